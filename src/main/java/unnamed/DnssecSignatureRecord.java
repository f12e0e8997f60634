/*
 * Holds a DNSSEC record made of a 16-bit key tag, an algorithm byte, a digest type byte and
 * trailing signature bytes, and converts it to and from that layout. parse only extracts the raw
 * values into a ParsedSignatureData. The constructor maps the two code bytes to enum values, and
 * writeTo writes the four parts in the same order parse reads them.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigInteger;

import org.minidns.constants.DnssecConstants;

public abstract class DnssecSignatureRecord extends NetAddressBase {
    public final int keyTag;
    public final byte protocol;
    public final DnssecConstants.SignatureAlgorithm algorithm;
    public final byte digestType;
    public final DnssecConstants.DigestAlgorithm digestAlgorithm;
    public final byte[] signature;

    public static final class ParsedSignatureData {
        public final int keyTag;
        public final byte algorithm;
        public final byte digestType;
        public final byte[] digest;

        private ParsedSignatureData(int keyTag, byte algorithm, byte digestType, byte[] digest) {
            this.keyTag = keyTag;
            this.algorithm = algorithm;
            this.digestType = digestType;
            this.digest = digest;
        }
    }

    public DnssecSignatureRecord(int keyTag, byte algorithm, byte digestType, byte[] signature) {
        this.keyTag = keyTag;
        // The raw algorithm byte is kept in protocol so that writeTo emits the original byte
        // rather than the enum.
        this.protocol = algorithm;
        this.algorithm = DnssecConstants.SignatureAlgorithm.forByte(algorithm);
        this.digestType = digestType;
        this.digestAlgorithm = DnssecConstants.DigestAlgorithm.forByte(digestType);
        this.signature = signature;
    }

    @Override
    public void writeTo(DataOutputStream dos) throws IOException {
        dos.writeShort(this.keyTag);
        dos.writeByte(this.protocol);
        dos.writeByte(this.digestType);
        dos.write(this.signature);
    }

    public static ParsedSignatureData parse(DataInputStream dis, int length) throws IOException {
        int keyTag = dis.readUnsignedShort();
        int algorithm = dis.readByte();
        int digestType = dis.readByte();
        // the remaining bytes after key tag, algorithm and digest type
        byte[] digest = new byte[(length - 4)];
        // A single read may return fewer bytes than requested, and any short read is treated as a
        // truncated record that raises IOException.
        if (dis.read(digest) == digest.length) {
            return new ParsedSignatureData(keyTag, (byte) algorithm, (byte) digestType, digest);
        }
        throw new IOException();
    }

    @Override
    public String toString() {
        // BigInteger with signum 1 reads the signature as unsigned, so the bytes 0x0A 0xFF print
        // as AFF with no leading zero.
        return this.keyTag + " " + this.algorithm + " " + this.digestAlgorithm + " " + new BigInteger(1, this.signature).toString(16).toUpperCase();
    }
}
