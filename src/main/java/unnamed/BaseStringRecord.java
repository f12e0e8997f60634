/*
 * Holder of one string, fixed once the constructor sets it.
 */
package unnamed;

/**
 * A record holding one string.
 */
public class BaseStringRecord {
    public final String value;

    public BaseStringRecord(String value) {
        this.value = value;
    }
}
