/*
 * Content observer that forces the given clock to redraw whenever the observed content changes.
 * Both onChange overloads do the same work, so the clock updates whichever one the platform calls.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import com.dalsatec.core.widget.FixTextClock;

public class ClockChangeObserver extends ContentObserver {
    public final FixTextClock clock;

    public ClockChangeObserver(FixTextClock clock, Handler handler) {
        super(handler);
        this.clock = clock;
    }

    @Override
    public void onChange(boolean selfChange) {
        // The forced update is set before refresh so the refresh redraws even if the clock would
        // otherwise skip it.
        clock.setForceUpdate(true);
        clock.refresh();
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        clock.setForceUpdate(true);
        clock.refresh();
    }
}
