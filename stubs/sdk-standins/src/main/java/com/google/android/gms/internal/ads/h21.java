package com.google.android.gms.internal.ads;

/** Part of the mobile-ads stand-in (the ads SDK is not served here): an internal the app's merged code names. */
public interface h21 {
}
