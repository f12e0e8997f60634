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
}
