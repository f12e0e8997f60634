/*
 * Reacts to taps on a calendar month grid. Only days inside the shown month count. For such a day
 * it casts the months adapter's day listener to MaterialCalendar$4 and, if Ϗ accepts the day,
 * passes it to ϩ, notifies every selection listener, then refreshes the grid adapters.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.MaterialCalendar$4;
import com.google.android.material.datepicker.MaterialCalendarGridView;

import java.util.Iterator;

public class CalendarItemClickListener implements AdapterView.OnItemClickListener {

    public final CalendarMonthsAdapter monthsAdapter;

    public final MaterialCalendarGridView gridView;

    public CalendarItemClickListener(CalendarMonthsAdapter monthsAdapter, MaterialCalendarGridView gridView) {
        this.monthsAdapter = monthsAdapter;
        this.gridView = gridView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter is read from the grid on each click, so its month bounds match whatever the
        // grid shows now.
        CalendarAdapter adapter = gridView.getAdapter();
        // Only positions holding days of the shown month react to clicks
        if (position >= adapter.firstPositionInMonth() && position <= adapter.lastPositionInMonth()) {
            MaterialCalendar.u3cf dayClickListener = monthsAdapter.dayClickListener;
            long day = gridView.getAdapter().getItem(position);
            // The cast fails with ClassCastException if dayClickListener is any other
            // implementation.
            MaterialCalendar$4 calendarListener = (MaterialCalendar$4) dayClickListener;
            // When Ϗ returns false for the day, the click does nothing at all.
            if (calendarListener.this$0.Ϳ.Ͷ.Ϗ(day)) {
                calendarListener.this$0.ͷ.ϩ(day);
                // Each listener gets Ϧ's result only after ϩ has taken the day, so that result
                // already includes this click.
                for (Iterator iterator = calendarListener.this$0.Ͳ.iterator(); iterator.hasNext();) {
                    SelectionListener listener = (SelectionListener) iterator.next();
                    listener.onSelectionChanged(calendarListener.this$0.ͷ.Ϧ());
                }
                calendarListener.this$0.ϥ.getAdapter().notifyDataSetChanged();
                // Ϥ can be null, so its adapter is refreshed only when present.
                RecyclerView recyclerView = calendarListener.this$0.Ϥ;
                if (recyclerView != null) {
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }
}
