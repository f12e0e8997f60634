/*
 * search trims the keyword, records it in history, then gathers every WidgetTypeEnumPlus kind,
 * plus the MiuiWidgetEnum kinds when DeviceFeatureChecker allows them. It keeps kinds whose
 * PurchaseItem config exists, is enabled and matches, and publishes them grouped by category.
 * search runs on the calling thread and publishes with setValue, so it must be called on the main
 * thread. The history methods run on BaseApplication's background thread and publish with
 * postValue.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.dalsatec.core.BaseApplication;
import com.example.raccoon.dialogwidget.app.config.MiuiWidgetEnum;
import com.example.raccoon.dialogwidget.app.config.WidgetGroupEnum;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.jalnezo.comm.widget.global.db.AppDatabase;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Searches the catalogue by a kind's name, tag or search id, grouped by category, and keeps the
 * search history (newest first).
 */
public class WidgetTypeSearchViewModel extends BaseViewModel {

    public final MutableLiveData<List<WidgetGroupConfig>> results = new MutableLiveData<>();

    public final MutableLiveData<String[]> history = new MutableLiveData<>();

    public void search(String keyword) {
        keyword = keyword.trim();
        if (keyword.isEmpty()) {
            // A blank keyword clears results to null rather than to an empty list, and it is never
            // written to history.
            results.setValue(null);
            return;
        }
        // The history write is posted to the background, so it may finish after results are
        // already published; history itself is not republished here.
        addHistory(keyword);
        // Copying into a new list lets the MIUI kinds be appended without changing the list getAll
        // returned.
        List<WidgetData> all = new ArrayList<>(WidgetTypeEnumPlus.getAll());
        if (DeviceFeatureChecker.isSupported()) {
            all.addAll(MiuiWidgetEnum.getAll());
        }
        // A LinkedHashMap keeps categories in the order their first matching kind appears in the
        // catalogue, so result order follows catalogue order.
        Map<WidgetGroupEnum, List<AbstractHolder>> groups = new LinkedHashMap<>();
        for (WidgetData widget : all) {
            PurchaseItem config = AppWidgetCenter.instance.findConfigByClass(widget.getWidgetClass());
            // A kind with no config, or with a disabled one, is left out even when its name
            // matches.
            if (config == null || !config.enabled || !matches(config, keyword)) {
                continue;
            }
            // Kinds come only from the two enums gathered above, which is what makes the cast in
            // the else branch hold.
            WidgetGroupEnum group = widget instanceof WidgetTypeEnumPlus
                    ? ((WidgetTypeEnumPlus) widget).getGroup() : ((MiuiWidgetEnum) widget).getGroup();
            List<AbstractHolder> children = groups.get(group);
            if (children == null) {
                children = new ArrayList<>();
                groups.put(group, children);
            }
            children.add(new ListItem(widget));
        }
        List<WidgetGroupConfig> found = new ArrayList<>();
        for (Map.Entry<WidgetGroupEnum, List<AbstractHolder>> entry : groups.entrySet()) {
            found.add(new WidgetGroupConfig(entry.getKey(), entry.getValue(), false));
        }
        results.setValue(found);
    }

    /**
     * The name match ignores case and accepts a substring, so "clo" finds "Clock". The search id
     * and the tags must equal the keyword exactly and with the same case, so search id 12 matches
     * "12" but not "1".
     */
    public static boolean matches(PurchaseItem config, String keyword) {
        if (config.widgetName != null && config.widgetName.toLowerCase().contains(keyword.toLowerCase())) {
            return true;
        }
        if (String.valueOf(config.searchId).equals(keyword)) {
            return true;
        }
        if (config.tags != null) {
            for (String tag : config.tags) {
                if (keyword.equals(tag)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void loadHistory() {
        BaseApplication.postToBackground(() -> {
            List<DownloadRecord> records = AppDatabase.getInstance().getWidgetSearchHistoryDao().getAll();
            List<String> words = new ArrayList<>();
            // Duplicate names keep only their first occurrence and null names are skipped, so the
            // order getAll returns decides the order shown.
            for (DownloadRecord record : records) {
                String word = record.name;
                if (word != null && !words.contains(word)) {
                    words.add(word);
                }
            }
            history.postValue(words.toArray(new String[0]));
        }, 0L);
    }

    public void addHistory(String keyword) {
        BaseApplication.postToBackground(() -> {
            WidgetItemDao dao = AppDatabase.getInstance().getWidgetSearchHistoryDao();
            // Every earlier record with the same name is deleted before a new one is inserted with
            // the current time, so repeating a keyword moves it instead of duplicating it.
            for (DownloadRecord record : dao.getAll()) {
                if (keyword.equals(record.name)) {
                    dao.delete(record);
                }
            }
            DownloadRecord record = new DownloadRecord();
            record.name = keyword;
            record.endTime = System.currentTimeMillis();
            dao.insert(record);
        }, 0L);
    }

    public void clearHistory() {
        BaseApplication.postToBackground(() -> {
            AppDatabase.getInstance().getWidgetSearchHistoryDao().deleteAll();
            // After deletion the history is published as an empty array, not null, so observers
            // need no null check.
            history.postValue(new String[0]);
        }, 0L);
    }
}
