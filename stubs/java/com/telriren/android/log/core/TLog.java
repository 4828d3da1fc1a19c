// Stand-in for the device-risk SDK's log type TLog (SDK not served): the app only passes it along as a value.
package com.telriren.android.log.core;

public class TLog {
}
