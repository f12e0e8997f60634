/*
 * Renders an RSS or Atom news widget from rows cached in NewsDatabase and refreshes those rows
 * from the network. createView reads the cached RssEntity rows for this widget's serialId and
 * starts refreshData when the configured URL list differs from lastUrls. It then hands the rows to
 * the subclass's buildView. refreshData allows at most one request per 10 seconds, using a
 * timestamp kept in widgetRenderer, and runs an RssRefreshTask on a new thread. fetchFeed wraps
 * parseFeed, which downloads a URL with jsoup, turns an RSS channel or Atom feed into RSSItem
 * objects, and fills in missing times and guids.
 */
package com.jalnezo.widget.news;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jalnezo.widget.news.data.NewsDatabase;
import com.jalnezo.widget.news.data.RSSItem;
import com.jalnezo.widget.news.data.entities.RssEntity;
import com.dalsatec.core.utils.ToastUtils;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import unnamed.WidgetBase;
import unnamed.WidgetSizeCalculator;
import unnamed.RssSettingsFeature;
import unnamed.JsonBundle;
import unnamed.LogUtils;
import unnamed.RssUpdateRateFeature;
import unnamed.IdGenerator;
import unnamed.StringUtils;
import unnamed.FeedResult;
import unnamed.RssRefreshTask;
import unnamed.TrustAllManager;

/**
 * Subclasses only supply buildView; loading the cache, throttling refreshes and parsing feeds all
 * happen here.
 */
public abstract class BaseRssWidget extends WidgetBase {

    /**
     * Null until the first createView, so the first render always triggers a refresh.
     */
    public List<String> lastUrls;
    /**
     * Empty until the first real refresh; each refresh that passes the throttle overwrites it with
     * a fresh id before its task starts.
     */
    public String lastRequestKey = "";

    public BaseRssWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public View createView(WidgetSizeCalculator widgetRenderer) {
        JsonBundle renderOptions = widgetRenderer.options;
        // The view is always built from the cached rows; a refresh started below is asynchronous
        // and does not change what this call returns.
        List<RssEntity> rssEntities = loadCachedEntities();
        List<String> urls = RssSettingsFeature.readRssLinks(renderOptions);
        // List.equals compares order and content, so reordering the same links also counts as a
        // change. On the first call lastUrls is null and the comparison is false.
        if (!urls.equals(lastUrls)) {
            refreshData(renderOptions, true);
            // Assigned after refreshData, so an early return there, such as an empty list, still
            // records the list and stops a retry on the next render.
            lastUrls = urls;
        }
        LogUtils.info(new Gson().toJson(rssEntities));
        return buildView(widgetRenderer, rssEntities);
    }

    public abstract View buildView(WidgetSizeCalculator widgetRenderer, List<RssEntity> rssEntities);

    @Override
    public void logDestroy() {
        super.logDestroy();
        // Removes this widget's cached rows so the next widget with a new serialId starts empty.
        NewsDatabase.getInstance().rssDao().deleteBySerialId(serialId);
    }

    @Override
    public boolean canApply(JsonBundle renderOptions) {
        // A rate of -1 skips the silent refresh. Any other value refreshes without toasts, and the
        // method always returns true either way.
        if (RssUpdateRateFeature.readRssUpdateRate(renderOptions) != -1) {
            // 静默刷新数据，采用值
            refreshData(renderOptions, false);
        }
        return true;
    }

    public final FeedResult fetchFeed(String address) {
        try {
            FeedResult result = parseFeed(address);
            List<RSSItem> rssItemList = result.getItems();
            Date now = new Date();
            for (int i = 0, ii = rssItemList.size(); i < ii; i++) {
                // 如果没有时间的话，就标注当前时间
                RSSItem item = rssItemList.get(i);
                // Items without a parseable date get now + (count - index). With three items they
                // get now+3, now+2 and now+1, so earlier feed entries keep the larger time.
                if (item.getPubDateTime() == 0) {
                    item.setPubDateTime(now.getTime() + ii - i);
                }
                // The link stands in as the guid when the feed gives none, so every item gets an
                // identifier when it has a link.
                if (TextUtils.isEmpty(item.getGuid())) {
                    item.setGuid(item.getLink());
                }
            }
            return result;
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.info(e.getMessage());
        }
        return null;
    }

    public List<RssEntity> loadCachedEntities() {
        List<RssEntity> rssEntities = NewsDatabase.getInstance().rssDao().queryBySerialId(serialId);
        // Callers never receive null, only an empty list when nothing is cached.
        if (rssEntities == null) {
            rssEntities = new ArrayList<>();
        }
        return rssEntities;
    }


    public final String getElementText(Element element) {
        // Lets the parser read optional tags without null checks; a missing tag yields "".
        if (element == null) {
            return "";
        }
        return element.text();
    }

