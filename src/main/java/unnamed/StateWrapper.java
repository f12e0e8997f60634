/*
 * Holds the LayoutConfig it was constructed with in a final field.
 */
package unnamed;

/**
 * 状态包装类
 */
public class StateWrapper {
    public final LayoutConfig host;

    public StateWrapper(LayoutConfig host) {
        this.host = host;
    }

}
