package com.google.android.gms.internal.ads;

import app.crypto.CipherParameters;

/**
 * Part of the mobile-ads stand-in (the ads SDK is not served here): the builder of AES-EAX
 * parameters (key, IV and tag sizes in bytes, and the variant).
 */
public final class om {
    private int keySizeBytes;
    private int ivSizeBytes;
    public int n0;
    public String o0;

    public om P(int keySizeBytes) {
        this.keySizeBytes = keySizeBytes;
        return this;
    }

    public om J(int ivSizeBytes) {
        this.ivSizeBytes = ivSizeBytes;
        return this;
    }

    public CipherParameters a0() {
        return new CipherParameters(keySizeBytes, ivSizeBytes, n0, o0);
    }
}
