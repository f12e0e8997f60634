/*
 * Click handler for a news event row that opens the event's view URL through the app launcher. It
 * passes along a localized failure message, and the event and adapter are fixed at construction.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.app.bean.NewsEventBean;

import java.util.Objects;

public final class NewsEventClickListener implements View.OnClickListener {
    public final NewsEventAdapter host;
    public final NewsEventBean newsEvent;

    public NewsEventClickListener(NewsEventAdapter host, NewsEventBean newsEvent) {
        this.host = host;
        this.newsEvent = newsEvent;
    }

    @Override
    public final void onClick(View v) {
        NewsEventAdapter host = this.host;
        NewsEventBean newsEvent = this.newsEvent;
        // Throws when the adapter is null, before the URL is even checked.
        Objects.requireNonNull(host);
        // TextUtils.isEmpty treats null and "" alike, so an event without a URL ignores the click.
        if (!TextUtils.isEmpty(newsEvent.getViewUrl())) {
            // The view's context supplies both the launch context and the string resource handed
            // over for a failed launch.
            AppLauncher.startWeb(v.getContext(), newsEvent.getViewUrl(), v.getContext().getString(R.string.browser_launch_failed));
        }
    }
}
