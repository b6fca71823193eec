/*
 * Collects the phone number to sign in with. While an anonymous Firebase sign-in runs, with
 * PhoneLoginCallbacks kind 0 receiving its completion, hideLoading later swaps the progress bar
 * for the two form sections. The field carries two validation rules, PhoneLoginCallbacks kinds 1
 * and 2, each with its own error text. onLoginClick runs both rules and, only when both pass,
 * opens CallVerifyActivity with the formatted number, the method "call" and idToken.
 */
package net.calmetra.calmetra.pages.setup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.firebase.auth.FirebaseAuth;

import helpers.Utils;
import login.PhoneLoginCallbacks;
import setup.callbacks.PhoneLoginClickListener;

import net.calmetra.calmetra.R;

/**
 * The phone number to sign in with: checked (MTN or Orange, not blocked), confirmed, then a code
 * is sent to it by SMS, or given in a call.
 */
public class PhoneLoginActivity extends AppCompatActivity {
    /**
     * Null when the intent has no OTP_METHOD, which sends the code button to kind 3.
     */
    public String otpMethod;
    private AwesomeValidation validator;
    public View progressBarLoading;
    public View linearLayout2;
    public View linearLayout3;
    public EditText phoneField;
    /**
     * Empty until it is set from outside this class; onLoginClick passes whatever it holds at that
     * moment as ID_TOKEN.
     */
    public String idToken = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_login);
        otpMethod = getIntent().getStringExtra("OTP_METHOD");
        progressBarLoading = findViewById(R.id.progressBarLoading);
        linearLayout2 = findViewById(R.id.linearLayout2);
        linearLayout3 = findViewById(R.id.linearLayout3);
        phoneField = findViewById(R.id.phoneInput);
        validator = new AwesomeValidation(ValidationStyle.BASIC);
        // The error texts are resolved once, here; validate() later shows the text of each rule
        // that fails.
        validator.addValidation(phoneField, new PhoneLoginCallbacks(this, 1), getString(R.string.unsupported_carrier));
        validator.addValidation(phoneField, new PhoneLoginCallbacks(this, 2), getString(R.string.blocked_number));
        findViewById(R.id.help).setOnClickListener(new PhoneLoginClickListener(this, 0));
        findViewById(R.id.callMe).setOnClickListener(new PhoneLoginClickListener(this, 1));
        // A number asked for by the Google sign-in gets its code through Google.
        findViewById(R.id.sendCode).setOnClickListener(new PhoneLoginClickListener(this, "google".equals(otpMethod) ? 2 : 3));
        // Started after every view field is assigned, so the completion callback, which is given
        // this activity, finds them set.
        FirebaseAuth.getInstance().signInAnonymously().addOnCompleteListener(new PhoneLoginCallbacks(this, 0));
    }

    /**
     * Hides the bar and shows both form sections; nothing in this class hides them again.
     */
    public final void hideLoading() {
        progressBarLoading.setVisibility(View.GONE);
        linearLayout2.setVisibility(View.VISIBLE);
        linearLayout3.setVisibility(View.VISIBLE);
    }

    public final EditText getPhoneField() {
        return phoneField;
    }

    /** The number chosen in the hint picker (request 1004) fills the phone field. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a null intent or no string under Credential.EXTRA_KEY leaves the field
        // as it is.
        if (requestCode == 1004 && resultCode == RESULT_OK && data != null && data.getStringExtra(Credential.EXTRA_KEY) != null) {
            phoneField.setText(data.getStringExtra(Credential.EXTRA_KEY));
        }
    }

    public final AwesomeValidation getValidator() {
        return validator;
    }

    /**
     * The same field as getPhoneField; onLoginClick reads the number through it.
     */
    public final EditText getPhoneInput() {
        return getPhoneField();
    }

    /** The code given in a call instead of an SMS. */
    public final void onLoginClick() {
        // On any failing rule, no screen starts and the errors stay on the field.
        if (getValidator().validate()) {
            Intent intent = new Intent(this, CallVerifyActivity.class);
            // If this yields an empty string, SmsVerifyActivity, which CallVerifyActivity extends,
            // sends the user straight back to this screen.
            intent.putExtra("PHONE_TO_VERIFY", Utils.formatPhoneNumber(getPhoneInput().getText().toString()));
            intent.putExtra("OTP_METHOD", "call");
            intent.putExtra("ID_TOKEN", idToken);
            startActivity(intent);
        }
    }
}
