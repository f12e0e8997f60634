/*
 * Stores generic key-value rows in LitePal, grouped by category and ordered by an int sort;
 * setters return this for chaining.
 */
package com.example.raccoon.dialogwidget.app.db;

import java.util.Date;

import org.litepal.crud.LitePalSupport;

public class HorizontalTable extends LitePalSupport {
    private long id;
    private String category;
    /**
     * key and value are free text, and nothing here makes a key unique within a category.
     */
    private String key;
    private String value;
    private int sort;
    /**
     * A java.util.Date with no default, so it stays null unless setCreateTime is called before
     * save.
     */
    private Date createTime;

    public String getCategory() {
        return category;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public int getSort() {
        return sort;
    }

    public String getValue() {
        return value;
    }

    public HorizontalTable setCategory(String category) {
        this.category = category;
        return this;
    }

    public HorizontalTable setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public HorizontalTable setKey(String key) {
        this.key = key;
        return this;
    }

    public HorizontalTable setSort(int sort) {
        this.sort = sort;
        return this;
    }

    public HorizontalTable setValue(String value) {
        this.value = value;
        return this;
    }
}
