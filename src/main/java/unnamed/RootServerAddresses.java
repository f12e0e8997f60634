/*
 * Holds fixed root name server addresses, built once at class load as in-memory InetAddress
 * objects. Each address is named by its letter plus ".root-servers.net". The arrays serve uniform
 * random picks; the maps index the same objects by letter.
 */
package unnamed;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This is a class that contains the address of the root servers.
 * <p>
 * This class contains the IPv4 and IPv6 addresses of the root servers.
 * </p>
 */
public class RootServerAddresses {
    /**
     * 13 entries, letters a to m.
     */
    public static final Inet4Address[] ROOT_V4;

    /**
     * 10 entries, for letters a, b, c, d, f, h, i, j, l and m.
     */
    public static final Inet6Address[] ROOT_V6;

    /**
     * Filled by makeV4 as each array entry is built, so it holds the same objects as ROOT_V4.
     */
    public static final Map<Character, Inet4Address> ROOT_V4_CACHE;

    public static final Map<Character, Inet6Address> ROOT_V6_CACHE;

    static {
        // Initialize some caches
        ROOT_V4_CACHE = new HashMap<>();
        ROOT_V6_CACHE = new HashMap<>();

        // The maps must exist before the arrays are built, because makeV4 and makeV6 write into
        // them; in the other order class loading would fail with a NullPointerException.
        ROOT_V4 = new Inet4Address[]{
                makeV4('a', 198, 41, 0, 4),
                makeV4('b', 192, 228, 79, 201),
                makeV4('c', 192, 33, 4, 12),
                makeV4('d', 199, 7, 91, 13),
                makeV4('e', 192, 203, 230, 10),
                makeV4('f', 192, 5, 5, 241),
                makeV4('g', 192, 112, 36, 4),
                makeV4('h', 198, 97, 190, 53),
                makeV4('i', 192, 36, 148, 17),
                makeV4('j', 192, 58, 128, 30),
                makeV4('k', 193, 0, 14, 129),
                makeV4('l', 199, 7, 83, 42),
                makeV4('m', 202, 12, 27, 33),
        };

        ROOT_V6 = new Inet6Address[]{
                makeV6('a', 8193, 1283, 47678, 0, 0, 0, 2, 48),
                makeV6('b', 8193, 1280, 132, 0, 0, 0, 0, 11),
                makeV6('c', 8193, 1280, 2, 0, 0, 0, 0, 12),
                makeV6('d', 8193, 1280, 45, 0, 0, 0, 0, 13),
                makeV6('f', 8193, 1280, 47, 0, 0, 0, 0, 15),
                makeV6('h', 8193, 1280, 1, 0, 0, 0, 0, 83),
                makeV6('i', 8193, 2046, 0, 0, 0, 0, 0, 83),
                makeV6('j', 8193, 1283, 3111, 0, 0, 0, 2, 48),
                makeV6('l', 8193, 1280, 3, 0, 0, 0, 0, 66),
                makeV6('m', 8193, 3523, 0, 0, 0, 0, 0, 53),
        };
    }

    /**
     * Get a random IPv4 root server address.
     *
     * @param random given Random instance
     * @return A random IPv4 root server address
     */
    public static Inet4Address randomV4(Random random) {
        // nextInt(13) gives an index from 0 to 12, so each entry is equally likely.
        return ROOT_V4[random.nextInt(ROOT_V4.length)];
    }

    /**
     * Get a random IPv6 root server address.
     *
     * @param random given Random instance
     * @return A random IPv6 root server address
     */
    public static Inet6Address randomV6(Random random) {
        // The index ranges over the 10 IPv6 entries.
        return ROOT_V6[random.nextInt(ROOT_V6.length)];
    }

    /**
     * Each int is narrowed to one byte with the same low 8 bits. Example: 198 is stored as byte
     * -58, which is 198 again when read unsigned.
     */
    public static Inet4Address makeV4(char c, int a, int b, int c_, int d) {
        String name = c + ".root-servers.net";
        byte[] address = new byte[]{(byte) a, (byte) b, (byte) c_, (byte) d};

        try {
            // getByAddress with a given host name performs no lookup; only a wrong byte count
            // raises the exception, which is rethrown unchecked.
            Inet4Address v4 = (Inet4Address) InetAddress.getByAddress(name, address);

            ROOT_V4_CACHE.put(c, v4);

            return v4;
        } catch (UnknownHostException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each of the eight ints is one 16-bit group, split high byte first. Example: 258 becomes the
     * bytes 1 and 2.
     */
    public static Inet6Address makeV6(char c, int a, int b, int c_, int d, int e, int f, int g, int h) {
        String name = c + ".root-servers.net";
        byte[] address = new byte[]{
                (byte) (a >> 8), (byte) a,
                (byte) (b >> 8), (byte) b,
                (byte) (c_ >> 8), (byte) c_,
                (byte) (d >> 8), (byte) d,
                (byte) (e >> 8), (byte) e,
                (byte) (f >> 8), (byte) f,
                (byte) (g >> 8), (byte) g,
                (byte) (h >> 8), (byte) h
        };

        try {
            Inet6Address v6 = (Inet6Address) InetAddress.getByAddress(name, address);

            ROOT_V6_CACHE.put(c, v6);

            return v6;
        } catch (UnknownHostException e1) {
            throw new RuntimeException(e1);
        }
    }
}
