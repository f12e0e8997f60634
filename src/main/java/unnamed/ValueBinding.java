/*
 * Delayed task whose run passes the value stored by DelayedValue to the subclass's applyValue.
 */
package unnamed;

/**
 * A value that is applied when this task runs (posted with a delay like any DelayedValue).
 */
public abstract class ValueBinding extends DelayedValue<Object> {

    public ValueBinding(Object value) {
        super(value);
    }

    public abstract void applyValue(Object value);

    @Override
    public void run() {
        applyValue(value);
    }
}
