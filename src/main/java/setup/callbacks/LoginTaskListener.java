package setup.callbacks;

import android.util.Log;

import androidx.fragment.app.DialogFragment;

import app.activity.tasks.StatefulApiCallback;
import device.DeviceKeyProvider;

import auth.AuthUser;
import auth.IdTokenResult;

import authdata.AuthUserData;
import authdata.SignInResultData;
import authdata.UserInfoData;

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
                final int initMarker = LoginActivity.initMarker;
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
                final int initMarker2 = LoginActivity.initMarker;
                final LoginActivity activity2 = this.activity;
                Checks.checkParameterNotNull(activity2, "this$0");
                Checks.checkParameterNotNull(task, "task");
                if (!task.isSuccessful()) {
                    Log.e("PhoneLoginActivity", "signInAnonymously:failure", task.getException());
                    // Showing the dialog can throw depending on the activity's state; the error is
                    // printed instead of crashing.
                    try {
                        final DialogFragment dialog = new MessageDialogFragment(activity2.getResources().getString(R.string.error), activity2.getResources().getString(R.string.server_connect_failed_message));
                        dialog.setCancelable(true);
                        dialog.show(activity2.getSupportFragmentManager(), activity2.getResources().getString(R.string.error));
                    }
                    catch (final Exception ex) {
                        ex.printStackTrace();
                    }
                    return;
                }
                if (task.getResult() != null) {
                    final Object result = task.getResult();
                    Checks.checkNotNull(result);
                    if (((SignInResultData)result).user != null) {
                        final Object result2 = task.getResult();
                        Checks.checkNotNull(result2);
                        final AuthUser user = ((SignInResultData)result2).user;
                        Checks.checkNotNull(user);
                        // Kind 3 handles the token result and kind 4 a failed fetch; both are
                        // served by this class.
                        user.fetchIdToken().addOnCompleteListener(new LoginTaskListener(activity2, 3)).addOnFailureListener(new LoginTaskListener(activity2, 4));
                    }
                    // A successful task with no result or no user ends silently here.
                    break;
                }
                break;
            }
            default: {
                final int initMarker3 = LoginActivity.initMarker;
                final LoginActivity activity3 = this.activity;
                Checks.checkParameterNotNull(activity3, "this$0");
                Checks.checkParameterNotNull(task, "task2");
                if (task.isSuccessful() && task.getResult() != null) {
                    final Object result = task.getResult();
                    Checks.checkNotNull(result);
                    if (((IdTokenResult)result).token != null) {
                        final Object result2 = task.getResult();
                        Checks.checkNotNull(result2);
                        final String token = ((IdTokenResult)result2).token;
                        final FirebaseAuth firebaseAuth2 = activity3.firebaseAuth;
                        if (firebaseAuth2 == null) {
                            Checks.throwUninitialized("firebaseAuth");
                            throw null;
                        }
                        // If no current user is available, the API call is skipped but
                        // onGoogleLoginFinished still runs below.
                        final AuthUser user = firebaseAuth2.getCurrentUser();
                        if (user != null) {
                            final UserInfoData info = ((AuthUserData)user).info;
                            Log.d("LoginActivity", "displayName: " + info.displayName);
                            final UserInfoData info2 = ((AuthUserData)user).info;
                            Log.d("LoginActivity", "email: " + info2.email);
                            Log.d("LoginActivity", "photoUrl: " + user.getPhotoUrl());
                            final UserInfoData info3 = ((AuthUserData)user).info;
                            Log.d("LoginActivity", "providerId: " + info3.providerId);
                            final UserInfoData info4 = ((AuthUserData)user).info;
                            Log.d("LoginActivity", "phoneNumber: " + info4.phoneNumber);
                            final UserInfoData info5 = ((AuthUserData)user).info;
                            Log.d("LoginActivity", "uid: " + info5.uid);
                            final UserInfoData info6 = ((AuthUserData)user).info;
                            final String uid = info6.uid;
                            final UserInfoData info7 = ((AuthUserData)user).info;
                            final String displayName = info7.displayName;
                            final UserInfoData info8 = ((AuthUserData)user).info;
                            final String email = info8.email;
                            // An account without a photo sends none, not the text "null".
                            final String photoUrl = user.getPhotoUrl() != null ? String.valueOf(user.getPhotoUrl()) : null;
                            final UserInfoData info9 = ((AuthUserData)user).info;
                            // displayName fills both name fields and the provider is fixed to
                            // "google.com".
                            final UserDeviceGoogleAnonymousProviderData userDeviceGoogleAnonymousProviderData = new UserDeviceGoogleAnonymousProviderData(uid, displayName, displayName, email, photoUrl, "google.com", info9.phoneNumber);
                            final String androidId = DeviceKeyProvider.getDeviceKey();
                            final String deviceName = Checks.getPreferences(activity3.getBaseContext()).getDeviceName();
                            final UserDeviceGoogleAnonymous userDeviceGoogleAnonymous = new UserDeviceGoogleAnonymous(token, androidId, deviceName, "", userDeviceGoogleAnonymousProviderData);
                            // The request is queued asynchronously; onGoogleLoginFinished runs
                            // right after, without waiting for the response.
                            new AccountAPI().googleLoginAnonymous(userDeviceGoogleAnonymous).enqueue(new StatefulApiCallback(userDeviceGoogleAnonymous, activity3, 2));
                        }
                        activity3.onGoogleLoginFinished();
                        return;
                    }
                }
                // A failed fetch is shown by its failure listener (kind 4), so it only ends the step.
                if (!task.isSuccessful()) {
                    activity3.onGoogleLoginFinished();
                    return;
                }
                // An empty or token-less result lands here: hide the loading dialog, show
                // DialogHelper kind 4, then finish the login step.
                try {
                    activity3.getLoadingDialog().hide();
                    new DialogHelper(activity3, 4).show();
                }
                catch (final Exception ex2) {
                    ex2.printStackTrace();
                }
                activity3.onGoogleLoginFinished();
                break;
            }
        }
    }

    @Override
    public final void onFailure(final Exception ex) {
        switch (this.kind) {
            case 2: {
                final int initMarker = LoginActivity.initMarker;
                final LoginActivity activity = this.activity;
                Checks.checkParameterNotNull(activity, "this$0");
                Checks.checkParameterNotNull(ex, "it");
                // Unlike the default branch, hide() runs outside the try here, so an exception
                // from it is not caught.
                activity.getLoadingDialog().hide();
                try {
                    new DialogHelper(activity, 4).show();
                }
                catch (final Exception ex2) {
                    ex2.printStackTrace();
                }
                break;
            }
            default: {
                final int initMarker2 = LoginActivity.initMarker;
                final LoginActivity activity2 = this.activity;
                Checks.checkParameterNotNull(activity2, "this$0");
                Checks.checkParameterNotNull(ex, "it");
                try {
                    activity2.getLoadingDialog().hide();
                    new DialogHelper(activity2, 4).show();
                }
                catch (final Exception ex3) {
                    ex3.printStackTrace();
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
