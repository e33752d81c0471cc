package pb;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.stub.annotations.GrpcGenerated;

// Cached method descriptors and the async client stub that calls each record-payment RPC.
@GrpcGenerated
public final class RecordPaymentApiGrpc {

  /**
   * Each RPC's descriptor is kept in a static volatile field so that a descriptor assigned by one
   * thread is fully visible to every other thread that later reads it. All of these fields start
   * as null, so code that reads them must handle the unassigned case.
   */
  private static volatile MethodDescriptor<RpcRecordPayment.AddToCartRequest,
      RpcRecordPayment.AddToCartResponse> getAddToCartMethod;

  private static volatile MethodDescriptor<RpcRecordPayment.AddUserProfileRequest,
      RpcRecordPayment.AddUserProfileResponse> getAddUserProfileMethod;

  private static volatile MethodDescriptor<RpcRecordPayment.CreateUserPackageRequest,
      RpcRecordPayment.CreateUserPackageResponse> getCreateUserPackageMethod;

  private static volatile MethodDescriptor<RpcRecordPayment.DeleteFromCartRequest,
      RpcRecordPayment.DeleteFromCartResponse> getDeleteFromCartMethod;

  private static volatile MethodDescriptor<RpcRecordPayment.DeleteUserPackageRequest,
      RpcRecordPayment.DeleteUserPackageResponse> getDeleteUserPackageMethod;

  private static volatile MethodDescriptor<RpcRecordPayment.DeleteUserProfileRequest,
      RpcRecordPayment.DeleteUserProfileResponse> getDeleteUserProfileMethod;

  private static volatile MethodDescriptor<RpcRecordPayment.GetCartItemsRequest,
      RpcRecordPayment.GetCartItemsResponse> getGetCartItemsMethod;

  private static volatile MethodDescriptor<RpcRecordPayment.GetHomeScreenDataRequest,
      RpcRecordPayment.GetHomeScreenDataResponse> getGetHomeScreenDataMethod;

  private static volatile MethodDescriptor<RpcRecordPayment.GetModelRequest,
      RpcRecordPayment.GetModelResponse> getGetModelDetailsMethod;

  private static volatile MethodDescriptor<RpcRecordPayment.GetOrdersRequest,
      RpcRecordPayment.GetOrdersResponse> getGetOrdersMethod;

  private static volatile MethodDescriptor<RpcRecordPayment.GetOrdersV2Request,
      RpcRecordPayment.GetOrdersV2Response> getGetOrdersV2Method;

  private static volatile MethodDescriptor<RpcRecordPayment.GetPlanIdsRequest,
      RpcRecordPayment.GetPlanIdsResponse> getGetPlanIdsMethod;

  private static volatile MethodDescriptor<RpcRecordPayment.GetSignedS3UrlsForAIToolsRequest,
      RpcRecordPayment.GetSignedS3UrlsForAIToolsResponse> getGetSignedS3UrlsForAIToolsMethod;

  private static volatile MethodDescriptor<RpcRecordPayment.GetSignedS3UrlsRequest,
      RpcRecordPayment.GetSignedS3UrlsResponse> getGetSignedS3UrlsMethod;

  private static volatile MethodDescriptor<RpcRecordPayment.GetSignedS3UrlsV2Request,
      RpcRecordPayment.GetSignedS3UrlsV2Response> getGetSignedS3UrlsV2Method;

  private static volatile MethodDescriptor<RpcRecordPayment.GetSubscriptionPlanIdsRequest,
      RpcRecordPayment.GetSubscriptionPlanIdsResponse> getGetSubscriptionPlanIdsMethod;

  private static volatile MethodDescriptor<RpcRecordPayment.GetTemplatePackagesRequest,
      RpcRecordPayment.GetTemplatePackagesResponse> getGetTemplatePackagesMethod;

  private static volatile MethodDescriptor<RpcRecordPayment.GetTransactionsRequest,
      RpcRecordPayment.GetTransactionsResponse> getGetTransactionsMethod;

  private static volatile MethodDescriptor<RpcRecordPayment.GetUserCoinBalanceRequest,
      RpcRecordPayment.GetUserCoinBalanceResponse> getGetUserCoinBalanceMethod;

  private static volatile MethodDescriptor<RpcRecordPayment.GetUserEditsRequest,
      RpcRecordPayment.GetUserEditsResponse> getGetUserEditsMethod;

  private static volatile MethodDescriptor<RpcRecordPayment.GetUserPackageRequest,
      RpcRecordPayment.GetUserPackageResponse> getGetUserPackageMethod;

  private static volatile MethodDescriptor<RpcRecordPayment.GetUserProfileRequest,
      RpcRecordPayment.GetUserProfileResponse> getGetUserProfileMethod;

