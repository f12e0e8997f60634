/*
 * The private constructor lets only nested classes extend this type. ReleaseGuard.release throws
 * IllegalStateException once its volatile released flag is true.
 */
package unnamed;

public abstract class ReleasableResource {
    private ReleasableResource() {}

    public abstract void release();

    public static class ReleaseGuard extends ReleasableResource {
        public volatile boolean released;

        @Override
        public void release() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
