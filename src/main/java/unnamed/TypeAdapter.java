/*
 * Declares the two conversions a subclass supplies: writing T as JSON and reading it back.
 */
package unnamed;

import java.io.IOException;

public abstract class TypeAdapter<T> {
    public abstract void write(JsonWriter out, T value) throws IOException;
    public abstract T read(JsonReader in) throws IOException;

}
