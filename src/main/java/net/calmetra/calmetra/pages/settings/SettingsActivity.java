/*
 * Wires the six settings rows to SettingsClickListener and keeps one loading dialog, which the
 * sign-in chain shows. When a Google sign-in result returns, three Firebase steps run in order,
 * each started only after the one before succeeds: a Google credential sign-in, an anonymous
 * sign-in, then fetching that user's ID token. The token goes to the server in one link request,
 * together with the current user's profile, the device key and the session's device name and
 * primary number. Firebase is then signed out.
 */
package net.calmetra.calmetra.pages.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import app.activity.tasks.ApiResponseCallback;
import device.DeviceKeyProvider;
import app.dialog.LoadingDialog;
import app.settings.account.SettingsClickListener;
import app.settings.account.SettingsFailureListener;
import authdata.AuthUserData;
import com.google.firebase.auth.UserInfo;
import retrofit2.Call;
import util.Checks;

import net.calmetra.calmetra.R;
import net.calmetra.calmetra.api.AccountAPI;
import net.calmetra.calmetra.models.UserDeviceGoogleAnonymous;
import net.calmetra.calmetra.models.UserDeviceGoogleAnonymousProviderData;

/** The Settings screen: each row is handled by SettingsClickListener, by its place in the list. */
public class SettingsActivity extends AppCompatActivity {
    public LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        loadingDialog = new LoadingDialog(app.common.DeleteAccountSheet.loadingDialog(this));
        // A row's index in this array is the index SettingsClickListener receives: language gets 2
        // and deleteAccount gets 5.
        int[] rows = {R.id.signIn, R.id.phoneNumbers, R.id.language, R.id.help, R.id.share, R.id.deleteAccount};
        for (int i = 0; i < rows.length; i++) {
            findViewById(rows[i]).setOnClickListener(new SettingsClickListener(this, i));
        }
    }

    public final LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }

    /**
     * The Google account chosen in the sign-in row (request 1005) signs in to Firebase, whose ID
     * token and profile link it to the signed-in account; SettingsFailureListener takes each
     * failure.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The intent is parsed for every result, before the request code is checked. Only request
        // 1005 with a successful task goes further.
        Task<GoogleSignInAccount> signIn = GoogleSignIn.getSignedInAccountFromIntent(data);
        if (requestCode != 1005 || !signIn.isSuccessful()) {
            return;
        }
        loadingDialog.show();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // The null second argument is the access token, which a credential built from an ID token
        // alone does not need.
        auth.signInWithCredential(GoogleAuthProvider.getCredential(signIn.getResult().getIdToken(), null))
                .addOnFailureListener(new SettingsFailureListener(this, 0))
                .addOnCompleteListener(credential -> {
                    // Each step starts the next only inside its completion listener, so the chain
                    // stops at the first step that fails. SettingsFailureListener gets index 0, 1
                    // or 2 according to the step.
                    if (credential.isSuccessful()) auth.signInAnonymously()
                            .addOnFailureListener(new SettingsFailureListener(this, 1))
                            .addOnCompleteListener(anonymous -> {
                                if (anonymous.isSuccessful()) anonymous.getResult().user.fetchIdToken()
                                        .addOnFailureListener(new SettingsFailureListener(this, 2))
                                        .addOnCompleteListener(token -> {
                                            if (token.isSuccessful()) linkGoogleAccount(auth, token.getResult().token);
                                        });
                            });
                });
    }

    private void linkGoogleAccount(FirebaseAuth auth, String token) {
        // Reads the profile of whichever user Firebase holds as current at this point, through a
        // cast to AuthUserData.
        UserInfo info = ((AuthUserData) auth.getCurrentUser()).info;
        // name and display_name both take displayName. The photo goes through String.valueOf, so a
        // missing photo URL becomes the text "null".
        UserDeviceGoogleAnonymousProviderData providerData = new UserDeviceGoogleAnonymousProviderData(info.uid, info.displayName,
                info.displayName, info.email, String.valueOf(auth.getCurrentUser().getPhotoUrl()), "google.com", info.phoneNumber);
        session.UserSession session = Checks.sessionFor(this);
        Call call = new AccountAPI().linkGoogleAccountAnonymous(this, new UserDeviceGoogleAnonymous(token, DeviceKeyProvider.getDeviceKey(),
                session.getDeviceName(), session.getPrimaryNumber(), providerData));
        // ApiResponseCallback with kind 5 takes the server's answer to the link request.
        call.enqueue(new ApiResponseCallback(this, 5));
        // Signs out straight after enqueue, without waiting for the server. The ID token has
        // already been copied into the request as a string.
        auth.signOut();
    }
}
