package com.google.android.gms.internal.ads;

import java.io.IOException;

/**
 * Part of the mobile-ads stand-in (the ads SDK is not served here): a protobuf message that
 * can't be parsed.
 */
public class o81 extends IOException {
    public o81(String message) {
        super(message);
    }
}
