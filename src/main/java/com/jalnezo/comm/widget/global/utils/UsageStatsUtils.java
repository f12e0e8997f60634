/*
 * Static helpers shared across the app: reflective ViewBinding inflation, gradient shaders and
 * rounded paths for drawing widget backgrounds, widget size lookup, file and stream copying,
 * hashing, bitmap rendering and caching, cookie parsing, a sentence fetch over HTTP and to-do
 * ordering. Most methods stand alone; the ones without a Context argument read the static
 * appContext, so it must be set before their first call. The bitmap cache pairs saveCachedBitmap
 * and loadCachedBitmap through one MD5-derived file name. getWidgetSize(Object) tries the size the
 * launcher reported before falling back to the cell-based estimate.
 */
package com.jalnezo.comm.widget.global.utils;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import android.appwidget.AppWidgetManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import java.util.concurrent.atomic.AtomicInteger;




/**
 * The app-wide static helpers (context, colours, paths, sizes, dates, launching...) that every part calls.
 */
public class UsageStatsUtils {

    /** The application context, set by BaseApplication.onCreate. */
    public static Context appContext;

    /**
     * Returns null until appContext is assigned.
     */
    public static Context getAppContext() {
        return appContext;
    }

    /** The application context with the app's density override, set by BaseApplication.onCreate. */
    public static Context themedContext;

