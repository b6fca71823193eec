/*
 * Loads the request's payment link into a WebView with JavaScript enabled, and hands page events
 * to PaymentPageClient, which receives this activity. The title, lock icon, progress bar and page
 * are kept in public fields, so code holding the activity can reach them.
 */
package net.calmetra.calmetra.pages.payment.initiated;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.payment.PaymentPageClient;

import net.calmetra.calmetra.LoaderActivity;
import net.calmetra.calmetra.R;

/** The Orange Money web checkout: the request's payment page, until it sends the payer back. */
public class PaymentInitiatedOmActivity extends AppCompatActivity {
    public TextView titleView;
    public ImageView lockIcon;
    public View progressView;
    public View pageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_initiated_om);
        titleView = findViewById(R.id.textViewTitle);
        lockIcon = findViewById(R.id.imageViewLock);
        progressView = findViewById(R.id.progressBar);
        WebView webView = findViewById(R.id.webView);
        pageView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        // The client is set before loadUrl, so it also receives the events of the first page load.
        webView.setWebViewClient(new PaymentPageClient(this));
        webView.loadUrl(LoaderActivity.requestOf(this).payment_link);
    }
}
