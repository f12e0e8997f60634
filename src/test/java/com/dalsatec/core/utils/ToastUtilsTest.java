/*
 * Robolectric tests of ToastUtils. Showing a second toast cancels the first and shows the new text
 * and duration. A show from a worker thread appears once the main looper is drained. The square
 * toast layout binding can hold the OK type's icon and a title.
 */
package com.dalsatec.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import com.dalsatec.core.BaseApplication;
import com.dalsatec.core.databinding.ToastSquareLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ToastUtilsTest {

    @Test
    public void showsTextAndCancelsThePreviousToast() {
        ToastUtils.show("first", Toast.LENGTH_SHORT);
        // The first toast is kept so its cancellation can be checked after the second one is
        // shown.
        Toast first = ShadowToast.getLatestToast();
        ToastUtils.show("second", Toast.LENGTH_LONG);
        // Draining the main looper runs anything ToastUtils posted, so the assertions see the
        // settled state.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("second", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertTrue(shadowOf(first).isCancelled());
    }

    @Test
    public void showFromAnotherThreadIsPostedToTheMainThread() throws Exception {
        Thread thread = new Thread(() -> ToastUtils.show("from worker", Toast.LENGTH_SHORT));
        thread.start();
        // join makes sure the worker has posted before the looper is drained; without the idle
        // call the toast would not exist yet.
        thread.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("from worker", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void squareToastLayoutHoldsIconAndTitle() {
        Context context = RuntimeEnvironment.getApplication();
        ToastSquareLayoutBinding binding = ToastSquareLayoutBinding.inflate(LayoutInflater.from(context));
        // The test fills the views itself, so it proves only that the layout has them and that the
        // icon resource resolves to a drawable, not how ToastUtils uses them.
        binding.iconImg.setImageResource(ToastUtils.SquareToastType.OK.iconRes);
        binding.titleTv.setText("saved");
        assertNotNull(binding.iconImg.getDrawable());
        assertEquals("saved", binding.titleTv.getText().toString());
    }
}
