package com.evroria.proto;

/**
 * Implemented by both AppData and AppData.Builder, so either can be read the same way. appgender
 * is 0 when unset, and each tag's bytes are its UTF-8 encoding.
 */
public interface AppDataOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The appgender.
     */
    int getAppgender();

    /**
     * <code>repeated string appFilterTags = 2;</code>
     * @return A list containing the appFilterTags.
     */
    java.util.List<String>
    getAppFilterTagsList();
    /**
     * <code>repeated string appFilterTags = 2;</code>
     * @return The count of appFilterTags.
     */
    int getAppFilterTagsCount();
    /**
     * <code>repeated string appFilterTags = 2;</code>
     * @param index The index of the element to return.
     * @return The appFilterTags at the given index.
     */
    String getAppFilterTags(int index);
    /**
     * <code>repeated string appFilterTags = 2;</code>
     * @param index The index of the value to return.
     * @return The bytes of the appFilterTags at the given index.
     */
    com.google.protobuf.ByteString
    getAppFilterTagsBytes(int index);
}
