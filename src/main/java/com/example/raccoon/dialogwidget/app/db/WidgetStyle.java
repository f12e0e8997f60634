/*
 * Holds one widget's appearance settings as a LitePal database row that can also travel between
 * Android components as a Parcelable. Many integer settings use -1 or 0 as an "unset" marker, and
 * their getters swap in a default, often writing it back into the field, so reading can change the
 * object. Three settings have a legacy field and a replacement field: their getters copy a usable
 * legacy value forward, and their setters blank the legacy field. Several setters pass 0 or false
 * to LitePal's setToDefault, because a LitePal update otherwise skips fields that hold their
 * type's default. writeToParcel and the Parcel constructor share one fixed field order and must
 * change together.
 */
package com.example.raccoon.dialogwidget.app.db;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.litepal.annotation.Column;
import org.litepal.annotation.Encrypt;
import org.litepal.crud.LitePalSupport;

import unnamed.ColorUtils;
import unnamed.StringUtils;

public class WidgetStyle extends LitePalSupport implements Parcelable{
    @Column(ignore = true)
    private static final String TAG = WidgetStyle.class.getSimpleName();
    /**
     * Parcelable factory. createFromParcel hands off to the Parcel constructor, so that
     * constructor must read fields in exactly the order writeToParcel writes them.
     */
    public final static Creator<WidgetStyle> CREATOR = new Creator<WidgetStyle>() {
        @Override
        public WidgetStyle createFromParcel(Parcel source) {
            return new WidgetStyle(source);
        }

        @Override
        public WidgetStyle[] newArray(int size) {
            return new WidgetStyle[size];
        }
    };

    /**
     * Row id that LitePal uses as the primary key, and the first value in the parcel stream.
     */
    private long    id;
    /**
     * Legacy background colour. getBubbleColor reads it only when bgColor is empty, and
     * setBubbleColor blanks it.
     */
    private String  bubbleColor; //deprecated
    /**
     * Current background colour, stored through LitePal's AES column encryption. setBubbleColor
     * writes here.
     */
    @Encrypt(algorithm = "AES")
    private String  bgColor;
    /**
     * Legacy text colour. getFontColor falls back to it only when textColor is empty, and
     * setFontColor blanks it.
     */
    private String  fontColor;  //deprecated
    /**
     * Current text colour, AES-encrypted by LitePal. It takes precedence over fontColor whenever
     * it is non-empty.
     */
    @Encrypt(algorithm = "AES")
    private String  textColor;
    private String  notificationIconColor;
    private int     fontSize;
    /**
     * -1 marks "unset". getFontType replaces it with 0 in the field.
     */
    private int     fontType = -1;
    private int     bubbleRadius;
    /**
     * -1 marks "unset". getDoraemonFontSize turns it into 26, but a stored 0 is returned as 0.
     */
    private int     doraemonFontSize = -1;
    /**
     * -1 marks "unset". getDoraemonPadding turns it into 0.
     */
    private int     doraemonPadding = -1;
    /**
     * Both 0 and -1 count as unset and become 20 in getpSiteFontSize.
     */
    private int     pSiteFontSize = -1;
    private int     clockFontSize;
    /**
     * getTimeClockFontSize also turns a 0 back into 36. setTimeClockFontSize calls setToDefault
     * when given 36 rather than 0.
     */
    private int     timeClockFontSize = 36; //默认36
    /**
     * Both -1 and 0 count as unset and become 4 in getQuickIconSize.
     */
    private int     quickIconSize = -1;
    private int     quickStartColNum = -1;
    private int     newQuickStartColNum;
    private int     newQuickStartRowNum;
    private int     quickStartFontSize;
    /**
     * Boxed so that null can mean "never set". Like each Integer field, it is parcelled behind a
     * presence byte.
     */
    private Integer quickStartPadding;
    /**
     * Three-state flag: null, true or false. The parcel encodes it as one byte 0, 1 or 2.
     */
    private Boolean quickStartNameShow;
    private int     quickIconShow;
    /**
     * The default of 8 belongs to the table column. A freshly constructed object still holds 0 in
     * memory, and getQuickTopPadding applies no fallback.
     */
    @Column(defaultValue = "8")
    private int     quickTopPadding;
    /**
     * -1 marks "unset". getProgressBarColor replaces it with 0.
     */
    private int     progressBarColor = -1;
    /**
     * Legacy background image path. getImgBgPath copies it into bgImagePath when that is empty,
     * and setImgBgPath blanks it.
     */
    private String  imgBgPath;//deprecated
    /**
     * Current background image path, AES-encrypted by LitePal.
     */
    @Encrypt(algorithm = "AES")
    private String bgImagePath;
    private String  imgPath;
    private String  gifPath;
    private int     imgPadding;
    /**
     * -1 marks "unset". Unlike its neighbours, getImgScaleType returns -1 unchanged.
     */
    private int     imgScaleType=-1;
    /**
     * -1 marks "unset". getImgShapeType turns it into 0.
     */
    private int     imgShapeType=-1;
    /**
     * -1 marks "unset". getImgShow turns it into 0.
     */
    private int     imgShow = -1;
    private int     chatNickShow;
    /**
     * Both -1 and 0 become 20 in getRoundRadius.
     */
    private int     roundRadius = -1;
    /**
     * -1 marks "unset". getAppListShowType turns it into 0.
     */
    private int     appListShowType = -1;
    private int     usageColNum;
    private int     appBoxColNum;
    private int     appBoxRowNum;
    private boolean appBoxShowTitle;
    private int     appBoxIconSize;
    private int     appBoxIconPadding;
    private int     appBoxSort;
    private int     appBoxFontSize;
    /**
     * -1 marks "unset". getShowLunar stores 0 in its place.
     */
    private int     showLunar = -1;
    private int     solarDayFontSize;
    private int     lunarDayFontSize;
    private String  currentDayBgColor;
    private Integer bgMonthFontSize;
    private String  bgMonthFontColor;
    private int     chronometerFontSize;
    private int     chronometerShortTextFontSize;
    private String  chronometerIconColor;
    /**
     * getGravity reports 16 for -1 without writing it back, so the field stays -1.
     */
    private int     gravity = -1; // 16：垂直中间
    /**
     * The column default is 1, but in memory the field starts at 0. getTextGravity maps 0 to 1 so
     * both read the same.
     */
    @Column(defaultValue = "1")
    private int     textGravity;
    /**
     * The column default is 5. getAuthorGravity maps an in-memory 0 to 5 to match.
     */
    @Column(defaultValue = "5")
    private int     authorGravity;
    private int     authorShow;
    private String  clockFormat;
    private String  payIconColor; //默认#FFFFFF
    private String  iconPkgName;
    private String  imgDirPath;
    private int     analogClockStyle; //表盘样式
    private Integer hotTitleFontSize;
    private Integer batteryInfoFontSize;
    private Integer analogClockPadding;
    private Integer systemPanelNormalFontSize;
    private Integer systemPanelBoldFontSize;
    private String  systemPanelBlockColor;
    private int     marquee;
    private int     direction;
    private int     shape;
    private int     shapeGravity;
    /**
     * Set from StringUtils.now() when the object is built. The Parcel constructor overwrites it
     * with the sent value, because field initializers run before the constructor body.
     */
    private long    createTime = StringUtils.now();

