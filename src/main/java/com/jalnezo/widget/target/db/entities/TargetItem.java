package com.jalnezo.widget.target.db.entities;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

import unnamed.StringUtils;

/**
 * A row in target_item keyed by id; Room also builds a unique index on id.
 */
@Entity(indices = {@Index(value = "id", unique = true)})
public class TargetItem implements Serializable {

    // Must be set before insert, since the column is NOT NULL and nothing here generates it.
    @NonNull
    @PrimaryKey()
    public String id;

    @ColumnInfo(name = "widget_serial_id")
    public String widgetSerialId;

    @ColumnInfo(name = "title")
    public String title;

    @ColumnInfo(name = "encourage")
    public String encourage;

    @ColumnInfo(name = "unit")
    public String unit;

    // Being primitives, these columns are NOT NULL and default to 0.
    @ColumnInfo(name = "target_num")
    public long targetNum;      //目标数
    @ColumnInfo(name = "current_num")
    public long currentNum;     //当前目标数

    @ColumnInfo(name = "is_finish")
    public boolean isFinish;

    @ColumnInfo(name = "create_time")
    public long createTime = StringUtils.now();

}
