package app.crypto;

/**
 * Part of the mobile-ads stand-in (the ads SDK is not served here): the key parameters its copy
 * of Tink parses (AES-EAX: key, IV and tag sizes in bytes, and the variant), under the name the
 * app's merged code gives them.
 */
public final class CipherParameters {
    public final int keySizeBytes;
    public final int ivSizeBytes;
    public final int tagSizeBytes;
    public final String variant;

    public CipherParameters(int keySizeBytes, int ivSizeBytes, int tagSizeBytes, String variant) {
        this.keySizeBytes = keySizeBytes;
        this.ivSizeBytes = ivSizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
    }
}
