/*
 * Measures how fast each candidate address accepts a TCP connection and reports the addresses
 * fastest first. run probes them one after another on the calling thread and pairs each ip and its
 * port with the elapsed time. It then sorts the pairs with PairSecondComparator and hands the
 * reordered ips and ports to the callback, if there is one.
 */
package com.alibaba.sdk.android.httpdns.speed;

import android.util.Pair;

import com.alibaba.sdk.android.httpdns.utils.CommonUtil;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;

public class SpeedProbeTask implements Runnable {
    public final SpeedCallback callback;
    public final String hostName;
    public final String[] ips;
    public final int[] ports;

    public SpeedProbeTask(String str, String[] strArr, int[] iArr, SpeedCallback speedCallback) {
        this.hostName = str;
        this.ips = strArr;
        this.ports = iArr;
        this.callback = speedCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String[] strArr = this.ips;
        int[] iArr = new int[strArr.length];
        for (int i = 0; i < strArr.length; i++) {
            String str = strArr[i];
            int[] iArr2 = this.ports;
            int i2 = -1;
            // A missing or shorter port array yields -1, which goes to CommonUtil.getPort along
            // with hostName.
            if (iArr2 != null && i < iArr2.length) {
                i2 = iArr2[i];
            }
            long currentTimeMillis = System.currentTimeMillis();
            long j = Long.MAX_VALUE;
            // Each attempt waits at most 5000 ms, and the socket is closed whether connect
            // succeeds or throws.
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(str, CommonUtil.getPort(i2, this.hostName)), 5000);
                j = System.currentTimeMillis();
            } catch (IOException e) {
            }
            // A failure leaves j at Long.MAX_VALUE and records Integer.MAX_VALUE, so the address
            // sorts last. A start of 1000 and a connect at 1042 records 42.
            iArr[i] = j == Long.MAX_VALUE ? Integer.MAX_VALUE : (int) (j - currentTimeMillis);
        }
        ArrayList arrayList = new ArrayList();
        for (int i3 = 0; i3 < strArr.length; i3++) {
            int[] iArr3 = this.ports;
            arrayList.add(new Pair(new Pair(strArr[i3], Integer.valueOf(iArr3 == null ? -1 : i3 < iArr3.length ? iArr3[i3] : -1)), Integer.valueOf(iArr[i3])));
        }
        // Collections.sort is stable, so equal times, such as two failures, keep their input
        // order.
        Collections.sort(arrayList, new PairSecondComparator(this));
        ArrayList arrayList2 = new ArrayList();
        for (int i4 = 0; i4 < arrayList.size(); i4++) {
            arrayList2.add((Pair) ((Pair) arrayList.get(i4)).first);
        }
        String[] strArr2 = new String[arrayList2.size()];
        int[] iArr4 = new int[arrayList2.size()];
        for (int i5 = 0; i5 != arrayList2.size(); i5++) {
            strArr2[i5] = (String) ((Pair) arrayList2.get(i5)).first;
            iArr4[i5] = ((Integer) ((Pair) arrayList2.get(i5)).second).intValue();
        }
        SpeedCallback speedCallback = this.callback;
        if (speedCallback != null) {
            // A null port array is passed on as null rather than as the -1 values filled in above.
            speedCallback.onResult(strArr2, this.ports == null ? null : iArr4);
        }
    }
}
