/*
 * Measures the TCP connect time to each IP on the ranking bean's port, one address after another.
 * It then passes the host and the IPs, reordered by CommonUtil.sortIpsByLatency, to the callback.
 * Sockets come from the injected factory, and try-with-resources closes each one after its
 * attempt.
 */
package com.alibaba.sdk.android.httpdns.j;

import com.alibaba.sdk.android.httpdns.ranking.IPRankingBean;
import com.alibaba.sdk.android.httpdns.utils.CommonUtil;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class IpProbeTask implements Runnable {
    public final SocketFactory socketFactory;
    public final String host;
    public final String[] ips;
    public final IPRankingBean rankingBean;
    public final ProbeCallback callback;

    public IpProbeTask(SocketFactory socketFactory, String host, String[] ips, IPRankingBean rankingBean, ProbeCallback callback) {
        this.socketFactory = socketFactory;
        this.host = host;
        this.ips = ips;
        this.rankingBean = rankingBean;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int[] latencies = new int[ips.length];
        for (int i = 0; i < ips.length; i++) {
            String ip = ips[i];
            int port = rankingBean.port;
            // Long.MAX_VALUE remains only when connect throws, and it is stored as
            // Integer.MAX_VALUE in the latency array. Otherwise a start at 1000 and a connect at
            // 1042 give 42.
            long latency = Long.MAX_VALUE;
            long startTime = System.currentTimeMillis();
            try (Socket socket = socketFactory.createSocket()) {
                // Each attempt waits up to 5000 ms, so n unreachable IPs can hold this run for
                // about 5n seconds.
                socket.connect(new InetSocketAddress(ip, port), 5000);
                latency = System.currentTimeMillis();
            } catch (IOException e) {
                e.printStackTrace();
            }
            latencies[i] = latency == Long.MAX_VALUE ? Integer.MAX_VALUE : (int) (latency - startTime);
        }

        String[] sortedIps = CommonUtil.sortIpsByLatency(ips, latencies);
        if (callback != null) {
            callback.onComplete(host, sortedIps);
        }
    }

    public interface SocketFactory {
        Socket createSocket();
    }
}
