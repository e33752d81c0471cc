/*
 * Client and server plumbing for the gRPC service pb.RecordPaymentApi, whose 43 RPCs are all unary
 * and exchange protobuf-lite messages nested in RpcRecordPayment. Each RPC has a MethodDescriptor
 * that is built on first request under the class lock, cached in a volatile static field and then
 * reused, and getServiceDescriptor gathers all 43 in the fixed order of the METHODID numbering.
 * Clients get an async, blocking or future stub from a Channel, and every stub method opens one
 * call with that RPC's descriptor and the stub's CallOptions. On the server, a subclass of
 * RecordPaymentApiImplBase is bound through bindService, which pairs each descriptor with a
 * MethodHandlers whose integer id picks the implementation method to run.
 */
package pb;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import io.grpc.BindableService;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.stub.annotations.GrpcGenerated;

/**
 * The class is final and its constructor private, so it only groups static descriptor getters,
 * stub factories and the nested stub, server base and handler types; no member holds per-instance
 * state.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class RecordPaymentApiGrpc {

  /**
   * No instance is ever created; callers reach every member statically.
   */
  private RecordPaymentApiGrpc() {}

  /**
   * Prefix of every full method name in this class: generateFullMethodName joins it to an RPC name
   * with a slash, so "AddToCart" becomes "pb.RecordPaymentApi/AddToCart". Getters further down and
   * getServiceDescriptor spell the same string literally, so all copies must change together or
   * client paths, server routes and the service descriptor check will disagree.
   */
  public static final String SERVICE_NAME = "pb.RecordPaymentApi";

  /**
   * Ids run from 0 to 42 without gaps, in the order getServiceDescriptor adds methods; id 0 is
   * RecordPayment, the first descriptor there, case 0 in MethodHandlers.invoke and the literal 0
   * passed in bindService.
   */
  private static final int METHODID_RECORD_PAYMENT = 0;
  /**
   * Id 1 is RecordTransaction, which replies with RecordPaymentResponse, the same reply type as
   * RecordPayment and VerifyIosPayment.
   */
  private static final int METHODID_RECORD_TRANSACTION = 1;
  /**
   * Id 2 routes GetTransactions; bindService builds that RPC's handler with the literal 2, so the
   * value here and the switch case must stay equal.
   */
  private static final int METHODID_GET_TRANSACTIONS = 2;
  /**
   * Id 3 is VerifyIosPayment, whose request type IosPaymentRequest and reply type
   * RecordPaymentResponse are not named after the RPC; case 3 casts to IosPaymentRequest.
   */
  private static final int METHODID_VERIFY_IOS_PAYMENT = 3;
  /**
   * Id 4 selects getUserCoinBalance in the handler switch.
   */
  private static final int METHODID_GET_USER_COIN_BALANCE = 4;
  /**
   * Id 5 is GetModelDetails; its messages are GetModelRequest and GetModelResponse, so case 5
   * casts to GetModelRequest.
   */
  private static final int METHODID_GET_MODEL_DETAILS = 5;
  /**
   * Id 6 selects getPlanIds; GetSubscriptionPlanIds is a separate RPC with id 32.
   */
  private static final int METHODID_GET_PLAN_IDS = 6;
  /**
   * Id 7 is GetSignedS3Urls, the first of three related RPCs; the V2 form uses 27 and the
   * ForAITools form uses 42.
   */
  private static final int METHODID_GET_SIGNED_S3URLS = 7;
  /**
   * Id 8 selects getCartItems, the read side of the cart RPCs at ids 8 to 10.
   */
  private static final int METHODID_GET_CART_ITEMS = 8;
  /**
   * Id 9 is AddToCart; a request to pb.RecordPaymentApi/AddToCart reaches the handler built with
   * 9, and case 9 calls addToCart.
   */
  private static final int METHODID_ADD_TO_CART = 9;
  /**
   * Id 10 selects deleteFromCart.
   */
  private static final int METHODID_DELETE_FROM_CART = 10;
  /**
   * Id 11 is PlaceOrder; the package, ad-package and user-edit order RPCs have their own ids 23,
   * 37 and 41.
   */
  private static final int METHODID_PLACE_ORDER = 11;
  /**
   * Id 12 is the first GetOrders RPC; GetOrdersV2 has id 24 and distinct message types.
   */
  private static final int METHODID_GET_ORDERS = 12;
  /**
   * Id 13 selects getUserTemplateIds.
   */
  private static final int METHODID_GET_USER_TEMPLATE_IDS = 13;
  /**
   * Id 14 is UpdateModelTrainingStatus; its V2 form is a separate RPC at id 28.
   */
  private static final int METHODID_UPDATE_MODEL_TRAINING_STATUS = 14;
  /**
   * Id 15 selects recordSubscriptionPayment.
   */
  private static final int METHODID_RECORD_SUBSCRIPTION_PAYMENT = 15;
  /**
   * Id 16 is VerifyIosSubscription, distinct from RecordIosSubscription at 33 and
   * RestoreIosSubscription at 35.
   */
  private static final int METHODID_VERIFY_IOS_SUBSCRIPTION = 16;
  /**
   * Id 17 selects getTemplatePackages.
   */
  private static final int METHODID_GET_TEMPLATE_PACKAGES = 17;
  /**
   * Id 18 selects getUserPackage; create and delete use ids 19 and 34.
   */
  private static final int METHODID_GET_USER_PACKAGE = 18;
  /**
   * Id 19 is CreateUserPackage, the twentieth entry in the service descriptor.
   */
  private static final int METHODID_CREATE_USER_PACKAGE = 19;
  /**
   * Id 20 selects addUserProfile; the profile RPCs occupy ids 20 to 22.
   */
  private static final int METHODID_ADD_USER_PROFILE = 20;
  /**
   * Id 21 selects deleteUserProfile.
   */
  private static final int METHODID_DELETE_USER_PROFILE = 21;
  /**
   * Id 22 selects getUserProfile.
   */
  private static final int METHODID_GET_USER_PROFILE = 22;
  /**
   * Id 23 is PlacePackageOrder, separate from PlaceOrder at 11.
   */
  private static final int METHODID_PLACE_PACKAGE_ORDER = 23;
  /**
   * Id 24 is GetOrdersV2, bound to its own descriptor and message types, not to GetOrders.
   */
  private static final int METHODID_GET_ORDERS_V2 = 24;
  /**
   * Id 25 selects renameOrder.
   */
  private static final int METHODID_RENAME_ORDER = 25;
  /**
   * Id 26 selects getUserSubscription.
   */
  private static final int METHODID_GET_USER_SUBSCRIPTION = 26;
  /**
   * Id 27 is GetSignedS3UrlsV2; the constant spells the RPC name as S3URLS.
   */
  private static final int METHODID_GET_SIGNED_S3URLS_V2 = 27;
  /**
   * Id 28 is UpdateModelTrainingStatusV2, cast in case 28 to the V2 request type.
   */
  private static final int METHODID_UPDATE_MODEL_TRAINING_STATUS_V2 = 28;
  /**
   * Id 29 selects userSessionRefresh.
   */
  private static final int METHODID_USER_SESSION_REFRESH = 29;
  /**
   * Id 30 is PurchaseExtraPackAndroid; the Ios counterpart follows at 31.
   */
  private static final int METHODID_PURCHASE_EXTRA_PACK_ANDROID = 30;
  /**
   * Id 31 selects purchaseExtraPackIos.
   */
  private static final int METHODID_PURCHASE_EXTRA_PACK_IOS = 31;
  /**
   * Id 32 selects getSubscriptionPlanIds.
   */
  private static final int METHODID_GET_SUBSCRIPTION_PLAN_IDS = 32;
  /**
   * Id 33 selects recordIosSubscription.
   */
  private static final int METHODID_RECORD_IOS_SUBSCRIPTION = 33;
  /**
   * Id 34 is DeleteUserPackage, placed after the ids of the other package RPCs.
   */
  private static final int METHODID_DELETE_USER_PACKAGE = 34;
  /**
   * Id 35 selects restoreIosSubscription.
   */
  private static final int METHODID_RESTORE_IOS_SUBSCRIPTION = 35;
  /**
   * Id 36 is UpdateFCMToken; the constant writes the name as FCMTOKEN.
   */
  private static final int METHODID_UPDATE_FCMTOKEN = 36;
  /**
   * Id 37 selects placeAdPackageOrder.
   */
  private static final int METHODID_PLACE_AD_PACKAGE_ORDER = 37;
  /**
   * Id 38 selects updateFreePacksPopUpStatus.
   */
  private static final int METHODID_UPDATE_FREE_PACKS_POP_UP_STATUS = 38;
  /**
   * Id 39 selects getHomeScreenData.
   */
  private static final int METHODID_GET_HOME_SCREEN_DATA = 39;
  /**
   * Id 40 selects getUserEdits.
   */
  private static final int METHODID_GET_USER_EDITS = 40;
  /**
   * Id 41 selects placeUserEditOrder.
   */
  private static final int METHODID_PLACE_USER_EDIT_ORDER = 41;
  /**
   * Id 42, the highest, is GetSignedS3UrlsForAITools; any larger id falls to the default branch of
   * the handler switch.
   */
  private static final int METHODID_GET_SIGNED_S3URLS_FOR_AITOOLS = 42;

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.AddToCartRequest,
      pb.RpcRecordPayment.AddToCartResponse> getAddToCartMethod;

  /**
   * Returns the AddToCart descriptor and builds it on first use. The annotation repeats the wire
   * path and message classes so they can be read without calling the method, and its
   * fullMethodName must equal what generateFullMethodName produces below. The async, blocking and
   * future stubs, the service descriptor and bindService all fetch the descriptor here, so they
   * share one instance.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "AddToCart",
      requestType = pb.RpcRecordPayment.AddToCartRequest.class,
      responseType = pb.RpcRecordPayment.AddToCartResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<pb.RpcRecordPayment.AddToCartRequest,
      pb.RpcRecordPayment.AddToCartResponse> getAddToCartMethod() {
    // Local copy of the volatile field, so the fast path does a single volatile read and returns
    // exactly the reference it checked, even if another thread writes the field at the same
    // moment.
    io.grpc.MethodDescriptor<pb.RpcRecordPayment.AddToCartRequest, pb.RpcRecordPayment.AddToCartResponse> getAddToCartMethod;
    // Fast path: once the descriptor exists, callers get it without taking any lock.
    if ((getAddToCartMethod = RecordPaymentApiGrpc.getAddToCartMethod) == null) {
      // Every descriptor getter and getServiceDescriptor lock this same class object, so only one
      // descriptor is built at a time. Java monitors are re-entrant, which lets
      // getServiceDescriptor call these getters while it holds the lock.
      synchronized (RecordPaymentApiGrpc.class) {
        // Second check inside the lock: a thread that waited while another built the descriptor
        // now finds the field set and skips building a second instance, so all callers receive the
        // same object.
        if ((getAddToCartMethod = RecordPaymentApiGrpc.getAddToCartMethod) == null) {
          // The chained assignment sets the shared field and the local in one step. UNARY means
          // one request and one reply per call, and the marshallers encode and parse protobuf-lite
          // bytes with the parser of the default instance they are given. If any builder step
          // throws, the field stays null and the next call tries again.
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
    // Never null here: either the fast path read a finished descriptor or the locked block just
    // assigned one.
    return getAddToCartMethod;
  }

  /**
   * Cache for the AddUserProfile descriptor. It is volatile so that a value written under the
   * class lock is visible to threads that read it on the unlocked path.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.AddUserProfileRequest,
      pb.RpcRecordPayment.AddUserProfileResponse> getAddUserProfileMethod;

  /**
   * Lazy accessor for AddUserProfile, wire path "pb.RecordPaymentApi/AddUserProfile", handler id
   * 20. Whichever stub call, service descriptor build or server binding reaches it first pays the
   * one-time build cost.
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
        // If two threads arrive together, one builds while the other blocks on the lock; once
        // woken, this check sees the field set and returns the finished descriptor.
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

  /**
   * Holds the CreateUserPackage descriptor once built; null before the first call of its getter.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.CreateUserPackageRequest,
      pb.RpcRecordPayment.CreateUserPackageResponse> getCreateUserPackageMethod;

  /**
   * Descriptor for CreateUserPackage, index 19 in the service descriptor. Its request marshaller
   * turns incoming bytes into CreateUserPackageRequest objects, using that class's default
   * instance as the parsing template.
   */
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
          // Storing into both field and local means the return below needs no second volatile
          // read.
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

  /**
   * Holds the DeleteFromCart descriptor after first use; the null test in the getter depends on
   * this field starting out null.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.DeleteFromCartRequest,
      pb.RpcRecordPayment.DeleteFromCartResponse> getDeleteFromCartMethod;

  /**
   * Builds the DeleteFromCart descriptor on first use; its wire path
   * "pb.RecordPaymentApi/DeleteFromCart" is the key the server uses to route incoming calls to the
   * handler with id 10.
   */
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
          // Default instances are passed because protobuf-lite messages are parsed through the
          // parser obtained from an instance of their type; the response marshaller works the same
          // way for DeleteFromCartResponse.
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

  /**
   * Cache for the DeleteUserPackage descriptor, id 34.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.DeleteUserPackageRequest,
      pb.RpcRecordPayment.DeleteUserPackageResponse> getDeleteUserPackageMethod;

  /**
   * Lazy accessor for DeleteUserPackage, whose descriptor sits at index 34 in getServiceDescriptor
   * even though its getter appears early in this file.
   */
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
          // Calling getDefaultInstance on the message classes can trigger their class
          // initialisation, which happens here under the class lock and only on the first build.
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

  /**
   * Cache for the DeleteUserProfile descriptor; once set, it is never reassigned.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.DeleteUserProfileRequest,
      pb.RpcRecordPayment.DeleteUserProfileResponse> getDeleteUserProfileMethod;

  /**
   * Accessor for DeleteUserProfile, wire path "pb.RecordPaymentApi/DeleteUserProfile", id 21; it
   * pairs DeleteUserProfileRequest with DeleteUserProfileResponse.
   */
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
          // Sampled-to-local-tracing lets the tracing layer record calls to this method; it does
          // not change what is sent on the wire.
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
   * Cache for the GetCartItems descriptor (id 8); written once under the class lock by
   * getGetCartItemsMethod and read without a lock afterwards.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetCartItemsRequest,
      pb.RpcRecordPayment.GetCartItemsResponse> getGetCartItemsMethod;

  /**
   * Null until getGetHomeScreenDataMethod first runs; id 39 in the handler numbering.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetHomeScreenDataRequest,
      pb.RpcRecordPayment.GetHomeScreenDataResponse> getGetHomeScreenDataMethod;

  /**
   * The field is named after the GetModelDetails RPC but typed on GetModelRequest and
   * GetModelResponse, the messages that RPC carries.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetModelRequest,
      pb.RpcRecordPayment.GetModelResponse> getGetModelDetailsMethod;

  /**
   * Cache for the GetOrders descriptor, id 12; GetOrdersV2 keeps its own field and types, so the
   * two never share a descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetOrdersRequest,
      pb.RpcRecordPayment.GetOrdersResponse> getGetOrdersMethod;

  /**
   * Holds the GetOrdersV2 descriptor, id 24, after its first build.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetOrdersV2Request,
      pb.RpcRecordPayment.GetOrdersV2Response> getGetOrdersV2Method;

  /**
   * Set lazily by getGetPlanIdsMethod; GetSubscriptionPlanIds is a separate RPC with its own cache
   * below.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetPlanIdsRequest,
      pb.RpcRecordPayment.GetPlanIdsResponse> getGetPlanIdsMethod;

  /**
   * Cache for GetSignedS3UrlsForAITools, id 42, the last method in the service descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetSignedS3UrlsForAIToolsRequest,
      pb.RpcRecordPayment.GetSignedS3UrlsForAIToolsResponse> getGetSignedS3UrlsForAIToolsMethod;

  /**
   * Cache for GetSignedS3Urls, id 7; the V2 and ForAITools variants each have their own field.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetSignedS3UrlsRequest,
      pb.RpcRecordPayment.GetSignedS3UrlsResponse> getGetSignedS3UrlsMethod;

  /**
   * Holds the GetSignedS3UrlsV2 descriptor, id 27, once its getter has run.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetSignedS3UrlsV2Request,
      pb.RpcRecordPayment.GetSignedS3UrlsV2Response> getGetSignedS3UrlsV2Method;

  /**
   * Written once by getGetSubscriptionPlanIdsMethod; id 32.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetSubscriptionPlanIdsRequest,
      pb.RpcRecordPayment.GetSubscriptionPlanIdsResponse> getGetSubscriptionPlanIdsMethod;

  /**
   * Cache for GetTemplatePackages, id 17; the user's own package is served by GetUserPackage.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetTemplatePackagesRequest,
      pb.RpcRecordPayment.GetTemplatePackagesResponse> getGetTemplatePackagesMethod;

  /**
   * Holds the GetTransactions descriptor, id 2; volatile for the unlocked read in its getter.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetTransactionsRequest,
      pb.RpcRecordPayment.GetTransactionsResponse> getGetTransactionsMethod;

  /**
   * Cache for GetUserCoinBalance, id 4.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetUserCoinBalanceRequest,
      pb.RpcRecordPayment.GetUserCoinBalanceResponse> getGetUserCoinBalanceMethod;

  /**
   * Cache for GetUserEdits, id 40; PlaceUserEditOrder has its own field.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetUserEditsRequest,
      pb.RpcRecordPayment.GetUserEditsResponse> getGetUserEditsMethod;

  /**
   * Holds the GetUserPackage descriptor, id 18.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetUserPackageRequest,
      pb.RpcRecordPayment.GetUserPackageResponse> getGetUserPackageMethod;

  /**
   * Holds the GetUserProfile descriptor, id 22.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetUserProfileRequest,
      pb.RpcRecordPayment.GetUserProfileResponse> getGetUserProfileMethod;

  /**
   * Cache for GetUserSubscription, id 26.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetUserSubscriptionRequest,
      pb.RpcRecordPayment.GetUserSubscriptionResponse> getGetUserSubscriptionMethod;

  /**
   * Cache for GetUserTemplateIds, id 13.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetUserTemplateIdsRequest,
      pb.RpcRecordPayment.GetUserTemplateIdsResponse> getGetUserTemplateIdsMethod;

  /**
   * Cache for PlaceAdPackageOrder, id 37.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.PlaceAdPackageOrderRequest,
      pb.RpcRecordPayment.PlaceAdPackageOrderResponse> getPlaceAdPackageOrderMethod;

  /**
   * Cache for PlaceOrder, id 11, kept apart from the three other order-placing RPCs.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.PlaceOrderRequest,
      pb.RpcRecordPayment.PlaceOrderResponse> getPlaceOrderMethod;

  /**
   * Holds the PlacePackageOrder descriptor, id 23.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.PlacePackageOrderRequest,
      pb.RpcRecordPayment.PlacePackageOrderResponse> getPlacePackageOrderMethod;

  /**
   * Holds the PlaceUserEditOrder descriptor, id 41.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.PlaceUserEditOrderRequest,
      pb.RpcRecordPayment.PlaceUserEditOrderResponse> getPlaceUserEditOrderMethod;

  /**
   * Cache for PurchaseExtraPackAndroid, id 30.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.PurchaseExtraPackAndroidRequest,
      pb.RpcRecordPayment.PurchaseExtraPackAndroidResponse> getPurchaseExtraPackAndroidMethod;

  /**
   * Cache for PurchaseExtraPackIos, id 31.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.PurchaseExtraPackIosRequest,
      pb.RpcRecordPayment.PurchaseExtraPackIosResponse> getPurchaseExtraPackIosMethod;

  /**
   * Cache for RecordIosSubscription, id 33.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.RecordIosSubscriptionRequest,
      pb.RpcRecordPayment.RecordIosSubscriptionResponse> getRecordIosSubscriptionMethod;

  /**
   * Cache for RecordPayment, id 0, the first method in the service descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.RecordPaymentRequest,
      pb.RpcRecordPayment.RecordPaymentResponse> getRecordPaymentMethod;

  /**
   * Cache for RecordSubscriptionPayment, id 15.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.RecordSubscriptionPaymentRequest,
      pb.RpcRecordPayment.RecordSubscriptionPaymentResponse> getRecordSubscriptionPaymentMethod;

  /**
   * Typed with RecordTransactionRequest in and RecordPaymentResponse out, because
   * RecordTransaction reuses the payment reply message.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.RecordTransactionRequest,
      pb.RpcRecordPayment.RecordPaymentResponse> getRecordTransactionMethod;

  /**
   * Cache for RenameOrder, id 25.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.RenameOrderRequest,
      pb.RpcRecordPayment.RenameOrderResponse> getRenameOrderMethod;

  /**
   * Cache for RestoreIosSubscription, id 35.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.RestoreIosSubscriptionRequest,
      pb.RpcRecordPayment.RestoreIosSubscriptionResponse> getRestoreIosSubscriptionMethod;

  /**
   * Cache for UpdateFCMToken, id 36; field and getter names keep the capitalised FCM spelling.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.UpdateFCMTokenRequest,
      pb.RpcRecordPayment.UpdateFCMTokenResponse> getUpdateFCMTokenMethod;

  /**
   * Cache for UpdateFreePacksPopUpStatus, id 38.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.UpdateFreePacksPopUpStatusRequest,
      pb.RpcRecordPayment.UpdateFreePacksPopUpStatusResponse> getUpdateFreePacksPopUpStatusMethod;

  /**
   * Cache for UpdateModelTrainingStatus, id 14.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.UpdateModelTrainingStatusRequest,
      pb.RpcRecordPayment.UpdateModelTrainingStatusResponse> getUpdateModelTrainingStatusMethod;

  /**
   * Cache for UpdateModelTrainingStatusV2, id 28, with V2 request and reply types.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.UpdateModelTrainingStatusV2Request,
      pb.RpcRecordPayment.UpdateModelTrainingStatusV2Response> getUpdateModelTrainingStatusV2Method;

  /**
   * Cache for UserSessionRefresh, id 29; its getter drops the usual extra "Get" because the RPC
   * name does not start with Get.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.UserSessionRefreshRequest,
      pb.RpcRecordPayment.UserSessionRefreshResponse> getUserSessionRefreshMethod;

  /**
   * Typed IosPaymentRequest to RecordPaymentResponse for VerifyIosPayment, id 3.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.IosPaymentRequest,
      pb.RpcRecordPayment.RecordPaymentResponse> getVerifyIosPaymentMethod;

  /**
   * Cache for VerifyIosSubscription, id 16.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.VerifyIosSubscriptionRequest,
      pb.RpcRecordPayment.VerifyIosSubscriptionResponse> getVerifyIosSubscriptionMethod;

  /**
   * Cache for the whole-service descriptor; filled once by getServiceDescriptor with all 43 method
   * descriptors in id order.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * From here on, getters spell the service name as the literal "pb.RecordPaymentApi" rather than
   * SERVICE_NAME, so the path comes out as "pb.RecordPaymentApi/GetCartItems" only while the two
   * strings stay equal. GetCartItems is handler id 8.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/GetCartItems",
      requestType = RpcRecordPayment.GetCartItemsRequest.class,
      responseType = RpcRecordPayment.GetCartItemsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RpcRecordPayment.GetCartItemsRequest,
      RpcRecordPayment.GetCartItemsResponse> getGetCartItemsMethod() {
    // The unqualified RpcRecordPayment resolves to pb.RpcRecordPayment because this file is in
    // package pb, so these descriptors use the same message classes as the fully qualified getters
    // above.
    io.grpc.MethodDescriptor<RpcRecordPayment.GetCartItemsRequest, RpcRecordPayment.GetCartItemsResponse> getGetCartItemsMethod;
    if ((getGetCartItemsMethod = RecordPaymentApiGrpc.getGetCartItemsMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getGetCartItemsMethod = RecordPaymentApiGrpc.getGetCartItemsMethod) == null) {
          // The server looks up incoming calls by the full method name set here, so it must match
          // what the client stubs send for GetCartItems.
          RecordPaymentApiGrpc.getGetCartItemsMethod = getGetCartItemsMethod =
              io.grpc.MethodDescriptor.<RpcRecordPayment.GetCartItemsRequest, RpcRecordPayment.GetCartItemsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "GetCartItems"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetCartItemsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetCartItemsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetCartItemsMethod;
  }

  /**
   * Lazy accessor for GetHomeScreenData, id 39, one of the last methods added to the service
   * descriptor.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/GetHomeScreenData",
      requestType = RpcRecordPayment.GetHomeScreenDataRequest.class,
      responseType = RpcRecordPayment.GetHomeScreenDataResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RpcRecordPayment.GetHomeScreenDataRequest,
      RpcRecordPayment.GetHomeScreenDataResponse> getGetHomeScreenDataMethod() {
    io.grpc.MethodDescriptor<RpcRecordPayment.GetHomeScreenDataRequest, RpcRecordPayment.GetHomeScreenDataResponse> getGetHomeScreenDataMethod;
    if ((getGetHomeScreenDataMethod = RecordPaymentApiGrpc.getGetHomeScreenDataMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getGetHomeScreenDataMethod = RecordPaymentApiGrpc.getGetHomeScreenDataMethod) == null) {
          // A build that throws leaves the field null and releases the lock, so a later call tries
          // again instead of seeing a half-built value.
          RecordPaymentApiGrpc.getGetHomeScreenDataMethod = getGetHomeScreenDataMethod =
              io.grpc.MethodDescriptor.<RpcRecordPayment.GetHomeScreenDataRequest, RpcRecordPayment.GetHomeScreenDataResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "GetHomeScreenData"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetHomeScreenDataRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetHomeScreenDataResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetHomeScreenDataMethod;
  }

  /**
   * Accessor for GetModelDetails, id 5; the wire name is GetModelDetails while the messages are
   * GetModelRequest and GetModelResponse, so renaming either side alone breaks the other's lookup.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/GetModelDetails",
      requestType = RpcRecordPayment.GetModelRequest.class,
      responseType = RpcRecordPayment.GetModelResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RpcRecordPayment.GetModelRequest,
      RpcRecordPayment.GetModelResponse> getGetModelDetailsMethod() {
    io.grpc.MethodDescriptor<RpcRecordPayment.GetModelRequest, RpcRecordPayment.GetModelResponse> getGetModelDetailsMethod;
    if ((getGetModelDetailsMethod = RecordPaymentApiGrpc.getGetModelDetailsMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getGetModelDetailsMethod = RecordPaymentApiGrpc.getGetModelDetailsMethod) == null) {
          // Marshallers built from GetModelRequest and GetModelResponse default instances fix the
          // concrete classes parsed for this RPC.
          RecordPaymentApiGrpc.getGetModelDetailsMethod = getGetModelDetailsMethod =
              io.grpc.MethodDescriptor.<RpcRecordPayment.GetModelRequest, RpcRecordPayment.GetModelResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "GetModelDetails"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetModelRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetModelResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetModelDetailsMethod;
  }

  /**
   * Accessor for the first GetOrders RPC, id 12, path "pb.RecordPaymentApi/GetOrders"; its
   * messages are not interchangeable with the V2 ones.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/GetOrders",
      requestType = RpcRecordPayment.GetOrdersRequest.class,
      responseType = RpcRecordPayment.GetOrdersResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RpcRecordPayment.GetOrdersRequest,
      RpcRecordPayment.GetOrdersResponse> getGetOrdersMethod() {
    io.grpc.MethodDescriptor<RpcRecordPayment.GetOrdersRequest, RpcRecordPayment.GetOrdersResponse> getGetOrdersMethod;
    if ((getGetOrdersMethod = RecordPaymentApiGrpc.getGetOrdersMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getGetOrdersMethod = RecordPaymentApiGrpc.getGetOrdersMethod) == null) {
          // Only the first thread through this block creates the descriptor; later threads skip
          // the builder entirely.
          RecordPaymentApiGrpc.getGetOrdersMethod = getGetOrdersMethod =
              io.grpc.MethodDescriptor.<RpcRecordPayment.GetOrdersRequest, RpcRecordPayment.GetOrdersResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "GetOrders"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetOrdersRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetOrdersResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetOrdersMethod;
  }

  /**
   * Accessor for GetOrdersV2, id 24; because the full path differs from GetOrders, the server
   * keeps the two handlers apart.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/GetOrdersV2",
      requestType = RpcRecordPayment.GetOrdersV2Request.class,
      responseType = RpcRecordPayment.GetOrdersV2Response.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RpcRecordPayment.GetOrdersV2Request,
      RpcRecordPayment.GetOrdersV2Response> getGetOrdersV2Method() {
    io.grpc.MethodDescriptor<RpcRecordPayment.GetOrdersV2Request, RpcRecordPayment.GetOrdersV2Response> getGetOrdersV2Method;
    if ((getGetOrdersV2Method = RecordPaymentApiGrpc.getGetOrdersV2Method) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getGetOrdersV2Method = RecordPaymentApiGrpc.getGetOrdersV2Method) == null) {
          RecordPaymentApiGrpc.getGetOrdersV2Method = getGetOrdersV2Method =
              io.grpc.MethodDescriptor.<RpcRecordPayment.GetOrdersV2Request, RpcRecordPayment.GetOrdersV2Response>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "GetOrdersV2"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetOrdersV2Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetOrdersV2Response.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetOrdersV2Method;
  }

  /**
   * Accessor for GetPlanIds, id 6, pairing GetPlanIdsRequest with GetPlanIdsResponse.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/GetPlanIds",
      requestType = RpcRecordPayment.GetPlanIdsRequest.class,
      responseType = RpcRecordPayment.GetPlanIdsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RpcRecordPayment.GetPlanIdsRequest,
      RpcRecordPayment.GetPlanIdsResponse> getGetPlanIdsMethod() {
    io.grpc.MethodDescriptor<RpcRecordPayment.GetPlanIdsRequest, RpcRecordPayment.GetPlanIdsResponse> getGetPlanIdsMethod;
    if ((getGetPlanIdsMethod = RecordPaymentApiGrpc.getGetPlanIdsMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getGetPlanIdsMethod = RecordPaymentApiGrpc.getGetPlanIdsMethod) == null) {
          // After this assignment every later call takes the unlocked fast path.
          RecordPaymentApiGrpc.getGetPlanIdsMethod = getGetPlanIdsMethod =
              io.grpc.MethodDescriptor.<RpcRecordPayment.GetPlanIdsRequest, RpcRecordPayment.GetPlanIdsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "GetPlanIds"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetPlanIdsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetPlanIdsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetPlanIdsMethod;
  }

  /**
   * Accessor for GetSignedS3UrlsForAITools, id 42, the final descriptor added to the service
   * descriptor and the highest case in the handler switch.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/GetSignedS3UrlsForAITools",
      requestType = RpcRecordPayment.GetSignedS3UrlsForAIToolsRequest.class,
      responseType = RpcRecordPayment.GetSignedS3UrlsForAIToolsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RpcRecordPayment.GetSignedS3UrlsForAIToolsRequest,
      RpcRecordPayment.GetSignedS3UrlsForAIToolsResponse> getGetSignedS3UrlsForAIToolsMethod() {
    io.grpc.MethodDescriptor<RpcRecordPayment.GetSignedS3UrlsForAIToolsRequest, RpcRecordPayment.GetSignedS3UrlsForAIToolsResponse> getGetSignedS3UrlsForAIToolsMethod;
    if ((getGetSignedS3UrlsForAIToolsMethod = RecordPaymentApiGrpc.getGetSignedS3UrlsForAIToolsMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getGetSignedS3UrlsForAIToolsMethod = RecordPaymentApiGrpc.getGetSignedS3UrlsForAIToolsMethod) == null) {
          RecordPaymentApiGrpc.getGetSignedS3UrlsForAIToolsMethod = getGetSignedS3UrlsForAIToolsMethod =
              io.grpc.MethodDescriptor.<RpcRecordPayment.GetSignedS3UrlsForAIToolsRequest, RpcRecordPayment.GetSignedS3UrlsForAIToolsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "GetSignedS3UrlsForAITools"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetSignedS3UrlsForAIToolsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetSignedS3UrlsForAIToolsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetSignedS3UrlsForAIToolsMethod;
  }

  /**
   * Accessor for GetSignedS3Urls, id 7; this descriptor, the V2 one and the ForAITools one each
   * carry different message types.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/GetSignedS3Urls",
      requestType = RpcRecordPayment.GetSignedS3UrlsRequest.class,
      responseType = RpcRecordPayment.GetSignedS3UrlsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RpcRecordPayment.GetSignedS3UrlsRequest,
      RpcRecordPayment.GetSignedS3UrlsResponse> getGetSignedS3UrlsMethod() {
    io.grpc.MethodDescriptor<RpcRecordPayment.GetSignedS3UrlsRequest, RpcRecordPayment.GetSignedS3UrlsResponse> getGetSignedS3UrlsMethod;
    if ((getGetSignedS3UrlsMethod = RecordPaymentApiGrpc.getGetSignedS3UrlsMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getGetSignedS3UrlsMethod = RecordPaymentApiGrpc.getGetSignedS3UrlsMethod) == null) {
          RecordPaymentApiGrpc.getGetSignedS3UrlsMethod = getGetSignedS3UrlsMethod =
              io.grpc.MethodDescriptor.<RpcRecordPayment.GetSignedS3UrlsRequest, RpcRecordPayment.GetSignedS3UrlsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "GetSignedS3Urls"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetSignedS3UrlsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetSignedS3UrlsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetSignedS3UrlsMethod;
  }

  /**
   * Accessor for GetSignedS3UrlsV2, id 27, path "pb.RecordPaymentApi/GetSignedS3UrlsV2".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/GetSignedS3UrlsV2",
      requestType = RpcRecordPayment.GetSignedS3UrlsV2Request.class,
      responseType = RpcRecordPayment.GetSignedS3UrlsV2Response.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RpcRecordPayment.GetSignedS3UrlsV2Request,
      RpcRecordPayment.GetSignedS3UrlsV2Response> getGetSignedS3UrlsV2Method() {
    io.grpc.MethodDescriptor<RpcRecordPayment.GetSignedS3UrlsV2Request, RpcRecordPayment.GetSignedS3UrlsV2Response> getGetSignedS3UrlsV2Method;
    if ((getGetSignedS3UrlsV2Method = RecordPaymentApiGrpc.getGetSignedS3UrlsV2Method) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getGetSignedS3UrlsV2Method = RecordPaymentApiGrpc.getGetSignedS3UrlsV2Method) == null) {
          // The volatile write here publishes the finished descriptor to threads that read the
          // field without the lock.
          RecordPaymentApiGrpc.getGetSignedS3UrlsV2Method = getGetSignedS3UrlsV2Method =
              io.grpc.MethodDescriptor.<RpcRecordPayment.GetSignedS3UrlsV2Request, RpcRecordPayment.GetSignedS3UrlsV2Response>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "GetSignedS3UrlsV2"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetSignedS3UrlsV2Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetSignedS3UrlsV2Response.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetSignedS3UrlsV2Method;
  }

  /**
   * Accessor for GetSubscriptionPlanIds, id 32, separate from GetPlanIds at id 6.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/GetSubscriptionPlanIds",
      requestType = RpcRecordPayment.GetSubscriptionPlanIdsRequest.class,
      responseType = RpcRecordPayment.GetSubscriptionPlanIdsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RpcRecordPayment.GetSubscriptionPlanIdsRequest,
      RpcRecordPayment.GetSubscriptionPlanIdsResponse> getGetSubscriptionPlanIdsMethod() {
    io.grpc.MethodDescriptor<RpcRecordPayment.GetSubscriptionPlanIdsRequest, RpcRecordPayment.GetSubscriptionPlanIdsResponse> getGetSubscriptionPlanIdsMethod;
    if ((getGetSubscriptionPlanIdsMethod = RecordPaymentApiGrpc.getGetSubscriptionPlanIdsMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getGetSubscriptionPlanIdsMethod = RecordPaymentApiGrpc.getGetSubscriptionPlanIdsMethod) == null) {
          RecordPaymentApiGrpc.getGetSubscriptionPlanIdsMethod = getGetSubscriptionPlanIdsMethod =
              io.grpc.MethodDescriptor.<RpcRecordPayment.GetSubscriptionPlanIdsRequest, RpcRecordPayment.GetSubscriptionPlanIdsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "GetSubscriptionPlanIds"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetSubscriptionPlanIdsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetSubscriptionPlanIdsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetSubscriptionPlanIdsMethod;
  }

  /**
   * Accessor for GetTemplatePackages, id 17.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/GetTemplatePackages",
      requestType = RpcRecordPayment.GetTemplatePackagesRequest.class,
      responseType = RpcRecordPayment.GetTemplatePackagesResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RpcRecordPayment.GetTemplatePackagesRequest,
      RpcRecordPayment.GetTemplatePackagesResponse> getGetTemplatePackagesMethod() {
    io.grpc.MethodDescriptor<RpcRecordPayment.GetTemplatePackagesRequest, RpcRecordPayment.GetTemplatePackagesResponse> getGetTemplatePackagesMethod;
    if ((getGetTemplatePackagesMethod = RecordPaymentApiGrpc.getGetTemplatePackagesMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getGetTemplatePackagesMethod = RecordPaymentApiGrpc.getGetTemplatePackagesMethod) == null) {
          // Parsing with the default instance's parser means a reply body that does not decode
          // surfaces as a call error, not as a null message.
          RecordPaymentApiGrpc.getGetTemplatePackagesMethod = getGetTemplatePackagesMethod =
              io.grpc.MethodDescriptor.<RpcRecordPayment.GetTemplatePackagesRequest, RpcRecordPayment.GetTemplatePackagesResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "GetTemplatePackages"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetTemplatePackagesRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetTemplatePackagesResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetTemplatePackagesMethod;
  }

  /**
   * Accessor for GetTransactions, id 2, third in the service descriptor.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/GetTransactions",
      requestType = RpcRecordPayment.GetTransactionsRequest.class,
      responseType = RpcRecordPayment.GetTransactionsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RpcRecordPayment.GetTransactionsRequest,
      RpcRecordPayment.GetTransactionsResponse> getGetTransactionsMethod() {
    io.grpc.MethodDescriptor<RpcRecordPayment.GetTransactionsRequest, RpcRecordPayment.GetTransactionsResponse> getGetTransactionsMethod;
    if ((getGetTransactionsMethod = RecordPaymentApiGrpc.getGetTransactionsMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getGetTransactionsMethod = RecordPaymentApiGrpc.getGetTransactionsMethod) == null) {
          RecordPaymentApiGrpc.getGetTransactionsMethod = getGetTransactionsMethod =
              io.grpc.MethodDescriptor.<RpcRecordPayment.GetTransactionsRequest, RpcRecordPayment.GetTransactionsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "GetTransactions"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetTransactionsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetTransactionsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetTransactionsMethod;
  }

  /**
   * Accessor for GetUserCoinBalance, id 4, pairing GetUserCoinBalanceRequest with
   * GetUserCoinBalanceResponse.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/GetUserCoinBalance",
      requestType = RpcRecordPayment.GetUserCoinBalanceRequest.class,
      responseType = RpcRecordPayment.GetUserCoinBalanceResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RpcRecordPayment.GetUserCoinBalanceRequest,
      RpcRecordPayment.GetUserCoinBalanceResponse> getGetUserCoinBalanceMethod() {
    io.grpc.MethodDescriptor<RpcRecordPayment.GetUserCoinBalanceRequest, RpcRecordPayment.GetUserCoinBalanceResponse> getGetUserCoinBalanceMethod;
    if ((getGetUserCoinBalanceMethod = RecordPaymentApiGrpc.getGetUserCoinBalanceMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getGetUserCoinBalanceMethod = RecordPaymentApiGrpc.getGetUserCoinBalanceMethod) == null) {
          RecordPaymentApiGrpc.getGetUserCoinBalanceMethod = getGetUserCoinBalanceMethod =
              io.grpc.MethodDescriptor.<RpcRecordPayment.GetUserCoinBalanceRequest, RpcRecordPayment.GetUserCoinBalanceResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "GetUserCoinBalance"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetUserCoinBalanceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetUserCoinBalanceResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetUserCoinBalanceMethod;
  }

  /**
   * Accessor for GetUserEdits, id 40; PlaceUserEditOrder at 41 uses a different descriptor.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/GetUserEdits",
      requestType = RpcRecordPayment.GetUserEditsRequest.class,
      responseType = RpcRecordPayment.GetUserEditsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RpcRecordPayment.GetUserEditsRequest,
      RpcRecordPayment.GetUserEditsResponse> getGetUserEditsMethod() {
    io.grpc.MethodDescriptor<RpcRecordPayment.GetUserEditsRequest, RpcRecordPayment.GetUserEditsResponse> getGetUserEditsMethod;
    if ((getGetUserEditsMethod = RecordPaymentApiGrpc.getGetUserEditsMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getGetUserEditsMethod = RecordPaymentApiGrpc.getGetUserEditsMethod) == null) {
          // Assigning field and local together keeps the returned reference identical to the one
          // other threads will read.
          RecordPaymentApiGrpc.getGetUserEditsMethod = getGetUserEditsMethod =
              io.grpc.MethodDescriptor.<RpcRecordPayment.GetUserEditsRequest, RpcRecordPayment.GetUserEditsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "GetUserEdits"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetUserEditsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetUserEditsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetUserEditsMethod;
  }

  /**
   * Accessor for GetUserPackage, id 18.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/GetUserPackage",
      requestType = RpcRecordPayment.GetUserPackageRequest.class,
      responseType = RpcRecordPayment.GetUserPackageResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RpcRecordPayment.GetUserPackageRequest,
      RpcRecordPayment.GetUserPackageResponse> getGetUserPackageMethod() {
    io.grpc.MethodDescriptor<RpcRecordPayment.GetUserPackageRequest, RpcRecordPayment.GetUserPackageResponse> getGetUserPackageMethod;
    if ((getGetUserPackageMethod = RecordPaymentApiGrpc.getGetUserPackageMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getGetUserPackageMethod = RecordPaymentApiGrpc.getGetUserPackageMethod) == null) {
          RecordPaymentApiGrpc.getGetUserPackageMethod = getGetUserPackageMethod =
              io.grpc.MethodDescriptor.<RpcRecordPayment.GetUserPackageRequest, RpcRecordPayment.GetUserPackageResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "GetUserPackage"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetUserPackageRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetUserPackageResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetUserPackageMethod;
  }

  /**
   * Accessor for GetUserProfile, id 22, the last of the three profile RPCs.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/GetUserProfile",
      requestType = RpcRecordPayment.GetUserProfileRequest.class,
      responseType = RpcRecordPayment.GetUserProfileResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RpcRecordPayment.GetUserProfileRequest,
      RpcRecordPayment.GetUserProfileResponse> getGetUserProfileMethod() {
    io.grpc.MethodDescriptor<RpcRecordPayment.GetUserProfileRequest, RpcRecordPayment.GetUserProfileResponse> getGetUserProfileMethod;
    if ((getGetUserProfileMethod = RecordPaymentApiGrpc.getGetUserProfileMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getGetUserProfileMethod = RecordPaymentApiGrpc.getGetUserProfileMethod) == null) {
          RecordPaymentApiGrpc.getGetUserProfileMethod = getGetUserProfileMethod =
              io.grpc.MethodDescriptor.<RpcRecordPayment.GetUserProfileRequest, RpcRecordPayment.GetUserProfileResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "GetUserProfile"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetUserProfileRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetUserProfileResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetUserProfileMethod;
  }

  /**
   * Accessor for GetUserSubscription, id 26.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/GetUserSubscription",
      requestType = RpcRecordPayment.GetUserSubscriptionRequest.class,
      responseType = RpcRecordPayment.GetUserSubscriptionResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RpcRecordPayment.GetUserSubscriptionRequest,
      RpcRecordPayment.GetUserSubscriptionResponse> getGetUserSubscriptionMethod() {
    io.grpc.MethodDescriptor<RpcRecordPayment.GetUserSubscriptionRequest, RpcRecordPayment.GetUserSubscriptionResponse> getGetUserSubscriptionMethod;
    if ((getGetUserSubscriptionMethod = RecordPaymentApiGrpc.getGetUserSubscriptionMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getGetUserSubscriptionMethod = RecordPaymentApiGrpc.getGetUserSubscriptionMethod) == null) {
          // UNARY tells the call layer to expect exactly one request message and one reply message
          // for GetUserSubscription.
          RecordPaymentApiGrpc.getGetUserSubscriptionMethod = getGetUserSubscriptionMethod =
              io.grpc.MethodDescriptor.<RpcRecordPayment.GetUserSubscriptionRequest, RpcRecordPayment.GetUserSubscriptionResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "GetUserSubscription"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetUserSubscriptionRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetUserSubscriptionResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetUserSubscriptionMethod;
  }

  /**
   * Accessor for GetUserTemplateIds, id 13.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/GetUserTemplateIds",
      requestType = RpcRecordPayment.GetUserTemplateIdsRequest.class,
      responseType = RpcRecordPayment.GetUserTemplateIdsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RpcRecordPayment.GetUserTemplateIdsRequest,
      RpcRecordPayment.GetUserTemplateIdsResponse> getGetUserTemplateIdsMethod() {
    io.grpc.MethodDescriptor<RpcRecordPayment.GetUserTemplateIdsRequest, RpcRecordPayment.GetUserTemplateIdsResponse> getGetUserTemplateIdsMethod;
    if ((getGetUserTemplateIdsMethod = RecordPaymentApiGrpc.getGetUserTemplateIdsMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getGetUserTemplateIdsMethod = RecordPaymentApiGrpc.getGetUserTemplateIdsMethod) == null) {
          RecordPaymentApiGrpc.getGetUserTemplateIdsMethod = getGetUserTemplateIdsMethod =
              io.grpc.MethodDescriptor.<RpcRecordPayment.GetUserTemplateIdsRequest, RpcRecordPayment.GetUserTemplateIdsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "GetUserTemplateIds"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetUserTemplateIdsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.GetUserTemplateIdsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetUserTemplateIdsMethod;
  }

  /**
   * Accessor for PlaceAdPackageOrder, id 37, path "pb.RecordPaymentApi/PlaceAdPackageOrder".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/PlaceAdPackageOrder",
      requestType = RpcRecordPayment.PlaceAdPackageOrderRequest.class,
      responseType = RpcRecordPayment.PlaceAdPackageOrderResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RpcRecordPayment.PlaceAdPackageOrderRequest,
      RpcRecordPayment.PlaceAdPackageOrderResponse> getPlaceAdPackageOrderMethod() {
    io.grpc.MethodDescriptor<RpcRecordPayment.PlaceAdPackageOrderRequest, RpcRecordPayment.PlaceAdPackageOrderResponse> getPlaceAdPackageOrderMethod;
    if ((getPlaceAdPackageOrderMethod = RecordPaymentApiGrpc.getPlaceAdPackageOrderMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getPlaceAdPackageOrderMethod = RecordPaymentApiGrpc.getPlaceAdPackageOrderMethod) == null) {
          RecordPaymentApiGrpc.getPlaceAdPackageOrderMethod = getPlaceAdPackageOrderMethod =
              io.grpc.MethodDescriptor.<RpcRecordPayment.PlaceAdPackageOrderRequest, RpcRecordPayment.PlaceAdPackageOrderResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "PlaceAdPackageOrder"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.PlaceAdPackageOrderRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.PlaceAdPackageOrderResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPlaceAdPackageOrderMethod;
  }

  /**
   * Accessor for PlaceOrder, id 11; its request class PlaceOrderRequest is what case 11 of the
   * handler switch casts to.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/PlaceOrder",
      requestType = RpcRecordPayment.PlaceOrderRequest.class,
      responseType = RpcRecordPayment.PlaceOrderResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RpcRecordPayment.PlaceOrderRequest,
      RpcRecordPayment.PlaceOrderResponse> getPlaceOrderMethod() {
    io.grpc.MethodDescriptor<RpcRecordPayment.PlaceOrderRequest, RpcRecordPayment.PlaceOrderResponse> getPlaceOrderMethod;
    if ((getPlaceOrderMethod = RecordPaymentApiGrpc.getPlaceOrderMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getPlaceOrderMethod = RecordPaymentApiGrpc.getPlaceOrderMethod) == null) {
          // Until this runs, the PlaceOrder field is null, which is why both checks test for null.
          RecordPaymentApiGrpc.getPlaceOrderMethod = getPlaceOrderMethod =
              io.grpc.MethodDescriptor.<RpcRecordPayment.PlaceOrderRequest, RpcRecordPayment.PlaceOrderResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "PlaceOrder"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.PlaceOrderRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.PlaceOrderResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPlaceOrderMethod;
  }

  /**
   * Accessor for PlacePackageOrder, id 23.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/PlacePackageOrder",
      requestType = RpcRecordPayment.PlacePackageOrderRequest.class,
      responseType = RpcRecordPayment.PlacePackageOrderResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RpcRecordPayment.PlacePackageOrderRequest,
      RpcRecordPayment.PlacePackageOrderResponse> getPlacePackageOrderMethod() {
    io.grpc.MethodDescriptor<RpcRecordPayment.PlacePackageOrderRequest, RpcRecordPayment.PlacePackageOrderResponse> getPlacePackageOrderMethod;
    if ((getPlacePackageOrderMethod = RecordPaymentApiGrpc.getPlacePackageOrderMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getPlacePackageOrderMethod = RecordPaymentApiGrpc.getPlacePackageOrderMethod) == null) {
          RecordPaymentApiGrpc.getPlacePackageOrderMethod = getPlacePackageOrderMethod =
              io.grpc.MethodDescriptor.<RpcRecordPayment.PlacePackageOrderRequest, RpcRecordPayment.PlacePackageOrderResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "PlacePackageOrder"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.PlacePackageOrderRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.PlacePackageOrderResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPlacePackageOrderMethod;
  }

  /**
   * Accessor for PlaceUserEditOrder, id 41, one before the last id.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/PlaceUserEditOrder",
      requestType = RpcRecordPayment.PlaceUserEditOrderRequest.class,
      responseType = RpcRecordPayment.PlaceUserEditOrderResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RpcRecordPayment.PlaceUserEditOrderRequest,
      RpcRecordPayment.PlaceUserEditOrderResponse> getPlaceUserEditOrderMethod() {
    io.grpc.MethodDescriptor<RpcRecordPayment.PlaceUserEditOrderRequest, RpcRecordPayment.PlaceUserEditOrderResponse> getPlaceUserEditOrderMethod;
    if ((getPlaceUserEditOrderMethod = RecordPaymentApiGrpc.getPlaceUserEditOrderMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getPlaceUserEditOrderMethod = RecordPaymentApiGrpc.getPlaceUserEditOrderMethod) == null) {
          RecordPaymentApiGrpc.getPlaceUserEditOrderMethod = getPlaceUserEditOrderMethod =
              io.grpc.MethodDescriptor.<RpcRecordPayment.PlaceUserEditOrderRequest, RpcRecordPayment.PlaceUserEditOrderResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "PlaceUserEditOrder"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.PlaceUserEditOrderRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RpcRecordPayment.PlaceUserEditOrderResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPlaceUserEditOrderMethod;
  }

  /**
   * From here on, getters qualify message types as pb.RpcRecordPayment while still spelling the
   * service name as a literal. PurchaseExtraPackAndroid is id 30.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/PurchaseExtraPackAndroid",
      requestType = pb.RpcRecordPayment.PurchaseExtraPackAndroidRequest.class,
      responseType = pb.RpcRecordPayment.PurchaseExtraPackAndroidResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<pb.RpcRecordPayment.PurchaseExtraPackAndroidRequest,
      pb.RpcRecordPayment.PurchaseExtraPackAndroidResponse> getPurchaseExtraPackAndroidMethod() {
    io.grpc.MethodDescriptor<pb.RpcRecordPayment.PurchaseExtraPackAndroidRequest, pb.RpcRecordPayment.PurchaseExtraPackAndroidResponse> getPurchaseExtraPackAndroidMethod;
    if ((getPurchaseExtraPackAndroidMethod = RecordPaymentApiGrpc.getPurchaseExtraPackAndroidMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getPurchaseExtraPackAndroidMethod = RecordPaymentApiGrpc.getPurchaseExtraPackAndroidMethod) == null) {
          // Building inside the lock keeps a racing thread from creating a second
          // PurchaseExtraPackAndroid descriptor.
          RecordPaymentApiGrpc.getPurchaseExtraPackAndroidMethod = getPurchaseExtraPackAndroidMethod =
              io.grpc.MethodDescriptor.<pb.RpcRecordPayment.PurchaseExtraPackAndroidRequest, pb.RpcRecordPayment.PurchaseExtraPackAndroidResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "PurchaseExtraPackAndroid"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.RpcRecordPayment.PurchaseExtraPackAndroidRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.RpcRecordPayment.PurchaseExtraPackAndroidResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPurchaseExtraPackAndroidMethod;
  }

  /**
   * Accessor for PurchaseExtraPackIos, id 31.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/PurchaseExtraPackIos",
      requestType = pb.RpcRecordPayment.PurchaseExtraPackIosRequest.class,
      responseType = pb.RpcRecordPayment.PurchaseExtraPackIosResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<pb.RpcRecordPayment.PurchaseExtraPackIosRequest,
      pb.RpcRecordPayment.PurchaseExtraPackIosResponse> getPurchaseExtraPackIosMethod() {
    io.grpc.MethodDescriptor<pb.RpcRecordPayment.PurchaseExtraPackIosRequest, pb.RpcRecordPayment.PurchaseExtraPackIosResponse> getPurchaseExtraPackIosMethod;
    if ((getPurchaseExtraPackIosMethod = RecordPaymentApiGrpc.getPurchaseExtraPackIosMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getPurchaseExtraPackIosMethod = RecordPaymentApiGrpc.getPurchaseExtraPackIosMethod) == null) {
          RecordPaymentApiGrpc.getPurchaseExtraPackIosMethod = getPurchaseExtraPackIosMethod =
              io.grpc.MethodDescriptor.<pb.RpcRecordPayment.PurchaseExtraPackIosRequest, pb.RpcRecordPayment.PurchaseExtraPackIosResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "PurchaseExtraPackIos"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.RpcRecordPayment.PurchaseExtraPackIosRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.RpcRecordPayment.PurchaseExtraPackIosResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPurchaseExtraPackIosMethod;
  }

  /**
   * Accessor for RecordIosSubscription, id 33.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/RecordIosSubscription",
      requestType = pb.RpcRecordPayment.RecordIosSubscriptionRequest.class,
      responseType = pb.RpcRecordPayment.RecordIosSubscriptionResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<pb.RpcRecordPayment.RecordIosSubscriptionRequest,
      pb.RpcRecordPayment.RecordIosSubscriptionResponse> getRecordIosSubscriptionMethod() {
    io.grpc.MethodDescriptor<pb.RpcRecordPayment.RecordIosSubscriptionRequest, pb.RpcRecordPayment.RecordIosSubscriptionResponse> getRecordIosSubscriptionMethod;
    if ((getRecordIosSubscriptionMethod = RecordPaymentApiGrpc.getRecordIosSubscriptionMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getRecordIosSubscriptionMethod = RecordPaymentApiGrpc.getRecordIosSubscriptionMethod) == null) {
          RecordPaymentApiGrpc.getRecordIosSubscriptionMethod = getRecordIosSubscriptionMethod =
              io.grpc.MethodDescriptor.<pb.RpcRecordPayment.RecordIosSubscriptionRequest, pb.RpcRecordPayment.RecordIosSubscriptionResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "RecordIosSubscription"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.RpcRecordPayment.RecordIosSubscriptionRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.RpcRecordPayment.RecordIosSubscriptionResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRecordIosSubscriptionMethod;
  }

  /**
   * Accessor for RecordPayment, id 0, the first descriptor added to the service descriptor and the
   * first handler bound by bindService.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/RecordPayment",
      requestType = pb.RpcRecordPayment.RecordPaymentRequest.class,
      responseType = pb.RpcRecordPayment.RecordPaymentResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<pb.RpcRecordPayment.RecordPaymentRequest,
      pb.RpcRecordPayment.RecordPaymentResponse> getRecordPaymentMethod() {
    io.grpc.MethodDescriptor<pb.RpcRecordPayment.RecordPaymentRequest, pb.RpcRecordPayment.RecordPaymentResponse> getRecordPaymentMethod;
    if ((getRecordPaymentMethod = RecordPaymentApiGrpc.getRecordPaymentMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getRecordPaymentMethod = RecordPaymentApiGrpc.getRecordPaymentMethod) == null) {
          // RecordPaymentResponse is also the reply marshalled by RecordTransaction and
          // VerifyIosPayment, so a change to that message affects all three RPCs.
          RecordPaymentApiGrpc.getRecordPaymentMethod = getRecordPaymentMethod =
              io.grpc.MethodDescriptor.<pb.RpcRecordPayment.RecordPaymentRequest, pb.RpcRecordPayment.RecordPaymentResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "RecordPayment"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.RpcRecordPayment.RecordPaymentRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.RpcRecordPayment.RecordPaymentResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRecordPaymentMethod;
  }

  /**
   * Accessor for RecordSubscriptionPayment, id 15.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/RecordSubscriptionPayment",
      requestType = pb.RpcRecordPayment.RecordSubscriptionPaymentRequest.class,
      responseType = pb.RpcRecordPayment.RecordSubscriptionPaymentResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<pb.RpcRecordPayment.RecordSubscriptionPaymentRequest,
      pb.RpcRecordPayment.RecordSubscriptionPaymentResponse> getRecordSubscriptionPaymentMethod() {
    io.grpc.MethodDescriptor<pb.RpcRecordPayment.RecordSubscriptionPaymentRequest, pb.RpcRecordPayment.RecordSubscriptionPaymentResponse> getRecordSubscriptionPaymentMethod;
    if ((getRecordSubscriptionPaymentMethod = RecordPaymentApiGrpc.getRecordSubscriptionPaymentMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getRecordSubscriptionPaymentMethod = RecordPaymentApiGrpc.getRecordSubscriptionPaymentMethod) == null) {
          RecordPaymentApiGrpc.getRecordSubscriptionPaymentMethod = getRecordSubscriptionPaymentMethod =
              io.grpc.MethodDescriptor.<pb.RpcRecordPayment.RecordSubscriptionPaymentRequest, pb.RpcRecordPayment.RecordSubscriptionPaymentResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "RecordSubscriptionPayment"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.RpcRecordPayment.RecordSubscriptionPaymentRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.RpcRecordPayment.RecordSubscriptionPaymentResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRecordSubscriptionPaymentMethod;
  }

  /**
   * Accessor for RecordTransaction, id 1: the request is RecordTransactionRequest but the reply
   * marshaller is built from RecordPaymentResponse.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/RecordTransaction",
      requestType = pb.RpcRecordPayment.RecordTransactionRequest.class,
      responseType = pb.RpcRecordPayment.RecordPaymentResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<pb.RpcRecordPayment.RecordTransactionRequest,
      pb.RpcRecordPayment.RecordPaymentResponse> getRecordTransactionMethod() {
    io.grpc.MethodDescriptor<pb.RpcRecordPayment.RecordTransactionRequest, pb.RpcRecordPayment.RecordPaymentResponse> getRecordTransactionMethod;
    if ((getRecordTransactionMethod = RecordPaymentApiGrpc.getRecordTransactionMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getRecordTransactionMethod = RecordPaymentApiGrpc.getRecordTransactionMethod) == null) {
          // The response marshaller here and in the RecordPayment getter parse the same message
          // class, each with its own marshaller instance.
          RecordPaymentApiGrpc.getRecordTransactionMethod = getRecordTransactionMethod =
              io.grpc.MethodDescriptor.<pb.RpcRecordPayment.RecordTransactionRequest, pb.RpcRecordPayment.RecordPaymentResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "RecordTransaction"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.RpcRecordPayment.RecordTransactionRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.RpcRecordPayment.RecordPaymentResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRecordTransactionMethod;
  }

  /**
   * Accessor for RenameOrder, id 25.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/RenameOrder",
      requestType = pb.RpcRecordPayment.RenameOrderRequest.class,
      responseType = pb.RpcRecordPayment.RenameOrderResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<pb.RpcRecordPayment.RenameOrderRequest,
      pb.RpcRecordPayment.RenameOrderResponse> getRenameOrderMethod() {
    io.grpc.MethodDescriptor<pb.RpcRecordPayment.RenameOrderRequest, pb.RpcRecordPayment.RenameOrderResponse> getRenameOrderMethod;
    if ((getRenameOrderMethod = RecordPaymentApiGrpc.getRenameOrderMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getRenameOrderMethod = RecordPaymentApiGrpc.getRenameOrderMethod) == null) {
          RecordPaymentApiGrpc.getRenameOrderMethod = getRenameOrderMethod =
              io.grpc.MethodDescriptor.<pb.RpcRecordPayment.RenameOrderRequest, pb.RpcRecordPayment.RenameOrderResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "RenameOrder"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.RpcRecordPayment.RenameOrderRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.RpcRecordPayment.RenameOrderResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRenameOrderMethod;
  }

  /**
   * Accessor for RestoreIosSubscription, id 35.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/RestoreIosSubscription",
      requestType = pb.RpcRecordPayment.RestoreIosSubscriptionRequest.class,
      responseType = pb.RpcRecordPayment.RestoreIosSubscriptionResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<pb.RpcRecordPayment.RestoreIosSubscriptionRequest,
      pb.RpcRecordPayment.RestoreIosSubscriptionResponse> getRestoreIosSubscriptionMethod() {
    io.grpc.MethodDescriptor<pb.RpcRecordPayment.RestoreIosSubscriptionRequest, pb.RpcRecordPayment.RestoreIosSubscriptionResponse> getRestoreIosSubscriptionMethod;
    if ((getRestoreIosSubscriptionMethod = RecordPaymentApiGrpc.getRestoreIosSubscriptionMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getRestoreIosSubscriptionMethod = RecordPaymentApiGrpc.getRestoreIosSubscriptionMethod) == null) {
          RecordPaymentApiGrpc.getRestoreIosSubscriptionMethod = getRestoreIosSubscriptionMethod =
              io.grpc.MethodDescriptor.<pb.RpcRecordPayment.RestoreIosSubscriptionRequest, pb.RpcRecordPayment.RestoreIosSubscriptionResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "RestoreIosSubscription"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.RpcRecordPayment.RestoreIosSubscriptionRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pb.RpcRecordPayment.RestoreIosSubscriptionResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRestoreIosSubscriptionMethod;
  }

    /**
     * Builds, once, the ServiceDescriptor that lists all 43 RPC descriptors in id order, from
     * RecordPayment at 0 to GetSignedS3UrlsForAITools at 42. bindService passes it to
     * ServerServiceDefinition, so every RPC listed here must also receive a handler there.
     */
    public static io.grpc.ServiceDescriptor getServiceDescriptor() {
        // Local copy so the unlocked check and the return use one volatile read.
        io.grpc.ServiceDescriptor serviceDescriptor;
        // Fast path after the first build; no locking and no descriptor getter calls.
        if ((serviceDescriptor = RecordPaymentApiGrpc.serviceDescriptor) == null) {
            // The class lock is held while the addMethod calls below invoke each descriptor
            // getter, and those getters lock the same monitor again; Java monitors are re-entrant,
            // so the nesting does not block.
            synchronized (RecordPaymentApiGrpc.class) {
                // Re-checked under the lock so that concurrent first callers build only one
                // service descriptor.
                if ((serviceDescriptor = RecordPaymentApiGrpc.serviceDescriptor) == null) {
                    // The ServiceDescriptor builder checks that each added method belongs to
                    // "pb.RecordPaymentApi" and that no full name repeats, so a descriptor built
                    // with another service string or added twice fails here with an
                    // IllegalArgumentException.
                    RecordPaymentApiGrpc.serviceDescriptor = serviceDescriptor =
                            io.grpc.ServiceDescriptor.newBuilder("pb.RecordPaymentApi")
                                    .addMethod(getRecordPaymentMethod())
                                    .addMethod(getRecordTransactionMethod())
                                    .addMethod(getGetTransactionsMethod())
                                    .addMethod(getVerifyIosPaymentMethod())
                                    .addMethod(getGetUserCoinBalanceMethod())
                                    .addMethod(getGetModelDetailsMethod())
                                    .addMethod(getGetPlanIdsMethod())
                                    .addMethod(getGetSignedS3UrlsMethod())
                                    .addMethod(getGetCartItemsMethod())
                                    .addMethod(getAddToCartMethod())
                                    .addMethod(getDeleteFromCartMethod())
                                    .addMethod(getPlaceOrderMethod())
                                    .addMethod(getGetOrdersMethod())
                                    .addMethod(getGetUserTemplateIdsMethod())
                                    .addMethod(getUpdateModelTrainingStatusMethod())
                                    .addMethod(getRecordSubscriptionPaymentMethod())
                                    .addMethod(getVerifyIosSubscriptionMethod())
                                    .addMethod(getGetTemplatePackagesMethod())
                                    .addMethod(getGetUserPackageMethod())
                                    .addMethod(getCreateUserPackageMethod())
                                    .addMethod(getAddUserProfileMethod())
                                    .addMethod(getDeleteUserProfileMethod())
                                    .addMethod(getGetUserProfileMethod())
                                    .addMethod(getPlacePackageOrderMethod())
                                    .addMethod(getGetOrdersV2Method())
                                    .addMethod(getRenameOrderMethod())
                                    .addMethod(getGetUserSubscriptionMethod())
                                    .addMethod(getGetSignedS3UrlsV2Method())
                                    .addMethod(getUpdateModelTrainingStatusV2Method())
                                    .addMethod(getUserSessionRefreshMethod())
                                    .addMethod(getPurchaseExtraPackAndroidMethod())
                                    .addMethod(getPurchaseExtraPackIosMethod())
                                    .addMethod(getGetSubscriptionPlanIdsMethod())
                                    .addMethod(getRecordIosSubscriptionMethod())
                                    .addMethod(getDeleteUserPackageMethod())
                                    .addMethod(getRestoreIosSubscriptionMethod())
                                    .addMethod(getUpdateFCMTokenMethod())
                                    .addMethod(getPlaceAdPackageOrderMethod())
                                    .addMethod(getUpdateFreePacksPopUpStatusMethod())
                                    .addMethod(getGetHomeScreenDataMethod())
                                    .addMethod(getGetUserEditsMethod())
                                    .addMethod(getPlaceUserEditOrderMethod())
                                    .addMethod(getGetSignedS3UrlsForAIToolsMethod())
                                    .build();
                }
            }
        }
        // The same service descriptor instance is returned to every caller after the first build.
        return serviceDescriptor;
    }

    /**
     * Accessor for UpdateFCMToken, id 36. Here the marshallers go through the imported
     * ProtoLiteUtils, the same class spelled out in full in the other getters.
     */
    @io.grpc.stub.annotations.RpcMethod(fullMethodName = "pb.RecordPaymentApi/UpdateFCMToken", requestType = RpcRecordPayment.UpdateFCMTokenRequest.class, responseType = RpcRecordPayment.UpdateFCMTokenResponse.class, methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
    public static io.grpc.MethodDescriptor<RpcRecordPayment.UpdateFCMTokenRequest,
            RpcRecordPayment.UpdateFCMTokenResponse> getUpdateFCMTokenMethod() {
        io.grpc.MethodDescriptor<RpcRecordPayment.UpdateFCMTokenRequest, RpcRecordPayment.UpdateFCMTokenResponse> getUpdateFCMTokenMethod;
        if ((getUpdateFCMTokenMethod = RecordPaymentApiGrpc.getUpdateFCMTokenMethod) == null) {
            synchronized (RecordPaymentApiGrpc.class) {
                if ((getUpdateFCMTokenMethod = RecordPaymentApiGrpc.getUpdateFCMTokenMethod) == null) {
                    // Until this assignment, any number of threads may pass the first null check
                    // but only one at a time enters the builder.
                    RecordPaymentApiGrpc.getUpdateFCMTokenMethod = getUpdateFCMTokenMethod =
                            io.grpc.MethodDescriptor.<RpcRecordPayment.UpdateFCMTokenRequest, RpcRecordPayment.UpdateFCMTokenResponse>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "UpdateFCMToken"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(ProtoLiteUtils.marshaller(RpcRecordPayment.UpdateFCMTokenRequest.getDefaultInstance()))
                                    .setResponseMarshaller(ProtoLiteUtils.marshaller(RpcRecordPayment.UpdateFCMTokenResponse.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getUpdateFCMTokenMethod;
    }

    /**
     * Accessor for UpdateFreePacksPopUpStatus, id 38, path
     * "pb.RecordPaymentApi/UpdateFreePacksPopUpStatus".
     */
    @io.grpc.stub.annotations.RpcMethod(fullMethodName = "pb.RecordPaymentApi/UpdateFreePacksPopUpStatus", requestType = RpcRecordPayment.UpdateFreePacksPopUpStatusRequest.class, responseType = RpcRecordPayment.UpdateFreePacksPopUpStatusResponse.class, methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
    public static io.grpc.MethodDescriptor<RpcRecordPayment.UpdateFreePacksPopUpStatusRequest, RpcRecordPayment.UpdateFreePacksPopUpStatusResponse> getUpdateFreePacksPopUpStatusMethod() {
        io.grpc.MethodDescriptor<RpcRecordPayment.UpdateFreePacksPopUpStatusRequest, RpcRecordPayment.UpdateFreePacksPopUpStatusResponse> getUpdateFreePacksPopUpStatusMethod;
        if ((getUpdateFreePacksPopUpStatusMethod = RecordPaymentApiGrpc.getUpdateFreePacksPopUpStatusMethod) == null) {
            synchronized (RecordPaymentApiGrpc.class) {
                if ((getUpdateFreePacksPopUpStatusMethod = RecordPaymentApiGrpc.getUpdateFreePacksPopUpStatusMethod) == null) {
                    RecordPaymentApiGrpc.getUpdateFreePacksPopUpStatusMethod = getUpdateFreePacksPopUpStatusMethod =
                            io.grpc.MethodDescriptor.<RpcRecordPayment.UpdateFreePacksPopUpStatusRequest, RpcRecordPayment.UpdateFreePacksPopUpStatusResponse>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "UpdateFreePacksPopUpStatus"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(ProtoLiteUtils.marshaller(RpcRecordPayment.UpdateFreePacksPopUpStatusRequest.getDefaultInstance()))
                                    .setResponseMarshaller(ProtoLiteUtils.marshaller(RpcRecordPayment.UpdateFreePacksPopUpStatusResponse.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getUpdateFreePacksPopUpStatusMethod;
    }

    /**
     * Accessor for UpdateModelTrainingStatus, id 14; the V2 RPC below uses different message
     * classes and its own path.
     */
    @io.grpc.stub.annotations.RpcMethod(fullMethodName = "pb.RecordPaymentApi/UpdateModelTrainingStatus", requestType = RpcRecordPayment.UpdateModelTrainingStatusRequest.class, responseType = RpcRecordPayment.UpdateModelTrainingStatusResponse.class, methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
    public static io.grpc.MethodDescriptor<RpcRecordPayment.UpdateModelTrainingStatusRequest, RpcRecordPayment.UpdateModelTrainingStatusResponse> getUpdateModelTrainingStatusMethod() {
        io.grpc.MethodDescriptor<RpcRecordPayment.UpdateModelTrainingStatusRequest, RpcRecordPayment.UpdateModelTrainingStatusResponse> getUpdateModelTrainingStatusMethod;
        if ((getUpdateModelTrainingStatusMethod = RecordPaymentApiGrpc.getUpdateModelTrainingStatusMethod) == null) {
            synchronized (RecordPaymentApiGrpc.class) {
                if ((getUpdateModelTrainingStatusMethod = RecordPaymentApiGrpc.getUpdateModelTrainingStatusMethod) == null) {
                    // The field starts out null and is assigned only here, so a non-null read
                    // always means the build finished.
                    RecordPaymentApiGrpc.getUpdateModelTrainingStatusMethod = getUpdateModelTrainingStatusMethod =
                            io.grpc.MethodDescriptor.<RpcRecordPayment.UpdateModelTrainingStatusRequest, RpcRecordPayment.UpdateModelTrainingStatusResponse>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "UpdateModelTrainingStatus"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(ProtoLiteUtils.marshaller(RpcRecordPayment.UpdateModelTrainingStatusRequest.getDefaultInstance()))
                                    .setResponseMarshaller(ProtoLiteUtils.marshaller(RpcRecordPayment.UpdateModelTrainingStatusResponse.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getUpdateModelTrainingStatusMethod;
    }

    /**
     * Accessor for UpdateModelTrainingStatusV2, id 28.
     */
    @io.grpc.stub.annotations.RpcMethod(fullMethodName = "pb.RecordPaymentApi/UpdateModelTrainingStatusV2", requestType = RpcRecordPayment.UpdateModelTrainingStatusV2Request.class, responseType = RpcRecordPayment.UpdateModelTrainingStatusV2Response.class, methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
    public static io.grpc.MethodDescriptor<RpcRecordPayment.UpdateModelTrainingStatusV2Request,
            RpcRecordPayment.UpdateModelTrainingStatusV2Response> getUpdateModelTrainingStatusV2Method() {
        io.grpc.MethodDescriptor<RpcRecordPayment.UpdateModelTrainingStatusV2Request, RpcRecordPayment.UpdateModelTrainingStatusV2Response> getUpdateModelTrainingStatusV2Method;
        if ((getUpdateModelTrainingStatusV2Method = RecordPaymentApiGrpc.getUpdateModelTrainingStatusV2Method) == null) {
            synchronized (RecordPaymentApiGrpc.class) {
                if ((getUpdateModelTrainingStatusV2Method = RecordPaymentApiGrpc.getUpdateModelTrainingStatusV2Method) == null) {
                    RecordPaymentApiGrpc.getUpdateModelTrainingStatusV2Method = getUpdateModelTrainingStatusV2Method =
                            io.grpc.MethodDescriptor.<RpcRecordPayment.UpdateModelTrainingStatusV2Request, RpcRecordPayment.UpdateModelTrainingStatusV2Response>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "UpdateModelTrainingStatusV2"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(ProtoLiteUtils.marshaller(RpcRecordPayment.UpdateModelTrainingStatusV2Request.getDefaultInstance()))
                                    .setResponseMarshaller(ProtoLiteUtils.marshaller(RpcRecordPayment.UpdateModelTrainingStatusV2Response.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getUpdateModelTrainingStatusV2Method;
    }

    /**
     * Accessor for UserSessionRefresh, id 29, pairing UserSessionRefreshRequest with
     * UserSessionRefreshResponse.
     */
    @io.grpc.stub.annotations.RpcMethod(fullMethodName = "pb.RecordPaymentApi/UserSessionRefresh", requestType = RpcRecordPayment.UserSessionRefreshRequest.class, responseType = RpcRecordPayment.UserSessionRefreshResponse.class, methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
    public static io.grpc.MethodDescriptor<RpcRecordPayment.UserSessionRefreshRequest,
            RpcRecordPayment.UserSessionRefreshResponse> getUserSessionRefreshMethod() {
        io.grpc.MethodDescriptor<RpcRecordPayment.UserSessionRefreshRequest, RpcRecordPayment.UserSessionRefreshResponse> getUserSessionRefreshMethod;
        if ((getUserSessionRefreshMethod = RecordPaymentApiGrpc.getUserSessionRefreshMethod) == null) {
            synchronized (RecordPaymentApiGrpc.class) {
                if ((getUserSessionRefreshMethod = RecordPaymentApiGrpc.getUserSessionRefreshMethod) == null) {
                    RecordPaymentApiGrpc.getUserSessionRefreshMethod = getUserSessionRefreshMethod =
                            io.grpc.MethodDescriptor.<RpcRecordPayment.UserSessionRefreshRequest, RpcRecordPayment.UserSessionRefreshResponse>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "UserSessionRefresh"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(ProtoLiteUtils.marshaller(RpcRecordPayment.UserSessionRefreshRequest.getDefaultInstance()))
                                    .setResponseMarshaller(ProtoLiteUtils.marshaller(RpcRecordPayment.UserSessionRefreshResponse.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getUserSessionRefreshMethod;
    }

    /**
     * Accessor for VerifyIosPayment, id 3: it takes IosPaymentRequest and replies with
     * RecordPaymentResponse, the same reply type as RecordPayment.
     */
    @io.grpc.stub.annotations.RpcMethod(fullMethodName = "pb.RecordPaymentApi/VerifyIosPayment", requestType = RpcRecordPayment.IosPaymentRequest.class, responseType = RpcRecordPayment.RecordPaymentResponse.class, methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
    public static io.grpc.MethodDescriptor<RpcRecordPayment.IosPaymentRequest,
            RpcRecordPayment.RecordPaymentResponse> getVerifyIosPaymentMethod() {
        io.grpc.MethodDescriptor<RpcRecordPayment.IosPaymentRequest, RpcRecordPayment.RecordPaymentResponse> getVerifyIosPaymentMethod;
        if ((getVerifyIosPaymentMethod = RecordPaymentApiGrpc.getVerifyIosPaymentMethod) == null) {
            synchronized (RecordPaymentApiGrpc.class) {
                if ((getVerifyIosPaymentMethod = RecordPaymentApiGrpc.getVerifyIosPaymentMethod) == null) {
                    // The request marshaller decodes incoming bodies as IosPaymentRequest, which
                    // is also the type case 3 of the handler switch casts to.
                    RecordPaymentApiGrpc.getVerifyIosPaymentMethod = getVerifyIosPaymentMethod =
                            io.grpc.MethodDescriptor.<RpcRecordPayment.IosPaymentRequest, RpcRecordPayment.RecordPaymentResponse>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "VerifyIosPayment"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(ProtoLiteUtils.marshaller(RpcRecordPayment.IosPaymentRequest.getDefaultInstance()))
                                    .setResponseMarshaller(ProtoLiteUtils.marshaller(RpcRecordPayment.RecordPaymentResponse.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getVerifyIosPaymentMethod;
    }

    /**
     * Accessor for VerifyIosSubscription, id 16, the last of the descriptor getters.
     */
    @io.grpc.stub.annotations.RpcMethod(fullMethodName = "pb.RecordPaymentApi/VerifyIosSubscription", requestType = RpcRecordPayment.VerifyIosSubscriptionRequest.class, responseType = RpcRecordPayment.VerifyIosSubscriptionResponse.class, methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
    public static io.grpc.MethodDescriptor<RpcRecordPayment.VerifyIosSubscriptionRequest,
            RpcRecordPayment.VerifyIosSubscriptionResponse> getVerifyIosSubscriptionMethod() {
        io.grpc.MethodDescriptor<RpcRecordPayment.VerifyIosSubscriptionRequest, RpcRecordPayment.VerifyIosSubscriptionResponse> getVerifyIosSubscriptionMethod;
        if ((getVerifyIosSubscriptionMethod = RecordPaymentApiGrpc.getVerifyIosSubscriptionMethod) == null) {
            synchronized (RecordPaymentApiGrpc.class) {
                if ((getVerifyIosSubscriptionMethod = RecordPaymentApiGrpc.getVerifyIosSubscriptionMethod) == null) {
                    // The check-lock-check sequence matches the other getters, so
                    // VerifyIosSubscription is built at most once.
                    RecordPaymentApiGrpc.getVerifyIosSubscriptionMethod = getVerifyIosSubscriptionMethod =
                            io.grpc.MethodDescriptor.<RpcRecordPayment.VerifyIosSubscriptionRequest, RpcRecordPayment.VerifyIosSubscriptionResponse>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("pb.RecordPaymentApi", "VerifyIosSubscription"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(ProtoLiteUtils.marshaller(RpcRecordPayment.VerifyIosSubscriptionRequest.getDefaultInstance()))
                                    .setResponseMarshaller(ProtoLiteUtils.marshaller(RpcRecordPayment.VerifyIosSubscriptionResponse.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return getVerifyIosSubscriptionMethod;
    }

    /**
     * Creates a new blocking-style stub that supports all types of calls on the service
     */
    public static RecordPaymentApiBlockingStub newBlockingStub(
            io.grpc.Channel channel
    ) {
        // AbstractBlockingStub.newStub calls the factory with the given channel and default call
        // options; the anonymous factory sits inside this class, so it may call the nested stub's
        // private constructor.
        return AbstractBlockingStub.newStub(new AbstractStub.StubFactory<RecordPaymentApiBlockingStub>() {
            @Override
            public RecordPaymentApiBlockingStub newStub(Channel channel, CallOptions options) {
                // Runs only when newBlockingStub creates the first stub; variants with changed
                // options come from the stub's build method instead.
                return new RecordPaymentApiBlockingStub(channel, options);
            }
        }, channel);
    }

    /**
     * Creates a new ListenableFuture-style stub that supports unary calls on the service
     */
    public static RecordPaymentApiFutureStub newFutureStub(
            io.grpc.Channel channel
    ) {
        // Same pattern as the blocking factory: AbstractFutureStub.newStub supplies default
        // options, and the factory wraps them in the future stub.
        return AbstractFutureStub.newStub(new AbstractStub.StubFactory<RecordPaymentApiFutureStub>() {
            @Override
            public RecordPaymentApiFutureStub newStub(Channel channel, CallOptions options) {
                // Options arriving here carry no deadline, so future calls wait until the server
                // answers or the channel fails unless the caller sets one.
                return new RecordPaymentApiFutureStub(channel, options);
            }
        }, channel);
    }

  /**
   * Callback-style client: each method returns at once and later delivers the reply or the failure
   * to the StreamObserver it was given. Instances are immutable; with-style calls on the base stub
   * return new stubs through build.
   */
  public static final class RecordPaymentApiStub extends AbstractAsyncStub<RecordPaymentApiStub> {
    /**
     * Private, so instances come only from newStub or from build.
     */
    private RecordPaymentApiStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The base stub calls build whenever a with-style method changes options; for example
     * withDeadlineAfter returns a new stub on the same channel with the updated options, while
     * this one keeps its own.
     */
    @java.lang.Override
    public RecordPaymentApiStub build(
        Channel channel, CallOptions callOptions) {
      return new RecordPaymentApiStub(channel, callOptions);
    }

    /**
     * Starts AddToCart and returns before any reply; the observer then gets onNext with the single
     * AddToCartResponse followed by onCompleted, or onError with the failing status.
     */
    public void addToCart(RpcRecordPayment.AddToCartRequest request,
        StreamObserver<RpcRecordPayment.AddToCartResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAddToCartMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Each call creates a new ClientCall from the channel, so one stub can run many AddUserProfile
     * calls at once.
     */
    public void addUserProfile(RpcRecordPayment.AddUserProfileRequest request,
        StreamObserver<RpcRecordPayment.AddUserProfileResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAddUserProfileMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Any deadline in this stub's options covers the whole CreateUserPackage call; if it expires,
     * the observer gets onError with DEADLINE_EXCEEDED.
     */
    public void createUserPackage(RpcRecordPayment.CreateUserPackageRequest request,
        StreamObserver<RpcRecordPayment.CreateUserPackageResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateUserPackageMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Returns nothing; the DeleteFromCart result reaches the caller only through the observer.
     */
    public void deleteFromCart(RpcRecordPayment.DeleteFromCartRequest request,
        StreamObserver<RpcRecordPayment.DeleteFromCartResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteFromCartMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Observer callbacks for DeleteUserPackage run on the channel's executor, not on the thread
     * that made the call.
     */
    public void deleteUserPackage(RpcRecordPayment.DeleteUserPackageRequest request,
        StreamObserver<RpcRecordPayment.DeleteUserPackageResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteUserPackageMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Being unary, the call sends the DeleteUserProfileRequest and half-closes right away; the
     * server sees exactly one message.
     */
    public void deleteUserProfile(RpcRecordPayment.DeleteUserProfileRequest request,
        StreamObserver<RpcRecordPayment.DeleteUserProfileResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteUserProfileMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * The first invocation builds the GetCartItems descriptor if nothing else has yet.
     */
    public void getCartItems(RpcRecordPayment.GetCartItemsRequest request,
        StreamObserver<RpcRecordPayment.GetCartItemsResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetCartItemsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * GetHomeScreenData is served by the handler with id 39 on the server side.
     */
    public void getHomeScreenData(RpcRecordPayment.GetHomeScreenDataRequest request,
        StreamObserver<RpcRecordPayment.GetHomeScreenDataResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetHomeScreenDataMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * The RPC is GetModelDetails, but the message types are GetModelRequest and GetModelResponse.
     */
    public void getModelDetails(RpcRecordPayment.GetModelRequest request,
        StreamObserver<RpcRecordPayment.GetModelResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetModelDetailsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls the first GetOrders RPC; use getOrdersV2 for the V2 messages.
     */
    public void getOrders(RpcRecordPayment.GetOrdersRequest request,
        StreamObserver<RpcRecordPayment.GetOrdersResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetOrdersMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls GetOrdersV2, whose reply type is distinct from the one getOrders returns.
     */
    public void getOrdersV2(RpcRecordPayment.GetOrdersV2Request request,
        StreamObserver<RpcRecordPayment.GetOrdersV2Response> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetOrdersV2Method(), getCallOptions()), request, responseObserver);
    }

    /**
     * Fetches plan ids through GetPlanIds; subscription plan ids use getSubscriptionPlanIds.
     */
    public void getPlanIds(RpcRecordPayment.GetPlanIdsRequest request,
        StreamObserver<RpcRecordPayment.GetPlanIdsResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPlanIdsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls GetSignedS3Urls, the id 7 variant.
     */
    public void getSignedS3Urls(RpcRecordPayment.GetSignedS3UrlsRequest request,
        StreamObserver<RpcRecordPayment.GetSignedS3UrlsResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetSignedS3UrlsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls GetSignedS3UrlsForAITools, id 42.
     */
    public void getSignedS3UrlsForAITools(RpcRecordPayment.GetSignedS3UrlsForAIToolsRequest request,
        StreamObserver<RpcRecordPayment.GetSignedS3UrlsForAIToolsResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetSignedS3UrlsForAIToolsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls GetSignedS3UrlsV2, id 27, with the V2 request and reply types.
     */
    public void getSignedS3UrlsV2(RpcRecordPayment.GetSignedS3UrlsV2Request request,
        StreamObserver<RpcRecordPayment.GetSignedS3UrlsV2Response> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetSignedS3UrlsV2Method(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls GetSubscriptionPlanIds; the observer receives one GetSubscriptionPlanIdsResponse or an
     * error.
     */
    public void getSubscriptionPlanIds(RpcRecordPayment.GetSubscriptionPlanIdsRequest request,
        StreamObserver<RpcRecordPayment.GetSubscriptionPlanIdsResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetSubscriptionPlanIdsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls GetTemplatePackages, id 17.
     */
    public void getTemplatePackages(RpcRecordPayment.GetTemplatePackagesRequest request,
        StreamObserver<RpcRecordPayment.GetTemplatePackagesResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTemplatePackagesMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls GetTransactions; no response object is returned here, only delivered to the observer.
     */
    public void getTransactions(RpcRecordPayment.GetTransactionsRequest request,
        StreamObserver<RpcRecordPayment.GetTransactionsResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTransactionsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls GetUserCoinBalance, id 4.
     */
    public void getUserCoinBalance(RpcRecordPayment.GetUserCoinBalanceRequest request,
        StreamObserver<RpcRecordPayment.GetUserCoinBalanceResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUserCoinBalanceMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls GetUserEdits, id 40.
     */
    public void getUserEdits(RpcRecordPayment.GetUserEditsRequest request,
        StreamObserver<RpcRecordPayment.GetUserEditsResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUserEditsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls GetUserPackage, id 18.
     */
    public void getUserPackage(RpcRecordPayment.GetUserPackageRequest request,
        StreamObserver<RpcRecordPayment.GetUserPackageResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUserPackageMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls GetUserProfile, id 22.
     */
    public void getUserProfile(RpcRecordPayment.GetUserProfileRequest request,
        StreamObserver<RpcRecordPayment.GetUserProfileResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUserProfileMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls GetUserSubscription, id 26.
     */
    public void getUserSubscription(RpcRecordPayment.GetUserSubscriptionRequest request,
        StreamObserver<RpcRecordPayment.GetUserSubscriptionResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUserSubscriptionMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls GetUserTemplateIds, id 13.
     */
    public void getUserTemplateIds(RpcRecordPayment.GetUserTemplateIdsRequest request,
        StreamObserver<RpcRecordPayment.GetUserTemplateIdsResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUserTemplateIdsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls PlaceAdPackageOrder, id 37.
     */
    public void placeAdPackageOrder(RpcRecordPayment.PlaceAdPackageOrderRequest request,
        StreamObserver<RpcRecordPayment.PlaceAdPackageOrderResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPlaceAdPackageOrderMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls PlaceOrder; a failure status such as UNIMPLEMENTED from a server that does not
     * override it arrives through onError.
     */
    public void placeOrder(RpcRecordPayment.PlaceOrderRequest request,
        StreamObserver<RpcRecordPayment.PlaceOrderResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPlaceOrderMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls PlacePackageOrder, id 23.
     */
    public void placePackageOrder(RpcRecordPayment.PlacePackageOrderRequest request,
        StreamObserver<RpcRecordPayment.PlacePackageOrderResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPlacePackageOrderMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls PlaceUserEditOrder, id 41.
     */
    public void placeUserEditOrder(RpcRecordPayment.PlaceUserEditOrderRequest request,
        StreamObserver<RpcRecordPayment.PlaceUserEditOrderResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPlaceUserEditOrderMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls PurchaseExtraPackAndroid, id 30.
     */
    public void purchaseExtraPackAndroid(RpcRecordPayment.PurchaseExtraPackAndroidRequest request,
        StreamObserver<RpcRecordPayment.PurchaseExtraPackAndroidResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPurchaseExtraPackAndroidMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls PurchaseExtraPackIos, id 31.
     */
    public void purchaseExtraPackIos(RpcRecordPayment.PurchaseExtraPackIosRequest request,
        StreamObserver<RpcRecordPayment.PurchaseExtraPackIosResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPurchaseExtraPackIosMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls RecordIosSubscription, id 33.
     */
    public void recordIosSubscription(RpcRecordPayment.RecordIosSubscriptionRequest request,
        StreamObserver<RpcRecordPayment.RecordIosSubscriptionResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRecordIosSubscriptionMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls RecordPayment, id 0; its reply type RecordPaymentResponse is shared with
     * recordTransaction and verifyIosPayment.
     */
    public void recordPayment(RpcRecordPayment.RecordPaymentRequest request,
        StreamObserver<RpcRecordPayment.RecordPaymentResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRecordPaymentMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls RecordSubscriptionPayment, id 15.
     */
    public void recordSubscriptionPayment(RpcRecordPayment.RecordSubscriptionPaymentRequest request,
        StreamObserver<RpcRecordPayment.RecordSubscriptionPaymentResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRecordSubscriptionPaymentMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Sends a RecordTransactionRequest but expects a RecordPaymentResponse, matching the
     * RecordTransaction descriptor.
     */
    public void recordTransaction(RpcRecordPayment.RecordTransactionRequest request,
        StreamObserver<RpcRecordPayment.RecordPaymentResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRecordTransactionMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls RenameOrder, id 25.
     */
    public void renameOrder(RpcRecordPayment.RenameOrderRequest request,
        StreamObserver<RpcRecordPayment.RenameOrderResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRenameOrderMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls RestoreIosSubscription, id 35.
     */
    public void restoreIosSubscription(RpcRecordPayment.RestoreIosSubscriptionRequest request,
        StreamObserver<RpcRecordPayment.RestoreIosSubscriptionResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRestoreIosSubscriptionMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls UpdateFCMToken, id 36.
     */
    public void updateFCMToken(RpcRecordPayment.UpdateFCMTokenRequest request,
        StreamObserver<RpcRecordPayment.UpdateFCMTokenResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateFCMTokenMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls UpdateFreePacksPopUpStatus, id 38.
     */
    public void updateFreePacksPopUpStatus(RpcRecordPayment.UpdateFreePacksPopUpStatusRequest request,
        StreamObserver<RpcRecordPayment.UpdateFreePacksPopUpStatusResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateFreePacksPopUpStatusMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls the first UpdateModelTrainingStatus RPC, id 14.
     */
    public void updateModelTrainingStatus(RpcRecordPayment.UpdateModelTrainingStatusRequest request,
        StreamObserver<RpcRecordPayment.UpdateModelTrainingStatusResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateModelTrainingStatusMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls UpdateModelTrainingStatusV2, id 28, with the V2 types.
     */
    public void updateModelTrainingStatusV2(RpcRecordPayment.UpdateModelTrainingStatusV2Request request,
        StreamObserver<RpcRecordPayment.UpdateModelTrainingStatusV2Response> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateModelTrainingStatusV2Method(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls UserSessionRefresh, id 29.
     */
    public void userSessionRefresh(RpcRecordPayment.UserSessionRefreshRequest request,
        StreamObserver<RpcRecordPayment.UserSessionRefreshResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUserSessionRefreshMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Sends IosPaymentRequest through VerifyIosPayment; the reply is a RecordPaymentResponse.
     */
    public void verifyIosPayment(RpcRecordPayment.IosPaymentRequest request,
        StreamObserver<RpcRecordPayment.RecordPaymentResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getVerifyIosPaymentMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Calls VerifyIosSubscription, id 16, the last method of this stub.
     */
    public void verifyIosSubscription(RpcRecordPayment.VerifyIosSubscriptionRequest request,
        StreamObserver<RpcRecordPayment.VerifyIosSubscriptionResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getVerifyIosSubscriptionMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Entry point for the callback-style client; the returned stub starts with default call options,
   * so no deadline applies until one is set with a with-style method.
   */
  public static RecordPaymentApiStub newStub(Channel channel) {
    return AbstractAsyncStub.newStub(
        new AbstractStub.StubFactory<RecordPaymentApiStub>() {
          @java.lang.Override
          public RecordPaymentApiStub newStub(Channel channel, CallOptions options) {
            // Only reached through newStub; later copies with other options come from build.
            return new RecordPaymentApiStub(channel, options);
          }
        }, channel);
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service RecordPaymentApi.
   */
  public static final class RecordPaymentApiBlockingStub extends io.grpc.stub.AbstractBlockingStub<RecordPaymentApiBlockingStub> {
    /**
     * Private, so blocking stubs come only from newBlockingStub or build.
     */
    private RecordPaymentApiBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new blocking stub with the given options; the current one is left unchanged.
     */
    @java.lang.Override
    public RecordPaymentApiBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new RecordPaymentApiBlockingStub(channel, callOptions);
    }

    
    /**
     * Blocks the calling thread until the AddToCart reply arrives; a non-OK status is thrown as
     * StatusRuntimeException instead of being returned.
     */
    public pb.RpcRecordPayment.AddToCartResponse addToCart(pb.RpcRecordPayment.AddToCartRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAddToCartMethod(), getCallOptions(), request);
    }

    
    /**
     * Waits for AddUserProfile to finish; with no deadline in the options, it can wait as long as
     * the server takes.
     */
    public pb.RpcRecordPayment.AddUserProfileResponse addUserProfile(pb.RpcRecordPayment.AddUserProfileRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAddUserProfileMethod(), getCallOptions(), request);
    }

    
    /**
     * Returns the single CreateUserPackageResponse or throws StatusRuntimeException carrying the
     * call's status.
     */
    public pb.RpcRecordPayment.CreateUserPackageResponse createUserPackage(pb.RpcRecordPayment.CreateUserPackageRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateUserPackageMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous DeleteFromCart, using the same descriptor as the async and future stubs.
     */
    public pb.RpcRecordPayment.DeleteFromCartResponse deleteFromCart(pb.RpcRecordPayment.DeleteFromCartRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteFromCartMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous DeleteUserPackage; the reply object is returned directly.
     */
    public pb.RpcRecordPayment.DeleteUserPackageResponse deleteUserPackage(pb.RpcRecordPayment.DeleteUserPackageRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteUserPackageMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous DeleteUserProfile, id 21.
     */
    public pb.RpcRecordPayment.DeleteUserProfileResponse deleteUserProfile(pb.RpcRecordPayment.DeleteUserProfileRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteUserProfileMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous GetCartItems; the first call may build its descriptor under the class lock.
     */
    public pb.RpcRecordPayment.GetCartItemsResponse getCartItems(pb.RpcRecordPayment.GetCartItemsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetCartItemsMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous GetHomeScreenData, id 39.
     */
    public pb.RpcRecordPayment.GetHomeScreenDataResponse getHomeScreenData(pb.RpcRecordPayment.GetHomeScreenDataRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetHomeScreenDataMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous GetModelDetails; note the GetModelRequest and GetModelResponse types.
     */
    public pb.RpcRecordPayment.GetModelResponse getModelDetails(pb.RpcRecordPayment.GetModelRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetModelDetailsMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous first GetOrders RPC, id 12.
     */
    public pb.RpcRecordPayment.GetOrdersResponse getOrders(pb.RpcRecordPayment.GetOrdersRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetOrdersMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous GetOrdersV2, id 24.
     */
    public pb.RpcRecordPayment.GetOrdersV2Response getOrdersV2(pb.RpcRecordPayment.GetOrdersV2Request request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetOrdersV2Method(), getCallOptions(), request);
    }

    
    /**
     * Synchronous GetPlanIds, id 6.
     */
    public pb.RpcRecordPayment.GetPlanIdsResponse getPlanIds(pb.RpcRecordPayment.GetPlanIdsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetPlanIdsMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous GetSignedS3Urls, id 7.
     */
    public pb.RpcRecordPayment.GetSignedS3UrlsResponse getSignedS3Urls(pb.RpcRecordPayment.GetSignedS3UrlsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetSignedS3UrlsMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous GetSignedS3UrlsForAITools, id 42.
     */
    public pb.RpcRecordPayment.GetSignedS3UrlsForAIToolsResponse getSignedS3UrlsForAITools(pb.RpcRecordPayment.GetSignedS3UrlsForAIToolsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetSignedS3UrlsForAIToolsMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous GetSignedS3UrlsV2, id 27.
     */
    public pb.RpcRecordPayment.GetSignedS3UrlsV2Response getSignedS3UrlsV2(pb.RpcRecordPayment.GetSignedS3UrlsV2Request request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetSignedS3UrlsV2Method(), getCallOptions(), request);
    }

    
    /**
     * Synchronous GetSubscriptionPlanIds, id 32.
     */
    public pb.RpcRecordPayment.GetSubscriptionPlanIdsResponse getSubscriptionPlanIds(pb.RpcRecordPayment.GetSubscriptionPlanIdsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetSubscriptionPlanIdsMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous GetTemplatePackages, id 17.
     */
    public pb.RpcRecordPayment.GetTemplatePackagesResponse getTemplatePackages(pb.RpcRecordPayment.GetTemplatePackagesRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTemplatePackagesMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous GetTransactions, id 2.
     */
    public pb.RpcRecordPayment.GetTransactionsResponse getTransactions(pb.RpcRecordPayment.GetTransactionsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTransactionsMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous GetUserCoinBalance; errors surface as StatusRuntimeException.
     */
    public pb.RpcRecordPayment.GetUserCoinBalanceResponse getUserCoinBalance(pb.RpcRecordPayment.GetUserCoinBalanceRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetUserCoinBalanceMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous GetUserEdits, id 40.
     */
    public pb.RpcRecordPayment.GetUserEditsResponse getUserEdits(pb.RpcRecordPayment.GetUserEditsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetUserEditsMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous GetUserPackage, id 18.
     */
    public pb.RpcRecordPayment.GetUserPackageResponse getUserPackage(pb.RpcRecordPayment.GetUserPackageRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetUserPackageMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous GetUserProfile, id 22.
     */
    public pb.RpcRecordPayment.GetUserProfileResponse getUserProfile(pb.RpcRecordPayment.GetUserProfileRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetUserProfileMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous GetUserSubscription, id 26.
     */
    public pb.RpcRecordPayment.GetUserSubscriptionResponse getUserSubscription(pb.RpcRecordPayment.GetUserSubscriptionRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetUserSubscriptionMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous GetUserTemplateIds, id 13.
     */
    public pb.RpcRecordPayment.GetUserTemplateIdsResponse getUserTemplateIds(pb.RpcRecordPayment.GetUserTemplateIdsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetUserTemplateIdsMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous PlaceAdPackageOrder, id 37.
     */
    public pb.RpcRecordPayment.PlaceAdPackageOrderResponse placeAdPackageOrder(pb.RpcRecordPayment.PlaceAdPackageOrderRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPlaceAdPackageOrderMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous PlaceOrder, id 11; the caller's thread is held until the reply or an error.
     */
    public pb.RpcRecordPayment.PlaceOrderResponse placeOrder(pb.RpcRecordPayment.PlaceOrderRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPlaceOrderMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous PlacePackageOrder, id 23.
     */
    public pb.RpcRecordPayment.PlacePackageOrderResponse placePackageOrder(pb.RpcRecordPayment.PlacePackageOrderRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPlacePackageOrderMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous PlaceUserEditOrder, id 41.
     */
    public pb.RpcRecordPayment.PlaceUserEditOrderResponse placeUserEditOrder(pb.RpcRecordPayment.PlaceUserEditOrderRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPlaceUserEditOrderMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous PurchaseExtraPackAndroid, id 30.
     */
    public pb.RpcRecordPayment.PurchaseExtraPackAndroidResponse purchaseExtraPackAndroid(pb.RpcRecordPayment.PurchaseExtraPackAndroidRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPurchaseExtraPackAndroidMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous PurchaseExtraPackIos, id 31.
     */
    public pb.RpcRecordPayment.PurchaseExtraPackIosResponse purchaseExtraPackIos(pb.RpcRecordPayment.PurchaseExtraPackIosRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPurchaseExtraPackIosMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous RecordIosSubscription, id 33.
     */
    public pb.RpcRecordPayment.RecordIosSubscriptionResponse recordIosSubscription(pb.RpcRecordPayment.RecordIosSubscriptionRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRecordIosSubscriptionMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous RecordPayment, id 0, returning RecordPaymentResponse.
     */
    public pb.RpcRecordPayment.RecordPaymentResponse recordPayment(pb.RpcRecordPayment.RecordPaymentRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRecordPaymentMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous RecordSubscriptionPayment, id 15.
     */
    public pb.RpcRecordPayment.RecordSubscriptionPaymentResponse recordSubscriptionPayment(pb.RpcRecordPayment.RecordSubscriptionPaymentRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRecordSubscriptionPaymentMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous RecordTransaction; it returns RecordPaymentResponse, the type recordPayment also
     * returns.
     */
    public pb.RpcRecordPayment.RecordPaymentResponse recordTransaction(pb.RpcRecordPayment.RecordTransactionRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRecordTransactionMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous RenameOrder, id 25.
     */
    public pb.RpcRecordPayment.RenameOrderResponse renameOrder(pb.RpcRecordPayment.RenameOrderRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRenameOrderMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous RestoreIosSubscription, id 35.
     */
    public pb.RpcRecordPayment.RestoreIosSubscriptionResponse restoreIosSubscription(pb.RpcRecordPayment.RestoreIosSubscriptionRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRestoreIosSubscriptionMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous UpdateFCMToken, id 36.
     */
    public pb.RpcRecordPayment.UpdateFCMTokenResponse updateFCMToken(pb.RpcRecordPayment.UpdateFCMTokenRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateFCMTokenMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous UpdateFreePacksPopUpStatus, id 38.
     */
    public pb.RpcRecordPayment.UpdateFreePacksPopUpStatusResponse updateFreePacksPopUpStatus(pb.RpcRecordPayment.UpdateFreePacksPopUpStatusRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateFreePacksPopUpStatusMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous UpdateModelTrainingStatus, id 14.
     */
    public pb.RpcRecordPayment.UpdateModelTrainingStatusResponse updateModelTrainingStatus(pb.RpcRecordPayment.UpdateModelTrainingStatusRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateModelTrainingStatusMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous UpdateModelTrainingStatusV2, id 28.
     */
    public pb.RpcRecordPayment.UpdateModelTrainingStatusV2Response updateModelTrainingStatusV2(pb.RpcRecordPayment.UpdateModelTrainingStatusV2Request request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateModelTrainingStatusV2Method(), getCallOptions(), request);
    }

    
    /**
     * Synchronous UserSessionRefresh, id 29.
     */
    public pb.RpcRecordPayment.UserSessionRefreshResponse userSessionRefresh(pb.RpcRecordPayment.UserSessionRefreshRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUserSessionRefreshMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous VerifyIosPayment: takes IosPaymentRequest and returns RecordPaymentResponse.
     */
    public pb.RpcRecordPayment.RecordPaymentResponse verifyIosPayment(pb.RpcRecordPayment.IosPaymentRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getVerifyIosPaymentMethod(), getCallOptions(), request);
    }

    
    /**
     * Synchronous VerifyIosSubscription, id 16, the last method of the blocking stub.
     */
    public pb.RpcRecordPayment.VerifyIosSubscriptionResponse verifyIosSubscription(pb.RpcRecordPayment.VerifyIosSubscriptionRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getVerifyIosSubscriptionMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service RecordPaymentApi.
   * Each call returns at once; the future completes with the single response or fails with the
   * call's status, and cancelling the future cancels the call.
   */
  public static final class RecordPaymentApiFutureStub extends io.grpc.stub.AbstractFutureStub<RecordPaymentApiFutureStub> {
    /**
     * Private, so future stubs come only from newFutureStub or build.
     */
    private RecordPaymentApiFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a copy of this future stub that uses the given options.
     */
    @java.lang.Override
    public RecordPaymentApiFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new RecordPaymentApiFutureStub(channel, callOptions);
    }

    /**
     * Returns at once; get on the future throws ExecutionException whose cause is the
     * StatusRuntimeException of a failed AddToCart.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.AddToCartResponse> addToCart(
        pb.RpcRecordPayment.AddToCartRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAddToCartMethod(), getCallOptions()), request);
    }

    /**
     * AddUserProfile as a future; callbacks can be attached with Guava's Futures.addCallback
     * instead of blocking on get.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.AddUserProfileResponse> addUserProfile(
        pb.RpcRecordPayment.AddUserProfileRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAddUserProfileMethod(), getCallOptions()), request);
    }

    /**
     * CreateUserPackage as a future, id 19.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.CreateUserPackageResponse> createUserPackage(
        pb.RpcRecordPayment.CreateUserPackageRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateUserPackageMethod(), getCallOptions()), request);
    }

    /**
     * DeleteFromCart as a future, id 10.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.DeleteFromCartResponse> deleteFromCart(
        pb.RpcRecordPayment.DeleteFromCartRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteFromCartMethod(), getCallOptions()), request);
    }

    /**
     * DeleteUserPackage as a future, id 34.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.DeleteUserPackageResponse> deleteUserPackage(
        pb.RpcRecordPayment.DeleteUserPackageRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteUserPackageMethod(), getCallOptions()), request);
    }

    /**
     * DeleteUserProfile as a future, id 21.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.DeleteUserProfileResponse> deleteUserProfile(
        pb.RpcRecordPayment.DeleteUserProfileRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteUserProfileMethod(), getCallOptions()), request);
    }

    /**
     * GetCartItems as a future; each call opens a new ClientCall.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.GetCartItemsResponse> getCartItems(
        pb.RpcRecordPayment.GetCartItemsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetCartItemsMethod(), getCallOptions()), request);
    }

    /**
     * GetHomeScreenData as a future, id 39.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.GetHomeScreenDataResponse> getHomeScreenData(
        pb.RpcRecordPayment.GetHomeScreenDataRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetHomeScreenDataMethod(), getCallOptions()), request);
    }

    /**
     * GetModelDetails as a future, resolving to GetModelResponse.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.GetModelResponse> getModelDetails(
        pb.RpcRecordPayment.GetModelRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetModelDetailsMethod(), getCallOptions()), request);
    }

    /**
     * First GetOrders RPC as a future, id 12.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.GetOrdersResponse> getOrders(
        pb.RpcRecordPayment.GetOrdersRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetOrdersMethod(), getCallOptions()), request);
    }

    /**
     * GetOrdersV2 as a future, id 24.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.GetOrdersV2Response> getOrdersV2(
        pb.RpcRecordPayment.GetOrdersV2Request request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetOrdersV2Method(), getCallOptions()), request);
    }

    /**
     * GetPlanIds as a future, id 6.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.GetPlanIdsResponse> getPlanIds(
        pb.RpcRecordPayment.GetPlanIdsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetPlanIdsMethod(), getCallOptions()), request);
    }

    /**
     * GetSignedS3Urls as a future, id 7.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.GetSignedS3UrlsResponse> getSignedS3Urls(
        pb.RpcRecordPayment.GetSignedS3UrlsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetSignedS3UrlsMethod(), getCallOptions()), request);
    }

    /**
     * GetSignedS3UrlsForAITools as a future, id 42.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.GetSignedS3UrlsForAIToolsResponse> getSignedS3UrlsForAITools(
        pb.RpcRecordPayment.GetSignedS3UrlsForAIToolsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetSignedS3UrlsForAIToolsMethod(), getCallOptions()), request);
    }

    /**
     * GetSignedS3UrlsV2 as a future, id 27.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.GetSignedS3UrlsV2Response> getSignedS3UrlsV2(
        pb.RpcRecordPayment.GetSignedS3UrlsV2Request request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetSignedS3UrlsV2Method(), getCallOptions()), request);
    }

    /**
     * GetSubscriptionPlanIds as a future, id 32.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.GetSubscriptionPlanIdsResponse> getSubscriptionPlanIds(
        pb.RpcRecordPayment.GetSubscriptionPlanIdsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetSubscriptionPlanIdsMethod(), getCallOptions()), request);
    }

    /**
     * GetTemplatePackages as a future, id 17.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.GetTemplatePackagesResponse> getTemplatePackages(
        pb.RpcRecordPayment.GetTemplatePackagesRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTemplatePackagesMethod(), getCallOptions()), request);
    }

    /**
     * GetTransactions as a future, id 2.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.GetTransactionsResponse> getTransactions(
        pb.RpcRecordPayment.GetTransactionsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTransactionsMethod(), getCallOptions()), request);
    }

    /**
     * GetUserCoinBalance as a future, id 4.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.GetUserCoinBalanceResponse> getUserCoinBalance(
        pb.RpcRecordPayment.GetUserCoinBalanceRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetUserCoinBalanceMethod(), getCallOptions()), request);
    }

    /**
     * GetUserEdits as a future, id 40.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.GetUserEditsResponse> getUserEdits(
        pb.RpcRecordPayment.GetUserEditsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetUserEditsMethod(), getCallOptions()), request);
    }

    /**
     * GetUserPackage as a future, id 18.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.GetUserPackageResponse> getUserPackage(
        pb.RpcRecordPayment.GetUserPackageRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetUserPackageMethod(), getCallOptions()), request);
    }

    /**
     * GetUserProfile as a future, id 22.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.GetUserProfileResponse> getUserProfile(
        pb.RpcRecordPayment.GetUserProfileRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetUserProfileMethod(), getCallOptions()), request);
    }

    /**
     * GetUserSubscription as a future, id 26.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.GetUserSubscriptionResponse> getUserSubscription(
        pb.RpcRecordPayment.GetUserSubscriptionRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetUserSubscriptionMethod(), getCallOptions()), request);
    }

    /**
     * GetUserTemplateIds as a future, id 13.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.GetUserTemplateIdsResponse> getUserTemplateIds(
        pb.RpcRecordPayment.GetUserTemplateIdsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetUserTemplateIdsMethod(), getCallOptions()), request);
    }

    /**
     * PlaceAdPackageOrder as a future, id 37.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.PlaceAdPackageOrderResponse> placeAdPackageOrder(
        pb.RpcRecordPayment.PlaceAdPackageOrderRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPlaceAdPackageOrderMethod(), getCallOptions()), request);
    }

    /**
     * PlaceOrder as a future, id 11.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.PlaceOrderResponse> placeOrder(
        pb.RpcRecordPayment.PlaceOrderRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPlaceOrderMethod(), getCallOptions()), request);
    }

    /**
     * PlacePackageOrder as a future, id 23.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.PlacePackageOrderResponse> placePackageOrder(
        pb.RpcRecordPayment.PlacePackageOrderRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPlacePackageOrderMethod(), getCallOptions()), request);
    }

    /**
     * PlaceUserEditOrder as a future, id 41.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.PlaceUserEditOrderResponse> placeUserEditOrder(
        pb.RpcRecordPayment.PlaceUserEditOrderRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPlaceUserEditOrderMethod(), getCallOptions()), request);
    }

    /**
     * PurchaseExtraPackAndroid as a future, id 30.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.PurchaseExtraPackAndroidResponse> purchaseExtraPackAndroid(
        pb.RpcRecordPayment.PurchaseExtraPackAndroidRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPurchaseExtraPackAndroidMethod(), getCallOptions()), request);
    }

    /**
     * PurchaseExtraPackIos as a future, id 31.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.PurchaseExtraPackIosResponse> purchaseExtraPackIos(
        pb.RpcRecordPayment.PurchaseExtraPackIosRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPurchaseExtraPackIosMethod(), getCallOptions()), request);
    }

    /**
     * RecordIosSubscription as a future, id 33.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.RecordIosSubscriptionResponse> recordIosSubscription(
        pb.RpcRecordPayment.RecordIosSubscriptionRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRecordIosSubscriptionMethod(), getCallOptions()), request);
    }

    /**
     * RecordPayment as a future, completing with RecordPaymentResponse.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.RecordPaymentResponse> recordPayment(
        pb.RpcRecordPayment.RecordPaymentRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRecordPaymentMethod(), getCallOptions()), request);
    }

    /**
     * RecordSubscriptionPayment as a future, id 15.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.RecordSubscriptionPaymentResponse> recordSubscriptionPayment(
        pb.RpcRecordPayment.RecordSubscriptionPaymentRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRecordSubscriptionPaymentMethod(), getCallOptions()), request);
    }

    /**
     * RecordTransaction as a future; it completes with RecordPaymentResponse, not a
     * transaction-specific type.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.RecordPaymentResponse> recordTransaction(
        pb.RpcRecordPayment.RecordTransactionRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRecordTransactionMethod(), getCallOptions()), request);
    }

    /**
     * RenameOrder as a future, id 25.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.RenameOrderResponse> renameOrder(
        pb.RpcRecordPayment.RenameOrderRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRenameOrderMethod(), getCallOptions()), request);
    }

    /**
     * RestoreIosSubscription as a future, id 35.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.RestoreIosSubscriptionResponse> restoreIosSubscription(
        pb.RpcRecordPayment.RestoreIosSubscriptionRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRestoreIosSubscriptionMethod(), getCallOptions()), request);
    }

    /**
     * UpdateFCMToken as a future, id 36.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.UpdateFCMTokenResponse> updateFCMToken(
        pb.RpcRecordPayment.UpdateFCMTokenRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateFCMTokenMethod(), getCallOptions()), request);
    }

    /**
     * UpdateFreePacksPopUpStatus as a future, id 38.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.UpdateFreePacksPopUpStatusResponse> updateFreePacksPopUpStatus(
        pb.RpcRecordPayment.UpdateFreePacksPopUpStatusRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateFreePacksPopUpStatusMethod(), getCallOptions()), request);
    }

    /**
     * UpdateModelTrainingStatus as a future, id 14.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.UpdateModelTrainingStatusResponse> updateModelTrainingStatus(
        pb.RpcRecordPayment.UpdateModelTrainingStatusRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateModelTrainingStatusMethod(), getCallOptions()), request);
    }

    /**
     * UpdateModelTrainingStatusV2 as a future, id 28.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.UpdateModelTrainingStatusV2Response> updateModelTrainingStatusV2(
        pb.RpcRecordPayment.UpdateModelTrainingStatusV2Request request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateModelTrainingStatusV2Method(), getCallOptions()), request);
    }

    /**
     * UserSessionRefresh as a future, id 29.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.UserSessionRefreshResponse> userSessionRefresh(
        pb.RpcRecordPayment.UserSessionRefreshRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUserSessionRefreshMethod(), getCallOptions()), request);
    }

    /**
     * VerifyIosPayment as a future, taking IosPaymentRequest and completing with
     * RecordPaymentResponse.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.RecordPaymentResponse> verifyIosPayment(
        pb.RpcRecordPayment.IosPaymentRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getVerifyIosPaymentMethod(), getCallOptions()), request);
    }

    /**
     * VerifyIosSubscription as a future, id 16, the last method of this stub.
     */
    public com.google.common.util.concurrent.ListenableFuture<pb.RpcRecordPayment.VerifyIosSubscriptionResponse> verifyIosSubscription(
        pb.RpcRecordPayment.VerifyIosSubscriptionRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getVerifyIosSubscriptionMethod(), getCallOptions()), request);
    }
  }

  /**
   * Subclasses override only the RPCs they serve. Any method left as inherited answers the client
   * with an UNIMPLEMENTED status instead of failing on the server.
   * Each method here is one unary RPC: it takes a single request and one StreamObserver for the
   * single reply. By default every method answers with gRPC's UNIMPLEMENTED status, so a server
   * exposes only the RPCs a subclass overrides. An override must finish the observer exactly
   * once, with either onNext followed by onCompleted, or onError. It should not also call the
   * super method, because that would try to close the same call a second time.
   */
  public static abstract class RecordPaymentApiImplBase implements BindableService {

    /**
     * Reached through handler id 9; the default status description names
     * "pb.RecordPaymentApi/AddToCart", which helps clients see which RPC is missing.
     */
    public void addToCart(RpcRecordPayment.AddToCartRequest request, StreamObserver<RpcRecordPayment.AddToCartResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getAddToCartMethod(), responseObserver);
    }

    /**
     * Reached through handler id 20 for AddUserProfile.
     */
    public void addUserProfile(RpcRecordPayment.AddUserProfileRequest request, StreamObserver<RpcRecordPayment.AddUserProfileResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getAddUserProfileMethod(), responseObserver);
    }

        /**
         * Reached through id 11; an override receives a PlaceOrderRequest and replies on res.
         */
        public void placeOrder(
                RpcRecordPayment.PlaceOrderRequest req,
                StreamObserver<RpcRecordPayment.PlaceOrderResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getPlaceOrderMethod(), res);
        }

        /**
         * Reached through id 41 for PlaceUserEditOrder.
         */
        public void placeUserEditOrder(
                RpcRecordPayment.PlaceUserEditOrderRequest req,
                StreamObserver<RpcRecordPayment.PlaceUserEditOrderResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getPlaceUserEditOrderMethod(), res);
        }

        /**
         * Reached through id 5; the request is a GetModelRequest even though the RPC is
         * GetModelDetails.
         */
        public void getModelDetails(
                RpcRecordPayment.GetModelRequest req,
                StreamObserver<RpcRecordPayment.GetModelResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetModelDetailsMethod(), res);
        }

        /**
         * Reached through id 0; an override must reply with a RecordPaymentResponse.
         */
        public void recordPayment(
                RpcRecordPayment.RecordPaymentRequest req,
                StreamObserver<RpcRecordPayment.RecordPaymentResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getRecordPaymentMethod(), res);
        }

        /**
         * Reached through id 15 for RecordSubscriptionPayment.
         */
        public void recordSubscriptionPayment(
                RpcRecordPayment.RecordSubscriptionPaymentRequest req,
                StreamObserver<RpcRecordPayment.RecordSubscriptionPaymentResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getRecordSubscriptionPaymentMethod(), res);
        }

        /**
         * Reached through id 1; it answers with RecordPaymentResponse, like recordPayment.
         */
        public void recordTransaction(
                RpcRecordPayment.RecordTransactionRequest req,
                StreamObserver<RpcRecordPayment.RecordPaymentResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getRecordTransactionMethod(), res);
        }

        /**
         * Reached through id 33 for RecordIosSubscription.
         */
        public void recordIosSubscription(
                RpcRecordPayment.RecordIosSubscriptionRequest req,
                StreamObserver<RpcRecordPayment.RecordIosSubscriptionResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getRecordIosSubscriptionMethod(), res);
        }

        /**
         * Reached through id 35 for RestoreIosSubscription.
         */
        public void restoreIosSubscription(
                RpcRecordPayment.RestoreIosSubscriptionRequest req,
                StreamObserver<RpcRecordPayment.RestoreIosSubscriptionResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getRestoreIosSubscriptionMethod(), res);
        }

        /**
         * Reached through id 14 for the first UpdateModelTrainingStatus RPC.
         */
        public void updateModelTrainingStatus(
                RpcRecordPayment.UpdateModelTrainingStatusRequest req,
                StreamObserver<RpcRecordPayment.UpdateModelTrainingStatusResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getUpdateModelTrainingStatusMethod(), res);
        }

        /**
         * Reached through id 28 for the V2 training-status RPC.
         */
        public void updateModelTrainingStatusV2(
                RpcRecordPayment.UpdateModelTrainingStatusV2Request req,
                StreamObserver<RpcRecordPayment.UpdateModelTrainingStatusV2Response> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getUpdateModelTrainingStatusV2Method(), res);
        }

        /**
         * Reached through id 18 for GetUserPackage.
         */
        public void getUserPackage(
                RpcRecordPayment.GetUserPackageRequest req,
                StreamObserver<RpcRecordPayment.GetUserPackageResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetUserPackageMethod(), res);
        }

        /**
         * Reached through id 19 for CreateUserPackage.
         */
        public void createUserPackage(
                RpcRecordPayment.CreateUserPackageRequest req,
                StreamObserver<RpcRecordPayment.CreateUserPackageResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getCreateUserPackageMethod(), res);
        }

        /**
         * Reached through id 34 for DeleteUserPackage.
         */
        public void deleteUserPackage(
                RpcRecordPayment.DeleteUserPackageRequest req,
                StreamObserver<RpcRecordPayment.DeleteUserPackageResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getDeleteUserPackageMethod(), res);
        }

        /**
         * Reached through id 17 for GetTemplatePackages.
         */
        public void getTemplatePackages(
                RpcRecordPayment.GetTemplatePackagesRequest req,
                StreamObserver<RpcRecordPayment.GetTemplatePackagesResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetTemplatePackagesMethod(), res);
        }

        /**
         * Reached through id 7 for GetSignedS3Urls.
         */
        public void getSignedS3Urls(
                RpcRecordPayment.GetSignedS3UrlsRequest req,
                StreamObserver<RpcRecordPayment.GetSignedS3UrlsResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetSignedS3UrlsMethod(), res);
        }

        /**
         * Reached through id 27 for GetSignedS3UrlsV2.
         */
        public void getSignedS3UrlsV2(
                RpcRecordPayment.GetSignedS3UrlsV2Request req,
                StreamObserver<RpcRecordPayment.GetSignedS3UrlsV2Response> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetSignedS3UrlsV2Method(), res);
        }

        /**
         * Reached through id 22 for GetUserProfile.
         */
        public void getUserProfile(
                RpcRecordPayment.GetUserProfileRequest req,
                StreamObserver<RpcRecordPayment.GetUserProfileResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetUserProfileMethod(), res);
        }

        /**
         * Reached through id 21 for DeleteUserProfile.
         */
        public void deleteUserProfile(
                RpcRecordPayment.DeleteUserProfileRequest req,
                StreamObserver<RpcRecordPayment.DeleteUserProfileResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getDeleteUserProfileMethod(), res);
        }

        /**
         * Reached through id 39 for GetHomeScreenData.
         */
        public void getHomeScreenData(
                RpcRecordPayment.GetHomeScreenDataRequest req,
                StreamObserver<RpcRecordPayment.GetHomeScreenDataResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetHomeScreenDataMethod(), res);
        }

        /**
         * Reached through id 29 for UserSessionRefresh.
         */
        public void userSessionRefresh(
                RpcRecordPayment.UserSessionRefreshRequest req,
                StreamObserver<RpcRecordPayment.UserSessionRefreshResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getUserSessionRefreshMethod(), res);
        }

        /**
         * Reached through id 6 for GetPlanIds.
         */
        public void getPlanIds(
                RpcRecordPayment.GetPlanIdsRequest req,
                StreamObserver<RpcRecordPayment.GetPlanIdsResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetPlanIdsMethod(), res);
        }

        /**
         * Reached through id 32 for GetSubscriptionPlanIds.
         */
        public void getSubscriptionPlanIds(
                RpcRecordPayment.GetSubscriptionPlanIdsRequest req,
                StreamObserver<RpcRecordPayment.GetSubscriptionPlanIdsResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetSubscriptionPlanIdsMethod(), res);
        }

        /**
         * Reached through id 30 for PurchaseExtraPackAndroid.
         */
        public void purchaseExtraPackAndroid(
                RpcRecordPayment.PurchaseExtraPackAndroidRequest req,
                StreamObserver<RpcRecordPayment.PurchaseExtraPackAndroidResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getPurchaseExtraPackAndroidMethod(), res);
        }

        /**
         * Reached through id 8 for GetCartItems.
         */
        public void getCartItems(
                RpcRecordPayment.GetCartItemsRequest req,
                StreamObserver<RpcRecordPayment.GetCartItemsResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetCartItemsMethod(), res);
        }

        /**
         * Reached through id 31 for PurchaseExtraPackIos.
         */
        public void purchaseExtraPackIos(
                RpcRecordPayment.PurchaseExtraPackIosRequest req,
                StreamObserver<RpcRecordPayment.PurchaseExtraPackIosResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getPurchaseExtraPackIosMethod(), res);
        }

        /**
         * Reached through id 16 for VerifyIosSubscription.
         */
        public void verifyIosSubscription(
                RpcRecordPayment.VerifyIosSubscriptionRequest req,
                StreamObserver<RpcRecordPayment.VerifyIosSubscriptionResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getVerifyIosSubscriptionMethod(), res);
        }

        /**
         * Reached through id 10 for DeleteFromCart.
         */
        public void deleteFromCart(
                RpcRecordPayment.DeleteFromCartRequest req,
                StreamObserver<RpcRecordPayment.DeleteFromCartResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getDeleteFromCartMethod(), res);
        }

        /**
         * Reached through id 36 for UpdateFCMToken.
         */
        public void updateFCMToken(
                RpcRecordPayment.UpdateFCMTokenRequest req,
                StreamObserver<RpcRecordPayment.UpdateFCMTokenResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getUpdateFCMTokenMethod(), res);
        }

        /**
         * Reached through id 2 for GetTransactions.
         */
        public void getTransactions(
                RpcRecordPayment.GetTransactionsRequest req,
                StreamObserver<RpcRecordPayment.GetTransactionsResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetTransactionsMethod(), res);
        }

        /**
         * Reached through id 12 for the first GetOrders RPC.
         */
        public void getOrders(
                RpcRecordPayment.GetOrdersRequest req,
                StreamObserver<RpcRecordPayment.GetOrdersResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetOrdersMethod(), res);
        }

        /**
         * Reached through id 24 for GetOrdersV2.
         */
        public void getOrdersV2(
                RpcRecordPayment.GetOrdersV2Request req,
                StreamObserver<RpcRecordPayment.GetOrdersV2Response> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetOrdersV2Method(), res);
        }

        /**
         * Reached through id 40 for GetUserEdits.
         */
        public void getUserEdits(
                RpcRecordPayment.GetUserEditsRequest req,
                StreamObserver<RpcRecordPayment.GetUserEditsResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetUserEditsMethod(), res);
        }

        /**
         * Reached through id 38 for UpdateFreePacksPopUpStatus.
         */
        public void updateFreePacksPopUpStatus(
                RpcRecordPayment.UpdateFreePacksPopUpStatusRequest req,
                StreamObserver<RpcRecordPayment.UpdateFreePacksPopUpStatusResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getUpdateFreePacksPopUpStatusMethod(), res);
        }

        /**
         * Reached through id 26 for GetUserSubscription.
         */
        public void getUserSubscription(
                RpcRecordPayment.GetUserSubscriptionRequest req,
                StreamObserver<RpcRecordPayment.GetUserSubscriptionResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetUserSubscriptionMethod(), res);
        }

        /**
         * Reached through id 4 for GetUserCoinBalance.
         */
        public void getUserCoinBalance(
                RpcRecordPayment.GetUserCoinBalanceRequest req,
                StreamObserver<RpcRecordPayment.GetUserCoinBalanceResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetUserCoinBalanceMethod(), res);
        }

        /**
         * Reached through id 13 for GetUserTemplateIds.
         */
        public void getUserTemplateIds(
                RpcRecordPayment.GetUserTemplateIdsRequest req,
                StreamObserver<RpcRecordPayment.GetUserTemplateIdsResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetUserTemplateIdsMethod(), res);
        }

        /**
         * Reached through id 37 for PlaceAdPackageOrder.
         */
        public void placeAdPackageOrder(
                RpcRecordPayment.PlaceAdPackageOrderRequest req,
                StreamObserver<RpcRecordPayment.PlaceAdPackageOrderResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getPlaceAdPackageOrderMethod(), res);
        }

        /**
         * Reached through id 42, the highest handler id, for GetSignedS3UrlsForAITools.
         */
        public void getSignedS3UrlsForAITools(
                RpcRecordPayment.GetSignedS3UrlsForAIToolsRequest req,
                StreamObserver<RpcRecordPayment.GetSignedS3UrlsForAIToolsResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetSignedS3UrlsForAIToolsMethod(), res);
        }

        /**
         * Reached through id 25 for RenameOrder.
         */
        public void renameOrder(
                RpcRecordPayment.RenameOrderRequest req,
                StreamObserver<RpcRecordPayment.RenameOrderResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getRenameOrderMethod(), res);
        }

        /**
         * Reached through id 23 for PlacePackageOrder.
         */
        public void placePackageOrder(
                RpcRecordPayment.PlacePackageOrderRequest req,
                StreamObserver<RpcRecordPayment.PlacePackageOrderResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getPlacePackageOrderMethod(), res);
        }

        /**
         * Reached through id 3; the request is IosPaymentRequest and the reply
         * RecordPaymentResponse.
         */
        public void verifyIosPayment(
                RpcRecordPayment.IosPaymentRequest req,
                StreamObserver<RpcRecordPayment.RecordPaymentResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getVerifyIosPaymentMethod(), res);
        }

    // Handler ids must match the switch in MethodHandlers.invoke
    @java.lang.Override public final ServerServiceDefinition bindService() {
      // Starts from getServiceDescriptor, so the definition covers the same 43 descriptors.
      // ServerServiceDefinition's build step requires a handler for every descriptor entry, so
      // dropping an addMethod fails when the service is bound, not when a call arrives. Every
      // handler gets this, so one instance serves all RPCs and can be entered by several calls at
      // once.
      return ServerServiceDefinition.builder(RecordPaymentApiGrpc.getServiceDescriptor())
          .addMethod(
            getRecordPaymentMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 0)))
          .addMethod(
            getRecordTransactionMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 1)))
          .addMethod(
            getGetTransactionsMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 2)))
          .addMethod(
            getVerifyIosPaymentMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 3)))
          .addMethod(
            getGetUserCoinBalanceMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 4)))
          .addMethod(
            getGetModelDetailsMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 5)))
          .addMethod(
            getGetPlanIdsMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 6)))
          .addMethod(
            getGetSignedS3UrlsMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 7)))
          .addMethod(
            getGetCartItemsMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 8)))
          .addMethod(
            getAddToCartMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 9)))
          .addMethod(
            getDeleteFromCartMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 10)))
          .addMethod(
            getPlaceOrderMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 11)))
          .addMethod(
            getGetOrdersMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 12)))
          .addMethod(
            getGetUserTemplateIdsMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 13)))
          .addMethod(
            getUpdateModelTrainingStatusMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 14)))
          .addMethod(
            getRecordSubscriptionPaymentMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 15)))
          .addMethod(
            getVerifyIosSubscriptionMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 16)))
          .addMethod(
            getGetTemplatePackagesMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 17)))
          .addMethod(
            getGetUserPackageMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 18)))
          .addMethod(
            getCreateUserPackageMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 19)))
          .addMethod(
            getAddUserProfileMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 20)))
          .addMethod(
            getDeleteUserProfileMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 21)))
          .addMethod(
            getGetUserProfileMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 22)))
          .addMethod(
            getPlacePackageOrderMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 23)))
          .addMethod(
            getGetOrdersV2Method(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 24)))
          .addMethod(
            getRenameOrderMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 25)))
          .addMethod(
            getGetUserSubscriptionMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 26)))
          .addMethod(
            getGetSignedS3UrlsV2Method(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 27)))
          .addMethod(
            getUpdateModelTrainingStatusV2Method(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 28)))
          .addMethod(
            getUserSessionRefreshMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 29)))
          .addMethod(
            getPurchaseExtraPackAndroidMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 30)))
          .addMethod(
            getPurchaseExtraPackIosMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 31)))
          .addMethod(
            getGetSubscriptionPlanIdsMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 32)))
          .addMethod(
            getRecordIosSubscriptionMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 33)))
          .addMethod(
            getDeleteUserPackageMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 34)))
          .addMethod(
            getRestoreIosSubscriptionMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 35)))
          .addMethod(
            getUpdateFCMTokenMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 36)))
          .addMethod(
            getPlaceAdPackageOrderMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 37)))
          .addMethod(
            getUpdateFreePacksPopUpStatusMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 38)))
          .addMethod(
            getGetHomeScreenDataMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 39)))
          .addMethod(
            getGetUserEditsMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 40)))
          .addMethod(
            getPlaceUserEditOrderMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 41)))
          .addMethod(
            getGetSignedS3UrlsForAIToolsMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<>(
                  this, 42)))
          .build();
    }
  }

  /**
   * Adapter that implements all four ServerCalls method interfaces so one class could back any
   * call kind; only the unary invoke has cases, because every RPC here is unary.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * Implementation object all handlers delegate to; fixed at construction.
     */
    private final RecordPaymentApiImplBase serviceImpl;
    /**
     * Switch key for invoke; the cases cover 0 to 42.
     */
    private final int methodId;

    /**
     * Public, so code outside the class can pair any implementation with any id; a pairing that
     * differs from bindService's sends requests to the wrong method.
     */
    public MethodHandlers(RecordPaymentApiImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Runs once per incoming unary request. The unchecked casts hold only because bindService
     * pairs id N with the descriptor whose request type case N casts to; a mismatched pair throws
     * ClassCastException when a call arrives.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      // Example: a call to "pb.RecordPaymentApi/AddToCart" reaches the handler built with 9, so
      // case 9 passes the request to addToCart.
      switch (methodId) {
        // RecordPayment request goes to recordPayment.
        case 0:
          serviceImpl.recordPayment((RpcRecordPayment.RecordPaymentRequest) request,
              (StreamObserver) responseObserver);
          break;
        // RecordTransaction; the observer expects RecordPaymentResponse.
        case 1:
          serviceImpl.recordTransaction((RpcRecordPayment.RecordTransactionRequest) request,
              (StreamObserver) responseObserver);
          break;
        // GetTransactions.
        case 2:
          serviceImpl.getTransactions((RpcRecordPayment.GetTransactionsRequest) request,
              (StreamObserver) responseObserver);
          break;
        // VerifyIosPayment; the request arrives as IosPaymentRequest.
        case 3:
          serviceImpl.verifyIosPayment((RpcRecordPayment.IosPaymentRequest) request,
              (StreamObserver) responseObserver);
          break;
        // GetUserCoinBalance.
        case 4:
          serviceImpl.getUserCoinBalance((RpcRecordPayment.GetUserCoinBalanceRequest) request,
              (StreamObserver) responseObserver);
          break;
        // GetModelDetails, cast to GetModelRequest.
        case 5:
          serviceImpl.getModelDetails((RpcRecordPayment.GetModelRequest) request,
              (StreamObserver) responseObserver);
          break;
        // GetPlanIds.
        case 6:
          serviceImpl.getPlanIds((RpcRecordPayment.GetPlanIdsRequest) request,
              (StreamObserver) responseObserver);
          break;
        // GetSignedS3Urls.
        case 7:
          serviceImpl.getSignedS3Urls((RpcRecordPayment.GetSignedS3UrlsRequest) request,
              (StreamObserver) responseObserver);
          break;
        // GetCartItems.
        case 8:
          serviceImpl.getCartItems((RpcRecordPayment.GetCartItemsRequest) request,
              (StreamObserver) responseObserver);
          break;
        // AddToCart.
        case 9:
          serviceImpl.addToCart((RpcRecordPayment.AddToCartRequest) request,
              (StreamObserver) responseObserver);
          break;
        // DeleteFromCart.
        case 10:
          serviceImpl.deleteFromCart((RpcRecordPayment.DeleteFromCartRequest) request,
              (StreamObserver) responseObserver);
          break;
        // PlaceOrder.
        case 11:
          serviceImpl.placeOrder((RpcRecordPayment.PlaceOrderRequest) request,
              (StreamObserver) responseObserver);
          break;
        // First GetOrders RPC.
        case 12:
          serviceImpl.getOrders((RpcRecordPayment.GetOrdersRequest) request,
              (StreamObserver) responseObserver);
          break;
        // GetUserTemplateIds.
        case 13:
          serviceImpl.getUserTemplateIds((RpcRecordPayment.GetUserTemplateIdsRequest) request,
              (StreamObserver) responseObserver);
          break;
        // First UpdateModelTrainingStatus RPC.
        case 14:
          serviceImpl.updateModelTrainingStatus((RpcRecordPayment.UpdateModelTrainingStatusRequest) request,
              (StreamObserver) responseObserver);
          break;
        // RecordSubscriptionPayment.
        case 15:
          serviceImpl.recordSubscriptionPayment((RpcRecordPayment.RecordSubscriptionPaymentRequest) request,
              (StreamObserver) responseObserver);
          break;
        // VerifyIosSubscription.
        case 16:
          serviceImpl.verifyIosSubscription((RpcRecordPayment.VerifyIosSubscriptionRequest) request,
              (StreamObserver) responseObserver);
          break;
        // GetTemplatePackages.
        case 17:
          serviceImpl.getTemplatePackages((RpcRecordPayment.GetTemplatePackagesRequest) request,
              (StreamObserver) responseObserver);
          break;
        // GetUserPackage.
        case 18:
          serviceImpl.getUserPackage((RpcRecordPayment.GetUserPackageRequest) request,
              (StreamObserver) responseObserver);
          break;
        // CreateUserPackage.
        case 19:
          serviceImpl.createUserPackage((RpcRecordPayment.CreateUserPackageRequest) request,
              (StreamObserver) responseObserver);
          break;
        // AddUserProfile.
        case 20:
          serviceImpl.addUserProfile((RpcRecordPayment.AddUserProfileRequest) request,
              (StreamObserver) responseObserver);
          break;
        // DeleteUserProfile.
        case 21:
          serviceImpl.deleteUserProfile((RpcRecordPayment.DeleteUserProfileRequest) request,
              (StreamObserver) responseObserver);
          break;
        // GetUserProfile.
        case 22:
          serviceImpl.getUserProfile((RpcRecordPayment.GetUserProfileRequest) request,
              (StreamObserver) responseObserver);
          break;
        // PlacePackageOrder.
        case 23:
          serviceImpl.placePackageOrder((RpcRecordPayment.PlacePackageOrderRequest) request,
              (StreamObserver) responseObserver);
          break;
        // GetOrdersV2.
        case 24:
          serviceImpl.getOrdersV2((RpcRecordPayment.GetOrdersV2Request) request,
              (StreamObserver) responseObserver);
          break;
        // RenameOrder.
        case 25:
          serviceImpl.renameOrder((RpcRecordPayment.RenameOrderRequest) request,
              (StreamObserver) responseObserver);
          break;
        // GetUserSubscription.
        case 26:
          serviceImpl.getUserSubscription((RpcRecordPayment.GetUserSubscriptionRequest) request,
              (StreamObserver) responseObserver);
          break;
        // GetSignedS3UrlsV2.
        case 27:
          serviceImpl.getSignedS3UrlsV2((RpcRecordPayment.GetSignedS3UrlsV2Request) request,
              (StreamObserver) responseObserver);
          break;
        // UpdateModelTrainingStatusV2.
        case 28:
          serviceImpl.updateModelTrainingStatusV2((RpcRecordPayment.UpdateModelTrainingStatusV2Request) request,
              (StreamObserver) responseObserver);
          break;
        // UserSessionRefresh.
        case 29:
          serviceImpl.userSessionRefresh((RpcRecordPayment.UserSessionRefreshRequest) request,
              (StreamObserver) responseObserver);
          break;
        // PurchaseExtraPackAndroid.
        case 30:
          serviceImpl.purchaseExtraPackAndroid((RpcRecordPayment.PurchaseExtraPackAndroidRequest) request,
              (StreamObserver) responseObserver);
          break;
        // PurchaseExtraPackIos.
        case 31:
          serviceImpl.purchaseExtraPackIos((RpcRecordPayment.PurchaseExtraPackIosRequest) request,
              (StreamObserver) responseObserver);
          break;
        // GetSubscriptionPlanIds.
        case 32:
          serviceImpl.getSubscriptionPlanIds((RpcRecordPayment.GetSubscriptionPlanIdsRequest) request,
              (StreamObserver) responseObserver);
          break;
        // RecordIosSubscription.
        case 33:
          serviceImpl.recordIosSubscription((RpcRecordPayment.RecordIosSubscriptionRequest) request,
              (StreamObserver) responseObserver);
          break;
        // DeleteUserPackage.
        case 34:
          serviceImpl.deleteUserPackage((RpcRecordPayment.DeleteUserPackageRequest) request,
              (StreamObserver) responseObserver);
          break;
        // RestoreIosSubscription.
        case 35:
          serviceImpl.restoreIosSubscription((RpcRecordPayment.RestoreIosSubscriptionRequest) request,
              (StreamObserver) responseObserver);
          break;
        // UpdateFCMToken.
        case 36:
          serviceImpl.updateFCMToken((RpcRecordPayment.UpdateFCMTokenRequest) request,
              (StreamObserver) responseObserver);
          break;
        // PlaceAdPackageOrder.
        case 37:
          serviceImpl.placeAdPackageOrder((RpcRecordPayment.PlaceAdPackageOrderRequest) request,
              (StreamObserver) responseObserver);
          break;
        // UpdateFreePacksPopUpStatus.
        case 38:
          serviceImpl.updateFreePacksPopUpStatus((RpcRecordPayment.UpdateFreePacksPopUpStatusRequest) request,
              (StreamObserver) responseObserver);
          break;
        // GetHomeScreenData.
        case 39:
          serviceImpl.getHomeScreenData((RpcRecordPayment.GetHomeScreenDataRequest) request,
              (StreamObserver) responseObserver);
          break;
        // GetUserEdits.
        case 40:
          serviceImpl.getUserEdits((RpcRecordPayment.GetUserEditsRequest) request,
              (StreamObserver) responseObserver);
          break;
        // PlaceUserEditOrder.
        case 41:
          serviceImpl.placeUserEditOrder((RpcRecordPayment.PlaceUserEditOrderRequest) request,
              (StreamObserver) responseObserver);
          break;
        // GetSignedS3UrlsForAITools, the highest id.
        case 42:
          serviceImpl.getSignedS3UrlsForAITools((RpcRecordPayment.GetSignedS3UrlsForAIToolsRequest) request,
              (StreamObserver) responseObserver);
          break;
        // Any id outside 0 to 42, for example 43, lands here.
        default:
          // The error is raised when the first request arrives, not when the handler is created,
          // so a wrong id passes bindService unnoticed until that RPC is called.
          throw new AssertionError();
      }
    }

    /**
     * Entry point for client-streaming and bidirectional calls, which would return the observer
     * for incoming requests.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // bindService wraps every handler with asyncUnaryCall, so calls to this service enter the
      // other invoke; this switch has only the default branch.
      switch (methodId) {
        // Reached for every id, since no streaming case is listed.
        default:
          throw new AssertionError();
      }
    }
  }

}
