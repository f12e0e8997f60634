/*
 * Catalogs the app's widget types as enum constants and turns that catalog into lists for browsing
 * screens. Each constant ties together a widget group, the WidgetBase subclass that implements it,
 * a grid span and a string resource for its name. getAll() is the base the group queries build on:
 * it drops the NULL sentinel and, when REMOVE_DEBUG_DATA is set, any TEST-group entries.
 * getAll(group) filters that list by one group, while getDiscoverData() buckets it by group, puts
 * the MIUI group first on supporting devices, and trims each bucket to the group's discover size,
 * skipping widgets that AppWidgetCenter reports as disabled. getHotWidget() stands apart: a fixed,
 * hand-ordered list of constants paired with their own display spans.
 */
package com.example.raccoon.dialogwidget.app.config;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.WidgetBase;
import unnamed.DeviceFeatureChecker;
import unnamed.WidgetData;
import unnamed.ListItem;
import unnamed.WidgetGroupConfig;
import unnamed.AbstractHolder;
import unnamed.HotWidgetList;

/**
 * Declaration order matters: getAll() and both group queries keep it, so moving a constant changes
 * where it appears in the lists shown to users.
 */
public enum WidgetTypeEnumPlus implements WidgetData {
    /**
     * Arguments are, in order, the owning group, the implementing widget class, the span whose
     * width and height the constructor unpacks, and the string resource id for the display name.
     */
    CalendarLunar2x2Widget(WidgetGroupEnum.CALENDAR, com.jalnezo.widget.calendar.CalendarLunar2x2Widget.class, SpanSize.D2x2, R.string.widget_type_calendarlunar2x2widget),
    CalendarPure4x2Widget(WidgetGroupEnum.CALENDAR, com.jalnezo.widget.calendar.CalendarPure4x2Widget.class, SpanSize.D4x2, R.string.widget_type_calendarpure4x2widget),
    Calendar2x2Widget(WidgetGroupEnum.CALENDAR, com.jalnezo.widget.calendar.Calendar2x2Widget.class, SpanSize.D2x2, R.string.widget_type_calendar2x2widget),
    Calendar4x2Widget(WidgetGroupEnum.CALENDAR, com.jalnezo.widget.calendar.Calendar4x2Widget.class, SpanSize.D4x2, R.string.widget_type_calendar4x2widget),
    CalendarApple2x2Widget(WidgetGroupEnum.CALENDAR, com.jalnezo.widget.calendar.CalendarApple2x2Widget.class, SpanSize.D2x2, R.string.widget_type_calendarapple2x2widget),
    CalendarHolidayWidget(WidgetGroupEnum.CALENDAR, com.jalnezo.widget.calendar.CalendarHolidayWidget.class, SpanSize.D4x2, R.string.widget_type_calendarholidaywidget),
    Calendar1Style2x2Widget(WidgetGroupEnum.CALENDAR, com.jalnezo.widget.calendar.Calendar1Style2x2Widget.class, SpanSize.D2x2, R.string.widget_type_calendar1style2x2widget),

    /**
     * Group membership comes only from the first argument, not from the package of the widget
     * class, so a widget can be filed under any group regardless of where its class lives.
     */
    XiaomiMusic2x1Widget(WidgetGroupEnum.MUSIC, com.jalnezo.widget.music.XiaomiMusic2x1Widget.class, SpanSize.D3x3, R.string.widget_type_xiaomimusic2x1widget),
    MusicStyle5Widget(WidgetGroupEnum.MUSIC, com.jalnezo.widget.music.MusicStyle5Widget.class, SpanSize.D3x3, R.string.widget_type_musicstyle5widget),
    SquareMusicWidget(WidgetGroupEnum.MUSIC, com.jalnezo.widget.music.SquareMusicWidget.class, SpanSize.D2x2, R.string.widget_type_squaremusicwidget),
    StandardMusicWidget(WidgetGroupEnum.MUSIC, com.jalnezo.widget.music.StandardMusicWidget.class, SpanSize.D4x2, R.string.widget_type_standardmusicwidget),
    CardMusicWidget(WidgetGroupEnum.MUSIC, com.jalnezo.widget.music.CardMusicWidget.class, SpanSize.D4x2, R.string.widget_type_cardmusicwidget),
    MusicWidget(WidgetGroupEnum.MUSIC, com.jalnezo.widget.music.MusicWidget.class, SpanSize.D2x2, R.string.widget_type_musicwidget),

