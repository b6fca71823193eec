// Stands in for kotlinx-coroutines' foldCopies under the name the first commit uses: no element of these contexts is copied, so it is their sum.
package scopes;

public final class PhoneDialer {
    public static coroutinecontext.ExecutionContext foldContexts(coroutinecontext.ExecutionContext first, coroutinecontext.ExecutionContext second, boolean isNewCoroutine) {
        return first.plus(second);
    }
}
