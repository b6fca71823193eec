/*
 * Coroutine body that records when the good-deal numbers were cached: it writes the current time,
 * formatted by DateUtils, as one CachedItem under the good-deal cached-time key through
 * GoodDealRepository's DAO. SaveGoodDealNumbers launches it right after storing the numbers.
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

public final class SaveGoodDealCachedTime extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GoodDealRepository repository;

    public SaveGoodDealCachedTime(GoodDealRepository goodDealRepository, Continuation continuation) {
        super(continuation);
        this.repository = goodDealRepository;
    }

    public final Continuation create(Object scope, Continuation continuation) {
        return new SaveGoodDealCachedTime(this.repository, continuation);
    }

    /**
     * Builds a fresh copy bound to the given continuation and runs its body at once with Unit as
     * the resumed value.
     */
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveGoodDealCachedTime) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the resumed value is a failed Result, so a failure is not written as a
        // timestamp.
        ResultKt.throwOnFailure(result);

        CachedItemDao dao = this.repository.cachedItemDao;
        String now = DateUtils.formatNow();
        Intrinsics.checkNotNullExpressionValue(now, "getNowString()");
        dao.insert(new CachedItem("calmetra_good_deal_numbers_cached_time", now));
        return Unit.INSTANCE;
    }
}
