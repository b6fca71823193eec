package login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.credentials.Credential;

/**
 * The phone number screen's part that PhoneLoginCallbacks drives: the loading view, the
 * anonymous ID token and the number chosen in the hint picker (request 1004).
 */
public abstract class PhoneLoginActivity2 extends AppCompatActivity {
    public View progressBarLoading;
    public View linearLayout2;
    public View linearLayout3;
    public EditText phoneField;
    public String idToken = "";

    public final void hideLoading() {
        progressBarLoading.setVisibility(View.GONE);
        linearLayout2.setVisibility(View.VISIBLE);
        linearLayout3.setVisibility(View.VISIBLE);
    }

    public final EditText getPhoneField() {
        return phoneField;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1004 && resultCode == RESULT_OK && data != null && data.getStringExtra(Credential.EXTRA_KEY) != null) {
            phoneField.setText(data.getStringExtra(Credential.EXTRA_KEY));
        }
    }
}
