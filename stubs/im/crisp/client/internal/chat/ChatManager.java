// Stands in for Crisp's chat manager: a GIF picked in the chat is the one to send.
package im.crisp.client.internal.chat;

import im.crisp.client.internal.entity.GifItem;

public final class ChatManager {
    private static final ChatManager instance = new ChatManager();
    public GifItem selectedGif;

    public static ChatManager getInstance() {
        return instance;
    }

    public void selectGif(GifItem item) {
        selectedGif = item;
    }
}
