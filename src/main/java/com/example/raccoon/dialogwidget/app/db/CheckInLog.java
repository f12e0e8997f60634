/*
 * Holds one log row per year for the record named by guid, with its own generated uid; the log is
 * a string of flag characters.
 */
package com.example.raccoon.dialogwidget.app.db;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

import unnamed.IdGenerator;

public class CheckInLog extends LitePalSupport {
    private long id;
    @Column(nullable = false)
    private String uid = IdGenerator.createId("clog");
    /**
     * Not null, so each log row must name its guid before save.
     */
    @Column(nullable = false)
    private String guid;
    private int year;
    @Column(nullable = false)
    private String log = CheckInLog.initLog;

    /**
     * Twelve comma-separated groups of 32 '0' characters give 12 * 32 = 384 flags plus 11 commas,
     * 395 characters in all.
     */
    public static String initLog = "00000000000000000000000000000000"
            + "," + "00000000000000000000000000000000"
            + "," + "00000000000000000000000000000000"
            + "," + "00000000000000000000000000000000"
            + "," + "00000000000000000000000000000000"
            + "," + "00000000000000000000000000000000"
            + "," + "00000000000000000000000000000000"
            + "," + "00000000000000000000000000000000"
            + "," + "00000000000000000000000000000000"
            + "," + "00000000000000000000000000000000"
            + "," + "00000000000000000000000000000000"
            + "," + "00000000000000000000000000000000";
    public static char CHECK_IN = '1';
    public static char NO_CHECK_IN = '0';

    public String getGuid() {
        return guid;
    }

    public long getId() {
        return id;
    }

    public String getLog() {
        return log;
    }

    public String getUid() {
        return uid;
    }

    public int getYear() {
        return year;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