    UpWalletQuickStart2x2Widget(WidgetGroupEnum.TOOL, com.jalnezo.widget.quick.start.UpWalletQuickStart2x2Widget.class, SpanSize.D2x2, R.string.widget_type_upwalletquickstart2x2widget),
    UpWalletQuickStart2x1Widget(WidgetGroupEnum.TOOL, com.jalnezo.widget.quick.start.UpWalletQuickStart2x1Widget.class, SpanSize.D2x2, R.string.widget_type_upwalletquickstart2x1widget),
    GridAppBoxWidget(WidgetGroupEnum.TOOL, com.jalnezo.widget.app.box.GridAppBoxWidget.class, SpanSize.D2x2, R.string.widget_type_gridappboxwidget),
    WechatQuickStart2x2Widget(WidgetGroupEnum.TOOL, com.jalnezo.widget.quick.start.WechatQuickStart2x2Widget.class, SpanSize.D2x2, R.string.widget_type_wechatquickstart2x2widget),
    WechatQuickStart2x1Widget(WidgetGroupEnum.TOOL, com.jalnezo.widget.quick.start.WechatQuickStart2x1Widget.class, SpanSize.D2x2, R.string.widget_type_wechatquickstart2x1widget),


    GridQuickStartWidget(WidgetGroupEnum.TOOL, com.jalnezo.widget.quick.start.GridQuickStartWidget.class, SpanSize.D2x2, R.string.widget_type_gridquickstartwidget),
    AlipayQuickStart2x2Widget(WidgetGroupEnum.TOOL, com.jalnezo.widget.quick.start.AlipayQuickStart2x2Widget.class, SpanSize.D2x2, R.string.widget_type_alipayquickstart2x2widget),
    AlipayQuickStart2x1Widget(WidgetGroupEnum.TOOL, com.jalnezo.widget.quick.start.AlipayQuickStart2x1Widget.class, SpanSize.D2x2, R.string.widget_type_alipayquickstart2x1widget),
    QuickAppWidget(WidgetGroupEnum.TOOL, com.jalnezo.widget.quick.start.QuickAppWidget.class, SpanSize.D2x2, R.string.widget_type_quickappwidget),
    CardChronometerWidget(WidgetGroupEnum.TOOL, com.jalnezo.widget.chronometer.CardChronometerWidget.class, SpanSize.D2x2, R.string.widget_type_cardchronometerwidget),
    MultifunctionWidget(WidgetGroupEnum.TOOL, com.jalnezo.widget.quick.start.MultifunctionWidget.class, SpanSize.D2x2, R.string.widget_type_multifunctionwidget),
    ListQuickStartWidget(WidgetGroupEnum.TOOL, com.jalnezo.widget.quick.start.ListQuickStartWidget.class, SpanSize.D2x2, R.string.widget_type_listquickstartwidget),
    AppBoxWidget(WidgetGroupEnum.TOOL, com.jalnezo.widget.app.box.AppBoxWidget.class, SpanSize.D2x2, R.string.widget_type_appboxwidget),
    WebViewWidget(WidgetGroupEnum.TOOL, com.jalnezo.widget.webview.WebViewWidget.class, SpanSize.D2x2, R.string.widget_type_webviewwidget),
    ListClipboardWidget(WidgetGroupEnum.TOOL, com.jalnezo.widget.clipboard.ListClipboardWidget.class, SpanSize.D4x2, R.string.widget_type_listclipboardwidget),


    /**
     * Grouped entries sit in contiguous blocks here, but getDiscoverData() does not rely on
     * contiguity: it appends each constant to its group's bucket wherever it is declared.
     */
    Style1TimeWidget(WidgetGroupEnum.COUNT_TIME, com.jalnezo.widget.time.Style1TimeWidget.class, SpanSize.D3x3, R.string.widget_type_style1timewidget),
    LifeProgressWidget(WidgetGroupEnum.COUNT_TIME, com.jalnezo.widget.time.LifeProgressWidget.class, SpanSize.D3x3, R.string.widget_type_lifeprogresswidget),
    BirthdayCountTimeWidget(WidgetGroupEnum.COUNT_TIME, com.jalnezo.widget.time.BirthdayCountTimeWidget.class, SpanSize.D2x2, R.string.widget_type_birthdaycounttimewidget),
    CountDown6Widget(WidgetGroupEnum.COUNT_TIME, com.jalnezo.widget.time.CountDown6Widget.class, SpanSize.D2x2, R.string.widget_type_countdown6widget),
    AnniversaryTimeWidget(WidgetGroupEnum.COUNT_TIME, com.jalnezo.widget.time.AnniversaryTimeWidget.class, SpanSize.D2x2, R.string.widget_type_anniversarytimewidget),
    ListTimeWidget(WidgetGroupEnum.COUNT_TIME, com.jalnezo.widget.time.ListTimeWidget.class, SpanSize.D6x3, R.string.widget_type_listtimewidget),
    BubbleTimeWidget(WidgetGroupEnum.COUNT_TIME, com.jalnezo.widget.time.BubbleTimeWidget.class, SpanSize.D4x2, R.string.widget_type_bubbletimewidget),
    ChipTimeWidget(WidgetGroupEnum.COUNT_TIME, com.jalnezo.widget.time.ChipTimeWidget.class, SpanSize.D6x2, R.string.widget_type_chiptimewidget),
    CardTimeWidget(WidgetGroupEnum.COUNT_TIME, com.jalnezo.widget.time.CardTimeWidget.class, SpanSize.D2x2, R.string.widget_type_cardtimewidget),
    BlockTimeWidget(WidgetGroupEnum.COUNT_TIME, com.jalnezo.widget.time.BlockTimeWidget.class, SpanSize.D4x2, R.string.widget_type_blocktimewidget),


