package unnamed;

/**
 * Three boolean checks made against a Disposable: enabled, visible and selectable.
 */
public interface EventFilter {
    boolean isEnabled(Disposable disposable);

    boolean isVisible(Disposable disposable);

    boolean isSelectable(Disposable disposable);
}
