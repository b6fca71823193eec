package app.cache.phone;

import async.Scope;

import checks.NullChecks;

import common.CommonFunctions;

import coroutinecontext.Resumable;

import coroutinesupport.SuspendLambdaBase;

import dao.CachedItemDao;

import functions.FoldOperation;

import intrinsics.SuspendMarker;

import lang.UnitValue;

import net.calmetra.calmetra.models.entities.CachedItem;

import utils.DateUtils;

/**
 * Records when the promotions were cached by storing the formatted current time under its own key.
 */
public final class SavePromotionsCachedTime extends SuspendLambdaBase implements FoldOperation {

    public final PromotionsRepository repository;

    public SavePromotionsCachedTime(PromotionsRepository promotionsRepository, Resumable continuation) {
        super(continuation);
        this.repository = promotionsRepository;
    }

    public final Resumable create(Object scope, Resumable continuation) {
        return new SavePromotionsCachedTime(this.repository, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        // Each invocation builds a fresh instance with the given continuation and runs it to
        // completion; it never suspends.
        return ((SavePromotionsCachedTime) create((Scope) scope, (Resumable) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // A failed previous result is rethrown before anything is written.
        CommonFunctions.throwOnFailure(result);

        CachedItemDao dao = this.repository.cachedItemDao;
        String now = DateUtils.formatNow();
        NullChecks.checkExpressionNotNull(now, "getNowString()");
        dao.insert(new CachedItem("calmetra_promotions_cached_time", now));
        return UnitValue.INSTANCE;
    }

}
