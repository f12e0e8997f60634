/*
 * One shared instance; each call to schedule looks up the vibrator through the app context,
 * returns silently when there is none, and picks the vibration API by Android version.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

/**
 * The short vibration given as touch feedback (the "enable_vibrator" setting decides whether callers
 * ask for it).
 */
public final class IdleScheduler {
    private static final IdleScheduler INSTANCE = new IdleScheduler();

    public static IdleScheduler getInstance() {
        return INSTANCE;
    }

    /** Vibrates once for the given milliseconds, when the device has a vibrator. */
    public void schedule(long millis) {
        Vibrator vibrator = (Vibrator) UsageStatsUtils.getAppContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        // On O and later, a one-shot effect at default amplitude is used, and createOneShot throws
        // IllegalArgumentException for a zero or negative duration; older versions take the
        // duration-only call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(millis);
        }
    }
}
