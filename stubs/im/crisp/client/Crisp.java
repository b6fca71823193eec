// Stands in for the Crisp chat SDK's entry point; the chat service is not rebuilt, so it needs no website id.
package im.crisp.client;

public final class Crisp {
    private static final Object configuration = new Object();

    public static Object getConfiguration() {
        return configuration;
    }

    public static void onChatClosed() {
    }
}
