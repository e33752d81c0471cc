package com.google.android.gms.internal.ads;

import app.crypto.CipherParameters;
import java.security.GeneralSecurityException;

/**
 * Part of the mobile-ads stand-in (the ads SDK is not served here): the ads SDK's copy of Tink's
 * parameters parsing function, which reads key parameters from their serialization.
 */
public interface hj_2 {
    CipherParameters e(r21 serialization) throws GeneralSecurityException;
}
