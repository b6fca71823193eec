package app.payments;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;

import core.AppUtils;
import net.calmetra.calmetra.models.Promotion;
import net.calmetra.calmetra.models.entities.AirtimeRequest;

/**
 * One listener class for three click kinds. Kinds 0 and 1 expect a PromotionListAdapter target,
 * and any other kind expects an AirtimeAdapter. The position is read against the target's current
 * list at click time, not the list seen at bind time.
 */
public final class PromotionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PromotionListAdapter adapter = (PromotionListAdapter) target;
                AppUtils.checkParameter(adapter, "this$0");
                adapter.selectPromotion((Promotion) adapter.items.get(position));
                return;
            case 1:
                PromotionListAdapter rowAdapter = (PromotionListAdapter) target;
                AppUtils.checkParameter(rowAdapter, "this$0");
                rowAdapter.selectPromotion((Promotion) rowAdapter.items.get(position));
                return;
            default:
                AirtimeAdapter airtimeAdapter = (AirtimeAdapter) target;
                AppUtils.checkParameter(airtimeAdapter, "this$0");
                net.calmetra.calmetra.models.dto.Promotion promotion = (net.calmetra.calmetra.models.dto.Promotion) airtimeAdapter.promotions.get(position);
                Log.i("transaction", new Gson().toJson(promotion));
                Activity activity = airtimeAdapter.activity;
                AirtimeRequest request = AppUtils.getStore(activity).getAirtimeRequest();
                // With no stored request, a new one is built from the promotion's cost, code and
                // the stored language, with both leading fields empty.
                if (request == null) {
                    String language = AppUtils.getStore(activity).getLanguage();
                    request = new AirtimeRequest("", "", promotion.getCost(), language, promotion.getCode());
                }
                // Code and amount are set on both a stored request and a freshly built one.
                request.setCode(promotion.getCode());
                request.setAmount(promotion.getCost());
                Log.i("transaction", new Gson().toJson(request));
                AppUtils.getStore(activity).saveAirtimeRequest(request);
                // The flag is set after the save, and finish then returns to the previous screen.
                AppUtils.getStore(activity).setFlag("UPDATE_FORM");
                activity.finish();
                return;
        }
    }

    public PromotionClickListener(int position, int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
        this.position = position;
    }
}
