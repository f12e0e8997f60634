/*
 * Plain data holder for a widget entry's title, subtitle, URL, count, timestamps and size.
 */
package unnamed;

public class WidgetConfigData {
    public String title;

    public String subtitle;

    public String url;

    public int count;

    public long createdAt;

    public long updatedAt;

    public int width;

    public int height;
}
