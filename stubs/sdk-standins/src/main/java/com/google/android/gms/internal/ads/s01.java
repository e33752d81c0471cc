package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/**
 * Part of the mobile-ads stand-in (the ads SDK is not served here): maps a key template's output
 * prefix type (the proto enum number) to the AES-EAX parameters' variant.
 */
public final class s01 {
    private s01() {
    }

    public static String a(int outputPrefixType) throws GeneralSecurityException {
        switch (outputPrefixType) {
            case 1:
                return "TINK";
            case 2:
            case 4:
                return "CRUNCHY";
            case 3:
                return "NO_PREFIX";
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType);
        }
    }
}
