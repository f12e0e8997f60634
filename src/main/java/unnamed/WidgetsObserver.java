/*
 * LiveData observer that ignores the integer it receives: any change makes MainAddedFragment
 * reload its widget list. The reload happens only while the fragment's binding is non-null, so a
 * change arriving after its view is gone is skipped.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.example.raccoon.dialogwidget.app.activity.main.added.MainAddedFragment;

/**
 * Reloads "My widgets" when widgets are added to or removed from the home screen.
 */
public final class WidgetsObserver implements Observer<Integer> {

    public final MainAddedFragment fragment;

    public WidgetsObserver(MainAddedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer change) {
        if (fragment.binding != null) {
            fragment.loadWidgets();
        }
    }
}
