package com.jalnezo.widget.news.data.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One stored feed item of a widget, row of the "rss" table in NewsDatabase. serial_id is the
 * widget's serial id, so each widget keeps its own items.
 */
@Entity(tableName = "rss", indices = {@Index(value = {"id"}, unique = true)})
public class RssEntity {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public long id;

    @ColumnInfo(name = "create_time")
    public long createTime;

    @ColumnInfo(name = "serial_id")
    public String serialId;

    @ColumnInfo(name = "rss_title")
    public String rssTitle;

    @ColumnInfo(name = "rss_link")
    public String rssLink;

    @ColumnInfo(name = "link")
    public String link;

    @ColumnInfo(name = "title")
    public String title;

    @ColumnInfo(name = "description")
    public String description;

    @ColumnInfo(name = "pub_date")
    public String pubDate;

    @ColumnInfo(name = "pub_date_time")
    public long pubDateTime;

    @ColumnInfo(name = "preview_img")
    public String previewImg;

    public long getId() {
        return id;
    }

    public String getRssTitle() {
        return rssTitle;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public long getPubDateTime() {
        return pubDateTime;
    }

    public String getPreviewImg() {
        return previewImg;
    }
}
