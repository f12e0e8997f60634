/*
 * Builds a sectioned, searchable list of installed apps and hands it to an RxJava emitter. Each
 * app is kept when the activity's search query is empty or appears in its label or package name.
 * Kept apps get both texts highlighted in the theme accent colour, plus a sort key and initial
 * letter taken from the label. The entries are sorted with AppListComparator and grouped into
 * sections of equal initials. The activity's getLastSection result is then put in front and its
 * getFirstSection result at the end, when present. The list is emitted with one onNext call, and
 * onComplete is never called here.
 */
package unnamed;

import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.activity.AppListActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class AppListLoader2 implements ObservableOnSubscribe {

    public final AppListActivity activity;

    public AppListLoader2(AppListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        final AppListActivity c = activity;
        String keyword = c.searchQuery.toLowerCase(Locale.ROOT);
        List<ResolveInfo> query = ColorUtils.getInstalledApps(c);
        ArrayList<AppListActivity.AppEntry> list = new ArrayList<>();
        final int accent = KeyboardUtils.getThemeColor(c, R.attr.colorAccent);
        final Iterator it = query.iterator();
        while (it.hasNext()) {
            ResolveInfo ri = (ResolveInfo) it.next();
            String label = ri.activityInfo.applicationInfo.loadLabel(c.getPackageManager()).toString();
            String pkg = ri.activityInfo.applicationInfo.packageName;
            // An app is skipped only when the keyword is non-empty and found in neither the label
            // nor the package name. For example, keyword "cam" keeps an app labelled "Camera"
            // whatever its package, and an empty query keeps every app.
            if (!TextUtils.isEmpty(keyword) && !label.toLowerCase().contains(keyword)) {
                if (!pkg.toLowerCase(Locale.ROOT).contains(keyword)) {
                    continue;
                }
            }
            AppListActivity.AppEntry entry = new AppListActivity.AppEntry();
            entry.label = KeyboardUtils.highlightText(label, keyword, accent);
            entry.packageName = KeyboardUtils.highlightText(pkg, keyword, accent);
            entry.sortKey = ColorUtils.toPinyin(label);
            // charAt(0) needs toPinyin to return a non-empty string, because an empty one would
            // throw StringIndexOutOfBoundsException.
            char c3 = entry.sortKey.charAt(0);
            // Any first character outside 'A' to 'Z', such as a digit or a lowercase letter, puts
            // the app under '#'.
            if (c3 < 'A' || c3 > 'Z') {
                c3 = '#';
            }
            entry.initial = c3;
            list.add(entry);
        }
        // Sorting must come first because the loop below opens a section only when the initial
        // changes. Unsorted input would split one letter into several sections.
        Collections.sort(list, AppListComparator.INSTANCE);
        ArrayList sections = new ArrayList();
        // A space never equals an initial, which is always 'A' to 'Z' or '#', so the first entry
        // always opens a section.
        char lastInitial = ' ';
        ArrayList<AppListActivity.AppEntry> currentSection = new ArrayList<>();
        for (final AppListActivity.AppEntry app : list) {
            if (app.initial != lastInitial) {
                lastInitial = app.initial;
                //添加新的section
                currentSection = new ArrayList<>();
                currentSection.add(app);
                AppListActivity.AppSection section = new AppListActivity.AppSection();
                section.letter = app.initial;
                section.apps = currentSection;
                sections.add(section);
            } else {
                currentSection.add(app);
            }
        }
        AppListActivity.AppSection lastSection = activity.getLastSection();
        if (lastSection != null) {
            sections.add(0, lastSection);
        }
        AppListActivity.AppSection firstSection = activity.getFirstSection();
        if (firstSection != null) {
            sections.add(firstSection);
        }
        // This runs even when nothing matched, and then the list holds only the extra sections, if
        // any.
        emitter.onNext(sections);
    }
}
