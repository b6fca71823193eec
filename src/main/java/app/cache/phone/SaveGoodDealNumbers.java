package app.cache.phone;

import async.DispatcherPool;
import async.JobBase;
import async.LazyJob;
import async.Scope;
import async.StandaloneJob;

import common.CommonFunctions;

import coroutinecontext.EmptyExecutionContext;
import coroutinecontext.ExecutionContext;
import coroutinecontext.Resumable;

import coroutinesupport.SuspendLambdaBase;

import dao.CachedItemDao;

import functions.FoldOperation;

import interception.ContextKeys;

import intrinsics.SuspendMarker;

import lang.UnitValue;

import net.calmetra.calmetra.models.entities.CachedItem;

import scopes.PhoneDialer;

/**
 * Stores the raw numbers string under its cache key, then launches a separate job that stamps the
 * cache time.
 */
public final class SaveGoodDealNumbers extends SuspendLambdaBase implements FoldOperation {

    public final GoodDealRepository repository;
    public final String numbers;

    public SaveGoodDealNumbers(GoodDealRepository goodDealRepository, String numbers, Resumable continuation) {
        super(continuation);
        this.repository = goodDealRepository;
        this.numbers = numbers;
    }

    public final Resumable create(Object scope, Resumable continuation) {
        return new SaveGoodDealNumbers(this.repository, this.numbers, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((SaveGoodDealNumbers) create((Scope) scope, (Resumable) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        CommonFunctions.throwOnFailure(result);

        GoodDealRepository repo = this.repository;
        CachedItemDao dao = repo.cachedItemDao;
        // The numbers are written before the timestamp job is launched.
        dao.insert(new CachedItem("calmetra_good_deal_numbers", this.numbers));

        // launch the cached-time save on the IO dispatcher
        ExecutionContext dispatcher = DispatcherPool.IO;
        SaveGoodDealCachedTime block = new SaveGoodDealCachedTime(repo, null);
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
