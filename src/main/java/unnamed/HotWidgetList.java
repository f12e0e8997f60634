/*
 * Holds only the nested Entry type, which pairs a widget kind with the grid size of its
 * recommended card.
 */
package unnamed;

import com.example.raccoon.dialogwidget.app.config.SpanSize;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;

/**
 * The recommended widgets of the home tab.
 */
public final class HotWidgetList {

    /**
     * A recommended widget kind and the size of its card.
     */
    public static final class Entry {
        /**
         * Both fields are final and are set once in the constructor, so an entry never changes
         * after creation.
         */
        public final WidgetTypeEnumPlus widget;
        public final SpanSize spanSize;

        public Entry(WidgetTypeEnumPlus widget, SpanSize spanSize) {
            this.widget = widget;
            this.spanSize = spanSize;
        }
    }
}
