package pb;

import io.grpc.BindableService;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.stub.annotations.GrpcGenerated;

/**
 * This class holds the method descriptors and the server-side base for the record payment service.
 * Every RPC here is a single request with a single response.
 */
@GrpcGenerated
public final class RecordPaymentApiGrpc {

  /**
   * These fields are volatile so that once one thread stores a built descriptor, other threads
   * reading the field see the complete object and never a partly constructed one.
   */
  private static volatile MethodDescriptor<RpcRecordPayment.AddToCartRequest, RpcRecordPayment.AddToCartResponse> getAddToCartMethod;
  private static volatile MethodDescriptor<RpcRecordPayment.AddUserProfileRequest, RpcRecordPayment.AddUserProfileResponse> getAddUserProfileMethod;
  private static volatile MethodDescriptor<RpcRecordPayment.CreateUserPackageRequest, RpcRecordPayment.CreateUserPackageResponse> getCreateUserPackageMethod;
  private static volatile MethodDescriptor<RpcRecordPayment.DeleteFromCartRequest, RpcRecordPayment.DeleteFromCartResponse> getDeleteFromCartMethod;
  private static volatile MethodDescriptor<RpcRecordPayment.DeleteUserPackageRequest, RpcRecordPayment.DeleteUserPackageResponse> getDeleteUserPackageMethod;
  private static volatile MethodDescriptor<RpcRecordPayment.DeleteUserProfileRequest, RpcRecordPayment.DeleteUserProfileResponse> getDeleteUserProfileMethod;
  private static volatile MethodDescriptor<RpcRecordPayment.GetCartItemsRequest, RpcRecordPayment.GetCartItemsResponse> getGetCartItemsMethod;
  private static volatile MethodDescriptor<RpcRecordPayment.GetHomeScreenDataRequest, RpcRecordPayment.GetHomeScreenDataResponse> getGetHomeScreenDataMethod;
  private static volatile MethodDescriptor<RpcRecordPayment.GetModelRequest, RpcRecordPayment.GetModelResponse> getGetModelDetailsMethod;
  private static volatile MethodDescriptor<RpcRecordPayment.GetOrdersRequest, RpcRecordPayment.GetOrdersResponse> getGetOrdersMethod;
  private static volatile MethodDescriptor<RpcRecordPayment.GetOrdersV2Request, RpcRecordPayment.GetOrdersV2Response> getGetOrdersV2Method;
  private static volatile MethodDescriptor<RpcRecordPayment.GetPlanIdsRequest, RpcRecordPayment.GetPlanIdsResponse> getGetPlanIdsMethod;
  private static volatile MethodDescriptor<RpcRecordPayment.GetSignedS3UrlsForAIToolsRequest, RpcRecordPayment.GetSignedS3UrlsForAIToolsResponse> getGetSignedS3UrlsForAIToolsMethod;
  private static volatile MethodDescriptor<RpcRecordPayment.GetSignedS3UrlsRequest, RpcRecordPayment.GetSignedS3UrlsResponse> getGetSignedS3UrlsMethod;
  private static volatile MethodDescriptor<RpcRecordPayment.GetSignedS3UrlsV2Request, RpcRecordPayment.GetSignedS3UrlsV2Response> getGetSignedS3UrlsV2Method;
  private static volatile MethodDescriptor<RpcRecordPayment.GetSubscriptionPlanIdsRequest, RpcRecordPayment.GetSubscriptionPlanIdsResponse> getGetSubscriptionPlanIdsMethod;
  private static volatile MethodDescriptor<RpcRecordPayment.GetTemplatePackagesRequest, RpcRecordPayment.GetTemplatePackagesResponse> getGetTemplatePackagesMethod;
  private static volatile MethodDescriptor<RpcRecordPayment.GetTransactionsRequest, RpcRecordPayment.GetTransactionsResponse> getGetTransactionsMethod;
  private static volatile MethodDescriptor<RpcRecordPayment.GetUserCoinBalanceRequest, RpcRecordPayment.GetUserCoinBalanceResponse> getGetUserCoinBalanceMethod;
  private static volatile MethodDescriptor<RpcRecordPayment.GetUserEditsRequest, RpcRecordPayment.GetUserEditsResponse> getGetUserEditsMethod;
  private static volatile MethodDescriptor<RpcRecordPayment.GetUserPackageRequest, RpcRecordPayment.GetUserPackageResponse> getGetUserPackageMethod;
  private static volatile MethodDescriptor<RpcRecordPayment.GetUserProfileRequest, RpcRecordPayment.GetUserProfileResponse> getGetUserProfileMethod;
  private static volatile MethodDescriptor<RpcRecordPayment.GetUserSubscriptionRequest, RpcRecordPayment.GetUserSubscriptionResponse> getGetUserSubscriptionMethod;
  private static volatile MethodDescriptor<RpcRecordPayment.GetUserTemplateIdsRequest, RpcRecordPayment.GetUserTemplateIdsResponse> getGetUserTemplateIdsMethod;
  private static volatile MethodDescriptor<RpcRecordPayment.PlaceAdPackageOrderRequest, RpcRecordPayment.PlaceAdPackageOrderResponse> getPlaceAdPackageOrderMethod;
  private static volatile MethodDescriptor<RpcRecordPayment.PlaceOrderRequest, RpcRecordPayment.PlaceOrderResponse> getPlaceOrderMethod;

