/*
 * RemoteViewsFactory under this program's own type name, with no added members.
 */
package unnamed;

import android.widget.RemoteViewsService;

public interface WidgetViewsFactory extends RemoteViewsService.RemoteViewsFactory {
}
