/*
 * Builds a fixed table of nineteen colour families once, when the class loads, each keyed by a
 * string constant and made of named hex shades wrapped in an ItemSummary stored in palettes. The
 * static block reuses the shared colors field for every family. It assigns a fresh list, fills it
 * entry by entry, wraps it in an ItemSummary and puts it under the family key, then moves on.
 * getPreviewColors reads three fixed positions from one family's summary. It relies on the static
 * block having run, which the JVM guarantees before any static method of the class executes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 颜色调色板
 */
public class ColorPalette {

    /**
     * Family keys: each string is both the palettes map key and the first argument of every entry
     * in that family, so changing one value changes the lookup key and what the entries carry.
     */
    public static final String RED = "red";
    public static final String PINK = "pink";
    public static final String PURPLE = "purple";
    public static final String DEEP_PURPLE = "deep_purple";
    public static final String INDIGO = "indigo";
    public static final String BLUE = "blue";
    public static final String LIGHT_BLUE = "light_blue";
    public static final String CYAN = "cyan";
    public static final String TEAL = "teal";
    public static final String GREEN = "green";
    public static final String LIGHT_GREEN = "light_green";
    public static final String LIME = "lime";
    public static final String YELLOW = "yellow";
    public static final String AMBER = "amber";
    public static final String ORANGE = "orange";
    public static final String DEEP_ORANGE = "deep_orange";
    public static final String BROWN = "brown";
    public static final String GREY = "grey";
    public static final String BLUE_GREY = "blue_grey";

    /**
     * Insertion-ordered, so iterating it yields the families in the order of the static block, red
     * first and blue_grey last. This field must stay declared above the static block, because
     * static initializers run top to bottom and the block puts into it.
     */
    public static final Map<String, ItemSummary> palettes = new LinkedHashMap<>();

    // Holds the last palette list built by the static initializer
    public static List<TextItem> colors;
    /**
     * Declared final with no initializer, so Java requires the static block to assign it exactly
     * once; removing that assignment is a compile error.
     */
    public static final List<String> colorNames;

