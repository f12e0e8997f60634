/*
 * Maps RecyclerView's flat positions onto slots within groups by walking the groups and adding up
 * each one's size: 1 for a header if present, its children, and 1 for a footer if present.
 * getItemCount, countItems and locate recompute this from the abstract methods on every call, so
 * the counts follow the subclass's data as soon as the adapter is notified. Headers and footers
 * use the negative view types, so getChildViewType must return 0 or more or its rows would be
 * created as headers or footers.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over groups: each group shows an optional header, its children and an
 * optional footer, laid out one after another. Subclasses give the counts and create and bind the
 * three kinds of rows; a tap on a child row goes to {@link #childClickListener}.
 */
public abstract class GroupedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the tapped child's group and child index as they were when the row was bound.
     */
    public interface OnChildClickListener {
        void onChildClick(GroupedAdapter adapter, RecyclerView.ViewHolder holder, int groupPosition, int childPosition);
    }

    /**
     * The header and footer types are negative so they cannot clash with child types of 0 or more;
     * locate also returns them as the row kind.
     */
    public static final int TYPE_HEADER = -1;
    public static final int TYPE_FOOTER = -2;

    /**
     * Must be set before rows are bound; rows bound while it is null get no click listener from
     * this class.
     */
    public OnChildClickListener childClickListener;

    /** Per group: whether it shows a header (enabled), a footer (visible), and its child count. */
    public final List<ToggleState> toggles = new ArrayList<>();

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(int viewType);

    public abstract RecyclerView.ViewHolder onCreateFooterViewHolder(int viewType);

    public abstract RecyclerView.ViewHolder onCreateChildViewHolder(int viewType);

    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childPosition);

    /** The view type of a child row (0 unless a subclass has several kinds of children). */
    public int getChildViewType(int groupPosition, int childPosition) {
        return 0;
    }

    /** Reads the groups' header/footer flags and child counts again into {@link #toggles}. */
    public void refreshSections() {
        // Clearing first leaves exactly one entry per current group, indexed by group position.
        toggles.clear();
        for (int group = 0; group < getGroupCount(); group++) {
            toggles.add(new ToggleState(hasHeader(group), hasFooter(group), getChildrenCount(group)));
        }
    }

    /** Number of rows (headers, children, footers) of the groups from fromGroup up to toGroup. */
    public int countItems(int fromGroup, int toGroup) {
        int count = 0;
        // toGroup is exclusive and capped at the group count, e.g. groups sized 3, 2 and 4 with
        // countItems(1, 5) give 2 + 4 = 6; countItems(0, g) is the first position of group g.
        for (int group = fromGroup; group < toGroup && group < getGroupCount(); group++) {
            count += groupSize(group);
        }
        return count;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            count += groupSize(group);
        }
        return count;
    }

    private int groupSize(int group) {
        // A group with a header, 3 children and a footer is 5 rows; with neither header nor footer
        // it is 3.
        return (hasHeader(group) ? 1 : 0) + getChildrenCount(group) + (hasFooter(group) ? 1 : 0);
    }

    /** {group, row kind (TYPE_HEADER, TYPE_FOOTER or 0 for a child), child index} of an adapter position. */
    public int[] locate(int position) {
        int start = 0;
        // Linear in the number of groups, and both getItemViewType and onBindViewHolder call it
        // for every row.
        for (int group = 0; group < getGroupCount(); group++) {
            int size = groupSize(group);
            // Example: groups of 5 rows (header, 3 children, footer) and 2 rows (2 children only).
            // Position 4 is the first group's footer. Position 6 passes the first group (start 5),
            // giving offset 1, child 1 of group 1.
            if (position < start + size) {
                int offset = position - start;
                if (hasHeader(group)) {
                    if (offset == 0) {
                        return new int[]{group, TYPE_HEADER, -1};
                    }
                    offset--;
                }
                if (offset < getChildrenCount(group)) {
                    return new int[]{group, 0, offset};
                }
                // Reached only when the group has a footer, because the offset is below the
                // group's size.
                return new int[]{group, TYPE_FOOTER, -1};
            }
            start += size;
        }
        // Reached by positions at or beyond getItemCount.
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        return at[1] == 0 ? getChildViewType(at[0], at[2]) : at[1];
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is not passed on, so the create methods get only the view type.
        if (viewType == TYPE_HEADER) {
            return onCreateHeaderViewHolder(viewType);
        }
        if (viewType == TYPE_FOOTER) {
            return onCreateFooterViewHolder(viewType);
        }
        return onCreateChildViewHolder(viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, at[0]);
        } else if (at[1] == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, at[0]);
        } else {
            // Copied into finals so the lambda keeps this bind's group and child, not a later
            // position of the recycled holder.
            final int group = at[0];
            final int child = at[2];
            onBindChildViewHolder(holder, group, child);
            // rows that set their own click listener while binding keep it
            if (childClickListener != null) {
                // With childClickListener set, this replaces any itemView click listener set in
                // onBindChildViewHolder; when it is null, the subclass's listener stays.
                holder.itemView.setOnClickListener(v -> childClickListener.onChildClick(GroupedAdapter.this, holder, group, child));
            }
        }
    }
}
