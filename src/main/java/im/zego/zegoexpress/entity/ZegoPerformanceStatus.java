package im.zego.zegoexpress.entity;

/**
 * Performance status.
 *
 */
public class ZegoPerformanceStatus {

    /**
     * The current CPU usage of the application
     * <p>
     * [Value Range] [0.0, 1.0] Note: this value may be greater than 1, indicating that the CPU usage of the app exceeds the total CPU usage of one core of the system's CPU.
     */
    public double cpuUsageApp;

    /**
     * The current CPU usage of the system
     * <p>
     * [Value Range] [0.0, 1.0]
     */
    public double cpuUsageSystem;

    /**
     * The total memory of the current device
     * <p>
     * [Value Range] [0-N Byte]
     */
    public long memoryTotal;

    /**
     * The free memory of the current device
     * <p>
     * [Value Range] [0-N Byte]
     */
    public long memoryFree;

    /**
     * The remaining memory available to the current device
     * <p>
     * [Value Range] [0-N Byte]
     */
    public long memoryAvailable;

    /**
     * The memory used by Application
     * <p>
     * [Value Range] [0-N Byte]
     */
    public long memoryUsageApp;

    /**
     * The memory usage ratio
     */
    public int memoryUsageRatio;
}
