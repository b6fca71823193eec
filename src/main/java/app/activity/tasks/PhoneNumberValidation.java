/*
 * Custom validation rules for a GoodDealVerifyNumberActivity, each reading that activity's phone
 * input field. compare formats the field's text with a PhoneFormatter and then, by kind, either
 * tests whether the number's carrier is ORANGE or whether it is among AppUtils.getEligibleNumbers.
 * Kind 0 picks the carrier test and every other kind the eligibility test.
 */
package app.activity.tasks;

import android.widget.EditText;

import databinding.SharedBinding;

import carrier.CarrierResolver;

import com.basgeekball.awesomevalidation.utility.custom.SimpleCustomValidation;

import phone.PhoneFormatter;
import app.input.PhoneInputBinding;
import support.AppUtils;

import net.calmetra.calmetra.GoodDealVerifyNumberActivity;
import net.calmetra.calmetra.app.collections.NetworkCarrier;

public final class PhoneNumberValidation implements SimpleCustomValidation {
    public final int kind;
    public final GoodDealVerifyNumberActivity activity;

    public PhoneNumberValidation(GoodDealVerifyNumberActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean compare(String value) {
        int kind = this.kind;
        GoodDealVerifyNumberActivity owner = this.activity;
        switch (kind) {
            case 0:
                AppUtils.checkNotNullParameter(owner, "this$0");
                // The binding is read at each call, so validation must run after the activity has
                // set it; a null binding throws.
                SharedBinding binding = owner.binding;
                if (binding != null) {
                    // The value argument is ignored. The text is read from the bound input field
                    // instead, and kind 1 does the same.
                    String phoneText = ((EditText)((PhoneInputBinding)binding.h).editText).getText().toString();
                    CarrierResolver carrierResolver = NetworkCarrier.Companion;
                    PhoneFormatter phoneFormatter = new PhoneFormatter(22);
                    // Both kinds work on the formatted form of the text, so the carrier lookup and
                    // the list check see the same string for the same input.
                    String msisdn = phoneFormatter.format(phoneText);
                    carrierResolver.getClass();
                    // Returns true only when the resolver maps the number to
                    // NetworkCarrier.ORANGE; any other carrier fails the rule.
                    return CarrierResolver.resolve(msisdn) == NetworkCarrier.ORANGE;
                } else {
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                AppUtils.checkNotNullParameter(owner, "this$0");
                SharedBinding inputBinding = owner.binding;
                if (inputBinding != null) {
                    String phoneText = ((EditText)((PhoneInputBinding)inputBinding.h).editText).getText().toString();
                    PhoneFormatter phoneFormatter = new PhoneFormatter(22);
                    String msisdn = phoneFormatter.format(phoneText);
                    // Exact string match against the eligible set, so a number must appear there
                    // in its formatted form to pass.
                    return AppUtils.getEligibleNumbers().contains(msisdn);
                } else {
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
