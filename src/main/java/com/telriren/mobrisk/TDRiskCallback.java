/*
 * Callback handed a blackBox string; implementations may throw JSONException.
 */
package com.telriren.mobrisk;

import org.json.JSONException;

public interface TDRiskCallback {
    public void onEvent(String blackBox) throws JSONException;
}
