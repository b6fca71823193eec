package app.account.delete;

import android.content.Context;
import android.util.Log;
import android.view.View;

import app.common.DeleteAccountSheet;
import app.coroutine.CoroutineContext;
import app.coroutine.EmptyContext;
import app.coroutine.core.BaseJob;
import app.coroutine.core.LazyJob;
import app.coroutine.core.Schedulers;
import app.coroutine.core.StandaloneJob;
import app.dialer.PhoneDialer;
import app.dialog.ConfirmDialog;
import app.dialog.LoadingDialog;
import app.util.Utils;

import kotlinx.coroutines.scheduling.d_2;

import net.calmetra.calmetra.pages.settings.SettingsActivity;

/**
 * The confirm button of the delete-account sheet. It closes the confirm dialog, shows the loading
 * dialog, then launches the delete request on Schedulers.background.
 */
public final class DeleteAccountListener implements View.OnClickListener {
    public final ConfirmDialog dialog;
    public final LoadingDialog loadingDialog;
    public final Context context;
    public final DeleteAccountSheet sheet;

    public DeleteAccountListener(ConfirmDialog confirmDialog, LoadingDialog loadingDialog, SettingsActivity context, DeleteAccountSheet sheet) {
        dialog = confirmDialog;
        this.loadingDialog = loadingDialog;
        this.context = context;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        Utils.checkParameterNotNull(dialog, "$dialog");
        Utils.checkParameterNotNull(loadingDialog, "$loadingDialog");
        Utils.checkParameterNotNull(context, "$context");
        Utils.checkParameterNotNull(sheet, "this$0");
        // The confirm dialog is closed before the loading dialog appears, so only one is ever
        // shown.
        dialog.cancel();
        Log.i("DeleteAccountBs", "Deleting account...");
        loadingDialog.show();
        // Launch the delete request with the default launch options on the background dispatcher
        CoroutineContext dispatcher = Schedulers.background;
        // The null continuation means a fresh request block is built for each click.
        DeleteAccountRequestCoroutine block = new DeleteAccountRequestCoroutine(context, loadingDialog, sheet, null);
        EmptyContext empty = EmptyContext.INSTANCE;
        // 2 & 1 is 0, so the background dispatcher is kept. 2 & 2 is nonzero, so start is 1.
        if ((2 & 1) != 0) {
            dispatcher = empty;
        }
        int start;
        if ((2 & 2) != 0) {
            start = 1;
        } else {
            start = 0;
        }
        CoroutineContext merged = PhoneDialer.mergeContexts(empty, dispatcher, true);
        d_2 defaultScheduler = Schedulers.defaultScheduler;
        // The default scheduler is added only when the merged context has no interceptor of its
        // own.
        if (merged != defaultScheduler && merged.get(DeleteAccountSheet.interceptorKey) == null) {
            merged = merged.plus(defaultScheduler);
        }
        BaseJob job;
        // Start is always 1 here, so a StandaloneJob is always created.
        if (start == 2) {
            job = new LazyJob(merged, block);
        } else {
            job = new StandaloneJob(merged, true);
        }
        job.start(start, job, block);
    }
}
