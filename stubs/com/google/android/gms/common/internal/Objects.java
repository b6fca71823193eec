// Stands in for Play services' Objects: null-safe equality, and a ToStringHelper giving "Name{field=value, ...}".
package com.google.android.gms.common.internal;

import java.util.ArrayList;
import java.util.List;

public final class Objects {
    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static final class ToStringHelper {
        private final Object instance;
        private final List<String> fields = new ArrayList<>();

        public ToStringHelper(Object instance) {
            this.instance = instance;
        }

        /**
         * Takes the value, then the name, which is the reverse of Play services' add(name, value).
         */
        public ToStringHelper add(Object value, String name) {
            fields.add(name + "=" + value);
            return this;
        }

        @Override
        public String toString() {
            return instance.getClass().getSimpleName() + "{" + String.join(", ", fields) + "}";
        }
    }
}
