package net.calmetra.calmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import auth.AuthorizationHeader;


import java.util.Arrays;
import java.util.List;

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
     * Settings' payment numbers row lists the session's numbers, each with its carrier's logo. The Yes of a row's delete confirm deletes that row's number on
     * the server, then takes it off the list and the session, deletion after deletion; a number the server no longer holds for the user is refused, with the
     * failure dialog.
     */
    /** The row's delete button (RowClickListener kind 2) asks first; its Yes deletes. */
    private static AlertDialog confirmDelete(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.deletePhoneNumber).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return confirm;
    }

    @Test
    public void deletingPaymentNumbersTakesTheChosenOnesOffTheListTheSessionAndTheServer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserSession session = TestApp.signIn(context, "650000020");
        for (String phone : new String[] {"670000020", "690000020", "680000020"}) {
            ((JsonApi) ApiClient.getApi()).addPaymentNumber(new PaymentNumber(phone), new AuthorizationHeader(context, 0).value()).execute();
        }
        session.setPaymentNumbers(Arrays.asList("237655000020", "237670000020", "237690000020", "237680000020"));

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.phoneNumbers).performClick();
        PhoneNumbersActivity screen = Robolectric.buildActivity(PhoneNumbersActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerViewNumbers);
        assertEquals(4, list.getAdapter().getItemCount());
        ImageView logo = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imageViewNetwork);
        assertEquals(context.getDrawable(R.drawable.orange_200).getConstantState(), logo.getDrawable().getConstantState());

        AlertDialog confirm = confirmDelete(list, 0);
        TestApp.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != confirm);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(4, list.getAdapter().getItemCount());

        // Two numbers deleted one after the other, each from the row that shows it at the time.
        confirmDelete(list, 1);
        TestApp.idleUntil(() -> list.getAdapter().getItemCount() != 4 && list.findViewHolderForAdapterPosition(1) != null);
        confirmDelete(list, 1);
        TestApp.idleUntil(() -> list.getAdapter().getItemCount() != 3 && list.findViewHolderForAdapterPosition(1) != null);
        List<String> left = Arrays.asList("237655000020", "237680000020");
        assertEquals(left, session.getPaymentNumbers());
        for (int i = 0; i < 2; i++) {
            TextView row = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.textViewPhone);
            assertEquals(left.get(i), row.getText().toString());
        }
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("237650000020", "237680000020"), TestApp.register(context, "650000020", "fcm-token").data.payment_numbers);
    }
}
