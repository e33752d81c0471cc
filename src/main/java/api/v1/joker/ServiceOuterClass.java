/*
 * An empty holder class whose extension registration method does nothing.
 */
package api.v1.joker;

import com.google.protobuf.ExtensionRegistryLite;

public final class ServiceOuterClass {

    private ServiceOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
