/*
 * Captures List of any GoodDealNumber subtype as a runtime Type through Gson's TypeToken, despite
 * generic erasure.
 */
package net.calmetra.calmetra.app.cache;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import net.calmetra.calmetra.models.GoodDealNumber;

public final class GoodDealNumberListTypeToken extends TypeToken<List<? extends GoodDealNumber>> {
}
