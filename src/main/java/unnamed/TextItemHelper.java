/*
 * Static helper with no state; the list passed in is changed in place, so it must accept
 * additions.
 */
package unnamed;

import java.util.List;

/**
 * Builds palette entries.
 */
public class TextItemHelper {

    /**
     * Appends a new TextItem made of the four values to the list.
     */
    public static void addItem(String id, String title, String url, String color, List<TextItem> list) {
        list.add(new TextItem(id, title, url, color));
    }
}
