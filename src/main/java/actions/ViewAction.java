package actions;

import androidx.recyclerview.widget.RecyclerView;

/** Kind 3: paints a row's background with the given colour (a highlight's end). */
public final class ViewAction implements Runnable {
    public final int colorRes;
    public final int kind;
    public final Object target;

    public ViewAction(int colorRes, int kind, Object target) {
        this.colorRes = colorRes;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((RecyclerView.ViewHolder) target).itemView.setBackgroundResource(colorRes);
    }
}
