package com.google.android.gms.internal.ads;

/**
 * Part of the mobile-ads stand-in (the ads SDK is not served here): the protobuf extension
 * registry; c is the empty one.
 */
public final class t71 {
    public static final t71 c = new t71();

    private t71() {
    }
}
