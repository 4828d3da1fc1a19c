/*
 * Gives any record a way to resolve a host through the platform resolver and store the timed
 * result. resolveHost keeps only the families that getFlags selects and joins them in the same
 * format as setAddresses. It writes ipList and elapsedMillis only when the implementer is a
 * BaseDnsRecord. Any exception, including an unknown host, is swallowed and leaves the record
 * unchanged.
 */
package com.alibaba.sdk.android.httpdns.i;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public interface HostResolver {
    int getFlags();

    default void resolveHost(String host) {
        try {
            long startTime = System.currentTimeMillis();
            InetAddress[] addresses = InetAddress.getAllByName(host);
            // Only the blocking getAllByName call is timed, not the filtering below.
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (addresses != null && addresses.length > 0) {
                List<String> ipv4List = new ArrayList<>();
                List<String> ipv6List = new ArrayList<>();
                for (InetAddress inetAddress : addresses) {
                    if (inetAddress instanceof Inet4Address) {
                        ipv4List.add(inetAddress.getHostAddress());
                    } else if (inetAddress instanceof Inet6Address) {
                        ipv6List.add(inetAddress.getHostAddress());
                    }
                }

                StringBuilder ipListBuilder = new StringBuilder();
                // Only bits 0x01 and 0x02 are tested, so any other bits in flags make no
                // difference here. With flags 0x02, v4 [a] and v6 [b, c], the result is "b,c", and
                // flags 0 give an empty ipList.
                int flags = getFlags();
                if ((flags & 0x01) == 0x01) {
                    for (int i = 0; i != ipv4List.size(); ++i) {
                        ipListBuilder.append(ipv4List.get(i));
                        if (i != ipv4List.size() - 1) {
                            ipListBuilder.append(",");
                        }
                    }
                }

                if ((flags & 0x02) == 0x02) {
                    if (!ipv6List.isEmpty() && ipListBuilder.length() > 0) {
                        ipListBuilder.append(";");
                    }

                    for (int i = 0; i != ipv6List.size(); ++i) {
                        ipListBuilder.append(ipv6List.get(i));
                        if (i != ipv6List.size() - 1) {
                            ipListBuilder.append(",");
                        }
                    }
                }

                // setIpList goes through any override, so a record whose setIpList is a no-op
                // still gets elapsedMillis.
                if (this instanceof BaseDnsRecord) {
                    ((BaseDnsRecord) this).setIpList(ipListBuilder.toString());
                    ((BaseDnsRecord) this).elapsedMillis = elapsedTime;
                }
            }
        } catch (Exception ignored) {
            // do nothing
        }
    }
}
