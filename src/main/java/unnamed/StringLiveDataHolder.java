/*
 * ViewModel exposing one mutable LiveData of strings, created with no initial value.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public class StringLiveDataHolder extends BaseViewModel {
    public MutableLiveData<String> values = new MutableLiveData<>();
}
