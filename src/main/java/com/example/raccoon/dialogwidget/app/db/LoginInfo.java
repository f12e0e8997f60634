/*
 * Keeps the current user's cached login in LitePal, at most one row after cache, because cache
 * deletes every existing row and saves a new one built from a login response. get and isLogin read
 * the first row, so isLogin is true as soon as any row exists, and clear removes them all. The
 * token and the VIP expiry string are marked for AES encryption through LitePal's @Encrypt.
 * getVipExpiry turns the stored string into milliseconds and falls back to 0.
 */
package com.example.raccoon.dialogwidget.app.db;

import com.jalnezo.comm.widget.global.app.bean.LoginResp;

import org.litepal.LitePal;
import org.litepal.annotation.Encrypt;
import org.litepal.crud.LitePalSupport;

import unnamed.StringUtils;

public class LoginInfo extends LitePalSupport {
    private long id;
    @Encrypt(algorithm = "AES")
    private String vipExpiryDate;
    private String wxHeadImgUrl;
    private String wxUserNick;
    private String userNick;
    private String userId;
    private String userPhone;
    private long createTime;
    private long updateTime = StringUtils.now();
    /**
     * 加密保存
     */
    @Encrypt(algorithm = "AES")
    private String token;

    /**
     * 缓存登录信息
     *
     * @param loginResp {@link LoginResp}
     */
    public static void cache(LoginResp loginResp) {
        // Deleting first keeps only the new login, so a previous account's row cannot stay
        // alongside it.
        LitePal.deleteAll(LoginInfo.class);
        // String concatenation turns whatever getVipExpiryDate returns into text, which
        // getVipExpiry later parses back into a number.
        String vipExpiryDate = "" + loginResp.getData().getVipExpiryDate();
        LoginResp.DataBean loginRespData = loginResp.getData();
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setToken(loginRespData.getToken());
        loginInfo.setUserPhone(loginRespData.getUserPhone());
        loginInfo.setUserId(loginRespData.getUserId());
        loginInfo.setUserNick(loginRespData.getUserNick());
        loginInfo.setVipExpiryDate(vipExpiryDate);
        loginInfo.setCreateTime(loginRespData.getCreateTime());
        loginInfo.setWxUserNick(loginRespData.getWxUserNick());
        loginInfo.setWxHeadImgUrl(loginRespData.getWxHeadImgUrl());
        // Overwrites the updateTime stamped at construction with the time of this call.
        loginInfo.setUpdateTime(System.currentTimeMillis());
        loginInfo.save();
    }

    /**
     * 清除用户登录信息
     */
    public static void clear() {
        // Afterwards get returns null and isLogin returns false until cache runs again.
        LitePal.deleteAll(LoginInfo.class);
    }

    public static LoginInfo get() {
        return LitePal.findFirst(LoginInfo.class);
    }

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
     * 会员过期时间戳（毫秒）
     *
     * @return long
     */
    public long getVipExpiry() {
        // Example: "1700000000000" parses to 1700000000000. A null or non-numeric value makes
        // parseLong throw; the stack trace is printed and 0 is returned, so callers get 0 and
        // never an exception.
        long vipExpiryDate = 0;
        try {
            vipExpiryDate = Long.parseLong(getVipExpiryDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vipExpiryDate;
    }

    /**
     * 会员过期时间字符串（毫秒）
     *
     * @return String
     */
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
