// Stands in for Firebase's ComponentContainer under the name ExecutorFactory gives it: an instance looked up by qualified key.
package app.di;

import components.QualifiedKey;

public interface a4_2 {
    Object e(QualifiedKey key);
}
