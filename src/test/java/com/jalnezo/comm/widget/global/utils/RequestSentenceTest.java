/*
 * Calls requestSentence with a saved category string and two callbacks, then polls until one of
 * them has fired. A success must yield a sentence from one of the expected sources, and a failure
 * must yield only an error message. The backend rule serves the responses the request receives.
 */
package com.jalnezo.comm.widget.global.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalnezo.widget.Backend;
import com.jalnezo.widget.sentence.Hitokoto;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.JsonBundle;

/**
 * The sentence widgets' fetch through the back-end stand-in: a sentence of the saved categories, or
 * the error on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestSentenceTest {
    /**
     * As a JUnit rule, the backend is set up before each test and torn down after it.
     */
    @Rule
    public final Backend backend = new Backend();

    private static void waitFor(AtomicReference<?> a, AtomicReference<?> b) throws InterruptedException {
        // Stops as soon as either reference is set, or after 100 passes of 50 ms (about five
        // seconds). It never fails by itself, so a timeout shows up as a null in the assertions.
        for (int i = 0; i < 100 && a.get() == null && b.get() == null; i++) {
            Thread.sleep(50);
            // Without this idle, callbacks posted to the main looper would not run under
            // Robolectric, and both references would stay null.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aSentenceOfTheSavedCategoriesArrives() throws Exception {
        AtomicReference<Hitokoto> sentence = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();
        // "k" (philosophy) holds the two Analects / Tao Te Ching lines of the stand-in's data.
        UsageStatsUtils.requestSentence(new JsonBundle().putValue("hitokoto", "k,x"), sentence::set, error::set);
        waitFor(sentence, error);
        assertNull(error.get());
        assertTrue(Arrays.asList("Tao Te Ching", "The Analects").contains(sentence.get().getFrom()));
    }

    @Test
    public void aFailedRequestReportsInsteadOfASentence() throws Exception {
        AtomicReference<Hitokoto> sentence = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();
        // With only "x" saved, the request is expected to fail with HTTP 404, and the sentence
        // callback must not be called.
        UsageStatsUtils.requestSentence(new JsonBundle().putValue("hitokoto", "x"), sentence::set, error::set);
        waitFor(sentence, error);
        assertNull(sentence.get());
        assertEquals("HTTP 404", error.get());
    }
}
