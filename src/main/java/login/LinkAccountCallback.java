/*
 * Retrofit callback that ends an account-linking flow on the main screen whatever the server
 * answers. Mode 0 reads the linked providers and marks the session linked for each google.com
 * entry. Any other mode marks the session linked when the link response reports success. Each path
 * through onResponse starts MainActivity, hides the loading dialog and finishes the activity. Only
 * onFailure stays on the current screen and shows an error.
 */
package login;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;

import app.dialogs.DialogHelper;
import api.LinkResponseBase;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import session.UserSession;
import util.Checks;

import net.calmetra.calmetra.MainActivity;
import net.calmetra.calmetra.api.APIError;
import net.calmetra.calmetra.models.LoginProvider;
import net.calmetra.calmetra.models.dto.responses.GoogleAnonymousLinkResponse;
import net.calmetra.calmetra.models.dto.responses.GoogleLinkAccountsResponse;

public final class LinkAccountCallback implements Callback {
    // 0 checks the linked providers, any other value handles the account link result
    public final int mode;
    public final BaseAuthActivity activity;
    public final UserSession session;
    public final Context context;

    public LinkAccountCallback(BaseAuthActivity activity, UserSession session, Context context, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.session = session;
        this.context = context;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (mode) {
            case 0: {
                Checks.checkNotNullParameter(call, "call");
                Checks.checkNotNullParameter(response, "response");
                // A failed lookup is not shown to the user; the flow still moves on to the main
                // screen.
                if (!response.isSuccessful()) {
                    APIError error = Checks.apiErrorOf(response);
                    Log.i("checkLinkedProviders", "not successful " + new Gson().toJson(error));
                    activity.getLoadingDialog().hide();
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                    return;
                }
                Gson gson = new Gson();
                Object successResponse = response.body();
                Log.i("checkLinkedProviders", "successful " + gson.toJson(successResponse));
                // A null body or success false skips the provider scan, and the session stays as
                // it was.
                GoogleLinkAccountsResponse googleListLinkedProvidersResponse = (GoogleLinkAccountsResponse) successResponse;
                if (googleListLinkedProvidersResponse != null && googleListLinkedProvidersResponse.success) {
                    // markLinked and persist run for each matching entry; the loop does not stop
                    // at the first one.
                    for (LoginProvider provider : googleListLinkedProvidersResponse.data.linked_providers) {
                        if (Checks.areEqual(provider.getProvider(), "google.com")) {
                            session.markLinked();
                            session.persist();
                        }
                    }
                }
                // Reached whether or not any provider matched.
                activity.startActivity(new Intent(activity.getBaseContext(), MainActivity.class));
                activity.getLoadingDialog().hide();
                activity.finish();
                return;
            }
            default:
                Checks.checkNotNullParameter(call, "call");
                Checks.checkNotNullParameter(response, "response");
                if (!response.isSuccessful()) {
                    APIError error = Checks.apiErrorOf(response);
                    Log.i("linkAccount", "not successful " + new Gson().toJson(error));
                    activity.startActivity(new Intent(activity.getBaseContext(), MainActivity.class));
                    activity.getLoadingDialog().hide();
                    activity.finish();
                } else {
                    Gson gson = new Gson();
                    Object linkResponseBody = response.body();
                    Log.i("linkAccount", "successful " + gson.toJson(linkResponseBody));
                    // The body is cast to GoogleAnonymousLinkResponse but read through its
                    // LinkResponseBase type, so only the shared success flag is checked.
                    LinkResponseBase linkResponse = (GoogleAnonymousLinkResponse) linkResponseBody;
                    if (linkResponse != null && linkResponse.success) {
                        session.markLinked();
                        session.persist();
                    }
                    // These three calls run whether linking succeeded or not; only the stored link
                    // state differs.
                    activity.startActivity(new Intent(activity.getBaseContext(), MainActivity.class));
                    activity.getLoadingDialog().hide();
                    activity.finish();
                }
                return;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Checks.checkNotNullParameter(call, "call");
        Checks.checkNotNullParameter(t, "t");
        activity.getLoadingDialog().hide();
        new DialogHelper(context, 4).showError();
    }
}
