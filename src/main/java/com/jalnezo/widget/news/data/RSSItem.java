package com.jalnezo.widget.news.data;

/**
 * One item read from an RSS or Atom feed, before it is stored as an RssEntity.
 */
public class RSSItem {
    public String guid;
    public String rssTitle;
    public String rssLink;
    public String link;
    public String title;
    public String description;
    public String pubDate;
    public long pubDateTime;
    public String previewImg;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getRssTitle() {
        return rssTitle;
    }

    public void setRssTitle(String rssTitle) {
        this.rssTitle = rssTitle;
    }

    public String getRssLink() {
        return rssLink;
    }

    public void setRssLink(String rssLink) {
        this.rssLink = rssLink;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public long getPubDateTime() {
        return pubDateTime;
    }

    public void setPubDateTime(long pubDateTime) {
        this.pubDateTime = pubDateTime;
    }

    public String getPreviewImg() {
        return previewImg;
    }

    public void setPreviewImg(String previewImg) {
        this.previewImg = previewImg;
    }
}
