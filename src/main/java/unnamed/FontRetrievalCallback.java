/*
 * Callback base that reports a font fetch as either a Typeface or a failure reason code.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class FontRetrievalCallback {
    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean synchronous);
}
