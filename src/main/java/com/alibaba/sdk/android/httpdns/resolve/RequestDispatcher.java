/*
 * Builds and sends one resolve request per call. sendRequest merges extra parameters, builds a
 * RequestTask through RequestBuilder2 and fills in its timeout, cipher, host and ip type. It then
 * sends the task over the main or backup channel of the dispatcher's DualChannelSender, chosen by
 * that sender's state. reset returns the sender to NORMAL and clears the backup channel's start
 * time.
 */
package com.alibaba.sdk.android.httpdns.resolve;

import android.text.TextUtils;

import com.alibaba.sdk.android.httpdns.RequestIpType;
import com.alibaba.sdk.android.httpdns.config.Cipher2;
import com.alibaba.sdk.android.httpdns.config.HttpDnsConfig;
import com.alibaba.sdk.android.httpdns.config.IpSettings;
import com.alibaba.sdk.android.httpdns.network.NetworkClient;
import com.alibaba.sdk.android.httpdns.request.RequestTask;
import com.alibaba.sdk.android.httpdns.request.ResultCallback;

import java.util.HashMap;
import java.util.Map;

public class RequestDispatcher {

    public final DualChannelSender channel;
    public final HashMap globalParams;

    public final HttpDnsConfig cache;
    public final NetworkClient networkClient;
    public final IpSettings ipSettings;
    public final Cipher2 cipher;

    public final void sendRequest(String host, RequestIpType ipType, Map map,
            String randomToken, ResultCallback callback) {
        HashMap extra = null;

        HashMap extras = this.globalParams;
        // Extra parameters are built only when randomToken is non-null; otherwise extra stays
        // null, so neither globalParams nor map reach the request. randomToken itself is not
        // passed on.
        if (randomToken != null) {
            extra = new HashMap();
            if (extras != null) {
                extra.putAll(extras);
            }
            // map is added after globalParams, so a key present in both takes its value from map.
            if (map != null) {
                extra.putAll(map);
            }
        }

        HttpDnsConfig config = cache;
        RequestTask task = RequestBuilder2.createTask(
                config,
                RequestBuilder2.buildRequest(config, host, ipType, extra, ipSettings, cipher),
                !TextUtils.isEmpty(ipSettings.sdnsParams));
        // These fields are set after the task is created and before send, so the chosen channel
        // receives them already filled.
        task.timeout = config.timeout;
        task.cipher = cipher;
        task.host = host;
        task.ipType = ipType;
        DualChannelSender ch = channel;
        // a disabled channel state routes the request over the backup channel
        (ch.state == DualChannelSender.ChannelState.DISABLE ? ch.backupChannel : ch.mainChannel)
                .send(cache, task, callback);
    }

    /**
     * Returning the state to NORMAL makes later sendRequest calls use the main channel again, and
     * the backup channel's startTime is zeroed.
     */
    public final void reset() {
        DualChannelSender ch = channel;
        ch.state = DualChannelSender.ChannelState.NORMAL;
        ch.backupChannel.startTime = 0L;
    }

    /**
     * Each dispatcher creates its own DualChannelSender and starts with an empty globalParams map.
     */
    public RequestDispatcher(HttpDnsConfig cache, NetworkClient networkClient,
            IpSettings ipSettings, Cipher2 cipher) {
        this.cache = cache;
        this.networkClient = networkClient;
        channel = new DualChannelSender(cache, networkClient);
        this.globalParams = new HashMap();
        this.ipSettings = ipSettings;
        this.cipher = cipher;
    }
}
