/*
 * Robolectric tests with native graphics, so Path and Region give real geometry.
 * RadiusLinearLayout with a 20 px radius and elevation builds a rounded background path and clips
 * to its outline. RadiusRelativeLayout falls back to rv_radius for corners that are not given.
 * AutoFrameLayout sets its height from its width at 16:9.
 */
package com.dalsatec.core.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.dalsatec.core.widget.radiuslayout.view.AutoFrameLayout;
import com.dalsatec.core.widget.radiuslayout.view.RadiusLinearLayout;
import com.dalsatec.core.widget.radiuslayout.view.RadiusRelativeLayout;
import com.example.raccoon.dialogwidget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RadiusLayoutsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    private static boolean contains(Path path, int x, int y) {
        Region region = new Region();
        // The clip region only has to cover the 100×60 view; a pixel counts as inside when the
        // filled path covers it.
        region.setPath(path, new Region(-1000, -1000, 1000, 1000));
        return region.contains(x, y);
    }

    @Test
    public void raisedRadiusLayoutClipsToItsRoundedBackground() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.rv_radius, "20px")
                .addAttribute(R.attr.rv_backgroundColor, "#ff336699")
                .build();
        RadiusLinearLayout layout = new RadiusLinearLayout(context, attrs);
        layout.setElevation(4);
        layout(layout, 100, 60);

        Path path = layout.backgroundDrawable.path;
        // (1,1) is about 26.9 px from the top-left arc centre at (20,20), beyond the 20 px radius,
        // so it is cut off. (98,58) lies the same way beyond the bottom-right arc centred at
        // (80,40), about 25.5 px away. (20,1) is on the top edge where the arc has ended, so it is
        // inside.
        assertFalse(contains(path, 1, 1));
        assertFalse(contains(path, 98, 58));
        assertTrue(contains(path, 50, 30));
        assertTrue(contains(path, 20, 1));
        assertTrue(layout.getClipToOutline());
    }

    @Test
    public void cornerRadiiFallBackToTheSharedRadius() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.rv_radius, "8px")
                .addAttribute(R.attr.rv_radius_leftTop, "16px")
                .build();
        RadiusRelativeLayout layout = new RadiusRelativeLayout(context, attrs);
        // Only the top-left corner is given, so the other three take the shared 8 px; px units
        // avoid any density scaling.
        assertEquals(16, layout.leftTopRadius);
        assertEquals(8, layout.rightTopRadius);
        assertEquals(8, layout.rightBottomRadius);
        assertEquals(8, layout.leftBottomRadius);
    }

    @Test
    public void autoLayoutDerivesHeightFromWidthByRatio() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.auto_ratioWidth, "16")
                .addAttribute(R.attr.auto_ratioHeight, "9")
                .addAttribute(R.attr.auto_ratioMode, "heightFromWidth")
                .build();
        AutoFrameLayout layout = new AutoFrameLayout(context, attrs);
        // Width is exact at 320 and height is only capped at 1000, so the ratio decides the
        // height: 320 × 9 / 16 = 180.
        layout.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        assertEquals(320, layout.getMeasuredWidth());
        assertEquals(180, layout.getMeasuredHeight());
    }
}
