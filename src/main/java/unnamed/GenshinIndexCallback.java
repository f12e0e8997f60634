/*
 * Retrofit callback for a BaseMihoyoResp wrapping GenshinAppIndex. The constructor does not keep
 * the activity, and both onResponse and onFailure return without acting on the call or its result.
 */
package unnamed;

import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.BaseMihoyoResp;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GenshinAppIndex;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GenshinIndexCallback implements Callback<BaseMihoyoResp<GenshinAppIndex>> {
    public GenshinIndexCallback(TestActivity activity) {
    }

    @Override
    public void onResponse(Call<BaseMihoyoResp<GenshinAppIndex>> call, Response<BaseMihoyoResp<GenshinAppIndex>> result) {

    }

    @Override
    public void onFailure(Call<BaseMihoyoResp<GenshinAppIndex>> call, Throwable throwable) {

    }
}
