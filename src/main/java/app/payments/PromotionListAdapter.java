/*
 * Shows one of two kinds of list, fixed by type. Type 0 shows good-deal numbers, each row holding
 * its own OptionAdapter for that number's options. Any other type shows Promotion bundles with
 * name, description, a priced buy button, bundle type and network logo. onCreateViewHolder stores
 * the parent's context, and every later step reads it and throws if it is unset. Clicks come back
 * through PromotionClickListener to selectPromotion. That method opens GoodDealActivity for the
 * "good-deal" code, or stores the promotion in the airtime request and opens MainActivity.
 */
package app.payments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import carrier.CarrierResolver;
import app.contacts.ContactHelper;
import core.AppUtils;
import app.service.AppHelper;
import net.calmetra.calmetra.GoodDealActivity;
import net.calmetra.calmetra.MainActivity;
import net.calmetra.calmetra.R;
import net.calmetra.calmetra.app.collections.NetworkCarrier;
import net.calmetra.calmetra.models.GoodDealNumber;
import net.calmetra.calmetra.models.GoodDealOption;
import net.calmetra.calmetra.models.Promotion;
import net.calmetra.calmetra.models.entities.AirtimeRequest;
import androidx.core.content.res.ResourcesCompat;
import res.ResourceCache;
import text.StringFormatter;

public final class PromotionListAdapter extends RecyclerView.Adapter {
    /**
     * Set only in onCreateViewHolder, so selectPromotion and binding require at least one holder
     * to have been created.
     */
    public Context context;
    public final int type;
    public List items = new TypedList(3);

    // type 0 lists good deal numbers, any other type lists promotions
    public PromotionListAdapter(int type) {
        this.type = type;
        // Type 1 keeps the list from the field initializer; every other type, 0 included, replaces
        // it with TypedList(1).
        if (type != 1) {
            this.items = new TypedList(1);
        }
    }

