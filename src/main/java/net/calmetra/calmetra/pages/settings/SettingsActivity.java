package net.calmetra.calmetra.pages.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.calmetra.calmetra.R;

/** The Settings screen: each row is handled by SettingsClickListener. */
public class SettingsActivity extends AppCompatActivity {
    public static int stability;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
    }
}
