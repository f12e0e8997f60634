package unnamed;

/**
 * Exposes render options so observers can watch them.
 */
public class SettingsObserverBase extends BaseViewModel {

    public AccountSyncClient<RenderOptions> settingsData = new AccountSyncClient<>();
}
