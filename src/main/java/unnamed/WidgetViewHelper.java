package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;
import androidx.core.text.HtmlCompat;
import jp.wasabeef.glide.transformations.BlurTransformation;

public class WidgetViewHelper extends WidgetRemoteViews {

    /**
     * Holds one feature object per view id for the lifetime of this helper.
     */
    public final SparseArray<BasePositionedFeature> componentCache = new SparseArray<>();

    public WidgetViewHelper(WidgetBase widget, int systemWidgetId, int layoutId) {
        super(widget, systemWidgetId, layoutId);
    }

    public WidgetViewHelper(WidgetBase widget, int systemWidgetId) {
        super(widget, systemWidgetId, -1);
    }

    /**
     * Builds the component by reflection, so clazz must have a public constructor taking
     * (WidgetViewHelper, int). If construction throws, null is stored under viewId, and later
     * calls for that id return null without trying again.
     */
    public <T extends BasePositionedFeature> T getOrCreateComponent(Class<T> clazz, int viewId) {
        BasePositionedFeature result = componentCache.get(viewId);
        if (result == null) {
            try {
                result = clazz.getConstructor(WidgetViewHelper.class, int.class).newInstance(this, viewId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            componentCache.put(viewId, result);
        }
        // The cast is unchecked: a component cached under this id with a different class fails
        // with ClassCastException at the caller's assignment.
        return (T) result;
    }

    /**
     * Reads alpha, radius, square and blur from options, then fits the target size to defaultRatio
     * or a square. An empty bg falls back to defaultRes or to a color URI built from defaultColor.
     * The size is enlarged and the bg scheme chooses how the view is drawn. The image alpha is set
     * last.
     */
    public void applyBackground(int viewId, Context context, JsonBundle options, int widgetWidth, int widgetHeight, int defaultColor, int defaultAlpha, int defaultRadius, boolean defaultSquare, float defaultRatio, int defaultRes, boolean hasState) {
        String bgUri = options.getWithDefault("bg", String.class, null);

        int bgAlpha = BgAlphaFeature.loadAlpha(options, defaultAlpha);
        int radius = BgRadiusFeature.readBgRadius(options, defaultRadius);

        boolean square = SquareFeature.getSquareShape(options, defaultSquare);

        int blurRadius = BackgroundGradientTab.readBlur(options);

        // A positive defaultRatio takes precedence over square and shrinks the longer side. For
        // example, 400x200 with ratio 1.0 gives 2.0 >= 1.0, so the width becomes 200*1.0 and the
        // box is 200x200. 200x400 gives 0.5 < 1.0, so the height becomes 200/1.0 = 200.
        if (defaultRatio > 0f) {
            float ratio = widgetWidth / (float) widgetHeight;
            if (ratio < defaultRatio) {
                widgetHeight = (int) (widgetWidth / defaultRatio);
            } else {
                widgetWidth = (int) (widgetHeight * defaultRatio);
            }
        } else if (square) {
            // Square shapes use the shorter side for both dimensions, e.g. 300x180 becomes
            // 180x180.
            int size = Math.min(widgetWidth, widgetHeight);
            widgetWidth = size;
            widgetHeight = size;
        }

        if (TextUtils.isEmpty(bgUri)) {
            // With a default resource and no bg, the resource is drawn and the method returns
            // early, skipping the size enlargement and the scheme branches below.
            if (defaultRes != 0) {
                loadDrawableImage(viewId, context, defaultRes, widgetWidth, widgetHeight, radius, hasState);
                setInt(viewId, "setImageAlpha", bgAlpha);
                return;
            }

            // A color URI is built from defaultColor so the color branches below draw the fallback
            // like any user color.
            bgUri = StringUtils.concat("color://", defaultColor);
        }

        // Enlarge the target size by the largest factor that keeps it below the screen area
        int windowScreenSize = (int) ((float) Resources.getSystem().getDisplayMetrics().widthPixels * Resources.getSystem().getDisplayMetrics().heightPixels);
        // For example, on a 1080x2340 screen (2,527,200 px) a 600x600 target gives 360,000 * 1.69
        // = 608,400, which is below the screen area, so it becomes 780x780. If even the 1.1 factor
        // exceeds the area, the size stays unchanged.
        if (widgetWidth * widgetHeight * 1.3 * 1.3 < windowScreenSize) {
            widgetWidth = (int) (widgetWidth * 1.3);
            widgetHeight = (int) (widgetHeight * 1.3);
        } else if (widgetWidth * widgetHeight * 1.2 * 1.2 < windowScreenSize) {
            widgetWidth = (int) (widgetWidth * 1.2);
            widgetHeight = (int) (widgetHeight * 1.2);
        } else if (widgetWidth * widgetHeight * 1.1 * 1.1 < windowScreenSize) {
            widgetWidth = (int) (widgetWidth * 1.1);
            widgetHeight = (int) (widgetHeight * 1.1);
        }

        if (bgUri.startsWith("file://")) {
            // The file name is relative to the widget's files folder; an empty name draws nothing
            // and only the alpha is applied at the end.
            String name = bgUri.substring("file://".length());
            try {
                if (!TextUtils.isEmpty(name)) {
                    String bgFilePath = widgetData.getFilesFolder().getAbsolutePath() + "/" + name;
                    Bitmap bitmap;

                    List<Transformation<Bitmap>> transformations = new ArrayList<>();
                    // Transformations run in list order, so blur is applied before any crop or
                    // rounding.
                    if (blurRadius > 0) {
                        transformations.add(new BlurTransformation(blurRadius));
                    }
                    // Below API 31 the image is cropped and rounded by the option radius in dp.
                    // From API 31 only square shapes are cropped and rounded, using the system
                    // widget background radius; other shapes are fitted without rounding.
                    if (Build.VERSION.SDK_INT < 31) {
                        transformations.add(new CenterCrop());
                        if (radius > 0) {
                            transformations.add(new RoundRadiusTransform2(ColorUtils.dpToPx(context, radius)));
                        }
                    } else {
                        if (square) {
                            transformations.add(new CenterCrop());
                            // This dimension resource only exists from API 31, which is why it is
                            // read in this branch alone; getDimension returns pixels, so no dp
                            // conversion follows.
                            float backgroundRadius = this.context.getResources().getDimension(android.R.dimen.system_app_widget_background_radius);
                            transformations.add(new RoundRadiusTransform2((int) backgroundRadius));
                        } else {
                            transformations.add(new FitCenter());
                        }
                    }
                    Transformation<Bitmap>[] array = transformations.toArray(new Transformation[0]);

                    // The memory cache is skipped so each call decodes anew at the enlarged size;
                    // get() blocks until the bitmap is ready or throws.
                    bitmap = Glide.with(this.context)
                            .asBitmap()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .transform(array)
                            .override(widgetWidth, widgetHeight)
                            .load(bgFilePath)
                            .submit()
                            .get();

                    // A transparent filter replaces any tint a color background may have left on
                    // the same view, so the bitmap shows unchanged.
                    setColorFilter(viewId, Color.TRANSPARENT);

                    setImageViewBitmap(viewId, bitmap);
                }
            } catch (Exception e) {
                // Any failure, such as a missing file, a decode error or an interruption, falls
                // back to the default resource or to a rounded shape tinted with defaultColor.
                e.printStackTrace();
                if (defaultRes != 0) {
                    loadDrawableImage(viewId, context, defaultRes, widgetWidth, widgetHeight, radius, hasState);
                } else {
                    setImageViewResource(viewId, ColorHelper.getRoundBgRes(radius));
                    setColorFilter(viewId, Color.BLACK | defaultColor);
                }
            }
        } else if (bgUri.startsWith("assets://") || bgUri.startsWith("res://")) {
            // assets:// and res:// backgrounds are not applied here

        } else if (bgUri.startsWith("color://#")) {
            // Unparsable hex falls back to white. ORing with Color.BLACK forces the alpha byte to
            // 0xFF, e.g. 0x00336699 becomes 0xFF336699, so transparency comes only from
            // setImageAlpha.
            int color = ColorUtils.parseColorOrDefault(bgUri.substring("color://".length()), 0xFFFFFF);
            setImageViewResource(viewId, ColorHelper.getRoundBgRes(radius));
            setColorFilter(viewId, Color.BLACK | color);
        } else if (bgUri.startsWith("color://")) {
            // The decimal form goes through Integer.parseInt, which throws NumberFormatException
            // on non-numeric text; nothing here catches it.
            int color = Integer.parseInt(bgUri.substring("color://".length()));
            setImageViewResource(viewId, ColorHelper.getRoundBgRes(radius));
            setColorFilter(viewId, Color.BLACK | color);
        } else if (defaultRes != 0) {
            loadDrawableImage(viewId, context, defaultRes, widgetWidth, widgetHeight, radius, hasState);
        } else {
            setImageViewResource(viewId, ColorHelper.getRoundBgRes(radius));
            setColorFilter(viewId, Color.BLACK | defaultColor);
        }

        // Every path except the early return reaches this line, including the assets and res
        // branch, which changes nothing but the alpha.
        setInt(viewId, "setImageAlpha", bgAlpha);

    }


    public void setBackground(int viewId, WidgetSizeCalculator calculator) {
        // Uses the calculator's own color and alpha with the global widget radius; a ratio of -1
        // turns off ratio fitting.
        setBackgroundFull(viewId, calculator, calculator.color, calculator.getAlpha(), AppConfig.widgetRadius, false, -1f);
    }

    public void setBackgroundStyled(int viewId, WidgetSizeCalculator calculator, int defaultColor, int defaultAlpha, int defaultRadius) {
        setBackgroundFull(viewId, calculator, defaultColor, defaultAlpha, defaultRadius, false, -1f);
    }

    public void setBackgroundFull(int viewId, WidgetSizeCalculator calculator, int defaultColor, int defaultAlpha, int defaultRadius, boolean defaultSquare, float defaultRatio) {
        // defaultRes 0 and hasState false mean an empty bg always resolves to the default color.
        applyBackground(viewId, calculator.context, calculator.options, calculator.widgetSize.x, calculator.widgetSize.y,
                defaultColor, defaultAlpha, defaultRadius, defaultSquare, defaultRatio, 0, false);
    }

    public void setColorBackground(int viewId, ChipConfig calculator, int defaultRadius) {
        JsonBundle options = calculator.options;
        String bgUri = options.getWithDefault("bg", String.class, StringUtils.builder("color://").append(calculator.color).toString());
        final int bgAlpha = BgAlphaFeature.loadAlpha(calculator.options, calculator.getAlpha());
        int radius = BgRadiusFeature.readBgRadius(calculator.options, defaultRadius);
        if (bgUri.startsWith("color://#")) {
            int color = ColorUtils.parseColorOrDefault(bgUri.substring("color://".length()), 0xFFFFFF);
            setImageViewResource(viewId, ColorHelper.getRoundBgRes(radius));
            setColorFilter(viewId, Color.BLACK | color);
        } else if (bgUri.startsWith("color://")) {
            int color = Integer.parseInt(bgUri.substring("color://".length()));
            setImageViewResource(viewId, ColorHelper.getRoundBgRes(radius));
            setColorFilter(viewId, Color.BLACK | color);
        }
        setInt(viewId, "setImageAlpha", bgAlpha);
    }

    public void setColorBackgroundDefault(int viewId, JsonBundle options, int defaultColor, int defaultAlpha, int defaultRadius) {
        // Like setColorBackground, but the fallback color, alpha and radius come from the
        // arguments instead of a chip config.
        String bgUri = options.getWithDefault("bg", String.class, "color://" + defaultColor);
        final int bgAlpha = BgAlphaFeature.loadAlpha(options, defaultAlpha);
        int radius = BgRadiusFeature.readBgRadius(options, defaultRadius);
        if (bgUri.startsWith("color://#")) {
            int color = ColorUtils.parseColorOrDefault(bgUri.substring("color://".length()), 0xFFFFFF);
            setImageViewResource(viewId, ColorHelper.getRoundBgRes(radius));
            setColorFilter(viewId, Color.BLACK | color);
        } else if (bgUri.startsWith("color://")) {
            int color = Integer.parseInt(bgUri.substring("color://".length()));
            setImageViewResource(viewId, ColorHelper.getRoundBgRes(radius));
            setColorFilter(viewId, Color.BLACK | color);
        }
        setInt(viewId, "setImageAlpha", bgAlpha);
    }

    public void setColorFilter(int viewId, int color) {
        Color.colorToHSV(color, new float[]{Float.parseFloat("218"), Float.parseFloat("0.59"), Float.parseFloat("0.7")});
        // Calls the view's setColorFilter(int) by name, so the target must be an image view that
        // exposes that method.
        setInt(viewId, "setColorFilter", color);
    }

    /**
     * Chooses how to draw defaultRes by drawable type. Bitmaps are cropped and rounded by Glide.
     * Color drawables become a rounded shape tinted with their color. Other drawables are rendered
     * to a bitmap only when hasState is set, and otherwise set directly. An unresolvable resource
     * or a failed load leaves the view unchanged.
     */
    public final void loadDrawableImage(int viewId, Context context, int defaultRes, int widgetWidth, int widgetHeight, int radius, boolean hasState) {
        Drawable drawable = AppCompatResources.getDrawable(context, defaultRes);
        if (drawable == null) return;
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            try {
                bitmap = Glide.with(context)
                        .asBitmap()
                        .transform(new CenterCrop(), new RoundRadiusTransform2((int) KeyboardUtils.dipToPx(context, radius)))
                        .override(widgetWidth, widgetHeight)
                        .load(defaultRes)
                        .submit()
                        .get();
                setColorFilter(viewId, Color.TRANSPARENT);
                setImageViewBitmap(viewId, bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (drawable instanceof ColorDrawable) {
            ColorDrawable colorDrawable = (ColorDrawable) drawable;
            setImageViewResource(viewId, ColorHelper.getRoundBgRes(radius));
            setColorFilter(viewId, Color.BLACK | colorDrawable.getColor());
        } else {
            if (hasState) {
                try {
                    bitmap = Glide.with(context)
                            .asBitmap()
                            .transform(new CenterCrop(), new RoundRadiusTransform2((int) KeyboardUtils.dipToPx(context, Math.max(0, radius))))
                            .override(widgetWidth, widgetHeight)
                            .load(defaultRes)
                            .submit()
                            .get();
                    setColorFilter(viewId, Color.TRANSPARENT);
                    setImageViewBitmap(viewId, bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                setColorFilter(viewId, Color.TRANSPARENT);
                // The resource is set as is, so no crop, rounding or target size applies on this
                // path.
                setImageViewResource(viewId, defaultRes);
            }

        }
    }

    /**
     * Loads a 250x250 center-cropped bitmap; on an execution failure or interruption it sets the
     * resource directly instead, while other runtime exceptions propagate.
     */
    public void loadResourceImage(int viewId, int resourceId) {
        try {
            Bitmap bitmap = Glide.with(context)
                    .asBitmap()
                    .load(resourceId)
                    .centerCrop()
                    .override(250, 250)
                    .submit().get();
            setImageViewBitmap(viewId, bitmap);
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            setImageViewResource(viewId, resourceId);
        }
    }

    public void loadImageFile(int viewId, String uriString, int defaultRes) {
        Bitmap bitmap;
        if (uriString != null) {
            if (uriString.startsWith("file://")) {
                String name = uriString.substring("file://".length());
                if (!TextUtils.isEmpty(name)) {
                    String bgFilePath = widgetData.getFilesFolder().getAbsolutePath() + "/" + name;
                    try {
                        bitmap = Glide.with(context)
                                .asBitmap()
                                .load(bgFilePath)
                                .error(defaultRes)
                                .centerCrop()
                                .override(250, 250)
                                .submit().get();
                        setImageViewBitmap(viewId, bitmap);
                        return;
                    } catch (ExecutionException | InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Reached when the file name is empty or the file load failed, so the default
                // resource is shown instead.
                loadResourceImage(viewId, defaultRes);
            } else if (uriString.startsWith("color://#")) {
                // color values leave the image unchanged
            } else if (uriString.startsWith("color://")) {
                // color values leave the image unchanged
            } else if (uriString.startsWith("assets://") || uriString.startsWith("res://")) {
                // assets:// and res:// leave the image unchanged
            } else {
                loadResourceImage(viewId, defaultRes);
            }
        } else {
            loadResourceImage(viewId, defaultRes);
        }
    }


    /**
     * Unlike loadResourceImage, the bitmap keeps the resource's own size with no crop.
     */
    public void loadResourceBitmap(int viewId, int resourceId) {
        try {
            Bitmap bitmap = Glide.with(context)
                    .asBitmap()
                    .load(resourceId)
                    .submit().get();
            setImageViewBitmap(viewId, bitmap);
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            setImageViewResource(viewId, resourceId);
        }
    }

    public void setTimeFormat(int viewId, String format) {
        setCharSequence(viewId, "setFormat24Hour", HtmlCompat.fromHtml(format , 0));
        // The 12-hour format swaps every H for h, so "HH:mm" becomes "hh:mm"; any literal H in the
        // pattern is swapped too.
        setCharSequence(viewId, "setFormat12Hour", HtmlCompat.fromHtml(format.replaceAll("H", "h"), 0));

    }

    public void setTimeZoneText(int viewId, String timeZone) {
        // A null or empty zone falls back to the device's default zone ID.
        setString(viewId, "setTimeZone", TextUtils.isEmpty(timeZone) ? TimeZone.getDefault().getID() : timeZone);
    }

    public void setHtmlText(int viewId, String text, boolean isBold) {
        if (TextUtils.isEmpty(text)) text = "";
        // Newlines and spaces are turned into HTML so the markup keeps them. "<font&nbsp;" is then
        // reverted so font tags still parse. Other tags with attributes would break.
        text = text.replaceAll("\n", "<br>");
        text = text.replaceAll(" ", "&nbsp;");
        // Example: "<font color='red'>Hi there</font>" first becomes
        // "<font&nbsp;color='red'>Hi&nbsp;there</font>". This line restores it to "<font
        // color='red'>Hi&nbsp;there</font>".
        text = text.replaceAll("<font&nbsp;", "<font ");
        // The bold tag wraps the text after escaping, so its own markup is not affected by the
        // replacements.
        if (isBold) text = String.format("<b>%s</b>", text);
        super.setTextViewText(viewId, HtmlCompat.fromHtml(text, 0));
    }

    public void setStyledText(int viewId, String text, int style) {
        if (TextUtils.isEmpty(text)) text = "";
        text = text.replaceAll("\n", "<br>");
        text = text.replaceAll(" ", "&nbsp;");
        text = text.replaceAll("<font&nbsp;", "<font ");
        // Style 1 wraps the text in bold and 2 in italic; any other value leaves it plain.
        switch (style) {
            case 1:
                // bold
                text = String.format("<b>%s</b>", text);
                break;
            case 2:
                // italic
                text = String.format("<i>%s</i>", text);
                break;
        }

        super.setTextViewText(viewId, HtmlCompat.fromHtml(text, 0));
    }

    public void setPaddingAll(int viewId, int padding) {
        // Applies the same value to left, top, right and bottom.
        setViewPadding(viewId, padding, padding, padding, padding);
    }

}
