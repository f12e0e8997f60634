package unnamed;

public class BooleanViewModel extends BaseViewModel {

    /**
     * Public holder for one Boolean value, read directly by callers.
     */
    public AccountSyncClient<Boolean> liveData = new AccountSyncClient<>();
}
