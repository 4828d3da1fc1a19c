// Stand-in for the device-risk SDK's TDBehaviorResult (SDK not served): code, message and token of a behaviour check.
package com.telriren.mobrisk;

public class TDBehaviorResult {
    private final int code;
    private final String message;
    private final String token;

    public TDBehaviorResult(int code, String message, String token) {
        this.code = code;
        this.message = message;
        this.token = token;
    }
}
