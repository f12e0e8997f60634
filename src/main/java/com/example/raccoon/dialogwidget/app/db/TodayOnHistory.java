/*
 * Holds one historical event for a given day as a LitePal row, with an eId, a title and a date
 * string. createTime is final and set only in the constructor, so it records when the object was
 * built. The setters return this for chaining.
 */
package com.example.raccoon.dialogwidget.app.db;

import java.util.Date;

import org.litepal.crud.LitePalSupport;

/**
 * describe: 历史上的今天
 */
public class TodayOnHistory extends LitePalSupport {

    private long id;
    private String eId;
    private String title;
    private String date;
    private final Date createTime;

    public TodayOnHistory() {
        this.createTime = new Date();
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getDate() {
        return date;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String geteId() {
        return eId;
    }

    //////////////////////////////////SET

    public TodayOnHistory setDate(String date) {
        this.date = date;
        return this;
    }

    public TodayOnHistory setTitle(String title) {
        this.title = title;
        return this;
    }

    public TodayOnHistory seteId(String eId) {
        this.eId = eId;
        return this;
    }
}
