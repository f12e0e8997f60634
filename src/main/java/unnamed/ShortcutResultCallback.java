/*
 * Handles the result of the shortcut picker. On success it reads the package and shortcut id from
 * the returned intent and saves them through the owner's host as one "launch" value.
 */
package unnamed;

import android.content.Intent;

import java.util.HashMap;
import java.util.Objects;

public final class ShortcutResultCallback implements ResultCallback2 {
    public final PickShortcutClickListener owner;

    @Override
    public final void onResult(Object result, Object data) {
        PickShortcutClickListener listener = owner;
        Integer resultCode = (Integer) result;
        Intent intent = (Intent) data;
        Objects.requireNonNull(listener);
        // -1 is Activity.RESULT_OK; any other code, such as a cancel, saves nothing.
        if (resultCode == -1) {
            String pkg = intent.getStringExtra("pkg");
            String txid = intent.getStringExtra("shortcutId");
            HashMap item = new HashMap();
            item.put("launch", "appShortcut://" + ((Object) pkg) + '/' + ((Object) txid));
            listener.host.saveValues(item);
        }
    }

    public ShortcutResultCallback(PickShortcutClickListener p1) {
        owner = p1;
    }
}
