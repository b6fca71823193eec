/*
 * Drives the web payment screen of a PaymentInitiatedOmActivity from WebView load events. Any
 * started URL containing payments.example ends the flow: if it carries a valid numeric id,
 * LoaderActivity is opened with ACTION VERIFY_OM and that id, and the activity is finished in
 * every such case. Other URLs just load normally.
 */
package app.payment;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import res.ResourceCache;

import net.calmetra.calmetra.LoaderActivity;
import net.calmetra.calmetra.R;
import net.calmetra.calmetra.pages.payment.initiated.PaymentInitiatedOmActivity;

public final class PaymentPageClient extends WebViewClient {
    public final PaymentInitiatedOmActivity activity;

    public PaymentPageClient(PaymentInitiatedOmActivity paymentInitiatedOmActivity) {
        this.activity = paymentInitiatedOmActivity;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        // A finished load hides the progress view and shows the page, its title and the lock icon.
        // onPageStarted does the reverse.
        super.onPageFinished(webView, url);
        PaymentInitiatedOmActivity paymentInitiatedOmActivity = this.activity;
        paymentInitiatedOmActivity.titleView.setText(webView.getTitle());
        paymentInitiatedOmActivity.titleView.setVisibility(View.VISIBLE);
        ImageView lockIcon = paymentInitiatedOmActivity.lockIcon;
        Resources resources = paymentInitiatedOmActivity.getResources();
        ThreadLocal threadLocal = ResourceCache.tempValue;
        lockIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.lock_black, null));
        paymentInitiatedOmActivity.progressView.setVisibility(View.GONE);
        paymentInitiatedOmActivity.pageView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        PaymentInitiatedOmActivity paymentInitiatedOmActivity = this.activity;
        paymentInitiatedOmActivity.progressView.setVisibility(View.VISIBLE);
        paymentInitiatedOmActivity.pageView.setVisibility(View.GONE);
        Log.i("url", url);
        // The check runs when a load starts, so the redirect is handled before that page finishes
        // loading.
        if (url.contains("payments.example")) {
            // An empty or non-numeric id, as in ?id= or ?id=abc, counts as no id; 18 digits
            // always fit in a long.
            if (url.contains("?id=") && String.valueOf(Uri.parse(url).getQueryParameter("id")).matches("\\d{1,18}")) {
                // Parsing and then turning it back into a string drops leading zeros: id=007 is
                // sent on as "7".
                long requestId = Long.parseLong(Uri.parse(url).getQueryParameter("id"));
                Log.i("here", "id: " + requestId);
                Intent intent = new Intent(paymentInitiatedOmActivity, LoaderActivity.class);
                intent.putExtra("ACTION", "VERIFY_OM");
                intent.putExtra("ID", String.valueOf(requestId));
                paymentInitiatedOmActivity.startActivity(intent);
            }
            // Runs for every payments.example URL, so the page closes even when no valid id was
            // found.
            paymentInitiatedOmActivity.finish();
        }
    }
}
