/*
 * Click and long-click callbacks for a jsoup Node item at a list position.
 */
package unnamed;

import org.jsoup.nodes.Node;

public interface OnItemActionListener {
    void onItemClick(Node item, int position);

    void onItemLongClick(Node item, int position);
}
