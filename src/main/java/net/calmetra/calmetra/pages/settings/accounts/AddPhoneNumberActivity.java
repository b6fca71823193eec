package net.calmetra.calmetra.pages.settings.accounts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.calmetra.calmetra.R;

/** Adds a payment number to the account on the backend. */
public class AddPhoneNumberActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_phone_number);
    }
}
