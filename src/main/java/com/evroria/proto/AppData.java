package com.evroria.proto;

public final class AppData extends
        com.google.protobuf.GeneratedMessageLite<
                AppData, AppData.Builder> implements
        AppDataOrBuilder {
    private AppData() {
    }

    public static final int APPGENDER_FIELD_NUMBER = 1;
    private int appgender_;
    /**
     * @return The appgender.
     */
    public int getAppgender() {
        return appgender_;
    }
    private void setAppgender(int value) {

        appgender_ = value;
    }
    private void clearAppgender() {

        appgender_ = 0;
    }

    public static final int APPFILTERTAGS_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<String> appFilterTags_ = emptyProtobufList();
    /**
     * <code>repeated string appFilterTags = 2;</code>
     * @return A list containing the appFilterTags.
     */
    @Override
    public java.util.List<String>
    getAppFilterTagsList() {
        return appFilterTags_;
    }
    /**
     * <code>repeated string appFilterTags = 2;</code>
     * @return The count of appFilterTags.
     */
    @Override
    public int getAppFilterTagsCount() {
        return appFilterTags_.size();
    }
    /**
     * <code>repeated string appFilterTags = 2;</code>
     * @param index The index of the element to return.
     * @return The appFilterTags at the given index.
     */
    @Override
    public String getAppFilterTags(int index) {
        return appFilterTags_.get(index);
    }
    /**
     * <code>repeated string appFilterTags = 2;</code>
     * @param index The index of the value to return.
     * @return The bytes of the appFilterTags at the given index.
     */
    @Override
    public com.google.protobuf.ByteString
    getAppFilterTagsBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(
                appFilterTags_.get(index));
    }
    private void ensureAppFilterTagsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<String> tmp = appFilterTags_;
        if (!tmp.isModifiable()) {
            appFilterTags_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated string appFilterTags = 2;</code>
     * @param index The index to set the value at.
     * @param value The appFilterTags to set.
     */
    private void setAppFilterTags(
            int index, String value) {
        value.getClass();
        ensureAppFilterTagsIsMutable();
        appFilterTags_.set(index, value);
    }
    /**
     * <code>repeated string appFilterTags = 2;</code>
     * @param value The appFilterTags to add.
     */
    private void addAppFilterTags(
            String value) {
        value.getClass();
        ensureAppFilterTagsIsMutable();
        appFilterTags_.add(value);
    }
    /**
     * <code>repeated string appFilterTags = 2;</code>
     * @param values The appFilterTags to add.
     */
    private void addAllAppFilterTags(
            Iterable<String> values) {
        ensureAppFilterTagsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, appFilterTags_);
    }
    /**
     * <code>repeated string appFilterTags = 2;</code>
     */
    private void clearAppFilterTags() {
        appFilterTags_ = emptyProtobufList();
    }
    /**
     * <code>repeated string appFilterTags = 2;</code>
     * @param value The bytes of the appFilterTags to add.
     */
    private void addAppFilterTagsBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureAppFilterTagsIsMutable();
        appFilterTags_.add(value.toStringUtf8());
    }

    public static AppData parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AppData parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppData parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AppData parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppData parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AppData parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppData parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AppData parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppData parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AppData parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppData parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AppData parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AppData prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    AppData, Builder> implements
            AppDataOrBuilder {
        // Construct using com.evroria.proto.AppData.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @return The appgender.
         */
        @Override
        public int getAppgender() {
            return instance.getAppgender();
        }
        public Builder setAppgender(int value) {
            copyOnWrite();
            instance.setAppgender(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearAppgender() {
            copyOnWrite();
            instance.clearAppgender();
            return this;
        }

        /**
         * <code>repeated string appFilterTags = 2;</code>
         * @return A list containing the appFilterTags.
         */
        @Override
        public java.util.List<String>
        getAppFilterTagsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getAppFilterTagsList());
        }
        /**
         * <code>repeated string appFilterTags = 2;</code>
         * @return The count of appFilterTags.
         */
        @Override
        public int getAppFilterTagsCount() {
            return instance.getAppFilterTagsCount();
        }
        /**
         * <code>repeated string appFilterTags = 2;</code>
         * @param index The index of the element to return.
         * @return The appFilterTags at the given index.
         */
        @Override
        public String getAppFilterTags(int index) {
            return instance.getAppFilterTags(index);
        }
        /**
         * <code>repeated string appFilterTags = 2;</code>
         * @param index The index of the value to return.
         * @return The bytes of the appFilterTags at the given index.
         */
        @Override
        public com.google.protobuf.ByteString
        getAppFilterTagsBytes(int index) {
            return instance.getAppFilterTagsBytes(index);
        }
        /**
         * <code>repeated string appFilterTags = 2;</code>
         * @param index The index to set the value at.
         * @param value The appFilterTags to set.
         * @return This builder for chaining.
         */
        public Builder setAppFilterTags(
                int index, String value) {
            copyOnWrite();
            instance.setAppFilterTags(index, value);
            return this;
        }
        /**
         * <code>repeated string appFilterTags = 2;</code>
         * @param value The appFilterTags to add.
         * @return This builder for chaining.
         */
        public Builder addAppFilterTags(
                String value) {
            copyOnWrite();
            instance.addAppFilterTags(value);
            return this;
        }
        /**
         * <code>repeated string appFilterTags = 2;</code>
         * @param values The appFilterTags to add.
         * @return This builder for chaining.
         */
        public Builder addAllAppFilterTags(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllAppFilterTags(values);
            return this;
        }
        /**
         * <code>repeated string appFilterTags = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearAppFilterTags() {
            copyOnWrite();
            instance.clearAppFilterTags();
            return this;
        }
        /**
         * <code>repeated string appFilterTags = 2;</code>
         * @param value The bytes of the appFilterTags to add.
         * @return This builder for chaining.
         */
        public Builder addAppFilterTagsBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.addAppFilterTagsBytes(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AppData();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "appgender_",
                        "appFilterTags_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u000f" +
                                "\u0002\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AppData> parser = PARSER;
                if (parser == null) {
                    synchronized (AppData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AppData>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final AppData DEFAULT_INSTANCE;
    static {
        AppData defaultInstance = new AppData();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                AppData.class, defaultInstance);
    }

    public static AppData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AppData> PARSER;

    public static com.google.protobuf.Parser<AppData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
