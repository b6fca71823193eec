package net.calmetra.calmetra.pages.search;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import databinding.SearchLayoutBinding;

/** Bundle search: a page per carrier, a period bar and a text query. */
public class BundleSearchActivity extends AppCompatActivity {
    public static int companionId;
    public SearchLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void refreshResults() {
    }

    public void selectPeriod(String period) {
    }
}
