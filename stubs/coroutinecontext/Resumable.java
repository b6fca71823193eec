// Stands in for kotlin.coroutines.Continuation under the name the first commit uses.
package coroutinecontext;

public interface Resumable extends kotlin.coroutines.Continuation<Object> {
}
