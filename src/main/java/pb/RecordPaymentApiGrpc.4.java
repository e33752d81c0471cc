package pb;

/**
 * Holds one lazily built, shared MethodDescriptor per RPC of pb.RecordPaymentApi. Each descriptor
 * is built on the first call to its getter, not when the class loads, and the same instance is
 * then returned to every caller.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class RecordPaymentApiGrpc {

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.PurchaseExtraPackAndroidRequest,
      pb.RpcRecordPayment.PurchaseExtraPackAndroidResponse> getPurchaseExtraPackAndroidMethod;

  /**
   * The name in this annotation must equal the name built by generateFullMethodName below,
   * "pb.RecordPaymentApi/PurchaseExtraPackAndroid". The server routes calls by that exact string,
   * so renaming either side alone breaks the call.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/PurchaseExtraPackAndroid",
      requestType = pb.RpcRecordPayment.PurchaseExtraPackAndroidRequest.class,
      responseType = pb.RpcRecordPayment.PurchaseExtraPackAndroidResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<pb.RpcRecordPayment.PurchaseExtraPackAndroidRequest,
      pb.RpcRecordPayment.PurchaseExtraPackAndroidResponse> getPurchaseExtraPackAndroidMethod() {
    // The volatile field is read into this local once, so the fast path costs a single volatile
    // read. Later steps work on the local, never on the field again.
    io.grpc.MethodDescriptor<pb.RpcRecordPayment.PurchaseExtraPackAndroidRequest, pb.RpcRecordPayment.PurchaseExtraPackAndroidResponse> getPurchaseExtraPackAndroidMethod;
    if ((getPurchaseExtraPackAndroidMethod = RecordPaymentApiGrpc.getPurchaseExtraPackAndroidMethod) == null) {
      // Every getter in this class locks the same class object. A first-time build in one getter
      // briefly blocks first-time builds in the others, and any other code that synchronizes on
      // this class contends for the same lock.
      synchronized (RecordPaymentApiGrpc.class) {
        // Second check under the lock. Another thread may have built and stored the descriptor
        // between the first check and getting the lock. Without this check a second descriptor
        // would be built and would replace the first, so callers could hold two different
        // instances for the same method.
        if ((getPurchaseExtraPackAndroidMethod = RecordPaymentApiGrpc.getPurchaseExtraPackAndroidMethod) == null) {
          // Java assigns right to left: the local gets the built descriptor, then the volatile
          // field gets the same reference. build() has finished before that volatile write, so a
          // thread that sees a non-null field also sees a fully built descriptor.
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
    // Returns the local copy instead of rereading the field. The value is the same reference every
    // later call gets.
    return getPurchaseExtraPackAndroidMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.PurchaseExtraPackIosRequest,
      pb.RpcRecordPayment.PurchaseExtraPackIosResponse> getPurchaseExtraPackIosMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/PurchaseExtraPackIos",
      requestType = pb.RpcRecordPayment.PurchaseExtraPackIosRequest.class,
      responseType = pb.RpcRecordPayment.PurchaseExtraPackIosResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<pb.RpcRecordPayment.PurchaseExtraPackIosRequest,
      pb.RpcRecordPayment.PurchaseExtraPackIosResponse> getPurchaseExtraPackIosMethod() {
    // Same pattern as the Android variant: the volatile field is read once into a local, the check
    // is repeated under the class lock, and the descriptor is built only when still null.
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

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.RecordIosSubscriptionRequest,
      pb.RpcRecordPayment.RecordIosSubscriptionResponse> getRecordIosSubscriptionMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/RecordIosSubscription",
      requestType = pb.RpcRecordPayment.RecordIosSubscriptionRequest.class,
      responseType = pb.RpcRecordPayment.RecordIosSubscriptionResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<pb.RpcRecordPayment.RecordIosSubscriptionRequest,
      pb.RpcRecordPayment.RecordIosSubscriptionResponse> getRecordIosSubscriptionMethod() {
    // Same lazy double-checked build as the other getters. The field is written only once, from
    // inside the lock.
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

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.RecordPaymentRequest,
      pb.RpcRecordPayment.RecordPaymentResponse> getRecordPaymentMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/RecordPayment",
      requestType = pb.RpcRecordPayment.RecordPaymentRequest.class,
      responseType = pb.RpcRecordPayment.RecordPaymentResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<pb.RpcRecordPayment.RecordPaymentRequest,
      pb.RpcRecordPayment.RecordPaymentResponse> getRecordPaymentMethod() {
    // Same lazy double-checked build. RecordPaymentResponse built here is also the response type
    // of RecordTransaction.
    io.grpc.MethodDescriptor<pb.RpcRecordPayment.RecordPaymentRequest, pb.RpcRecordPayment.RecordPaymentResponse> getRecordPaymentMethod;
    if ((getRecordPaymentMethod = RecordPaymentApiGrpc.getRecordPaymentMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getRecordPaymentMethod = RecordPaymentApiGrpc.getRecordPaymentMethod) == null) {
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

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.RecordSubscriptionPaymentRequest,
      pb.RpcRecordPayment.RecordSubscriptionPaymentResponse> getRecordSubscriptionPaymentMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/RecordSubscriptionPayment",
      requestType = pb.RpcRecordPayment.RecordSubscriptionPaymentRequest.class,
      responseType = pb.RpcRecordPayment.RecordSubscriptionPaymentResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<pb.RpcRecordPayment.RecordSubscriptionPaymentRequest,
      pb.RpcRecordPayment.RecordSubscriptionPaymentResponse> getRecordSubscriptionPaymentMethod() {
    // Same lazy double-checked build. Request and response types must stay paired with the
    // annotation above.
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
   * RecordTransaction reuses RecordPaymentResponse as its response type. A change to that message
   * changes the reply of both RecordTransaction and RecordPayment.
   */
  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.RecordTransactionRequest,
      pb.RpcRecordPayment.RecordPaymentResponse> getRecordTransactionMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/RecordTransaction",
      requestType = pb.RpcRecordPayment.RecordTransactionRequest.class,
      responseType = pb.RpcRecordPayment.RecordPaymentResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<pb.RpcRecordPayment.RecordTransactionRequest,
      pb.RpcRecordPayment.RecordPaymentResponse> getRecordTransactionMethod() {
    // Same lazy double-checked build. The response marshaller parses RecordPaymentResponse, the
    // same message RecordPayment returns.
    io.grpc.MethodDescriptor<pb.RpcRecordPayment.RecordTransactionRequest, pb.RpcRecordPayment.RecordPaymentResponse> getRecordTransactionMethod;
    if ((getRecordTransactionMethod = RecordPaymentApiGrpc.getRecordTransactionMethod) == null) {
      synchronized (RecordPaymentApiGrpc.class) {
        if ((getRecordTransactionMethod = RecordPaymentApiGrpc.getRecordTransactionMethod) == null) {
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

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.RenameOrderRequest,
      pb.RpcRecordPayment.RenameOrderResponse> getRenameOrderMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/RenameOrder",
      requestType = pb.RpcRecordPayment.RenameOrderRequest.class,
      responseType = pb.RpcRecordPayment.RenameOrderResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<pb.RpcRecordPayment.RenameOrderRequest,
      pb.RpcRecordPayment.RenameOrderResponse> getRenameOrderMethod() {
    // Same lazy double-checked build. The full method name "pb.RecordPaymentApi/RenameOrder" must
    // match the annotation.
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

  private static volatile io.grpc.MethodDescriptor<pb.RpcRecordPayment.RestoreIosSubscriptionRequest,
      pb.RpcRecordPayment.RestoreIosSubscriptionResponse> getRestoreIosSubscriptionMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "pb.RecordPaymentApi/RestoreIosSubscription",
      requestType = pb.RpcRecordPayment.RestoreIosSubscriptionRequest.class,
      responseType = pb.RpcRecordPayment.RestoreIosSubscriptionResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<pb.RpcRecordPayment.RestoreIosSubscriptionRequest,
      pb.RpcRecordPayment.RestoreIosSubscriptionResponse> getRestoreIosSubscriptionMethod() {
    // Same lazy double-checked build. After the first call the field is non-null and the lock is
    // never taken again.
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

}