    MessageBoardWidget(WidgetGroupEnum.LOVE, com.jalnezo.widget.love.MessageBoardWidget.class, SpanSize.D3x3, R.string.widget_type_messageboardwidget),
    RedHeartMatchWidget(WidgetGroupEnum.LOVE, com.jalnezo.widget.love.RedHeartMatchWidget.class, SpanSize.D3x3, R.string.widget_type_redheartmatchwidget),


    ListTodoWidget(WidgetGroupEnum.TODO, com.jalnezo.widget.todo.ListTodoWidget.class, SpanSize.D6x3, R.string.widget_type_listtodowidget),
    CardCalendarWidget(WidgetGroupEnum.TODO, com.jalnezo.widget.todo.CardCalendarWidget.class, SpanSize.D6x3, R.string.widget_type_cardcalendarwidget),
    QuadrantWidget(WidgetGroupEnum.TODO, com.jalnezo.widget.todo.QuadrantWidget.class, SpanSize.D6x6, R.string.widget_type_quadrantwidget),

    CardConstellationWidget(WidgetGroupEnum.CHAT, com.jalnezo.widget.interesting.CardConstellationWidget.class, SpanSize.D4x2, R.string.widget_type_cardconstellationwidget),
    Term2x2Widget(WidgetGroupEnum.CHAT, com.jalnezo.widget.interesting.Term2x2Widget.class, SpanSize.D2x2, R.string.widget_type_term2x2widget),
    Constellation2x2Widget(WidgetGroupEnum.CHAT, com.jalnezo.widget.interesting.Constellation2x2Widget.class, SpanSize.D2x2, R.string.widget_type_constellation2x2widget),
    MuYuWidget(WidgetGroupEnum.CHAT, com.jalnezo.widget.interesting.MuYuWidget.class, SpanSize.D2x2, R.string.widget_type_muyuwidget),
    DoraemonWidget(WidgetGroupEnum.CHAT, com.jalnezo.widget.doraemon.DoraemonWidget.class, SpanSize.D2x2, R.string.widget_type_doraemonwidget),
    FanWidget(WidgetGroupEnum.CHAT, com.jalnezo.widget.interesting.FanWidget.class, SpanSize.D2x2, R.string.widget_type_fan_widget),
    AirConditionWidget(WidgetGroupEnum.CHAT, com.jalnezo.widget.interesting.AirConditionWidget.class, SpanSize.D4x2, R.string.widget_type_air_condition_widget),
    PrSiteLogoWidget(WidgetGroupEnum.CHAT, com.jalnezo.widget.pr.site.logo.PrSiteLogoWidget.class, SpanSize.D4x2, R.string.widget_type_prsitelogowidget),
    CardTouchFishWidget(WidgetGroupEnum.CHAT, com.jalnezo.widget.touch.fish.CardTouchFishWidget.class, SpanSize.D6x3, R.string.widget_type_cardtouchfishwidget),
    BubbleTouchFishWidget(WidgetGroupEnum.CHAT, com.jalnezo.widget.touch.fish.BubbleTouchFishWidget.class, SpanSize.D6x3, R.string.widget_type_bubbletouchfishwidget),
    ChatWidget(WidgetGroupEnum.CHAT, com.jalnezo.widget.chat.ChatWidget.class, SpanSize.D4x2, R.string.widget_type_chatwidget),

    CardSentenceWidget(WidgetGroupEnum.ONE, com.jalnezo.widget.sentence.CardSentenceWidget.class, SpanSize.D2x2, R.string.widget_type_cardsentencewidget),
    BubbleSentenceWidget(WidgetGroupEnum.ONE, com.jalnezo.widget.sentence.BubbleSentenceWidget.class, SpanSize.D4x2, R.string.widget_type_bubblesentencewidget),
    ChipSentenceWidget(WidgetGroupEnum.ONE, com.jalnezo.widget.sentence.ChipSentenceWidget.class, SpanSize.D6x2, R.string.widget_type_chipsentencewidget),
    LyricsWidget(WidgetGroupEnum.ONE, com.jalnezo.widget.sentence.LyricsWidget.class, SpanSize.D6x3, R.string.widget_type_lyricswidget),
    BlockSentenceWidget(WidgetGroupEnum.ONE, com.jalnezo.widget.sentence.BlockSentenceWidget.class, SpanSize.D6x2, R.string.widget_type_blocksentencewidget),


