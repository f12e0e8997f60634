/*
 * Mutable holder for an enabled flag, a visible flag and a count, all set by the constructor.
 */
package unnamed;

public class ToggleState {
    public boolean enabled;
    public boolean visible;
    public int count;
    public ToggleState(boolean enabled, boolean visible, int count) {
        this.enabled = enabled;
        this.visible = visible;
        this.count = count;
    }
}
