package com.evroria.proto;

/**
 * Read side shared by AppFilterTag and its builder; name defaults to empty.
 */
public interface AppFilterTagOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string name = 1;</code>
     * @return The name.
     */
    String getName();
    /**
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    com.google.protobuf.ByteString
    getNameBytes();
}
