/*
 * Loads a typeface for a font request synchronously and caches it by id. getFontSync first checks
 * a 16-entry LRU cache. It then asks the font provider for the family and folds the provider
 * status and per-font codes into one result code. Only when that code is 0 does it build the
 * typeface and cache it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class FontRequestWorker {

    public static final LruCache<String, Typeface> typefaceCache = new LruCache<>(16);

    // 重新使用单个线程进行请求.
    public static final ExecutorService executor;

    public static final Object lock;

    public static final SimpleArrayMap<String, ArrayList<ResultCallback3<FontResult>>>
            pendingReplies;

    static {
        PriorityThreadFactory threadFactory = new PriorityThreadFactory("fonts-androidx", 10);
        // At most one thread runs, created on demand; with core timeout allowed it ends after 10
        // seconds idle, and tasks wait in an unbounded deque.
        ThreadPoolExecutor executor1 = new ThreadPoolExecutor(
                0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>(), threadFactory);
        executor1.allowCoreThreadTimeOut(true);
        executor = executor1;
        lock = new Object();
        pendingReplies = new SimpleArrayMap<>();
    }


    /**
     * Either carries a typeface with code 0, or a status code with a null typeface.
     */
    public static final class FontResult {
        public final int resultCode;
        public final Typeface typeface;

        public FontResult(int statusCode) {
            this.typeface = null;
            this.resultCode = statusCode;
        }

        @SuppressLint("WrongConstant")
        public FontResult(Typeface typeface) {
            this.typeface = typeface;
            this.resultCode = 0;
        }
    }

    public static FontResult getFontSync(
            final String id,
            final Context context,
            final FontRequest request,
            final int style) {
        // A cache hit returns without contacting the provider.
        Typeface cachedTypeface = typefaceCache.get(id);
        if (cachedTypeface != null) {
            return new FontResult(cachedTypeface);
        }

        FontFamilyResult familyResult;
        try {
            // A missing provider package is reported as code -1.
            familyResult = FontProvider.getFontFamilyResult(context, request, null);
        } catch (PackageManager.NameNotFoundException e) {
            // provider package not found
            return new FontResult(-1);
        }

        int resultCode;
        final int statusCode = familyResult.statusCode;
        if (statusCode == 0) {   // FontFamilySuccess
            FontFile[] fonts = familyResult.fonts;
            // An empty font list gives 1. Otherwise the first font with a nonzero code decides: a
            // negative code becomes -3, and a positive one is passed through. Example: codes 0, 2,
            // -1 give 2.
            if (fonts == null || fonts.length == 0) {
                resultCode = 1;
            } else {
                resultCode = 0;
                for (FontFile font : fonts) {
                    int fontResultCode = font.resultCode;
                    if (fontResultCode != 0) {
                        if (fontResultCode < 0) {
                            resultCode = -3;
                        } else {
                            resultCode = fontResultCode;
                        }
                        break;
                    }
                }
            }
        }
        else if (statusCode == 1) {
            // Provider status 1 maps to -2, and any other nonzero status maps to -3.
            resultCode = -2;
        } else {
            resultCode = -3;
        }

        if (resultCode != 0) {
            return new FontResult(resultCode);
        }

        FontFile[] fonts = familyResult.fonts;
        // Reached only with code 0, so fonts is non-empty here.
        Typeface typeface = TypefaceCompat.impl.createFromFontInfo(context, null, fonts, style);
        if (typeface != null) {
            typefaceCache.put(id, typeface);
            return new FontResult(typeface);
        }
        // A null typeface is reported as -3 and nothing is cached.
        return new FontResult(-3);
    }
}
