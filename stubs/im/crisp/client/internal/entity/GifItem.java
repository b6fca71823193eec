// Stands in for Crisp's GIF search result: the address of one GIF.
package im.crisp.client.internal.entity;

public final class GifItem {
    public final String url;

    public GifItem(String url) {
        this.url = url;
    }
}
