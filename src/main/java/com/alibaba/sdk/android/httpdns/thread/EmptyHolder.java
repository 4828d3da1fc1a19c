/*
 * Declares an empty final class with no fields or methods.
 */
package com.alibaba.sdk.android.httpdns.thread;

public final class EmptyHolder {
}
