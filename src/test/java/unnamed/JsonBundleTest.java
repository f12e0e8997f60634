package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dalsatec.core.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class JsonBundleTest {

    @Test
    public void styleSurvivesTheJsonRoundTrip() {
        JsonBundle style = new JsonBundle()
                .putValue("bg_alpha", 128)
                .putValue("font_color", 0xFF112233)
                .putValue("shape_type", true)
                .putValue("template_colors", new int[]{1, 2, 3});

        JsonBundle read = new JsonBundle(style.toString());

        assertEquals(128, (int) read.getWithDefault("bg_alpha", int.class, 255));
        assertEquals(0xFF112233, (int) read.getWithDefault("font_color", Integer.class, 0));
        assertEquals(true, read.getWithDefault("shape_type", boolean.class, false));
        assertArrayEquals(new int[]{1, 2, 3}, read.getWithDefault("template_colors", int[].class, null));
    }

    @Test
    public void missingNullAndUnconvertibleValuesGiveTheDefault() {
        JsonBundle style = new JsonBundle("{\"bg\":\"color://#FFFFFF\",\"head\":null}");

        assertEquals(7, (int) style.getWithDefault("bg_radius", int.class, 7));
        assertEquals("none", style.getWithDefault("head", String.class, "none"));
        assertEquals(255, (int) style.getWithDefault("bg", int.class, 255));
        // null is not written, so the value already stored stays
        style.putValue("bg", null);
        assertEquals("color://#FFFFFF", style.getWithDefault("bg", String.class, null));
    }

    @Test
    public void cloneIsIndependentAndBadJsonGivesAnEmptyBundle() {
        JsonBundle style = new JsonBundle().putValue("bg_alpha", 10);
        JsonBundle copy = style.clone();
        copy.putValue("bg_alpha", 20);
        assertEquals(10, (int) style.getWithDefault("bg_alpha", int.class, 0));

        assertNull(new JsonBundle("{oops").getWithDefault("bg_alpha", Integer.class, null));
        assertNull(new JsonBundle((String) null).getWithDefault("bg_alpha", Integer.class, null));
    }
}
