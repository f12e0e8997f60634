/*
 * Drives one view inside a widget's remote views by its id, queuing background colour, tint,
 * alpha, image, corner and size calls instead of touching a live view. The colour methods are
 * layered overloads that all end in applyColor. It forwards the colour settings, with the
 * renderer's context, options and widget size, to applyBackground. Methods that take no colour use
 * the renderer's own colour and alpha with AppConfig.widgetRadius.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * 可编辑 background的RemoteImageView
 */
public class RemoteImageView extends BasePositionedFeature {

    public RemoteImageView(WidgetViewHelper uiContext, int viewId) {
        super(uiContext, viewId);
    }

    /**
     * 重设颜色
     */
    public void resetColor(WidgetSizeCalculator renderer) {
        // The card's own colour and alpha: white by day, the night background at night.
        setColorAnimated(renderer, renderer.color, renderer.getAlpha(), AppConfig.widgetRadius, false);
    }

    /**
     * Arguments shift one slot on the way down: colorAlpha becomes the intensity and colorEffect
     * the palette mode, with smoothing and awt off.
     */
    public void setColorAlpha(WidgetSizeCalculator renderer, float colorAlpha, int colorEffect) {
        setColorFlagFull(renderer, false, colorAlpha, colorEffect, false);
    }

    public void setColor(WidgetSizeCalculator renderer, int color, int alpha, int colorEffect) {
        setColorWithDuration(renderer, color, alpha, colorEffect, false, -1);
    }

    public void setColorAnimated(WidgetSizeCalculator renderer, int color, int alpha, int colorEffect, boolean smoothMode) {
        setColorWithDuration(renderer, color, alpha, colorEffect, smoothMode, -1);
    }

    public void setColorWithDuration(WidgetSizeCalculator renderer, int color, int alpha, int colorEffect, boolean smoothMode, float colorAlpha) {
        // Adds palette mode 0 and awt false; only setColorFlagFull reaches applyColor with other
        // values for those two.
        applyColor(renderer, color, alpha, colorEffect, smoothMode, colorAlpha, 0, false);
    }

    public void applyColor(WidgetSizeCalculator renderer, int color, int alpha, int colorEffect, boolean smoothMode,
                           float intensity, int paletteMode, boolean awt) {
        remoteViews.applyBackground(viewId, renderer.context, renderer.options, renderer.widgetSize.x, renderer.widgetSize.y, color,
                alpha, colorEffect, smoothMode, intensity, paletteMode, awt);
    }

    public void setColorFlag(WidgetSizeCalculator renderer, boolean colorFx, float intensity, int paletteMode) {
        setColorFlagFull(renderer, colorFx, intensity, paletteMode, false);
    }

    /**
     * Color is the card's own (white by day, the night background at night); only the flags,
     * intensity and palette mode vary.
     */
    public void setColorFlagFull(WidgetSizeCalculator renderer, boolean colorFx, float intensity, int paletteMode,
                                 boolean awt) {
        applyColor(renderer, renderer.color, renderer.getAlpha(), AppConfig.widgetRadius,
                colorFx, intensity, paletteMode, awt);
    }

    public void setColorFilterValue(int color) {
        float[] hsv = {
                Float.parseFloat("218"),
                Float.parseFloat("0.59"),
                Float.parseFloat("0.7")
        };
        Color.colorToHSV(color, hsv);
        // Calls setColorFilter(int) on the ImageView by reflection, which tints with the colour in
        // SRC_ATOP mode.
        remoteViews.setInt(viewId, "setColorFilter", color);
    }

    public void setTintColor(int color) {
        // The filter gets the colour forced opaque and the alpha goes to setImageAlpha instead;
        // 0x80FF0000 gives filter 0xFFFF0000 and image alpha 128.
        setColorFilterValue(0xff000000 | color);
        setImageAlpha(Color.alpha(color));
    }

    public void setIntValue(String method, int value) {
        remoteViews.loadImageFile(viewId, method, value);
    }

    public void setImageAlpha(int alpha) {
        // Alpha runs from 0 to 255 over the whole image.
        remoteViews.setInt(viewId, "setImageAlpha", alpha);
    }

    public void setImageBitmap(Bitmap bitmap) {
        remoteViews.setImageViewBitmap(viewId, bitmap);
    }

    public void setImageResource(int imgRes) {
        remoteViews.setImageViewResource(viewId, imgRes);
    }

    /**
     * Rounds the view's corners to radiusPx (clips its background and image). Needs Android 12;
     * older systems keep square corners.
     */
    public void setBackgroundTint(int radiusPx) {
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            remoteViews.setViewOutlinePreferredRadius(viewId, radiusPx, android.util.TypedValue.COMPLEX_UNIT_PX);
            remoteViews.setBoolean(viewId, "setClipToOutline", true);
        }
    }

    /**
     * Limits the image to sizePx on both sides, keeping its aspect ratio.
     */
    public void setSize(int sizePx) {
        // setMaxWidth and setMaxHeight only take effect on an ImageView while adjustViewBounds is
        // true, so that is set first.
        remoteViews.setBoolean(viewId, "setAdjustViewBounds", true);
        remoteViews.setInt(viewId, "setMaxWidth", sizePx);
        remoteViews.setInt(viewId, "setMaxHeight", sizePx);
    }
}
