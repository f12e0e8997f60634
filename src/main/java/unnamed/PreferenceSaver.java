/*
 * Encodes a string with a key from HashUtils and saves it under one key in a named preference
 * store, skipping calls with a blank name, a blank key or a null context.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class PreferenceSaver {
    public static synchronized void storeEncrypted(Context context, String prefName, String prefKey, String value) {
        if (!CommonUtils.isNullOrEmpty(prefName) && !CommonUtils.isNullOrEmpty(prefKey) && context != null) {
            // Any failure while encoding or saving is swallowed, so callers get no signal whether
            // the value was stored.
            try {
                String key = HashUtils.getKey();
                String encoded = HashUtils.encode(key, value);
                HashMap<String, String> map = new HashMap<>();
                map.put(prefKey, encoded);
                CommonUtils.saveMap(context, prefName, map);
            } catch (Throwable ignored) {
            }
        }
    }
}
