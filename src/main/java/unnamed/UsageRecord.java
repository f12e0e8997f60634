/*
 * Holds one usage record and serializes it in toString as JSON with the keys ui, mc, mid and ts.
 */
package unnamed;

import android.util.Log;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class UsageRecord {
    public String uiId = null;
    public String mcId = null;
    public String mid = "0";

    public long timestamp = 0;

    @Override
    public final String toString() {
        JSONObject object = new JSONObject();
        try {
            UsageStatsUtils.putString(object, "ui", uiId);
            UsageStatsUtils.putString(object, "mc", mcId);
            UsageStatsUtils.putString(object, "mid", mid);
            object.put("ts", timestamp);
        } catch (JSONException ex) {
            // A JSONException is logged under the tag MID, and whatever fields were already added
            // are still returned.
            Log.w("MID", ex);
        }
        return object.toString();
    }
}
