/*
 * Styles one channel button: a fixed-size round button whose icon and background tints swap when
 * pressed, with extra spacing for helpdesk channels, and a click that opens the channel through
 * the given activity. Every bind replaces the layout params, background, tints and click listener
 * of the reused row.
 */
package im.crisp.client.internal.avatar;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;
import im.crisp.client.internal.model.Channels;
import im.crisp.client.internal.utils.DisplayUtils;
import im.crisp.client.internal.utils.RoundedDrawable;
import im.crisp.client.internal.utils.ThemeResolver;

final class ChannelViewHolder extends RecyclerView.ViewHolder {

    private static final int SIZE_DP = 30;

    private static final int MARGIN_DP = 6;
    private static final int SPACING_DP = 4;
    /**
     * The context of the {@link AppCompatImageButton} button.
     */
    private final Context context;
    /**
     * The channel button.
     */
    private final AppCompatImageButton button;

    public ChannelViewHolder(@NonNull View itemView) {
        super(itemView);
        context = itemView.getContext();
        button = itemView.findViewById(R.id.crisp_image_channel);
    }

    /**
     * Sets a fixed SIZE_DP square with MARGIN_DP on the leading side and SPACING_DP on the
     * trailing side, the spacing only for helpdesk channels; in right-to-left layouts the left and
     * right margins trade places.
     */
    private void applyMargins(boolean shouldApplySpacingIfHelpdesk) {
        int size = (int) DisplayUtils.dpToPx(SIZE_DP);
        int margin = (int) DisplayUtils.dpToPx(MARGIN_DP);
        int spacing = (int) DisplayUtils.dpToPx(shouldApplySpacingIfHelpdesk ? SPACING_DP : 0);

        ViewGroup.MarginLayoutParams layoutParams = new RecyclerView.LayoutParams(size, size);

        if (DisplayUtils.isRtl()) {
            // spacing is applied to the left in right-to-left layouts
            layoutParams.setMargins(spacing, 0, margin, 0);
        } else {
            // and to the right otherwise
            layoutParams.setMargins(margin, 0, spacing, 0);
        }
        button.setLayoutParams(layoutParams);
    }

    public void bind(
            @NonNull Activity activity,
            @NonNull Channels.Channel channel
    ) {

        int icon = channel.getIcon();
        // An icon of zero is skipped, leaving the button's current image in place.
        if (icon != 0) {
            button.setImageResource(icon);
        }

        applyMargins(channel.getType() == Channels.Type.HELPDESK);

        int white = context.getResources().getColor(R.color.crisp_white_regular);
        int primaryColor = ThemeResolver.Theme.getThemeColor().getShade600();
        // The empty set comes last because ColorStateList takes the first entry that matches and
        // an empty set matches any state; put first, the pressed colour would never be used.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed}, // pressed
                new int[]{} // default
        };

        int[] primary = new int[]{
                primaryColor, // pressed
                white         // default
        };

        int[] secondary = new int[]{
                white,        // pressed
                primaryColor  // default
        };

        button.setBackgroundDrawable(new RoundedDrawable(white, SIZE_DP));

        // Without the swap the icon is white on a primary background and turns primary on white
        // when pressed; helpdesk buttons get the reverse, a primary icon on white that turns white
        // on primary.
        if (channel.getType() == Channels.Type.HELPDESK) {
            int[] temp = primary;
            primary = secondary;
            secondary = temp;
        }

        ImageViewCompat.setImageTintList(button, new ColorStateList(states, primary));
        ViewCompat.setBackgroundTintList(button, new ColorStateList(states, secondary));

        button.setOnClickListener(
                v -> onClick(channel, activity, v)
        );
    }

    private static void onClick(@NonNull Channels.Channel item, Activity activity, View view) {
        item.open(activity);
    }

}
