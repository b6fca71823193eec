// Stands in for Guava's Finalizer, whose static field its loader reads to initialise it.
package com.google.common.base.internal;

public class Finalizer {
    public static final Object marker = new Object();
}
