package pb;

public final class PaymentsEnum {
  private PaymentsEnum() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code UserEdit}
   */
  public  static final class UserEdit extends
      com.google.protobuf.GeneratedMessageLite<
          UserEdit, UserEdit.Builder> implements
      UserEditOrBuilder {
    private UserEdit() {
      status_ = "";
      userImageUuid_ = "";
      failedMessage_ = "";
    }
    public static final int ORDER_ID_FIELD_NUMBER = 1;
    private long orderId_;
    /**
     * <code>int64 order_id = 1;</code>
     */
    @java.lang.Override
    public long getOrderId() {
      return orderId_;
    }
    /**
     * <code>int64 order_id = 1;</code>
     */
    private void setOrderId(long value) {
      
      orderId_ = value;
    }
    /**
     * <code>int64 order_id = 1;</code>
     */
    private void clearOrderId() {
      
      orderId_ = 0L;
    }

    public static final int STATUS_FIELD_NUMBER = 2;
    private java.lang.String status_;
    /**
     * <code>string status = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getStatus() {
      return status_;
    }
    /**
     * <code>string status = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getStatusBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(status_);
    }
    /**
     * <code>string status = 2;</code>
     */
    private void setStatus(
        java.lang.String value) {
      value.getClass();
      status_ = value;
    }
    /**
     * <code>string status = 2;</code>
     */
    private void clearStatus() {
      
      status_ = getDefaultInstance().getStatus();
    }
    /**
     * <code>string status = 2;</code>
     */
    private void setStatusBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      status_ = value.toStringUtf8();
      
    }

    public static final int TOOL_ID_FIELD_NUMBER = 3;
    private long toolId_;
    /**
     * <code>int64 tool_id = 3;</code>
     */
    @java.lang.Override
    public long getToolId() {
      return toolId_;
    }
    /**
     * <code>int64 tool_id = 3;</code>
     */
    private void setToolId(long value) {
      
      toolId_ = value;
    }
    /**
     * <code>int64 tool_id = 3;</code>
     */
    private void clearToolId() {
      
      toolId_ = 0L;
    }

    public static final int USER_IMAGE_UUID_FIELD_NUMBER = 4;
    private java.lang.String userImageUuid_;
    /**
     * <code>string user_image_uuid = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getUserImageUuid() {
      return userImageUuid_;
    }
    /**
     * <code>string user_image_uuid = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUserImageUuidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userImageUuid_);
    }
    /**
     * <code>string user_image_uuid = 4;</code>
     */
    private void setUserImageUuid(
        java.lang.String value) {
      value.getClass();
      userImageUuid_ = value;
    }
    /**
     * <code>string user_image_uuid = 4;</code>
     */
    private void clearUserImageUuid() {
      
      userImageUuid_ = getDefaultInstance().getUserImageUuid();
    }
    /**
     * <code>string user_image_uuid = 4;</code>
     */
    private void setUserImageUuidBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      userImageUuid_ = value.toStringUtf8();
      
    }

    public static final int FAILED_MESSAGE_FIELD_NUMBER = 5;
    private java.lang.String failedMessage_;
    /**
     * <code>string failed_message = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getFailedMessage() {
      return failedMessage_;
    }
    /**
     * <code>string failed_message = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFailedMessageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(failedMessage_);
    }
    /**
     * <code>string failed_message = 5;</code>
     */
    private void setFailedMessage(
        java.lang.String value) {
      value.getClass();
      failedMessage_ = value;
    }
    /**
     * <code>string failed_message = 5;</code>
     */
    private void clearFailedMessage() {
      
      failedMessage_ = getDefaultInstance().getFailedMessage();
    }
    /**
     * <code>string failed_message = 5;</code>
     */
    private void setFailedMessageBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      failedMessage_ = value.toStringUtf8();
      
    }

    public static UserEdit parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserEdit parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserEdit parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserEdit parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserEdit parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserEdit parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserEdit parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UserEdit parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserEdit parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserEdit parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserEdit parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UserEdit parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UserEdit prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code UserEdit}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          UserEdit, Builder> implements
        UserEditOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int64 order_id = 1;</code>
       */
      @java.lang.Override
      public long getOrderId() {
        return instance.getOrderId();
      }
      /**
       * <code>int64 order_id = 1;</code>
       */
      public Builder setOrderId(long value) {
        copyOnWrite();
        instance.setOrderId(value);
        return this;
      }
      /**
       * <code>int64 order_id = 1;</code>
       */
      public Builder clearOrderId() {
        copyOnWrite();
        instance.clearOrderId();
        return this;
      }

      /**
       * <code>string status = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getStatus() {
        return instance.getStatus();
      }
      /**
       * <code>string status = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getStatusBytes() {
        return instance.getStatusBytes();
      }
      /**
       * <code>string status = 2;</code>
       */
      public Builder setStatus(
          java.lang.String value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <code>string status = 2;</code>
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }
      /**
       * <code>string status = 2;</code>
       */
      public Builder setStatusBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setStatusBytes(value);
        return this;
      }

      /**
       * <code>int64 tool_id = 3;</code>
       */
      @java.lang.Override
      public long getToolId() {
        return instance.getToolId();
      }
      /**
       * <code>int64 tool_id = 3;</code>
       */
      public Builder setToolId(long value) {
        copyOnWrite();
        instance.setToolId(value);
        return this;
      }
      /**
       * <code>int64 tool_id = 3;</code>
       */
      public Builder clearToolId() {
        copyOnWrite();
        instance.clearToolId();
        return this;
      }

      /**
       * <code>string user_image_uuid = 4;</code>
       */
      @java.lang.Override
      public java.lang.String getUserImageUuid() {
        return instance.getUserImageUuid();
      }
      /**
       * <code>string user_image_uuid = 4;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUserImageUuidBytes() {
        return instance.getUserImageUuidBytes();
      }
      /**
       * <code>string user_image_uuid = 4;</code>
       */
      public Builder setUserImageUuid(
          java.lang.String value) {
        copyOnWrite();
        instance.setUserImageUuid(value);
        return this;
      }
      /**
       * <code>string user_image_uuid = 4;</code>
       */
      public Builder clearUserImageUuid() {
        copyOnWrite();
        instance.clearUserImageUuid();
        return this;
      }
      /**
       * <code>string user_image_uuid = 4;</code>
       */
      public Builder setUserImageUuidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserImageUuidBytes(value);
        return this;
      }

      /**
       * <code>string failed_message = 5;</code>
       */
      @java.lang.Override
      public java.lang.String getFailedMessage() {
        return instance.getFailedMessage();
      }
      /**
       * <code>string failed_message = 5;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getFailedMessageBytes() {
        return instance.getFailedMessageBytes();
      }
      /**
       * <code>string failed_message = 5;</code>
       */
      public Builder setFailedMessage(
          java.lang.String value) {
        copyOnWrite();
        instance.setFailedMessage(value);
        return this;
      }
      /**
       * <code>string failed_message = 5;</code>
       */
      public Builder clearFailedMessage() {
        copyOnWrite();
        instance.clearFailedMessage();
        return this;
      }
      /**
       * <code>string failed_message = 5;</code>
       */
      public Builder setFailedMessageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setFailedMessageBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UserEdit();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "orderId_",
            "status_",
            "toolId_",
            "userImageUuid_",
            "failedMessage_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0002\u0002\u0208" +
              "\u0003\u0002\u0004\u0208\u0005\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<UserEdit> parser = PARSER;
          if (parser == null) {
            synchronized (UserEdit.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<UserEdit>(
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


    private static final UserEdit DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UserEdit();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        UserEdit.class, DEFAULT_INSTANCE);
    }

    public static UserEdit getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserEdit> PARSER;

    public static com.google.protobuf.Parser<UserEdit> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface UserEditOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int64 order_id = 1;</code>
     */
    long getOrderId();

    /**
     * <code>string status = 2;</code>
     */
    java.lang.String getStatus();
    /**
     * <code>string status = 2;</code>
     */
    com.google.protobuf.ByteString
        getStatusBytes();

    /**
     * <code>int64 tool_id = 3;</code>
     */
    long getToolId();

    /**
     * <code>string user_image_uuid = 4;</code>
     */
    java.lang.String getUserImageUuid();
    /**
     * <code>string user_image_uuid = 4;</code>
     */
    com.google.protobuf.ByteString
        getUserImageUuidBytes();

    /**
     * <code>string failed_message = 5;</code>
     */
    java.lang.String getFailedMessage();
    /**
     * <code>string failed_message = 5;</code>
     */
    com.google.protobuf.ByteString
        getFailedMessageBytes();
  }

  /**
   * Protobuf type {@code UserSubscription}
   */
  public  static final class UserSubscription extends
      com.google.protobuf.GeneratedMessageLite<
          UserSubscription, UserSubscription.Builder> implements
      UserSubscriptionOrBuilder {
    private UserSubscription() {
      planId_ = "";
      status_ = "";
      paymentId_ = "";
    }
    public static final int SUBSCRIPTION_ID_FIELD_NUMBER = 1;
    private long subscriptionId_;
    /**
     * <code>int64 subscription_id = 1;</code>
     */
    @java.lang.Override
    public long getSubscriptionId() {
      return subscriptionId_;
    }
    /**
     * <code>int64 subscription_id = 1;</code>
     */
    private void setSubscriptionId(long value) {
      
      subscriptionId_ = value;
    }
    /**
     * <code>int64 subscription_id = 1;</code>
     */
    private void clearSubscriptionId() {
      
      subscriptionId_ = 0L;
    }

    public static final int PLAN_ID_FIELD_NUMBER = 2;
    private java.lang.String planId_;
    /**
     * <code>string plan_id = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getPlanId() {
      return planId_;
    }
    /**
     * <code>string plan_id = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPlanIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(planId_);
    }
    /**
     * <code>string plan_id = 2;</code>
     */
    private void setPlanId(
        java.lang.String value) {
      value.getClass();
      planId_ = value;
    }
    /**
     * <code>string plan_id = 2;</code>
     */
    private void clearPlanId() {
      
      planId_ = getDefaultInstance().getPlanId();
    }
    /**
     * <code>string plan_id = 2;</code>
     */
    private void setPlanIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      planId_ = value.toStringUtf8();
      
    }

    public static final int STATUS_FIELD_NUMBER = 3;
    private java.lang.String status_;
    /**
     * <code>string status = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getStatus() {
      return status_;
    }
    /**
     * <code>string status = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getStatusBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(status_);
    }
    /**
     * <code>string status = 3;</code>
     */
    private void setStatus(
        java.lang.String value) {
      value.getClass();
      status_ = value;
    }
    /**
     * <code>string status = 3;</code>
     */
    private void clearStatus() {
      
      status_ = getDefaultInstance().getStatus();
    }
    /**
     * <code>string status = 3;</code>
     */
    private void setStatusBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      status_ = value.toStringUtf8();
      
    }

    public static final int STARTED_ON_FIELD_NUMBER = 4;
    private com.google.protobuf.Timestamp startedOn_;
    /**
     * <code>.google.protobuf.Timestamp started_on = 4;</code>
     */
    @java.lang.Override
    public boolean hasStartedOn() {
      return startedOn_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp started_on = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getStartedOn() {
      return startedOn_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : startedOn_;
    }
    /**
     * <code>.google.protobuf.Timestamp started_on = 4;</code>
     */
    private void setStartedOn(com.google.protobuf.Timestamp value) {
      value.getClass();
  startedOn_ = value;
      
      }
    /**
     * <code>.google.protobuf.Timestamp started_on = 4;</code>
     */
    private void mergeStartedOn(com.google.protobuf.Timestamp value) {
      value.getClass();
  if (startedOn_ != null &&
          startedOn_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
        startedOn_ =
          com.google.protobuf.Timestamp.newBuilder(startedOn_).mergeFrom(value).buildPartial();
    } else {
        startedOn_ = value;
    }
      
    }

    public static final int EXPIRES_ON_FIELD_NUMBER = 5;
    private com.google.protobuf.Timestamp expiresOn_;
    /**
     * <code>.google.protobuf.Timestamp expires_on = 5;</code>
     */
    @java.lang.Override
    public boolean hasExpiresOn() {
      return expiresOn_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp expires_on = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getExpiresOn() {
      return expiresOn_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : expiresOn_;
    }
    /**
     * <code>.google.protobuf.Timestamp expires_on = 5;</code>
     */
    private void setExpiresOn(com.google.protobuf.Timestamp value) {
      value.getClass();
  expiresOn_ = value;
      
      }
    /**
     * <code>.google.protobuf.Timestamp expires_on = 5;</code>
     */
    private void mergeExpiresOn(com.google.protobuf.Timestamp value) {
      value.getClass();
  if (expiresOn_ != null &&
          expiresOn_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
        expiresOn_ =
          com.google.protobuf.Timestamp.newBuilder(expiresOn_).mergeFrom(value).buildPartial();
    } else {
        expiresOn_ = value;
    }
      
    }

    public static final int TRIAL_INCLUDED_FIELD_NUMBER = 6;
    private boolean trialIncluded_;
    /**
     * <code>bool trial_included = 6;</code>
     */
    @java.lang.Override
    public boolean getTrialIncluded() {
      return trialIncluded_;
    }
    /**
     * <code>bool trial_included = 6;</code>
     */
    private void setTrialIncluded(boolean value) {
      
      trialIncluded_ = value;
    }
    /**
     * <code>bool trial_included = 6;</code>
     */
    private void clearTrialIncluded() {
      
      trialIncluded_ = false;
    }

    public static final int CUSTOM_SUBSCRIPTION_FIELD_NUMBER = 7;
    private boolean customSubscription_;
    /**
     * <code>bool custom_subscription = 7;</code>
     */
    @java.lang.Override
    public boolean getCustomSubscription() {
      return customSubscription_;
    }
    /**
     * <code>bool custom_subscription = 7;</code>
     */
    private void setCustomSubscription(boolean value) {
      
      customSubscription_ = value;
    }
    /**
     * <code>bool custom_subscription = 7;</code>
     */
    private void clearCustomSubscription() {
      
      customSubscription_ = false;
    }

    public static final int EXTRA_PACKAGE_PURCHASED_FIELD_NUMBER = 8;
    private boolean extraPackagePurchased_;
    /**
     * <code>bool extra_package_purchased = 8;</code>
     */
    @java.lang.Override
    public boolean getExtraPackagePurchased() {
      return extraPackagePurchased_;
    }
    /**
     * <code>bool extra_package_purchased = 8;</code>
     */
    private void setExtraPackagePurchased(boolean value) {
      
      extraPackagePurchased_ = value;
    }
    /**
     * <code>bool extra_package_purchased = 8;</code>
     */
    private void clearExtraPackagePurchased() {
      
      extraPackagePurchased_ = false;
    }

    public static final int DAILY_PACKAGES_ALLOWED_FIELD_NUMBER = 9;
    private long dailyPackagesAllowed_;
    /**
     * <code>int64 daily_packages_allowed = 9;</code>
     */
    @java.lang.Override
    public long getDailyPackagesAllowed() {
      return dailyPackagesAllowed_;
    }
    /**
     * <code>int64 daily_packages_allowed = 9;</code>
     */
    private void setDailyPackagesAllowed(long value) {
      
      dailyPackagesAllowed_ = value;
    }
    /**
     * <code>int64 daily_packages_allowed = 9;</code>
     */
    private void clearDailyPackagesAllowed() {
      
      dailyPackagesAllowed_ = 0L;
    }

    public static final int DAILY_PACKAGES_LEFT_FIELD_NUMBER = 10;
    private long dailyPackagesLeft_;
    /**
     * <code>int64 daily_packages_left = 10;</code>
     */
    @java.lang.Override
    public long getDailyPackagesLeft() {
      return dailyPackagesLeft_;
    }
    /**
     * <code>int64 daily_packages_left = 10;</code>
     */
    private void setDailyPackagesLeft(long value) {
      
      dailyPackagesLeft_ = value;
    }
    /**
     * <code>int64 daily_packages_left = 10;</code>
     */
    private void clearDailyPackagesLeft() {
      
      dailyPackagesLeft_ = 0L;
    }

    public static final int PAYMENT_ID_FIELD_NUMBER = 11;
    private java.lang.String paymentId_;
    /**
     * <code>string payment_id = 11;</code>
     */
    @java.lang.Override
    public java.lang.String getPaymentId() {
      return paymentId_;
    }
    /**
     * <code>string payment_id = 11;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPaymentIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(paymentId_);
    }
    /**
     * <code>string payment_id = 11;</code>
     */
    private void setPaymentId(
        java.lang.String value) {
      value.getClass();
      paymentId_ = value;
    }
    /**
     * <code>string payment_id = 11;</code>
     */
    private void clearPaymentId() {
      
      paymentId_ = getDefaultInstance().getPaymentId();
    }
    /**
     * <code>string payment_id = 11;</code>
     */
    private void setPaymentIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      paymentId_ = value.toStringUtf8();
      
    }

    public static UserSubscription parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserSubscription parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserSubscription parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserSubscription parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserSubscription parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserSubscription parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserSubscription parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UserSubscription parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserSubscription parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserSubscription parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserSubscription parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UserSubscription parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UserSubscription prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code UserSubscription}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          UserSubscription, Builder> implements
        UserSubscriptionOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int64 subscription_id = 1;</code>
       */
      @java.lang.Override
      public long getSubscriptionId() {
        return instance.getSubscriptionId();
      }
      /**
       * <code>int64 subscription_id = 1;</code>
       */
      public Builder setSubscriptionId(long value) {
        copyOnWrite();
        instance.setSubscriptionId(value);
        return this;
      }
      /**
       * <code>int64 subscription_id = 1;</code>
       */
      public Builder clearSubscriptionId() {
        copyOnWrite();
        instance.clearSubscriptionId();
        return this;
      }

      /**
       * <code>string plan_id = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getPlanId() {
        return instance.getPlanId();
      }
      /**
       * <code>string plan_id = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPlanIdBytes() {
        return instance.getPlanIdBytes();
      }
      /**
       * <code>string plan_id = 2;</code>
       */
      public Builder setPlanId(
          java.lang.String value) {
        copyOnWrite();
        instance.setPlanId(value);
        return this;
      }
      /**
       * <code>string plan_id = 2;</code>
       */
      public Builder clearPlanId() {
        copyOnWrite();
        instance.clearPlanId();
        return this;
      }
      /**
       * <code>string plan_id = 2;</code>
       */
      public Builder setPlanIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPlanIdBytes(value);
        return this;
      }

      /**
       * <code>string status = 3;</code>
       */
      @java.lang.Override
      public java.lang.String getStatus() {
        return instance.getStatus();
      }
      /**
       * <code>string status = 3;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getStatusBytes() {
        return instance.getStatusBytes();
      }
      /**
       * <code>string status = 3;</code>
       */
      public Builder setStatus(
          java.lang.String value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <code>string status = 3;</code>
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }
      /**
       * <code>string status = 3;</code>
       */
      public Builder setStatusBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setStatusBytes(value);
        return this;
      }

      /**
       * <code>.google.protobuf.Timestamp started_on = 4;</code>
       */
      @java.lang.Override
      public boolean hasStartedOn() {
        return instance.hasStartedOn();
      }
      /**
       * <code>.google.protobuf.Timestamp started_on = 4;</code>
       */
      @java.lang.Override
      public com.google.protobuf.Timestamp getStartedOn() {
        return instance.getStartedOn();
      }
      /**
       * <code>.google.protobuf.Timestamp started_on = 4;</code>
       */
      public Builder setStartedOn(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        instance.setStartedOn(value);
        return this;
        }
      /**
       * <code>.google.protobuf.Timestamp started_on = 4;</code>
       */
      public Builder setStartedOn(
          com.google.protobuf.Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setStartedOn(builderForValue.build());
        return this;
      }
      /**
       * <code>.google.protobuf.Timestamp started_on = 4;</code>
       */
      public Builder mergeStartedOn(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        instance.mergeStartedOn(value);
        return this;
      }
      /**
       * <code>.google.protobuf.Timestamp started_on = 4;</code>
       */
      public Builder clearStartedOn() {  copyOnWrite();
        instance.startedOn_ = null;
        return this;
      }

      /**
       * <code>.google.protobuf.Timestamp expires_on = 5;</code>
       */
      @java.lang.Override
      public boolean hasExpiresOn() {
        return instance.hasExpiresOn();
      }
      /**
       * <code>.google.protobuf.Timestamp expires_on = 5;</code>
       */
      @java.lang.Override
      public com.google.protobuf.Timestamp getExpiresOn() {
        return instance.getExpiresOn();
      }
      /**
       * <code>.google.protobuf.Timestamp expires_on = 5;</code>
       */
      public Builder setExpiresOn(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        instance.setExpiresOn(value);
        return this;
        }
      /**
       * <code>.google.protobuf.Timestamp expires_on = 5;</code>
       */
      public Builder setExpiresOn(
          com.google.protobuf.Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setExpiresOn(builderForValue.build());
        return this;
      }
      /**
       * <code>.google.protobuf.Timestamp expires_on = 5;</code>
       */
      public Builder mergeExpiresOn(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        instance.mergeExpiresOn(value);
        return this;
      }
      /**
       * <code>.google.protobuf.Timestamp expires_on = 5;</code>
       */
      public Builder clearExpiresOn() {  copyOnWrite();
        instance.expiresOn_ = null;
        return this;
      }

      /**
       * <code>bool trial_included = 6;</code>
       */
      @java.lang.Override
      public boolean getTrialIncluded() {
        return instance.getTrialIncluded();
      }
      /**
       * <code>bool trial_included = 6;</code>
       */
      public Builder setTrialIncluded(boolean value) {
        copyOnWrite();
        instance.setTrialIncluded(value);
        return this;
      }
      /**
       * <code>bool trial_included = 6;</code>
       */
      public Builder clearTrialIncluded() {
        copyOnWrite();
        instance.clearTrialIncluded();
        return this;
      }

      /**
       * <code>bool custom_subscription = 7;</code>
       */
      @java.lang.Override
      public boolean getCustomSubscription() {
        return instance.getCustomSubscription();
      }
      /**
       * <code>bool custom_subscription = 7;</code>
       */
      public Builder setCustomSubscription(boolean value) {
        copyOnWrite();
        instance.setCustomSubscription(value);
        return this;
      }
      /**
       * <code>bool custom_subscription = 7;</code>
       */
      public Builder clearCustomSubscription() {
        copyOnWrite();
        instance.clearCustomSubscription();
        return this;
      }

      /**
       * <code>bool extra_package_purchased = 8;</code>
       */
      @java.lang.Override
      public boolean getExtraPackagePurchased() {
        return instance.getExtraPackagePurchased();
      }
      /**
       * <code>bool extra_package_purchased = 8;</code>
       */
      public Builder setExtraPackagePurchased(boolean value) {
        copyOnWrite();
        instance.setExtraPackagePurchased(value);
        return this;
      }
      /**
       * <code>bool extra_package_purchased = 8;</code>
       */
      public Builder clearExtraPackagePurchased() {
        copyOnWrite();
        instance.clearExtraPackagePurchased();
        return this;
      }

      /**
       * <code>int64 daily_packages_allowed = 9;</code>
       */
      @java.lang.Override
      public long getDailyPackagesAllowed() {
        return instance.getDailyPackagesAllowed();
      }
      /**
       * <code>int64 daily_packages_allowed = 9;</code>
       */
      public Builder setDailyPackagesAllowed(long value) {
        copyOnWrite();
        instance.setDailyPackagesAllowed(value);
        return this;
      }
      /**
       * <code>int64 daily_packages_allowed = 9;</code>
       */
      public Builder clearDailyPackagesAllowed() {
        copyOnWrite();
        instance.clearDailyPackagesAllowed();
        return this;
      }

      /**
       * <code>int64 daily_packages_left = 10;</code>
       */
      @java.lang.Override
      public long getDailyPackagesLeft() {
        return instance.getDailyPackagesLeft();
      }
      /**
       * <code>int64 daily_packages_left = 10;</code>
       */
      public Builder setDailyPackagesLeft(long value) {
        copyOnWrite();
        instance.setDailyPackagesLeft(value);
        return this;
      }
      /**
       * <code>int64 daily_packages_left = 10;</code>
       */
      public Builder clearDailyPackagesLeft() {
        copyOnWrite();
        instance.clearDailyPackagesLeft();
        return this;
      }

      /**
       * <code>string payment_id = 11;</code>
       */
      @java.lang.Override
      public java.lang.String getPaymentId() {
        return instance.getPaymentId();
      }
      /**
       * <code>string payment_id = 11;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPaymentIdBytes() {
        return instance.getPaymentIdBytes();
      }
      /**
       * <code>string payment_id = 11;</code>
       */
      public Builder setPaymentId(
          java.lang.String value) {
        copyOnWrite();
        instance.setPaymentId(value);
        return this;
      }
      /**
       * <code>string payment_id = 11;</code>
       */
      public Builder clearPaymentId() {
        copyOnWrite();
        instance.clearPaymentId();
        return this;
      }
      /**
       * <code>string payment_id = 11;</code>
       */
      public Builder setPaymentIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPaymentIdBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UserSubscription();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "subscriptionId_",
            "planId_",
            "status_",
            "startedOn_",
            "expiresOn_",
            "trialIncluded_",
            "customSubscription_",
            "extraPackagePurchased_",
            "dailyPackagesAllowed_",
            "dailyPackagesLeft_",
            "paymentId_",
          };
          String info =
              "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0002\u0002\u0208" +
              "\u0003\u0208\u0004\t\u0005\t\u0006\u0007\u0007\u0007\b\u0007\t\u0002\n\u0002\u000b" +
              "\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<UserSubscription> parser = PARSER;
          if (parser == null) {
            synchronized (UserSubscription.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<UserSubscription>(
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


    private static final UserSubscription DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UserSubscription();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        UserSubscription.class, DEFAULT_INSTANCE);
    }

    public static UserSubscription getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserSubscription> PARSER;

    public static com.google.protobuf.Parser<UserSubscription> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface UserSubscriptionOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int64 subscription_id = 1;</code>
     */
    long getSubscriptionId();

    /**
     * <code>string plan_id = 2;</code>
     */
    java.lang.String getPlanId();
    /**
     * <code>string plan_id = 2;</code>
     */
    com.google.protobuf.ByteString
        getPlanIdBytes();

    /**
     * <code>string status = 3;</code>
     */
    java.lang.String getStatus();
    /**
     * <code>string status = 3;</code>
     */
    com.google.protobuf.ByteString
        getStatusBytes();

    /**
     * <code>.google.protobuf.Timestamp started_on = 4;</code>
     */
    boolean hasStartedOn();
    /**
     * <code>.google.protobuf.Timestamp started_on = 4;</code>
     */
    com.google.protobuf.Timestamp getStartedOn();

    /**
     * <code>.google.protobuf.Timestamp expires_on = 5;</code>
     */
    boolean hasExpiresOn();
    /**
     * <code>.google.protobuf.Timestamp expires_on = 5;</code>
     */
    com.google.protobuf.Timestamp getExpiresOn();

    /**
     * <code>bool trial_included = 6;</code>
     */
    boolean getTrialIncluded();

    /**
     * <code>bool custom_subscription = 7;</code>
     */
    boolean getCustomSubscription();

    /**
     * <code>bool extra_package_purchased = 8;</code>
     */
    boolean getExtraPackagePurchased();

    /**
     * <code>int64 daily_packages_allowed = 9;</code>
     */
    long getDailyPackagesAllowed();

    /**
     * <code>int64 daily_packages_left = 10;</code>
     */
    long getDailyPackagesLeft();

    /**
     * <code>string payment_id = 11;</code>
     */
    java.lang.String getPaymentId();
    /**
     * <code>string payment_id = 11;</code>
     */
    com.google.protobuf.ByteString
        getPaymentIdBytes();
  }

  /**
   * Protobuf type {@code OrderV2}
   */
  public  static final class OrderV2 extends
      com.google.protobuf.GeneratedMessageLite<
          OrderV2, OrderV2.Builder> implements
      OrderV2OrBuilder {
    private OrderV2() {
      clientOrderId_ = "";
      orderStatus_ = "";
      orderName_ = "";
      userCreations_ = emptyProtobufList();
    }
    public static final int ORDER_ID_FIELD_NUMBER = 1;
    private long orderId_;
    /**
     * <code>int64 order_id = 1;</code>
     */
    @java.lang.Override
    public long getOrderId() {
      return orderId_;
    }
    /**
     * <code>int64 order_id = 1;</code>
     */
    private void setOrderId(long value) {
      
      orderId_ = value;
    }
    /**
     * <code>int64 order_id = 1;</code>
     */
    private void clearOrderId() {
      
      orderId_ = 0L;
    }

    public static final int CLIENT_ORDER_ID_FIELD_NUMBER = 2;
    private java.lang.String clientOrderId_;
    /**
     * <code>string client_order_id = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getClientOrderId() {
      return clientOrderId_;
    }
    /**
     * <code>string client_order_id = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getClientOrderIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(clientOrderId_);
    }
    /**
     * <code>string client_order_id = 2;</code>
     */
    private void setClientOrderId(
        java.lang.String value) {
      value.getClass();
      clientOrderId_ = value;
    }
    /**
     * <code>string client_order_id = 2;</code>
     */
    private void clearClientOrderId() {
      
      clientOrderId_ = getDefaultInstance().getClientOrderId();
    }
    /**
     * <code>string client_order_id = 2;</code>
     */
    private void setClientOrderIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      clientOrderId_ = value.toStringUtf8();
      
    }

    public static final int NO_OF_IMAGES_FIELD_NUMBER = 3;
    private long noOfImages_;
    /**
     * <code>int64 no_of_images = 3;</code>
     */
    @java.lang.Override
    public long getNoOfImages() {
      return noOfImages_;
    }
    /**
     * <code>int64 no_of_images = 3;</code>
     */
    private void setNoOfImages(long value) {
      
      noOfImages_ = value;
    }
    /**
     * <code>int64 no_of_images = 3;</code>
     */
    private void clearNoOfImages() {
      
      noOfImages_ = 0L;
    }

    public static final int ORDER_STATUS_FIELD_NUMBER = 4;
    private java.lang.String orderStatus_;
    /**
     * <code>string order_status = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getOrderStatus() {
      return orderStatus_;
    }
    /**
     * <code>string order_status = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOrderStatusBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(orderStatus_);
    }
    /**
     * <code>string order_status = 4;</code>
     */
    private void setOrderStatus(
        java.lang.String value) {
      value.getClass();
      orderStatus_ = value;
    }
    /**
     * <code>string order_status = 4;</code>
     */
    private void clearOrderStatus() {
      
      orderStatus_ = getDefaultInstance().getOrderStatus();
    }
    /**
     * <code>string order_status = 4;</code>
     */
    private void setOrderStatusBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      orderStatus_ = value.toStringUtf8();
      
    }

    public static final int ORDER_NAME_FIELD_NUMBER = 5;
    private java.lang.String orderName_;
    /**
     * <code>string order_name = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getOrderName() {
      return orderName_;
    }
    /**
     * <code>string order_name = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOrderNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(orderName_);
    }
    /**
     * <code>string order_name = 5;</code>
     */
    private void setOrderName(
        java.lang.String value) {
      value.getClass();
      orderName_ = value;
    }
    /**
     * <code>string order_name = 5;</code>
     */
    private void clearOrderName() {
      
      orderName_ = getDefaultInstance().getOrderName();
    }
    /**
     * <code>string order_name = 5;</code>
     */
    private void setOrderNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      orderName_ = value.toStringUtf8();
      
    }

    public static final int IS_CUSTOM_FIELD_NUMBER = 6;
    private boolean isCustom_;
    /**
     * <code>bool is_custom = 6;</code>
     */
    @java.lang.Override
    public boolean getIsCustom() {
      return isCustom_;
    }
    /**
     * <code>bool is_custom = 6;</code>
     */
    private void setIsCustom(boolean value) {
      
      isCustom_ = value;
    }
    /**
     * <code>bool is_custom = 6;</code>
     */
    private void clearIsCustom() {
      
      isCustom_ = false;
    }

    public static final int PROFILE_ID_FIELD_NUMBER = 7;
    private long profileId_;
    /**
     * <code>int64 profile_id = 7;</code>
     */
    @java.lang.Override
    public long getProfileId() {
      return profileId_;
    }
    /**
     * <code>int64 profile_id = 7;</code>
     */
    private void setProfileId(long value) {
      
      profileId_ = value;
    }
    /**
     * <code>int64 profile_id = 7;</code>
     */
    private void clearProfileId() {
      
      profileId_ = 0L;
    }

    public static final int CREATED_AT_FIELD_NUMBER = 8;
    private com.google.protobuf.Timestamp createdAt_;
    /**
     * <code>.google.protobuf.Timestamp created_at = 8;</code>
     */
    @java.lang.Override
    public boolean hasCreatedAt() {
      return createdAt_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp created_at = 8;</code>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getCreatedAt() {
      return createdAt_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : createdAt_;
    }
    /**
     * <code>.google.protobuf.Timestamp created_at = 8;</code>
     */
    private void setCreatedAt(com.google.protobuf.Timestamp value) {
      value.getClass();
  createdAt_ = value;
      
      }
    /**
     * <code>.google.protobuf.Timestamp created_at = 8;</code>
     */
    private void mergeCreatedAt(com.google.protobuf.Timestamp value) {
      value.getClass();
  if (createdAt_ != null &&
          createdAt_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
        createdAt_ =
          com.google.protobuf.Timestamp.newBuilder(createdAt_).mergeFrom(value).buildPartial();
    } else {
        createdAt_ = value;
    }
      
    }

    public static final int USER_CREATIONS_FIELD_NUMBER = 9;
    private com.google.protobuf.Internal.ProtobufList<UserCreation> userCreations_;
    /**
     * <code>repeated .UserCreation user_creations = 9;</code>
     */
    @java.lang.Override
    public java.util.List<UserCreation> getUserCreationsList() {
      return userCreations_;
    }
    /**
     * <code>repeated .UserCreation user_creations = 9;</code>
     */
    public java.util.List<? extends UserCreationOrBuilder> 
        getUserCreationsOrBuilderList() {
      return userCreations_;
    }
    /**
     * <code>repeated .UserCreation user_creations = 9;</code>
     */
    @java.lang.Override
    public int getUserCreationsCount() {
      return userCreations_.size();
    }
    /**
     * <code>repeated .UserCreation user_creations = 9;</code>
     */
    @java.lang.Override
    public UserCreation getUserCreations(int index) {
      return userCreations_.get(index);
    }
    /**
     * <code>repeated .UserCreation user_creations = 9;</code>
     */
    public UserCreationOrBuilder getUserCreationsOrBuilder(
        int index) {
      return userCreations_.get(index);
    }
    private void ensureUserCreationsIsMutable() {
      if (!userCreations_.isModifiable()) {
        userCreations_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(userCreations_);
       }
    }

    /**
     * <code>repeated .UserCreation user_creations = 9;</code>
     */
    private void setUserCreations(
        int index, UserCreation value) {
      value.getClass();
  ensureUserCreationsIsMutable();
      userCreations_.set(index, value);
    }
    /**
     * <code>repeated .UserCreation user_creations = 9;</code>
     */
    private void addUserCreations(UserCreation value) {
      value.getClass();
  ensureUserCreationsIsMutable();
      userCreations_.add(value);
    }
    /**
     * <code>repeated .UserCreation user_creations = 9;</code>
     */
    private void addUserCreations(
        int index, UserCreation value) {
      value.getClass();
  ensureUserCreationsIsMutable();
      userCreations_.add(index, value);
    }
    /**
     * <code>repeated .UserCreation user_creations = 9;</code>
     */
    private void addAllUserCreations(
        java.lang.Iterable<? extends UserCreation> values) {
      ensureUserCreationsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, userCreations_);
    }
    /**
     * <code>repeated .UserCreation user_creations = 9;</code>
     */
    private void clearUserCreations() {
      userCreations_ = emptyProtobufList();
    }
    /**
     * <code>repeated .UserCreation user_creations = 9;</code>
     */
    private void removeUserCreations(int index) {
      ensureUserCreationsIsMutable();
      userCreations_.remove(index);
    }

    public static final int PKG_ID_FIELD_NUMBER = 10;
    private long pkgId_;
    /**
     * <code>int64 pkg_id = 10;</code>
     */
    @java.lang.Override
    public long getPkgId() {
      return pkgId_;
    }
    /**
     * <code>int64 pkg_id = 10;</code>
     */
    private void setPkgId(long value) {
      
      pkgId_ = value;
    }
    /**
     * <code>int64 pkg_id = 10;</code>
     */
    private void clearPkgId() {
      
      pkgId_ = 0L;
    }

    public static final int IS_FREE_PKG_FIELD_NUMBER = 11;
    private boolean isFreePkg_;
    /**
     * <code>bool is_free_pkg = 11;</code>
     */
    @java.lang.Override
    public boolean getIsFreePkg() {
      return isFreePkg_;
    }
    /**
     * <code>bool is_free_pkg = 11;</code>
     */
    private void setIsFreePkg(boolean value) {
      
      isFreePkg_ = value;
    }
    /**
     * <code>bool is_free_pkg = 11;</code>
     */
    private void clearIsFreePkg() {
      
      isFreePkg_ = false;
    }

    public static final int PROCESSING_TIME_FIELD_NUMBER = 12;
    private com.google.protobuf.Timestamp processingTime_;
    /**
     * <code>.google.protobuf.Timestamp processing_time = 12;</code>
     */
    @java.lang.Override
    public boolean hasProcessingTime() {
      return processingTime_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp processing_time = 12;</code>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getProcessingTime() {
      return processingTime_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : processingTime_;
    }
    /**
     * <code>.google.protobuf.Timestamp processing_time = 12;</code>
     */
    private void setProcessingTime(com.google.protobuf.Timestamp value) {
      value.getClass();
  processingTime_ = value;
      
      }
    /**
     * <code>.google.protobuf.Timestamp processing_time = 12;</code>
     */
    private void mergeProcessingTime(com.google.protobuf.Timestamp value) {
      value.getClass();
  if (processingTime_ != null &&
          processingTime_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
        processingTime_ =
          com.google.protobuf.Timestamp.newBuilder(processingTime_).mergeFrom(value).buildPartial();
    } else {
        processingTime_ = value;
    }
      
    }

    public static final int AD_GENERATED_FIELD_NUMBER = 13;
    private boolean adGenerated_;
    /**
     * <code>bool ad_generated = 13;</code>
     */
    @java.lang.Override
    public boolean getAdGenerated() {
      return adGenerated_;
    }
    /**
     * <code>bool ad_generated = 13;</code>
     */
    private void setAdGenerated(boolean value) {
      
      adGenerated_ = value;
    }
    /**
     * <code>bool ad_generated = 13;</code>
     */
    private void clearAdGenerated() {
      
      adGenerated_ = false;
    }

    public static OrderV2 parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OrderV2 parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderV2 parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OrderV2 parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderV2 parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OrderV2 parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderV2 parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OrderV2 parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderV2 parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OrderV2 parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderV2 parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OrderV2 parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(OrderV2 prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code OrderV2}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          OrderV2, Builder> implements
        OrderV2OrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int64 order_id = 1;</code>
       */
      @java.lang.Override
      public long getOrderId() {
        return instance.getOrderId();
      }
      /**
       * <code>int64 order_id = 1;</code>
       */
      public Builder setOrderId(long value) {
        copyOnWrite();
        instance.setOrderId(value);
        return this;
      }
      /**
       * <code>int64 order_id = 1;</code>
       */
      public Builder clearOrderId() {
        copyOnWrite();
        instance.clearOrderId();
        return this;
      }

      /**
       * <code>string client_order_id = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getClientOrderId() {
        return instance.getClientOrderId();
      }
      /**
       * <code>string client_order_id = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getClientOrderIdBytes() {
        return instance.getClientOrderIdBytes();
      }
      /**
       * <code>string client_order_id = 2;</code>
       */
      public Builder setClientOrderId(
          java.lang.String value) {
        copyOnWrite();
        instance.setClientOrderId(value);
        return this;
      }
      /**
       * <code>string client_order_id = 2;</code>
       */
      public Builder clearClientOrderId() {
        copyOnWrite();
        instance.clearClientOrderId();
        return this;
      }
      /**
       * <code>string client_order_id = 2;</code>
       */
      public Builder setClientOrderIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setClientOrderIdBytes(value);
        return this;
      }

      /**
       * <code>int64 no_of_images = 3;</code>
       */
      @java.lang.Override
      public long getNoOfImages() {
        return instance.getNoOfImages();
      }
      /**
       * <code>int64 no_of_images = 3;</code>
       */
      public Builder setNoOfImages(long value) {
        copyOnWrite();
        instance.setNoOfImages(value);
        return this;
      }
      /**
       * <code>int64 no_of_images = 3;</code>
       */
      public Builder clearNoOfImages() {
        copyOnWrite();
        instance.clearNoOfImages();
        return this;
      }

      /**
       * <code>string order_status = 4;</code>
       */
      @java.lang.Override
      public java.lang.String getOrderStatus() {
        return instance.getOrderStatus();
      }
      /**
       * <code>string order_status = 4;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOrderStatusBytes() {
        return instance.getOrderStatusBytes();
      }
      /**
       * <code>string order_status = 4;</code>
       */
      public Builder setOrderStatus(
          java.lang.String value) {
        copyOnWrite();
        instance.setOrderStatus(value);
        return this;
      }
      /**
       * <code>string order_status = 4;</code>
       */
      public Builder clearOrderStatus() {
        copyOnWrite();
        instance.clearOrderStatus();
        return this;
      }
      /**
       * <code>string order_status = 4;</code>
       */
      public Builder setOrderStatusBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOrderStatusBytes(value);
        return this;
      }

      /**
       * <code>string order_name = 5;</code>
       */
      @java.lang.Override
      public java.lang.String getOrderName() {
        return instance.getOrderName();
      }
      /**
       * <code>string order_name = 5;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOrderNameBytes() {
        return instance.getOrderNameBytes();
      }
      /**
       * <code>string order_name = 5;</code>
       */
      public Builder setOrderName(
          java.lang.String value) {
        copyOnWrite();
        instance.setOrderName(value);
        return this;
      }
      /**
       * <code>string order_name = 5;</code>
       */
      public Builder clearOrderName() {
        copyOnWrite();
        instance.clearOrderName();
        return this;
      }
      /**
       * <code>string order_name = 5;</code>
       */
      public Builder setOrderNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOrderNameBytes(value);
        return this;
      }

      /**
       * <code>bool is_custom = 6;</code>
       */
      @java.lang.Override
      public boolean getIsCustom() {
        return instance.getIsCustom();
      }
      /**
       * <code>bool is_custom = 6;</code>
       */
      public Builder setIsCustom(boolean value) {
        copyOnWrite();
        instance.setIsCustom(value);
        return this;
      }
      /**
       * <code>bool is_custom = 6;</code>
       */
      public Builder clearIsCustom() {
        copyOnWrite();
        instance.clearIsCustom();
        return this;
      }

      /**
       * <code>int64 profile_id = 7;</code>
       */
      @java.lang.Override
      public long getProfileId() {
        return instance.getProfileId();
      }
      /**
       * <code>int64 profile_id = 7;</code>
       */
      public Builder setProfileId(long value) {
        copyOnWrite();
        instance.setProfileId(value);
        return this;
      }
      /**
       * <code>int64 profile_id = 7;</code>
       */
      public Builder clearProfileId() {
        copyOnWrite();
        instance.clearProfileId();
        return this;
      }

      /**
       * <code>.google.protobuf.Timestamp created_at = 8;</code>
       */
      @java.lang.Override
      public boolean hasCreatedAt() {
        return instance.hasCreatedAt();
      }
      /**
       * <code>.google.protobuf.Timestamp created_at = 8;</code>
       */
      @java.lang.Override
      public com.google.protobuf.Timestamp getCreatedAt() {
        return instance.getCreatedAt();
      }
      /**
       * <code>.google.protobuf.Timestamp created_at = 8;</code>
       */
      public Builder setCreatedAt(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        instance.setCreatedAt(value);
        return this;
        }
      /**
       * <code>.google.protobuf.Timestamp created_at = 8;</code>
       */
      public Builder setCreatedAt(
          com.google.protobuf.Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setCreatedAt(builderForValue.build());
        return this;
      }
      /**
       * <code>.google.protobuf.Timestamp created_at = 8;</code>
       */
      public Builder mergeCreatedAt(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        instance.mergeCreatedAt(value);
        return this;
      }
      /**
       * <code>.google.protobuf.Timestamp created_at = 8;</code>
       */
      public Builder clearCreatedAt() {  copyOnWrite();
        instance.createdAt_ = null;
        return this;
      }

      /**
       * <code>repeated .UserCreation user_creations = 9;</code>
       */
      @java.lang.Override
      public java.util.List<UserCreation> getUserCreationsList() {
        return java.util.Collections.unmodifiableList(
            instance.getUserCreationsList());
      }
      /**
       * <code>repeated .UserCreation user_creations = 9;</code>
       */
      @java.lang.Override
      public int getUserCreationsCount() {
        return instance.getUserCreationsCount();
      }/**
       * <code>repeated .UserCreation user_creations = 9;</code>
       */
      @java.lang.Override
      public UserCreation getUserCreations(int index) {
        return instance.getUserCreations(index);
      }
      /**
       * <code>repeated .UserCreation user_creations = 9;</code>
       */
      public Builder setUserCreations(
          int index, UserCreation value) {
        copyOnWrite();
        instance.setUserCreations(index, value);
        return this;
      }
      /**
       * <code>repeated .UserCreation user_creations = 9;</code>
       */
      public Builder setUserCreations(
          int index, UserCreation.Builder builderForValue) {
        copyOnWrite();
        instance.setUserCreations(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .UserCreation user_creations = 9;</code>
       */
      public Builder addUserCreations(UserCreation value) {
        copyOnWrite();
        instance.addUserCreations(value);
        return this;
      }
      /**
       * <code>repeated .UserCreation user_creations = 9;</code>
       */
      public Builder addUserCreations(
          int index, UserCreation value) {
        copyOnWrite();
        instance.addUserCreations(index, value);
        return this;
      }
      /**
       * <code>repeated .UserCreation user_creations = 9;</code>
       */
      public Builder addUserCreations(
          UserCreation.Builder builderForValue) {
        copyOnWrite();
        instance.addUserCreations(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .UserCreation user_creations = 9;</code>
       */
      public Builder addUserCreations(
          int index, UserCreation.Builder builderForValue) {
        copyOnWrite();
        instance.addUserCreations(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .UserCreation user_creations = 9;</code>
       */
      public Builder addAllUserCreations(
          java.lang.Iterable<? extends UserCreation> values) {
        copyOnWrite();
        instance.addAllUserCreations(values);
        return this;
      }
      /**
       * <code>repeated .UserCreation user_creations = 9;</code>
       */
      public Builder clearUserCreations() {
        copyOnWrite();
        instance.clearUserCreations();
        return this;
      }
      /**
       * <code>repeated .UserCreation user_creations = 9;</code>
       */
      public Builder removeUserCreations(int index) {
        copyOnWrite();
        instance.removeUserCreations(index);
        return this;
      }

      /**
       * <code>int64 pkg_id = 10;</code>
       */
      @java.lang.Override
      public long getPkgId() {
        return instance.getPkgId();
      }
      /**
       * <code>int64 pkg_id = 10;</code>
       */
      public Builder setPkgId(long value) {
        copyOnWrite();
        instance.setPkgId(value);
        return this;
      }
      /**
       * <code>int64 pkg_id = 10;</code>
       */
      public Builder clearPkgId() {
        copyOnWrite();
        instance.clearPkgId();
        return this;
      }

      /**
       * <code>bool is_free_pkg = 11;</code>
       */
      @java.lang.Override
      public boolean getIsFreePkg() {
        return instance.getIsFreePkg();
      }
      /**
       * <code>bool is_free_pkg = 11;</code>
       */
      public Builder setIsFreePkg(boolean value) {
        copyOnWrite();
        instance.setIsFreePkg(value);
        return this;
      }
      /**
       * <code>bool is_free_pkg = 11;</code>
       */
      public Builder clearIsFreePkg() {
        copyOnWrite();
        instance.clearIsFreePkg();
        return this;
      }

      /**
       * <code>.google.protobuf.Timestamp processing_time = 12;</code>
       */
      @java.lang.Override
      public boolean hasProcessingTime() {
        return instance.hasProcessingTime();
      }
      /**
       * <code>.google.protobuf.Timestamp processing_time = 12;</code>
       */
      @java.lang.Override
      public com.google.protobuf.Timestamp getProcessingTime() {
        return instance.getProcessingTime();
      }
      /**
       * <code>.google.protobuf.Timestamp processing_time = 12;</code>
       */
      public Builder setProcessingTime(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        instance.setProcessingTime(value);
        return this;
        }
      /**
       * <code>.google.protobuf.Timestamp processing_time = 12;</code>
       */
      public Builder setProcessingTime(
          com.google.protobuf.Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setProcessingTime(builderForValue.build());
        return this;
      }
      /**
       * <code>.google.protobuf.Timestamp processing_time = 12;</code>
       */
      public Builder mergeProcessingTime(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        instance.mergeProcessingTime(value);
        return this;
      }
      /**
       * <code>.google.protobuf.Timestamp processing_time = 12;</code>
       */
      public Builder clearProcessingTime() {  copyOnWrite();
        instance.processingTime_ = null;
        return this;
      }

      /**
       * <code>bool ad_generated = 13;</code>
       */
      @java.lang.Override
      public boolean getAdGenerated() {
        return instance.getAdGenerated();
      }
      /**
       * <code>bool ad_generated = 13;</code>
       */
      public Builder setAdGenerated(boolean value) {
        copyOnWrite();
        instance.setAdGenerated(value);
        return this;
      }
      /**
       * <code>bool ad_generated = 13;</code>
       */
      public Builder clearAdGenerated() {
        copyOnWrite();
        instance.clearAdGenerated();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new OrderV2();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "orderId_",
            "clientOrderId_",
            "noOfImages_",
            "orderStatus_",
            "orderName_",
            "isCustom_",
            "profileId_",
            "createdAt_",
            "userCreations_",
            UserCreation.class,
            "pkgId_",
            "isFreePkg_",
            "processingTime_",
            "adGenerated_",
          };
          String info =
              "\u0000\r\u0000\u0000\u0001\r\r\u0000\u0001\u0000\u0001\u0002\u0002\u0208\u0003\u0002" +
              "\u0004\u0208\u0005\u0208\u0006\u0007\u0007\u0002\b\t\t\u001b\n\u0002\u000b\u0007\f" +
              "\t\r\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<OrderV2> parser = PARSER;
          if (parser == null) {
            synchronized (OrderV2.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<OrderV2>(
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


    private static final OrderV2 DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new OrderV2();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        OrderV2.class, DEFAULT_INSTANCE);
    }

    public static OrderV2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OrderV2> PARSER;

    public static com.google.protobuf.Parser<OrderV2> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface OrderV2OrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int64 order_id = 1;</code>
     */
    long getOrderId();

    /**
     * <code>string client_order_id = 2;</code>
     */
    java.lang.String getClientOrderId();
    /**
     * <code>string client_order_id = 2;</code>
     */
    com.google.protobuf.ByteString
        getClientOrderIdBytes();

    /**
     * <code>int64 no_of_images = 3;</code>
     */
    long getNoOfImages();

    /**
     * <code>string order_status = 4;</code>
     */
    java.lang.String getOrderStatus();
    /**
     * <code>string order_status = 4;</code>
     */
    com.google.protobuf.ByteString
        getOrderStatusBytes();

    /**
     * <code>string order_name = 5;</code>
     */
    java.lang.String getOrderName();
    /**
     * <code>string order_name = 5;</code>
     */
    com.google.protobuf.ByteString
        getOrderNameBytes();

    /**
     * <code>bool is_custom = 6;</code>
     */
    boolean getIsCustom();

    /**
     * <code>int64 profile_id = 7;</code>
     */
    long getProfileId();

    /**
     * <code>.google.protobuf.Timestamp created_at = 8;</code>
     */
    boolean hasCreatedAt();
    /**
     * <code>.google.protobuf.Timestamp created_at = 8;</code>
     */
    com.google.protobuf.Timestamp getCreatedAt();

    /**
     * <code>repeated .UserCreation user_creations = 9;</code>
     */
    java.util.List<UserCreation> 
        getUserCreationsList();
    /**
     * <code>repeated .UserCreation user_creations = 9;</code>
     */
    UserCreation getUserCreations(int index);
    /**
     * <code>repeated .UserCreation user_creations = 9;</code>
     */
    int getUserCreationsCount();

    /**
     * <code>int64 pkg_id = 10;</code>
     */
    long getPkgId();

    /**
     * <code>bool is_free_pkg = 11;</code>
     */
    boolean getIsFreePkg();

    /**
     * <code>.google.protobuf.Timestamp processing_time = 12;</code>
     */
    boolean hasProcessingTime();
    /**
     * <code>.google.protobuf.Timestamp processing_time = 12;</code>
     */
    com.google.protobuf.Timestamp getProcessingTime();

    /**
     * <code>bool ad_generated = 13;</code>
     */
    boolean getAdGenerated();
  }

  /**
   * Protobuf type {@code UserCreation}
   */
  public  static final class UserCreation extends
      com.google.protobuf.GeneratedMessageLite<
          UserCreation, UserCreation.Builder> implements
      UserCreationOrBuilder {
    private UserCreation() {
      templateThumbnail_ = "";
      inferencedUrl_ = "";
    }
    public static final int TEMPLATE_ID_FIELD_NUMBER = 1;
    private long templateId_;
    /**
     * <code>int64 template_id = 1;</code>
     */
    @java.lang.Override
    public long getTemplateId() {
      return templateId_;
    }
    /**
     * <code>int64 template_id = 1;</code>
     */
    private void setTemplateId(long value) {
      
      templateId_ = value;
    }
    /**
     * <code>int64 template_id = 1;</code>
     */
    private void clearTemplateId() {
      
      templateId_ = 0L;
    }

    public static final int TEMPLATE_THUMBNAIL_FIELD_NUMBER = 2;
    private java.lang.String templateThumbnail_;
    /**
     * <code>string template_thumbnail = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getTemplateThumbnail() {
      return templateThumbnail_;
    }
    /**
     * <code>string template_thumbnail = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTemplateThumbnailBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(templateThumbnail_);
    }
    /**
     * <code>string template_thumbnail = 2;</code>
     */
    private void setTemplateThumbnail(
        java.lang.String value) {
      value.getClass();
      templateThumbnail_ = value;
    }
    /**
     * <code>string template_thumbnail = 2;</code>
     */
    private void clearTemplateThumbnail() {
      
      templateThumbnail_ = getDefaultInstance().getTemplateThumbnail();
    }
    /**
     * <code>string template_thumbnail = 2;</code>
     */
    private void setTemplateThumbnailBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      templateThumbnail_ = value.toStringUtf8();
      
    }

    public static final int INFERENCED_URL_FIELD_NUMBER = 3;
    private java.lang.String inferencedUrl_;
    /**
     * <code>string inferenced_url = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getInferencedUrl() {
      return inferencedUrl_;
    }
    /**
     * <code>string inferenced_url = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getInferencedUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(inferencedUrl_);
    }
    /**
     * <code>string inferenced_url = 3;</code>
     */
    private void setInferencedUrl(
        java.lang.String value) {
      value.getClass();
      inferencedUrl_ = value;
    }
    /**
     * <code>string inferenced_url = 3;</code>
     */
    private void clearInferencedUrl() {
      
      inferencedUrl_ = getDefaultInstance().getInferencedUrl();
    }
    /**
     * <code>string inferenced_url = 3;</code>
     */
    private void setInferencedUrlBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      inferencedUrl_ = value.toStringUtf8();
      
    }

    public static final int CREATION_ID_FIELD_NUMBER = 4;
    private long creationId_;
    /**
     * <code>int64 creation_id = 4;</code>
     */
    @java.lang.Override
    public long getCreationId() {
      return creationId_;
    }
    /**
     * <code>int64 creation_id = 4;</code>
     */
    private void setCreationId(long value) {
      
      creationId_ = value;
    }
    /**
     * <code>int64 creation_id = 4;</code>
     */
    private void clearCreationId() {
      
      creationId_ = 0L;
    }

    public static final int RESEMBLANCE_SCORE_FIELD_NUMBER = 5;
    private float resemblanceScore_;
    /**
     * <code>float resemblance_score = 5;</code>
     */
    @java.lang.Override
    public float getResemblanceScore() {
      return resemblanceScore_;
    }
    /**
     * <code>float resemblance_score = 5;</code>
     */
    private void setResemblanceScore(float value) {
      
      resemblanceScore_ = value;
    }
    /**
     * <code>float resemblance_score = 5;</code>
     */
    private void clearResemblanceScore() {
      
      resemblanceScore_ = 0F;
    }

    public static final int SHOW_BLUR_FIELD_NUMBER = 6;
    private boolean showBlur_;
    /**
     * <code>bool show_blur = 6;</code>
     */
    @java.lang.Override
    public boolean getShowBlur() {
      return showBlur_;
    }
    /**
     * <code>bool show_blur = 6;</code>
     */
    private void setShowBlur(boolean value) {
      
      showBlur_ = value;
    }
    /**
     * <code>bool show_blur = 6;</code>
     */
    private void clearShowBlur() {
      
      showBlur_ = false;
    }

    public static UserCreation parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserCreation parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserCreation parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserCreation parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserCreation parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserCreation parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserCreation parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UserCreation parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserCreation parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserCreation parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserCreation parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UserCreation parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UserCreation prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code UserCreation}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          UserCreation, Builder> implements
        UserCreationOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int64 template_id = 1;</code>
       */
      @java.lang.Override
      public long getTemplateId() {
        return instance.getTemplateId();
      }
      /**
       * <code>int64 template_id = 1;</code>
       */
      public Builder setTemplateId(long value) {
        copyOnWrite();
        instance.setTemplateId(value);
        return this;
      }
      /**
       * <code>int64 template_id = 1;</code>
       */
      public Builder clearTemplateId() {
        copyOnWrite();
        instance.clearTemplateId();
        return this;
      }

      /**
       * <code>string template_thumbnail = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getTemplateThumbnail() {
        return instance.getTemplateThumbnail();
      }
      /**
       * <code>string template_thumbnail = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTemplateThumbnailBytes() {
        return instance.getTemplateThumbnailBytes();
      }
      /**
       * <code>string template_thumbnail = 2;</code>
       */
      public Builder setTemplateThumbnail(
          java.lang.String value) {
        copyOnWrite();
        instance.setTemplateThumbnail(value);
        return this;
      }
      /**
       * <code>string template_thumbnail = 2;</code>
       */
      public Builder clearTemplateThumbnail() {
        copyOnWrite();
        instance.clearTemplateThumbnail();
        return this;
      }
      /**
       * <code>string template_thumbnail = 2;</code>
       */
      public Builder setTemplateThumbnailBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTemplateThumbnailBytes(value);
        return this;
      }

      /**
       * <code>string inferenced_url = 3;</code>
       */
      @java.lang.Override
      public java.lang.String getInferencedUrl() {
        return instance.getInferencedUrl();
      }
      /**
       * <code>string inferenced_url = 3;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getInferencedUrlBytes() {
        return instance.getInferencedUrlBytes();
      }
      /**
       * <code>string inferenced_url = 3;</code>
       */
      public Builder setInferencedUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setInferencedUrl(value);
        return this;
      }
      /**
       * <code>string inferenced_url = 3;</code>
       */
      public Builder clearInferencedUrl() {
        copyOnWrite();
        instance.clearInferencedUrl();
        return this;
      }
      /**
       * <code>string inferenced_url = 3;</code>
       */
      public Builder setInferencedUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setInferencedUrlBytes(value);
        return this;
      }

      /**
       * <code>int64 creation_id = 4;</code>
       */
      @java.lang.Override
      public long getCreationId() {
        return instance.getCreationId();
      }
      /**
       * <code>int64 creation_id = 4;</code>
       */
      public Builder setCreationId(long value) {
        copyOnWrite();
        instance.setCreationId(value);
        return this;
      }
      /**
       * <code>int64 creation_id = 4;</code>
       */
      public Builder clearCreationId() {
        copyOnWrite();
        instance.clearCreationId();
        return this;
      }

      /**
       * <code>float resemblance_score = 5;</code>
       */
      @java.lang.Override
      public float getResemblanceScore() {
        return instance.getResemblanceScore();
      }
      /**
       * <code>float resemblance_score = 5;</code>
       */
      public Builder setResemblanceScore(float value) {
        copyOnWrite();
        instance.setResemblanceScore(value);
        return this;
      }
      /**
       * <code>float resemblance_score = 5;</code>
       */
      public Builder clearResemblanceScore() {
        copyOnWrite();
        instance.clearResemblanceScore();
        return this;
      }

      /**
       * <code>bool show_blur = 6;</code>
       */
      @java.lang.Override
      public boolean getShowBlur() {
        return instance.getShowBlur();
      }
      /**
       * <code>bool show_blur = 6;</code>
       */
      public Builder setShowBlur(boolean value) {
        copyOnWrite();
        instance.setShowBlur(value);
        return this;
      }
      /**
       * <code>bool show_blur = 6;</code>
       */
      public Builder clearShowBlur() {
        copyOnWrite();
        instance.clearShowBlur();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UserCreation();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "templateId_",
            "templateThumbnail_",
            "inferencedUrl_",
            "creationId_",
            "resemblanceScore_",
            "showBlur_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0002\u0002\u0208" +
              "\u0003\u0208\u0004\u0002\u0005\u0001\u0006\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<UserCreation> parser = PARSER;
          if (parser == null) {
            synchronized (UserCreation.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<UserCreation>(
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


    private static final UserCreation DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UserCreation();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        UserCreation.class, DEFAULT_INSTANCE);
    }

    public static UserCreation getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserCreation> PARSER;

    public static com.google.protobuf.Parser<UserCreation> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface UserCreationOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int64 template_id = 1;</code>
     */
    long getTemplateId();

    /**
     * <code>string template_thumbnail = 2;</code>
     */
    java.lang.String getTemplateThumbnail();
    /**
     * <code>string template_thumbnail = 2;</code>
     */
    com.google.protobuf.ByteString
        getTemplateThumbnailBytes();

    /**
     * <code>string inferenced_url = 3;</code>
     */
    java.lang.String getInferencedUrl();
    /**
     * <code>string inferenced_url = 3;</code>
     */
    com.google.protobuf.ByteString
        getInferencedUrlBytes();

    /**
     * <code>int64 creation_id = 4;</code>
     */
    long getCreationId();

    /**
     * <code>float resemblance_score = 5;</code>
     */
    float getResemblanceScore();

    /**
     * <code>bool show_blur = 6;</code>
     */
    boolean getShowBlur();
  }

  /**
   * Protobuf type {@code Order}
   */
  public  static final class Order extends
      com.google.protobuf.GeneratedMessageLite<
          Order, Order.Builder> implements
      OrderOrBuilder {
    private Order() {
      orderId_ = "";
      orderStatus_ = "";
      cartItems_ = emptyProtobufList();
    }
    public static final int ORDER_ID_FIELD_NUMBER = 1;
    private java.lang.String orderId_;
    /**
     * <code>string order_id = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getOrderId() {
      return orderId_;
    }
    /**
     * <code>string order_id = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOrderIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(orderId_);
    }
    /**
     * <code>string order_id = 1;</code>
     */
    private void setOrderId(
        java.lang.String value) {
      value.getClass();
      orderId_ = value;
    }
    /**
     * <code>string order_id = 1;</code>
     */
    private void clearOrderId() {
      
      orderId_ = getDefaultInstance().getOrderId();
    }
    /**
     * <code>string order_id = 1;</code>
     */
    private void setOrderIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      orderId_ = value.toStringUtf8();
      
    }

    public static final int ORDER_AMOUNT_FIELD_NUMBER = 2;
    private long orderAmount_;
    /**
     * <code>int64 order_amount = 2;</code>
     */
    @java.lang.Override
    public long getOrderAmount() {
      return orderAmount_;
    }
    /**
     * <code>int64 order_amount = 2;</code>
     */
    private void setOrderAmount(long value) {
      
      orderAmount_ = value;
    }
    /**
     * <code>int64 order_amount = 2;</code>
     */
    private void clearOrderAmount() {
      
      orderAmount_ = 0L;
    }

    public static final int ORDER_STATUS_FIELD_NUMBER = 3;
    private java.lang.String orderStatus_;
    /**
     * <code>string order_status = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getOrderStatus() {
      return orderStatus_;
    }
    /**
     * <code>string order_status = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOrderStatusBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(orderStatus_);
    }
    /**
     * <code>string order_status = 3;</code>
     */
    private void setOrderStatus(
        java.lang.String value) {
      value.getClass();
      orderStatus_ = value;
    }
    /**
     * <code>string order_status = 3;</code>
     */
    private void clearOrderStatus() {
      
      orderStatus_ = getDefaultInstance().getOrderStatus();
    }
    /**
     * <code>string order_status = 3;</code>
     */
    private void setOrderStatusBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      orderStatus_ = value.toStringUtf8();
      
    }

    public static final int CREATED_AT_FIELD_NUMBER = 4;
    private com.google.protobuf.Timestamp createdAt_;
    /**
     * <code>.google.protobuf.Timestamp created_at = 4;</code>
     */
    @java.lang.Override
    public boolean hasCreatedAt() {
      return createdAt_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp created_at = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getCreatedAt() {
      return createdAt_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : createdAt_;
    }
    /**
     * <code>.google.protobuf.Timestamp created_at = 4;</code>
     */
    private void setCreatedAt(com.google.protobuf.Timestamp value) {
      value.getClass();
  createdAt_ = value;
      
      }
    /**
     * <code>.google.protobuf.Timestamp created_at = 4;</code>
     */
    private void mergeCreatedAt(com.google.protobuf.Timestamp value) {
      value.getClass();
  if (createdAt_ != null &&
          createdAt_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
        createdAt_ =
          com.google.protobuf.Timestamp.newBuilder(createdAt_).mergeFrom(value).buildPartial();
    } else {
        createdAt_ = value;
    }
      
    }

    public static final int CART_ITEMS_FIELD_NUMBER = 5;
    private com.google.protobuf.Internal.ProtobufList<CartItem> cartItems_;
    /**
     * <code>repeated .CartItem cart_items = 5;</code>
     */
    @java.lang.Override
    public java.util.List<CartItem> getCartItemsList() {
      return cartItems_;
    }
    /**
     * <code>repeated .CartItem cart_items = 5;</code>
     */
    public java.util.List<? extends CartItemOrBuilder> 
        getCartItemsOrBuilderList() {
      return cartItems_;
    }
    /**
     * <code>repeated .CartItem cart_items = 5;</code>
     */
    @java.lang.Override
    public int getCartItemsCount() {
      return cartItems_.size();
    }
    /**
     * <code>repeated .CartItem cart_items = 5;</code>
     */
    @java.lang.Override
    public CartItem getCartItems(int index) {
      return cartItems_.get(index);
    }
    /**
     * <code>repeated .CartItem cart_items = 5;</code>
     */
    public CartItemOrBuilder getCartItemsOrBuilder(
        int index) {
      return cartItems_.get(index);
    }
    private void ensureCartItemsIsMutable() {
      if (!cartItems_.isModifiable()) {
        cartItems_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(cartItems_);
       }
    }

    /**
     * <code>repeated .CartItem cart_items = 5;</code>
     */
    private void setCartItems(
        int index, CartItem value) {
      value.getClass();
  ensureCartItemsIsMutable();
      cartItems_.set(index, value);
    }
    /**
     * <code>repeated .CartItem cart_items = 5;</code>
     */
    private void addCartItems(CartItem value) {
      value.getClass();
  ensureCartItemsIsMutable();
      cartItems_.add(value);
    }
    /**
     * <code>repeated .CartItem cart_items = 5;</code>
     */
    private void addCartItems(
        int index, CartItem value) {
      value.getClass();
  ensureCartItemsIsMutable();
      cartItems_.add(index, value);
    }
    /**
     * <code>repeated .CartItem cart_items = 5;</code>
     */
    private void addAllCartItems(
        java.lang.Iterable<? extends CartItem> values) {
      ensureCartItemsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, cartItems_);
    }
    /**
     * <code>repeated .CartItem cart_items = 5;</code>
     */
    private void clearCartItems() {
      cartItems_ = emptyProtobufList();
    }
    /**
     * <code>repeated .CartItem cart_items = 5;</code>
     */
    private void removeCartItems(int index) {
      ensureCartItemsIsMutable();
      cartItems_.remove(index);
    }

    public static Order parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Order parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Order parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Order parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Order parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Order parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Order parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Order parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Order parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Order parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Order parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Order parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Order prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code Order}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Order, Builder> implements
        OrderOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string order_id = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getOrderId() {
        return instance.getOrderId();
      }
      /**
       * <code>string order_id = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOrderIdBytes() {
        return instance.getOrderIdBytes();
      }
      /**
       * <code>string order_id = 1;</code>
       */
      public Builder setOrderId(
          java.lang.String value) {
        copyOnWrite();
        instance.setOrderId(value);
        return this;
      }
      /**
       * <code>string order_id = 1;</code>
       */
      public Builder clearOrderId() {
        copyOnWrite();
        instance.clearOrderId();
        return this;
      }
      /**
       * <code>string order_id = 1;</code>
       */
      public Builder setOrderIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOrderIdBytes(value);
        return this;
      }

      /**
       * <code>int64 order_amount = 2;</code>
       */
      @java.lang.Override
      public long getOrderAmount() {
        return instance.getOrderAmount();
      }
      /**
       * <code>int64 order_amount = 2;</code>
       */
      public Builder setOrderAmount(long value) {
        copyOnWrite();
        instance.setOrderAmount(value);
        return this;
      }
      /**
       * <code>int64 order_amount = 2;</code>
       */
      public Builder clearOrderAmount() {
        copyOnWrite();
        instance.clearOrderAmount();
        return this;
      }

      /**
       * <code>string order_status = 3;</code>
       */
      @java.lang.Override
      public java.lang.String getOrderStatus() {
        return instance.getOrderStatus();
      }
      /**
       * <code>string order_status = 3;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOrderStatusBytes() {
        return instance.getOrderStatusBytes();
      }
      /**
       * <code>string order_status = 3;</code>
       */
      public Builder setOrderStatus(
          java.lang.String value) {
        copyOnWrite();
        instance.setOrderStatus(value);
        return this;
      }
      /**
       * <code>string order_status = 3;</code>
       */
      public Builder clearOrderStatus() {
        copyOnWrite();
        instance.clearOrderStatus();
        return this;
      }
      /**
       * <code>string order_status = 3;</code>
       */
      public Builder setOrderStatusBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOrderStatusBytes(value);
        return this;
      }

      /**
       * <code>.google.protobuf.Timestamp created_at = 4;</code>
       */
      @java.lang.Override
      public boolean hasCreatedAt() {
        return instance.hasCreatedAt();
      }
      /**
       * <code>.google.protobuf.Timestamp created_at = 4;</code>
       */
      @java.lang.Override
      public com.google.protobuf.Timestamp getCreatedAt() {
        return instance.getCreatedAt();
      }
      /**
       * <code>.google.protobuf.Timestamp created_at = 4;</code>
       */
      public Builder setCreatedAt(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        instance.setCreatedAt(value);
        return this;
        }
      /**
       * <code>.google.protobuf.Timestamp created_at = 4;</code>
       */
      public Builder setCreatedAt(
          com.google.protobuf.Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setCreatedAt(builderForValue.build());
        return this;
      }
      /**
       * <code>.google.protobuf.Timestamp created_at = 4;</code>
       */
      public Builder mergeCreatedAt(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        instance.mergeCreatedAt(value);
        return this;
      }
      /**
       * <code>.google.protobuf.Timestamp created_at = 4;</code>
       */
      public Builder clearCreatedAt() {  copyOnWrite();
        instance.createdAt_ = null;
        return this;
      }

      /**
       * <code>repeated .CartItem cart_items = 5;</code>
       */
      @java.lang.Override
      public java.util.List<CartItem> getCartItemsList() {
        return java.util.Collections.unmodifiableList(
            instance.getCartItemsList());
      }
      /**
       * <code>repeated .CartItem cart_items = 5;</code>
       */
      @java.lang.Override
      public int getCartItemsCount() {
        return instance.getCartItemsCount();
      }/**
       * <code>repeated .CartItem cart_items = 5;</code>
       */
      @java.lang.Override
      public CartItem getCartItems(int index) {
        return instance.getCartItems(index);
      }
      /**
       * <code>repeated .CartItem cart_items = 5;</code>
       */
      public Builder setCartItems(
          int index, CartItem value) {
        copyOnWrite();
        instance.setCartItems(index, value);
        return this;
      }
      /**
       * <code>repeated .CartItem cart_items = 5;</code>
       */
      public Builder setCartItems(
          int index, CartItem.Builder builderForValue) {
        copyOnWrite();
        instance.setCartItems(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .CartItem cart_items = 5;</code>
       */
      public Builder addCartItems(CartItem value) {
        copyOnWrite();
        instance.addCartItems(value);
        return this;
      }
      /**
       * <code>repeated .CartItem cart_items = 5;</code>
       */
      public Builder addCartItems(
          int index, CartItem value) {
        copyOnWrite();
        instance.addCartItems(index, value);
        return this;
      }
      /**
       * <code>repeated .CartItem cart_items = 5;</code>
       */
      public Builder addCartItems(
          CartItem.Builder builderForValue) {
        copyOnWrite();
        instance.addCartItems(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .CartItem cart_items = 5;</code>
       */
      public Builder addCartItems(
          int index, CartItem.Builder builderForValue) {
        copyOnWrite();
        instance.addCartItems(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .CartItem cart_items = 5;</code>
       */
      public Builder addAllCartItems(
          java.lang.Iterable<? extends CartItem> values) {
        copyOnWrite();
        instance.addAllCartItems(values);
        return this;
      }
      /**
       * <code>repeated .CartItem cart_items = 5;</code>
       */
      public Builder clearCartItems() {
        copyOnWrite();
        instance.clearCartItems();
        return this;
      }
      /**
       * <code>repeated .CartItem cart_items = 5;</code>
       */
      public Builder removeCartItems(int index) {
        copyOnWrite();
        instance.removeCartItems(index);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Order();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "orderId_",
            "orderAmount_",
            "orderStatus_",
            "createdAt_",
            "cartItems_",
            CartItem.class,
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0208\u0002\u0002" +
              "\u0003\u0208\u0004\t\u0005\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Order> parser = PARSER;
          if (parser == null) {
            synchronized (Order.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Order>(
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


    private static final Order DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Order();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Order.class, DEFAULT_INSTANCE);
    }

    public static Order getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Order> PARSER;

    public static com.google.protobuf.Parser<Order> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface OrderOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string order_id = 1;</code>
     */
    java.lang.String getOrderId();
    /**
     * <code>string order_id = 1;</code>
     */
    com.google.protobuf.ByteString
        getOrderIdBytes();

    /**
     * <code>int64 order_amount = 2;</code>
     */
    long getOrderAmount();

    /**
     * <code>string order_status = 3;</code>
     */
    java.lang.String getOrderStatus();
    /**
     * <code>string order_status = 3;</code>
     */
    com.google.protobuf.ByteString
        getOrderStatusBytes();

    /**
     * <code>.google.protobuf.Timestamp created_at = 4;</code>
     */
    boolean hasCreatedAt();
    /**
     * <code>.google.protobuf.Timestamp created_at = 4;</code>
     */
    com.google.protobuf.Timestamp getCreatedAt();

    /**
     * <code>repeated .CartItem cart_items = 5;</code>
     */
    java.util.List<CartItem> 
        getCartItemsList();
    /**
     * <code>repeated .CartItem cart_items = 5;</code>
     */
    CartItem getCartItems(int index);
    /**
     * <code>repeated .CartItem cart_items = 5;</code>
     */
    int getCartItemsCount();
  }

  /**
   * Protobuf type {@code Model}
   */
  public  static final class Model extends
      com.google.protobuf.GeneratedMessageLite<
          Model, Model.Builder> implements
      ModelOrBuilder {
    private Model() {
    }
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    /**
     * <code>int64 id = 1;</code>
     */
    @java.lang.Override
    public long getId() {
      return id_;
    }
    /**
     * <code>int64 id = 1;</code>
     */
    private void setId(long value) {
      
      id_ = value;
    }
    /**
     * <code>int64 id = 1;</code>
     */
    private void clearId() {
      
      id_ = 0L;
    }

    public static final int COUNTRY_ID_FIELD_NUMBER = 2;
    private long countryId_;
    /**
     * <code>int64 country_id = 2;</code>
     */
    @java.lang.Override
    public long getCountryId() {
      return countryId_;
    }
    /**
     * <code>int64 country_id = 2;</code>
     */
    private void setCountryId(long value) {
      
      countryId_ = value;
    }
    /**
     * <code>int64 country_id = 2;</code>
     */
    private void clearCountryId() {
      
      countryId_ = 0L;
    }

    public static final int COIN_ID_FIELD_NUMBER = 3;
    private long coinId_;
    /**
     * <code>int64 coin_id = 3;</code>
     */
    @java.lang.Override
    public long getCoinId() {
      return coinId_;
    }
    /**
     * <code>int64 coin_id = 3;</code>
     */
    private void setCoinId(long value) {
      
      coinId_ = value;
    }
    /**
     * <code>int64 coin_id = 3;</code>
     */
    private void clearCoinId() {
      
      coinId_ = 0L;
    }

    public static final int AMOUNT_FIELD_NUMBER = 4;
    private int amount_;
    /**
     * <code>int32 amount = 4;</code>
     */
    @java.lang.Override
    public int getAmount() {
      return amount_;
    }
    /**
     * <code>int32 amount = 4;</code>
     */
    private void setAmount(int value) {
      
      amount_ = value;
    }
    /**
     * <code>int32 amount = 4;</code>
     */
    private void clearAmount() {
      
      amount_ = 0;
    }

    public static Model parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Model parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Model parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Model parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Model parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Model parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Model parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Model parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Model parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Model parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Model parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Model parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Model prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code Model}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Model, Builder> implements
        ModelOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int64 id = 1;</code>
       */
      @java.lang.Override
      public long getId() {
        return instance.getId();
      }
      /**
       * <code>int64 id = 1;</code>
       */
      public Builder setId(long value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>int64 id = 1;</code>
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }

      /**
       * <code>int64 country_id = 2;</code>
       */
      @java.lang.Override
      public long getCountryId() {
        return instance.getCountryId();
      }
      /**
       * <code>int64 country_id = 2;</code>
       */
      public Builder setCountryId(long value) {
        copyOnWrite();
        instance.setCountryId(value);
        return this;
      }
      /**
       * <code>int64 country_id = 2;</code>
       */
      public Builder clearCountryId() {
        copyOnWrite();
        instance.clearCountryId();
        return this;
      }

      /**
       * <code>int64 coin_id = 3;</code>
       */
      @java.lang.Override
      public long getCoinId() {
        return instance.getCoinId();
      }
      /**
       * <code>int64 coin_id = 3;</code>
       */
      public Builder setCoinId(long value) {
        copyOnWrite();
        instance.setCoinId(value);
        return this;
      }
      /**
       * <code>int64 coin_id = 3;</code>
       */
      public Builder clearCoinId() {
        copyOnWrite();
        instance.clearCoinId();
        return this;
      }

      /**
       * <code>int32 amount = 4;</code>
       */
      @java.lang.Override
      public int getAmount() {
        return instance.getAmount();
      }
      /**
       * <code>int32 amount = 4;</code>
       */
      public Builder setAmount(int value) {
        copyOnWrite();
        instance.setAmount(value);
        return this;
      }
      /**
       * <code>int32 amount = 4;</code>
       */
      public Builder clearAmount() {
        copyOnWrite();
        instance.clearAmount();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Model();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "id_",
            "countryId_",
            "coinId_",
            "amount_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0002\u0002\u0002" +
              "\u0003\u0002\u0004\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Model> parser = PARSER;
          if (parser == null) {
            synchronized (Model.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Model>(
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


    private static final Model DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Model();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Model.class, DEFAULT_INSTANCE);
    }

    public static Model getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Model> PARSER;

    public static com.google.protobuf.Parser<Model> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ModelOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int64 id = 1;</code>
     */
    long getId();

    /**
     * <code>int64 country_id = 2;</code>
     */
    long getCountryId();

    /**
     * <code>int64 coin_id = 3;</code>
     */
    long getCoinId();

    /**
     * <code>int32 amount = 4;</code>
     */
    int getAmount();
  }

  /**
   * Protobuf type {@code CoinBalance}
   */
  public  static final class CoinBalance extends
      com.google.protobuf.GeneratedMessageLite<
          CoinBalance, CoinBalance.Builder> implements
      CoinBalanceOrBuilder {
    private CoinBalance() {
    }
    public static final int COIN_ID_FIELD_NUMBER = 1;
    private long coinId_;
    /**
     * <code>int64 coin_id = 1;</code>
     */
    @java.lang.Override
    public long getCoinId() {
      return coinId_;
    }
    /**
     * <code>int64 coin_id = 1;</code>
     */
    private void setCoinId(long value) {
      
      coinId_ = value;
    }
    /**
     * <code>int64 coin_id = 1;</code>
     */
    private void clearCoinId() {
      
      coinId_ = 0L;
    }

    public static final int AMOUNT_FIELD_NUMBER = 2;
    private int amount_;
    /**
     * <code>int32 amount = 2;</code>
     */
    @java.lang.Override
    public int getAmount() {
      return amount_;
    }
    /**
     * <code>int32 amount = 2;</code>
     */
    private void setAmount(int value) {
      
      amount_ = value;
    }
    /**
     * <code>int32 amount = 2;</code>
     */
    private void clearAmount() {
      
      amount_ = 0;
    }

    public static CoinBalance parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CoinBalance parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CoinBalance parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CoinBalance parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CoinBalance parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CoinBalance parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CoinBalance parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CoinBalance parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CoinBalance parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CoinBalance parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CoinBalance parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CoinBalance parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CoinBalance prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code CoinBalance}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          CoinBalance, Builder> implements
        CoinBalanceOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int64 coin_id = 1;</code>
       */
      @java.lang.Override
      public long getCoinId() {
        return instance.getCoinId();
      }
      /**
       * <code>int64 coin_id = 1;</code>
       */
      public Builder setCoinId(long value) {
        copyOnWrite();
        instance.setCoinId(value);
        return this;
      }
      /**
       * <code>int64 coin_id = 1;</code>
       */
      public Builder clearCoinId() {
        copyOnWrite();
        instance.clearCoinId();
        return this;
      }

      /**
       * <code>int32 amount = 2;</code>
       */
      @java.lang.Override
      public int getAmount() {
        return instance.getAmount();
      }
      /**
       * <code>int32 amount = 2;</code>
       */
      public Builder setAmount(int value) {
        copyOnWrite();
        instance.setAmount(value);
        return this;
      }
      /**
       * <code>int32 amount = 2;</code>
       */
      public Builder clearAmount() {
        copyOnWrite();
        instance.clearAmount();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CoinBalance();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "coinId_",
            "amount_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<CoinBalance> parser = PARSER;
          if (parser == null) {
            synchronized (CoinBalance.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<CoinBalance>(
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


    private static final CoinBalance DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CoinBalance();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        CoinBalance.class, DEFAULT_INSTANCE);
    }

    public static CoinBalance getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CoinBalance> PARSER;

    public static com.google.protobuf.Parser<CoinBalance> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface CoinBalanceOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int64 coin_id = 1;</code>
     */
    long getCoinId();

    /**
     * <code>int32 amount = 2;</code>
     */
    int getAmount();
  }

  /**
   * Protobuf type {@code CartItem}
   */
  public  static final class CartItem extends
      com.google.protobuf.GeneratedMessageLite<
          CartItem, CartItem.Builder> implements
      CartItemOrBuilder {
    private CartItem() {
      templateThumbnail_ = "";
      inferencedUrl_ = "";
    }
    public static final int TEMPLATE_ID_FIELD_NUMBER = 1;
    private long templateId_;
    /**
     * <code>int64 template_id = 1;</code>
     */
    @java.lang.Override
    public long getTemplateId() {
      return templateId_;
    }
    /**
     * <code>int64 template_id = 1;</code>
     */
    private void setTemplateId(long value) {
      
      templateId_ = value;
    }
    /**
     * <code>int64 template_id = 1;</code>
     */
    private void clearTemplateId() {
      
      templateId_ = 0L;
    }

    public static final int AMOUNT_FIELD_NUMBER = 2;
    private int amount_;
    /**
     * <code>int32 amount = 2;</code>
     */
    @java.lang.Override
    public int getAmount() {
      return amount_;
    }
    /**
     * <code>int32 amount = 2;</code>
     */
    private void setAmount(int value) {
      
      amount_ = value;
    }
    /**
     * <code>int32 amount = 2;</code>
     */
    private void clearAmount() {
      
      amount_ = 0;
    }

    public static final int TEMPLATE_THUMBNAIL_FIELD_NUMBER = 3;
    private java.lang.String templateThumbnail_;
    /**
     * <code>string template_thumbnail = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getTemplateThumbnail() {
      return templateThumbnail_;
    }
    /**
     * <code>string template_thumbnail = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTemplateThumbnailBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(templateThumbnail_);
    }
    /**
     * <code>string template_thumbnail = 3;</code>
     */
    private void setTemplateThumbnail(
        java.lang.String value) {
      value.getClass();
      templateThumbnail_ = value;
    }
    /**
     * <code>string template_thumbnail = 3;</code>
     */
    private void clearTemplateThumbnail() {
      
      templateThumbnail_ = getDefaultInstance().getTemplateThumbnail();
    }
    /**
     * <code>string template_thumbnail = 3;</code>
     */
    private void setTemplateThumbnailBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      templateThumbnail_ = value.toStringUtf8();
      
    }

    public static final int INFERENCED_URL_FIELD_NUMBER = 4;
    private java.lang.String inferencedUrl_;
    /**
     * <code>string inferenced_url = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getInferencedUrl() {
      return inferencedUrl_;
    }
    /**
     * <code>string inferenced_url = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getInferencedUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(inferencedUrl_);
    }
    /**
     * <code>string inferenced_url = 4;</code>
     */
    private void setInferencedUrl(
        java.lang.String value) {
      value.getClass();
      inferencedUrl_ = value;
    }
    /**
     * <code>string inferenced_url = 4;</code>
     */
    private void clearInferencedUrl() {
      
      inferencedUrl_ = getDefaultInstance().getInferencedUrl();
    }
    /**
     * <code>string inferenced_url = 4;</code>
     */
    private void setInferencedUrlBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      inferencedUrl_ = value.toStringUtf8();
      
    }

    public static final int CREATION_ID_FIELD_NUMBER = 5;
    private long creationId_;
    /**
     * <code>int64 creation_id = 5;</code>
     */
    @java.lang.Override
    public long getCreationId() {
      return creationId_;
    }
    /**
     * <code>int64 creation_id = 5;</code>
     */
    private void setCreationId(long value) {
      
      creationId_ = value;
    }
    /**
     * <code>int64 creation_id = 5;</code>
     */
    private void clearCreationId() {
      
      creationId_ = 0L;
    }

    public static final int RESEMBLANCE_SCORE_FIELD_NUMBER = 6;
    private float resemblanceScore_;
    /**
     * <code>float resemblance_score = 6;</code>
     */
    @java.lang.Override
    public float getResemblanceScore() {
      return resemblanceScore_;
    }
    /**
     * <code>float resemblance_score = 6;</code>
     */
    private void setResemblanceScore(float value) {
      
      resemblanceScore_ = value;
    }
    /**
     * <code>float resemblance_score = 6;</code>
     */
    private void clearResemblanceScore() {
      
      resemblanceScore_ = 0F;
    }

    public static CartItem parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CartItem parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CartItem parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CartItem parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CartItem parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CartItem parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CartItem parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CartItem parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CartItem parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CartItem parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CartItem parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CartItem parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CartItem prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code CartItem}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          CartItem, Builder> implements
        CartItemOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int64 template_id = 1;</code>
       */
      @java.lang.Override
      public long getTemplateId() {
        return instance.getTemplateId();
      }
      /**
       * <code>int64 template_id = 1;</code>
       */
      public Builder setTemplateId(long value) {
        copyOnWrite();
        instance.setTemplateId(value);
        return this;
      }
      /**
       * <code>int64 template_id = 1;</code>
       */
      public Builder clearTemplateId() {
        copyOnWrite();
        instance.clearTemplateId();
        return this;
      }

      /**
       * <code>int32 amount = 2;</code>
       */
      @java.lang.Override
      public int getAmount() {
        return instance.getAmount();
      }
      /**
       * <code>int32 amount = 2;</code>
       */
      public Builder setAmount(int value) {
        copyOnWrite();
        instance.setAmount(value);
        return this;
      }
      /**
       * <code>int32 amount = 2;</code>
       */
      public Builder clearAmount() {
        copyOnWrite();
        instance.clearAmount();
        return this;
      }

      /**
       * <code>string template_thumbnail = 3;</code>
       */
      @java.lang.Override
      public java.lang.String getTemplateThumbnail() {
        return instance.getTemplateThumbnail();
      }
      /**
       * <code>string template_thumbnail = 3;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTemplateThumbnailBytes() {
        return instance.getTemplateThumbnailBytes();
      }
      /**
       * <code>string template_thumbnail = 3;</code>
       */
      public Builder setTemplateThumbnail(
          java.lang.String value) {
        copyOnWrite();
        instance.setTemplateThumbnail(value);
        return this;
      }
      /**
       * <code>string template_thumbnail = 3;</code>
       */
      public Builder clearTemplateThumbnail() {
        copyOnWrite();
        instance.clearTemplateThumbnail();
        return this;
      }
      /**
       * <code>string template_thumbnail = 3;</code>
       */
      public Builder setTemplateThumbnailBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTemplateThumbnailBytes(value);
        return this;
      }

      /**
       * <code>string inferenced_url = 4;</code>
       */
      @java.lang.Override
      public java.lang.String getInferencedUrl() {
        return instance.getInferencedUrl();
      }
      /**
       * <code>string inferenced_url = 4;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getInferencedUrlBytes() {
        return instance.getInferencedUrlBytes();
      }
      /**
       * <code>string inferenced_url = 4;</code>
       */
      public Builder setInferencedUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setInferencedUrl(value);
        return this;
      }
      /**
       * <code>string inferenced_url = 4;</code>
       */
      public Builder clearInferencedUrl() {
        copyOnWrite();
        instance.clearInferencedUrl();
        return this;
      }
      /**
       * <code>string inferenced_url = 4;</code>
       */
      public Builder setInferencedUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setInferencedUrlBytes(value);
        return this;
      }

      /**
       * <code>int64 creation_id = 5;</code>
       */
      @java.lang.Override
      public long getCreationId() {
        return instance.getCreationId();
      }
      /**
       * <code>int64 creation_id = 5;</code>
       */
      public Builder setCreationId(long value) {
        copyOnWrite();
        instance.setCreationId(value);
        return this;
      }
      /**
       * <code>int64 creation_id = 5;</code>
       */
      public Builder clearCreationId() {
        copyOnWrite();
        instance.clearCreationId();
        return this;
      }

      /**
       * <code>float resemblance_score = 6;</code>
       */
      @java.lang.Override
      public float getResemblanceScore() {
        return instance.getResemblanceScore();
      }
      /**
       * <code>float resemblance_score = 6;</code>
       */
      public Builder setResemblanceScore(float value) {
        copyOnWrite();
        instance.setResemblanceScore(value);
        return this;
      }
      /**
       * <code>float resemblance_score = 6;</code>
       */
      public Builder clearResemblanceScore() {
        copyOnWrite();
        instance.clearResemblanceScore();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CartItem();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "templateId_",
            "amount_",
            "templateThumbnail_",
            "inferencedUrl_",
            "creationId_",
            "resemblanceScore_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0002\u0002\u0004" +
              "\u0003\u0208\u0004\u0208\u0005\u0002\u0006\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<CartItem> parser = PARSER;
          if (parser == null) {
            synchronized (CartItem.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<CartItem>(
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


    private static final CartItem DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CartItem();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        CartItem.class, DEFAULT_INSTANCE);
    }

    public static CartItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CartItem> PARSER;

    public static com.google.protobuf.Parser<CartItem> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface CartItemOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int64 template_id = 1;</code>
     */
    long getTemplateId();

    /**
     * <code>int32 amount = 2;</code>
     */
    int getAmount();

    /**
     * <code>string template_thumbnail = 3;</code>
     */
    java.lang.String getTemplateThumbnail();
    /**
     * <code>string template_thumbnail = 3;</code>
     */
    com.google.protobuf.ByteString
        getTemplateThumbnailBytes();

    /**
     * <code>string inferenced_url = 4;</code>
     */
    java.lang.String getInferencedUrl();
    /**
     * <code>string inferenced_url = 4;</code>
     */
    com.google.protobuf.ByteString
        getInferencedUrlBytes();

    /**
     * <code>int64 creation_id = 5;</code>
     */
    long getCreationId();

    /**
     * <code>float resemblance_score = 6;</code>
     */
    float getResemblanceScore();
  }

  /**
   * Protobuf type {@code Transaction}
   */
  public  static final class Transaction extends
      com.google.protobuf.GeneratedMessageLite<
          Transaction, Transaction.Builder> implements
      TransactionOrBuilder {
    private Transaction() {
      id_ = "";
      userId_ = "";
      transactionTypeId_ = "";
      status_ = "";
      referralUserName_ = "";
      referralCode_ = "";
      planCurrency_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private java.lang.String id_;
    /**
     * <code>string id = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getId() {
      return id_;
    }
    /**
     * <code>string id = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     */
    private void setId(
        java.lang.String value) {
      value.getClass();
      id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {
      
      id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     */
    private void setIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      id_ = value.toStringUtf8();
      
    }

    public static final int USER_ID_FIELD_NUMBER = 2;
    private java.lang.String userId_;
    /**
     * <code>string user_id = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getUserId() {
      return userId_;
    }
    /**
     * <code>string user_id = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUserIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }
    /**
     * <code>string user_id = 2;</code>
     */
    private void setUserId(
        java.lang.String value) {
      value.getClass();
      userId_ = value;
    }
    /**
     * <code>string user_id = 2;</code>
     */
    private void clearUserId() {
      
      userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <code>string user_id = 2;</code>
     */
    private void setUserIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      userId_ = value.toStringUtf8();
      
    }

    public static final int COIN_ID_FIELD_NUMBER = 3;
    private long coinId_;
    /**
     * <code>int64 coin_id = 3;</code>
     */
    @java.lang.Override
    public long getCoinId() {
      return coinId_;
    }
    /**
     * <code>int64 coin_id = 3;</code>
     */
    private void setCoinId(long value) {
      
      coinId_ = value;
    }
    /**
     * <code>int64 coin_id = 3;</code>
     */
    private void clearCoinId() {
      
      coinId_ = 0L;
    }

    public static final int TRANSACTION_TYPE_FIELD_NUMBER = 4;
    private long transactionType_;
    /**
     * <code>int64 transaction_type = 4;</code>
     */
    @java.lang.Override
    public long getTransactionType() {
      return transactionType_;
    }
    /**
     * <code>int64 transaction_type = 4;</code>
     */
    private void setTransactionType(long value) {
      
      transactionType_ = value;
    }
    /**
     * <code>int64 transaction_type = 4;</code>
     */
    private void clearTransactionType() {
      
      transactionType_ = 0L;
    }

    public static final int TRANSACTION_TYPE_ID_FIELD_NUMBER = 5;
    private java.lang.String transactionTypeId_;
    /**
     * <code>string transaction_type_id = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getTransactionTypeId() {
      return transactionTypeId_;
    }
    /**
     * <code>string transaction_type_id = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTransactionTypeIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(transactionTypeId_);
    }
    /**
     * <code>string transaction_type_id = 5;</code>
     */
    private void setTransactionTypeId(
        java.lang.String value) {
      value.getClass();
      transactionTypeId_ = value;
    }
    /**
     * <code>string transaction_type_id = 5;</code>
     */
    private void clearTransactionTypeId() {
      
      transactionTypeId_ = getDefaultInstance().getTransactionTypeId();
    }
    /**
     * <code>string transaction_type_id = 5;</code>
     */
    private void setTransactionTypeIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      transactionTypeId_ = value.toStringUtf8();
      
    }

    public static final int STATUS_FIELD_NUMBER = 6;
    private java.lang.String status_;
    /**
     * <code>string status = 6;</code>
     */
    @java.lang.Override
    public java.lang.String getStatus() {
      return status_;
    }
    /**
     * <code>string status = 6;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getStatusBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(status_);
    }
    /**
     * <code>string status = 6;</code>
     */
    private void setStatus(
        java.lang.String value) {
      value.getClass();
      status_ = value;
    }
    /**
     * <code>string status = 6;</code>
     */
    private void clearStatus() {
      
      status_ = getDefaultInstance().getStatus();
    }
    /**
     * <code>string status = 6;</code>
     */
    private void setStatusBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      status_ = value.toStringUtf8();
      
    }

    public static final int AMOUNT_FIELD_NUMBER = 7;
    private int amount_;
    /**
     * <code>int32 amount = 7;</code>
     */
    @java.lang.Override
    public int getAmount() {
      return amount_;
    }
    /**
     * <code>int32 amount = 7;</code>
     */
    private void setAmount(int value) {
      
      amount_ = value;
    }
    /**
     * <code>int32 amount = 7;</code>
     */
    private void clearAmount() {
      
      amount_ = 0;
    }

    public static final int REFERRAL_USER_NAME_FIELD_NUMBER = 8;
    private java.lang.String referralUserName_;
    /**
     * <code>string referral_user_name = 8;</code>
     */
    @java.lang.Override
    public java.lang.String getReferralUserName() {
      return referralUserName_;
    }
    /**
     * <code>string referral_user_name = 8;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getReferralUserNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(referralUserName_);
    }
    /**
     * <code>string referral_user_name = 8;</code>
     */
    private void setReferralUserName(
        java.lang.String value) {
      value.getClass();
      referralUserName_ = value;
    }
    /**
     * <code>string referral_user_name = 8;</code>
     */
    private void clearReferralUserName() {
      
      referralUserName_ = getDefaultInstance().getReferralUserName();
    }
    /**
     * <code>string referral_user_name = 8;</code>
     */
    private void setReferralUserNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      referralUserName_ = value.toStringUtf8();
      
    }

    public static final int REFERRAL_CODE_FIELD_NUMBER = 9;
    private java.lang.String referralCode_;
    /**
     * <code>string referral_code = 9;</code>
     */
    @java.lang.Override
    public java.lang.String getReferralCode() {
      return referralCode_;
    }
    /**
     * <code>string referral_code = 9;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getReferralCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(referralCode_);
    }
    /**
     * <code>string referral_code = 9;</code>
     */
    private void setReferralCode(
        java.lang.String value) {
      value.getClass();
      referralCode_ = value;
    }
    /**
     * <code>string referral_code = 9;</code>
     */
    private void clearReferralCode() {
      
      referralCode_ = getDefaultInstance().getReferralCode();
    }
    /**
     * <code>string referral_code = 9;</code>
     */
    private void setReferralCodeBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      referralCode_ = value.toStringUtf8();
      
    }

    public static final int PLAN_COST_FIELD_NUMBER = 10;
    private float planCost_;
    /**
     * <code>float plan_cost = 10;</code>
     */
    @java.lang.Override
    public float getPlanCost() {
      return planCost_;
    }
    /**
     * <code>float plan_cost = 10;</code>
     */
    private void setPlanCost(float value) {
      
      planCost_ = value;
    }
    /**
     * <code>float plan_cost = 10;</code>
     */
    private void clearPlanCost() {
      
      planCost_ = 0F;
    }

    public static final int PLAN_CURRENCY_FIELD_NUMBER = 11;
    private java.lang.String planCurrency_;
    /**
     * <code>string plan_currency = 11;</code>
     */
    @java.lang.Override
    public java.lang.String getPlanCurrency() {
      return planCurrency_;
    }
    /**
     * <code>string plan_currency = 11;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPlanCurrencyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(planCurrency_);
    }
    /**
     * <code>string plan_currency = 11;</code>
     */
    private void setPlanCurrency(
        java.lang.String value) {
      value.getClass();
      planCurrency_ = value;
    }
    /**
     * <code>string plan_currency = 11;</code>
     */
    private void clearPlanCurrency() {
      
      planCurrency_ = getDefaultInstance().getPlanCurrency();
    }
    /**
     * <code>string plan_currency = 11;</code>
     */
    private void setPlanCurrencyBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      planCurrency_ = value.toStringUtf8();
      
    }

    public static final int ORDER_FIELD_NUMBER = 12;
    private Order order_;
    /**
     * <code>.Order order = 12;</code>
     */
    @java.lang.Override
    public boolean hasOrder() {
      return order_ != null;
    }
    /**
     * <code>.Order order = 12;</code>
     */
    @java.lang.Override
    public Order getOrder() {
      return order_ == null ? Order.getDefaultInstance() : order_;
    }
    /**
     * <code>.Order order = 12;</code>
     */
    private void setOrder(Order value) {
      value.getClass();
  order_ = value;
      
      }
    /**
     * <code>.Order order = 12;</code>
     */
    private void mergeOrder(Order value) {
      value.getClass();
  if (order_ != null &&
          order_ != Order.getDefaultInstance()) {
        order_ =
          Order.newBuilder(order_).mergeFrom(value).buildPartial();
    } else {
        order_ = value;
    }
      
    }

    public static final int CREATED_AT_FIELD_NUMBER = 13;
    private com.google.protobuf.Timestamp createdAt_;
    /**
     * <code>.google.protobuf.Timestamp created_at = 13;</code>
     */
    @java.lang.Override
    public boolean hasCreatedAt() {
      return createdAt_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp created_at = 13;</code>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getCreatedAt() {
      return createdAt_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : createdAt_;
    }
    /**
     * <code>.google.protobuf.Timestamp created_at = 13;</code>
     */
    private void setCreatedAt(com.google.protobuf.Timestamp value) {
      value.getClass();
  createdAt_ = value;
      
      }
    /**
     * <code>.google.protobuf.Timestamp created_at = 13;</code>
     */
    private void mergeCreatedAt(com.google.protobuf.Timestamp value) {
      value.getClass();
  if (createdAt_ != null &&
          createdAt_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
        createdAt_ =
          com.google.protobuf.Timestamp.newBuilder(createdAt_).mergeFrom(value).buildPartial();
    } else {
        createdAt_ = value;
    }
      
    }

    public static final int UPDATED_AT_FIELD_NUMBER = 14;
    private com.google.protobuf.Timestamp updatedAt_;
    /**
     * <code>.google.protobuf.Timestamp updated_at = 14;</code>
     */
    @java.lang.Override
    public boolean hasUpdatedAt() {
      return updatedAt_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp updated_at = 14;</code>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getUpdatedAt() {
      return updatedAt_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : updatedAt_;
    }
    /**
     * <code>.google.protobuf.Timestamp updated_at = 14;</code>
     */
    private void setUpdatedAt(com.google.protobuf.Timestamp value) {
      value.getClass();
  updatedAt_ = value;
      
      }
    /**
     * <code>.google.protobuf.Timestamp updated_at = 14;</code>
     */
    private void mergeUpdatedAt(com.google.protobuf.Timestamp value) {
      value.getClass();
  if (updatedAt_ != null &&
          updatedAt_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
        updatedAt_ =
          com.google.protobuf.Timestamp.newBuilder(updatedAt_).mergeFrom(value).buildPartial();
    } else {
        updatedAt_ = value;
    }
      
    }

    public static Transaction parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Transaction parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Transaction parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Transaction parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Transaction parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Transaction parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Transaction parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Transaction parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Transaction parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Transaction parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Transaction parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Transaction parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Transaction prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code Transaction}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Transaction, Builder> implements
        TransactionOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string id = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getId() {
        return instance.getId();
      }
      /**
       * <code>string id = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * <code>string id = 1;</code>
       */
      public Builder setId(
          java.lang.String value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>string id = 1;</code>
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      /**
       * <code>string id = 1;</code>
       */
      public Builder setIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

      /**
       * <code>string user_id = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getUserId() {
        return instance.getUserId();
      }
      /**
       * <code>string user_id = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUserIdBytes() {
        return instance.getUserIdBytes();
      }
      /**
       * <code>string user_id = 2;</code>
       */
      public Builder setUserId(
          java.lang.String value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }
      /**
       * <code>string user_id = 2;</code>
       */
      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }
      /**
       * <code>string user_id = 2;</code>
       */
      public Builder setUserIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserIdBytes(value);
        return this;
      }

      /**
       * <code>int64 coin_id = 3;</code>
       */
      @java.lang.Override
      public long getCoinId() {
        return instance.getCoinId();
      }
      /**
       * <code>int64 coin_id = 3;</code>
       */
      public Builder setCoinId(long value) {
        copyOnWrite();
        instance.setCoinId(value);
        return this;
      }
      /**
       * <code>int64 coin_id = 3;</code>
       */
      public Builder clearCoinId() {
        copyOnWrite();
        instance.clearCoinId();
        return this;
      }

      /**
       * <code>int64 transaction_type = 4;</code>
       */
      @java.lang.Override
      public long getTransactionType() {
        return instance.getTransactionType();
      }
      /**
       * <code>int64 transaction_type = 4;</code>
       */
      public Builder setTransactionType(long value) {
        copyOnWrite();
        instance.setTransactionType(value);
        return this;
      }
      /**
       * <code>int64 transaction_type = 4;</code>
       */
      public Builder clearTransactionType() {
        copyOnWrite();
        instance.clearTransactionType();
        return this;
      }

      /**
       * <code>string transaction_type_id = 5;</code>
       */
      @java.lang.Override
      public java.lang.String getTransactionTypeId() {
        return instance.getTransactionTypeId();
      }
      /**
       * <code>string transaction_type_id = 5;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTransactionTypeIdBytes() {
        return instance.getTransactionTypeIdBytes();
      }
      /**
       * <code>string transaction_type_id = 5;</code>
       */
      public Builder setTransactionTypeId(
          java.lang.String value) {
        copyOnWrite();
        instance.setTransactionTypeId(value);
        return this;
      }
      /**
       * <code>string transaction_type_id = 5;</code>
       */
      public Builder clearTransactionTypeId() {
        copyOnWrite();
        instance.clearTransactionTypeId();
        return this;
      }
      /**
       * <code>string transaction_type_id = 5;</code>
       */
      public Builder setTransactionTypeIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTransactionTypeIdBytes(value);
        return this;
      }

      /**
       * <code>string status = 6;</code>
       */
      @java.lang.Override
      public java.lang.String getStatus() {
        return instance.getStatus();
      }
      /**
       * <code>string status = 6;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getStatusBytes() {
        return instance.getStatusBytes();
      }
      /**
       * <code>string status = 6;</code>
       */
      public Builder setStatus(
          java.lang.String value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <code>string status = 6;</code>
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }
      /**
       * <code>string status = 6;</code>
       */
      public Builder setStatusBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setStatusBytes(value);
        return this;
      }

      /**
       * <code>int32 amount = 7;</code>
       */
      @java.lang.Override
      public int getAmount() {
        return instance.getAmount();
      }
      /**
       * <code>int32 amount = 7;</code>
       */
      public Builder setAmount(int value) {
        copyOnWrite();
        instance.setAmount(value);
        return this;
      }
      /**
       * <code>int32 amount = 7;</code>
       */
      public Builder clearAmount() {
        copyOnWrite();
        instance.clearAmount();
        return this;
      }

      /**
       * <code>string referral_user_name = 8;</code>
       */
      @java.lang.Override
      public java.lang.String getReferralUserName() {
        return instance.getReferralUserName();
      }
      /**
       * <code>string referral_user_name = 8;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getReferralUserNameBytes() {
        return instance.getReferralUserNameBytes();
      }
      /**
       * <code>string referral_user_name = 8;</code>
       */
      public Builder setReferralUserName(
          java.lang.String value) {
        copyOnWrite();
        instance.setReferralUserName(value);
        return this;
      }
      /**
       * <code>string referral_user_name = 8;</code>
       */
      public Builder clearReferralUserName() {
        copyOnWrite();
        instance.clearReferralUserName();
        return this;
      }
      /**
       * <code>string referral_user_name = 8;</code>
       */
      public Builder setReferralUserNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setReferralUserNameBytes(value);
        return this;
      }

      /**
       * <code>string referral_code = 9;</code>
       */
      @java.lang.Override
      public java.lang.String getReferralCode() {
        return instance.getReferralCode();
      }
      /**
       * <code>string referral_code = 9;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getReferralCodeBytes() {
        return instance.getReferralCodeBytes();
      }
      /**
       * <code>string referral_code = 9;</code>
       */
      public Builder setReferralCode(
          java.lang.String value) {
        copyOnWrite();
        instance.setReferralCode(value);
        return this;
      }
      /**
       * <code>string referral_code = 9;</code>
       */
      public Builder clearReferralCode() {
        copyOnWrite();
        instance.clearReferralCode();
        return this;
      }
      /**
       * <code>string referral_code = 9;</code>
       */
      public Builder setReferralCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setReferralCodeBytes(value);
        return this;
      }

      /**
       * <code>float plan_cost = 10;</code>
       */
      @java.lang.Override
      public float getPlanCost() {
        return instance.getPlanCost();
      }
      /**
       * <code>float plan_cost = 10;</code>
       */
      public Builder setPlanCost(float value) {
        copyOnWrite();
        instance.setPlanCost(value);
        return this;
      }
      /**
       * <code>float plan_cost = 10;</code>
       */
      public Builder clearPlanCost() {
        copyOnWrite();
        instance.clearPlanCost();
        return this;
      }

      /**
       * <code>string plan_currency = 11;</code>
       */
      @java.lang.Override
      public java.lang.String getPlanCurrency() {
        return instance.getPlanCurrency();
      }
      /**
       * <code>string plan_currency = 11;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPlanCurrencyBytes() {
        return instance.getPlanCurrencyBytes();
      }
      /**
       * <code>string plan_currency = 11;</code>
       */
      public Builder setPlanCurrency(
          java.lang.String value) {
        copyOnWrite();
        instance.setPlanCurrency(value);
        return this;
      }
      /**
       * <code>string plan_currency = 11;</code>
       */
      public Builder clearPlanCurrency() {
        copyOnWrite();
        instance.clearPlanCurrency();
        return this;
      }
      /**
       * <code>string plan_currency = 11;</code>
       */
      public Builder setPlanCurrencyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPlanCurrencyBytes(value);
        return this;
      }

      /**
       * <code>.Order order = 12;</code>
       */
      @java.lang.Override
      public boolean hasOrder() {
        return instance.hasOrder();
      }
      /**
       * <code>.Order order = 12;</code>
       */
      @java.lang.Override
      public Order getOrder() {
        return instance.getOrder();
      }
      /**
       * <code>.Order order = 12;</code>
       */
      public Builder setOrder(Order value) {
        copyOnWrite();
        instance.setOrder(value);
        return this;
        }
      /**
       * <code>.Order order = 12;</code>
       */
      public Builder setOrder(
          Order.Builder builderForValue) {
        copyOnWrite();
        instance.setOrder(builderForValue.build());
        return this;
      }
      /**
       * <code>.Order order = 12;</code>
       */
      public Builder mergeOrder(Order value) {
        copyOnWrite();
        instance.mergeOrder(value);
        return this;
      }
      /**
       * <code>.Order order = 12;</code>
       */
      public Builder clearOrder() {  copyOnWrite();
        instance.order_ = null;
        return this;
      }

      /**
       * <code>.google.protobuf.Timestamp created_at = 13;</code>
       */
      @java.lang.Override
      public boolean hasCreatedAt() {
        return instance.hasCreatedAt();
      }
      /**
       * <code>.google.protobuf.Timestamp created_at = 13;</code>
       */
      @java.lang.Override
      public com.google.protobuf.Timestamp getCreatedAt() {
        return instance.getCreatedAt();
      }
      /**
       * <code>.google.protobuf.Timestamp created_at = 13;</code>
       */
      public Builder setCreatedAt(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        instance.setCreatedAt(value);
        return this;
        }
      /**
       * <code>.google.protobuf.Timestamp created_at = 13;</code>
       */
      public Builder setCreatedAt(
          com.google.protobuf.Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setCreatedAt(builderForValue.build());
        return this;
      }
      /**
       * <code>.google.protobuf.Timestamp created_at = 13;</code>
       */
      public Builder mergeCreatedAt(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        instance.mergeCreatedAt(value);
        return this;
      }
      /**
       * <code>.google.protobuf.Timestamp created_at = 13;</code>
       */
      public Builder clearCreatedAt() {  copyOnWrite();
        instance.createdAt_ = null;
        return this;
      }

      /**
       * <code>.google.protobuf.Timestamp updated_at = 14;</code>
       */
      @java.lang.Override
      public boolean hasUpdatedAt() {
        return instance.hasUpdatedAt();
      }
      /**
       * <code>.google.protobuf.Timestamp updated_at = 14;</code>
       */
      @java.lang.Override
      public com.google.protobuf.Timestamp getUpdatedAt() {
        return instance.getUpdatedAt();
      }
      /**
       * <code>.google.protobuf.Timestamp updated_at = 14;</code>
       */
      public Builder setUpdatedAt(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        instance.setUpdatedAt(value);
        return this;
        }
      /**
       * <code>.google.protobuf.Timestamp updated_at = 14;</code>
       */
      public Builder setUpdatedAt(
          com.google.protobuf.Timestamp.Builder builderForValue) {
        copyOnWrite();
        instance.setUpdatedAt(builderForValue.build());
        return this;
      }
      /**
       * <code>.google.protobuf.Timestamp updated_at = 14;</code>
       */
      public Builder mergeUpdatedAt(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        instance.mergeUpdatedAt(value);
        return this;
      }
      /**
       * <code>.google.protobuf.Timestamp updated_at = 14;</code>
       */
      public Builder clearUpdatedAt() {  copyOnWrite();
        instance.updatedAt_ = null;
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Transaction();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "id_",
            "userId_",
            "coinId_",
            "transactionType_",
            "transactionTypeId_",
            "status_",
            "amount_",
            "referralUserName_",
            "referralCode_",
            "planCost_",
            "planCurrency_",
            "order_",
            "createdAt_",
            "updatedAt_",
          };
          String info =
              "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0002\u0004\u0002\u0005\u0208\u0006\u0208\u0007\u0004\b\u0208\t\u0208\n\u0001" +
              "\u000b\u0208\f\t\r\t\u000e\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Transaction> parser = PARSER;
          if (parser == null) {
            synchronized (Transaction.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Transaction>(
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


    private static final Transaction DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Transaction();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Transaction.class, DEFAULT_INSTANCE);
    }

    public static Transaction getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Transaction> PARSER;

    public static com.google.protobuf.Parser<Transaction> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TransactionOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string id = 1;</code>
     */
    java.lang.String getId();
    /**
     * <code>string id = 1;</code>
     */
    com.google.protobuf.ByteString
        getIdBytes();

    /**
     * <code>string user_id = 2;</code>
     */
    java.lang.String getUserId();
    /**
     * <code>string user_id = 2;</code>
     */
    com.google.protobuf.ByteString
        getUserIdBytes();

    /**
     * <code>int64 coin_id = 3;</code>
     */
    long getCoinId();

    /**
     * <code>int64 transaction_type = 4;</code>
     */
    long getTransactionType();

    /**
     * <code>string transaction_type_id = 5;</code>
     */
    java.lang.String getTransactionTypeId();
    /**
     * <code>string transaction_type_id = 5;</code>
     */
    com.google.protobuf.ByteString
        getTransactionTypeIdBytes();

    /**
     * <code>string status = 6;</code>
     */
    java.lang.String getStatus();
    /**
     * <code>string status = 6;</code>
     */
    com.google.protobuf.ByteString
        getStatusBytes();

    /**
     * <code>int32 amount = 7;</code>
     */
    int getAmount();

    /**
     * <code>string referral_user_name = 8;</code>
     */
    java.lang.String getReferralUserName();
    /**
     * <code>string referral_user_name = 8;</code>
     */
    com.google.protobuf.ByteString
        getReferralUserNameBytes();

    /**
     * <code>string referral_code = 9;</code>
     */
    java.lang.String getReferralCode();
    /**
     * <code>string referral_code = 9;</code>
     */
    com.google.protobuf.ByteString
        getReferralCodeBytes();

    /**
     * <code>float plan_cost = 10;</code>
     */
    float getPlanCost();

    /**
     * <code>string plan_currency = 11;</code>
     */
    java.lang.String getPlanCurrency();
    /**
     * <code>string plan_currency = 11;</code>
     */
    com.google.protobuf.ByteString
        getPlanCurrencyBytes();

    /**
     * <code>.Order order = 12;</code>
     */
    boolean hasOrder();
    /**
     * <code>.Order order = 12;</code>
     */
    Order getOrder();

    /**
     * <code>.google.protobuf.Timestamp created_at = 13;</code>
     */
    boolean hasCreatedAt();
    /**
     * <code>.google.protobuf.Timestamp created_at = 13;</code>
     */
    com.google.protobuf.Timestamp getCreatedAt();

    /**
     * <code>.google.protobuf.Timestamp updated_at = 14;</code>
     */
    boolean hasUpdatedAt();
    /**
     * <code>.google.protobuf.Timestamp updated_at = 14;</code>
     */
    com.google.protobuf.Timestamp getUpdatedAt();
  }

  /**
   * Protobuf enum {@code PACKAGE_GENDER}
   */
  public enum PACKAGE_GENDER
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>GENDER_UNAVAILABLE = 0;</code>
     */
    GENDER_UNAVAILABLE(0),
    /**
     * <code>GENDER_MALE = 1;</code>
     */
    GENDER_MALE(1),
    /**
     * <code>GENDER_FEMALE = 2;</code>
     */
    GENDER_FEMALE(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>GENDER_UNAVAILABLE = 0;</code>
     */
    public static final int GENDER_UNAVAILABLE_VALUE = 0;
    /**
     * <code>GENDER_MALE = 1;</code>
     */
    public static final int GENDER_MALE_VALUE = 1;
    /**
     * <code>GENDER_FEMALE = 2;</code>
     */
    public static final int GENDER_FEMALE_VALUE = 2;


    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static PACKAGE_GENDER valueOf(int value) {
      return forNumber(value);
    }

    public static PACKAGE_GENDER forNumber(int value) {
      switch (value) {
        case 0: return GENDER_UNAVAILABLE;
        case 1: return GENDER_MALE;
        case 2: return GENDER_FEMALE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PACKAGE_GENDER>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PACKAGE_GENDER> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PACKAGE_GENDER>() {
            @java.lang.Override
            public PACKAGE_GENDER findValueByNumber(int number) {
              return PACKAGE_GENDER.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return PACKAGE_GENDERVerifier.INSTANCE;
    }

    public static final class PACKAGE_GENDERVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PACKAGE_GENDERVerifier();
            private PACKAGE_GENDERVerifier() {}
            @java.lang.Override
            public boolean isInRange(int number) {
              return PACKAGE_GENDER.forNumber(number) != null;
            }
          }

    private final int value;

    private PACKAGE_GENDER(int value) {
      this.value = value;
    }
  }
}
