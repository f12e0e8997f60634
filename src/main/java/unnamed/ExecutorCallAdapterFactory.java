/*
 * Supplies call adapters for ApiCall return types, so that results of asynchronous calls reach
 * their callback through an executor. get() accepts only a parameterized ApiCall and uses its
 * first type argument as the response type. It wraps each adapted call in ExecutorCallbackCall
 * unless the method carries MethodTag or no executor was given. The wrapper forwards execute,
 * cancel, isCanceled and request to the delegate and reroutes only the two enqueue callbacks.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import okhttp3.Request;

/**
 * Call adapter factory that delivers callbacks on the given executor.
 */
public final class ExecutorCallAdapterFactory extends CallAdapter.Factory {
  
  public final @Nullable Executor callbackExecutor;

  public ExecutorCallAdapterFactory(@Nullable Executor callbackExecutor) {
    this.callbackExecutor = callbackExecutor;
  }

  @Override public @Nullable CallAdapter<?, ?> get(
      Type returnType, Annotation[] annotations, Retrofit retrofit) {
    Class<?> rawType = RetrofitTypes.getRawType(returnType);

    // Any raw type other than ApiCall gets null, so this factory does not adapt it.
    if (rawType != ApiCall.class) {
      return null;
    }
    if (!(returnType instanceof ParameterizedType)) {
      throw new IllegalArgumentException(
          "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
    }
    // Index 0 selects the first type argument, for example Foo in ApiCall<Foo>.
    final Type responseType = RetrofitTypes.getParameterUpperBound(0, (ParameterizedType) returnType);

    // A MethodTag annotation on the method and a null callbackExecutor both give a null executor.
    final Executor executor =
        RetrofitTypes.containsAnnotation(annotations, MethodTag.class) ? null : callbackExecutor;

    return new CallAdapter<Object, ApiCall<?>>() {
      @Override public Type responseType() {
        return responseType;
      }

      @Override public ApiCall<Object> adapt(ApiCall<Object> call) {
        // With no executor, the call is returned unwrapped and its callbacks are not moved to
        // another thread.
        return executor == null
            ? call
            : new ExecutorCallbackCall<>(executor, call);
      }
    };
  }

  public static final class ExecutorCallbackCall<T> implements ApiCall<T> {
    public final Executor executor;
    public final ApiCall<T> delegate;

    public ExecutorCallbackCall(Executor executor, ApiCall<T> delegate) {
      this.executor = executor;
      this.delegate = delegate;
    }

    @Override public void enqueue(final ResponseCallback<T> callback) {
      delegate.enqueue(new ResponseCallback<T>() {
        @Override public void onResponse(ApiCall<T> call, final HttpResponse<T> response) {
          // The response is passed through the executor instead of straight to the callback, so
          // the callback runs wherever the executor runs its tasks.
          executor.execute(new ResponseDispatchRunnable(this ,callback, response));
        }

        @Override public void onFailure(ApiCall<T> call, final Throwable t) {
          executor.execute(new ErrorDispatchRunnable(this,callback,t));
        }
      });
    }

    @Override public HttpResponse<T> execute() throws IOException {
      return delegate.execute();
    }

    @Override public void cancel() {
      delegate.cancel();
    }

    @Override public boolean isCanceled() {
      return delegate.isCanceled();
    }

    @SuppressWarnings("CloneDoesntCallSuperClone") // Performing deep clone.
    @Override public ApiCall<T> clone() {
      // The clone gets a clone of the delegate but shares the same executor.
      return new ExecutorCallbackCall<>(executor, delegate.clone());
    }

    @Override public Request request() {
      return delegate.request();
    }
  }


}
