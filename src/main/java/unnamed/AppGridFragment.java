/*
 * Shows the selected apps as a four-column grid whose entries are built in the background by
 * AsyncListUtil. setupViews reads the cell size, icon shape and icon pack from widgetInfo. It then
 * wires a GridLayoutManager, an AsyncListUtil fed by AppLoader and reporting through ListCallback,
 * and the adapter that reads items from it. AppLoader.refreshData builds the ordered app list and
 * icon map, and fillData later reads them by index and package. ListCallback turns each load into
 * an adapter notification and gives the visible range; scrolling asks for a new range, and tapping
 * the top layout closes the task.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnezo.widget.app.box.GridAppBoxWidget;
import com.jalnezo.widget.app.box.databinding.AppwidgetAppBoxTailGridDetailBinding;
import com.jalnezo.widget.app.box.databinding.AppwidgetAppBoxTailGridDetailItemBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Full-screen grid of chosen apps, loaded tile by tile through AsyncListUtil with 4 columns.
 */
public class AppGridFragment extends BindingFragment2<AppwidgetAppBoxTailGridDetailBinding> implements View.OnClickListener {
    @Override
    public void setupViews() {
        // Nothing is wired unless both the activity and the context exist, so a call made while
        // detached leaves the grid empty.
        if (getActivity() != null) {
            if (getContext() != null) {
                getActivity().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // The "progress_1" setting (0 if absent) is read in dp and converted to pixels;
                // fillData uses it as the size of every shaped icon.
                cellSize = ColorUtils.dpToPx(getContext(), widgetInfo.getWithDefault("progress_1", int.class, 0).intValue());
                tint = AppShapeFeature.getAppShape(widgetInfo);
                filterKey = AppIconPackFeature.getAppIconPack(widgetInfo);
                layoutManager = new GridLayoutManager(getContext(), 4);
                binding.recyclerView.setLayoutManager(layoutManager);
                // Items are loaded in tiles of 4. pagedList must exist before the adapter is
                // attached, because getItemCount reads it.
                pagedList = new AsyncListUtil<>(AppEntry.class, 4 ,
                        new AppLoader(), new ListCallback());
                appAdapter = new AppAdapter();
                binding.recyclerView.setAdapter(appAdapter);
                binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // Each scroll makes AsyncListUtil ask getItemRangeInto for the visible
                        // positions and load any tiles not yet filled.
                        pagedList.onRangeChanged();
                    }
                });
                binding.topLayout.setOnClickListener(this);
            }

        }
    }

    /**
     * Assigned once, to 0, in the static block below.
     */
    public static final int DEFAULT_FLAG;
    public int cellSize;
    /**
     * Shape value passed to createShapedIcon for each icon.
     */
    public String tint;
    /**
     * Icon pack key handed to AppIconLoader.loadIcons in refreshData.
     */
    public String filterKey;
    public AppAdapter appAdapter;
    public GridLayoutManager layoutManager;
    public AsyncListUtil<AppEntry> pagedList;

    @Override
    public void onClick(View v) {
        if (v == binding.topLayout) {
            if (getActivity() != null) {
                // Finishes the activity and also removes its task from the recents list.
                getActivity().finishAndRemoveTask();
            }
        }
    }

    static {
        DEFAULT_FLAG = 0;
    }

    public class AppAdapter extends RecyclerView.Adapter {
        public final AppGridFragment fragment = AppGridFragment.this;
            @Override
            public int getItemCount() {
                // This is the count AsyncListUtil received from the last refreshData.
                return pagedList.getItemCount();
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                BindingViewHolder<AppwidgetAppBoxTailGridDetailItemBinding> viewHolder;
                viewHolder = (BindingViewHolder<AppwidgetAppBoxTailGridDetailItemBinding>) holder;
                // getItem returns null while the tile holding this position is still loading; the
                // row is then left as it is and bound again when onItemLoaded fires.
                AppEntry entry = pagedList.getItem(position);
                if (entry != null) {
                    viewHolder.binding.appIconImg.setImageBitmap(entry.icon);
                    viewHolder.binding.appNameTv.setText(entry.label);
                    viewHolder.binding.getRoot().setOnClickListener(new LaunchAndFinishClickListener(this, entry));
                }
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                // The layout is inflated without a parent, so the item root gets no layout params
                // from the grid at inflation time.
                AppwidgetAppBoxTailGridDetailItemBinding viewBinding = AppwidgetAppBoxTailGridDetailItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
                return new BindingViewHolder<>(viewBinding);
            }
        }

    public class ListCallback extends AsyncListUtil.ViewCallback {
        @Override
        public void onItemLoaded(int position) {
            // Redraws only the position whose entry has just arrived from fillData.
            appAdapter.notifyItemChanged(position);
        }

        @Override
        public void onDataRefresh() {
            // Redraws everything once refreshData has produced a new count.
            appAdapter.notifyDataSetChanged();
        }

        @Override
        public void getItemRangeInto(int[] outRange) {
            // The grid's first and last visible positions decide which tiles AsyncListUtil loads
            // and keeps.
            outRange[0] = layoutManager.findFirstVisibleItemPosition();
            outRange[1] = layoutManager.findLastVisibleItemPosition();
        }
    }

    public class AppLoader extends AsyncListUtil.DataCallback<AppEntry> {
        /**
         * Apps in grid order, indexed by AsyncListUtil position and replaced by every refreshData.
         */
        public List<ResolveInfo> apps;
        /**
         * Icons keyed by package name, built from the same list as apps.
         */
        public Map<String, AppIconLoader.IconEntry> appInfoMap;

        @Override
        public void fillData(AppEntry[] objectList, int offset, int length) {
            // Fills tile slots 0 to length-1 from apps[offset..offset+length-1]. A slot whose
            // lookup or icon build throws, for example a package missing from appInfoMap, stays
            // null and is skipped when bound.
            for(int index = 0; index < length; ++index) {
                try {
                    String packageName = this.apps.get(index + offset).activityInfo.packageName;
                    AppIconLoader.IconEntry iconEntry = this.appInfoMap.get(packageName);
                    Bitmap icon = GridAppBoxWidget.createShapedIcon(getContext(), iconEntry.getIcon(), tint, cellSize, 64);
                    String appName = ColorUtils.getAppLabel(AppGridFragment.this.getContext(), packageName);
                    AppEntry entry = new AppEntry(appName, packageName, icon);
                    objectList[index] = entry;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        public int refreshData() {
            AppGridFragment fragment = AppGridFragment.this;
            Context context = getContext();
            List<String> selectedPackages = PickAppFeature.loadSelectedApps(fragment.widgetInfo);
            // With no selection the list is empty, so the grid reports 0 items.
            if (selectedPackages.isEmpty()) {
                this.apps = new ArrayList();
            } else {
                List installedApps = (List) ColorUtils.getInstalledApps(context);
                ArrayList matchedApps = new ArrayList();
                Iterator iterator = installedApps.iterator();

                // Keeps only those installed entries whose package is among the selected ones.
                while(iterator.hasNext()) {
                    ResolveInfo info = (ResolveInfo)iterator.next();
                    if (selectedPackages.contains(info.activityInfo.packageName)) {
                        matchedApps.add(info);
                    }
                }

                // The matched apps are ordered with a comparator built from the selected package
                // list.
                Collections.sort(matchedApps, new PackageOrderComparator2(selectedPackages));
                int columnCount = AppColumnStore.getColumns(fragment.widgetInfo);
                int page = AppRowStore.getRows(fragment.widgetInfo);

                // Skips the first rows × columns − 1 apps, clamped to 0..size. With 3 columns, 2
                // rows and 10 matches the start is 5, leaving 5 apps. With 0 rows the start −1
                // becomes 0, and a start past the size gives an empty list.
                this.apps = matchedApps.subList(Math.max(0, Math.min(page * columnCount - 1, matchedApps.size())), matchedApps.size());
            }

            // Icons are loaded for exactly the apps in the list so fillData can look them up by
            // package.
            AppIconLoader iconLoader = new AppIconLoader(AppGridFragment.this.getContext());
            this.appInfoMap = iconLoader.loadIcons(AppGridFragment.this.filterKey, this.apps);
            // The size becomes the number of positions the grid shows.
            return this.apps.size();
        }


    }

}
