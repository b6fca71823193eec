package app.cache.phone;

import async.DispatcherPool;
import async.JobBase;
import async.LazyJob;
import async.Scope;
import async.StandaloneJob;

import checks.NullChecks;

import com.google.gson.Gson;

import common.CommonFunctions;

import coroutinecontext.EmptyExecutionContext;
import coroutinecontext.ExecutionContext;
import coroutinecontext.Resumable;

import coroutinesupport.SuspendLambdaBase;

import dao.CachedItemDao;

import functions.FoldOperation;

import interception.ContextKeys;

import intrinsics.SuspendMarker;

import java.util.List;

import lang.UnitValue;

import net.calmetra.calmetra.models.entities.CachedItem;

import scopes.PhoneDialer;

/**
 * Stores the promotions list as Gson JSON under its cache key, then launches a separate job that
 * stamps the cache time.
 */
public final class SavePromotions extends SuspendLambdaBase implements FoldOperation {

    public final PromotionsRepository repository;

    public final List promotions;

    public SavePromotions(PromotionsRepository promotionsRepository, List promotions, Resumable continuation) {
        super(continuation);

        this.repository = promotionsRepository;
        this.promotions = promotions;
    }

    public final Resumable create(Object scope, Resumable continuation) {
        return new SavePromotions(this.repository, this.promotions, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((SavePromotions) create((Scope) scope, (Resumable) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        CommonFunctions.throwOnFailure(result);

        PromotionsRepository repo = this.repository;
        CachedItemDao dao = repo.cachedItemDao;
        // The whole list is serialized each time, so it must be the complete, updated set.
        String json = new Gson().toJson(this.promotions);
        NullChecks.checkExpressionNotNull(json, "Gson().toJson(updatedPromotions)");
        // The promotions are written before the timestamp job is launched.
        dao.insert(new CachedItem("calmetra_promotions", json));

        // launch the cached-time save on the IO dispatcher
        ExecutionContext dispatcher = DispatcherPool.IO;
        SavePromotionsCachedTime block = new SavePromotionsCachedTime(repo, null);
        EmptyExecutionContext emptyContext = EmptyExecutionContext.INSTANCE;
        // start is 1, so a StandaloneJob is created below.
        int start = 1;
        ExecutionContext context = PhoneDialer.foldContexts(emptyContext, dispatcher, true);
        kotlinx.coroutines.scheduling.d_2 defaultDispatcher = DispatcherPool.DEFAULT;
        // A context with no interceptor gets the default dispatcher added, so the job has
        // somewhere to run.
        if (context != defaultDispatcher && context.get(ContextKeys.INTERCEPTOR) == null) {
            context = context.plus(defaultDispatcher);
        }
        JobBase job;
        if (start == 2) {
            job = new LazyJob(context, block);
        } else {
            job = new StandaloneJob(context, true);
        }
        // The job is launched and not awaited; this method returns without waiting for the
        // timestamp save.
        job.start(start, job, block);
        return UnitValue.INSTANCE;
    }

}
