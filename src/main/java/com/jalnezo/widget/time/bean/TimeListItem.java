/*
 * A plain record of one timed entry, holding an id, a title, a creation time and a target time,
 * with setters that return the same instance so calls can be chained.
 */
package com.jalnezo.widget.time.bean;

import androidx.annotation.Keep;

import unnamed.ColorUtils;

@Keep
public class TimeListItem {
    public long createTime;
    public String id;
    public long target;
    public String title;

    public long getCreateTime() {
        return this.createTime;
    }

    /**
     * Not stored; it is computed anew on each call from the current target via
     * ColorUtils.daysUntil, so it follows any later setTarget call.
     */
    public long getDayNum() {
        return ColorUtils.daysUntil(getTarget());
    }

    public String getId() {
        return this.id;
    }

    public long getTarget() {
        return this.target;
    }

    public String getTitle() {
        return this.title;
    }

    public TimeListItem setCreateTime(long createTime) {
        this.createTime = createTime;
        return this;
    }

    public TimeListItem setId(String id) {
        this.id = id;
        return this;
    }

    public TimeListItem setTarget(long target) {
        this.target = target;
        return this;
    }

    public TimeListItem setTitle(String title) {
        this.title = title;
        return this;
    }
}