    /**
     * Reached from both click kinds of a bundle row.
     */
    public final void selectPromotion(Promotion promotion) {
        Context storeContext = this.context;
        if (storeContext == null) {
            // The throw null ends the branch for the compiler, so the context is known non-null
            // below. If throwUninitializedPropertyAccessException ever returned, this line would still stop with a
            // NullPointerException.
            AppUtils.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // Read before the branch; the non-good-deal branch uses it unchecked, so that path
        // requires a request already in the store, or setCode throws a NullPointerException.
        AirtimeRequest airtimeRequest = AppUtils.getStore(storeContext).getAirtimeRequest();
        // A "good-deal" code opens GoodDealActivity and leaves the stored request unchanged.
        if (AppUtils.areEqual(promotion.getCode(), "good-deal")) {
            Context startContext = this.context;
            if (startContext == null) {
                AppUtils.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            Context intentContext = this.context;
            if (intentContext == null) {
                AppUtils.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            startContext.startActivity(new Intent(intentContext, GoodDealActivity.class));
        } else {
            airtimeRequest.setCode(promotion.getCode());
            // Both the code and the whole promotion are stored on the request, which is saved
            // before MainActivity starts.
            airtimeRequest.setPromotion(promotion);
            Context saveContext = this.context;
            if (saveContext == null) {
                AppUtils.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            AppUtils.getStore(saveContext).saveAirtimeRequest(airtimeRequest);
            Context intentContext = this.context;
            if (intentContext == null) {
                AppUtils.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            Intent intent = new Intent(intentContext, MainActivity.class);
            Context startContext = this.context;
            if (startContext == null) {
                AppUtils.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            startContext.startActivity(intent);
        }
    }

    /**
     * Both branches do the same thing: keep the given list reference and redraw every row.
     */
    public final void updateItems(List updatedItems) {
        switch (type) {
            case 0:
                AppUtils.checkNotNullParameter(updatedItems, "transactions");
                this.items = updatedItems;
                notifyDataSetChanged();
                return;
            default:
                AppUtils.checkNotNullParameter(updatedItems, "transactions");
                this.items = updatedItems;
                notifyDataSetChanged();
                return;
        }
    }

    @Override
    public final int getItemCount() {
        // Both branches return the size of the current list.
        switch (type) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Stays null unless the carrier maps to one of the five logos below.
        Drawable networkDrawable = null;
        switch (type) {
            case 0: {
                ReceiverHolder holder = (ReceiverHolder) viewHolder;
                AppUtils.checkNotNullParameter(holder, "holder");
                GoodDealNumber goodDealNumber = (GoodDealNumber) this.items.get(position);
                String phone = goodDealNumber.getPhone_number();
                Context context = this.context;
                if (context == null) {
                    AppUtils.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                // When a non-empty contact name is found the label joins it to the number, for
                // example "Home" and "600" give "Home - 600"; otherwise only the number is shown.
                String name = ContactHelper.findContactName(context, phone);
                String phoneText = name != null && name.length() != 0
                        ? StringFormatter.concat(name, " - ", phone)
                        : phone;
                holder.receiverText.setText(phoneText);
                // A fresh nested adapter is created on every bind, so option rows are rebuilt each
                // time this row is bound.
                OptionAdapter adapter = new OptionAdapter();
                if (this.context == null) {
                    AppUtils.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                LinearLayoutManager manager = new LinearLayoutManager(this.context);
                RecyclerView optionsList = holder.optionsList;
                optionsList.setLayoutManager(manager);
                optionsList.setAdapter(adapter);
                List<GoodDealOption> options = goodDealNumber.getOptions();
                // Options are assigned only when both the number and its options are non-null;
                // otherwise the nested adapter keeps its default list.
                if (phone != null && options != null) {
                    adapter.phone = phone;
                    adapter.options = options;
                    adapter.notifyDataSetChanged();
                }
                holder.itemView.setOnClickListener(new listeners.ExpandRowClickListener(5));
                return;
            }
            default: {
                BundleViewHolder bundleHolder = (BundleViewHolder) viewHolder;
                AppUtils.checkNotNullParameter(bundleHolder, "holder");
                Promotion promotion = (Promotion) this.items.get(position);
                Context context = this.context;
                if (context == null) {
                    AppUtils.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                String language = AppUtils.getStore(context).getLanguage();
                String formattedName = promotion.getFormattedName(language);
                bundleHolder.nameView.setText(formattedName);
                String formattedDesc = promotion.getFormattedDescription(language);
                bundleHolder.descriptionView.setText(formattedDesc);
                long cost = promotion.getCost();
                Button buyButton = bundleHolder.buyButton;
                // A zero or negative cost removes the buy button from the layout instead of
                // showing a price; a positive one shows it again on a recycled row.
                if (cost > 0L) {
                    buyButton.setVisibility(View.VISIBLE);
                    Context amountContext = this.context;
                    if (amountContext == null) {
                        AppUtils.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    buyButton.setText(AppHelper.formatAmount(amountContext, promotion.getCost()));
                } else {
                    buyButton.setVisibility(View.GONE);
                }
                Context localeContext = this.context;
                if (localeContext == null) {
                    AppUtils.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                // The bundle type is formatted with the store's locale, while the name and
                // description above use its language string.
                String formattedBundleType = promotion.getFormattedBundleType(AppUtils.getStore(localeContext).getLocale());
                bundleHolder.typeView.setText(formattedBundleType);
                CarrierResolver networkResolver = NetworkCarrier.Companion;
                String carrierCode = promotion.getNetwork_carrier();
                networkResolver.getClass();
                // An unresolved carrier code yields null, and then the logo view is left as it
                // was.
                NetworkCarrier carrier = CarrierResolver.resolve(carrierCode);
                if (carrier != null) {
                    Context drawableContext = this.context;
                    if (drawableContext == null) {
                        AppUtils.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    int drawableId;
                    switch (carrier) {
                        case MTN_CAMEROON:
                            drawableId = R.drawable.mtn_200;
                            break;
                        case ORANGE:
                            drawableId = R.drawable.orange_200;
                            break;
                        case NEXTTEL:
                            drawableId = R.drawable.nexttel_200;
                            break;
                        case CAMTEL:
                            drawableId = R.drawable.blue_200;
                            break;
                        case YOOMEE:
                            drawableId = R.drawable.yoomee_200;
                            break;
                        default:
                            drawableId = 0;
                            break;
                    }
                    // Only the five listed carriers produce a drawable; any other carrier leaves
                    // networkDrawable null, so the non-null check below throws.
                    if (drawableId > 0) {
                        Resources resources = drawableContext.getResources();
                        ThreadLocal cache = ResourceCache.tempValue;
                        networkDrawable = ResourcesCompat.getDrawable(resources, drawableId, null);
                    }
                    AppUtils.checkNotNullExpressionValue(networkDrawable, "ResourcesUtil().getNetWo\u2026rawable(context, network)");
                    bundleHolder.networkImage.setImageDrawable(networkDrawable);
                }
                // Kind 0 for the buy button and kind 1 for the whole row both lead to
                // selectPromotion with the position captured here.
                buyButton.setOnClickListener(new PromotionClickListener(position, 0, this));
                bundleHolder.itemView.setOnClickListener(new PromotionClickListener(position, 1, this));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The type decides both the layout and the holder class, which onBindViewHolder casts back
        // with the same switch.
        switch (type) {
            case 0: {
                AppUtils.checkNotNullParameter(parent, "parent");
                Context parentContext = parent.getContext();
                AppUtils.checkNotNullExpressionValue(parentContext, "parent.context");
                this.context = parentContext;
                // attachToRoot is false because the RecyclerView attaches the row itself.
                View itemView = LayoutInflater.from(parentContext).inflate(R.layout.list_layout_good_deal_item, parent, false);
                AppUtils.checkNotNullExpressionValue(itemView, "itemView");
                return new ReceiverHolder(itemView);
            }
            default: {
                AppUtils.checkNotNullParameter(parent, "parent");
                Context parentContext = parent.getContext();
                AppUtils.checkNotNullExpressionValue(parentContext, "parent.context");
                this.context = parentContext;
                View itemView = LayoutInflater.from(parentContext).inflate(R.layout.list_layout_bundles, parent, false);
                AppUtils.checkNotNullExpressionValue(itemView, "itemView");
                return new BundleViewHolder(itemView);
            }
        }
    }
}
