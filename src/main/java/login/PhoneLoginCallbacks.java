package login;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.IntentSender;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.basgeekball.awesomevalidation.utility.custom.SimpleCustomValidation;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.internal.auth_api.zbn;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.util.Arrays;

import net.calmetra.calmetra.R;
import net.calmetra.calmetra.app.collections.NetworkCarrier;
import net.calmetra.calmetra.pages.setup.PhoneLoginActivity;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.AuthResult;
import carrier.CarrierResolver;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import app.dialogs.DialogHelper;
import format.PhoneUtils;
import dialogs.MessageDialogFragment;
import phone.PhoneFormatter;
import com.google.android.gms.auth.api.Auth.AuthCredentialsOptions;
import util.Checks;

/**
 * One class serves several Task and validation callbacks, chosen by kind. onComplete treats 0 as
 * the anonymous sign-in result and any other value as the ID token result. compare treats 1 as the
 * carrier check and any other value as the blocked-number check.
 */
public final class PhoneLoginCallbacks implements
        OnCompleteListener,
        SimpleCustomValidation,
        OnFailureListener {

    @Override
    public final void onComplete(Task task) {
        PhoneLoginActivity activity = this.activity;
        switch (kind) {
            case 0: {
                Checks.requireNotNullParam(activity, "this$0");
                Checks.requireNotNullParam(task, "task");
                // The loading view is shown and both layouts hidden before the result is examined,
                // on success and on failure alike.
                View progressBarLoading = activity.progressBarLoading;
                if (progressBarLoading == null) {
                    Checks.throwUninitializedPropertyAccessException("progressBarLoading");
                    throw null;
                }
                progressBarLoading.setVisibility(View.VISIBLE);
                View linearLayout2 = activity.linearLayout2;
                if (linearLayout2 == null) {
                    Checks.throwUninitializedPropertyAccessException("linearLayout2");
                    throw null;
                }
                linearLayout2.setVisibility(View.GONE);
                View linearLayout3 = activity.linearLayout3;
                if (linearLayout3 == null) {
                    Checks.throwUninitializedPropertyAccessException("linearLayout3");
                    throw null;
                }
                linearLayout3.setVisibility(View.GONE);
                if (task.isSuccessful()) {
                    // If the result or its user is null, no token request is made and the loading
                    // view stays shown.
                    if (task.getResult() != null) {
                        Object result = task.getResult();
                        Checks.checkNotNull(result);
                        if (((AuthResult) result).user != null) {
                            Object signInResult = task.getResult();
                            Checks.checkNotNull(signInResult);
                            FirebaseUser user = ((AuthResult) signInResult).user;
                            Checks.checkNotNull(user);
                            // kind 3 handles the token result, kind 4 its failure
                            user.fetchIdToken()
                                    .addOnCompleteListener(new PhoneLoginCallbacks(activity, 3))
                                    .addOnFailureListener(new PhoneLoginCallbacks(activity, 4));
                        }
                    }
                } else {
                    // A sign-in failure hides loading and shows a connection error. A failure to
                    // show the dialog is only printed.
                    Log.e("PhoneLoginActivity", "signInAnonymously:failure", task.getException());
                    activity.hideLoading();
                    try {
                        DialogFragment messageDialog = new MessageDialogFragment(activity.getResources().getString(R.string.error),
                                activity.getResources().getString(R.string.server_connect_failed_message));
                        messageDialog.setCancelable(true);
                        messageDialog.show(activity.getSupportFragmentManager(), activity.getResources().getString(R.string.error));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            default:
                Checks.requireNotNullParam(activity, "this$0");
                Checks.requireNotNullParam(task, "task2");
                // A failed task, a missing result or a missing idToken gives the retry dialog. The
                // hint picker below still opens in every case, whether or not a token was
                // obtained.
                if (!(task.isSuccessful() && task.getResult() != null && ((GetTokenResult) task.getResult()).token != null)) {
                    activity.hideLoading();
                    try {
                        new DialogHelper(activity, 4).showRetry();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    GetTokenResult tokenResult = (GetTokenResult) task.getResult();
                    Checks.checkNotNull(tokenResult);

                    String token = tokenResult.token;
                    if (token != null) {
                        activity.idToken = token;
                    }
                    activity.hideLoading();
                }
                try {
                    CredentialPickerConfig config = new CredentialPickerConfig(2, 1, false, true, false);
                    HintRequest hintRequest = new HintRequest(2, config, false, true, new String[0], false, null, null);
                    GoogleApi client = new CredentialsClient(activity, Auth.CREDENTIALS_API);
                    PendingIntent hintIntent = zbn.zba(client.getApplicationContext(), (AuthCredentialsOptions) client.getApiOptions(), hintRequest,
                            ((AuthCredentialsOptions) client.getApiOptions()).sessionId);
                    Checks.checkNotNullExpressionValue(hintIntent, "getClient(this).getHintPickerIntent(hintRequest)");
                    // The picker's result comes back to the activity's onActivityResult with
                    // request code 1004, and that value identifies it there.
                    activity.startIntentSenderForResult(hintIntent.getIntentSender(), 1004, null, 0, 0, 0);
                    Log.i("PhoneLoginActivity", "requestHint try");
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                    Log.i("PhoneLoginActivity", "requestHint failed: SendIntentException");
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Log.i("PhoneLoginActivity", "requestHint failed: ActivityNotFoundException");
                }
                return;
        }
    }

    @Override
    public final boolean compare(String value) {
        PhoneLoginActivity activity = this.activity;
        switch (kind) {
            case 1: {
                // valid only for a supported carrier
                boolean supported;
                Checks.requireNotNullParam(activity, "this$0");

                EditText editText = activity.getPhoneField();
                String phone = editText.getText().toString();

                // The number is formatted before the carrier lookup, so the raw text as typed is
                // never matched directly.
                NetworkCarrier availableCarrier = CarrierResolver
                        .resolve((new PhoneFormatter(22)).format(phone));

                // Any other carrier, including an unresolved one, fails validation.
                if (availableCarrier == NetworkCarrier.MTN_CAMEROON || availableCarrier ==
                        NetworkCarrier.ORANGE
                ) {
                    supported = true;
                } else {
                    supported = false;
                }
                return supported;
            }
            default: {
                // valid only if the number is not blocked
                Checks.requireNotNullParam(activity, "this$0");
                EditText editText = activity.getPhoneField();
                String phone = editText.getText().toString();
                String[] blockedNumbers = new DialogHelper(activity).getBlockedNumbers();
                // The blocked list is compared by exact string equality, so the typed number is
                // normalized first. Entries must be in the same normalized form to match.
                String formattedPhone = PhoneUtils.normalize(phone);
                return !Arrays.asList(blockedNumbers).contains(formattedPhone);
            }
        }
    }

    @Override
    public final void onFailure(Exception it) {
        PhoneLoginActivity activity = this.activity;
        Checks.requireNotNullParam(activity, "this$0");
        Checks.requireNotNullParam(it, "it");
        activity.hideLoading();
        try {
            new DialogHelper(activity, 4).showRetry();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PhoneLoginCallbacks(PhoneLoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final PhoneLoginActivity activity;
    public final int kind;
}
