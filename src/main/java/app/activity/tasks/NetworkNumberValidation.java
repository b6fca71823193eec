package app.activity.tasks;

import com.basgeekball.awesomevalidation.utility.custom.SimpleCustomValidation;

import common.AppUtils;

import forms.FormLayout;

import net.calmetra.calmetra.MainActivity;

import phone.PhoneFormatter;

import validation.Validator;

import views.ScreenBinding;

/**
 * Form rule that passes only when the receiver's carrier is one of the supported networks.
 */
public final class NetworkNumberValidation implements SimpleCustomValidation, Validator {
    public final MainActivity activity;

    @Override
    public final boolean compare(String value) {
        MainActivity mainActivity = this.activity;
        AppUtils.checkParameterNotNull(mainActivity, "this$0");
        ScreenBinding binding = mainActivity.binding;
        if (binding != null) {
            // The field text is read when validation runs, not when the rule is set up.
            String receiverNumber = ((FormLayout) binding.content).receiverInput.getEditText().getText().toString();
            // A non-empty selectedNetwork takes precedence over the typed number, even if the
            // number belongs to another carrier.
            String network = mainActivity.selectedNetwork;
            // Without a known network, the carrier is derived from the receiver's number.
            return ((network == null || network.isEmpty()) ? AppUtils.supportedNetworks().contains(new PhoneFormatter(22).carrierForNumber(receiverNumber)) : AppUtils.supportedNetworks().contains(network));
        }
        AppUtils.throwUninitialized("binding");
        throw null;
    }

    public NetworkNumberValidation(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
