/*
 * Wraps the plain byte array type in a Gson TypeToken so it can be passed as a Type.
 */
package net.calmetra.calmetra.app.cache;

import com.google.gson.reflect.TypeToken;

public final class CompressedGoodDealNumbersTypeToken extends TypeToken<byte[]> {
}
