package com.google.android.gms.internal.ads;

/**
 * Part of the mobile-ads stand-in (the ads SDK is not served here): the ads SDK's copy of Tink's
 * proto parameters serialization, a key template (type URL, serialized key format, output prefix).
 */
public final class r21 {
    public final Template b;

    public r21(Template b) {
        this.b = b;
    }

    public static final class Template {
        private final String typeUrl;
        private final byte[] value;
        private final int outputPrefixType;

        public Template(String typeUrl, byte[] value, int outputPrefixType) {
            this.typeUrl = typeUrl;
            this.value = value;
            this.outputPrefixType = outputPrefixType;
        }

        public String B() {
            return typeUrl;
        }

        public byte[] A() {
            return value;
        }

        public int z() {
            return outputPrefixType;
        }
    }
}
