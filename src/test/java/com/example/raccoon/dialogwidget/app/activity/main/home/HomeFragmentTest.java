/*
 * Robolectric tests of the Home tab, each starting MainActivity against the Backend rule and
 * waiting for the home adapter to fill before reading its rows. The @Before method puts fresh
 * stamps and the privacy_policy setting into the stores before any activity is built. loaded() and
 * waitUntil() drive the main looper while the load runs in the background. Rows are found by
 * position, scrolled into view and bound, then tapped through Tap, and the outcome is read from
 * the next started intent or the latest dialog.
 */
package com.example.raccoon.dialogwidget.app.activity.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.App;
import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.Backend;
import com.jalnezo.widget.Tap;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystem;

import java.util.function.BooleanSupplier;

import unnamed.AnalyticsService;
import unnamed.AppSettings;
import unnamed.ConfigStore;
import unnamed.HomeAdapter;

/**
 * The Home tab of the launcher screen: the recommended widgets, the config's event banner and
 * issued widgets.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public final Backend backend = new Backend();

    @Before
    public void startedBefore() {
        ConfigStore.store.putLong("SP_KEY_UPDATE_CONFIG_DATE", System.currentTimeMillis());
        ConfigStore.store.putLong("SP_KEY_VERSION_CHECK_DATE", ShadowSystem.currentTimeMillis());
        AppSettings.settings.putInt("privacy_policy", 3);
    }

    /**
     * Polls up to 100 times with 50 ms sleeps (about 5 s) while the adapter is still empty, idling
     * the main looper each round so results posted back from the background load get delivered. It
     * does not assert that items arrived, and a final idle lets the RecyclerView lay out the new
     * rows before callers look up holders.
     */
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
        // Counts the preview rows and keeps the index of the earliest one, because the ternary
        // only replaces first while it is still -1. For example, with rows [entries, banner,
        // issued, preview, preview], first ends at 3 and previews at 2.
        for (int i = 0; i < home.adapter.items.size(); i++) {
            if (home.adapter.items.get(i) instanceof HomeAdapter.WidgetPreviewItem) {
                previews++;
                first = first < 0 ? i : first;
            }
        }
        assertEquals(WidgetTypeEnumPlus.getHotWidget().size(), previews);
        assertEquals(WidgetTypeEnumPlus.FlipClockWidget,
                ((HomeAdapter.WidgetPreviewItem) home.adapter.items.get(first)).widgetInfo);

        // the config's banner and issued widgets come first
        home.binding.recyclerView.scrollToPosition(first);
        // findViewHolderForAdapterPosition returns null for a row that is not bound, so the scroll
        // has to be laid out by idling before the lookup.
        ShadowLooper.idleMainLooper();
        HomeAdapter.WidgetPreviewHolder holder = (HomeAdapter.WidgetPreviewHolder)
                home.binding.recyclerView.findViewHolderForAdapterPosition(first);
        assertTrue(holder.binding.widgetName.getText().length() > 0);
        Tap.shown(holder.binding.clickLayout);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WidgetDesignActivity.class.getName(), started.getComponent().getClassName());
        // The "_widgetId" extra must match the registered config for FlipClockWidget's class, and
        // the -1 default makes a missing extra fail the comparison.
        assertEquals(AppWidgetCenter.instance.findConfigByClass(WidgetTypeEnumPlus.FlipClockWidget.getWidgetClass()).widgetId,
                started.getIntExtra("_widgetId", -1));
    }

    /** The quick entry "FAQ" asks first, then opens the FAQ page in the browser. */
    @Test
    public void faqEntryOpensTheFaqPage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = loaded(activity);
        // Position 0 is expected to be the quick-entry row, which is in view right after loading,
        // so no scroll is needed.
        HomeAdapter.QuickEntryHolder entries = (HomeAdapter.QuickEntryHolder) home.binding.recyclerView.findViewHolderForAdapterPosition(0);
        Tap.shown(entries.binding.quickEntryQuestion);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.faq_tips), ((TextView) dialog.findViewById(R.id.msg)).getText().toString());
        // The second button is the one that goes ahead. The page opens only after it, and the
        // started intent carries the FAQ page as its data.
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

        // The show-more row is the last adapter position, so it is scrolled to and bound before
        // its holder is read.
        int last = home.adapter.getItemCount() - 1;
        home.binding.recyclerView.scrollToPosition(last);
        ShadowLooper.idleMainLooper();
        HomeAdapter.ShowMoreHolder more = (HomeAdapter.ShowMoreHolder) home.binding.recyclerView.findViewHolderForAdapterPosition(last);
        Tap.shown(more.binding.wrapMore);
        // The tab switch is a fragment transaction; committing it here lets the container lookup
        // see DiscoverFragment rather than the old HomeFragment.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof DiscoverFragment);
    }

    /**
     * The back end's config: the banner shows its events and a tapped event opens its page; its
     * issued widget of a kind this version lacks offers the update check, which finds 5.0.66.
     */
    @Test
    public void configsEventBannerAndIssuedWidgetsAreShown() throws Exception {
        // the bundled config App loads at start is in before the back end's arrives
        AnalyticsService service = ((App) RuntimeEnvironment.getApplication()).getViewModel(AnalyticsService.class);
        waitUntil(() -> service.liveData.getValue() != null);
        // A zero stamp, unlike the current time set in startedBefore, leaves the config due for an
        // update when the activity starts. The wait that follows ends once a non-zero stamp has
        // been written again.
        ConfigStore.store.putLong("SP_KEY_UPDATE_CONFIG_DATE", 0L);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> ConfigStore.store.getLong("SP_KEY_UPDATE_CONFIG_DATE", 0L) > 0);
        ConfigStore.store.remove("REMOTE_CONFIG");
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        int banner = -1;
        int lacking = -1;
        for (int i = 0; i < home.adapter.items.size(); i++) {
            HomeAdapter.HomeItem item = home.adapter.items.get(i);
            // Keeps the last NewEventItem index, or -1 if there is none. The row for widget 500
            // also checks that its preview image path came back resolved against the Backend's
            // base URL.
            banner = item instanceof HomeAdapter.NewEventItem ? i : banner;
            if (item instanceof HomeAdapter.Widget2Item && ((HomeAdapter.Widget2Item) item).bean.widgetId == 500) {
                lacking = i;
                assertEquals(backend.baseUrl() + "/static/poster-1.png", ((HomeAdapter.Widget2Item) item).bean.previewImg);
            }
        }
        assertEquals(2, ((HomeAdapter.NewEventItem) home.adapter.items.get(banner)).events.size());

        ShadowLooper.idleMainLooper();
        // The event's click listener may sit on a container rather than on the text view, so the
        // loop climbs from the shown text to the nearest ancestor that has one. It stops at the
        // top view if none does.
        View event = shownText(home.binding.recyclerView.findViewHolderForAdapterPosition(banner).itemView, "Widget of the week");
        while (event.getParent() != null && !event.hasOnClickListeners()) {
            event = (View) event.getParent();
        }
        Tap.shown(event);
        assertEquals("https://widget.example/events/widget-of-the-week",
                shadowOf(activity).getNextStartedActivity().getDataString());

        home.binding.recyclerView.scrollToPosition(lacking);
        ShadowLooper.idleMainLooper();
        HomeAdapter.WidgetPreview2Holder issued = (HomeAdapter.WidgetPreview2Holder)
                home.binding.recyclerView.findViewHolderForAdapterPosition(lacking);
        assertEquals("Weather radar", issued.binding.widgetName.getText().toString());
        Tap.shown(issued.binding.clickLayout);
        // A widget kind this build lacks shows the version-too-low dialog instead of opening a
        // design. Its second button starts the update check.
        Dialog tooLow = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.version_is_too_low_tip),
                ((TextView) tooLow.findViewById(R.id.msg)).getText().toString());
        Tap.shown(tooLow.findViewById(R.id.secondly_btn));
        // Waits for a different dialog from tooLow that is showing and titled with the offered
        // version name.
        waitUntil(() -> ShadowDialog.getLatestDialog() != tooLow && ShadowDialog.getLatestDialog().isShowing()
                && "5.0.66".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString()));
    }

    /**
     * Polls up to 100 times, sleeping 50 ms and then idling the main looper, so work from other
     * threads and what it posts back both get a chance to finish. The final assert turns a timeout
     * into a test failure.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The text view under the root that shows this text, once it is shown. */
    private static View shownText(View root, String text) {
        // Depth-first, pre-order search that returns the first match. contentEquals compares
        // characters only, so styled text still matches. isShown also requires every ancestor to
        // be visible and attached. The method returns null when nothing matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shownText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
