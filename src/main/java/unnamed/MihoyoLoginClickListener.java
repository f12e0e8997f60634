/*
 * Click handler that opens the login activity for a result. The view's owner starts it and sends
 * the outcome to an ActionResultListener bound to the same view. A null view fails with
 * NullPointerException at click time.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;

import java.util.Objects;

public final class MihoyoLoginClickListener implements View.OnClickListener {
    public final LoginFeatureView owner;
    @Override
    public final void onClick(View view) {
        LoginFeatureView loginView = owner;
        Objects.requireNonNull(loginView);
        Intent intent = new Intent(loginView.getContext(), MihoyoLoginActivity.class);
        loginView.owner.startActivityForResultWithCallback(intent, new ActionResultListener(loginView));
    }

    public MihoyoLoginClickListener(LoginFeatureView loginView) {
        this.owner = loginView;
    }
}
