/*
 * Static helpers for starting other apps and reading device information. The launch helpers wrap
 * startActivity in a catch-all and log failures instead of throwing, and the deep-link methods all
 * go through startScheme and startSchemeWithFallback. Shortcut lookup runs from getShortcutList or
 * findShortcut, to parseShortcuts for each launcher activity, to parseShortcutXml, which uses
 * getResourceAttribute and skipElement to walk the shortcuts XML. Other helpers build a Retrofit
 * service, split the stored cookie into a map and report external storage sizes.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.dalsatec.core.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppLauncher {
    /**
     * Each of these payment entry points opens one fixed deep-link URI through startScheme and
     * returns whether some activity accepted it; no toast is shown on failure.
     */
    public static boolean openAlipayService(Context context) {
        String url = "alipays://platformapi/startapp?appId=20000056";
        return startScheme(context, url);
    }

    public static boolean openAlipayQrScan(Context context) {
        String url = "alipayqr://platformapi/startapp?saId=10000007&sourceId=shortcut&source=shortcut";
        return startScheme(context, url);
    }

    /**
     * Builds a fresh OkHttpClient and Retrofit on every call. Interceptors run in the order added,
     * so the response interceptor comes before the redirect one, and the base URL passes through
     * BaseUrls.of first. Bodies are converted with Gson, and service methods may return RxJava 3
     * types.
     */
    public static <T> T createApiService(Class<T> clazz, String baseUrl) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(ApiResponseInterceptor.INSTANCE)
                .addInterceptor(BaseUrls.REDIRECT)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrls.of(baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(okHttpClient)
                // callbacks run on the main thread, as Retrofit does by itself only on Dalvik
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .build();
        return retrofit.create(clazz);
    }

    /**
     * Splits the stored cookie into name/value pairs. Pieces are separated by ';', trimmed and
     * split at the first '=', so a value may itself contain '='. A piece with no '=' or with an
     * empty name is dropped, and a repeated name keeps its last value. Example: "a=1; b=x=y; =z;
     * c" gives {a=1, b=x=y}. A null or empty cookie gives an empty map.
     */
    public static Map<String, String> getParamMap() {
        String cookie = ConfigStore.getCookie();
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(cookie)) {
            String[] cookies = cookie.split(";");
            for (String str : cookies) {
                str = str.trim();
                int index = str.indexOf('=');
                if (index > 0) {
                    params.put(str.substring(0, index), str.substring(index + 1));
                }
            }
        }
        return params;
    }

    /**
     * Returns free bytes on external storage as available blocks times block size; for example,
     * 1000 blocks of 4096 bytes give 4096000. Returns -1 when storage is not mounted or the query
     * throws.
     */
    public static long getAvailableExternalSize() {
        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File path = Environment.getExternalStorageDirectory();
                StatFs stat = new StatFs(path.getAbsolutePath() + File.separator);
                long blockSize = stat.getBlockSizeLong();
                long availableBlocks = stat.getAvailableBlocksLong();
                return availableBlocks* blockSize;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error(e.getMessage());
        }
        return -1;
    }

    /**
     * Same steps as getAvailableExternalSize but multiplies by the total block count, so it gives
     * capacity rather than free space; -1 under the same conditions.
     */
    public static long getTotalExternalSize() {
        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File path = Environment.getExternalStorageDirectory();
                StatFs stat = new StatFs(path.getAbsolutePath() + File.separator);
                long blockSize = stat.getBlockSizeLong();
                long totalBlocks = stat.getBlockCountLong();
                return totalBlocks* blockSize;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error(e.getMessage());
        }
        return -1;
    }

    /**
     * Collects static shortcuts from every launcher activity on the device. Requesting
     * GET_META_DATA is what fills activityInfo.metaData, which parseShortcuts checks. An app whose
     * XML fails to parse contributes an empty list instead of stopping the scan.
     */
    public static List<ShortcutInfo> getShortcutList(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolves = packageManager.queryIntentActivities(intent, PackageManager.GET_META_DATA);
        List<ShortcutInfo> shortcuts = new ArrayList<>();
        for (ResolveInfo resolve : resolves) {
            shortcuts.addAll(parseShortcuts(packageManager, resolve));
        }
        return shortcuts;
    }

    /**
     * Returns the shortcuts declared by one activity's "android.app.shortcuts" meta-data, each
     * tagged with that activity's package name. An activity without the key or the XML yields an
     * empty list, and any exception is logged and also yields an empty list. Resources are loaded
     * for the owning application, so resource ids in its XML resolve against that app.
     */
    public static List<ShortcutInfo> parseShortcuts(PackageManager packageManager, ResolveInfo resolveInfo) {
        try {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            Bundle bundle = activityInfo.metaData;
            if(bundle == null || !bundle.containsKey("android.app.shortcuts")) {
                return new ArrayList<>();
            }
            XmlResourceParser parser = activityInfo.loadXmlMetaData(packageManager, "android.app.shortcuts");
            if(parser == null) {
                return new ArrayList<>();
            }
            List<ShortcutInfo> shortcuts = parseShortcutXml(parser, packageManager.getResourcesForApplication(resolveInfo.activityInfo.applicationInfo));
            for(ShortcutInfo shortcut : shortcuts) {
                shortcut.packageName = resolveInfo.activityInfo.packageName;
            }
            parser.close();
            return shortcuts;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error(e.getMessage());
            return new ArrayList<>();
        }
    }

    /**
     * Searches only the given package's launcher activities and returns the first shortcut whose
     * id equals shortcutId, or null when none matches. shortcutId must not be null because equals
     * is called on it; a shortcut with a null id never matches.
     */
    public static ShortcutInfo findShortcut(Context context, String packageName, String shortcutId) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setPackage(packageName);
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolves = packageManager.queryIntentActivities(intent, PackageManager.GET_META_DATA);
        List<ShortcutInfo> shortcuts = new ArrayList<>();
        for (ResolveInfo resolve : resolves) {
            shortcuts.addAll(parseShortcuts(packageManager, resolve));
        }
        for(ShortcutInfo shortcutInfo : shortcuts) {
            if(shortcutId.equals(shortcutInfo.shortcutId)) {
                return shortcutInfo;
            }
        }
        return null;
    }

    /**
     * Reads an attribute in the Android namespace. If it holds a resource reference, that is
     * resolved to a string from res; otherwise the literal value is returned, which is null when
     * the attribute is absent. -1 marks the no-reference case.
     */
    public static String getResourceAttribute(XmlResourceParser parser, Resources res, String att) {
        int id = parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", att, -1);
        if(id != -1) {
            return res.getString(id);
        } else {
            return parser.getAttributeValue("http://schemas.android.com/apk/res/android", att);
        }
    }

    /**
     * Puts the separator between items but not after the last one. Example: ["a","b","c"] with ","
     * gives "a,b,c"; one item gives just that item, and an empty list gives "".
     */
    public static String join(String separator, List<String> strings) {
        StringBuilder sb = new StringBuilder();
        int size = strings.size();
        for(int i = 0; i < size; i++) {
            sb.append(strings.get(i));
            if(i == size - 1) continue;
            sb.append(separator);
        }
        return sb.toString();
    }

    /**
     * Starts whichever activity handles the calendar app category; returns false, after logging,
     * when none exists or the start throws.
     */
    public static boolean launchCalendarApp(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_CALENDAR);
            context.startActivity(intent);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.error("launchCalendarApp error:" + e.getMessage());
        }
        return false;
    }


    /**
     * Walks the shortcuts XML from the parser's current position to the end of the document. Each
     * <shortcut> start tag becomes one ShortcutInfo, with enabled, icon, id and labels read from
     * its attributes; its child elements are then read until the shortcut's own end tag.
     */
    public static List<ShortcutInfo> parseShortcutXml(XmlResourceParser parser, Resources res) throws XmlPullParserException, IOException {
        List<ShortcutInfo> shortcuts = new ArrayList<>();
        int eventType;
        while ((eventType = parser.next()) != XmlPullParser.END_DOCUMENT) {
            // Other start tags, such as the enclosing root, are passed over, but the loop still
            // visits their children, so shortcuts nested inside them are found.
            if (eventType == XmlPullParser.START_TAG) {
                String tagName = parser.getName();
                if ("shortcut".equals(tagName)) {
                    ShortcutInfo shortcut = new ShortcutInfo();
                    // An absent "enabled" attribute reads as true here.
                    shortcut.enabled = parser.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "enabled", true);
                    // The icon is loaded only when the attribute is a resource reference;
                    // otherwise shortcutIcon keeps its default value.
                    int iconRes = parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "icon", -1);
                    if(iconRes != -1) {
                        shortcut.shortcutIcon = res.getDrawable(iconRes);
                    }
                    shortcut.shortcutId = getResourceAttribute(parser, res,"shortcutId");
                    shortcut.shortLabel = getResourceAttribute(parser, res, "shortcutShortLabel");
                    shortcut.longLabel = getResourceAttribute(parser, res, "shortcutLongLabel");
                    // This loop can stop at the shortcut's own END_TAG only because every child
                    // start tag below is consumed whole, end tag included, by skipElement. Text
                    // events between children are ignored.
                    while ((eventType = parser.next()) != XmlPullParser.END_TAG) {
                        if(eventType == XmlPullParser.START_TAG) {
                            tagName = parser.getName();
                            if("intent".equals(tagName)) {
                                // Each <intent> child adds one IntentDto, so a shortcut can carry
                                // several intents; attributes that are not present come back null.
                                IntentDto intentDto = new IntentDto();
                                intentDto.action = getResourceAttribute(parser, res, "action");
                                intentDto.data = getResourceAttribute(parser, res, "data");
                                intentDto.targetClass = getResourceAttribute(parser, res, "targetClass");
                                intentDto.targetPackage = getResourceAttribute(parser, res, "targetPackage");
                                skipElement(parser);
                                shortcut.intents.add(intentDto);
                            } else if ("categories".equals(tagName)) {
                                shortcut.categories.add(
                                        getResourceAttribute(parser, res, "name")
                                );
                                skipElement(parser);
                            } else {
                                LogUtils.info("other tag " + tagName);
                                skipElement(parser);
                            }
                        }
                    }
                    shortcuts.add(shortcut);
                }
            }
        }
        return shortcuts;
    }

    /**
     * Consumes events up to and including the end tag that matches the start tag the parser is on.
     * Nested start tags recurse, so the inner call eats each nested end tag and the next END_TAG
     * seen here is the outer one. Example: on <intent><extra/></intent>, the inner call takes
     * <extra/> and this call returns at </intent>. Reaching the document end returns without
     * error.
     */
    public static void skipElement(XmlResourceParser parser) throws XmlPullParserException, IOException {
        int eventType;
        while ((eventType = parser.next()) != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                skipElement(parser);
            } else if (eventType == XmlPullParser.END_TAG) {
                return;
            }
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the activity. Returns false after
     * logging when no activity handles the action or the start throws.
     */
    public static boolean startActivityByAction(Context context, String action) {
        Intent intent = new Intent(action);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        boolean started;
        try {
            context.startActivity(intent);
            started = true;
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.error("startActivity error:" + e.getMessage());
            started = false;
        }
        return started;
    }

    /**
     * Tries a search deep link in one app, then the same query in a second app, and shows tip as a
     * toast only when both fail and tip is not empty. The word goes through
     * KeyboardUtils.urlEncode before it is appended as the keyword query parameter.
     */
    public static void searchInApps(Context context, String word, String tip) {
        String encodeWord = KeyboardUtils.urlEncode(word);
        boolean isSucess = AppLauncher.startScheme(context, StringUtils.builder("snssdk1128://search?keyword=").append(encodeWord).toString());
        if (!isSucess) {
            isSucess = AppLauncher.startScheme(context, StringUtils.builder("snssdk2329://search?keyword=").append(encodeWord).toString());
        }
        if (!isSucess && !TextUtils.isEmpty(tip)) {
            ToastUtils.show(tip, 0);
        }
    }

    /**
     * Deep-link launch that never shows a toast: the null message turns the toast off in
     * startSchemeWithFallback.
     */
    public static boolean startScheme(Context context, String url) {
        return startSchemeWithFallback(context, url, null);
    }

    /**
     * Opens url with ACTION_VIEW in a new task. Success means only that startActivity returned
     * without throwing; any Throwable, such as a missing handler, is logged and makes the result
     * false. fallbackMsg is shown as a toast on failure when it is not empty.
     */
    public static boolean startSchemeWithFallback(Context context, String url, String fallbackMsg) {
        boolean isSucess = false;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
            isSucess = true;
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.error("startScheme error:" + e.getMessage());
        }

        if (!isSucess && !TextUtils.isEmpty(fallbackMsg)) {
            ToastUtils.show(fallbackMsg, 0);
        }
        return isSucess;
    }

    /**
     * Same launch as startSchemeWithFallback but returns nothing, so a caller learns of a failure
     * only through the optional toast.
     */
    public static void startWeb(Context context, String url, String fallbackMsg) {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            context.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.error("startWeb error:" + e.getMessage());
            if (!TextUtils.isEmpty(fallbackMsg)) {
                ToastUtils.show(fallbackMsg, 0);
            }
        }
    }

    /**
     * Same deep-link pattern as the first two methods, for another app's payment-code and scan
     * pages.
     */
    public static boolean openUpwalletCodePay(Context context) {
        String url = "upwallet://native/codepay";
        return startScheme(context, url);
    }

    public static boolean openUpwalletScanCode(Context context) {
        String url = "upwallet://native/scanCode";
        return startScheme(context, url);
    }

    /**
     * Tries two explicit components of the same package in turn: first the shortcut dispatch
     * activity with its dispatch action, then, only if that start throws, the main launcher
     * activity with the same launch-type extra. Returns true as soon as one start succeeds and
     * false only when both throw.
     */
    public static boolean openWechatPayCode(Context context) {
        boolean is;
        Intent intent = new Intent("com.tencent.mm.ui.ShortCutDispatchAction");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("LauncherUI.Shortcut.LaunchType", "launch_type_offline_wallet");
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.ShortCutDispatchActivity"));
        try {
            context.startActivity(intent);
            is = true;
        } catch (Throwable e) {
            is = false;
            LogUtils.error(StringUtils.builder("wechatPayCode error:").append(e.getMessage()).toString());
        }
        // The second attempt runs only after the first failed, so at most one activity is started.
        if (!is) {
            Intent launchOldIntent = new Intent();
            launchOldIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launchOldIntent.putExtra("LauncherUI.Shortcut.LaunchType", "launch_type_offline_wallet");
            launchOldIntent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
            try {
                context.startActivity(launchOldIntent);
                is = true;
            } catch (Throwable e) {
                LogUtils.error(StringUtils.builder("old wechatPayCode error:").append(e.getMessage()).toString());
                is = false;
            }
        }
        return is;
    }

    /**
     * Same two-step fallback as openWechatPayCode, but with a boolean scanner-shortcut extra in
     * place of the launch-type extra.
     */
    public static boolean openWechatScanCode(Context context) {
        boolean is;
        Intent intent = new Intent("com.tencent.mm.ui.ShortCutDispatchAction");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.ShortCutDispatchActivity"));
        try {
            context.startActivity(intent);
            is = true;
        } catch (Throwable e) {
            is = false;
            LogUtils.error(StringUtils.builder("wechatScanCode error:").append(e.getMessage()).toString());
        }
        if (!is) {
            Intent launchOldIntent = new Intent();
            launchOldIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launchOldIntent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
            launchOldIntent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
            try {
                context.startActivity(launchOldIntent);
                is = true;
            } catch (Throwable e) {
                LogUtils.error(StringUtils.builder("old wechatScanCode error:").append(e.getMessage()).toString());
                is = false;
            }
        }
        return is;
    }

}
