/*
 * Coroutine body that serializes the history list to JSON with Gson and stores it as one
 * CachedItem under the history key through HistoryRepository's DAO. create copies the repository
 * and list into an instance for a new continuation, and invoke runs that instance's body at once
 * with Unit.
 */
package app.cache.phone;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import lambdas.SuspendLambda;

import dao.CachedItemDao;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.Unit;

import net.calmetra.calmetra.models.entities.CachedItem;

public final class SaveHistory extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List history;
    public final HistoryRepository repository;

    public SaveHistory(HistoryRepository repository, List history, Continuation continuation) {
        super(continuation);
        this.repository = repository;
        this.history = history;
    }

    public final Continuation create(Object scope, Continuation continuation) {
        return new SaveHistory(this.repository, this.history, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((SaveHistory) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumed Result is thrown here, before anything is written.
        ResultKt.throwOnFailure(result);

        CachedItemDao dao = this.repository.cachedItemDao;
        // Gson writes a null list as the text null and an empty list as [], so the stored value is
        // never null.
        String json = new Gson().toJson(this.history);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(updatedHistory)");
        dao.insert(new CachedItem("calmetra_history", json));
        return Unit.INSTANCE;
    }

}
