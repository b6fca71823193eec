/*
 * Coroutine body that stores the good-deal numbers string as a CachedItem and then starts a
 * separate job that stores the time of caching. The numbers insert is called before the job is
 * created, so the time save starts only after that insert call has returned; this body returns
 * Unit once start returns.
 */
package app.cache.phone;

import jobs.Coroutines;
import jobs.AbstractCoroutine;
import jobs.LazyStandaloneCoroutine;
import kotlinx.coroutines.CoroutineScope;
import jobs.StandaloneCoroutine;

import kotlin.ResultKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

import lambdas.SuspendLambda;

import dao.CachedItemDao;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.ContinuationInterceptor;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import net.calmetra.calmetra.models.entities.CachedItem;

import jobs.CoroutineContextKt;

public final class SaveGoodDealNumbers extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GoodDealRepository repository;
    public final String numbers;

    public SaveGoodDealNumbers(GoodDealRepository goodDealRepository, String numbers, Continuation continuation) {
        super(continuation);
        this.repository = goodDealRepository;
        this.numbers = numbers;
    }

    /**
     * Copies the repository and numbers into a new instance bound to the given continuation;
     * invoke uses this before running the body.
     */
    public final Continuation create(Object scope, Continuation continuation) {
        return new SaveGoodDealNumbers(this.repository, this.numbers, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((SaveGoodDealNumbers) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        GoodDealRepository repo = this.repository;
        CachedItemDao dao = repo.cachedItemDao;
        dao.insert(new CachedItem("calmetra_good_deal_numbers", this.numbers));

        // launch the cached-time save on the IO dispatcher
        CoroutineContext dispatcher = Coroutines.backgroundContext;
        SaveGoodDealCachedTime block = new SaveGoodDealCachedTime(repo, null);
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // start is 1, so a StandaloneCoroutine is created below.
        int start = 1;
        // Combines the empty context with the background context; if the result is neither the
        // default scheduler nor carries a continuation interceptor, the default scheduler is added
        // so the job always has a dispatcher.
        CoroutineContext context = CoroutineContextKt.foldCopies(emptyContext, dispatcher, true);
        kotlinx.coroutines.scheduling.DefaultScheduler defaultDispatcher = Coroutines.defaultScheduler;
        if (context != defaultDispatcher && context.get(ContinuationInterceptor.Key) == null) {
            context = context.plus(defaultDispatcher);
        }
        AbstractCoroutine job;
        if (start == 2) {
            job = new LazyStandaloneCoroutine(context, block);
        } else {
            job = new StandaloneCoroutine(context, true);
        }
        // Starts the job with the same start mode and itself as receiver, running the cached-time
        // block.
        job.start(start, job, block);
        return Unit.INSTANCE;
    }
}
