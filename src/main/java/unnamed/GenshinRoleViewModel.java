/*
 * Holds two LiveData for a role list screen: the roles and an error message. Both start with no
 * value until something posts to them.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList;

import java.util.List;

/**
 * State of a role list screen: the roles of the signed-in account, or the message why none could
 * be listed (empty when there is no error).
 */
public class GenshinRoleViewModel extends ViewModel {
    public final MutableLiveData<List<GameRoleList.Role>> roles = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
}
