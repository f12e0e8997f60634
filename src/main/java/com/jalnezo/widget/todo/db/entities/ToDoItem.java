/*
 * Room maps each public field to the column named in its annotation. It fills id itself on insert.
 */
package com.jalnezo.widget.todo.db.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One row of the {@code todo_item} table of {@code WidgetTodoDatabase}: a to-do of one widget
 * ({@code serialId}) on one calendar day.
 */
@Entity(tableName = "todo_item", indices = {@Index(value = {"id"}, unique = true)})
public class ToDoItem implements Serializable {
    // Left at 0 before insert; with autoGenerate, Room then assigns the next rowid.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public long id;

    @ColumnInfo(name = "serial_id")
    public String serialId;

    @ColumnInfo(name = "title")
    public String title;

    // defaultValue is only the SQL column default. An inserted entity still writes its own field,
    // which is 0 unless set.
    @ColumnInfo(name = "status", defaultValue = "0")
    public int status;

    @ColumnInfo(name = "create_time")
    public long createTime;

    @ColumnInfo(name = "calendar_time")
    public long calendarTime;

    @ColumnInfo(name = "finish_time", defaultValue = "0")
    public long finishTime;
}
