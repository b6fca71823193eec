package app.activity.tasks;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.CheckBox;

import common.AppUtils;

import net.calmetra.calmetra.MainActivity;
import net.calmetra.calmetra.models.Promotion;
import net.calmetra.calmetra.models.entities.AirtimeRequest;

import session.UserSession;

/**
 * Confirm button of the airtime request dialog. It saves the "show again" choice, then builds and
 * submits the request. context is used for preferences, activity for submission.
 */
public final class AirtimeRequestConfirmListener implements DialogInterface.OnClickListener {
    public final MainActivity context;
    public final CheckBox checkBox;
    public final String to;
    public final String payer;
    public final String amount;
    public final String requestLang;
    public final Promotion promotion;
    public final MainActivity activity;

    public AirtimeRequestConfirmListener(MainActivity context, CheckBox checkBox, String to, String payer, String amount, String requestLang, Promotion promotion, MainActivity activity) {
        this.context = context;
        this.checkBox = checkBox;
        this.to = to;
        this.payer = payer;
        this.amount = amount;
        this.requestLang = requestLang;
        this.promotion = promotion;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MainActivity mainActivity = this.context;
        AppUtils.checkParameterNotNull(mainActivity, "$context");
        CheckBox checkBox = this.checkBox;
        AppUtils.checkParameterNotNull(checkBox, "$checkBox");
        String to = this.to;
        AppUtils.checkParameterNotNull(to, "$to");
        String payer = this.payer;
        AppUtils.checkParameterNotNull(payer, "$payer");
        String amount = this.amount;
        AppUtils.checkParameterNotNull(amount, "$amount");
        MainActivity owner = this.activity;
        AppUtils.checkParameterNotNull(owner, "this$0");
        UserSession session = AppUtils.preferences(mainActivity);
        // Stores whether the dialog should be shown again.
        ((SharedPreferences) session.preferences).edit().putString("calmetra_dialog_message", String.valueOf(!checkBox.isChecked())).apply();
        // parseLong throws NumberFormatException for blank or non-integer text such as "12.5", and
        // nothing here catches it.
        long parsedAmount = Long.parseLong(amount);
        String requestLang = this.requestLang;
        AppUtils.checkExpressionNotNull(requestLang, "requestLang");
        // promotion is dereferenced without a check, so it must be non-null.
        AirtimeRequest airtimeRequest = new AirtimeRequest(to, payer, parsedAmount, requestLang, this.promotion.getCode(), null);
        airtimeRequest.setPromotion(this.promotion);
        owner.submitRequest(airtimeRequest);
    }
}
