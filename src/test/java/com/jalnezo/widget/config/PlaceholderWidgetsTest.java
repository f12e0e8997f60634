/*
 * Drives one slot of the generic provider through two policy states by writing the stored
 * privacy_policy value and refreshing, and checks which activity a tap on its root starts each
 * time. The chooser activity is then built from the intent that tap started, and its list of kinds
 * is searched for cards, using helpers from DiscoverFragmentTest, to check previews and names
 * under a 320×470 dp screen with native drawing.
 */
package com.jalnezo.widget.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Readable;
import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.WidgetChooseActivity;
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragmentTest;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppSettings;
import unnamed.OrderPresenter;

/**
 * A slot of the app's generic provider that no widget was picked for: until the privacy policy is
 * accepted it shows the policy tip (a tap opens the app); then it shows the default widget, whose
 * tap opens the widget chooser for that slot, whose cards draw the kinds' previews under their whole names.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceholderWidgetsTest {

    /**
     * Returns the one intent that this tap started, or null if the tap started nothing.
     */
    private static Intent tap(HomeScreen home) {
        Application app = RuntimeEnvironment.getApplication();
        // Drains the queue of started activities, so an activity started earlier, for example
        // during widget creation, can't be mistaken for the tap's.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // activities started before the tap
        }
        home.shown(R.id.parent_layout).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the chooser's cards drawn
    public void anEmptySlotShowsThePolicyTipThenTheWidgetChooser() throws Exception {
        HomeScreen home = new HomeScreen();
        // Set before the widget is created, so its first render already sees the unaccepted
        // policy.
        AppSettings.settings.putInt("privacy_policy", 0);
        // Robolectric's shadow creates one widget id for the provider with its initial layout, and
        // that id becomes the slot the helpers read.
        home.slot = shadowOf(home.manager).createWidgets(FrameWorkWidget.class, R.layout.comm_widget_sdk_initial, 1)[0];
        View tip = home.await(R.id.tip_title_tv);
        assertNotNull(tip.findViewById(R.id.tip_title_tv));
        assertEquals(MainActivity.class.getName(), tap(home).getComponent().getClassName());

        // Writing 3 in place of 0, then refreshing, moves the slot past the tip.
        AppSettings.settings.putInt("privacy_policy", 3);
        View empty = home.refresh(R.id.tip_tv);
        assertNull(empty.findViewById(R.id.tip_title_tv));
        // The slot's widget is looked up through AppWidgetCenter; it must be the default
        // ConfigWidget.
        assertEquals(ConfigWidget.class, AppWidgetCenter.instance.getWidget(home.slot).widget.getClass());
        Intent chooser = tap(home);
        assertEquals(WidgetChooseActivity.class.getName(), chooser.getComponent().getClassName());
        // The chooser gets the slot's id under "_system_widget_id"; the default of −1 makes a
        // missing extra fail.
        assertEquals(home.slot, chooser.getIntExtra("_system_widget_id", -1));

        // the chooser's cards draw their kinds' previews: time count #1's title, life progress's rows
        WidgetChooseActivity picker = Robolectric.buildActivity(WidgetChooseActivity.class, chooser).setup().get();
        // The list of kinds is the fragment inside the chooser's fragment_layout.
        OrderPresenter kinds = (OrderPresenter) picker.getSupportFragmentManager().findFragmentById(R.id.fragment_layout);
        RecyclerView list = (RecyclerView) kinds.getView();
        // Finds the card for a kind in the list through its adapter.
        View time = DiscoverFragmentTest.card(list, kinds.adapter, WidgetTypeEnumPlus.Style1TimeWidget);
        Readable.assertRead(time, time.findViewById(R.id.title_tv));
        View life = DiscoverFragmentTest.card(list, kinds.adapter, WidgetTypeEnumPlus.LifeProgressWidget);
        Readable.assertRead(life, life.findViewById(R.id.life_title_tv));
        Readable.assertRead(life, life.findViewById(R.id.day_title_tv));
        // on a small screen, names longer than two lines at the card's width read whole
        for (WidgetTypeEnumPlus kind : new WidgetTypeEnumPlus[]{WidgetTypeEnumPlus.WebViewWidget, WidgetTypeEnumPlus.Android12Clock1Widget,
                WidgetTypeEnumPlus.Android12Clock2Widget, WidgetTypeEnumPlus.UpWalletQuickStart2x1Widget,
                WidgetTypeEnumPlus.UpWalletQuickStart2x2Widget, WidgetTypeEnumPlus.MultifunctionWidget}) {
            DiscoverFragmentTest.assertNameWhole(DiscoverFragmentTest.card(list, kinds.adapter, kind));
        }
    }
}
