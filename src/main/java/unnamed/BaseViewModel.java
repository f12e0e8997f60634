/*
 * ViewModel base that keeps keyed values in a locked map and closes Closeable values handed out
 * once the closed flag is set.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseViewModel extends ViewModel {
    public final Map<String, Object> values = new HashMap<>();
    public volatile boolean closed = false;

    public void onRelease() {
    }

    /**
     * The first value stored for a key wins: putIfAbsent("a", x) then putIfAbsent("a", y) returns
     * x both times, and y is neither kept nor closed.
     */
    public <T> T putIfAbsent(String key, T value) {
        Object oldValue;
        synchronized (this.values) {
            oldValue = this.values.get(key);
            if (oldValue == null) {
                this.values.put(key, value);
            }
        }
        if (oldValue != null) {
            value = (T) oldValue;
        }
        // values handed out after closing are closed right away
        if (this.closed && (value instanceof Closeable)) {
            try {
                ((Closeable) value).close();
            } catch (IOException ex) {
                throw new RuntimeException(ex);
            }
        }
        return value;
    }
}
