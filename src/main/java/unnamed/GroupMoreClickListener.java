/*
 * Opens a dialog that lists every widget of the clicked group. Each WidgetData from
 * WidgetTypeEnumPlus.getAll is wrapped in a ListItem. A new WidgetGridAdapter gets one group
 * holding all of them and is shown in a six-column WidgetGridLayoutManager grid. A pick in the
 * dialog closes it and is passed to the original adapter's listener.
 */
package unnamed;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.example.raccoon.dialogwidget.databinding.FragmentMainDiscoverDialogMoreWidgetBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * "More" on a category header: a dialog with every widget kind of the category (the grid shows
 * only the first few).
 */
public final class GroupMoreClickListener implements View.OnClickListener {

    public final WidgetGridAdapter adapter;
    public final WidgetGroupConfig group;

    public GroupMoreClickListener(WidgetGridAdapter adapter, WidgetGroupConfig group) {
        this.adapter = adapter;
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        // The layout is inflated from titleContext while the Dialog is built on hostContext; the
        // new adapter reuses all three contexts of the outer one.
        FragmentMainDiscoverDialogMoreWidgetBinding binding =
                FragmentMainDiscoverDialogMoreWidgetBinding.inflate(LayoutInflater.from(adapter.titleContext));
        Dialog dialog = new Dialog(adapter.hostContext);
        dialog.setContentView(binding.getRoot());
        binding.title.setText(group.group.title);
        binding.close.setOnClickListener(view -> dialog.dismiss());

        List<AbstractHolder> children = new ArrayList<>();
        for (WidgetData widget : WidgetTypeEnumPlus.getAll(group.group)) {
            children.add(new ListItem(widget));
        }
        WidgetGroupConfig all = new WidgetGroupConfig(group.group, children, false);
        WidgetGridAdapter moreAdapter = new WidgetGridAdapter(adapter.titleContext, adapter.previewContext, adapter.hostContext);
        // The group goes into groups and also into items first, followed by its children, so items
        // holds the rows in display order.
        moreAdapter.groups.add(all);
        moreAdapter.items.add(all);
        moreAdapter.items.addAll(children);
        // The dialog is dismissed before forwarding; with no outer listener a pick only closes it.
        moreAdapter.listener = widget -> {
            dialog.dismiss();
            if (adapter.listener != null) {
                adapter.listener.onWidgetSelected(widget);
            }
        };
        binding.recyclerView.setLayoutManager(new WidgetGridLayoutManager(moreAdapter, adapter.titleContext, 6));
        // GroupSpacingDecoration is an inner class, so it is created through moreAdapter and works
        // on that adapter's data.
        binding.recyclerView.addItemDecoration(moreAdapter.new GroupSpacingDecoration());
        binding.recyclerView.setAdapter(moreAdapter);
        dialog.show();
    }
}
