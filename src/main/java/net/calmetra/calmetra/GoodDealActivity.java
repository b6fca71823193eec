/*
 * onCreate and onRestart both go through refresh, which shows the progress view and launches the
 * Good Deal cache loader on IO with this activity and a force flag. loadGoodDealNumbers asks the
 * backend for the primary number's options. showGoodDealNumbers records the numbers in the shared
 * eligible list and finds the highlighted number's position before a main-thread updater redraws
 * the list.
 */
package net.calmetra.calmetra;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import databinding.SharedBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.activity.tasks.ApiResponseCallback;
import app.activity.tasks.GoodDealCacheLoaderKt;
import app.activity.tasks.GoodDealListUpdater;
import app.payments.PromotionListAdapter;
import app.widget.DispatchingClickListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import net.calmetra.calmetra.api.AccountAPI;
import net.calmetra.calmetra.models.GoodDealNumber;
import kotlin.jvm.internal.Ref.IntRef;
import session.UserSession;
import support.AppUtils;

/** The user's Good Deal numbers, each with the options it offers. */
public class GoodDealActivity extends AppCompatActivity {
    public SharedBinding binding;
    public PromotionListAdapter adapter;
    // The number to highlight once the list shows (extra HIGHLIGHT_ID), "" for none.
    public String highlightId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_deal);
        String highlight = getIntent().getStringExtra("HIGHLIGHT_ID");
        if (highlight != null) highlightId = highlight;
        // The slots here hold the empty-state layout, the list and the progress bar, with null for
        // the two this screen lacks.
        binding = new SharedBinding(findViewById(R.id.linearLayoutNoNumbers),
                findViewById(R.id.recyclerViewNumbers), null, findViewById(R.id.progressBar), null);
        adapter = new PromotionListAdapter(0);
        ((RecyclerView) binding.e).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) binding.e).setAdapter(adapter);
        // Kind 5 selects this button's action in the dispatching listener.
        findViewById(R.id.buttonAddNumber).setOnClickListener(new DispatchingClickListener(this, 5));
        // The first load doesn't force; onRestart passes true.
        refresh(false);
    }

    // Back from the verify screen, a number verified there is on the backend's list.
    @Override
    protected void onRestart() {
        super.onRestart();
        refresh(true);
    }

    // The cache is read from Room, so the loader runs on IO.
    private void refresh(boolean force) {
        ((View) binding.loadingView).setVisibility(View.VISIBLE);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> GoodDealCacheLoaderKt.GoodDealCacheLoader(force, this, this, continuation));
    }

    public void loadGoodDealNumbers() {
        new AccountAPI().getGoodDealOptions(this, new UserSession(this).getPrimaryNumber(), new ApiResponseCallback(this, 0));
    }

    /** Shows the numbers on Main, and highlights the one highlightId names. */
    public void showGoodDealNumbers(List<GoodDealNumber> numbers) {
        // IntRef lets the index found here be handed to the updater; -1 means no number matched.
        IntRef position = new IntRef();
        position.element = -1;
        // Cleared first, so the shared list holds only the numbers of this answer.
        AppUtils.getEligibleNumbers().clear();
        for (int i = 0; i < numbers.size(); i++) {
            String phone = numbers.get(i).getPhone_number();
            AppUtils.getEligibleNumbers().add(phone);
            // If the number appears twice, the later index wins.
            if (phone.equals(highlightId)) position.element = i;
        }
        // Launched on the main dispatcher, whatever thread this method is called on.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new GoodDealListUpdater(numbers, this, position, null));
    }
}
