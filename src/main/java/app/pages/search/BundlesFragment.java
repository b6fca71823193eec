/*
 * Inflates the page, gives the RecyclerView a vertical LinearLayoutManager and a
 * PromotionListAdapter, then starts a load. loadPromotions shows the progress bar and launches
 * LoadPromotionsContinuation on the main dispatcher. That continuation hands its list through
 * CallbackReference to ShowPromotionsContinuation, which fills the adapter and switches between
 * the list and the empty layout. loadCallback launches that same display step directly. Both
 * continuations read the four view fields, so onCreateView must set them before either runs.
 */
package app.pages.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.payments.PromotionListAdapter;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import net.calmetra.calmetra.R;

/** A carrier page of the bundle search: the promotions that pass the search, or "no bundles". */
public class BundlesFragment extends Fragment {
    public PromotionListAdapter adapter;
    public View determinateBar;
    public View listViewTransactions;
    public View linearLayoutNoTransaction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bundles, container, false);
        determinateBar = view.findViewById(R.id.determinateBar);
        listViewTransactions = view.findViewById(R.id.listViewTransactions);
        linearLayoutNoTransaction = view.findViewById(R.id.linearLayoutNoTransaction);
        adapter = new PromotionListAdapter(1);
        // The cast requires listViewTransactions in fragment_bundles to be a RecyclerView. The
        // plain View field is still used for the visibility switches.
        RecyclerView list = (RecyclerView) listViewTransactions;
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        // A page loads fresh promotions when it opens; later refreshes filter the cached ones.
        loadPromotions(true);
        return view;
    }

    public void loadPromotions(boolean update) {
        // The bar is shown before the launch. ShowPromotionsContinuation hides it again once any
        // list arrives, whether it is empty or not.
        determinateBar.setVisibility(View.VISIBLE);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadPromotionsContinuation(this, update, null));
    }

    public void loadCallback(List promotions) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowPromotionsContinuation(this, promotions, null));
    }
}
