/*
 * Adds nothing of its own; the constructor forwards all four arguments unchanged to
 * DnssecSignatureRecord.
 */
package unnamed;

public class BytePacket extends DnssecSignatureRecord {
    public BytePacket(int dataFieldLength, byte indexAlgorithm, byte indexHashAlgorithm, byte[] digest) {
        super(dataFieldLength, indexAlgorithm, indexHashAlgorithm, digest);
    }
}
