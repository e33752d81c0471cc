package pb;

// Lazily created, cached method descriptors for the RecordPaymentApi unary RPCs.
@io.grpc.stub.annotations.GrpcGenerated
public final class RecordPaymentApiGrpc {

  /**
   * Must stay volatile. The double-checked locking in the getter below depends on it, so a thread
   * that sees a non-null reference also sees the fully built descriptor. The field is null until
   * the getter's first call.
   */
  private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetCartItemsRequest,
      RpcRecordPayment.GetCartItemsResponse> getGetCartItemsMethod;

  /**
   * This fullMethodName must equal the name built inside the getter, "pb.RecordPaymentApi" and
   * "GetCartItems" joined by a slash. Renaming one without the other leaves the annotation
   * describing a method the channel never calls.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/GetCartItems",
      requestType = RpcRecordPayment.GetCartItemsRequest.class,
      responseType = RpcRecordPayment.GetCartItemsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RpcRecordPayment.GetCartItemsRequest,
      RpcRecordPayment.GetCartItemsResponse> getGetCartItemsMethod() {
    // A local copy means the volatile field is read once on the fast path, and the value returned
    // is the same one that was null-checked.
    io.grpc.MethodDescriptor<RpcRecordPayment.GetCartItemsRequest, RpcRecordPayment.GetCartItemsResponse> getGetCartItemsMethod;
    // Fast path: once the descriptor exists, no lock is taken.
    if ((getGetCartItemsMethod = RecordPaymentApiGrpc.getGetCartItemsMethod) == null) {
      // Every getter in this class locks the same class object. So first-time setup is serialized
      // across all RPCs here, not just within this one.
      synchronized (RecordPaymentApiGrpc.class) {
        // Checked again under the lock because another thread may have built and published the
        // descriptor while this one waited. Without this check a second instance would be built
        // and would overwrite the first.
        if ((getGetCartItemsMethod = RecordPaymentApiGrpc.getGetCartItemsMethod) == null) {
          // The whole builder chain runs before either assignment, so the field goes from null
          // straight to a finished descriptor. The marshallers use the default instances to get
          // the lite parsers for the request and response types. If a type changes here but not in
          // the annotation above, the two no longer agree. Local tracing sampling is on for this
          // method.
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
    // Every call after the first returns this same instance.
    return getGetCartItemsMethod;
  }

  /**
   * Same lazy, volatile, double-checked pattern as the cart items descriptor, and the same rules
   * apply.
   */
  private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetHomeScreenDataRequest,
      RpcRecordPayment.GetHomeScreenDataResponse> getGetHomeScreenDataMethod;

  /**
   * Kept in step with the name "GetHomeScreenData" passed to generateFullMethodName below.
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
   * The field and RPC are named GetModelDetails, but the messages are GetModelRequest and
   * GetModelResponse. The wire name comes from the RPC name, not from the message type names.
   */
  private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetModelRequest,
      RpcRecordPayment.GetModelResponse> getGetModelDetailsMethod;

  /**
   * "pb.RecordPaymentApi/GetModelDetails" must match the name passed to generateFullMethodName
   * below; the message type names play no part in it.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/GetModelDetails",
      requestType = RpcRecordPayment.GetModelRequest.class,
      responseType = RpcRecordPayment.GetModelResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RpcRecordPayment.GetModelRequest,
      RpcRecordPayment.GetModelResponse> getGetModelDetailsMethod() {
    // Same local-copy and double-check rules as the cart items getter.
    io.grpc.MethodDescriptor<RpcRecordPayment.GetModelRequest, RpcRecordPayment.GetModelResponse> getGetModelDetailsMethod;
    if ((getGetModelDetailsMethod = RecordPaymentApiGrpc.getGetModelDetailsMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getGetModelDetailsMethod = RecordPaymentApiGrpc.getGetModelDetailsMethod) == null) {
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
   * Same lazy pattern. Null until getGetOrdersMethod first runs.
   */
  private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetOrdersRequest,
      RpcRecordPayment.GetOrdersResponse> getGetOrdersMethod;

  /**
   * Kept in step with "GetOrders" below.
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
   * GetOrdersV2 is its own RPC with its own messages and cached descriptor. It is separate from
   * GetOrders, and both can be in use at once.
   */
  private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetOrdersV2Request,
      RpcRecordPayment.GetOrdersV2Response> getGetOrdersV2Method;

  /**
   * Kept in step with "GetOrdersV2" below. Dropping the suffix would route calls to the GetOrders
   * method instead.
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
   * Same lazy pattern for GetPlanIds.
   */
  private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetPlanIdsRequest,
      RpcRecordPayment.GetPlanIdsResponse> getGetPlanIdsMethod;

  /**
   * Kept in step with "GetPlanIds" below.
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
   * GetSignedS3UrlsForAITools is its own RPC with its own messages. It shares nothing with
   * GetSignedS3Urls except the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetSignedS3UrlsForAIToolsRequest,
      RpcRecordPayment.GetSignedS3UrlsForAIToolsResponse> getGetSignedS3UrlsForAIToolsMethod;

  /**
   * The long method name must match the generateFullMethodName argument below character for
   * character.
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
   * Same lazy pattern for the unsuffixed signed URL RPC.
   */
  private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetSignedS3UrlsRequest,
      RpcRecordPayment.GetSignedS3UrlsResponse> getGetSignedS3UrlsMethod;

  /**
   * Kept in step with "GetSignedS3Urls" below.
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
   * Separate cached descriptor for the V2 signed URL RPC. Its request and response types differ
   * from the unsuffixed method's.
   */
  private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetSignedS3UrlsV2Request,
      RpcRecordPayment.GetSignedS3UrlsV2Response> getGetSignedS3UrlsV2Method;

  /**
   * Kept in step with "GetSignedS3UrlsV2" below.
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
   * GetSubscriptionPlanIds has its own descriptor, apart from GetPlanIds. Each lazy field is set
   * at most once and independently of the others.
   */
  private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetSubscriptionPlanIdsRequest,
      RpcRecordPayment.GetSubscriptionPlanIdsResponse> getGetSubscriptionPlanIdsMethod;

  /**
   * Kept in step with "GetSubscriptionPlanIds" below.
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
   * Same lazy pattern for GetTemplatePackages.
   */
  private static volatile io.grpc.MethodDescriptor<RpcRecordPayment.GetTemplatePackagesRequest,
      RpcRecordPayment.GetTemplatePackagesResponse> getGetTemplatePackagesMethod;

  /**
   * Kept in step with "GetTemplatePackages" below.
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
        // As in each getter, the second null check stops two threads from publishing different
        // instances for the same RPC.
        if ((getGetTemplatePackagesMethod = RecordPaymentApiGrpc.getGetTemplatePackagesMethod) == null) {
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
    // Every call after the first returns this same instance.
    return getGetTemplatePackagesMethod;
  }

}
