/*
 * Makes threads named by a caller-chosen prefix, as given to newNamedExecutor, followed by the
 * next shared sequence number, at priority 4 with an UncaughtHandler installed.
 */
package com.alibaba.sdk.android.httpdns.thread;

import com.alibaba.sdk.android.httpdns.exception.UncaughtHandler;

import java.util.concurrent.ThreadFactory;

class PrefixThreadFactory implements ThreadFactory {
    public final String prefix;

    public PrefixThreadFactory(String str) {
        this.prefix = str;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.prefix + ThreadPools.nextThreadId());
        thread.setPriority(4);
        thread.setUncaughtExceptionHandler(new UncaughtHandler());
        return thread;
    }
}
