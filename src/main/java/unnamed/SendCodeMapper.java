/*
 * Unwraps a Retrofit response in the phone-bind stream, passing only a successful answer's body
 * downstream.
 */
package unnamed;

import com.jalnezo.comm.widget.global.app.bean.LoginResp;

import io.reactivex.rxjava3.functions.Function;
import retrofit2.Response;

/**
 * Takes the answer's body; a failed HTTP answer or an empty body becomes an error of the stream.
 */
public final class SendCodeMapper implements Function<Response<LoginResp>, LoginResp> {
    public final BindPhoneDialogFragment view;

    public SendCodeMapper(BindPhoneDialogFragment view) {
        this.view = view;
    }

    @Override
    public LoginResp apply(Response<LoginResp> response) throws Exception {
        LoginResp resp = response.body();
        // A 2xx answer with a null body also fails. The exception, whose message is the HTTP
        // reason phrase (possibly empty), becomes the stream's onError.
        if (!response.isSuccessful() || resp == null) {
            throw new Exception(response.message());
        }
        return resp;
    }
}
