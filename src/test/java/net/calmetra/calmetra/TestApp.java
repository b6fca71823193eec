package net.calmetra.calmetra;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import backend.BackendServer;
import java.util.function.BooleanSupplier;
import net.calmetra.calmetra.api.AccountAPI;
import net.calmetra.calmetra.datatbase.AppDatabase;
import net.calmetra.calmetra.models.dto.responses.SanctumTokenResponse;
import session.UserSession;

/** Helpers the Robolectric tests share. */
public final class TestApp {
    private TestApp() {
    }

    /** Starts the backend stand-in and signs the phone in by its SMS code; the device's answer, with the access token. */
    public static SanctumTokenResponse register(Context context, String phone, String fcmToken) throws Exception {
        BackendServer.start();
        AccountAPI account = new AccountAPI();
        String url = account.createOtpCode(context, phone, "sms", "").execute().body().getData().getValidate_url();
        account.validateOtpCode(context, url, BackendServer.lastSms(phone).replaceAll("\\D", "")).execute();
        return account.registerDevice(context, fcmToken, phone).execute().body();
    }

    /** {@link #register} as device "fcm-token", its access token and primary number kept in the session. */
    public static UserSession signIn(Context context, String phone) throws Exception {
        SanctumTokenResponse token = register(context, phone, "fcm-token");
        UserSession session = new UserSession(context);
        session.setAccessToken(token.data.access_token);
        session.setPrimaryNumber(token.data.primary_number);
        return session;
    }

    /** Idles the main looper every 10 ms, up to 500 times, until done; whether it was done at the last look. */
    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        boolean ok;
        for (int i = 0; !(ok = done.getAsBoolean()) && i < 500; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ok;
    }

    /** Closes the database, so the next test opens it anew. */
    public static void closeDatabase() {
        AppDatabase.instance.openHelper.close();
        AppDatabase.instance = null;
    }
}
