/*
 * Represents one DNS question entry, a name with a record type and class, built directly or read
 * from a message stream. toBytes encodes it in wire form and caches the result. equals and
 * hashCode compare those encoded bytes, so two questions are equal exactly when they encode the
 * same.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.minidns.dnsname.DnsName;
import org.minidns.record.Record;

public class DnsQuestion {
    public final DnsName name;
    public final Record.TYPE type;
    public final Record.CLASS dnsClass;
    public final boolean unicastResponse;
    public byte[] cachedBytes;

    public DnsQuestion(DnsName name, Record.TYPE type) {
        this.name = name;
        this.type = type;
        // Questions built here always ask in the IN class with the unicast bit clear.
        this.dnsClass = Record.CLASS.IN;
        this.unicastResponse = false;
    }

    public DnsQuestion(DataInputStream dis, byte[] data) throws IOException {
        this.name = DnsName.parse(dis, data);
        this.type = Record.TYPE.getType(dis.readUnsignedShort());
        int classValue = dis.readUnsignedShort();
        this.dnsClass = Record.CLASS.getClass(classValue);
        this.unicastResponse = false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DnsQuestion)) return false;
        return Arrays.equals(this.toBytes(), ((DnsQuestion) o).toBytes());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.toBytes());
    }

    @Override
    public String toString() {
        // Formats the name in ACE form with a trailing dot, followed by class and type, separated
        // by tabs.
        return name.getRawAce() + ".\t" + dnsClass + "\t" + type;
    }

    public byte[] toBytes() {
        if (cachedBytes != null) {
            return cachedBytes;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(512);
        DataOutputStream dos = new DataOutputStream(baos);
        try {
            name.writeToStream(dos);
            dos.writeShort(type.getValue());
            int classValue = dnsClass.getValue();
            if (unicastResponse) {
                // The top bit of the 16-bit class field flags a unicast response, so class IN (1)
                // would become 0x8001.
                classValue |= 0x8000;
            }
            dos.writeShort(classValue);
            dos.flush();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return (this.cachedBytes = baos.toByteArray());
    }

}
