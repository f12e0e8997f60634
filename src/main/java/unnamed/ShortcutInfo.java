/*
 * Holds one app shortcut: identity, labels, icon, intents and categories, plus the owning app's
 * icon and label. Fields are public and mutable, and filled in steps by whoever reads the
 * shortcut.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * A static app shortcut read from an app's shortcuts XML (id, labels, icon, intents, categories),
 * with the app's package, and its icon and label once loaded for the picker.
 */
public class ShortcutInfo {
    public String packageName;
    public String shortcutId;
    public boolean enabled;
    public Drawable shortcutIcon;
    public String shortLabel;
    public String longLabel;
    /**
     * The lists are final and start empty, so they are never null; readers add to them in place.
     */
    public final List<IntentDto> intents = new ArrayList<>();
    public final List<String> categories = new ArrayList<>();
    /**
     * appIcon and appLabel stay null until they are loaded.
     */
    public Bitmap appIcon;
    public String appLabel;
}
