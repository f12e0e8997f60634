package unnamed;

import android.content.Context;
import android.view.SubMenu;

public class ActionMenuBuilder extends MenuBase {
   public ActionMenuBuilder(Context context) {
      super(context);
   }

   @Override
   public SubMenu addSubMenu(int group, int id, int categoryOrder, CharSequence title) {
      MenuItemEntry item = (MenuItemEntry)super.addItem(group, id, categoryOrder, title);
      // The item keeps its submenu, and the header reuses the item's title.
      SubMenuBase subMenu = new ActionSubMenu(super.context, this, item);
      item.subMenu = subMenu;
      subMenu.setHeaderTitle(item.title);
      return subMenu;
   }
}
