/*
 * Saves the host editor whenever any result arrives, ignoring both the result value and its data.
 */
package unnamed;

public final class ResultHandler implements ResultCallback2 {
    public final SettingsEditor host;

    @Override
    public final void onResult(Object result, Object data) {
        host.save();
    }

    public ResultHandler(SettingsEditor host) {
        this.host = host;
    }
}
