package app.activity.tasks;

import android.content.Intent;
import android.view.View;

import common.AppUtils;

import im.crisp.client.ChatActivity;

import net.calmetra.calmetra.HelpActivity;

/**
 * Opens one help destination per index. Indexes 0 to 5 are fixed, and any other index, negatives
 * included, falls through to the privacy page.
 */
public final class HelpLinkClickListener implements View.OnClickListener {
    public final int linkIndex;
    public final HelpActivity helpActivity;

    @Override
    public final void onClick(View view) {
        int linkIndex = this.linkIndex;
        HelpActivity helpActivity = this.helpActivity;
        // Index 1 opens the support chat, every other index opens a web page.
        switch (linkIndex) {
            case 0:
                HelpActivity.openUrl(helpActivity, "https://www.topup.example/faq/");
                return;
            case 1:
                // The chat screen is started with an explicit intent, so it needs the activity as
                // its context.
                AppUtils.checkParameterNotNull(helpActivity, "context");
                helpActivity.startActivity(new Intent(helpActivity, ChatActivity.class));
                return;
            case 2:
                HelpActivity.openUrl(helpActivity, "https://www.facebook.com/ExampleTopup");
                return;
            case 3:
                HelpActivity.openUrl(helpActivity, "https://www.twitter.com/exampletopup");
                return;
            case 4:
                HelpActivity.openUrl(helpActivity, "https://www.instagram.com/exampletopup");
                return;
            case 5:
                HelpActivity.openUrl(helpActivity, "https://www.topup.example/terms");
                return;
            default:
                HelpActivity.openUrl(helpActivity, "https://www.topup.example/privacy");
                return;
        }
    }

    /**
     * The index is stored as given, with no range check.
     */
    public HelpLinkClickListener(HelpActivity helpActivity, int linkIndex) {
        this.linkIndex = linkIndex;
        this.helpActivity = helpActivity;
    }
}
