package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.minidns.record.Record;

/**
 * Keeps a record's payload as raw bytes and writes them back unchanged.
 */
public final class RawDataRecord extends NetAddressBase {
    public final byte[] data;

    public RawDataRecord(DataInputStream dis, int length, Record.TYPE type) throws IOException {
        data = new byte[length];
        // Reads exactly length bytes and throws EOFException if the stream ends first.
        dis.readFully(data);
    }

    @Override
    public void writeTo(DataOutputStream dos) throws IOException {
        dos.write(data);
    }
}
