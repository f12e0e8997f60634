/*
 * Both methods receive the page that owns the list and the position of the touched row.
 */
package unnamed;

/**
 * Click and long click on a row of a list page.
 */
public interface ItemClickCallback {
    void onItemClick(MessageListPage owner, int position);

    void onItemLongClick(MessageListPage owner, int position);
}
