package app.payments;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import core.AppUtils;
import net.calmetra.calmetra.BadNumberActivity;
import net.calmetra.calmetra.MainActivity;
import net.calmetra.calmetra.models.entities.AirtimeRequest;

/**
 * Three actions on one AirtimeRequestAdapter row, chosen by kind. The request is looked up by
 * position in owner.items at click time.
 */
public final class AirtimeActionListener implements View.OnClickListener {
    public final int kind;
    public final AirtimeRequestAdapter owner;
    public final int position;

    public AirtimeActionListener(final AirtimeRequestAdapter owner, int position, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        AirtimeRequestAdapter owner = this.owner;
        switch (kind) {
            case 0:
                AppUtils.checkNotNullParameter(owner, "this$0");
                AirtimeRequest airtimeRequest = (AirtimeRequest) owner.items.get(position);
                // The INSERT action, raw_contact type and "phone" extra follow the platform
                // contact-insert form, so the recipient number arrives prefilled.
                Intent intent = new Intent("android.intent.action.INSERT");
                intent.setType("vnd.android.cursor.dir/raw_contact");
                intent.putExtra("phone", airtimeRequest.getTo());
                Context context = owner.context;
                if (context == null) {
                    AppUtils.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                context.startActivity(intent);
                return;
            case 1:
                AppUtils.checkNotNullParameter(owner, "this$0");
                AirtimeRequest request = (AirtimeRequest) owner.items.get(position);
                Context context_1 = owner.context;
                if (context_1 == null) {
                    AppUtils.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                // Saving comes before MainActivity starts, so the form there can read this
                // request.
                AppUtils.getStore(context_1).saveAirtimeRequest(request);
                Context context_2 = owner.context;
                if (context_2 == null) {
                    AppUtils.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                Intent mainIntent = new Intent(context_2, MainActivity.class);
                // UPDATE_FORM is signalled twice: as an intent extra holding "true" and as a flag
                // in the store.
                mainIntent.putExtra("UPDATE_FORM", "true");
                Context context_3 = owner.context;
                if (context_3 == null) {
                    AppUtils.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                AppUtils.getStore(context_3).setFlag("UPDATE_FORM");
                Context context_4 = owner.context;
                if (context_4 == null) {
                    AppUtils.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                context_4.startActivity(mainIntent);
                return;
            // Any kind other than 0 or 1 lands here. It saves the request and opens
            // BadNumberActivity, marked as coming from the history screen.
            default:
                AppUtils.checkNotNullParameter(owner, "this$0");
                Context context_5 = owner.context;
                if (context_5 == null) {
                    AppUtils.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                AppUtils.getStore(context_5).saveAirtimeRequest((AirtimeRequest) owner.items.get(position));
                Context context_6 = owner.context;
                if (context_6 == null) {
                    AppUtils.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                Intent badNumberIntent = new Intent(context_6, BadNumberActivity.class);
                badNumberIntent.putExtra("PREV_ACTIVITY", "history");
                Context context_7 = owner.context;
                if (context_7 == null) {
                    AppUtils.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                context_7.startActivity(badNumberIntent);
                return;
        }
    }
}