    CardAllInOneHotWidget(WidgetGroupEnum.NEW_INFO, com.jalnezo.widget.news.CardAllInOneHotWidget.class, SpanSize.D6x3, R.string.widget_type_cardallinonehotwidget),
    CardNew60sWidget(WidgetGroupEnum.NEW_INFO, com.jalnezo.widget.news.CardNew60sWidget.class, SpanSize.D6x3, R.string.widget_type_cardnew60swidget),
    DoubanMovWidget(WidgetGroupEnum.NEW_INFO, com.jalnezo.widget.news.DoubanMovWidget.class, SpanSize.D3x3, R.string.widget_type_doubanmovwidget),
    CardDouyinHotWidget(WidgetGroupEnum.NEW_INFO, com.jalnezo.widget.news.CardDouyinHotWidget.class, SpanSize.D6x3, R.string.widget_type_carddouyinhotwidget),
    CardWeiboHotWidget(WidgetGroupEnum.NEW_INFO, com.jalnezo.widget.news.CardWeiboHotWidget.class, SpanSize.D6x3, R.string.widget_type_cardweibohotwidget),
    CardBaiduHotWidget(WidgetGroupEnum.NEW_INFO, com.jalnezo.widget.news.CardBaiduHotWidget.class, SpanSize.D6x3, R.string.widget_type_cardbaiduhotwidget),
    TodayOnHistoryWidget(WidgetGroupEnum.NEW_INFO, com.jalnezo.widget.today.on.history.TodayOnHistoryWidget.class, SpanSize.D6x3, R.string.widget_type_todayonhistorywidget),
    RssWidget(WidgetGroupEnum.NEW_INFO, com.jalnezo.widget.news.RssWidget.class, SpanSize.D6x3, R.string.widget_type_rsswidget),
    CardRssWidget(WidgetGroupEnum.NEW_INFO, com.jalnezo.widget.news.CardRssWidget.class, SpanSize.D6x3, R.string.widget_type_cardrsswidget),
    CardWorldCupWidget(WidgetGroupEnum.NEW_INFO, com.jalnezo.widget.news.CardWorldCupWidget.class, SpanSize.D6x3, R.string.widget_type_cardworldcupwidget),


    BingWPWidget(WidgetGroupEnum.DECORATE, com.jalnezo.widget.picture.BingWPWidget.class, SpanSize.D6x3, R.string.widget_type_bingwpwidget),
    PictureWidget(WidgetGroupEnum.DECORATE, com.jalnezo.widget.picture.PictureWidget.class, SpanSize.D3x3, R.string.widget_type_picturewidget),
    GifWidget(WidgetGroupEnum.DECORATE, com.jalnezo.widget.gif.GifWidget.class, SpanSize.D3x3, R.string.widget_type_gifwidget),
    SinglePictureWidget(WidgetGroupEnum.DECORATE, com.jalnezo.widget.picture.SinglePictureWidget.class, SpanSize.D2x2, R.string.widget_type_singlepicturewidget),

    FlipClockWidget(WidgetGroupEnum.CLOCK, com.jalnezo.widget.clock.flipclock.FlipClockWidget.class, SpanSize.D6x3, R.string.widget_type_flipclock),
    Clock1111Widget(WidgetGroupEnum.CLOCK, com.jalnezo.widget.clock.Clock1111Widget.class, SpanSize.D2x2, R.string.widget_type_clock1111widget),
    Clock2222Widget(WidgetGroupEnum.CLOCK, com.jalnezo.widget.clock.Clock2222Widget.class, SpanSize.D2x2, R.string.widget_type_clock2222widget),
    CreativeWidget102(WidgetGroupEnum.CLOCK, com.jalnezo.widget.clock.CreativeWidget102.class, SpanSize.D2x2, R.string.widget_type_creativewidget102),
    /**
     * This clock entry takes its widget class from the weather package while sitting in CLOCK;
     * group listings follow the enum argument, so it shows under clocks.
     */
    ClockWeatherWidget2(WidgetGroupEnum.CLOCK, com.jalnezo.widget.weather.ClockWeatherWidget2.class, SpanSize.D4x2, R.string.widget_type_clockweatherwidget2),
    WeekClockWidget(WidgetGroupEnum.CLOCK, com.jalnezo.widget.clock.WeekClockWidget.class, SpanSize.D2x2, R.string.widget_type_weekclockwidget),
    PureTimeWidget(WidgetGroupEnum.CLOCK, com.jalnezo.widget.clock.PureTimeWidget.class, SpanSize.D4x2, R.string.widget_type_puretimewidget),
    MonthWidthTimeClockWidget(WidgetGroupEnum.CLOCK, com.jalnezo.widget.clock.MonthWidthTimeClockWidget.class, SpanSize.D2x2, R.string.widget_type_monthwidthtimeclockwidget),

