/*
 * Opens the test screen after five quick taps on the home tab's logo. Each tap counts only if it
 * comes less than 500 ms after the previous one; a slower tap starts the count again at one. For
 * example, taps at 0, 300, 600, 900 and 1200 ms reach five and open the screen, and the count goes
 * back to zero.
 */
package unnamed;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.home.HomeFragment;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;

/**
 * The home tab's logo: five quick taps open the test screen.
 */
public final class LogoClickListener implements View.OnClickListener {

    public final HomeFragment fragment;
    public int count;
    public long lastClickTime;

    public LogoClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // elapsedRealtime is used because it does not jump when the wall clock is changed.
        long now = SystemClock.elapsedRealtime();
        count = now - lastClickTime < 500L ? count + 1 : 1;
        lastClickTime = now;
        if (count >= 5) {
            count = 0;
            fragment.startActivity(new Intent(fragment.getContext(), TestActivity.class));
        }
    }
}
