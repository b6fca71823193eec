package net.calmetra.calmetra;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.activity.tasks.AirtimeBroadcastReceiver;
import app.activity.tasks.TransferProgressTask;
import app.dialogs.DialogHelper;
import core.ProgressBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import net.calmetra.calmetra.api.AirtimeAPI;
import net.calmetra.calmetra.models.dto.responses.AirtimeRequestResponse;
import net.calmetra.calmetra.models.entities.AirtimeRequest;

/**
 * "Transfer in progress": the bar moves towards the share of the transfer its state stands for; each
 * state broadcast reads the state again, and a final state opens its screen.
 */
public class TransferringAirtimeActivity extends AppCompatActivity implements Callback<AirtimeRequestResponse> {
    public ProgressBinding binding;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public volatile float progress;
    public volatile float targetProgress = 10.0f;
    public boolean showHistorySheet = true;
    private AirtimeRequest request;
    private final AirtimeBroadcastReceiver receiver = new AirtimeBroadcastReceiver(this, 0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProgressBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        request = LoaderActivity.requestOf(this);
        registerReceiver(receiver, new IntentFilter("net.calmetra.calmetra.TRANSACTION_SATE_CHANGED"));
        // The bar moves on a thread of its own; a transfer still running after a minute offers the history.
        new Thread(new TransferProgressTask(this, 1)).start();
        handler.postDelayed(new TransferProgressTask(this, 0), 60000);
        onStatusChanged();
    }

    public void onStatusChanged() {
        new AirtimeAPI().getAirtimeRequest(request.id, this);
    }

    @Override
    public void onResponse(Call<AirtimeRequestResponse> call, Response<AirtimeRequestResponse> response) {
        if (!response.isSuccessful() || isFinishing()) return;
        AirtimeRequest answer = response.body().data;
        switch (answer.getLast_state()) {
            // The payer has yet to confirm: the transfer waits for the payment.
            case "payment_request_initiated":
                targetProgress = 10.0f;
                break;
            case "paid":
                targetProgress = 50.0f;
                break;
            case "initiating_airtime_transfer":
                targetProgress = 75.0f;
                break;
            // The carrier's answer is awaited, unless a bad number waits for the user's.
            case "awaiting_airtime_transfer_response":
                if (answer.getLastReceiverSwitch() == null || !"awaiting_user_response".equals(answer.getLastReceiverSwitch().last_state)) {
                    targetProgress = 90.0f;
                    break;
                }
            default:
                // A final state: the bar fills, the loop ends and the state's screen opens.
                targetProgress = 100.0f;
                showHistorySheet = false;
                LoaderActivity.open(this, answer);
                finish();
        }
    }

    @Override
    public void onFailure(Call<AirtimeRequestResponse> call, Throwable t) {
        new DialogHelper(this).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        targetProgress = 100.0f;
        showHistorySheet = false;
        unregisterReceiver(receiver);
    }
}
