/*
 * Unchecked, so it can be thrown from lambdas without being declared.
 */
package unnamed;

/**
 * An error reported by the API, carrying its message.
 */
public class ApiException extends RuntimeException {
    public ApiException(String message) {
        super(message);
    }
}
