/*
 * Test screen button: sends an ACTION_VIEW intent for a fixed web address, so the system picks an
 * app such as a browser to show it.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;

/**
 * Test: opens the mihoyo community site.
 */
public final class MihoyoCommunityClickListener implements View.OnClickListener {

    public final TestActivity activity;

    public MihoyoCommunityClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("https://www.miyoushe.com/ys/")));
    }
}
