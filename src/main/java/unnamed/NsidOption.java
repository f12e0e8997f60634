/*
 * EDNS option of type NSID whose payload is held by EdnsOption. The no-argument form carries an
 * empty payload.
 */
package unnamed;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.nio.charset.StandardCharsets;

import org.minidns.edns.Edns;

public class NsidOption extends EdnsOption {
    static {
        new NsidOption();
    }

    public NsidOption() {
        super(new byte[0]);
    }

    public NsidOption(byte[] paramArrayOfByte) {
        super(paramArrayOfByte);
    }

    @Override
    public Edns.OptionCode getOptionCode() {
        return Edns.OptionCode.NSID;
    }

    @Override
    public CharSequence Ͳ() {
        // Renders as the option code, a colon, then the payload bytes decoded as US-ASCII.
        return StringUtils.builder(Edns.OptionCode.NSID + ": ").append(new String(this.Ͳ, StandardCharsets.US_ASCII)).toString();
    }

    @Override
    public CharSequence Ͱ() {
        return UsageStatsUtils.formatText(this.Ͳ);
    }
}
