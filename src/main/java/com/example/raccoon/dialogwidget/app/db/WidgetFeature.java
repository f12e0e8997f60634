/*
 * Stores the settings of one widget instance as a single LitePal row, with a group of columns per
 * feature (chat, clock, countdown, weather, RSS, calendar, counter, chronometer and more), and
 * also carries the same values between Android components as a Parcelable. Getters resolve
 * sentinel or empty values lazily: most substitute a default only in memory, while the four ID
 * getters regenerate a missing ID and immediately persist it with update(id). Several setters call
 * LitePal's setToDefault when given zero, false or null, because a LitePal update skips fields
 * that hold their type default. writeToParcel and the Parcel constructor must list the fields in
 * the same order and with the same types, and getOtherChatData links this row to a LeftChatData
 * record through otherChatId.
 */
package com.example.raccoon.dialogwidget.app.db;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.util.Calendar;

import org.litepal.LitePal;
import org.litepal.annotation.Column;
import org.litepal.annotation.Encrypt;
import org.litepal.crud.LitePalSupport;

import unnamed.QuickStartRepository;
import unnamed.IdGenerator;
import unnamed.StringUtils;

/**
 * Extends LitePalSupport, so save, update(id) and setToDefault act on this object's row. The field
 * initializers below give every new instance its sentinel defaults and fresh IDs.
 */
public class WidgetFeature extends LitePalSupport implements Parcelable {

    /**
     * Excluded from LitePal column mapping by the annotation; it only serves as a log tag.
     */
    @Column(ignore = true)
    private static final String TAG = WidgetFeature.class.getSimpleName();

    /**
     * Row key. The ID getters pass it to update(id) to rewrite this row, and getOtherChatData uses
     * it to check whether the row exists in the database.
     */
    private long id;

    /////////////////////////////////////////////// 聊天功能 ///////////////////////////////////////////////
    // 内容
    private String chatContent;

    /////////////////////////////////////////////// 闹钟时间 ///////////////////////////////////////////////
    private String clockFormat;
    private String timeZone;

    /////////////////////////////////////////////// 小尾巴 ///////////////////////////////////////////////
    private String summaryText;
    /////////////////////////////////////////////// 昵称 ///////////////////////////////////////////////
    private String nick;

    /////////////////////////////////////////////// 时间-倒数日 ///////////////////////////////////////////////
    // 文本格式
    private String timeFormatText = "%d";
    // 倒数天数
    private int timeDayNum = -1;
    // 目标日期
    private long timeTargetDate = StringUtils.defaultTargetDate();

    /////////////////////////////////////////////// 星座 ///////////////////////////////////////////////
    // 选中的星座
    private String constellation;
    private String constellationToday;

    /////////////////////////////////////////////// 天气 ///////////////////////////////////////////////
    // 城市-名称
    private String city;
    // 城市代码
    private String cityId;
    private String weatherServer;
    // 更新时间
    private long weatherUpdateTime;
    /**
     * Weather data kept as a JSON string; this class only stores and parcels it and never parses
     * it.
     */
    private String cityWeatherJson;

    /////////////////////////////////////////////// 快递 ///////////////////////////////////////////////
    // 快递单号
    private String expressNum;
    // app包名
    private String packageName;

    /////////////////////////////////////////////// 应用卡片 ///////////////////////////////////////////////

    private String appUsageFormat;
    /////////////////////////////////////////////// 一言 ///////////////////////////////////////////////
    private String hitokotoAnother;
    // 类别
    private String hitokotoType;

    /////////////////////////////////////////////// 定制文字 ///////////////////////////////////////////////

    private String pSiteLeftText;
    private String pSiteRightText;

    /////////////////////////////////////////////// app 快捷卡片 ///////////////////////////////////////////////
    private String dateAppPkgName;
    private String timeAppPkgName;
    private String musicAppPkgName;

    /////////////////////////////////////////////// 音乐 ///////////////////////////////////////////////

    private String musicTitle;
    private int musicControlMode;

    /////////////////////////////////////////////// 网页小窗 ///////////////////////////////////////////////
    private String webViewUrl;

