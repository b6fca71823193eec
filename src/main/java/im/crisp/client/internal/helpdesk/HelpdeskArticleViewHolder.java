/*
 * Binds one article title to a row whose root view is itself the text view, and forwards taps on
 * it to an OnArticleClickListener.
 */
package im.crisp.client.internal.helpdesk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.internal.content.HelpdeskArticles;

public class HelpdeskArticleViewHolder extends RecyclerView.ViewHolder {

    private final AppCompatTextView titleView;

    private final OnArticleClickListener listener;

    public HelpdeskArticleViewHolder(@NonNull View itemView, OnArticleClickListener listener) {
        super(itemView);

        // The inflated row layout must have a text view as its root, since the whole item view is
        // cast rather than looked up by id.
        titleView = (AppCompatTextView) itemView;
        this.listener = listener;
    }

    public final void bind(@NonNull HelpdeskArticles.Article article) {
        titleView.setText(article.getTitle());
        // With a null listener no click handler is set, so onClick can rely on the listener being
        // present.
        if (listener != null) {
            titleView.setOnClickListener(v -> onClick(article, v));
        }
    }

    private void onClick(@NonNull HelpdeskArticles.Article article, View view) {
        listener.onArticleSelected(article);
    }

    public interface OnArticleClickListener {
        /**
         * Callback to be invoked when an {@link HelpdeskArticles.Article} is clicked by the user.
         *
         * @param article The selected {@link HelpdeskArticles.Article}.
         */
        void onArticleSelected(@NonNull HelpdeskArticles.Article article);
    }
}
