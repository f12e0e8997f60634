/*
 * Fetches every given RSS url through the widget, retrying each failed fetch once, and collects
 * all items and error texts. It then shows a toast with the error lines and the number of items
 * fetched, passing notifyUser along. Only if requestId still equals the widget's last request key
 * are the items turned into database entities, the widget's stored rows replaced, its cached data
 * keys cleared and the widget redrawn, so a newer refresh is not overwritten by an older one.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.jalnezo.widget.news.BaseRssWidget;
import com.jalnezo.widget.news.data.NewsDatabase;
import com.jalnezo.widget.news.data.RSSItem;
import com.jalnezo.widget.news.data.entities.RssEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class RssRefreshTask implements Runnable {
    public final BaseRssWidget widget;
    public final List urls;
    public final boolean notifyUser;
    public final String requestId;

    @Override
    public final void run() {
        StringBuilder builder = new StringBuilder();
        ArrayList<RSSItem> items = new ArrayList<>();
        int count = 0;
        for (String url : (List<String>) urls) {
            FeedResult result = widget.fetchFeed(url);
            if (result == null) {
                // retry once after a short pause
                LogUtils.info("重试");
                // The one-second sleep blocks the current thread, so run() belongs on a background
                // thread.
                SystemClock.sleep(1000L);
                result = widget.fetchFeed(url);
            }
            if (result == null) {
                // A url that fails twice gets a placeholder result whose error text names the url,
                // so its failure shows up in the toast.
                result = new FeedResult();
                result.error = StringUtils.concat(url, "获取数据失败");
            }
            items.addAll(result.items);
            for (RSSItem item : result.items) {
                LogUtils.info(StringUtils.builder("title ").append(item.getTitle()).toString());
                LogUtils.info("image  " + item.getPreviewImg());
            }
            count += result.items.size();
            if (!TextUtils.isEmpty(result.error)) {
                builder.append(result.error);
                builder.append("\n");
            }
        }
        // Example: with two urls, where the first fails twice and the second returns 5 items, the
        // toast shows the first url's error line followed by the count 5.
        widget.showToast(notifyUser,
                builder.append(String.format(Locale.getDefault(), "重新获取%d条新数据",
                Integer.valueOf(count))).toString());
        // store the result only while this request is still the widget's current one
        if (requestId.equals(widget.lastRequestKey)) {
            ArrayList<RssEntity> entities = new ArrayList<>(items.size());
            for (RSSItem item : items) {
                RssEntity entity = new RssEntity();
                entity.createTime = System.currentTimeMillis();
                entity.serialId = widget.serialId;
                entity.rssTitle = item.rssTitle;
                entity.rssLink = item.rssLink;
                entity.link = item.link;
                entity.title = item.title;
                entity.description = item.description;
                entity.pubDate = item.pubDate;
                entity.pubDateTime = item.pubDateTime;
                entity.previewImg = item.previewImg;
                entities.add(entity);
            }
            // Deleting before inserting replaces the rows for this widget's serialId rather than
            // adding to them; an empty fetch leaves no rows.
            NewsDatabase.getInstance().rssDao().deleteBySerialId(widget.serialId);
            NewsDatabase.getInstance().rssDao().insertAll(entities);
            widget.widgetRenderer.put("rss_data", null);
            widget.widgetRenderer.put("data", null);
            widget.redraw();
        }
    }

    public RssRefreshTask(BaseRssWidget widget, List urls, boolean notifyUser, String requestId) {
        this.widget = widget;
        this.urls = urls;
        this.notifyUser = notifyUser;
        this.requestId = requestId;
    }
}
