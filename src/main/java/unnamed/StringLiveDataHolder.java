package unnamed;

/**
 * View model holding one string value container.
 */
public class StringLiveDataHolder extends BaseViewModel {
    public AccountSyncClient<String> values = new AccountSyncClient<>();
}
