// Stands in for Guava's Ordering: a comparator.
package com.google.common.collect;

import java.util.Comparator;

public class b3_2 implements Comparator {
    private final Comparator comparator;

    public b3_2(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(Object first, Object second) {
        return comparator.compare(first, second);
    }
}
