package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.widget.Tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The article page an RSS widget's row opens.
 */
@RunWith(RobolectricTestRunner.class)
public class RssWebFragmentTest {

    /** The page shows the article's title; its button opens the article's link in the browser. */
    @Test
    public void articleButtonOpensTheLinkInTheBrowser() {
        // the intent an RSS row carries (RssWidget's list row)
        Intent row = SDKFunctionActivity.createFragmentIntent(RssWebFragment.class)
                .putExtra("title", "First sample story")
                .putExtra("description", "<p>The first story.</p>")
                .putExtra("url", "http://news.example/first")
                .setClass(RuntimeEnvironment.getApplication(), SDKFunctionActivity.class);
        SDKFunctionActivity page = Robolectric.buildActivity(SDKFunctionActivity.class, row).setup().get();
        RssWebFragment article = article(page);
        assertEquals("First sample story", article.binding.titleTv.getText().toString());

        Tap.shown(article.binding.fab);
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://news.example/first", browser.getDataString());
    }

    /** A story the feed gives no description opens with its title. */
    @Test
    public void storyWithNoDescriptionOpens() {
        Intent row = SDKFunctionActivity.createFragmentIntent(RssWebFragment.class)
                .putExtra("title", "Second sample story")
                .putExtra("url", "http://news.example/second")
                .setClass(RuntimeEnvironment.getApplication(), SDKFunctionActivity.class);
        RssWebFragment article = article(Robolectric.buildActivity(SDKFunctionActivity.class, row).setup().get());
        assertEquals("Second sample story", article.binding.titleTv.getText().toString());
    }

    private static RssWebFragment article(SDKFunctionActivity page) {
        ShadowLooper.idleMainLooper();
        RssWebFragment article = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            article = f instanceof RssWebFragment ? (RssWebFragment) f : article;
        }
        return article;
    }
}
