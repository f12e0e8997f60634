/*
 * Static helpers for several unrelated jobs. They show and hide the soft keyboard, hit-test
 * touches, and copy or move folders recursively. They also convert dp to px, format sizes and
 * durations, and compute luminance, contrast and colour blends. The rest highlight keywords, check
 * locale and network, load bitmaps synchronously through Glide, and URL-encode strings for HTTP
 * headers. None of the methods holds state; the only shared value is TAG, used for copy logging.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.Locale;

public final class KeyboardUtils {
    /**
     * The keyboard is hidden only when view is non-null, but edt is always used, so it must not be
     * null.
     */
    public static void hideInput(View view, EditText edt) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) UsageStatsUtils.getAppContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.SHOW_FORCED);
        }
        edt.clearFocus();
        edt.setEnabled(false);
        edt.setEnabled(true);
    }

    public static boolean isTouchInRect(RectF rect, MotionEvent event) {
        PointF touchP = new PointF(event.getX(), event.getY());
        // Edges count as inside; the event's x and y are relative to the view that got it, so rect
        // must use the same coordinates.
        return touchP.x >= rect.left && touchP.y >= rect.top && touchP.x <= rect.right && touchP.y <= rect.bottom;
    }

    /**
     * Copies files and subfolders recursively. Any exception stops the copy, is printed and is
     * thrown on to the caller, so a partial copy can remain.
     */
    public static void copyFolder(String srcPath, String destPath) throws Exception {
        try {
            File srcDir = new File(srcPath);
            File destDir = new File(destPath);
            // mkdirs also returns false when the folder already exists; the error is only logged
            // and the copy goes on.
            if (!destDir.mkdirs()) {
                Log.e(TAG, "创建文件夹出错:" + destPath);
            }
            // list() gives null when srcPath is not a readable directory, so names.length then
            // throws; the catch prints that exception and rethrows it.
            String[] names = srcDir.list();
            for (int i = 0; i < names.length; i++) {
                File srcFile;
                // Avoids a doubled separator when srcPath already ends with one.
                if (srcPath.endsWith(File.separator)) {
                    srcFile = new File(srcPath + names[i]);
                } else {
                    srcFile = new File(srcPath + File.separator + names[i]);
                }
                if (srcFile.isFile()) {
                    FileInputStream fileInputStream = new FileInputStream(srcFile);
                    FileOutputStream fileOutputStream = new FileOutputStream(destPath + "/" + srcFile.getName());
                    // Copies in 5120-byte chunks until read returns -1 at end of file.
                    byte[] buffer = new byte[5120];
                    while (true) {
                        int read = fileInputStream.read(buffer);
                        if (read == -1) break;
                        fileOutputStream.write(buffer, 0, read);
                    }
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    fileInputStream.close();
                }
                if (srcFile.isDirectory()) {
                    // Subfolders are copied by recursion into the matching path under destPath.
                    copyFolder(srcPath + "/" + names[i], destPath + "/" + names[i]);
                }
            }
        } catch (Exception e) {
            System.out.println("复制整个文件夹内容操作出错");
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Log tag used by copyFolder when a destination folder cannot be created.
     */
    public static final String TAG = "qd0";

    public static float dipToPx(Context context, float f) {
        // e.g. 16 dp on a display with density 2.0 gives 32.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, context.getResources().getDisplayMetrics());
    }

    public static float dipToPx(float f, Resources resources) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, resources.getDisplayMetrics());
    }

    public static int getThemeColor(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.data;
    }

    public static String formatFileSize(long fileS) {
        // "#.00" always prints two decimals and drops a leading zero, e.g. 1536 gives "1.50 KB",
        // 512 gives "512.00 B" and 0.5 MB-scale values print as ".50". Exactly 0 returns a fixed
        // string.
        DecimalFormat df = new DecimalFormat("#.00");
        if (fileS == 0) {
            return "0 字节";
        } else if (fileS < 1024) {
            return df.format((double) fileS) + " B";
        } else if (fileS < 1048576) {
            return df.format((double) fileS / 1024) + " KB";
        } else if (fileS < 1073741824) {
            return df.format((double) fileS / 1048576) + " MB";
        } else {
            return df.format((double) fileS / 1073741824) + " GB";
        }
    }

    public static double getLuminance(int color) {
        // 0 alpha ; 1 red ; 2 green ; 3 blue
        int[] comp = { 0x0, 0x0, 0x0, 0x0 };

        for (int i = 0; i < 4; i++) {
            // i = 0 puts the blue byte in comp[3], and i = 3 puts the alpha byte in comp[0].
            comp[3 - i] = (color >> (8 * i)) & 0xff;
        }
        // Weighted sum of red, green and blue scaled to 0 to 1, with alpha ignored, e.g. white
        // gives 1.0 and 0xFFFF0000 gives 0.299.
        return (comp[1] * 0.299 + comp[2] * .587 + comp[3] * .114) / 255;
    }


    public static String formatDuration(long duration) {
        // Anything under a minute reads as zero minutes, and minutes are truncated, e.g. 5,400,000
        // ms gives 1 hour 30 minutes and 119,999 ms gives 1 minute.
        if (duration < 60000) {
            return "0分钟";
        } else if (duration < 3600000) {
            return (duration / 60000) + "分钟";
        } else {
            long hours = duration / 3600000;
            long rest = duration % 3600000;
            return String.format(Locale.getDefault(), "%d小时%d分", Long.valueOf(hours), Long.valueOf(rest / 60000));
        }
    }

    public static CharSequence highlightText(String text, String keyword, int color) {
        // An empty keyword returns text unchanged.
        int len = keyword.length();
        if (len > 0) {
            Spannable msp = new SpannableStringBuilder(text);
            // Only text is lowercased, so the keyword must already be lower case to match.
            String lowerCase = text.toLowerCase();
            int index = 0;
            int found;
            // indexOf returns -1 when nothing more is found, which ends the loop. The search
            // resumes after each match, so matches never overlap, e.g. "aa" in "aaa" colours only
            // the first two letters.
            while ((found = lowerCase.indexOf(keyword, index)) >= index) {
                ForegroundColorSpan what = new ForegroundColorSpan(color);
                int i = found + len;
                msp.setSpan(what, found, i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                index = i;
            }
            // index moves past 0 only after a match, so the Spannable is returned only when
            // something was coloured; otherwise the plain text is.
            if (index > 0) {
                return msp;
            }
        }
        return text;
    }

    public static boolean isChineseLocale(String locale) {
        // Exact string comparison against two fixed forms; other Chinese locales give false.
        return "zh_CN".equals(locale) || "zh_CN_#Hans".equals(locale);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = cm.getActiveNetworkInfo();
        // With no active network, the result is false.
        return activeInfo != null ? activeInfo.isAvailable() : false;
    }

    public static Bitmap loadBitmap(String uri) {
        try {
            // get() blocks the calling thread until Glide finishes loading; any failure is printed
            // and gives null.
            FutureTarget<Bitmap> target = Glide.with(UsageStatsUtils.getAppContext()).asBitmap().load(uri).submit();
            Bitmap bitmap = target.get();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void showInput(EditText edt) {
        edt.setFocusable(true);
        edt.requestFocus();
        // 显示键盘
        InputMethodManager imm = (InputMethodManager) UsageStatsUtils.getAppContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edt, InputMethodManager.SHOW_FORCED);
    }

    public static String urlEncode(String str) {
        try {
            // Spaces become "+". An UnsupportedEncodingException is printed and gives an empty
            // string.
            return URLEncoder.encode(str, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * A value OkHttp accepts in a header: returned as it is when every character is printable
     * ASCII (or a tab), else URL-encoded.
     */
    public static String toSafeHeaderValue(String value) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // A control character other than tab, or any character from DEL upward, makes the
            // whole value encoded, e.g. "abc" is kept while "café" becomes "caf%C3%A9".
            if ((c <= '\u001f' && c != '\t') || c >= '\u007f') {
                return urlEncode(value);
            }
        }
        return value;
    }

    /**
     * The opaque grey of a grey level (0-255, as RaccoonComm.getGrey gives), e.g. 128 gives
     * 0xFF808080: the solid fill under a translucent blurred cover.
     */
    public static int toGreyColor(int grey) {
        return Color.rgb(grey, grey, grey);
    }

    public static int contrastColor(double bgLuminance) {
        // A luminance of exactly 0.5 gives white.
        return bgLuminance > 0.5
                ? Color.BLACK
                : Color.WHITE;
    }

    public static int blendColors(int color1, int color2, float ratio) {
        // Each channel is masked in place, moved by (other − own) × ratio and truncated, then
        // masked again. The unsigned shift keeps alpha 0xFF from going negative. e.g. 0xFF000000
        // and 0xFFFFFFFF at 0.5 gives 0xFF7F7F7F.
        int a = ((color1 & 0xff000000) >>> 24)
                + (int) ((((color2 & 0xff000000) >>> 24) - ((color1 & 0xff000000) >>> 24)) * ratio);
        a = (a << 24) & 0xff000000;
        int r = (color1 & 0xff0000) + (int) (((color2 & 0xff0000) - (color1 & 0xff0000)) * ratio);
        r = r & 0xff0000;
        int g = (color1 & 0xff00) + (int) (((color2 & 0xff00) - (color1 & 0xff00)) * ratio);
        g = g & 0xff00;
        int b = (color1 & 0xff) + (int) (((color2 & 0xff) - (color1 & 0xff)) * ratio);
        b = b & 0xff;
        return a | r | g | b;
    }

    /**
     * Moves a file or folder to destPath (a folder is copied and then deleted when it cannot be
     * renamed, e.g. across storage volumes). A missing source does nothing.
     */
    public static void moveFile(String srcPath, String destPath) {
        File src = new File(srcPath);
        if (!src.exists()) {
            return;
        }
        File dest = new File(destPath);
        // A plain rename is tried first; copying happens only when the rename fails.
        if (src.renameTo(dest)) {
            return;
        }
        if (src.isDirectory()) {
            try {
                copyFolder(srcPath, destPath);
            } catch (Exception e) {
                return;
            }
        } else {
            try {
                com.jalnezo.comm.widget.global.utils.UsageStatsUtils.copyFile(src, dest);
            } catch (java.io.IOException e) {
                e.printStackTrace();
                return;
            }
        }
        com.jalnezo.comm.widget.global.utils.UsageStatsUtils.delete(src);
    }
}
