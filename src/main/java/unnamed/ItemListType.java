/*
 * Gson type token that captures List<CountryInfo>, so the element type is kept for
 * deserialization.
 */
package unnamed;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public class ItemListType extends TypeToken<List<CountryInfo>> {
}
