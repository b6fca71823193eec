// Stands in for Gson's built-in type adapters, numbered as TypeAdapters numbers them: each hands on to Gson's own.
package json.typeadapters;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SwitchTypeAdapter extends TypeAdapter {
    private static final TypeAdapter[] ADAPTERS = {
            TypeAdapters.ATOMIC_INTEGER_ARRAY, TypeAdapters.LONG, TypeAdapters.DOUBLE, TypeAdapters.FLOAT,
            TypeAdapters.LAZILY_PARSED_NUMBER, TypeAdapters.CHARACTER, TypeAdapters.STRING, TypeAdapters.BIG_DECIMAL,
            TypeAdapters.BIG_INTEGER, TypeAdapters.STRING_BUILDER, TypeAdapters.CLASS, TypeAdapters.STRING_BUFFER,
            TypeAdapters.URL, TypeAdapters.URI, TypeAdapters.INET_ADDRESS, TypeAdapters.UUID, TypeAdapters.CURRENCY,
            TypeAdapters.CALENDAR, TypeAdapters.LOCALE, TypeAdapters.JSON_ELEMENT, TypeAdapters.BIT_SET,
            TypeAdapters.BOOLEAN, TypeAdapters.BOOLEAN_AS_STRING, TypeAdapters.BYTE, TypeAdapters.SHORT,
            TypeAdapters.INTEGER, TypeAdapters.ATOMIC_INTEGER, TypeAdapters.ATOMIC_BOOLEAN};
    private final TypeAdapter adapter;

    public SwitchTypeAdapter(int kind) {
        adapter = ADAPTERS[kind];
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        adapter.write(out, value);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        return adapter.read(in);
    }
}
