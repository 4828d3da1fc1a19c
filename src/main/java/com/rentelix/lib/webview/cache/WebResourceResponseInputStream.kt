/*
 * Wraps an OkHttp Response body so that closing the stream also closes the Response and frees its
 * connection. An AtomicBoolean lets close run once even when called twice or from several threads;
 * reads after close throw, and any failed read closes the stream before rethrowing.
 */
package com.rentelix.lib.webview.cache

import okhttp3.Response
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 封装 OkHttp Response 的 InputStream，确保在流关闭时同步关闭底层连接。
 * 使用关闭标记防止重复关闭；流已关闭或出错时 available 返回 0；读取出错时自动关闭。
 */
internal class WebResourceResponseInputStream(
    private val delegate: InputStream,
    private val response: Response
) : InputStream(),
    AutoCloseable {
    /**
     * Set only by close; checked before each read.
     */
    private val closed = AtomicBoolean(false)

    override fun read(): Int {
        try {
            // Any failure, including this closed-stream IOException, passes through close, which
            // is a no-op when already closed.
            if (closed.get()) throw IOException("Stream already closed")
            return delegate.read()
        } catch (e: Throwable) {
            close()
            throw e
        }
    }

    override fun read(b: ByteArray): Int {
        try {
            if (closed.get()) throw IOException("Stream already closed")
            return delegate.read(b)
        } catch (e: Throwable) {
            close()
            throw e
        }
    }

    override fun read(
        b: ByteArray,
        off: Int,
        len: Int
    ): Int {
        try {
            if (closed.get()) throw IOException("Stream already closed")
            return delegate.read(b, off, len)
        } catch (e: Throwable) {
            close()
            throw e
        }
    }

    override fun available(): Int {
        // Returns 0 after close or when the delegate throws, never propagating the error.
        if (closed.get()) return 0
        return try {
            delegate.available()
        } catch (e: Throwable) {
            0
        }
    }

    override fun close() {
        // compareAndSet lets only the first caller close; the finally closes the Response even if
        // the delegate's close throws.
        if (closed.compareAndSet(false, true)) {
            try {
                delegate.close()
            } finally {
                try {
                    response.close()
                } catch (e1: Throwable) {
                    // 忽略关闭响应时的异常
                }
            }
        }
    }

    /**
     * mark, reset and markSupported pass straight to the delegate without checking the closed
     * flag.
     */
    override fun mark(readlimit: Int) {
        delegate.mark(readlimit)
    }

    override fun reset() {
        delegate.reset()
    }

    override fun markSupported(): Boolean {
        return delegate.markSupported()
    }
}
