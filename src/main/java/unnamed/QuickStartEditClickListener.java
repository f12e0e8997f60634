/*
 * Opens the quick-start edit screen for one item, passing that item's ids, and registers a result
 * callback on the owning feature's host.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.jalnezo.widget.quick.start.activity.QuickStartEditActivity;

import java.util.Objects;

public final class QuickStartEditClickListener implements View.OnClickListener {
    public final QuickItemSortFeature owner;
    public final JsonBundle item;

    public QuickStartEditClickListener(QuickItemSortFeature owner, JsonBundle item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View p1) {
        final QuickItemSortFeature u = owner;
        final JsonBundle item = this.item;
        Objects.requireNonNull(u);
        {
            final Intent i = new Intent(u.getContext(), QuickStartEditActivity.class);
            // getQuickIds derives the id list from the JSON bundle captured when this listener was
            // created.
            i.putExtra("ids", QuickItemSortFeature.getQuickIds(item));
            // Started through the feature's owner, so QuickIdsResultCallback receives the result
            // for this feature.
            u.owner.startActivityForResultWithCallback(i, new QuickIdsResultCallback(u));
        }
    }
}
