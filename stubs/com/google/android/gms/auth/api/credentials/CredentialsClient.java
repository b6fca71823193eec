// Stands in for Play services' CredentialsClient.
package com.google.android.gms.auth.api.credentials;

import android.app.Activity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public class CredentialsClient extends GoogleApi {
    public CredentialsClient(Activity activity, Api<Auth.AuthCredentialsOptions> api) {
        super(activity, new Auth.AuthCredentialsOptions());
    }
}