  private static volatile MethodDescriptor<RpcRecordPayment.GetUserSubscriptionRequest,
      RpcRecordPayment.GetUserSubscriptionResponse> getGetUserSubscriptionMethod;

  private static volatile MethodDescriptor<RpcRecordPayment.GetUserTemplateIdsRequest,
      RpcRecordPayment.GetUserTemplateIdsResponse> getGetUserTemplateIdsMethod;

  private static volatile MethodDescriptor<RpcRecordPayment.PlaceAdPackageOrderRequest,
      RpcRecordPayment.PlaceAdPackageOrderResponse> getPlaceAdPackageOrderMethod;

  private static volatile MethodDescriptor<RpcRecordPayment.PlaceOrderRequest,
      RpcRecordPayment.PlaceOrderResponse> getPlaceOrderMethod;

  /**
   * Async client stub in which every call is a unary RPC. A call returns as soon as it has
   * started, and its outcome arrives only through the StreamObserver passed in. A stub is never
   * changed after it is built, so configuring it (for example, setting a deadline) produces a new
   * stub rather than altering the existing one.
   */
  public static final class RecordPaymentApiStub extends AbstractAsyncStub<RecordPaymentApiStub> {
    /**
     * The constructor is private, so instances come only from newStub below or from build. Both
     * paths pass in the channel and the call options unchanged.
     */
    private RecordPaymentApiStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The gRPC base class calls this whenever a with-method (deadline, interceptors, executor and
     * so on) derives a new stub. Returning any type other than this stub type would break that
     * chaining.
     */
    @java.lang.Override
    public RecordPaymentApiStub build(
        Channel channel, CallOptions callOptions) {
      return new RecordPaymentApiStub(channel, callOptions);
    }

    /**
     * The call options are read from the stub when the call is made, so a deadline set with
     * withDeadlineAfter starts counting for each call separately. The observer receives either one
     * onNext followed by onCompleted, or a single onError that carries the status.
     */
    public void addToCart(RpcRecordPayment.AddToCartRequest request,
        StreamObserver<RpcRecordPayment.AddToCartResponse> responseObserver) {
      // A new ClientCall is created on every invocation because a ClientCall cannot be started
      // twice. The stub never shuts down the channel; whoever created the channel must close it.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAddToCartMethod(), getCallOptions()), request, responseObserver);
    }

