package unnamed;

import android.content.Intent;

/**
 * Result callback that pushes the owner's options again (the preview rebinds) whatever request key or intent arrives.
 */
public final class ActivityResultHandler implements ResultCallback2 {
    public final ResultOwner handler;

    public ActivityResultHandler(ResultOwner registry) {
        this.handler = registry;
    }

    @Override
    public final void onResult(Object key, Object value) {
        ResultOwner handler = this.handler;
        // The casts throw if the key is not an Integer or the value is not an Intent.
        Integer num = (Integer) key;
        Intent intent = (Intent) value;

        handler.save();
    }
}
