/*
 * Coroutine body that adds newly fetched promotions to a PhoneFormatter store or leaves the work
 * to applyPromotions. When the list has entries, invokeSuspend logs them as JSON, appends them to
 * the store's items and passes store.buildResult() to callback. When the list is empty, it calls
 * PhoneFormatter.applyPromotions with the store, context and callback, and does not call callback
 * here. invoke makes a fresh copy through create and runs it with Unit.
 */
package utils;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambda;
import phone.PhoneFormatter;
import kotlin.ResultKt;

public final class PromotionUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Must not be null, since invokeSuspend calls isEmpty on it.
     */
    public final List promotions;

    public final PhoneFormatter store;

    public final Function1 callback;

    public final Context context;

    public PromotionUpdateJob(List promotions, PhoneFormatter store, Function1 callback, Context context, Continuation continuation) {
        super(continuation);
        this.promotions = promotions;
        this.store = store;
        this.callback = callback;
        this.context = context;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any promotions are touched.
        ResultKt.throwOnFailure(result);
        if (!this.promotions.isEmpty()) {
            Log.i("updatedPromotions", new Gson().toJson(promotions));
            ((List) store.items).addAll(promotions);
            // The result is built only after the append, so it includes the new promotions.
            callback.invoke(store.buildResult());
        } else {
            PhoneFormatter.applyPromotions(store, context, callback);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The arguments must be a CoroutineScope and a Continuation, or these casts throw.
        return ((PromotionUpdateJob) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PromotionUpdateJob(promotions, store, callback, context, continuation);
    }

}
