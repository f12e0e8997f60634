/*
 * Opens WidgetDesignActivity for the flip clock. The intent carries only the widgetId of the
 * config that AppWidgetCenter finds for the FlipClockWidget class, under the "_widgetId" extra.
 */
package unnamed;

import android.view.View;
import android.content.Intent;

import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.clock.flipclock.FlipClockWidget;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;

/**
 * Test: the flip clock's design screen.
 */
public final class FlipClockClickListener implements View.OnClickListener {

    public final TestActivity activity;

    public FlipClockClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, WidgetDesignActivity.class);
        // The id comes from the registered config looked up by class, so every click opens the
        // same flip clock design, whatever view was tapped.
        intent.putExtra("_widgetId", AppWidgetCenter.instance.findConfigByClass(FlipClockWidget.class).widgetId);
        activity.startActivity(intent);
    }
}
