/*
 * Searches the active widgets for a keyword and publishes the matches as LiveData. search walks
 * the ids from ActiveWidgetIds in reverse and resolves each through AppWidgetCenter. It wraps each
 * widget in a KeywordMatch that records where the keyword occurs in its name. A widget is kept if
 * its name holds the keyword regardless of case, if the keyword parses to its id, or if an alias
 * equals the keyword exactly.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import android.text.TextUtils;

import com.example.raccoon.dialogwidget.app.config.AppWidgetConfig;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import java.util.ArrayList;
import java.util.List;

public class WidgetSearchViewModel extends BaseViewModel {
    /**
     * Null means no active search, as set for an empty keyword; an empty list means a search found
     * nothing.
     */
    public MutableLiveData<List<KeywordMatch>> results = new MutableLiveData<>(null);

    public static class KeywordMatch {
        public String keyword;
        public PendingTask info;
        public List<Integer> indexes = new ArrayList<>();

        /**
         * Requires a non-empty keyword, which search ensures before building any match.
         */
        public KeywordMatch(String keyword, PendingTask info) {
            this.keyword = keyword;
            this.info = info;
            int kLength = keyword.length();
            List<Integer> foundIndexes = new ArrayList<>();
            PurchaseItem callback = info.callback;
            // Collect the start position of every occurrence of the keyword in the title
            int index = 0;
            // Example: for the name "Clock clock" and the keyword "clock", the hits are 0 and then
            // 6, index moves to 5 and then 11, and the next lookup gives -1, so indexes is [0, 6].
            while (true) {
                int startIndex = callback.widgetName.toLowerCase().indexOf(keyword.toLowerCase(), index);
                // indexOf returns -1 when there are no more hits, which is below index and ends
                // the loop.
                if (startIndex < index) break;
                foundIndexes.add(startIndex);
                index = startIndex + kLength;
            }
            // index is above zero only after at least one hit, so a name without the keyword keeps
            // the empty list.
            if (index > 0) indexes = foundIndexes;
        }
    }

    public void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            results.setValue(null);
            return;
        }
        ArrayList<KeywordMatch> r = new ArrayList<>();
        ArrayList<AppWidgetConfig.IntWrapper> ids = (ArrayList<AppWidgetConfig.IntWrapper>) ActiveWidgetIds.getAll();
        // Walking from last to first gives results in the reverse of the stored order.
        for (int i = ids.size() - 1; i >= 0; --i) {
            AppWidgetConfig.IntWrapper id = ids.get(i);
            KeywordMatch w;
            PendingTask info;
            // A null boxedNumber means the widget is looked up by the plain id alone; otherwise
            // both values go to getOrBindWidget.
            if (id.boxedNumber == null) {
                info = AppWidgetCenter.instance.getWidget(id.number);
                w = new KeywordMatch(keyword, info);
            } else {
                w = new KeywordMatch(keyword, info = AppWidgetCenter.instance.getOrBindWidget(id.number, id.boxedNumber));
            }
            // Match on the title, then the numeric id, then the aliases
            PurchaseItem callback = info.callback;
            if (callback.widgetName.toLowerCase().contains(keyword.toLowerCase())) {
                r.add(w);
            } else {
                try {
                    // A non-numeric keyword makes parseInt throw, which is ignored so the check
                    // moves on to the aliases; an id match skips them.
                    if (Integer.parseInt(keyword) == callback.widgetId) {
                        r.add(w);
                        continue;
                    }
                } catch (Exception ignore) {
                }
                String[] aliases = callback.tags;
                if (aliases != null) {
                    for (String alias : aliases) {
                        // Unlike the title check, alias matching is case-sensitive; break keeps a
                        // widget from being added twice.
                        if (alias.equals(keyword)) {
                            r.add(w);
                            break;
                        }
                    }
                }
            }
        }
        // LiveData.setValue must run on the main thread, so search must be called there.
        results.setValue(r);
    }
}
