/*
 * Shows the express edit dialog from onCreateView, wired to an ExpressAddDialogListener holding
 * this fragment, with a title and positive and negative buttons whose own listeners are null.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


public class AddExpressDialogFragment extends BaseDialogFragment {

    public static final int ADD_ACTION = 0;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ExpressEditDialog dialog = new ExpressEditDialog(getContext());
        dialog.setTitle("添加快递");
        dialog.listener = new ExpressAddDialogListener(this);
        dialog.setPositiveButton("添加", null);
        dialog.setNegativeButton("取消", null);
        dialog.showDialog();
        // An empty View is returned so the fragment has a view; all visible content is in the
        // dialog.
        return new View(getContext());
    }
}
