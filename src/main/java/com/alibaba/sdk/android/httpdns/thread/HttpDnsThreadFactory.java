/*
 * Makes threads for newWorkerExecutor named "httpdns" plus the next shared number from
 * ThreadPools.nextThreadId, at priority 4 with an UncaughtHandler installed.
 */
package com.alibaba.sdk.android.httpdns.thread;

import com.alibaba.sdk.android.httpdns.exception.UncaughtHandler;

import java.util.concurrent.ThreadFactory;

class HttpDnsThreadFactory implements ThreadFactory {
    public HttpDnsThreadFactory() {
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "httpdns" + ThreadPools.nextThreadId());
        thread.setPriority(4);
        thread.setUncaughtExceptionHandler(new UncaughtHandler());
        return thread;
    }
}
