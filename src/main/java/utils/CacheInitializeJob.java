/*
 * Coroutine body that stores one key/value pair as a CachedItem through the store's DAO. invoke
 * makes a fresh copy through create, bound to the given continuation, and runs invokeSuspend on it
 * with Unit. An exception from the insert is caught and logged at info level, and the job still
 * finishes with Unit.
 */
package utils;

import android.util.Log;

import net.calmetra.calmetra.models.entities.CachedItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambda;
import kotlin.ResultKt;

public final class CacheInitializeJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CachedItemStore store;
    public final String key;
    public final String value;


    public CacheInitializeJob(CachedItemStore store, String key, String value, Continuation continuation) {
        super(continuation);
        this.store = store;
        this.key = key;
        this.value = value;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any insert.
        ResultKt.throwOnFailure(result);
        try {
            // The insert is one plain call with no suspension point, so COROUTINE_SUSPENDED is
            // never returned.
            store.dao.insert(new CachedItem(this.key, this.value));
        } catch (Exception e) {
            Log.i("CacheInitializer", "Failed to initialize \"" + this.key + "\" with value: \"" + this.value + '\"');
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The arguments must be a CoroutineScope and a Continuation, or these casts throw.
        return ((CacheInitializeJob) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CacheInitializeJob(store, this.key, this.value, continuation);
    }

}
