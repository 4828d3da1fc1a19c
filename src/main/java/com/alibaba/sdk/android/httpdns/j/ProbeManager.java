/*
 * Holds the configuration, a socket factory that returns plain unconnected sockets for
 * IpProbeTask, and the pending set of hosts. CacheRemovingCallback removes a host from that set
 * when its probe completes.
 */
package com.alibaba.sdk.android.httpdns.j;

import com.alibaba.sdk.android.httpdns.f.HttpDnsConfig;

import java.net.Socket;
import java.util.concurrent.ConcurrentSkipListSet;

public class ProbeManager {
    public final HttpDnsConfig config;
    public final IpProbeTask.SocketFactory socketFactory;
    /**
     * Thread-safe sorted set of host keys, whose elements must be comparable with each other.
     */
    public final ConcurrentSkipListSet pending;

    public ProbeManager(HttpDnsConfig config) {
        this.config = config;
        this.socketFactory = new IpProbeTask.SocketFactory() {
            @Override
            public final Socket createSocket() {
                return new Socket();
            }
        };

        this.pending = new ConcurrentSkipListSet<>();
    }

    public final void probe(String host, String[] ips, ProbeCallback callback) {
    }
}
