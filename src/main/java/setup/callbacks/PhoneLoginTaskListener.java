package setup.callbacks;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.DialogFragment;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;

import com.google.firebase.auth.AuthResult;

import checks.Checks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import dialogs.MessageDialogFragment;

import net.calmetra.calmetra.R;
import net.calmetra.calmetra.pages.setup.LoginActivity;

import app.dialogs.DialogHelper;

/**
 * Chained callbacks for phone login: kind 0 follows the sign-in task and any other kind follows
 * the ID-token fetch.
 */
public final class PhoneLoginTaskListener implements OnCompleteListener {
    public final int kind;
    public final LoginActivity activity;
    public final String phone;

    @Override
    public final void onComplete(final Task task) {
        switch (this.kind) {
            case 0: {
                final LoginActivity activity = this.activity;
                final String phone = this.phone;
                Checks.checkParameterNotNull(activity, "this$0");
                Checks.checkParameterNotNull(phone, "$phone");
                Checks.checkParameterNotNull(task, "task");
                // Shown on every completion; the failure path hides it again, and on success it
                // stays up until the token step hides it.
                activity.getLoadingDialog().show();
                if (!task.isSuccessful()) {
                    Log.e("PhoneLoginActivity", "signInAnonymously:failure", task.getException());
                    activity.getLoadingDialog().hide();
                    try {
                        final DialogFragment dialog = new MessageDialogFragment(activity.getResources().getString(R.string.error), activity.getResources().getString(R.string.server_connect_failed_message));
                        dialog.setCancelable(true);
                        dialog.show(activity.getSupportFragmentManager(), activity.getResources().getString(R.string.error));
                    }
                    catch (final Exception ex) {
                        ex.printStackTrace();
                    }
                    return;
                }
                if (task.getResult() != null) {
                    final Object result = task.getResult();
                    Checks.checkNotNull(result);
                    if (((AuthResult)result).user != null) {
                        final Object signInResult = task.getResult();
                        Checks.checkNotNull(signInResult);
                        final FirebaseUser user = ((AuthResult)signInResult).user;
                        Checks.checkNotNull(user);
                        // A failed token fetch goes to LoginTaskListener kind 2, which hides the
                        // loading dialog and shows the error dialog.
                        user.fetchIdToken().addOnCompleteListener(new PhoneLoginTaskListener(activity, phone, 1)).addOnFailureListener(new LoginTaskListener(activity, 2));
                        break;
                    }
                    break;
                }
                break;
            }
            default: {
                final LoginActivity activity = this.activity;
                final String phone = this.phone;
                Checks.checkParameterNotNull(activity, "this$0");
                Checks.checkParameterNotNull(phone, "$phone");
                Checks.checkParameterNotNull(task, "task2");
                if (task.isSuccessful() && task.getResult() != null) {
                    final Object result = task.getResult();
                    Checks.checkNotNull(result);
                    if (((GetTokenResult)result).token != null) {
                        final Object tokenResult = task.getResult();
                        Checks.checkNotNull(tokenResult);
                        final String token = ((GetTokenResult)tokenResult).token;
                        if (token != null) {
                            // The phone is saved before the token is checked, so it is stored even
                            // when the token is empty.
                            Checks.getPreferences(activity).savePhone(phone);
                            // An empty token goes to onEmptyToken instead of the token login.
                            if (!token.isEmpty()) {
                                final Context baseContext = activity.getBaseContext();
                                Checks.checkExpressionNotNull(baseContext, "baseContext");
                                activity.loginWithToken(baseContext, token, phone);
                            }
                            else {
                                activity.onEmptyToken();
                            }
                        }
                        // The loading dialog is hidden on both the empty and non-empty token
                        // paths.
                        activity.getLoadingDialog().hide();
                        return;
                    }
                }
                // Failed fetch or no token: hide the loading dialog and show DialogHelper kind 4.
                activity.getLoadingDialog().hide();
                try {
                    new DialogHelper(activity, 4).show();
                }
                catch (final Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }
        }
    }

    public PhoneLoginTaskListener(final LoginActivity activity, final String phone, final int kind) {
        this.kind = kind;
        this.activity = activity;
        this.phone = phone;
    }
}
