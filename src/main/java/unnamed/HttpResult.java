/*
 * Wraps an OkHttp Response with either a parsed body or an error body. The status code, the
 * message and whether the call succeeded are all read straight from the raw response.
 */
package unnamed;

import javax.annotation.Nullable;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class HttpResult<T> {
    public final Response rawResponse;
    @Nullable
    public final T data;
    @Nullable
    public final ResponseBody errorBody;

    public HttpResult(Response rawResponse, @Nullable T data, @Nullable ResponseBody errorBody) {
        this.rawResponse = rawResponse;
        this.data = data;
        this.errorBody = errorBody;
    }

    /**
     * Accepts only a response whose code is in 200..299 and throws IllegalArgumentException
     * otherwise. The error body is left null.
     */
    public static <T> HttpResult<T> success(@Nullable T body, Response rawResponse) {
        if (!rawResponse.isSuccessful()) {
            throw new IllegalArgumentException("rawResponse must be successful response");
        } else {
            return new HttpResult<>(rawResponse, body, null);
        }
    }

    @Override
    public String toString() {
        return this.rawResponse.toString();
    }

    public int code() {
        return this.rawResponse.code();
    }

    public boolean isSuccessful() {
        return this.rawResponse.isSuccessful();
    }

    public String message() {
        return this.rawResponse.message();
    }
}
