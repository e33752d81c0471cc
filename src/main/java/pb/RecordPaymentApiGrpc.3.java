package pb;

/**
 * Holds one lazily built method descriptor per RPC of the pb.RecordPaymentApi service, and all
 * eleven are unary. Each descriptor is built on the first call to its getter rather than at class
 * load, and that same instance is returned on every later call.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class RecordPaymentApiGrpc {

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetTransactionsRequest,
      RpcRecordPayment.GetTransactionsResponse> getGetTransactionsMethod;

  /**
   * The fullMethodName, request and response types and methodType in this annotation must agree
   * with what the builder below is given. The annotation only describes the method, while calls go
   * through the built descriptor, so a mismatch is not caught here.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/GetTransactions",
      requestType = RpcRecordPayment.GetTransactionsRequest.class,
      responseType = RpcRecordPayment.GetTransactionsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RpcRecordPayment.GetTransactionsRequest,
      RpcRecordPayment.GetTransactionsResponse> getGetTransactionsMethod() {
    // The local lets the common path read the volatile field once and return that value without a
    // second volatile read.
    io.grpc.MethodDescriptor<RpcRecordPayment.GetTransactionsRequest, RpcRecordPayment.GetTransactionsResponse> getGetTransactionsMethod;
    // Fast path: the volatile field is read once into the local, and once it is set no lock is
    // taken. The class-qualified name is required because the local shadows the field of the same
    // name.
    if ((getGetTransactionsMethod = RecordPaymentApiGrpc.getGetTransactionsMethod) == null) {
      // The lock is the class object, which all eleven getters share. A first-time build of one
      // descriptor briefly blocks first-time builds of the others. Once a field is set, its getter
      // never reaches this lock again.
      synchronized (RecordPaymentApiGrpc.class) {
        // This second check is needed because two threads can both see null at the outer check.
        // Without it, each would build its own descriptor, and callers could end up holding
        // different instances.
        if ((getGetTransactionsMethod = RecordPaymentApiGrpc.getGetTransactionsMethod) == null) {
          // The chained assignment sets the volatile field and the local in one step. The volatile
          // write happens only after build() has returned, so a thread that reads a non-null field
          // never sees a half-built descriptor.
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
    // The value returned is never null. It is either the non-null value read on the fast path or
    // the descriptor just assigned from build().
    return getGetTransactionsMethod;
  }

  /**
   * This field must stay volatile, because the double-checked locking in the getter below relies
   * on it for safe publication. It is null until the first call to that getter.
   */
  private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetUserCoinBalanceRequest,
      RpcRecordPayment.GetUserCoinBalanceResponse> getGetUserCoinBalanceMethod;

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
          // The service name and the method name are joined with a slash, giving
          // "pb.RecordPaymentApi/GetUserCoinBalance". This string is the path a call is routed by,
          // so changing either part means the call no longer reaches the matching server method.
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
    // Once the field is set, every call returns the same instance, so callers may compare
    // descriptors by identity.
    return getGetUserCoinBalanceMethod;
  }

  /**
   * Null until getGetUserEditsMethod() first runs. Code should call the getter and never read this
   * field directly.
   */
  private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetUserEditsRequest,
      RpcRecordPayment.GetUserEditsResponse> getGetUserEditsMethod;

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

  private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetUserPackageRequest,
      RpcRecordPayment.GetUserPackageResponse> getGetUserPackageMethod;

  /**
   * UNARY means exactly one request message and one response message per call. Moving to a
   * streaming type needs both this annotation and the setType call below changed together.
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
          // The default instances act as prototypes for the lite marshallers, which parse incoming
          // bytes into these exact message types. The request and response classes given here must
          // match the descriptor's type parameters, or the wrong type is decoded.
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

  private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetUserProfileRequest,
      RpcRecordPayment.GetUserProfileResponse> getGetUserProfileMethod;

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

  private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetUserSubscriptionRequest,
      RpcRecordPayment.GetUserSubscriptionResponse> getGetUserSubscriptionMethod;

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
          // Marking the method as sampled to local tracing makes its calls eligible for in-process
          // trace sampling. This is set identically on every descriptor in this class.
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

  private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetUserTemplateIdsRequest,
      RpcRecordPayment.GetUserTemplateIdsResponse> getGetUserTemplateIdsMethod;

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

  private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.PlaceAdPackageOrderRequest,
      RpcRecordPayment.PlaceAdPackageOrderResponse> getPlaceAdPackageOrderMethod;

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
        // This is the same second check as in the other getters. A thread that waited on the class
        // lock finds the field already set here and returns the descriptor built by the first
        // thread.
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

  private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.PlaceOrderRequest,
      RpcRecordPayment.PlaceOrderResponse> getPlaceOrderMethod;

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
          // This descriptor is published only after build() completes, and all other getters
          // follow the same order. Splitting the field write from the build would undo the
          // publication guarantee.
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

  private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.PlacePackageOrderRequest,
      RpcRecordPayment.PlacePackageOrderResponse> getPlacePackageOrderMethod;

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
          // The method name here must stay "PlacePackageOrder", which differs from "PlaceOrder"
          // and "PlaceAdPackageOrder" only by a word. A mix-up would silently send the call to
          // another method, because the request type is not part of the path.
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

  private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.PlaceUserEditOrderRequest,
      RpcRecordPayment.PlaceUserEditOrderResponse> getPlaceUserEditOrderMethod;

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
          // This getter follows the same lazy, locked, build-once rule as the others. Adding a new
          // RPC means copying the whole pattern, including its own volatile field, rather than
          // reusing another method's field.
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
}
