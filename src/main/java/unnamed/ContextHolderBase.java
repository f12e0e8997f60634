/*
 * Abstract base that holds a Context for subclasses, which expose one string value, accept a new
 * one and report whether they are enabled.
 */
package unnamed;

import android.content.Context;

public abstract class ContextHolderBase {
    public Context context = null;

    public ContextHolderBase(Context context) {
        this.context = context;
    }

    public abstract String getValue();
    public abstract void setValue(String v);
    public abstract boolean isEnabled();
}
