package app.payments;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import core.AppUtils;
import app.service.AppHelper;
import net.calmetra.calmetra.R;
import net.calmetra.calmetra.models.dto.Promotion;
import res.DrawableLoader;
import res.ResourceCache;

/**
 * ArrayAdapter showing one row per dto Promotion. Clicking a row stores that promotion in the
 * airtime request and closes the activity.
 */
public final class AirtimeAdapter extends ArrayAdapter {
    public static final int INITIAL_POSITION = 0;
    public Promotion selectedPromotion;
    public final Activity activity;
    public final List promotions;

    /**
     * The same list goes to super and to promotions, so a change made through either is seen by
     * both.
     */
    public AirtimeAdapter(Activity activity, ArrayList promotions) {
        super(activity, R.layout.list_layout_airtime, promotions);
        AppUtils.checkParameter(activity, "context");
        AppUtils.checkParameter(promotions, "promotionList");
        this.activity = activity;
        this.promotions = promotions;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        AppUtils.checkParameter(viewGroup, "parent");

        // Overwritten on every getView call, so this holds the row drawn last, not the row
        // clicked.
        this.selectedPromotion = (Promotion) this.promotions.get(position);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        AppUtils.checkValue(layoutInflater, "context.layoutInflater");
        // A new view is inflated on every call, ignoring the recycled view. With a null root,
        // attachToRoot is ignored and the XML root's layout params are not applied.
        View rowView = layoutInflater.inflate(R.layout.promotion_list_layout, null, true);
        ((TextView) rowView.findViewById(R.id.textViewPromotionTitle)).setText(this.selectedPromotion.getTitle());
        ((TextView) rowView.findViewById(R.id.textViewPromotionDescription)).setText(this.selectedPromotion.getDescription());
        ((TextView) rowView.findViewById(R.id.textViewPromotionCost)).setText(AppHelper.formatAmount(activity, this.selectedPromotion.getCost()));
        ImageView imageView = (ImageView) rowView.findViewById(R.id.imageViewNetwork);
        Resources resources = activity.getResources();
        // A switch on a null enum throws NullPointerException. Unmatched carriers keep the
        // layout's default image.
        switch (this.selectedPromotion.getNetwork()) {
            case MTN_CAMEROON:
                ThreadLocal threadLocal = ResourceCache.cache;
                imageView.setImageDrawable(DrawableLoader.getDrawable(resources, R.drawable.mtn_200, null));
                break;
            case ORANGE:
                ThreadLocal threadLocal1 = ResourceCache.cache;
                imageView.setImageDrawable(DrawableLoader.getDrawable(resources, R.drawable.orange_200, null));
                break;
            case NEXTTEL:
                ThreadLocal threadLocal2 = ResourceCache.cache;
                imageView.setImageDrawable(DrawableLoader.getDrawable(resources, R.drawable.nexttel_200, null));
                break;
            case CAMTEL:
                ThreadLocal threadLocal3 = ResourceCache.cache;
                imageView.setImageDrawable(DrawableLoader.getDrawable(resources, R.drawable.blue_200, null));
                break;
            case YOOMEE:
                ThreadLocal threadLocal4 = ResourceCache.cache;
                imageView.setImageDrawable(DrawableLoader.getDrawable(resources, R.drawable.yoomee_200, null));
                break;
            default:
                break;
        }
        // Kind 2 takes the AirtimeAdapter branch in PromotionClickListener.
        rowView.setOnClickListener(new PromotionClickListener(position, 2, this));
        return rowView;
    }
}
