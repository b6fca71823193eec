/*
 * Lays out the verify form and checks the typed number through PhoneNumberValidation, showing the
 * Orange-only message on failure. The Verify button goes to the dispatching listener as kind 6.
 */
package net.calmetra.calmetra;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import databinding.SharedBinding;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;

import app.activity.tasks.PhoneNumberValidation;
import app.widget.DispatchingClickListener;
import app.input.PhoneInputBinding;

/** Asks the backend to verify a number for the Good Deal offer, which Orange numbers have. */
public class GoodDealVerifyNumberActivity extends AppCompatActivity {
    public SharedBinding binding;
    public AwesomeValidation awesomeValidation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_deal_verify_number);
        // Only the form and loading containers and the phone input are bound; the list slots stay
        // null.
        binding = new SharedBinding(null, null, findViewById(R.id.linearLayoutForm),
                findViewById(R.id.linearLayoutLoading), PhoneInputBinding.bind(findViewById(R.id.phoneInput)));
        awesomeValidation = new AwesomeValidation(ValidationStyle.BASIC);
        // The EditText comes from the phone input binding held in slot h.
        awesomeValidation.addValidation((EditText) ((PhoneInputBinding) binding.h).editText, new PhoneNumberValidation(this, 0), getString(R.string.good_deal_orange_only));
        findViewById(R.id.buttonVerify).setOnClickListener(new DispatchingClickListener(this, 6));
    }
}
