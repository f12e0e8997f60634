/*
 * Holds one feed entry as a LitePal table row and as a Parcelable, so it can be stored in the
 * database and passed between Android components. The setters return this, so a parsed entry can
 * be filled in one chain before the inherited LitePal save or update stores it. writeToParcel and
 * the Parcel constructor must list the fields in the same order and with the same types, because
 * the parcel carries values by position and has no field names.
 */
package com.example.raccoon.dialogwidget.app.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class RSSItem extends LitePalSupport implements Parcelable {

    private long id;
    /**
     * The column is non-null and unique, so the database rejects a second row with an existing
     * guid. That makes guid what tells stored entries apart.
     */
    @Column(nullable = false, unique = true)
    private String guid;
    private String rssTitle;
    private String rssLink;
    private String link;
    private String title;
    private String description;
    private String pubDate;
    /**
     * The numeric publish time is kept beside the raw pubDate text. Nothing in this class derives
     * one from the other, so each must be set on its own.
     */
    private long pubDateTime;
    private String previewImg;

    public RSSItem() {
    }

    public String getDescription() {
        return description;
    }

    public String getGuid() {
        return guid;
    }

    public long getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getPreviewImg() {
        return previewImg;
    }

    public String getPubDate() {
        return pubDate;
    }

    public long getPubDateTime() {
        return pubDateTime;
    }

    public String getRssLink() {
        return rssLink;
    }

    public String getRssTitle() {
        return rssTitle;
    }

    public String getTitle() {
        return title;
    }

    ///////////////////////////SET

    public RSSItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public RSSItem setGuid(String guid) {
        this.guid = guid;
        return this;
    }

    public RSSItem setId(long id) {
        this.id = id;
        return this;
    }

    public RSSItem setLink(String link) {
        this.link = link;
        return this;
    }

    public RSSItem setPreviewImg(String previewImg) {
        this.previewImg = previewImg;
        return this;
    }

    public RSSItem setPubDate(String pubDate) {
        this.pubDate = pubDate;
        return this;
    }

    public RSSItem setPubDateTime(long pubDateTime) {
        this.pubDateTime = pubDateTime;
        return this;
    }

    public RSSItem setRssLink(String rssLink) {
        this.rssLink = rssLink;
        return this;
    }

    public RSSItem setRssTitle(String rssTitle) {
        this.rssTitle = rssTitle;
        return this;
    }

    public RSSItem setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Rebuilds items through the Parcel constructor. newArray returns an RSSItem array of the
     * requested size.
     */
    public static final Creator<RSSItem> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return new RSSItem(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new RSSItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.guid);
        dest.writeString(this.rssTitle);
        dest.writeString(this.rssLink);
        dest.writeString(this.link);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.pubDate);
        dest.writeLong(this.pubDateTime);
        dest.writeString(this.previewImg);
    }

    public RSSItem(Parcel in) {
        this.id = in.readLong();
        this.guid = in.readString();
        this.rssTitle = in.readString();
        this.rssLink = in.readString();
        this.link = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.pubDate = in.readString();
        this.pubDateTime = in.readLong();
        this.previewImg = in.readString();
    }
}
