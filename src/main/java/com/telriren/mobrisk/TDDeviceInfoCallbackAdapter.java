/*
 * Callback handed a TDDeviceInfo result; implementations may throw JSONException.
 */
package com.telriren.mobrisk;

import org.json.JSONException;

public interface TDDeviceInfoCallbackAdapter {
    public void onResult(TDDeviceInfo deviceInfo) throws JSONException;
}
