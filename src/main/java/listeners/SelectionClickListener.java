package listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.payments.OptionAdapter;
import core.AppUtils;
import net.calmetra.calmetra.MainActivity;
import net.calmetra.calmetra.models.GoodDealOption;
import net.calmetra.calmetra.models.Promotion;
import net.calmetra.calmetra.models.entities.AirtimeRequest;

/**
 * Kind 2: a Good Deal option chosen for its number is written into the stored AirtimeRequest
 * (receiver, code, and the option as its promotion), and MainActivity opens on it.
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final OptionAdapter adapter;
    public final GoodDealOption option;
    public final int kind;

    public SelectionClickListener(OptionAdapter adapter, GoodDealOption option, int kind) {
        this.adapter = adapter;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = adapter.context;
        AirtimeRequest request = AppUtils.getStore(context).getAirtimeRequest();
        request.to = adapter.phone;
        request.setCode(option.getCode());
        // The option is the form's promotion, as a chosen bundle is, and takes the place of one.
        request.setPromotion(new Promotion(0, option.getCost(), 0, option.getName(), option.getDescription(), option.getCode(), null, null, "calls", ""));
        AppUtils.getStore(context).saveAirtimeRequest(request);
        context.startActivity(new Intent(context, MainActivity.class));
    }
}
