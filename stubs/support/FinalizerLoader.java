// Stands in for Guava's FinalizableReferenceQueue.FinalizerLoader.
package support;

public interface FinalizerLoader {
    Class<?> loadFinalizer();
}
