/*
 * onCreate starts one call with this activity as its Retrofit callback, and whichever way the call
 * ends, the activity finishes. On success, open saves the returned request to the session before
 * starting the screen its state selects. requestOf is how that screen reads the request back.
 */
package net.calmetra.calmetra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import session.UserSession;

import net.calmetra.calmetra.api.AirtimeAPI;
import net.calmetra.calmetra.models.dto.ReceiverSwitchFirebase;
import net.calmetra.calmetra.models.dto.ReceiverSwitchServer;
import net.calmetra.calmetra.models.dto.responses.AirtimeRequestResponse;
import net.calmetra.calmetra.models.entities.AirtimeRequest;
import net.calmetra.calmetra.pages.payment.initiated.PaymentInitiatedMomoActivity;
import net.calmetra.calmetra.pages.payment.initiated.PaymentInitiatedMomoCashCollectionActivity;
import net.calmetra.calmetra.pages.payment.initiated.PaymentInitiatedOmActivity;
import net.calmetra.calmetra.pages.payment.initiated.PaymentInitiatedOmCashCollectionActivity;
import net.calmetra.calmetra.pages.payment.initiated.PaymentInitiatedOmV2Activity;
import net.calmetra.calmetra.pages.transactioncomplete.AirtimeTransferCompleteActivity;
import net.calmetra.calmetra.pages.transactioncomplete.BundleActivationFailedActivity;

/**
 * Waits on one server call chosen by ACTION (VERIFY_OM: the request back from the Orange Money
 * page; CHANGE_RECEIVER: a bad number's new receiver), then opens the screen of the request's state.
 */
public class LoaderActivity extends AppCompatActivity implements Callback<AirtimeRequestResponse> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loader);
        Intent intent = getIntent();
        // The constant comes first, so a missing ACTION is no error: anything but CHANGE_RECEIVER,
        // VERIFY_OM included, asks for the request by ID.
        if ("CHANGE_RECEIVER".equals(intent.getStringExtra("ACTION"))) {
            // The switch arrives as JSON in an extra and is parsed with Gson.
            ReceiverSwitchServer receiverSwitch = new Gson().fromJson(intent.getStringExtra("RECEIVER_SWITCH_SERVER"), ReceiverSwitchServer.class);
            new AirtimeAPI().changeReceiver(intent.getStringExtra("RECEIVER_SWITCH_ID"), receiverSwitch, this);
        } else {
            // ID must be a decimal string; parseLong throws on null or anything else.
            new AirtimeAPI().getAirtimeRequest(Long.parseLong(intent.getStringExtra("ID")), this);
        }
    }

    @Override
    public void onResponse(Call<AirtimeRequestResponse> call, Response<AirtimeRequestResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            open(this, response.body().data);
        } else {
            // The toast shows the error ApiClient parses out of the failed response.
            Toast.makeText(this, ApiClient.parseError(response).getMessage(), Toast.LENGTH_LONG).show();
        }
        // Finishes on success too, once the next screen has been started.
        finish();
    }

    @Override
    public void onFailure(Call<AirtimeRequestResponse> call, Throwable t) {
        Toast.makeText(this, R.string.server_connect_failed_message, Toast.LENGTH_LONG).show();
        finish();
    }

    /** The request a screen was opened for: the store's, as the history rows and the receipt read it. */
    public static AirtimeRequest requestOf(Activity activity) {
        // Reads what open last saved to the session.
        return new UserSession(activity).getAirtimeRequest();
    }

    /** Opens the screen of a request's state: its payment, its transfer, a bad number or its outcome. */
    public static void open(Activity from, AirtimeRequest request) {
        Class<?> screen;
        ReceiverSwitchFirebase receiverSwitch = request.getLastReceiverSwitch();
        switch (request.getLast_state()) {
            case "payment_request_initiated":
                // With Orange Money, cash collection wins over the version: with cc enabled, the
                // cash-collection screen opens whatever om_version is. Otherwise version 2 gives
                // the V2 screen and any other version the first screen.
                if ("om".equals(request.payment_method)) {
                    screen = request.isCc_enabled ? PaymentInitiatedOmCashCollectionActivity.class
                            : request.om_version == 2 ? PaymentInitiatedOmV2Activity.class : PaymentInitiatedOmActivity.class;
                } else {
                    // Any other payment method takes the MoMo screens, again split by cash
                    // collection.
                    screen = request.isCc_enabled ? PaymentInitiatedMomoCashCollectionActivity.class : PaymentInitiatedMomoActivity.class;
                }
                break;
            case "awaiting_airtime_transfer_response":
                // The bad-number screen opens only when the latest receiver switch awaits the
                // user's answer; otherwise the transfer shows as in progress.
                screen = receiverSwitch != null && "awaiting_user_response".equals(receiverSwitch.last_state)
                        ? BadNumberActivity.class : TransferringAirtimeActivity.class;
                break;
            case "completed":
                screen = AirtimeTransferCompleteActivity.class;
                break;
            case "failing":
            case "failed":
            case "refunding":
            case "refunded":
                screen = BundleActivationFailedActivity.class;
                break;
            // An unknown state shows the transfer in progress.
            default:
                screen = TransferringAirtimeActivity.class;
        }
        // Saved before starting, so the new screen's requestOf finds this request.
        new UserSession(from).saveAirtimeRequest(request);
        from.startActivity(new Intent(from, screen));
    }
}
