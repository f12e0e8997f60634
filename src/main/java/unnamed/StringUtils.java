package unnamed;

/**
 * Small string and arithmetic helpers shared by many parts.
 */
public final class StringUtils {

    /** Joins the string forms of the parts, e.g. ("2020-01-02", ".log") gives "2020-01-02.log". */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** A new builder that starts with text. */
    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }

    /** A new builder that starts with prefix, for a message about the error that follows. */
    public static StringBuilder withPrefix(Throwable error, String prefix) {
        return new StringBuilder(prefix);
    }

    /**
     * Offset that centres a length scaled by scale on center: center - length * scale / divisor,
     * with divisor 2 for centring.
     */
    public static float centerOffset(int length, float scale, float divisor, float center) {
        return center - length * scale / divisor;
    }
}
