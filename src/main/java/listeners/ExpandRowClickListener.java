package listeners;

import android.view.View;

import net.calmetra.calmetra.R;

/** Kind 5: a Good Deal number's row shows or hides its options. */
public final class ExpandRowClickListener implements View.OnClickListener {
    public final int kind;

    public ExpandRowClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View row) {
        View options = row.findViewById(R.id.linearLayoutExpandable);
        options.setVisibility(options.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
