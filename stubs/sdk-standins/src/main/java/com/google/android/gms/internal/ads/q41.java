package com.google.android.gms.internal.ads;

/**
 * Part of the mobile-ads stand-in (the ads SDK is not served here): the AES-EAX key format
 * message (params = 1 holding iv_size = 1, key_size = 2), read from its protobuf bytes.
 */
public final class q41 {
    private int keySize;
    private final Params params = new Params();

    public static q41 y(byte[] bytes, t71 registry) throws o81 {
        q41 format = new q41();
        Wire in = new Wire(bytes, 0, bytes.length);
        while (in.more()) {
            long tag = in.varint();
            if (tag == ((1 << 3) | 2)) {
                int length = (int) in.varint();
                Wire params = new Wire(bytes, in.pos, in.pos + length);
                in.skip(length);
                while (params.more()) {
                    long paramsTag = params.varint();
                    if (paramsTag == (1 << 3)) {
                        format.params.ivSize = (int) params.varint();
                    } else {
                        params.skipField(paramsTag);
                    }
                }
            } else if (tag == (2 << 3)) {
                format.keySize = (int) in.varint();
            } else {
                // Unknown fields are skipped and dropped in this stub, and a zero tag is read as a
                // varint field, whereas protobuf-java keeps unknown fields and rejects a zero tag
                // as invalid.
                in.skipField(tag);
            }
        }
        return format;
    }

    public int v() {
        return keySize;
    }

    public Params z() {
        return params;
    }

    public static final class Params {
        private int ivSize;

        public int v() {
            return ivSize;
        }
    }

    private static final class Wire {
        private final byte[] bytes;
        private int pos;
        private final int end;

        Wire(byte[] bytes, int pos, int end) throws o81 {
            if (end > bytes.length) {
                throw new o81("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            }
            this.bytes = bytes;
            this.pos = pos;
            this.end = end;
        }

        boolean more() {
            return pos < end;
        }

        long varint() throws o81 {
            long value = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) {
                    throw new o81("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
                }
                byte b = bytes[pos++];
                value |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return value;
                }
            }
            throw new o81("CodedInputStream encountered a malformed varint.");
        }

        void skip(int length) throws o81 {
            if (length < 0 || pos + length > end) {
                throw new o81("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            }
            pos += length;
        }

        void skipField(long tag) throws o81 {
            switch ((int) (tag & 7)) {
                case 0:
                    varint();
                    break;
                case 1:
                    skip(8);
                    break;
                case 2:
                    skip((int) varint());
                    break;
                case 5:
                    skip(4);
                    break;
                // A start-group field (wire type 3) throws here, whereas protobuf-java skips the
                // whole group.
                default:
                    throw new o81("Protocol message tag had invalid wire type.");
            }
        }
    }
}
