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
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        return (VB) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("inflate " + arg + " failed", e);
                    }
                }
            }
        }
        throw new IllegalArgumentException("no ViewBinding type argument on " + clazz);
    }

    /**
     * Gradient stops from the given colours in order; 1 marks an unset colour and is skipped.
     * Returns null when fewer than two colours are set, as there is no gradient then.
     */
    public static int[] createGradientColors(int... colors) {
        int count = 0;
        int[] stops = new int[colors.length];
        for (int color : colors) {
            if (color != 1) {
                stops[count++] = color;
            }
        }
        if (count < 2) {
            return null;
        }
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
                float dx = (float) (Math.cos(radians) * width / 2);
                float dy = (float) (Math.sin(radians) * height / 2);
                return new LinearGradient(centerX - dx, centerY + dy, centerX + dx, centerY - dy, colors, null, Shader.TileMode.CLAMP);
            }
            case 1:
                return new RadialGradient(centerX, centerY, Math.max(1f, Math.max(width, height) / 2f), colors, null, Shader.TileMode.CLAMP);
            case 2:
                return new SweepGradient(centerX, centerY, colors, null);
            default:
                return null;
        }
    }

    /** A width x height rectangle with each corner rounded by its own radius. */
    public static Path createRadiusPath(int leftTop, int rightTop, int leftBottom, int rightBottom, int width, int height) {
        Path path = new Path();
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
        float inset = strokeWidth / 2f;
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
        int radius = useLargest
                ? Math.max(Math.max(leftTop, rightTop), Math.max(leftBottom, rightBottom))
                : Math.min(Math.min(leftTop, rightTop), Math.min(leftBottom, rightBottom));
        float r = Math.min(Math.max(0, radius), Math.min(width, height) / 2f);
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), r, r, Path.Direction.CW);
        return path;
    }

    // ---- framework: request codes, widget sizes, view binding inflation ----

    private static final AtomicInteger requestCode = new AtomicInteger(1);

    /**
     * A new request code on each call, so PendingIntents built from equal intents stay distinct.
     */
    public static int nextRequestCode() {
        return requestCode.getAndIncrement();
    }

    /**
     * The size the launcher reported for a system widget id (width of the portrait minimum, height
     * of the portrait maximum, in px); 0 by 0 when it reported none. The count only says which
     * notify round asks.
     */
    public static Point getWidgetSize(int systemWidgetId, int notifyCount) {
        Context context = getAppContext();
        Bundle options = AppWidgetManager.getInstance(context).getAppWidgetOptions(systemWidgetId);
        boolean portrait = context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
        int widthDp = options.getInt(portrait ? AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH : AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0);
        int heightDp = options.getInt(portrait ? AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT : AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0);
        return new Point(dpToPixels(context, widthDp), dpToPixels(context, heightDp));
    }

    public static int dpToPixels(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Inflates the ViewBinding named by the type arguments of clazz (or of its superclasses)
     * through the binding's static inflate(LayoutInflater, ViewGroup, boolean).
     */
    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB inflateViewBinding(Class<?> clazz, LayoutInflater inflater, ViewGroup parent, boolean attach) {
        Class<?> bindingClass = findBindingClass(clazz);
        if (bindingClass == null) {
            throw new IllegalArgumentException("no ViewBinding type argument on " + clazz.getName());
        }
        try {
            return (VB) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, parent, attach);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("inflate " + bindingClass.getName(), e);
        }
    }


    private static Class<?> findBindingClass(Class<?> clazz) {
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
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot create " + dir.getAbsolutePath());
        }
    }

    public static void copyFile(java.io.File src, java.io.File dest) throws java.io.IOException {
        try (java.io.InputStream in = new java.io.FileInputStream(src);
             java.io.OutputStream out = new java.io.FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
