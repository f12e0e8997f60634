/*
 * View model holding the current settings JsonBundle as observable LiveData, initially empty.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public class SettingsObserverBase extends BaseViewModel {

    public MutableLiveData<JsonBundle> settingsData = new MutableLiveData<>();
}
