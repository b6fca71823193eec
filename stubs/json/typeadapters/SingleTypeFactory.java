// Stands in for Gson's single-type adapter factory: flag 0 for the exact type, 1 for its type hierarchy.
package json.typeadapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

public final class SingleTypeFactory implements TypeAdapterFactory {
    private final TypeAdapterFactory factory;

    public SingleTypeFactory(Class type, TypeAdapter adapter, int flag) {
        factory = flag == 0 ? TypeAdapters.newFactory(type, adapter) : TypeAdapters.newTypeHierarchyFactory(type, adapter);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return factory.create(gson, type);
    }
}
