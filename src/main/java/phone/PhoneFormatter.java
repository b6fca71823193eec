package phone;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import net.calmetra.calmetra.app.collections.NetworkCarrier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.cache.phone.PromotionsRepository;
import carrier.CarrierResolver;
import kotlin.jvm.functions.Function1;
import net.calmetra.calmetra.models.Promotion;
import net.calmetra.calmetra.models.entities.CachedItem;
import state.SearchState;

public class PhoneFormatter {
    private final int kind;
    // As the promotions store: the promotions loaded for the bundle search.
    public final List<Promotion> items = new ArrayList<>();

    public PhoneFormatter(int kind) {
        this.kind = kind;
    }

    public PhoneFormatter() {
        this(0);
    }

    /**
     * A Cameroonian number as its MSISDN, the way the backend keeps it: "677 12 34 56" and
     * "+237 677123456" both give "237677123456". Text that is no number comes back as given.
     */
    public String format(String phone) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            return util.format(util.parse(phone, "CM"), PhoneNumberUtil.PhoneNumberFormat.E164).substring(1);
        } catch (NumberParseException e) {
            return phone;
        }
    }

    /** The label of the carrier libphonenumber's data names for a number ("MTN Cameroon"), or "" when it names none. */
    public String carrierForNumber(String phone) {
        NetworkCarrier carrier = CarrierResolver.resolve(format(phone));
        return carrier != null ? carrier.getLabel() : "";
    }

    /**
     * The stored promotions that the search shows, by rank: those of the carrier tab (all on the
     * first tab) that match the query in a name, a description or their period ("day", "week",
     * "month").
     */
    public List<Promotion> storedItems() {
        List<Promotion> shown = new ArrayList<>();
        String query = SearchState.query == null ? "" : SearchState.query.toLowerCase(Locale.ROOT);
        for (Promotion promotion : items) {
            if (SearchState.carrier != null && CarrierResolver.resolve(promotion.getNetwork_carrier()) != SearchState.carrier) continue;
            if (query.isEmpty() || period(promotion.getDuration()).equals(query) || contains(promotion.getName(), query) || contains(promotion.getDescription(), query)) {
                shown.add(promotion);
            }
        }
        Collections.sort(shown);
        return shown;
    }

    public List<Promotion> buildResult() {
        return storedItems();
    }

    // A duration in seconds by the period it fits in.
    private static String period(int duration) {
        return duration <= 86400 ? "day" : duration <= 604800 ? "week" : "month";
    }

    private static boolean contains(java.util.Map<String, String> texts, String query) {
        if (texts == null) return false;
        for (String text : texts.values()) {
            if (text != null && text.toLowerCase(Locale.ROOT).contains(query)) return true;
        }
        return false;
    }

    /** Adds the promotions cached by the last load (none if there are none) and hands on the result. */
    public static void applyPromotions(PhoneFormatter store, Context context, Function1 callback) {
        CachedItem cached = new PromotionsRepository(context).cachedItemDao.getItem("calmetra_promotions");
        if (cached != null && !cached.item_value.isEmpty()) {
            List<Promotion> promotions = new Gson().fromJson(cached.item_value, new TypeToken<List<Promotion>>() {}.getType());
            store.items.addAll(promotions);
        }
        callback.invoke(store.buildResult());
    }
}
