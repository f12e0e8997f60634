/*
 * Click handler that opens the lyrics screen from the test activity it holds, by calling
 * openActivity with the lyrics activity class.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;
import com.jalnezo.widget.sentence.activity.LyricsActivity;
import com.dalsatec.core.activity.BaseActivity;

import java.util.Objects;

public final class LyricsOpenClickListener implements View.OnClickListener {
    public final TestActivity activity;

    public LyricsOpenClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity activity = this.activity;
        // A listener built with a null activity throws NullPointerException here on click.
        Objects.requireNonNull(activity);
        activity.openActivity(LyricsActivity.class);
    }
}
