/*
 * Callback that ignores the result code and data it is given and only asks the stored login
 * feature view to refresh.
 */
package unnamed;

public final class ActionResultListener implements ResultCallback2 {
    public final LoginFeatureView loginFeatureView;

    @Override
    public final void onResult(Object resultCode, Object data) {
        loginFeatureView.refresh();
    }

    public ActionResultListener(LoginFeatureView loginFeatureView) {
        this.loginFeatureView = loginFeatureView;
    }
}
