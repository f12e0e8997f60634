/*
 * Keeps a device identity record with the fields "ui", "mc", "mid" and "ts" in storage providers
 * keyed 1, 2 and 4, shared through a lazily created singleton. loadCachedIdentity tries the
 * providers in the order 1, 2, 4 and returns the first record whose mid passes
 * UsageStatsUtils.isValidMid, or else an empty record. report starts from that record and sets the
 * new mid. It fills a missing ui from the phone device id and a missing mc from the Wi-Fi MAC
 * address, each only when the matching permission is held. It then stamps the current time and
 * writes the encoded record to every enabled provider.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.tencent.wxop.stat.common.f;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceIdCollector {
    /**
     * The single shared instance; getInstance is synchronized, so concurrent first calls create
     * only one.
     */
    public static DeviceIdCollector instance;
    public Map<Integer, ContextHolderBase> providers = null;
    public Context context = null;

    public DeviceIdCollector(Context context2) {
        // The application context is kept so that the long-lived singleton does not hold on to an
        // Activity.
        this.context = context2.getApplicationContext();
        this.providers = new HashMap<>(3);
        this.providers.put(1, new PrimaryProvider(context2));
        this.providers.put(2, new SecondaryProvider(context2));
        this.providers.put(4, new TertiaryProvider(context2));
    }

    /**
     * The context is used only on the first call; later calls return the existing instance,
     * whatever context they pass.
     */
    public static synchronized DeviceIdCollector getInstance(Context ctx) {
        if (instance == null) {
            instance = new DeviceIdCollector(ctx);
        }
        return instance;
    }

    public final UsageRecord loadCachedIdentity() {
        // The fixed list order gives provider 1 priority, then 2, then 4.
        ArrayList<Integer> channels = new ArrayList<>(Arrays.asList(1, 2, 4));
        UsageRecord recordIds;
        if (channels.size() >= 0) {
            for (Integer channel : channels) {
                ContextHolderBase provider = this.providers.get(channel);
                if (provider != null) {
                    String payload;
                    // A disabled provider is treated as having no stored value.
                    if (provider.isEnabled()) {
                        payload = UsageStatsUtils.decodeValue(provider.getValue());
                    } else {
                        payload = null;
                    }
                    recordIds = null;
                    if (payload != null) {
                        // Any non-null payload produces a record, even one that fails to parse.
                        recordIds = new UsageRecord();
                        // A blank payload gives an empty record whose mid fails the check below,
                        // so the next provider is tried.
                        if (UsageStatsUtils.hasText(payload)) {
                            try {
                                JSONObject json = new JSONObject(payload);
                                if (!json.isNull("ui")) {
                                    recordIds.uiId = json.getString("ui");
                                }
                                if (!json.isNull("mc")) {
                                    recordIds.mcId = json.getString("mc");
                                }
                                if (!json.isNull("mid")) {
                                    recordIds.mid = json.getString("mid");
                                }
                                if (!json.isNull("ts")) {
                                    recordIds.timestamp = json.getLong("ts");
                                }
                            } catch (JSONException e) {
                                Log.w("MID", e);
                            }
                        }
                    }
                    // Only a valid mid ends the search. Example: provider 1 holds a record with an
                    // invalid mid and provider 2 one with a valid mid, so provider 2's record is
                    // returned.
                    if (recordIds != null && UsageStatsUtils.isValidMid(recordIds.mid)) {
                        return recordIds;
                    }
                }
            }
        }
        recordIds = new UsageRecord();
        return recordIds;
    }

    public final void report(String mid) {
        // ui and mc from the cached record are kept; only missing ones are collected again.
        UsageRecord record = loadCachedIdentity();
        record.mid = mid;
        if (!UsageStatsUtils.hasText(record.uiId)) {
            Context context = this.context;
            String deviceId;
            try {
                if (UsageStatsUtils.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                    // "phone" is Context.TELEPHONY_SERVICE.
                    TelephonyManager tm = (TelephonyManager) context.getSystemService("phone");
                    deviceId = tm.getDeviceId();
                    if (deviceId == null) {
                        deviceId = "";
                    }
                } else {
                    Log.i("MID", "Could not get permission of android.permission.READ_PHONE_STATE");
                    deviceId = "";
                }
            } catch (Throwable e) {
                Log.w("MID", e);
                deviceId = "";
            }
            record.uiId = deviceId;
        }
        if (!UsageStatsUtils.hasText(record.mcId)) {
            Context ctx = this.context;
            String mac;
            // "wifi" is Context.WIFI_SERVICE. Without ACCESS_WIFI_STATE, mc is stored as an empty
            // string.
            if (UsageStatsUtils.hasPermission(ctx, "android.permission.ACCESS_WIFI_STATE")) {
                try {
                    WifiManager wifiMan = (WifiManager) ctx.getSystemService("wifi");
                    if (wifiMan != null) {
                        mac = wifiMan.getConnectionInfo().getMacAddress();
                    } else {
                        mac = "";
                    }
                } catch (Exception e2) {
                    Log.i("MID", "get wifi address error" + e2);
                    mac = "";
                }
            } else {
                Log.i("MID", "Could not get permission of android.permission.ACCESS_WIFI_STATE");
                mac = "";
            }
            record.mcId = mac;
        }
        // The timestamp is refreshed on every report, even when no other field changed.
        record.timestamp = System.currentTimeMillis();
        // Iteration over the HashMap has no fixed order, unlike the fixed 1, 2, 4 order used for
        // reading.
        for (Map.Entry<Integer, ContextHolderBase> entry : this.providers.entrySet()) {
            ContextHolderBase provider = entry.getValue();
            String value = record.toString();
            if (provider.isEnabled()) {
                if (value != null) {
                    try {
                        // The UTF-8 bytes go through f.a and then Base64 with flag 0 (DEFAULT),
                        // which inserts line breaks. Tabs and line breaks are then removed so the
                        // stored value is one line.
                        value = new String(Base64.encode(f.a(value.getBytes("UTF-8")), 0), "UTF-8").trim().replace("\t", "").replace("\n", "").replace("\r", "");
                    } catch (Throwable e3) {
                        Log.e("MID", "decode error", e3);
                    }
                }
                provider.setValue(value);
            }
        }
    }
}
