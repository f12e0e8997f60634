/*
 * Robolectric tests of the My widgets tab and its search. A HomeScreen places one widget kind
 * before the screen is built, and the placed slot is expected to come back as the list entry's
 * requestCode and as the "_system_widget_id" extra of every design intent. Search runs in
 * AddedSearchActivity, built from the intent the tab started, and is triggered the way the
 * keyboard's search key would trigger it. Results are read from the view model's LiveData and from
 * the list's first view holder.
 */
package com.example.raccoon.dialogwidget.app.activity.main.added;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.added_search.AddedSearchActivity;
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Label;
import com.jalnezo.widget.Tap;
import com.jalnezo.widget.count.tool.CardCountToolWidget;
import com.jalnezo.widget.text.BlockTextWidget;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystem;

import unnamed.ConfigStore;
import unnamed.FragmentHolder;
import unnamed.JsonBundle;

/**
 * The My widgets tab of the launcher screen: the widgets on the home screen, and their search.
 */
@RunWith(RobolectricTestRunner.class)
public class MainAddedFragmentTest {

    @Before
    public void startedBefore() {
        // Stamped before the launcher is built so its start-up checks read these keys; the version
        // stamp uses Robolectric's clock as the others do.
        ConfigStore.store.putLong("SP_KEY_UPDATE_CONFIG_DATE", System.currentTimeMillis());
        ConfigStore.store.putLong("SP_KEY_VERSION_CHECK_DATE", ShadowSystem.currentTimeMillis());
    }

    /** A widget placed on the home screen is listed and found by its name; picking it in either opens its design; the search's Clear empties the box. */
    @Test
    public void myWidgetsListsThePlacedWidgetAndSearchFindsIt() throws Exception {
        HomeScreen home = new HomeScreen();
        // One CardCountToolWidget is placed with an empty JsonBundle; the list, the count and the
        // design intent all refer back to its slot.
        home.place(CardCountToolWidget.class, new JsonBundle(), R.id.count_num_tv);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Tap.shown(activity.findViewById(R.id.nav_menu_edit));
        ShadowLooper.idleMainLooper();
        activity.getSupportFragmentManager().executePendingTransactions();
        MainAddedFragment added = (MainAddedFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // Exactly the one placed widget is loaded, carrying its home-screen slot.
        assertEquals(1, added.widgets.size());
        assertEquals(home.slot, added.widgets.get(0).requestCode);
        // The header count shows the number of placed widgets as text.
        assertEquals("1", added.binding.myWidgetCountNumTv.getText().toString());
        assertEquals(1, added.widgetAdapter.getItemCount());
        // the card's button opens the placed widget's design
        ShadowLooper.idleMainLooper();
        // Position 0 is the placed widget's card; the idle before it lets the list bind that
        // holder.
        FragmentHolder.ViewHolder card = (FragmentHolder.ViewHolder) added.binding.widgetRecyclerView.findViewHolderForAdapterPosition(0);
        Tap.shown(card.binding.clickLayout);
        Intent fromCard = shadowOf(activity).getNextStartedActivity();
        assertEquals(WidgetDesignActivity.class.getName(), fromCard.getComponent().getClassName());
        // -1 is returned when the extra is missing, so a missing slot fails the comparison.
        assertEquals(home.slot, fromCard.getIntExtra("_system_widget_id", -1));

        Tap.shown(added.binding.searchBox);
        // Tapping the search box starts the search screen rather than editing in place.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddedSearchActivity.class.getName(), started.getComponent().getClassName());
        // Built from the started intent, so the search screen gets what the tab sent.
        AddedSearchActivity search = Robolectric.buildActivity(AddedSearchActivity.class, started).setup().get();
        // Searches by the placed widget's own name, so exactly one result is expected.
        search.binding.input.setText(added.widgets.get(0).callback.widgetName);
        // The editor action with IME_ACTION_SEARCH runs the search as the keyboard's search key
        // does.
        search.binding.input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        assertEquals(1, search.viewModel.results.getValue().size());
        Tap.shown(search.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        Intent design = shadowOf(search).getNextStartedActivity();
        assertEquals(WidgetDesignActivity.class.getName(), design.getComponent().getClassName());
        assertEquals(home.slot, design.getIntExtra("_system_widget_id", -1));
        // Label.tap's result must be the screens_clear string, and the box must be empty
        // afterwards.
        assertEquals(search.getString(R.string.screens_clear), Label.tap(search.binding.inputClear));
        assertEquals("", search.binding.input.getText().toString());
    }

    /** A lower-case search finds the placed widget by its name and marks the part found in the name's own letters. */
    @Test
    public void searchFindsThePlacedWidgetWithoutCase() throws Exception {
        HomeScreen home = new HomeScreen();
        // A BlockTextWidget is placed; its name is expected to contain "Home screen".
        home.place(BlockTextWidget.class, new JsonBundle(), R.id.parent_layout);
        AddedSearchActivity search = Robolectric.buildActivity(AddedSearchActivity.class,
                new Intent(home.app, AddedSearchActivity.class)).setup().get();
        // The query is all lower case while the name is not, so a match needs case-blind
        // comparison.
        search.binding.input.setText("home screen");
        search.binding.input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        assertEquals(1, search.viewModel.results.getValue().size());
        Spanned title = (Spanned) ((TextView) search.binding.recyclerView.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.title)).getText();
        // The first foreground-colour span marks the matched part of the title.
        ForegroundColorSpan mark = title.getSpans(0, title.length(), ForegroundColorSpan.class)[0];
        // The marked part keeps the name's own capitals: "home screen" typed marks "Home screen".
        assertEquals("Home screen", title.subSequence(title.getSpanStart(mark), title.getSpanEnd(mark)).toString());
    }
}