  /**
   * Subclasses override only the RPCs they serve. Any method left as inherited answers the client
   * with an UNIMPLEMENTED status instead of failing on the server.
   */
  public static abstract class RecordPaymentApiImplBase implements BindableService {

    /**
     * The default body sends UNIMPLEMENTED through the observer and never touches the request. A
     * subclass that overrides this method must complete the observer itself.
     */
    public void addToCart(RpcRecordPayment.AddToCartRequest request, StreamObserver<RpcRecordPayment.AddToCartResponse> responseObserver) {
      // The descriptor passed here identifies the method in the UNIMPLEMENTED status returned to
      // the caller.
      ServerCalls.asyncUnimplementedUnaryCall(getAddToCartMethod(), responseObserver);
    }

    public void addUserProfile(RpcRecordPayment.AddUserProfileRequest request, StreamObserver<RpcRecordPayment.AddUserProfileResponse> responseObserver) {
      // Same behaviour as addToCart. Until overridden, a call gets UNIMPLEMENTED with this
      // method's descriptor.
      ServerCalls.asyncUnimplementedUnaryCall(getAddUserProfileMethod(), responseObserver);
    }

    // Handler ids must match the switch in MethodHandlers.invoke
    @java.lang.Override public final ServerServiceDefinition bindService() {
      // Every method is wrapped with asyncUnaryCall, so only the unary invoke below is ever
      // reached. Ids run 0 to 42 with no gaps or repeats. They follow registration order, not the
      // order of the descriptor fields above. For example, getAddToCartMethod is id 9 and
      // getAddUserProfileMethod is id 20.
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
   * One handler class implements all four call shapes, so any method kind could be bound through
   * it. The service wrapper chooses which invoke runs. Here that is always the unary one.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * Every handler created by bindService points back at the same service instance. All RPCs of
     * one bound service therefore share that instance's state.
     */
    private final RecordPaymentApiImplBase serviceImpl;
    /**
     * This value selects the case in invoke. It is set once per registered method and never
     * changes.
     */
    private final int methodId;

    /**
     * The id must be one of the cases in invoke. Nothing checks it here, so a wrong id shows up
     * only at call time.
     */
    public MethodHandlers(RecordPaymentApiImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unchecked warnings are suppressed because every case casts both the request and the observer
     * from the erased Req and Resp types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      // Dispatch is by the integer fixed at construction, not by method name. Each case casts the
      // request to the type the matching descriptor declares. A case whose cast disagrees with the
      // id given in bindService fails only when that RPC is called, with a ClassCastException.
      switch (methodId) {
        case 0:
          serviceImpl.recordPayment((RpcRecordPayment.RecordPaymentRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 1:
          serviceImpl.recordTransaction((RpcRecordPayment.RecordTransactionRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 2:
          serviceImpl.getTransactions((RpcRecordPayment.GetTransactionsRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 3:
          // The request type here does not follow the method name. verifyIosPayment takes
          // IosPaymentRequest, so the cast must name that type.
          serviceImpl.verifyIosPayment((RpcRecordPayment.IosPaymentRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 4:
          serviceImpl.getUserCoinBalance((RpcRecordPayment.GetUserCoinBalanceRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 5:
          // getModelDetails takes GetModelRequest, not a type named after the method. Its
          // descriptor field is likewise parameterised on GetModelRequest.
          serviceImpl.getModelDetails((RpcRecordPayment.GetModelRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 6:
          serviceImpl.getPlanIds((RpcRecordPayment.GetPlanIdsRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 7:
          serviceImpl.getSignedS3Urls((RpcRecordPayment.GetSignedS3UrlsRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 8:
          serviceImpl.getCartItems((RpcRecordPayment.GetCartItemsRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 9:
          serviceImpl.addToCart((RpcRecordPayment.AddToCartRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 10:
          serviceImpl.deleteFromCart((RpcRecordPayment.DeleteFromCartRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 11:
          serviceImpl.placeOrder((RpcRecordPayment.PlaceOrderRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 12:
          serviceImpl.getOrders((RpcRecordPayment.GetOrdersRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 13:
          serviceImpl.getUserTemplateIds((RpcRecordPayment.GetUserTemplateIdsRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 14:
          serviceImpl.updateModelTrainingStatus((RpcRecordPayment.UpdateModelTrainingStatusRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 15:
          serviceImpl.recordSubscriptionPayment((RpcRecordPayment.RecordSubscriptionPaymentRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 16:
          serviceImpl.verifyIosSubscription((RpcRecordPayment.VerifyIosSubscriptionRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 17:
          serviceImpl.getTemplatePackages((RpcRecordPayment.GetTemplatePackagesRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 18:
          serviceImpl.getUserPackage((RpcRecordPayment.GetUserPackageRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 19:
          serviceImpl.createUserPackage((RpcRecordPayment.CreateUserPackageRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 20:
          serviceImpl.addUserProfile((RpcRecordPayment.AddUserProfileRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 21:
          serviceImpl.deleteUserProfile((RpcRecordPayment.DeleteUserProfileRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 22:
          serviceImpl.getUserProfile((RpcRecordPayment.GetUserProfileRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 23:
          serviceImpl.placePackageOrder((RpcRecordPayment.PlacePackageOrderRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 24:
          serviceImpl.getOrdersV2((RpcRecordPayment.GetOrdersV2Request) request,
              (StreamObserver) responseObserver);
          break;
        case 25:
          serviceImpl.renameOrder((RpcRecordPayment.RenameOrderRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 26:
          serviceImpl.getUserSubscription((RpcRecordPayment.GetUserSubscriptionRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 27:
          serviceImpl.getSignedS3UrlsV2((RpcRecordPayment.GetSignedS3UrlsV2Request) request,
              (StreamObserver) responseObserver);
          break;
        case 28:
          serviceImpl.updateModelTrainingStatusV2((RpcRecordPayment.UpdateModelTrainingStatusV2Request) request,
              (StreamObserver) responseObserver);
          break;
        case 29:
          serviceImpl.userSessionRefresh((RpcRecordPayment.UserSessionRefreshRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 30:
          serviceImpl.purchaseExtraPackAndroid((RpcRecordPayment.PurchaseExtraPackAndroidRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 31:
          serviceImpl.purchaseExtraPackIos((RpcRecordPayment.PurchaseExtraPackIosRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 32:
          serviceImpl.getSubscriptionPlanIds((RpcRecordPayment.GetSubscriptionPlanIdsRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 33:
          serviceImpl.recordIosSubscription((RpcRecordPayment.RecordIosSubscriptionRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 34:
          serviceImpl.deleteUserPackage((RpcRecordPayment.DeleteUserPackageRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 35:
          serviceImpl.restoreIosSubscription((RpcRecordPayment.RestoreIosSubscriptionRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 36:
          serviceImpl.updateFCMToken((RpcRecordPayment.UpdateFCMTokenRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 37:
          serviceImpl.placeAdPackageOrder((RpcRecordPayment.PlaceAdPackageOrderRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 38:
          serviceImpl.updateFreePacksPopUpStatus((RpcRecordPayment.UpdateFreePacksPopUpStatusRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 39:
          serviceImpl.getHomeScreenData((RpcRecordPayment.GetHomeScreenDataRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 40:
          serviceImpl.getUserEdits((RpcRecordPayment.GetUserEditsRequest) request,
              (StreamObserver) responseObserver);
          break;
        case 41:
          serviceImpl.placeUserEditOrder((RpcRecordPayment.PlaceUserEditOrderRequest) request,
              (StreamObserver) responseObserver);
          break;
        // 42 is the highest id in use. A new method needs id 43 both in bindService and as a new
        // case here.
        case 42:
          serviceImpl.getSignedS3UrlsForAITools((RpcRecordPayment.GetSignedS3UrlsForAIToolsRequest) request,
              (StreamObserver) responseObserver);
          break;
        // An id outside 0 to 42 means bindService and this switch have fallen out of step.
        // Throwing here makes that mismatch fail loudly instead of leaving the call unanswered.
        default:
          // An AssertionError is an Error, not an Exception, so handlers that catch only Exception
          // will not swallow it.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // No method is bound as client-streaming or bidi-streaming, so this switch has no cases. If
      // a method were registered that way, every call would land in the default and throw.
      switch (methodId) {
        default:
          // This mirrors the unary default. Reaching it means a streaming registration was added
          // without a matching case.
          throw new AssertionError();
      }
    }
  }

}
