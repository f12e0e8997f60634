/*
 * View model holding a single String value as observable LiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public class StringListModel extends BaseViewModel {
  public MutableLiveData<String> items = new MutableLiveData<>();
}
