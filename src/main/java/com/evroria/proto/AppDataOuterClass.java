/*
 * A holder class with a private constructor; its extension registration leaves the registry
 * unchanged.
 */
package com.evroria.proto;

public final class AppDataOuterClass {
    private AppDataOuterClass() {}
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
