package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Part of the mobile-ads stand-in (the ads SDK is not served here): answers every load with
 * "no fill" on the main thread, as the SDK answers a request it can't fill.
 */
public final class NoAds {
    private NoAds() {
    }

    public static void answer(AdLoadCallback<?> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.NO_FILL));
    }
}
