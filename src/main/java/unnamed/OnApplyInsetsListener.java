package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * A listener that receives the insets for a View and returns the insets
 * to pass on.
 */
public interface OnApplyInsetsListener {
    /**
     * @param v              The view the insets are applied to
     * @param originalInsets The insets to be applied to the view
     * @return the insets to pass on
     */
    WindowInsetsCompat onApplyInsets(View v, WindowInsetsCompat originalInsets);
}
