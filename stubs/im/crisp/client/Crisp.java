// Stands in for the Crisp chat SDK's entry point; the chat service is not rebuilt, so it keeps the website id it is configured with.
package im.crisp.client;

public final class Crisp {
    private static String configuration;

    public static void configure(String websiteID) {
        configuration = websiteID;
    }

    public static Object getConfiguration() {
        return configuration;
    }

    public static void onChatClosed() {
    }
}
