/*
 * Runnable that drives the airtime transfer screen in three roles chosen by kind: showing a
 * history bottom sheet, advancing the progress value in a loop, and drawing that value on the
 * progress bar. The loop (kind 1) moves the activity's progress toward its targetProgress and
 * posts kind 2 runs to the activity's handler to draw each step, then posts a
 * ProgressCompleteRunnable once progress reaches 100.
 */
package app.activity.tasks;

import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import app.widget.DispatchingClickListener;

import core.ProgressBinding;
import dispatch.ProgressCompleteRunnable;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import support.AppUtils;

import net.calmetra.calmetra.R;
import net.calmetra.calmetra.TransferringAirtimeActivity;

public final class TransferProgressTask implements Runnable {
    public final int kind;
    public final TransferringAirtimeActivity activity;

    public TransferProgressTask(TransferringAirtimeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        TransferringAirtimeActivity owner = this.activity;
        switch (kind) {
            case 0:
                AppUtils.checkNotNullParameter(owner, "this$0");
                // The sheet is shown only when showHistorySheet is set; exceptions while building
                // or showing it are printed and swallowed, so they do not escape run.
                if (owner.showHistorySheet) {
                    try {
                        LayoutInflater layoutInflater = owner.getLayoutInflater();
                        AppUtils.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(owner);
                        View bottomSheetView = layoutInflater.inflate(R.layout.bottom_sheet_dialog, null);
                        ((Button) bottomSheetView.findViewById(R.id.buttonViewHistory)).setOnClickListener(new DispatchingClickListener(owner, 9));
                        bottomSheetDialog.setCancelable(true);
                        bottomSheetDialog.setContentView(bottomSheetView);
                        bottomSheetDialog.show();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                return;
            case 1:
                AppUtils.checkNotNullParameter(owner, "this$0");
                // Step the progress towards the target every half second and repaint it on the handler.
                while (owner.progress < 100.0f) {
                    AppUtils.getSession(owner).touch();
                    float current = owner.progress;
                    float target = owner.targetProgress;
                    if (current < target) {
                        owner.progress = current + 1.0f;
                    }
                    SystemClock.sleep(500);
                    Handler handler = owner.handler;
                    // Each pass posts a redraw even when progress did not change.
                    handler.post(new TransferProgressTask(owner, 2));
                }
                owner.handler.post(new ProgressCompleteRunnable(1));
                return;
            default:
                AppUtils.checkNotNullParameter(owner, "this$0");
                ProgressBinding progressBinding = owner.binding;
                if (progressBinding != null) {
                    ((ProgressBar) progressBinding.progressBar).setProgress((int) owner.progress);
                    return;
                } else {
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
