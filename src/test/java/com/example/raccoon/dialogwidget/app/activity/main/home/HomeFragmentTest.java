package com.example.raccoon.dialogwidget.app.activity.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.Tap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystem;

import unnamed.AppSettings;
import unnamed.ConfigStore;
import unnamed.HomeAdapter;

/**
 * The Home tab of the launcher screen: the recommended widgets.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void startedBefore() {
        ConfigStore.store.putLong("SP_KEY_UPDATE_CONFIG_DATE", System.currentTimeMillis());
        ConfigStore.store.putLong("SP_KEY_VERSION_CHECK_DATE", ShadowSystem.currentTimeMillis());
        AppSettings.settings.putInt("privacy_policy", 3);
    }

    private static HomeFragment loaded(MainActivity activity) throws InterruptedException {
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // App's LoadConfigTask runs in the background at start
        for (int i = 0; i < 100 && home.adapter.getItemCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        return home;
    }

    /** With no stored config the bundled one fills the list; tapping a recommended widget opens its design. */
    @Test
    public void homeListsRecommendedWidgetsAndPickingOneOpensItsDesign() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = loaded(activity);
        int first = -1;
        int previews = 0;
        for (int i = 0; i < home.adapter.items.size(); i++) {
            if (home.adapter.items.get(i) instanceof HomeAdapter.WidgetPreviewItem) {
                previews++;
                first = first < 0 ? i : first;
            }
        }
        assertEquals(WidgetTypeEnumPlus.getHotWidget().size(), previews);
        assertEquals(WidgetTypeEnumPlus.FlipClockWidget,
                ((HomeAdapter.WidgetPreviewItem) home.adapter.items.get(first)).widgetInfo);

        ShadowLooper.idleMainLooper();
        HomeAdapter.WidgetPreviewHolder holder = (HomeAdapter.WidgetPreviewHolder)
                home.binding.recyclerView.findViewHolderForAdapterPosition(first);
        assertTrue(holder.binding.widgetName.getText().length() > 0);
        Tap.shown(holder.binding.clickLayout);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WidgetDesignActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(AppWidgetCenter.instance.findConfigByClass(WidgetTypeEnumPlus.FlipClockWidget.getWidgetClass()).widgetId,
                started.getIntExtra("_widgetId", -1));
    }

    /** The quick entry "FAQ" asks first, then opens the FAQ page in the browser. */
    @Test
    public void faqEntryOpensTheFaqPage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = loaded(activity);
        HomeAdapter.QuickEntryHolder entries = (HomeAdapter.QuickEntryHolder) home.binding.recyclerView.findViewHolderForAdapterPosition(0);
        Tap.shown(entries.binding.quickEntryQuestion);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.faq_tips), ((TextView) dialog.findViewById(R.id.msg)).getText().toString());
        Tap.shown(dialog.findViewById(R.id.secondly_btn));
        assertEquals("https://feedback.example/product/123456/faqs-more", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /** The search box opens the search screen; "show more" at the end of the list switches to Discover. */
    @Test
    public void searchBoxOpensSearchAndShowMoreOpensDiscover() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = loaded(activity);
        Tap.shown(home.binding.searchBox);
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        int last = home.adapter.getItemCount() - 1;
        home.binding.recyclerView.scrollToPosition(last);
        ShadowLooper.idleMainLooper();
        HomeAdapter.ShowMoreHolder more = (HomeAdapter.ShowMoreHolder) home.binding.recyclerView.findViewHolderForAdapterPosition(last);
        Tap.shown(more.binding.wrapMore);
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof DiscoverFragment);
    }
}
