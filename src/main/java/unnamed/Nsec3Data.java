/*
 * Holds NSEC3 parameters: the hash algorithm, flags, iteration count and salt. The algorithm byte
 * is kept both raw and resolved through NSEC3.HashAlgorithm.forByte.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigInteger;

import org.minidns.record.NSEC3;

public class Nsec3Data extends DnsRecord {
  public final int iterations;
  public final byte algorithmByte;
  public final byte flags;
  public final byte[] salt;
  public final NSEC3.HashAlgorithm hashAlgorithm;

  public Nsec3Data(byte algorithm, byte flags, int iterations, byte[] salt) {
    algorithmByte = algorithm;
    hashAlgorithm = NSEC3.HashAlgorithm.forByte(algorithm);
    this.flags = flags;
    this.iterations = iterations;
    this.salt = salt;
  }

  @Override
  public String toString() {
    // The salt prints as uppercase hex of its unsigned value, or "-" when it is empty. Leading
    // zero bytes disappear, so {0x00, 0xAB} prints "AB".
    return hashAlgorithm + " " + flags + " " + iterations + " " + (salt.length == 0 ? "-" : new BigInteger(1, salt).toString(16).toUpperCase());
  }

  @Override
  public void writeTo(DataOutputStream dos) throws IOException {
    dos.writeByte(algorithmByte);
    dos.writeByte(flags);
    // The iteration count is written as 16 bits and the salt length as one byte, followed by the
    // salt bytes.
    dos.writeShort(iterations);
    dos.writeByte(salt.length);
    dos.write(salt);
  }
}
