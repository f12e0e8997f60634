/*
 * Turns each stored AppWidget record into a JsonBundle of display settings and passes it to
 * AppWidgetCenter, which rebuilds the home-screen widget. The constructor fills a SparseArray with
 * one WidgetStyleRenderer per widget type, keyed by the int given to each renderer. updateWidgets
 * looks up the renderer by the record's getAppWidgetType, lets it fill a fresh bundle, then calls
 * changeWidgetInner with the same serial id. Renderers share static helpers for background color,
 * alpha, direction and background image. Many also copy pictures under the getWidgetDir folder, or
 * write lists, counters and rows into WidgetPreferences and widget databases keyed by that serial
 * id, so all of it is in place before changeWidgetInner receives the id.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.db.AppWidget;
import com.example.raccoon.dialogwidget.app.db.ClipboardItem;
import com.example.raccoon.dialogwidget.app.db.ExpressItem;
import com.example.raccoon.dialogwidget.app.db.LeftChatData;
import com.example.raccoon.dialogwidget.app.db.PickApps;
import com.example.raccoon.dialogwidget.app.db.TargetItem;
import com.example.raccoon.dialogwidget.app.db.TargetItemLog;
import com.example.raccoon.dialogwidget.app.db.TimeListItem;
import com.example.raccoon.dialogwidget.app.db.ToDoItem;
import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.chat.ChatWidget;
import com.jalnezo.widget.target.db.TargetWidgetDatabase;
import com.jalnezo.widget.todo.bean.ToDoItemBean;
import com.jalnezo.widget.todo.db.WidgetTodoDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;

/**
 * 部件风格配置类
 */
public class WidgetStyleRegistry {
    /**
     * Maps a widget type number to the renderer for it. It is filled once by the constructor and
     * afterwards only read by updateWidgets. SparseArray.get returns null for a key that was never
     * put, and updateWidgets treats that as an unknown type rather than an error.
     */
    public final SparseArray<WidgetStyleRenderer> renderers = new SparseArray<>();
    /**
     * Used only by getWidgetDir to locate the external or internal files directory. It is assigned
     * in the constructor body, after the renderer fields already exist, but renderers reach it
     * only when render runs, by which time it is set.
     */
    public final Context context;

    /**
     * Base for the handler of one widget type. The int passed to the constructor becomes the
     * SparseArray key, and render writes that type's settings into the bundle it is given; some
     * subclasses also copy files or save rows keyed by the serial id.
     */
    public abstract static class WidgetStyleRenderer {
        /**
         * Key matched against AppWidget.getAppWidgetType in updateWidgets. The field is public and
         * non-final, but register reads it once, so changing it after registration would not move
         * the map entry.
         */
        public int type;

        public WidgetStyleRenderer(int type) {
            this.type = type;
        }

