/*
 * Handles a transaction-history reply for HistoryActivity. A failed reply is logged and only hides
 * the spinner. A successful one updates the paging flags and builds the list to show. It saves
 * that whole list in a background coroutine and displays it without waiting for the save. The
 * spinner is hidden on every path that returns normally.
 */
package app.activity.tasks;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import app.cache.phone.HistoryRepository;
import app.cache.phone.SaveHistory;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;

import com.google.gson.Gson;

import common.AppUtils;

import kotlin.jvm.functions.Function2;

import java.util.Collection;
import java.util.List;

import jobs.AbstractCoroutine;
import jobs.LazyStandaloneCoroutine;
import jobs.StandaloneCoroutine;
import jobs.Coroutines;
import kotlinx.coroutines.CoroutineScope;

import lambdas.SuspendLambda;

import net.calmetra.calmetra.HistoryActivity;
import net.calmetra.calmetra.models.dto.responses.TransactionHistoryResponse;
import net.calmetra.calmetra.models.entities.AirtimeRequest;

import retrofit2.Response;
import kotlin.coroutines.ContinuationInterceptor;

import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;
import jobs.CoroutineContextKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import views.ScreenBinding;

public final class LoadTransactionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Retrofit reply for the requested page; this class only reads it.
     */
    public final Response response;
    public final HistoryActivity activity;

    public LoadTransactionsCoroutine(Response apiResponse, HistoryActivity historyActivity, Continuation continuation) {
        super(continuation);
        this.response = apiResponse;
        this.activity = historyActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Response apiResponse = this.response;
        boolean successful = apiResponse.isSuccessful();
        Unit unit = Unit.INSTANCE;
        HistoryActivity historyActivity = this.activity;
        if (!successful) {
            String tag = "loadTransactions";
            // Logs the parsed error body and the HTTP status code as JSON. The shown list and the
            // paging state are left as they were.
            Log.e(tag, new Gson().toJson(AppUtils.parseError(apiResponse)));
            Log.e(tag, new Gson().toJson(Integer.valueOf(apiResponse.code())));
            ScreenBinding binding = historyActivity.binding;
            if (binding != null) {
                ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
                return unit;
            }
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String tag = "loadTransactions";
        Log.i(tag, new Gson().toJson(apiResponse.body()));
        TransactionHistoryResponse transactionHistoryResponse = (TransactionHistoryResponse) apiResponse.body();
        // A null body, which Retrofit can return even for a successful call, only hides the
        // spinner.
        if (transactionHistoryResponse != null) {
            // An empty page undoes the page advance made before loading and marks the end. A short
            // page also marks the end but keeps its page number. For example, 37 items sets
            // lastPageReached, while exactly 50 leaves more to load.
            if (transactionHistoryResponse.data.size() == 0) {
                historyActivity.currentPage--;
                historyActivity.lastPageReached = true;
            } else if (transactionHistoryResponse.data.size() < 50) {
                historyActivity.lastPageReached = true;
            }
            List transactions;
            // Page 1 replaces the list; later pages, and an empty page, are combined with the
            // existing one.
            if (historyActivity.currentPage == 1 && transactionHistoryResponse.data.size() != 0) {
                // Worked case: a refresh sets page 1 and an empty list. If page 1 then comes back
                // empty, currentPage drops to 0, the else branch appends nothing to the empty
                // list, and an empty list is displayed.
                transactions = transactionHistoryResponse.data;
            } else {
                // The activity's list must be non-null here. plus builds a new list with the old
                // items first and the new page after them, leaving the old list unchanged.
                Collection previous = (Collection) historyActivity.transactions;
                List<AirtimeRequest> pageData = transactionHistoryResponse.data;
                AppUtils.checkNotNullExpressionValue(pageData, "postResponse.data");
                // The server gives the newest first, so a later page goes after the earlier ones.
                transactions = CollectionsKt.plus((Iterable) previous, pageData);
            }
            HistoryRepository historyRepository = new HistoryRepository(historyActivity);
            AppUtils.checkNotNullExpressionValue(transactions, "transactions");
            // Saves the loaded transactions in the background.
            CoroutineContext context = Coroutines.backgroundContext;
            // SaveHistory receives the whole combined list, not only the new page.
            SaveHistory saveHistory = new SaveHistory(historyRepository, transactions, null);
            EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
            // The low bit of 2 is clear, so 2 & 1 is 0 and the background context is kept.
            if ((2 & 1) != 0) {
                context = emptyContext;
            }
            int lazyFlag = 0;
            int startMode;
            // 2 & 2 is 2, so startMode is always 1 and the LazyStandaloneCoroutine branch below never runs.
            if ((2 & 2) != 0) {
                startMode = 1;
            } else {
                startMode = 0;
            }
            CoroutineContext taskContext = CoroutineContextKt.foldCopies(emptyContext, context, true);
            kotlinx.coroutines.scheduling.DefaultScheduler defaultDispatcher = Coroutines.defaultScheduler;
            // A context without its own ContinuationInterceptor gets the default scheduler added,
            // so the save has a dispatcher to run on.
            if (taskContext != defaultDispatcher && taskContext.get(ContinuationInterceptor.Key) == null) {
                taskContext = taskContext.plus(defaultDispatcher);
            }
            AbstractCoroutine task;
            if ((startMode == 2 ? 1 : lazyFlag) != 0) {
                task = new LazyStandaloneCoroutine(taskContext, saveHistory);
            } else {
                task = new StandaloneCoroutine(taskContext, true);
            }
            task.start(startMode, task, saveHistory);
            // The list is displayed right after the save is started and does not wait for it, so a
            // slow save does not hold up the screen.
            HistoryActivity.displayTransactions(historyActivity, transactions);
            ScreenBinding binding = historyActivity.binding;
            if (binding != null) {
                ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
            } else {
                AppUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            ScreenBinding binding = historyActivity.binding;
            if (binding != null) {
                ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
            } else {
                AppUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Copies reuse the same response and activity, so every copy handles the same reply.
        return new LoadTransactionsCoroutine(this.response, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadTransactionsCoroutine loadTransactionsCoroutine = (LoadTransactionsCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loadTransactionsCoroutine.invokeSuspend(unit);
        return unit;
    }
}
