/*
 * Treats a touch on the flip clock as a tap when the finger moves less than 2 dp between down and
 * up. A tap opens the start drawer and clicks the clock wrapper. The down position is kept in the
 * shared PointF from one event to the next.
 */
package unnamed;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jalnezo.widget.clock.databinding.AppwidgetClockActivityFlipClockBinding;
import com.jalnezo.widget.clock.flipclock.FlipClockActivity;
import com.dalsatec.core.activity.BaseVBActivity;

public final class FlipClockTouchListener implements View.OnTouchListener {
    public final FlipClockActivity activity;
    public final PointF downPoint;

    public FlipClockTouchListener(FlipClockActivity activity, PointF point) {
        this.activity = activity;
        downPoint = point;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        BaseVBActivity activity = this.activity;
        PointF downPoint = this.downPoint;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downPoint.x = event.getX();
            downPoint.y = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Distance is Euclidean: down at (10,10) and up at (13,14) give dx 3 and dy 4, so 5
            // px. At density 3, 2 dp is 6 px, so this counts as a tap.
            double xDiff = Math.abs(downPoint.x - event.getX());
            double yDiff = Math.abs(downPoint.y - event.getY());
            if (Math.sqrt(xDiff * xDiff + yDiff * yDiff) < ColorUtils.dpToPx(activity, 2.0F)) {
                ((AppwidgetClockActivityFlipClockBinding) activity.binding).drawerLayout.openDrawer(GravityCompat.START, true);
                ((AppwidgetClockActivityFlipClockBinding) activity.binding).flipClockWrap.performClick();
                return true;
            }
        }
        // Every event is consumed, tap or not, so the view's own touch handling never runs.
        return true;
    }
}
