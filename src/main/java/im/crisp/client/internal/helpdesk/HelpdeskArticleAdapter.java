/*
 * Lists helpdesk articles as one title row each, starting empty until setArticles supplies a list.
 * Every row gets the click listener given at construction, so a selected article is passed back to
 * whoever created the adapter.
 */
package im.crisp.client.internal.helpdesk;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;
import im.crisp.client.internal.content.HelpdeskArticles;

import java.util.ArrayList;
import java.util.List;

public class HelpdeskArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final HelpdeskArticleViewHolder.OnArticleClickListener listener;

    private List<HelpdeskArticles.Article> articles;

    public HelpdeskArticleAdapter(HelpdeskArticleViewHolder.OnArticleClickListener onArticleClickListener) {
        super();
        articles = new ArrayList<>();
        listener = onArticleClickListener;
    }

    /**
     * The list is kept by reference and every row is redrawn through notifyDataSetChanged; it must
     * not be null, since getItemCount calls size on it.
     */
    public final void setArticles(List<HelpdeskArticles.Article> articles) {
        this.articles = articles;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HelpdeskArticleViewHolder articleHolder = (HelpdeskArticleViewHolder) holder;
        articleHolder.bind(articles.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HelpdeskArticleViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.crisp_row_helpdesk_article, parent, false),
                listener);
    }
}
