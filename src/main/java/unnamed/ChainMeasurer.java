/*
 * Keeps at most one claimed item of state 1 and one of state 2, and claims an item by setting its
 * pressed flag. Items that are already pressed are skipped, and every other item gets scale 3.
 */
package unnamed;

public class ChainMeasurer {
  public TabItem firstItem, lastItem;
  public int totalSize;

  public int gap;
  public int offset;

  public void attach(TabItem item) {
    if (item.pressed) {
      return;
    }
    item.scale = 3f;
    if (item.state == 1) {
      // This is the space between the first item's right edge and totalSize. For example,
      // totalSize 400, x 300 and width 50 give 50, which is not above 60, so an active first item
      // is kept.
      int rtlWidth = this.firstItem != null ? (int) ((this.totalSize - this.firstItem.x) - this.firstItem.width) : 0;
      if (this.firstItem == null || !this.firstItem.active || this.firstItem.active && rtlWidth > 60) {
        item.pressed = true;
        this.firstItem = item;
      }
      return;
    }
    if (item.state == 2) {
      // The current last item's x must exceed 60 before an active last item can be replaced.
      int width = this.lastItem != null ? (int) this.lastItem.x : 0;
      if (this.lastItem == null || !this.lastItem.active || this.lastItem.active && width > 60) {
        item.pressed = true;
        this.lastItem = item;
      }
    }
  }
}
