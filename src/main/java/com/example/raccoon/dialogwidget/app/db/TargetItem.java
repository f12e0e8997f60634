/*
 * Represents a counted goal with a title, unit, encouragement text, target amount and current
 * amount. It is stored as a LitePal row and passed between components as a Parcelable. Its guid
 * links it to its TargetItemLog records: getTargetItemLog starts a record, and
 * TargetItemLog.queryTargetLogs reads the records back. uid and createTime get values as each
 * instance is built, and the Parcel constructor overwrites both with the parcelled values.
 */
package com.example.raccoon.dialogwidget.app.db;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

import unnamed.IdGenerator;
import unnamed.StringUtils;

/**
 * package: com.example.raccoon.dialogwidget.app.db
 * describe: 目标
 */
public class TargetItem extends LitePalSupport implements Parcelable {

    private long id;
    /**
     * Filled when the field is initialized, so a new item carries an id without a setter call. If
     * the value ends up empty, getUid refills it.
     */
    private String uid = IdGenerator.createId("target");
    @Column(nullable = false)
    private String guid;
    private String title;
    private String encourage;
    private String unit;
    private long targetNum;
    private long currentNum;
    private long createTime = StringUtils.now();

    public TargetItem() {
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getEncourage() {
        return encourage;
    }

    public String getGuid() {
        return guid;
    }

    public long getId() {
        return id;
    }

    public TargetItemLog getTargetItemLog() {
        // Returns a new, unsaved log already tied to this item's guid. The amount and remark are
        // left unset for the caller to fill before saving.
        TargetItemLog targetItemLog = new TargetItemLog();
        targetItemLog.setTargetGuid(getGuid());
        return targetItemLog;
    }

    public long getTargetNum() {
        return targetNum;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        // An empty uid is replaced and written straight to the row with this id through
        // update(id). This getter can therefore touch the database.
        if (TextUtils.isEmpty(uid)) {
            this.uid = IdGenerator.createId("target");
            update(id);
        }
        return uid;
    }

    public String getUnit() {
        return unit;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCurrentNum(long currentNum) {
        this.currentNum = currentNum;
    }

    public void setEncourage(String encourage) {
        this.encourage = encourage;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTargetNum(long targetNum) {
        this.targetNum = targetNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public static final Creator<TargetItem> CREATOR = new Creator<TargetItem>() {
        @Override
        public TargetItem createFromParcel(Parcel source) {
            return new TargetItem(source);
        }

        @Override
        public TargetItem[] newArray(int size) {
            return new TargetItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.uid);
        dest.writeString(this.guid);
        dest.writeString(this.title);
        dest.writeString(this.encourage);
        dest.writeString(this.unit);
        dest.writeLong(this.targetNum);
        dest.writeLong(this.currentNum);
        dest.writeLong(this.createTime);
    }

    public TargetItem(Parcel in) {
        this.id = in.readLong();
        this.uid = in.readString();
        this.guid = in.readString();
        this.title = in.readString();
        this.encourage = in.readString();
        this.unit = in.readString();
        this.targetNum = in.readLong();
        this.currentNum = in.readLong();
        this.createTime = in.readLong();
    }
}
