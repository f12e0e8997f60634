package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * One static shortcut that an app declares in its "android.app.shortcuts" XML, as read by
 * {@link AppLauncher#parseShortcutXml}, with the owning app's label and icon filled in by the picker.
 */
public class ShortcutInfo {
    public String packageName;
    public String shortcutId;
    public boolean enabled;
    /** The shortcut's own icon. */
    public Drawable shortcutIcon;
    /** The shortcut's short label. */
    public String title;
    public String longLabel;
    /** Label of the app that declares the shortcut. */
    public String appLabel;
    /** Icon of the app that declares the shortcut. */
    public Bitmap appIcon;
    public final List<IntentDto> intents = new ArrayList<>();
    public final List<String> categories = new ArrayList<>();
}
