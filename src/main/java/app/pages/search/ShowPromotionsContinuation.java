/*
 * Applies a loaded promotions list to a BundlesFragment: the adapter receives the list, the
 * progress bar is hidden, and either the list view or the empty-state layout is shown. invoke
 * creates a copy through create and runs invokeSuspend once with Unit. Each fragment view field is
 * read and checked just before use, so running this before those fields are set throws
 * UninitializedPropertyAccessException.
 */
package app.pages.search;

import android.view.View;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that pushes a loaded list into the fragment's views. It has no suspension point,
 * so one call runs it to the end. CallbackReference launches it on the main dispatcher, where
 * view changes belong.
 */
public final class ShowPromotionsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BundlesFragment fragment;
    /**
     * Non-null, because CallbackReference checks the list before building this body.
     */
    public final List promotions;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShowPromotionsContinuation block = (ShowPromotionsContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any view is touched.
        ResultKt.throwOnFailure(result);

        var adapter = fragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        // The adapter gets the list before any visibility change, empty lists included.
        adapter.updateItems(promotions);

        var listProgress = fragment.determinateBar;
        if (listProgress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("determinateBar");
            throw null;
        }

        // The bar is hidden whichever branch follows, so loading ends the same way for an empty
        // list.
        listProgress.setVisibility(View.GONE);

        // Exactly one of the list and the "no promotions" layout ends up visible. A non-empty
        // list shows the list, and an empty one shows the placeholder.
        if (!promotions.isEmpty()) {
            var listView = fragment.listViewTransactions;
            if (listView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listViewTransactions");
                throw null;
            }
            listView.setVisibility(View.VISIBLE);

            var noTransactions = fragment.linearLayoutNoTransaction;
            if (noTransactions == null) {
                Intrinsics.throwUninitializedPropertyAccessException("linearLayoutNoTransaction");
                throw null;
            }
            noTransactions.setVisibility(View.GONE);

        } else {
            var listView = fragment.listViewTransactions;
            if (listView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listViewTransactions");
                throw null;
            }
            listView.setVisibility(View.GONE);

            var noTransactions = fragment.linearLayoutNoTransaction;
            if (noTransactions == null) {
                Intrinsics.throwUninitializedPropertyAccessException("linearLayoutNoTransaction");
                throw null;
            }
            noTransactions.setVisibility(View.VISIBLE);
        }

        return Unit.INSTANCE;
    }

    public ShowPromotionsContinuation(BundlesFragment bundlesFragment, List promotions, Continuation continuation) {
        super(continuation);
        fragment = bundlesFragment;
        this.promotions = promotions;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Copies fragment and promotions into a new instance bound to the given continuation;
        // invoke runs that copy.
        return new ShowPromotionsContinuation(fragment, promotions, continuation);
    }
}