    public void addUserProfile(RpcRecordPayment.AddUserProfileRequest request,
        StreamObserver<RpcRecordPayment.AddUserProfileResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAddUserProfileMethod(), getCallOptions()), request, responseObserver);
    }

    public void createUserPackage(RpcRecordPayment.CreateUserPackageRequest request,
        StreamObserver<RpcRecordPayment.CreateUserPackageResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateUserPackageMethod(), getCallOptions()), request, responseObserver);
    }

    public void deleteFromCart(RpcRecordPayment.DeleteFromCartRequest request,
        StreamObserver<RpcRecordPayment.DeleteFromCartResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteFromCartMethod(), getCallOptions()), request, responseObserver);
    }

    public void deleteUserPackage(RpcRecordPayment.DeleteUserPackageRequest request,
        StreamObserver<RpcRecordPayment.DeleteUserPackageResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteUserPackageMethod(), getCallOptions()), request, responseObserver);
    }

    public void deleteUserProfile(RpcRecordPayment.DeleteUserProfileRequest request,
        StreamObserver<RpcRecordPayment.DeleteUserProfileResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteUserProfileMethod(), getCallOptions()), request, responseObserver);
    }

    public void getCartItems(RpcRecordPayment.GetCartItemsRequest request,
        StreamObserver<RpcRecordPayment.GetCartItemsResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetCartItemsMethod(), getCallOptions()), request, responseObserver);
    }

    public void getHomeScreenData(RpcRecordPayment.GetHomeScreenDataRequest request,
        StreamObserver<RpcRecordPayment.GetHomeScreenDataResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetHomeScreenDataMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * The method name follows the RPC name, while the message types are named GetModelRequest and
     * GetModelResponse. Renaming either side would not rename the other.
     */
    public void getModelDetails(RpcRecordPayment.GetModelRequest request,
        StreamObserver<RpcRecordPayment.GetModelResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetModelDetailsMethod(), getCallOptions()), request, responseObserver);
    }

    public void getOrders(RpcRecordPayment.GetOrdersRequest request,
        StreamObserver<RpcRecordPayment.GetOrdersResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetOrdersMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * This is its own RPC with its own descriptor and message types. A GetOrdersRequest cannot be
     * sent through this method, and changing one version has no effect on the other.
     */
    public void getOrdersV2(RpcRecordPayment.GetOrdersV2Request request,
        StreamObserver<RpcRecordPayment.GetOrdersV2Response> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetOrdersV2Method(), getCallOptions()), request, responseObserver);
    }

    public void getPlanIds(RpcRecordPayment.GetPlanIdsRequest request,
        StreamObserver<RpcRecordPayment.GetPlanIdsResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPlanIdsMethod(), getCallOptions()), request, responseObserver);
    }

    public void getSignedS3Urls(RpcRecordPayment.GetSignedS3UrlsRequest request,
        StreamObserver<RpcRecordPayment.GetSignedS3UrlsResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetSignedS3UrlsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * This RPC is separate from getSignedS3Urls and getSignedS3UrlsV2, and each of the three uses
     * its own request and response types.
     */
    public void getSignedS3UrlsForAITools(RpcRecordPayment.GetSignedS3UrlsForAIToolsRequest request,
        StreamObserver<RpcRecordPayment.GetSignedS3UrlsForAIToolsResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetSignedS3UrlsForAIToolsMethod(), getCallOptions()), request, responseObserver);
    }

    public void getSignedS3UrlsV2(RpcRecordPayment.GetSignedS3UrlsV2Request request,
        StreamObserver<RpcRecordPayment.GetSignedS3UrlsV2Response> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetSignedS3UrlsV2Method(), getCallOptions()), request, responseObserver);
    }

    public void getSubscriptionPlanIds(RpcRecordPayment.GetSubscriptionPlanIdsRequest request,
        StreamObserver<RpcRecordPayment.GetSubscriptionPlanIdsResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetSubscriptionPlanIdsMethod(), getCallOptions()), request, responseObserver);
    }

    public void getTemplatePackages(RpcRecordPayment.GetTemplatePackagesRequest request,
        StreamObserver<RpcRecordPayment.GetTemplatePackagesResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTemplatePackagesMethod(), getCallOptions()), request, responseObserver);
    }

    public void getTransactions(RpcRecordPayment.GetTransactionsRequest request,
        StreamObserver<RpcRecordPayment.GetTransactionsResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTransactionsMethod(), getCallOptions()), request, responseObserver);
    }

    public void getUserCoinBalance(RpcRecordPayment.GetUserCoinBalanceRequest request,
        StreamObserver<RpcRecordPayment.GetUserCoinBalanceResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUserCoinBalanceMethod(), getCallOptions()), request, responseObserver);
    }

    public void getUserEdits(RpcRecordPayment.GetUserEditsRequest request,
        StreamObserver<RpcRecordPayment.GetUserEditsResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUserEditsMethod(), getCallOptions()), request, responseObserver);
    }

    public void getUserPackage(RpcRecordPayment.GetUserPackageRequest request,
        StreamObserver<RpcRecordPayment.GetUserPackageResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUserPackageMethod(), getCallOptions()), request, responseObserver);
    }

    public void getUserProfile(RpcRecordPayment.GetUserProfileRequest request,
        StreamObserver<RpcRecordPayment.GetUserProfileResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUserProfileMethod(), getCallOptions()), request, responseObserver);
    }

    public void getUserSubscription(RpcRecordPayment.GetUserSubscriptionRequest request,
        StreamObserver<RpcRecordPayment.GetUserSubscriptionResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUserSubscriptionMethod(), getCallOptions()), request, responseObserver);
    }

    public void getUserTemplateIds(RpcRecordPayment.GetUserTemplateIdsRequest request,
        StreamObserver<RpcRecordPayment.GetUserTemplateIdsResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUserTemplateIdsMethod(), getCallOptions()), request, responseObserver);
    }

    public void placeAdPackageOrder(RpcRecordPayment.PlaceAdPackageOrderRequest request,
        StreamObserver<RpcRecordPayment.PlaceAdPackageOrderResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPlaceAdPackageOrderMethod(), getCallOptions()), request, responseObserver);
    }

    public void placeOrder(RpcRecordPayment.PlaceOrderRequest request,
        StreamObserver<RpcRecordPayment.PlaceOrderResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPlaceOrderMethod(), getCallOptions()), request, responseObserver);
    }

    public void placePackageOrder(RpcRecordPayment.PlacePackageOrderRequest request,
        StreamObserver<RpcRecordPayment.PlacePackageOrderResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPlacePackageOrderMethod(), getCallOptions()), request, responseObserver);
    }

    public void placeUserEditOrder(RpcRecordPayment.PlaceUserEditOrderRequest request,
        StreamObserver<RpcRecordPayment.PlaceUserEditOrderResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPlaceUserEditOrderMethod(), getCallOptions()), request, responseObserver);
    }

    public void purchaseExtraPackAndroid(RpcRecordPayment.PurchaseExtraPackAndroidRequest request,
        StreamObserver<RpcRecordPayment.PurchaseExtraPackAndroidResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPurchaseExtraPackAndroidMethod(), getCallOptions()), request, responseObserver);
    }

    public void purchaseExtraPackIos(RpcRecordPayment.PurchaseExtraPackIosRequest request,
        StreamObserver<RpcRecordPayment.PurchaseExtraPackIosResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPurchaseExtraPackIosMethod(), getCallOptions()), request, responseObserver);
    }

    public void recordIosSubscription(RpcRecordPayment.RecordIosSubscriptionRequest request,
        StreamObserver<RpcRecordPayment.RecordIosSubscriptionResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRecordIosSubscriptionMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * The response type RecordPaymentResponse is shared with recordTransaction and
     * verifyIosPayment. A change to that message changes the result of all three calls.
     */
    public void recordPayment(RpcRecordPayment.RecordPaymentRequest request,
        StreamObserver<RpcRecordPayment.RecordPaymentResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRecordPaymentMethod(), getCallOptions()), request, responseObserver);
    }

    public void recordSubscriptionPayment(RpcRecordPayment.RecordSubscriptionPaymentRequest request,
        StreamObserver<RpcRecordPayment.RecordSubscriptionPaymentResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRecordSubscriptionPaymentMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * The request type is RecordTransactionRequest, but the reply is a RecordPaymentResponse, not
     * a RecordTransaction response type.
     */
    public void recordTransaction(RpcRecordPayment.RecordTransactionRequest request,
        StreamObserver<RpcRecordPayment.RecordPaymentResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRecordTransactionMethod(), getCallOptions()), request, responseObserver);
    }

    public void renameOrder(RpcRecordPayment.RenameOrderRequest request,
        StreamObserver<RpcRecordPayment.RenameOrderResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRenameOrderMethod(), getCallOptions()), request, responseObserver);
    }

    public void restoreIosSubscription(RpcRecordPayment.RestoreIosSubscriptionRequest request,
        StreamObserver<RpcRecordPayment.RestoreIosSubscriptionResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRestoreIosSubscriptionMethod(), getCallOptions()), request, responseObserver);
    }

    public void updateFCMToken(RpcRecordPayment.UpdateFCMTokenRequest request,
        StreamObserver<RpcRecordPayment.UpdateFCMTokenResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateFCMTokenMethod(), getCallOptions()), request, responseObserver);
    }

    public void updateFreePacksPopUpStatus(RpcRecordPayment.UpdateFreePacksPopUpStatusRequest request,
        StreamObserver<RpcRecordPayment.UpdateFreePacksPopUpStatusResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateFreePacksPopUpStatusMethod(), getCallOptions()), request, responseObserver);
    }

    public void updateModelTrainingStatus(RpcRecordPayment.UpdateModelTrainingStatusRequest request,
        StreamObserver<RpcRecordPayment.UpdateModelTrainingStatusResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateModelTrainingStatusMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * This RPC is separate from updateModelTrainingStatus, and each one carries its own request
     * and response types.
     */
    public void updateModelTrainingStatusV2(RpcRecordPayment.UpdateModelTrainingStatusV2Request request,
        StreamObserver<RpcRecordPayment.UpdateModelTrainingStatusV2Response> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateModelTrainingStatusV2Method(), getCallOptions()), request, responseObserver);
    }

    public void userSessionRefresh(RpcRecordPayment.UserSessionRefreshRequest request,
        StreamObserver<RpcRecordPayment.UserSessionRefreshResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUserSessionRefreshMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * The request type is IosPaymentRequest, with no "Verify" in its name, and the reply is the
     * shared RecordPaymentResponse. This RPC is distinct from verifyIosSubscription below, which
     * has its own message pair.
     */
    public void verifyIosPayment(RpcRecordPayment.IosPaymentRequest request,
        StreamObserver<RpcRecordPayment.RecordPaymentResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getVerifyIosPaymentMethod(), getCallOptions()), request, responseObserver);
    }

    public void verifyIosSubscription(RpcRecordPayment.VerifyIosSubscriptionRequest request,
        StreamObserver<RpcRecordPayment.VerifyIosSubscriptionResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getVerifyIosSubscriptionMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * This is the entry point for building a client on a caller-supplied channel. The stub is
   * created with default call options, so it has no deadline until one is added with a
   * with-method.
   */
  public static RecordPaymentApiStub newStub(Channel channel) {
    // AbstractAsyncStub.newStub marks the resulting stub as asynchronous and then builds it
    // through the factory. The factory is required because the stub constructor is private to this
    // class.
    return AbstractAsyncStub.newStub(
        new AbstractStub.StubFactory<RecordPaymentApiStub>() {
          // The factory returns a new stub for each request and caches nothing, so every stub it
          // creates is independent of the others.
          @java.lang.Override
          public RecordPaymentApiStub newStub(Channel channel, CallOptions options) {
            return new RecordPaymentApiStub(channel, options);
          }
        }, channel);
  }
}