    /////////////////////////////////////////////// 专辑卡片 ///////////////////////////////////////////////
    private int showAlbum;

    /////////////////////////////////////////////// 天气卡片 ///////////////////////////////////////////////
    private String weatherAppPkgName;

    private String appPkgName;

    /////////////////////////////////////////////// 快速启动 ///////////////////////////////////////////////
    @Encrypt(algorithm = AES)
    private String quickStartItems;

    /////////////////////////////////////////////// 随机 ///////////////////////////////////////////////
    private int randomStart;

    private int randomEnd;

    /////////////////////////////////////////////// 计数器 ///////////////////////////////////////////////
    private int countNum;
    /**
     * A value of -1 marks a field that was never set. getCountBtnShow turns it into 0 in memory,
     * while writeToParcel carries the raw -1.
     */
    private int countBtnShow = -1;
    /**
     * getCountFormatText restores this "%d" pattern whenever the field is empty, for example after
     * a null was stored or parceled.
     */
    private String countFormatText = "%d";

    /////////////////////////////////////////////// 日历 ///////////////////////////////////////////////
    private int calendarYear = -1;
    /**
     * A value of -1 here and in calendarYear means follow the current date. The getters then
     * return today's values without storing them, using Calendar.MONTH numbering in which January
     * is 0.
     */
    private int calendarMonth = -1;
    private int calendarFirstDay;
    private int calendarExtraFeature;

    /////////////////////////////////////////////// RSS ///////////////////////////////////////////////
    private String rssLink;
    // 是否显示标题
    private int rssTitleShow = -1;
    // 是否加载缓存 0不加载 1加载
    private int rssLoadCache = -1;
    // 更新频率
    private int rssUpdateRate;
    // 是否加载图片
    private int rssLoadImg;

    /////////////////////////////////////////////// 计时器 ///////////////////////////////////////////////
    private long chronometerStartTime;
    private long chronometerPauseTime;
    /**
     * Sent through the parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean chronometerStatus;
    private String chronometerShortText;

    /////////////////////////////////////////////// 界面自动更新 ///////////////////////////////////////////////
    private int updateType;

    /////////////////////////////////////////////// 时间列表排序 ///////////////////////////////////////////////
    private int timeListSort;

    /////////////////////////////////////////////// 图片显示 ///////////////////////////////////////////////
    private int imgShowMode;

    /////////////////////////////////////////////// 热搜 ///////////////////////////////////////////////
    private int currentHotType;
    private int pickHotTypeFlag;

    /////////////////////////////////////////////// 自定义系统面板按钮 ///////////////////////////////////////////////
    private String systemPanelCustomText;

    private String rssTitle;
    private String todoTitle;

    /////////////////////////////////////////////// ID ///////////////////////////////////////////////
    private String todoId = IdGenerator.createId("todo");
    /**
     * Each construction, including the Parcel constructor before it overwrites these fields, asks
     * IdGenerator for new prefixed IDs. A row whose ID column is empty gets a new ID later from
     * the matching getter.
     */
    private String targetId = IdGenerator.createId("target");
    private String clipboardId = IdGenerator.createId("clip");
    private String otherChatId = IdGenerator.createId("chat");

    /**
     * Relies on the field initializers above for sentinel defaults, the default target date and
     * new IDs.
     */
    public WidgetFeature() {
    }

    /////////////////////////////////////////////// 以下是setter和getter ///////////////////////////////////////////////

    public String getAppPkgName() {
        return appPkgName;
    }

    public String getAppUsageFormat() {
        // An empty or null format becomes "%s" and is kept in the field. It reaches the database
        // only when the caller saves or updates.
        if (TextUtils.isEmpty(appUsageFormat)) {
            appUsageFormat = "%s";
        }
        return appUsageFormat;
    }

    public int getCalendarExtraFeature() {
        return calendarExtraFeature;
    }

    public int getCalendarFirstDay() {
        return calendarFirstDay;
    }

    public int getCalendarMonth() {
        // With the -1 sentinel this returns the current month, for example 2 during March. Nothing
        // is stored, so later calls keep tracking the date.
        if (calendarMonth == -1) {
            return Calendar.getInstance().get(Calendar.MONTH);
        }
        return calendarMonth;
    }

