package unnamed;

import com.jalnezo.comm.widget.global.app.bean.BaseResp;
import com.jalnezo.comm.widget.global.extend.HandleException;

import java.io.IOException;

/**
 * HTTP 200 with non-null data and a body code of 0 returns the data. A nonzero code throws with
 * the body's message. Anything else throws HandleException built from the error body.
 */
public final class ResponseUnwrapper implements ResponseMapper {
    /**
     * A single stateless shared instance.
     */
    public static final ResponseUnwrapper INSTANCE;

    @Override
    public final Object apply(final Object o) throws IOException {
        final HttpResult httpResult = (HttpResult) o;
        int n;
        if (httpResult.code() == 200 && httpResult.data != null) {
            if (((BaseResp)httpResult.data).getCode() == 0) {
                n = 1;
            } else {
                n = 0;
            }
            if (n != 0) {
                return (BaseResp) httpResult.data;
            }
            throw new RuntimeException(((BaseResp)httpResult.data).getMsg());
        }
        throw new HandleException(httpResult.errorBody);
    }

    static {
        INSTANCE = new ResponseUnwrapper();
    }
}
