// Stands in for Guava's ComparisonChain: the first non-zero comparison decides.
package com.google.common.collect;

import java.util.Comparator;

public final class f0_2 {
    private final int result;

    private f0_2(int result) {
        this.result = result;
    }

    public static f0_2 g(int result) {
        return new f0_2(result);
    }

    public f0_2 a(int first, int second) {
        return result != 0 ? this : new f0_2(Integer.compare(first, second));
    }

    public f0_2 c(Object first, Object second, Comparator comparator) {
        return result != 0 ? this : new f0_2(comparator.compare(first, second));
    }

    public int f() {
        return result;
    }
}
