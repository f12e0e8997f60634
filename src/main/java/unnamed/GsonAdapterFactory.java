package unnamed;

import com.google.gson.Gson;

/**
 * This interface is implemented to create type adapters.
 */
public interface GsonAdapterFactory {

    /**
     * Returns the created type adapter.
     *
     * @param type type of the type adapter
     * @return the created type adapter
     */
    <T> TypeAdapter<T> createAdapter(Gson gson, TypeToken<T> type);
}
