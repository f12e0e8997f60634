/*
 * Extends TextWatcher without adding members, so implementers supply TextWatcher's three
 * callbacks.
 */
package unnamed;

import android.text.TextWatcher;

public interface TextChangeWatcher extends TextWatcher {
}
