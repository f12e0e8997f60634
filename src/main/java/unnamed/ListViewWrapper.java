package unnamed;

import android.widget.ListView;

/**
 * Keeps a typed reference to the ListView also passed to the base class.
 */
public class ListViewWrapper extends ListViewHolderBase {
    public final ListView listView;


    public ListViewWrapper(ListView listView) {
        super(listView);
        this.listView = listView;
    }
}
