package com.jalnezo.widget.clipboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.widget.clipboard.data.ClipboardItem;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import unnamed.ChipConfig;
import unnamed.JsonBundle;

/**
 * The clipboard widget placed on a home-screen slot lists a snippet added through its add button,
 * a tap on the row's icon copies the snippet to the system clipboard, and a tap on its text opens
 * it for editing.
 */
@RunWith(RobolectricTestRunner.class)
public class ListClipboardWidgetTest {

    @Test
    public void anAddedSnippetIsListedAndItsIconCopiesIt() throws Exception {
        HomeScreen home = new HomeScreen().place(ListClipboardWidget.class, new JsonBundle());
        home.await(R.id.list);
        ListClipboardWidget widget = (ListClipboardWidget) home.widget;

        home.tap(R.id.add_btn);
        AlertDialog add = (AlertDialog) ShadowDialog.getLatestDialog();
        // the input is as wide as the dialog's content, and takes the text typed in it
        EditText input = add.findViewById(R.id.color_code_et);
        Tap.shown(input);
        assertEquals(add.findViewById(R.id.custom).getWidth(), input.getWidth());
        input.setText("tracking-42");
        Tap.shown(add.getButton(DialogInterface.BUTTON_POSITIVE));

        ListClipboardWidget.ClipboardListAdapter factory =
                (ListClipboardWidget.ClipboardListAdapter) widget.findTab("clipboard");
        ChipConfig chip = new ChipConfig();
        List<ClipboardItem> items = factory.loadItems(chip);
        assertEquals(1, items.size());
        View row = factory.createItemView(chip, 0, items.get(0)).apply(RuntimeEnvironment.getApplication(), null);
        assertEquals("tracking-42", ((TextView) row.findViewById(R.id.clipboard_item_title)).getText().toString());

        // the row's copy icon, shown with a size in a row of the list (as wide as the slot)
        HomeScreen.shown(row, R.id.clipboard_item_status_icon, "a clipboard row", home.cellsWide, 1);
        Context context = RuntimeEnvironment.getApplication();
        widget.onNotify(context, new Intent().putExtra("content", "tracking-42"), home.slot,
                R.id.clipboard_item_status_icon, 0);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("tracking-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aTappedSnippetIsEditedOnItsDetailPage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HomeScreen home = new HomeScreen().place(ListClipboardWidget.class, new JsonBundle());
        home.await(R.id.list);
        ListClipboardWidget widget = (ListClipboardWidget) home.widget;
        ClipboardItem item = new ClipboardItem();
        item.setId("c2");
        item.setContent("wifi: guest");
        ListClipboardWidget.store.saveItem(widget.widgetRenderer, item);
        ListClipboardWidget.ClipboardListAdapter factory =
                (ListClipboardWidget.ClipboardListAdapter) widget.findTab("clipboard");
        ChipConfig chip = new ChipConfig();
        View tapped = factory.createItemView(chip, 0, factory.loadItems(chip).get(0)).apply(context, null);
        // the row's text area (it holds the snippet), shown with a size in a row of the list
        HomeScreen.shown(tapped, R.id.clipboard_content_layout, "a clipboard row", home.cellsWide, 1);

        widget.onNotify(context, new Intent().putExtra("id", "c2"), home.slot, R.id.clipboard_content_layout, 0);
        Robolectric.buildActivity(SDKFunctionActivity.class, shadowOf(home.app).getNextStartedActivity()).setup();
        AlertDialog detail = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText text = detail.findViewById(R.id.color_code_et);
        assertEquals("wifi: guest", text.getText().toString());
        text.setText("wifi: home");
        Tap.shown(detail.getButton(DialogInterface.BUTTON_POSITIVE));

        View row = factory.createItemView(chip, 0, factory.loadItems(chip).get(0)).apply(context, null);
        assertEquals("wifi: home", ((TextView) row.findViewById(R.id.clipboard_item_title)).getText().toString());
    }
}
