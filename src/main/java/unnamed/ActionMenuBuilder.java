/*
 * Menu builder whose submenus are built as a SubMenuBuilder tied to this menu and to a freshly
 * added item, with that item's title reused as the submenu header.
 */
package unnamed;

import android.content.Context;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

public class ActionMenuBuilder extends MenuBuilder {
   public ActionMenuBuilder(Context context) {
      super(context);
   }

   @Override
   public SubMenu addSubMenu(int group, int id, int categoryOrder, CharSequence title) {
      // The item has to exist first, since the SubMenuBuilder is built around it and then attached
      // back to it.
      MenuItemImpl item = (MenuItemImpl) addInternal(group, id, categoryOrder, title);
      SubMenuBuilder subMenu = new SubMenuBuilder(getContext(), this, item);
      item.setSubMenu(subMenu);
      subMenu.setHeaderTitle(item.getTitle());
      return subMenu;
   }
}
