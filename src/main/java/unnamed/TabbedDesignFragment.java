/*
 * Base for widget design screens that show settings editors grouped into pager tabs. A subclass's
 * addTabs creates TabBuilders, adds SettingsEditor items and calls build, which appends one
 * WidgetDesignFragment per non-empty tab to tabs. initViews reads the widget id, key and extras
 * from the arguments, loads the widget's options into the activity-scoped SettingsObserverBase and
 * observes it with WidgetSaveCallback. It then builds the tabs, wires the pager and tab strip, and
 * selects a starting tab; onResume reloads the options for the same key.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.jalnezo.comm.widget.global.databinding.CommWidgetDesignDefaultBinding;
import com.jalnezo.comm.widget.global.databinding.CommWidgetTabDesignWidgetLayoutBinding;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import java.util.ArrayList;
import java.util.List;

public abstract class TabbedDesignFragment extends BaseBindingFragment<CommWidgetDesignDefaultBinding> {

    /**
     * Filled only by TabBuilder.build during addTabs; its order is the pager and tab order.
     */
    public final List<WidgetDesignFragment> tabs = new ArrayList<>();

    /**
     * Stays -1 when there are no arguments or they lack "_system_widget_id".
     */
    public int systemWidgetId = -1;

    @Override
    public void onResume() {
        super.onResume();
        SettingsObserverBase b = activityViewModel(SettingsObserverBase.class);
        // Each resume replaces the shared settings with a fresh read of the stored options for
        // key.
        JsonBundle nd = AppWidgetCenter.instance.getWidgetOptions(key);
        b.settingsData.setValue(nd);
    }

    /**
     * Returns the current shared settings, which are null until initViews, onResume or onReady
     * sets a value.
     */
    public JsonBundle getConfig() {
        SettingsObserverBase b = activityViewModel(SettingsObserverBase.class);
        return b.settingsData.getValue();
    }

    @Override
    public void initViews() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            systemWidgetId = arguments.getInt("_system_widget_id", -1);
            key = arguments.getString("_serial_id");
            // When arguments are absent, this.arguments keeps whatever value it already held before the
            // check_tab_name lookup.
            this.arguments = new JsonBundle(arguments.getString("_extra"));
        }
        // key and systemWidgetId must be set before addTabs runs, because each TabBuilder copies
        // them when it is constructed.
        SettingsObserverBase b = activityViewModel(SettingsObserverBase.class);
        b.settingsData.setValue(AppWidgetCenter.instance.getWidgetOptions(key));
        b.settingsData.observe(getViewLifecycleOwner(), new WidgetSaveCallback(this));
        addTabs();
        TabsPagerAdapter t = new TabsPagerAdapter(getChildFragmentManager(), tabs);
        binding.viewPager.setAdapter(t);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // A missing "check_tab_name" yields null, which matches no title.
        String checkTabTitle = this.arguments.getWithDefault("check_tab_name", String.class, null);
        LogUtils.logWithStack("SDKDefaultDesignFragment", Log.DEBUG, "checkTabTitle=" + checkTabTitle);
        // A tab index saved by restoreState takes precedence over the title match.
        int checkPos = savedState.getInt("tab_index", -1);
        for (int i = 0; i < tabs.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab == null) {
                // 以防万一如果位置为空就终止循环
                break;
            }
            Drawable icon = tabs.get(i).icon;
            CharSequence title = tabs.get(i).title;
            // Only the first matching title counts, and only when no index was saved; e.g. with
            // tabs [Background, Font], "Font" requested and no saved index, checkPos becomes 1.
            if (title.equals(checkTabTitle)) {
                if (checkPos == -1) {
                    checkPos = i;
                }
            }
            CommWidgetTabDesignWidgetLayoutBinding b1 = CommWidgetTabDesignWidgetLayoutBinding.inflate(getLayoutInflater());
            b1.icon.setImageDrawable(icon);
            b1.title.setText(title);
            tab.setCustomView(b1.getRoot());
        }
        LogUtils.logWithStack("SDKDefaultDesignFragment", Log.DEBUG, "checkPos=" + checkPos);
        if (checkPos != -1) {
            // The tab is selected 500 ms later through SelectTabRunnable, not immediately.
            binding.tabLayout.postDelayed(new SelectTabRunnable(this, checkPos), 500L);
        }
        // With a single tab, the tab strip is hidden.
        if (binding.tabLayout.getTabCount() < 2) {
            binding.tabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void restoreState(Bundle savedState) {
        // Stores the visible page under "tab_index", the key that initViews reads back.
        savedState.putInt("tab_index", binding.viewPager.getCurrentItem());
        LogUtils.logWithStack("SDKDefaultDesignFragment", Log.DEBUG, "tabIndex=" + binding.viewPager.getCurrentItem());
    }

    /**
     * Same as createTabWithTitle, except that the title is resolved from a string resource.
     */
    public final TabBuilder createTab(int icon, int title) {
        TabBuilder u = new TabBuilder(this);
        u.setIcon(icon);
        String string = getString(title);
        u.tab.title = string;
        return u;
    }

    public final TabBuilder createTabWithTitle(int drawableRes, CharSequence title) {
        TabBuilder u = new TabBuilder(this);
        u.setIcon(drawableRes);
        u.tab.title = title;
        return u;
    }

    public abstract void addTabs();

    /**
     * Adds one feature built with (isVip, visible) to the tab and builds the tab.
     */
    public static void addTab(boolean isVip, boolean visible, TabBuilder tab, Class<? extends SettingsEditor> featureClass) {
        // The feature class needs a public (boolean, boolean) constructor. If reflection fails,
        // the error is printed and build still runs, so the tab is added only if it already held
        // items.
        try {
            tab.addItem(featureClass.getConstructor(boolean.class, boolean.class).newInstance(isVip, visible));
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
        tab.build();
    }

    @Override
    public void onReady() {
        SettingsObserverBase b = activityViewModel(SettingsObserverBase.class);
        // Resets the shared settings to an empty bundle.
        b.settingsData.setValue(new JsonBundle());
    }

    /**
     * Collects the editors for one tab; the tab's WidgetDesignFragment is created up front so its
     * icon and title can be set before build.
     */
    public class TabBuilder {
        public List<SettingsEditor> items;
        public WidgetDesignFragment tab;

        public TabBuilder(TabbedDesignFragment fragment) {
            items = new ArrayList<>();
            tab = new WidgetDesignFragment();
            WidgetDesignFragment c = tab;
            // Copies the id and key at this moment, so later changes to the fragment's fields do
            // not reach this tab.
            c.currentPage = fragment;
            c.tabIndex = fragment.systemWidgetId;
            c.widgetKey = fragment.key;
        }

        public TabBuilder addItem(SettingsEditor e) {
            if (Build.VERSION.SDK_INT >= 31) {
                if (e instanceof BgRadiusFeature) {
                }
            }
            items.add(e);
            return this;
        }

        /**
         * Needs a public no-argument constructor; on failure the stack trace is printed, nothing
         * is added, and chaining continues.
         */
        public TabBuilder addItemType(Class<? extends SettingsEditor> cls) {
            try {
                addItem(cls.newInstance());
            } catch (IllegalAccessException | java.lang.InstantiationException e) {
                e.printStackTrace();
            }
            return this;
        }

        public void build() {
            // A tab with no items is dropped without being added to tabs.
            if (items.size() <= 0) {
                return;
            }
            WidgetDesignFragment c = tab;
            // Items added after build are not in this array.
            SettingsEditor[] us = c.tabs = items.toArray(new SettingsEditor[0]);
            for (int i = 0; i < us.length; i++) {
                // Each editor's owner is set to its tab fragment; editors read values such as
                // tabIndex through it, as EditQuadrantClickListener does.
                c.tabs[i].owner = c;
            }
            tabs.add(tab);
        }

        /**
         * Unlike addItemType, appends straight to items without going through addItem.
         */
        public TabBuilder addNewItem(Class<? extends SettingsEditor> e) {
            try {
                SettingsEditor u = e.newInstance();
                items.add(u);
            } catch (IllegalAccessException | java.lang.InstantiationException e1) {
                e1.printStackTrace();
            }
            return this;
        }

        public TabBuilder setIcon(int res) {
            // Needs the fragment to be attached, because the drawable is resolved through
            // getContext.
            Drawable drawable = getContext().getResources().getDrawable(res, null);
            tab.icon = drawable;
            return this;
        }
    }
}
