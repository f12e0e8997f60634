/*
 * Base class for settings editors that adds a view-binding slot and an abstract hook for attaching
 * listeners.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

public abstract class BindableFeature<VB extends ViewBinding> extends SettingsEditor {
    public VB binding;

    /**
     * 绑定View到Feature
     */
    public abstract void bindListeners(JsonBundle appwidget);
}
