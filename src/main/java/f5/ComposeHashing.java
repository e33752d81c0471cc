/*
 * Finishes field descriptors for the Firebase protobuf encoders; every path ends in tagAndBuild,
 * which attaches the tag's built property to the builder and builds the descriptor. The tk0/x1_2
 * overloads first turn the tag into an AtProtobuf with toAtProtobuf and use the x1_2's inner
 * builder. The "next" forms build the current field, then start a builder for the field named
 * next.
 */
package f5;

import androidx.camera.core.impl.x1_2;
import com.google.android.gms.internal.ads.tk0;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

/**
 * The encoders' field-descriptor steps: each ends the field being built with its protobuf tag,
 * and the "next" forms start the builder of the field named after it.
 */
public final class ComposeHashing {
    private ComposeHashing() {
    }

    public static FieldDescriptor tagAndBuild(AtProtobuf tag, FieldDescriptor.Builder builder) {
        return builder.withProperty(tag.build()).build();
    }

    public static FieldDescriptor tagAndFinish(AtProtobuf tag, FieldDescriptor.Builder builder) {
        return tagAndBuild(tag, builder);
    }

    public static FieldDescriptor finish(AtProtobuf tag, FieldDescriptor.Builder builder) {
        return tagAndBuild(tag, builder);
    }

    /**
     * Only the new builder for next is returned; the descriptor built for the current field is not
     * passed back.
     */
    public static FieldDescriptor.Builder tagAndNext(AtProtobuf tag, FieldDescriptor.Builder builder, String next) {
        tagAndBuild(tag, builder);
        return FieldDescriptor.builder(next);
    }

    public static FieldDescriptor.Builder addField(AtProtobuf tag, FieldDescriptor.Builder builder, String next) {
        return tagAndNext(tag, builder, next);
    }

    public static FieldDescriptor finish(tk0 tag, x1_2 builder) {
        return tagAndBuild(tag.toAtProtobuf(), builder.builder);
    }

    public static FieldDescriptor tagAndFinish(tk0 tag, x1_2 builder) {
        return finish(tag, builder);
    }

    /**
     * Same order as the AtProtobuf form: finish the current x1_2, then start a fresh x1_2 for
     * next.
     */
    public static x1_2 tagAndNext(tk0 tag, x1_2 builder, String next) {
        finish(tag, builder);
        return new x1_2(next);
    }

    public static x1_2 addField(tk0 tag, x1_2 builder, String next) {
        return tagAndNext(tag, builder, next);
    }

    public static x1_2 addFieldThenNext(tk0 tag, x1_2 builder, String next) {
        return tagAndNext(tag, builder, next);
    }

    public static FieldDescriptor addLastField(tk0 tag, x1_2 builder) {
        return finish(tag, builder);
    }
}
