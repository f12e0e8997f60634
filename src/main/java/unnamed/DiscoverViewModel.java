/*
 * The list is built once per view model, in its constructor, on a background thread.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.dalsatec.core.BaseApplication;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;

import java.util.List;

/**
 * The catalogue of the Discover tab, grouped by category; built off the main thread when the
 * tab first asks for it.
 */
public class DiscoverViewModel extends BaseViewModel {

    public final MutableLiveData<List<WidgetGroupConfig>> liveData = new MutableLiveData<>();

    public DiscoverViewModel() {
        // postValue is needed because the work runs off the main thread; observers get nothing
        // until it arrives.
        BaseApplication.postToBackground(() -> liveData.postValue(WidgetTypeEnumPlus.getDiscoverData()), 0L);
    }
}