    StardewvalleyPanel105Widget(WidgetGroupEnum.GAME, com.jalnezo.widget.stardewvalley.StardewvalleyPanel105Widget.class, SpanSize.D2x2, R.string.widget_type_stardewvalleypanel105widget),
    GenshinDailyNote4x2Widget(WidgetGroupEnum.GAME, com.jalnezo.widget.mihoyo.GenshinDailyNote4x2Widget.class, SpanSize.D4x2, R.string.widget_type_genshindailynote4x2widget),
    StardewvalleyCircleClockWidget(WidgetGroupEnum.GAME, com.jalnezo.widget.stardewvalley.StardewvalleyCircleClockWidget.class, SpanSize.D2x2, R.string.widget_type_stardewvalleycircleclockwidget),
    RpgDailyNote4x2Widget(WidgetGroupEnum.GAME, com.jalnezo.widget.mihoyo.RpgDailyNote4x2Widget.class, SpanSize.D4x2, R.string.widget_type_rpgdailynote4x2widget),
    StardewvalleyGoldClock104Widget(WidgetGroupEnum.GAME, com.jalnezo.widget.stardewvalley.StardewvalleyGoldClock104Widget.class, SpanSize.D2x2, R.string.widget_type_stardewvalleygoldclock104widget),
    /**
     * These CLOCK entries come after the GAME block, so in getDiscoverData() the CLOCK bucket
     * keeps its earlier position in the group order and these widgets are appended after
     * MonthWidthTimeClockWidget rather than forming a new group.
     */
    BlockClockWidget(WidgetGroupEnum.CLOCK, com.jalnezo.widget.clock.BlockClockWidget.class, SpanSize.D4x2, R.string.widget_type_blockclockwidget),
    ClockWeatherWidget1(WidgetGroupEnum.CLOCK, com.jalnezo.widget.weather.ClockWeatherWidget1.class, SpanSize.D4x2, R.string.widget_type_clockweatherwidget1),
    CardClockWidget(WidgetGroupEnum.CLOCK, com.jalnezo.widget.clock.CardClockWidget.class, SpanSize.D2x2, R.string.widget_type_cardclockwidget),
    ChipClockWidget(WidgetGroupEnum.CLOCK, com.jalnezo.widget.clock.ChipClockWidget.class, SpanSize.D4x2, R.string.widget_type_chipclockwidget),
    Android12Clock1Widget(WidgetGroupEnum.CLOCK, com.jalnezo.widget.clock.Android12Clock1Widget.class, SpanSize.D2x2, R.string.widget_type_android12clock1widget),
    BubbleClockWidget(WidgetGroupEnum.CLOCK, com.jalnezo.widget.clock.BubbleClockWidget.class, SpanSize.D4x2, R.string.widget_type_bubbleclockwidget),
    Android12Clock2Widget(WidgetGroupEnum.CLOCK, com.jalnezo.widget.clock.Android12Clock2Widget.class, SpanSize.D2x2, R.string.widget_type_android12clock2widget),
    AnalogClock73Widget(WidgetGroupEnum.CLOCK, com.jalnezo.widget.clock.AnalogClock73Widget.class, SpanSize.D2x2, R.string.widget_type_analogclock73widget),


    UsageStats109Widget(WidgetGroupEnum.TIME, com.jalnezo.widget.usage.stats.UsageStats109Widget.class, SpanSize.D6x2, R.string.widget_type_usagestats109widget),
    CardUsageStatsWidget(WidgetGroupEnum.TIME, com.jalnezo.widget.usage.stats.CardUsageStatsWidget.class, SpanSize.D6x3, R.string.widget_type_cardusagestatswidget),
    BubbleUsageStatsWidget(WidgetGroupEnum.TIME, com.jalnezo.widget.usage.stats.BubbleUsageStatsWidget.class, SpanSize.D6x2, R.string.widget_type_bubbleusagestatswidget),
    GridUsageStatsWidget(WidgetGroupEnum.TIME, com.jalnezo.widget.usage.stats.GridUsageStatsWidget.class, SpanSize.D6x3, R.string.widget_type_gridusagestatswidget),
    ChipUsageStatsWidget(WidgetGroupEnum.TIME, com.jalnezo.widget.usage.stats.ChipUsageStatsWidget.class, SpanSize.D6x2, R.string.widget_type_chipusagestatswidget),

    SystemPanel2Widget(WidgetGroupEnum.SYSTEM, com.jalnezo.widget.system.panel.SystemPanel2Widget.class, SpanSize.D2x2, R.string.widget_type_systempanel2widget),
    CardSystemPanelWidget(WidgetGroupEnum.SYSTEM, com.jalnezo.widget.system.panel.CardSystemPanelWidget.class, SpanSize.D4x2, R.string.widget_type_cardsystempanelwidget),
    CardBatteryWidget(WidgetGroupEnum.SYSTEM, com.jalnezo.widget.battery.CardBatteryWidget.class, SpanSize.D2x2, R.string.widget_type_cardbatterywidget),
    NotificationBoxWidget(WidgetGroupEnum.SYSTEM, com.jalnezo.widget.notification.box.NotificationBoxWidget.class, SpanSize.D4x2, R.string.widget_type_notificationboxwidget),
    BluetoothBatteryWidget(WidgetGroupEnum.SYSTEM, com.jalnezo.widget.battery.BluetoothBatteryWidget.class, SpanSize.D2x2, R.string.widget_type_bluetoothbatterywidget),
    BlockBatteryWidget(WidgetGroupEnum.SYSTEM, com.jalnezo.widget.battery.BlockBatteryWidget.class, SpanSize.D4x2, R.string.widget_type_blockbatterywidget),

