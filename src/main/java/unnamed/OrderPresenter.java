/*
 * Builds a grid of every enabled widget kind, grouped by category. It reads the target slot id,
 * and whether to show the MIUI group, from the fragment arguments. The adapter's items list is
 * flat, with each group header followed by its cards, while adapter.groups keeps the headers for
 * spacing and rebuilding. This presenter's own items list holds the matching PurchaseItem configs
 * in the order the cards were added. A tap places the kind into the slot, then the host returns
 * RESULT_OK with the slot id and finishes.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.config.MiuiWidgetEnum;
import com.example.raccoon.dialogwidget.app.config.WidgetGroupEnum;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.example.raccoon.dialogwidget.app.view.DiscoverRecyclerView;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.jni.RaccoonComm;

import java.util.ArrayList;
import java.util.List;

/**
 * The widget chooser page: the whole catalogue by category; picking a kind puts it into the
 * home-screen slot being filled ({@code _system_widget_id}) and returns to the caller. A VIP
 * kind asks a non-VIP user to buy VIP instead.
 */
public class OrderPresenter extends Fragment implements WidgetGridAdapter.Listener {

    /**
     * The chooser's mode: filling one home-screen slot.
     */
    public static final int MODE = 0;

    /**
     * -1 means no slot: a pick then only returns a result and changes no widget.
     */
    public int systemWidgetId = -1;
    public boolean showMiuiWidget;
    public WidgetGridAdapter adapter;
    public final List<PurchaseItem> items = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Missing arguments keep the defaults: no slot, and WidgetGroupEnum.MIUI hidden.
            systemWidgetId = arguments.getInt("_system_widget_id", -1);
            showMiuiWidget = arguments.getBoolean("_show_miui_widget", false);
        }
        DiscoverRecyclerView recyclerView = new DiscoverRecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The host must be a BaseAppActivity, because its portrait and landscape contexts are
        // handed to the adapter.
        BaseAppActivity activity = (BaseAppActivity) getActivity();
        adapter = new WidgetGridAdapter(activity, activity.portraitContext, activity.landscapeContext);
        adapter.listener = this;
        List<WidgetGroupEnum> groups = WidgetGroupEnum.getAllEnum();
        for (WidgetGroupEnum group : groups) {
            // TEST is never listed; WidgetGroupEnum.MIUI is listed only when the argument asked
            // for it.
            if (group == WidgetGroupEnum.TEST || (group == WidgetGroupEnum.MIUI && !showMiuiWidget)) {
                continue;
            }
            List<AbstractHolder> children = new ArrayList<>();
            // The MIUI group takes its kinds from MiuiWidgetEnum, copied into a new list; every
            // other group asks WidgetTypeEnumPlus by group.
            List<WidgetData> kinds = group == WidgetGroupEnum.MIUI
                    ? new ArrayList<>(MiuiWidgetEnum.getAll()) : WidgetTypeEnumPlus.getAll(group);
            for (WidgetData kind : kinds) {
                PurchaseItem config = AppWidgetCenter.instance.findConfigByClass(kind.getWidgetClass());
                // A kind is shown only when the widget center has an enabled config for its class;
                // for example, a group of three kinds with one disabled yields a header and two
                // cards.
                if (config != null && config.enabled) {
                    children.add(new ListItem(kind));
                    items.add(config);
                }
            }
            // A group with no cards left gets no header either.
            if (!children.isEmpty()) {
                WidgetGroupConfig section = new WidgetGroupConfig(group, children, false);
                adapter.groups.add(section);
                adapter.items.add(section);
                adapter.items.addAll(children);
            }
        }
        // The grid uses six spans per row, and the layout manager is given the adapter along with
        // that span count.
        recyclerView.setLayoutManager(new WidgetGridLayoutManager(adapter, inflater.getContext(), 6));
        recyclerView.addItemDecoration(adapter.new GroupSpacingDecoration());
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onWidgetSelected(WidgetData widget) {
        PurchaseItem config = AppWidgetCenter.instance.findConfigByClass(widget.getWidgetClass());
        // indexOf gives -1 when the config is not in the shown list; the position is only passed
        // on.
        onItemSelected(config, items.indexOf(config));
    }

    /**
     * Puts the kind into the slot, unless it is a VIP kind and the user isn't VIP.
     */
    public void onItemSelected(PurchaseItem item, int position) {
        // Only a VIP kind picked by a non-VIP user stops here: the dialog offers cancel or going
        // to VIP, and nothing is placed or returned.
        if (item.needVip && !RaccoonComm.isVip()) {
            CommAlertDialog dialog = new CommAlertDialog(getContext(), false);
            dialog.setMessage2(R.string.choose_widget_need_vip);
            dialog.setFirstButtonText(R.string.cancel);
            dialog.setFirstButtonListener(AlertDismissListener.INSTANCE);
            dialog.setSecondButtonText(R.string.choose_widget_go_vip);
            dialog.setSecondButtonListener(new FragmentDialogConfirmListener(this));
            dialog.dialog.show();
            return;
        }
        LogUtils.info("choose widget " + item.widgetName + " for systemWidgetId=" + systemWidgetId);
        if (systemWidgetId != -1) {
            // Writes the kind into the slot under a freshly generated id, with an empty JsonBundle
            // of settings.
            AppWidgetCenter.instance.changeWidgetInner(systemWidgetId, IdGenerator.generateId(), item, new JsonBundle());
        }
        Activity activity = getActivity();
        // The result carries the slot id back, including -1.
        if (activity != null) {
            Intent data = new Intent();
            data.putExtra("_system_widget_id", systemWidgetId);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
    }

    /**
     * Takes a kind off the list shown.
     */
    public void deleteItem(PurchaseItem item, int position) {
        // Removes the config, then removes every card of that widget class from each group, then
        // rebuilds the flat list from the groups. A group emptied this way keeps its header,
        // unlike at creation.
        items.remove(item);
        for (WidgetGroupConfig group : adapter.groups) {
            group.children.removeIf(child -> child instanceof ListItem
                    && ((ListItem) child).widget.getWidgetClass() == item.widgetClass);
        }
        adapter.items.clear();
        for (WidgetGroupConfig group : adapter.groups) {
            adapter.items.add(group);
            adapter.items.addAll(group.children);
        }
        // A full refresh is needed because the flat list was rebuilt from scratch.
        adapter.notifyDataSetChanged();
    }
}
