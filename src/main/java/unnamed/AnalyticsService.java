/*
 * Holds three MutableLiveData values on one view model, so the tabs that share it see the same
 * config, setting and widget changes. A new observer receives the latest value at once.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.jalnezo.comm.widget.global.app.bean.RemoteConfig;

/**
 * App-wide state the main tabs observe: the remote config behind the home tab, the double-click
 * setting, and changes of the widgets on the home screen.
 */
public class AnalyticsService extends BaseViewModel {

    /**
     * The remote config: the stored one or the bundled asset at start, a fresh one when fetched.
     */
    public final MutableLiveData<RemoteConfig> liveData = new MutableLiveData<>();

    /**
     * Holds the double-click setting as a Boolean; it is null until first set.
     */
    public final MutableLiveData<Boolean> doubleClickState = new MutableLiveData<>();

    /**
     * Set when widgets are added to or removed from the home screen.
     */
    public final MutableLiveData<Integer> widgetsLiveData = new MutableLiveData<>();
}
