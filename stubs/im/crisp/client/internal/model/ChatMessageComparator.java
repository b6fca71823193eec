// Stands in for Crisp's message comparator: earlier messages first.
package im.crisp.client.internal.b;

import im.crisp.client.internal.c.b_2;

public final class a_2 {
    public static int b(b_2 first, b_2 second) {
        return Long.compare(first.timestamp, second.timestamp);
    }
}
