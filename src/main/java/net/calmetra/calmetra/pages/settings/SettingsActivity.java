package net.calmetra.calmetra.pages.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.session.UserSession;
import app.settings.account.SettingsClickListener;

import net.calmetra.calmetra.R;

/** The Settings screen: each row is handled by SettingsClickListener, by its place in the list. */
public class SettingsActivity extends AppCompatActivity {
    public static int stability;
    public UserSession loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        loadingDialog = new UserSession(nc.a_2.B(this));
        int[] rows = {R.id.signIn, R.id.phoneNumbers, R.id.language, R.id.help, R.id.share, R.id.deleteAccount};
        for (int i = 0; i < rows.length; i++) {
            findViewById(rows[i]).setOnClickListener(new SettingsClickListener(this, i));
        }
    }

    public final UserSession getLoadingDialog() {
        return loadingDialog;
    }
}
