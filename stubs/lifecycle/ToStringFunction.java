// The map function of the tabbed-page view model: a page's value as its text.
package lifecycle;

import androidx.arch.core.util.Function;

public final class ToStringFunction implements Function<Object, Object> {
    public static final ToStringFunction INSTANCE = new ToStringFunction();

    @Override
    public Object apply(Object input) {
        return String.valueOf(input);
    }
}
