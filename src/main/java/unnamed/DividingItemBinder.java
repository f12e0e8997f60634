/*
 * Groups the child features of a widget view by view id, starting with the divider feature, and
 * exposes the parent helper as the holder.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;
import java.util.Map;

/*
持有分割线子项的视图绑定
 */
public class DividingItemBinder implements HolderProvider {
    /*
    父视图
     */
    public final WidgetViewHelper parent;
    /*
    分割线视图
     */
    public PositionedFeature dividerItem;
    /*
    按视图id保存的子项
     */
    public final Map<Integer, ? super BasePositionedFeature> childMap = new HashMap<>();

    public DividingItemBinder(WidgetViewHelper parent) {
        this.parent = parent;
        dividerItem = new PositionedFeature(parent, R.id.item_dividing);
        // Registered in the constructor, so the map always contains at least the divider entry.
        childMap.put(R.id.item_dividing, dividerItem);
    }

    @Override
    public WidgetViewHelper getHolder() {
        return parent;
    }
}
