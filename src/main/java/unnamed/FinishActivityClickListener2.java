/*
 * Click listener that finishes the given MainActivity, closing that screen when the view is
 * tapped.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;

public final class FinishActivityClickListener2 implements View.OnClickListener {
    /**
     * Held strongly for the listener's lifetime.
     */
    public final MainActivity activity;

    public FinishActivityClickListener2(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
