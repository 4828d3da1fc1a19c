/*
 * Mutable holder of aggregate numbers: byte and item totals, minimum, maximum, sum and label.
 */
package model;

public final class Stats {
    public long totalBytes;
    public long minValue;
    public String label;
    public long totalCount;
    public long maxValue;
    public long sum;
}
