package unnamed;

import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.BaseMihoyoResp;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GenshinAppIndex;

/**
 * Both callbacks are empty, so results and failures are ignored, and the activity argument is not
 * stored.
 */
public class GenshinIndexCallback implements ResponseCallback<BaseMihoyoResp<GenshinAppIndex>> {
    public GenshinIndexCallback(TestActivity activity) {
    }

    @Override
    public void onSuccess(ApiCall<BaseMihoyoResp<GenshinAppIndex>> call, HttpResult<BaseMihoyoResp<GenshinAppIndex>> result) {

    }

    @Override
    public void onFailure(ApiCall<BaseMihoyoResp<GenshinAppIndex>> call, Throwable throwable) {

    }
}
