/*
 * Coroutine body that records when the promotions were cached: it writes the current time from
 * DateUtils as one CachedItem under the promotions cached-time key through PromotionsRepository's
 * DAO. SavePromotions launches it after the promotions row is inserted.
 */
package app.cache.phone;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import lambdas.SuspendLambda;

import dao.CachedItemDao;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import net.calmetra.calmetra.models.entities.CachedItem;

import utils.DateUtils;

public final class SavePromotionsCachedTime extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PromotionsRepository repository;

    public SavePromotionsCachedTime(PromotionsRepository promotionsRepository, Continuation continuation) {
        super(continuation);
        this.repository = promotionsRepository;
    }

    public final Continuation create(Object scope, Continuation continuation) {
        return new SavePromotionsCachedTime(this.repository, continuation);
    }

    /**
     * Makes a new instance for the given continuation and runs its body right away with Unit as
     * the resumed value.
     */
    public final Object invoke(Object scope, Object continuation) {
        return ((SavePromotionsCachedTime) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumed Result is thrown here, so no timestamp is written for it.
        ResultKt.throwOnFailure(result);

        CachedItemDao dao = this.repository.cachedItemDao;
        String now = DateUtils.formatNow();
        Intrinsics.checkNotNullExpressionValue(now, "getNowString()");
        dao.insert(new CachedItem("calmetra_promotions_cached_time", now));
        return Unit.INSTANCE;
    }

}