    public int getCalendarYear() {
        // Same rule as the month: -1 yields the current year from Calendar and leaves the field at
        // -1.
        if (calendarYear == -1) {
            return Calendar.getInstance().get(Calendar.YEAR);
        }
        return calendarYear;
    }

    public String getChatContent() {
        return chatContent;
    }

    public long getChronometerPauseTime() {
        return chronometerPauseTime;
    }

    public String getChronometerShortText() {
        return chronometerShortText;
    }

    public long getChronometerStartTime() {
        return chronometerStartTime;
    }

    public String getCity() {
        return city;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityWeatherJson() {
        return cityWeatherJson;
    }

    public String getClipboardId() {
        // An empty ID is regenerated and written back at once with update(this.id). Reading the ID
        // therefore has a database side effect, and after it later calls return the same stable
        // value.
        if (TextUtils.isEmpty(clipboardId)) {
            clipboardId = IdGenerator.createId("clip");
            this.update(this.id);
        }
        return clipboardId;
    }

    public String getClockFormat() {
        return clockFormat;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getConstellationToday() {
        return constellationToday;
    }

    public int getCountBtnShow() {
        // Normalizes the -1 sentinel to 0 in the field only. The column changes only through a
        // later save or update.
        if (this.countBtnShow == -1) {
            this.countBtnShow = 0;
        }
        return countBtnShow;
    }

    public String getCountFormatText() {
        // Guards against a null or empty pattern that may come from the database or a parcel, so
        // callers can always format with it.
        if (TextUtils.isEmpty(countFormatText)) {
            countFormatText = "%d";
        }
        return countFormatText;
    }

    public int getCountNum() {
        return countNum;
    }

    public int getCurrentHotType() {
        return currentHotType;
    }

    public String getDateAppPkgName() {
        return dateAppPkgName;
    }

    public String getExpressNum() {
        return expressNum;
    }

    public String getHitokotoAnother() {
        return hitokotoAnother;
    }

    public String getHitokotoType() {
        // Maps null to an empty string so callers can use the value without a null check. The
        // field keeps "" afterwards.
        if (TextUtils.isEmpty(hitokotoType)) {
            hitokotoType = "";
        }
        return hitokotoType;
    }

    public long getId() {
        return id;
    }

    public int getImgShowMode() {
        // An unset value of 0 is read as mode 1 without changing the field. A new instance returns
        // 1, and after setImgShowMode(2) it returns 2.
        if (imgShowMode == 0) {
            return 1;
        }
        return imgShowMode;
    }

    public String getMusicAppPkgName() {
        return musicAppPkgName;
    }

    public int getMusicControlMode() {
        return musicControlMode;
    }

    public String getMusicTitle() {
        if (TextUtils.isEmpty(this.musicTitle)) {
            // Fills an empty title with the localized R.string.music_app_not_run text, using the
            // context from UsageStatsUtils.getAppContext(). The value is kept in the field, not
            // saved.
            this.musicTitle = UsageStatsUtils.getAppContext().getString(R.string.music_app_not_run);
        }
        return musicTitle;
    }

    public String getNick() {
        return nick;
    }

    public LeftChatData getOtherChatData() {
        // Looks up the chat record whose guid equals this row's otherChatId.
        LeftChatData leftChatData = LitePal.where("guid = ?", this.otherChatId).findFirst(LeftChatData.class);
        if (null == leftChatData) {
            // 继续查数据
            WidgetFeature widgetFeature = LitePal.find(WidgetFeature.class, this.id);
            if (null != widgetFeature) {
                // 创建并保存新的聊天数据
                leftChatData = new LeftChatData();
                // getOtherChatId is used here instead of the raw field, so an empty ID is
                // regenerated and persisted before the new record is saved. Later calls then find
                // this record.
                leftChatData.setGuid(this.getOtherChatId());
                leftChatData.save();
            } else {
                // 使用默认数据
                leftChatData = new LeftChatData();
                leftChatData.setContent("我先睡了");
                leftChatData.setNick("饲养员");
            }
        }
        return leftChatData;
    }

    public String getOtherChatId() {
        // Same self-healing rule as getClipboardId: it generates a new "chat" ID and persists it
        // with update(this.id).
        if (TextUtils.isEmpty(this.otherChatId)) {
            otherChatId = IdGenerator.createId("chat");
            this.update(this.id);
        }
        return otherChatId;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getPickHotTypeFlag() {
        return pickHotTypeFlag;
    }

    public String getQuickStartItems() {
        // Replaces an empty list with QuickStartRepository.getDefault() in memory only. LitePal's
        // @Encrypt annotation on the field covers how it is stored.
        if (TextUtils.isEmpty(quickStartItems)) {
            quickStartItems = QuickStartRepository.getDefault();
        }
        return quickStartItems;
    }

    public int getRandomEnd() {
        return randomEnd;
    }

    public int getRandomStart() {
        return randomStart;
    }

    public String getRssLink() {
        return rssLink;
    }

    public int getRssLoadCache() {
        // Turns the -1 sentinel into 0 ("do not load cache" per the field comment) and keeps it in
        // the field.
        if (rssLoadCache == -1) {
            rssLoadCache = 0;
        }
        return rssLoadCache;
    }

    public int getRssLoadImg() {
        return rssLoadImg;
    }

    public String getRssTitle() {
        return rssTitle;
    }

    public int getRssTitleShow() {
        // Turns the -1 sentinel into 0 in the field. The stored column is unchanged until the next
        // save or update.
        if (rssTitleShow == -1) {
            rssTitleShow = 0;
        }
        return rssTitleShow;
    }

    public int getRssUpdateRate() {
        return rssUpdateRate;
    }

    public int getShowAlbum() {
        return showAlbum;
    }

    public String getSummaryText() {
        return summaryText;
    }

    public String getSystemPanelCustomText() {
        return systemPanelCustomText;
    }

    public String getTargetId() {
        // Regenerates an empty target ID and persists it at once, like the other ID getters.
        if (TextUtils.isEmpty(this.targetId)) {
            targetId = IdGenerator.createId("target");
            this.update(this.id);
        }
        return targetId;
    }

    public String getTimeAppPkgName() {
        return timeAppPkgName;
    }

    public int getTimeDayNum() {
        return timeDayNum;
    }

    public String getTimeFormatText() {
        return timeFormatText;
    }

    public int getTimeListSort() {
        return timeListSort;
    }

    public long getTimeTargetDate() {
        return timeTargetDate;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getTodoId() {
        if (TextUtils.isEmpty(this.todoId)) {
            todoId = IdGenerator.createId("todo");
            this.update(this.id);
        }
        return todoId;
    }

    public String getTodoTitle() {
        return todoTitle;
    }

    public int getUpdateType() {
        return updateType;
    }

    public String getWeatherAppPkgName() {
        return weatherAppPkgName;
    }

    public String getWeatherServer() {
        // An empty server name falls back to the fixed identifier "dw" without storing it, so the
        // field stays empty.
        if (TextUtils.isEmpty(this.weatherServer)) {
            return "dw";
        }
        return weatherServer;
    }

    public long getWeatherUpdateTime() {
        return weatherUpdateTime;
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }

    public String getpSiteLeftText() {
        return pSiteLeftText;
    }

    public String getpSiteRightText() {
        return pSiteRightText;
    }

    public boolean isChronometerStatus() {
        return chronometerStatus;
    }

    public void setAppPkgName(String appPkgName) {
        this.appPkgName = appPkgName;
    }

    public void setAppUsageFormat(String appUsageFormat) {
        this.appUsageFormat = appUsageFormat;
    }

    /**
     * Zero is the int default that a LitePal update skips, so setToDefault marks the column to be
     * written. Without it, an update after setCalendarExtraFeature(0) would keep the old stored
     * value. Returns this for chaining.
     */
    public WidgetFeature setCalendarExtraFeature(int calendarExtraFeature) {
        this.calendarExtraFeature = calendarExtraFeature;
        if (calendarExtraFeature == 0) {
            this.setToDefault("calendarExtraFeature");
        }
        return this;
    }

    public WidgetFeature setCalendarFirstDay(int firstDay){
        // Calling setToDefault before the assignment works too, because it only records the column
        // name for the next update.
        if (firstDay == 0) {
            this.setToDefault("calendarFirstDay");
        }
        this.calendarFirstDay = firstDay;
        return this;
    }

    /**
     * Passing -1 switches the calendar back to tracking the current month.
     */
    public void setCalendarMonth(int calendarMonth) {
        this.calendarMonth = calendarMonth;
    }

    public void setCalendarYear(int calendarYear) {
        this.calendarYear = calendarYear;
    }

    public void setChatContent(String chatContent) {
        // Null is skipped by a LitePal update, so setToDefault makes the next update clear the
        // stored chat content.
        if (null == chatContent) {
            this.setToDefault("chatContent");
        }
        this.chatContent = chatContent;
    }

    public WidgetFeature setChronometerPauseTime(long chronometerPauseTime) {
        this.chronometerPauseTime = chronometerPauseTime;
        // A pause time of 0 is forced into the column through setToDefault so a reset chronometer
        // is actually stored.
        if (chronometerPauseTime == 0) {
            this.setToDefault("chronometerPauseTime");
        }
        return this;
    }

    public WidgetFeature setChronometerShortText(String chronometerShortText) {
        this.chronometerShortText = chronometerShortText;
        return this;
    }

    public WidgetFeature setChronometerStartTime(long chronometerStartTime) {
        this.chronometerStartTime = chronometerStartTime;
        // Same zero rule as the pause time, so clearing the start time reaches the database on
        // update.
        if (chronometerStartTime == 0) {
            this.setToDefault("chronometerStartTime");
        }
        return this;
    }

    public WidgetFeature setChronometerStatus(boolean chronometerStatus) {
        this.chronometerStatus = chronometerStatus;
        // False is the boolean default, so stopping the chronometer needs setToDefault for the
        // update to record it.
        if (!chronometerStatus) {
            this.setToDefault("chronometerStatus");
        }
        return this;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityWeatherJson(String cityWeatherJson) {
        this.cityWeatherJson = cityWeatherJson;
    }

    public void setClipboardId(String clipboardId) {
        this.clipboardId = clipboardId;
    }

    public void setClockFormat(String clockFormat) {
        this.clockFormat = clockFormat;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setConstellationToday(String constellationToday) {
        this.constellationToday = constellationToday;
    }

    public void setCountBtnShow(int countBtnShow) {
        // The column is reset to the int default 0 even though the field's initial value is -1.
        // Both read as 0 through getCountBtnShow.
        if (countBtnShow == 0) {
            this.setToDefault("countBtnShow");
        }
        this.countBtnShow = countBtnShow;
    }

    public void setCountFormatText(String countFormatText) {
        this.countFormatText = countFormatText;
    }

    public void setCountNum(int countNum) {
        this.countNum = countNum;
        // Example: setCountNum(0) followed by update(id) stores 0. Without setToDefault the
        // counter would keep its previous value in the database.
        if (countNum == 0) {
            this.setToDefault("countNum");
        }
    }

    public WidgetFeature setCurrentHotType(int typeValue) {
        // Type 0 is marked for the default so the update writes it. Chainable, like the other
        // WidgetFeature-returning setters.
        if (typeValue == 0) {
            this.setToDefault("currentHotType");
        }
        this.currentHotType = typeValue;
        return this;
    }

    public void setDateAppPkgName(String dateAppPkgName) {
        this.dateAppPkgName = dateAppPkgName;
    }

    public void setExpressNum(String expressNum) {
        this.expressNum = expressNum;
    }

    public void setHitokotoAnother(String hitokotoAnother) {
        this.hitokotoAnother = hitokotoAnother;
    }

    public void setHitokotoType(String hitokotoType) {
        this.hitokotoType = hitokotoType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public WidgetFeature setImgShowMode(int imgShowMode) {
        this.imgShowMode = imgShowMode;
        return this;
    }

    public WidgetFeature setMusicAppPkgName(String musicAppPkgName) {
        this.musicAppPkgName = musicAppPkgName;
        return this;
    }

    public WidgetFeature setMusicControlMode(int musicControlMode) {
        // Mode 0 is the type default, so it is registered with setToDefault to be stored on
        // update.
        if (musicControlMode == 0) {
            this.setToDefault("musicControlMode");
        }
        this.musicControlMode = musicControlMode;
        return this;
    }

    public WidgetFeature setMusicTitle(String musicTitle) {
        this.musicTitle = musicTitle;
        return this;
    }

    public void setNick(String nick) {
        // A null nick marks the column for reset so the update clears it rather than skipping it.
        if (null == nick) {
            this.setToDefault("nick");
        }
        this.nick = nick;
    }

    public void setOtherChatId(String otherChatId) {
        this.otherChatId = otherChatId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public WidgetFeature setPickHotTypeFlag(int typeFlag) {
        // Same zero-to-default rule as setCurrentHotType.
        if (typeFlag == 0) {
            this.setToDefault("pickHotTypeFlag");
        }
        this.pickHotTypeFlag = typeFlag;
        return this;
    }

    public void setQuickStartItems(String quickStartItems) {
        this.quickStartItems = quickStartItems;
    }

    public void setRandomEnd(int randomEnd) {
        // Both random bounds follow the same zero rule. This class does not check that start is at
        // most end.
        if (randomEnd == 0) {
            this.setToDefault("randomEnd");
        }
        this.randomEnd = randomEnd;
    }

    public void setRandomStart(int randomStart) {
        if (randomStart == 0) {
            this.setToDefault("randomStart");
        }
        this.randomStart = randomStart;
    }

    public void setRssLink(String rssLink) {
        this.rssLink = rssLink;
    }

    /**
     * Stores the value as given. Setting -1 makes getRssLoadCache report 0 again.
     */
    public void setRssLoadCache(int rssLoadCache) {
        this.rssLoadCache = rssLoadCache;
    }

    public WidgetFeature setRssLoadImg(int loadImg) {
        // Zero means images off in the stored value and is registered with setToDefault so it
        // persists.
        if (loadImg == 0) {
            this.setToDefault("rssLoadImg");
        }
        this.rssLoadImg = loadImg;
        return this;
    }

    public void setRssTitle(String rssTitle) {
        this.rssTitle = rssTitle;
    }

    public void setRssTitleShow(int rssTitleShow) {
        this.rssTitleShow = rssTitleShow;
    }

    public WidgetFeature setRssUpdateRate(int updateRate) {
        // A rate of 0 is registered with setToDefault so the update writes it instead of skipping
        // it.
        if (updateRate == 0) {
            this.setToDefault("rssUpdateRate");
        }
        this.rssUpdateRate = updateRate;
        return this;
    }

    public WidgetFeature setShowAlbum(int showAlbum) {
        // Zero is recorded through setToDefault so turning album display off is stored.
        if (showAlbum == 0) {
            this.setToDefault("showAlbum");
        }
        this.showAlbum = showAlbum;
        return this;
    }

    public void setSummaryText(String summaryText) {
        this.summaryText = summaryText;
    }

    public WidgetFeature setSystemPanelCustomText(String systemPanelCustomText) {
        this.systemPanelCustomText = systemPanelCustomText;
        return this;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setTimeAppPkgName(String timeAppPkgName) {
        this.timeAppPkgName = timeAppPkgName;
    }

    public void setTimeDayNum(int timeDayNum) {
        this.timeDayNum = timeDayNum;
    }

    public void setTimeFormatText(String timeFormatText) {
        this.timeFormatText = timeFormatText;
    }

    public WidgetFeature setTimeListSort(int timeListSort) {
        // Sort value 0 is registered with setToDefault so the update stores it.
        if (timeListSort == 0) {
            this.setToDefault("timeListSort");
        }
        this.timeListSort = timeListSort;
        return this;
    }

    public void setTimeTargetDate(long timeTargetDate) {
        this.timeTargetDate = timeTargetDate;
    }

    public WidgetFeature setTimeZone(String timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    public void setTodoId(String todoId) {
        this.todoId = todoId;
    }

    public void setTodoTitle(String todoTitle) {
        this.todoTitle = todoTitle;
    }

    public WidgetFeature setUpdateType(int updateType) {
        this.updateType = updateType;
        return this;
    }

    public void setWeatherAppPkgName(String weatherAppPkgName) {
        this.weatherAppPkgName = weatherAppPkgName;
    }

    public WidgetFeature setWeatherServer(String weatherServer) {
        this.weatherServer = weatherServer;
        return this;
    }

    public WidgetFeature setWeatherUpdateTime(long weatherUpdateTime) {
        this.weatherUpdateTime = weatherUpdateTime;
        return this;
    }

    public WidgetFeature setWebViewUrl(String webViewUrl) {
        this.webViewUrl = webViewUrl;
        return this;
    }

    public void setpSiteLeftText(String pSiteLeftText) {
        this.pSiteLeftText = pSiteLeftText;
    }

    public void setpSiteRightText(String pSiteRightText) {
        this.pSiteRightText = pSiteRightText;
    }

    @Override
    public String toString() {
        // Includes only the city and weather-update fields.
        return "WidgetFeature{" +
                "city='" + city + '\'' +
                ", cityId='" + cityId + '\'' +
                ", weatherUpdateTime=" + weatherUpdateTime +
                '}';
    }

    /////////////////////////////////////////////// Parcelable ///////////////////////////////////////////////

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order is the parcel format. The Parcel constructor reads the same fields in
        // exactly this order and with the same types, so adding or moving a field requires
        // changing both places.
        parcel.writeLong(this.id);
        parcel.writeString(this.chatContent);
        parcel.writeString(this.clockFormat);
        parcel.writeString(this.timeZone);
        parcel.writeString(this.summaryText);
        parcel.writeString(this.nick);
        parcel.writeString(this.timeFormatText);
        // Raw field values travel as they are, including -1 sentinels. Lazy defaults from the
        // getters are applied only after reading.
        parcel.writeInt(this.timeDayNum);
        parcel.writeLong(this.timeTargetDate);
        parcel.writeString(this.constellation);
        parcel.writeString(this.constellationToday);
        parcel.writeString(this.city);
        parcel.writeString(this.cityId);
        parcel.writeString(this.weatherServer);
        parcel.writeLong(this.weatherUpdateTime);
        parcel.writeString(this.cityWeatherJson);
        parcel.writeString(this.expressNum);
        parcel.writeString(this.packageName);
        parcel.writeString(this.appUsageFormat);
        parcel.writeString(this.hitokotoAnother);
        parcel.writeString(this.hitokotoType);
        parcel.writeString(this.pSiteLeftText);
        parcel.writeString(this.pSiteRightText);
        parcel.writeString(this.dateAppPkgName);
        parcel.writeString(this.timeAppPkgName);
        parcel.writeString(this.musicAppPkgName);
        parcel.writeString(this.musicTitle);
        parcel.writeInt(this.musicControlMode);
        parcel.writeString(this.webViewUrl);
        parcel.writeInt(this.showAlbum);
        parcel.writeString(this.weatherAppPkgName);
        parcel.writeString(this.appPkgName);
        // Written exactly as the field holds it. The @Encrypt annotation is processed by LitePal,
        // not by this parcel code.
        parcel.writeString(this.quickStartItems);
        parcel.writeInt(this.randomStart);
        parcel.writeInt(this.randomEnd);
        parcel.writeInt(this.countNum);
        parcel.writeInt(this.countBtnShow);
        parcel.writeString(this.countFormatText);
        parcel.writeInt(this.calendarYear);
        parcel.writeInt(this.calendarMonth);
        parcel.writeInt(this.calendarFirstDay);
        parcel.writeInt(this.calendarExtraFeature);
        parcel.writeString(this.rssLink);
        parcel.writeInt(this.rssTitleShow);
        parcel.writeInt(this.rssLoadCache);
        parcel.writeInt(this.rssUpdateRate);
        parcel.writeInt(this.rssLoadImg);
        parcel.writeLong(this.chronometerStartTime);
        parcel.writeLong(this.chronometerPauseTime);
        // The boolean is written as a byte because it is sent as 1 or 0 here.
        parcel.writeByte(this.chronometerStatus ? (byte) 1 : (byte) 0);
        parcel.writeString(this.chronometerShortText);
        parcel.writeInt(this.updateType);
        parcel.writeInt(this.timeListSort);
        parcel.writeInt(this.imgShowMode);
        parcel.writeInt(this.currentHotType);
        parcel.writeInt(this.pickHotTypeFlag);
        parcel.writeString(this.systemPanelCustomText);
        parcel.writeString(this.rssTitle);
        parcel.writeString(this.todoTitle);
        parcel.writeString(this.todoId);
        parcel.writeString(this.targetId);
        parcel.writeString(this.clipboardId);
        parcel.writeString(this.otherChatId);
    }

    /**
     * Field initializers run before this body, so new IDs and the default target date are computed
     * first and then overwritten by the values read below.
     */
    public WidgetFeature(Parcel in) {
        this.id = in.readLong();
        this.chatContent = in.readString();
        this.clockFormat = in.readString();
        this.timeZone = in.readString();
        this.summaryText = in.readString();
        this.nick = in.readString();
        this.timeFormatText = in.readString();
        this.timeDayNum = in.readInt();
        this.timeTargetDate = in.readLong();
        this.constellation = in.readString();
        this.constellationToday = in.readString();
        this.city = in.readString();
        this.cityId = in.readString();
        this.weatherServer = in.readString();
        this.weatherUpdateTime = in.readLong();
        this.cityWeatherJson = in.readString();
        this.expressNum = in.readString();
        this.packageName = in.readString();
        this.appUsageFormat = in.readString();
        this.hitokotoAnother = in.readString();
        this.hitokotoType = in.readString();
        this.pSiteLeftText = in.readString();
        this.pSiteRightText = in.readString();
        this.dateAppPkgName = in.readString();
        this.timeAppPkgName = in.readString();
        this.musicAppPkgName = in.readString();
        this.musicTitle = in.readString();
        this.musicControlMode = in.readInt();
        this.webViewUrl = in.readString();
        this.showAlbum = in.readInt();
        this.weatherAppPkgName = in.readString();
        this.appPkgName = in.readString();
        this.quickStartItems = in.readString();
        this.randomStart = in.readInt();
        this.randomEnd = in.readInt();
        this.countNum = in.readInt();
        this.countBtnShow = in.readInt();
        this.countFormatText = in.readString();
        this.calendarYear = in.readInt();
        this.calendarMonth = in.readInt();
        this.calendarFirstDay = in.readInt();
        this.calendarExtraFeature = in.readInt();
        this.rssLink = in.readString();
        this.rssTitleShow = in.readInt();
        this.rssLoadCache = in.readInt();
        this.rssUpdateRate = in.readInt();
        this.rssLoadImg = in.readInt();
        this.chronometerStartTime = in.readLong();
        this.chronometerPauseTime = in.readLong();
        // Any nonzero byte reads as true, matching the 1 written for true.
        this.chronometerStatus = in.readByte() != 0;
        this.chronometerShortText = in.readString();
        this.updateType = in.readInt();
        this.timeListSort = in.readInt();
        this.imgShowMode = in.readInt();
        this.currentHotType = in.readInt();
        this.pickHotTypeFlag = in.readInt();
        this.systemPanelCustomText = in.readString();
        this.rssTitle = in.readString();
        this.todoTitle = in.readString();
        // IDs come last, matching the write order. A null ID read here is regenerated by its
        // getter on first access.
        this.todoId = in.readString();
        this.targetId = in.readString();
        this.clipboardId = in.readString();
        this.otherChatId = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to create typed arrays.
     */
    public static final Creator<WidgetFeature> CREATOR = new Creator<WidgetFeature>() {
        @Override
        public WidgetFeature createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes the fields in write order.
            return new WidgetFeature(source);
        }

        @Override
        public WidgetFeature[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new WidgetFeature[size];
        }
    };
}
