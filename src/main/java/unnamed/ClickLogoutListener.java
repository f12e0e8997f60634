package unnamed;

import android.view.View;

import java.util.Objects;

public final class ClickLogoutListener implements View.OnClickListener {
    public final LoginFeatureView owner;

    public ClickLogoutListener(LoginFeatureView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View p1) {
        LoginFeatureView u = owner;
        // Fails with NullPointerException on click if the listener was built with a null owner.
        Objects.requireNonNull(u);
        // Logging out clears both the cookie and the saved role, then pushes the options.
        ConfigStore.setCookie("");
        u.getSettings().json.remove("role");
        u.save();
    }
}
