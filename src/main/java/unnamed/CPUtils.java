/*
 * Builds twelve messages on every call and keeps no state. Each call uses the same formula, so two
 * calls return equal texts and colours.
 */
package unnamed;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.example.raccoon.dialogwidget.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages that scroll over the purchase screen: members who have just joined VIP.
 */
public final class CPUtils {

    public static final int[] COLORS = {0xFFE65100, 0xFF2E7D32, 0xFF1565C0, 0xFF6A1B9A, 0xFFC62828, 0xFF00838F};

    public static List<TabItem> getDanMuList() {
        List<TabItem> items = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            TabItem item = new TabItem();
            // The number shown for item i is (i * 37 + 11) % 100, giving 11, 48, 85 and 22 for i =
            // 0 to 3.
            item.text = UsageStatsUtils.getAppContext().getString(R.string.danmu_vip_joined_format, (i * 37 + 11) % 100);
            // Colours cycle through the six entries, so item 6 takes COLORS[0] again.
            item.textColor = COLORS[i % COLORS.length];
            items.add(item);
        }
        return items;
    }
}
