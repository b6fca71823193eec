package net.calmetra.calmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import auth.AuthorizationHeader;


import java.util.Arrays;

import net.calmetra.calmetra.api.JsonApi;
import net.calmetra.calmetra.models.PaymentNumber;
import net.calmetra.calmetra.pages.settings.SettingsActivity;
import net.calmetra.calmetra.pages.settings.accounts.PhoneNumbersActivity;

import network.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import session.UserSession;

@RunWith(RobolectricTestRunner.class)
public class PhoneNumbersTest {

    /**
     * Settings' payment numbers row lists the session's numbers. The Yes of a row's delete confirm deletes that number on the server, then takes it off the
     * list and the session; a number the server no longer holds for the user is refused, with the failure dialog.
     */
    /** The row's delete button (ClickHandler kind 2) asks first; its Yes deletes. */
    private static AlertDialog confirmDelete(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.deletePhoneNumber).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return confirm;
    }

    @Test
    public void deletingAPaymentNumberTakesItOffTheListAndTheSession() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserSession session = TestApp.signIn(context, "650000020");
        ((JsonApi) ApiClient.getApi()).addPaymentNumber(new PaymentNumber("670000020"), new AuthorizationHeader(context, 0).value()).execute();
        session.setPaymentNumbers(Arrays.asList("237690000020", "237670000020"));

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.phoneNumbers).performClick();
        PhoneNumbersActivity screen = Robolectric.buildActivity(PhoneNumbersActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerViewNumbers);
        assertEquals(2, list.getAdapter().getItemCount());

        AlertDialog confirm = confirmDelete(list, 0);
        TestApp.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != confirm);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(2, list.getAdapter().getItemCount());

        confirmDelete(list, 1);
        TestApp.idleUntil(() -> list.getAdapter().getItemCount() != 2);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("237690000020"), session.getPaymentNumbers());
    }
}
