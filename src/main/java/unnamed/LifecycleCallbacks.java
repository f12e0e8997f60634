/*
 * Declares start, stop and destroy hooks for objects that follow a lifecycle.
 */
package unnamed;

public interface LifecycleCallbacks {
    void onDestroy();

    void onStart();

    void onStop();
}
