/*
 * Captures the same List of GoodDealNumber subtypes as GoodDealNumberListTypeToken, as its own
 * TypeToken subclass.
 */
package net.calmetra.calmetra.app.cache;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import net.calmetra.calmetra.models.GoodDealNumber;

public final class GoodDealNumberListTypeToken2 extends TypeToken<List<? extends GoodDealNumber>> {
}
