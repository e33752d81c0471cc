package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the mobile-ads SDK's AdRequest (the ads SDK is not served here): an empty request;
 * no device is a test device.
 */
public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public boolean isTestDevice(Context context) {
        return false;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
