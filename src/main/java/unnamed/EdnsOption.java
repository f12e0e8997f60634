/*
 * Base for an EDNS option that holds a numeric code and raw payload, with the length taken from
 * the payload. Subclasses supply the option code and the text, and toString builds its string once
 * and caches it.
 */
package unnamed;

import org.minidns.edns.Edns;

public abstract class EdnsOption {

    public final int code;
    public final int length;
    public final byte[] data;
    public String label;
    public String cachedString;

    public EdnsOption(int code, byte[] data) {
        this.code = code;
        // Reading data.length throws NullPointerException when data is null.
        this.length = data.length;
        this.data = data;
    }

    // Defaults the option code to NSID
    public EdnsOption(byte[] data) {
        this.code = Edns.OptionCode.NSID.asInt;
        this.length = data.length;
        this.data = data;
    }

    public abstract Edns.OptionCode getOptionCode();

    @Override
    public final String toString() {
        if (cachedString == null) {
            cachedString = buildString().toString();
        }
        return cachedString;
    }

    public abstract CharSequence buildString();

    public abstract CharSequence getText();
}
