/*
 * Adapts one of two callbacks to a one-argument Kotlin function object, choosing the target by
 * functionId. The constructor passes the declaring class, name and JVM signature to
 * FunctionReferenceImpl as reference metadata. invoke dispatches on the same id: id 0 takes a List
 * and launches ShowPromotionsContinuation for the BundlesFragment receiver, and any other id
 * passes a String to SmsVerifyActivity.verifyCode.
 */
package app.pages.search;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import jobs.AbstractCoroutine;
import jobs.CoroutineContextKt;
import kotlinx.coroutines.Dispatchers;
import jobs.LazyStandaloneCoroutine;
import jobs.StandaloneCoroutine;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import net.calmetra.calmetra.pages.setup.SmsVerifyActivity;

/**
 * Function reference with two targets. functionId 1 is SmsVerifyActivity.verifyCode(String), and
 * other ids are BundlesFragment.loadCallback(List).
 */
public final class CallbackReference extends FunctionReferenceImpl implements Function1 {
    /**
     * Set once at construction; it picks both the metadata handed to super and the branch taken by
     * invoke.
     */
    public final int functionId;

    public CallbackReference(Object receiver, int functionId) {
        super(1, receiver, functionId != 1 ? BundlesFragment.class : SmsVerifyActivity.class, functionId != 1 ? "loadCallback" : "verifyCode", functionId != 1 ? "loadCallback(Ljava/util/List;)V" : "verifyCode(Ljava/lang/String;)V", 0);
        this.functionId = functionId;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        switch (functionId) {
            case 0: {
                List list = (List) argument;
                Intrinsics.checkNotNullParameter(list, "p0");
                BundlesFragment bundlesFragment = (BundlesFragment) receiver;
                bundlesFragment.getClass();
                // Starts as the kotlinx main dispatcher, so the launched body runs on the main
                // thread, where the fragment's views are changed.
                CoroutineContext dispatcher = MainDispatcherLoader.dispatcher;
                ShowPromotionsContinuation block = new ShowPromotionsContinuation(bundlesFragment, list, null);
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                // launch on the main dispatcher, with the default arguments of launch written out
                if ((2 & 1) != 0) {
                    dispatcher = emptyContext;
                }
                // 2 & 2 is 2, so start is always 1 here; that differs from 2, so the branch below
                // builds a StandaloneCoroutine rather than a LazyStandaloneCoroutine.
                int start = (2 & 2) != 0 ? 1 : 0;
                // Merges the empty scope context with the dispatcher, so the result carries the
                // main dispatcher as its ContinuationInterceptor.
                CoroutineContext newContext = CoroutineContextKt.foldCopies(emptyContext, dispatcher, true);
                DefaultScheduler defaultDispatcher = (DefaultScheduler) Dispatchers.getDefault();
                // The default dispatcher is added only when no interceptor is present, which
                // cannot happen here because the main dispatcher is one.
                if (newContext != defaultDispatcher && newContext.get(ContinuationInterceptor.Key) == null) {
                    newContext = newContext.plus(defaultDispatcher);
                }
                AbstractCoroutine coroutine;
                if (start == 2) {
                    coroutine = new LazyStandaloneCoroutine(newContext, block);
                } else {
                    coroutine = new StandaloneCoroutine(newContext, true);
                }
                // The coroutine is both receiver and completion of the body; invoke returns Unit
                // without waiting for the body to finish.
                coroutine.start(start, coroutine, block);
                return unit;
            }
            default: {

                // Every id other than 0 lands here, so the argument must be a String and the
                // receiver a SmsVerifyActivity, or the casts throw ClassCastException.
                String code = (String) argument;
                // A null code throws from this Kotlin null check before verifyCode is reached.
                Intrinsics.checkNotNullParameter(code, "p0");
                ((SmsVerifyActivity) receiver).verifyCode(code);
                return unit;
            }
        }
    }
}
