/*
 * Click handler that starts the search activity with an explicit intent built from the fragment's
 * context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.home.HomeFragment;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;

/**
 * The home tab's search box: opens the widget search.
 */
public final class SearchBoxClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public SearchBoxClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Launched through the fragment rather than its activity, using the fragment's current
        // context.
        fragment.startActivity(new Intent(fragment.getContext(), SearchActivity.class));
    }
}
