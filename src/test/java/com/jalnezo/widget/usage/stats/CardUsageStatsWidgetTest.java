package com.jalnezo.widget.usage.stats;

import static org.junit.Assert.assertEquals;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppOpsManager;

import unnamed.JsonBundle;

@RunWith(RobolectricTestRunner.class)
public class CardUsageStatsWidgetTest {

    /** Without usage access the card asks for it; once granted, that prompt is gone. */
    @Test
    public void asksForUsageAccessUntilGranted() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ShadowAppOpsManager appOps = Shadows.shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE));
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        HomeScreen home = new HomeScreen();
        home.place(CardUsageStatsWidget.class, new JsonBundle()).await(R.id.tips_tv);
        assertEquals(app.getString(R.string.not_has_app_usage_stats_permissions), home.text(R.id.tips_tv));

        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        home.place(CardUsageStatsWidget.class, new JsonBundle()).await(R.id.tips_tv);
        assertEquals(app.getString(R.string.widget_list_load_fail_tip), home.text(R.id.tips_tv));
    }
}
