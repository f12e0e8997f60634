/*
 * Loads the launcher apps into the activity's list on an Rx subscription, showing only the apps
 * already in selectedApps unless that set is empty. It then defaults the selection to everything
 * it loaded and sorts the list with AppOrderComparator. Results reach callers only through the
 * activity's appItems and selectedApps, since the emitter gets onComplete and no items.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import com.jalnezo.comm.widget.global.activity.SortMultipleAppActivity;

import java.util.ArrayList;
import java.util.Collections;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class AppListLoader implements ObservableOnSubscribe {
    public final SortMultipleAppActivity activity;

    public AppListLoader(SortMultipleAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // 获取应用列表
        for (ResolveInfo info : (ArrayList<ResolveInfo>) (ArrayList) StringUtils.queryApps(activity)) {
            try {
                String packageName = info.activityInfo.applicationInfo.packageName;
                // An empty selectedApps means nothing has been chosen yet, so every app passes;
                // otherwise only the chosen packages are added.
                if (activity.selectedApps.isEmpty() || activity.selectedApps.contains(packageName)) {
                    String label = info.activityInfo.applicationInfo.loadLabel(activity.getPackageManager()).toString();
                    PackageManager packageManager = activity.getPackageManager();
                    Drawable icon;
                    try {
                        icon = packageManager.getApplicationIcon(packageManager.getApplicationInfo(packageName, 128));
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        // A missing package still yields an item, just with a null icon.
                        icon = null;
                    }
                    activity.appItems.add(activity.new AppItem(label, icon, packageName));
                }
            } catch (Exception e) {
                // Any other failure for one entry is logged and only that entry is skipped, so the
                // rest of the list still loads.
                e.printStackTrace();
            }
        }

        // This runs after the loop on purpose: the set must still be empty while filtering so that
        // all apps pass first.
        if (activity.selectedApps.isEmpty()) {
            // 默认首次打开就全选
            for (SortMultipleAppActivity.AppItem item : activity.appItems) {
                activity.selectedApps.add(item.packageName);
            }
        }
        // 对应用列表进行排序
        Collections.sort(activity.appItems, new AppOrderComparator(activity));
        // Completion is the only signal, so subscribers must read activity.appItems after it.
        emitter.onComplete();
    }
}
