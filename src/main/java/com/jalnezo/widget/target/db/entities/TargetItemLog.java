package com.jalnezo.widget.target.db.entities;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

import unnamed.StringUtils;

/**
 * A row in target_item_log. targetId has no foreign key, so deleting an item leaves its log rows
 * in place.
 */
@Entity(indices = {@Index(value = "id", unique = true)})
public class TargetItemLog implements Serializable {

    @NonNull
    @PrimaryKey()
    public String id;

    @ColumnInfo(name = "widget_serial_id")
    public String widgetSerialId;

    @ColumnInfo(name = "target_id")
    public String targetId;

    @ColumnInfo(name = "remark")
    public String remark;

    // A primitive column, so it is NOT NULL.
    @ColumnInfo(name = "add_num")
    public long addNum;

    @ColumnInfo(name = "last_num")
    public long lastNum;

    @ColumnInfo(name = "create_time")
    public long createTime = StringUtils.now();

}
