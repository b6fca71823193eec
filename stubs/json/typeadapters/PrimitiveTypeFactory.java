// Stands in for Gson's two-type adapter factory: flag 0 for a primitive and its boxed class, 1 for a base class and a subclass.
package json.typeadapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

public final class PrimitiveTypeFactory implements TypeAdapterFactory {
    private final TypeAdapterFactory factory;

    public PrimitiveTypeFactory(Class first, Class second, TypeAdapter adapter, int flag) {
        factory = flag == 0 ? TypeAdapters.newFactory(first, second, adapter) : TypeAdapters.newFactoryForMultipleTypes(first, second, adapter);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return factory.create(gson, type);
    }
}
