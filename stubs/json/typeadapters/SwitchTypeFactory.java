// Stands in for Gson's enum adapter factory (kinds 5 and 6).
package json.typeadapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

public final class SwitchTypeFactory implements TypeAdapterFactory {
    /**
     * kind is ignored, so any value, not only 5 or 6, gives Gson's enum factory.
     */
    public SwitchTypeFactory(int kind) {
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return TypeAdapters.ENUM_FACTORY.create(gson, type);
    }
}
