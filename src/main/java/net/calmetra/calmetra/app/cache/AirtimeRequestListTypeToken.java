/*
 * Captures List of any AirtimeRequest subtype as a runtime Type through Gson's TypeToken, despite
 * generic erasure.
 */
package net.calmetra.calmetra.app.cache;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import net.calmetra.calmetra.models.entities.AirtimeRequest;

public final class AirtimeRequestListTypeToken extends TypeToken<List<? extends AirtimeRequest>> {
}
