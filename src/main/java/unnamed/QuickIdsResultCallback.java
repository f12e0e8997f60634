/*
 * Stores the "ids" extra of a returned intent as "quick_ids" when the sort screen finishes with
 * RESULT_OK.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class QuickIdsResultCallback implements ResultCallback2 {
    public final QuickItemSortFeature owner;

    public QuickIdsResultCallback(QuickItemSortFeature owner) {
        this.owner = owner;
    }


    @Override
    public final void onResult(Object a, Object b) {
        // The first argument is the result code and the second is the returned data intent.
        Integer resultCode = (Integer) a;
        Intent data = (Intent) b;
        // A cancelled result or a missing intent leaves the saved value unchanged.
        if (resultCode.intValue() == Activity.RESULT_OK && data != null) {
            owner.saveValue("quick_ids", data.getStringExtra("ids"));
        }
    }
}
