/*
 * Finds the device's DNS servers by reading the system properties net.dns1 to net.dns4 through
 * reflection on android.os.SystemProperties. Each value is turned into a host address and
 * duplicates are dropped. It returns null on any failure or when nothing is found.
 */
package unnamed;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

public class DnsServerFinder extends NamedPriorityItem {
    /**
     * Shared instance, exposed as the DnsServerSource type.
     */
    public static final DnsServerSource INSTANCE = new DnsServerFinder();
    public DnsServerFinder() {
        // Passes the simple class name and 1000 to the base constructor.
        super(DnsServerFinder.class.getSimpleName(), 1000);
    }

    @Override
    public List<String> findDnsServers() {
        try {
            Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
            Method method = SystemProperties.getMethod("get", new Class[]{String.class});
            ArrayList<String> servers = new ArrayList<>(5);
            for (String prop : new String[]{"net.dns1", "net.dns2", "net.dns3", "net.dns4"}) {
                String value = (String) method.invoke(null, prop);
                // Skips empty values and values already collected before resolving them.
                if (value != null && value.length() != 0 && !servers.contains(value)) {
                    // For a numeric address this parses without a lookup; a host name would be
                    // resolved and could throw, which ends the whole search at the catch.
                    InetAddress inetAddress = InetAddress.getByName(value);
                    if (inetAddress != null) {
                        String value2 = inetAddress.getHostAddress();
                        // Deduplicates again on the normalised address form, so two spellings of
                        // the same IP are stored once.
                        if (value2 != null && value2.length() != 0 && !servers.contains(value2))
                            servers.add(value2);
                    }
                }
            }
            // An empty result falls through to return null, the same as a failure.
            if (servers.size() > 0) return servers;
        } catch (Exception ex) {
            logger.log(Level.WARNING, "Exception in findDNSByReflection", ex);
        }
        return null;
    }

    @Override
    public boolean hasUsageAccess() {
        return UsageStatsUtils.hasUsageAccess();
    }
}
