/*
 * Captures List of any Promotion subtype, unlike PromotionArrayListTypeToken, which names
 * ArrayList exactly.
 */
package net.calmetra.calmetra.app.cache;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import net.calmetra.calmetra.models.Promotion;

public final class PromotionListTypeToken extends TypeToken<List<? extends Promotion>> {
}
