// Stands in for Google Sign-In's GoogleSignIn: it reads the account the sign-in screen hands back in its result.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignIn {
    private static GoogleSignInAccount lastAccount;

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String idToken = data == null ? null : data.getStringExtra(GoogleSignInAccount.EXTRA_ID_TOKEN);
        if (idToken == null) {
            // 12501: the user closed the sign-in screen.
            return Task.forException(new Exception("12501: Sign in cancelled"));
        }
        lastAccount = new GoogleSignInAccount(data.getStringExtra(GoogleSignInAccount.EXTRA_ID), idToken,
                data.getStringExtra(GoogleSignInAccount.EXTRA_EMAIL), data.getStringExtra(GoogleSignInAccount.EXTRA_DISPLAY_NAME));
        return Task.forResult(lastAccount);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastAccount;
    }
}
