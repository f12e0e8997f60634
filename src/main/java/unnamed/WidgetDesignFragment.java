/*
 * Hosts a widget's design page. It inflates each settings editor's view into one column, watches
 * the shared settings through an activity-scoped view model, and finds the cache and files folders
 * for the current page's widget key. It also sends activity results back to callbacks by request
 * code: callbacks are registered in startActivityForResultWithCallback and used once in
 * onActivityResult.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.jalnezo.comm.widget.global.databinding.CommWidgetDesignFragmentBinding;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import java.io.File;
import java.util.Objects;

public class WidgetDesignFragment extends BindingFragment<CommWidgetDesignFragmentBinding> {
    public SettingsEditor[] tabs;
    public Drawable icon;
    public int tabIndex;
    public CharSequence title;
    public String widgetKey;
    public TabbedDesignFragment currentPage;
    public SettingsObserverBase viewModel;
    /**
     * Maps each request code to its callback while the result is pending; an entry is removed once
     * its result is delivered.
     */
    public final SparseArray<ResultCallback2<Integer, Intent>> pendingResults = new SparseArray<>();

    public WidgetDesignFragment() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes not registered here are ignored once the superclass has handled them.
        ResultCallback2<Integer, Intent> callback = this.pendingResults.get(requestCode);
        if (callback != null) {
            callback.onResult(resultCode, data);
            // Removed after the callback runs, so a result is delivered at most once per code. If
            // the callback throws, the entry stays.
            this.pendingResults.remove(requestCode);
        }
    }

    @Override
    public void initViews() {
        this.viewModel = this.activityViewModel(SettingsObserverBase.class);
        // Clears views left by an earlier call so editors are not added twice.
        binding.wrap.removeAllViews();
        // With no tabs, the column stays empty.
        if(tabs == null) {
            return;
        }
        for (SettingsEditor editor : tabs) {
            LinearLayout wrap = binding.wrap;
            // Read for each editor at bind time, so each one receives the current settings value.
            JsonBundle options = viewModel.settingsData.getValue();
            BindableFeature feature = (BindableFeature) editor;
            // Each editor's binding is inflated from its own class, and the bindListeners and
            // addView calls below depend on this step. Every editor must be a BindableFeature, or
            // the cast fails.
            feature.binding = UsageStatsUtils.inflateViewBinding(feature.getClass(), LayoutInflater.from(feature.getContext()));
            feature.bindListeners(options);
            wrap.addView(feature.binding.getRoot());
        }
    }

    @Override
    public void bindData() {
        // Settings changes after binding go to ActionDispatcher for as long as the fragment's view
        // exists.
        viewModel.settingsData.observe(getViewLifecycleOwner(), new ActionDispatcher(this));
    }

    public WidgetHost getWidgetCenter() {
        // currentPage must be set, even though the result comes from the shared AppWidgetCenter
        // instance.
        Objects.requireNonNull(currentPage);
        return AppWidgetCenter.instance.widgetHost;
    }

    public File getWidgetCacheFile() {
        BaseWidgetPage page = currentPage;
        Objects.requireNonNull(page);
        Context appContext = UsageStatsUtils.getAppContext();
        File widgetFileDir = null;
        if (appContext != null) {
            File externalCacheDir = appContext.getExternalCacheDir();
            // Uses external cache if available, otherwise internal cache. For example, key "clock"
            // gives <cache>/.widget/clock. Returns null without an app context, and the folder is
            // not created here.
            File cacheDir = externalCacheDir == null ? appContext.getCacheDir() : externalCacheDir;
            widgetFileDir = new File(cacheDir, StringUtils.builder(".widget").append(File.separator).append(page.key).toString());
            LogUtils.info("widgetFileDir=" + widgetFileDir.getAbsolutePath());
        }
        return widgetFileDir;
    }

    public File getWidgetFilesFile() {
        TabbedDesignFragment lifecycleOwner = currentPage;
        Context context = lifecycleOwner.getContext();
        File widgetFileDir = null;
        if (context != null) {
            File externalFilesDir = context.getExternalFilesDir(null);
            // Same layout under the files dir, external if available and internal otherwise.
            // Returns null when the page has no context.
            File filesDir = externalFilesDir == null ? context.getFilesDir() : externalFilesDir;
            widgetFileDir = new File(filesDir, StringUtils.builder(".widget").append(File.separator).append(lifecycleOwner.key).toString());
            LogUtils.info("widgetFileDir=" + widgetFileDir.getAbsolutePath());
        }
        return widgetFileDir;
    }

    public void startActivityForResultWithCallback(Intent intent, ResultCallback2<Integer, Intent> callback) {
        // The callback is registered before the launch, so it is in place when the result arrives.
        int requestCode = UsageStatsUtils.nextRequestCode();
        this.pendingResults.put(requestCode, callback);
        super.startActivityForResult(intent, requestCode);
    }
}
