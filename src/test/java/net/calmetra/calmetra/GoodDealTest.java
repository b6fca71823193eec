/*
 * Robolectric tests of the Good Deal flow: the number list, the verify screen that adds a number,
 * and the hand-off of a chosen option to the home form. Each test signs in first, drives screens
 * by clicks and by the intents they start, and polls with idleUntil until background loads finish.
 * The saved airtime request in UserSession is what carries an option from the list to
 * MainActivity. The database is closed after each test.
 */
package net.calmetra.calmetra;

import static net.calmetra.calmetra.TestApp.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

import net.calmetra.calmetra.datatbase.AppDatabase;
import net.calmetra.calmetra.models.GoodDealNumber;
import net.calmetra.calmetra.models.entities.CachedItem;
import net.calmetra.calmetra.models.Promotion;
import net.calmetra.calmetra.models.entities.AirtimeRequest;

import network.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import session.UserSession;
import utils.DateUtils;
import dao.CachedItemDao;

@RunWith(RobolectricTestRunner.class)
public class GoodDealTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        TestApp.signIn(context, "650000041");
    }

    @After
    public void closeDatabase() {
        BackendServer.start();
        TestApp.closeDatabase();
    }

    /**
     * Builds the verify screen from the intent the list actually started, so it gets whatever the
     * add button put in it.
     */
    private GoodDealVerifyNumberActivity verifyScreen(GoodDealActivity list) {
        list.findViewById(R.id.buttonAddNumber).performClick();
        return Robolectric.buildActivity(GoodDealVerifyNumberActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /**
     * Only an Orange number goes to the backend; once verified, it is on the list with its options
     * when the user comes back, highlighted when asked, and an option goes to the home form in place
     * of the bundle chosen before, and is requested by its code.
     */
    @Test
    public void aVerifiedOrangeNumberJoinsTheListWithItsOptions() throws Exception {
        // The home form, left for Good Deal with a bundle chosen, keeps its current request.
        AirtimeRequest bundle = new AirtimeRequest("", "", 0, "en", "MTN-D1G", null);
        bundle.setPromotion(new Promotion(1, 500, 1, null, null, "MTN-D1G", "MTN Cameroon", "bundle", "data", ""));
        new UserSession(context).saveRequest(bundle);
        // Setting up and pausing MainActivity stands for the home form being left for Good Deal
        // with its bundle saved.
        Robolectric.buildActivity(MainActivity.class).setup().pause();
        ActivityController<GoodDealActivity> controller = Robolectric.buildActivity(GoodDealActivity.class).setup();
        GoodDealActivity list = controller.get();
        idleUntil(() -> list.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, list.findViewById(R.id.linearLayoutNoNumbers).getVisibility());

        GoodDealVerifyNumberActivity verify = verifyScreen(list);
        EditText number = verify.findViewById(R.id.editText);
        // Refused on the form itself: the loading view never shows and the field carries an error,
        // so nothing reached the backend.
        number.setText("650 00 00 42");
        verify.findViewById(R.id.buttonVerify).performClick();
        assertEquals(View.GONE, verify.findViewById(R.id.linearLayoutLoading).getVisibility());
        assertNotNull(number.getError());

        number.setText("655 00 00 42");
        verify.findViewById(R.id.buttonVerify).performClick();
        assertEquals(View.VISIBLE, verify.findViewById(R.id.linearLayoutLoading).getVisibility());
        idleUntil(() -> verify.findViewById(R.id.linearLayoutLoading).getVisibility() == View.GONE);

        // The highlight id is the stored form of the typed number, "655 00 00 42" becoming
        // "237655000042".
        list.highlightId = "237655000042";
        // Leaving and coming back makes the list load again, now with the verified number.
        controller.pause().stop().restart().start().resume();
        idleUntil(() -> list.adapter.getItemCount() == 1);
        GoodDealNumber deal = (GoodDealNumber) list.adapter.items.get(0);
        assertEquals("237655000042", deal.getPhone_number());
        assertEquals("GD-ORA-200", deal.getOptions().get(0).getCode());

        RecyclerView rows = list.findViewById(R.id.recyclerViewNumbers);
        // Rows are only bound after a measure and layout, since the list is not attached to a
        // window here.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // Gray after 1 s and white after 2.5 s in all, so the highlight fades within that window.
        assertEquals(list.getColor(R.color.colorGray), ((ColorDrawable) row.getBackground()).getColor());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(list.getColor(R.color.colorWhite), ((ColorDrawable) row.getBackground()).getColor());

        RecyclerView options = row.findViewById(R.id.listViewOptions);
        options.measure(0, 0);
        options.layout(0, 0, 1000, 500);
        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The option replaces the MTN bundle saved before: both its code and the receiver now come
        // from the deal.
        assertEquals("GD-ORA-200", new UserSession(context).getAirtimeRequest().getCode());
        assertEquals("237655000042", new UserSession(context).getAirtimeRequest().getTo());
        Intent home = shadowOf(list).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());

        // Setting the disclaimer preference to "false" lets a single submit click below create the
        // request, as the wait on its id shows.
        new UserSession(context).preferences.edit().putString("calmetra_dialog_message", "false").apply();
        MainActivity form = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        // Waits for the receiver's carrier lookup before submitting.
        idleUntil(() -> form.selectedNetwork != null);
        form.content.buttonSubmit.performClick();
        idleUntil(() -> new UserSession(context).getAirtimeRequest().id > 0);
        assertEquals("GD-ORA-200", new UserSession(context).getAirtimeRequest().getCode());
        // The amount, 200, comes from the option, not the 500 of the earlier bundle.
        assertEquals(200, new UserSession(context).getAirtimeRequest().amount);
    }

    /**
     * A cached list that can't be read, neither a list nor its gzip bytes, or too big for the
     * cursor window, is cleared, and the numbers come from the server.
     */
    @Test
    public void anUnreadableCacheIsClearedAndTheNumbersComeFromTheServer() throws Exception {
        TestApp.signIn(context, "650000044");
        CachedItemDao cache = AppDatabase.getInstance(context).cachedItemDao();
        // Two unreadable values: a JSON object where a list is expected, and a list of 1,500,001
        // numbers, about 3,000,003 characters of text.
        for (String unreadable : new String[] {"{\"not\": \"a list\"}", "[" + "1,".repeat(1500000) + "1]"}) {
            // Stamped with the current time beside the value, so the list takes the cached value
            // instead of treating it as old.
            cache.insert(new CachedItem("calmetra_good_deal_numbers_cached_time", DateUtils.formatNow()));
            cache.insert(new CachedItem("calmetra_good_deal_numbers", unreadable));
            GoodDealActivity list = Robolectric.buildActivity(GoodDealActivity.class).setup().get();
            idleUntil(() -> list.findViewById(R.id.progressBar).getVisibility() == View.GONE);
            // The no-numbers view shows that the bad entry was dropped and the server's empty list
            // was loaded.
            assertEquals(View.VISIBLE, list.findViewById(R.id.linearLayoutNoNumbers).getVisibility());
        }
    }

    /** With the server out of reach, the verify screen shows the failure dialog and its form again. */
    @Test
    public void anUnreachableServerShowsTheFailureDialog() throws Exception {
        GoodDealActivity list = Robolectric.buildActivity(GoodDealActivity.class).setup().get();
        GoodDealVerifyNumberActivity verify = verifyScreen(list);
        // Binds a free loopback port, points ApiClient at it, and closes it at the end of the
        // block, so calls to that address are refused.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty(ApiClient.URL_PROPERTY, "http://" + closed.getInetAddress().getHostAddress() + ":" + closed.getLocalPort() + "/");
        }
        ((EditText) verify.findViewById(R.id.editText)).setText("655000043");
        verify.findViewById(R.id.buttonVerify).performClick();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(verify.getString(R.string.server_connect_failed_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // After the dialog, the form is visible again so the number can be retried.
        assertEquals(View.VISIBLE, verify.findViewById(R.id.linearLayoutForm).getVisibility());
    }
}
