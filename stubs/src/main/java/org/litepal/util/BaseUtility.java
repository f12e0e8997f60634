package org.litepal.util;

import java.util.Locale;

/**
 * Stand-in for LitePal's BaseUtility (org.litepal:core, not served here): LitePal names its
 * columns in lower case by default, and changeCase turns a name or clause into that case.
 */
public class BaseUtility {
    public static String changeCase(String string) {
        // Always lower case, unlike configurable LitePal.
        return string == null ? null : string.toLowerCase(Locale.US);
    }
}
