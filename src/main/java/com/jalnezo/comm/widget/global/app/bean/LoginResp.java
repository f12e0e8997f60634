/*
 * Holds a login response: a numeric code, a msg and a DataBean with the session token, user
 * identity, VIP expiry, creation time and profile fields for wx, Huawei and Google sign-in. No
 * SerializedName annotations are used, so the Java field names have to match the JSON keys shown
 * in the sample comment. LoginInfo.cache reads the DataBean to build the cached session row.
 */
package com.jalnezo.comm.widget.global.app.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class LoginResp implements Serializable {
    /**
     * code : 1
     * data : {"createTime":1627026875292,"token":"","userId":"","userNick":"","userPhone":"","vipExpiryDate":2556115200000}
     * msg :
     */


    private int code;

    /**
     * LoginInfo.cache reads this without a null check, so a response passed to it must include
     * data.
     */
    private DataBean data;

    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * DataBean is the payload under "data". LoginInfo.cache copies token, userId, userNick,
     * userPhone, vipExpiryDate, createTime and the wx fields from it. userType and the Huawei and
     * Google fields are only available on this object.
     */
    public static class DataBean {
        /**
         * createTime : 1627026875292
         * token :
         * userId :
         * userNick :
         * userPhone :
         * vipExpiryDate : 2556115200000
         */

        private long createTime;
        private String token;
        private String userId;
        private String userNick;
        private String userPhone;
        /**
         * This is a long here. LoginInfo stores it as decimal text and parses it back in
         * getVipExpiry.
         */
        private long vipExpiryDate;
        /**
         * The code exposes this only through its getter and setter and gives its values no
         * meaning.
         */
        private int userType;

        private String wxUserNick;
        private String wxHeadImgUrl;
        private String huaweiUserNick;
        private String huaweiHeadImgUrl;

        public int getUserType() {
            return userType;
        }

        public String getHuaweiUserNick() {
            return huaweiUserNick;
        }

        public String getHuaweiHeadImgUrl() {
            return huaweiHeadImgUrl;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        /**
         * 谷歌登录账号 id
         */
        private String googleAccountId;
        /**
         * Google 账号登录的头像地址
         */
        private String googleHeadImgUrl;
        /**
         * Google 账号登录的 nick name
         */
        private String googleNick;

        public long getCreateTime() {
            return createTime;
        }

        public String getToken() {
            return token;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserNick() {
            return userNick;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public long getVipExpiryDate() {
            return vipExpiryDate;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserNick(String userNick) {
            this.userNick = userNick;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public void setVipExpiryDate(long vipExpiryDate) {
            this.vipExpiryDate = vipExpiryDate;
        }

        public String getGoogleAccountId() {
            return googleAccountId;
        }

        public String getGoogleHeadImgUrl() {
            return googleHeadImgUrl;
        }

        public String getGoogleNick() {
            return googleNick;
        }

        public String getWxUserNick() {
            return wxUserNick;
        }

        public String getWxHeadImgUrl() {
            return wxHeadImgUrl;
        }

        public void setWxUserNick(String wxUserNick) {
            this.wxUserNick = wxUserNick;
        }

        public void setWxHeadImgUrl(String wxHeadImgUrl) {
            this.wxHeadImgUrl = wxHeadImgUrl;
        }

        /**
         * The Google, Huawei and token setters return this so calls can be chained. The other
         * setters return void and cannot be chained.
         */
        public DataBean setGoogleAccountId(String googleAccountId) {
            this.googleAccountId = googleAccountId;
            return this;
        }

        public DataBean setGoogleHeadImgUrl(String googleHeadImgUrl) {
            this.googleHeadImgUrl = googleHeadImgUrl;
            return this;
        }

        public DataBean setGoogleNick(String googleNick) {
            this.googleNick = googleNick;
            return this;
        }

        public DataBean setHuaweiHeadImgUrl(String huaweiHeadImgUrl) {
            this.huaweiHeadImgUrl = huaweiHeadImgUrl;
            return this;
        }

        public DataBean setHuaweiUserNick(String huaweiUserNick) {
            this.huaweiUserNick = huaweiUserNick;
            return this;
        }

        public DataBean setToken(String token) {
            this.token = token;
            return this;
        }
    }
}
