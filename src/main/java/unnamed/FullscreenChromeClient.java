/*
 * Lets a WebView show page content, such as video, fullscreen. onShowCustomView wraps the supplied
 * view in a FullscreenHolder laid over the activity's decor view and hides the WebView, and
 * onHideCustomView removes it again. customView, fullscreenContainer and customViewCallback carry
 * the state between the two calls, so a hide only does work after a successful show.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.dalsatec.core.webview.FullscreenHolder;

public class FullscreenChromeClient extends WebChromeClient {
    public Activity activity;
    public WebView webView;
    public View customView;
    public FrameLayout fullscreenContainer;
    public WebChromeClient.CustomViewCallback customViewCallback;

    public FullscreenChromeClient(Activity ac, WebView ww) {
        this.activity = ac;
        this.webView = ww;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        if (super.getDefaultVideoPoster() == null) {
            return super.getDefaultVideoPoster();
        }
        return super.getDefaultVideoPoster();
    }

    @Override
    public View getVideoLoadingProgressView() {
        return null;
    }

    @Override
    public void onHideCustomView() {
        LogUtils.info("");
        // Returning early when nothing is shown means the container and callback fields below are
        // only touched after onShowCustomView has set them.
        if (customView == null) {
            return;
        }
        customView.setVisibility(View.GONE);
        if (fullscreenContainer != null) {
            fullscreenContainer.removeView(customView);
        }
        customView = null;
        fullscreenContainer.setVisibility(View.GONE);
        // Reporting the hide to WebView's callback keeps its state in step with the removal, and
        // only then is the page itself made visible again.
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }


    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate
        // the new one
        LogUtils.info("");
        // The WebView is hidden before the duplicate check, so it becomes invisible even when a
        // second request is refused through its callback.
        webView.setVisibility(View.INVISIBLE);
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // The decor view is cast to FrameLayout so the holder can be stacked on top of all the
        // window's content.
        FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(activity);
        fullscreenContainer.addView(view);
        decor.addView(fullscreenContainer);
        // Storing the view and callback is what lets onHideCustomView remove this exact view and
        // report it later.
        customView = view;
        customViewCallback = callback;
        fullscreenContainer.setVisibility(View.VISIBLE);
    }
}
