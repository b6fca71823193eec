// Stands in for kotlin's FallbackThreadLocalRandom.implStorage under its shrunk name: a Random for each thread.
package com.google.android.gms.common.api.internal;

import java.util.Random;

public final class d1_2 extends ThreadLocal<Random> {
    public d1_2(int kind) {
    }

    @Override
    protected Random initialValue() {
        return new Random();
    }
}
