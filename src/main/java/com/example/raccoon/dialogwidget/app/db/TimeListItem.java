/*
 * Stores a titled date target as a LitePal row and a Parcelable. It computes the days remaining
 * until that date through ColorUtils.daysUntil, and compareTo orders items by that remaining
 * count.
 */
package com.example.raccoon.dialogwidget.app.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.LitePalSupport;

import unnamed.ColorUtils;

/**
 * package: com.example.raccoon.dialogwidget.app.db
 * describe: 日期任务
 */
public class TimeListItem extends LitePalSupport implements Parcelable {

    private long id;
    private String title;
    private long target;
    private long dayNum;

    public TimeListItem() {
    }

    public int compareTo(TimeListItem another) {
        // Subtracts the day counts. A target 3 days away compared with one 10 days away gives -7,
        // so it sorts first. Both counts are recomputed through getDayNum on every call.
        return (int) (getDayNum() - another.getDayNum());
    }

    public long getDayNum() {
        // Calculated from target on every call. The dayNum field is not consulted here.
        return ColorUtils.daysUntil(getTarget());
    }

    public long getId() {
        return id;
    }

    public long getTarget() {
        return target;
    }

    public String getTitle() {
        return title;
    }

    ///////////////////////////////SET

    public TimeListItem setId(long id) {
        this.id = id;
        return this;
    }

    public TimeListItem setTarget(long target) {
        this.target = target;
        return this;
    }

    public TimeListItem setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeLong(this.target);
        dest.writeLong(this.dayNum);
    }

    public TimeListItem(Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
        this.target = in.readLong();
        this.dayNum = in.readLong();
    }

    public static final Creator<TimeListItem> CREATOR = new Creator() {
        public TimeListItem createFromParcel(Parcel source) {
            return new TimeListItem(source);
        }

        public TimeListItem[] newArray(int size) {
            return new TimeListItem[size];
        }
    };
}
