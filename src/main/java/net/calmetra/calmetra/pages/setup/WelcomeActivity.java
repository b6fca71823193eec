package net.calmetra.calmetra.pages.setup;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.calmetra.calmetra.R;

/** The launcher: the signed-out landing. */
public class WelcomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
    }
}
