// Stands in for kotlinx.coroutines.CoroutineScope under the name the first commit uses.
package jobs;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
