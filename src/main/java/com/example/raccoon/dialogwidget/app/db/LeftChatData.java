/*
 * Stores one chat entry in LitePal with its guid, nick, avatar image path, text and bubble colors
 * and content. A creation time is stamped when the object is built.
 */
package com.example.raccoon.dialogwidget.app.db;

import org.litepal.crud.LitePalSupport;

import unnamed.StringUtils;

public class LeftChatData extends LitePalSupport {
    private long id;
    private String guid;
    private String fontColor;
    private String bubbleColor;
    // 头像图片路径
    private String imgPath;
    private String nick;
    private String content;
    private long createTime = StringUtils.now();

    public String getBubbleColor() {
        return bubbleColor;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getGuid() {
        return guid;
    }

    public long getId() {
        return id;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getNick() {
        return nick;
    }

    public void setBubbleColor(String bubbleColor) {
        this.bubbleColor = bubbleColor;
    }

    public void setContent(String content) {
        // null is Java's default for a String, which LitePal skips on update unless setToDefault
        // names the column; this call lets clearing the content reach the database. setNick does
        // the same for nick.
        if (content == null) {
            setToDefault("content");
        }
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setNick(String nick) {
        if (nick == null) {
            setToDefault("nick");
        }
        this.nick = nick;
    }
}
