/*
 * Draws a highlight band behind grid cells for each selected range of a MaterialCalendar, from the
 * middle of the start cell to the middle of the end cell, wrapping across rows. Drawing happens
 * only with a CalendarAdapter and a GridLayoutManager, and cell positions come from the year of
 * each range end.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;

import java.util.Calendar;
import java.util.Iterator;

public class RangeHighlightDecoration extends RecyclerView.ItemDecoration {
    public final MaterialCalendar calendar;
    /**
     * Reused on every draw to convert range ends without allocating new calendars.
     */
    public final Calendar startDay = CalendarHelper.newCalendar();
    public final Calendar endDay = CalendarHelper.newCalendar();

    public RangeHighlightDecoration(MaterialCalendar calendar) {
        this.calendar = calendar;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left;
        int right;
        if ((parent.getAdapter() instanceof CalendarAdapter) && (parent.getLayoutManager() instanceof GridLayoutManager)) {
            CalendarAdapter adapter = (CalendarAdapter) parent.getAdapter();
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            Iterator<RangePair<Long, Long>> it = this.calendar.ͷ.getSelectedRanges().iterator();
            while (it.hasNext()) {
                RangePair<Long, Long> range = it.next();
                // Ranges with a missing end are skipped.
                if (range.first != null && range.second != null) {
                    this.startDay.setTimeInMillis(range.first.longValue());
                    this.endDay.setTimeInMillis(range.second.longValue());
                    // Calendar field 1 is YEAR, so each end maps to the position of its year's
                    // cell.
                    int startPosition = adapter.positionOf(this.startDay.get(1));
                    int endPosition = adapter.positionOf(this.endDay.get(1));
                    View startChild = layoutManager.findViewByPosition(startPosition);
                    View endChild = layoutManager.findViewByPosition(endPosition);
                    // Row is position divided by span count: with 3 spans, positions 4 and 8 give
                    // rows 1 and 2.
                    int firstRow = startPosition / layoutManager.getSpanCount();
                    int lastRow = endPosition / layoutManager.getSpanCount();
                    int i = firstRow;
                    // paint one band per grid row covered by the range
                    while (i <= lastRow) {
                        // The first cell of row i sits at spanCount times i; if that cell is not
                        // laid out, the row gets no band.
                        View child = layoutManager.findViewByPosition(layoutManager.getSpanCount() * i);
                        if (child != null) {
                            // The band is shrunk vertically by the top and bottom of the rect
                            // reached through ϣ.
                            int top = child.getTop() + this.calendar.ϣ.insets.rect.top;
                            int bottom = child.getBottom() - this.calendar.ϣ.insets.rect.bottom;
                            // Tracing the 3-span example: row 1 runs from the middle of cell 4 to
                            // the parent's right edge, row 2 from 0 to the middle of cell 8.
                            if (i == firstRow) {
                                left = startChild.getLeft() + (startChild.getWidth() / 2);
                            } else {
                                left = 0;
                            }
                            if (i == lastRow) {
                                right = endChild.getLeft() + (endChild.getWidth() / 2);
                            } else {
                                right = parent.getWidth();
                            }
                            c.drawRect(left, top, right, bottom, this.calendar.ϣ.rangePaint);
                        }
                        i++;
                    }
                }
            }
        }
    }
}
