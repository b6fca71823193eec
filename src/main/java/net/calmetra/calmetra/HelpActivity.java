package net.calmetra.calmetra;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.activity.tasks.HelpLinkClickListener;

/** Help: the FAQ, the support chat, the social pages, the terms and the privacy policy. */
public class HelpActivity extends AppCompatActivity {

    // In HelpLinkClickListener's order: a row's index is its link.
    private static final int[] ROWS = {R.id.textViewFaq, R.id.textViewChat, R.id.textViewFacebook,
            R.id.textViewTwitter, R.id.textViewInstagram, R.id.textViewTerms, R.id.textViewPrivacy};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        for (int i = 0; i < ROWS.length; i++) {
            findViewById(ROWS[i]).setOnClickListener(new HelpLinkClickListener(this, i));
        }
    }

    public static void openUrl(HelpActivity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
