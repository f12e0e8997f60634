/*
 * Turns each invocation of a service method into a call object and hands it to a return-type
 * strategy. invoke builds a fresh OkHttpCall from the stored RequestFactory, call factory and
 * response converter plus the invocation's arguments, then delegates to the subclass's adapt.
 * CallAdapted returns whatever its CallAdapter makes of that call. The two suspend variants first
 * adapt the call to another ApiCall, take a Continuation from the arguments, and hand both to a
 * UsageStatsUtils await helper; an exception from that helper goes to suspendAndThrow with the
 * same continuation.
 */
package unnamed;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

/**
 * The three fields are set once in the constructor and read by invoke, so one instance serves all
 * invocations of its method.
 */
public abstract class CallServiceMethod<ResponseT, ReturnT> extends ServiceMethod<ReturnT> {
    public final RequestFactory retrofit;
    public final okhttp3.Call.Factory callFactory;
    public final ResponseConverter<ResponseBody, ResponseT> responseConverter;

    public CallServiceMethod(
            RequestFactory retrofit,
            okhttp3.Call.Factory callFactory,
            ResponseConverter<ResponseBody, ResponseT> responseConverter
    ) {
        this.retrofit = retrofit;
        this.callFactory = callFactory;
        this.responseConverter = responseConverter;
    }

    @Override
    public final @Nullable ReturnT invoke(Object[] args) {
        // The OkHttpCall is created per invocation rather than kept in a field, and it carries
        // this invocation's args.
        ApiCall<ResponseT> call = new OkHttpCall<>(retrofit, args, callFactory,
                responseConverter);
        return adapt(call, args);
    }

    /**
     * Receives the call built by invoke together with the raw arguments; CallAdapted ignores args,
     * while the suspend variants read their continuation from its last slot.
     */
    public abstract @Nullable ReturnT adapt(
            ApiCall<ResponseT> call, Object[] args);

    public static final class CallAdapted<ResponseT, ReturnT>
            extends CallServiceMethod<ResponseT, ReturnT> {
        public final CallAdapter<ResponseT, ReturnT> callAdapter;

        public CallAdapted(
                RequestFactory requestFactory,
                okhttp3.Call.Factory callFactory,
                ResponseConverter<ResponseBody, ResponseT> responseConverter,
                CallAdapter<ResponseT, ReturnT> callAdapter
        ) {
            super(requestFactory, callFactory, responseConverter);
            this.callAdapter = callAdapter;
        }

        @Override
        public ReturnT adapt(ApiCall<ResponseT> call, Object[] args) {
            // The adapter alone decides what the caller gets back from the call.
            return callAdapter.adapt(call);
        }
    }

    public static final class SuspendAdapted<ResponseT> extends CallServiceMethod<ResponseT, Object> {
        public final CallAdapter<ResponseT, ApiCall<ResponseT>> callAdapter;

        public SuspendAdapted(RequestFactory retrofit, okhttp3.Call.Factory callFactory,
                       ResponseConverter<ResponseBody, ResponseT> responseConverter,
                       CallAdapter<ResponseT, ApiCall<ResponseT>> callAdapter) {
            super(retrofit, callFactory, responseConverter);
            this.callAdapter = callAdapter;
        }

        /**
         * args must be non-empty and end with a Continuation; otherwise
         * ArrayIndexOutOfBoundsException or ClassCastException is thrown before the try block, so
         * suspendAndThrow never sees it.
         */
        @Override public Object adapt(ApiCall<ResponseT> call, Object[] args) {
            ApiCall<ResponseT> service = callAdapter.adapt(call);
            // The continuation is passed as the last argument.
            Continuation continuation = (Continuation) args[args.length - 1];

            try {
                // An exception thrown while awaiting is not propagated directly; it is passed with
                // the same continuation to suspendAndThrow, whose result becomes the return value.
                return UsageStatsUtils.awaitResponse(service, continuation);
            } catch (Exception e) {
                return UsageStatsUtils.suspendAndThrow(e, continuation);
            }
        }
    }

    /**
     * Follows the same steps as SuspendAdapted, except that the adapted call is awaited with
     * awaitBody instead of awaitResponse.
     */
    public static final class SuspendNullableAdapted<ResponseT>
            extends CallServiceMethod<ResponseT, Object> {
        public final CallAdapter<ResponseT, ApiCall<ResponseT>> callAdapter;

        public SuspendNullableAdapted(
                RequestFactory requestFactory,
                okhttp3.Call.Factory callFactory,
                ResponseConverter<ResponseBody, ResponseT> responseConverter,
                CallAdapter<ResponseT, ApiCall<ResponseT>> callAdapter,
                boolean isNullable
        ) {
            super(requestFactory, callFactory, responseConverter);
            this.callAdapter = callAdapter;
        }

        @Override
        public Object adapt(
                ApiCall<ResponseT> call, Object[] args) {
            ApiCall<ResponseT> adapted = callAdapter.adapt(call);
            // The continuation is passed as the last argument.
            Continuation continuation =
                    (Continuation) args[args.length - 1];

            try {
                return UsageStatsUtils.awaitBody(adapted, continuation);
            } catch (Exception e) {
                return UsageStatsUtils.suspendAndThrow(e, continuation);
            }
        }
    }


}
