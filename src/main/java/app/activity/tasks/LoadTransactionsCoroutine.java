package app.activity.tasks;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import app.cache.phone.HistoryRepository;
import app.cache.phone.SaveHistory;

import app.coroutine.EmptyTaskContext;
import app.coroutine.Resumable;
import app.coroutine.TaskContext;

import app.util.result.UnitValue;

import com.google.gson.Gson;

import common.AppUtils;

import functions.BinaryFunction;

import java.util.Collection;
import java.util.List;

import jobs.BaseTask;
import jobs.LazyTask;
import jobs.StandaloneTask;
import jobs.TaskDispatchers;
import jobs.TaskScope;

import lambdas.SuspendBlock;

import net.calmetra.calmetra.HistoryActivity;
import net.calmetra.calmetra.models.dto.responses.TransactionHistoryResponse;
import net.calmetra.calmetra.models.entities.AirtimeRequest;

import retrofit2.Response;
import network.ContextKeys;

import results.Results;

import support.CollectionUtils;
import support.ContextUtils;

import suspension.SuspendState;

import views.ScreenBinding;

/**
 * Handles one page of transaction history from the API. It merges the page into the activity's
 * list, saves the list in the background, shows it and hides the progress bar.
 */
public final class LoadTransactionsCoroutine extends SuspendBlock implements BinaryFunction {
    public final Response response;
    public final HistoryActivity activity;

    public LoadTransactionsCoroutine(Response apiResponse, HistoryActivity historyActivity, Resumable continuation) {
        super(continuation);
        this.response = apiResponse;
        this.activity = historyActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState state = SuspendState.COROUTINE_SUSPENDED;
        Results.throwOnFailure(result);
        Response apiResponse = this.response;
        boolean successful = apiResponse.isSuccessful();
        UnitValue unit = UnitValue.INSTANCE;
        HistoryActivity historyActivity = this.activity;
        // On failure, only the parsed error and the HTTP status code are logged. The list and
        // paging state stay unchanged.
        if (!successful) {
            String tag = "loadTransactions";
            Log.e(tag, new Gson().toJson(AppUtils.parseError(apiResponse)));
            Log.e(tag, new Gson().toJson(Integer.valueOf(apiResponse.code())));
            ScreenBinding binding = historyActivity.binding;
            if (binding != null) {
                ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
                return unit;
            }
            AppUtils.throwUninitialized("binding");
            throw null;
        }
        String tag = "loadTransactions";
        Log.i(tag, new Gson().toJson(apiResponse.body()));
        TransactionHistoryResponse transactionHistoryResponse = (TransactionHistoryResponse) apiResponse.body();
        if (transactionHistoryResponse != null) {
            // An empty page steps currentPage back to the last page that had data and stops
            // further paging.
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
                transactions = transactionHistoryResponse.data;
            } else {
                Collection previous = (Collection) historyActivity.transactions;
                List<AirtimeRequest> pageData = transactionHistoryResponse.data;
                AppUtils.checkExpressionNotNull(pageData, "postResponse.data");
                // The server gives the newest first, so a later page goes after the earlier ones.
                transactions = CollectionUtils.plus((Iterable) previous, pageData);
            }
            // The repository gets the whole merged list, not just this page.
            HistoryRepository historyRepository = new HistoryRepository(historyActivity);
            AppUtils.checkExpressionNotNull(transactions, "transactions");
            // Saves the loaded transactions in the background.
            TaskContext context = TaskDispatchers.launchDispatcher;
            SaveHistory saveHistory = new SaveHistory(historyRepository, transactions, null);
            EmptyTaskContext emptyContext = EmptyTaskContext.INSTANCE;
            // 2 & 1 is 0, so context stays launchDispatcher.
            if ((2 & 1) != 0) {
                context = emptyContext;
            }
            int lazyFlag = 0;
            int startMode;
            // 2 & 2 is 2, so startMode is always 1 and the LazyTask branch below never runs.
            if ((2 & 2) != 0) {
                startMode = 1;
            } else {
                startMode = 0;
            }
            TaskContext taskContext = ContextUtils.newContext(emptyContext, context, true);
            kotlinx.coroutines.scheduling.d_2 defaultDispatcher = TaskDispatchers.defaultDispatcher;
            // The default dispatcher is added only when the merged context has no interceptor of
            // its own.
            if (taskContext != defaultDispatcher && taskContext.getElement(ContextKeys.interceptorKey) == null) {
                taskContext = taskContext.plus(defaultDispatcher);
            }
            BaseTask task;
            if ((startMode == 2 ? 1 : lazyFlag) != 0) {
                task = new LazyTask(taskContext, saveHistory);
            } else {
                task = new StandaloneTask(taskContext, true);
            }
            // The save is started before display, so showing the list does not wait for it.
            task.start(startMode, task, saveHistory);
            HistoryActivity.displayTransactions(historyActivity, transactions);
            ScreenBinding binding = historyActivity.binding;
            if (binding != null) {
                ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
            } else {
                AppUtils.throwUninitialized("binding");
                throw null;
            }
        } else {
            // A null body still hides the progress bar but leaves paging state untouched.
            ScreenBinding binding = historyActivity.binding;
            if (binding != null) {
                ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
            } else {
                AppUtils.throwUninitialized("binding");
                throw null;
            }
        }
        return unit;
    }

    @Override
    public final Resumable create(Object scope, Resumable continuation) {
        return new LoadTransactionsCoroutine(this.response, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadTransactionsCoroutine loadTransactionsCoroutine = (LoadTransactionsCoroutine) create((TaskScope) scope, (Resumable) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        loadTransactionsCoroutine.invokeSuspend(unit);
        // The body runs at once, and Unit is always returned.
        return unit;
    }
}
