/*
 * Handles clicks on two views of a title bar, and acts only while the bar has a callback set. It
 * disables the clicked view and posts a ReenableRunnable for it 256 ms later. It then branches on
 * which of the two views was clicked.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public class BackOrRefreshClickListener implements View.OnClickListener {
    public final com.alipay.sdk.widget.p titleBar;

    public BackOrRefreshClickListener(com.alipay.sdk.widget.p titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View view) {
        com.alipay.sdk.widget.p.u376 callback = this.titleBar.Ϥ;
        if (callback != null) {
            // The view stays disabled until the posted ReenableRunnable runs 256 ms later.
            view.setEnabled(false);
            com.alipay.sdk.widget.p.Ͳ.postDelayed(new ReenableRunnable(this, view), 256);
            com.alipay.sdk.widget.p bar = this.titleBar;
            if (view == bar.ͳ) {
                // The callback must be the j type from the same widget package; any other
                // implementation fails this cast.
                com.alipay.sdk.widget.j listener = (com.alipay.sdk.widget.j) callback;
                if (listener.ͳ) {
                    listener.Ͳ.finish();
                } else {
                    // When the flag is not set, the page is asked through a javascript: URL to run
                    // its 'h5BackAction' listener rather than closing.
                    listener.Ϗ.Ϗ.loadUrl("javascript:window.AlipayJSBridge.callListener('h5BackAction');");
                }
            } else if (view == bar.ͷ) {
                Objects.requireNonNull((com.alipay.sdk.widget.j) callback);
                titleBar.getWebView().reload();
                // After the reload, the refresh button is hidden (4 is View.INVISIBLE) but keeps
                // its layout space.
                titleBar.getRefreshButton().setVisibility(4);
            }
        }
    }
}
