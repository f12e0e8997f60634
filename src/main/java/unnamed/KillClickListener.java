/*
 * One shared, stateless instance; a tap ends the app's own process at once, so no further
 * lifecycle callbacks run in it.
 */
package unnamed;

import android.os.Process;
import android.view.View;

/**
 * Test: ends the app's process.
 */
public final class KillClickListener implements View.OnClickListener {

    public static final KillClickListener INSTANCE = new KillClickListener();

    @Override
    public void onClick(View view) {
        Process.killProcess(Process.myPid());
    }
}
