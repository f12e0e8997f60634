/*
 * Places a HomeWidgetViewer in MainActivity's content view, gives it a widget class and polls
 * until the preview appears, because the preview is drawn off the main thread and its result is
 * posted back. The test then checks that exactly one preview is shown, that the placeholder is
 * gone, and that the preview's root layout takes no clicks.
 */
package com.example.raccoon.dialogwidget.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.jalnezo.widget.count.tool.CardCountToolWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppSettings;

/**
 * A home card's widget preview.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeWidgetViewerTest {

    /** The card draws its kind off the main thread and shows it; the drawn widget takes no taps. */
    @Test
    public void cardShowsTheKindsPreviewAsAPicture() throws Exception {
        // Stored before MainActivity is built so it is already set when the activity starts.
        AppSettings.settings.putInt("privacy_policy", 3);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The card is built on the activity's portraitContext rather than on the activity itself.
        HomeWidgetViewer card = new HomeWidgetViewer(activity.portraitContext);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(card);
        card.setWidget(CardCountToolWidget.class);
        // Polls at most 100 times with 50 ms sleeps, about five seconds, idling the main looper
        // each time so the posted preview can be added.
        for (int i = 0; i < 100 && card.binding.wrapWidgetPreview.getChildCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(1, card.binding.wrapWidgetPreview.getChildCount());
        assertEquals(View.GONE, card.binding.placeholder.getVisibility());
        assertFalse(card.binding.wrapWidgetPreview.getChildAt(0).findViewById(R.id.parent_layout).isClickable());
    }
}
