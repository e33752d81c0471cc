package com.google.android.gms.internal.ads;

import com.google.firebase.encoders.proto.AtProtobuf;

/**
 * The encoders' protobuf field tag (Firebase's AtProtobuf) under the name the shrinker merged it
 * into: l0 is the tag number; the constructor's number is the merged class's variant and selects
 * nothing here.
 */
public final class tk0 {
    public final int variant;
    public int l0;

    public tk0(int variant) {
        this.variant = variant;
    }

    /** The Firebase AtProtobuf this tag stands for. */
    public AtProtobuf toAtProtobuf() {
        return new AtProtobuf().tag(l0);
    }
}
