/*
 * Final subclass that passes its single string to the BaseStringRecord constructor.
 */
package unnamed;

public final class StringRecord extends BaseStringRecord {
    public StringRecord(String error) {
        super(error);
    }

}
