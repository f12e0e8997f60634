/*
 * Stores check-in items in LitePal, each given a generated uid when built. getList returns only
 * items whose status is 0, sorted by sort ascending and, for equal sort, newest createTime first.
 */
package com.example.raccoon.dialogwidget.app.db;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

import unnamed.IdGenerator;

public class CheckInItem extends LitePalSupport {
    private long id;
    @Column(nullable = false)
    private String uid = IdGenerator.createId("check");
    private String title;
    private int sort;
    @Column(defaultValue = "0")
    private int status;

    private long createTime;
    private long finishTime;

    public static List<CheckInItem> getList() {
        return LitePal.where("status = ?", "0").order("sort asc , createTime desc").find(CheckInItem.class);
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public long getId() {
        return id;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFinishTime(long doneTime) {
        this.finishTime = doneTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public CheckInItem setSort(int sort) {
        this.sort = sort;
        return this;
    }

    public void setStatus(int status) {
        // Zero is Java's default int, which LitePal skips on update unless setToDefault names the
        // column; without this call, setting an item back to status 0 would not be written.
        if (status == 0) {
            setToDefault("status");
        }
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
