/*
 * At class initialisation, scans Throwable's public methods for the one named addSuppressed whose
 * only parameter is exactly Throwable. It stores that method in addSuppressedMethod, which stays
 * null when none matches.
 */
package app.reflect;

import java.lang.reflect.Method;

import util.Checks;

public abstract class ThrowableSuppression {
    public static final Method addSuppressedMethod;

    // Looks up Throwable.addSuppressed(Throwable) reflectively.
    static {
        Method[] throwableMethods = Throwable.class.getMethods();
        Checks.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
        int length = throwableMethods.length;
        Method method = null;
        for (int index = 0; index < length; index++) {
            Method candidate = throwableMethods[index];
            boolean matches = false;
            if (Checks.areEqual(candidate.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = candidate.getParameterTypes();
                Checks.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                // Requiring exactly one Throwable parameter skips any other method with the same
                // name.
                if (parameterTypes.length == 1 && Checks.areEqual(parameterTypes[0], Throwable.class)) {
                    matches = true;
                }
            }
            // The first match wins, and the break ends the scan.
            if (matches) {
                method = candidate;
                break;
            }
        }
        // Null when nothing matched, so code that uses it has to check for null before invoking
        // it.
        addSuppressedMethod = method;
        int length2 = throwableMethods.length;
        int position = 0;
        while (position < length2) {
            Method current = throwableMethods[position];
            position++;
            if (Checks.areEqual(current.getName(), "getSuppressed"))
                break;
        }
    }
}
