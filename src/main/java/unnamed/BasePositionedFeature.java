/*
 * Wraps one view id of a WidgetViewHelper, so widget code can set visibility, clicks, padding,
 * gravity, colours and children without repeating the id. Every call forwards to the helper along
 * with viewId. All wrappers that share a helper therefore write into the same layout. applySize
 * asks SquareFeature.isSquareShape before it changes any padding.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.widget.RemoteViews;

/**
 * One view of a widget layout, addressed by its id inside a WidgetViewHelper: the base of the
 * view wrappers (layouts, images, texts) that widgets build their RemoteViews with.
 */
public abstract class BasePositionedFeature {

    /**
     * The helper that actually receives every change made through this wrapper.
     */
    public final WidgetViewHelper remoteViews;
    /**
     * Id of the wrapped view inside the helper's layout; every method passes it along.
     */
    public final int viewId;

    public BasePositionedFeature(WidgetViewHelper remoteViews, int viewId) {
        this.remoteViews = remoteViews;
        this.viewId = viewId;
    }

    public void setVisibility(int visibility) {
        remoteViews.setViewVisibility(viewId, visibility);
    }

    /**
     * Opens the given PendingIntent on a tap.
     */
    public void setClickIntent(PendingIntent pendingIntent) {
        remoteViews.setOnClickPendingIntent(viewId, pendingIntent);
    }

    /**
     * Routes a tap to the widget's onReceive with this view id; returns the intent for chaining.
     */
    public Intent setClickIntent(Intent intent) {
        remoteViews.bindClick(viewId, intent);
        return intent;
    }

    public void setGravity(int gravity) {
        // The view method is named by a string here, so the view with viewId must have a
        // setGravity(int) method.
        remoteViews.setInt(viewId, "setGravity", gravity);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        remoteViews.setViewPadding(viewId, left, top, right, bottom);
    }

    /**
     * Fits this layout to the widget size: for a square shape the shorter side is used for both
     * dimensions (the longer side is padded equally on both ends); otherwise the layout's own
     * padding stays.
     */
    public void applySize(android.graphics.Point size, JsonBundle data) {
        if (!SquareFeature.isSquareShape(data)) {
            return;
        }
        // Example: a size of 300×200 gives side 200, padX (300 − 200) / 2 = 50 and padY 0, so the
        // padding is (50, 0, 50, 0). A width of 301 also gives 50, because integer division drops
        // the odd pixel and the content stays one pixel wider than side.
        int side = Math.min(size.x, size.y);
        int padX = (size.x - side) / 2;
        int padY = (size.y - side) / 2;
        setPadding(padX, padY, padX, padY);
    }

    /**
     * Clears the children of this layout view before new ones are added.
     */
    public void removeAllViews() {
        remoteViews.removeAllViews(viewId);
    }

    public void addView(RemoteViews child) {
        remoteViews.addView(viewId, child);
    }

    public void setBackgroundColor(int color) {
        remoteViews.setInt(viewId, "setBackgroundColor", color);
    }

    public void setBackgroundResource(int resId) {
        remoteViews.setInt(viewId, "setBackgroundResource", resId);
    }

    public void setColorFilter(int color) {
        remoteViews.setInt(viewId, "setColorFilter", color);
    }

    public void setContentDescription(CharSequence description) {
        remoteViews.setContentDescription(viewId, description);
    }
}
