package pb;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.AbstractStub;

/**
 * This class only holds static descriptors and stub factories. Every descriptor is built lazily on
 * first use and is shared by all callers in the process.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class RecordPaymentApiGrpc {

    /**
     * Each descriptor field stays null until its getter first runs and is then never reassigned.
     * The fields are volatile so that a thread that sees a non-null value also sees the fully
     * built descriptor behind it. Without volatile, the unlocked first check in a getter could
     * return a partly built object.
     */
    private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.AddToCartRequest, RpcRecordPayment.AddToCartResponse> getAddToCartMethod;
    private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.AddUserProfileRequest, RpcRecordPayment.AddUserProfileResponse> getAddUserProfileMethod;
    private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.CreateUserPackageRequest, RpcRecordPayment.CreateUserPackageResponse> getCreateUserPackageMethod;
    private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.DeleteFromCartRequest, RpcRecordPayment.DeleteFromCartResponse> getDeleteFromCartMethod;
    private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.DeleteUserPackageRequest, RpcRecordPayment.DeleteUserPackageResponse> getDeleteUserPackageMethod;
    private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.DeleteUserProfileRequest, RpcRecordPayment.DeleteUserProfileResponse> getDeleteUserProfileMethod;
    private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetCartItemsRequest, RpcRecordPayment.GetCartItemsResponse> getGetCartItemsMethod;
    private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetHomeScreenDataRequest, RpcRecordPayment.GetHomeScreenDataResponse> getGetHomeScreenDataMethod;
    private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetModelRequest, RpcRecordPayment.GetModelResponse> getGetModelDetailsMethod;
    private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetOrdersRequest, RpcRecordPayment.GetOrdersResponse> getGetOrdersMethod;
    private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetOrdersV2Request, RpcRecordPayment.GetOrdersV2Response> getGetOrdersV2Method;
    private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetPlanIdsRequest, RpcRecordPayment.GetPlanIdsResponse> getGetPlanIdsMethod;
    private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetSignedS3UrlsForAIToolsRequest, RpcRecordPayment.GetSignedS3UrlsForAIToolsResponse> getGetSignedS3UrlsForAIToolsMethod;
    private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetSignedS3UrlsRequest, RpcRecordPayment.GetSignedS3UrlsResponse> getGetSignedS3UrlsMethod;
    private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetSignedS3UrlsV2Request, RpcRecordPayment.GetSignedS3UrlsV2Response> getGetSignedS3UrlsV2Method;
    private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetSubscriptionPlanIdsRequest, RpcRecordPayment.GetSubscriptionPlanIdsResponse> getGetSubscriptionPlanIdsMethod;
    private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetTemplatePackagesRequest, RpcRecordPayment.GetTemplatePackagesResponse> getGetTemplatePackagesMethod;
    private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetTransactionsRequest, RpcRecordPayment.GetTransactionsResponse> getGetTransactionsMethod;
    private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetUserCoinBalanceRequest, RpcRecordPayment.GetUserCoinBalanceResponse> getGetUserCoinBalanceMethod;
    private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetUserEditsRequest, RpcRecordPayment.GetUserEditsResponse> getGetUserEditsMethod;
    private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetUserPackageRequest, RpcRecordPayment.GetUserPackageResponse> getGetUserPackageMethod;
    private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetUserProfileRequest, RpcRecordPayment.GetUserProfileResponse> getGetUserProfileMethod;
    private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetUserSubscriptionRequest, RpcRecordPayment.GetUserSubscriptionResponse> getGetUserSubscriptionMethod;
    private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetUserTemplateIdsRequest, RpcRecordPayment.GetUserTemplateIdsResponse> getGetUserTemplateIdsMethod;
    private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.PlaceAdPackageOrderRequest, RpcRecordPayment.PlaceAdPackageOrderResponse> getPlaceAdPackageOrderMethod;
    private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.PlaceOrderRequest, RpcRecordPayment.PlaceOrderResponse> getPlaceOrderMethod;

    /**
     * This returns the descriptor for the whole service, covering every method registered below.
     * Building it forces each method descriptor to be created if it does not exist yet.
     */
    public static io.grpc.ServiceDescriptor getServiceDescriptor() {
        io.grpc.ServiceDescriptor serviceDescriptor;
        // The field is read once into a local so the common path costs a single volatile read. The
        // value returned is the one that was checked, even if another thread publishes at the same
        // moment.
        if ((serviceDescriptor = RecordPaymentApiGrpc.serviceDescriptor) == null) {
            // This is the same class-wide monitor that every descriptor getter locks. The getters
            // called below take it again while it is already held. Java monitors are reentrant, so
            // this nests without deadlock. A separate lock object in any getter would make this
            // nesting a lock-order hazard.
            synchronized (RecordPaymentApiGrpc.class) {
                // The second check inside the lock keeps two threads that both saw null from each
                // building a descriptor. Without it, callers could hold different instances.
                if ((serviceDescriptor = RecordPaymentApiGrpc.serviceDescriptor) == null) {
                    // The builder checks that every added method's full name belongs to
                    // "pb.RecordPaymentApi" and that no name appears twice. If either check fails,
                    // build throws and the field stays null. A later call then retries the build
                    // and throws again.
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
        // Once published, every caller gets the same instance. Code that compares descriptors by
        // identity depends on that.
        return serviceDescriptor;
    }


    /**
     * The fullMethodName here must equal the name passed to generateFullMethodName below and the
     * name the server registers. A mismatch in either place sends calls to a method the server
     * does not know, and they fail at call time rather than at compile time.
     */
    @io.grpc.stub.annotations.RpcMethod(fullMethodName = "pb.RecordPaymentApi/UpdateFCMToken", requestType = RpcRecordPayment.UpdateFCMTokenRequest.class, responseType = RpcRecordPayment.UpdateFCMTokenResponse.class, methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
    public static io.grpc.MethodDescriptor<RpcRecordPayment.UpdateFCMTokenRequest,
            RpcRecordPayment.UpdateFCMTokenResponse> getUpdateFCMTokenMethod() {
        // Every descriptor getter follows one pattern. It does an unlocked read, then a locked
        // re-read, then builds and publishes once. The local copy is what gets checked and
        // returned, so the volatile field is read at most twice.
        io.grpc.MethodDescriptor<RpcRecordPayment.UpdateFCMTokenRequest, RpcRecordPayment.UpdateFCMTokenResponse> getUpdateFCMTokenMethod;
        // The UNARY type means one request message and one response message per call. A stub that
        // tries to stream on this descriptor fails when the call is made.
        if ((getUpdateFCMTokenMethod = RecordPaymentApiGrpc.getUpdateFCMTokenMethod) == null) {
            synchronized (RecordPaymentApiGrpc.class) {
                if ((getUpdateFCMTokenMethod = RecordPaymentApiGrpc.getUpdateFCMTokenMethod) == null) {
                    // The field and the local are assigned in one expression. The field is written
                    // only after build() returns a complete object, so no thread can observe a
                    // half-configured builder.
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
        // The value returned is always non-null, because a failed build throws before this line is
        // reached.
        return getUpdateFCMTokenMethod;
    }

    /**
     * The marshallers here are built from each message's default instance, which supplies the
     * parser for that type. If the server expects a different message type for this name, decoding
     * yields wrong fields instead of an error.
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
     * setSampledToLocalTracing(true) makes this method eligible for the channel's local trace
     * sampling. This applies to every method in the service, so turning it off here would hide
     * only this one.
     */
    @io.grpc.stub.annotations.RpcMethod(fullMethodName = "pb.RecordPaymentApi/UpdateModelTrainingStatus", requestType = RpcRecordPayment.UpdateModelTrainingStatusRequest.class, responseType = RpcRecordPayment.UpdateModelTrainingStatusResponse.class, methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
    public static io.grpc.MethodDescriptor<RpcRecordPayment.UpdateModelTrainingStatusRequest, RpcRecordPayment.UpdateModelTrainingStatusResponse> getUpdateModelTrainingStatusMethod() {
        io.grpc.MethodDescriptor<RpcRecordPayment.UpdateModelTrainingStatusRequest, RpcRecordPayment.UpdateModelTrainingStatusResponse> getUpdateModelTrainingStatusMethod;
        if ((getUpdateModelTrainingStatusMethod = RecordPaymentApiGrpc.getUpdateModelTrainingStatusMethod) == null) {
            synchronized (RecordPaymentApiGrpc.class) {
                if ((getUpdateModelTrainingStatusMethod = RecordPaymentApiGrpc.getUpdateModelTrainingStatusMethod) == null) {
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
     * This V2 method is a separate RPC with its own request and response types, not a variant of
     * UpdateModelTrainingStatus. Both are registered in the service descriptor, so they coexist on
     * the server.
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
     * The request and response types must stay paired with this exact method name. Swapping in
     * another message type still compiles, because only the marshaller would differ.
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
     * VerifyIosPayment is the only method shown whose request and response type names do not
     * follow the method name. It takes IosPaymentRequest and returns RecordPaymentResponse. The
     * annotation, the generic types and both marshallers all have to name these same two classes.
     */
    @io.grpc.stub.annotations.RpcMethod(fullMethodName = "pb.RecordPaymentApi/VerifyIosPayment", requestType = RpcRecordPayment.IosPaymentRequest.class, responseType = RpcRecordPayment.RecordPaymentResponse.class, methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
    public static io.grpc.MethodDescriptor<RpcRecordPayment.IosPaymentRequest,
            RpcRecordPayment.RecordPaymentResponse> getVerifyIosPaymentMethod() {
        io.grpc.MethodDescriptor<RpcRecordPayment.IosPaymentRequest, RpcRecordPayment.RecordPaymentResponse> getVerifyIosPaymentMethod;
        if ((getVerifyIosPaymentMethod = RecordPaymentApiGrpc.getVerifyIosPaymentMethod) == null) {
            synchronized (RecordPaymentApiGrpc.class) {
                if ((getVerifyIosPaymentMethod = RecordPaymentApiGrpc.getVerifyIosPaymentMethod) == null) {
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
     * Two names are involved here. VerifyIosSubscription is a separate RPC from
     * RecordIosSubscription and RestoreIosSubscription, which the service descriptor also
     * registers.
     */
    @io.grpc.stub.annotations.RpcMethod(fullMethodName = "pb.RecordPaymentApi/VerifyIosSubscription", requestType = RpcRecordPayment.VerifyIosSubscriptionRequest.class, responseType = RpcRecordPayment.VerifyIosSubscriptionResponse.class, methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
    public static io.grpc.MethodDescriptor<RpcRecordPayment.VerifyIosSubscriptionRequest,
            RpcRecordPayment.VerifyIosSubscriptionResponse> getVerifyIosSubscriptionMethod() {
        io.grpc.MethodDescriptor<RpcRecordPayment.VerifyIosSubscriptionRequest, RpcRecordPayment.VerifyIosSubscriptionResponse> getVerifyIosSubscriptionMethod;
        if ((getVerifyIosSubscriptionMethod = RecordPaymentApiGrpc.getVerifyIosSubscriptionMethod) == null) {
            synchronized (RecordPaymentApiGrpc.class) {
                if ((getVerifyIosSubscriptionMethod = RecordPaymentApiGrpc.getVerifyIosSubscriptionMethod) == null) {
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
        // The factory lets options such as withDeadline make a copy of the stub over the same
        // channel. The channel is not shut down by the stub, so the caller keeps ownership and
        // must close it.
        return AbstractBlockingStub.newStub(new AbstractStub.StubFactory<RecordPaymentApiBlockingStub>() {
            // This override must return the blocking stub type. The library calls it for every
            // derived copy, not only for the first stub.
            @Override
            public RecordPaymentApiBlockingStub newStub(Channel channel, CallOptions options) {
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
        // Future stubs handle unary calls only, which matches every method type set in this class.
        // Each call returns a ListenableFuture. The caller must consume it or cancel it, or the
        // call runs to its deadline.
        return AbstractFutureStub.newStub(new AbstractStub.StubFactory<RecordPaymentApiFutureStub>() {
            @Override
            public RecordPaymentApiFutureStub newStub(Channel channel, CallOptions options) {
                return new RecordPaymentApiFutureStub(channel, options);
            }
        }, channel);
    }

}
