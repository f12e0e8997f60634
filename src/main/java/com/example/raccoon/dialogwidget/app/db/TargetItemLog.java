/*
 * Records one change to a target's count as a LitePal row. Each record is linked to its TargetItem
 * by matching targetGuid, not by a foreign key. queryTargetLogs returns one target's records,
 * newest first.
 */
package com.example.raccoon.dialogwidget.app.db;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

import unnamed.StringUtils;

/**
 * package: com.example.raccoon.dialogwidget.app.db
 * describe: 目标记录
 */
public class TargetItemLog extends LitePalSupport {

    private long id;
    @Column(nullable = false)
    private String targetGuid;
    private long addNum;
    private long createTime;
    private String remark;

    public TargetItemLog() {
        // The time comes from StringUtils.now when the object is built. A log saved later still
        // carries its construction time unless setCreateTime changes it.
        this.createTime = StringUtils.now();
    }

    public static List<TargetItemLog> queryTargetLogs(String targetGuid) {
        // An unknown guid yields an empty list. Records with equal createTime come back in no
        // guaranteed order.
        return LitePal.where("targetGuid = ?", targetGuid).order("createTime desc").find(TargetItemLog.class);
    }


    public long getAddNum() {
        return addNum;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public String getTargetGuid() {
        return targetGuid;
    }

    public void setAddNum(long addNum) {
        this.addNum = addNum;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTargetGuid(String targetGuid) {
        this.targetGuid = targetGuid;
    }
}
