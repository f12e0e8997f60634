/*
 * Converts the current date to the lunar calendar with the Lunar library, then logs the full text
 * and shows it in a toast.
 */
package unnamed;

import android.view.View;

import com.dalsatec.core.utils.ToastUtils;
import com.nlf.calendar.Lunar;

import java.util.Date;

/**
 * Test: today's date in the lunar calendar.
 */
public final class LunarClickListener implements View.OnClickListener {

    /**
     * The listener keeps no state, so one shared instance serves every view.
     */
    public static final LunarClickListener INSTANCE = new LunarClickListener();

    @Override
    public void onClick(View view) {
        String text = Lunar.fromDate(new Date()).toFullString();
        LogUtils.info("lunar " + text);
        // 1 is the value of Toast.LENGTH_LONG.
        ToastUtils.show(text, 1);
    }
}
