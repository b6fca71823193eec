package net.calmetra.calmetra.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import net.calmetra.calmetra.models.AirtimeRequestBody;
import net.calmetra.calmetra.models.UserDeviceGoogleAnonymous;
import net.calmetra.calmetra.models.UserDeviceGoogleAnonymousProviderData;
import net.calmetra.calmetra.models.dto.ReceiverSwitchServer;
import net.calmetra.calmetra.models.dto.responses.AirtimeCarrierResponse;
import net.calmetra.calmetra.models.dto.responses.AirtimeRequestResponse;
import net.calmetra.calmetra.models.dto.responses.GoodDealOptionsResponse;
import net.calmetra.calmetra.models.dto.responses.ModifyNumberResponse;
import net.calmetra.calmetra.models.dto.responses.OtpCreateResponseData;
import net.calmetra.calmetra.models.dto.responses.PromotionsResponse;
import net.calmetra.calmetra.models.dto.responses.SanctumTokenResponse;
import net.calmetra.calmetra.models.dto.responses.TransactionHistoryResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import session.UserSession;

/** The API calls reach the stand-in server through the URL setting and come back parsed. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AccountAPI account = new AccountAPI();

    @Before
    public void startServer() {
        BackendServer.start();
    }

    /** Signs in by SMS code as the sign-in screens do, and keeps the token in the session. */
    private String signIn(String phone) throws Exception {
        OtpCreateResponseData otp = account.createOtpCode(context, phone, "sms", "").execute().body().getData();
        String code = BackendServer.lastSms(phone).replaceAll("\\D", "");
        assertTrue(account.validateOtpCode(context, otp.getValidate_url(), code).execute().body().success);
        SanctumTokenResponse token = account.registerDevice(context, "fcm-token", phone).execute().body();
        UserSession session = new UserSession(context);
        session.setAccessToken(token.data.access_token);
        session.setPrimaryNumber(token.data.primary_number);
        return token.data.primary_number;
    }

    private Response<?> await(Consumer<Callback> call) throws InterruptedException {
        AtomicReference<Response<?>> answer = new AtomicReference<>();
        call.accept(new Callback() {
            public void onResponse(Call c, Response r) {
                answer.set(r);
            }

            public void onFailure(Call c, Throwable t) {
                throw new AssertionError(t);
            }
        });
        for (int i = 0; answer.get() == null && i < 1000; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer.get();
    }

    @Test
    public void phoneSignInGivesATokenThatSignedInCallsUse() throws Exception {
        String primary = signIn("655 12 34 56");
        assertEquals("237655123456", primary);

        ModifyNumberResponse added = (ModifyNumberResponse) await(cb -> account.addPaymentNumber(context, "670000001", cb)).body();
        assertEquals(2, added.data.payment_numbers.size());
        assertTrue(added.data.payment_numbers.contains("237670000001"));
        ModifyNumberResponse deleted = (ModifyNumberResponse) await(cb -> account.deletePaymentNumber(context, "237670000001", cb)).body();
        assertEquals(1, deleted.data.payment_numbers.size());

        assertTrue(await(cb -> account.deleteAccount(context, cb)).isSuccessful());
        assertEquals(401, await(cb -> account.getPromotions(context, cb)).code());
    }

    @Test
    public void googleSignInWorksOnceTheAccountIsLinked() throws Exception {
        UserDeviceGoogleAnonymous google = new UserDeviceGoogleAnonymous("id-token", "Pixel", "en", "",
                new UserDeviceGoogleAnonymousProviderData("uid-1", "Ama", "Ama", "ama@example.com", "null", "google.com", null));
        assertEquals(404, account.googleLoginAnonymous(google).execute().code());

        String primary = signIn("650000010");
        assertTrue(account.linkGoogleAccountAnonymous(context, google).execute().body().success);
        assertEquals("google.com", account.getLinkedAccountProviders(context, "en").execute().body().data.linked_providers.get(0).getProvider());
        assertEquals(primary, account.googleLoginAnonymous(google).execute().body().data.primary_number);
    }

    @Test
    public void errorAnswersComeBackAsApiErrors() throws Exception {
        OtpCreateResponseData otp = account.createOtpCode(context, "690000002", "sms", "").execute().body().getData();
        Response<?> wrong = account.validateOtpCode(context, otp.getValidate_url(), "wrong").execute();
        assertEquals(422, wrong.code());
        assertEquals("The code is not valid", ApiClient.parseError(wrong).getMessage());

        new UserSession(context).setAccessToken("expired");
        Response<?> carrier = await(cb -> new AirtimeAPI().getPhoneCarrier(context, "690000002", cb));
        assertEquals("Unauthenticated.", ApiClient.parseError(carrier).getMessage());
    }

    @Test
    public void airtimeRequestIsPaidTransferredAndPagedInHistory() throws Exception {
        String primary = signIn("237699000001");
        AirtimeAPI airtime = new AirtimeAPI();
        assertEquals("MTN Cameroon", ((AirtimeCarrierResponse) await(cb -> airtime.getPhoneCarrier(context, "677000000", cb)).body()).carrier);

        // The payment page stands for the payer's confirmation; 237677000000 is out of service in
        // the seed data, so its transfer waits for a new receiver.
        long[] ids = new long[2];
        for (String to : new String[] {"650000001", "677000000"}) {
            AirtimeRequestResponse made = (AirtimeRequestResponse) await(cb -> airtime.requestAirtime(context, new AirtimeRequestBody(to, primary, 500, "en"), "fcm", cb)).body();
            assertEquals("payment_request_initiated", made.data.getLast_state());
            okhttp3.Response paid = new okhttp3.OkHttpClient.Builder().followRedirects(false).build().newCall(new okhttp3.Request.Builder().url(made.data.payment_link).build()).execute();
            assertEquals("https://payments.example/buy-airtime?id=" + made.data.id, paid.header("Location"));
            paid.close();
            ids[to.equals("650000001") ? 0 : 1] = made.data.id;
        }
        AirtimeRequestResponse bad = (AirtimeRequestResponse) await(cb -> airtime.getAirtimeRequest(ids[1], cb)).body();
        assertEquals("awaiting_airtime_transfer_response", bad.data.getLast_state());
        AirtimeRequestResponse switched = (AirtimeRequestResponse) await(cb -> airtime.changeReceiver(bad.data.getLastReceiverSwitch().getId(), new ReceiverSwitchServer("switch", "650000002"), cb)).body();
        assertEquals("completed", switched.data.getLast_state());
        assertEquals("237650000002", switched.data.getTo());

        TransactionHistoryResponse page2 = (TransactionHistoryResponse) await(cb -> account.getTransactions(context, primary, 2, 1, cb)).body();
        assertEquals(1, page2.data.size());
        assertEquals("237650000001", page2.data.get(0).getTo());
    }

    @Test
    public void promotionsAndGoodDealNumbersComeFromTheSeedData() throws Exception {
        String primary = signIn("237650000009");
        PromotionsResponse promotions = (PromotionsResponse) await(cb -> account.getPromotions(context, cb)).body();
        assertEquals(5, promotions.data.size());

        assertFalse(await(cb -> account.verifyGoodDeal(context, "660000000", cb)).isSuccessful());
        assertTrue(await(cb -> account.verifyGoodDeal(context, "655000000", cb)).isSuccessful());
        GoodDealOptionsResponse deals = (GoodDealOptionsResponse) await(cb -> account.getGoodDealOptions(context, primary, cb)).body();
        assertEquals("237655000000", deals.data.get(0).getPhone_number());
        assertEquals("GD-ORA-200", deals.data.get(0).getOptions().get(0).getCode());
    }
}
