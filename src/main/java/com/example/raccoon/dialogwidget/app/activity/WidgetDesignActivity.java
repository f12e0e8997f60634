/*
 * Drives the design screen for one widget. onCreate gets the widget either from a placed
 * home-screen id or as a new preview of a catalogue kind, held as a CacheEntry of serial id and
 * PendingTask, then puts in the kind's design fragment and draws the first preview. The style is
 * the widget's stored config data: saveStyle writes it on every pause and before pinning, and
 * previewUpdateTask redraws the preview while the activity is started. The preview is built on the
 * background handler and only attached on the main thread. Pinning goes either to the kind's own
 * provider, recorded under will_create_widget, or to a generic size slot, recorded in
 * center.pendingWidget.
 */
package com.example.raccoon.dialogwidget.app.activity;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.config.AppWidgetConfig;
import com.example.raccoon.dialogwidget.databinding.ActivityDesignBinding;
import com.example.raccoon.dialogwidget.databinding.ActivityDesignPopupMenuBinding;
import com.example.raccoon.dialogwidget.databinding.ActivityDesignViewExportBinding;
import com.example.raccoon.dialogwidgetx.appwidget.AppWidget2x1Provider;
import com.example.raccoon.dialogwidgetx.appwidget.AppWidget4x1Provider;
import com.example.raccoon.dialogwidgetx.appwidget.AppWidget4x2Provider;
import com.example.raccoon.dialogwidgetx.appwidget.AppWidget4x4Provider;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.utils.SDKWidgetMMKVUtils;
import com.dalsatec.core.BaseApplication;
import com.dalsatec.core.utils.ToastUtils;
import com.jalnezo.jni.RaccoonComm;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

import unnamed.ActivityDesignSaveClickListener;
import unnamed.BaseWidgetPage;
import unnamed.CacheEntry;
import unnamed.ColorUtils;
import unnamed.ExportButtonClickListener;
import unnamed.ConfigEntry;
import unnamed.FileShareListener;
import unnamed.JsonBundle;
import unnamed.LogUtils;
import unnamed.PendingTask;
import unnamed.PurchaseItem;
import unnamed.ResetWidgetClickListener;
import unnamed.StoragePermissionCallback2;
import unnamed.WidgetBase;
import unnamed.WidgetChooserClickListener;
import unnamed.WidgetMeta;
import unnamed.WidgetSizeCalculator;

/**
 * Design screen of one widget: hosts the kind's design page (its {@code @FeatureRegistration}),
 * previews the widget with the style being edited, saves the style and updates the placed
 * widget, or hands a new widget to the launcher ("add to home screen").
 * <p>
 * Started with {@code _widgetId} (a kind from the catalogue, designed as a preview) or with
 * {@code _system_widget_id} (a widget already on the home screen).
 */
public class WidgetDesignActivity extends BaseAppActivity<ActivityDesignBinding> {

    /**
     * Request code of the widget chooser started by {@link WidgetChooserClickListener}.
     */
    public static final int REQUEST_CHOOSE_WIDGET = 291;

    /**
     * -1 means a preview of a catalogue kind rather than a placed widget; onCreate, saveStyle and
     * the action button all branch on this value.
     */
    public int systemWidgetId = -1;

    /**
     * Serial id (key) and task (value) of the widget being designed.
     */
    public CacheEntry<String, PendingTask> widgetInfo;

    /**
     * Built by reflection in showDesignPage from the widget's design fragment class.
     */
    public BaseWidgetPage widgetFragment;

    /**
     * Pixel size of the preview card, set once in onCreate from the kind's preview cells and used
     * each time a preview is attached.
     */
    public final Point previewSize = new Point();

    /**
     * Image format for exported previews, PNG unless changed; saveExportedImage takes the file
     * suffix from the format it is given.
     */
    public Bitmap.CompressFormat exportFormat = Bitmap.CompressFormat.PNG;

    /**
     * Set by showExportPanel; while it is true, onBackPressed closes the panel instead of the
     * screen.
     */
    public boolean exportMode = false;

    public int viewType = 0;

