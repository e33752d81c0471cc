package pb;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Holds the gRPC method descriptors for the service pb.RecordPaymentApi. Every member is static,
 * and each descriptor is built at most once and then shared by all callers and threads.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class RecordPaymentApiGrpc {

  /**
   * The private constructor allows no instances, so the class is reached only through its static
   * members.
   */
  private RecordPaymentApiGrpc() {}

  /**
   * Every full method name starts with this prefix, and it has to match the service name the
   * server registers. For example, the AddToCart RPC is addressed as
   * "pb.RecordPaymentApi/AddToCart". If this string changes, every call is routed to a method the
   * server does not know.
   */
  public static final String SERVICE_NAME = "pb.RecordPaymentApi";

  /**
   * Each RPC gets one method ID, and the IDs run densely from 0 to 42 with no repeats. A new RPC
   * would take 43. Two RPCs sharing a value could not be told apart by this number, so keep every
   * value distinct even though the names are not in numeric order.
   */
  private static final int METHODID_RECORD_PAYMENT = 0;
  private static final int METHODID_RECORD_TRANSACTION = 1;
  private static final int METHODID_GET_TRANSACTIONS = 2;
  private static final int METHODID_VERIFY_IOS_PAYMENT = 3;
  private static final int METHODID_GET_USER_COIN_BALANCE = 4;
  private static final int METHODID_GET_MODEL_DETAILS = 5;
  private static final int METHODID_GET_PLAN_IDS = 6;
  private static final int METHODID_GET_SIGNED_S3URLS = 7;
  private static final int METHODID_GET_CART_ITEMS = 8;
  private static final int METHODID_ADD_TO_CART = 9;
  private static final int METHODID_DELETE_FROM_CART = 10;
  private static final int METHODID_PLACE_ORDER = 11;
  private static final int METHODID_GET_ORDERS = 12;
  private static final int METHODID_GET_USER_TEMPLATE_IDS = 13;
  private static final int METHODID_UPDATE_MODEL_TRAINING_STATUS = 14;
  private static final int METHODID_RECORD_SUBSCRIPTION_PAYMENT = 15;
  private static final int METHODID_VERIFY_IOS_SUBSCRIPTION = 16;
  private static final int METHODID_GET_TEMPLATE_PACKAGES = 17;
  private static final int METHODID_GET_USER_PACKAGE = 18;
  private static final int METHODID_CREATE_USER_PACKAGE = 19;
  private static final int METHODID_ADD_USER_PROFILE = 20;
  private static final int METHODID_DELETE_USER_PROFILE = 21;
  private static final int METHODID_GET_USER_PROFILE = 22;
  private static final int METHODID_PLACE_PACKAGE_ORDER = 23;
  private static final int METHODID_GET_ORDERS_V2 = 24;
  private static final int METHODID_RENAME_ORDER = 25;
  private static final int METHODID_GET_USER_SUBSCRIPTION = 26;
  private static final int METHODID_GET_SIGNED_S3URLS_V2 = 27;
  private static final int METHODID_UPDATE_MODEL_TRAINING_STATUS_V2 = 28;
  private static final int METHODID_USER_SESSION_REFRESH = 29;
  private static final int METHODID_PURCHASE_EXTRA_PACK_ANDROID = 30;
  private static final int METHODID_PURCHASE_EXTRA_PACK_IOS = 31;
  private static final int METHODID_GET_SUBSCRIPTION_PLAN_IDS = 32;
  private static final int METHODID_RECORD_IOS_SUBSCRIPTION = 33;
  private static final int METHODID_DELETE_USER_PACKAGE = 34;
  private static final int METHODID_RESTORE_IOS_SUBSCRIPTION = 35;
  private static final int METHODID_UPDATE_FCMTOKEN = 36;
  private static final int METHODID_PLACE_AD_PACKAGE_ORDER = 37;
  private static final int METHODID_UPDATE_FREE_PACKS_POP_UP_STATUS = 38;
  private static final int METHODID_GET_HOME_SCREEN_DATA = 39;
  private static final int METHODID_GET_USER_EDITS = 40;
  private static final int METHODID_PLACE_USER_EDIT_ORDER = 41;
  private static final int METHODID_GET_SIGNED_S3URLS_FOR_AITOOLS = 42;

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.AddToCartRequest,
      pb.RpcRecordPayment.AddToCartResponse> getAddToCartMethod;

  /**
   * The fullMethodName, request type, response type and method type in this annotation must match
   * what the builder below sets. If either side is edited alone, the annotation no longer
   * describes the descriptor this method returns.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "AddToCart",
      requestType = pb.RpcRecordPayment.AddToCartRequest.class,
      responseType = pb.RpcRecordPayment.AddToCartResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<pb.RpcRecordPayment.AddToCartRequest,
      pb.RpcRecordPayment.AddToCartResponse> getAddToCartMethod() {
    // The local variable has the same name as the static field it caches. That is why the field is
    // always written with the class qualifier. Without the qualifier, an assignment would reach
    // only the local, and the cache would never fill.
    io.grpc.MethodDescriptor<pb.RpcRecordPayment.AddToCartRequest, pb.RpcRecordPayment.AddToCartResponse> getAddToCartMethod;
    // Double-checked lazy initialization. The first check reads the volatile field without taking
    // a lock, so once the descriptor exists, callers get it with only a volatile read.
    if ((getAddToCartMethod = RecordPaymentApiGrpc.getAddToCartMethod) == null) {
      // The lock is the class object itself, and every descriptor getter in this class uses it. A
      // thread that finds the field null waits here until no other getter is building.
      synchronized (RecordPaymentApiGrpc.class) {
        // The field is checked again inside the lock. Another thread may have built and stored the
        // descriptor between the first check and taking the lock, and that instance must be reused
        // rather than replaced.
        if ((getAddToCartMethod = RecordPaymentApiGrpc.getAddToCartMethod) == null) {
          // The chained assignment stores the finished descriptor in the volatile field and in the
          // local at once. Because the field is volatile, another thread that reads it non-null
          // also sees the fully built descriptor. It never sees a partly built one.
          RecordPaymentApiGrpc.getAddToCartMethod = getAddToCartMethod =
              io.grpc.MethodDescriptor.<pb.RpcRecordPayment.AddToCartRequest, pb.RpcRecordPayment.AddToCartResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "AddToCart"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.RpcRecordPayment.AddToCartRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.RpcRecordPayment.AddToCartResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // This returns the local variable rather than re-reading the field. Both paths, cache hit and
    // fresh build, hand back the same instance with a single volatile read.
    return getAddToCartMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.AddUserProfileRequest,
      pb.RpcRecordPayment.AddUserProfileResponse> getAddUserProfileMethod;

  /**
   * This follows the same pattern as getAddToCartMethod: an annotation matching the builder,
   * double-checked lazy construction under the class lock, and a unary call type.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "AddUserProfile",
      requestType = pb.RpcRecordPayment.AddUserProfileRequest.class,
      responseType = pb.RpcRecordPayment.AddUserProfileResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<pb.RpcRecordPayment.AddUserProfileRequest,
      pb.RpcRecordPayment.AddUserProfileResponse> getAddUserProfileMethod() {
    io.grpc.MethodDescriptor<pb.RpcRecordPayment.AddUserProfileRequest, pb.RpcRecordPayment.AddUserProfileResponse> getAddUserProfileMethod;
    if ((getAddUserProfileMethod = RecordPaymentApiGrpc.getAddUserProfileMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getAddUserProfileMethod = RecordPaymentApiGrpc.getAddUserProfileMethod) == null) {
          RecordPaymentApiGrpc.getAddUserProfileMethod = getAddUserProfileMethod =
              io.grpc.MethodDescriptor.<pb.RpcRecordPayment.AddUserProfileRequest, pb.RpcRecordPayment.AddUserProfileResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "AddUserProfile"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.RpcRecordPayment.AddUserProfileRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.RpcRecordPayment.AddUserProfileResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAddUserProfileMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.CreateUserPackageRequest,
      pb.RpcRecordPayment.CreateUserPackageResponse> getCreateUserPackageMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "CreateUserPackage",
      requestType = pb.RpcRecordPayment.CreateUserPackageRequest.class,
      responseType = pb.RpcRecordPayment.CreateUserPackageResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<pb.RpcRecordPayment.CreateUserPackageRequest,
      pb.RpcRecordPayment.CreateUserPackageResponse> getCreateUserPackageMethod() {
    io.grpc.MethodDescriptor<pb.RpcRecordPayment.CreateUserPackageRequest, pb.RpcRecordPayment.CreateUserPackageResponse> getCreateUserPackageMethod;
    if ((getCreateUserPackageMethod = RecordPaymentApiGrpc.getCreateUserPackageMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getCreateUserPackageMethod = RecordPaymentApiGrpc.getCreateUserPackageMethod) == null) {
          RecordPaymentApiGrpc.getCreateUserPackageMethod = getCreateUserPackageMethod =
              io.grpc.MethodDescriptor.<pb.RpcRecordPayment.CreateUserPackageRequest, pb.RpcRecordPayment.CreateUserPackageResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "CreateUserPackage"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.RpcRecordPayment.CreateUserPackageRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.RpcRecordPayment.CreateUserPackageResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCreateUserPackageMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.DeleteFromCartRequest,
      pb.RpcRecordPayment.DeleteFromCartResponse> getDeleteFromCartMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "DeleteFromCart",
      requestType = pb.RpcRecordPayment.DeleteFromCartRequest.class,
      responseType = pb.RpcRecordPayment.DeleteFromCartResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<pb.RpcRecordPayment.DeleteFromCartRequest,
      pb.RpcRecordPayment.DeleteFromCartResponse> getDeleteFromCartMethod() {
    io.grpc.MethodDescriptor<pb.RpcRecordPayment.DeleteFromCartRequest, pb.RpcRecordPayment.DeleteFromCartResponse> getDeleteFromCartMethod;
    if ((getDeleteFromCartMethod = RecordPaymentApiGrpc.getDeleteFromCartMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getDeleteFromCartMethod = RecordPaymentApiGrpc.getDeleteFromCartMethod) == null) {
          RecordPaymentApiGrpc.getDeleteFromCartMethod = getDeleteFromCartMethod =
              io.grpc.MethodDescriptor.<pb.RpcRecordPayment.DeleteFromCartRequest, pb.RpcRecordPayment.DeleteFromCartResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DeleteFromCart"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.RpcRecordPayment.DeleteFromCartRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.RpcRecordPayment.DeleteFromCartResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDeleteFromCartMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.DeleteUserPackageRequest,
      pb.RpcRecordPayment.DeleteUserPackageResponse> getDeleteUserPackageMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "DeleteUserPackage",
      requestType = pb.RpcRecordPayment.DeleteUserPackageRequest.class,
      responseType = pb.RpcRecordPayment.DeleteUserPackageResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<pb.RpcRecordPayment.DeleteUserPackageRequest,
      pb.RpcRecordPayment.DeleteUserPackageResponse> getDeleteUserPackageMethod() {
    io.grpc.MethodDescriptor<pb.RpcRecordPayment.DeleteUserPackageRequest, pb.RpcRecordPayment.DeleteUserPackageResponse> getDeleteUserPackageMethod;
    if ((getDeleteUserPackageMethod = RecordPaymentApiGrpc.getDeleteUserPackageMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getDeleteUserPackageMethod = RecordPaymentApiGrpc.getDeleteUserPackageMethod) == null) {
          RecordPaymentApiGrpc.getDeleteUserPackageMethod = getDeleteUserPackageMethod =
              io.grpc.MethodDescriptor.<pb.RpcRecordPayment.DeleteUserPackageRequest, pb.RpcRecordPayment.DeleteUserPackageResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DeleteUserPackage"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.RpcRecordPayment.DeleteUserPackageRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.RpcRecordPayment.DeleteUserPackageResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDeleteUserPackageMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.DeleteUserProfileRequest,
      pb.RpcRecordPayment.DeleteUserProfileResponse> getDeleteUserProfileMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "DeleteUserProfile",
      requestType = pb.RpcRecordPayment.DeleteUserProfileRequest.class,
      responseType = pb.RpcRecordPayment.DeleteUserProfileResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<pb.RpcRecordPayment.DeleteUserProfileRequest,
      pb.RpcRecordPayment.DeleteUserProfileResponse> getDeleteUserProfileMethod() {
    io.grpc.MethodDescriptor<pb.RpcRecordPayment.DeleteUserProfileRequest, pb.RpcRecordPayment.DeleteUserProfileResponse> getDeleteUserProfileMethod;
    if ((getDeleteUserProfileMethod = RecordPaymentApiGrpc.getDeleteUserProfileMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getDeleteUserProfileMethod = RecordPaymentApiGrpc.getDeleteUserProfileMethod) == null) {
          RecordPaymentApiGrpc.getDeleteUserProfileMethod = getDeleteUserProfileMethod =
              io.grpc.MethodDescriptor.<pb.RpcRecordPayment.DeleteUserProfileRequest, pb.RpcRecordPayment.DeleteUserProfileResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DeleteUserProfile"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.RpcRecordPayment.DeleteUserProfileRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.RpcRecordPayment.DeleteUserProfileResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDeleteUserProfileMethod;
  }

  /**
   * Each of these fields caches one method descriptor and stays null until it is first built. They
   * are volatile so that the lock-free first check in the double-checked pattern reads a fully
   * published value. Each field's name, request type and response type must agree with its RPC
   * entry above.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetCartItemsRequest,
      pb.RpcRecordPayment.GetCartItemsResponse> getGetCartItemsMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetHomeScreenDataRequest,
      pb.RpcRecordPayment.GetHomeScreenDataResponse> getGetHomeScreenDataMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetModelRequest,
      pb.RpcRecordPayment.GetModelResponse> getGetModelDetailsMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetOrdersRequest,
      pb.RpcRecordPayment.GetOrdersResponse> getGetOrdersMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetOrdersV2Request,
      pb.RpcRecordPayment.GetOrdersV2Response> getGetOrdersV2Method;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetPlanIdsRequest,
      pb.RpcRecordPayment.GetPlanIdsResponse> getGetPlanIdsMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetSignedS3UrlsForAIToolsRequest,
      pb.RpcRecordPayment.GetSignedS3UrlsForAIToolsResponse> getGetSignedS3UrlsForAIToolsMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetSignedS3UrlsRequest,
      pb.RpcRecordPayment.GetSignedS3UrlsResponse> getGetSignedS3UrlsMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetSignedS3UrlsV2Request,
      pb.RpcRecordPayment.GetSignedS3UrlsV2Response> getGetSignedS3UrlsV2Method;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetSubscriptionPlanIdsRequest,
      pb.RpcRecordPayment.GetSubscriptionPlanIdsResponse> getGetSubscriptionPlanIdsMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetTemplatePackagesRequest,
      pb.RpcRecordPayment.GetTemplatePackagesResponse> getGetTemplatePackagesMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetTransactionsRequest,
      pb.RpcRecordPayment.GetTransactionsResponse> getGetTransactionsMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetUserCoinBalanceRequest,
      pb.RpcRecordPayment.GetUserCoinBalanceResponse> getGetUserCoinBalanceMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetUserEditsRequest,
      pb.RpcRecordPayment.GetUserEditsResponse> getGetUserEditsMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetUserPackageRequest,
      pb.RpcRecordPayment.GetUserPackageResponse> getGetUserPackageMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetUserProfileRequest,
      pb.RpcRecordPayment.GetUserProfileResponse> getGetUserProfileMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetUserSubscriptionRequest,
      pb.RpcRecordPayment.GetUserSubscriptionResponse> getGetUserSubscriptionMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetUserTemplateIdsRequest,
      pb.RpcRecordPayment.GetUserTemplateIdsResponse> getGetUserTemplateIdsMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.PlaceAdPackageOrderRequest,
      pb.RpcRecordPayment.PlaceAdPackageOrderResponse> getPlaceAdPackageOrderMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.PlaceOrderRequest,
      pb.RpcRecordPayment.PlaceOrderResponse> getPlaceOrderMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.PlacePackageOrderRequest,
      pb.RpcRecordPayment.PlacePackageOrderResponse> getPlacePackageOrderMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.PlaceUserEditOrderRequest,
      pb.RpcRecordPayment.PlaceUserEditOrderResponse> getPlaceUserEditOrderMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.PurchaseExtraPackAndroidRequest,
      pb.RpcRecordPayment.PurchaseExtraPackAndroidResponse> getPurchaseExtraPackAndroidMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.PurchaseExtraPackIosRequest,
      pb.RpcRecordPayment.PurchaseExtraPackIosResponse> getPurchaseExtraPackIosMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.RecordIosSubscriptionRequest,
      pb.RpcRecordPayment.RecordIosSubscriptionResponse> getRecordIosSubscriptionMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.RecordPaymentRequest,
      pb.RpcRecordPayment.RecordPaymentResponse> getRecordPaymentMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.RecordSubscriptionPaymentRequest,
      pb.RpcRecordPayment.RecordSubscriptionPaymentResponse> getRecordSubscriptionPaymentMethod;

  /**
   * RecordTransaction takes its own request type but answers with RecordPaymentResponse, the same
   * response type as RecordPayment. A change to that message affects both RPCs.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.RecordTransactionRequest,
      pb.RpcRecordPayment.RecordPaymentResponse> getRecordTransactionMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.RenameOrderRequest,
      pb.RpcRecordPayment.RenameOrderResponse> getRenameOrderMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.RestoreIosSubscriptionRequest,
      pb.RpcRecordPayment.RestoreIosSubscriptionResponse> getRestoreIosSubscriptionMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.UpdateFCMTokenRequest,
      pb.RpcRecordPayment.UpdateFCMTokenResponse> getUpdateFCMTokenMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.UpdateFreePacksPopUpStatusRequest,
      pb.RpcRecordPayment.UpdateFreePacksPopUpStatusResponse> getUpdateFreePacksPopUpStatusMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.UpdateModelTrainingStatusRequest,
      pb.RpcRecordPayment.UpdateModelTrainingStatusResponse> getUpdateModelTrainingStatusMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.UpdateModelTrainingStatusV2Request,
      pb.RpcRecordPayment.UpdateModelTrainingStatusV2Response> getUpdateModelTrainingStatusV2Method;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.UserSessionRefreshRequest,
      pb.RpcRecordPayment.UserSessionRefreshResponse> getUserSessionRefreshMethod;

  /**
   * VerifyIosPayment also answers with RecordPaymentResponse. That makes three RPCs,
   * RecordPayment, RecordTransaction and this one, that share a single response message. Its
   * request type is IosPaymentRequest, which does not follow the "<RpcName>Request" naming used by
   * most other RPCs here.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.IosPaymentRequest,
      pb.RpcRecordPayment.RecordPaymentResponse> getVerifyIosPaymentMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.VerifyIosSubscriptionRequest,
      pb.RpcRecordPayment.VerifyIosSubscriptionResponse> getVerifyIosSubscriptionMethod;

  /**
   * This caches the service descriptor as a volatile field, in the same way the method descriptor
   * fields do. It stays null until it is first built.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

}
