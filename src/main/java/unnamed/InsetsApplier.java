/*
 * Callback taking a view, its window insets and mutable insets, returning insets.
 */
package unnamed;

import android.view.View;

public interface InsetsApplier {
	WindowInsetsCompat apply(View view, WindowInsetsCompat windowInsetsCompat, MutableInsets mutableInsets);
}