    /**
     * Inflates the ViewBinding named by the first ViewBinding type argument found on clazz's
     * generic superclasses, through its static inflate(LayoutInflater).
     */
    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB inflateViewBinding(Class<?> clazz, LayoutInflater inflater) {
        // The walk starts at clazz itself and reads each class's generic superclass, so MyActivity
        // extends BaseActivity<ActivityMainBinding> yields ActivityMainBinding.inflate(inflater),
        // and a subclass without its own type argument still finds one declared further up.
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                // Type variables and parameterized arguments are not Class instances and are
                // skipped, so only a concrete binding class matches; the first such argument wins.
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        // inflate is static, so the receiver is null; a missing method or an
                        // exception thrown inside inflate surfaces as IllegalStateException.
                        return (VB) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("inflate " + arg + " failed", e);
                    }
                }
            }
        }
        // Reached only when no class up to the root declares a concrete ViewBinding argument.
        throw new IllegalArgumentException("no ViewBinding type argument on " + clazz);
    }

    /**
     * Gradient stops from the given colours in order; 1 marks an unset colour and is skipped.
     * Returns null when fewer than two colours are set, as there is no gradient then.
     */
    public static int[] createGradientColors(int... colors) {
        // Set colours are packed to the front of a scratch array: (a, 1, b) gives count 2 and the
        // result [a, b], while (a, 1, 1) gives count 1 and so null.
        int count = 0;
        int[] stops = new int[colors.length];
        for (int color : colors) {
            if (color != 1) {
                stops[count++] = color;
            }
        }
        // A gradient needs at least two colours, so a single set colour or none yields null.
        if (count < 2) {
            return null;
        }
        // Trims the scratch array to exactly count entries, because the shaders get null positions
        // and spread their stops evenly over the whole array.
        int[] result = new int[count];
        System.arraycopy(stops, 0, result, 0, count);
        return result;
    }

    /**
     * Shader over a width x height box: type 0 linear (angle in degrees, counter-clockwise from
     * left-to-right), 1 radial from the centre, 2 sweep around the centre; null for other types.
     */
    public static Shader createGradientShader(int type, int width, int height, int[] colors, int angle) {
        float centerX = width / 2f;
        float centerY = height / 2f;
        switch (type) {
            case 0: {
                double radians = Math.toRadians(angle);
                // The endpoints sit symmetrically about the centre, half the width and half the
                // height out along the angle. The y terms are subtracted at the end point because
                // canvas y grows downward, which turns positive angles counter-clockwise on
                // screen. For a 100 x 200 box, angle 0 runs from (0,100) to (100,100), and angle
                // 90 runs from about (50,200) up to (50,0).
                float dx = (float) (Math.cos(radians) * width / 2);
                float dy = (float) (Math.sin(radians) * height / 2);
                return new LinearGradient(centerX - dx, centerY + dy, centerX + dx, centerY - dy, colors, null, Shader.TileMode.CLAMP);
            }
            case 1:
                // The radius is half the longer side and is kept at least 1, because
                // RadialGradient rejects a radius of zero, which a 0 x 0 box would otherwise give.
                return new RadialGradient(centerX, centerY, Math.max(1f, Math.max(width, height) / 2f), colors, null, Shader.TileMode.CLAMP);
            case 2:
                // Null positions spread the colours evenly around the full circle.
                return new SweepGradient(centerX, centerY, colors, null);
            default:
                return null;
        }
    }

    /** A width x height rectangle with each corner rounded by its own radius. */
    public static Path createRadiusPath(int leftTop, int rightTop, int leftBottom, int rightBottom, int width, int height) {
        Path path = new Path();
        // addRoundRect takes x and y radius pairs clockwise from top-left (top-left, top-right,
        // bottom-right, bottom-left), so rightBottom comes before leftBottom in the array,
        // although the parameters list leftBottom first.
        path.addRoundRect(new RectF(0, 0, width, height),
                new float[]{leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom},
                Path.Direction.CW);
        return path;
    }

    /**
     * The border path for a stroke of strokeWidth drawn inside the box: the rounded rectangle inset
     * by half the stroke, radii shrunk by the same amount.
     */
    public static Path[] createStrokePaths(int leftTop, int rightTop, int leftBottom, int rightBottom, int width, int height, int strokeWidth) {
        // A stroke is centred on its path, so moving the rectangle in by half the stroke width
        // keeps the whole stroke inside the box; strokeWidth 4 insets by 2, and a 10 radius
        // becomes 8.
        float inset = strokeWidth / 2f;
        // Radii shrink by the inset so the stroke follows the fill's corners, and they are clamped
        // at 0 when the stroke is wider than twice a radius.
        float lt = Math.max(0, leftTop - inset);
        float rt = Math.max(0, rightTop - inset);
        float rb = Math.max(0, rightBottom - inset);
        float lb = Math.max(0, leftBottom - inset);
        Path path = new Path();
        path.addRoundRect(new RectF(inset, inset, width - inset, height - inset),
                new float[]{lt, lt, rt, rt, rb, rb, lb, lb}, Path.Direction.CW);
        return new Path[]{path};
    }

    /**
     * A convex outline for the box: all corners take one radius, the largest of the four when
     * useLargest is set, else the smallest, capped at half the shorter side.
     */
    public static Path createOutlinePath(int leftTop, int rightTop, int leftBottom, int rightBottom, int width, int height, boolean useLargest) {
        // Radii 8, 16, 4 and 12 give 16 with useLargest and 4 without.
        int radius = useLargest
                ? Math.max(Math.max(leftTop, rightTop), Math.max(leftBottom, rightBottom))
                : Math.min(Math.min(leftTop, rightTop), Math.min(leftBottom, rightBottom));
        // Clamped to 0 through half the shorter side: in a 40 x 20 box a radius of 16 becomes 10,
        // so each short end becomes a full semicircle, and negative radii become 0.
        float r = Math.min(Math.max(0, radius), Math.min(width, height) / 2f);
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), r, r, Path.Direction.CW);
        return path;
    }

    // ---- framework: request codes, widget sizes, view binding inflation ----

    /**
     * The size the launcher reported for a system widget id (width of the portrait minimum, height
     * of the portrait maximum, in px); 0 by 0 when it reported none. The count only says which
     * notify round asks.
     */
    public static Point getWidgetSize(int systemWidgetId, int notifyCount) {
        // Reads the options the launcher stored for the placed widget. Without a stored size both
        // getInt calls fall back to 0 and the result is 0 x 0, which getWidgetSize(Object) treats
        // as unknown.
        Context context = getAppContext();
        Bundle options = AppWidgetManager.getInstance(context).getAppWidgetOptions(systemWidgetId);
        // Anything but landscape counts as portrait, including an undefined orientation.
        boolean portrait = context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
        // Portrait takes the minimum width and maximum height, and landscape the maximum width and
        // minimum height, as AppWidgetManager reports each orientation's size through that
        // pairing.
        int widthDp = options.getInt(portrait ? AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH : AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0);
        int heightDp = options.getInt(portrait ? AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT : AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0);
        return new Point(dpToPixels(context, widthDp), dpToPixels(context, heightDp));
    }

    public static int dpToPixels(Context context, int dp) {
        // applyDimension multiplies by the density and the int cast truncates: 110 dp at density
        // 2.75 is 302.5 and becomes 302, where dpToPx would round it to 303.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Inflates the ViewBinding named by the type arguments of clazz (or of its superclasses)
     * through the binding's static inflate(LayoutInflater, ViewGroup, boolean).
     */
    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB inflateViewBinding(Class<?> clazz, LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The same search as the two-argument overload, but the three-argument inflate lets the
        // caller pass a parent for layout params and choose whether to attach to it.
        Class<?> bindingClass = findBindingClass(clazz);
        if (bindingClass == null) {
            throw new IllegalArgumentException("no ViewBinding type argument on " + clazz.getName());
        }
        try {
            // Called on the static method with a null receiver; reflection failures and exceptions
            // thrown inside inflate both become IllegalStateException.
            return (VB) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, parent, attach);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("inflate " + bindingClass.getName(), e);
        }
    }


    private static Class<?> findBindingClass(Class<?> clazz) {
        // Stops before Object and returns the first concrete ViewBinding type argument found
        // nearest to clazz; null tells the caller to throw.
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Makes the folder and its parents when missing.
     */
    public static void prepareDir(java.io.File dir) {
        // Any existing path passes. For a missing one, mkdirs returning false means creation
        // failed, which throws.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot create " + dir.getAbsolutePath());
        }
    }

    // ---- sdk part: helpers used across the app (files, bitmaps, sizes, permissions, request codes...) ----

    private static final java.util.concurrent.atomic.AtomicInteger requestCode =
            new java.util.concurrent.atomic.AtomicInteger((int) (System.currentTimeMillis() & 0xFFFF));

    /** A fresh request code / counter for PendingIntents, activity results and unique intent data. */
    public static int nextRequestCode() {
        // The counter is seeded from the low 16 bits of the clock at class load (0 to 65535), so
        // codes differ between runs. The mask clears the sign bit to keep codes non-negative after
        // the counter wraps past Integer.MAX_VALUE; Integer.MIN_VALUE masks to 0.
        return requestCode.incrementAndGet() & 0x7FFFFFFF;
    }

    public static String getPackageName() {
        // Reads appContext, so it throws NullPointerException if called before the application
        // sets it.
        return appContext.getPackageName();
    }

    /** Creates the directory (and its parents) when it does not exist yet. */
    public static void ensureDirectory(java.io.File dir) throws java.io.IOException {
        // A null dir, which is the parent of a bare file name, is a no-op. The second isDirectory
        // check accepts a directory made by another thread or process between the first check and
        // mkdirs.
        if (dir != null && !dir.isDirectory() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new java.io.IOException("cannot create directory " + dir);
        }
    }

    /** Copies a file; the destination's directory is created when missing. */
    public static void copyFile(java.io.File src, java.io.File dest) throws java.io.IOException {
        // Closes the source stream afterwards, since copyStream closes only the destination.
        try (java.io.InputStream in = new java.io.FileInputStream(src)) {
            copyStream(in, dest);
        }
    }

    /** Writes the stream to the file (replacing it); the stream is read to its end but not closed. */
    public static void copyStream(java.io.InputStream in, java.io.File dest) throws java.io.IOException {
        // The parent must exist before FileOutputStream opens; a dest without a parent path gives
        // null here, which ensureDirectory skips.
        ensureDirectory(dest.getParentFile());
        // FileOutputStream truncates an existing file, so the copy replaces it rather than
        // appending.
        try (java.io.OutputStream out = new java.io.FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    /** Deletes a file, or a directory with everything in it. */
    public static boolean delete(java.io.File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // listFiles is null for plain files and unreadable directories, so those are deleted
        // directly. The children's results are ignored, and a child that stays makes the final
        // delete of its directory return false.
        java.io.File[] children = file.listFiles();
        if (children != null) {
            for (java.io.File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    /** Reads the whole stream as UTF-8 text and closes it. */
    public static String readText(java.io.InputStream in) throws java.io.IOException {
        // The try-with-resources takes ownership of in, so the caller's stream is closed even when
        // a read fails.
        try (java.io.InputStream input = in) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding happens once over all the bytes, so a multi-byte UTF-8 character split
            // across two 8192-byte reads still decodes whole.
            return new String(out.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** Lower-case hex MD5 of the bytes (cache keys, request signatures). */
    public static String md5Hex(byte[] data) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(data);
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Shifting and then masking with 0xF strips the sign extension of negative bytes,
                // and forDigit gives lower-case letters. A byte of -1 becomes "ff", and the result
                // is always 32 characters.
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            // MD5 is a required MessageDigest algorithm on the Java platform, so this checked
            // exception is rethrown unchecked rather than declared.
            throw new IllegalStateException(e);
        }
    }

    /** The int as 4 big-endian bytes. */
    public static byte[] intToBytes(int value) {
        // Unsigned shifts followed by byte casts keep the low 8 bits of each shift: 258 gives {0,
        // 0, 1, 2}, and -1 gives four bytes of -1.
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    /**
     * Returns its argument so the check can sit inside an expression.
     */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest value for non-negative dp: 41 dp at
        // density 2.75 is 112.75 and gives 113.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Whether the app may read usage statistics (the "usage access" special permission). */
    public static boolean hasUsageStatsPermission(Context context) {
        android.app.AppOpsManager appOps = (android.app.AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // A missing app ops service counts as no permission.
        if (appOps == null) {
            return false;
        }
        int mode = appOps.checkOpNoThrow(android.app.AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), context.getPackageName());
        // MODE_DEFAULT means the app op defers to the ordinary permission grant, so the manifest
        // permission decides in that case; any other mode except MODE_ALLOWED denies.
        if (mode == android.app.AppOpsManager.MODE_DEFAULT) {
            return context.checkCallingOrSelfPermission(android.Manifest.permission.PACKAGE_USAGE_STATS)
                    == android.content.pm.PackageManager.PERMISSION_GRANTED;
        }
        return mode == android.app.AppOpsManager.MODE_ALLOWED;
    }

    /** A usage duration in milliseconds as hours and minutes ("1h 5m", "12m", "<1m"). */
    public static String formatUsageTime(Context context, long millis) {
        // Integer division drops the seconds. 3,900,000 ms is 65 minutes, so "1h 5m"; 7,200,000 ms
        // gives "2h", and 30,000 ms gives "<1m". Negative durations also fall through to "<1m".
        long minutes = millis / 60000L;
        long hours = minutes / 60;
        minutes %= 60;
        if (hours > 0) {
            return minutes > 0 ? hours + "h " + minutes + "m" : hours + "h";
        }
        return minutes > 0 ? minutes + "m" : "<1m";
    }

    /** Number of checked days ('1') in a check-in log (12 months of 32 '0'/'1' flags). */
    public static int countChecked(String log) {
        int count = 0;
        if (log != null) {
            // Any '1' counts wherever it sits, so the log's layout is not checked; a null log
            // counts 0.
            for (int i = 0; i < log.length(); i++) {
                if (log.charAt(i) == '1') {
                    count++;
                }
            }
        }
        return count;
    }

    /** Opens the url in a browser; shows the failure text when no app can open it. */
    public static void openUrl(Context context, String url, String failedTips) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url));
        // NEW_TASK lets a non-activity context, such as the application context, start the
        // activity.
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // Only ActivityNotFoundException is caught; any other failure propagates to the
            // caller.
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            android.widget.Toast.makeText(context, failedTips, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /** Opens the app's settings page, where the user grants the permission a widget needs. */
    public static void ensurePermission() {
        // Opens this app's own details page through appContext, which is not an activity, so
        // NEW_TASK is needed below. It does not check what is already granted.
        android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.fromParts("package", getPackageName(), null));
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    /**
     * Makes a drawn widget preview a picture: none of its views takes a click (the widget's click
     * actions belong on the home screen), so taps reach the card that holds it.
     */
    public static void prepareViewGroup(ViewGroup group) {
        // Clears the group itself as well as every descendant.
        group.setClickable(false);
        group.setLongClickable(false);
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                // Nested groups recurse and clear themselves on entry, so views at any depth are
                // reached.
                prepareViewGroup((ViewGroup) child);
            } else {
                child.setClickable(false);
                child.setLongClickable(false);
            }
        }
    }

    /** Asks every widget provider of this app to update all of its placed widgets again. */
    public static void rebindService() {
        // Sends the same update action the system uses, so each provider treats it as a regular
        // update of all its placed ids.
        android.appwidget.AppWidgetManager manager = android.appwidget.AppWidgetManager.getInstance(appContext);
        for (android.appwidget.AppWidgetProviderInfo info : manager.getInstalledProviders()) {
            android.content.ComponentName provider = info.provider;
            // getInstalledProviders lists the providers of every installed app, so other packages
            // are filtered out by name.
            if (provider == null || !getPackageName().equals(provider.getPackageName())) {
                continue;
            }
            int[] ids = manager.getAppWidgetIds(provider);
            // Providers with no placed widgets get no broadcast.
            if (ids == null || ids.length == 0) {
                continue;
            }
            android.content.Intent intent = new android.content.Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            // The explicit component delivers the broadcast only to that provider.
            intent.setComponent(provider);
            intent.putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            appContext.sendBroadcast(intent);
        }
    }

    /**
     * The widget id named by the @WidgetMeta of the widget class that a provider's @ProviderFor
     * names; null without. The annotations are read reflectively, so this helper stays free of the
     * widget classes.
     */
    public static Integer getAnnotatedWidgetId(Class<?> providerClass) {
        for (java.lang.annotation.Annotation annotation : providerClass.getAnnotations()) {
            // Matches by the annotation type's name instead of its class; the first annotation
            // with that name decides the result.
            if (!annotation.annotationType().getName().equals("unnamed.ProviderFor")) {
                continue;
            }
            try {
                // value() is called reflectively to get the widget class the annotation names. A
                // widget class without WidgetMeta yields null, and so does any reflection failure.
                Class<?> widgetClass = (Class<?>) annotation.annotationType().getMethod("value").invoke(annotation);
                unnamed.WidgetMeta meta = widgetClass.getAnnotation(unnamed.WidgetMeta.class);
                return meta == null ? null : meta.widgetId();
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return null;
    }

    /** Estimated size in px of a widget from the cells its class's @WidgetMeta needs (70 dp a cell, less 30 dp). */
    public static android.graphics.Point measureWidgetSize(Object widget, Context context) {
        unnamed.WidgetMeta meta = widget.getClass().getAnnotation(unnamed.WidgetMeta.class);
        // Without WidgetMeta the widget counts as 1 x 1 cell.
        int cellsX = meta == null ? 1 : meta.needWidth();
        int cellsY = meta == null ? 1 : meta.needHeight();
        // Each cell adds 70 dp, less 30 dp overall: a 2 x 2 widget is 110 x 110 dp, or 330 x 330
        // px at density 3, and a 1-cell side is 40 dp.
        return new android.graphics.Point(dpToPx(context, 70 * cellsX - 30), dpToPx(context, 70 * cellsY - 30));
    }

    /**
     * A widget's size: the placed size for a widget on a home-screen slot (its public widgetId is
     * not -1), else (or when unknown) the estimate.
     */
    public static android.graphics.Point getWidgetSize(Object widget, Context context) {
        int widgetId = -1;
        try {
            // Reads a public int field named widgetId by reflection; a class without one keeps -1
            // and goes straight to the estimate.
            widgetId = widget.getClass().getField("widgetId").getInt(widget);
        } catch (ReflectiveOperationException e) {
            // no slot id: estimated below
        }
        if (widgetId != -1) {
            // A launcher that reported no size gives 0 in a dimension, which also falls back to
            // the estimate.
            android.graphics.Point size = getWidgetSize(widgetId, 0);
            if (size.x > 0 && size.y > 0) {
                return size;
            }
        }
        return measureWidgetSize(widget, context);
    }

    /** Light (dark-icon) status bar on or off. */
    public static void setStatusBarDarkMode(android.view.Window window, boolean dark) {
        android.view.View decor = window.getDecorView();
        // Read-modify-write keeps every other system UI flag as it is.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            // "dark" means dark icons, which is what the light-status-bar flag gives.
            flags |= android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /** MIUI's own dark status bar flag (through its window extra flags), then the standard flag. */
    public static void setMiuiStatusBarDarkMode(android.view.Window window, boolean dark) {
        try {
            Class<?> params = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            // The flag is a static field, so the object passed to getInt is ignored.
            int darkFlag = params.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(params);
            java.lang.reflect.Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask: the mask limits the change to the dark bit,
            // and a value of 0 clears it.
            setExtraFlags.invoke(window, dark ? darkFlag : 0, darkFlag);
        } catch (Exception ignored) {
            // not MIUI's window: the standard flag below is enough
        }
        // Always applied after the vendor call, whether or not that call worked, so both settings
        // agree.
        setStatusBarDarkMode(window, dark);
    }

    public static android.text.TextPaint createTextPaint() {
        return new android.text.TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG);
    }

    /** Draws one line of text (size in sp, font from assets) into a bitmap just large enough for it. */
    public static android.graphics.Bitmap renderTextBitmap(Context context, String text, float textSizeSp, int color, String fontAsset) {
        android.text.TextPaint paint = createTextPaint();
        // sp are scaled by scaledDensity, which includes the user's font size setting.
        paint.setTextSize(textSizeSp * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(color);
        if (fontAsset != null) {
            try {
                paint.setTypeface(android.graphics.Typeface.createFromAsset(context.getAssets(), fontAsset));
            } catch (RuntimeException e) {
                // font missing from the assets: the default typeface is used
            }
        }
        android.graphics.Paint.FontMetrics fm = paint.getFontMetrics();
        // Width and height are rounded up and kept at least 1, because createBitmap rejects a zero
        // size, which empty text would give.
        int width = Math.max(1, (int) Math.ceil(paint.measureText(text)));
        // ascent is negative, so descent minus ascent is the full line height: ascent -30 and
        // descent 8 give 38 px.
        int height = Math.max(1, (int) Math.ceil(fm.descent - fm.ascent));
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        // A baseline at -ascent puts the top of the tallest glyphs at y 0; with ascent -30 the
        // text is drawn at y 30.
        new android.graphics.Canvas(bitmap).drawText(text, 0, -fm.ascent, paint);
        return bitmap;
    }

    public static android.graphics.Bitmap drawableToBitmap(android.graphics.drawable.Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned, not a copy, so the caller shares it with the
        // drawable.
        if (drawable instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap() != null) {
            return ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size, such as colour fills, report -1 and become 1 x 1.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        // setBounds changes the drawable's own bounds, and they stay changed after this returns.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** The bitmap as PNG bytes (a model an image loader can load and cache). */
    public static byte[] encodeBitmap(android.graphics.Bitmap bitmap) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // PNG is lossless, so the quality value has no effect.
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** A software ARGB_8888 copy that can be drawn on any canvas (null stays null). */
    public static android.graphics.Bitmap toAlbumBitmap(android.graphics.Bitmap bitmap) {
        // An ARGB_8888 bitmap comes back as the same instance; any other config gets an immutable
        // ARGB_8888 copy.
        if (bitmap == null || bitmap.getConfig() == android.graphics.Bitmap.Config.ARGB_8888) {
            return bitmap;
        }
        return bitmap.copy(android.graphics.Bitmap.Config.ARGB_8888, false);
    }

    /** Crops away the fully transparent rows and columns around the picture. */
    public static android.graphics.Bitmap removeTransparentPixels(android.graphics.Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // Reads every pixel at once into one int array of width x height entries.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The top byte of each ARGB pixel is alpha; any non-zero alpha extends the
                // bounding box.
                if ((pixels[y * width + x] >>> 24) != 0) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        // right stays -1 only when every pixel is fully transparent, and then the original is
        // returned uncropped.
        if (right < 0) {
            return bitmap;
        }
        // The bounds are inclusive, hence the +1: non-transparent pixels only at (2,3) and (5,7)
        // give a 4 x 5 crop starting at (2,3).
        return android.graphics.Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }

    /** Stores a cover picture in the cache folder under a name made from the key (e.g. a track title). */
    public static void saveCachedBitmap(java.io.File folder, String key, android.graphics.Bitmap bitmap) {
        // Any null argument makes this a no-op.
        if (folder == null || key == null || bitmap == null) {
            return;
        }
        try {
            ensureDirectory(folder);
            // The same key always maps to the same file, which a new save overwrites.
            try (java.io.OutputStream out = new java.io.FileOutputStream(new java.io.File(folder, cacheName(key)))) {
                bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (java.io.IOException e) {
            // Write failures are only printed, so the caller is not told.
            e.printStackTrace();
        }
    }

    /** The picture {@link #saveCachedBitmap} stored under the key, or null. */
    public static android.graphics.Bitmap loadCachedBitmap(java.io.File folder, String key) {
        if (folder == null || key == null) {
            return null;
        }
        java.io.File file = new java.io.File(folder, cacheName(key));
        // Returns null for a missing file; decodeFile also yields null when the file cannot be
        // decoded.
        return file.isFile() ? android.graphics.BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
    }

    private static String cacheName(String key) {
        // Hashing turns any key, including titles with slashes or other characters not allowed in
        // file names, into a fixed 32-character name.
        return md5Hex(key.getBytes(java.nio.charset.StandardCharsets.UTF_8)) + ".png";
    }

    /** The "name=value; name=value" pairs of the stored login cookie. */
    public static java.util.Map<String, String> parseCookie() {
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        // No stored cookie gives an empty map.
        String cookie = unnamed.ConfigStore.getCookie();
        if (cookie == null) {
            return map;
        }
        // Splits on the first '=' only, so values may contain '='. A part without '=' or starting
        // with it is skipped, and a repeated name keeps its last value: "a=1; b=x=y" maps a to 1
        // and b to "x=y".
        for (String part : cookie.split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                map.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
            }
        }
        return map;
    }

    /** A cookie is a login when it names an account (account_id_v2 or login_uid). */
    public static boolean isValidCookie(String cookie) {
        // A plain substring test anywhere in the cookie; the values themselves are not checked.
        return cookie != null && (cookie.contains("account_id_v2=") || cookie.contains("login_uid="));
    }

    /**
     * Fetches one random sentence from the sentence service, of the categories saved under
     * "hitokoto" in options (comma-separated tags, any category when empty), and hands it to
     * onSentence on the main thread; a failed request hands its message to onError there.
     */
    public static void requestSentence(unnamed.JsonBundle options,
                                       final unnamed.ValueCallback4<? super com.jalnezo.widget.sentence.Hitokoto> onSentence,
                                       final unnamed.ValueCallback4<? super String> onError) {
        okhttp3.HttpUrl.Builder url = okhttp3.HttpUrl.get(unnamed.BaseUrls.of("https://v1.hitokoto.cn/")).newBuilder();
        String types = options.getWithDefault("hitokoto", String.class, null);
        if (!android.text.TextUtils.isEmpty(types)) {
            // Each tag becomes its own repeated c parameter, so "a,b" adds c=a and c=b.
            for (String type : types.split(",")) {
                url.addQueryParameter("c", type);
            }
        }
        okhttp3.Request request = new okhttp3.Request.Builder().url(url.build()).build();
        // OkHttp runs these callbacks on its own worker thread, so both kinds of result are posted
        // to the main handler before the callers see them.
        new okhttp3.OkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, java.io.IOException e) {
                // String.valueOf turns a null message into "null" instead of passing null on.
                postError(String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                // try-with-resources closes the body on every path, including the early returns.
                try (okhttp3.ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // A non-2xx reply reports only its code, such as "HTTP 503".
                        postError("HTTP " + response.code());
                        return;
                    }
                    // Gson returns null for an empty body, and malformed JSON throws into the
                    // catch below.
                    final com.jalnezo.widget.sentence.Hitokoto hitokoto = new com.google.gson.Gson()
                            .fromJson(body.string(), com.jalnezo.widget.sentence.Hitokoto.class);
                    if (hitokoto == null) {
                        postError("empty sentence");
                        return;
                    }
                    com.dalsatec.core.BaseApplication.mainHandler.post(() -> onSentence.accept(hitokoto));
                } catch (Exception e) {
                    // Reading and parsing errors are caught alike, so each request ends in exactly
                    // one callback.
                    postError(String.valueOf(e.getMessage()));
                }
            }

            private void postError(String message) {
                com.dalsatec.core.BaseApplication.mainHandler.post(() -> onError.accept(message));
            }
        });
    }

    /**
     * Orders to-do items in place by their sort index; with finishedLast (the to-do list's
     * ordering switch) finished items (status 1) go after the open ones.
     */
    public static void applyOrder(java.util.List<com.jalnezo.widget.todo.bean.ToDoItemBean> items, boolean finishedLast) {
        // Collections.sort is stable, so items with equal keys keep their current order.
        java.util.Comparator<com.jalnezo.widget.todo.bean.ToDoItemBean> order =
                java.util.Comparator.comparingInt(com.jalnezo.widget.todo.bean.ToDoItemBean::getSort);
        if (finishedLast) {
            // The finished flag compares first and the sort index only breaks ties: sort 1
            // finished with 2 and 3 open gives 2, 3, 1, and 1, 2, 3 without the switch.
            order = java.util.Comparator.<com.jalnezo.widget.todo.bean.ToDoItemBean>comparingInt(
                    item -> item.getStatus() == 1 ? 1 : 0).thenComparing(order);
        }
        java.util.Collections.sort(items, order);
    }
}
