package unnamed;

import com.jalnezo.widget.news.CardBaiduHotWidget;

import java.util.List;

public class BaiduHotListLoader extends GenericTypeHolder<List<BaiduHotData.Item>> {
    /**
     * The widget argument is accepted but never stored or used.
     */
    public BaiduHotListLoader(CardBaiduHotWidget widget) {
    }
}