    static {
        // 红色模板
        colors = new ArrayList<>();
        // This is the one assignment the final field gets, and the list starts empty.
        colorNames = new ArrayList<>();
        // Red is the only family whose first shade goes through TextItemHelper.addItem; every
        // other family adds its first and last shades with the TextItem constructor directly and
        // uses the helper for the shades between.
        TextItemHelper.addItem(RED, "red_50", "#ffebee", "", colors);
        TextItemHelper.addItem(RED, "red_100", "#ffcdd2", "", colors);
        TextItemHelper.addItem(RED, "red_200", "#ef9a9a", "", colors);
        TextItemHelper.addItem(RED, "red_300", "#e57373", "", colors);
        TextItemHelper.addItem(RED, "red_400", "#ef5350", "", colors);
        TextItemHelper.addItem(RED, "red_500", "#f44336", "", colors);
        TextItemHelper.addItem(RED, "red_600", "#e53935", "", colors);
        TextItemHelper.addItem(RED, "red_700", "#d32f2f", "", colors);
        TextItemHelper.addItem(RED, "red_800", "#c62828", "", colors);
        colors.add(new TextItem(RED, "red_900", "#b71c1c", ""));
        // The summary is created only after all ten red shades are in the list, so it is built
        // from the complete family whatever ItemSummary does with the list it receives.
        palettes.put(RED, new ItemSummary(colors));
        // 粉色模板
        colors = new ArrayList<>();
        // colors already points at a new empty list here, so pink's entries cannot land in red's
        // list; a missed reassignment would append this family onto the previous one.
        colors.add(new TextItem(PINK, "pink_50", "#fce4ec", ""));
        TextItemHelper.addItem(PINK, "pink_100", "#f8bbd0", "", colors);
        TextItemHelper.addItem(PINK, "pink_200", "#f48fb1", "", colors);
        TextItemHelper.addItem(PINK, "pink_300", "#f06292", "", colors);
        TextItemHelper.addItem(PINK, "pink_400", "#ec407a", "", colors);
        TextItemHelper.addItem(PINK, "pink_500", "#e91e63", "", colors);
        TextItemHelper.addItem(PINK, "pink_600", "#d81b60", "", colors);
        TextItemHelper.addItem(PINK, "pink_700", "#c2185b", "", colors);
        TextItemHelper.addItem(PINK, "pink_800", "#ad1457", "", colors);
        colors.add(new TextItem(PINK, "pink_900", "#880e4f", ""));
        // Each put uses a distinct key; reusing a key would replace the earlier summary while
        // keeping its original position in the iteration order.
        palettes.put(PINK, new ItemSummary(colors));
        // 紫色模板
        colors = new ArrayList<>();
        colors.add(new TextItem(PURPLE, "purple_50", "#f3e5f5", ""));
        TextItemHelper.addItem(PURPLE, "purple_100", "#e1bee7", "", colors);
        TextItemHelper.addItem(PURPLE, "purple_200", "#ce93d8", "", colors);
        TextItemHelper.addItem(PURPLE, "purple_300", "#ba68c8", "", colors);
        TextItemHelper.addItem(PURPLE, "purple_400", "#ab47bc", "", colors);
        TextItemHelper.addItem(PURPLE, "purple_500", "#9c27b0", "", colors);
        TextItemHelper.addItem(PURPLE, "purple_600", "#8e24aa", "", colors);
        TextItemHelper.addItem(PURPLE, "purple_700", "#7b1fa2", "", colors);
        TextItemHelper.addItem(PURPLE, "purple_800", "#6a1b9a", "", colors);
        colors.add(new TextItem(PURPLE, "purple_900", "#4a148c", ""));
        palettes.put(PURPLE, new ItemSummary(colors));
        // 深紫模板
        colors = new ArrayList<>();
        colors.add(new TextItem(DEEP_PURPLE, "deep_purple_50", "#ede7f6", ""));
        TextItemHelper.addItem(DEEP_PURPLE, "deep_purple_100", "#d1c4e9", "", colors);
        TextItemHelper.addItem(DEEP_PURPLE, "deep_purple_200", "#b39ddb", "", colors);
        TextItemHelper.addItem(DEEP_PURPLE, "deep_purple_300", "#9575cd", "", colors);
        TextItemHelper.addItem(DEEP_PURPLE, "deep_purple_400", "#7e57c2", "", colors);
        TextItemHelper.addItem(DEEP_PURPLE, "deep_purple_500", "#673ab7", "", colors);
        TextItemHelper.addItem(DEEP_PURPLE, "deep_purple_600", "#5e35b1", "", colors);
        TextItemHelper.addItem(DEEP_PURPLE, "deep_purple_700", "#512da8", "", colors);
        TextItemHelper.addItem(DEEP_PURPLE, "deep_purple_800", "#4527a0", "", colors);
        colors.add(new TextItem(DEEP_PURPLE, "deep_purple_900", "#311b92", ""));
        palettes.put(DEEP_PURPLE, new ItemSummary(colors));
        // From indigo onward each family follows the same four steps: new list, shades added from
        // the 50 name up to the 900 name, wrap in ItemSummary, put under its key.
        colors = new ArrayList<>();
        colors.add(new TextItem(INDIGO, "indigo_50", "#e8eaf6", ""));
        TextItemHelper.addItem(INDIGO, "indigo_100", "#c5cae9", "", colors);
        TextItemHelper.addItem(INDIGO, "indigo_200", "#9fa8da", "", colors);
        TextItemHelper.addItem(INDIGO, "indigo_300", "#7986cb", "", colors);
        TextItemHelper.addItem(INDIGO, "indigo_400", "#5c6bc0", "", colors);
        TextItemHelper.addItem(INDIGO, "indigo_500", "#3f51b5", "", colors);
        TextItemHelper.addItem(INDIGO, "indigo_600", "#3949ab", "", colors);
        TextItemHelper.addItem(INDIGO, "indigo_700", "#303f9f", "", colors);
        TextItemHelper.addItem(INDIGO, "indigo_800", "#283593", "", colors);
        colors.add(new TextItem(INDIGO, "indigo_900", "#1a237e", ""));
        palettes.put(INDIGO, new ItemSummary(colors));
        // "blue" and "light_blue" are separate keys with separate lists, so a lookup for one never
        // returns the other; the same holds for purple and deep_purple, green and light_green,
        // orange and deep_orange, grey and blue_grey.
        colors = new ArrayList<>();
        colors.add(new TextItem(BLUE, "blue_50", "#e3f2fd", ""));
        TextItemHelper.addItem(BLUE, "blue_100", "#bbdefb", "", colors);
        TextItemHelper.addItem(BLUE, "blue_200", "#90caf9", "", colors);
        TextItemHelper.addItem(BLUE, "blue_300", "#64b5f6", "", colors);
        TextItemHelper.addItem(BLUE, "blue_400", "#42a5f5", "", colors);
        TextItemHelper.addItem(BLUE, "blue_500", "#2196f3", "", colors);
        TextItemHelper.addItem(BLUE, "blue_600", "#1e88e5", "", colors);
        TextItemHelper.addItem(BLUE, "blue_700", "#1976d2", "", colors);
        TextItemHelper.addItem(BLUE, "blue_800", "#1565c0", "", colors);
        colors.add(new TextItem(BLUE, "blue_900", "#0d47a1", ""));
        palettes.put(BLUE, new ItemSummary(colors));
        colors = new ArrayList<>();
        colors.add(new TextItem(LIGHT_BLUE, "light_blue_50", "#e1f5fe", ""));
        TextItemHelper.addItem(LIGHT_BLUE, "light_blue_100", "#b3e5fc", "", colors);
        TextItemHelper.addItem(LIGHT_BLUE, "light_blue_200", "#81d4fa", "", colors);
        TextItemHelper.addItem(LIGHT_BLUE, "light_blue_300", "#4fc3f7", "", colors);
        TextItemHelper.addItem(LIGHT_BLUE, "light_blue_400", "#29b6f6", "", colors);
        TextItemHelper.addItem(LIGHT_BLUE, "light_blue_500", "#03a9f4", "", colors);
        TextItemHelper.addItem(LIGHT_BLUE, "light_blue_600", "#039be5", "", colors);
        TextItemHelper.addItem(LIGHT_BLUE, "light_blue_700", "#0288d1", "", colors);
        TextItemHelper.addItem(LIGHT_BLUE, "light_blue_800", "#0277bd", "", colors);
        colors.add(new TextItem(LIGHT_BLUE, "light_blue_900", "#01579b", ""));
        palettes.put(LIGHT_BLUE, new ItemSummary(colors));
        colors = new ArrayList<>();
        colors.add(new TextItem(CYAN, "cyan_50", "#e0f7fa", ""));
        TextItemHelper.addItem(CYAN, "cyan_100", "#b2ebf2", "", colors);
        TextItemHelper.addItem(CYAN, "cyan_200", "#80deea", "", colors);
        TextItemHelper.addItem(CYAN, "cyan_300", "#4dd0e1", "", colors);
        TextItemHelper.addItem(CYAN, "cyan_400", "#26c6da", "", colors);
        TextItemHelper.addItem(CYAN, "cyan_500", "#00bcd4", "", colors);
        TextItemHelper.addItem(CYAN, "cyan_600", "#00acc1", "", colors);
        TextItemHelper.addItem(CYAN, "cyan_700", "#0097a7", "", colors);
        TextItemHelper.addItem(CYAN, "cyan_800", "#00838f", "", colors);
        TextItemHelper.addItem(CYAN, "cyan_900", "#006064", "", colors);
        // Cyan is the only family that also carries the A100, A200, A400 and A700 shades after its
        // 900 shade, giving it fourteen entries instead of ten; code that assumes ten entries per
        // family would miss these.
        TextItemHelper.addItem(CYAN, "cyan_A100", "#84ffff", "", colors);
        TextItemHelper.addItem(CYAN, "cyan_A200", "#18ffff", "", colors);
        TextItemHelper.addItem(CYAN, "cyan_A400", "#00e5ff", "", colors);
        colors.add(new TextItem(CYAN, "cyan_A700", "#00b8d4", ""));
        palettes.put(CYAN, new ItemSummary(colors));
        colors = new ArrayList<>();
        colors.add(new TextItem(TEAL, "teal_50", "#e0f2f1", ""));
        TextItemHelper.addItem(TEAL, "teal_100", "#b2dfdb", "", colors);
        TextItemHelper.addItem(TEAL, "teal_200", "#80cbc4", "", colors);
        TextItemHelper.addItem(TEAL, "teal_300", "#4db6ac", "", colors);
        TextItemHelper.addItem(TEAL, "teal_400", "#26a69a", "", colors);
        TextItemHelper.addItem(TEAL, "teal_500", "#009688", "", colors);
        TextItemHelper.addItem(TEAL, "teal_600", "#00897b", "", colors);
        TextItemHelper.addItem(TEAL, "teal_700", "#00796b", "", colors);
        TextItemHelper.addItem(TEAL, "teal_800", "#00695c", "", colors);
        colors.add(new TextItem(TEAL, "teal_900", "#004d40", ""));
        palettes.put(TEAL, new ItemSummary(colors));
        colors = new ArrayList<>();
        // Green starts at the 100 shade, not 50, so its list has nine entries and every position
        // is shifted by one against red: index 2 holds green_300 where red's index 2 holds
        // red_200. getPreviewColors reads fixed positions, so check it before adding a green_50
        // entry.
        colors.add(new TextItem(GREEN, "green_100", "#c8e6c9", ""));
        TextItemHelper.addItem(GREEN, "green_200", "#a5d6a7", "", colors);
        TextItemHelper.addItem(GREEN, "green_300", "#81c784", "", colors);
        TextItemHelper.addItem(GREEN, "green_400", "#66bb6a", "", colors);
        TextItemHelper.addItem(GREEN, "green_500", "#4caf50", "", colors);
        TextItemHelper.addItem(GREEN, "green_600", "#43a047", "", colors);
        TextItemHelper.addItem(GREEN, "green_700", "#388e3c", "", colors);
        TextItemHelper.addItem(GREEN, "green_800", "#2e7d32", "", colors);
        colors.add(new TextItem(GREEN, "green_900", "#1b5e20", ""));
        palettes.put(GREEN, new ItemSummary(colors));
        // light_green gets a list of its own even though it follows green. Its ten entries start
        // at the 50 shade, so its positions line up with red's, not with green's.
        colors = new ArrayList<>();
        colors.add(new TextItem(LIGHT_GREEN, "light_green_50", "#f1f8e9", ""));
        TextItemHelper.addItem(LIGHT_GREEN, "light_green_100", "#dcedc8", "", colors);
        TextItemHelper.addItem(LIGHT_GREEN, "light_green_200", "#c5e1a5", "", colors);
        TextItemHelper.addItem(LIGHT_GREEN, "light_green_300", "#aed581", "", colors);
        TextItemHelper.addItem(LIGHT_GREEN, "light_green_400", "#9ccc65", "", colors);
        TextItemHelper.addItem(LIGHT_GREEN, "light_green_500", "#8bc34a", "", colors);
        TextItemHelper.addItem(LIGHT_GREEN, "light_green_600", "#7cb342", "", colors);
        TextItemHelper.addItem(LIGHT_GREEN, "light_green_700", "#689f38", "", colors);
        TextItemHelper.addItem(LIGHT_GREEN, "light_green_800", "#558b2f", "", colors);
        colors.add(new TextItem(LIGHT_GREEN, "light_green_900", "#33691e", ""));
        palettes.put(LIGHT_GREEN, new ItemSummary(colors));
        colors = new ArrayList<>();
        colors.add(new TextItem(LIME, "lime_50", "#f9fbe7", ""));
        TextItemHelper.addItem(LIME, "lime_100", "#f0f4c3", "", colors);
        TextItemHelper.addItem(LIME, "lime_200", "#e6ee9c", "", colors);
        TextItemHelper.addItem(LIME, "lime_300", "#dce775", "", colors);
        TextItemHelper.addItem(LIME, "lime_400", "#d4e157", "", colors);
        TextItemHelper.addItem(LIME, "lime_500", "#cddc39", "", colors);
        TextItemHelper.addItem(LIME, "lime_600", "#c0ca33", "", colors);
        TextItemHelper.addItem(LIME, "lime_700", "#afb42b", "", colors);
        TextItemHelper.addItem(LIME, "lime_800", "#9e9d24", "", colors);
        colors.add(new TextItem(LIME, "lime_900", "#827717", ""));
        palettes.put(LIME, new ItemSummary(colors));
        colors = new ArrayList<>();
        colors.add(new TextItem(YELLOW, "yellow_50", "#fffde7", ""));
        TextItemHelper.addItem(YELLOW, "yellow_100", "#fff9c4", "", colors);
        TextItemHelper.addItem(YELLOW, "yellow_200", "#fff59d", "", colors);
        TextItemHelper.addItem(YELLOW, "yellow_300", "#fff176", "", colors);
        TextItemHelper.addItem(YELLOW, "yellow_400", "#ffee58", "", colors);
        TextItemHelper.addItem(YELLOW, "yellow_500", "#ffeb3b", "", colors);
        TextItemHelper.addItem(YELLOW, "yellow_600", "#fdd835", "", colors);
        TextItemHelper.addItem(YELLOW, "yellow_700", "#fbc02d", "", colors);
        TextItemHelper.addItem(YELLOW, "yellow_800", "#f9a825", "", colors);
        colors.add(new TextItem(YELLOW, "yellow_900", "#f57f17", ""));
        palettes.put(YELLOW, new ItemSummary(colors));
        colors = new ArrayList<>();
        colors.add(new TextItem(AMBER, "amber_50", "#fff8e1", ""));
        TextItemHelper.addItem(AMBER, "amber_100", "#ffecb3", "", colors);
        TextItemHelper.addItem(AMBER, "amber_200", "#ffe082", "", colors);
        TextItemHelper.addItem(AMBER, "amber_300", "#ffd54f", "", colors);
        TextItemHelper.addItem(AMBER, "amber_400", "#ffca28", "", colors);
        TextItemHelper.addItem(AMBER, "amber_500", "#ffc107", "", colors);
        TextItemHelper.addItem(AMBER, "amber_600", "#ffb300", "", colors);
        TextItemHelper.addItem(AMBER, "amber_700", "#ffa000", "", colors);
        TextItemHelper.addItem(AMBER, "amber_800", "#ff8f00", "", colors);
        colors.add(new TextItem(AMBER, "amber_900", "#ff6f00", ""));
        palettes.put(AMBER, new ItemSummary(colors));
        colors = new ArrayList<>();
        colors.add(new TextItem(ORANGE, "orange_50", "#fff3e0", ""));
        TextItemHelper.addItem(ORANGE, "orange_100", "#ffe0b2", "", colors);
        TextItemHelper.addItem(ORANGE, "orange_200", "#ffcc80", "", colors);
        TextItemHelper.addItem(ORANGE, "orange_300", "#ffb74d", "", colors);
        TextItemHelper.addItem(ORANGE, "orange_400", "#ffa726", "", colors);
        TextItemHelper.addItem(ORANGE, "orange_500", "#ff9800", "", colors);
        TextItemHelper.addItem(ORANGE, "orange_600", "#fb8c00", "", colors);
        TextItemHelper.addItem(ORANGE, "orange_700", "#f57c00", "", colors);
        TextItemHelper.addItem(ORANGE, "orange_800", "#ef6c00", "", colors);
        colors.add(new TextItem(ORANGE, "orange_900", "#e65100", ""));
        palettes.put(ORANGE, new ItemSummary(colors));
        // deep_orange keeps the usual ten shades from 50 to 900; only cyan, green and grey differ
        // from that count.
        colors = new ArrayList<>();
        colors.add(new TextItem(DEEP_ORANGE, "deep_orange_50", "#fbe9e7", ""));
        TextItemHelper.addItem(DEEP_ORANGE, "deep_orange_100", "#ffccbc", "", colors);
        TextItemHelper.addItem(DEEP_ORANGE, "deep_orange_200", "#ffab91", "", colors);
        TextItemHelper.addItem(DEEP_ORANGE, "deep_orange_300", "#ff8a65", "", colors);
        TextItemHelper.addItem(DEEP_ORANGE, "deep_orange_400", "#ff7043", "", colors);
        TextItemHelper.addItem(DEEP_ORANGE, "deep_orange_500", "#ff5722", "", colors);
        TextItemHelper.addItem(DEEP_ORANGE, "deep_orange_600", "#f4511e", "", colors);
        TextItemHelper.addItem(DEEP_ORANGE, "deep_orange_700", "#e64a19", "", colors);
        TextItemHelper.addItem(DEEP_ORANGE, "deep_orange_800", "#d84315", "", colors);
        colors.add(new TextItem(DEEP_ORANGE, "deep_orange_900", "#bf360c", ""));
        palettes.put(DEEP_ORANGE, new ItemSummary(colors));
        colors = new ArrayList<>();
        colors.add(new TextItem(BROWN, "brown_50", "#efebe9", ""));
        TextItemHelper.addItem(BROWN, "brown_100", "#d7ccc8", "", colors);
        TextItemHelper.addItem(BROWN, "brown_200", "#bcaaa4", "", colors);
        TextItemHelper.addItem(BROWN, "brown_300", "#a1887f", "", colors);
        TextItemHelper.addItem(BROWN, "brown_400", "#8d6e63", "", colors);
        TextItemHelper.addItem(BROWN, "brown_500", "#795548", "", colors);
        TextItemHelper.addItem(BROWN, "brown_600", "#6d4c41", "", colors);
        TextItemHelper.addItem(BROWN, "brown_700", "#5d4037", "", colors);
        TextItemHelper.addItem(BROWN, "brown_800", "#4e342e", "", colors);
        colors.add(new TextItem(BROWN, "brown_900", "#3e2723", ""));
        palettes.put(BROWN, new ItemSummary(colors));
        // Grey's middle run goes through the helper up to and including grey_900, so only
        // grey_1000 is added directly at the end.
        colors = new ArrayList<>();
        colors.add(new TextItem(GREY, "grey_50", "#fafafa", ""));
        TextItemHelper.addItem(GREY, "grey_100", "#f5f5f5", "", colors);
        TextItemHelper.addItem(GREY, "grey_200", "#eeeeee", "", colors);
        TextItemHelper.addItem(GREY, "grey_300", "#e0e0e0", "", colors);
        TextItemHelper.addItem(GREY, "grey_400", "#bdbdbd", "", colors);
        TextItemHelper.addItem(GREY, "grey_500", "#9e9e9e", "", colors);
        TextItemHelper.addItem(GREY, "grey_600", "#757575", "", colors);
        TextItemHelper.addItem(GREY, "grey_700", "#616161", "", colors);
        TextItemHelper.addItem(GREY, "grey_800", "#424242", "", colors);
        TextItemHelper.addItem(GREY, "grey_900", "#212121", "", colors);
        // Grey gets an eleventh entry, grey_1000 with #000000, after grey_900, so its last entry
        // is pure black rather than the 900 shade the ten-shade families end on.
        colors.add(new TextItem(GREY, "grey_1000", "#000000", ""));
        palettes.put(GREY, new ItemSummary(colors));
        colors = new ArrayList<>();
        colors.add(new TextItem(BLUE_GREY, "blue_grey_50", "#eceff1", ""));
        TextItemHelper.addItem(BLUE_GREY, "blue_grey_100", "#cfd8dc", "", colors);
        TextItemHelper.addItem(BLUE_GREY, "blue_grey_200", "#b0bec5", "", colors);
        TextItemHelper.addItem(BLUE_GREY, "blue_grey_300", "#90a4ae", "", colors);
        TextItemHelper.addItem(BLUE_GREY, "blue_grey_400", "#78909c", "", colors);
        TextItemHelper.addItem(BLUE_GREY, "blue_grey_500", "#607d8b", "", colors);
        TextItemHelper.addItem(BLUE_GREY, "blue_grey_600", "#546e7a", "", colors);
        TextItemHelper.addItem(BLUE_GREY, "blue_grey_700", "#455a64", "", colors);
        TextItemHelper.addItem(BLUE_GREY, "blue_grey_800", "#37474f", "", colors);
        colors.add(new TextItem(BLUE_GREY, "blue_grey_900", "#263238", ""));
        // After this put palettes holds all nineteen families; the map is public and mutable, so
        // callers can still add or replace entries later.
        palettes.put(BLUE_GREY, new ItemSummary(colors));
    }

    /**
     * Returns the url of the entries at positions 2, 3 and 4 of the named family's summary. An
     * unknown key makes palettes.get return null and the first .items access throw
     * NullPointerException, and keys match exactly, so "Red" misses while "red" hits. A family
     * with fewer than five items fails at the index lookup.
     */
    public static List<String> getPreviewColors(String colorType) {
        // Capacity 3 only presizes the backing array for the three adds below; the returned list
        // is an ordinary growable ArrayList.
        List<String> c = new ArrayList<>(3);
        // Each of the three lines repeats the same palettes lookup, and results are added in
        // position order, so the returned list runs index 2, then 3, then 4 of the family's items.
        c.add(palettes.get(colorType).items.get(2).url);
        c.add(palettes.get(colorType).items.get(3).url);
        c.add(palettes.get(colorType).items.get(4).url);
        return c;
    }
}
