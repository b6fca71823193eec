// Stands in for Crisp's helpdesk article list.
package im.crisp.client.internal.content;

public final class HelpdeskArticles {
    public static final class Article {
        private final String title;

        public Article(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }
}
