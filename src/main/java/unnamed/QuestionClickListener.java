/*
 * The adapter's callback must be a HomeFragment, because it is cast before showDialog(3) is called
 * on it.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.home.HomeFragment;

/**
 * Home quick entry "question": shows the home page's dialog of type 3.
 */
public final class QuestionClickListener implements View.OnClickListener {
    public final HomeAdapter holder;

    public QuestionClickListener(HomeAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        ((HomeFragment) holder.callback).showDialog(3);
    }
}
