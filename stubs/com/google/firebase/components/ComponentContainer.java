// Stands in for Firebase's ComponentContainer: an instance looked up by qualified key.
package com.google.firebase.components;

public interface ComponentContainer {
    Object get(Qualified key);
}
