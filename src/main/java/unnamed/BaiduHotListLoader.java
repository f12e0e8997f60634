/*
 * Gson TypeToken subclass that captures the generic type List<HotListResponse.HotItem>, for
 * reading a JSON array of hot-list items.
 */
package unnamed;

import com.jalnezo.widget.news.CardBaiduHotWidget;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public class BaiduHotListLoader extends TypeToken<List<HotListResponse.HotItem>> {
    public BaiduHotListLoader(CardBaiduHotWidget widget) {
    }
}
