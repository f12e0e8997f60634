package com.jalnezo.comm.widget.global.app.bean;

/**
 * Description of a new app version; the detail arrives Base64-encoded and is replaced by its text.
 */
public class VersionMeta {
    private String detail;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
