/*
 * ApiException subtype that carries only a message string, which is passed unchanged to its
 * parent.
 */
package unnamed;

public final class ApiErrorException extends ApiException {
    public ApiErrorException(String s) {
        super(s);
    }
}
