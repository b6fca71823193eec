package im.crisp.client.internal.gif;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;
import im.crisp.client.internal.entity.GifItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every created row so that all animation timers can be started or stopped together.
 */
public class GifAdapter extends RecyclerView.Adapter<GifViewHolder> {
    // The GIFs shown by this adapter.
    private List<GifItem> items;
    // A list of currently active ViewHolders. Used to start/stop the animation threads.
    private ArrayList<GifViewHolder> holders;

    public GifAdapter() {
        super();
        items = new ArrayList<>();
        holders = new ArrayList<>();
    }

    // Create a row and keep track of it so that its animation can be started and stopped.
    @NonNull
    @Override
    public synchronized GifViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GifViewHolder viewHolder = new GifViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.crisp_row_gif, parent, false)
        );
        // Rows are never removed from this list, so it holds every row created until the adapter
        // is detached.
        holders.add(viewHolder);
        return viewHolder;
    }

    // Bind the GIF at the given position to the row.
    @Override
    public void onBindViewHolder(@NonNull GifViewHolder gifViewHolder, int position) {
        gifViewHolder.bind(items.get(position));
    }

    public final void setItems(List<GifItem> items) {
        // The list is kept by reference, not copied. notifyDataSetChanged rebinds every visible
        // row.
        this.items = items;
        notifyDataSetChanged();
    }

    // Start / stop all animation threads synchronously.
    private synchronized void setPlaying(boolean playing) {
        for (GifViewHolder viewHolder : holders) {
            if (playing) {
                viewHolder.startAnimation();
            } else {
                viewHolder.stopTimer();
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Start updating GIFs when attached to a RecyclerView.
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Only rows that already hold a GIF start. The others return early in startAnimation.
        setPlaying(true);
    }

    // Stop updating GIFs when detached from the RecyclerView.
    @Override
    public synchronized void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Every timer is stopped before the list of rows is dropped; a later attach starts a new one.
        setPlaying(false);
        holders = new ArrayList<>();
    }

}
