package net.calmetra.calmetra;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.a4_2;

import layouts.CachedItemDao;

/** Asks the backend to verify a number for the Good Deal offer. */
public class GoodDealVerifyNumberActivity extends AppCompatActivity {
    public static int initFlag;
    public a4_2 binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_deal_verify_number);
        binding = new a4_2(null, null, findViewById(R.id.linearLayoutForm),
                findViewById(R.id.linearLayoutLoading), new CachedItemDao(findViewById(R.id.phoneInput)));
    }
}
