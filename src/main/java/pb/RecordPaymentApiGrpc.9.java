package pb;

import io.grpc.BindableService;
import io.grpc.MethodDescriptor;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.stub.annotations.GrpcGenerated;

/**
 * Holds one cached MethodDescriptor per RPC and a base class whose every method rejects its call
 * until a subclass overrides it. The descriptor types must stay in step with the request and
 * response types used by the matching methods in RecordPaymentApiImplBase.
 */
@GrpcGenerated
public final class RecordPaymentApiGrpc {

    /**
     * These descriptor fields start out null and are assigned outside this listing. They are
     * volatile so that a descriptor assigned on one thread is seen by every other thread without
     * taking a lock. The two type arguments fix the request and response messages, so a field
     * cannot be pointed at a different RPC without changing its declared type.
     */
    private static volatile MethodDescriptor<
            RpcRecordPayment.PlaceOrderRequest,
            RpcRecordPayment.PlaceOrderResponse> getPlaceOrderMethod;

    private static volatile MethodDescriptor<
            RpcRecordPayment.GetModelRequest,
            RpcRecordPayment.GetModelResponse> getGetModelDetailsMethod;

    private static volatile MethodDescriptor<
            RpcRecordPayment.RecordPaymentRequest,
            RpcRecordPayment.RecordPaymentResponse> getRecordPaymentMethod;

    private static volatile MethodDescriptor<
            RpcRecordPayment.GetUserPackageRequest,
            RpcRecordPayment.GetUserPackageResponse> getGetUserPackageMethod;

    private static volatile MethodDescriptor<
            RpcRecordPayment.CreateUserPackageRequest,
            RpcRecordPayment.CreateUserPackageResponse> getCreateUserPackageMethod;

    private static volatile MethodDescriptor<
            RpcRecordPayment.DeleteUserPackageRequest,
            RpcRecordPayment.DeleteUserPackageResponse> getDeleteUserPackageMethod;

    private static volatile MethodDescriptor<
            RpcRecordPayment.GetTemplatePackagesRequest,
            RpcRecordPayment.GetTemplatePackagesResponse> getGetTemplatePackagesMethod;

    private static volatile MethodDescriptor<
            RpcRecordPayment.GetSignedS3UrlsRequest,
            RpcRecordPayment.GetSignedS3UrlsResponse> getGetSignedS3UrlsMethod;

    /**
     * The V2 URL-signing RPC has its own request and response messages, so it is a separate method
     * from the one above. Changing one leaves the other's wire format as it was.
     */
    private static volatile MethodDescriptor<
            RpcRecordPayment.GetSignedS3UrlsV2Request,
            RpcRecordPayment.GetSignedS3UrlsV2Response> getGetSignedS3UrlsV2Method;

    private static volatile MethodDescriptor<
            RpcRecordPayment.GetUserProfileRequest,
            RpcRecordPayment.GetUserProfileResponse> getGetUserProfileMethod;

    private static volatile MethodDescriptor<
            RpcRecordPayment.DeleteUserProfileRequest,
            RpcRecordPayment.DeleteUserProfileResponse> getDeleteUserProfileMethod;

    private static volatile MethodDescriptor<
            RpcRecordPayment.GetHomeScreenDataRequest,
            RpcRecordPayment.GetHomeScreenDataResponse> getGetHomeScreenDataMethod;

    private static volatile MethodDescriptor<
            RpcRecordPayment.GetPlanIdsRequest,
            RpcRecordPayment.GetPlanIdsResponse> getGetPlanIdsMethod;

    private static volatile MethodDescriptor<
            RpcRecordPayment.GetSubscriptionPlanIdsRequest,
            RpcRecordPayment.GetSubscriptionPlanIdsResponse> getGetSubscriptionPlanIdsMethod;

    private static volatile MethodDescriptor<
            RpcRecordPayment.GetCartItemsRequest,
            RpcRecordPayment.GetCartItemsResponse> getGetCartItemsMethod;

    private static volatile MethodDescriptor<
            RpcRecordPayment.DeleteFromCartRequest,
            RpcRecordPayment.DeleteFromCartResponse> getDeleteFromCartMethod;

    private static volatile MethodDescriptor<
            RpcRecordPayment.GetTransactionsRequest,
            RpcRecordPayment.GetTransactionsResponse> getGetTransactionsMethod;

    private static volatile MethodDescriptor<
            RpcRecordPayment.GetOrdersRequest,
            RpcRecordPayment.GetOrdersResponse> getGetOrdersMethod;

