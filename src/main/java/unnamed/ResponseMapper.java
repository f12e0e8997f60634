/*
 * RxJava mapping step that unwraps a Retrofit response into its body, or throws so the stream
 * fails.
 */
package unnamed;

import com.jalnezo.comm.widget.global.app.bean.BaseResp;

import io.reactivex.rxjava3.functions.Function;
import retrofit2.Response;

/**
 * Takes the body out of a back-end answer; a failed HTTP answer or an empty body becomes an
 * error of the stream.
 */
public final class ResponseMapper implements Function<Response<BaseResp>, BaseResp> {

    public static final ResponseMapper INSTANCE = new ResponseMapper();

    @Override
    public BaseResp apply(Response<BaseResp> response) throws Exception {
        BaseResp body = response.body();
        // isSuccessful covers codes 200 to 299; a 404 becomes an error whose message reads like
        // "404 Not Found" and ends the stream through onError.
        if (!response.isSuccessful() || body == null) {
            throw new Exception(response.code() + " " + response.message());
        }
        return body;
    }
}