    CheckInWidget(WidgetGroupEnum.UP, com.jalnezo.widget.check.in.CheckInWidget.class, SpanSize.D6x3, R.string.widget_type_checkinwidget),
    TargetWidget(WidgetGroupEnum.UP, com.jalnezo.widget.target.TargetWidget.class, SpanSize.D6x3, R.string.widget_type_targetwidget),


    CardWeatherWidget(WidgetGroupEnum.WEATHER, com.jalnezo.widget.weather.CardWeatherWidget.class, SpanSize.D2x2, R.string.widget_type_cardweatherwidget),
    BlockWeatherWidget(WidgetGroupEnum.WEATHER, com.jalnezo.widget.weather.BlockWeatherWidget.class, SpanSize.D4x2, R.string.widget_type_blockweatherwidget),
    BubbleWeatherWidget(WidgetGroupEnum.WEATHER, com.jalnezo.widget.weather.BubbleWeatherWidget.class, SpanSize.D6x2, R.string.widget_type_bubbleweatherwidget),
    ChipWeatherWidget(WidgetGroupEnum.WEATHER, com.jalnezo.widget.weather.ChipWeatherWidget.class, SpanSize.D6x2, R.string.widget_type_chipweatherwidget),

    CardTextWidget(WidgetGroupEnum.TEXT, com.jalnezo.widget.text.CardTextWidget.class, SpanSize.D2x2, R.string.widget_type_cardtextwidget),
    BubbleTextWidget(WidgetGroupEnum.TEXT, com.jalnezo.widget.text.BubbleTextWidget.class, SpanSize.D4x2, R.string.widget_type_bubbletextwidget),
    ChipTextWidget(WidgetGroupEnum.TEXT, com.jalnezo.widget.text.ChipTextWidget.class, SpanSize.D6x2, R.string.widget_type_chiptextwidget),
    BlockTextWidget(WidgetGroupEnum.TEXT, com.jalnezo.widget.text.BlockTextWidget.class, SpanSize.D6x2, R.string.widget_type_blocktextwidget),
    CardTextMarqueeWidget(WidgetGroupEnum.TEXT, com.jalnezo.widget.text.CardTextMarqueeWidget.class, SpanSize.D6x2, R.string.widget_type_cardtextmarqueewidget),

    CardCountToolWidget(WidgetGroupEnum.NUM, com.jalnezo.widget.count.tool.CardCountToolWidget.class, SpanSize.D2x2, R.string.widget_type_cardcounttoolwidget),
    ChipCountToolWidget(WidgetGroupEnum.NUM, com.jalnezo.widget.count.tool.ChipCountToolWidget.class, SpanSize.D4x2, R.string.widget_type_chipcounttoolwidget),
    CardRandomWidget(WidgetGroupEnum.NUM, com.jalnezo.widget.random.CardRandomWidget.class, SpanSize.D2x2, R.string.widget_type_cardrandomwidget),
    BlockCountToolWidget(WidgetGroupEnum.NUM, com.jalnezo.widget.count.tool.BlockCountToolWidget.class, SpanSize.D4x2, R.string.widget_type_blockcounttoolwidget),
    BlockRandomWidget(WidgetGroupEnum.NUM, com.jalnezo.widget.random.BlockRandomWidget.class, SpanSize.D6x2, R.string.widget_type_blockrandomwidget),

    ChipExpressWidget(WidgetGroupEnum.EXPRESS, com.jalnezo.widget.express.ChipExpressWidget.class, SpanSize.D6x2, R.string.widget_type_chipexpresswidget),
    ListExpressWidget(WidgetGroupEnum.EXPRESS, com.jalnezo.widget.express.ListExpressWidget.class, SpanSize.D6x3, R.string.widget_type_listexpresswidget),

    /**
     * Sentinel constant with a null class, SpanSize.NULL and resource id 0; getAll() removes it,
     * so no list built in this enum ever hands it out, and code that reads clazz or widgetNameId
     * directly must check for it.
     */
    NULL(WidgetGroupEnum.NULL, null, SpanSize.NULL, 0);

    /**
     * Static and mutable, so it must be set before the first call whose result should reflect it;
     * lists already returned are not updated when it changes.
     */
    public static boolean REMOVE_DEBUG_DATA = false;

    /**
     * These fields are public and not final, and enum constants are single shared instances, so
     * assigning to one changes that widget type for every caller in the process.
     */
    public WidgetGroupEnum group;
    public Class<? extends WidgetBase> clazz;
    /**
     * Holds only the width of the SpanSize passed to the constructor, despite the name; the height
     * goes to spanHeight.
     */
    public int spanSize;
    public int spanHeight;
    public int widgetNameId;


    /**
     * Unpacks the SpanSize into two ints so the constant keeps plain numbers; for example
     * SpanSize.D6x3 gives spanSize 6 and spanHeight 3, assuming its w and h carry those values.
     */
    WidgetTypeEnumPlus(WidgetGroupEnum group, Class<? extends WidgetBase> clazz, SpanSize spanSize, int widgetNameId) {
        this.group = group;
        this.clazz = clazz;
        this.spanSize = spanSize.w;
        this.spanHeight = spanSize.h;
        this.widgetNameId = widgetNameId;
    }

