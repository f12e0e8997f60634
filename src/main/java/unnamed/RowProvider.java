/*
 * Supplies item types, headers, footers, dividers and the item count for a list.
 */
package unnamed;

public interface RowProvider {

    int getItemType(int position);

    HeaderView getHeader(int index);

    ItemHolder getFooter(int index);

    WrapperHolder getDivider(int index);

    int getCount();
}
