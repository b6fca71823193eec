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
                AppUtils.checkParameter(owner, "this$0");
                AirtimeRequest airtimeRequest = (AirtimeRequest) owner.items.get(position);
                // The INSERT action, raw_contact type and "phone" extra follow the platform
                // contact-insert form, so the recipient number arrives prefilled.
                Intent intent = new Intent("android.intent.action.INSERT");
                intent.setType("vnd.android.cursor.dir/raw_contact");
                intent.putExtra("phone", airtimeRequest.getTo());
                Context context = owner.context;
                if (context == null) {
                    AppUtils.throwUninitialized("context");
                    throw null;
                }
                context.startActivity(intent);
                return;
            case 1:
                AppUtils.checkParameter(owner, "this$0");
                AirtimeRequest request = (AirtimeRequest) owner.items.get(position);
                Context saveContext = owner.context;
                if (saveContext == null) {
                    AppUtils.throwUninitialized("context");
                    throw null;
                }
                // Saving comes before MainActivity starts, so the form there can read this
                // request.
                AppUtils.getStore(saveContext).saveAirtimeRequest(request);
                Context intentContext = owner.context;
                if (intentContext == null) {
                    AppUtils.throwUninitialized("context");
                    throw null;
                }
                Intent mainIntent = new Intent(intentContext, MainActivity.class);
                // UPDATE_FORM is signalled twice: as an intent extra holding "true" and as a flag
                // in the store.
                mainIntent.putExtra("UPDATE_FORM", "true");
                Context flagContext = owner.context;
                if (flagContext == null) {
                    AppUtils.throwUninitialized("context");
                    throw null;
                }
                AppUtils.getStore(flagContext).setFlag("UPDATE_FORM");
                Context startContext = owner.context;
                if (startContext == null) {
                    AppUtils.throwUninitialized("context");
                    throw null;
                }
                startContext.startActivity(mainIntent);
                return;
            // Any kind other than 0 or 1 lands here. It saves the request and opens
            // BadNumberActivity, marked as coming from the history screen.
            default:
                AppUtils.checkParameter(owner, "this$0");
                Context storeContext = owner.context;
                if (storeContext == null) {
                    AppUtils.throwUninitialized("context");
                    throw null;
                }
                AppUtils.getStore(storeContext).saveAirtimeRequest((AirtimeRequest) owner.items.get(position));
                Context badNumberContext = owner.context;
                if (badNumberContext == null) {
                    AppUtils.throwUninitialized("context");
                    throw null;
                }
                Intent badNumberIntent = new Intent(badNumberContext, BadNumberActivity.class);
                badNumberIntent.putExtra("PREV_ACTIVITY", "history");
                Context launchContext = owner.context;
                if (launchContext == null) {
                    AppUtils.throwUninitialized("context");
                    throw null;
                }
                launchContext.startActivity(badNumberIntent);
                return;
        }
    }
}
