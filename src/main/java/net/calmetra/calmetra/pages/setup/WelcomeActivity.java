package net.calmetra.calmetra.pages.setup;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.calmetra.calmetra.MainActivity;
import net.calmetra.calmetra.R;

import util.Checks;

/** The launcher: signed in, it goes on to the home form; signed out, it leads to the sign-in. */
public class WelcomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Checks.sessionFor(this).getAccessToken() != null) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_welcome);
        findViewById(R.id.getStarted).setOnClickListener(view -> startActivity(new Intent(this, LoginActivity.class)));
    }
}
