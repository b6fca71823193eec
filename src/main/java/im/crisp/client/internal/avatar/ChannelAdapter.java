/*
 * Shows each channel of a caller-supplied list as one round button in a RecyclerView. Rows are
 * inflated from the channel row layout and handed to ChannelViewHolder, which gets the activity so
 * that a tap can open the channel from it.
 */
package im.crisp.client.internal.avatar;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;
import im.crisp.client.internal.model.Channels;

import java.util.ArrayList;

public final class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;

    /**
     * Held by reference rather than copied, so the caller's later edits to this list change what
     * getItemCount and binding see.
     */
    private final ArrayList<Channels.Channel> channels;

    public ChannelAdapter(@NonNull Activity activity, @NonNull ArrayList<Channels.Channel> channels) {
        this.activity = activity;
        this.channels = channels;
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Channels.Channel channelItem = channels.get(position);
        // The cast holds because onCreateViewHolder only ever creates ChannelViewHolder rows.
        ChannelViewHolder channelViewHolder = (ChannelViewHolder) holder;
        channelViewHolder.bind(activity, channelItem);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.crisp_row_channel, parent, false);
        return new ChannelViewHolder(v);
    }
}
