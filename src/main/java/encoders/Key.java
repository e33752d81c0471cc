package encoders;

import androidx.camera.core.impl.x1_2;

/** Firebase's FieldDescriptor.builder under this name: the builder of the field named [name]. */
public final class Key {
    private Key() {
    }

    public static x1_2 of(String name) {
        return new x1_2(name);
    }

    public static x1_2 builder(String name) {
        return new x1_2(name);
    }
}
