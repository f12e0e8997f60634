package unnamed;

public class StringListModel extends BaseViewModel {
  /**
   * Holds the list of strings that observers watch.
   */
  public AccountSyncClient<String> items = new AccountSyncClient<>();
}
