/*
 * Base for sign-in activities that owns the loading dialog and the phone number being verified,
 * shows the error dialogs, and sends the device registration request. submitCode saves the phone
 * to the session and then either adds it as a payment number or registers the device with the
 * code. RegisterDeviceCallback receives the registration result. onCreate must run before any
 * method that hides the loading dialog.
 */
package login;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import dialogs.MessageDialogFragment;
import registration.RegisterDeviceCallback;
import session.UserSession;
import app.activity.tasks.ApiResponseCallback;
import util.Checks;

import net.calmetra.calmetra.R;
import net.calmetra.calmetra.api.AccountAPI;

public abstract class BaseAuthActivity extends AppCompatActivity {
    /**
     * When true, submitCode adds phone as a payment number and ignores the code.
     */
    public boolean addingPaymentNumber;
    /**
     * The loading dialog. It is created in onCreate, and getLoadingDialog throws if it is read
     * before then.
     */
    public app.dialog.LoadingDialog loadingDialog;

    public final void registerDevice(Context context, String token, String phone) {
        Checks.checkNotNullParameter(token, "token");
        Checks.checkNotNullParameter(phone, "phone");
        AccountAPI accountApi = new AccountAPI();
        // enqueue returns at once. The result arrives later in RegisterDeviceCallback, which
        // receives this activity, the phone and the context.
        accountApi.registerDevice(context, token, phone).enqueue(new RegisterDeviceCallback(this, phone, context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.loadingDialog = new app.dialog.LoadingDialog(app.common.DeleteAccountSheet.loadingDialog(this));
    }

    public final void showPhoneError() {
        // Hides the loading dialog first, so this throws if onCreate has not yet run.
        getLoadingDialog().hide();
        DialogFragment messageDialog = new MessageDialogFragment(getResources().getString(R.string.error), getResources().getString(R.string.failed_to_verify_number));
        messageDialog.setCancelable(true);
        // The error title string also serves as the fragment tag.
        messageDialog.show(getSupportFragmentManager(), getResources().getString(R.string.error));
    }

    public final void showWrongCodeError() {
        getLoadingDialog().hide();
        DialogFragment messageDialog = new MessageDialogFragment(getResources().getString(R.string.error), getResources().getString(R.string.failed_to_verify_wrong_code));
        messageDialog.setCancelable(true);
        messageDialog.show(getSupportFragmentManager(), getResources().getString(R.string.error));
    }

    /**
     * Starts empty and must be set before submitCode; whatever it holds then is what gets saved
     * and sent.
     */
    public String phone = "";

    public final void submitCode(String code) {
        if (this.addingPaymentNumber) {
            UserSession prefs = Checks.sessionFor(this);
            prefs.setPhone(this.phone);
            AccountAPI accountApi = new AccountAPI();
            Context baseContext = getBaseContext();
            String phone = this.phone;
            // ApiResponseCallback receives this activity and the integer 3; the code argument
            // plays no part in this branch.
            accountApi.addPaymentNumber(baseContext, phone, new ApiResponseCallback(this, 3));
        } else {
            UserSession prefs = Checks.sessionFor(this);
            prefs.setPhone(this.phone);
            boolean hasCode = true;
            // A null or empty code skips the network call and shows the phone error at once, e.g.
            // code "" makes hasCode false.
            if (code == null || code.length() == 0) {
                hasCode = false;
            }
            if (hasCode) {
                Context baseContext = getBaseContext();
                Checks.checkNotNullExpressionValue(baseContext, "baseContext");
                // The code is passed as registerDevice's token argument.
                registerDevice(baseContext, code, this.phone);
            } else {
                showPhoneError();
            }
        }
    }

    public final app.dialog.LoadingDialog getLoadingDialog() {
        app.dialog.LoadingDialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            return loadingDialog;
        } else {
            // If the helper returns, throw null raises a NullPointerException, so this method
            // never returns null.
            Checks.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }
}
