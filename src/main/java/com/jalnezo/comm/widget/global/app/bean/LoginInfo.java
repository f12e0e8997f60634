/*
 * Keeps the signed-in user's session as a LitePal table row built from a LoginResp. cache wipes
 * the table and saves one fresh row, clear wipes it, and get and isLogin read the first row back,
 * so there is at most one session row as long as rows are written only through cache. The VIP
 * expiry arrives as a long in the response, is stored here as text, and getVipExpiry turns it back
 * into a long.
 */
package com.jalnezo.comm.widget.global.app.bean;

import org.litepal.LitePal;
import org.litepal.annotation.Encrypt;
import org.litepal.crud.LitePalSupport;

import unnamed.StringUtils;

@Deprecated
public class LoginInfo extends LitePalSupport {
    /**
     * LitePal stores this value AES-encrypted, as it does vipExpiryDate below.
     */
    @Encrypt(algorithm = "AES")
    private String token;
    private String userId;
    private String userNick;
    private String userPhone;
    @Encrypt(algorithm = "AES")
    private String vipExpiryDate;
    private long createTime;
    /**
     * This default is only a starting value; cache overwrites it with System.currentTimeMillis()
     * before saving.
     */
    private long updateTime = StringUtils.now();

    private String wxUserNick;
    private String wxHeadImgUrl;
    private long id;

    /**
     * save login info
     */
    public static void cache(LoginResp login) {
        // Deleting first keeps the table to one row. If getData() returns null, the next line
        // throws after the old row is already gone, so the user ends up logged out.
        LitePal.deleteAll(LoginInfo.class);

        // String concatenation writes the long as decimal text, so 2556115200000 is stored as
        // "2556115200000".
        String vipEp = "" + login.getData().getVipExpiryDate();
        LoginResp.DataBean loginBean = login.getData();
        LoginInfo info = new LoginInfo();
        // Only these fields are copied. userType and the Google and Huawei fields of the response
        // are not kept in the cached row.
        info.setToken(loginBean.getToken());
        info.setUserPhone(loginBean.getUserPhone());
        info.setUserId(loginBean.getUserId());
        info.setUserNick(loginBean.getUserNick());
        info.setVipExpiryDate(vipEp);
        info.setCreateTime(loginBean.getCreateTime());
        info.setWxUserNick(loginBean.getWxUserNick());
        info.setWxHeadImgUrl(loginBean.getWxHeadImgUrl());
        info.setUpdateTime(System.currentTimeMillis());
        info.save();
    }

    /**
     * delete login info
     */
    public static void clear() {
        LitePal.deleteAll(LoginInfo.class);
    }

    public static LoginInfo get() {
        return LitePal.findFirst(LoginInfo.class);
    }

    /**
     * Returns true whenever any row exists, whatever its token holds.
     */
    public static boolean isLogin() {
        LoginInfo loginInfo = LitePal.findFirst(LoginInfo.class);
        return loginInfo != null;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public long getUpdateTime() {
        return updateTime;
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

    /**
     * Parses the stored text back into a long. Null or non-numeric text is caught, logged and read
     * as 0, so a caller cannot tell a missing value from a real zero.
     */
    public long getVipExpiry() {
        long vipExp;
        try {
            vipExp = Long.parseLong(getVipExpiryDate());
        } catch (Exception e) {
            e.printStackTrace();
            vipExp = 0;
        }
        return vipExp;
    }


    public String getVipExpiryDate() {
        return vipExpiryDate;
    }


    public String getWxHeadImgUrl() {
        return wxHeadImgUrl;
    }

    public String getWxUserNick() {
        return wxUserNick;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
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


    public void setVipExpiryDate(String vipExpiryDate) {
        this.vipExpiryDate = vipExpiryDate;
    }

    public void setWxHeadImgUrl(String wxHeadImgUrl) {
        this.wxHeadImgUrl = wxHeadImgUrl;
    }

    public void setWxUserNick(String wxUserNick) {
        this.wxUserNick = wxUserNick;
    }
}
