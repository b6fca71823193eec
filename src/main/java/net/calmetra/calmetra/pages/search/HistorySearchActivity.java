/*
 * Reads the cached history on an IO coroutine from the cached_items row "calmetra_history" and
 * decodes its JSON with Gson. Back on the UI thread, it swaps the list in and reruns the filter
 * for anything typed in the meantime. Each text change filters that list by the digits typed and
 * replaces the adapter's items. The result list therefore starts empty and stays empty while the
 * field holds no digits.
 */
package net.calmetra.calmetra.pages.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.payments.AirtimeRequestAdapter;
import app.widget.DispatchingClickListener;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import net.calmetra.calmetra.R;
import net.calmetra.calmetra.app.cache.AirtimeRequestListTypeToken;
import net.calmetra.calmetra.datatbase.AppDatabase;
import net.calmetra.calmetra.models.entities.AirtimeRequest;
import net.calmetra.calmetra.models.entities.CachedItem;

/**
 * Searches the cached history by receiver number; the close button finishes it
 * (DispatchingClickListener kind 14).
 */
public class HistorySearchActivity extends AppCompatActivity implements TextWatcher {
    public final AirtimeRequestAdapter adapter = new AirtimeRequestAdapter();
    /**
     * Starts empty, so filtering before the cache is read finds nothing instead of failing. It is
     * replaced whole, never changed in place.
     */
    public List history = new ArrayList();
    public EditText searchInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_search);
        findViewById(R.id.buttonClose).setOnClickListener(new DispatchingClickListener(this, 14));
        RecyclerView results = findViewById(R.id.recyclerViewResults);
        results.setLayoutManager(new LinearLayoutManager(this));
        results.setAdapter(adapter);
        searchInput = findViewById(R.id.editTextSearch);
        searchInput.addTextChangedListener(this);
        // The database read and JSON parsing run on Dispatchers.IO, off the main thread. Only the
        // assignment and the refilter go back to the UI thread.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            CachedItem item = AppDatabase.getInstance(this).cachedItemDao().getItem("calmetra_history");
            // A missing row gives an empty list. Otherwise the JSON is parsed into the type
            // token's list type, and afterTextChanged later casts each element to AirtimeRequest.
            List cached = item == null ? new ArrayList() : new Gson().fromJson(item.item_value, new AirtimeRequestListTypeToken().getType());
            runOnUiThread(() -> {
                history = cached;
                // Running the filter again applies any text typed before the history arrived.
                afterTextChanged(searchInput.getText());
            });
            return Unit.INSTANCE;
        });
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Non-digits are stripped, so "+237 6 99" searches for "237699". An entry matches when its
        // to number contains that run of digits.
        String digits = text.toString().replaceAll("\\D", "");
        List found = new ArrayList();
        for (Object request : history) {
            // With no digits nothing matches, so an empty or letters-only query shows an empty
            // list rather than the whole history.
            if (digits.length() > 0 && ((AirtimeRequest) request).getTo().contains(digits)) {
                found.add(request);
            }
        }
        adapter.items = found;
        // -1 resets the selection, since an index into the old list means nothing in the new one.
        adapter.selectedPosition = -1;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
