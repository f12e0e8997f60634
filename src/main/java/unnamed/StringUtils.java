/*
 * Stateless static helpers grouped in four kinds. Builders and joiners append each part's string
 * form. Map and colour helpers combine values. Sum formulas give list positions and drawing
 * offsets. Android helpers read the clock, list launcher apps and show the soft keyboard. Nothing
 * is cached, so each call queries the clock, package manager or input service afresh.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Small string and arithmetic helpers shared by many parts.
 */
public final class StringUtils {

    //region strings
    /**
     * A builder holding the given parts, e.g. builder("id=", 3, ", x=") gives "id=3, x=".
     */
    public static StringBuilder builder(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            // StringBuilder.append(Object) writes "null" for a null part, so null parts never
            // throw.
            sb.append(part);
        }
        return sb;
    }

    /** A new builder that starts with prefix, for a message about the error that follows. */
    public static StringBuilder withPrefix(Throwable error, String prefix) {
        return new StringBuilder(prefix);
    }

    /** Joins the string forms of the parts, e.g. ("2020-01-02", ".log") gives "2020-01-02.log". */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Appends a quoted field value with its closing quote and the next field's label.
     */
    public static void appendField(StringBuilder sb, Object value, char quote, String next) {
        // E.g. appendField(sb, "x", '\'', ", b=") appends x', b= to whatever sb already holds.
        sb.append(value).append(quote).append(next);
    }

    /**
     * Appends to the caller's builder, changing it, and returns the whole builder's text; e.g. a
     * builder holding "a=" with (1, "}") returns "a=1}".
     */
    public static String appendToString(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /**
     * Puts prefix + value under key, e.g. ("startWeb://", "a.b", map, "launch") stores
     * "startWeb://a.b".
     */
    public static void putPrefixed(String prefix, Object value, Map<String, Object> map, String key) {
        map.put(key, prefix + value);
    }
    //endregion





    public static long now() {
        return System.currentTimeMillis();
    }

    /**
     * A new target date starts at the current time.
     */
    public static long defaultTargetDate() {
        return System.currentTimeMillis();
    }

    /**
     * The colour's RGB with the given alpha, e.g. (0xFF112233, 0x80) gives 0x80112233.
     */
    public static int withAlpha(int color, int alpha) {
        // color & 0xFFFFFF drops the old alpha, and only the low 8 bits of alpha survive the
        // shift, so 0x180 acts like 0x80.
        return (alpha << 24) | (color & 0xFFFFFF);
    }

    /**
     * Position after a section: its items plus the header rows plus the position so far.
     */
    public static int addSize(Collection<?> items, int headers, int position) {
        // E.g. 3 items, 1 header and position 10 give 14.
        return items.size() + headers + position;
    }

    public static int addSize(int count, int headers, int position) {
        return count + headers + position;
    }

    /**
     * (a - b) * c + d, the linear interpolation from b to a by c, offset by d.
     */
    public static float lerp(float a, float b, float c, float d) {
        // E.g. (10, 2, 0.5, 2) gives (10 - 2) * 0.5 + 2 = 6, halfway from 2 to 10.
        return (a - b) * c + d;
    }

    /**
     * Offset that centres a length scaled by scale on center: center - length * scale / divisor,
     * with divisor 2 for centring.
     */
    public static float centerOffset(float length, float scale, float divisor, float center) {
        // E.g. length 100, scale 0.5, divisor 2 and center 50 give 50 - 25 = 25.
        return center - length * scale / divisor;
    }

    /**
     * The launcher activities of the installed apps.
     */
    public static List<ResolveInfo> queryApps(Activity activity) {
        // Matches activities declaring ACTION_MAIN with CATEGORY_LAUNCHER, the entries a home
        // screen lists as apps.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        return activity.getPackageManager().queryIntentActivities(intent, 0);
    }

    public static void showKeyboard(EditText editText) {
        // Focus is requested first because showSoftInput acts on the focused view; SHOW_IMPLICIT
        // lets the system decline to show the keyboard.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
