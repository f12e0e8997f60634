/*
 * Checks that a 2x2 sentence card placed through its provider first shows its built-in verse and
 * then, once the main looper has run three seconds, shows one of the sentences in the stubbed
 * back-end file together with its source. The test reads the expected texts from that file before
 * placing the card. The last wait can then accept any served entry, not one fixed answer, so it
 * does not depend on which sentence the back end picks.
 */
package com.jalnezo.widget.sentence.miui;

import static org.junit.Assert.assertTrue;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jalnezo.widget.Backend;
import com.jalnezo.widget.HomeScreen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The MIUI 2x2 sentence, placed through its own provider: a few seconds after it is placed it
 * fetches a sentence from the back end and shows it with its source. (The 4x2 kind is this class
 * with another size.)
 */
@RunWith(RobolectricTestRunner.class)
public class MiuiSentence2x2WidgetTest {
    /**
     * A JUnit rule, so the back end it stands for is set up before the test body runs and torn
     * down after it.
     */
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void showsASentenceFetchedAfterItIsPlaced() throws Exception {
        // the back end's sentences (no category chosen: any of them), as the card draws them
        Set<String> served = new HashSet<>();
        for (JsonElement e : JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get("stubs/data/backend/hitokoto.json")), "UTF-8")).getAsJsonArray()) {
            // Each entry becomes "sentence|—— source" with every space swapped for a no-break
            // space, which is the same shape the final wait builds from the two text views; a file
            // entry and a drawn card only match if both sides are built this way.
            served.add((e.getAsJsonObject().get("hitokoto").getAsString() + "|—— "
                    + e.getAsJsonObject().get("from").getAsString()).replace(' ', '\u00a0'));
        }
        // The file must be read before this line, because placing the card can start the fetch.
        HomeScreen home = new HomeScreen().placeThrough(MiuiSentence2x2WidgetProvider.class);
        // until the first answer the card shows its own verse
        home.await(v -> v.findViewById(R.id.content_center_tv) != null && HomeScreen.text(v, R.id.content_center_tv)
                .equals("此时相望不相闻，原逐月华流照君"));

        // the request placing starts waits three seconds
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Joins the content and author views with "|", the separator used for the served set, so a
        // sentence shown with the wrong source fails.
        home.await(v -> served.contains(HomeScreen.text(v, R.id.content_center_tv) + "|"
                + HomeScreen.text(v, R.id.author_center_tv)));
    }
}
