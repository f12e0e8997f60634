/*
 * Draws a 2x2 fan widget whose blades spin at one of three speeds or stand still; the speed and
 * the on/off state are kept in the widget's renderer storage. A tap on the speed button advances
 * the stored speed and calls redraw, and buildLayout then picks the blade layout and switch image
 * for that speed. The switch_on flag lets buildLayout show the spin-down layout only on the first
 * build after the speed reaches 0; later builds show static blades.
 */
package com.jalnezo.widget.interesting;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;

import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetBase;
import unnamed.FanDesign;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.SquareFeature;
import unnamed.JsonBundle;
import unnamed.SquareGravityFeature2;
import unnamed.FeatureRegistration;
import unnamed.RenderContext;

@WidgetMeta(widgetId = 123, previewWidth = 2, previewHeight = 2, needWidth = 2, needHeight = 2,
        widgetName = "清凉风扇", widgetDescription = "",
        searchId = 1123)
@FeatureRegistration(FanDesign.class)
public class FanWidget extends WidgetBase {

    public FanWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    /**
     * No extra handling is needed on a config change, because buildLayout reads the config from
     * dim.options on every build.
     */
    @Override
    public void onConfigChanged(JsonBundle config) {

    }

    @Override
    public void onReceive(Context context, Intent intent, int rId) {
        // Tapping the speed button moves to the next speed and calls redraw; the
        // parent_layout tap does nothing here.
        if (rId == R.id.speed_btn) {
            // Cycles the speed 1 -> 2 -> 3 -> 0 (off) -> 1
            int speed = widgetRenderer.getInt("speed", 1);
            // 3 is mapped to -1 so that the increment below stores 0. For example, 3 becomes 0 and
            // 0 becomes 1; any other value just gains one.
            if (speed == 3) {
                speed = -1;
            }
            widgetRenderer.putInt("speed", speed + 1);
            redraw();
        }
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator dim) {
        JsonBundle config = dim.options;

        // The square shape is on unless the config turns it off. It sets the background flag value
        // and the visibility of the square view.
        boolean squareShape = SquareFeature.getSquareShape(config, true);

        WidgetViewHelper container = new WidgetViewHelper(this, R.layout.appwidget_constellation_fan);

        RenderContext base = new RenderContext(this, dim, true, true);
        base.imageView.setColorFlag(dim, true, squareShape ? 1f : -1f, 0);

        container.removeAllViews(R.id.bg_layout);
        container.addView(R.id.bg_layout, base);

        container.setViewVisibility(R.id.square, squareShape ? View.VISIBLE : View.GONE);
        // RemoteViews.setInt calls setGravity on the parent layout by name, with horizontal
        // centring as the default gravity.
        container.setInt(R.id.parent_layout, "setGravity", SquareGravityFeature2.getSquareGravity(config, Gravity.CENTER_HORIZONTAL));

        // With no stored value the fan starts at speed 1; a stored value outside 1 to 3, including
        // 0, falls into the off branch.
        int speed = widgetRenderer.getInt("speed", 1);
        RemoteViews fanFlabllum;
        if (speed == 1) {
            fanFlabllum = new WidgetViewHelper(this, R.layout.appwidget_constellation_muyu_chlid_fan_flabllum_1);
            container.setImageViewResource(R.id.switch_img, R.drawable.appwidget_constellation_img_fan_switch_on_1);
            // Each running speed records switch_on as true, so that a later switch to 0 plays the
            // slow-down layout once.
            saveSwitchState(true);
        } else if(speed == 2) {
            fanFlabllum = new WidgetViewHelper(this, R.layout.appwidget_constellation_muyu_chlid_fan_flabllum_2);
            container.setImageViewResource(R.id.switch_img, R.drawable.appwidget_constellation_img_fan_switch_on_2);
            saveSwitchState(true);
        } else if(speed == 3) {
            fanFlabllum = new WidgetViewHelper(this, R.layout.appwidget_constellation_muyu_chlid_fan_flabllum_3);
            container.setImageViewResource(R.id.switch_img, R.drawable.appwidget_constellation_img_fan_switch_on_3);
            saveSwitchState(true);
        } else {
            // Plays the slow-down layout once right after switching off, then stays static
            boolean switchOn = widgetRenderer.getBoolean("switch_on", false);
            // switch_on is true only on the first build after leaving a running speed; clearing it
            // here makes the next build use the static layout.
            if (switchOn) {
                fanFlabllum = new WidgetViewHelper(this, R.layout.appwidget_constellation_muyu_chlid_fan_flabllum_0);
                saveSwitchState(false);
            } else {
                fanFlabllum = new WidgetViewHelper(this,
                        R.layout.appwidget_constellation_muyu_chlid_fan_flabllum_static);
            }
            container.setImageViewResource(R.id.switch_img, R.drawable.appwidget_constellation_img_fan_switch_off);
        }

        // dim.enabled selects night images for the blades and for both fan body images.
        if (dim.enabled) {
            fanFlabllum.setImageViewResource(R.id.img, R.drawable.appwidget_constellation_img_fan_flabellum_night);
            container.setImageViewResource(R.id.fan_after_img, R.drawable.appwidget_constellation_img_fan_after_night);
            container.setImageViewResource(R.id.fan_before_img, R.drawable.appwidget_constellation_img_fan_before_night);
        } else {
            fanFlabllum.setImageViewResource(R.id.img, R.drawable.appwidget_constellation_img_fan_flabellum);
            container.setImageViewResource(R.id.fan_after_img, R.drawable.appwidget_constellation_img_fan_after);
            container.setImageViewResource(R.id.fan_before_img, R.drawable.appwidget_constellation_img_fan_before);
        }
        // Clearing first keeps a single blade layout in the container across rebuilds.
        container.removeAllViews(R.id.fan_flabllum_layout);
        container.addView(R.id.fan_flabllum_layout, fanFlabllum);

        // Both targets get empty intents; onReceive tells them apart by the clicked view id.
        container.bindClick(R.id.parent_layout, new Intent());
        container.bindClick(R.id.speed_btn, new Intent());
        return container;
    }

    /**
     * The flag is kept in the renderer's storage, so buildLayout can read it again on the next
     * build.
     */
    public final void saveSwitchState(boolean switchOn) {
        widgetRenderer.putBoolean("switch_on", switchOn);
    }
}
