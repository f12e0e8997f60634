/*
 * Builds the counter purely as RemoteViews. The top strip is a drawable resource picked by colour
 * name and corner radius. The day count and the date are painted into bitmaps whose sizes are dp
 * values multiplied by the screen density. The start date is the stored target date, falling back
 * to local midnight on 1 January of the current year. onConfigChanged registers
 * dateChangedReceiver and logDestroy removes it; since onReceive does nothing, the only tap
 * handling is the pending intent on the whole panel.
 */
package com.jalnezo.widget.time;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import com.example.raccoon.dialogwidget.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.AppConfig;
import unnamed.BgRadiusFeature;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.JsonBundle;
import unnamed.ReceiverRegistry;
import unnamed.ReceiverRegistry.ReceiverCallback;
import unnamed.SquareGravityFeature2;
import unnamed.StyleExtraTabItem;
import unnamed.TargetDateFeature;
import unnamed.TextContentFeature;
import unnamed.ThemeColorWidgetStyle;
import unnamed.TimerDesignFragment;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

/**
 * Day counter in a tear-off calendar card: a coloured top strip with the title, and a patterned
 * card body with the number of days since the chosen date (the new year unless set) and that date.
 * Refreshed when the date changes.
 */
@WidgetMeta(
        widgetId = 90,
        searchId = 1090,
        widgetName = "计时#1",
        widgetDescription = "",
        tags = {"计时", "倒数日"},
        needWidth = 2,
        needHeight = 2,
        previewWidth = 3,
        previewHeight = 3
)
@FeatureRegistration(TimerDesignFragment.class)
public class Style1TimeWidget extends WidgetBase {

