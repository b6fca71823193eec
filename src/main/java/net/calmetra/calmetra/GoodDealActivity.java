package net.calmetra.calmetra;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.a4_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.calmetra.calmetra.models.GoodDealNumber;

/** The user's Good Deal numbers, each with the options it offers. */
public class GoodDealActivity extends AppCompatActivity {
    public static int initFlag;
    public a4_2 binding;
    // The number to highlight once the list shows, "" for none.
    public String highlightId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_deal);
        binding = new a4_2(findViewById(R.id.linearLayoutNoNumbers),
                findViewById(R.id.recyclerViewNumbers), null, findViewById(R.id.progressBar), null);
        ((RecyclerView) binding.e).setLayoutManager(new LinearLayoutManager(this));
    }

    public void loadGoodDealNumbers() {
    }

    public void showGoodDealNumbers(List<GoodDealNumber> numbers) {
    }
}
