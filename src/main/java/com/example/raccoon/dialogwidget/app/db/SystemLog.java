/*
 * Stores one log record as a LitePal row: tag, method name, message and throwable text, plus a
 * creation time held as a string. The setters return this, so an entry can be built in one chain
 * before saving.
 */
package com.example.raccoon.dialogwidget.app.db;

import java.util.Date;

import org.litepal.crud.LitePalSupport;

public class SystemLog extends LitePalSupport {

    private String createTime;
    private String tag;
    private String methodName;
    private String message;
    private String throwable;

    public SystemLog() {
        // Stamps the creation time from Date.toString when the object is built, using the default
        // time zone. setCreateTime can replace it before saving.
        this.createTime = new Date().toString();
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMessage() {
        return message;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getTag() {
        return tag;
    }

    public String getThrowable() {
        return throwable;
    }

    /////////////////////////////SET

    public SystemLog setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public SystemLog setMessage(String message) {
        this.message = message;
        return this;
    }

    public SystemLog setMethodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public SystemLog setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public SystemLog setThrowable(String throwable) {
        this.throwable = throwable;
        return this;
    }
}
