// Stands in for Play services' CredentialsClient.
package credentials;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApi;

import options.ApiOptions;

public class CredentialsClient extends GoogleApi {
    public CredentialsClient(Activity activity, CredentialsApi api) {
        super(activity, new ApiOptions());
    }
}
