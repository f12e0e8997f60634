package unnamed;

/**
 * Exposes render options so observers can watch them.
 */
public class SettingsObserverBase extends BaseViewModel {

    public AccountSyncClient<JsonBundle> settingsData = new AccountSyncClient<>();
}
