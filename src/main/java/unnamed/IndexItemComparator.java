/*
 * Stateless, with one shared instance in BY_LETTER.
 */
package unnamed;

import com.jalnezo.comm.widget.global.activity.QuickStartActivity;

import java.util.Comparator;

/**
 * Orders the Alipay mini apps of the picker by index letter, then by pinyin label.
 */
public final class IndexItemComparator implements Comparator<QuickStartActivity.IndexItem> {
    public static final IndexItemComparator BY_LETTER = new IndexItemComparator();

    @Override
    public int compare(QuickStartActivity.IndexItem first, QuickStartActivity.IndexItem second) {
        // Letters compare as primitive values, so 'A' (65) sorts before 'B' (66); equal letters
        // fall through to the label order.
        if (first.letter != second.letter) {
            return first.letter < second.letter ? -1 : 1;
        }
        return first.label.compareTo(second.label);
    }
}
