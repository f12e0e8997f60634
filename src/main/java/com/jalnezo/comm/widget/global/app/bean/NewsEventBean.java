/*
 * Describes one news or event item: an image URL, a title and subtitle, a viewType and a viewUrl.
 * Unlike the response classes it has no code or msg wrapper, so it is parsed as an element of some
 * larger payload.
 */
package com.jalnezo.comm.widget.global.app.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Kept through shrinking so the SerializedName-mapped fields survive reflection.
 */
@Keep
public class NewsEventBean {

    /**
     * imgUrl :
     * subTitle : 只要喝杯茶就有机会获取会员
     * title : 集卡活动
     * viewType : 2
     * viewUrl :
     */

    @SerializedName("imgUrl")
    private String imgUrl;
    @SerializedName("subTitle")
    private String subTitle;
    @SerializedName("title")
    private String title;
    /**
     * The sample uses 2. This class does not interpret the value, and it is null when the key is
     * missing.
     */
    @SerializedName("viewType")
    private Integer viewType;
    /**
     * An empty string, as in the sample, is a possible value, so callers should not assume a
     * usable URL.
     */
    @SerializedName("viewUrl")
    private String viewUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public Integer getViewType() {
        return viewType;
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewType(Integer viewType) {
        this.viewType = viewType;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }
}
