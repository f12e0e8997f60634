/*
 * A RemoteViews for widgets that carries the widget's ids and uses them to wire clicks and list
 * adapters to SDKFunctionActivity and SDKRemoteViewsService. itemPosition -1 marks top-level
 * views, which get their own PendingIntents. Any other value marks a list item, which gets fill-in
 * intents that merge with the template set on its list by bindRemoteAdapter. Nested
 * WidgetRemoteViews added through addView are collected in childrenViews.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.RemoteViews;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.SDKRemoteViewsService;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.dalsatec.core.BaseApplication;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class WidgetRemoteViews extends RemoteViews {
    /**
     * Only children added through the addView override below are tracked.
     */
    public final Set<WidgetRemoteViews> childrenViews = new HashSet<>();

    public WidgetBase widgetData;
    public final Context context;

    /**
     * systemWidgetId comes from data.widgetId, while widgetId comes from the widget info. The two
     * are sent as separate extras.
     */
    public final int systemWidgetId;
    public final int widgetId;
    public final String serialId;

    public RemoteAdapterSource adapter;
    public final int itemPosition;

    public WidgetRemoteViews(WidgetBase data, int layoutId, int itemPosition) {
        super(data.context.getPackageName(), layoutId);
        new SparseArray<>();
        this.widgetData = data;
        this.context = data.context;
        this.systemWidgetId = data.widgetId;
        this.widgetId = data.getWidgetInfo().widgetId();
        this.serialId = data.serialId;
        this.adapter = data.widgetConfig;
        this.itemPosition = itemPosition;
    }

    @Override
    public void addView(int viewId, RemoteViews nestedView) {
        super.addView(viewId, nestedView);
        if (nestedView instanceof WidgetRemoteViews) {
            childrenViews.add(((WidgetRemoteViews) nestedView));
        }
    }

    public <T> void bindRemoteAdapter(final int listview, String adapterName) {
        // The action embeds the process name, the list view id and the serial id. Intent equality
        // ignores extras, so this keeps the service intents of different lists from being treated
        // as the same.
        String action = "remote_view_service?_launch_id=" + BaseApplication.instance.processName + "&_list=" + listview + "&_serial_id=" + serialId;
        Intent intentService = new Intent(context, SDKRemoteViewsService.class).setAction(action);
        intentService.putExtra("_system_widget_id", systemWidgetId);
        intentService.putExtra("_serial_id", serialId);
        intentService.putExtra("_listview", listview);
        intentService.putExtra("_adapter_name", adapterName);
        // The extras tell the service which widget, list and adapter to serve.
        setRemoteAdapter(listview, intentService);

        Intent intent = new Intent(context, SDKFunctionActivity.class);
        intent.putExtra("_system_widget_id", systemWidgetId);
        intent.putExtra("_serial_id", serialId);
        intent.putExtra("_listview", listview);
        intent.putExtra("_widget_id", widgetId);
        intent.putExtra("_from", "PendingIntent");
        // On Android S and later, the template is made mutable so that item fill-in intents can
        // add their extras to it.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        // A new request code on each call keeps this PendingIntent from replacing one made for
        // another list.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, UsageStatsUtils.nextRequestCode(), intent, flags);
        setPendingIntentTemplate(listview, pendingIntent);
    }

    public void bindClick(final int viewId, final Intent intent) {
        // Top-level views get a full PendingIntent; list items only get a fill-in intent.
        if (itemPosition == -1) {
            // The caller's Intent object is changed in place: the action, data, class, extras and
            // flags set here stay on it.
            if(TextUtils.isEmpty(intent.getAction())) intent.setAction("action_widget_click");
            int requestCode = UsageStatsUtils.nextRequestCode();
            // The data URI holds the ids and the new request code, so each click PendingIntent is
            // distinct. For example, widget 7, system widget 12, serial "s", view 100 and request
            // code 3 give
            // "action_widget_click?_widget_id=7&_system_widget_id=12&_serial_id=s&_view_id=100&_inc=3".
            intent.setData(Uri.parse(String.format(Locale.getDefault(), "action_widget_click?_widget_id=%d&_system_widget_id=%d&_serial_id=%s&_view_id=%d&_inc=%d", widgetData.getWidgetInfo().widgetId(), systemWidgetId, serialId, viewId, requestCode)));
            intent.setClass(context, SDKFunctionActivity.class);
            intent.putExtra("_system_widget_id", systemWidgetId);
            intent.putExtra("_serial_id", widgetData.serialId);
            intent.putExtra("_view_id", viewId);
            intent.putExtra("_widget_id", widgetId);
            intent.putExtra("_from", "PendingIntent");
            // Widget clicks start the activity from outside any activity, which requires a new
            // task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
            // Callers chain one Intent through several views; each PendingIntent gets its own copy,
            // as the system's parcelled copy would be, so a later view's extras don't overwrite it.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, new Intent(intent), flags);
            setOnClickPendingIntent(viewId, pendingIntent);
        } else {
            // The fill-in's _view_id and _pos are merged into the list's template intent. For
            // itemPosition 3, the click arrives with _pos 3.
            if(TextUtils.isEmpty(intent.getAction())) intent.setAction("action_widget_item_click");
            intent.putExtra("_view_id", viewId);
            intent.putExtra("_pos", itemPosition);
            intent.putExtra("_from", "PendingIntent");
            setOnClickFillInIntent(viewId, intent);
        }
    }
}
