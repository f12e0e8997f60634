/*
 * Plain data holder for one item: title, body text, image URL, saved image path, width, height,
 * and start and end times.
 */
package unnamed;

public class ItemInfo {

    /**
     * 标题
     */
    public String title;
    /**
     * 正文
     */
    public String content;
    /**
     * 图片Url
     */
    public String url;
    /**
     * 图片保存的路径
     */
    public String imagePath;

    public int width;
    public int height;
    public long startTime;
    public long endTime;

}
