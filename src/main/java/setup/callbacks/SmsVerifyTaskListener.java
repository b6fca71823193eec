package setup.callbacks;

import android.util.Log;

import androidx.fragment.app.DialogFragment;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;

import com.google.firebase.auth.AuthResult;

import checks.Checks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import dialogs.MessageDialogFragment;

import helpers.Utils;

import net.calmetra.calmetra.R;
import net.calmetra.calmetra.pages.setup.SmsVerifyActivity;

/**
 * Callbacks for SMS code verification: kind 0 follows the credential sign-in, any other kind
 * follows the ID-token fetch, and onFailure serves every kind.
 */
public final class SmsVerifyTaskListener implements OnCompleteListener, OnFailureListener {
    public final int kind;
    public final SmsVerifyActivity activity;

    @Override
    public final void onComplete(final Task task) {
        switch (this.kind) {
            case 0: {
                final SmsVerifyActivity activity = this.activity;
                Checks.checkParameterNotNull(activity, "this$0");
                Checks.checkParameterNotNull(task, "task");
                // Scheduled whatever the outcome, so the code input is cleared one second later on
                // both success and failure.
                Utils.runDelayed(new SmsVerifyRunnable(activity, 0), 1000L);
                if (task.isSuccessful()) {
                    boolean hasUser = false;
                    if (task.getResult() != null) {
                        final Object result = task.getResult();
                        Checks.checkNotNull(result);
                        if (((AuthResult)result).user != null) {
                            hasUser = true;
                        }
                    }
                    // Only a log line; the same check is repeated below to decide what to do.
                    Log.i("PhoneVerifyActivity", "task: " + hasUser);
                    if (task.getResult() != null) {
                        final Object result = task.getResult();
                        Checks.checkNotNull(result);
                        if (((AuthResult)result).user != null) {
                            final Object signInResult = task.getResult();
                            Checks.checkNotNull(signInResult);
                            final FirebaseUser user = ((AuthResult)signInResult).user;
                            Checks.checkNotNull(user);
                            // Kind 1 takes the token result; kind 2 receives a fetch failure
                            // through onFailure.
                            user.fetchIdToken().addOnCompleteListener(new SmsVerifyTaskListener(activity, 1)).addOnFailureListener(new SmsVerifyTaskListener(activity, 2));
                        }
                    }
                    // A successful sign-in without a user only logs and goes no further.
                    break;
                }
                activity.onSignInFailed();
                break;
            }
            default: {
                final SmsVerifyActivity activity = this.activity;
                Checks.checkParameterNotNull(activity, "this$0");
                Checks.checkParameterNotNull(task, "task2");
                boolean hasToken = false;
                if (task.isSuccessful() && task.getResult() != null) {
                    final Object result = task.getResult();
                    Checks.checkNotNull(result);
                    if (((GetTokenResult)result).token != null) {
                        hasToken = true;
                    }
                }
                Log.i("PhoneVerifyActivity", "task2: " + hasToken);
                if (task.isSuccessful() && task.getResult() != null) {
                    final Object result = task.getResult();
                    Checks.checkNotNull(result);
                    if (((GetTokenResult)result).token != null) {
                        final Object tokenResult = task.getResult();
                        Checks.checkNotNull(tokenResult);
                        final String token = ((GetTokenResult)tokenResult).token;
                        if (token != null) {
                            // The token is stored on the activity before onTokenReady, which reads
                            // the flow's next step from there.
                            activity.idToken = token;
                        }
                        activity.onTokenReady();
                        break;
                    }
                }
                // Failure path hides the loading dialog itself; the success path leaves it to the
                // activity.
                activity.getLoadingDialog().hide();
                activity.onTokenFailed();
                break;
            }
        }
    }

    @Override
    public final void onFailure(final Exception ex) {
        final SmsVerifyActivity activity = this.activity;
        Checks.checkParameterNotNull(activity, "this$0");
        Checks.checkParameterNotNull(ex, "it");
        activity.getLoadingDialog().hide();
        try {
            final DialogFragment dialog = new MessageDialogFragment(activity.getResources().getString(R.string.error), activity.getResources().getString(R.string.failed_to_verify_number));
            dialog.setCancelable(true);
            dialog.show(activity.getSupportFragmentManager(), activity.getResources().getString(R.string.error));
        }
        catch (final Exception e) {
            e.printStackTrace();
        }
    }

    public SmsVerifyTaskListener(final SmsVerifyActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
