package setup.callbacks;

import android.util.Log;

import androidx.fragment.app.DialogFragment;

import app.activity.tasks.StatefulApiCallback;
import device.DeviceKeyProvider;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;

import authdata.AuthUserData;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.UserInfo;

import checks.Checks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import dialogs.MessageDialogFragment;

import net.calmetra.calmetra.R;
import net.calmetra.calmetra.api.AccountAPI;
import net.calmetra.calmetra.models.UserDeviceGoogleAnonymous;
import net.calmetra.calmetra.models.UserDeviceGoogleAnonymousProviderData;
import net.calmetra.calmetra.pages.setup.LoginActivity;

import app.dialogs.DialogHelper;

/**
 * One class serves several chained steps of the login flow, chosen by kind: 0 reacts to the
 * credential sign-in, 1 to the follow-up call, 2 to a token-fetch failure from the phone flow, and
 * the default to the fetched ID token.
 */
public final class LoginTaskListener implements OnCompleteListener, OnFailureListener {
    public final int kind;
    public final LoginActivity activity;

    @Override
    public final void onComplete(final Task task) {
        switch (this.kind) {
            case 0: {
                final LoginActivity activity = this.activity;
                Checks.checkParameterNotNull(activity, "this$0");
                Checks.checkParameterNotNull(task, "task");
                if (task.isSuccessful()) {
                    Log.d("LoginActivity", "signInWithCredential:success");
                    final FirebaseAuth firebaseAuth = activity.firebaseAuth;
                    if (firebaseAuth != null) {
                        // Chains the next step as kind 1, bound to the activity's lifecycle
                        // through the activity argument.
                        firebaseAuth.signInAnonymously().addOnCompleteListener(activity, new LoginTaskListener(activity, 1));
                    } else {
                        // throw null stops the branch from falling through if throwUninitialized
                        // ever returns.
                        Checks.throwUninitialized("firebaseAuth");
                        throw null;
                    }
                }
                else {
                    // A failed credential sign-in is only logged; no dialog is shown and the chain
                    // stops.
                    Log.w("LoginActivity", "signInWithCredential:failure", task.getException());
                }
                break;
            }
            case 1: {
                final LoginActivity activity = this.activity;
                Checks.checkParameterNotNull(activity, "this$0");
                Checks.checkParameterNotNull(task, "task");
                if (!task.isSuccessful()) {
                    Log.e("PhoneLoginActivity", "signInAnonymously:failure", task.getException());
                    // Showing the dialog can throw depending on the activity's state; the error is
                    // printed instead of crashing.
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
                        // Kind 3 handles the token result and kind 4 a failed fetch; both are
                        // served by this class.
                        user.fetchIdToken().addOnCompleteListener(new LoginTaskListener(activity, 3)).addOnFailureListener(new LoginTaskListener(activity, 4));
                    }
                    // A successful task with no result or no user ends silently here.
                    break;
                }
                break;
            }
            default: {
                final LoginActivity activity = this.activity;
                Checks.checkParameterNotNull(activity, "this$0");
                Checks.checkParameterNotNull(task, "task2");
                if (task.isSuccessful() && task.getResult() != null) {
                    final Object result = task.getResult();
                    Checks.checkNotNull(result);
                    if (((GetTokenResult)result).token != null) {
                        final Object tokenResult = task.getResult();
                        Checks.checkNotNull(tokenResult);
                        final String token = ((GetTokenResult)tokenResult).token;
                        final FirebaseAuth firebaseAuth = activity.firebaseAuth;
                        if (firebaseAuth == null) {
                            Checks.throwUninitialized("firebaseAuth");
                            throw null;
                        }
                        // If no current user is available, the API call is skipped but
                        // onGoogleLoginFinished still runs below.
                        final FirebaseUser user = firebaseAuth.getCurrentUser();
                        if (user != null) {
                            final UserInfo info = ((AuthUserData)user).info;
                            Log.d("LoginActivity", "displayName: " + info.displayName);
                            Log.d("LoginActivity", "email: " + info.email);
                            Log.d("LoginActivity", "photoUrl: " + user.getPhotoUrl());
                            Log.d("LoginActivity", "providerId: " + info.providerId);
                            Log.d("LoginActivity", "phoneNumber: " + info.phoneNumber);
                            Log.d("LoginActivity", "uid: " + info.uid);
                            final String uid = info.uid;
                            final String displayName = info.displayName;
                            final String email = info.email;
                            // An account without a photo sends none, not the text "null".
                            final String photoUrl = user.getPhotoUrl() != null ? String.valueOf(user.getPhotoUrl()) : null;
                            // displayName fills both name fields and the provider is fixed to
                            // "google.com".
                            final UserDeviceGoogleAnonymousProviderData userDeviceGoogleAnonymousProviderData = new UserDeviceGoogleAnonymousProviderData(uid, displayName, displayName, email, photoUrl, "google.com", info.phoneNumber);
                            final String androidId = DeviceKeyProvider.getDeviceKey();
                            final String deviceName = Checks.getPreferences(activity.getBaseContext()).getDeviceName();
                            final UserDeviceGoogleAnonymous userDeviceGoogleAnonymous = new UserDeviceGoogleAnonymous(token, androidId, deviceName, "", userDeviceGoogleAnonymousProviderData);
                            // The request is queued asynchronously; onGoogleLoginFinished runs
                            // right after, without waiting for the response.
                            new AccountAPI().googleLoginAnonymous(userDeviceGoogleAnonymous).enqueue(new StatefulApiCallback(userDeviceGoogleAnonymous, activity, 2));
                        }
                        activity.onGoogleLoginFinished();
                        return;
                    }
                }
                // A failed fetch is shown by its failure listener (kind 4), so it only ends the step.
                if (!task.isSuccessful()) {
                    activity.onGoogleLoginFinished();
                    return;
                }
                // An empty or token-less result lands here: hide the loading dialog, show
                // DialogHelper kind 4, then finish the login step.
                try {
                    activity.getLoadingDialog().hide();
                    new DialogHelper(activity, 4).show();
                }
                catch (final Exception ex) {
                    ex.printStackTrace();
                }
                activity.onGoogleLoginFinished();
                break;
            }
        }
    }

    @Override
    public final void onFailure(final Exception ex) {
        switch (this.kind) {
            case 2: {
                final LoginActivity activity = this.activity;
                Checks.checkParameterNotNull(activity, "this$0");
                Checks.checkParameterNotNull(ex, "it");
                // Unlike the default branch, hide() runs outside the try here, so an exception
                // from it is not caught.
                activity.getLoadingDialog().hide();
                try {
                    new DialogHelper(activity, 4).show();
                }
                catch (final Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                final LoginActivity activity = this.activity;
                Checks.checkParameterNotNull(activity, "this$0");
                Checks.checkParameterNotNull(ex, "it");
                try {
                    activity.getLoadingDialog().hide();
                    new DialogHelper(activity, 4).show();
                }
                catch (final Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    public LoginTaskListener(final LoginActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
