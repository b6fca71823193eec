/*
 * Settles which carrier to show for a receiver number in one of two ways. A network name that is
 * already known is shown at once through showNetwork. Otherwise the number is sent to the airtime
 * API, and StatefulApiCallback receives the reply. Both paths return Unit without waiting for a
 * remote answer.
 */
package app.activity.tasks;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import lambdas.SuspendLambda;

import net.calmetra.calmetra.api.AirtimeAPI;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PhoneCarrierCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * A null value is what selects the remote lookup. An empty string is not null, so it goes
     * straight to showNetwork as it is.
     */
    public final String knownNetwork;
    public final BaseNetworkActivity activity;
    public final String number;

    public PhoneCarrierCoroutine(String knownNetwork, BaseNetworkActivity baseNetworkActivity, String number, Continuation continuation) {
        super(continuation);
        this.knownNetwork = knownNetwork;
        this.activity = baseNetworkActivity;
        this.number = number;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BaseNetworkActivity baseNetworkActivity = this.activity;
        String network = this.knownNetwork;
        if (network != null) {
            // showNetwork updates views and hides progressBarNetwork, so the activity's views must
            // already be assigned.
            baseNetworkActivity.showNetwork(network);
        } else {
            // No network known yet, so it is looked up remotely.
            AirtimeAPI api = new AirtimeAPI();
            String number = this.number;
            api.getPhoneCarrier(baseNetworkActivity, number, new StatefulApiCallback(baseNetworkActivity, number, 1));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        BaseNetworkActivity baseNetworkActivity = this.activity;
        String number = this.number;
        // Copies carry the same three values, so each copy repeats the same lookup.
        return new PhoneCarrierCoroutine(this.knownNetwork, baseNetworkActivity, number, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PhoneCarrierCoroutine phoneCarrierCoroutine = (PhoneCarrierCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        phoneCarrierCoroutine.invokeSuspend(unit);
        return unit;
    }
}
