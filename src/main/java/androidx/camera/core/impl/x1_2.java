package androidx.camera.core.impl;

import com.google.firebase.encoders.FieldDescriptor;

/**
 * The encoders' field-descriptor builder (Firebase's FieldDescriptor.Builder, a final class) under
 * the name the shrinker gave it; it holds the real builder.
 */
public final class x1_2 {
    public final FieldDescriptor.Builder builder;

    public x1_2(String name) {
        this.builder = FieldDescriptor.builder(name);
    }
}
