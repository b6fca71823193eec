package session;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.calmetra.calmetra.models.entities.AirtimeRequest;

/**
 * The signed-in session and the app's own flags, kept in one SharedPreferences file. Every setter
 * writes through at once, so a new instance reads what an earlier one wrote.
 */
public class UserSession {
    public static final String PREFERENCES = "calmetra_session";

    public final SharedPreferences preferences;

    public UserSession(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    // Kept under the key the account deletion removes (calmetra_user_phone): deleting signs out.
    public String getAccessToken() {
        return preferences.getString("calmetra_user_phone", null);
    }

    public void setAccessToken(String token) {
        put("calmetra_user_phone", token);
    }

    public String getPrimaryNumber() {
        return preferences.getString("calmetra_primary_number", null);
    }

    public void setPrimaryNumber(String number) {
        put("calmetra_primary_number", number);
    }

    public ArrayList<String> getPaymentNumbers() {
        ArrayList<String> numbers = new Gson().fromJson(preferences.getString("calmetra_payment_numbers", null),
                new TypeToken<ArrayList<String>>() {}.getType());
        return numbers != null ? numbers : new ArrayList<>();
    }

    public void setPaymentNumbers(List numbers) {
        put("calmetra_payment_numbers", new Gson().toJson(numbers));
    }

    public void setPhone(String phone) {
        put("calmetra_phone", phone);
    }

    public void savePhone(String phone) {
        setPhone(phone);
    }

    // Signed in with Google: the anonymous account is linked to it.
    public boolean isSignedIn() {
        return preferences.getBoolean("calmetra_google_linked", false);
    }

    public void markLinked() {
        preferences.edit().putBoolean("calmetra_google_linked", true).apply();
    }

    public void markSignedIn() {
        markLinked();
    }

    public void markAccountLinked() {
        markLinked();
    }

    public void clearAnonymousFlag() {
        preferences.edit().remove("calmetra_anonymous").apply();
    }

    // The setters apply in the background; this waits until everything is on disk.
    public void persist() {
        preferences.edit().commit();
    }

    public void update() {
        persist();
    }

    // Nothing to refresh: every read goes to the preferences.
    public void touch() {
    }

    public String language() {
        return preferences.getString("calmetra_language", Locale.getDefault().getLanguage());
    }

    public String getLanguage() {
        return language();
    }

    public void setLanguage(String language) {
        put("calmetra_language", language);
    }

    public String getLocale() {
        return language();
    }

    public String getCurrencyCode() {
        return language();
    }

    public String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    // The airtime request being filled in on the home form, kept across screens and restarts.
    public AirtimeRequest currentRequest() {
        return new Gson().fromJson(preferences.getString("calmetra_airtime_request", null), AirtimeRequest.class);
    }

    public void saveRequest(AirtimeRequest request) {
        put("calmetra_airtime_request", new Gson().toJson(request));
    }

    public AirtimeRequest getAirtimeRequest() {
        return currentRequest();
    }

    public void saveAirtimeRequest(AirtimeRequest request) {
        saveRequest(request);
    }

    public void setFlag(String name) {
        preferences.edit().putBoolean(name, true).apply();
    }
}