    private static long parseIsoDate(String text) throws ParseException {
        // SimpleDateFormat's Z letter accepts only offsets like +0000. Fractional seconds are
        // removed first, then a trailing Z or z becomes +0000, then a colon offset such as +05:30
        // becomes +0530. So "T10:20:30.5Z" becomes "T10:20:30+0000".
        String s = text.trim().replaceFirst("\\.\\d+", "").replaceFirst("[Zz]$", "+0000")
                .replaceFirst("([+-]\\d{2}):(\\d{2})$", "$1$2");
        // Locale.US keeps parsing independent of the device language; text that still doesn't
        // match throws ParseException.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).parse(s).getTime();
    }

    /**
     * 抓取图片
     */
    public final String extractFirstImage(String content) {
        List<String> images = new ArrayList<>();
        // Matches each img tag, case-insensitively, up to its closing bracket.
        String p_rule = "<img.*src\\s*=\\s*(.*?)[^>]*?>";
        String d_rule = ",";
        // Captures the src value, stopping at a quote, a bracket or whitespace. For <img class="a"
        // src="x.png"> it yields x.png, and for src=x.png> it also yields x.png.
        String regExp_rule = "src\\s*=\\s*\"?(.*?)(\"|>|\\s+)";
        String con = "";
        Matcher m_image = Pattern.compile(p_rule, Pattern.CASE_INSENSITIVE).matcher(content);
        while (m_image.find()) {
            con += d_rule + m_image.group();
            Matcher m = Pattern.compile(regExp_rule).matcher(con);
            while (m.find()) {
                images.add(m.group(1));
            }
        }
        // Only the first captured src is used, which comes from the first img tag; null means no
        // image was found.
        return images.size() == 0 ? null : images.get(0);
    }

