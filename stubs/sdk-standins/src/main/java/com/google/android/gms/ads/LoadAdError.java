package com.google.android.gms.ads;

/**
 * Stand-in for the mobile-ads SDK's LoadAdError (the ads SDK is not served here): what every load
 * of the stand-in answers, "no fill".
 */
public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    static final LoadAdError NO_FILL = new LoadAdError(ERROR_CODE_NO_FILL, "No ad: the ads SDK is not available here.", "com.google.android.gms.ads");

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
