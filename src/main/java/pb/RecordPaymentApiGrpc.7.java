package pb;

/**
 * Holds the call descriptors and a blocking client for service RecordPaymentApi. Each method's
 * name and its request and response types must match what the server registers, because a call is
 * routed by its full method name and the reply bytes are parsed as the declared response message.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class RecordPaymentApiGrpc {

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.AddToCartRequest,
      pb.RpcRecordPayment.AddToCartResponse> getAddToCartMethod;

  /**
   * Each descriptor field starts out null, as static reference fields do. It is volatile so that,
   * once one thread stores a built descriptor, other threads reading the field see the finished
   * object rather than a partly constructed one.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.AddUserProfileRequest,
      pb.RpcRecordPayment.AddUserProfileResponse> getAddUserProfileMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.CreateUserPackageRequest,
      pb.RpcRecordPayment.CreateUserPackageResponse> getCreateUserPackageMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.DeleteFromCartRequest,
      pb.RpcRecordPayment.DeleteFromCartResponse> getDeleteFromCartMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.DeleteUserPackageRequest,
      pb.RpcRecordPayment.DeleteUserPackageResponse> getDeleteUserPackageMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.DeleteUserProfileRequest,
      pb.RpcRecordPayment.DeleteUserProfileResponse> getDeleteUserProfileMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetCartItemsRequest,
      pb.RpcRecordPayment.GetCartItemsResponse> getGetCartItemsMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetHomeScreenDataRequest,
      pb.RpcRecordPayment.GetHomeScreenDataResponse> getGetHomeScreenDataMethod;

  /**
   * The method is named GetModelDetails, but its messages are GetModelRequest and
   * GetModelResponse. A search by message name will not match the method name, and renaming one
   * does not rename the other.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetModelRequest,
      pb.RpcRecordPayment.GetModelResponse> getGetModelDetailsMethod;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetOrdersRequest,
      pb.RpcRecordPayment.GetOrdersResponse> getGetOrdersMethod;

  /**
   * A separate RPC with its own request and response messages, not a replacement for GetOrders.
   * Both descriptors exist side by side, and each caller picks one.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetOrdersV2Request,
      pb.RpcRecordPayment.GetOrdersV2Response> getGetOrdersV2Method;

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.GetPlanIdsRequest,
      pb.RpcRecordPayment.GetPlanIdsResponse> getGetPlanIdsMethod;

  /**
   * One of three signed-URL RPCs, each with its own request and response types. Their messages
   * cannot be swapped between calls even where the fields look alike.
   */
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

  /**
   * A stub to allow clients to do synchronous rpc calls to service RecordPaymentApi.
   */
  public static final class RecordPaymentApiBlockingStub extends io.grpc.stub.AbstractBlockingStub<RecordPaymentApiBlockingStub> {
    /**
     * Private, so instances come only from code in this file or from build on an existing stub.
     * The channel and options are fixed for the life of each instance.
     */
    private RecordPaymentApiBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public RecordPaymentApiBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // The inherited withDeadlineAfter, withWaitForReady and similar methods call this to produce
      // a copy carrying new CallOptions. The stub they were called on keeps its old options.
      // Returning this subclass keeps the RPC methods available at the end of such a chain.
      return new RecordPaymentApiBlockingStub(channel, callOptions);
    }

    
    /**
     * Blocks the calling thread until the server replies or the call fails. A failure arrives as a
     * thrown StatusRuntimeException, not as a null or empty response. Every method below follows
     * the same pattern, so none of them should run on a thread that must stay responsive.
     */
    public pb.RpcRecordPayment.AddToCartResponse addToCart(pb.RpcRecordPayment.AddToCartRequest request) {
      // Reads the options held by this stub at call time. A deadline set with withDeadlineAfter is
      // fixed as an absolute time when the stub is derived. For example, a stub given 5 seconds
      // and reused 6 seconds later fails every call at once with DEADLINE_EXCEEDED, so derive a
      // fresh stub per call or batch.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAddToCartMethod(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.AddUserProfileResponse addUserProfile(pb.RpcRecordPayment.AddUserProfileRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAddUserProfileMethod(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.CreateUserPackageResponse createUserPackage(pb.RpcRecordPayment.CreateUserPackageRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateUserPackageMethod(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.DeleteFromCartResponse deleteFromCart(pb.RpcRecordPayment.DeleteFromCartRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteFromCartMethod(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.DeleteUserPackageResponse deleteUserPackage(pb.RpcRecordPayment.DeleteUserPackageRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteUserPackageMethod(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.DeleteUserProfileResponse deleteUserProfile(pb.RpcRecordPayment.DeleteUserProfileRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteUserProfileMethod(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.GetCartItemsResponse getCartItems(pb.RpcRecordPayment.GetCartItemsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetCartItemsMethod(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.GetHomeScreenDataResponse getHomeScreenData(pb.RpcRecordPayment.GetHomeScreenDataRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetHomeScreenDataMethod(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.GetModelResponse getModelDetails(pb.RpcRecordPayment.GetModelRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetModelDetailsMethod(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.GetOrdersResponse getOrders(pb.RpcRecordPayment.GetOrdersRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetOrdersMethod(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.GetOrdersV2Response getOrdersV2(pb.RpcRecordPayment.GetOrdersV2Request request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetOrdersV2Method(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.GetPlanIdsResponse getPlanIds(pb.RpcRecordPayment.GetPlanIdsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetPlanIdsMethod(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.GetSignedS3UrlsResponse getSignedS3Urls(pb.RpcRecordPayment.GetSignedS3UrlsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetSignedS3UrlsMethod(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.GetSignedS3UrlsForAIToolsResponse getSignedS3UrlsForAITools(pb.RpcRecordPayment.GetSignedS3UrlsForAIToolsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetSignedS3UrlsForAIToolsMethod(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.GetSignedS3UrlsV2Response getSignedS3UrlsV2(pb.RpcRecordPayment.GetSignedS3UrlsV2Request request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetSignedS3UrlsV2Method(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.GetSubscriptionPlanIdsResponse getSubscriptionPlanIds(pb.RpcRecordPayment.GetSubscriptionPlanIdsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetSubscriptionPlanIdsMethod(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.GetTemplatePackagesResponse getTemplatePackages(pb.RpcRecordPayment.GetTemplatePackagesRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTemplatePackagesMethod(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.GetTransactionsResponse getTransactions(pb.RpcRecordPayment.GetTransactionsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTransactionsMethod(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.GetUserCoinBalanceResponse getUserCoinBalance(pb.RpcRecordPayment.GetUserCoinBalanceRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetUserCoinBalanceMethod(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.GetUserEditsResponse getUserEdits(pb.RpcRecordPayment.GetUserEditsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetUserEditsMethod(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.GetUserPackageResponse getUserPackage(pb.RpcRecordPayment.GetUserPackageRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetUserPackageMethod(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.GetUserProfileResponse getUserProfile(pb.RpcRecordPayment.GetUserProfileRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetUserProfileMethod(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.GetUserSubscriptionResponse getUserSubscription(pb.RpcRecordPayment.GetUserSubscriptionRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetUserSubscriptionMethod(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.GetUserTemplateIdsResponse getUserTemplateIds(pb.RpcRecordPayment.GetUserTemplateIdsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetUserTemplateIdsMethod(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.PlaceAdPackageOrderResponse placeAdPackageOrder(pb.RpcRecordPayment.PlaceAdPackageOrderRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPlaceAdPackageOrderMethod(), getCallOptions(), request);
    }

    
    /**
     * placeOrder, placePackageOrder, placeAdPackageOrder and placeUserEditOrder are four distinct
     * RPCs with distinct message types. Choosing the wrong one sends the request to a different
     * server method.
     */
    public pb.RpcRecordPayment.PlaceOrderResponse placeOrder(pb.RpcRecordPayment.PlaceOrderRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPlaceOrderMethod(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.PlacePackageOrderResponse placePackageOrder(pb.RpcRecordPayment.PlacePackageOrderRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPlacePackageOrderMethod(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.PlaceUserEditOrderResponse placeUserEditOrder(pb.RpcRecordPayment.PlaceUserEditOrderRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPlaceUserEditOrderMethod(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.PurchaseExtraPackAndroidResponse purchaseExtraPackAndroid(pb.RpcRecordPayment.PurchaseExtraPackAndroidRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPurchaseExtraPackAndroidMethod(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.PurchaseExtraPackIosResponse purchaseExtraPackIos(pb.RpcRecordPayment.PurchaseExtraPackIosRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPurchaseExtraPackIosMethod(), getCallOptions(), request);
    }

    
    /**
     * recordIosSubscription, restoreIosSubscription and verifyIosSubscription are separate RPCs,
     * each with its own request and response pair.
     */
    public pb.RpcRecordPayment.RecordIosSubscriptionResponse recordIosSubscription(pb.RpcRecordPayment.RecordIosSubscriptionRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRecordIosSubscriptionMethod(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.RecordPaymentResponse recordPayment(pb.RpcRecordPayment.RecordPaymentRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRecordPaymentMethod(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.RecordSubscriptionPaymentResponse recordSubscriptionPayment(pb.RpcRecordPayment.RecordSubscriptionPaymentRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRecordSubscriptionPaymentMethod(), getCallOptions(), request);
    }

    
    /**
     * Returns the same RecordPaymentResponse type as recordPayment and verifyIosPayment. A field
     * change in that message therefore alters what all three calls give back, even though this one
     * takes a RecordTransactionRequest.
     */
    public pb.RpcRecordPayment.RecordPaymentResponse recordTransaction(pb.RpcRecordPayment.RecordTransactionRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRecordTransactionMethod(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.RenameOrderResponse renameOrder(pb.RpcRecordPayment.RenameOrderRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRenameOrderMethod(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.RestoreIosSubscriptionResponse restoreIosSubscription(pb.RpcRecordPayment.RestoreIosSubscriptionRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRestoreIosSubscriptionMethod(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.UpdateFCMTokenResponse updateFCMToken(pb.RpcRecordPayment.UpdateFCMTokenRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateFCMTokenMethod(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.UpdateFreePacksPopUpStatusResponse updateFreePacksPopUpStatus(pb.RpcRecordPayment.UpdateFreePacksPopUpStatusRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateFreePacksPopUpStatusMethod(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.UpdateModelTrainingStatusResponse updateModelTrainingStatus(pb.RpcRecordPayment.UpdateModelTrainingStatusRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateModelTrainingStatusMethod(), getCallOptions(), request);
    }

    
    /**
     * The V2 call has its own request and response types. A request built for
     * updateModelTrainingStatus cannot be passed here.
     */
    public pb.RpcRecordPayment.UpdateModelTrainingStatusV2Response updateModelTrainingStatusV2(pb.RpcRecordPayment.UpdateModelTrainingStatusV2Request request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateModelTrainingStatusV2Method(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.UserSessionRefreshResponse userSessionRefresh(pb.RpcRecordPayment.UserSessionRefreshRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUserSessionRefreshMethod(), getCallOptions(), request);
    }

    
    /**
     * Takes IosPaymentRequest rather than a request named after the method, and shares
     * RecordPaymentResponse with recordPayment and recordTransaction. The response type alone does
     * not tell a caller which of the three produced it.
     */
    public pb.RpcRecordPayment.RecordPaymentResponse verifyIosPayment(pb.RpcRecordPayment.IosPaymentRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getVerifyIosPaymentMethod(), getCallOptions(), request);
    }

    
    public pb.RpcRecordPayment.VerifyIosSubscriptionResponse verifyIosSubscription(pb.RpcRecordPayment.VerifyIosSubscriptionRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getVerifyIosSubscriptionMethod(), getCallOptions(), request);
    }
  }

}
