package com.google.android.gms.internal.ads;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Part of the mobile-ads stand-in (the ads SDK is not served here): an internal the app's merged code names. */
public final class jj_2 {
    public static final Charset a = StandardCharsets.UTF_8;

    private jj_2() {
    }
}
