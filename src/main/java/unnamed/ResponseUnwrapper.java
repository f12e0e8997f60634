/*
 * Rx mapping function that unwraps a Retrofit response. It returns the BaseResp body only for HTTP
 * 200 with a body whose code is 0.
 */
package unnamed;

import com.jalnezo.comm.widget.global.app.bean.BaseResp;
import com.jalnezo.comm.widget.global.extend.HandleException;

import java.io.IOException;
import io.reactivex.rxjava3.functions.Function;
import retrofit2.Response;

public final class ResponseUnwrapper implements Function {
    /**
     * A single shared instance, created in the static initializer.
     */
    public static final ResponseUnwrapper INSTANCE;

    @Override
    public final Object apply(final Object o) throws IOException {
        final Response httpResult = (Response) o;
        int n;
        // A code other than 200, or a null body, leads to HandleException with the error body. A
        // 200 response whose body has a nonzero code throws a RuntimeException carrying that
        // body's message.
        if (httpResult.code() == 200 && httpResult.body() != null) {
            if (((BaseResp)httpResult.body()).getCode() == 0) {
                n = 1;
            } else {
                n = 0;
            }
            if (n != 0) {
                return (BaseResp) httpResult.body();
            }
            throw new RuntimeException(((BaseResp)httpResult.body()).getMsg());
        }
        throw new HandleException(httpResult.errorBody());
    }

    static {
        INSTANCE = new ResponseUnwrapper();
    }
}
