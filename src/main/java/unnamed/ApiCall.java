package unnamed;

import java.io.IOException;

import okhttp3.Request;

/**
 * 组件统一调用接口
 */
public interface ApiCall<T> extends Cloneable {

    /**
     * Synchronously send the request and return its response.
     */
    HttpResult<T> execute() throws IOException;

    /**
     * Asynchronously send the request and notify {@code responseCallback} of its response.
     */
    void enqueue(ResponseCallback<T> responseCallback);

    /**
     * Cancels the request.
     */
    void cancel();

    /**
     * Returns true if this call has been canceled.
     */
    boolean isCanceled();

    /**
     * Returns the original request that initiated this call.
     */
    Request request();


    /**
     * Create a new, identical call to this one.
     */
    ApiCall<T> clone();
}
