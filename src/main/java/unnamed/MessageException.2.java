/*
 * Final subclass that passes its string straight to the AbstractDnsLabel constructor.
 */
package unnamed;

public final class MessageException extends AbstractDnsLabel {
    public MessageException(String value) {
        super(value);
    }
}
