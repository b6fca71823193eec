// Stands in for Crisp's message comparator: earlier messages first.
package im.crisp.client.internal.model;

public final class ChatMessageComparator {
    public static int compare(ChatMessage first, ChatMessage second) {
        return Long.compare(first.timestamp, second.timestamp);
    }
}
