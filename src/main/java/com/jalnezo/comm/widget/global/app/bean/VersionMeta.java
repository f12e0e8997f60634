/*
 * Holds the update description from the reply. setDetail lets the Base64 text be swapped for its
 * decoded form after parsing, while the other fields stay read-only.
 */
package com.jalnezo.comm.widget.global.app.bean;

/**
 * Description of a new app version; the detail arrives Base64-encoded and is replaced by its text.
 */
public class VersionMeta {
    private String detail;
    private int versionCode;
    private String versionName;
    private String url;

    public String getDetail() {
        return detail;
    }

    /**
     * The only setter; the decoding itself is done by the caller, not here.
     */
    public void setDetail(String detail) {
        this.detail = detail;
    }

    /** Version code of the new version; newer than this build when greater than its code. */
    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    /** Download page of the new version. */
    public String getUrl() {
        return url;
    }
}
