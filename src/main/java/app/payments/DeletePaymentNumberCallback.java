package app.payments;

import app.dialogs.DialogHelper;

import java.util.ArrayList;

import net.calmetra.calmetra.models.dto.responses.ModifyNumberResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import session.UserSession;

/** The server's answer to deleting a payment number: the number leaves the list and the session, or the failure dialog shows. */
public final class DeletePaymentNumberCallback implements Callback<ModifyNumberResponse> {
    public final DialogHelper dialogHelper;
    public final String phone;
    public final PaymentNumberAdapter adapter;
    public final int position;

    public DeletePaymentNumberCallback(DialogHelper dialogHelper, String phone, PaymentNumberAdapter adapter, int position) {
        this.dialogHelper = dialogHelper;
        this.phone = phone;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onResponse(Call<ModifyNumberResponse> call, Response<ModifyNumberResponse> response) {
        if (!response.isSuccessful() || response.body() == null || !response.body().success) {
            dialogHelper.show();
            return;
        }
        UserSession session = new UserSession(adapter.context);
        ArrayList<String> numbers = session.getPaymentNumbers();
        numbers.remove(phone);
        session.setPaymentNumbers(numbers);
        adapter.numbers.remove(position);
        // Every row is bound anew, so each delete button holds its row's new position.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Call<ModifyNumberResponse> call, Throwable t) {
        dialogHelper.show();
    }
}
