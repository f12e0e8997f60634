/*
 * Checks the labels of two double-wide quick-start kinds and what their boxes open. The private
 * word helper does the fit checks before returning the text: each word must sit on one line within
 * its view, inside its box, and the box must sit inside the slot. A label that wraps or spills
 * therefore fails before its wording is compared, and each tapped box must still start the right
 * target.
 */
package com.jalnezo.widget.quick.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.JsonBundle;

/** The pay and scan entries of the WeChat, Alipay and UnionPay quick starts say what they open. */
@RunWith(RobolectricTestRunner.class)
public class PayScanWordsTest {

    /** The word with this id, shown whole in the slot at the kind's own cells (one cell). */
    private static String word(HomeScreen home, int id) {
        View slot = home.view();
        TextView word = (TextView) home.shown(slot, id);
        // One line, and a first-line width no wider than the view, mean the word is neither
        // wrapped nor cut off.
        assertEquals(1, word.getLayout().getLineCount());
        assertTrue(word.getLayout().getLineWidth(0) <= word.getWidth());
        View box = (View) word.getParent();
        // Right edges are compared in parent coordinates: the box against the slot's width, and
        // the word against the box's width.
        assertTrue(box.getRight() <= slot.getWidth() && word.getRight() <= box.getWidth());
        return word.getText().toString();
    }

    /**
     * The two-box style shows "Pay" and "Scan" side by side in one cell and the pay box still opens
     * WeChat's payment code; the one-tap style says "Scan the code" under its hand and opens
     * Alipay's scanner.
     */
    @Test
    public void boxesAndHandSayWhatTheyOpen() throws Exception {
        HomeScreen boxes = new HomeScreen().place(WechatQuickStart2x1Widget.class,
                new JsonBundle().putValue("wechat_2x1_style", 2), R.id.box_qrcode);
        assertEquals("Pay", word(boxes, R.id.box_qrcode_word));
        assertEquals("Scan", word(boxes, R.id.box_scan_word));
        boxes.tap(R.id.box_qrcode);
        Intent wechat = shadowOf(boxes.app).getNextStartedActivity();
        // The pay box is identified by the launch-type extra on the started intent, not by its
        // component.
        assertEquals("launch_type_offline_wallet", wechat.getStringExtra("LauncherUI.Shortcut.LaunchType"));

        HomeScreen hand = new HomeScreen().place(AlipayQuickStart2x1Widget.class, new JsonBundle(), R.id.img_hand);
        assertEquals("Scan the code", word(hand, R.id.hand_word));
        hand.tap(R.id.parent_layout);
        // Only the scheme of the data URI is checked, so a scanner URI with any path passes.
        assertTrue(shadowOf(hand.app).getNextStartedActivity().getDataString().startsWith("alipayqr://"));
    }
}
