/*
 * Keeps the Content object given to the constructor.
 */
package unnamed;

public class WrapperHolder {
    public final Content wrapped;

    public WrapperHolder(Content wrapped, WrapperOptions options) {
        this.wrapped = wrapped;
    }

    public static class Content {
    }
}
