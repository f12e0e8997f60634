/*
 * Builds the alphabet-sectioned list of installed apps for MultipleAppActivity when subscribed,
 * and emits it once. Each entry from ColorUtils.getInstalledApps becomes an AppInfo with a trimmed
 * label, a package name, a sort key and a section letter. The sort key is made by passing every
 * label character through ColorUtils.toPinyin. Records are sorted with AppSortComparator and then
 * grouped into consecutive AppSection runs. Only onNext is called on the emitter.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ResolveInfo;

import com.jalnezo.comm.widget.global.activity.MultipleAppActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class AppListLoader3 implements ObservableOnSubscribe {
    public final MultipleAppActivity activity;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Activity activity = this.activity;
        Objects.requireNonNull(activity);
        List<ResolveInfo> resolveInfoList = ColorUtils.getInstalledApps(activity);
        ArrayList apps = new ArrayList<>();
        for (ResolveInfo info : resolveInfoList) {
            try {
                // Loading the label and building the record share one try block. An entry whose
                // label fails to load, or whose sort key is empty so that charAt(0) throws, is
                // logged and skipped rather than aborting the whole list.
                String s = info.activityInfo.applicationInfo.loadLabel(activity.getPackageManager()).toString();
                MultipleAppActivity.AppInfo record = new MultipleAppActivity.AppInfo();
                record.appName = s.trim();
                record.packageName = info.activityInfo.applicationInfo.packageName;
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    sb.append(ColorUtils.toPinyin(s.charAt(i)));
                }
                String sortKey = sb.toString();
                record.sortKey = sortKey;
                char firstChar = sortKey.charAt(0);
                // Only uppercase ASCII letters become a section letter; anything else falls into
                // the '#' section. For example, a key starting with "Q" gets 'Q', and one starting
                // with "3" or "q" gets '#'.
                if (firstChar < 'A' || firstChar > 'Z') {
                    firstChar = '#';
                }
                record.letter = firstChar;
                apps.add(record);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Sections are cut wherever the letter changes, so this sort must put records with equal
        // letters next to each other; otherwise one letter would produce several sections.
        Collections.sort(apps, AppSortComparator.INSTANCE);
        // A space never equals a record's letter, which is always A–Z or '#', so the first record
        // always opens a new section.
        char lastLetter = ' ';
        ArrayList allSections = new ArrayList<>();
        ArrayList<MultipleAppActivity.AppInfo> sectionApps = new ArrayList<>();
        for (MultipleAppActivity.AppInfo app : (ArrayList<MultipleAppActivity.AppInfo>) apps) {
            char myLetter = app.letter;
            if (myLetter != lastLetter) {
                // Each section gets a fresh list that its AppSection holds by reference, so later
                // records with the same letter are appended straight into that section.
                sectionApps = new ArrayList<>();
                sectionApps.add(app);
                MultipleAppActivity.AppSection section = new MultipleAppActivity.AppSection();
                section.letter = app.letter;
                section.apps = sectionApps;
                allSections.add(section);
                lastLetter = myLetter;
                continue;
            }
            sectionApps.add(app);
        }
        // If no records were built, the emitted section list is empty.
        emitter.onNext(allSections);
    }

    public AppListLoader3(MultipleAppActivity activity) {
        this.activity = activity;
    }
}
