/*
 * Holds a DNSSEC RRSIG record: covered type, algorithm, label count, original TTL, validity
 * window, key tag, signer name and signature. toString gives a space-separated text form with UTC
 * timestamps and cached signature text. writeTo writes the fields to a stream in fixed order as
 * big-endian binary.
 */
package unnamed;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.io.DataOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.minidns.constants.DnssecConstants;
import org.minidns.dnsname.DnsName;
import org.minidns.record.Record;

public class RrsigRecord extends NetAddressBase {

    public final Record.TYPE typeCovered;
    public final DnssecConstants.SignatureAlgorithm algorithm;
    public final byte labels;
    public final long originalTtl;
    public final Date expiration;
    public final Date inception;
    public final int keyTag;
    /**
     * The signer name.
     */
    public final DnsName signerName;
    /**
     * The signature.
     */
    public final byte[] signature;

    public final byte algorithmCode;
    public transient String signatureText;

    public RrsigRecord(Record.TYPE typeCovered, DnssecConstants.SignatureAlgorithm algorithm, byte algorithmNumber, byte labels, long originalTtl, Date expiration, Date inception,
                       int keyTag, DnsName signerName, byte[] signature) {
        this.typeCovered = typeCovered;
        this.algorithmCode = algorithmNumber;
        // The raw byte is kept in algorithmCode, and writeTo emits that byte rather than the enum
        // looked up here.
        this.algorithm = DnssecConstants.SignatureAlgorithm.forByte(algorithmNumber);
        this.labels = labels;
        this.originalTtl = originalTtl;
        this.expiration = expiration;
        this.inception = inception;
        this.keyTag = keyTag;
        this.signerName = signerName;
        this.signature = signature;
    }

    @Override
    public String toString() {
        StringBuilder sb;
        // Dates print as 14 digits in UTC; for example, an expiration at epoch 0 prints
        // 19700101000000.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        sb = new StringBuilder().append(typeCovered).append(' ').append(algorithm).append(' ').append(labels).append(' ')
                .append(originalTtl).append(' ').append(sdf.format(expiration)).append(' ').append(sdf.format(inception)).append(' ')
                .append(keyTag).append(' ').append(signerName).append(". ");
        if (signatureText == null)
            signatureText = UsageStatsUtils.Լ(signature);
        sb.append(signatureText);

        return sb.toString();
    }

    @Override
    public void writeTo(DataOutputStream dos) throws IOException {
        dos.writeShort(typeCovered.getValue());
        dos.writeByte(algorithmCode);
        dos.writeByte(labels);
        // The long is cut to 32 bits; for example, 4294967295L becomes -1, whose bits are all
        // ones, the same four bytes as the unsigned value.
        dos.writeInt((int) originalTtl);
        // Milliseconds become whole seconds before the 32-bit cast; for example, a getTime of 1500
        // writes 1.
        dos.writeInt((int) (expiration.getTime() / 1000));
        dos.writeInt((int) (inception.getTime() / 1000));
        // writeShort keeps only the low 16 bits of keyTag.
        dos.writeShort(keyTag);
        signerName.writeToStream(dos);
        dos.write(signature);
    }

}
