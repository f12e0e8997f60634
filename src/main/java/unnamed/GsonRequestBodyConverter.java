/*
 * Turns a value into a JSON request body. The adapter writes the value through the Gson JSON
 * writer, UTF-8 encoded, into an in-memory buffer. The buffer's content then becomes a body with
 * the application/json media type.
 */
package unnamed;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class GsonRequestBodyConverter<T> implements ResponseConverter {

    public final TypeAdapter<T> adapter;
    public final Gson gson;

    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object value) throws IOException {
        WriteBuffer buffer = new WriteBuffer();
        OutputStreamWriter writer = new OutputStreamWriter(new WriteBufferOutputStream(buffer), UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        // The cast is unchecked, so a value of the wrong type fails only inside the adapter.
        adapter.write(jsonWriter, (T) value);
        // The writers are closed before the buffer is read, because OutputStreamWriter keeps
        // encoded bytes until it is flushed or closed.
        jsonWriter.close();
        return RequestBody.create(JSON_MEDIA_TYPE, buffer.readContent());
    }
}
