/*
 * Menu action that saves an edited quadrant title: the text goes into the widget config under the
 * key for the current quadrant, the config is stored for the serial id, every list entry is
 * renumbered and written back, and the activity finishes with result -1 (RESULT_OK).
 */
package unnamed;

import android.view.MenuItem;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.todo.activity.QuadrantTitleEditActivity;
import com.jalnezo.widget.todo.db.WidgetTodoDatabase;

public final class QuadrantTitleSaveListener implements MenuItem.OnMenuItemClickListener {
  public final QuadrantTitleEditActivity activity;

  @Override
  public final boolean onMenuItemClick(MenuItem menuItem) {
    QuadrantTitleEditActivity activity = this.activity;
    String str = activity.binding.txtEt.getText().toString();
    int i = activity.quadrant;
    // A quadrant outside 0 to 3 stores no title, but the config and the list are still saved.
    if (i == 0) {
      activity.mWidgetConfig.putValue("quadrant_title_0", str);
    } else if (i == 1) {
      activity.mWidgetConfig.putValue("quadrant_title_1", str);
    } else if (i == 2) {
      activity.mWidgetConfig.putValue("quadrant_title_2", str);
    } else if (i == 3) {
      activity.mWidgetConfig.putValue("quadrant_title_3", str);
    }
    AppWidgetCenter appWidgetCenter = AppWidgetCenter.instance;
    appWidgetCenter.widgetStore.saveConfig(activity.mSerialId, activity.mWidgetConfig);
    // Incrementing before the assignment makes height equal to position plus one, so three entries
    // get 1, 2 and 3.
    int i2 = 0;
    int size = activity.mList.size();
    while (i2 < size) {
      WidgetConfigData widgetConfigData = activity.mList.get(i2);
      i2++;
      widgetConfigData.height = i2;
    }
    WidgetTodoDatabase.getInstance().getQuadrantTodoDao().updateAll(activity.mList);
    activity.setResult(-1);
    activity.finish();
    return true;
  }

  public QuadrantTitleSaveListener(QuadrantTitleEditActivity activity) {
    this.activity = activity;
  }
}
