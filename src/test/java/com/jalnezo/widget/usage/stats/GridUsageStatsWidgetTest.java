/*
 * Checks the grid usage widget's default style, which lists the installed apps with a total row
 * first. One test feeds usage events into the UsageStatsManager shadow, then reads the total row
 * built directly by the widget's own list factory. The other renders the first two rows by day and
 * at night and checks that their text reads on the tile. Both tests first grant usage access
 * through the AppOpsManager shadow and install a Notes app; the first test also installs Maps.
 */
package com.jalnezo.widget.usage.stats;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Night;
import com.jalnezo.widget.Readable;
import com.jalnezo.widget.app.box.GridAppBoxWidgetTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.util.List;

import unnamed.ChipConfig;
import unnamed.ColorUtils;
import unnamed.JsonBundle;
import unnamed.TimedEntry;
import unnamed.WidgetListFactory;

@RunWith(RobolectricTestRunner.class)
public class GridUsageStatsWidgetTest {

    /** With the default style (installed apps), the grid's first row totals the day's use of the apps the user installed. */
    @Test
    @SuppressWarnings("unchecked")
    public void defaultStyleTotalsTheInstalledAppsUse() throws Exception {
        HomeScreen home = new HomeScreen();
        shadowOf((AppOpsManager) home.app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), home.app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        GridAppBoxWidgetTest.install("com.example.notes", "Notes");
        GridAppBoxWidgetTest.install("com.example.maps", "Maps");
        // today so far: notes in front for its first half, maps for the next quarter
        long start = ColorUtils.getStartOfDay(System.currentTimeMillis());
        // half is taken from a second clock read, so both spans end before now. Worked example:
        // ten hours into the day, now − start is 36,000,000 ms and half is 18,000,000. Notes then
        // runs 17,999,999 ms and maps 9,000,000 ms, so the expected total is 26,999,999 ms.
        long half = (System.currentTimeMillis() - start) / 2;
        ShadowUsageStatsManager usage = shadowOf((UsageStatsManager) home.app.getSystemService(Context.USAGE_STATS_SERVICE));
        // Notes starts one millisecond after the day's start, so its span is half − 1, which the
        // expected total keeps.
        use(usage, "com.example.notes", start + 1, start + half);
        use(usage, "com.example.maps", start + half, start + half + half / 2);

        home.place(GridUsageStatsWidget.class, new JsonBundle(), R.id.parent_layout);
        // The widget's list factory is driven directly rather than through the rendered list, so
        // the total row's text can be read exactly.
        WidgetListFactory<TimedEntry> rows = (WidgetListFactory<TimedEntry>) home.widget.findTab("");
        ChipConfig chip = new ChipConfig();
        // Giving the chip the placed widget's own config data makes loadItems use the same default
        // style the widget was placed with.
        chip.options = home.widget.getWidgetConfigData();
        List<TimedEntry> items = rows.loadItems(chip);
        // Row 0 is the total. Its item view is inflated with a null parent, and its usage text is
        // compared with the formatted sum of both spans.
        TextView total = rows.createItemView(chip, 0, items.get(0)).apply(home.app, null).findViewById(R.id.app_usage_tv);
        assertEquals(UsageStatsUtils.formatUsageTime(home.app, half - 1 + half / 2), total.getText().toString());
    }

    /**
     * Each row of the grid (the total first, then an app) lays its name and time on its tile, where they read as
     * placed, by day and at night (Dark mode on, the default night colours).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rowsReadOnTheirTilesByDayAndAtNight() throws Exception {
        HomeScreen home = new HomeScreen();
        shadowOf((AppOpsManager) home.app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), home.app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        GridAppBoxWidgetTest.install("com.example.notes", "Notes");
        try {
            for (boolean night : new boolean[]{false, true}) {
                // Dark mode is switched on only for the second pass; the first pass renders by
                // day.
                if (night) {
                    Night.on();
                }
                home.place(GridUsageStatsWidget.class, new JsonBundle(), R.id.app_usage_list);
                // Positions 0 and 1 are the total row and then the first app row.
                for (int position : new int[]{0, 1}) {
                    View row = home.row(R.id.app_usage_list, position);
                    for (int id : new int[]{R.id.app_name_tv, R.id.app_usage_tv}) {
                        Readable.assertRead(row.getRootView(), row.findViewById(id));
                    }
                }
            }
        } finally {
            // Dark mode is turned off in finally, so a failure at night leaves no later test in
            // Dark mode.
            Night.off();
        }
    }

    /**
     * Records a foreground event at from and a background event at to for pkg's Main class; the
     * expected total treats this as to − from milliseconds of use. The event types ride in the
     * long array and are cast back to int.
     */
    private static void use(ShadowUsageStatsManager usage, String pkg, long from, long to) {
        for (long[] event : new long[][]{{from, UsageEvents.Event.MOVE_TO_FOREGROUND}, {to, UsageEvents.Event.MOVE_TO_BACKGROUND}}) {
            usage.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(pkg).setClass(pkg + ".Main")
                    .setTimeStamp(event[0]).setEventType((int) event[1]).build());
        }
    }
}
