/*
 * Receives a version check's outcome: a verdict with its data, or the failure.
 */
package unnamed;

/**
 * Result of a version check: whether a newer version exists, and its description.
 */
public interface UpdateResultListener {

    void onResult(boolean needUpgrade, Object newVersion);

    void onError(Throwable throwable);
}
