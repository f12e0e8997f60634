/*
 * A checked exception whose only state is its message.
 */
package unnamed;

/**
 * An exception that carries only a message.
 */
public class BaseMessageException extends Exception {
    public BaseMessageException(String message) {
        super(message);
    }
}
