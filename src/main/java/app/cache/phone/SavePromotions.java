/*
 * Coroutine body that serializes the promotions list to JSON with Gson, stores it as one
 * CachedItem under the promotions key, and then starts a separate job running
 * SavePromotionsCachedTime to record when they were cached. The promotions insert is called before
 * that job is created, so the time save starts only after it returns. create and invoke follow the
 * same pattern as SaveHistory, copying the captured repository and list into a new instance and
 * running it with Unit.
 */
package app.cache.phone;

import jobs.Coroutines;
import jobs.AbstractCoroutine;
import jobs.LazyStandaloneCoroutine;
import kotlinx.coroutines.CoroutineScope;
import jobs.StandaloneCoroutine;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import kotlin.ResultKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

import lambdas.SuspendLambda;

import dao.CachedItemDao;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.ContinuationInterceptor;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.Unit;

import net.calmetra.calmetra.models.entities.CachedItem;

import jobs.CoroutineContextKt;

public final class SavePromotions extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PromotionsRepository repository;

    public final List promotions;

    public SavePromotions(PromotionsRepository promotionsRepository, List promotions, Continuation continuation) {
        super(continuation);

        this.repository = promotionsRepository;
        this.promotions = promotions;
    }

    public final Continuation create(Object scope, Continuation continuation) {
        return new SavePromotions(this.repository, this.promotions, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((SavePromotions) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        PromotionsRepository repo = this.repository;
        CachedItemDao dao = repo.cachedItemDao;
        // A null list becomes the text null and an empty one becomes [], so the stored value is
        // never null.
        String json = new Gson().toJson(this.promotions);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(updatedPromotions)");
        dao.insert(new CachedItem("calmetra_promotions", json));

        // launch the cached-time save on the IO dispatcher
        CoroutineContext dispatcher = Coroutines.backgroundContext;
        SavePromotionsCachedTime block = new SavePromotionsCachedTime(repo, null);
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // start is 1, so a StandaloneCoroutine is created below.
        int start = 1;
        // The default scheduler is added only when the folded context is not already it and has no
        // continuation interceptor, so the job always gets a dispatcher.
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
        // Runs the cached-time block on the job; this body then returns Unit without further work.
        job.start(start, job, block);
        return Unit.INSTANCE;
    }

}
