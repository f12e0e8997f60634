/*
 * Handles a tap on a child row of a grouped list by finding the tapped entry and passing its value
 * to the dialog's pending callback.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ChildClickListener implements GroupedAdapter.OnChildClickListener {
    public final CountryCodeDialog adapter;
    public final List groups;

    public ChildClickListener(CountryCodeDialog adapter, List list) {
        this.adapter = adapter;
        this.groups = list;
    }

    @Override
    public final void onChildClick(GroupedAdapter groupedAdapter, RecyclerView.ViewHolder viewHolder, int groupPosition, int childPosition) {
        CountryCodeDialog countryCodeDialog = this.adapter;
        List list = this.groups;
        // If no pending callback is set, the tap does nothing.
        if (countryCodeDialog.pending != null) {
            // groups must match the adapter's groups in the same order. For example, positions 2
            // and 0 give the first item of the third LetterGroup.
            TextValueHolder holder = ((LetterGroup) list.get(groupPosition)).items.get(childPosition);
            countryCodeDialog.pending.accept(holder.value);
        }
    }
}
