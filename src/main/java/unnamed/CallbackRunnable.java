package unnamed;

/**
 * Runnable wrapper that calls the captured callback when posted or run.
 */
public final class CallbackRunnable implements Runnable {
    public final Callback $callback;

    public CallbackRunnable(Callback callback) {
        this.$callback = callback;
    }

    @Override
    public final void run() {
        Callback callback = this.$callback;
        int value = AppConstants.VALUE;
        // Fails fast with the field name if the callback was constructed as null.
        ParamChecks.requireNonNull(callback, "$callback");
        callback.invoke();
    }
}
