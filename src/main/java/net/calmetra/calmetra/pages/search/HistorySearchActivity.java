package net.calmetra.calmetra.pages.search;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.calmetra.calmetra.R;

/** The history search; its close button finishes it (DispatchingClickListener kind 14). */
public class HistorySearchActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_search);
    }
}
