/*
 * Makes the clicked color button the only selected one and saves its tag text as
 * "progress_bar_color" on the feature. The clicked view must have a tag, or toString throws.
 */
package unnamed;

import android.view.View;

public final class ProgressColorClickListener2 implements View.OnClickListener {
    public final ProgressBarColorFeature2 fragment;

    public ProgressColorClickListener2(ProgressBarColorFeature2 progressBarColorFeature2) {
        this.fragment = progressBarColorFeature2;
    }

    public final void onClick(View view) {
        ProgressBarColorFeature2 progressBarColorFeature2 = this.fragment;
        progressBarColorFeature2.clearSelection();
        view.setSelected(true);
        progressBarColorFeature2.saveValue("progress_bar_color", view.getTag().toString());
    }
}
