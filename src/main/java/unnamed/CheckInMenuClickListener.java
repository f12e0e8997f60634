/*
 * The fragment's today Calendar is the shared state: this listener moves it, and refreshMonthView
 * reads it.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;

import java.util.Calendar;

/**
 * Check-in detail toolbar menu: steps the shown month back or forward and reloads it.
 */
public final class CheckInMenuClickListener implements Toolbar.OnMenuItemClickListener {
    public final CheckInDetailFragment fragment;

    public CheckInMenuClickListener(CheckInDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.check_in_last_month) {
            // Calendar.add also rolls the year, so January minus one month becomes December of the
            // year before.
            fragment.today.add(Calendar.MONTH, -1);
        } else if (id == R.id.check_in_next_month) {
            fragment.today.add(Calendar.MONTH, 1);
        } else {
            // Other menu items are left to other handlers; the month is neither moved nor
            // reloaded.
            return false;
        }
        // The reload happens only after the month has changed.
        fragment.refreshMonthView();
        return true;
    }
}