    public WidgetGroupEnum getGroup() {
        return group;
    }

    @Override
    public Class<? extends WidgetBase> getWidgetClass() {
        return clazz;
    }

    @Override
    public int getDiscoverSpanSize() {
        return spanSize;
    }

    public int getWidgetNameId() {
        return widgetNameId;
    }

    /**
     * Returns a fresh, modifiable list on each call, so callers may reorder or remove items
     * without affecting other callers or the enum.
     */
    public static List<WidgetTypeEnumPlus> getAll() {
        // Arrays.asList gives a fixed-size view that rejects remove, so the values are copied into
        // an ArrayList before NULL and debug entries are taken out.
        List<WidgetTypeEnumPlus> list = new ArrayList<>(Arrays.asList(WidgetTypeEnumPlus.values()));
        // Uses the remove(Object) overload, so the NULL constant itself is removed, not the item
        // at some index.
        list.remove(NULL);
        if (REMOVE_DEBUG_DATA) {
            // Walks from the end so that removing item i does not shift the indexes of items still
            // to be checked; a forward loop would skip the item after each removal.
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).getGroup().equals(WidgetGroupEnum.TEST)) {
                    list.remove(i);
                }
            }
        }
        return list;
    }

    /**
     * Returns entries of one group in declaration order; an unknown group or one with no constants
     * yields an empty list, and a null argument throws on the equals call.
     */
    public static List<WidgetData> getAll(WidgetGroupEnum typeEnum) {
        // MIUI widgets live in a separate enum, so that group is served from MiuiWidgetEnum and
        // copied into a new ArrayList of WidgetData instead of being filtered from this enum.
        if (typeEnum.equals(WidgetGroupEnum.MIUI)) {
            return new ArrayList<>(MiuiWidgetEnum.getAll());
        }
        ArrayList<WidgetData> result = new ArrayList<>();
        // Building on getAll() means the NULL sentinel, and TEST entries when REMOVE_DEBUG_DATA is
        // set, are already excluded before filtering.
        List<WidgetTypeEnumPlus> all = WidgetTypeEnumPlus.getAll();
        for (WidgetTypeEnumPlus type : all) {
            // The enabled state from AppWidgetCenter is not consulted here, unlike
            // getDiscoverData(), so disabled widgets still appear in a single-group listing.
            if (type.getGroup().equals(typeEnum)) {
                result.add(type);
            }
        }
        return result;
    }

    /**
     * Builds one WidgetGroupConfig per group that has widgets. Each group is trimmed to its discover
     * size and flagged when the group holds more widgets than that size.
     */
    public static List<WidgetGroupConfig> getDiscoverData() {
        // A LinkedHashMap keeps groups in the order they are first put, which becomes the order of
        // the returned configs: MIUI first when present, then each group in the order its first
        // constant is declared.
        LinkedHashMap<WidgetGroupEnum, List<WidgetData>> groupWidgetMap = new LinkedHashMap<>();

        // Putting MIUI before the loop is what places it at the top; on devices where
        // DeviceFeatureChecker reports no support, the group is absent entirely.
        if (DeviceFeatureChecker.isSupported())
            groupWidgetMap.put(WidgetGroupEnum.MIUI, new ArrayList<>(MiuiWidgetEnum.getAll()));


        List<WidgetTypeEnumPlus> all = WidgetTypeEnumPlus.getAll();

        // Buckets each constant under its group, creating the bucket on first sight; for example
        // the first CALENDAR constant creates the CALENDAR list and the next six are appended to
        // it.
        for (WidgetTypeEnumPlus type : all) {
            WidgetGroupEnum group = type.getGroup();
            List<WidgetData> tp = groupWidgetMap.get(group);
            if (tp == null) {
                tp = new ArrayList<>();
                groupWidgetMap.put(group, tp);
            }
            tp.add(type);
        }
        // Drops the sentinel and test groups from the map before configs are built, so neither can
        // produce a section even if such a bucket exists.
        groupWidgetMap.remove(WidgetGroupEnum.NULL);
        groupWidgetMap.remove(WidgetGroupEnum.TEST);

        List<WidgetGroupConfig> result = new ArrayList<>();
        for (WidgetGroupEnum group : groupWidgetMap.keySet()) {
            List<WidgetData> list = groupWidgetMap.get(group);
            // Every key was put with a non-null list, so this only guards against a missing
            // mapping.
            if (list == null) continue;
            // a discover size of -1 shows the whole group
            int count = Math.min(list.size(), group.getDiscoverSize());
            // Worked through: a group with 10 widgets and a discover size of 4 gives count 4; a
            // discover size of -1 gives min(10, -1) = -1, which is then reset to 10, so the whole
            // group is listed.
            if (count == -1) count = list.size();

            ArrayList<AbstractHolder> tmp = new ArrayList<>();
            int index = 0;
            // Set only from the count-versus-size test below, not from what the loop actually
            // added.
            boolean enabledMore = false;
            // only enabled widgets are listed, up to count of them
            for (WidgetData type : list) {
                // Disabled widgets are skipped without counting toward the limit, so a later
                // enabled widget can take the freed slot; with 4 slots and the second widget
                // disabled, the first, third, fourth and fifth are listed.
                if (!AppWidgetCenter.instance.findConfigByClass(type.getWidgetClass()).enabled) continue;
                tmp.add(new ListItem(type));
                index++;
                // Stops once count enabled widgets have been added; if fewer are enabled, the loop
                // runs to the end and the section holds fewer than count items.
                if (index >= count) break;
            }
            // Compares against the full bucket size, which includes disabled widgets; for example
            // 10 widgets with count 4 sets the flag, while a discover size of -1 makes count equal
            // the size and leaves it false.
            if (count < list.size()) enabledMore = true;
            // One config is added per remaining group even when every widget in it is disabled, in
            // which case its holder list is empty.
            result.add(new WidgetGroupConfig(group, tmp, enabledMore));
        }
        return result;
    }

    //hot widget
    public static List<HotWidgetList.Entry> getHotWidget() {
        // Builds a new list on each call in a fixed order; the order here is the order callers
        // receive, and nothing is filtered by group, enabled state or REMOVE_DEBUG_DATA.
        ArrayList<HotWidgetList.Entry> list = new ArrayList<>();
        // Local aliases for the spans used most often below; they hold the same SpanSize
        // constants.
        SpanSize d6x3 = SpanSize.D6x3;
        SpanSize d3x3 = SpanSize.D3x3;
        SpanSize d2x2 = SpanSize.D2x2;
        // Each entry pairs a widget with a span chosen for this list, which can differ from the
        // span the constant was declared with: FlipClockWidget is declared D6x3 and shown D6x3
        // here, while CalendarHolidayWidget is declared D4x2 but listed as D6x3.
        list.add(new HotWidgetList.Entry(FlipClockWidget, d6x3));
        list.add(new HotWidgetList.Entry(DoubanMovWidget, d3x3));
        list.add(new HotWidgetList.Entry(PictureWidget, d3x3));
        list.add(new HotWidgetList.Entry(BingWPWidget, d6x3));
        list.add(new HotWidgetList.Entry(StardewvalleyCircleClockWidget, d2x2));
        list.add(new HotWidgetList.Entry(StardewvalleyGoldClock104Widget, d2x2));
        list.add(new HotWidgetList.Entry(StardewvalleyPanel105Widget, d2x2));
        list.add(new HotWidgetList.Entry(CalendarHolidayWidget, d6x3));
        // QuadrantWidget is the only entry given SpanSize.D6x6, matching its declared span.
        list.add(new HotWidgetList.Entry(QuadrantWidget, SpanSize.D6x6));
        list.add(new HotWidgetList.Entry(UsageStats109Widget, SpanSize.D6x2));
        list.add(new HotWidgetList.Entry(SquareMusicWidget, d3x3));
        // Declared D2x2 above but listed at D3x3, like most small widgets in this list, so their
        // hot-list tiles use a larger span than their discover entries.
        list.add(new HotWidgetList.Entry(WeekClockWidget, d3x3));
        list.add(new HotWidgetList.Entry(MonthWidthTimeClockWidget, d3x3));
        list.add(new HotWidgetList.Entry(SystemPanel2Widget, d3x3));
        list.add(new HotWidgetList.Entry(ListTodoWidget, d6x3));
        // The 2x1 quick-start widgets are declared with SpanSize.D2x2 and shown here at D3x3, so
        // neither span follows the 2x1 in their names.
        list.add(new HotWidgetList.Entry(WechatQuickStart2x1Widget, d3x3));
        list.add(new HotWidgetList.Entry(Clock1111Widget, d3x3));
        list.add(new HotWidgetList.Entry(Clock2222Widget, d3x3));
        list.add(new HotWidgetList.Entry(AlipayQuickStart2x1Widget, d3x3));
        list.add(new HotWidgetList.Entry(CardWeiboHotWidget, d6x3));
        list.add(new HotWidgetList.Entry(CalendarLunar2x2Widget, d3x3));
        list.add(new HotWidgetList.Entry(GridAppBoxWidget, d3x3));
        list.add(new HotWidgetList.Entry(GifWidget, d3x3));
        list.add(new HotWidgetList.Entry(Calendar2x2Widget, d3x3));
        list.add(new HotWidgetList.Entry(CardSystemPanelWidget, d6x3));
        list.add(new HotWidgetList.Entry(CalendarApple2x2Widget, d3x3));
        list.add(new HotWidgetList.Entry(DoraemonWidget, d3x3));
        list.add(new HotWidgetList.Entry(BirthdayCountTimeWidget, d3x3));
        list.add(new HotWidgetList.Entry(CardWeatherWidget, d3x3));
        list.add(new HotWidgetList.Entry(Calendar4x2Widget, d6x3));
        list.add(new HotWidgetList.Entry(ListTimeWidget, d6x3));
        // Thirty-one entries are returned, each naming a constant from this enum, so the NULL
        // sentinel never appears here.
        return list;
    }

}
