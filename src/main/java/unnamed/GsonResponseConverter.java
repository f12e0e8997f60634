package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Turns an OkHttp ResponseBody into a value by reading its character stream with the given
 * TypeAdapter. A value is returned only when nothing but the end of the document follows it. The
 * body is closed in every case, whether reading succeeds or throws.
 */
public final class GsonResponseConverter<T> implements ResponseConverter {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object o) throws IOException {
        ResponseBody value = (ResponseBody) o;
        JsonReader jsonReader = new JsonReader(value.charStream());
        jsonReader.ͳ = gson.Ϩ;
        try {
            T result = adapter.read(jsonReader);
            // Trailing content is rejected. For a body holding two JSON objects back to back, the
            // adapter reads the first, the next token is not END_DOCUMENT, and JsonIOException is
            // thrown.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            value.close();
        }
    }
}
