/*
 * Captures List of any PhoneCarrier subtype as a runtime Type through Gson's TypeToken, despite
 * erasure.
 */
package net.calmetra.calmetra.app.cache;

import app.cache.phone.PhoneCarrier;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PhoneCarrierListTypeToken extends TypeToken<List<? extends PhoneCarrier>> {
}
