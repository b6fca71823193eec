// Stands in for kotlinx-coroutines' foldCopies under its shrunk name: no element of these contexts is copied, so it is their sum.
package fa;

import ha.i_2;

public final class u_2 {
    public static i_2 f(i_2 first, i_2 second, boolean isNewCoroutine) {
        return first.W(second);
    }
}