    /**
     * Redraws the preview when the designed widget tells its listeners of a change (a saved
     * style, new data); registered while the screen is shown.
     */
    public final WidgetBase.UpdateTask previewUpdateTask = new WidgetBase.UpdateTask() {
        @Override
        public void run() {
            refreshWidgetPreview();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Without the extra the id stays -1, and the screen designs a catalogue preview.
        systemWidgetId = intent.getIntExtra("_system_widget_id", -1);
        AppWidgetCenter center = AppWidgetCenter.instance;
        if (systemWidgetId != -1) {
            PendingTask task = center.getWidget(systemWidgetId);
            // The placed widget's task already carries its serial id, so the entry is built from
            // the id and the task together.
            widgetInfo = new CacheEntry<>(task.widget.serialId, task);
        } else {
            // "_widgetId" is read first, then "_widget_id", then -1.
            int widgetId = intent.getIntExtra("_widgetId", intent.getIntExtra("_widget_id", -1));
            widgetInfo = center.createPreviewWidget(widgetId);
        }
        center.handleActivityIntent(this);

        PendingTask task = widgetInfo.value;
        PurchaseItem config = task.callback;
        LogUtils.info("design widget name=" + config.widgetName + ",systemWidgetId=" + systemWidgetId + ",serialId=" + widgetInfo.key);
        binding.titleTv.setText(config.widgetName);
        binding.widgetId.setText(String.format(Locale.getDefault(), "ID:%d", config.widgetId));
        binding.vipMark.setVisibility(config.needVip ? View.VISIBLE : View.GONE);
        binding.backBtn.setOnClickListener(v -> finish());
        binding.menuMoreBtn.setOnClickListener(v -> showMoreMenu());

        // A placed widget can be swapped for another kind; a preview is added to the home screen.
        if (systemWidgetId != -1) {
            binding.menuActionBtn.setText(R.string.design_change_widget);
            binding.wrapMenuActionBtn.setOnClickListener(new WidgetChooserClickListener(this));
        } else {
            binding.menuActionBtn.setText(R.string.design_add_to_home_screen);
            binding.wrapMenuActionBtn.setOnClickListener(v -> addWidgetToDesktop());
        }

        // Preview size: the kind's preview cells, about 80dp each.
        float cell = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, getResources().getDisplayMetrics());
        // Example: a kind with 4 by 2 preview cells at a density of 2.75 gets cell = 220 px and a
        // card of 880 by 440 px; Math.max(1, …) keeps a zero or negative count to at least one
        // cell.
        previewSize.set((int) (Math.max(1, config.previewWidth) * cell), (int) (Math.max(1, config.previewHeight) * cell));

        // The page comes before the first preview; both read widgetInfo, which must be set by now.
        showDesignPage(task);
        refreshWidgetPreview();
        // The wallpaper behind the preview needs storage access (StoragePermissionCallback2).
        com.permissionx.guolindev.PermissionX.init(this).permissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new StoragePermissionCallback2(this));
    }

    /**
     * Puts the kind's design page into the lower half of the screen.
     */
    public final void showDesignPage(PendingTask task) {
        WidgetBase widget = task.widget;
        Class<? extends BaseWidgetPage> pageClass = widget.getDesignFragmentClass();
        // newInstance needs a public no-argument constructor; any failure ends the screen with a
        // RuntimeException that names the class.
        try {
            widgetFragment = pageClass.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("create design page error class=" + pageClass.getName(), e);
        }
        // The fields are set on the instance before the commit, so they are in place by the time
        // the fragment is created.
        widgetFragment.widgetMap = widgetInfo;
        widgetFragment.key = widgetInfo.key;
        widgetFragment.arguments = new JsonBundle().putValue("check_tab_name", getIntent().getStringExtra("check_tab_name"));
        // replace swaps out any page put in by an earlier call; the tag is the page class's simple
        // name.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.wrap_design, widgetFragment, pageClass.getSimpleName())
                .commit();
    }

    /**
     * The style being edited: the stored style, which the page saves on every change.
     */
    public final JsonBundle getEditingStyle() {
        JsonBundle style = widgetInfo.value.widget.getWidgetConfigData();
        // A widget with no stored style gets a new empty bundle, which is not stored, so callers
        // never see null.
        return style == null ? new JsonBundle() : style;
    }

    /**
     * Renders the widget with the style being edited into the preview card, as the centre renders
     * a placed one (buildLayout with its style; createPreview draws the catalogue's cards in the
     * catalogue's colours). The widget took its style (onConfigChanged) when the centre made it,
     * as a placed one does; it runs on each of the widget's updates (previewUpdateTask), where
     * onConfigChanged would fetch its data again.
     */
    public void refreshWidgetPreview() {
        // previewUpdateTask can fire after the screen starts finishing; nothing is drawn then.
        if (isFinishing() || widgetInfo == null) {
            return;
        }
        WidgetBase widget = widgetInfo.value.widget;
        JsonBundle style = getEditingStyle();
        WidgetSizeCalculator calculator = new WidgetSizeCalculator(widget, portraitContext, style);
        // The calculator is built and prepared on the calling thread before the view is built in
        // the background.
        AppWidgetCenter.instance.widgetTypeRegistry.prepare(calculator);
        // Previews may load images synchronously, so they are drawn off the main thread (as the
        // catalogue's are) and only attached on it.
        BaseApplication.postToBackground(() -> {
            View preview;
            try {
                preview = widget.createView(calculator);
            } catch (Exception e) {
                LogUtils.error("design preview error " + e.getMessage());
                // On failure the old preview and the progress indicator stay as they are.
                return;
            }
            BaseApplication.postToMain(() -> {
                // The screen may have been destroyed while the preview was being drawn; the view
                // is then dropped.
                if (isDestroyed()) {
                    return;
                }
                // Only one preview is shown at a time, so the earlier one is taken out first.
                binding.wrapWidgetPreview.removeAllViews();
                binding.wrapWidgetPreview.addView(preview, new FrameLayout.LayoutParams(previewSize.x, previewSize.y));
                binding.loadProgress.setVisibility(View.GONE);
            }, 0L);
        }, 0L);
    }

    /**
     * Stores the edited style under the widget's serial id and redraws the placed widget.
     */
    public void saveStyle() {
        if (widgetInfo == null) {
            return;
        }
        JsonBundle style = getEditingStyle();
        AppWidgetCenter center = AppWidgetCenter.instance;
        center.widgetStore.saveConfig(widgetInfo.key, style);
        // Only a placed widget has a system id to redraw; a preview's style is only stored.
        if (systemWidgetId != -1) {
            center.notifyWidgetById(systemWidgetId);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving on every pause keeps the edits whether the user leaves by back, home or another
        // screen.
        saveStyle();
    }

    /**
     * The preview follows the widget while the screen is shown; a registered listener also keeps
     * a placed widget's updates from redrawing the home screen (WidgetBase.redraw).
     */
    @Override
    public void onStart() {
        super.onStart();
        // Added here and removed in onStop, so the preview listens only while the screen is
        // visible and the listener is never left on the widget.
        widgetInfo.value.widget.listeners.add(previewUpdateTask);
    }

    @Override
    public void onStop() {
        widgetInfo.value.widget.listeners.remove(previewUpdateTask);
        super.onStop();
    }

    /**
     * Asks the launcher to pin the designed widget. The style is saved first; the widget
     * centre binds it to the slot the launcher creates (the provider named by the kind, else
     * the generic slot of the kind's size).
     */
    public void addWidgetToDesktop() {
        // Saving first means the pinned widget picks up the current style.
        saveStyle();
        AppWidgetCenter center = AppWidgetCenter.instance;
        PendingTask task = widgetInfo.value;
        PurchaseItem config = task.callback;
        // A VIP kind is added by VIP members only; the others are offered the purchase screen.
        if (config.needVip && !RaccoonComm.isVip()) {
            CommAlertDialog dialog = new CommAlertDialog(this, false);
            dialog.setMessage2(R.string.choose_widget_need_vip);
            dialog.setFirstButtonText(R.string.cancel);
            dialog.setFirstButtonListener((d, v) -> d.dialog.dismiss());
            dialog.setSecondButtonText(R.string.choose_widget_go_vip);
            dialog.setSecondButtonListener((d, v) -> {
                d.dialog.dismiss();
                startActivity(ColorUtils.createPurchaseIntent(this));
            });
            dialog.dialog.show();
            return;
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(this);
        // requestPinAppWidget exists only from API 26 (O), and even there the launcher may not
        // support pinning.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !manager.isRequestPinAppWidgetSupported()) {
            ToastUtils.showRes(R.string.design_pin_widget_unsupported);
            return;
        }
        Class<?> providerClass = task.widget.getProviderClass();
        if (providerClass != null) {
            SDKWidgetMMKVUtils.WillCreateWidgetBean bean = new SDKWidgetMMKVUtils.WillCreateWidgetBean();
            bean.widgetId = config.widgetId;
            bean.serialId = widgetInfo.key;
            // Stored under a fixed key, so a later request overwrites an earlier one that was
            // never completed.
            SDKWidgetMMKVUtils.store.encode("will_create_widget", new Gson().toJson(bean));
        } else {
            ConfigEntry entry = new ConfigEntry();
            entry.count = config.widgetId;
            entry.source = widgetInfo.key;
            entry.settings = getEditingStyle();
            // pendingWidget is a single field, so a later request overwrites it as well.
            center.pendingWidget = entry;
            // The generic slot is picked from the kind's needed cells, for example 4 by 2 gives
            // AppWidget4x2Provider.
            providerClass = getSlotProvider(config.needWidth, config.needHeight);
        }
        LogUtils.info("request pin widget provider=" + providerClass.getName() + ",widgetId=" + config.widgetId);
        // No configuration or callback is passed; false means the launcher will not show the
        // request.
        boolean requested = manager.requestPinAppWidget(new ComponentName(this, providerClass), null, null);
        if (!requested) {
            ToastUtils.showRes(R.string.design_pin_widget_unsupported);
        }
    }

    /**
     * The generic home-screen slot of {@link AppWidgetConfig#BASE_WIDGET_PROVIDERS} that fits
     * a kind of the given cells.
     */
    public static Class<?> getSlotProvider(int width, int height) {
        // Examples: 4x1 gives AppWidget4x1Provider, 3x1 gives AppWidget2x1Provider, 1x1 gives
        // FrameWorkWidget, 4x3 gives AppWidget4x2Provider, 5x5 gives AppWidget4x4Provider, 3x2
        // gives FrameWorkWidget; a height of 0 or less takes the one-row branch.
        if (height <= 1) {
            if (width >= 4) {
                return AppWidget4x1Provider.class;
            }
            if (width >= 2) {
                return AppWidget2x1Provider.class;
            }
            return FrameWorkWidget.class;
        }
        if (width >= 4) {
            return height >= 4 ? AppWidget4x4Provider.class : AppWidget4x2Provider.class;
        }
        return FrameWorkWidget.class;
    }

    /**
     * The "more" menu: export the preview as an image, reset the style.
     */
    public final void showMoreMenu() {
        ActivityDesignPopupMenuBinding menu = ActivityDesignPopupMenuBinding.inflate(getLayoutInflater());
        // Focusable, so the popup takes key input and back dismisses it.
        PopupWindow popupWindow = new PopupWindow(menu.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        menu.rest.setOnClickListener(new ResetWidgetClickListener(this, popupWindow));
        menu.exportImage.setOnClickListener(v -> {
            popupWindow.dismiss();
            showExportPanel();
        });
        popupWindow.showAsDropDown(binding.menuMoreBtn);
    }

    /**
     * Export mode: the export options over the design page; saving renders the preview.
     */
    public final void showExportPanel() {
        ActivityDesignViewExportBinding export = ActivityDesignViewExportBinding.inflate(getLayoutInflater());
        // Any earlier panel is removed first, so opening export again does not stack a second
        // panel.
        binding.wrapExport.removeAllViews();
        binding.wrapExport.addView(export.getRoot());
        binding.wrapExport.setVisibility(View.VISIBLE);
        export.exportSaveImg.setOnClickListener(new ExportButtonClickListener(this, export));
        export.closeExport.setOnClickListener(new ActivityDesignSaveClickListener(this));
        exportMode = true;
    }

    /**
     * Writes an exported preview image to the app's pictures folder and offers to share it.
     */
    public void saveExportedImage(Bitmap bitmap, WidgetMeta meta, Bitmap.CompressFormat format) {
        File dir = getExternalFilesDir("export");
        // getExternalFilesDir returns null when shared storage is not available, so the app's
        // internal files folder is used instead.
        if (dir == null) {
            dir = new File(getFilesDir(), "export");
        }
        // The result of mkdirs is not checked; if the folder is missing, opening the stream throws
        // and the catch reports it.
        dir.mkdirs();
        String suffix = format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";
        // The name is the widget name, an underscore, the current time in milliseconds and the
        // suffix, for example name_<millis>.png, so repeated exports do not overwrite each other.
        File file = new File(dir, meta.widgetName() + "_" + System.currentTimeMillis() + suffix);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest; PNG ignores the quality value because it is lossless.
            bitmap.compress(format, 100, out);
        } catch (Exception e) {
            LogUtils.error("export image error " + e.getMessage());
            ToastUtils.show(e.getMessage(), Toast.LENGTH_SHORT);
            return;
        }
        CommAlertDialog dialog = new CommAlertDialog(this, false);
        dialog.setTitle2(R.string.design_export_saved);
        dialog.setMessage2(file.getAbsolutePath());
        dialog.setFirstButtonText(R.string.cancel);
        dialog.setFirstButtonListener((d, v) -> d.dialog.dismiss());
        dialog.setSecondButtonText(R.string.design_share);
        dialog.setSecondButtonListener(new FileShareListener(this, file));
        dialog.dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chooser put another kind into this slot: this screen no longer designs it.
        if (requestCode == REQUEST_CHOOSE_WIDGET && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // In export mode back leaves the export panel first.
        if (exportMode) {
            // Back goes through the same listener as the panel's close button, with the export
            // wrapper as the clicked view.
            new ActivityDesignSaveClickListener(this).onClick(binding.wrapExport);
            return;
        }
        super.onBackPressed();
    }
}
