/*
 * One shared, stateless instance asks the runtime to collect garbage, then logs and toasts the
 * heap in use, in whole megabytes.
 */
package unnamed;

import android.view.View;

import com.dalsatec.core.utils.ToastUtils;

/**
 * Test: runs the garbage collector and shows the memory in use.
 */
public final class GcClickListener implements View.OnClickListener {

    public static final GcClickListener INSTANCE = new GcClickListener();

    @Override
    public void onClick(View view) {
        Runtime runtime = Runtime.getRuntime();
        System.gc();
        // Integer division truncates, e.g. 52,428,800 total minus 10,000,000 free bytes gives 40
        // MB.
        long used = (runtime.totalMemory() - runtime.freeMemory()) / 1024 / 1024;
        LogUtils.info("gc used=" + used + "MB");
        ToastUtils.show("used " + used + "MB", 0);
    }
}
