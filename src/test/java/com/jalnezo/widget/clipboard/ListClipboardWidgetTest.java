/*
 * Drives the clipboard widget on a simulated home screen by day and at night. A snippet is either
 * typed into the add dialog or saved straight to the widget's store. The tests then read its row
 * from the slot, send onNotify for taps on the row's icon or text, and check the system clipboard
 * or the edit dialog. Each loop pass places a fresh widget after Night.set has switched the mode,
 * and the finally block turns night mode off again.
 */
package com.jalnezo.widget.clipboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.widget.Night;
import com.jalnezo.widget.clipboard.data.ClipboardItem;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Readable;
import com.jalnezo.widget.Tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.JsonBundle;

/**
 * The clipboard widget placed on a home-screen slot lists a snippet added through its add button,
 * a tap on the row's icon copies the snippet to the system clipboard, and a tap on its text opens
 * it for editing.
 */
@RunWith(RobolectricTestRunner.class)
public class ListClipboardWidgetTest {

    /**
     * By day and at night (the app's Dark mode on), a snippet added through the add button is listed
     * in a row that reads on the card as placed, and a tap on the row's icon copies it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anAddedSnippetIsListedAndItsIconCopiesIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try {
            for (boolean night : new boolean[]{false, true}) {
                Night.set(night);
                // A different snippet for each pass, so a row left over from the day pass would
                // not match at night.
                String snippet = night ? "door code 1234" : "tracking-42";
                HomeScreen home = new HomeScreen().place(ListClipboardWidget.class, new JsonBundle());
                home.await(R.id.list);
                ListClipboardWidget widget = (ListClipboardWidget) home.widget;

                home.tap(R.id.add_btn);
                AlertDialog add = (AlertDialog) ShadowDialog.getLatestDialog();
                // the input is as wide as the dialog's content, and takes the text typed in it
                EditText input = add.findViewById(R.id.color_code_et);
                // Tapping through Tap.shown requires the input to be on screen, so its width has
                // been laid out before it is compared with the dialog's content.
                Tap.shown(input);
                assertEquals(add.findViewById(R.id.custom).getWidth(), input.getWidth());
                input.setText(snippet);
                Tap.shown(add.getButton(DialogInterface.BUTTON_POSITIVE));

                // its row as placed, with no colour picked: dark words on the card by day, night words on the night card
                View row = home.row(R.id.list, 0);
                // The list holds exactly one row, the snippet just added.
                assertEquals(1, ((AdapterView<?>) row.getParent()).getCount());
                assertEquals(snippet, ((TextView) row.findViewById(R.id.clipboard_item_title)).getText().toString());
                Readable.assertRead(row.getRootView(), row.findViewById(R.id.clipboard_item_title));
                // with a row, Refresh (shown while the list is empty) is hidden, and its word with it
                assertEquals(View.GONE, row.getRootView().findViewById(R.id.refresh_btn).getVisibility());
                // A width of 0 shows the hidden button's word takes up no space either.
                assertEquals(0, row.getRootView().findViewById(R.id.refresh_btn_word).getWidth());

                // the row's copy icon, shown with a size in the slot
                HomeScreen.shown(row.getRootView(), R.id.clipboard_item_status_icon, "a clipboard row", home.cellsWide, home.cellsHigh);
                // onNotify with the snippet as "content" and the copy icon's id stands in for a
                // tap on that icon.
                widget.onNotify(context, new Intent().putExtra("content", snippet), home.slot,
                        R.id.clipboard_item_status_icon, 0);
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                assertEquals(snippet, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            }
        } finally {
            Night.off();
        }
    }

    @Test
    public void aTappedSnippetIsEditedOnItsDetailPage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HomeScreen home = new HomeScreen().place(ListClipboardWidget.class, new JsonBundle());
        home.await(R.id.list);
        ListClipboardWidget widget = (ListClipboardWidget) home.widget;
        // The item is saved straight into the widget's store, bypassing the add dialog; its id
        // "c2" is what the later onNotify passes as "id".
        ClipboardItem item = new ClipboardItem();
        item.setId("c2");
        item.setContent("wifi: guest");
        ListClipboardWidget.store.saveItem(widget.widgetRenderer, item);
        // the row's text area (it holds the snippet), shown with a size in the slot
        HomeScreen.shown(home.row(R.id.list, 0).getRootView(), R.id.clipboard_content_layout, "a clipboard row", home.cellsWide, home.cellsHigh);

        // A tap on the text area starts a page; building it shows the edit dialog.
        widget.onNotify(context, new Intent().putExtra("id", "c2"), home.slot, R.id.clipboard_content_layout, 0);
        Robolectric.buildActivity(SDKFunctionActivity.class, shadowOf(home.app).getNextStartedActivity()).setup();
        AlertDialog detail = (AlertDialog) ShadowDialog.getLatestDialog();
        // The edit dialog uses the same field id as the add dialog and opens filled with the saved
        // content.
        EditText text = detail.findViewById(R.id.color_code_et);
        assertEquals("wifi: guest", text.getText().toString());
        text.setText("wifi: home");
        Tap.shown(detail.getButton(DialogInterface.BUTTON_POSITIVE));

        // The row is read again after saving, so it shows the edited text and not the old one.
        assertEquals("wifi: home", ((TextView) home.row(R.id.list, 0).findViewById(R.id.clipboard_item_title)).getText().toString());
    }
}
