/*
 * Touch listener for a dialog's wrapper view that decides whether a touch lies inside the content
 * and, if not, forwards an adjusted copy to Dialog.onTouchEvent. The content bounds are recomputed
 * on every touch from the content view's position plus the container insets captured at
 * construction.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Hands touches that land outside the dialog's content to the dialog as outside touches.
 */
public final class OutsideTouchListener implements View.OnTouchListener {

    public final int left, top, touchSlop;
    public final Dialog dialog;

    public OutsideTouchListener(Dialog dialog, Rect containerInsets) {
        this.dialog = dialog;
        left = containerInsets.left;
        top = containerInsets.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View dialogWrapperView, MotionEvent event) {
        View contentRoot = dialogWrapperView.findViewById(android.R.id.content);
        // Content box in wrapper coordinates: for example, content at (0,0) sized 300x200 with
        // insets left 24 and top 48 gives (24,48) to (324,248).
        RectF rect = new RectF(contentRoot.getLeft() + left,
                contentRoot.getTop() + top,
                contentRoot.getLeft() + left + contentRoot.getWidth(),
                contentRoot.getTop() + top + contentRoot.getHeight());

        boolean cancelled;

        if (rect.contains(event.getX(), event.getY())) {
            cancelled = false;
        } else {
            MotionEvent temp = MotionEvent.obtain(event);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                temp.setAction(MotionEvent.ACTION_OUTSIDE);
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                // Below API 28 the event is turned into a down event placed outside the window.
                temp.setAction(MotionEvent.ACTION_DOWN);
                // With a slop of 16 the point becomes (-17,-17), one pixel beyond the slop outside
                // the window's corner; below API 28 this also applies to moves and any other
                // action.
                temp.setLocation(-touchSlop - 1, -touchSlop - 1);
            }
            dialogWrapperView.performClick();
            cancelled = dialog.onTouchEvent(temp);
        }
        return cancelled;
    }
}
