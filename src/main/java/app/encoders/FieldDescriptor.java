package app.encoders;

import androidx.camera.core.impl.x1_2;

/** Firebase's FieldDescriptor.builder under this name: the builder of the field named [name]. */
public final class FieldDescriptor {
    private FieldDescriptor() {
    }

    public static x1_2 builder(String name) {
        return new x1_2(name);
    }
}
