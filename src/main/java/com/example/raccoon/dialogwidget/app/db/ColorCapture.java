/*
 * Stores a named color scheme in LitePal, with its colors kept as one string; setters return this
 * so a record can be filled in one chain before saving.
 */
package com.example.raccoon.dialogwidget.app.db;

import org.litepal.crud.LitePalSupport;

public class ColorCapture extends LitePalSupport {
    private long id;

    // 配色方案名字
    private String name;

    private String colors;

    public String getColors() {
        return colors;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ColorCapture setColors(String colors) {
        this.colors = colors;
        return this;
    }

    public ColorCapture setId(long id) {
        this.id = id;
        return this;
    }

    public ColorCapture setName(String name) {
        this.name = name;
        return this;
    }

}
