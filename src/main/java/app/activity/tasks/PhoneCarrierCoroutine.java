package app.activity.tasks;

import app.coroutine.Resumable;

import app.util.result.UnitValue;

import functions.BinaryFunction;

import jobs.TaskScope;

import lambdas.SuspendBlock;

import net.calmetra.calmetra.api.AirtimeAPI;

import results.Results;

import suspension.SuspendState;

/**
 * Shows the carrier for a number. It uses knownNetwork when one is given, otherwise it asks the
 * server.
 */
public final class PhoneCarrierCoroutine extends SuspendBlock implements BinaryFunction {
    public final String knownNetwork;
    public final BaseNetworkActivity activity;
    public final String number;

    public PhoneCarrierCoroutine(String knownNetwork, BaseNetworkActivity baseNetworkActivity, String number, Resumable continuation) {
        super(continuation);
        this.knownNetwork = knownNetwork;
        this.activity = baseNetworkActivity;
        this.number = number;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState state = SuspendState.COROUTINE_SUSPENDED;
        Results.throwOnFailure(result);
        BaseNetworkActivity baseNetworkActivity = this.activity;
        String network = this.knownNetwork;
        // Only null triggers the remote lookup; an empty string counts as known and goes to
        // showNetwork.
        if (network != null) {
            baseNetworkActivity.showNetwork(network);
        } else {
            // No network known yet, so it is looked up remotely.
            AirtimeAPI api = new AirtimeAPI();
            String number = this.number;
            // The callback receives the same number along with the activity.
            api.getPhoneCarrier(baseNetworkActivity, number, new StatefulApiCallback(baseNetworkActivity, number, 1));
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Resumable create(Object scope, Resumable continuation) {
        BaseNetworkActivity baseNetworkActivity = this.activity;
        String number = this.number;
        // All three captured values are carried into the new instance.
        return new PhoneCarrierCoroutine(this.knownNetwork, baseNetworkActivity, number, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PhoneCarrierCoroutine phoneCarrierCoroutine = (PhoneCarrierCoroutine) create((TaskScope) scope, (Resumable) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        phoneCarrierCoroutine.invokeSuspend(unit);
        return unit;
    }
}
