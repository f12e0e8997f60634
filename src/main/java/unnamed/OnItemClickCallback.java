/*
 * Generic callback for a clicked item with its view and position.
 */
package unnamed;

import android.view.View;

public interface OnItemClickCallback<T> {
    void onItemClick(View view, T item, int i);
}