    /**
     * 解析RSS或Atom源
     *
     * @param address rss链接
     */
    public final FeedResult parseFeed(String address) throws IOException {
        String title;
        Elements rssElements;
        Elements atomElements;
        FeedResult result = new FeedResult();
        // A 10-second timeout applies to both connection paths; a timeout surfaces as IOException
        // to fetchFeed.
        Connection connection = Jsoup.connect(address).timeout(10000);
        if (address.contains("feed43.com")) {
            Connection feed43Connection = Jsoup.connect(address);

            TrustManager[] trustAllManager = new TrustManager[]{new TrustAllManager()};
            SSLSocketFactory sslSocketFactory;
            try {
                SSLContext sc = SSLContext.getInstance("SSL");
                sc.init(null, trustAllManager, new java.security.SecureRandom());
                sslSocketFactory = sc.getSocketFactory();
            } catch (NoSuchAlgorithmException | KeyManagementException e) {
                throw new RuntimeException("Failed to create a SSL socket factory", e);
            }
            connection = feed43Connection.sslSocketFactory(sslSocketFactory).timeout(10000);
        }

        //使用jsoup请求html后分析
        Document document = connection.get();
        rssElements = document.select("rss");
        atomElements = document.select("feed");
        // A document with neither an rss nor a feed element yields a result with no items and only
        // an error message.
        if (rssElements.isEmpty() && atomElements.isEmpty()) {
            result.setErrorMessage(StringUtils.concat("检查到非RSS源地址：", address));
        } else {
            // The RSS branch is checked first, so a document containing both rss and feed elements
            // is parsed as RSS.
            if (!rssElements.isEmpty()) {
                rssElements.attr("version");

                Element channelElem = document.selectFirst("channel");
                if (channelElem == null) {
                    result.setErrorMessage(StringUtils.concat("检查到非RSS源地址：", address));
                } else {
                    Element linkElem = channelElem.selectFirst("link");
                    getElementText(linkElem);
                    Element titleElem = channelElem.selectFirst("title");
                    title = titleElem.text();

                    result.setTitle(title);
                    Element languageElem = channelElem.selectFirst("language");
                    getElementText(languageElem);
                    Element generatorElem = channelElem.selectFirst("generator");
                    getElementText(generatorElem);
                    Element lastBuildDateElem = channelElem.selectFirst("lastBuildDate");
                    getElementText(lastBuildDateElem);
                    Element pubDateElem = channelElem.selectFirst("pubDate");
                    getElementText(pubDateElem);
                    // Selects item elements anywhere in the document, not only inside the channel
                    // found above.
                    Elements items = document.select("item");

                    int itemSize = items.size();
                    // All items are created first, so the second loop can fill them by the same
                    // index as the parsed elements.
                    for (int i = 0; i < itemSize; i++) {
                        result.getItems().add(new RSSItem());
                    }

                    for (int i = 0; i < itemSize; i++) {
                        Element item = items.get(i);
                        RSSItem rssItem = result.getItems().get(i);
                        rssItem.setRssLink(address);
                        rssItem.setRssTitle(title);

                        titleElem = item.selectFirst("title");
                        rssItem.setTitle(getElementText(titleElem));

                        linkElem = item.selectFirst("link");
                        rssItem.setLink(getElementText(linkElem));
                        Element guidElem = item.selectFirst("guid");
                        rssItem.setGuid(getElementText(guidElem));

                        //description
                        Element descriptionElem = item.selectFirst("description");
                        rssItem.setDescription(getElementText(descriptionElem));
                        rssItem.setPreviewImg(extractFirstImage(rssItem.getDescription()));
                        String previewImg = rssItem.getPreviewImg();
                        if (!TextUtils.isEmpty(previewImg)) {
                            result.getPreviewImages().add(previewImg);
                        }

                        //pubDate
                        pubDateElem = item.selectFirst("pubDate");
                        rssItem.setPubDate(getElementText(pubDateElem));
                        try {
                            // Parses the text with the lenient Date(String) constructor.
                            // Unparseable or empty text throws and is ignored, leaving pubDateTime
                            // for fetchFeed to fill in when it is zero.
                            Date date = new Date(rssItem.getPubDate());
                            rssItem.setPubDateTime(date.getTime());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // For Atom, the first title in the document is taken as the feed title, because
                // the feed's own title precedes the entries.
                Element titleElem = document.selectFirst("title");
                title = getElementText(titleElem);
                result.setTitle(title);
                Element updatedElem = document.selectFirst("updated");
                getElementText(updatedElem);
                Elements entries = document.select("entry");
                int itemSize = entries.size();
                for (int i = 0; i < itemSize; i++) {
                    result.getItems().add(new RSSItem());
                }
                for (int i = 0; i < itemSize; i++) {
                    Element entry = entries.get(i);
                    RSSItem rssItem = result.getItems().get(i);
                    rssItem.setRssLink(address);
                    rssItem.setRssTitle(title);

                    titleElem = entry.selectFirst("title");
                    rssItem.setTitle(getElementText(titleElem));

                    // Prefers a link with rel=alternate or with no rel at all, which skips links
                    // such as rel=self or rel=enclosure.
                    Element linkElem = entry.selectFirst("link[rel=alternate], link:not([rel])");
                    // Atom links carry the URL in href rather than as element text.
                    rssItem.setLink(linkElem != null ? linkElem.attr("href") : "");
                    Element guidElem = entry.selectFirst("id");
                    rssItem.setGuid(getElementText(guidElem));

                    //description
                    Element descriptionElem = entry.selectFirst("content");
                    rssItem.setDescription(getElementText(descriptionElem));
                    rssItem.setPreviewImg(extractFirstImage(rssItem.getDescription()));
                    String previewImg = rssItem.getPreviewImg();
                    if (!TextUtils.isEmpty(previewImg)) {
                        result.getPreviewImages().add(previewImg);
                    }

                    //pubDate
                    Element pubDateElem = entry.selectFirst("updated");
                    rssItem.setPubDate(getElementText(pubDateElem));
                    try {
                        rssItem.setPubDateTime(parseIsoDate(rssItem.getPubDate()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    public void refreshData(JsonBundle renderOptions, boolean showToast) {
        List<String> rssUrls = RssSettingsFeature.readRssLinks(renderOptions);
        // With no links configured, nothing is fetched and the toast shows only when showToast is
        // true.
        if (rssUrls.size() == 0) {
            showToast(showToast, "未配置RSS源地址");
            return;
        }

        // The absolute difference also throttles when the stored time lies in the future. Within
        // 10 seconds of the last request, the widget only redraws from the cache and reports
        // success.
        if (Math.abs(widgetRenderer.getLong("data_request_time", 0L) - System.currentTimeMillis()) < 10000) {
            showToast(showToast, "数据更新成功");
            redraw();
            return;
        }
        // The timestamp is stored before the thread starts, so a second call in the same moment is
        // already throttled.
        widgetRenderer.putLong("data_request_time", System.currentTimeMillis());
        // A new key per request lets each task be matched against the latest one held in
        // lastRequestKey.
        lastRequestKey = IdGenerator.generateId();
        new Thread(new RssRefreshTask(this, rssUrls, showToast, lastRequestKey)).start();
    }

    public void showToast(boolean showToast, String text, Object... args) {
        if (showToast) {
            // String.format runs only when arguments are given, so text such as "100%" without
            // arguments is shown as is instead of throwing.
            if (args.length == 0) {
                ToastUtils.show(text, Toast.LENGTH_SHORT);
            } else {
                ToastUtils.show(String.format(text, args), Toast.LENGTH_SHORT);
            }
        }
    }
}
