/*
 * Callback that receives the clicked view, its data item and its list position.
 */
package unnamed;

import android.view.View;

public interface ItemClickListener2<T> {
    void onItemClick(View view, T data, int position);
}
