/*
 * Base for one editor of a design tab. Every accessor goes through owner, the WidgetDesignFragment
 * that TabBuilder.build assigns. All editors share one options object, the value of
 * owner.viewModel.settingsData. Changes are written into that object and then set again on the
 * LiveData, so every observer, including the preview and each editor's bind, sees them. Subclasses
 * override bind to show values and call the save methods to change them.
 */
package unnamed;

import android.content.Context;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.Map;

/**
 * One setting of a design tab. TabBuilder.build points owner at the tab that shows it; values are
 * written into the design's current options and pushed back so the preview and every editor
 * rebind.
 */
public abstract class SettingsEditor {

    /**
     * Null until TabBuilder.build sets it. Every method here dereferences it, so calls made
     * earlier throw.
     */
    public WidgetDesignFragment owner;

    public Context getContext() {
        return owner.getContext();
    }

    public <T extends BaseViewModel> T activityViewModel(Class<T> clazz) {
        return owner.activityViewModel(clazz);
    }

    /**
     * The design's current options.
     */
    public JsonBundle getSettings() {
        // The live object held by the LiveData is returned, so in-place edits change every
        // editor's view of the options before any save.
        return owner.viewModel.settingsData.getValue();
    }

    /**
     * Per-widget key-value store of the widget being designed.
     */
    public WidgetPreferences getPrefs() {
        // A new WidgetPreferences is made per call, keyed by the design fragment's widgetKey.
        return new WidgetPreferences(owner.widgetKey);
    }

    /**
     * Shows the given options in this editor's views.
     */
    public void bind(JsonBundle settings) {
    }

    /**
     * Redraws this editor from the current options without notifying anyone.
     */
    public void refresh() {
        bind(getSettings());
    }

    /**
     * Pushes the current options after they were changed in place.
     */
    public void save() {
        // Setting the same object again still makes LiveData dispatch to its observers; like all
        // setValue calls here, it must run on the main thread.
        owner.viewModel.settingsData.setValue(getSettings());
    }

    public void saveValue(String key, Object value) {
        JsonBundle settings = getSettings();
        // The shared options are changed in place, then set again so observers run once.
        settings.putValue(key, value);
        owner.viewModel.settingsData.setValue(settings);
    }

    public void saveValues(Map<String, ?> values) {
        JsonBundle settings = getSettings();
        // All keys are written first and setValue runs once, so observers see every value together
        // and are notified once. An empty map still triggers one notification.
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            settings.putValue(entry.getKey(), entry.getValue());
        }
        owner.viewModel.settingsData.setValue(settings);
    }

    /**
     * Asks for the permissions from the design page; the callback hears whether all were granted.
     */
    public void requestPermission(RequestCallback callback, String... permissions) {
        // PermissionX runs against the design fragment, so its prompts are tied to that page.
        PermissionX.init(owner).permissions(permissions).request(callback);
    }

    /**
     * The gallery picker for one image, opened from the design page; callers add crop and
     * compression and start it.
     */
    public PictureSelectionModel pictureSelector() {
        // Gallery, images only, PictureImageEngine for loading and a single selection. Nothing is
        // started until the caller finishes and launches the model.
        return PictureSelector.create(owner)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(new PictureImageEngine())
                .selectionMode(PictureConfig.SINGLE);
    }
}
