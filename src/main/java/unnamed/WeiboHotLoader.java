package unnamed;

import com.jalnezo.widget.news.CardWeiboHotWidget;
import com.jalnezo.widget.news.data.WeiboHotResp;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/**
 * TypeToken subclass that captures List<WeiboHotResp.WeiboHotItem> as a generic type for Gson; the
 * widget argument is unused.
 */
public class WeiboHotLoader extends TypeToken<List<WeiboHotResp.WeiboHotItem>> {

    public WeiboHotLoader(CardWeiboHotWidget widget) {

    }

}
