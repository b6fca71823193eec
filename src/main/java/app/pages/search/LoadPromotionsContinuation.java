/*
 * Runs as a suspend lambda body that loads the fragment's promotions, either at once from a
 * PhoneFormatter's stored items or in the background. invoke builds a fresh instance through
 * create and runs invokeSuspend once with Unit. invokeSuspend never suspends itself and returns
 * Unit after launching at most one FetchPromotionsBlock on the IO dispatcher. The fragment and
 * update flag are copied into every new instance, so create keeps them across continuations.
 */
package app.pages.search;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;

import jobs.AbstractCoroutine;
import jobs.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import jobs.LazyStandaloneCoroutine;
import jobs.StandaloneCoroutine;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import loading.FetchPromotionsBlock;

import phone.PhoneFormatter;

/**
 * Coroutine body that starts loading promotions for the fragment. Results always reach the
 * fragment through CallbackReference id 0, which is loadCallback.
 */
public final class LoadPromotionsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BundlesFragment fragment;
    /**
     * Passed unchanged to FetchPromotionsBlock; nothing else in this class reads it.
     */
    public final boolean update;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create makes a copy bound to the given continuation, and it is the copy whose body runs,
        // not this instance.
        LoadPromotionsContinuation block = (LoadPromotionsContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work starts.
        ResultKt.throwOnFailure(result);


        fragment.getContext();

        var promotionStore = new PhoneFormatter();
        var context = fragment.getContext();
        var update = this.update;

        // With id 0, invoking this callback launches ShowPromotionsContinuation on the main
        // dispatcher.
        var callback = new CallbackReference(fragment, 0);

        // With no context, meaning the fragment is not attached, the stored items go straight to
        // the callback and nothing is launched.
        if (context == null) {
            callback.invoke(promotionStore.storedItems());
        } else {
            // The IO dispatcher keeps the fetch off the main thread; the default-argument
            // expansion below matches the one in CallbackReference.
            CoroutineContext dispatcher = Dispatchers.getIO();
            FetchPromotionsBlock block = new FetchPromotionsBlock(update, context, promotionStore, callback, null);
            EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
            // launch on the IO dispatcher, with the default arguments of launch written out
            if ((2 & 1) != 0) {
                dispatcher = emptyContext;
            }
            // start is 1, so the non-lazy StandaloneCoroutine branch is taken.
            int start = (2 & 2) != 0 ? 1 : 0;
            CoroutineContext newContext = CoroutineContextKt.foldCopies(emptyContext, dispatcher, true);
            DefaultScheduler defaultDispatcher = (DefaultScheduler) Dispatchers.getDefault();
            if (newContext != defaultDispatcher && newContext.get(ContinuationInterceptor.Key) == null) {
                newContext = newContext.plus(defaultDispatcher);
            }
            AbstractCoroutine coroutine;
            if (start == 2) {
                coroutine = new LazyStandaloneCoroutine(newContext, block);
            } else {
                coroutine = new StandaloneCoroutine(newContext, true);
            }
            coroutine.start(start, coroutine, block);
        }

        // Returns without waiting for the launched fetch to complete.
        return Unit.INSTANCE;
    }

    public LoadPromotionsContinuation(BundlesFragment bundlesFragment, boolean update, Continuation continuation) {
        super(continuation);
        fragment = bundlesFragment;
        this.update = update;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new LoadPromotionsContinuation(fragment, update, continuation);
    }
}
