/*
 * Click handler that opens the stored article address through AppLauncher.startWeb, passing along
 * the browser-launch-failure text from resources.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.R;

/**
 * Opens the article of the shown feed item in the browser.
 */
public final class FabClickListener implements View.OnClickListener {
    public final RssWebFragment fragment;
    /**
     * Fixed when the listener is created, so a click always opens that address.
     */
    public final String url;

    public FabClickListener(RssWebFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        AppLauncher.startWeb(fragment.getContext(), url, fragment.getString(R.string.browser_launch_failed));
    }
}
