/*
 * Auto-scroll helper for a ListView that also keeps that list in a public field.
 */
package unnamed;

import android.widget.ListView;

import androidx.core.widget.ListViewAutoScrollHelper;

public class ListViewWrapper extends ListViewAutoScrollHelper {
    public final ListView listView;


    public ListViewWrapper(ListView listView) {
        super(listView);
        this.listView = listView;
    }
}
