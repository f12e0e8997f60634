/*
 * Lets the first clock style choose a top background colour from six swatch image views, whose
 * tags serve as the stored values. bindListeners collects the swatches, marks the saved choice
 * through bind, and gives each swatch a click handler that stores its tag under
 * "time_style_1_top_bg". bind reads that same key, falls back to "blue", and selects only the
 * swatches whose tag equals the value. The static tables map each colour name to 33 drawable ids
 * that share the colour and differ only by the 00dp to 32dp suffix in their names.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.time.databinding.AppwidgetTimeStyle1TopBgFeatureBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * 顶部背景色（时钟1）
 */
public class ThemeColorWidgetStyle extends BindableFeature<AppwidgetTimeStyle1TopBgFeatureBinding> {

    /**
     * Thirty-three drawable ids ordered by the two-digit suffix in their names, so index i holds
     * the i dp variant: blueColorIds[0] is the 00dp drawable and blueColorIds[32] is the 32dp one,
     * and indexes outside 0 to 32 throw ArrayIndexOutOfBoundsException. The table is registered
     * under "blue", the same name bind falls back to when no colour has been saved.
     */
    public static int[] blueColorIds = new int[] {
            R.drawable.appwidget_time_style_1_top_bg_blue_00dp,
            R.drawable.appwidget_time_style_1_top_bg_blue_01dp,
            R.drawable.appwidget_time_style_1_top_bg_blue_02dp,
            R.drawable.appwidget_time_style_1_top_bg_blue_03dp,
            R.drawable.appwidget_time_style_1_top_bg_blue_04dp,
            R.drawable.appwidget_time_style_1_top_bg_blue_05dp,
            R.drawable.appwidget_time_style_1_top_bg_blue_06dp,
            R.drawable.appwidget_time_style_1_top_bg_blue_07dp,
            R.drawable.appwidget_time_style_1_top_bg_blue_08dp,
            R.drawable.appwidget_time_style_1_top_bg_blue_09dp,
            R.drawable.appwidget_time_style_1_top_bg_blue_10dp,
            R.drawable.appwidget_time_style_1_top_bg_blue_11dp,
            R.drawable.appwidget_time_style_1_top_bg_blue_12dp,
            R.drawable.appwidget_time_style_1_top_bg_blue_13dp,
            R.drawable.appwidget_time_style_1_top_bg_blue_14dp,
            R.drawable.appwidget_time_style_1_top_bg_blue_15dp,
            R.drawable.appwidget_time_style_1_top_bg_blue_16dp,
            R.drawable.appwidget_time_style_1_top_bg_blue_17dp,
            R.drawable.appwidget_time_style_1_top_bg_blue_18dp,
            R.drawable.appwidget_time_style_1_top_bg_blue_19dp,
            R.drawable.appwidget_time_style_1_top_bg_blue_20dp,
            R.drawable.appwidget_time_style_1_top_bg_blue_21dp,
            R.drawable.appwidget_time_style_1_top_bg_blue_22dp,
            R.drawable.appwidget_time_style_1_top_bg_blue_23dp,
            R.drawable.appwidget_time_style_1_top_bg_blue_24dp,
            R.drawable.appwidget_time_style_1_top_bg_blue_25dp,
            R.drawable.appwidget_time_style_1_top_bg_blue_26dp,
            R.drawable.appwidget_time_style_1_top_bg_blue_27dp,
            R.drawable.appwidget_time_style_1_top_bg_blue_28dp,
            R.drawable.appwidget_time_style_1_top_bg_blue_29dp,
            R.drawable.appwidget_time_style_1_top_bg_blue_30dp,
            R.drawable.appwidget_time_style_1_top_bg_blue_31dp,
            R.drawable.appwidget_time_style_1_top_bg_blue_32dp};
    /**
     * Orange table with the same 33-entry layout, where index i pairs with suffix i. All six
     * tables keep the same length and order, so one index picks the same suffix in any colour; for
     * example, index 12 is the 12dp drawable in each. Changing one table alone breaks that match.
     */
    public static int[] orangeColorIds = new int[] {
            R.drawable.appwidget_time_style_1_top_bg_orange_00dp,
            R.drawable.appwidget_time_style_1_top_bg_orange_01dp,
            R.drawable.appwidget_time_style_1_top_bg_orange_02dp,
            R.drawable.appwidget_time_style_1_top_bg_orange_03dp,
            R.drawable.appwidget_time_style_1_top_bg_orange_04dp,
            R.drawable.appwidget_time_style_1_top_bg_orange_05dp,
            R.drawable.appwidget_time_style_1_top_bg_orange_06dp,
            R.drawable.appwidget_time_style_1_top_bg_orange_07dp,
            R.drawable.appwidget_time_style_1_top_bg_orange_08dp,
            R.drawable.appwidget_time_style_1_top_bg_orange_09dp,
            R.drawable.appwidget_time_style_1_top_bg_orange_10dp,
            R.drawable.appwidget_time_style_1_top_bg_orange_11dp,
            R.drawable.appwidget_time_style_1_top_bg_orange_12dp,
            R.drawable.appwidget_time_style_1_top_bg_orange_13dp,
            R.drawable.appwidget_time_style_1_top_bg_orange_14dp,
            R.drawable.appwidget_time_style_1_top_bg_orange_15dp,
            R.drawable.appwidget_time_style_1_top_bg_orange_16dp,
            R.drawable.appwidget_time_style_1_top_bg_orange_17dp,
            R.drawable.appwidget_time_style_1_top_bg_orange_18dp,
            R.drawable.appwidget_time_style_1_top_bg_orange_19dp,
            R.drawable.appwidget_time_style_1_top_bg_orange_20dp,
            R.drawable.appwidget_time_style_1_top_bg_orange_21dp,
            R.drawable.appwidget_time_style_1_top_bg_orange_22dp,
            R.drawable.appwidget_time_style_1_top_bg_orange_23dp,
            R.drawable.appwidget_time_style_1_top_bg_orange_24dp,
            R.drawable.appwidget_time_style_1_top_bg_orange_25dp,
            R.drawable.appwidget_time_style_1_top_bg_orange_26dp,
            R.drawable.appwidget_time_style_1_top_bg_orange_27dp,
            R.drawable.appwidget_time_style_1_top_bg_orange_28dp,
            R.drawable.appwidget_time_style_1_top_bg_orange_29dp,
            R.drawable.appwidget_time_style_1_top_bg_orange_30dp,
            R.drawable.appwidget_time_style_1_top_bg_orange_31dp,
            R.drawable.appwidget_time_style_1_top_bg_orange_32dp};
    /**
     * Pink table, stored in colorIdsByName under "pink". The field is public and not final, and
     * the map holds this same array object. Writing an element here changes what a map lookup
     * returns, but assigning a new array to the field later does not.
     */
    public static int[] pinkColorIds = new int[] {
            R.drawable.appwidget_time_style_1_top_bg_pink_00dp,
            R.drawable.appwidget_time_style_1_top_bg_pink_01dp,
            R.drawable.appwidget_time_style_1_top_bg_pink_02dp,
            R.drawable.appwidget_time_style_1_top_bg_pink_03dp,
            R.drawable.appwidget_time_style_1_top_bg_pink_04dp,
            R.drawable.appwidget_time_style_1_top_bg_pink_05dp,
            R.drawable.appwidget_time_style_1_top_bg_pink_06dp,
            R.drawable.appwidget_time_style_1_top_bg_pink_07dp,
            R.drawable.appwidget_time_style_1_top_bg_pink_08dp,
            R.drawable.appwidget_time_style_1_top_bg_pink_09dp,
            R.drawable.appwidget_time_style_1_top_bg_pink_10dp,
            R.drawable.appwidget_time_style_1_top_bg_pink_11dp,
            R.drawable.appwidget_time_style_1_top_bg_pink_12dp,
            R.drawable.appwidget_time_style_1_top_bg_pink_13dp,
            R.drawable.appwidget_time_style_1_top_bg_pink_14dp,
            R.drawable.appwidget_time_style_1_top_bg_pink_15dp,
            R.drawable.appwidget_time_style_1_top_bg_pink_16dp,
            R.drawable.appwidget_time_style_1_top_bg_pink_17dp,
            R.drawable.appwidget_time_style_1_top_bg_pink_18dp,
            R.drawable.appwidget_time_style_1_top_bg_pink_19dp,
            R.drawable.appwidget_time_style_1_top_bg_pink_20dp,
            R.drawable.appwidget_time_style_1_top_bg_pink_21dp,
            R.drawable.appwidget_time_style_1_top_bg_pink_22dp,
            R.drawable.appwidget_time_style_1_top_bg_pink_23dp,
            R.drawable.appwidget_time_style_1_top_bg_pink_24dp,
            R.drawable.appwidget_time_style_1_top_bg_pink_25dp,
            R.drawable.appwidget_time_style_1_top_bg_pink_26dp,
            R.drawable.appwidget_time_style_1_top_bg_pink_27dp,
            R.drawable.appwidget_time_style_1_top_bg_pink_28dp,
            R.drawable.appwidget_time_style_1_top_bg_pink_29dp,
            R.drawable.appwidget_time_style_1_top_bg_pink_30dp,
            R.drawable.appwidget_time_style_1_top_bg_pink_31dp,
            R.drawable.appwidget_time_style_1_top_bg_pink_32dp};
    /**
     * Purple table for the "purple" key. Like the others, it is filled once during class
     * initialisation, before any instance exists, so it is ready whenever a style is bound.
     */
    public static int[] purpleColorIds = new int[] {
            R.drawable.appwidget_time_style_1_top_bg_purple_00dp,
            R.drawable.appwidget_time_style_1_top_bg_purple_01dp,
            R.drawable.appwidget_time_style_1_top_bg_purple_02dp,
            R.drawable.appwidget_time_style_1_top_bg_purple_03dp,
            R.drawable.appwidget_time_style_1_top_bg_purple_04dp,
            R.drawable.appwidget_time_style_1_top_bg_purple_05dp,
            R.drawable.appwidget_time_style_1_top_bg_purple_06dp,
            R.drawable.appwidget_time_style_1_top_bg_purple_07dp,
            R.drawable.appwidget_time_style_1_top_bg_purple_08dp,
            R.drawable.appwidget_time_style_1_top_bg_purple_09dp,
            R.drawable.appwidget_time_style_1_top_bg_purple_10dp,
            R.drawable.appwidget_time_style_1_top_bg_purple_11dp,
            R.drawable.appwidget_time_style_1_top_bg_purple_12dp,
            R.drawable.appwidget_time_style_1_top_bg_purple_13dp,
            R.drawable.appwidget_time_style_1_top_bg_purple_14dp,
            R.drawable.appwidget_time_style_1_top_bg_purple_15dp,
            R.drawable.appwidget_time_style_1_top_bg_purple_16dp,
            R.drawable.appwidget_time_style_1_top_bg_purple_17dp,
            R.drawable.appwidget_time_style_1_top_bg_purple_18dp,
            R.drawable.appwidget_time_style_1_top_bg_purple_19dp,
            R.drawable.appwidget_time_style_1_top_bg_purple_20dp,
            R.drawable.appwidget_time_style_1_top_bg_purple_21dp,
            R.drawable.appwidget_time_style_1_top_bg_purple_22dp,
            R.drawable.appwidget_time_style_1_top_bg_purple_23dp,
            R.drawable.appwidget_time_style_1_top_bg_purple_24dp,
            R.drawable.appwidget_time_style_1_top_bg_purple_25dp,
            R.drawable.appwidget_time_style_1_top_bg_purple_26dp,
            R.drawable.appwidget_time_style_1_top_bg_purple_27dp,
            R.drawable.appwidget_time_style_1_top_bg_purple_28dp,
            R.drawable.appwidget_time_style_1_top_bg_purple_29dp,
            R.drawable.appwidget_time_style_1_top_bg_purple_30dp,
            R.drawable.appwidget_time_style_1_top_bg_purple_31dp,
            R.drawable.appwidget_time_style_1_top_bg_purple_32dp};
    /**
     * Green table for "green". A lookup with a string that is not one of the six keys, such as a
     * misspelled "gren", gets null from colorIdsByName rather than this table.
     */
    public static int[] greenColorIds = new int[] {
            R.drawable.appwidget_time_style_1_top_bg_green_00dp,
            R.drawable.appwidget_time_style_1_top_bg_green_01dp,
            R.drawable.appwidget_time_style_1_top_bg_green_02dp,
            R.drawable.appwidget_time_style_1_top_bg_green_03dp,
            R.drawable.appwidget_time_style_1_top_bg_green_04dp,
            R.drawable.appwidget_time_style_1_top_bg_green_05dp,
            R.drawable.appwidget_time_style_1_top_bg_green_06dp,
            R.drawable.appwidget_time_style_1_top_bg_green_07dp,
            R.drawable.appwidget_time_style_1_top_bg_green_08dp,
            R.drawable.appwidget_time_style_1_top_bg_green_09dp,
            R.drawable.appwidget_time_style_1_top_bg_green_10dp,
            R.drawable.appwidget_time_style_1_top_bg_green_11dp,
            R.drawable.appwidget_time_style_1_top_bg_green_12dp,
            R.drawable.appwidget_time_style_1_top_bg_green_13dp,
            R.drawable.appwidget_time_style_1_top_bg_green_14dp,
            R.drawable.appwidget_time_style_1_top_bg_green_15dp,
            R.drawable.appwidget_time_style_1_top_bg_green_16dp,
            R.drawable.appwidget_time_style_1_top_bg_green_17dp,
            R.drawable.appwidget_time_style_1_top_bg_green_18dp,
            R.drawable.appwidget_time_style_1_top_bg_green_19dp,
            R.drawable.appwidget_time_style_1_top_bg_green_20dp,
            R.drawable.appwidget_time_style_1_top_bg_green_21dp,
            R.drawable.appwidget_time_style_1_top_bg_green_22dp,
            R.drawable.appwidget_time_style_1_top_bg_green_23dp,
            R.drawable.appwidget_time_style_1_top_bg_green_24dp,
            R.drawable.appwidget_time_style_1_top_bg_green_25dp,
            R.drawable.appwidget_time_style_1_top_bg_green_26dp,
            R.drawable.appwidget_time_style_1_top_bg_green_27dp,
            R.drawable.appwidget_time_style_1_top_bg_green_28dp,
            R.drawable.appwidget_time_style_1_top_bg_green_29dp,
            R.drawable.appwidget_time_style_1_top_bg_green_30dp,
            R.drawable.appwidget_time_style_1_top_bg_green_31dp,
            R.drawable.appwidget_time_style_1_top_bg_green_32dp};
    /**
     * Black table under "black", the last key put into the map. Its names run through the same
     * 00dp to 32dp sequence as every other table, so its size matches theirs at 33.
     */
    public static int[] blackColorIds = new int[] {
            R.drawable.appwidget_time_style_1_top_bg_black_00dp,
            R.drawable.appwidget_time_style_1_top_bg_black_01dp,
            R.drawable.appwidget_time_style_1_top_bg_black_02dp,
            R.drawable.appwidget_time_style_1_top_bg_black_03dp,
            R.drawable.appwidget_time_style_1_top_bg_black_04dp,
            R.drawable.appwidget_time_style_1_top_bg_black_05dp,
            R.drawable.appwidget_time_style_1_top_bg_black_06dp,
            R.drawable.appwidget_time_style_1_top_bg_black_07dp,
            R.drawable.appwidget_time_style_1_top_bg_black_08dp,
            R.drawable.appwidget_time_style_1_top_bg_black_09dp,
            R.drawable.appwidget_time_style_1_top_bg_black_10dp,
            R.drawable.appwidget_time_style_1_top_bg_black_11dp,
            R.drawable.appwidget_time_style_1_top_bg_black_12dp,
            R.drawable.appwidget_time_style_1_top_bg_black_13dp,
            R.drawable.appwidget_time_style_1_top_bg_black_14dp,
            R.drawable.appwidget_time_style_1_top_bg_black_15dp,
            R.drawable.appwidget_time_style_1_top_bg_black_16dp,
            R.drawable.appwidget_time_style_1_top_bg_black_17dp,
            R.drawable.appwidget_time_style_1_top_bg_black_18dp,
            R.drawable.appwidget_time_style_1_top_bg_black_19dp,
            R.drawable.appwidget_time_style_1_top_bg_black_20dp,
            R.drawable.appwidget_time_style_1_top_bg_black_21dp,
            R.drawable.appwidget_time_style_1_top_bg_black_22dp,
            R.drawable.appwidget_time_style_1_top_bg_black_23dp,
            R.drawable.appwidget_time_style_1_top_bg_black_24dp,
            R.drawable.appwidget_time_style_1_top_bg_black_25dp,
            R.drawable.appwidget_time_style_1_top_bg_black_26dp,
            R.drawable.appwidget_time_style_1_top_bg_black_27dp,
            R.drawable.appwidget_time_style_1_top_bg_black_28dp,
            R.drawable.appwidget_time_style_1_top_bg_black_29dp,
            R.drawable.appwidget_time_style_1_top_bg_black_30dp,
            R.drawable.appwidget_time_style_1_top_bg_black_31dp,
            R.drawable.appwidget_time_style_1_top_bg_black_32dp};

