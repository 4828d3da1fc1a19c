// Stand-in for the device-risk SDK's TDErrorCodeCallback (SDK not served).
package com.telriren.mobrisk;

public interface TDErrorCodeCallback {
    void onResult(int errorCode, String errorMsg);
}
