/*
 * OkHttp interceptor that rewrites each request's URL to carry default language and unit query
 * parameters, keeping any the caller set. It then passes the rewritten request down the chain.
 */
package unnamed;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the language and unit every Seniverse request needs (Chinese names, degrees Celsius) unless
 * the request already names them.
 */
public final class RequestInterceptor implements Interceptor {

    public static RequestInterceptor create() {
        return new RequestInterceptor();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        HttpUrl.Builder builder = url.newBuilder();
        // queryParameter is null only when the name is absent, so "?unit=f" keeps f and even an
        // empty "unit=" counts as set.
        if (url.queryParameter("language") == null) {
            builder.addQueryParameter("language", "zh-Hans");
        }
        if (url.queryParameter("unit") == null) {
            builder.addQueryParameter("unit", "c");
        }
        // newBuilder carries method, headers and body over; only the URL changes.
        return chain.proceed(request.newBuilder().url(builder.build()).build());
    }
}
