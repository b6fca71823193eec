// Stands in for Firebase's Qualified: a type under a qualifier annotation.
package com.google.firebase.components;

public final class Qualified {
    public final Class qualifier;
    public final Class type;

    public Qualified(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }
}
