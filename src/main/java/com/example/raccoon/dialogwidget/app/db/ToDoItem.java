package com.example.raccoon.dialogwidget.app.db;

import com.example.raccoon.dialogwidget.app.constant.ToDoStatus;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

import unnamed.StringUtils;

public class ToDoItem extends LitePalSupport {

    private long id;
    @Column(nullable = false)
    private String guid;
    private String title;
    private int status;
    private int sort;
    private long createTime;
    private long calendarTime;
    private long finishTime;

    public ToDoItem() {
        this.status = ToDoStatus.NO.getId();
        this.createTime = StringUtils.now();
    }

    public static List<ToDoItem> getList(String guid) {
        // Rows sort by status first, then by sort, then by creation time. Within one status the
        // manual order wins, and ties fall back to the older entry first.
        return LitePal.where("guid = ?", guid).order("status asc,sort asc,createTime asc").find(ToDoItem.class);
    }

    public long getCalendarTime() {
        return calendarTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public String getGuid() {
        return guid;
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

    public void setCalendarTime(long calendarTime) {
        this.calendarTime = calendarTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setId(long id) {
        this.id = id;
    }

    public ToDoItem setSort(int sort) {
        this.sort = sort;
        return this;
    }

    public void setStatus(int status) {
        // LitePal update skips fields that hold their Java default, so a status of 0 would not be
        // written. setToDefault marks the column so the reset still reaches the row.
        if (status == 0)
            setToDefault("status");
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Builds a readable dump of every field. guid and title are passed to
        // StringUtils.appendField together with a quote character and the next field's label.
        final StringBuilder sb = StringUtils.builder("ToDoItem{id=");
        sb.append(id);
        sb.append(", guid='");
        StringUtils.appendField(sb, guid, '\'', ", title='");
        StringUtils.appendField(sb, title, '\'', ", status=");
        sb.append(status);
        sb.append(", sort=").append(sort);
        sb.append(", createTime=").append(createTime);
        sb.append(", calendarTime=").append(calendarTime);
        sb.append(", finishTime=").append(finishTime);
        sb.append('}');
        return sb.toString();
    }
}
