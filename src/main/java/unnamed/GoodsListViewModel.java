package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.jalnezo.comm.widget.global.app.bean.GoodsListRespBody;

public class GoodsListViewModel extends BaseViewModel {
    /**
     * Starts holding null until a goods list response is set.
     */
    public MutableLiveData<GoodsListRespBody.DataDTO> goodsListData = new MutableLiveData<>(null);
}
