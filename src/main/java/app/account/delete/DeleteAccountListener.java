/*
 * Handles a click on the delete confirmation by closing the confirm sheet, showing the loading
 * dialog and launching a DeleteAccountRequestCoroutine. The coroutine context is built by merging
 * an empty context with the background context. The default scheduler is added when the merged
 * context has no entry under DeleteAccountSheet.interceptorKey. A standalone job then starts the
 * block right away, so onClick returns while the request runs elsewhere.
 */
package app.account.delete;

import android.content.Context;
import android.util.Log;
import android.view.View;

import app.common.DeleteAccountSheet;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import jobs.AbstractCoroutine;
import jobs.LazyStandaloneCoroutine;
import jobs.Coroutines;
import jobs.StandaloneCoroutine;
import jobs.CoroutineContextKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.dialog.LoadingDialog;
import app.util.Utils;

import kotlinx.coroutines.scheduling.DefaultScheduler;

import net.calmetra.calmetra.pages.settings.SettingsActivity;

/**
 * The confirm button of the delete-account sheet. It closes the confirm dialog, shows the loading
 * dialog, then launches the delete request on Coroutines.backgroundContext.
 */
public final class DeleteAccountListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final LoadingDialog loadingDialog;
    /**
     * Stored as a plain Context, although the constructor accepts only a SettingsActivity.
     */
    public final Context context;
    public final DeleteAccountSheet sheet;

    public DeleteAccountListener(BottomSheetDialog confirmDialog, LoadingDialog loadingDialog, SettingsActivity context, DeleteAccountSheet sheet) {
        dialog = confirmDialog;
        this.loadingDialog = loadingDialog;
        this.context = context;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        // All four checks run before any dialog is touched.
        Utils.checkNotNullParameter(dialog, "$dialog");
        Utils.checkNotNullParameter(loadingDialog, "$loadingDialog");
        Utils.checkNotNullParameter(context, "$context");
        Utils.checkNotNullParameter(sheet, "this$0");
        // The confirm sheet is cancelled before the loading dialog appears, so the two never show
        // together, and both happen on the click thread before launch.
        dialog.cancel();
        Log.i("DeleteAccountBs", "Deleting account...");
        loadingDialog.show();
        // Launch the delete request with the default launch options on the background dispatcher
        CoroutineContext dispatcher = Coroutines.backgroundContext;
        // The block is built with a null continuation; the job later calls create to bind it to a
        // real one.
        DeleteAccountRequestCoroutine block = new DeleteAccountRequestCoroutine(context, loadingDialog, sheet, null);
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        // 2 & 1 is 0, so the condition is false and dispatcher keeps the background context.
        if ((2 & 1) != 0) {
            dispatcher = empty;
        }
        int start;
        // 2 & 2 is 2, which is non-zero, so start becomes 1.
        if ((2 & 2) != 0) {
            start = 1;
        } else {
            start = 0;
        }
        // Starting from the empty context means the merged result carries only what the background
        // context supplies.
        CoroutineContext merged = CoroutineContextKt.foldCopies(empty, dispatcher, true);
        DefaultScheduler defaultScheduler = Coroutines.defaultScheduler;
        // If merged is the default scheduler itself, or already has an entry under the interceptor
        // key, it is left unchanged. Otherwise the default scheduler is appended.
        if (merged != defaultScheduler && merged.get(DeleteAccountSheet.interceptorKey) == null) {
            merged = merged.plus(defaultScheduler);
        }
        AbstractCoroutine job;
        // Start is always 1 here, so a StandaloneCoroutine is always created.
        if (start == 2) {
            job = new LazyStandaloneCoroutine(merged, block);
        } else {
            job = new StandaloneCoroutine(merged, true);
        }
        // The job is passed both as the receiver of start and as its second argument, so the block
        // runs under the merged context with the job as its scope.
        job.start(start, job, block);
    }
}
