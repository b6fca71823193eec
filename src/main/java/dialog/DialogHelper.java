package dialog;

import android.app.Activity;
import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import net.calmetra.calmetra.LoaderActivity;
import net.calmetra.calmetra.api.AirtimeAPI;
import net.calmetra.calmetra.models.dto.responses.AirtimeRequestResponse;

/**
 * The kind-4 "request failed" dialog under this package's name (see app.dialogs.DialogHelper), and
 * kind 3, a payment screen's checker: once its request has left the payment state, the screen of
 * the new state opens in its place.
 */
public class DialogHelper extends app.dialogs.DialogHelper implements Callback<AirtimeRequestResponse> {
    public DialogHelper(Context context, int kind) {
        super(context, kind);
    }

    public void check() {
        new AirtimeAPI().getAirtimeRequest(LoaderActivity.requestOf((Activity) context).id, this);
    }

    @Override
    public void onResponse(Call<AirtimeRequestResponse> call, Response<AirtimeRequestResponse> response) {
        Activity activity = (Activity) context;
        if (response.isSuccessful() && !activity.isFinishing()
                && !"payment_request_initiated".equals(response.body().data.getLast_state())) {
            LoaderActivity.open(activity, response.body().data);
            activity.finish();
        }
    }

    @Override
    public void onFailure(Call<AirtimeRequestResponse> call, Throwable t) {
        run();
    }
}
