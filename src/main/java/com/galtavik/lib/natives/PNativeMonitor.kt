package com.galtavik.lib.natives

import android.os.Process
import android.util.Log

/**
 * Kotlin interface to receive performance metrics from the native library.
 * This class loads the native .so file and provides static JNI methods
 * to call the CPU and PSS measurement logic.
 */
object PNativeMonitor {

    private const val LIBRARY_NAME = "lib_native_mpmonitor"
    private const val TAG = "NativeMonitor"
    /**
     * A failed load is only logged. The external functions below then throw UnsatisfiedLinkError
     * when called.
     */
    init {
        try {
            System.loadLibrary(LIBRARY_NAME)
        } catch (e: UnsatisfiedLinkError) {
            Log.e(TAG, "Could not load native library: ${e.message}")
        }
    }

    /**
     * Comes from the platform, not the native library, so it still works when loading failed.
     */
    @JvmStatic
    val processElapsedCpuTimeMs: Long
        get() = Process.getElapsedCpuTime()

    /**
     * Returns the current CPU usage.
     * This is a JNI call that invokes the native implementation.
     */
    @JvmStatic
    external fun getCurrentCpuUsage(): Double

    /**
     * Returns the current Proportional Set Size (PSS).
     * This is a JNI call that invokes the native implementation.
     */
    @JvmStatic
    external fun getCurrentPSS(): Long

}
