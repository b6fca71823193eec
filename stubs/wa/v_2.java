// Stands in for kotlinx.coroutines.CoroutineScope under its shrunk name.
package wa;

public interface v_2 extends kotlinx.coroutines.CoroutineScope {
}
