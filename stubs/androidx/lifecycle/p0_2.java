// Stands in for the shrunk map function of the tabbed-page view model: a page's value as its text.
package androidx.lifecycle;

import androidx.arch.core.util.Function;

public final class p0_2 implements Function<Object, Object> {
    public static final p0_2 i = new p0_2();

    @Override
    public Object apply(Object input) {
        return String.valueOf(input);
    }
}
