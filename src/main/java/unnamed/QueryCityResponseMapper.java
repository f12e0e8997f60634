/*
 * RxJava mapping function that turns a Retrofit city-query Response into its QueryCityResp body or
 * throws an error.
 */
package unnamed;

import com.jalnezo.comm.widget.global.app.bean.QueryCityResp;
import com.jalnezo.comm.widget.global.extend.HandleException;
import com.jalnezo.widget.weather.activity.WeatherCityActivity;

import java.io.IOException;
import retrofit2.Response;
import io.reactivex.rxjava3.functions.Function;

public final class QueryCityResponseMapper implements Function {
    public static final QueryCityResponseMapper INSTANCE = new QueryCityResponseMapper();

    @Override
    public final Object apply(Object obj) throws IOException {
        Response httpResponse = (Response) obj;
        int i = WeatherCityActivity.DEFAULT_STATE;
        // Only HTTP 200 with a body passes; any other response throws HandleException built from
        // the error body.
        if (httpResponse.code() == 200 && httpResponse.body() != null) {
            if (((QueryCityResp) httpResponse.body()).getCode() == 0) {
                // Code 0 in the body means success.
                return (QueryCityResp) httpResponse.body();
            }
            // A nonzero code raises a RuntimeException carrying the server message, which ends the
            // stream in onError.
            throw new RuntimeException(((QueryCityResp) httpResponse.body()).getMsg());
        }
        throw new HandleException(httpResponse.errorBody());
    }
}
