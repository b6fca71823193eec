/*
 * Subclassing TypeToken keeps the generic type ArrayList of Promotion available at runtime, which
 * erasure would otherwise drop.
 */
package net.calmetra.calmetra.app;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import net.calmetra.calmetra.models.Promotion;

public final class PromotionArrayListTypeToken extends TypeToken<ArrayList<Promotion>> {
}
