/*
 * Inflates the transfer screen once and keeps its root, progress bar and state text view, so
 * callers can update them without looking them up.
 */
package core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.calmetra.calmetra.R;

/** Binding of activity_transferring_airtime: the transfer's progress bar and its state line. */
public final class ProgressBinding {
    public final View root;
    public final ProgressBar progressBar;
    public final TextView textViewState;

    /**
     * Only inflate calls this. A view of another type under either id throws ClassCastException
     * here.
     */
    private ProgressBinding(View root) {
        this.root = root;
        this.progressBar = root.findViewById(R.id.progressBar);
        this.textViewState = root.findViewById(R.id.textViewState);
    }

    public static ProgressBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root's layout parameters are left unapplied.
        return new ProgressBinding(inflater.inflate(R.layout.activity_transferring_airtime, null));
    }
}
