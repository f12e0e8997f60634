package com.jalnezo.widget.clipboard.data;

import androidx.annotation.Keep;

import java.io.Serializable;

import unnamed.TodoStore;

@Keep
public class ClipboardItem implements TodoStore.Keyed<String>, Serializable {
    public String id;
    public String content;
    public long createTime;

    public ClipboardItem() {
    }

    /**
     * Sets only the text; id stays null and createTime 0 until the setters are called.
     */
    public ClipboardItem(String content) {
        this.content = content;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public ClipboardItem setContent(String content) {
        this.content = content;
        return this;
    }

    public ClipboardItem setCreateTime(long createTime) {
        this.createTime = createTime;
        return this;
    }

    public ClipboardItem setId(String id) {
        this.id = id;
        return this;
    }
}