    public final ReceiverCallback dateChangedReceiver = new ReceiverCallback() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_DATE_CHANGED.equals(intent.getAction())) {
                redraw();
            }
        }
    };

    public Style1TimeWidget(Context context, int appwidgetId) {
        super(context, appwidgetId);
    }

    @Override
    public void onConfigChanged(JsonBundle jsonBundle) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED);
        // Registered on every config change, with the same callback object that logDestroy
        // unregisters.
        ReceiverRegistry.instance.register(intentFilter, dateChangedReceiver);
    }

    @Override
    public void logDestroy() {
        super.logDestroy();
        ReceiverRegistry.instance.unregister(dateChangedReceiver);
    }

    // Taps are not handled here; buildLayout binds the panel to the widget's pending intent
    // instead.
    @Override
    public void onReceive(Context context, Intent intent, int targetViewId) {
    }

    /**
     * 1 January of the current year, the default start date ("from the new year").
     */
    public static long newYearMillis() {
        Calendar calendar = Calendar.getInstance();
        // Sets the date and clock fields in the default time zone. Milliseconds are cleared
        // separately because this set call leaves them as they were.
        calendar.set(calendar.get(Calendar.YEAR), Calendar.JANUARY, 1, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * The top strip drawable of the chosen colour for the corner radius (0 to 32 dp); an unknown
     * colour falls back to blue.
     */
    public static int topBgRes(String color, int radius) {
        int[] ids = ThemeColorWidgetStyle.colorIdsByName.get(color);
        if (ids == null) {
            ids = ThemeColorWidgetStyle.blueColorIds;
        }
        // The radius is used as an index into the colour's drawables and clamped to the array:
        // with 33 entries, -3 picks 0 and 40 picks 32.
        return ids[Math.max(0, Math.min(ids.length - 1, radius))];
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator sizeInfo) {
        JsonBundle jsonBundle = sizeInfo.options;
        int gravity = SquareGravityFeature2.getSquareGravity(jsonBundle, Gravity.CENTER_HORIZONTAL);
        int radius = BgRadiusFeature.readBgRadius(jsonBundle, AppConfig.widgetRadius);
        // The stored colour name, "blue" by default, which topBgRes maps to a drawable.
        String topColor = jsonBundle.getWithDefault("time_style_1_top_bg", String.class, "blue");
        int textColor = ColorHelper.styleColor(sizeInfo);
        // The day number size, 62 dp unless set, converted to px at the bitmap call.
        int daySize = FontColor.getFontSize(jsonBundle, 62);

        WidgetViewHelper views = new WidgetViewHelper(this, R.layout.appwidget_time_style_1);
        views.setInt(R.id.parent_layout, "setGravity", gravity);
        views.setInt(R.id.top_layout, "setBackgroundResource", topBgRes(topColor, radius));
        views.setTextViewText(R.id.title_tv,
                TextContentFeature.getTextContent(jsonBundle, context.getString(R.string.from_the_new_year)));
        // The title is always white on the coloured strip, whatever style colour the body uses.
        views.setTextColor(R.id.title_tv, Color.WHITE);
        views.setTextViewTextSize(R.id.title_tv, TypedValue.COMPLEX_UNIT_DIP, 14);

        // Without a stored target date, the count starts from newYearMillis.
        long targetDate = TargetDateFeature.readTargetDate(jsonBundle, newYearMillis());
        long days = ColorUtils.daysSince(targetDate);
        float density = context.getResources().getDisplayMetrics().density;
        views.setImageViewBitmap(R.id.day_img, bodyBitmap(StyleExtraTabItem.readBodyBg(jsonBundle),
                String.valueOf(days), textColor, daySize * density));
        // Formatted with the default locale and time zone as year.month.day, with zero-padded
        // fields.
        String dateText = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(new Date(targetDate));
        views.setImageViewBitmap(R.id.date_img, textBitmap(dateText, textColor, 12 * density));

        views.setOnClickPendingIntent(R.id.parent_layout, getPendingIntent());
        return views;
    }

    /**
     * The card body: the day count on the chosen pattern (grid lines, dots, or a fold line).
     */
    public static Bitmap bodyBitmap(String pattern, String text, int textColor, float textSizePx) {
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSizePx);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The width adds one text size to the measured text, half a size of margin on each side of
        // the centred text. The height is 1.6 sizes, so 170.5 px text gives a 273 px tall bitmap.
        int width = Math.max(1, (int) Math.ceil(textPaint.measureText(text) + textSizePx));
        int height = Math.max(1, (int) Math.ceil(textSizePx * 1.6f));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor((textColor & 0x00FFFFFF) | 0x22000000);
        linePaint.setStrokeWidth(1f);
        // The pattern spacing is a quarter of the text size, never under 4 px: 170.5 px text gives
        // cells of about 42.6 px.
        float step = Math.max(4f, textSizePx / 4f);
        // POINT draws a dot at the centre of every cell and CREASE one horizontal line across the
        // middle. Any other value, including null, draws the full grid.
        if (StyleExtraTabItem.POINT.equals(pattern)) {
            for (float x = step / 2; x < width; x += step) {
                for (float y = step / 2; y < height; y += step) {
                    canvas.drawCircle(x, y, 1.5f, linePaint);
                }
            }
        } else if (StyleExtraTabItem.CREASE.equals(pattern)) {
            canvas.drawLine(0, height / 2f, width, height / 2f, linePaint);
        } else {
            for (float x = 0; x < width; x += step) {
                canvas.drawLine(x, 0, x, height, linePaint);
            }
            for (float y = 0; y < height; y += step) {
                canvas.drawLine(0, y, width, y, linePaint);
            }
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Centres the glyphs vertically. Ascent is negative, so with an ascent of -100 and a
        // descent of 25 the baseline sits 37.5 px below the middle.
        float baseline = height / 2f - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, width / 2f, baseline, textPaint);
        return bitmap;
    }

    public static Bitmap textBitmap(String text, int textColor, float textSizePx) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(textSizePx);
        // Unlike bodyBitmap, this text is neither bold nor centred and is drawn from x = 0. Each
        // side is at least 1 px because createBitmap rejects zero sizes.
        int width = Math.max(1, (int) Math.ceil(paint.measureText(text)));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int height = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 0, -metrics.ascent, paint);
        return bitmap;
    }

    @Override
    public View createPreview(WidgetSizeCalculator sizeInfo) {
        // The preview is exactly the view that createView builds.
        return createView(sizeInfo);
    }
}