    /**
     * Leaves every field at its initializer, so the -1 markers, the 36 clock size and createTime
     * are in place before any setter runs.
     */
    public WidgetStyle() {
    }

    public Integer getAnalogClockPadding() {
        return analogClockPadding;
    }

    public int getAnalogClockStyle() {
        return analogClockStyle;
    }

    public int getAppBoxColNum() {
        return appBoxColNum;
    }

    public int getAppBoxFontSize() {
        return appBoxFontSize;
    }

    public int getAppBoxIconPadding() {
        return appBoxIconPadding;
    }

    public int getAppBoxIconSize() {
        return appBoxIconSize;
    }

    public int getAppBoxRowNum() {
        return appBoxRowNum;
    }

    public int getAppBoxSort() {
        return appBoxSort;
    }

    public int getAppListShowType() {
        // Writes the 0 into the field itself, so a save made after this call stores 0 instead of
        // -1.
        if (appListShowType == -1) appListShowType = 0;
        return appListShowType;
    }

    public int getAuthorGravity() {
        // Stores 5 when the field is 0, matching the column default, so a later save persists 5.
        if (authorGravity == 0) authorGravity = 5;
        return authorGravity;
    }

    public int getAuthorShow() {
        // Maps 0 to 1 only in the returned value. The field keeps 0, so the parcel and database
        // still see 0.
        return authorShow == 0 ? 1 :  authorShow;
    }

    public Integer getBatteryInfoFontSize() {
        return batteryInfoFontSize;
    }

    public String getBgMonthFontColor() {
        return bgMonthFontColor;
    }

    public Integer getBgMonthFontSize() {
        return bgMonthFontSize;
    }

