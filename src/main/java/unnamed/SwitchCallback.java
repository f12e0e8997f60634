package unnamed;

/**
 * Callback with two separate notifications, one for being switched on and one for being switched
 * off.
 */
public interface SwitchCallback {
    void onEnabled();

    void onDisabled();
}