    /**
     * Maps each colour name to its drawable table; the static block below fills it with six keys.
     * Keys are lower-case and HashMap compares them exactly, so "Blue" finds nothing. Lookups need
     * the same strings that the swatch tags store and that bind compares against.
     */
    public static Map<String, int[]> colorIdsByName = new HashMap<>();

    static {
        // Runs once when the class is loaded, after the array initialisers above, because static
        // initialisers execute in text order. Moving this block above the arrays would put null
        // into the map for every colour.
        colorIdsByName.put("blue", blueColorIds);
        colorIdsByName.put("orange", orangeColorIds);
        colorIdsByName.put("pink", pinkColorIds);
        colorIdsByName.put("purple", purpleColorIds);
        colorIdsByName.put("green", greenColorIds);
        colorIdsByName.put("black", blackColorIds);
    }

    /**
     * Null until bindListeners assigns it. bind iterates this array, so calling bind first throws
     * NullPointerException. It holds the six swatches in the order blue, pink, green, orange,
     * purple, black.
     */
    public ImageView[] colorViews;
    /**
     * Marks the stored colour among the swatches. It reads "time_style_1_top_bg", using "blue"
     * when the key has no value. Each swatch is set selected when its tag string equals that value
     * and cleared otherwise, which also undoes any earlier selection. With "green" stored, only
     * the swatch whose tag reads "green" ends up selected; a value that matches no tag leaves all
     * six unselected.
     */
    @Override
    public void bind(JsonBundle config) {
        String selectValue = config.getWithDefault("time_style_1_top_bg", String.class, "blue");
        for (ImageView imageView : colorViews) {
            // Every swatch needs a non-null tag, since calling toString on a null tag throws; the
            // comparison is case-sensitive.
            imageView.setSelected(selectValue.equals(imageView.getTag().toString()));
        }
    }

    /**
     * Sets up the swatches and must run before any call to bind. It fills colorViews, shows the
     * current choice by calling bind, then attaches one click handler to each swatch.
     */
    @Override
    public void bindListeners(JsonBundle config) {
        // The six swatches come from binding; the order written here only sets the iteration order
        // in bind and in the loop below.
        colorViews = new ImageView[]{binding.blueImg, binding.pinkImg, binding.greenImg, binding.orangeImg, binding.purpleImg, binding.blackImg};
        // Needs colorViews assigned on the line above; run any earlier, bind would iterate null.
        bind(config);
        // imageView is final so the anonymous listener can capture it; each handler reads the tag
        // of its own swatch at click time.
        for (final ImageView imageView : colorViews) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag is stored under the key bind reads, so the next bind shows this
                    // colour as selected. This handler does not call bind itself, so it does not
                    // refresh the selected marks.
                    String color = imageView.getTag().toString();
                    saveValue("time_style_1_top_bg", color);
                }
            });
        }
    }

}
