/*
 * View model holding one observable Boolean in a public MutableLiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public class BooleanViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> liveData = new MutableLiveData<>();
}
