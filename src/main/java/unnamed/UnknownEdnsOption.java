/*
 * EDNS option for codes without a dedicated type. It reports UNKNOWN as its option code, and both
 * getText and buildString render the raw payload bytes as text.
 */
package unnamed;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import org.minidns.edns.Edns;

public class UnknownEdnsOption extends EdnsOption {

	public UnknownEdnsOption(int code, byte[] data) {
		super(code, data);
	}

    @Override
    public CharSequence getText() {
        return UsageStatsUtils.bytesToText(data);
    }

    @Override
	public Edns.OptionCode getOptionCode() {
		return Edns.OptionCode.UNKNOWN;
	}

	@Override
	public CharSequence buildString() {
		return UsageStatsUtils.bytesToText(data);
	}
}
