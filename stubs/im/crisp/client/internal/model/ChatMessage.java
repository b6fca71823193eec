// Stands in for a Crisp chat message, ordered by its time.
package im.crisp.client.internal.model;

public class ChatMessage {
    public long timestamp;
}
