/*
 * One operator cell that holds both an avatar image and a text badge and shows exactly one of
 * them. Because rows are reused, each bind method sets the visibility of both views before filling
 * the visible one.
 */
package im.crisp.client.internal.avatar;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;
import im.crisp.client.internal.media.MediaLoader;
import im.crisp.client.internal.model.Operator;
import im.crisp.client.internal.utils.DisplayUtils;
import im.crisp.client.internal.utils.RoundedDrawable;
import im.crisp.client.internal.utils.ThemeResolver;

final class OperatorViewHolder extends RecyclerView.ViewHolder {

    private final Context context;
    private final AppCompatImageView avatar;
    private final AppCompatTextView moreText;

    public void showOverflowCount(int count) {
        avatar.setVisibility(View.GONE);
        moreText.setVisibility(View.VISIBLE);

        // Shows the count followed by a plus sign, on a rounded background drawn in shade 600 of
        // the current theme colour.
        moreText.setText(count + "+");
        moreText.setBackgroundDrawable(new RoundedDrawable(ThemeResolver.Theme.getThemeColor().getShade600(), 32));
    }

    public void bindOperator(@NonNull Operator operator) {
        moreText.setVisibility(View.GONE);
        avatar.setVisibility(View.VISIBLE);

        // The avatar is loaded through the shared MediaLoader at 32 dp converted to pixels, the
        // same 32 that is passed to RoundedDrawable for the count badge.
        MediaLoader
                .getInstance()
                .loadAvatar(
                        context,
                        avatar,
                        (int) DisplayUtils.dpToPx(32),
                        operator
                );
    }

    public OperatorViewHolder(@NonNull View itemView) {
        super(itemView);
        context = itemView.getContext();
        avatar = itemView.findViewById(R.id.crisp_image_operator);
        moreText = itemView.findViewById(R.id.crisp_text_more);
    }

}
