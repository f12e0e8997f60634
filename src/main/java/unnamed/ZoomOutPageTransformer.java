/*
 * Page transition for ViewPager2 that shrinks pages toward minScale as they slide away from the
 * centre. Each page is scaled about its vertical middle, and its horizontal pivot moves with
 * position so that the shrinking page stays next to its neighbour.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class ZoomOutPageTransformer implements ViewPager2.PageTransformer {
    public final float minScale;

    public ZoomOutPageTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();

        page.setPivotY(page.getHeight() / 2f);
        page.setPivotX(pageWidth / 2f);
        // Pages beyond one page away keep the values the on-screen formulas reach at −1 and +1:
        // minScale, with the pivot at the right edge or the left edge. That way nothing jumps as a
        // page crosses ±1.
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            page.setPivotX(pageWidth);
        } else if (position <= 1) { // [-1,1]
            if (position < 0) { // [-1,0)
                // Modify the default slide transition to shrink the page as well
                float scaleFactor = minScale + (1 - minScale) * (1 + position);
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                page.setPivotX(pageWidth * (0.5f + 0.5f * -position));
            } else { // [0,1]
                // Position 0 gives full size with a centred pivot; position 1 gives minScale with
                // the pivot at the left edge.
                float scaleFactor = minScale + (1 - minScale) * (1 - position);
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                page.setPivotX(pageWidth * (1 - position) * 0.5f);
            }
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setPivotX(0);
            page.setScaleX(minScale);
            page.setScaleY(minScale);
        }
    }
}
