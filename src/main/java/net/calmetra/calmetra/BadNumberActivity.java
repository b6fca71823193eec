package net.calmetra.calmetra;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.BadNumberBinding;
import app.widget.DispatchingClickListener;
import carrier.CarrierResolver;
import phone.PhoneFormatter;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;

import net.calmetra.calmetra.models.dto.ReceiverSwitchFirebase;
import net.calmetra.calmetra.models.entities.AirtimeRequest;

/** A transfer's receiver number is out of service: the payer gives another number to send it to. */
public class BadNumberActivity extends AppCompatActivity {
    public AirtimeRequest airtimeRequest;
    public BadNumberBinding binding;
    public AwesomeValidation awesomeValidation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BadNumberBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // The request comes through the store, from the transfer or from a history row.
        airtimeRequest = LoaderActivity.requestOf(this);
        ReceiverSwitchFirebase receiverSwitch = airtimeRequest == null ? null : airtimeRequest.getLastReceiverSwitch();
        if (receiverSwitch != null) {
            binding.textViewMessage.setText(getString(R.string.bad_number_message, receiverSwitch.getFrom()));
        }
        // The new receiver must be a Cameroonian number of a carrier the app serves.
        awesomeValidation = new AwesomeValidation(ValidationStyle.BASIC);
        awesomeValidation.addValidation(binding.numberInput.editText,
                input -> CarrierResolver.resolve(new PhoneFormatter(22).format(input)) != null, getString(R.string.invalid_number));
        binding.buttonSwitch.setOnClickListener(new DispatchingClickListener(this, 4));
    }
}
