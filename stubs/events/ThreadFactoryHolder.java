// Stands in for a library's shared thread factory.
package events;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class ThreadFactoryHolder {
    public static final ThreadFactory threadFactory = Executors.defaultThreadFactory();
}
