package unnamed;

public final class ResultHandler implements ResultCallback2 {
    public final SettingsHost host;

    @Override
    public final void onResult(Object result, Object data) {
        // Any result, whatever its content, triggers a save.
        host.save(null);
    }

    public ResultHandler(SettingsHost host) {
        this.host = host;
    }
}
