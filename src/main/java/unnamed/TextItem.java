/*
 * Mutable title and url pair, filled in from its constructor.
 */
package unnamed;

public class TextItem {
    public String title;

    public String url;

    public TextItem(String id, String title, String url, String color) {
        this.title = title;
        this.url = url;
    }
}
