/*
 * Gives fragments lazily built ViewModel lookups at three scopes: the fragment itself, its host
 * activity, and an application-wide store kept on BaseApplication. onAttach must run first,
 * because the activity and app lookups read the host activity it caches. Each provider is created
 * on first use and then reused, so repeated requests for one class in one scope return the same
 * ViewModel.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dalsatec.core.BaseApplication;
import com.dalsatec.core.utils.ToastUtils;

@SuppressLint("ValidFragment")
public class BaseViewModelFragment extends Fragment {
    public AppCompatActivity activity;
    public ViewModelProvider fragmentProvider;
    public ViewModelProvider activityProvider;
    public ViewModelProvider appProvider;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be an AppCompatActivity; any other context throws
        // ClassCastException here.
        this.activity = (AppCompatActivity) context;
    }

    public <T extends BaseViewModel> T activityViewModel(Class<T> cls) {
        if (this.activityProvider == null) {
            this.activityProvider = new ViewModelProvider(this.activity);
        }
        return this.activityProvider.get(cls);
    }

    public <T extends BaseViewModel> T appViewModel(Class<T> cls) {
        if (this.appProvider == null) {
            // The application context must be a BaseApplication, whose viewModelStore holds
            // ViewModels that outlive any single activity.
            BaseApplication baseApplication = (BaseApplication) this.activity.getApplicationContext();
            Activity hostActivity = this.activity;
            if (getActivity() == null) {
                throw new IllegalStateException("Can't create ViewModelProvider for detached fragment");
            }
            Application application = hostActivity.getApplication();
            if (application == null) {
                throw new IllegalStateException("Your activity/fragment is not yet attached to Application. You can't request ViewModel before onCreate call.");
            }
            // The shared store combined with AndroidViewModelFactory lets ViewModels that take an
            // Application argument be created in the application-wide scope.
            this.appProvider = new ViewModelProvider(baseApplication.viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(application));
        }
        return this.appProvider.get(cls);
    }

    public <T extends BaseViewModel> T fragmentViewModel(Class<T> cls) {
        if (this.fragmentProvider == null) {
            this.fragmentProvider = new ViewModelProvider(this);
        }
        return this.fragmentProvider.get(cls);
    }

    public void showToast(int i) {
        ToastUtils.show(getString(i), 0);
    }
}
