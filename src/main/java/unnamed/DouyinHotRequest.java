/*
 * A Gson TypeToken that captures the generic type List<SearchHotResp.HotWord>, so a JSON array can
 * be parsed into hot-word objects.
 */
package unnamed;

import com.jalnezo.widget.news.CardDouyinHotWidget;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public class DouyinHotRequest extends TypeToken<List<SearchHotResp.HotWord>> {

    public DouyinHotRequest(CardDouyinHotWidget owner) {


    }
}