    /**
     * Like the other V2 entries, this one has its own message types and does not replace
     * GetOrders. Both stay callable side by side.
     */
    private static volatile MethodDescriptor<
            RpcRecordPayment.GetOrdersV2Request,
            RpcRecordPayment.GetOrdersV2Response> getGetOrdersV2Method;

    private static volatile MethodDescriptor<
            RpcRecordPayment.GetUserEditsRequest,
            RpcRecordPayment.GetUserEditsResponse> getGetUserEditsMethod;

    private static volatile MethodDescriptor<
            RpcRecordPayment.GetUserSubscriptionRequest,
            RpcRecordPayment.GetUserSubscriptionResponse> getGetUserSubscriptionMethod;

    private static volatile MethodDescriptor<
            RpcRecordPayment.GetUserCoinBalanceRequest,
            RpcRecordPayment.GetUserCoinBalanceResponse> getGetUserCoinBalanceMethod;

    private static volatile MethodDescriptor<
            RpcRecordPayment.GetUserTemplateIdsRequest,
            RpcRecordPayment.GetUserTemplateIdsResponse> getGetUserTemplateIdsMethod;

    private static volatile MethodDescriptor<
            RpcRecordPayment.PlaceAdPackageOrderRequest,
            RpcRecordPayment.PlaceAdPackageOrderResponse> getPlaceAdPackageOrderMethod;

    private static volatile MethodDescriptor<
            RpcRecordPayment.GetSignedS3UrlsForAIToolsRequest,
            RpcRecordPayment.GetSignedS3UrlsForAIToolsResponse> getGetSignedS3UrlsForAIToolsMethod;

    private static volatile MethodDescriptor<
            RpcRecordPayment.PlacePackageOrderRequest,
            RpcRecordPayment.PlacePackageOrderResponse> getPlacePackageOrderMethod;

    /**
     * Each method here is one unary RPC: it takes a single request and one StreamObserver for the
     * single reply. By default every method answers with gRPC's UNIMPLEMENTED status, so a server
     * exposes only the RPCs a subclass overrides. An override must finish the observer exactly
     * once, with either onNext followed by onCompleted, or onError. It should not also call the
     * super method, because that would try to close the same call a second time.
     */
    public static abstract class RecordPaymentApiImplBase implements BindableService {

        /**
         * The request parameter is ignored here. The call is closed with UNIMPLEMENTED no matter
         * what the client sent, so an empty or default request gets the same answer.
         */
        public void placeOrder(
                RpcRecordPayment.PlaceOrderRequest req,
                StreamObserver<RpcRecordPayment.PlaceOrderResponse> res) {
            // The descriptor passed here supplies the full method name that is reported with the
            // UNIMPLEMENTED status. Passing another RPC's descriptor would report the wrong method
            // name.
            ServerCalls.asyncUnimplementedUnaryCall(getPlaceOrderMethod(), res);
        }

        public void placeUserEditOrder(
                RpcRecordPayment.PlaceUserEditOrderRequest req,
                StreamObserver<RpcRecordPayment.PlaceUserEditOrderResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getPlaceUserEditOrderMethod(), res);
        }

