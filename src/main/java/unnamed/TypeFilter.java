/*
 * Decides whether a class, or a Gson field described by FieldAttributes, is accepted.
 */
package unnamed;

import com.google.gson.FieldAttributes;

public interface TypeFilter {
    boolean accepts(Class<?> cls);

    boolean acceptsEntry(FieldAttributes typeEntry);
}
