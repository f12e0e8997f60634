package unnamed;

import com.jalnezo.comm.widget.global.app.bean.GoodsListRespBody;

public class GoodsListViewModel extends BaseViewModel {
    /**
     * Starts holding null until a goods list response is set.
     */
    public AccountSyncClient<GoodsListRespBody.DataDTO> goodsListData = new AccountSyncClient<>(null);
}
