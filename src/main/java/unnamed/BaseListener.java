package unnamed;

/**
 * Base of the listener marker interfaces (CompositeListener, Tagged).
 */
public interface BaseListener {
}
