// Stands in for a Crisp chat message, ordered by its time.
package im.crisp.client.internal.c;

public class b_2 {
    public long timestamp;
}
