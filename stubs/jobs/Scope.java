// Stands in for kotlinx.coroutines.CoroutineScope under the name the first commit uses.
package jobs;

public interface Scope extends kotlinx.coroutines.CoroutineScope {
}
