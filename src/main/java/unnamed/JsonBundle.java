/*
 * Wraps an org.json JSONObject as a typed key-value store: getWithDefault reads a key converted to
 * a requested class or array type, and putValue writes values, turning arrays and collections into
 * JSONArrays. Both print and swallow JSON exceptions instead of throwing. After an unparsable
 * string the wrapped object is null; getWithDefault then returns the default and putValue starts a
 * new object.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonBundle {
    public JSONObject json;

    public JsonBundle(JSONObject json) {
        this.json = json;
    }

    public JsonBundle() {
        this.json = new JSONObject();
    }

    /**
     * A null string gives an empty object, but a malformed one leaves json null once the trace is
     * printed.
     */
    public JsonBundle(String jsonString) {
        if (jsonString == null) {
            this.json = new JSONObject();
            return;
        }
        try {
            this.json = new JSONObject(jsonString);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return String.valueOf(json);
    }

    @Override
    public JsonBundle clone() {
        // Copies by re-parsing the serialized text, so nested objects are not shared; when json is
        // null the text is null, which doesn't parse as an object, so the copy's json is null too.
        return new JsonBundle(toString());
    }

    /**
     * Covers the five primitive classes and returns null for others; Float.TYPE comes back as a
     * boxed Double, though getWithDefault never sends floats here.
     */
    public final Object readJsonValue(String key, Class<?> value_type) throws JSONException {
        if (value_type == Integer.TYPE)
            return json.getInt(key);
        else if (value_type == Long.TYPE)
            return json.getLong(key);
        else if (value_type == Float.TYPE)
            return json.getDouble(key);
        else if (value_type == Double.TYPE)
            return json.getDouble(key);
        else if (value_type == Boolean.TYPE)
            return json.getBoolean(key);
        return null;
    }

    /**
     * 获取特定类型的值，如果没有设置过或不能转换为该类型直接返回默认值
     */
    @SuppressWarnings("unchecked")
    public <T> T getWithDefault(String key, Class<T> type, T def) {
        // A null json, a missing key or a stored JSON null all return def.
        if (json == null || !json.has(key)) return def;
        try {
            Object value = json.get(key);
            if (JSONObject.NULL.equals(value))
                return def;
            // Values are coerced the org.json way: an int read of 3.7 gives 3 and of the string
            // "12" gives 12; anything unconvertible throws and the catch returns def.
            if (type == Double.class)
                return (T) (Double) json.getDouble(key);
            else if (type == Float.class || type == Float.TYPE)
                return (T) (Float) (float) json.getDouble(key);
            else if (type == Integer.class)
                return (T) (Integer) json.getInt(key);
            else if (type == Long.class)
                return (T) (Long) json.getLong(key);
            else if (type == Boolean.class)
                return (T) (Boolean) json.getBoolean(key);
            else if (type == Integer.TYPE || type == Long.TYPE || type == Float.TYPE || type == Double.TYPE || type == Boolean.TYPE)
                return (T) readJsonValue(key, type);
            else if (value instanceof JSONArray) {
                // Only a stored JSONArray asked for as an array type is converted, so [1, 2.5]
                // read as int[] gives {1, 2}; an array type over a non-array value falls through
                // to the final cast.
                if (type.isArray()) {
                    JSONArray array = json.getJSONArray(key);
                    Class<?> elementType = type.getComponentType();
                    if (elementType == Integer.TYPE) {
                        int[] arr = new int[array.length()];
                        for (int i = 0, l = arr.length; i < l; i++) {
                            arr[i] = array.getInt(i);
                        }
                        return (T) arr;
                    } else if (elementType == Long.TYPE) {
                        long[] arr = new long[array.length()];
                        for (int i = 0, l = arr.length; i < l; i++) {
                            arr[i] = array.getLong(i);
                        }
                        return (T) arr;
                    } else if (elementType == Float.TYPE) {
                        float[] arr = new float[array.length()];
                        for (int i = 0, l = arr.length; i < l; i++) {
                            arr[i] = (float) array.getDouble(i);
                        }
                        return (T) arr;
                    } else if (elementType == Double.TYPE) {
                        double[] arr = new double[array.length()];
                        for (int i = 0, l = arr.length; i < l; i++) {
                            arr[i] = array.getDouble(i);
                        }
                        return (T) arr;
                    } else if (elementType == Boolean.TYPE) {
                        boolean[] arr = new boolean[array.length()];
                        for (int i = 0, l = arr.length; i < l; i++) {
                            arr[i] = array.getBoolean(i);
                        }
                        return (T) arr;
                    }
                    // Other element types get a typed array of that class; boxed numbers are
                    // coerced and the rest stored as is, so an element of the wrong class throws
                    // on store and def is returned.
                    Object[] arr = (Object[]) Array.newInstance(elementType, array.length());
                    for (int i = 0, l = arr.length; i < l; i++) {
                        if (elementType == Double.class)
                            arr[i] = array.getDouble(i);
                        else if (elementType == Float.class)
                            arr[i] = (float) array.getDouble(i);
                        else if (elementType == Integer.class)
                            arr[i] = array.getInt(i);
                        else if (elementType == Long.class)
                            arr[i] = array.getLong(i);
                        else
                            arr[i] = array.get(i);
                    }
                    return (T) arr;
                }
            }
            // Everything else comes back as stored; the generic cast is unchecked, so asking for a
            // String when a number is stored fails only where the caller uses it.
            return (T) value;
        } catch (Exception ex) {
            ex.printStackTrace();
            return def;
        }
    }

    /**
     * A null value is ignored and leaves any existing entry in place; returns this for chaining.
     */
    public JsonBundle putValue(String key, Object value) {
        if (json == null) json = new JSONObject();
        try {
            if (value == null) {
                return this;
            }
            Class<?> type = value.getClass();
            if (type.isArray()) {
                if (int[].class.isAssignableFrom(type)) {
                    JSONArray array = new JSONArray();
                    for (int it : (int[]) value) {
                        array.put(it);
                    }
                    json.put(key, array);
                } else if (long[].class.isAssignableFrom(type)) {
                    JSONArray array = new JSONArray();
                    for (long it : (long[]) value) {
                        array.put(it);
                    }
                    json.put(key, array);
                } else if (float[].class.isAssignableFrom(type)) {
                    JSONArray array = new JSONArray();
                    for (float it : (float[]) value) {
                        array.put(it);
                    }
                    json.put(key, array);
                } else if (double[].class.isAssignableFrom(type)) {
                    JSONArray array = new JSONArray();
                    for (double it : (double[]) value) {
                        array.put(it);
                    }
                    json.put(key, array);
                } else if (char[].class.isAssignableFrom(type)) {
                    JSONArray array = new JSONArray();
                    // A char widens to int when passed to put, so 'A' is stored as 65.
                    for (char it : (char[]) value) {
                        array.put(it);
                    }
                    json.put(key, array);
                } else if (boolean[].class.isAssignableFrom(type)) {
                    JSONArray array = new JSONArray();
                    for (boolean it : (boolean[]) value) {
                        array.put(it);
                    }
                    json.put(key, array);
                } else {
                    // Elements are put as they are, without the conversion this method applies at
                    // the top level.
                    Object[] arr = (Object[]) value;
                    JSONArray array = new JSONArray();
                    for (Object obj : arr) {
                        array.put(obj);
                    }
                    json.put(key, array);
                }
            } else if (value instanceof Collection<?>) {
                JSONArray array = new JSONArray((Collection<?>) value);
                json.put(key, array);
            } else
                json.put(key, value);
        } catch (JSONException e) {
            // A non-finite number makes org.json throw here, so the key keeps its earlier value.
            e.printStackTrace();
        }
        return this;
    }
}
