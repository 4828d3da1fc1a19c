/*
 * Builds executor services. Each factory method creates a ThreadPoolExecutor with a 30-second
 * keep-alive, a named thread factory and AbortPolicy, and wraps it in ExecutorWrapper, which
 * forwards every ExecutorService call and lets rejections propagate. Every thread factory in this
 * package appends nextThreadId to its thread names, so the numbers are unique across pools rather
 * than consecutive within one.
 */
package com.alibaba.sdk.android.httpdns.thread;

import com.alibaba.sdk.android.httpdns.log.HttpDnsLog;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ThreadPools {
    /**
     * Holds the next thread number, starting at 0 and shared by all pools; nextThreadId advances
     * it.
     */
    public static int threadCounter = 0;

    /**
     * Delegates each call to one ThreadPoolExecutor. The catch blocks rethrow what they catch
     * unchanged, so callers still receive AbortPolicy's RejectedExecutionException.
     */
    public static class ExecutorWrapper implements ExecutorService, AutoCloseable {
        public final ThreadPoolExecutor executor;

        @Override // java.lang.AutoCloseable
        public final void close() {
            // An ExecutorWrapper is never ForkJoinPool.commonPool(), so this branch always runs.
            if ((Object) this != ForkJoinPool.commonPool()) {
                boolean isTerminated = isTerminated();
                if (!isTerminated) {
                    shutdown();
                    boolean z = false;
                    // Waits in one-day steps until terminated. The first interrupt calls
                    // shutdownNow to stop running and queued tasks, and later interrupts only
                    // repeat the wait.
                    while (!isTerminated) {
                        try {
                            isTerminated = awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!z) {
                                shutdownNow();
                                z = true;
                            }
                        }
                    }
                    if (z) {
                        // Restores the interrupt status that the caught InterruptedException
                        // cleared, so callers can still see it.
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }

        @Override // java.util.concurrent.ExecutorService
        public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
            return executor.awaitTermination(j, timeUnit);
        }

        @Override // java.util.concurrent.Executor
        public final void execute(Runnable runnable) {
            try {
                executor.execute(runnable);
            } catch (Exception e) {
                HashSet loggers = HttpDnsLog.loggers;
                // The exception reaches the caller unchanged, and the task is not kept for a later
                // attempt.
                throw e;
            }
        }

        @Override // java.util.concurrent.ExecutorService
        public final boolean isShutdown() {
            return executor.isShutdown();
        }

        @Override // java.util.concurrent.ExecutorService
        public final boolean isTerminated() {
            return executor.isTerminated();
        }

        @Override // java.util.concurrent.ExecutorService
        public final void shutdown() {
            executor.shutdown();
        }

        @Override // java.util.concurrent.ExecutorService
        public final List<Runnable> shutdownNow() {
            return executor.shutdownNow();
        }

        @Override // java.util.concurrent.ExecutorService
        public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection) throws InterruptedException {
            try {
                return executor.invokeAll(collection);
            } catch (RejectedExecutionException e) {
                HashSet loggers = HttpDnsLog.loggers;
                throw e;
            }
        }

        @Override // java.util.concurrent.ExecutorService
        public final <T> T invokeAny(Collection<? extends Callable<T>> collection) throws InterruptedException, ExecutionException {
            try {
                return executor.invokeAny(collection);
            } catch (RejectedExecutionException e) {
                HashSet loggers = HttpDnsLog.loggers;
                throw e;
            }
        }

        @Override // java.util.concurrent.ExecutorService
        public final Future<?> submit(Runnable runnable) {
            try {
                return executor.submit(runnable);
            } catch (RejectedExecutionException e) {
                HashSet loggers = HttpDnsLog.loggers;
                throw e;
            }
        }

        @Override // java.util.concurrent.ExecutorService
        public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection, long j, TimeUnit timeUnit) throws InterruptedException {
            try {
                return executor.invokeAll(collection, j, timeUnit);
            } catch (RejectedExecutionException e) {
                HashSet loggers = HttpDnsLog.loggers;
                throw e;
            }
        }

        @Override // java.util.concurrent.ExecutorService
        public final <T> T invokeAny(Collection<? extends Callable<T>> collection, long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
            try {
                return executor.invokeAny(collection, j, timeUnit);
            } catch (RejectedExecutionException e) {
                HashSet loggers = HttpDnsLog.loggers;
                throw e;
            }
        }

        @Override // java.util.concurrent.ExecutorService
        public final <T> Future<T> submit(Runnable runnable, T t) {
            try {
                return executor.submit(runnable, t);
            } catch (RejectedExecutionException e) {
                HashSet loggers = HttpDnsLog.loggers;
                throw e;
            }
        }

        @Override // java.util.concurrent.ExecutorService
        public final <T> Future<T> submit(Callable<T> callable) {
            try {
                return executor.submit(callable);
            } catch (RejectedExecutionException e) {
                HashSet loggers = HttpDnsLog.loggers;
                throw e;
            }
        }

        public ExecutorWrapper(ThreadPoolExecutor threadPoolExecutor) {
            this.executor = threadPoolExecutor;
        }
    }

    public static ExecutorService newCachedExecutor() {
        // SynchronousQueue stores nothing, so each task needs a free thread or a new one, up to
        // 10; an 11th concurrent task is rejected. Threads come from WorkerThreadFactory and exit
        // after 30 s idle, down to none.
        ExecutorWrapper executorWrapper = new ExecutorWrapper(new ThreadPoolExecutor(0, 10, 30L, TimeUnit.SECONDS, new SynchronousQueue(), new WorkerThreadFactory(), new ThreadPoolExecutor.AbortPolicy()));
        return executorWrapper;
    }

    public static ExecutorService newDbExecutor() {
        // With core size 0 a thread starts only when none exists, so tasks run one at a time. Up
        // to 4 wait in the queue, and with one running and 4 waiting, a sixth task is rejected.
        ExecutorWrapper executorWrapper = new ExecutorWrapper(new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(4), new DbThreadFactory(), new ThreadPoolExecutor.AbortPolicy()));
        return executorWrapper;
    }

    public static ExecutorService newNamedExecutor(String str) {
        // Has the same single-thread, 4-slot shape as newDbExecutor, with threads named from the
        // given prefix. Each call gives a separate serial queue.
        ExecutorWrapper executorWrapper = new ExecutorWrapper(new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(4), new PrefixThreadFactory(str), new ThreadPoolExecutor.AbortPolicy()));
        return executorWrapper;
    }

    public static ExecutorService newObservableExecutor() {
        // The first two tasks start core threads, later ones queue up to 20, and only a full queue
        // adds a third thread. With all threads busy, 2 + 20 + 1 = 23 tasks fit and the 24th is
        // rejected.
        ExecutorWrapper executorWrapper = new ExecutorWrapper(new ThreadPoolExecutor(2, 3, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(20), new ObservableThreadFactory(), new ThreadPoolExecutor.AbortPolicy()));
        // Core threads may also exit after 30 s idle, letting the pool shrink to zero.
        executorWrapper.executor.allowCoreThreadTimeOut(true);
        return executorWrapper;
    }

    public static ExecutorService newObservableReportExecutor() {
        // One thread and no queue: a task is accepted only if the lone thread is idle or not yet
        // created; otherwise it is rejected.
        ExecutorWrapper executorWrapper = new ExecutorWrapper(new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new SynchronousQueue(), new ObservableReportThreadFactory(), new ThreadPoolExecutor.AbortPolicy()));
        executorWrapper.executor.allowCoreThreadTimeOut(true);
        return executorWrapper;
    }

    public static ExecutorService newWorkerExecutor() {
        // Runs up to 20 concurrent tasks on "httpdns" threads from HttpDnsThreadFactory. With no
        // queue, a 21st concurrent task is rejected.
        ExecutorWrapper executorWrapper = new ExecutorWrapper(new ThreadPoolExecutor(0, 20, 30L, TimeUnit.SECONDS, new SynchronousQueue(), new HttpDnsThreadFactory(), new ThreadPoolExecutor.AbortPolicy()));
        return executorWrapper;
    }

    /**
     * Synchronized so concurrent factories never receive the same number. It returns the value
     * before incrementing, so the first thread gets 0.
     */
    public static synchronized int nextThreadId() {
        return threadCounter++;
    }
}
