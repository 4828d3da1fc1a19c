// Stand-in for the device-risk SDK's TDRisk (SDK not served): keeps the options; with no risk server here no black box is made.
package com.telriren.mobrisk;

import android.content.Context;

import com.telriren.DeviceInfoCallbackWrapper;

import org.json.JSONException;

public final class TDRisk {
    public static final String COUNTRY_FRA = "fra";
    /** Reported when a black box is asked for and no risk service answers. */
    public static final int ERROR_SERVICE_UNAVAILABLE = -1;
    public static final int ERROR_NOT_INITIALIZED = -2;

    private static volatile TDRiskOption options;
    private static volatile TDErrorCodeCallback errorListener;

    private TDRisk() {
    }

    public static final class Builder extends TDRiskOption {
        public Builder partner(String partner) {
            this.partner = partner;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder country(String country) {
            this.country = country;
            return this;
        }

        public Builder disableInstallPackageList() {
            this.installPackageListEnabled = false;
            return this;
        }
    }

    public static void initWithOptions(Context context, TDRiskOption option) {
        options = option;
    }

    public static void setOnErrorCodeListener(TDErrorCodeCallback listener) {
        errorListener = listener;
    }

    /**
     * Hands the callback the black box of no device info (the SDK's own adapter turns that into
     * ""), and tells the error listener why.
     */
    public static void getBlackBox(TDRiskCallback callback) {
        TDErrorCodeCallback listener = errorListener;
        if (listener != null) {
            if (options == null) {
                listener.onResult(ERROR_NOT_INITIALIZED, "TDRisk is not initialized");
            } else {
                listener.onResult(ERROR_SERVICE_UNAVAILABLE, "No risk service is available");
            }
        }
        try {
            new DeviceInfoCallbackWrapper(callback).onResult(null);
        } catch (JSONException e) {
            if (listener != null) {
                listener.onResult(ERROR_SERVICE_UNAVAILABLE, e.getMessage());
            }
        }
    }
}
