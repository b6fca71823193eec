package app.cache.phone;

import async.Scope;

import checks.NullChecks;

import com.google.gson.Gson;

import common.CommonFunctions;

import coroutinecontext.Resumable;

import coroutinesupport.SuspendLambdaBase;

import dao.CachedItemDao;

import functions.FoldOperation;

import intrinsics.SuspendMarker;

import java.util.List;

import lang.UnitValue;

import net.calmetra.calmetra.models.entities.CachedItem;

/**
 * Serializes the whole history list to JSON with Gson and stores it under the history key.
 */
public final class SaveHistory extends SuspendLambdaBase implements FoldOperation {

    public final List history;
    public final HistoryRepository repository;

    public SaveHistory(HistoryRepository repository, List history, Resumable continuation) {
        super(continuation);
        this.repository = repository;
        this.history = history;
    }

    public final Resumable create(Object scope, Resumable continuation) {
        return new SaveHistory(this.repository, this.history, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        // Each invocation builds a fresh instance and runs it to completion; it never suspends.
        return ((SaveHistory) create((Scope) scope, (Resumable) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        CommonFunctions.throwOnFailure(result);

        CachedItemDao dao = this.repository.cachedItemDao;
        // The full list is written each time, so the list passed in must be the complete, updated
        // history.
        String json = new Gson().toJson(this.history);
        NullChecks.checkExpressionNotNull(json, "Gson().toJson(updatedHistory)");
        dao.insert(new CachedItem("calmetra_history", json));
        return UnitValue.INSTANCE;
    }

}
