/*
 * Builds, on subscription, the sectioned list of installed apps for the music app picker and emits
 * it. Apps are filtered case-insensitively by the activity's query against label and package name,
 * highlighted with the accent color, sorted, then split into sections by the first character of
 * their pinyin sort key. With an empty query, a section of media-button receivers is put first.
 * The activity's emptySection, when non-null, goes last.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.activity.MusicAppActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class AppSearchSubscriber implements ObservableOnSubscribe {
    public final MusicAppActivity activity;
    
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // The keyword is lower-cased once, so each label and package name is lower-cased before
        // comparing.
        String keyword = activity.query.toLowerCase(Locale.ROOT);
        List<ResolveInfo> resolveInfos = ColorUtils.getInstalledApps(activity);
        ArrayList<MusicAppActivity.AppInfo> appInfos;
        {
            appInfos = new ArrayList<>();
            int color = KeyboardUtils.getThemeColor(activity, R.attr.colorAccent);
            for (ResolveInfo resolveInfo : resolveInfos) {
                String name = resolveInfo.activityInfo.applicationInfo.loadLabel(activity.getPackageManager()).toString();
                String packageName = resolveInfo.activityInfo.applicationInfo.packageName;
                // An empty keyword keeps every app; otherwise an app stays if its label or package
                // name contains the keyword.
                if (!TextUtils.isEmpty(keyword) && !name.toLowerCase().contains(keyword) && !packageName.toLowerCase(Locale.ROOT).contains(keyword)) {
                    continue;
                }
                MusicAppActivity.AppInfo appInfo = new MusicAppActivity.AppInfo();
                appInfo.appName = KeyboardUtils.highlightText(name, keyword, color);
                appInfo.packageName = KeyboardUtils.highlightText(packageName, keyword, color);
                appInfo.sortKey = ColorUtils.toPinyin(name);
                // charAt(0) needs a non-empty sort key. Only uppercase A to Z count as letters, so
                // a first character such as '3' or 'a' files the app under '#'.
                char firstLetter = appInfo.sortKey.charAt(0);
                // 如果是非字母，则全部归为#
                appInfo.letter = firstLetter < 'A' || firstLetter > 'Z' ? '#' : firstLetter;
                appInfos.add(appInfo);
            }
        }
        // Sections below are cut from runs of equal letters, so the comparator must keep apps with
        // the same letter next to each other, or one letter would yield several sections.
        Collections.sort(appInfos, MusicItemComparator.INSTANCE);
        ArrayList<MusicAppActivity.AppSection> appGroups = new ArrayList<>();
        // 依据字母将应用进行分组
        char currentChar = ' ';
        ArrayList<MusicAppActivity.AppInfo> lastList = new ArrayList<>();
        // currentChar starts as a space, which never equals a letter (always A to Z or '#'), so
        // the first app always opens a section.
        for (MusicAppActivity.AppInfo musicAppInfo : appInfos) {
            final char nextChar = musicAppInfo.letter;
            // 字母有变化，开始新的分组
            if (nextChar != currentChar) {
                lastList = new ArrayList<>();
                // 列表中加入数据
                lastList.add(musicAppInfo);
                MusicAppActivity.AppSection appGroup = new MusicAppActivity.AppSection();
                appGroup.letter = musicAppInfo.letter;
                appGroup.apps = lastList;
                appGroups.add(appGroup);
                // 当前字母更新
                currentChar = nextChar;
            } else {
                lastList.add(musicAppInfo);
            }
        }
        MusicAppActivity.AppSection musicApps = null;
        // 没有搜索词
        if (TextUtils.isEmpty(keyword)) {
            // 查询支持音乐控制的应用
            Intent buttonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
            List<ResolveInfo> broadcastReceivers = activity.getPackageManager().queryBroadcastReceivers(
                    buttonIntent, PackageManager.GET_META_DATA);
            // The loop walks backwards so remove(i) leaves the indices of unvisited entries valid;
            // it also means the last receiver seen for a package is the one kept.
            HashSet<String> packages = new HashSet<>();
            // 删除重复的及需隐藏的
            for (int i = broadcastReceivers.size() - 1; i >= 0; i--) {
                ResolveInfo item = broadcastReceivers.get(i);
                String packageName = item.activityInfo.applicationInfo.packageName;
                if (packages.contains(packageName) || MusicAppActivity.hiddenPackages.contains(packageName)) {
                    broadcastReceivers.remove(i);
                    continue;
                }
                packages.add(packageName);
            }
            // 转化成AppInfo
            if (broadcastReceivers.size() > 0) {
                ArrayList<MusicAppActivity.AppInfo> musicAppInfos = new ArrayList<>();
                for (ResolveInfo resolveInfo : broadcastReceivers) {
                    String name = resolveInfo.activityInfo.applicationInfo.loadLabel(activity.getPackageManager()).toString();
                    String packageName = resolveInfo.activityInfo.applicationInfo.packageName;
                    // Entries in this section keep plain names without highlighting, get no letter
                    // and stay in receiver order.
                    MusicAppActivity.AppInfo appInfo = new MusicAppActivity.AppInfo();
                    appInfo.appName = name;
                    appInfo.packageName = packageName;
                    appInfo.sortKey = ColorUtils.toPinyin(name);
                    musicAppInfos.add(appInfo);
                }
                musicApps = new MusicAppActivity.AppSection();
                musicApps.letter = '音';
                musicApps.apps = musicAppInfos;
            }
        }
        // 把“音”插入到首位
        if (musicApps != null) {
            // Index 0 puts the music section ahead of all letter sections.
            appGroups.add(0, musicApps);
        }
        MusicAppActivity.AppSection emptyApps = activity.emptySection();
        if (emptyApps != null) {
            appGroups.add(emptyApps);
        }
        emitter.onNext(appGroups);
    }
    
    public AppSearchSubscriber(MusicAppActivity activity) {
        this.activity = activity;
    }
}
