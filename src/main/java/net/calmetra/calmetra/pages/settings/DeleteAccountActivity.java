/*
 * Shows the delete-account layout and hands the delete button to DispatchingClickListener with
 * kind 15. The loading view is kept in the public pBLoading field, where code holding this
 * activity can reach it.
 */
package net.calmetra.calmetra.pages.settings;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.widget.DispatchingClickListener;

import net.calmetra.calmetra.R;

/** Deletes the user's account on the backend, then returns to the welcome screen. */
public class DeleteAccountActivity extends AppCompatActivity {
    public View pBLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_account);
        pBLoading = findViewById(R.id.pBLoading);
        findViewById(R.id.buttonDeleteAccount).setOnClickListener(new DispatchingClickListener(this, 15));
    }
}
