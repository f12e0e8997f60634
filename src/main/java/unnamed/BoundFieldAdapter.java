/*
 * Binds one reflected Java field to a Gson type adapter, so a reflective object adapter can read
 * and write that field's JSON value. Reading decodes a value with the stored adapter and assigns
 * it to the field. Writing fetches the field's current value and encodes it, either with the
 * stored adapter itself or with that adapter wrapped in Gson's runtime-type wrapper, built from
 * the field's declared type token.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapterRuntimeTypeWrapper;

import java.io.IOException;
import java.lang.reflect.Field;

public class BoundFieldAdapter extends ReflectiveTypeAdapterFactory.BoundField {
    public final Field field;
    public final boolean runtimeTypeWrapped;
    public final TypeAdapter typeAdapter;
    public final Gson gson;
    public final TypeToken typeToken;
    public final boolean skipNullValues;

    public BoundFieldAdapter(
        final ReflectiveTypeAdapterFactory reflectiveTypeAdapterFactory,
        final String name,
        final boolean serialized,
        final boolean deserialized,
        final Field field,
        final boolean runtimeTypeWrapped,
        final TypeAdapter typeAdapter,
        final Gson gson,
        final TypeToken typeToken,
        final boolean skipNullValues) {
        super(name, serialized, deserialized);
        this.field = field;
        this.runtimeTypeWrapped = runtimeTypeWrapped;
        this.typeAdapter = typeAdapter;
        this.gson = gson;
        this.typeToken = typeToken;
        this.skipNullValues = skipNullValues;
    }

    @Override
    public void read(JsonReader reader, Object value) throws IOException, IllegalAccessException {
        Object fieldValue = typeAdapter.read(reader);
        // With skipNullValues set, a null decoded value leaves the field untouched, so any value
        // it already holds survives; otherwise null is assigned like any other value.
        if (fieldValue != null || !skipNullValues) {
            field.set(value, fieldValue);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void write(JsonWriter writer, Object value) throws IOException, IllegalAccessException {
        Object fieldValue = field.get(value);

        // When runtimeTypeWrapped is true the stored adapter is used as it is; otherwise a new
        // wrapper is built on every write call.
        TypeAdapter t = runtimeTypeWrapped ? typeAdapter :
            new TypeAdapterRuntimeTypeWrapper(gson, typeAdapter, typeToken.type);
        t.write(writer, fieldValue);
    }

    @Override
    public boolean writeField(Object value) throws IOException, IllegalAccessException {
        return this.serialized && field.get(value) != value;
    }
}
