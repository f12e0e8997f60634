/*
 * Gathers stateless static helpers that other classes call directly; nothing here holds state
 * except the two version fields, which the application writes at start. The date helpers all build
 * on getStartOfDay, so every day count works on local midnights in the device's default time zone,
 * and daysSince, daysUntil, calcTotalDay and isTomorrow all derive from daysBetween. launch checks
 * its scheme prefixes one by one and treats anything unmatched as a package name. The app-list
 * helpers all run one launcher query, and both device-admin helpers name DeviceReceiver.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;

import com.dalsatec.core.utils.ToastUtils;
import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.jni.RaccoonComm;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivityImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared helpers of the widgets and settings: colour parsing and alpha/progress conversion, dp to
 * px, starting a widget's launch target, installed-app queries, clipboard and notification access.
 */
public class ColorUtils {

    /**
     * Parses "#RRGGBB" / "#AARRGGBB" (or a colour name); null, empty or unparseable gives the
     * default.
     */
    public static int parseColorOrDefault(String color, int defaultColor) {
        if (TextUtils.isEmpty(color)) {
            return defaultColor;
        }
        // Color.parseColor throws IllegalArgumentException for text it cannot read, such as "#12",
        // which is turned into the default here.
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    /**
     * The prompt shown to a user who is not logged in: its confirm button opens the login screen.
     */
    public static CommAlertDialog createAlertDialog(Context context) {
        // The dialog is cancellable both by back and by a touch outside it.
        CommAlertDialog dialog = new CommAlertDialog(context, false);
        dialog.setTitle(R.string.tips);
        dialog.setMessage(R.string.fun_need_login);
        dialog.dialog.setCancelable(true);
        dialog.dialog.setCanceledOnTouchOutside(true);
        // Cancel only dismisses the dialog; the login button gets both the context and the dialog.
        dialog.setFirstButton(R.string.cancel, (d, v) -> d.dialog.dismiss());
        dialog.setSecondButton(R.string.please_login, new LoginRedirectListener(context, dialog));
        return dialog;
    }

    /**
     * Uses the same parse test as parseColorOrDefault: null or empty gives false without parsing.
     */
    public static boolean isColorValid(String color) {
        if (TextUtils.isEmpty(color)) {
            return false;
        }
        try {
            Color.parseColor(color);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Seek bar percent (0-100) to an alpha byte (0-255), e.g. 50 gives 128.
     */
    public static int progressToAlpha(int progress) {
        // progress * 255 is integer arithmetic and then divided as a float: 50 gives 12750 / 100 =
        // 127.5, rounded to 128, and 100 gives 255. Input is not clamped, so 120 gives 306.
        return Math.round(progress * 255 / 100f);
    }

    /**
     * Alpha byte (0-255) to a seek bar percent (0-100), e.g. 128 gives 50.
     */
    public static int alphaToProgress(int alpha) {
        // Worked number: 128 * 100 / 255 = 50.2, rounded to 50, so 50 survives a round trip
        // through progressToAlpha.
        return Math.round(alpha * 100 / 255f);
    }

    public static int dpToPx(Context context, float dp) {
        // The result is truncated, not rounded: 3 dp at density 2.75 is 8.25 and gives 8.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Starts a widget's launch target: "quickStart://id", "startWeb://url", "alipayMiniApp://appId",
     * "volume_up://", "volume_down://", "lockScreen://now", or else a package name whose launcher activity opens.
     */
    public static void launch(Context context, String target) {
        // A null or empty target does nothing.
        if (TextUtils.isEmpty(target)) {
            return;
        }
        if (target.startsWith("quickStart://")) {
            List<ParcelableEntry> entries = QuickStartRepository.query(target.substring("quickStart://".length()));
            if (!entries.isEmpty()) {
                QuickStartRepository.launch(context, entries.get(0));
            }
        } else if (target.startsWith("startWeb://")) {
            AppLauncher.startWeb(context, target.substring("startWeb://".length()), null);
        } else if (target.startsWith("alipayMiniApp://")) {
            // The app id is appended unchanged to the Alipay scheme URL.
            AppLauncher.startScheme(context, "alipays://platformapi/startapp?appId=" + target.substring("alipayMiniApp://".length()));
        } else if (target.startsWith("lockScreen://")) {
            // the design pages save this target only while the app is a device administrator
            if (isDeviceAdminActive(context)) {
                ((android.app.admin.DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE)).lockNow();
            }
        } else if (target.startsWith("volume_up://") || target.startsWith("volume_down://")) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // Only the two volume prefixes reach this branch, so anything that is not volume_up
            // lowers the volume.
            int direction = target.startsWith("volume_up://") ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER;
            // Changes the media stream, and FLAG_SHOW_UI shows the system volume panel.
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, direction, AudioManager.FLAG_SHOW_UI);
        } else {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(target);
            if (intent == null) {
                ToastUtils.show("未找到应用：" + target, 0);
                return;
            }
            // A context that is not an activity, such as a widget's or a service's, cannot start
            // an activity without FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * The app's label, or the package name when it is not installed.
     */
    public static String getAppLabel(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return pm.getApplicationLabel(info).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // The package name doubles as the label, so callers always get a non-null string.
            return packageName;
        }
    }

    /**
     * The launcher activities of all installed apps.
     */
    public static List<ResolveInfo> getInstalledApps(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Returns one entry per launcher activity, so an app with two launcher activities appears
        // twice.
        return context.getPackageManager().queryIntentActivities(intent, 0);
    }

    /**
     * The launcher activities of apps the user installed (not system apps).
     */
    public static List<ResolveInfo> getUserApps(Context context) {
        List<ResolveInfo> result = new ArrayList<>();
        for (ResolveInfo info : getInstalledApps(context)) {
            // Every call runs the full package query again. A clear FLAG_SYSTEM bit selects user
            // apps, and getSystemApps uses the opposite test, so the two lists split the full list
            // exactly.
            if ((info.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                result.add(info);
            }
        }
        return result;
    }

    /**
     * The launcher activities of system apps.
     */
    public static List<ResolveInfo> getSystemApps(Context context) {
        List<ResolveInfo> result = new ArrayList<>();
        for (ResolveInfo info : getInstalledApps(context)) {
            if ((info.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                result.add(info);
            }
        }
        return result;
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip gets no label and holds plain text only.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /**
     * Whether the user granted notification access to the given listener service of this app.
     */
    public static boolean isListenerEnabled(Context context, Class<?> serviceClass) {
        // The setting holds the enabled listeners as flattened component names joined by ':'; a
        // missing or empty value means none are enabled.
        String flat = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (TextUtils.isEmpty(flat)) {
            return false;
        }
        // The match is exact on the "package/class" form, so a listener of another app with the
        // same class name does not count.
        String component = new ComponentName(context, serviceClass).flattenToString();
        for (String name : flat.split(":")) {
            if (component.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the purchase page.
     */
    public static Intent createPurchaseIntent(Context context) {
        Intent intent = new Intent(context, PurchaseActivityImpl.class);
        // The intent is only returned, and the caller starts it. NEW_TASK lets a context that is
        // not an activity start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * A context that can still load images: not a finishing or destroyed activity.
     */
    public static boolean isValid(Context context) {
        // A null context fails the instanceof test and then the null check, so it gives false; any
        // other non-activity context passes.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }

    public static void logException(Throwable e) {
        // Logs the whole stack trace as one string.
        LogUtils.error(Log.getStackTraceString(e));
    }

    /**
     * Midnight (local time) of the day holding the given time.
     */
    public static long getStartOfDay(long timeMillis) {
        // Uses the device's default time zone; for example 15:42:10.500 becomes 00:00:00.000 of
        // the same day.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Calendar days from one date to another, negative when to lies before from; e.g. 23:00 to
     * 01:00 of the next day is 1.
     */
    public static long daysBetween(long fromMillis, long toMillis) {
        // Dividing the gap between midnights by 86,400,000 and rounding absorbs daylight-saving
        // days: a 23-hour day gives 0.958, which rounds to 1.
        return Math.round((getStartOfDay(toMillis) - getStartOfDay(fromMillis)) / 86400000d);
    }

    /**
     * Whole calendar days between the date and today, counted either way (a coming date too).
     */
    public static long daysSince(long timeMillis) {
        // The sign is dropped, so a date three days past and one three days ahead both give 3.
        return Math.abs(daysBetween(timeMillis, System.currentTimeMillis()));
    }

    public static long daysUntil(long timeMillis) {
        // Signed: today gives 0, a past date gives a negative count.
        return daysBetween(System.currentTimeMillis(), timeMillis);
    }

    /**
     * Whole calendar days between the picked date and today, counted either way; saved with a
     * target date as the length of the span.
     */
    public static long calcTotalDay(long dateMillis) {
        // Same computation as daysSince: picking a date five days ahead or five days back both
        // give 5.
        return Math.abs(daysBetween(dateMillis, System.currentTimeMillis()));
    }

    public static boolean isTomorrow(long timeMillis) {
        // True only for exactly one calendar day ahead, whatever the hour.
        return daysUntil(timeMillis) == 1;
    }

    /**
     * Whether bit index is set in flags (a set bit marks a hidden item).
     */
    public static boolean isHidden(int flags, int index) {
        // Worked number: flags 5 (binary 101) with index 2 gives (5 >> 2) & 1 = 1, so hidden;
        // index 1 gives 0. Java uses only the low five bits of the shift count, so index 32 tests
        // the same bit as 0.
        return ((flags >> index) & 1) != 0;
    }

    /**
     * Opens this app's page in the system settings.
     */
    public static void openAppDetailSettings(Activity activity) {
        // The "package" URI names this app, which is how the settings screen knows which app page
        // to open.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * Parses JSON into the given class; null when the text is not valid JSON of that shape.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            // A fresh Gson is made on each call. Gson's syntax and shape errors extend
            // JsonParseException, so both give null, and null input also yields null.
            return new com.google.gson.Gson().fromJson(json, clazz);
        } catch (com.google.gson.JsonParseException e) {
            return null;
        }
    }

    /**
     * Whether the signed-in user is VIP; VIP-only settings are not saved otherwise.
     */
    public static boolean isVip(Context context) {
        // The answer comes from RaccoonComm alone; the context argument plays no part.
        return RaccoonComm.isVip();
    }

    /** Version code of this build, set by the application at start. */
    public static int versionCode;

    /** Version name of this build, set by the application at start. */
    public static String versionName;

    /** Days after installing before the first reminder to buy VIP. */
    public static final long PURCHASE_TIPS_AFTER_INSTALL = 3L * 86400000L;

    /** Days between two reminders to buy VIP. */
    public static final long PURCHASE_TIPS_INTERVAL = 7L * 86400000L;

    /**
     * Whether the start-up reminder to buy VIP shows: not for a VIP member, not in the first
     * days after installing, and not again within a week of the last one.
     */
    public static boolean shouldShowPurchaseTips(long now, long installTime, long lastTipsTime, Long vipExpiry) {
        // A null expiry means no VIP record. Any expiry still ahead of now suppresses the
        // reminder.
        if (vipExpiry != null && vipExpiry > now) {
            return false;
        }
        // An install time of 0 is treated as unknown and never shows the reminder. Otherwise, for
        // example, two days after installing is under the three-day wait and gives false.
        if (installTime == 0 || now - installTime < PURCHASE_TIPS_AFTER_INSTALL) {
            return false;
        }
        // A last time of 0 gives a huge gap and shows the reminder at once. abs makes a last time
        // in the future, as after a clock change, count by its distance too; eight days gives
        // true, six gives false.
        return Math.abs(now - lastTipsTime) >= PURCHASE_TIPS_INTERVAL;
    }

    /**
     * Whether the app is an active device administrator (the widgets' lock-screen action needs
     * it).
     */
    public static boolean isDeviceAdminActive(Context context) {
        android.app.admin.DevicePolicyManager manager = (android.app.admin.DevicePolicyManager)
                context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        // A missing policy manager gives false. The component must be the same DeviceReceiver that
        // requestDeviceAdmin asks for, or the check never passes.
        return manager != null && manager.isAdminActive(new ComponentName(context,
                com.jalnezo.comm.widget.global.receiver.DeviceReceiver.class));
    }

    /**
     * Opens the system's notification-access settings, where the app's listener is switched on.
     */
    public static void openSettings(Context context) {
        // NEW_TASK lets a context that is not an activity open the settings screen.
        Intent intent = new Intent(android.provider.Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Asks the user to make the app a device administrator.
     */
    public static void requestDeviceAdmin(Activity activity) {
        Intent intent = new Intent(android.app.admin.DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
        // Nothing waits for the user's answer, so callers re-check isDeviceAdminActive afterwards.
        intent.putExtra(android.app.admin.DevicePolicyManager.EXTRA_DEVICE_ADMIN,
                new ComponentName(activity, com.jalnezo.comm.widget.global.receiver.DeviceReceiver.class));
        activity.startActivity(intent);
    }

    /**
     * Height in pixels of the system status bar, 0 when the system does not say.
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the system has no such dimension, which gives the 0
        // fallback.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * Midnight of the next day, today included, with the month and day of the given date; e.g.
     * a date of 5 March gives 5 March this year, or next year once that day has passed. 29
     * February rolls over to 1 March in other years.
     */
    public static long nextSolarDate(long dateMillis) {
        java.util.Calendar target = java.util.Calendar.getInstance();
        target.setTimeInMillis(dateMillis);
        // Today is counted from midnight, so the anniversary day itself still counts as the next
        // one.
        long today = getStartOfDay(System.currentTimeMillis());
        java.util.Calendar next = java.util.Calendar.getInstance();
        next.setTimeInMillis(today);
        int year = next.get(java.util.Calendar.YEAR);
        // clear() zeroes the time fields, so the set date lands at midnight and compares fairly
        // with today.
        next.clear();
        next.set(year, target.get(java.util.Calendar.MONTH), target.get(java.util.Calendar.DAY_OF_MONTH));
        // A month and day already past this year are moved to the same month and day next year;
        // equal to today stays this year.
        if (next.getTimeInMillis() < today) {
            next.clear();
            next.set(year + 1, target.get(java.util.Calendar.MONTH), target.get(java.util.Calendar.DAY_OF_MONTH));
        }
        return next.getTimeInMillis();
    }

    /**
     * Midnight of the next day, today included, with the lunar month and day of the given date.
     * A leap month counts as its plain month; day 30 becomes the month's last day where the month
     * has 29.
     */
    public static long nextLunarDate(long dateMillis) {
        com.nlf.calendar.Lunar birth = com.nlf.calendar.Lunar.fromDate(new java.util.Date(dateMillis));
        // Math.abs is what turns a leap-month value into its plain month.
        int month = Math.abs(birth.getMonth());
        long today = getStartOfDay(System.currentTimeMillis());
        // The search starts from today's lunar year and not the solar year, because the lunar new
        // year falls after the solar one.
        int year = com.nlf.calendar.Lunar.fromDate(new java.util.Date(today)).getYear();
        java.util.Calendar next = java.util.Calendar.getInstance();
        // Walks forward a year at a time until the lunar date falls on or after today; the return
        // inside the loop is the only way out.
        for (int y = year; ; y++) {
            // Worked number: a birth day of 30 in a year whose month has 29 days gives 29.
            int day = Math.min(birth.getDay(), com.nlf.calendar.LunarMonth.fromYm(y, month).getDayCount());
            com.nlf.calendar.Solar solar = com.nlf.calendar.Lunar.fromYmd(y, month, day).getSolar();
            next.clear();
            // Solar months run 1 to 12 while Calendar months run 0 to 11, hence the minus one.
            next.set(solar.getYear(), solar.getMonth() - 1, solar.getDay());
            if (next.getTimeInMillis() >= today) {
                return next.getTimeInMillis();
            }
        }
    }
    /**
     * Upper-case pinyin of each Chinese character, without tones, joined with no separator (e.g.
     * "中国" gives "ZHONGGUO"); any other character is kept as it is. Sort keys and index letters
     * are taken from it.
     */
    public static String toPinyin(String text) {
        // Each character is converted on its own, so a polyphone's reading ignores its neighbours.
        // Empty text gives an empty string, and mixed text such as "a中" gives "aZHONG".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            sb.append(toPinyin(text.charAt(i)));
        }
        return sb.toString();
    }

    /**
     * Upper-case pinyin of one Chinese character without its tone (a polyphone gives its first
     * reading); any other character comes back as it is.
     */
    public static String toPinyin(char c) {
        // A new output format is built for every character.
        net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat format = new net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat();
        format.setCaseType(net.sourceforge.pinyin4j.format.HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(net.sourceforge.pinyin4j.format.HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v, so 绿 gives "LV".
        format.setVCharType(net.sourceforge.pinyin4j.format.HanyuPinyinVCharType.WITH_V);
        try {
            String[] readings = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(c, format);
            // pinyin4j returns null for a character that is not Chinese, which falls through to
            // return the character itself.
            if (readings != null && readings.length > 0) {
                return readings[0];
            }
        } catch (net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination e) {
            // On a bad format combination the error is only logged, and the character is kept as
            // it is.
            Log.e("ColorUtils", "pinyin format", e);
        }
        return String.valueOf(c);
    }
}
