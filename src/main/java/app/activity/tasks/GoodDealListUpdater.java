/*
 * Coroutine body built by the Good Deal screen to apply a loaded list of numbers to its views. The
 * coroutine machinery calls invoke, which makes a fresh copy through create with the new
 * continuation and runs invokeSuspend once with Unit; the body does not suspend and returns Unit.
 * It reads and changes the activity's shared binding, adapter and highlightId, and reads the
 * highlight position from an IntRef that the caller fills in before launch.
 */
package app.activity.tasks;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import databinding.SharedBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.Continuation;
import app.payments.PromotionListAdapter;
import kotlin.Unit;

import com.google.gson.Gson;

import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.ResultKt;
import support.AppUtils;
import threads.MainThread;

import java.util.List;

import net.calmetra.calmetra.GoodDealActivity;

/**
 * Logs the fetched Good Deal numbers and hides the loading bar. It then shows either the list or the
 * empty-state layout and hands the items to the adapter. When a highlight id is set, it also
 * schedules the row highlight.
 */
public final class GoodDealListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * List handed to the adapter as is; its size chooses between showing the list and the empty
     * view.
     */
    public final List numbers;
    public final GoodDealActivity activity;
    /**
     * Holder for the adapter position of the row to highlight; -1 means no position, and then no
     * highlight is scheduled.
     */
    public final IntRef highlightIndex;
    
    public GoodDealListUpdater(List numbers, GoodDealActivity activity, IntRef highlightIndex, Continuation completion) {
        super(completion);
        this.numbers = numbers;
        this.activity = activity;
        this.highlightIndex = highlightIndex;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new GoodDealListUpdater(this.numbers, activity, this.highlightIndex, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GoodDealListUpdater)create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in carries a failure, so a failed start does not touch the
        // views.
        ResultKt.throwOnFailure(result);
        Gson gson = new Gson();
        List numberList = this.numbers;
        Log.i("transactionList", gson.toJson(numberList));
        GoodDealActivity goodDealActivity = this.activity;
        SharedBinding binding = goodDealActivity.binding;
        if (binding != null) {
            ((ProgressBar)binding.loadingView).setVisibility(View.GONE);
            if (numberList.size() > 0) {
                binding = goodDealActivity.binding;
                if (binding != null) {
                    ((RecyclerView)binding.e).setVisibility(View.VISIBLE);
                    binding = goodDealActivity.binding;
                    if (binding != null) {
                        ((LinearLayout)binding.emptyView).setVisibility(View.GONE);
                        // Both conditions must hold: with highlightId empty nothing is highlighted
                        // even if the index is, say, 3, and with a non-empty id but index -1
                        // nothing is scheduled either.
                        if (goodDealActivity.highlightId.length() > 0) {
                            if (highlightIndex.element != -1) {
                                // This post happens before adapter.updateItems below; the 1000 ms
                                // delay means the task fires after that call has returned, when it
                                // looks up the row by position.
                                MainThread.postDelayed(new GoodDealHighlightTask(goodDealActivity, highlightIndex.element), 1000L);
                            }
                        }
                    } else {
                        AppUtils.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                binding = goodDealActivity.binding;
                if (binding != null) {
                    ((RecyclerView)binding.e).setVisibility(View.GONE);
                    binding = goodDealActivity.binding;
                    if (binding != null) {
                        ((LinearLayout)binding.emptyView).setVisibility(View.VISIBLE);
                    } else {
                        AppUtils.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // The adapter is updated on both paths, including with an empty list.
            PromotionListAdapter adapter = goodDealActivity.adapter;
            if (adapter != null) {
                adapter.updateItems(numberList);
                return Unit.INSTANCE;
            } else {
                AppUtils.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
    
}