        public void getModelDetails(
                RpcRecordPayment.GetModelRequest req,
                StreamObserver<RpcRecordPayment.GetModelResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetModelDetailsMethod(), res);
        }

        public void recordPayment(
                RpcRecordPayment.RecordPaymentRequest req,
                StreamObserver<RpcRecordPayment.RecordPaymentResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getRecordPaymentMethod(), res);
        }

        public void recordSubscriptionPayment(
                RpcRecordPayment.RecordSubscriptionPaymentRequest req,
                StreamObserver<RpcRecordPayment.RecordSubscriptionPaymentResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getRecordSubscriptionPaymentMethod(), res);
        }

        /**
         * This RPC replies with RecordPaymentResponse, the same message used by recordPayment. Any
         * field added to or removed from that response reaches both RPCs, and verifyIosPayment as
         * well.
         */
        public void recordTransaction(
                RpcRecordPayment.RecordTransactionRequest req,
                StreamObserver<RpcRecordPayment.RecordPaymentResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getRecordTransactionMethod(), res);
        }

        /**
         * The iOS subscription RPCs are recordIosSubscription, restoreIosSubscription and
         * verifyIosSubscription. Each has its own request and response pair, so a subclass can
         * serve any one of them without the others.
         */
        public void recordIosSubscription(
                RpcRecordPayment.RecordIosSubscriptionRequest req,
                StreamObserver<RpcRecordPayment.RecordIosSubscriptionResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getRecordIosSubscriptionMethod(), res);
        }

        public void restoreIosSubscription(
                RpcRecordPayment.RestoreIosSubscriptionRequest req,
                StreamObserver<RpcRecordPayment.RestoreIosSubscriptionResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getRestoreIosSubscriptionMethod(), res);
        }

        public void updateModelTrainingStatus(
                RpcRecordPayment.UpdateModelTrainingStatusRequest req,
                StreamObserver<RpcRecordPayment.UpdateModelTrainingStatusResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getUpdateModelTrainingStatusMethod(), res);
        }

        /**
         * This is a separate RPC from updateModelTrainingStatus, with its own message types.
         * Overriding one does not serve the other; a client calling the unoverridden one still
         * gets UNIMPLEMENTED.
         */
        public void updateModelTrainingStatusV2(
                RpcRecordPayment.UpdateModelTrainingStatusV2Request req,
                StreamObserver<RpcRecordPayment.UpdateModelTrainingStatusV2Response> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getUpdateModelTrainingStatusV2Method(), res);
        }

        public void getUserPackage(
                RpcRecordPayment.GetUserPackageRequest req,
                StreamObserver<RpcRecordPayment.GetUserPackageResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetUserPackageMethod(), res);
        }

        public void createUserPackage(
                RpcRecordPayment.CreateUserPackageRequest req,
                StreamObserver<RpcRecordPayment.CreateUserPackageResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getCreateUserPackageMethod(), res);
        }

        public void deleteUserPackage(
                RpcRecordPayment.DeleteUserPackageRequest req,
                StreamObserver<RpcRecordPayment.DeleteUserPackageResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getDeleteUserPackageMethod(), res);
        }

        public void getTemplatePackages(
                RpcRecordPayment.GetTemplatePackagesRequest req,
                StreamObserver<RpcRecordPayment.GetTemplatePackagesResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetTemplatePackagesMethod(), res);
        }

        public void getSignedS3Urls(
                RpcRecordPayment.GetSignedS3UrlsRequest req,
                StreamObserver<RpcRecordPayment.GetSignedS3UrlsResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetSignedS3UrlsMethod(), res);
        }

        public void getSignedS3UrlsV2(
                RpcRecordPayment.GetSignedS3UrlsV2Request req,
                StreamObserver<RpcRecordPayment.GetSignedS3UrlsV2Response> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetSignedS3UrlsV2Method(), res);
        }

        public void getUserProfile(
                RpcRecordPayment.GetUserProfileRequest req,
                StreamObserver<RpcRecordPayment.GetUserProfileResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetUserProfileMethod(), res);
        }

        public void deleteUserProfile(
                RpcRecordPayment.DeleteUserProfileRequest req,
                StreamObserver<RpcRecordPayment.DeleteUserProfileResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getDeleteUserProfileMethod(), res);
        }

        public void getHomeScreenData(
                RpcRecordPayment.GetHomeScreenDataRequest req,
                StreamObserver<RpcRecordPayment.GetHomeScreenDataResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetHomeScreenDataMethod(), res);
        }

        public void userSessionRefresh(
                RpcRecordPayment.UserSessionRefreshRequest req,
                StreamObserver<RpcRecordPayment.UserSessionRefreshResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getUserSessionRefreshMethod(), res);
        }

        public void getPlanIds(
                RpcRecordPayment.GetPlanIdsRequest req,
                StreamObserver<RpcRecordPayment.GetPlanIdsResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetPlanIdsMethod(), res);
        }

        public void getSubscriptionPlanIds(
                RpcRecordPayment.GetSubscriptionPlanIdsRequest req,
                StreamObserver<RpcRecordPayment.GetSubscriptionPlanIdsResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetSubscriptionPlanIdsMethod(), res);
        }

        /**
         * The Android and iOS extra-pack purchases are two distinct RPCs with platform-specific
         * request types. Each needs its own override.
         */
        public void purchaseExtraPackAndroid(
                RpcRecordPayment.PurchaseExtraPackAndroidRequest req,
                StreamObserver<RpcRecordPayment.PurchaseExtraPackAndroidResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getPurchaseExtraPackAndroidMethod(), res);
        }

        public void getCartItems(
                RpcRecordPayment.GetCartItemsRequest req,
                StreamObserver<RpcRecordPayment.GetCartItemsResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetCartItemsMethod(), res);
        }

        public void purchaseExtraPackIos(
                RpcRecordPayment.PurchaseExtraPackIosRequest req,
                StreamObserver<RpcRecordPayment.PurchaseExtraPackIosResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getPurchaseExtraPackIosMethod(), res);
        }

        public void verifyIosSubscription(
                RpcRecordPayment.VerifyIosSubscriptionRequest req,
                StreamObserver<RpcRecordPayment.VerifyIosSubscriptionResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getVerifyIosSubscriptionMethod(), res);
        }

        public void deleteFromCart(
                RpcRecordPayment.DeleteFromCartRequest req,
                StreamObserver<RpcRecordPayment.DeleteFromCartResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getDeleteFromCartMethod(), res);
        }

        public void updateFCMToken(
                RpcRecordPayment.UpdateFCMTokenRequest req,
                StreamObserver<RpcRecordPayment.UpdateFCMTokenResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getUpdateFCMTokenMethod(), res);
        }

        public void getTransactions(
                RpcRecordPayment.GetTransactionsRequest req,
                StreamObserver<RpcRecordPayment.GetTransactionsResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetTransactionsMethod(), res);
        }

        public void getOrders(
                RpcRecordPayment.GetOrdersRequest req,
                StreamObserver<RpcRecordPayment.GetOrdersResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetOrdersMethod(), res);
        }

        public void getOrdersV2(
                RpcRecordPayment.GetOrdersV2Request req,
                StreamObserver<RpcRecordPayment.GetOrdersV2Response> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetOrdersV2Method(), res);
        }

        public void getUserEdits(
                RpcRecordPayment.GetUserEditsRequest req,
                StreamObserver<RpcRecordPayment.GetUserEditsResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetUserEditsMethod(), res);
        }

        public void updateFreePacksPopUpStatus(
                RpcRecordPayment.UpdateFreePacksPopUpStatusRequest req,
                StreamObserver<RpcRecordPayment.UpdateFreePacksPopUpStatusResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getUpdateFreePacksPopUpStatusMethod(), res);
        }

        public void getUserSubscription(
                RpcRecordPayment.GetUserSubscriptionRequest req,
                StreamObserver<RpcRecordPayment.GetUserSubscriptionResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetUserSubscriptionMethod(), res);
        }

        public void getUserCoinBalance(
                RpcRecordPayment.GetUserCoinBalanceRequest req,
                StreamObserver<RpcRecordPayment.GetUserCoinBalanceResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetUserCoinBalanceMethod(), res);
        }

        public void getUserTemplateIds(
                RpcRecordPayment.GetUserTemplateIdsRequest req,
                StreamObserver<RpcRecordPayment.GetUserTemplateIdsResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetUserTemplateIdsMethod(), res);
        }

        public void placeAdPackageOrder(
                RpcRecordPayment.PlaceAdPackageOrderRequest req,
                StreamObserver<RpcRecordPayment.PlaceAdPackageOrderResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getPlaceAdPackageOrderMethod(), res);
        }

        public void getSignedS3UrlsForAITools(
                RpcRecordPayment.GetSignedS3UrlsForAIToolsRequest req,
                StreamObserver<RpcRecordPayment.GetSignedS3UrlsForAIToolsResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetSignedS3UrlsForAIToolsMethod(), res);
        }

        public void renameOrder(
                RpcRecordPayment.RenameOrderRequest req,
                StreamObserver<RpcRecordPayment.RenameOrderResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getRenameOrderMethod(), res);
        }

        /**
         * placeOrder, placeUserEditOrder, placeAdPackageOrder and this method are four independent
         * RPCs, each with its own request and response messages. Serving one does not make the
         * others available.
         */
        public void placePackageOrder(
                RpcRecordPayment.PlacePackageOrderRequest req,
                StreamObserver<RpcRecordPayment.PlacePackageOrderResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getPlacePackageOrderMethod(), res);
        }

        /**
         * The request type here is IosPaymentRequest, but the reply is the shared
         * RecordPaymentResponse. Callers of this RPC therefore receive the same response shape as
         * callers of recordPayment and recordTransaction.
         */
        public void verifyIosPayment(
                RpcRecordPayment.IosPaymentRequest req,
                StreamObserver<RpcRecordPayment.RecordPaymentResponse> res) {
            ServerCalls.asyncUnimplementedUnaryCall(getVerifyIosPaymentMethod(), res);
        }
    }
}