    public String getBubbleColor() {
        // Example: bgColor empty and bubbleColor "#FF0000" accepted by ColorUtils.isColorValid, so
        // bgColor becomes "#FF0000" and that value is returned; later calls take the else branch.
        // If the legacy value is rejected, bgColor stays empty and the unchecked legacy value is
        // still returned.
        if (TextUtils.isEmpty(bgColor)) {
            if (ColorUtils.isColorValid(bubbleColor)) {
                bgColor = bubbleColor;
            }
            return bubbleColor;
        }else {
            return bgColor;
        }
    }

    public int getBubbleRadius() {
        return bubbleRadius;
    }

    public int getChatNickShow() {
        return chatNickShow;
    }

    public int getChronometerFontSize() {
        return chronometerFontSize;
    }

    public String getChronometerIconColor() {
        return chronometerIconColor;
    }

    public int getChronometerShortTextFontSize() {
        return chronometerShortTextFontSize;
    }

    public int getClockFontSize() {
        // Replaces 0 with 20 in the field, so getClockFontSize never returns 0.
        // setClockFontSize(0) therefore reads back as 20.
        if (clockFontSize == 0) clockFontSize = 20;
        return clockFontSize;
    }

    public String getClockFormat() {
        return clockFormat;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCurrentDayBgColor() {
        return currentDayBgColor;
    }

    public int getDirection() {
        return direction;
    }

    public int getDoraemonFontSize() {
        // Only -1 is treated as unset here; an explicit 0 survives and is returned as 0.
        if (doraemonFontSize == -1) doraemonFontSize = 26;
        return doraemonFontSize;
    }

    public int getDoraemonPadding() {
        if (doraemonPadding == -1) doraemonPadding = 0;
        return doraemonPadding;
    }

    public String getFontColor() {
        // Same fallback as getBubbleColor: a valid legacy fontColor is copied into textColor, and
        // the legacy value is returned for this first call.
        if (TextUtils.isEmpty(textColor)) {
            if (ColorUtils.isColorValid(fontColor)) {
                textColor = fontColor;
            }
            return fontColor;
        } else {
            return textColor;
        }
    }

    public int getFontSize() {
        // Writes 14 into the field. After this runs, getOriginFontSize also returns 14 rather than
        // 0.
        if (fontSize == 0 ) fontSize = 14;
        return fontSize;
    }

    public int getFontType() {
        if (fontType == -1) fontType = 0;
        return fontType;
    }

    public String getGifPath() {
        return gifPath;
    }

    public int getGravity() {
        // 16 is substituted only in the result, unlike the getters that write their default back.
        return gravity == -1 ? 16 : gravity;
    }

    public Integer getHotTitleFontSize() {
        return hotTitleFontSize;
    }

    public String getIconPkgName() {
        return iconPkgName;
    }

    public long getId() {
        return id;
    }

    public String getImgBgPath() {
        // Unlike the colour fallbacks, any non-empty legacy path is copied forward, with no
        // validity check.
        if (TextUtils.isEmpty(bgImagePath)) {
            if (!TextUtils.isEmpty(imgBgPath)) {
                bgImagePath = imgBgPath;
            }
            return imgBgPath;
        }else {
            return bgImagePath;
        }
    }

    public String getImgDirPath() {
        return imgDirPath;
    }

    public int getImgPadding() {
        return imgPadding;
    }

    public String getImgPath() {
        return imgPath;
    }

    public int getImgScaleType() {
        return imgScaleType;
    }

    public int getImgShapeType() {
        if (imgShapeType == -1) imgShapeType = 0;
        return imgShapeType;
    }

    public int getImgShow() {
        if (imgShow == -1)  imgShow = 0;
        return imgShow;
    }

    public int getLunarDayFontSize() {
        return lunarDayFontSize;
    }

    public int getMarquee() {
        return marquee;
    }

    public int getNewQuickStartColNum() {
        return newQuickStartColNum;
    }

    public int getNewQuickStartRowNum() {
        return newQuickStartRowNum;
    }

    public String getNotificationIconColor() {
        return notificationIconColor;
    }

    /**
     * Returns fontSize without the 14 fallback, so a caller can tell "never set" (0) from a chosen
     * size. This only works while getFontSize has not yet replaced the 0.
     */
    public int getOriginFontSize() {
        return fontSize;
    }

    public String getPayIconColor() {
        // parseColor is used only as a check; its result is discarded. Any exception it throws
        // makes the method return white instead of the stored string.
        try {
            Color.parseColor(payIconColor);
        } catch (Exception e) {
            e.printStackTrace();
            return "#FFFFFF";
        }
        return payIconColor;
    }

    public int getProgressBarColor() {
        if (progressBarColor == -1) progressBarColor = 0;
        return progressBarColor;
    }

    public int getQuickIconShow() {
        return quickIconShow;
    }

    public int getQuickIconSize() {
        // Both the -1 marker and 0 are replaced, so quickIconSize is at least non-zero after this
        // call unless a caller later sets it negative.
        if (quickIconSize == -1 || quickIconSize == 0) quickIconSize = 4;
        return quickIconSize;
    }

    public int getQuickStartColNum() {
        if (quickStartColNum == -1) quickStartColNum = 0;
        return quickStartColNum;
    }

    public int getQuickStartFontSize() {
        return quickStartFontSize;
    }

    public Boolean getQuickStartNameShow() {
        return quickStartNameShow;
    }

    public Integer getQuickStartPadding() {
        return quickStartPadding;
    }

    public int getQuickTopPadding() {
        return quickTopPadding;
    }

    public int getRoundRadius() {
        // Example: a row created before this field existed holds 0, and reading it stores and
        // returns 20.
        if (roundRadius == -1 || roundRadius == 0) roundRadius = 20;
        return roundRadius;
    }

    public int getShape() {
        return shape;
    }

    public int getShapeGravity() {
        return shapeGravity;
    }

    public int getShowLunar() {
        if (showLunar == -1) showLunar = 0;//默认不显示
        return showLunar;
    }

    public int getSolarDayFontSize() {
        return solarDayFontSize;
    }

    public String getSystemPanelBlockColor() {
        return systemPanelBlockColor;
    }

    public Integer getSystemPanelBoldFontSize() {
        return systemPanelBoldFontSize;
    }

    public Integer getSystemPanelNormalFontSize() {
        return systemPanelNormalFontSize;
    }

    public int getTextGravity() {
        // 0 becomes 1, the same value as the column default.
        if (textGravity == 0) textGravity = 1;
        return textGravity;
    }

    public int getTimeClockFontSize() {
        // Example: after setTimeClockFontSize(36) calls setToDefault and the column is reset to 0,
        // this getter still reports 36.
        if (timeClockFontSize == 0) timeClockFontSize = 36;
        return timeClockFontSize;
    }

    public int getUsageColNum() {
        return usageColNum;
    }

    public int getpSiteFontSize() {
        // Example: a parcel carrying 0 or -1 is read as 20, and the field is overwritten to 20.
        if (pSiteFontSize == 0 || pSiteFontSize == -1)   pSiteFontSize = 20;
        return pSiteFontSize;
    }

    public boolean isAppBoxShowTitle() {
        return appBoxShowTitle;
    }

    public WidgetStyle setAnalogClockPadding(Integer analogClockPadding) {
        this.analogClockPadding = analogClockPadding;
        return this;
    }

    public WidgetStyle setAnalogClockStyle(int analogClockStyle) {
        // LitePal's update skips an int column holding 0 unless it is named in setToDefault.
        // Without this call, choosing style 0 would leave the old style in the table. The same
        // pattern repeats in the setters below.
        if (analogClockStyle == 0) setToDefault("analogClockStyle");
        this.analogClockStyle = analogClockStyle;
        return this;
    }

    public WidgetStyle setAppBoxColNum(int appBoxColNum) {
        this.appBoxColNum = appBoxColNum;
        return this;
    }

    public WidgetStyle setAppBoxFontSize(int appBoxFontSize) {
        this.appBoxFontSize = appBoxFontSize;
        return this;
    }

    public WidgetStyle setAppBoxIconPadding(int appBoxIconPadding) {
        this.appBoxIconPadding = appBoxIconPadding;
        // Calling setToDefault after the assignment works the same as calling it before, because
        // it only records the column name.
        if (appBoxIconPadding == 0) setToDefault("appBoxIconPadding");
        return this;
    }

    public WidgetStyle setAppBoxIconSize(int appBoxIconSize) {
        if (appBoxIconSize == 0) setToDefault("appBoxIconSize");
        this.appBoxIconSize = appBoxIconSize;
        return this;
    }

    public WidgetStyle setAppBoxRowNum(int appBoxRowNum) {
        this.appBoxRowNum = appBoxRowNum;
        return this;
    }

    public WidgetStyle setAppBoxShowTitle(boolean appBoxShowTitle) {
        // false is a boolean's default, so it is flagged; otherwise an update could not switch the
        // title off.
        if (appBoxShowTitle == false) setToDefault("appBoxShowTitle");
        this.appBoxShowTitle = appBoxShowTitle;
        return this;
    }

    public WidgetStyle setAppBoxSort(int appBoxSort) {
        this.appBoxSort = appBoxSort;
        return this;
    }

    public void setAppListShowType(int appListShowType) {
        this.appListShowType = appListShowType;
    }

    public WidgetStyle setAuthorGravity(int authorGravity) {
        this.authorGravity = authorGravity;
        return this;
    }

    public WidgetStyle setAuthorShow(int authorShow) {
        this.authorShow = authorShow;
        return this;
    }

    public WidgetStyle setBatteryInfoFontSize(Integer batteryInfoFontSize) {
        this.batteryInfoFontSize = batteryInfoFontSize;
        return this;
    }

    public WidgetStyle setBgMonthFontColor(String bgMonthFontColor) {
        this.bgMonthFontColor = bgMonthFontColor;
        return this;
    }

    public WidgetStyle setBgMonthFontSize(Integer bgMonthFontSize) {
        this.bgMonthFontSize = bgMonthFontSize;
        return this;
    }

    public void setBubbleColor(String bgColor) {
        // Blanks the legacy field so getBubbleColor stops falling back to it. If the new bgColor
        // is empty too, getBubbleColor returns this empty legacy string.
        bubbleColor = "";
        this.bgColor = bgColor;
    }

    public WidgetStyle setBubbleRadius(int bubbleRadius) {
        this.bubbleRadius = bubbleRadius;
        if (bubbleRadius == 0) setToDefault("bubbleRadius");
        return this;
    }

    public void setChatNickShow(int chatNickShow) {
        // Flags 0 so that turning the nick display off reaches the database on update.
        if (chatNickShow == 0) setToDefault("chatNickShow");
        this.chatNickShow = chatNickShow;
    }

    public WidgetStyle setChronometerFontSize(int chronometerFontSize) {
        this.chronometerFontSize = chronometerFontSize;
        if (chronometerFontSize == 0) setToDefault("chronometerFontSize");
        return this;
    }

    public WidgetStyle setChronometerIconColor(String chronometerIconColor) {
        this.chronometerIconColor = chronometerIconColor;
        return this;
    }

    public WidgetStyle setChronometerShortTextFontSize(int chronometerShortTextFontSize) {
        this.chronometerShortTextFontSize = chronometerShortTextFontSize;
        if (chronometerShortTextFontSize == 0) setToDefault("chronometerShortTextFontSize");
        return this;
    }

    public void setClockFontSize(int clockFontSize) {
        this.clockFontSize = clockFontSize;
    }

    public WidgetStyle setClockFormat(String clockFormat) {
        this.clockFormat = clockFormat;
        return this;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public WidgetStyle setCurrentDayBgColor(String currentDayBgColor) {
        this.currentDayBgColor = currentDayBgColor;
        return this;
    }

    public void setDirection(int direction) {
        if (direction == 0) setToDefault("direction");
        this.direction = direction;
    }

    public void setDoraemonFontSize(int doraemonFontSize) {
        this.doraemonFontSize = doraemonFontSize;
    }

    public void setDoraemonPadding(int doraemonPadding) {
        this.doraemonPadding = doraemonPadding;
    }

    public void setFontColor(String textColor) {
        // Blanks the legacy fontColor so getFontColor relies on textColor alone. An empty argument
        // leaves both blank.
        this.fontColor = "";
        this.textColor = textColor;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public void setFontType(int fontType) {
        this.fontType = fontType;
    }

    public WidgetStyle setGifPath(String gifPath) {
        this.gifPath = gifPath;
        return this;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public WidgetStyle setHotTitleFontSize(Integer hotTitleFontSize) {
        this.hotTitleFontSize = hotTitleFontSize;
        return this;
    }

    public void setIconPkgName(String iconPkgName) {
        this.iconPkgName = iconPkgName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgBgPath(String bgImagePath) {
        // Blanks the legacy path so getImgBgPath no longer copies it forward over the new value.
        this.imgBgPath = "";
        this.bgImagePath = bgImagePath;
    }

    public WidgetStyle setImgDirPath(String imgDirPath) {
        this.imgDirPath = imgDirPath;
        return this;
    }

    public void setImgPadding(int imgPadding) {
        if (imgPadding == 0) setToDefault("imgPadding");
        this.imgPadding = imgPadding;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setImgScaleType(int imgScaleType) {
        this.imgScaleType = imgScaleType;
    }

    public void setImgShapeType(int imgShapeType) {
        this.imgShapeType = imgShapeType;
    }

    public void setImgShow(int imgShow) {
        this.imgShow = imgShow;
    }

    public WidgetStyle setLunarDayFontSize(int lunarDayFontSize) {
        this.lunarDayFontSize = lunarDayFontSize;
        if (lunarDayFontSize == 0) setToDefault("lunarDayFontSize");
        return this;
    }

    public WidgetStyle setMarquee(int marquee) {
        if (marquee == 0) setToDefault("marquee");
        this.marquee = marquee;
        return this;
    }

    public WidgetStyle setNewQuickStartColNum(int newQuickStartColNum) {
        this.newQuickStartColNum = newQuickStartColNum;
        return this;
    }

    public WidgetStyle setNewQuickStartRowNum(int newQuickStartRowNum) {
        this.newQuickStartRowNum = newQuickStartRowNum;
        return this;
    }

    public void setNotificationIconColor(String notificationIconColor) {
        this.notificationIconColor = notificationIconColor;
    }

    public void setPayIconColor(String payIconColor) {
        this.payIconColor = payIconColor;
    }

    public void setProgressBarColor(int progressBarColor) {
        this.progressBarColor = progressBarColor;
    }

    public void setQuickIconShow(int quickIconShow) {
        if (quickIconShow == 0) setToDefault("quickIconShow");
        this.quickIconShow = quickIconShow;
    }

    public void setQuickIconSize(int quickIconSize) {
        this.quickIconSize = quickIconSize;
    }

    public void setQuickStartColNum(int quickStartColNum) {
        this.quickStartColNum = quickStartColNum;
    }

    public WidgetStyle setQuickStartFontSize(int quickStartFontSize) {
        this.quickStartFontSize = quickStartFontSize;
        return this;
    }

    public WidgetStyle setQuickStartNameShow(Boolean quickStartNameShow) {
        this.quickStartNameShow = quickStartNameShow;
        return this;
    }

    public WidgetStyle setQuickStartPadding(Integer quickStartPadding) {
        this.quickStartPadding = quickStartPadding;
        return this;
    }

    public void setQuickTopPadding(int quickTopPadding) {
        // 0 is flagged so an update writes it; the in-memory value is 0, not the column default of
        // 8.
        if (quickTopPadding == 0) setToDefault("quickTopPadding");
        this.quickTopPadding = quickTopPadding;
    }

    public void setRoundRadius(int roundRadius) {
        this.roundRadius = roundRadius;
    }

    public WidgetStyle setShape(int shape) {
        if (shape == 0) setToDefault("shape");
        this.shape = shape;
        return this;
    }

    public WidgetStyle setShapeGravity(int shapeGravity) {
        if (shapeGravity == 0) setToDefault("shapeGravity");
        this.shapeGravity = shapeGravity;
        return this;
    }

    public void setShowLunar(int showLunar) {
        this.showLunar = showLunar;
    }

    public WidgetStyle setSolarDayFontSize(int solarDayFontSize) {
        this.solarDayFontSize = solarDayFontSize;
        if (solarDayFontSize == 0) setToDefault("solarDayFontSize");
        return this;
    }

    public WidgetStyle setSystemPanelBlockColor(String systemPanelBlockColor) {
        this.systemPanelBlockColor = systemPanelBlockColor;
        return this;
    }

    public WidgetStyle setSystemPanelBoldFontSize(Integer systemPanelBoldFontSize) {
        this.systemPanelBoldFontSize = systemPanelBoldFontSize;
        return this;
    }

    public WidgetStyle setSystemPanelNormalFontSize(Integer systemPanelNormalFontSize) {
        this.systemPanelNormalFontSize = systemPanelNormalFontSize;
        return this;
    }

    public WidgetStyle setTextGravity(int textGravity) {
        this.textGravity = textGravity;
        return this;
    }

    public void setTimeClockFontSize(int timeClockFontSize) {
        // Here the value 36, not 0, triggers setToDefault. The getter's 0-to-36 mapping keeps the
        // reported size at 36 either way.
        if (timeClockFontSize == 36) setToDefault("timeClockFontSize");
        this.timeClockFontSize = timeClockFontSize;
    }

    public void setUsageColNum(int usageColNum) {
        // Flags 0 so that clearing the column count is written on update.
        if (usageColNum == 0) setToDefault("usageColNum");
        this.usageColNum = usageColNum;
    }

    public void setpSiteFontSize(int pSiteFontSize) {
        this.pSiteFontSize = pSiteFontSize;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.bubbleColor);
        dest.writeString(this.bgColor);
        dest.writeString(this.fontColor);
        dest.writeString(this.textColor);
        dest.writeString(this.notificationIconColor);
        dest.writeInt(this.fontSize);
        dest.writeInt(this.fontType);
        dest.writeInt(this.bubbleRadius);
        dest.writeInt(this.doraemonFontSize);
        dest.writeInt(this.doraemonPadding);
        dest.writeInt(this.pSiteFontSize);
        dest.writeInt(this.clockFontSize);
        dest.writeInt(this.timeClockFontSize);
        dest.writeInt(this.quickIconSize);
        dest.writeInt(this.quickStartColNum);
        dest.writeInt(this.newQuickStartColNum);
        dest.writeInt(this.newQuickStartRowNum);
        dest.writeInt(this.quickStartFontSize);
        // Presence byte: 0 means null and nothing follows; 1 is followed by the int. Example: a
        // padding of 6 is sent as byte 1, then int 6.
        if (this.quickStartPadding == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.quickStartPadding);
        }
        // Example: false is written as 2, true as 1, and null as 0.
        dest.writeByte((byte) (this.quickStartNameShow == null ? 0 : this.quickStartNameShow ? 1 : 2));
        dest.writeInt(this.quickIconShow);
        dest.writeInt(this.quickTopPadding);
        dest.writeInt(this.progressBarColor);
        // Both the legacy path and the replacement path are sent, so getImgBgPath makes the same
        // choice on the receiving side.
        dest.writeString(this.imgBgPath);
        dest.writeString(this.bgImagePath);
        dest.writeString(this.imgPath);
        dest.writeString(this.gifPath);
        dest.writeInt(this.imgPadding);
        dest.writeInt(this.imgScaleType);
        dest.writeInt(this.imgShapeType);
        dest.writeInt(this.imgShow);
        dest.writeInt(this.chatNickShow);
        dest.writeInt(this.roundRadius);
        dest.writeInt(this.appListShowType);
        dest.writeInt(this.usageColNum);
        dest.writeInt(this.appBoxColNum);
        dest.writeInt(this.appBoxRowNum);
        // One byte: 1 for true, 0 for false.
        dest.writeByte((byte) (this.appBoxShowTitle ? 1 : 0));
        dest.writeInt(this.appBoxIconSize);
        dest.writeInt(this.appBoxIconPadding);
        dest.writeInt(this.appBoxSort);
        dest.writeInt(this.appBoxFontSize);
        dest.writeInt(this.showLunar);
        dest.writeInt(this.solarDayFontSize);
        dest.writeInt(this.lunarDayFontSize);
        dest.writeString(this.currentDayBgColor);
        // Same presence-byte scheme as quickStartPadding, and likewise for the other nullable
        // Integers below.
        if (this.bgMonthFontSize == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.bgMonthFontSize);
        }
        dest.writeString(this.bgMonthFontColor);
        dest.writeInt(this.chronometerFontSize);
        dest.writeInt(this.chronometerShortTextFontSize);
        dest.writeString(this.chronometerIconColor);
        dest.writeString(this.clockFormat);
        dest.writeString(this.payIconColor);
        dest.writeString(this.iconPkgName);
        dest.writeString(this.imgDirPath);
        dest.writeInt(this.analogClockStyle);
        if (this.hotTitleFontSize == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.hotTitleFontSize);
        }
        if (this.batteryInfoFontSize == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.batteryInfoFontSize);
        }
        if (this.analogClockPadding == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.analogClockPadding);
        }
        if (this.systemPanelNormalFontSize == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.systemPanelNormalFontSize);
        }
        if (this.systemPanelBoldFontSize == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.systemPanelBoldFontSize);
        }
        dest.writeString(this.systemPanelBlockColor);
        dest.writeInt(this.marquee);
        dest.writeInt(this.direction);
        dest.writeInt(this.shape);
        dest.writeInt(this.shapeGravity);
        // These fields come after the Integer blocks in the stream. Moving one here without moving
        // its read shifts every value after it.
        dest.writeInt(this.gravity);
        dest.writeInt(this.textGravity);
        dest.writeInt(this.authorGravity);
        dest.writeInt(this.authorShow);
        // createTime is the final value; the reader consumes it last.
        dest.writeLong(this.createTime);
    }

    /**
     * Reads in writeToParcel's exact order. One missing or extra read misaligns every later field.
     * Values from field initializers, such as the -1 markers and createTime, are overwritten here
     * by the sent values.
     */
    public WidgetStyle(Parcel in) {
        this.id = in.readLong();
        this.bubbleColor = in.readString();
        this.bgColor = in.readString();
        this.fontColor = in.readString();
        this.textColor = in.readString();
        this.notificationIconColor = in.readString();
        this.fontSize = in.readInt();
        this.fontType = in.readInt();
        this.bubbleRadius = in.readInt();
        this.doraemonFontSize = in.readInt();
        this.doraemonPadding = in.readInt();
        this.pSiteFontSize = in.readInt();
        this.clockFontSize = in.readInt();
        this.timeClockFontSize = in.readInt();
        this.quickIconSize = in.readInt();
        this.quickStartColNum = in.readInt();
        this.newQuickStartColNum = in.readInt();
        this.newQuickStartRowNum = in.readInt();
        this.quickStartFontSize = in.readInt();
        // A 0 byte means the sender had null, and no int follows it.
        if (in.readByte() == 0) {
            this.quickStartPadding = null;
        } else {
            this.quickStartPadding = in.readInt();
        }
        byte tmpQuickStartNameShow = in.readByte();
        // Example: byte 2 is not 0, so the flag is non-null and compares false to 1, which
        // restores false.
        this.quickStartNameShow = tmpQuickStartNameShow == 0 ? null : tmpQuickStartNameShow == 1;
        this.quickIconShow = in.readInt();
        this.quickTopPadding = in.readInt();
        this.progressBarColor = in.readInt();
        this.imgBgPath = in.readString();
        this.bgImagePath = in.readString();
        this.imgPath = in.readString();
        this.gifPath = in.readString();
        this.imgPadding = in.readInt();
        this.imgScaleType = in.readInt();
        this.imgShapeType = in.readInt();
        this.imgShow = in.readInt();
        this.chatNickShow = in.readInt();
        this.roundRadius = in.readInt();
        this.appListShowType = in.readInt();
        this.usageColNum = in.readInt();
        this.appBoxColNum = in.readInt();
        this.appBoxRowNum = in.readInt();
        // Any non-zero byte restores true, matching the 1 that writeToParcel writes.
        this.appBoxShowTitle = in.readByte() != 0;
        this.appBoxIconSize = in.readInt();
        this.appBoxIconPadding = in.readInt();
        this.appBoxSort = in.readInt();
        this.appBoxFontSize = in.readInt();
        this.showLunar = in.readInt();
        this.solarDayFontSize = in.readInt();
        this.lunarDayFontSize = in.readInt();
        this.currentDayBgColor = in.readString();
        if (in.readByte() == 0) {
            this.bgMonthFontSize = null;
        } else {
            this.bgMonthFontSize = in.readInt();
        }
        this.bgMonthFontColor = in.readString();
        this.chronometerFontSize = in.readInt();
        this.chronometerShortTextFontSize = in.readInt();
        this.chronometerIconColor = in.readString();
        this.clockFormat = in.readString();
        this.payIconColor = in.readString();
        this.iconPkgName = in.readString();
        this.imgDirPath = in.readString();
        this.analogClockStyle = in.readInt();
        if (in.readByte() == 0) {
            this.hotTitleFontSize = null;
        } else {
            this.hotTitleFontSize = in.readInt();
        }
        if (in.readByte() == 0) {
            this.batteryInfoFontSize = null;
        } else {
            this.batteryInfoFontSize = in.readInt();
        }
        if (in.readByte() == 0) {
            this.analogClockPadding = null;
        } else {
            this.analogClockPadding = in.readInt();
        }
        if (in.readByte() == 0) {
            this.systemPanelNormalFontSize = null;
        } else {
            this.systemPanelNormalFontSize = in.readInt();
        }
        if (in.readByte() == 0) {
            this.systemPanelBoldFontSize = null;
        } else {
            this.systemPanelBoldFontSize = in.readInt();
        }
        this.systemPanelBlockColor = in.readString();
        this.marquee = in.readInt();
        this.direction = in.readInt();
        this.shape = in.readInt();
        this.shapeGravity = in.readInt();
        this.gravity = in.readInt();
        this.textGravity = in.readInt();
        this.authorGravity = in.readInt();
        this.authorShow = in.readInt();
        // Restores the sender's creation time in place of the one set during construction.
        this.createTime = in.readLong();
    }

}
