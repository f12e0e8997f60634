/*
 * Stores clipboard entries in LitePal, each with a required guid, a title and a creation time
 * stamped when the object is built. The same four fields can be passed between components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep id, guid, title, createTime in
 * that order, and CREATOR rebuilds instances through that constructor.
 */
package com.example.raccoon.dialogwidget.app.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

import unnamed.StringUtils;

public class ClipboardItem extends LitePalSupport implements Parcelable {
    private long id;
    @Column(nullable = false)
    private String guid;
    private String title;
    private long createTime = StringUtils.now();

    @Override
    public int describeContents() {
        return 0;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getGuid() {
        return guid;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // The text is assembled by chaining StringUtils.appendField, each call given a field
        // value, a quote character and the label of the next field, so labels and fields must stay
        // in step.
        StringBuilder stringBuilder = StringUtils.builder("ToDoItem{" + "id=").append(id);
        stringBuilder.append(", guid='");
        StringUtils.appendField(stringBuilder, this.guid, '\'', ", title='");
        StringUtils.appendField(stringBuilder, this.title, '\'', ", createTime=");
        stringBuilder.append(createTime);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeLong(this.id);
        dest.writeString(this.guid);
        dest.writeString(this.title);
        dest.writeLong(this.createTime);
    }

    /**
     * LitePal needs a no-argument constructor to build rows on query, and Java supplies none once
     * the Parcel constructor is declared.
     */
    public ClipboardItem() {

    }

    public ClipboardItem(Parcel in) {
        this.id = in.readLong();
        this.guid = in.readString();
        this.title = in.readString();
        this.createTime = in.readLong();
    }

    public static final Parcelable.Creator<ClipboardItem> CREATOR = new Parcelable.Creator<ClipboardItem>() {

        @Override
        public ClipboardItem createFromParcel(Parcel source) {
            return new ClipboardItem(source);
        }

        @Override
        public ClipboardItem[] newArray(int size) {
            return new ClipboardItem[size];
        }
    };
}
