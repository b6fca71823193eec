// Stands in for Firebase's ComponentContainer: an instance looked up by qualified key.
package components;

public interface ComponentContainer {
    Object get(QualifiedKey key);
}
