/*
 * Plain holder filled while one feed is read. Title and error start as null. The two lists are
 * final and created empty, so callers add to them in place.
 */
package unnamed;

import com.jalnezo.widget.news.data.RSSItem;

import java.util.ArrayList;
import java.util.List;

/**
 * What one feed address gave: its title, its items and their preview images, or an error line.
 */
public class FeedResult {
    public String title;
    public String error;
    /**
     * getItems returns this same list, not a copy, so changes made through it change the result.
     */
    public final List<RSSItem> items = new ArrayList<>();
    /**
     * Filled separately from items; nothing here keeps the two lists the same length.
     */
    public final List<String> previewImages = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getError() {
        return error;
    }

    public void setErrorMessage(String error) {
        this.error = error;
    }

    public List<RSSItem> getItems() {
        return items;
    }

    public List<String> getPreviewImages() {
        return previewImages;
    }
}
