/*
 * Lists the GoodDealOption entries of one good-deal number. PromotionListAdapter creates an
 * instance per row, then sets phone and options and notifies it. onCreateViewHolder stores the
 * parent's context, which onBindViewHolder needs for the language and for amount formatting.
 * Binding before any holder has been created throws. Each row click goes to a
 * SelectionClickListener of kind 2 carrying that option.
 */
package app.payments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import core.AppUtils;
import app.service.AppHelper;
import listeners.SelectionClickListener;
import net.calmetra.calmetra.R;
import net.calmetra.calmetra.models.GoodDealOption;

public final class OptionAdapter extends RecyclerView.Adapter {
    /**
     * Set only in onCreateViewHolder; null until the first holder is created.
     */
    public Context context;
    public String phone;
    /**
     * Default list until PromotionListAdapter assigns the number's options; getItemCount reads
     * whichever list is current.
     */
    public List options = new TypedList(2);

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OptionViewHolder holder = (OptionViewHolder) viewHolder;
        AppUtils.checkNotNullParameter(holder, "holder");
        GoodDealOption goodDealOption = (GoodDealOption) this.options.get(position);
        Context storeContext = this.context;
        if (storeContext == null) {
            AppUtils.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // The store's language selects which text of the option is shown for both name and
        // description.
        String language = AppUtils.getStore(storeContext).getLanguage();
        String formattedName = goodDealOption.getFormattedName(language);
        holder.nameView.setText(formattedName);
        String formattedDescription = goodDealOption.getFormattedDescription(language);
        holder.descriptionView.setText(formattedDescription);
        // Zero or negative cost hides the price rather than showing a formatted amount; a
        // positive one shows it again on a recycled row.
        if (goodDealOption.getCost() > 0L) {
            holder.priceView.setVisibility(View.VISIBLE);
            Context amountContext = this.context;
            if (amountContext == null) {
                AppUtils.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            holder.priceView.setText(AppHelper.formatAmount(amountContext, goodDealOption.getCost()));
        } else {
            holder.priceView.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind, replacing the one from the row's previous
        // item.
        holder.itemView.setOnClickListener(new SelectionClickListener(this, goodDealOption, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppUtils.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        AppUtils.checkNotNullExpressionValue(context, "parent.context");
        // Overwritten on each holder creation, always with the parent's context.
        this.context = context;
        // attachToRoot is false because the RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.list_layout_good_deal_option, parent, false);
        AppUtils.checkNotNullExpressionValue(itemView, "itemView");
        return new OptionViewHolder(itemView);
    }

    @Override
    public final int getItemCount() {
        return this.options.size();
    }
}
