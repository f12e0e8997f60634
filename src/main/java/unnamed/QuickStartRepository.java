/*
 * Builds quick-start entries from a fixed table and resolves saved id strings back into those
 * entries. Each table row holds an id, an icon, a title resource and an optional settings action.
 * Ids 1 to 6 are payment-app pages opened through dedicated AppLauncher calls; the other ids open
 * a system settings screen by action. Saved selections are comma-separated id strings, which
 * parseEntries maps back through query and getEntries. getDefault and emptyList supply the payment
 * pages when nothing usable is saved. Loading the class also fills allApps, which reads a string
 * from the application context.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The quick-start catalogue: the built-in shortcuts a widget can launch ("quickStart://<id>") and
 * the Alipay mini apps offered in the picker.
 * <p>
 * Each entry is a {@link ParcelableEntry}: typeCode is its id, count its icon drawable, title its
 * name and subtitle the settings action it opens (empty for the payment apps' own pages).
 */
public final class QuickStartRepository {

    /** Wechat, Alipay and UnionPay scan and payment-code pages (ids 1 to 6). */
    public static final int WECHAT_SCAN = 1;
    public static final int WECHAT_PAY = 2;
    public static final int ALIPAY_SCAN = 3;
    public static final int ALIPAY_PAY = 4;
    public static final int UPWALLET_SCAN = 5;
    public static final int UPWALLET_PAY = 6;

    /** id, icon, title, settings action (null for the payment pages). */
    private static final Object[][] TABLE = {
            {WECHAT_SCAN, R.drawable.quick_start_ic_wechat_scan, R.string.quick_start_wechat_scan, null},
            {WECHAT_PAY, R.drawable.quick_start_ic_wechat_pay, R.string.quick_start_wechat_pay, null},
            {ALIPAY_SCAN, R.drawable.quick_start_ic_alipay_scan, R.string.quick_start_alipay_scan, null},
            {ALIPAY_PAY, R.drawable.quick_start_ic_alipay_pay, R.string.quick_start_alipay_pay, null},
            {UPWALLET_SCAN, R.drawable.quick_start_ic_upwallet_scan, R.string.quick_start_upwallet_scan, null},
            {UPWALLET_PAY, R.drawable.quick_start_ic_upwallet_pay, R.string.quick_start_upwallet_pay, null},
            {7, R.drawable.quick_start_ic_wifi, R.string.quick_start_wifi_settings, Settings.ACTION_WIFI_SETTINGS},
            {8, R.drawable.quick_start_ic_bluetooth, R.string.quick_start_bluetooth_settings, Settings.ACTION_BLUETOOTH_SETTINGS},
            {9, R.drawable.quick_start_ic_network, R.string.quick_start_network_settings, Settings.ACTION_NETWORK_OPERATOR_SETTINGS},
            {10, R.drawable.quick_start_ic_display, R.string.quick_start_display_settings, Settings.ACTION_DISPLAY_SETTINGS},
            {11, R.drawable.quick_start_ic_date, R.string.quick_start_date_settings, Settings.ACTION_DATE_SETTINGS},
            {12, R.drawable.quick_start_ic_storage, R.string.quick_start_storage_settings, Settings.ACTION_INTERNAL_STORAGE_SETTINGS},
            {13, R.drawable.quick_start_ic_usage, R.string.quick_start_usage_access_settings, Settings.ACTION_USAGE_ACCESS_SETTINGS},
            {14, R.drawable.quick_start_ic_settings, R.string.quick_start_system_settings, Settings.ACTION_SETTINGS},
    };

    /**
     * Alipay mini apps offered by the picker: first is the app id, second the name.
     */
    public static final List<StringPair2> allApps = new ArrayList<>();

    static {
        // Runs when the class first loads, so UsageStatsUtils.getAppContext() must already return
        // a context by then.
        allApps.add(new StringPair2("20000056", UsageStatsUtils.getAppContext().getString(R.string.quick_start_alipay_pay)));
    }

    private QuickStartRepository() {
    }

    /**
     * Every catalogue entry, in id order; a new list on each call.
     */
    public static List<ParcelableEntry> getEntries() {
        Context context = UsageStatsUtils.getAppContext();
        List<ParcelableEntry> entries = new ArrayList<>(TABLE.length);
        for (Object[] row : TABLE) {
            // The entry constructor takes name, action and icon in that order, which is why row[2]
            // and row[3] come before row[1].
            ParcelableEntry entry = new ParcelableEntry(context.getString((Integer) row[2]), (String) row[3], (Integer) row[1]);
            // The id is set after construction, because the constructor takes no id.
            entry.typeCode = (Integer) row[0];
            entries.add(entry);
        }
        return entries;
    }

    /**
     * The entry with the given id as a one-element list, or an empty list when the id is unknown.
     */
    public static List<ParcelableEntry> query(String id) {
        List<ParcelableEntry> result = new ArrayList<>(1);
        for (ParcelableEntry entry : getEntries()) {
            // Ids are compared as strings, so "7" matches but "07" or " 7" do not; the whole
            // catalogue is rebuilt on every query.
            if (String.valueOf(entry.typeCode).equals(id)) {
                result.add(entry);
                break;
            }
        }
        return result;
    }

    /**
     * The entries of the given ids, in that order; blank or unknown ids are skipped.
     */
    public static List<ParcelableEntry> parseEntries(String[] ids) {
        List<ParcelableEntry> result = new ArrayList<>();
        for (String id : ids) {
            // TextUtils.isEmpty skips only null and "", so a blank " " passes, trims to "" and
            // matches nothing; for example, {"1", " 7", "", "99"} gives the entries for 1 and 7.
            if (!TextUtils.isEmpty(id)) {
                result.addAll(query(id.trim()));
            }
        }
        return result;
    }

    /**
     * What a widget shows when its saved ids name no entry: the default entries.
     */
    public static List<ParcelableEntry> emptyList() {
        // The default string splits into six ids, which give the six payment-page entries in that
        // order.
        return parseEntries(getDefault().split(","));
    }

    /**
     * The default item string (comma-separated ids): the scan and payment-code pages.
     */
    public static String getDefault() {
        // Produces "1,2,3,4,5,6".
        return WECHAT_SCAN + "," + WECHAT_PAY + "," + ALIPAY_SCAN + "," + ALIPAY_PAY + ","
                + UPWALLET_SCAN + "," + UPWALLET_PAY;
    }

    /**
     * Opens what the entry names; false when nothing could be started.
     */
    public static boolean launch(Context context, ParcelableEntry entry) {
        // Each payment page returns whatever its AppLauncher call reports.
        switch (entry.typeCode) {
            case WECHAT_SCAN:
                return AppLauncher.openWechatScanCode(context);
            case WECHAT_PAY:
                return AppLauncher.openWechatPayCode(context);
            case ALIPAY_SCAN:
                return AppLauncher.openAlipayQrScan(context);
            case ALIPAY_PAY:
                return AppLauncher.openAlipayService(context);
            case UPWALLET_SCAN:
                return AppLauncher.openUpwalletScanCode(context);
            case UPWALLET_PAY:
                return AppLauncher.openUpwalletCodePay(context);
            default:
                // Any other id opens its settings action; an empty or null action returns false
                // without trying to start anything.
                return !TextUtils.isEmpty(entry.subtitle) && AppLauncher.startActivityByAction(context, entry.subtitle);
        }
    }
}