        /**
         * Called once per widget per update pass with the platform widget id, a newly generated
         * serial id and the stored record; implementations write into style in place. Any
         * exception thrown here makes updateWidgets skip changeWidgetInner for that widget, while
         * anything already written to disk or databases stays.
         */
        public abstract void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style);
    }

    /**
     * Java runs every instance field initializer, including the anonymous renderer fields declared
     * further down in the class, before this constructor body, so each register call below
     * receives a built renderer rather than null.
     */
    public WidgetStyleRegistry(Context context) {
        this.context = context;
        // The 73 calls below use the type numbers 1 through 73 once each. SparseArray.put replaces
        // an earlier value with the same key, so giving a new renderer a number that is already
        // taken would drop the older renderer without any error.
        register(bubbleChat);
        register(constellation);
        register(textPanel);
        register(weatherWidget);
        register(timeCountdown);
        register(rssFeed);
        register(todoList);
        register(chatDual);
        register(bubbleImage);
        register(quickStart);
        register(roundChat);
        register(pictureFrame);
        register(appUsage);
        register(hitokoto);
        register(marqueeClockWeather);
        register(clipboard);
        register(calendar);
        register(counter);
        register(doraemon);
        register(pSite);
        register(roundText);
        register(rssFeedNoBg);
        register(clockWeather);
        register(target);
        register(appBox);
        register(weatherLaunch);
        register(dayCountdown);
        register(appBoxIcon);
        register(counterNoBg);
        register(headText);
        register(timeZoneClock);
        register(roundPlain);
        register(randomNumber);
        register(doraemonWeather);
        register(dateTarget);
        register(textClockHead);
        register(textClock);
        register(textNoBg);
        register(expressList);
        register(timeList);
        register(musicShape);
        register(musicPlayer);
        register(webView);
        register(weatherShape);
        register(progressDayCountdown);
        register(timeZoneLaunch);
        register(counterBg);
        register(randomBg);
        register(batteryInfo);
        register(pictureShow);
        register(gifPicture);
        register(appBoxTitle);
        register(hitokotoHead);
        register(hitokotoHeadAlt);
        register(hitokotoShowHead);
        register(appUsageHead);
        register(notificationIcon);
        register(bubbleText);
        register(fontOnly);
        register(musicPlayerShape);
        register(calendarMonth);
        register(appBoxShort);
        register(hotTitle);
        register(hotTitleAlt);
        register(appBoxQuick);
        register(quickStartRow);
        register(chronometer);
        register(hotTitleThird);
        register(currentHot);
        register(analogClock);
        register(analogClockAlt);
        register(systemPanel);
        register(analogClockFont);
    }

    public final void register(WidgetStyleRenderer renderer) {
        // Keys the map by renderer.type as it is at this moment; when two renderers share a type,
        // the one registered later is the one updateWidgets will find.
        renderers.put(renderer.type, renderer);
    }


    /**
     * 应用部件的背景颜色
     */
    public static void applyBubbleColor(WidgetStyleRegistry registry, JsonBundle style, AppWidget appWidget) {
        // The registry argument is only checked for null and otherwise unused. The color comes
        // from the record's bubble color string, with Color.WHITE passed as the fallback, and the
        // resulting int is handed to ColorFeature to store.
        Objects.requireNonNull(registry);
        ColorFeature.putBgColor(style, ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getBubbleColor(), Color.WHITE));
    }

    /**
     * 应用部件的背景透明度
     */
    public static void applyBubbleAlpha(WidgetStyleRegistry registry, JsonBundle style, AppWidget appWidget) {
        Objects.requireNonNull(registry);
        // Parses the same bubble string again, so this helper can be called without
        // applyBubbleColor. Color.alpha returns the top byte of the ARGB int: a parsed value of
        // 0x80FFFFFF gives bg_alpha 128, and an opaque color gives 255.
        int bubbleColor = ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getBubbleColor(), Color.WHITE);
        style.putValue("bg_alpha", Color.alpha(bubbleColor));
    }

    /**
     * 应用部件的方向
     */
    public static void applyDirection(WidgetStyleRegistry registry, JsonBundle style, AppWidget appWidget) {
        Objects.requireNonNull(registry);
        // Stored direction 1, and any value outside 2 to 4, leaves the Gravity.LEFT default (3); 2
        // gives RIGHT (5), 3 gives TOP (48) and 4 gives BOTTOM (80). A record holding 0 or 7
        // therefore ends up with left gravity.
        int direction = appWidget.getWidgetStyle().getDirection();
        int gravity = Gravity.LEFT;
        if (direction != 1) {
            if (direction == 2) {
                gravity = Gravity.RIGHT;
            } else if (direction == 3) {
                gravity = Gravity.TOP;
            } else if (direction == 4) {
                gravity = Gravity.BOTTOM;
            }
        }
        // The Gravity constant, not the stored direction code, goes into the bundle, so anything
        // reading this key gets a value usable as an Android gravity.
        style.putValue("left_right_top_bottom_direction", gravity);
    }

    /**
     * 应用部件的背景图片
     */
    public static boolean applyBackgroundImage(WidgetStyleRegistry registry, JsonBundle style, AppWidget appWidget,
                                               String widgetSerialId) {
        Objects.requireNonNull(registry);
        // using becomes true as soon as the source file exists, before the copy is tried. A caller
        // therefore sees true even when the copy below throws and bg is never written.
        boolean using = false;
        String imgBgPath = appWidget.getWidgetStyle().getImgBgPath();
        if (!TextUtils.isEmpty(imgBgPath)) {
            File imgBgFile = new File(imgBgPath);
            if (imgBgFile.exists()) {
                using = true;
                // The copy goes into a bg_using folder under this widget's serial-id directory and
                // keeps the source file name: a source at /photos/a.png ends up as <widget
                // dir>/bg_using/a.png.
                File desImageFile = registry.getWidgetDir(widgetSerialId);
                String bgImgPath = imgBgFile.getAbsolutePath();
                if (!TextUtils.isEmpty(bgImgPath)) {
                    File faceUsingDir = new File(desImageFile, "bg_using");
                    File migrationFile = new File(bgImgPath);
                    File desFile = new File(faceUsingDir, migrationFile.getName());
                    try {
                        UsageStatsUtils.ensureDirectory(faceUsingDir);
                        UsageStatsUtils.copyFile(migrationFile, desFile);
                        // 背景
                        style.putValue("bg", "file://bg_using/" + migrationFile.getName());
                        style.putValue("bg_alpha", 255);
                    } catch (Exception e) {
                        // A failure to create the folder or copy the file is only printed. The
                        // method still returns true, and the bundle holds neither bg nor the 255
                        // alpha from this block.
                        e.printStackTrace();
                    }
                }
            }
        }
        return using;
    }


    /**
     * 创建部件存放数据的目录
     */
    public File getWidgetDir(String widgetSerialId) {
        // getExternalFilesDir(null) returns null when shared storage is unavailable, so the app's
        // internal files directory is used instead. The result is <root>/.widget/<serialId>, for
        // example <external files>/.widget/abc for serial id abc.
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        // Only a File object is built here; no directory is created. applyBackgroundImage and
        // chatDual create their sub-folders with ensureDirectory before copying into them.
        File widgetFileDir = new File(root, StringUtils.appendToString(StringUtils.builder(".widget"),
                File.separator, widgetSerialId));
        LogUtils.info(StringUtils.builder("widgetFileDir=").append(widgetFileDir.getAbsolutePath()).toString());
        return widgetFileDir;
    }


    /**
     * 更新部件
     */
    public void updateWidgets() {
        // Only records whose platform id is in the active list are rendered. Every stored
        // AppWidget is loaded first; the true argument asks LitePal for eager loading, so the
        // associated style and feature objects the renderers call are loaded with each record.
        List<Integer> activeIds = ActiveWidgetIds.getActiveIds();
        List<AppWidget> appWidgets = LitePal.findAll(AppWidget.class, true);
        for (AppWidget appWidget : appWidgets) {
            Integer boxedWidgetId = appWidget.getAppWidgetId();
            // The id is passed as a boxed Integer, so List.contains compares it with
            // Integer.equals against the active ids. Records that are stored but no longer active
            // are skipped without touching their files.
            if (!activeIds.contains(boxedWidgetId)) {
                continue;
            }
            int systemWidgetId = appWidget.getAppWidgetId();
            // getAppWidgetType picks the renderer and the AppWidgetCenter config; getAppWidgetId
            // is the platform id that changeWidgetInner updates. Mixing the two up would send one
            // widget's style to another.
            int widgetId = appWidget.getAppWidgetType();
            LogUtils.info("update widget systemWidgetId=" + systemWidgetId + ",widgetId=" + widgetId);
            LogUtils.info(new Gson().toJson(appWidget));
            AppWidgetCenter center;
            try {
                // The first getConfigByWidgetId call acts as a check: if it throws, the widget is
                // logged and skipped before any renderer writes files or preferences. Its return
                // value is not kept, and the config is fetched again when changeWidgetInner is
                // called.
                center = AppWidgetCenter.instance;
                center.getConfigByWidgetId(widgetId);
            } catch (Exception e) {
                LogUtils.info(StringUtils.withPrefix(e, "update widget getWidgetInfoByWidgetId error ")
                        .append(e.getMessage()).toString());
                continue;
            }
            // A new bundle and a new serial id per widget keep one widget's values and copied
            // files from leaking into the next one in the loop. Each pass generates a new id, so
            // files and preferences from this render go under a different folder and key than
            // those from an earlier pass.
            JsonBundle style = new JsonBundle();
            String widgetSerialId = IdGenerator.generateId();
            WidgetStyleRenderer renderer = renderers.get(widgetId);
            // A type with no registered renderer is only logged; control still falls through to
            // changeWidgetInner below, which then receives an empty style bundle.
            if (renderer == null) {
                LogUtils.info("update widget style error systemWidgetId=" + systemWidgetId + ",widgetId=" + widgetId);
            } else {
                try {
                    renderer.render(systemWidgetId, widgetSerialId, appWidget, style);
                } catch (Exception e) {
                    LogUtils.info(StringUtils.withPrefix(e, "update widget error ")
                            .append(e.getMessage()).toString());
                    continue;
                }
                LogUtils.info("update widget style " + style);
            }
            try {
                // Runs for rendered and unknown types alike. A failure here is only logged, so one
                // broken widget never stops the loop over the rest.
                center.changeWidgetInner(systemWidgetId, widgetSerialId, center.getConfigByWidgetId(widgetId),
                        style);
            } catch (Exception e) {
                LogUtils.info(StringUtils.withPrefix(e, "update widget changeWidget error ")
                        .append(e.getMessage()).toString());
            }
        }
    }

    // 气泡对话
    public WidgetStyleRenderer bubbleChat = new WidgetStyleRenderer(1) {
        // Chat bubble, type 1: bubble color and alpha, corner radius, font color, size and bold,
        // chat text, a head picture, horizontal and vertical placement and the package to launch.
        // It never calls applyBackgroundImage, so the background is always the bubble color.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
            applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            // 弧度
            int bubbleRadius = appWidget.getWidgetStyle().getBubbleRadius();
            // A stored radius of 0 or any negative value is replaced by 4; a stored 12 stays 12.
            // The same clamp appears in most bubble-style types below.
            bubbleRadius = bubbleRadius <= 0 ? 4 : bubbleRadius;
            style.putValue("bg_radius", bubbleRadius);
            // Font color falls back to Color.BLACK. font_alpha is its top byte, so a parsed
            // 0xCC000000 gives font_alpha 204 while font_color keeps the full ARGB int.
            int fontColor = ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getFontColor(), Color.BLACK);
            // 字体色彩
            style.putValue("font_color", fontColor);
            // 字体透明
            style.putValue("font_alpha", Color.alpha(fontColor));
            style.putValue("font_size", appWidget.getWidgetStyle().getFontSize());
            // font_bold is true only when getFontType is exactly 1; 0 and every other value mean
            // regular weight.
            style.putValue("font_bold", appWidget.getWidgetStyle().getFontType() == 1);
            // 数据
            style.putValue("text_content", appWidget.getWidgetFeature().getChatContent());
            // 图片
            HeadPictureFeature.copyPictureToUsingDir(style, getWidgetDir(widgetSerialId),
                    appWidget.getWidgetStyle().getImgPath());
            // 方向
            applyDirection(WidgetStyleRegistry.this, style, appWidget);
            // 设置上下的方向
            style.putValue("gravity_ver", appWidget.getWidgetStyle().getGravity());
            // 打开应用
            style.putValue("launch", appWidget.getWidgetFeature().getAppPkgName());
        }
    };

    // 星座运势
    public WidgetStyleRenderer constellation = new WidgetStyleRenderer(2) {
        // Constellation, type 2, uses the background pattern shared by many types below: try the
        // background image first and fall back to the bubble color and alpha only when no image
        // file exists.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            // Writing bg_alpha 255 here again covers the case where the image exists but its copy
            // threw, which leaves applyBackgroundImage without any bg_alpha entry.
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 设置字体大小
            style.putValue("font_size", appWidget.getWidgetStyle().getFontSize());
            // 星座名称
            style.putValue("constellation_name", appWidget.getWidgetFeature().getConstellation());
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            // putSquareShape is given true only when getShape() equals 1, plus the two key names
            // to write; any other shape code passes false.
            WidgetStyleUtils.putSquareShape(shape, style, "shape_type", appWidget, "square_gravity");
        }
    };

    // 文字面板
    public WidgetStyleRenderer textPanel = new WidgetStyleRenderer(3) {
        // Text panel, type 3, uses the same image-or-color background as type 2 and adds a bold
        // flag and the chat text as text_content.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            // Same reason as in type 2: bg_alpha must be 255 even when the image copy failed.
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 设置字体大小
            style.putValue("font_size", appWidget.getWidgetStyle().getFontSize());
            // 加粗
            style.putValue("font_bold", appWidget.getWidgetStyle().getFontType() == 1);
            // 文字
            style.putValue("text_content", appWidget.getWidgetFeature().getChatContent());
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            WidgetStyleUtils.putSquareShape(shape, style, "shape_type", appWidget, "square_gravity");
        }
    };

    // 天气预报
    public WidgetStyleRenderer weatherWidget = new WidgetStyleRenderer(4) {
        // Weather, type 4, combines the bubble layout of type 1 (radius, head picture, direction)
        // with the weather source and city settings.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
            applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            // 弧度
            int bubbleRadius = appWidget.getWidgetStyle().getBubbleRadius();
            // Radius 0 or below becomes 4, as in type 1.
            bubbleRadius = bubbleRadius <= 0 ? 4 : bubbleRadius;
            style.putValue("bg_radius", bubbleRadius);
            // 获取字体颜色
            int fontColor = ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getFontColor(), Color.BLACK);
            // 字体色彩
            style.putValue("font_color", fontColor);
            // 字体透明
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 文字大小
            style.putValue("font_size", appWidget.getWidgetStyle().getFontSize());
            // 是否加粗
            style.putValue("font_bold", appWidget.getWidgetStyle().getFontType() == 1);
            // 图片
            HeadPictureFeature.copyPictureToUsingDir(style, getWidgetDir(widgetSerialId),
                    appWidget.getWidgetStyle().getImgPath());

            // Direction comes from applyDirection and vertical placement from getGravity as
            // written; the two keys are independent.
            applyDirection(WidgetStyleRegistry.this, style, appWidget);
            // 设置上下的方向
            style.putValue("gravity_ver", appWidget.getWidgetStyle().getGravity());
            // 天气部分
            style.putValue("weather_server", appWidget.getWidgetFeature().getWeatherServer());

            // A weather key saved in app settings is copied into the host-wide widgetHost.settings
            // map each time a weather type renders. An empty key leaves whatever that map already
            // held untouched.
            String weatherKey = AppSettings.settings.getString("weather_server_key", "");
            if (!TextUtils.isEmpty(weatherKey)) {
                AppWidgetCenter.instance.widgetHost.settings.put("weather_seniverse_key", weatherKey);
            }

            // The server value is read back from the bundle just written, with "dw" as default, so
            // a missing value is treated as dw. dw puts the city into dw_city_id and dw_city_name,
            // anything else into seniverse_city_id and seniverse_city_name; only one pair is
            // written per render.
            if ("dw".equals(style.getWithDefault("weather_server", String.class, "dw"))) {
                style.putValue("dw_city_id", appWidget.getWidgetFeature().getCityId());
                style.putValue("dw_city_name", appWidget.getWidgetFeature().getCity());
            } else {
                style.putValue("seniverse_city_id", appWidget.getWidgetFeature().getCityId());
                style.putValue("seniverse_city_name", appWidget.getWidgetFeature().getCity());
            }
            // 打开应用
            style.putValue("launch", appWidget.getWidgetFeature().getAppPkgName());
        }
    };

    // 时间倒数
    public WidgetStyleRenderer timeCountdown = new WidgetStyleRenderer(5) {
        // Time countdown, type 5, is a bubble layout like type 1, with the format text and target
        // date in place of the chat text.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
            applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            // 弧度
            int bubbleRadius = appWidget.getWidgetStyle().getBubbleRadius();
            // Radius 0 or below becomes 4.
            bubbleRadius = bubbleRadius <= 0 ? 4 : bubbleRadius;
            style.putValue("bg_radius", bubbleRadius);
            int fontColor = ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getFontColor(), Color.BLACK);
            // 字体色彩
            style.putValue("font_color", fontColor);
            // 字体透明
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 文字大小
            style.putValue("font_size", appWidget.getWidgetStyle().getFontSize());
            // 加粗
            style.putValue("font_bold", appWidget.getWidgetStyle().getFontType() == 1);
            // 数据
            style.putValue("text_format", appWidget.getWidgetFeature().getTimeFormatText());
            // 数据
            style.putValue("target_date", appWidget.getWidgetFeature().getTimeTargetDate());
            // 图片
            HeadPictureFeature.copyPictureToUsingDir(style, getWidgetDir(widgetSerialId),
                    appWidget.getWidgetStyle().getImgPath());
            // Placement and launch package are written the same way as in type 1.
            applyDirection(WidgetStyleRegistry.this, style, appWidget);
            // 设置上下的方向
            style.putValue("gravity_ver", appWidget.getWidgetStyle().getGravity());
            // 打开应用
            style.putValue("launch", appWidget.getWidgetFeature().getAppPkgName());
        }
    };

    // RSS订阅
    public WidgetStyleRenderer rssFeed = new WidgetStyleRenderer(6) {
        // RSS, type 6: image-or-color background, font color, text, and the feed settings: links,
        // update rate and three flags, plus shape.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            // bg_alpha 255 again covers a failed image copy.
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // Rss订阅
            style.putValue("text_content", appWidget.getWidgetFeature().getChatContent());
            // 字符串转换为集合
            if (!TextUtils.isEmpty(appWidget.getWidgetFeature().getRssLink())) {
                // The stored links are one string joined by the separator /#,,#/. None of its
                // characters are special in a regular expression, so split treats it literally:
                // "a/#,,#/b" gives ["a","b"], and the list is stored as a JSON array string such
                // as ["a","b"].
                List<String> rssLinks = Arrays.asList(appWidget.getWidgetFeature().getRssLink().split("/#,,#/"));
                if (rssLinks != null) {
                    style.putValue("rss_links", new Gson().toJson(rssLinks));
                }
            }
            int rate = appWidget.getWidgetFeature().getRssUpdateRate();
            // Rate code 3 is stored as -1; every other code, including 0, goes through unchanged.
            if (rate == 3) {
                style.putValue("rss_update_rate", -1);
            } else {
                style.putValue("rss_update_rate", rate);
            }
            // All three feed flags invert their stored codes: 0 becomes true and any other value
            // false.
            style.putValue("rss_load_picture", appWidget.getWidgetFeature().getRssLoadImg() == 0);
            style.putValue("rss_show_action_bar", appWidget.getWidgetFeature().getRssTitleShow() == 0);
            style.putValue("rss_preview_mode", appWidget.getWidgetFeature().getRssLoadCache() == 0);
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            WidgetStyleUtils.putSquareShape(shape, style, "shape_type", appWidget, "square_gravity");
        }
    };

    // 代办事项
    public WidgetStyleRenderer todoList = new WidgetStyleRenderer(7) {
        // To-do, type 7, copies the items of the record's to-do list into a JSON string in this
        // serial id's preferences, next to the usual image-or-color background and shape.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            style.putValue("text_content", appWidget.getWidgetFeature().getChatContent());
            // 获取代办事项
            List<ToDoItem> datas = ToDoItem.getList(appWidget.getWidgetFeature().getTodoId());
            List<ToDoItemBean> arrayList = new ArrayList<>();
            for (ToDoItem data : datas) {
                ToDoItemBean item = new ToDoItemBean();
                // Each copied item gets a new id from IdGenerator, so ids in the JSON differ from
                // the stored rows; creation time, sort, title and status are carried over
                // unchanged.
                item.setId(IdGenerator.generateId());
                item.setCreateTime((data.getCreateTime()));
                item.setSort(data.getSort());
                item.setTitle(data.getTitle());
                item.setStatus(data.getStatus());
                arrayList.add(item);
            }
            // requireNonNull throws NullPointerException when widgetStore is null. updateWidgets
            // catches it and skips changeWidgetInner for this widget, after the background image
            // has already been copied.
            Objects.requireNonNull(AppWidgetCenter.instance.widgetStore);
            new WidgetPreferences(widgetSerialId).put("todo_list", new Gson().toJson(arrayList));
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            WidgetStyleUtils.putSquareShape(shape, style, "shape_type", appWidget, "square_gravity");
        }
    };

    // 双人气泡
    public WidgetStyleRenderer chatDual = new WidgetStyleRenderer(8) {
        // Two-person chat, type 8: the other party's values come from getOtherChatData and the
        // owner's from the widget style, and each side has its own head picture folder,
        // head_using_0 for the other party and head_using_1 for the owner.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            LeftChatData chatDataBean = appWidget.getWidgetFeature().getOtherChatData();
            // All four colors use fallbacks when parsed here: white for both bubbles and black for
            // both fonts.
            int you_bg = ColorUtils.parseColorOrDefault(chatDataBean.getBubbleColor(), Color.WHITE);
            int you_fontColor = ColorUtils.parseColorOrDefault(chatDataBean.getFontColor(), Color.BLACK);
            int bubbleColor = ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getBubbleColor(), Color.WHITE);
            int fontColor = ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getFontColor(), Color.BLACK);
            // The radius is clamped where it is written, 0 or less becoming 4. head_size is 50
            // minus the image padding, so padding 10 gives 40 and padding 0 gives 50.
            int bubbleRadius = appWidget.getWidgetStyle().getBubbleRadius();
            Objects.requireNonNull(AppWidgetCenter.instance.widgetStore);
            WidgetPreferences widgetPreferences = new WidgetPreferences(widgetSerialId);
            com.launchdarkly.eventsource.EventSource chatConfig = ChatWidget.eventSource;
            // The other party's nickname goes into this serial id's preferences instead of the
            // bundle. Whether nicknames show is stored as boolean_0, true when the stored code is
            // 0.
            widgetPreferences.put("chat_left_nick", chatDataBean.getNick());
            // 是否显示昵称
            style.putValue("boolean_0", appWidget.getWidgetStyle().getChatNickShow() == 0);
            // 字体大小
            style.putValue("font_size", appWidget.getWidgetStyle().getFontSize());
            // 字体加粗
            style.putValue("font_bold", appWidget.getWidgetStyle().getFontType() == 1);
            // 弧度
            style.putValue("bg_radius", bubbleRadius <= 0 ? 4 : bubbleRadius);
            // 头像大小
            style.putValue("head_size", 50 - appWidget.getWidgetStyle().getImgPadding());
            // The other party's bubble color is handed to ColorAlphaFeature; the numbered template
            // keys carry the rest, each with its alpha byte: 2 is the other party's font, 1 the
            // owner's bubble, 3 the owner's font.
            ColorAlphaFeature.putColorAndAlpha(style, you_bg); // 背景
            int you_fontAlpha = Color.alpha(you_fontColor);
            style.putValue("template_color_2", you_fontColor);
            style.putValue("template_color_alpha_2", you_fontAlpha);
            // The directory is looked up once per side. An empty image path on either side leaves
            // that side's head key unset; a failed copy is printed and also leaves it unset, while
            // the rest of the bundle is kept.
            File widgetDir = getWidgetDir(widgetSerialId);
            String headImage = chatDataBean.getImgPath();
            if (!TextUtils.isEmpty(headImage)) {
                File faceUsingDir = new File(widgetDir, "head_using_0");
                File migrationFile = new File(headImage);
                File desFile = new File(faceUsingDir, migrationFile.getName());
                try {
                    // Creates the head_using_0 folder itself before the copy.
                    UsageStatsUtils.ensureDirectory(faceUsingDir);
                    UsageStatsUtils.copyFile(migrationFile, desFile);
                    // head_0 is relative to the widget directory, like bg in applyBackgroundImage.
                    style.putValue("head_0", "file://head_using_0/" + migrationFile.getName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            int bubbleAlpha = Color.alpha(bubbleColor);
            style.putValue("template_color_1", bubbleColor);
            style.putValue("template_color_alpha_1", bubbleAlpha);

            int fontAlpha = Color.alpha(fontColor);
            style.putValue("template_color_3", fontColor);
            style.putValue("template_color_alpha_3", fontAlpha);
            File widgetDir2 = getWidgetDir(widgetSerialId);
            // The owner's head picture comes from the widget style, not from the chat data used
            // for the other side.
            String headImage2 = appWidget.getWidgetStyle().getImgPath();
            if (!TextUtils.isEmpty(headImage2)) {
                File faceUsingDir = new File(widgetDir2, "head_using_1");
                File migrationFile = new File(headImage2);
                File desFile = new File(faceUsingDir, migrationFile.getName());
                try {
                    UsageStatsUtils.ensureDirectory(faceUsingDir);
                    UsageStatsUtils.copyFile(migrationFile, desFile);
                    // head_1 is written only after a successful copy.
                    style.putValue("head_1", "file://head_using_1/" + migrationFile.getName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    // 图片气泡
    public WidgetStyleRenderer bubbleImage = new WidgetStyleRenderer(9) {
        // Picture bubble, type 9, writes the same keys as type 1: bubble color and alpha, radius,
        // font settings, chat text, head picture, placement and launch package.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
            applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            // 弧度
            int bubbleRadius = appWidget.getWidgetStyle().getBubbleRadius();
            // Radius 0 or below becomes 4.
            bubbleRadius = bubbleRadius <= 0 ? 4 : bubbleRadius;
            style.putValue("bg_radius", bubbleRadius);
            // 获取字体颜色
            int fontColor = ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getFontColor(), Color.BLACK);
            // 字体色彩
            style.putValue("font_color", fontColor);
            // 字体透明
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 字体大小
            style.putValue("font_size", appWidget.getWidgetStyle().getFontSize());
            // 字体加粗
            style.putValue("font_bold", appWidget.getWidgetStyle().getFontType() == 1);
            // 文字
            style.putValue("text_content", appWidget.getWidgetFeature().getChatContent());
            // 图片
            HeadPictureFeature.copyPictureToUsingDir(style, getWidgetDir(widgetSerialId),
                    appWidget.getWidgetStyle().getImgPath());
            applyDirection(WidgetStyleRegistry.this, style, appWidget);
            // 设置上下的方向
            style.putValue("gravity_ver", appWidget.getWidgetStyle().getGravity());
            // 打开应用
            style.putValue("launch", appWidget.getWidgetFeature().getAppPkgName());
        }
    };

    // 快捷启动
    public WidgetStyleRenderer quickStart = new WidgetStyleRenderer(10) {
        // Quick launch, type 10, stores the chosen items, a column count, icon visibility, top
        // padding and icon size, along with the image-or-color background and shape.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            // bg_alpha 255 again covers a failed image copy.
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 快捷启动显示的应用
            style.putValue("quick_ids", appWidget.getWidgetFeature().getQuickStartItems());
            // 列数
            int column = appWidget.getWidgetStyle().getQuickStartColNum();
            int col;
            // Stored column codes map to counts out of order: 0 gives 4, 1 gives 5, 2 gives 3, 3
            // gives 2, 4 gives 1, and any other code falls back to 4. Icon visibility below is
            // true when its code is 0.
            switch (column) {
                case 0:
                    col = 4;
                    break;
                case 1:
                    col = 5;
                    break;
                case 2:
                    col = 3;
                    break;
                case 3:
                    col = 2;
                    break;
                case 4:
                    col = 1;
                    break;
                default:
                    col = 4;
                    break;
            }
            style.putValue("quick_col", col);
            // 显示图标
            style.putValue("boolean_0", appWidget.getWidgetStyle().getQuickIconShow() == 0);
            // 顶部距离
            style.putValue("progress_0", appWidget.getWidgetStyle().getQuickTopPadding());
            // 图标大小
            style.putValue("progress_1", appWidget.getWidgetStyle().getQuickIconSize());
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            WidgetStyleUtils.putSquareShape(shape, style, "shape_type", appWidget, "square_gravity");
        }
    };

    // 圆角对话
    public WidgetStyleRenderer roundChat = new WidgetStyleRenderer(11) {
        // Rounded chat, type 11, takes its radius from getRoundRadius rather than getBubbleRadius
        // and adds an express number; unlike type 1 it writes no launch package.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
            applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            // 弧度
            int bubbleRadius = appWidget.getWidgetStyle().getRoundRadius();
            // Round radius 0 or below becomes 4.
            bubbleRadius = bubbleRadius <= 0 ? 4 : bubbleRadius;
            style.putValue("bg_radius", bubbleRadius);
            // 获取字体颜色
            int fontColor = ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getFontColor(), Color.BLACK);
            // 字体色彩
            style.putValue("font_color", fontColor);
            // 字体透明
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 字体大小
            style.putValue("font_size", appWidget.getWidgetStyle().getFontSize());
            // 字体加粗
            style.putValue("font_bold", appWidget.getWidgetStyle().getFontType() == 1);
            // 文字
            style.putValue("text_content", appWidget.getWidgetFeature().getChatContent());
            // 图片
            HeadPictureFeature.copyPictureToUsingDir(style, getWidgetDir(widgetSerialId),
                    appWidget.getWidgetStyle().getImgPath());
            // 快递
            style.putValue("express_num", appWidget.getWidgetFeature().getExpressNum());
            applyDirection(WidgetStyleRegistry.this, style, appWidget);
            // 设置上下的方向
            style.putValue("gravity_ver", appWidget.getWidgetStyle().getGravity());
        }
    };


    // 相框
    public WidgetStyleRenderer pictureFrame = new WidgetStyleRenderer(12) {
        // Photo frame, type 12, copies the chosen image to a fixed file named picture inside the
        // widget directory, so the stored name does not depend on the source name.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            File desImageFile = getWidgetDir(widgetSerialId);
            String imgPath = appWidget.getWidgetStyle().getImgPath();
            if (!TextUtils.isEmpty(imgPath)) {
                File migrationFile = new File(imgPath);
                // 图片名称
                File desFile = new File(desImageFile, "picture");
                try {
                    // An existing picture file is deleted first, so the copy always writes to an
                    // empty target.
                    if (desFile.exists()) {
                        desFile.delete();
                    }
                    UsageStatsUtils.copyFile(migrationFile, desFile);
                    String usingName = desFile.getAbsolutePath();
                    style.putValue("picture", "file://" + usingName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // 图片裁剪方式
            style.putValue("image_scale", appWidget.getWidgetStyle().getImgScaleType());
            // 背景弧度
            int radius = appWidget.getWidgetStyle().getRoundRadius();
            // Radius 0 or below becomes 4.
            radius = radius <= 0 ? 4 : radius;
            style.putValue("bg_radius", radius);
            // 打开应用
            style.putValue("launch_0", appWidget.getWidgetFeature().getAppPkgName());
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            // Shape and gravity are written directly here instead of through putSquareShape.
            style.putValue("shape_type", shape);
            style.putValue("square_gravity", appWidget.getWidgetStyle().getShapeGravity());
        }
    };

    // 应用使用
    public WidgetStyleRenderer appUsage = new WidgetStyleRenderer(13) {
        // App usage, type 13, shows usage figures for one app or for all apps, with bubble color,
        // font settings, placement and a head picture unless none was chosen.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
            applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            // 字体颜色
            int fontColor = ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getFontColor(), Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 设置字体大小
            style.putValue("font_size", appWidget.getWidgetStyle().getFontSize());
            // 加粗
            style.putValue("font_bold", appWidget.getWidgetStyle().getFontType() == 1);
            // 方向
            applyDirection(WidgetStyleRegistry.this, style, appWidget);
            // 设置上下的方向
            style.putValue("gravity_ver", appWidget.getWidgetStyle().getGravity());
            // 图片
            String picturePath = appWidget.getWidgetStyle().getImgPath();
            // An empty image path sets is_app_head true and copies nothing; any other path sets it
            // false and copies the picture.
            if (TextUtils.isEmpty(picturePath)) {
                style.putValue("is_app_head", Boolean.TRUE);
            } else {
                style.putValue("is_app_head", Boolean.FALSE);
                // 图片替换
                HeadPictureFeature.copyPictureToUsingDir(style, getWidgetDir(widgetSerialId),
                        picturePath);
            }
            String packageName = appWidget.getWidgetFeature().getPackageName();
            // The fixed all_usage package string selects figures for all apps and leaves
            // app_package_name unset. Any other value, including null, sets stats_single_app true
            // and stores that value as the package name.
            if ("com.example.raccoon.dialogwidget.all_usage".equals(packageName)) {
                style.putValue("stats_single_app", Boolean.FALSE);
            } else {
                style.putValue("stats_single_app", Boolean.TRUE);
                style.putValue("app_package_name", packageName);
            }
            style.putValue("text_format", appWidget.getWidgetFeature().getAppUsageFormat());
            // Icon pack and text format are stored as the record holds them.
            style.putValue("app_icon_pack", appWidget.getWidgetStyle().getIconPkgName());
        }
    };

    // 一言
    public WidgetStyleRenderer hitokoto = new WidgetStyleRenderer(14) {
        // Hitokoto, type 14: image-or-color background, font settings, hitokoto category, auto
        // update, alignment for text and author, author visibility and shape.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            // bg_alpha 255 again covers a failed image copy.
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 设置字号
            style.putValue("font_size", appWidget.getWidgetStyle().getFontSize());
            // 加粗
            style.putValue("font_bold", appWidget.getWidgetStyle().getFontType() == 1);
            // auto_update, written next, is true for every update type except 2.
            style.putValue("hitokoto", appWidget.getWidgetFeature().getHitokotoType());
            // 设置是否开启自动更新
            style.putValue("auto_update", appWidget.getWidgetFeature().getUpdateType() != 2);
            // 内容对齐方式
            int hitokotoTextGravity = appWidget.getWidgetStyle().getTextGravity();
            // Stored values 3, 1 and 5 map to LEFT, CENTER and RIGHT. Other values leave
            // "text_gravity" unset.
            if (hitokotoTextGravity == 3) {
                style.putValue("text_gravity", Gravity.LEFT);
            } else if (hitokotoTextGravity == 1) {
                style.putValue("text_gravity", Gravity.CENTER);
            } else if (hitokotoTextGravity == 5) {
                style.putValue("text_gravity", Gravity.RIGHT);
            }
            // 作者对齐方式
            int hitokotoAuthorGravity = appWidget.getWidgetStyle().getAuthorGravity();
            // Author alignment uses the same 3, 1 and 5 codes as the text alignment above; any
            // other code leaves author_gravity unset.
            if (hitokotoAuthorGravity == 3) {
                style.putValue("author_gravity", Gravity.LEFT);
            } else if (hitokotoAuthorGravity == 1) {
                style.putValue("author_gravity", Gravity.CENTER);
            } else if (hitokotoAuthorGravity == 5) {
                style.putValue("author_gravity", Gravity.RIGHT);
            }
            // Unlike most flags in this class, author_show is true when its stored code is 1, not
            // 0.
            style.putValue("author_show", appWidget.getWidgetStyle().getAuthorShow() == 1);
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            WidgetStyleUtils.putSquareShape(shape, style, "shape_type", appWidget, "square_gravity");
        }
    };

    // 跑马灯+天气+时钟
    public WidgetStyleRenderer marqueeClockWeather = new WidgetStyleRenderer(15) {
        // Marquee clock and weather, type 15, combines scrolling text, a marquee flag true for
        // code 1, the clock font size, a smaller font size in progress_0, the weather settings and
        // a time zone, with separate launch packages for the date and weather areas.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 跑马灯显示的文本
            style.putValue("text_content", appWidget.getWidgetFeature().getChatContent());
            // 是否开启跑马灯
            style.putValue("boolean_0", appWidget.getWidgetStyle().getMarquee() == 1);
            // 时间字号
            style.putValue("font_size", appWidget.getWidgetStyle().getClockFontSize());
            // 天气日期字号
            style.putValue("progress_0", appWidget.getWidgetStyle().getFontSize());
            // 天气部分
            style.putValue("weather_server", appWidget.getWidgetFeature().getWeatherServer());
            // Same settings-key copy and dw or seniverse city split as in type 4.
            String weatherKey = AppSettings.settings.getString("weather_server_key", "");
            if (!TextUtils.isEmpty(weatherKey)) {
                AppWidgetCenter.instance.widgetHost.settings.put("weather_seniverse_key", weatherKey);
            }
            if ("dw".equals(style.getWithDefault("weather_server", String.class, "dw"))) {
                style.putValue("dw_city_id", appWidget.getWidgetFeature().getCityId());
                style.putValue("dw_city_name", appWidget.getWidgetFeature().getCity());
            } else {
                style.putValue("seniverse_city_id", appWidget.getWidgetFeature().getCityId());
                style.putValue("seniverse_city_name", appWidget.getWidgetFeature().getCity());
            }
            // 时区
            String timezone = appWidget.getWidgetFeature().getTimeZone();
            String defaultTimeZone = TimezoneFeature.defaultTimeZone;
            // time_zone receives the record's string as it is.
            style.putValue("time_zone", timezone);
            // 打开应用
            style.putValue("launch_0", appWidget.getWidgetFeature().getDateAppPkgName());
            // launch_0 opens the date app and launch_1 the weather app.
            style.putValue("launch_1", appWidget.getWidgetFeature().getWeatherAppPkgName());
        }
    };

    // 剪切板
    public WidgetStyleRenderer clipboard = new WidgetStyleRenderer(16) {
        // Clipboard, type 16, copies this widget's saved clipboard entries into preferences as
        // JSON, newest first, after the image-or-color background and shape.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            style.putValue("text_content", appWidget.getWidgetFeature().getChatContent());
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            WidgetStyleUtils.putSquareShape(shape, style, "shape_type", appWidget, "square_gravity");

            // Entries match the feature's clipboard id in the guid column and are sorted by
            // createtime descending, so the first JSON element is the latest entry.
            List<ClipboardItem> clipboardItems = LitePal.where("guid = ?",
                    appWidget.getWidgetFeature().getClipboardId()).order("createtime desc")
                    .find(ClipboardItem.class);
            if (clipboardItems != null) {
                List<com.jalnezo.widget.clipboard.data.ClipboardItem> arrayList = new ArrayList<>();
                for (ClipboardItem data : clipboardItems) {
                    com.jalnezo.widget.clipboard.data.ClipboardItem item =
                            new com.jalnezo.widget.clipboard.data.ClipboardItem();
                    // Each entry gets a new generated id; its text comes from getTitle and its
                    // creation time is kept.
                    item.id = IdGenerator.generateId();
                    item.content = data.getTitle();
                    item.setCreateTime(data.getCreateTime());
                    arrayList.add(item);
                }
                Objects.requireNonNull(AppWidgetCenter.instance.widgetStore);
                // The key has a double underscore, "clipboard__list", so any lookup of this list
                // has to use exactly that spelling.
                new WidgetPreferences(widgetSerialId).put("clipboard__list", new Gson().toJson(arrayList));
            }
        }
    };
    // 农历
    public WidgetStyleRenderer calendar = new WidgetStyleRenderer(17) {
        // Lunar calendar, type 17, writes calendar display settings and then inserts this widget's
        // to-do items into the to-do database, tagged with the serial id.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 显示农历
            style.putValue("show_lunar", appWidget.getWidgetStyle().getShowLunar() == 1);
            // First-day code 1 stores "monday"; every other value, including 0, stores "sunday".
            if (appWidget.getWidgetFeature().getCalendarFirstDay() == 1) {
                style.putValue("calendar_first_day", "monday");
            } else {
                style.putValue("calendar_first_day", "sunday");
            }
            // 当日背景色
            String currentDayBackgroundColor = appWidget.getWidgetStyle().getCurrentDayBgColor();
            // template_color_0 is written only when isColorValid accepts the string; otherwise the
            // key is left out, not set to black.
            if (ColorUtils.isColorValid(currentDayBackgroundColor)) {
                style.putValue("template_color_0", ColorUtils.parseColorOrDefault(currentDayBackgroundColor,
                        Color.BLACK));
            }
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            WidgetStyleUtils.putSquareShape(shape, style, "shape_type", appWidget, "square_gravity");

            List<ToDoItem> todoItems = LitePal.where("guid = ?",
                    appWidget.getWidgetFeature().getTodoId()).find(ToDoItem.class);
            if (todoItems != null) {
                List<com.jalnezo.widget.todo.db.entities.ToDoItem> arrayList = new ArrayList<>();
                for (ToDoItem data : todoItems) {
                    com.jalnezo.widget.todo.db.entities.ToDoItem item =
                            new com.jalnezo.widget.todo.db.entities.ToDoItem();
                    item.id = data.getId();
                    item.title = data.getTitle();
                    item.createTime = System.currentTimeMillis();
                    item.calendarTime = data.getCalendarTime();
                    item.status = data.getStatus();
                    item.serialId = widgetSerialId;
                    arrayList.add(item);
                }
                LogUtils.info(new Gson().toJson(arrayList));
                // insertAll runs on every render of this type with all items matching the to-do
                // id; the list is logged as JSON first.
                WidgetTodoDatabase.getInstance().getTodoItemDao().insertAll(arrayList);
            } else {
                LogUtils.info("ToDoItem is null");
            }
        }
    };
    // 计数器
    public WidgetStyleRenderer counter = new WidgetStyleRenderer(18) {
        // Counter, type 18, is a bubble-style widget whose number lives in preferences: init_val
        // is always 0 in the bundle and the record's count goes under "count".
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
            applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            // 字体颜色
            int fontColor = ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getFontColor(), Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 设置字号
            style.putValue("font_size", appWidget.getWidgetStyle().getFontSize());
            // 字体加粗
            style.putValue("font_bold", appWidget.getWidgetStyle().getFontType() == 1);
            // 图片
            HeadPictureFeature.copyPictureToUsingDir(style, getWidgetDir(widgetSerialId),
                    appWidget.getWidgetStyle().getImgPath());
            // 设置方向
            applyDirection(WidgetStyleRegistry.this, style, appWidget);
            // 设置上下的方向
            style.putValue("gravity_ver", appWidget.getWidgetStyle().getGravity());
            // 显示按钮
            style.putValue("boolean_0", appWidget.getWidgetFeature().getCountBtnShow() == 0);
            // 计数器的数字
            style.putValue("init_val", 0);
            // 计数的格式
            style.putValue("text_format", appWidget.getWidgetFeature().getCountFormatText());
            // 保存计数的值
            Objects.requireNonNull(AppWidgetCenter.instance.widgetStore);
            // putInt writes the record's count for this serial id. The requireNonNull just above
            // aborts the render before this write when widgetStore is null; the button flag above
            // is true when its code is 0.
            new WidgetPreferences(widgetSerialId).putInt("count", appWidget.getWidgetFeature().getCountNum());
        }
    };
    // 哆啦A梦
    public WidgetStyleRenderer doraemon = new WidgetStyleRenderer(19) {
        // Doraemon, type 19, writes a head picture, padding, round radius, text and its own font
        // size, and sets the shape keys directly; it writes no background color or alpha.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片
            HeadPictureFeature.copyPictureToUsingDir(style, getWidgetDir(widgetSerialId),
                    appWidget.getWidgetStyle().getImgPath());
            // 内边距
            style.putValue("progress_0", appWidget.getWidgetStyle().getDoraemonPadding());
            // 背景弧度
            int bubbleRadius = appWidget.getWidgetStyle().getRoundRadius();
            // Round radius 0 or below becomes 4.
            bubbleRadius = bubbleRadius <= 0 ? 4 : bubbleRadius;
            style.putValue("bg_radius", bubbleRadius);
            // 文字
            style.putValue("text_content", appWidget.getWidgetFeature().getChatContent());
            // 文字大小
            style.putValue("font_size", appWidget.getWidgetStyle().getDoraemonFontSize());
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            style.putValue("shape_type", shape);
            style.putValue("square_gravity", appWidget.getWidgetStyle().getShapeGravity());
        }
    };
    // P站消息
    public WidgetStyleRenderer pSite = new WidgetStyleRenderer(20) {
        // pSite, type 20, stores left and right text, a font size and the round radius as stored,
        // so 0 stays 0 here unlike in most types.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 文字
            style.putValue("left_text_content", appWidget.getWidgetFeature().getpSiteLeftText());
            style.putValue("right_text_content", appWidget.getWidgetFeature().getpSiteRightText());
            // 文字大小
            style.putValue("font_size", appWidget.getWidgetStyle().getpSiteFontSize());
            // 背景弧度
            style.putValue("bg_radius", appWidget.getWidgetStyle().getRoundRadius());
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            // Shape is true only for code 1; gravity is copied from the record.
            style.putValue("shape_type", shape);
            style.putValue("square_gravity", appWidget.getWidgetStyle().getShapeGravity());
        }
    };
    // 圆角文字
    public WidgetStyleRenderer roundText = new WidgetStyleRenderer(21) {
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // Rounded text, type 21, writes only the background color and alpha, the round radius
            // and the font color with its alpha.
            applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
            applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            // 弧度
            int bubbleRadius = appWidget.getWidgetStyle().getRoundRadius();
            // Round radius 0 or below becomes 4.
            bubbleRadius = bubbleRadius <= 0 ? 4 : bubbleRadius;
            style.putValue("bg_radius", bubbleRadius);
            int fontColor = ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getFontColor(), Color.BLACK);
            // 字体色彩
            style.putValue("font_color", fontColor);
            // 字体透明
            style.putValue("font_alpha", Color.alpha(fontColor));
        }
    };
    // RSS订阅
    public WidgetStyleRenderer rssFeedNoBg = new WidgetStyleRenderer(22) {
        // RSS, type 22, uses the bubble color but writes bg_alpha 255 in place of
        // applyBubbleAlpha, so the color's own alpha byte is not stored as bg_alpha; the feed
        // settings match type 6.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
            style.putValue("bg_alpha", 255);
            // 字体颜色
            int fontColor = ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getFontColor(), Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 字符串转换为集合
            if (!TextUtils.isEmpty(appWidget.getWidgetFeature().getRssLink())) {
                // Same literal /#,,#/ split as in type 6; a single link without any separator
                // gives a one-element list.
                List<String> rssLinks = Arrays.asList(appWidget.getWidgetFeature().getRssLink().split("/#,,#/"));
                if (rssLinks != null) {
                    style.putValue("rss_links", new Gson().toJson(rssLinks));
                }
            }
            int rate = appWidget.getWidgetFeature().getRssUpdateRate();
            // Code 3 again becomes -1, and other codes pass through.
            if (rate == 3) {
                style.putValue("rss_update_rate", -1);
            } else {
                style.putValue("rss_update_rate", rate);
            }
            // The three flags again invert their codes: 0 becomes true.
            style.putValue("rss_load_picture", appWidget.getWidgetFeature().getRssLoadImg() == 0);
            style.putValue("rss_show_action_bar", appWidget.getWidgetFeature().getRssTitleShow() == 0);
            style.putValue("rss_preview_mode", appWidget.getWidgetFeature().getRssLoadCache() == 0);
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            WidgetStyleUtils.putSquareShape(shape, style, "shape_type", appWidget, "square_gravity");
        }
    };

    // 时钟天气
    public WidgetStyleRenderer clockWeather = new WidgetStyleRenderer(23) {
        // Clock and weather, type 23, is close to type 15 but adds a seconds clock format, uses
        // the time-clock font size and has three launch targets: time, date and weather.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 跑马灯显示的文本
            style.putValue("text_content", appWidget.getWidgetFeature().getChatContent());
            // 时间格式
            style.putValue("clock_format_second", appWidget.getWidgetStyle().getClockFormat());
            // 是否开启跑马灯
            style.putValue("boolean_0", appWidget.getWidgetStyle().getMarquee() == 1);
            // 时间字号
            style.putValue("font_size", appWidget.getWidgetStyle().getTimeClockFontSize());
            // 天气日期字号
            style.putValue("progress_0", appWidget.getWidgetStyle().getFontSize());
            // 天气部分
            style.putValue("weather_server", appWidget.getWidgetFeature().getWeatherServer());
            // Weather key copy and city split as in type 4.
            String weatherKey = AppSettings.settings.getString("weather_server_key", "");
            if (!TextUtils.isEmpty(weatherKey)) {
                AppWidgetCenter.instance.widgetHost.settings.put("weather_seniverse_key", weatherKey);
            }
            if ("dw".equals(style.getWithDefault("weather_server", String.class, "dw"))) {
                style.putValue("dw_city_id", appWidget.getWidgetFeature().getCityId());
                style.putValue("dw_city_name", appWidget.getWidgetFeature().getCity());
            } else {
                style.putValue("seniverse_city_id", appWidget.getWidgetFeature().getCityId());
                style.putValue("seniverse_city_name", appWidget.getWidgetFeature().getCity());
            }
            // 时区
            String timezone = appWidget.getWidgetFeature().getTimeZone();
            String defaultTimeZone = TimezoneFeature.defaultTimeZone;
            style.putValue("time_zone", timezone);
            // 打开应用
            style.putValue("launch_0", appWidget.getWidgetFeature().getTimeAppPkgName());
            style.putValue("launch_1", appWidget.getWidgetFeature().getDateAppPkgName());
            // The third launch key is named launch_app_pkg_2, not launch_2, so readers must use
            // that exact name.
            style.putValue("launch_app_pkg_2", appWidget.getWidgetFeature().getWeatherAppPkgName());
        }
    };

    // 指标
    public WidgetStyleRenderer target = new WidgetStyleRenderer(24) {
        // Target, type 24, writes bubble-like style keys and a progress bar color, then copies
        // this widget's targets and their logs into the target database tagged with the serial id.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
            applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            // 弧度
            int bubbleRadius = appWidget.getWidgetStyle().getRoundRadius();
            // Round radius 0 or below becomes 4.
            bubbleRadius = bubbleRadius <= 0 ? 4 : bubbleRadius;
            style.putValue("bg_radius", bubbleRadius);
            // 获取字体颜色
            int fontColor = ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getFontColor(), Color.BLACK);
            // 字体色彩
            style.putValue("font_color", fontColor);
            // 字体透明
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 进度条的颜色
            int progressColor = appWidget.getWidgetStyle().getProgressBarColor();
            String progressColorString = "";
            // Progress colors: 0 teal, 1 blue, 2 red, 3 white, 4 grey; any other code stores an
            // empty string.
            if (progressColor == 0) {
                progressColorString = "teal";
            } else if (progressColor == 1) {
                progressColorString = "blue";
            } else if (progressColor == 2) {
                progressColorString = "red";
            } else if (progressColor == 3) {
                progressColorString = "white";
            } else if (progressColor == 4) {
                progressColorString = "grey";
            }
            style.putValue("progress_bar_color", progressColorString);
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            WidgetStyleUtils.putSquareShape(shape, style, "shape_type", appWidget, "square_gravity");
            // 获取部件下的指标
            List<TargetItem> targetItems = LitePal.where("guid = ?",
                    appWidget.getWidgetFeature().getTargetId()).find(TargetItem.class);
            // Targets match the feature's target id in the guid column; a null or empty result
            // skips all database work.
            if (targetItems != null && targetItems.size() > 0) {
                for (TargetItem item : targetItems) {
                    com.jalnezo.widget.target.db.entities.TargetItem tmpItem =
                            new com.jalnezo.widget.target.db.entities.TargetItem();
                    // Each target keeps its uid as id and is inserted under this pass's serial id;
                    // currentNum is filled from getTargetNum, and the other fields are copied
                    // across.
                    tmpItem.id = item.getUid();
                    tmpItem.widgetSerialId = widgetSerialId;
                    tmpItem.targetNum = item.getTargetNum();
                    tmpItem.encourage = item.getEncourage();
                    tmpItem.title = item.getTitle();
                    tmpItem.unit = item.getUnit();
                    tmpItem.currentNum = item.getTargetNum();
                    tmpItem.createTime = item.getCreateTime();
                    TargetWidgetDatabase.getInstance().getTargetItemDao().insertTarget(tmpItem);
                    // 日志
                    List<TargetItemLog> itemLogs = TargetItemLog.queryTargetLogs(item.getUid());
                    if (itemLogs != null) {
                        List<com.jalnezo.widget.target.db.entities.TargetItemLog> logs = new ArrayList<>();
                        for (TargetItemLog itemLog : itemLogs) {
                            com.jalnezo.widget.target.db.entities.TargetItemLog log =
                                    new com.jalnezo.widget.target.db.entities.TargetItemLog();
                            log.id = IdGenerator.generateId();
                            log.targetId = item.getUid();
                            log.widgetSerialId = widgetSerialId;
                            log.remark = itemLog.getRemark();
                            log.addNum = itemLog.getAddNum();
                            log.createTime = itemLog.getCreateTime();
                            logs.add(log);
                        }
                        // For each target whose log list is not null, the logs stored under its
                        // uid are deleted before the converted list is inserted, so each render
                        // replaces that target's logs instead of adding a second set. The new log
                        // rows get freshly generated ids.
                        TargetWidgetDatabase.getInstance().getTargetItemLogDao().delete(item.getUid());
                        TargetWidgetDatabase.getInstance().getTargetItemLogDao().insertAll(logs);
                    }
                }
            }
        }
    };

    // 应用箱
    public WidgetStyleRenderer appBox = new WidgetStyleRenderer(25) {
        // App box, type 25: bubble background, round radius, font color, a one- or two-column
        // grid, show type, picked apps, icon pack and shape.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
            applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            // 弧度
            int bubbleRadius = appWidget.getWidgetStyle().getRoundRadius();
            bubbleRadius = bubbleRadius <= 0 ? 4 : bubbleRadius;
            style.putValue("bg_radius", bubbleRadius);
            // 获取字体颜色
            int fontColor = ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getFontColor(), Color.BLACK);
            // 字体色彩
            style.putValue("font_color", fontColor);
            // 字体透明
            style.putValue("font_alpha", Color.alpha(fontColor));
            // Usage column code 0 gives 2 columns; every other code gives 1.
            int col = appWidget.getWidgetStyle().getUsageColNum() == 0 ? 2 : 1;
            style.putValue("grid_col", col);
            // app box显示方式
            int type = appWidget.getWidgetStyle().getAppListShowType();
            style.putValue("app_box_show_type", type);
            // 全部显示
            PickApps appInfoBeans = LitePal.where("appWidgetId = ?",
                    "" + appWidget.getAppWidgetId()).findFirst(PickApps.class);
            // Picked apps are looked up by the platform widget id turned into a string; with no
            // matching row, saveSelectedApps is not called at all.
            if (appInfoBeans != null) {
                List<String> appList = new ArrayList<>();
                if (!TextUtils.isEmpty(appInfoBeans.getAppList())) {
                    // The app list is one string joined by &: "a&b&c" gives three entries. An
                    // empty string skips the split, and the empty list is still passed on.
                    appList.addAll(Arrays.asList(appInfoBeans.getAppList().split("&")));
                }
                // 保存pick app
                PickAppFeature.saveSelectedApps(style, appList);
            }
            style.putValue("app_icon_pack", appWidget.getWidgetStyle().getIconPkgName());
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            WidgetStyleUtils.putSquareShape(shape, style, "shape_type", appWidget, "square_gravity");
        }
    };

    // 快捷天气启动
    public WidgetStyleRenderer weatherLaunch = new WidgetStyleRenderer(26) {
        // Weather launch, type 26: bubble background and radius, font color, the weather source
        // and city, and the weather app package as launch target.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
            applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            // 弧度
            int bubbleRadius = appWidget.getWidgetStyle().getRoundRadius();
            bubbleRadius = bubbleRadius <= 0 ? 4 : bubbleRadius;
            style.putValue("bg_radius", bubbleRadius);
            int fontColor = ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getFontColor(), Color.BLACK);
            // 字体色彩
            style.putValue("font_color", fontColor);
            // 字体透明
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 天气部分
            style.putValue("weather_server", appWidget.getWidgetFeature().getWeatherServer());
            // Weather key copy and city split as in type 4.
            String weatherKey = AppSettings.settings.getString("weather_server_key", "");
            if (!TextUtils.isEmpty(weatherKey)) {
                AppWidgetCenter.instance.widgetHost.settings.put("weather_seniverse_key", weatherKey);
            }
            if ("dw".equals(style.getWithDefault("weather_server", String.class, "dw"))) {
                style.putValue("dw_city_id", appWidget.getWidgetFeature().getCityId());
                style.putValue("dw_city_name", appWidget.getWidgetFeature().getCity());
            } else {
                style.putValue("seniverse_city_id", appWidget.getWidgetFeature().getCityId());
                style.putValue("seniverse_city_name", appWidget.getWidgetFeature().getCity());
            }
            // 打开应用
            style.putValue("launch", appWidget.getWidgetFeature().getWeatherAppPkgName());
        }
    };

    // 日倒数
    public WidgetStyleRenderer dayCountdown = new WidgetStyleRenderer(27) {
        // Day countdown, type 27: bubble background, round radius, font color, text, progress bar
        // color, target date and a total day count.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
            applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            // 弧度
            int bubbleRadius = appWidget.getWidgetStyle().getRoundRadius();
            bubbleRadius = bubbleRadius <= 0 ? 4 : bubbleRadius;
            style.putValue("bg_radius", bubbleRadius);
            // 获取字体颜色
            int fontColor = ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getFontColor(), Color.BLACK);
            // 字体色彩
            style.putValue("font_color", fontColor);
            // 字体透明
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 文案
            style.putValue("text_content", appWidget.getWidgetFeature().getChatContent());
            // 进度条的颜色
            int progressColor = appWidget.getWidgetStyle().getProgressBarColor();
            // Same 0 to 4 color mapping as type 24, with an empty string for other codes.
            String progressColorString = "";
            if (progressColor == 0) {
                progressColorString = "teal";
            } else if (progressColor == 1) {
                progressColorString = "blue";
            } else if (progressColor == 2) {
                progressColorString = "red";
            } else if (progressColor == 3) {
                progressColorString = "white";
            } else if (progressColor == 4) {
                progressColorString = "grey";
            }
            // total_day, written after this, is cast to long, so the bundle holds a Long, not an
            // Integer.
            style.putValue("progress_bar_color", progressColorString);
            // 目标日期
            style.putValue("target_date", appWidget.getWidgetFeature().getTimeTargetDate());
            // 大于的天数
            style.putValue("total_day", (long) appWidget.getWidgetFeature().getTimeDayNum());
            // 标题
            style.putValue("text_content", appWidget.getWidgetFeature().getChatContent());
        }
    };

    // 应用箱纯Icon
    public WidgetStyleRenderer appBoxIcon = new WidgetStyleRenderer(28) {
        // Icon-only app box, type 28, uses the image-or-color background and the picked apps, and
        // passes the font color a second time to ColorAlphaFeature as the highlight.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 全部显示
            PickApps appInfoBeans = LitePal.where("appWidgetId = ?",
                    "" + appWidget.getAppWidgetId()).findFirst(PickApps.class);
            // No PickApps row for this widget id means no saveSelectedApps call; an empty list
            // string still saves an empty list.
            if (appInfoBeans != null) {
                List<String> appList = new ArrayList<>();
                if (!TextUtils.isEmpty(appInfoBeans.getAppList())) {
                    appList.addAll(Arrays.asList(appInfoBeans.getAppList().split("&")));
                }
                // 保存pick app
                PickAppFeature.saveSelectedApps(style, appList);
            }
            // 高亮
            int color = ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getFontColor(), Color.BLACK);
            ColorAlphaFeature.putColorAndAlpha(style, color);
        }
    };

    // 计数器
    public WidgetStyleRenderer counterNoBg = new WidgetStyleRenderer(29) {
        // Counter, type 29, is type 18 without the head picture, direction, font size or button
        // flag: background, round radius, font color, text, init_val 0 and the stored count.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
            applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            // 弧度
            int bubbleRadius = appWidget.getWidgetStyle().getRoundRadius(); // 实际上是背景弧度
            bubbleRadius = bubbleRadius <= 0 ? 4 : bubbleRadius;
            style.putValue("bg_radius", bubbleRadius);
            // 字体颜色
            int fontColor = ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getFontColor(), Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 数据
            style.putValue("text_content", appWidget.getWidgetFeature().getChatContent());
            // 计数器的数字
            style.putValue("init_val", 0);
            // 保存计数的值
            Objects.requireNonNull(AppWidgetCenter.instance.widgetStore);
            // Same "count" preference key as type 18, written for this serial id.
            new WidgetPreferences(widgetSerialId).putInt("count", appWidget.getWidgetFeature().getCountNum());
        }
    };

    // 醒目文本
    public WidgetStyleRenderer headText = new WidgetStyleRenderer(30) {
        // Headline, type 30: bubble background with round radius, font settings, text, head
        // picture, head size, head visibility and launch package.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
            applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            // 弧度
            int bubbleRadius = appWidget.getWidgetStyle().getRoundRadius();
            bubbleRadius = bubbleRadius <= 0 ? 4 : bubbleRadius;
            style.putValue("bg_radius", bubbleRadius);
            // head_size is written later as 48 minus the image padding, so padding 8 gives 40;
            // show_head is true when getImgShow is 0.
            int fontColor = ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getFontColor(), Color.BLACK);
            // 字体色彩
            style.putValue("font_color", fontColor);
            // 字体透明
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 字体大小
            style.putValue("font_size", appWidget.getWidgetStyle().getFontSize());
            // 字体加粗
            style.putValue("font_bold", appWidget.getWidgetStyle().getFontType() == 1);
            // 文字
            style.putValue("text_content", appWidget.getWidgetFeature().getChatContent());
            // 图片
            HeadPictureFeature.copyPictureToUsingDir(style, getWidgetDir(widgetSerialId),
                    appWidget.getWidgetStyle().getImgPath());
            // 头图大小
            style.putValue("head_size", 48 - appWidget.getWidgetStyle().getImgPadding());
            // 显示头图
            style.putValue("show_head", appWidget.getWidgetStyle().getImgShow() == 0);
            // 打开应用
            style.putValue("launch", appWidget.getWidgetFeature().getAppPkgName());
        }
    };

    // 城市时钟
    public WidgetStyleRenderer timeZoneClock = new WidgetStyleRenderer(31) {
        // City clock, type 31: bubble background with round radius, font color, the record's time
        // zone, and launch packages for the time and date apps.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
            applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            // 弧度
            int bubbleRadius = appWidget.getWidgetStyle().getRoundRadius();
            // Round radius 0 or below becomes 4.
            bubbleRadius = bubbleRadius <= 0 ? 4 : bubbleRadius;
            style.putValue("bg_radius", bubbleRadius);
            int fontColor = ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getFontColor(), Color.BLACK);
            // 字体色彩
            style.putValue("font_color", fontColor);
            // 字体透明
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 时区
            String timezone = appWidget.getWidgetFeature().getTimeZone();
            String defaultTimeZone = TimezoneFeature.defaultTimeZone;
            style.putValue("time_zone", timezone);
            // 打开应用
            style.putValue("launch_0", appWidget.getWidgetFeature().getTimeAppPkgName());
            style.putValue("launch_1", appWidget.getWidgetFeature().getDateAppPkgName());
        }
    };

    // 纯色圆角
    public WidgetStyleRenderer roundPlain = new WidgetStyleRenderer(32) {
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // Plain rounded, type 32, writes the same keys as type 21.
            applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
            applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            // 弧度
            int bubbleRadius = appWidget.getWidgetStyle().getRoundRadius();
            bubbleRadius = bubbleRadius <= 0 ? 4 : bubbleRadius;
            style.putValue("bg_radius", bubbleRadius);
            int fontColor = ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getFontColor(), Color.BLACK);
            // 字体色彩
            style.putValue("font_color", fontColor);
            // 字体透明
            style.putValue("font_alpha", Color.alpha(fontColor));
        }
    };

    // 随机数
    public WidgetStyleRenderer randomNumber = new WidgetStyleRenderer(33) {
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // Random number, type 33, stores the background, round radius and the configured start
            // and end.
            applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
            applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            // 弧度
            int bubbleRadius = appWidget.getWidgetStyle().getRoundRadius();
            bubbleRadius = bubbleRadius <= 0 ? 4 : bubbleRadius;
            style.putValue("bg_radius", bubbleRadius);
            // 最小值
            int min = appWidget.getWidgetFeature().getRandomStart();
            // 最大值
            int max = appWidget.getWidgetFeature().getRandomEnd();
            // Start goes to random_min and end to random_max unchanged.
            style.putValue("random_min", min);
            style.putValue("random_max", max);
        }
    };

    // 哆啦A梦天气
    public WidgetStyleRenderer doraemonWeather = new WidgetStyleRenderer(34) {
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // Doraemon weather, type 34: bubble background, font settings with the Doraemon font
            // size, head picture, placement, weather source and city, launching the weather app.
            applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
            applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            // 字体颜色
            int fontColor = ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getFontColor(), Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 设置字号
            style.putValue("font_size", appWidget.getWidgetStyle().getDoraemonFontSize());
            // 加粗
            style.putValue("font_bold", appWidget.getWidgetStyle().getFontType() == 1);
            // 图片
            HeadPictureFeature.copyPictureToUsingDir(style, getWidgetDir(widgetSerialId),
                    appWidget.getWidgetStyle().getImgPath());
            // 设置方向
            applyDirection(WidgetStyleRegistry.this, style, appWidget);
            // 设置上下的方向
            style.putValue("gravity_ver", appWidget.getWidgetStyle().getGravity());
            // 天气部分
            style.putValue("weather_server", appWidget.getWidgetFeature().getWeatherServer());

            // Weather key copy and city split as in type 4.
            String weatherKey = AppSettings.settings.getString("weather_server_key", "");
            if (!TextUtils.isEmpty(weatherKey)) {
                AppWidgetCenter.instance.widgetHost.settings.put("weather_seniverse_key", weatherKey);
            }

            if ("dw".equals(style.getWithDefault("weather_server", String.class, "dw"))) {
                style.putValue("dw_city_id", appWidget.getWidgetFeature().getCityId());
                style.putValue("dw_city_name", appWidget.getWidgetFeature().getCity());
            } else {
                style.putValue("seniverse_city_id", appWidget.getWidgetFeature().getCityId());
                style.putValue("seniverse_city_name", appWidget.getWidgetFeature().getCity());
            }
            // 打开应用
            style.putValue("launch", appWidget.getWidgetFeature().getWeatherAppPkgName());
        }
    };

    // 日期目标
    public WidgetStyleRenderer dateTarget = new WidgetStyleRenderer(35) {
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // Date target, type 35: bubble background without any radius key, font settings, head
            // picture, placement, target date, format text and launch package.
            applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
            applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            // 获取字体颜色
            int fontColor = ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getFontColor(), Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 设置字号
            style.putValue("font_size", appWidget.getWidgetStyle().getFontSize());
            // 加粗
            style.putValue("font_bold", appWidget.getWidgetStyle().getFontType() == 1);
            // 图片
            HeadPictureFeature.copyPictureToUsingDir(style, getWidgetDir(widgetSerialId),
                    appWidget.getWidgetStyle().getImgPath());
            applyDirection(WidgetStyleRegistry.this, style, appWidget);
            // 设置上下的方向
            style.putValue("gravity_ver", appWidget.getWidgetStyle().getGravity());
            // 数据
            style.putValue("target_date", appWidget.getWidgetFeature().getTimeTargetDate());
            style.putValue("text_format", appWidget.getWidgetFeature().getTimeFormatText());
            // 打开应用
            style.putValue("launch", appWidget.getWidgetFeature().getAppPkgName());
        }
    };

    // 文字时钟头像
    public WidgetStyleRenderer textClockHead = new WidgetStyleRenderer(36) {
        // Text clock with head, type 36: bubble radius, font settings, head picture with size 50
        // minus padding, placement, time zone, clock format, launching the date app.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
            applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            // 弧度
            int bubbleRadius = appWidget.getWidgetStyle().getBubbleRadius();
            // Bubble radius 0 or below becomes 4.
            bubbleRadius = bubbleRadius <= 0 ? 4 : bubbleRadius;
            style.putValue("bg_radius", bubbleRadius);
            int fontColor = ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getFontColor(), Color.BLACK);
            // 字体色彩
            style.putValue("font_color", fontColor);
            // 字体透明
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 字体大小
            style.putValue("font_size", appWidget.getWidgetStyle().getFontSize());
            // 字体加粗
            style.putValue("font_bold", appWidget.getWidgetStyle().getFontType() == 1);
            // 图片
            HeadPictureFeature.copyPictureToUsingDir(style, getWidgetDir(widgetSerialId),
                    appWidget.getWidgetStyle().getImgPath());
            // 头像大小
            style.putValue("head_size", 50 - appWidget.getWidgetStyle().getImgPadding());
            applyDirection(WidgetStyleRegistry.this, style, appWidget);
            // 设置上下的方向
            style.putValue("gravity_ver", appWidget.getWidgetStyle().getGravity());
            // 时区
            String timezone = appWidget.getWidgetFeature().getTimeZone();
            String defaultTimeZone = TimezoneFeature.defaultTimeZone;
            style.putValue("time_zone", timezone);
            style.putValue("text_clock_format", appWidget.getWidgetFeature().getClockFormat());
            // 打开应用
            style.putValue("launch", appWidget.getWidgetFeature().getDateAppPkgName());
        }
    };

    // 文字时钟
    public WidgetStyleRenderer textClock = new WidgetStyleRenderer(37) {
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // Text clock, type 37, is type 36 without the radius and head size keys.
            applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
            applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            // 获取字体颜色
            int fontColor = ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getFontColor(), Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 设置字号
            style.putValue("font_size", appWidget.getWidgetStyle().getFontSize());
            // 加粗
            style.putValue("font_bold", appWidget.getWidgetStyle().getFontType() == 1);
            // 图片
            HeadPictureFeature.copyPictureToUsingDir(style, getWidgetDir(widgetSerialId),
                    appWidget.getWidgetStyle().getImgPath());
            applyDirection(WidgetStyleRegistry.this, style, appWidget);
            // 设置上下的方向
            style.putValue("gravity_ver", appWidget.getWidgetStyle().getGravity());
            // 时区
            String timezone = appWidget.getWidgetFeature().getTimeZone();
            String defaultTimeZone = TimezoneFeature.defaultTimeZone;
            style.putValue("time_zone", timezone);
            // 格式化
            style.putValue("text_clock_format", appWidget.getWidgetFeature().getClockFormat());
            // 打开应用
            style.putValue("launch", appWidget.getWidgetFeature().getDateAppPkgName());
        }
    };


    // 文字面板
    public WidgetStyleRenderer textNoBg = new WidgetStyleRenderer(38) {
        // Text, type 38: image-or-color background, font color, text and shape.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 文字
            style.putValue("text_content", appWidget.getWidgetFeature().getChatContent());
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            WidgetStyleUtils.putSquareShape(shape, style, "shape_type", appWidget, "square_gravity");
        }
    };

    // 快递列表
    public WidgetStyleRenderer expressList = new WidgetStyleRenderer(39) {
        // Express list, type 39, copies the items from ExpressItem.getList, which takes no widget
        // id, into this serial id's preferences as JSON; shape keys are written directly.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            style.putValue("text_content", appWidget.getWidgetFeature().getChatContent());
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            style.putValue("shape_type", shape);
            style.putValue("square_gravity", appWidget.getWidgetStyle().getShapeGravity());
            List<ExpressItem> expressItemList = ExpressItem.getList();
            if (expressItemList != null) {
                List<com.jalnezo.widget.express.bean.ExpressItem> arrayList = new ArrayList<>();
                for (ExpressItem data : expressItemList) {
                    com.jalnezo.widget.express.bean.ExpressItem item =
                            new com.jalnezo.widget.express.bean.ExpressItem();
                    // Each item gets a new id; number, remark and sort are copied.
                    item.setId(IdGenerator.generateId());
                    item.setNum((data.getNum()));
                    item.setRemark(data.getRemark());
                    item.setSort(data.getSort());
                    arrayList.add(item);
                }
                Objects.requireNonNull(AppWidgetCenter.instance.widgetStore);
                // Stored under "express_list" for this serial id.
                new WidgetPreferences(widgetSerialId).put("express_list", new Gson().toJson(arrayList));
            }
        }
    };

    // 时间列表
    public WidgetStyleRenderer timeList = new WidgetStyleRenderer(40) {
        // Time list, type 40: image-or-color background, text, a sort flag true when its code is
        // 0, shape, and the TimeListItem rows copied to preferences.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            style.putValue("text_content", appWidget.getWidgetFeature().getChatContent());
            // 排序
            style.putValue("comm_sort", appWidget.getWidgetFeature().getTimeListSort() == 0);
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            style.putValue("shape_type", shape);
            style.putValue("square_gravity", appWidget.getWidgetStyle().getShapeGravity());
            // Rows are read in ascending id order with no widget filter.
            List<TimeListItem> items = LitePal.order("id asc").find(TimeListItem.class);
            if (items != null) {
                List<com.jalnezo.widget.time.bean.TimeListItem> arrayList = new ArrayList<>();
                for (TimeListItem data : items) {
                    com.jalnezo.widget.time.bean.TimeListItem item =
                            new com.jalnezo.widget.time.bean.TimeListItem();
                    item.id = IdGenerator.generateId();
                    item.target = (data.getTarget());
                    item.title = data.getTitle();
                    // createTime is taken from the row's id, so these values follow the same
                    // ascending order as the query.
                    item.createTime = data.getId();
                    arrayList.add(item);
                }
                Objects.requireNonNull(AppWidgetCenter.instance.widgetStore);
                // Stored under "time_list" for this serial id.
                new WidgetPreferences(widgetSerialId).put("time_list", new Gson().toJson(arrayList));
            }
        }
    };

    // 音乐形状
    public WidgetStyleRenderer musicShape = new WidgetStyleRenderer(41) {
        // Music shape, type 41: image-or-color background, font settings, text and shape.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 设置字体大小
            style.putValue("font_size", appWidget.getWidgetStyle().getFontSize());
            // 加粗
            style.putValue("font_bold", appWidget.getWidgetStyle().getFontType() == 1);
            style.putValue("text_content", appWidget.getWidgetFeature().getChatContent());
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            WidgetStyleUtils.putSquareShape(shape, style, "shape_type", appWidget, "square_gravity");
        }
    };

    // 音乐播放
    public WidgetStyleRenderer musicPlayer = new WidgetStyleRenderer(42) {
        // Music player, type 42, stores the music app package and an album flag that is true when
        // getShowAlbum is 0, with the image-or-color background and shape.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 音乐应用与专辑封面
            style.putValue("launch_app_package_name", appWidget.getWidgetFeature().getMusicAppPkgName());
            style.putValue("boolean_0", appWidget.getWidgetFeature().getShowAlbum() == 0);
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            WidgetStyleUtils.putSquareShape(shape, style, "shape_type", appWidget, "square_gravity");
        }
    };


    // web端
    public WidgetStyleRenderer webView = new WidgetStyleRenderer(43) {
        // Web, type 43, writes only the URL as string_0; no background, font or shape keys are
        // set.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 链接
            style.putValue("string_0", appWidget.getWidgetFeature().getWebViewUrl());
        }
    };

    // 天气形状
    public WidgetStyleRenderer weatherShape = new WidgetStyleRenderer(44) {
        // Weather shape, type 44: image-or-color background, weather source and city, shape keys
        // written directly, launching the weather app.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 天气部分
            style.putValue("weather_server", appWidget.getWidgetFeature().getWeatherServer());
            // Weather key copy and city split as in type 4.
            String weatherKey = AppSettings.settings.getString("weather_server_key", "");
            if (!TextUtils.isEmpty(weatherKey)) {
                AppWidgetCenter.instance.widgetHost.settings.put("weather_seniverse_key", weatherKey);
            }
            if ("dw".equals(style.getWithDefault("weather_server", String.class, "dw"))) {
                style.putValue("dw_city_id", appWidget.getWidgetFeature().getCityId());
                style.putValue("dw_city_name", appWidget.getWidgetFeature().getCity());
            } else {
                style.putValue("seniverse_city_id", appWidget.getWidgetFeature().getCityId());
                style.putValue("seniverse_city_name", appWidget.getWidgetFeature().getCity());
            }
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            style.putValue("shape_type", shape);
            style.putValue("square_gravity", appWidget.getWidgetStyle().getShapeGravity());
            // 打开应用
            style.putValue("launch", appWidget.getWidgetFeature().getWeatherAppPkgName());
        }
    };


    // 进度日倒数
    public WidgetStyleRenderer progressDayCountdown = new WidgetStyleRenderer(45) {
        // Progress countdown, type 45: image-or-color background, progress bar color, shape,
        // target date, total days as a long and text.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 进度条的颜色
            int progressColor = appWidget.getWidgetStyle().getProgressBarColor();
            // Same 0 to 4 color mapping as type 24.
            String progressColorString = "";
            if (progressColor == 0) {
                progressColorString = "teal";
            } else if (progressColor == 1) {
                progressColorString = "blue";
            } else if (progressColor == 2) {
                progressColorString = "red";
            } else if (progressColor == 3) {
                progressColorString = "white";
            } else if (progressColor == 4) {
                progressColorString = "grey";
            }
            style.putValue("progress_bar_color", progressColorString);
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            style.putValue("shape_type", shape);
            style.putValue("square_gravity", appWidget.getWidgetStyle().getShapeGravity());
            // 倒数日内容
            style.putValue("target_date", appWidget.getWidgetFeature().getTimeTargetDate());
            // 目标
            style.putValue("total_day", (long) appWidget.getWidgetFeature().getTimeDayNum());
            // 文案
            style.putValue("text_content", appWidget.getWidgetFeature().getChatContent());
        }
    };

    // 时区时钟
    public WidgetStyleRenderer timeZoneLaunch = new WidgetStyleRenderer(46) {
        // Time-zone clock, type 46: image-or-color background, time zone, shape and launch
        // packages for time (launch_0) and date (launch_1).
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            // 字体色彩
            style.putValue("font_color", fontColor);
            // 字体透明
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 时区
            String timezone = appWidget.getWidgetFeature().getTimeZone();
            String defaultTimeZone = TimezoneFeature.defaultTimeZone;
            style.putValue("time_zone", timezone);
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            style.putValue("shape_type", shape);
            style.putValue("square_gravity", appWidget.getWidgetStyle().getShapeGravity());
            // 打开应用
            style.putValue("launch_0", appWidget.getWidgetFeature().getTimeAppPkgName());
            style.putValue("launch_1", appWidget.getWidgetFeature().getDateAppPkgName());
        }
    };

    // 计数器，背景图
    public WidgetStyleRenderer counterBg = new WidgetStyleRenderer(47) {
        // Counter, type 47, is type 29 with the image-or-color background and shape keys.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 数据
            style.putValue("text_content", appWidget.getWidgetFeature().getChatContent());
            // 计数器的数字
            style.putValue("init_val", 0);
            // 保存计数的值
            Objects.requireNonNull(AppWidgetCenter.instance.widgetStore);
            // The count goes under "count" in this serial id's preferences, after the widgetStore
            // null check.
            new WidgetPreferences(widgetSerialId).putInt("count", appWidget.getWidgetFeature().getCountNum());
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            WidgetStyleUtils.putSquareShape(shape, style, "shape_type", appWidget, "square_gravity");
        }
    };

    // 随机数背景
    public WidgetStyleRenderer randomBg = new WidgetStyleRenderer(48) {
        // Random number, type 48, with image-or-color background; start and end are stored
        // unchanged.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 最小值
            int min = appWidget.getWidgetFeature().getRandomStart();
            // 最大值
            int max = appWidget.getWidgetFeature().getRandomEnd();
            style.putValue("random_min", min);
            style.putValue("random_max", max);
        }
    };


    // 电池信息
    public WidgetStyleRenderer batteryInfo = new WidgetStyleRenderer(49) {
        // Battery, type 49: image-or-color background, font color, an optional font size and
        // shape.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 设置大小
            Integer batteryFontSize = appWidget.getWidgetStyle().getBatteryInfoFontSize();
            // A null battery font size leaves font_size unset; the Integer is unboxed only after
            // the null check, so a missing value cannot throw here.
            if (batteryFontSize != null) {
                style.putValue("font_size", batteryFontSize.intValue());
            }
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            WidgetStyleUtils.putSquareShape(shape, style, "shape_type", appWidget, "square_gravity");
        }
    };


    // 相册
    public WidgetStyleRenderer pictureShow = new WidgetStyleRenderer(50) {
        // Album, type 50, stores a path rather than copying a file: mode 1 stores the single image
        // path, every other mode the image directory path.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片显示模式
            int picMode = appWidget.getWidgetFeature().getImgShowMode();
            style.putValue("picture_mode", picMode);
            if (picMode == 1) {
                style.putValue("picture", appWidget.getWidgetStyle().getImgPath());
            } else {
                style.putValue("picture", appWidget.getWidgetStyle().getImgDirPath());
            }
            // 图片裁剪方式
            if (appWidget.getWidgetStyle().getImgScaleType() == 1) {
                // Scale code 1 stores FIT_CENTER's ordinal and any other code CENTER_CROP's; the
                // key holds an int ordinal, not the enum value.
                style.putValue("picture_scale", ImageView.ScaleType.FIT_CENTER.ordinal());
            } else {
                style.putValue("picture_scale", ImageView.ScaleType.CENTER_CROP.ordinal());
            }
            // 背景弧度
            int radius = appWidget.getWidgetStyle().getRoundRadius();
            // Radius 0 or below becomes 4.
            radius = radius <= 0 ? 4 : radius;
            style.putValue("bg_radius", radius);
            // 打开应用
            style.putValue("launch", appWidget.getWidgetFeature().getAppPkgName());
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            style.putValue("shape_type", shape);
            style.putValue("square_gravity", appWidget.getWidgetStyle().getShapeGravity());
        }
    };

    // GIF图片
    public WidgetStyleRenderer gifPicture = new WidgetStyleRenderer(51) {
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            File desImageFile = getWidgetDir(widgetSerialId);
            String gifPath = appWidget.getWidgetStyle().getGifPath();
            if (!TextUtils.isEmpty(gifPath) && !TextUtils.isEmpty(gifPath)) {
                File desFile = new File(desImageFile, "gif");
                // An earlier gif file is deleted before copying; if the copy throws, the gif key
                // stays unset.
                if (desFile.exists()) {
                    desFile.delete();
                }
                try {
                    UsageStatsUtils.copyFile(new File(gifPath), desFile);
                    String usingName = desFile.getAbsolutePath();
                    // bg_radius below is stored as read, so a round radius of 0 stays 0.
                    style.putValue("gif", usingName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // 背景弧度
            style.putValue("bg_radius", appWidget.getWidgetStyle().getRoundRadius());
            // 打开应用
            style.putValue("launch", appWidget.getWidgetFeature().getAppPkgName());
        }
    };
    // 应用箱标题
    public WidgetStyleRenderer appBoxTitle = new WidgetStyleRenderer(52) {
        // Titled app box, type 52: image-or-color background, font size, column count, title flag,
        // show type, icon padding, picked apps, icon pack and shape.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 设置大小
            style.putValue("font_size", appWidget.getWidgetStyle().getFontSize());
            style.putValue("app_box_col", appWidget.getWidgetStyle().getAppBoxColNum());
            style.putValue("app_box_show_title", appWidget.getWidgetStyle().isAppBoxShowTitle());
            // progress_0, written next, is 48 minus twice the icon size: icon size 8 gives 32,
            // icon size 20 gives 8.
            style.putValue("app_box_show_type", appWidget.getWidgetStyle().getAppListShowType());
            // 内边距
            style.putValue("progress_0", 48 - appWidget.getWidgetStyle().getAppBoxIconSize() * 2);

            // 全部显示
            PickApps appInfoBeans = LitePal.where("appWidgetId = ?",
                    "" + appWidget.getAppWidgetId()).findFirst(PickApps.class);
            // No PickApps row means no saveSelectedApps call; the list string is split on & as in
            // type 25.
            if (appInfoBeans != null) {
                List<String> appList = new ArrayList<>();
                if (!TextUtils.isEmpty(appInfoBeans.getAppList())) {
                    appList.addAll(Arrays.asList(appInfoBeans.getAppList().split("&")));
                }
                // 保存pick app
                PickAppFeature.saveSelectedApps(style, appList);
            }
            style.putValue("app_icon_pack", appWidget.getWidgetStyle().getIconPkgName());
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            WidgetStyleUtils.putSquareShape(shape, style, "shape_type", appWidget, "square_gravity");
        }
    };

    // 一言头像
    public WidgetStyleRenderer hitokotoHead = new WidgetStyleRenderer(53) {
        // Hitokoto with head, type 53: bubble radius, font settings, head picture, placement,
        // hitokoto category, auto update and launch package.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
            applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            // 弧度
            int bubbleRadius = appWidget.getWidgetStyle().getBubbleRadius();
            // Bubble radius 0 or below becomes 4.
            bubbleRadius = bubbleRadius <= 0 ? 4 : bubbleRadius;
            style.putValue("bg_radius", bubbleRadius);
            int fontColor = ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getFontColor(), Color.BLACK);
            // 字体色彩
            style.putValue("font_color", fontColor);
            // 字体透明
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 字体大小
            style.putValue("font_size", appWidget.getWidgetStyle().getFontSize());
            // 字体加粗
            style.putValue("font_bold", appWidget.getWidgetStyle().getFontType() == 1);
            // 图片
            HeadPictureFeature.copyPictureToUsingDir(style, getWidgetDir(widgetSerialId),
                    appWidget.getWidgetStyle().getImgPath());
            applyDirection(WidgetStyleRegistry.this, style, appWidget);
            // 设置上下的方向
            style.putValue("gravity_ver", appWidget.getWidgetStyle().getGravity());
            // auto_update is false only for update type 2.
            style.putValue("hitokoto", appWidget.getWidgetFeature().getHitokotoType());
            // 设置是否开启自动更新
            style.putValue("auto_update", appWidget.getWidgetFeature().getUpdateType() != 2);
            // 打开应用
            style.putValue("launch", appWidget.getWidgetFeature().getAppPkgName());
        }
    };

    // 一言头像
    public WidgetStyleRenderer hitokotoHeadAlt = new WidgetStyleRenderer(54) {
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // Hitokoto, type 54, writes the same keys as type 53 except the radius.
            applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
            applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            // 字体颜色
            int fontColor = ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getFontColor(), Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 字体大小
            style.putValue("font_size", appWidget.getWidgetStyle().getFontSize());
            // 字体加粗
            style.putValue("font_bold", appWidget.getWidgetStyle().getFontType() == 1);
            // 图片
            HeadPictureFeature.copyPictureToUsingDir(style, getWidgetDir(widgetSerialId),
                    appWidget.getWidgetStyle().getImgPath());
            style.putValue("hitokoto", appWidget.getWidgetFeature().getHitokotoType());
            // 设置是否开启自动更新
            style.putValue("auto_update", appWidget.getWidgetFeature().getUpdateType() != 2);
            applyDirection(WidgetStyleRegistry.this, style, appWidget);
            // 设置上下的方向
            style.putValue("gravity_ver", appWidget.getWidgetStyle().getGravity());
            // 打开应用
            style.putValue("launch", appWidget.getWidgetFeature().getAppPkgName());
        }
    };

    // 一言头像
    public WidgetStyleRenderer hitokotoShowHead = new WidgetStyleRenderer(55) {
        // Hitokoto, type 55: image-or-color background, font settings, head picture with a show
        // flag true for code 0, head size 48 minus padding, hitokoto category, auto update and
        // launch package.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 字体大小
            style.putValue("font_size", appWidget.getWidgetStyle().getFontSize());
            // 字体加粗
            style.putValue("font_bold", appWidget.getWidgetStyle().getFontType() == 1);
            // 图片
            HeadPictureFeature.copyPictureToUsingDir(style, getWidgetDir(widgetSerialId),
                    appWidget.getWidgetStyle().getImgPath());
            // 显示头图
            style.putValue("show_head", appWidget.getWidgetStyle().getImgShow() == 0);
            // Padding 12 gives head_size 36.
            style.putValue("head_size", 48 - appWidget.getWidgetStyle().getImgPadding());
            style.putValue("hitokoto", appWidget.getWidgetFeature().getHitokotoType());
            // 设置是否开启自动更新
            style.putValue("auto_update", appWidget.getWidgetFeature().getUpdateType() != 2);
            // 打开应用
            style.putValue("launch", appWidget.getWidgetFeature().getAppPkgName());
        }
    };

    // 应用使用头像
    public WidgetStyleRenderer appUsageHead = new WidgetStyleRenderer(56) {
        // App usage with head, type 56, extends type 13 with a bubble radius and a head size of 48
        // minus padding.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
            applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            // 弧度
            int bubbleRadius = appWidget.getWidgetStyle().getBubbleRadius();
            bubbleRadius = bubbleRadius <= 0 ? 4 : bubbleRadius;
            style.putValue("bg_radius", bubbleRadius);
            int fontColor = ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getFontColor(), Color.BLACK);
            // 字体色彩
            style.putValue("font_color", fontColor);
            // 字体透明
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 字体大小
            style.putValue("font_size", appWidget.getWidgetStyle().getFontSize());
            // 字体加粗
            style.putValue("font_bold", appWidget.getWidgetStyle().getFontType() == 1);
            // 图片
            String picturePath = appWidget.getWidgetStyle().getImgPath();
            // An empty image path sets is_app_head true and copies nothing; otherwise the picture
            // is copied.
            if (TextUtils.isEmpty(picturePath)) {
                style.putValue("is_app_head", Boolean.TRUE);
            } else {
                style.putValue("is_app_head", Boolean.FALSE);
                // 图片替换
                HeadPictureFeature.copyPictureToUsingDir(style, getWidgetDir(widgetSerialId),
                        picturePath);
            }
            // 头像大小
            style.putValue("head_size", 48 - appWidget.getWidgetStyle().getImgPadding());
            String packageName = appWidget.getWidgetFeature().getPackageName();
            // The all_usage string selects figures for all apps; any other value is stored as the
            // single app's package.
            if ("com.example.raccoon.dialogwidget.all_usage".equals(packageName)) {
                style.putValue("stats_single_app", Boolean.FALSE);
            } else {
                style.putValue("stats_single_app", Boolean.TRUE);
                style.putValue("app_package_name", packageName);
            }
            // 文案
            style.putValue("text_format", appWidget.getWidgetFeature().getAppUsageFormat());
            // 图标包
            style.putValue("app_icon_pack", appWidget.getWidgetStyle().getIconPkgName());
            applyDirection(WidgetStyleRegistry.this, style, appWidget);
            // 设置上下的方向
            style.putValue("gravity_ver", appWidget.getWidgetStyle().getGravity());

        }
    };

    // 通知栏图标
    public WidgetStyleRenderer notificationIcon = new WidgetStyleRenderer(57) {
        // Notification icon, type 57: image-or-color background, font color and a highlight color.
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));

            // 高亮
            int color = UsageStatsUtils.getAppContext().getResources().getColor(R.color.teal_500);
            // The highlight is the record's notification icon color, with the app's teal_500 color
            // resource as fallback.
            ColorAlphaFeature.putColorAndAlpha(style,
                    ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getNotificationIconColor(), color));
        }
    };

    // 气泡文本
    public WidgetStyleRenderer bubbleText = new WidgetStyleRenderer(58) {
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // Bubble text, type 58, writes the same keys as type 9 except the chat text.
            applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
            applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            // 弧度
            int bubbleRadius = appWidget.getWidgetStyle().getBubbleRadius();
            bubbleRadius = bubbleRadius <= 0 ? 4 : bubbleRadius;
            style.putValue("bg_radius", bubbleRadius);
            int fontColor = ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getFontColor(), Color.BLACK);
            // 字体色彩
            style.putValue("font_color", fontColor);
            // 字体透明
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 字体大小
            style.putValue("font_size", appWidget.getWidgetStyle().getFontSize());
            // 字体加粗
            style.putValue("font_bold", appWidget.getWidgetStyle().getFontType() == 1);
            // 图片
            HeadPictureFeature.copyPictureToUsingDir(style, getWidgetDir(widgetSerialId),
                    appWidget.getWidgetStyle().getImgPath());
            applyDirection(WidgetStyleRegistry.this, style, appWidget);
            // 设置上下的方向
            style.putValue("gravity_ver", appWidget.getWidgetStyle().getGravity());
            // 打开应用
            style.putValue("launch", appWidget.getWidgetFeature().getAppPkgName());
        }
    };
    // 纯字体
    public WidgetStyleRenderer fontOnly = new WidgetStyleRenderer(59) {
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 设置字号
            style.putValue("font_size", appWidget.getWidgetStyle().getFontSize());
            // 加粗
            style.putValue("font_bold", appWidget.getWidgetStyle().getFontType() == 1);
        }
    };

    // 音乐播放 形状
    public WidgetStyleRenderer musicPlayerShape = new WidgetStyleRenderer(60) {
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 音乐应用与专辑封面
            style.putValue("launch_app_package_name", appWidget.getWidgetFeature().getMusicAppPkgName());
            style.putValue("boolean_0", appWidget.getWidgetFeature().getShowAlbum() == 0);
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            WidgetStyleUtils.putSquareShape(shape, style, "shape_type", appWidget, "square_gravity");
        }
    };
    // 日历
    public WidgetStyleRenderer calendarMonth = new WidgetStyleRenderer(61) {
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            style.putValue("font_color", fontColor);
            // 透明度
            style.putValue("font_alpha", Color.alpha(fontColor));

            // 字体大小
            if (appWidget.getWidgetStyle().getSolarDayFontSize() > 0) {
                // Solar and lunar day sizes are written only when positive, so 0 leaves progress_0
                // and progress_1 unset.
                style.putValue("progress_0", appWidget.getWidgetStyle().getSolarDayFontSize());
            }
            if (appWidget.getWidgetStyle().getLunarDayFontSize() > 0) {
                style.putValue("progress_1", appWidget.getWidgetStyle().getLunarDayFontSize());
            }
            // 月份字体大小
            Integer bgMonthFontSize = appWidget.getWidgetStyle().getBgMonthFontSize();
            // A null month size leaves progress_2 unset.
            if (bgMonthFontSize != null) {
                style.putValue("progress_2", bgMonthFontSize.intValue());
            }
            // 月份字体颜色
            String bgMonthFontColor = appWidget.getWidgetStyle().getBgMonthFontColor();
            // An empty month color string skips TemplateColorFeature entirely.
            if (!TextUtils.isEmpty(bgMonthFontColor)) {
                // The fallback color and the fixed 51 are handed to TemplateColorFeature unchanged.
                TemplateColorFeature.saveColor(style, ColorUtils.parseColorOrDefault(bgMonthFontColor, 6323595), 51);
            }
            // 当日色彩
            String currentDayBackgroundColor = appWidget.getWidgetStyle().getCurrentDayBgColor();
            // template_color_0 is written only for a string isColorValid accepts.
            if (ColorUtils.isColorValid(currentDayBackgroundColor)) {
                style.putValue("template_color_0",
                        ColorUtils.parseColorOrDefault(currentDayBackgroundColor, Color.BLACK));
            }
            // 显示农历
            style.putValue("boolean_0", appWidget.getWidgetStyle().getShowLunar() == 1);
            // boolean_1 is true for first-day code 1, the code type 17 maps to monday; boolean_2
            // is true when the extra-feature code is 0.
            style.putValue("boolean_1", appWidget.getWidgetFeature().getCalendarFirstDay() == 1);
            style.putValue("boolean_2", appWidget.getWidgetFeature().getCalendarExtraFeature() == 0);
            // 打开应用
            style.putValue("launch", appWidget.getWidgetFeature().getAppPkgName());
        }
    };

    // 应用箱
    public WidgetStyleRenderer appBoxShort = new WidgetStyleRenderer(62) {
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            // 字体色彩
            style.putValue("font_color", fontColor);
            // 字体透明
            style.putValue("font_alpha", Color.alpha(fontColor));
            // app box显示方式
            int type = appWidget.getWidgetStyle().getAppListShowType();
            style.putValue("app_box_show_type", type);
            // 全部显示
            PickApps appInfoBeans = LitePal.where("appWidgetId = ?",
                    "" + appWidget.getAppWidgetId()).findFirst(PickApps.class);
            // No PickApps row means no saveSelectedApps call.
            if (appInfoBeans != null) {
                List<String> appList = new ArrayList<>();
                if (!TextUtils.isEmpty(appInfoBeans.getAppList())) {
                    appList.addAll(Arrays.asList(appInfoBeans.getAppList().split("&")));
                }
                // 保存pick app
                PickAppFeature.saveSelectedApps(style, appList);
            }
            style.putValue("app_icon_pack", appWidget.getWidgetStyle().getIconPkgName());
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            WidgetStyleUtils.putSquareShape(shape, style, "shape_type", appWidget, "square_gravity");
        }
    };

    // 热榜标题
    public WidgetStyleRenderer hotTitle = new WidgetStyleRenderer(63) {
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 字体大小
            Integer hotTitleFontSize = appWidget.getWidgetStyle().getHotTitleFontSize();
            // A null title size falls back to 14; the cast unboxes the Integer so progress_0 holds
            // an int.
            if (hotTitleFontSize == null) {
                hotTitleFontSize = 14;
            }
            style.putValue("progress_0", (int) hotTitleFontSize);
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            WidgetStyleUtils.putSquareShape(shape, style, "shape_type", appWidget, "square_gravity");
        }
    };

    // 热榜标题
    public WidgetStyleRenderer hotTitleAlt = new WidgetStyleRenderer(64) {
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 字体大小
            Integer hotTitleFontSize = appWidget.getWidgetStyle().getHotTitleFontSize();
            if (hotTitleFontSize == null) {
                hotTitleFontSize = 14;
            }
            style.putValue("progress_0", (int) hotTitleFontSize);
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            WidgetStyleUtils.putSquareShape(shape, style, "shape_type", appWidget, "square_gravity");
        }
    };

    // 快捷启动2
    public WidgetStyleRenderer appBoxQuick = new WidgetStyleRenderer(65) {
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 字体大小
            int appBoxFontSize = appWidget.getWidgetStyle().getAppBoxFontSize();
            style.putValue("font_size", appBoxFontSize);
            // 全部显示
            PickApps appInfoBeans = LitePal.where("appWidgetId = ?",
                    "" + appWidget.getAppWidgetId()).findFirst(PickApps.class);
            if (appInfoBeans != null) {
                List<String> appList = new ArrayList<>();
                if (!TextUtils.isEmpty(appInfoBeans.getAppList())) {
                    appList.addAll(Arrays.asList(appInfoBeans.getAppList().split("&")));
                }
                // 保存pick app
                PickAppFeature.saveSelectedApps(style, appList);
            }
            // 列数
            int column = appWidget.getWidgetStyle().getAppBoxColNum();
            // Columns and rows outside 1 to 8 fall back to 3: 0 or 9 become 3, while 8 stays 8.
            if (column < 1 || column > 8) { // 异常值
                column = 3;
            }
            style.putValue("quick_col", column);
            int row = appWidget.getWidgetStyle().getAppBoxRowNum();
            if (row < 1 || row > 8) { // 异常值
                row = 3;
            }
            style.putValue("quick_row", row);
            style.putValue("app_icon_pack", appWidget.getWidgetStyle().getIconPkgName());
            style.putValue("app_box_show_title", appWidget.getWidgetStyle().isAppBoxShowTitle());
            // 内间距
            style.putValue("progress_0", appWidget.getWidgetStyle().getAppBoxIconPadding());
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            WidgetStyleUtils.putSquareShape(shape, style, "shape_type", appWidget, "square_gravity");
        }
    };

    // 快捷启动行
    public WidgetStyleRenderer quickStartRow = new WidgetStyleRenderer(66) {
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 字体大小
            int fontSize = appWidget.getWidgetStyle().getQuickStartFontSize();
            style.putValue("font_size", fontSize);
            // 默认padding
            Integer padding = appWidget.getWidgetStyle().getQuickStartPadding();
            // A null padding leaves progress_0 unset.
            if (padding != null) {
                style.putValue("progress_0", padding.intValue());
            }
            style.putValue("quick_ids", appWidget.getWidgetFeature().getQuickStartItems());
            int col = appWidget.getWidgetStyle().getNewQuickStartColNum();
            style.putValue("quick_col", col);
            int row = appWidget.getWidgetStyle().getNewQuickStartRowNum();
            style.putValue("quick_row", row);
            style.putValue("boolean_0", appWidget.getWidgetStyle().getQuickIconShow() == 0);
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            WidgetStyleUtils.putSquareShape(shape, style, "shape_type", appWidget, "square_gravity");
        }
    };

    // 计时器
    public WidgetStyleRenderer chronometer = new WidgetStyleRenderer(67) {
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 背景弧度
            style.putValue("bg_radius", appWidget.getWidgetStyle().getRoundRadius());
            // 字体颜色
            int fontColor = ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getFontColor(), Color.BLACK);
            ColorAlphaFeature.putColorAndAlpha(style, fontColor);
            // 计时器字体大小
            int timerFontSize = appWidget.getWidgetStyle().getChronometerFontSize();
            // A stored 0 counts as unset: the timer size becomes 30 and the text size 14; any
            // other value passes through.
            timerFontSize = timerFontSize == 0 ? 30 : timerFontSize;
            style.putValue("progress_0", timerFontSize);
            // 文本字体大小
            int fontSize = appWidget.getWidgetStyle().getChronometerShortTextFontSize();
            fontSize = fontSize == 0 ? 14 : fontSize;
            style.putValue("font_size", fontSize);
            // 短文本
            style.putValue("text_content", appWidget.getWidgetFeature().getChronometerShortText());
            // 图标颜色
            int iconColor = UsageStatsUtils.getAppContext().getResources().getColor(R.color.orange_700);
            // Icon color falls back to the app's orange_700 resource color.
            iconColor = ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getChronometerIconColor(), iconColor);
            IconColorFragment.saveIconColor(style, iconColor);
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            style.putValue("shape_type", shape);
            style.putValue("square_gravity", appWidget.getWidgetStyle().getShapeGravity());
            // 状态
            boolean status = appWidget.getWidgetFeature().isChronometerStatus();
            long startTime = appWidget.getWidgetFeature().getChronometerStartTime();
            long pauseTime = appWidget.getWidgetFeature().getChronometerPauseTime();
            // With startTime 0 nothing is written to preferences, so no running state is stored
            // for this serial id.
            if (startTime != 0) {
                Objects.requireNonNull(AppWidgetCenter.instance.widgetStore);
                WidgetPreferences widgetPreferences = new WidgetPreferences(widgetSerialId);
                widgetPreferences.putBoolean("is_running", status);
                if (status) {
                    // While running, duration is SystemClock.elapsedRealtime minus the start time:
                    // elapsed 50000 and start 20000 give 30000.
                    long base = SystemClock.elapsedRealtime() - startTime;
                    widgetPreferences.putLong("duration", base);
                    widgetPreferences.putLong("control_time", startTime);
                } else {
                    // When paused, duration is pause minus start: start 1000 and pause 6000 give
                    // 5000. control_time is the start time in both branches.
                    long base = pauseTime - startTime;
                    widgetPreferences.putLong("duration", base);
                    widgetPreferences.putLong("control_time", startTime);
                }
            }
        }
    };

    // 热榜标题3
    public WidgetStyleRenderer hotTitleThird = new WidgetStyleRenderer(68) {
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 字体大小
            Integer hotTitleFontSize = appWidget.getWidgetStyle().getHotTitleFontSize();
            if (hotTitleFontSize == null) {
                hotTitleFontSize = 14;
            }
            style.putValue("progress_0", (int) hotTitleFontSize);
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            WidgetStyleUtils.putSquareShape(shape, style, "shape_type", appWidget, "square_gravity");
        }
    };

    // 当前热榜
    public WidgetStyleRenderer currentHot = new WidgetStyleRenderer(69) {
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 字体大小
            Integer hotTitleFontSize = appWidget.getWidgetStyle().getHotTitleFontSize();
            if (hotTitleFontSize == null) {
                hotTitleFontSize = 14;
            }
            style.putValue("progress_0", (int) hotTitleFontSize);
            // 形状
            boolean shape = appWidget.getWidgetStyle().getShape() == 1;
            WidgetStyleUtils.putSquareShape(shape, style, "shape_type", appWidget, "square_gravity");
            // A null widgetStore aborts the render here, after the style keys were written but
            // before cur_flag is stored.
            Objects.requireNonNull(AppWidgetCenter.instance.widgetStore);
            new WidgetPreferences(widgetSerialId).putInt("cur_flag", appWidget.getWidgetFeature().getCurrentHotType());
        }
    };
    // 表盘时钟
    public WidgetStyleRenderer analogClock = new WidgetStyleRenderer(70) {
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 背景弧度
            style.putValue("bg_radius", appWidget.getWidgetStyle().getRoundRadius());
            style.putValue("boolean_0", appWidget.getWidgetStyle().getAnalogClockStyle() == 0);
            // A null padding skips progress_0.
            if (appWidget.getWidgetStyle().getAnalogClockPadding() != null) {
                style.putValue("progress_0", appWidget.getWidgetStyle().getAnalogClockPadding().intValue());
            }
            // 打开应用
            style.putValue("launch", appWidget.getWidgetFeature().getAppPkgName());
        }
    };

    // 表盘时钟2
    public WidgetStyleRenderer analogClockAlt = new WidgetStyleRenderer(71) {
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 背景弧度
            style.putValue("bg_radius", appWidget.getWidgetStyle().getRoundRadius());
            int clockStyle = appWidget.getWidgetStyle().getAnalogClockStyle();
            style.putValue("clock_style", clockStyle);
            // A null padding skips progress_0.
            if (appWidget.getWidgetStyle().getAnalogClockPadding() != null) {
                style.putValue("progress_0", appWidget.getWidgetStyle().getAnalogClockPadding().intValue());
            }
            // 打开应用
            style.putValue("launch", appWidget.getWidgetFeature().getAppPkgName());
        }
    };

    // 系统面板
    public WidgetStyleRenderer systemPanel = new WidgetStyleRenderer(72) {
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 字体颜色
            int fontColor = WidgetStyleUtils.putRadiusAndParseFontColor(appWidget, style, "bg_radius", Color.BLACK);
            style.putValue("font_color", fontColor);
            style.putValue("font_alpha", Color.alpha(fontColor));
            // 设置大小
            Integer panelFontSize = appWidget.getWidgetStyle().getSystemPanelNormalFontSize();
            // Null sizes leave progress_0 and progress_1 unset.
            if (panelFontSize != null) {
                style.putValue("progress_0", panelFontSize.intValue());
            }
            Integer panelFontSize2 = appWidget.getWidgetStyle().getSystemPanelBoldFontSize();
            if (panelFontSize2 != null) {
                style.putValue("progress_1", panelFontSize2.intValue());
            }
            style.putValue("text_content", appWidget.getWidgetFeature().getSystemPanelCustomText());
            String blockColor = appWidget.getWidgetStyle().getSystemPanelBlockColor();
            // Color.parseColor throws IllegalArgumentException for a string it cannot read; that
            // is caught and printed, leaving template_color_0 unset. "#FF0000" would be stored as
            // 0xFFFF0000.
            if (!TextUtils.isEmpty(blockColor)) {
                try {
                    style.putValue("template_color_0", Color.parseColor(blockColor));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
    // 表盘时钟3
    public WidgetStyleRenderer analogClockFont = new WidgetStyleRenderer(73) {
        @Override
        public void render(int systemWidgetId, String widgetSerialId, AppWidget appWidget, JsonBundle style) {
            // 图片 背景
            boolean using = applyBackgroundImage(WidgetStyleRegistry.this, style, appWidget, widgetSerialId);
            if (using) {
                style.putValue("bg_alpha", 255);
            } else {
                applyBubbleColor(WidgetStyleRegistry.this, style, appWidget);
                applyBubbleAlpha(WidgetStyleRegistry.this, style, appWidget);
            }
            // 背景弧度
            style.putValue("bg_radius", appWidget.getWidgetStyle().getRoundRadius());
            Integer analogClockPadding = appWidget.getWidgetStyle().getAnalogClockPadding();
            if (analogClockPadding != null) {
                style.putValue("progress_0", analogClockPadding.intValue());
            }
            // 字体颜色
            int fontColor = ColorUtils.parseColorOrDefault(appWidget.getWidgetStyle().getFontColor(), Color.BLACK);
            ColorAlphaFeature.putColorAndAlpha(style, fontColor);
            // 设置大小
            int fontSize = appWidget.getWidgetStyle().getFontSize();
            // A font size of 0 is stored as 46; any other value as given.
            style.putValue("font_size", fontSize == 0 ? 46 : fontSize);
            // 打开应用
            style.putValue("launch", appWidget.getWidgetFeature().getAppPkgName());
        }
    };
}
