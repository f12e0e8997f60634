/*
 * Holds an NSEC record payload: the next owner name and the record types present. The types are
 * encoded once, in the constructor, into the RFC 4034 type bitmap. encodeTypeBitmap groups the
 * sorted type numbers by their high byte into windows. For each window it writes the window
 * number, a byte count and bitmap bytes with trailing zero bytes trimmed. decodeTypeBitmap reads
 * that layout back into types. writeData emits the name followed by the bitmap computed at
 * construction.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.minidns.dnsname.DnsName;
import org.minidns.record.Record;
import org.minidns.record.Record.TYPE;

public class NsecData extends NetAddressBase {

    public final static Logger logger = Logger.getLogger(NsecData.class.getName());

    public final DnsName name;
    public final List<Record.TYPE> types;


    public final byte[] typeBitmap;

    public NsecData(DnsName name, List<Record.TYPE> types) {
        this.name = name;
        // The read-only wrapper still reflects later changes to the caller's list, but typeBitmap
        // is fixed at this point.
        this.types = Collections.unmodifiableList(types);

        this.typeBitmap = encodeTypeBitmap(types);
    }

    /**
     * Example: types 1 and 28 both fall in window 0. Type 1 sets 0x40 in byte 0 and type 28 sets
     * 0x08 in byte 3, so the output is 00 04 40 00 00 08.
     */
    public static byte[] encodeTypeBitmap(List<TYPE> types) {
        List<Integer> typeIntegerList = new ArrayList<>(types.size());
        for (TYPE type : types) {
            typeIntegerList.add(type.getValue());
        }
        // Sorting makes each window appear once, in rising order. A duplicate type only sets the
        // same bit again.
        Collections.sort(typeIntegerList);

        Iterator<Integer> iterator = typeIntegerList.iterator();
        int openWindow = -1;
        byte[] bitmapWindow = null;

        ByteArrayOutputStream bitmapOutputStream = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bitmapOutputStream);
        try {
            while (iterator.hasNext()) {
                Integer type = iterator.next();
                // A new window starts when the high byte changes. The previous window is flushed
                // first, then the new window number is written.
                if (openWindow == -1 || (type >> 8) != openWindow) {
                    if (openWindow != -1) {
                        writeBitmapWindow(bitmapWindow, dos);
                    }
                    openWindow = type >> 8;
                    bitmapWindow = new byte[32];
                    dos.writeByte(openWindow);
                }

                // The low 8 bits of a type select one of 256 bits, which is 32 bytes. Within each
                // byte the highest bit stands for the lowest type number.
                int windowByte = (type >> 3) % 32;
                bitmapWindow[windowByte] |= (1 << (7 - type % 8));
            }

            // Flushes the last window. An empty list writes nothing and returns an empty array.
            if (openWindow != -1) {
                writeBitmapWindow(bitmapWindow, dos);
            }
        } catch (IOException e) {
            // This cannot happen since ByteArrayOutputStream will not throw an IOException according to javadoc
            throw new RuntimeException(e);
        }

        return bitmapOutputStream.toByteArray();
    }

    /**
     * Each window is read as a window number, a length, then that many bitmap bytes. Bits are
     * scanned from the lowest bit, so within one byte the types come out highest first.
     */
    public static List<TYPE> decodeTypeBitmap(byte[] bitmapBinary) throws IOException {
        DataInputStream dis = new DataInputStream(new ByteArrayInputStream(bitmapBinary));

        List<TYPE> types = new ArrayList<>();

        int offset = 0;
        // offset counts the bytes consumed, 2 header bytes plus the bitmap length per window. If
        // the array ends early, readUnsignedByte throws EOFException.
        while (bitmapBinary.length > offset) {
            int openWindow = dis.readUnsignedByte();
            int bitmapLength = dis.readUnsignedByte();

            for (int bitmapByte = 0; bitmapByte < bitmapLength; bitmapByte++) {
                int bitmapField = dis.readUnsignedByte();

                for (int bit = 0; bit < 8; bit++) {
                    if (((bitmapField >> bit) & (int) 1) > 0) {
                        int typeIntValue = ((openWindow << 8) + bitmapByte * 8) + (7 - bit);
                        TYPE type = TYPE.getType(typeIntValue);
                        // Type numbers the library does not know are logged and dropped, so the
                        // result can have fewer entries than set bits.
                        if (type == TYPE.UNKNOWN) {
                            logger.warning("Skipping unknown type in type bitmap: " + typeIntValue);
                            continue;
                        }
                        types.add(type);
                    }
                }

            }
            offset += bitmapLength + 2;

        }

        return types;
    }

    /**
     * The length byte is one past the last nonzero index, so trailing zero bytes are left out. For
     * example, if only byte 3 is set, the length is 4 and bytes 0 to 3 are written.
     */
    public static void writeBitmapWindow(byte[] bitmapWindow, DataOutputStream dos) throws IOException {
        int bitmapWindowIndexToWrite = 0;
        for (int i = 0; i < bitmapWindow.length; i++) {
            if (bitmapWindow[i] != 0) {
                bitmapWindowIndexToWrite = i + 1;
            }
        }

        dos.writeByte(bitmapWindowIndexToWrite);
        for (int i = 0; i < bitmapWindowIndexToWrite; i++) {
            dos.writeByte(bitmapWindow[i]);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces the name, a dot, then each type preceded by a space.
        sb.append(name).append('.');
        for (TYPE type : types) {
            sb.append(' ').append(type);
        }
        return sb.toString();
    }

    /**
     * The bitmap written here is the one built in the constructor; types is not encoded again.
     */
    @Override
    public void writeData(DataOutputStream dos) throws IOException {
        name.writeToStream(dos);
        dos.write(typeBitmap);
    }

}
