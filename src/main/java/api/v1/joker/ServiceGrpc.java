/*
 * Defines the client and server bindings for the gRPC service api.v1.joker.Service, whose 27 calls
 * are all unary: each takes one request message from api.v1.joker.Message and returns one
 * response. Each call has a MethodDescriptor, built lazily and cached in a volatile static field,
 * that carries its full name, call type and protobuf-lite marshallers, and every other part reads
 * descriptors only through their getters. Clients reach the server through one of three stub kinds
 * made from a Channel: callback-based, blocking, or ListenableFuture-based. On the server,
 * bindService turns a ServiceImplBase subclass into a ServerServiceDefinition, and MethodHandlers
 * routes each incoming call by a small integer id back to the matching overridden method.
 */
package api.v1.joker;

/**
 * Holds only static members and nested types, so it works as a namespace. The descriptor getters
 * and getServiceDescriptor share the class object as their one lock, and the stubs and the server
 * base class look up every descriptor through those getters instead of holding their own copies.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class ServiceGrpc {

  /**
   * Private and empty so the class is never instantiated; every entry point is static or lives in
   * a nested class.
   */
  private ServiceGrpc() {}

  /**
   * Prefix of every full method name and the name given to the ServiceDescriptor. Client and
   * server must agree on it: the login call travels as "api.v1.joker.Service/UserLoginBasic", so a
   * server registered under a different name answers that call with UNIMPLEMENTED.
   */
  public static final String SERVICE_NAME = "api.v1.joker.Service";

  /**
   * Cache for the UserRegisterInitiate descriptor: null until the first getter call, then written
   * once and never replaced. Being volatile, a fully built descriptor is visible to threads that
   * read it without taking the lock.
   */
  private static volatile io.grpc.MethodDescriptor<api.v1.joker.Message.UserRegisterInitiateRequest,
      api.v1.joker.Message.UserRegisterInitiateResponse> getUserRegisterInitiateMethod;

  /**
   * Returns the shared descriptor for the unary UserRegisterInitiate call (method id 0), building
   * it on first use with double-checked locking so concurrent first callers all receive the same
   * instance. The RpcMethod annotation repeats the name, message types and call type so tools can
   * find the call without running code; its fullMethodName must stay equal to the name built
   * inside.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UserRegisterInitiate",
      requestType = api.v1.joker.Message.UserRegisterInitiateRequest.class,
      responseType = api.v1.joker.Message.UserRegisterInitiateResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<api.v1.joker.Message.UserRegisterInitiateRequest,
      api.v1.joker.Message.UserRegisterInitiateResponse> getUserRegisterInitiateMethod() {
    // Local copy so the volatile field is read only once on the fast path, not once for the test
    // and again for the return.
    io.grpc.MethodDescriptor<api.v1.joker.Message.UserRegisterInitiateRequest, api.v1.joker.Message.UserRegisterInitiateResponse> getUserRegisterInitiateMethod;
    // First check, without the lock: once the field is set, every later caller returns from here
    // without synchronizing.
    if ((getUserRegisterInitiateMethod = ServiceGrpc.getUserRegisterInitiateMethod) == null) {
      // Locks on the class object, the lock shared by every descriptor getter and by
      // getServiceDescriptor, so only one thread builds a descriptor at a time.
      synchronized (ServiceGrpc.class) {
        // Second check under the lock: a thread that waited while another thread built the
        // descriptor finds it here and does not build a duplicate.
        if ((getUserRegisterInitiateMethod = ServiceGrpc.getUserRegisterInitiateMethod) == null) {
          // Assigns both the field and the local. The builder finishes before the volatile write,
          // so no reader can see a half-built descriptor. generateFullMethodName joins service and
          // method with a slash, giving "api.v1.joker.Service/UserRegisterInitiate", and each
          // marshaller uses its message's default instance only to learn the type and its parser.
          ServiceGrpc.getUserRegisterInitiateMethod = getUserRegisterInitiateMethod =
              io.grpc.MethodDescriptor.<api.v1.joker.Message.UserRegisterInitiateRequest, api.v1.joker.Message.UserRegisterInitiateResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UserRegisterInitiate"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserRegisterInitiateRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserRegisterInitiateResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Never null at this point, whether the value came from the fast path, from the second check,
    // or from the build.
    return getUserRegisterInitiateMethod;
  }

  /**
   * Cache for the UserRegisterResend descriptor; like the others it stays null until first use and
   * is written once under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<api.v1.joker.Message.UserRegisterResendRequest,
      api.v1.joker.Message.UserRegisterResendResponse> getUserRegisterResendMethod;

  /**
   * Returns the UserRegisterResend descriptor (id 1), full name
   * "api.v1.joker.Service/UserRegisterResend", built once by the same double-checked pattern as
   * getUserRegisterInitiateMethod. setSampledToLocalTracing(true) is a tracing hint for gRPC's
   * local trace sampling and does not alter the messages exchanged.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UserRegisterResend",
      requestType = api.v1.joker.Message.UserRegisterResendRequest.class,
      responseType = api.v1.joker.Message.UserRegisterResendResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<api.v1.joker.Message.UserRegisterResendRequest,
      api.v1.joker.Message.UserRegisterResendResponse> getUserRegisterResendMethod() {
    io.grpc.MethodDescriptor<api.v1.joker.Message.UserRegisterResendRequest, api.v1.joker.Message.UserRegisterResendResponse> getUserRegisterResendMethod;
    if ((getUserRegisterResendMethod = ServiceGrpc.getUserRegisterResendMethod) == null) {
      synchronized (ServiceGrpc.class) {
        if ((getUserRegisterResendMethod = ServiceGrpc.getUserRegisterResendMethod) == null) {
          // The request marshaller writes a UserRegisterResendRequest to bytes on the client and
          // parses it back on the server; the response marshaller does the same for
          // UserRegisterResendResponse. The descriptor's type parameters bind each marshaller to
          // its message, so swapping the two fails to compile.
          ServiceGrpc.getUserRegisterResendMethod = getUserRegisterResendMethod =
              io.grpc.MethodDescriptor.<api.v1.joker.Message.UserRegisterResendRequest, api.v1.joker.Message.UserRegisterResendResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UserRegisterResend"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserRegisterResendRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserRegisterResendResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUserRegisterResendMethod;
  }

  /**
   * Cache for the UserRegisterVerify descriptor; null before the first getter call.
   */
  private static volatile io.grpc.MethodDescriptor<api.v1.joker.Message.UserRegisterVerifyRequest,
      api.v1.joker.Message.UserRegisterVerifyResponse> getUserRegisterVerifyMethod;

  /**
   * Returns the UserRegisterVerify descriptor (id 2), built once under the class lock.
   * MethodType.UNARY tells gRPC to expect exactly one request and one response per call; the
   * asyncUnaryCall, blockingUnaryCall and futureUnaryCall helpers used below rely on that shape.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UserRegisterVerify",
      requestType = api.v1.joker.Message.UserRegisterVerifyRequest.class,
      responseType = api.v1.joker.Message.UserRegisterVerifyResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<api.v1.joker.Message.UserRegisterVerifyRequest,
      api.v1.joker.Message.UserRegisterVerifyResponse> getUserRegisterVerifyMethod() {
    io.grpc.MethodDescriptor<api.v1.joker.Message.UserRegisterVerifyRequest, api.v1.joker.Message.UserRegisterVerifyResponse> getUserRegisterVerifyMethod;
    if ((getUserRegisterVerifyMethod = ServiceGrpc.getUserRegisterVerifyMethod) == null) {
      synchronized (ServiceGrpc.class) {
        if ((getUserRegisterVerifyMethod = ServiceGrpc.getUserRegisterVerifyMethod) == null) {
          // Only reached by the one thread that finds the field still null while holding the lock,
          // so the builder runs at most once per class loading.
          ServiceGrpc.getUserRegisterVerifyMethod = getUserRegisterVerifyMethod =
              io.grpc.MethodDescriptor.<api.v1.joker.Message.UserRegisterVerifyRequest, api.v1.joker.Message.UserRegisterVerifyResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UserRegisterVerify"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserRegisterVerifyRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserRegisterVerifyResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUserRegisterVerifyMethod;
  }

  /**
   * Cache for the UserLoginGuest descriptor; after it is set, all stubs, channels and the server
   * share this single immutable instance.
   */
  private static volatile io.grpc.MethodDescriptor<api.v1.joker.Message.UserLoginGuestRequest,
      api.v1.joker.Message.UserLoginGuestResponse> getUserLoginGuestMethod;

  /**
   * Returns the UserLoginGuest descriptor (id 3), full name "api.v1.joker.Service/UserLoginGuest".
   * A built descriptor is immutable, so any number of stubs on any number of channels can use it
   * at once.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UserLoginGuest",
      requestType = api.v1.joker.Message.UserLoginGuestRequest.class,
      responseType = api.v1.joker.Message.UserLoginGuestResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<api.v1.joker.Message.UserLoginGuestRequest,
      api.v1.joker.Message.UserLoginGuestResponse> getUserLoginGuestMethod() {
    io.grpc.MethodDescriptor<api.v1.joker.Message.UserLoginGuestRequest, api.v1.joker.Message.UserLoginGuestResponse> getUserLoginGuestMethod;
    if ((getUserLoginGuestMethod = ServiceGrpc.getUserLoginGuestMethod) == null) {
      synchronized (ServiceGrpc.class) {
        if ((getUserLoginGuestMethod = ServiceGrpc.getUserLoginGuestMethod) == null) {
          ServiceGrpc.getUserLoginGuestMethod = getUserLoginGuestMethod =
              io.grpc.MethodDescriptor.<api.v1.joker.Message.UserLoginGuestRequest, api.v1.joker.Message.UserLoginGuestResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UserLoginGuest"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserLoginGuestRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserLoginGuestResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUserLoginGuestMethod;
  }

  /**
   * Cache for the UserLoginBasic descriptor; null until first requested.
   */
  private static volatile io.grpc.MethodDescriptor<api.v1.joker.Message.UserLoginBasicRequest,
      api.v1.joker.Message.UserLoginBasicResponse> getUserLoginBasicMethod;

  /**
   * Returns the UserLoginBasic descriptor (id 4). Every client call on every stub goes through a
   * getter like this one, which is why the lock is skipped once the field is set: after the first
   * call the cost is one volatile read.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UserLoginBasic",
      requestType = api.v1.joker.Message.UserLoginBasicRequest.class,
      responseType = api.v1.joker.Message.UserLoginBasicResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<api.v1.joker.Message.UserLoginBasicRequest,
      api.v1.joker.Message.UserLoginBasicResponse> getUserLoginBasicMethod() {
    io.grpc.MethodDescriptor<api.v1.joker.Message.UserLoginBasicRequest, api.v1.joker.Message.UserLoginBasicResponse> getUserLoginBasicMethod;
    if ((getUserLoginBasicMethod = ServiceGrpc.getUserLoginBasicMethod) == null) {
      synchronized (ServiceGrpc.class) {
        if ((getUserLoginBasicMethod = ServiceGrpc.getUserLoginBasicMethod) == null) {
          ServiceGrpc.getUserLoginBasicMethod = getUserLoginBasicMethod =
              io.grpc.MethodDescriptor.<api.v1.joker.Message.UserLoginBasicRequest, api.v1.joker.Message.UserLoginBasicResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UserLoginBasic"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserLoginBasicRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserLoginBasicResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUserLoginBasicMethod;
  }

  /**
   * Cache for the UserLoginOAuth descriptor; written once under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<api.v1.joker.Message.UserLoginOAuthRequest,
      api.v1.joker.Message.UserLoginOAuthResponse> getUserLoginOAuthMethod;

  /**
   * Returns the UserLoginOAuth descriptor (id 5), full name "api.v1.joker.Service/UserLoginOAuth";
   * the name is case-sensitive, so a peer using a different spelling reaches no handler.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UserLoginOAuth",
      requestType = api.v1.joker.Message.UserLoginOAuthRequest.class,
      responseType = api.v1.joker.Message.UserLoginOAuthResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<api.v1.joker.Message.UserLoginOAuthRequest,
      api.v1.joker.Message.UserLoginOAuthResponse> getUserLoginOAuthMethod() {
    io.grpc.MethodDescriptor<api.v1.joker.Message.UserLoginOAuthRequest, api.v1.joker.Message.UserLoginOAuthResponse> getUserLoginOAuthMethod;
    if ((getUserLoginOAuthMethod = ServiceGrpc.getUserLoginOAuthMethod) == null) {
      synchronized (ServiceGrpc.class) {
        if ((getUserLoginOAuthMethod = ServiceGrpc.getUserLoginOAuthMethod) == null) {
          ServiceGrpc.getUserLoginOAuthMethod = getUserLoginOAuthMethod =
              io.grpc.MethodDescriptor.<api.v1.joker.Message.UserLoginOAuthRequest, api.v1.joker.Message.UserLoginOAuthResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UserLoginOAuth"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserLoginOAuthRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserLoginOAuthResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUserLoginOAuthMethod;
  }

  /**
   * Cache for the UserSessionRefresh descriptor; null until first use.
   */
  private static volatile io.grpc.MethodDescriptor<api.v1.joker.Message.UserSessionRefreshRequest,
      api.v1.joker.Message.UserSessionRefreshResponse> getUserSessionRefreshMethod;

  /**
   * Returns the UserSessionRefresh descriptor (id 6), used by all three stubs, by the default
   * server method that answers UNIMPLEMENTED, by bindService and by getServiceDescriptor.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UserSessionRefresh",
      requestType = api.v1.joker.Message.UserSessionRefreshRequest.class,
      responseType = api.v1.joker.Message.UserSessionRefreshResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<api.v1.joker.Message.UserSessionRefreshRequest,
      api.v1.joker.Message.UserSessionRefreshResponse> getUserSessionRefreshMethod() {
    io.grpc.MethodDescriptor<api.v1.joker.Message.UserSessionRefreshRequest, api.v1.joker.Message.UserSessionRefreshResponse> getUserSessionRefreshMethod;
    if ((getUserSessionRefreshMethod = ServiceGrpc.getUserSessionRefreshMethod) == null) {
      synchronized (ServiceGrpc.class) {
        if ((getUserSessionRefreshMethod = ServiceGrpc.getUserSessionRefreshMethod) == null) {
          ServiceGrpc.getUserSessionRefreshMethod = getUserSessionRefreshMethod =
              io.grpc.MethodDescriptor.<api.v1.joker.Message.UserSessionRefreshRequest, api.v1.joker.Message.UserSessionRefreshResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UserSessionRefresh"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserSessionRefreshRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserSessionRefreshResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUserSessionRefreshMethod;
  }

  /**
   * Cache for the UserSessionTerminate descriptor; set once, never cleared.
   */
  private static volatile io.grpc.MethodDescriptor<api.v1.joker.Message.UserSessionTerminateRequest,
      api.v1.joker.Message.UserSessionTerminateResponse> getUserSessionTerminateMethod;

  /**
   * Returns the UserSessionTerminate descriptor (id 7). Its request and response marshallers are
   * tied to UserSessionTerminateRequest and UserSessionTerminateResponse through their default
   * instances.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UserSessionTerminate",
      requestType = api.v1.joker.Message.UserSessionTerminateRequest.class,
      responseType = api.v1.joker.Message.UserSessionTerminateResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<api.v1.joker.Message.UserSessionTerminateRequest,
      api.v1.joker.Message.UserSessionTerminateResponse> getUserSessionTerminateMethod() {
    io.grpc.MethodDescriptor<api.v1.joker.Message.UserSessionTerminateRequest, api.v1.joker.Message.UserSessionTerminateResponse> getUserSessionTerminateMethod;
    if ((getUserSessionTerminateMethod = ServiceGrpc.getUserSessionTerminateMethod) == null) {
      synchronized (ServiceGrpc.class) {
        if ((getUserSessionTerminateMethod = ServiceGrpc.getUserSessionTerminateMethod) == null) {
          ServiceGrpc.getUserSessionTerminateMethod = getUserSessionTerminateMethod =
              io.grpc.MethodDescriptor.<api.v1.joker.Message.UserSessionTerminateRequest, api.v1.joker.Message.UserSessionTerminateResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UserSessionTerminate"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserSessionTerminateRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserSessionTerminateResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUserSessionTerminateMethod;
  }

  /**
   * Cache for the UserRecoverInitiate descriptor; null until the getter first runs.
   */
  private static volatile io.grpc.MethodDescriptor<api.v1.joker.Message.UserRecoverInitiateRequest,
      api.v1.joker.Message.UserRecoverInitiateResponse> getUserRecoverInitiateMethod;

  /**
   * Returns the UserRecoverInitiate descriptor (id 8), full name
   * "api.v1.joker.Service/UserRecoverInitiate", built on first use under the shared class lock.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UserRecoverInitiate",
      requestType = api.v1.joker.Message.UserRecoverInitiateRequest.class,
      responseType = api.v1.joker.Message.UserRecoverInitiateResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<api.v1.joker.Message.UserRecoverInitiateRequest,
      api.v1.joker.Message.UserRecoverInitiateResponse> getUserRecoverInitiateMethod() {
    io.grpc.MethodDescriptor<api.v1.joker.Message.UserRecoverInitiateRequest, api.v1.joker.Message.UserRecoverInitiateResponse> getUserRecoverInitiateMethod;
    if ((getUserRecoverInitiateMethod = ServiceGrpc.getUserRecoverInitiateMethod) == null) {
      synchronized (ServiceGrpc.class) {
        if ((getUserRecoverInitiateMethod = ServiceGrpc.getUserRecoverInitiateMethod) == null) {
          ServiceGrpc.getUserRecoverInitiateMethod = getUserRecoverInitiateMethod =
              io.grpc.MethodDescriptor.<api.v1.joker.Message.UserRecoverInitiateRequest, api.v1.joker.Message.UserRecoverInitiateResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UserRecoverInitiate"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserRecoverInitiateRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserRecoverInitiateResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUserRecoverInitiateMethod;
  }

  /**
   * Cache for the UserRecoverVerify descriptor; written once.
   */
  private static volatile io.grpc.MethodDescriptor<api.v1.joker.Message.UserRecoverVerifyRequest,
      api.v1.joker.Message.UserRecoverVerifyResponse> getUserRecoverVerifyMethod;

  /**
   * Returns the UserRecoverVerify descriptor (id 9). If the method is renamed here, the RpcMethod
   * annotation, the string passed to generateFullMethodName and the server's registration must all
   * change together.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UserRecoverVerify",
      requestType = api.v1.joker.Message.UserRecoverVerifyRequest.class,
      responseType = api.v1.joker.Message.UserRecoverVerifyResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<api.v1.joker.Message.UserRecoverVerifyRequest,
      api.v1.joker.Message.UserRecoverVerifyResponse> getUserRecoverVerifyMethod() {
    io.grpc.MethodDescriptor<api.v1.joker.Message.UserRecoverVerifyRequest, api.v1.joker.Message.UserRecoverVerifyResponse> getUserRecoverVerifyMethod;
    if ((getUserRecoverVerifyMethod = ServiceGrpc.getUserRecoverVerifyMethod) == null) {
      synchronized (ServiceGrpc.class) {
        if ((getUserRecoverVerifyMethod = ServiceGrpc.getUserRecoverVerifyMethod) == null) {
          ServiceGrpc.getUserRecoverVerifyMethod = getUserRecoverVerifyMethod =
              io.grpc.MethodDescriptor.<api.v1.joker.Message.UserRecoverVerifyRequest, api.v1.joker.Message.UserRecoverVerifyResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UserRecoverVerify"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserRecoverVerifyRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserRecoverVerifyResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUserRecoverVerifyMethod;
  }

  /**
   * Cache for the UserRecoverUpdate descriptor; null until first requested.
   */
  private static volatile io.grpc.MethodDescriptor<api.v1.joker.Message.UserRecoverUpdateRequest,
      api.v1.joker.Message.UserRecoverUpdateResponse> getUserRecoverUpdateMethod;

  /**
   * Returns the UserRecoverUpdate descriptor (id 10); concurrent first callers block briefly on
   * the class lock and then all get the same instance.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UserRecoverUpdate",
      requestType = api.v1.joker.Message.UserRecoverUpdateRequest.class,
      responseType = api.v1.joker.Message.UserRecoverUpdateResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<api.v1.joker.Message.UserRecoverUpdateRequest,
      api.v1.joker.Message.UserRecoverUpdateResponse> getUserRecoverUpdateMethod() {
    io.grpc.MethodDescriptor<api.v1.joker.Message.UserRecoverUpdateRequest, api.v1.joker.Message.UserRecoverUpdateResponse> getUserRecoverUpdateMethod;
    if ((getUserRecoverUpdateMethod = ServiceGrpc.getUserRecoverUpdateMethod) == null) {
      synchronized (ServiceGrpc.class) {
        if ((getUserRecoverUpdateMethod = ServiceGrpc.getUserRecoverUpdateMethod) == null) {
          ServiceGrpc.getUserRecoverUpdateMethod = getUserRecoverUpdateMethod =
              io.grpc.MethodDescriptor.<api.v1.joker.Message.UserRecoverUpdateRequest, api.v1.joker.Message.UserRecoverUpdateResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UserRecoverUpdate"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserRecoverUpdateRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserRecoverUpdateResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUserRecoverUpdateMethod;
  }

  /**
   * Cache for the UserUpdateGender descriptor; set once under the lock.
   */
  private static volatile io.grpc.MethodDescriptor<api.v1.joker.Message.UserUpdateGenderRequest,
      api.v1.joker.Message.UserUpdateGenderResponse> getUserUpdateGenderMethod;

  /**
   * Returns the UserUpdateGender descriptor (id 11), full name
   * "api.v1.joker.Service/UserUpdateGender", unary like every other call in this service.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UserUpdateGender",
      requestType = api.v1.joker.Message.UserUpdateGenderRequest.class,
      responseType = api.v1.joker.Message.UserUpdateGenderResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<api.v1.joker.Message.UserUpdateGenderRequest,
      api.v1.joker.Message.UserUpdateGenderResponse> getUserUpdateGenderMethod() {
    io.grpc.MethodDescriptor<api.v1.joker.Message.UserUpdateGenderRequest, api.v1.joker.Message.UserUpdateGenderResponse> getUserUpdateGenderMethod;
    if ((getUserUpdateGenderMethod = ServiceGrpc.getUserUpdateGenderMethod) == null) {
      synchronized (ServiceGrpc.class) {
        if ((getUserUpdateGenderMethod = ServiceGrpc.getUserUpdateGenderMethod) == null) {
          ServiceGrpc.getUserUpdateGenderMethod = getUserUpdateGenderMethod =
              io.grpc.MethodDescriptor.<api.v1.joker.Message.UserUpdateGenderRequest, api.v1.joker.Message.UserUpdateGenderResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UserUpdateGender"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserUpdateGenderRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserUpdateGenderResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUserUpdateGenderMethod;
  }

  /**
   * Cache for the UserUpdatePassword descriptor; null before first use.
   */
  private static volatile io.grpc.MethodDescriptor<api.v1.joker.Message.UserUpdatePasswordRequest,
      api.v1.joker.Message.UserUpdatePasswordResponse> getUserUpdatePasswordMethod;

  /**
   * Returns the UserUpdatePassword descriptor (id 12), pairing UserUpdatePasswordRequest with
   * UserUpdatePasswordResponse through protobuf-lite marshallers.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UserUpdatePassword",
      requestType = api.v1.joker.Message.UserUpdatePasswordRequest.class,
      responseType = api.v1.joker.Message.UserUpdatePasswordResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<api.v1.joker.Message.UserUpdatePasswordRequest,
      api.v1.joker.Message.UserUpdatePasswordResponse> getUserUpdatePasswordMethod() {
    io.grpc.MethodDescriptor<api.v1.joker.Message.UserUpdatePasswordRequest, api.v1.joker.Message.UserUpdatePasswordResponse> getUserUpdatePasswordMethod;
    if ((getUserUpdatePasswordMethod = ServiceGrpc.getUserUpdatePasswordMethod) == null) {
      synchronized (ServiceGrpc.class) {
        if ((getUserUpdatePasswordMethod = ServiceGrpc.getUserUpdatePasswordMethod) == null) {
          ServiceGrpc.getUserUpdatePasswordMethod = getUserUpdatePasswordMethod =
              io.grpc.MethodDescriptor.<api.v1.joker.Message.UserUpdatePasswordRequest, api.v1.joker.Message.UserUpdatePasswordResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UserUpdatePassword"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserUpdatePasswordRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserUpdatePasswordResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUserUpdatePasswordMethod;
  }

  /**
   * Cache for the UserDeleteResource descriptor; written once and then only read.
   */
  private static volatile io.grpc.MethodDescriptor<api.v1.joker.Message.UserDeleteResourceRequest,
      api.v1.joker.Message.UserDeleteResourceResponse> getUserDeleteResourceMethod;

  /**
   * Returns the UserDeleteResource descriptor (id 13), the last of the ids from 0 to 13 whose
   * names begin with User before the Template calls.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UserDeleteResource",
      requestType = api.v1.joker.Message.UserDeleteResourceRequest.class,
      responseType = api.v1.joker.Message.UserDeleteResourceResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<api.v1.joker.Message.UserDeleteResourceRequest,
      api.v1.joker.Message.UserDeleteResourceResponse> getUserDeleteResourceMethod() {
    io.grpc.MethodDescriptor<api.v1.joker.Message.UserDeleteResourceRequest, api.v1.joker.Message.UserDeleteResourceResponse> getUserDeleteResourceMethod;
    if ((getUserDeleteResourceMethod = ServiceGrpc.getUserDeleteResourceMethod) == null) {
      synchronized (ServiceGrpc.class) {
        if ((getUserDeleteResourceMethod = ServiceGrpc.getUserDeleteResourceMethod) == null) {
          ServiceGrpc.getUserDeleteResourceMethod = getUserDeleteResourceMethod =
              io.grpc.MethodDescriptor.<api.v1.joker.Message.UserDeleteResourceRequest, api.v1.joker.Message.UserDeleteResourceResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UserDeleteResource"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserDeleteResourceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserDeleteResourceResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUserDeleteResourceMethod;
  }

  /**
   * Cache for the TemplateViewList descriptor; null until first requested.
   */
  private static volatile io.grpc.MethodDescriptor<api.v1.joker.Message.TemplateViewListRequest,
      api.v1.joker.Message.TemplateViewListResponse> getTemplateViewListMethod;

  /**
   * Returns the TemplateViewList descriptor (id 14), full name
   * "api.v1.joker.Service/TemplateViewList", built once with the same locking as the other
   * getters.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "TemplateViewList",
      requestType = api.v1.joker.Message.TemplateViewListRequest.class,
      responseType = api.v1.joker.Message.TemplateViewListResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<api.v1.joker.Message.TemplateViewListRequest,
      api.v1.joker.Message.TemplateViewListResponse> getTemplateViewListMethod() {
    io.grpc.MethodDescriptor<api.v1.joker.Message.TemplateViewListRequest, api.v1.joker.Message.TemplateViewListResponse> getTemplateViewListMethod;
    if ((getTemplateViewListMethod = ServiceGrpc.getTemplateViewListMethod) == null) {
      synchronized (ServiceGrpc.class) {
        if ((getTemplateViewListMethod = ServiceGrpc.getTemplateViewListMethod) == null) {
          ServiceGrpc.getTemplateViewListMethod = getTemplateViewListMethod =
              io.grpc.MethodDescriptor.<api.v1.joker.Message.TemplateViewListRequest, api.v1.joker.Message.TemplateViewListResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "TemplateViewList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.TemplateViewListRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.TemplateViewListResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getTemplateViewListMethod;
  }

  /**
   * Cache for the TemplateViewDetail descriptor; set on first use.
   */
  private static volatile io.grpc.MethodDescriptor<api.v1.joker.Message.TemplateViewDetailRequest,
      api.v1.joker.Message.TemplateViewDetailResponse> getTemplateViewDetailMethod;

  /**
   * Returns the TemplateViewDetail descriptor (id 15); its request and response types come from
   * the nested TemplateViewDetailRequest and TemplateViewDetailResponse messages.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "TemplateViewDetail",
      requestType = api.v1.joker.Message.TemplateViewDetailRequest.class,
      responseType = api.v1.joker.Message.TemplateViewDetailResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<api.v1.joker.Message.TemplateViewDetailRequest,
      api.v1.joker.Message.TemplateViewDetailResponse> getTemplateViewDetailMethod() {
    io.grpc.MethodDescriptor<api.v1.joker.Message.TemplateViewDetailRequest, api.v1.joker.Message.TemplateViewDetailResponse> getTemplateViewDetailMethod;
    if ((getTemplateViewDetailMethod = ServiceGrpc.getTemplateViewDetailMethod) == null) {
      synchronized (ServiceGrpc.class) {
        if ((getTemplateViewDetailMethod = ServiceGrpc.getTemplateViewDetailMethod) == null) {
          ServiceGrpc.getTemplateViewDetailMethod = getTemplateViewDetailMethod =
              io.grpc.MethodDescriptor.<api.v1.joker.Message.TemplateViewDetailRequest, api.v1.joker.Message.TemplateViewDetailResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "TemplateViewDetail"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.TemplateViewDetailRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.TemplateViewDetailResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getTemplateViewDetailMethod;
  }

  /**
   * Cache for the TemplateViewSubmit descriptor; null until the getter first runs.
   */
  private static volatile io.grpc.MethodDescriptor<api.v1.joker.Message.TemplateViewSubmitRequest,
      api.v1.joker.Message.TemplateViewSubmitResponse> getTemplateViewSubmitMethod;

  /**
   * Returns the TemplateViewSubmit descriptor (id 16); the id sits between TemplateViewDetail (15)
   * and UserBookmarkView (17), matching its place in bindService and in invoke.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "TemplateViewSubmit",
      requestType = api.v1.joker.Message.TemplateViewSubmitRequest.class,
      responseType = api.v1.joker.Message.TemplateViewSubmitResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<api.v1.joker.Message.TemplateViewSubmitRequest,
      api.v1.joker.Message.TemplateViewSubmitResponse> getTemplateViewSubmitMethod() {
    io.grpc.MethodDescriptor<api.v1.joker.Message.TemplateViewSubmitRequest, api.v1.joker.Message.TemplateViewSubmitResponse> getTemplateViewSubmitMethod;
    if ((getTemplateViewSubmitMethod = ServiceGrpc.getTemplateViewSubmitMethod) == null) {
      synchronized (ServiceGrpc.class) {
        if ((getTemplateViewSubmitMethod = ServiceGrpc.getTemplateViewSubmitMethod) == null) {
          ServiceGrpc.getTemplateViewSubmitMethod = getTemplateViewSubmitMethod =
              io.grpc.MethodDescriptor.<api.v1.joker.Message.TemplateViewSubmitRequest, api.v1.joker.Message.TemplateViewSubmitResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "TemplateViewSubmit"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.TemplateViewSubmitRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.TemplateViewSubmitResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getTemplateViewSubmitMethod;
  }

  /**
   * Cache for the UserBookmarkView descriptor; written once under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<api.v1.joker.Message.UserBookmarkViewRequest,
      api.v1.joker.Message.UserBookmarkViewResponse> getUserBookmarkViewMethod;

  /**
   * Returns the UserBookmarkView descriptor (id 17), full name
   * "api.v1.joker.Service/UserBookmarkView".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UserBookmarkView",
      requestType = api.v1.joker.Message.UserBookmarkViewRequest.class,
      responseType = api.v1.joker.Message.UserBookmarkViewResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<api.v1.joker.Message.UserBookmarkViewRequest,
      api.v1.joker.Message.UserBookmarkViewResponse> getUserBookmarkViewMethod() {
    io.grpc.MethodDescriptor<api.v1.joker.Message.UserBookmarkViewRequest, api.v1.joker.Message.UserBookmarkViewResponse> getUserBookmarkViewMethod;
    if ((getUserBookmarkViewMethod = ServiceGrpc.getUserBookmarkViewMethod) == null) {
      synchronized (ServiceGrpc.class) {
        if ((getUserBookmarkViewMethod = ServiceGrpc.getUserBookmarkViewMethod) == null) {
          ServiceGrpc.getUserBookmarkViewMethod = getUserBookmarkViewMethod =
              io.grpc.MethodDescriptor.<api.v1.joker.Message.UserBookmarkViewRequest, api.v1.joker.Message.UserBookmarkViewResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UserBookmarkView"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserBookmarkViewRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserBookmarkViewResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUserBookmarkViewMethod;
  }

  /**
   * Cache for the UserBookmarkCreate descriptor; null before first use.
   */
  private static volatile io.grpc.MethodDescriptor<api.v1.joker.Message.UserBookmarkCreateRequest,
      api.v1.joker.Message.UserBookmarkCreateResponse> getUserBookmarkCreateMethod;

  /**
   * Returns the UserBookmarkCreate descriptor (id 18), built lazily so that nothing is built for a
   * call that is never used, unless getServiceDescriptor forces all of them.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UserBookmarkCreate",
      requestType = api.v1.joker.Message.UserBookmarkCreateRequest.class,
      responseType = api.v1.joker.Message.UserBookmarkCreateResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<api.v1.joker.Message.UserBookmarkCreateRequest,
      api.v1.joker.Message.UserBookmarkCreateResponse> getUserBookmarkCreateMethod() {
    io.grpc.MethodDescriptor<api.v1.joker.Message.UserBookmarkCreateRequest, api.v1.joker.Message.UserBookmarkCreateResponse> getUserBookmarkCreateMethod;
    if ((getUserBookmarkCreateMethod = ServiceGrpc.getUserBookmarkCreateMethod) == null) {
      synchronized (ServiceGrpc.class) {
        if ((getUserBookmarkCreateMethod = ServiceGrpc.getUserBookmarkCreateMethod) == null) {
          ServiceGrpc.getUserBookmarkCreateMethod = getUserBookmarkCreateMethod =
              io.grpc.MethodDescriptor.<api.v1.joker.Message.UserBookmarkCreateRequest, api.v1.joker.Message.UserBookmarkCreateResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UserBookmarkCreate"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserBookmarkCreateRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserBookmarkCreateResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUserBookmarkCreateMethod;
  }

  /**
   * Cache for the UserBookmarkDelete descriptor; set once, never replaced.
   */
  private static volatile io.grpc.MethodDescriptor<api.v1.joker.Message.UserBookmarkDeleteRequest,
      api.v1.joker.Message.UserBookmarkDeleteResponse> getUserBookmarkDeleteMethod;

  /**
   * Returns the UserBookmarkDelete descriptor (id 19), shared by every stub and by the server
   * binding.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UserBookmarkDelete",
      requestType = api.v1.joker.Message.UserBookmarkDeleteRequest.class,
      responseType = api.v1.joker.Message.UserBookmarkDeleteResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<api.v1.joker.Message.UserBookmarkDeleteRequest,
      api.v1.joker.Message.UserBookmarkDeleteResponse> getUserBookmarkDeleteMethod() {
    io.grpc.MethodDescriptor<api.v1.joker.Message.UserBookmarkDeleteRequest, api.v1.joker.Message.UserBookmarkDeleteResponse> getUserBookmarkDeleteMethod;
    if ((getUserBookmarkDeleteMethod = ServiceGrpc.getUserBookmarkDeleteMethod) == null) {
      synchronized (ServiceGrpc.class) {
        if ((getUserBookmarkDeleteMethod = ServiceGrpc.getUserBookmarkDeleteMethod) == null) {
          ServiceGrpc.getUserBookmarkDeleteMethod = getUserBookmarkDeleteMethod =
              io.grpc.MethodDescriptor.<api.v1.joker.Message.UserBookmarkDeleteRequest, api.v1.joker.Message.UserBookmarkDeleteResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UserBookmarkDelete"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserBookmarkDeleteRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserBookmarkDeleteResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUserBookmarkDeleteMethod;
  }

  /**
   * Cache for the UserProfileView descriptor; null until first requested.
   */
  private static volatile io.grpc.MethodDescriptor<api.v1.joker.Message.UserProfileViewRequest,
      api.v1.joker.Message.UserProfileViewResponse> getUserProfileViewMethod;

  /**
   * Returns the UserProfileView descriptor (id 20), full name
   * "api.v1.joker.Service/UserProfileView".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UserProfileView",
      requestType = api.v1.joker.Message.UserProfileViewRequest.class,
      responseType = api.v1.joker.Message.UserProfileViewResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<api.v1.joker.Message.UserProfileViewRequest,
      api.v1.joker.Message.UserProfileViewResponse> getUserProfileViewMethod() {
    io.grpc.MethodDescriptor<api.v1.joker.Message.UserProfileViewRequest, api.v1.joker.Message.UserProfileViewResponse> getUserProfileViewMethod;
    if ((getUserProfileViewMethod = ServiceGrpc.getUserProfileViewMethod) == null) {
      synchronized (ServiceGrpc.class) {
        if ((getUserProfileViewMethod = ServiceGrpc.getUserProfileViewMethod) == null) {
          ServiceGrpc.getUserProfileViewMethod = getUserProfileViewMethod =
              io.grpc.MethodDescriptor.<api.v1.joker.Message.UserProfileViewRequest, api.v1.joker.Message.UserProfileViewResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UserProfileView"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserProfileViewRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserProfileViewResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUserProfileViewMethod;
  }

  /**
   * Cache for the UserProfileUpdate descriptor; written once.
   */
  private static volatile io.grpc.MethodDescriptor<api.v1.joker.Message.UserProfileUpdateRequest,
      api.v1.joker.Message.UserProfileUpdateResponse> getUserProfileUpdateMethod;

  /**
   * Returns the UserProfileUpdate descriptor (id 21); like the rest it is unary, so a single
   * UserProfileUpdateRequest yields a single UserProfileUpdateResponse.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UserProfileUpdate",
      requestType = api.v1.joker.Message.UserProfileUpdateRequest.class,
      responseType = api.v1.joker.Message.UserProfileUpdateResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<api.v1.joker.Message.UserProfileUpdateRequest,
      api.v1.joker.Message.UserProfileUpdateResponse> getUserProfileUpdateMethod() {
    io.grpc.MethodDescriptor<api.v1.joker.Message.UserProfileUpdateRequest, api.v1.joker.Message.UserProfileUpdateResponse> getUserProfileUpdateMethod;
    if ((getUserProfileUpdateMethod = ServiceGrpc.getUserProfileUpdateMethod) == null) {
      synchronized (ServiceGrpc.class) {
        if ((getUserProfileUpdateMethod = ServiceGrpc.getUserProfileUpdateMethod) == null) {
          ServiceGrpc.getUserProfileUpdateMethod = getUserProfileUpdateMethod =
              io.grpc.MethodDescriptor.<api.v1.joker.Message.UserProfileUpdateRequest, api.v1.joker.Message.UserProfileUpdateResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UserProfileUpdate"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserProfileUpdateRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserProfileUpdateResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUserProfileUpdateMethod;
  }

  /**
   * Cache for the UserProfilePicture descriptor; null until the getter first runs.
   */
  private static volatile io.grpc.MethodDescriptor<api.v1.joker.Message.UserProfilePictureRequest,
      api.v1.joker.Message.UserProfilePictureResponse> getUserProfilePictureMethod;

  /**
   * Returns the UserProfilePicture descriptor (id 22). The lite marshaller reads the whole message
   * before handing it on, so the request arrives at the server as one complete
   * UserProfilePictureRequest, not as a stream of parts.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UserProfilePicture",
      requestType = api.v1.joker.Message.UserProfilePictureRequest.class,
      responseType = api.v1.joker.Message.UserProfilePictureResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<api.v1.joker.Message.UserProfilePictureRequest,
      api.v1.joker.Message.UserProfilePictureResponse> getUserProfilePictureMethod() {
    io.grpc.MethodDescriptor<api.v1.joker.Message.UserProfilePictureRequest, api.v1.joker.Message.UserProfilePictureResponse> getUserProfilePictureMethod;
    if ((getUserProfilePictureMethod = ServiceGrpc.getUserProfilePictureMethod) == null) {
      synchronized (ServiceGrpc.class) {
        if ((getUserProfilePictureMethod = ServiceGrpc.getUserProfilePictureMethod) == null) {
          ServiceGrpc.getUserProfilePictureMethod = getUserProfilePictureMethod =
              io.grpc.MethodDescriptor.<api.v1.joker.Message.UserProfilePictureRequest, api.v1.joker.Message.UserProfilePictureResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UserProfilePicture"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserProfilePictureRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserProfilePictureResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUserProfilePictureMethod;
  }

  /**
   * Cache for the UserReferralView descriptor; set once under the lock.
   */
  private static volatile io.grpc.MethodDescriptor<api.v1.joker.Message.UserReferralViewRequest,
      api.v1.joker.Message.UserReferralViewResponse> getUserReferralViewMethod;

  /**
   * Returns the UserReferralView descriptor (id 23), full name
   * "api.v1.joker.Service/UserReferralView".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UserReferralView",
      requestType = api.v1.joker.Message.UserReferralViewRequest.class,
      responseType = api.v1.joker.Message.UserReferralViewResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<api.v1.joker.Message.UserReferralViewRequest,
      api.v1.joker.Message.UserReferralViewResponse> getUserReferralViewMethod() {
    io.grpc.MethodDescriptor<api.v1.joker.Message.UserReferralViewRequest, api.v1.joker.Message.UserReferralViewResponse> getUserReferralViewMethod;
    if ((getUserReferralViewMethod = ServiceGrpc.getUserReferralViewMethod) == null) {
      synchronized (ServiceGrpc.class) {
        if ((getUserReferralViewMethod = ServiceGrpc.getUserReferralViewMethod) == null) {
          ServiceGrpc.getUserReferralViewMethod = getUserReferralViewMethod =
              io.grpc.MethodDescriptor.<api.v1.joker.Message.UserReferralViewRequest, api.v1.joker.Message.UserReferralViewResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UserReferralView"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserReferralViewRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserReferralViewResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUserReferralViewMethod;
  }

  /**
   * Cache for the UserReferralValidate descriptor; null before first use.
   */
  private static volatile io.grpc.MethodDescriptor<api.v1.joker.Message.UserReferralValidateRequest,
      api.v1.joker.Message.UserReferralValidateResponse> getUserReferralValidateMethod;

  /**
   * Returns the UserReferralValidate descriptor (id 24), built once and then read without locking.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UserReferralValidate",
      requestType = api.v1.joker.Message.UserReferralValidateRequest.class,
      responseType = api.v1.joker.Message.UserReferralValidateResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<api.v1.joker.Message.UserReferralValidateRequest,
      api.v1.joker.Message.UserReferralValidateResponse> getUserReferralValidateMethod() {
    io.grpc.MethodDescriptor<api.v1.joker.Message.UserReferralValidateRequest, api.v1.joker.Message.UserReferralValidateResponse> getUserReferralValidateMethod;
    if ((getUserReferralValidateMethod = ServiceGrpc.getUserReferralValidateMethod) == null) {
      synchronized (ServiceGrpc.class) {
        if ((getUserReferralValidateMethod = ServiceGrpc.getUserReferralValidateMethod) == null) {
          ServiceGrpc.getUserReferralValidateMethod = getUserReferralValidateMethod =
              io.grpc.MethodDescriptor.<api.v1.joker.Message.UserReferralValidateRequest, api.v1.joker.Message.UserReferralValidateResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UserReferralValidate"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserReferralValidateRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserReferralValidateResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUserReferralValidateMethod;
  }

  /**
   * Cache for the UserReferralApply descriptor; written once.
   */
  private static volatile io.grpc.MethodDescriptor<api.v1.joker.Message.UserReferralApplyRequest,
      api.v1.joker.Message.UserReferralApplyResponse> getUserReferralApplyMethod;

  /**
   * Returns the UserReferralApply descriptor (id 25), pairing UserReferralApplyRequest with
   * UserReferralApplyResponse.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UserReferralApply",
      requestType = api.v1.joker.Message.UserReferralApplyRequest.class,
      responseType = api.v1.joker.Message.UserReferralApplyResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<api.v1.joker.Message.UserReferralApplyRequest,
      api.v1.joker.Message.UserReferralApplyResponse> getUserReferralApplyMethod() {
    io.grpc.MethodDescriptor<api.v1.joker.Message.UserReferralApplyRequest, api.v1.joker.Message.UserReferralApplyResponse> getUserReferralApplyMethod;
    if ((getUserReferralApplyMethod = ServiceGrpc.getUserReferralApplyMethod) == null) {
      synchronized (ServiceGrpc.class) {
        if ((getUserReferralApplyMethod = ServiceGrpc.getUserReferralApplyMethod) == null) {
          ServiceGrpc.getUserReferralApplyMethod = getUserReferralApplyMethod =
              io.grpc.MethodDescriptor.<api.v1.joker.Message.UserReferralApplyRequest, api.v1.joker.Message.UserReferralApplyResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UserReferralApply"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserReferralApplyRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserReferralApplyResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUserReferralApplyMethod;
  }

  /**
   * Cache for the UserModelStatus descriptor, the last of the 27; null until first requested.
   */
  private static volatile io.grpc.MethodDescriptor<api.v1.joker.Message.UserModelStatusRequest,
      api.v1.joker.Message.UserModelStatusResponse> getUserModelStatusMethod;

  /**
   * Returns the UserModelStatus descriptor (id 26, the highest id), full name
   * "api.v1.joker.Service/UserModelStatus", built with the same double-checked locking as the
   * first getter.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UserModelStatus",
      requestType = api.v1.joker.Message.UserModelStatusRequest.class,
      responseType = api.v1.joker.Message.UserModelStatusResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<api.v1.joker.Message.UserModelStatusRequest,
      api.v1.joker.Message.UserModelStatusResponse> getUserModelStatusMethod() {
    io.grpc.MethodDescriptor<api.v1.joker.Message.UserModelStatusRequest, api.v1.joker.Message.UserModelStatusResponse> getUserModelStatusMethod;
    if ((getUserModelStatusMethod = ServiceGrpc.getUserModelStatusMethod) == null) {
      synchronized (ServiceGrpc.class) {
        if ((getUserModelStatusMethod = ServiceGrpc.getUserModelStatusMethod) == null) {
          ServiceGrpc.getUserModelStatusMethod = getUserModelStatusMethod =
              io.grpc.MethodDescriptor.<api.v1.joker.Message.UserModelStatusRequest, api.v1.joker.Message.UserModelStatusResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UserModelStatus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserModelStatusRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  api.v1.joker.Message.UserModelStatusResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUserModelStatusMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ServiceStub newStub(io.grpc.Channel channel) {
    // The factory tells gRPC's shared stub code how to construct this concrete type; gRPC calls it
    // with the channel and the call options it chooses.
    io.grpc.stub.AbstractStub.StubFactory<ServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ServiceStub>() {
        // Invoked by AbstractAsyncStub.newStub below, not by application code.
        @java.lang.Override
        public ServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          // Reaches the private constructor, which is why the factory is declared inside this
          // class.
          return new ServiceStub(channel, callOptions);
        }
      };
    // Builds the first stub on channel with gRPC's default CallOptions; nothing is sent until a
    // call method runs, and options such as deadlines are added later through the stub's with*
    // methods.
    return io.grpc.stub.AbstractAsyncStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub for unary calls on the service
   */
  public static ServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern as newStub, but it produces the blocking stub type.
    io.grpc.stub.AbstractStub.StubFactory<ServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ServiceBlockingStub>() {
        @java.lang.Override
        public ServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          // Reaches ServiceBlockingStub's private constructor.
          return new ServiceBlockingStub(channel, callOptions);
        }
      };
    // AbstractBlockingStub.newStub creates the stub with default call options; each call it makes
    // later ties up the calling thread until the call finishes.
    return io.grpc.stub.AbstractBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Factory for the ListenableFuture stub, used only by the call below.
    io.grpc.stub.AbstractStub.StubFactory<ServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ServiceFutureStub>() {
        @java.lang.Override
        public ServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          // Reaches ServiceFutureStub's private constructor.
          return new ServiceFutureStub(channel, callOptions);
        }
      };
    // AbstractFutureStub.newStub creates the stub with default call options; calls on it return
    // futures without waiting.
    return io.grpc.stub.AbstractFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side base class: subclass it, override the calls the server supports, and register the
   * instance with a gRPC server, which reads its bindings from bindService. Every method here is a
   * default that ends the call with status UNIMPLEMENTED, so a call that was not overridden gets a
   * clear error instead of hanging.
   */
  public static abstract class ServiceImplBase implements io.grpc.BindableService {

    /**
     * Default for UserRegisterInitiate: asyncUnimplementedUnaryCall closes responseObserver with
     * UNIMPLEMENTED naming the full method and ignores request. An override must finish the call
     * itself, with onNext followed by onCompleted, or with onError.
     */
    public void userRegisterInitiate(api.v1.joker.Message.UserRegisterInitiateRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserRegisterInitiateResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUserRegisterInitiateMethod(), responseObserver);
    }

    /**
     * Override to serve UserRegisterResend; until then the call ends with UNIMPLEMENTED for
     * "api.v1.joker.Service/UserRegisterResend".
     */
    public void userRegisterResend(api.v1.joker.Message.UserRegisterResendRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserRegisterResendResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUserRegisterResendMethod(), responseObserver);
    }

    /**
     * Override to serve UserRegisterVerify; the default uses the same descriptor the client sent,
     * so the error names this exact call.
     */
    public void userRegisterVerify(api.v1.joker.Message.UserRegisterVerifyRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserRegisterVerifyResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUserRegisterVerifyMethod(), responseObserver);
    }

    /**
     * Override to serve UserLoginGuest; reached from MethodHandlers.invoke for id 3.
     */
    public void userLoginGuest(api.v1.joker.Message.UserLoginGuestRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserLoginGuestResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUserLoginGuestMethod(), responseObserver);
    }

    /**
     * Override to serve UserLoginBasic; reached for id 4. An override that returns without calling
     * onCompleted or onError leaves the client waiting.
     */
    public void userLoginBasic(api.v1.joker.Message.UserLoginBasicRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserLoginBasicResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUserLoginBasicMethod(), responseObserver);
    }

    /**
     * Override to serve UserLoginOAuth; reached for id 5.
     */
    public void userLoginOAuth(api.v1.joker.Message.UserLoginOAuthRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserLoginOAuthResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUserLoginOAuthMethod(), responseObserver);
    }

    /**
     * Override to serve UserSessionRefresh; reached for id 6.
     */
    public void userSessionRefresh(api.v1.joker.Message.UserSessionRefreshRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserSessionRefreshResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUserSessionRefreshMethod(), responseObserver);
    }

    /**
     * Override to serve UserSessionTerminate; reached for id 7.
     */
    public void userSessionTerminate(api.v1.joker.Message.UserSessionTerminateRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserSessionTerminateResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUserSessionTerminateMethod(), responseObserver);
    }

    /**
     * Override to serve UserRecoverInitiate; reached for id 8.
     */
    public void userRecoverInitiate(api.v1.joker.Message.UserRecoverInitiateRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserRecoverInitiateResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUserRecoverInitiateMethod(), responseObserver);
    }

    /**
     * Override to serve UserRecoverVerify; reached for id 9.
     */
    public void userRecoverVerify(api.v1.joker.Message.UserRecoverVerifyRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserRecoverVerifyResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUserRecoverVerifyMethod(), responseObserver);
    }

    /**
     * Override to serve UserRecoverUpdate; reached for id 10.
     */
    public void userRecoverUpdate(api.v1.joker.Message.UserRecoverUpdateRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserRecoverUpdateResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUserRecoverUpdateMethod(), responseObserver);
    }

    /**
     * Override to serve UserUpdateGender; reached for id 11.
     */
    public void userUpdateGender(api.v1.joker.Message.UserUpdateGenderRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserUpdateGenderResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUserUpdateGenderMethod(), responseObserver);
    }

    /**
     * Override to serve UserUpdatePassword; reached for id 12.
     */
    public void userUpdatePassword(api.v1.joker.Message.UserUpdatePasswordRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserUpdatePasswordResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUserUpdatePasswordMethod(), responseObserver);
    }

    /**
     * Override to serve UserDeleteResource; reached for id 13.
     */
    public void userDeleteResource(api.v1.joker.Message.UserDeleteResourceRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserDeleteResourceResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUserDeleteResourceMethod(), responseObserver);
    }

    /**
     * Override to serve TemplateViewList; reached for id 14.
     */
    public void templateViewList(api.v1.joker.Message.TemplateViewListRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.TemplateViewListResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getTemplateViewListMethod(), responseObserver);
    }

    /**
     * Override to serve TemplateViewDetail; reached for id 15.
     */
    public void templateViewDetail(api.v1.joker.Message.TemplateViewDetailRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.TemplateViewDetailResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getTemplateViewDetailMethod(), responseObserver);
    }

    /**
     * Override to serve TemplateViewSubmit; reached for id 16.
     */
    public void templateViewSubmit(api.v1.joker.Message.TemplateViewSubmitRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.TemplateViewSubmitResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getTemplateViewSubmitMethod(), responseObserver);
    }

    /**
     * Override to serve UserBookmarkView; reached for id 17.
     */
    public void userBookmarkView(api.v1.joker.Message.UserBookmarkViewRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserBookmarkViewResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUserBookmarkViewMethod(), responseObserver);
    }

    /**
     * Override to serve UserBookmarkCreate; reached for id 18.
     */
    public void userBookmarkCreate(api.v1.joker.Message.UserBookmarkCreateRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserBookmarkCreateResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUserBookmarkCreateMethod(), responseObserver);
    }

    /**
     * Override to serve UserBookmarkDelete; reached for id 19.
     */
    public void userBookmarkDelete(api.v1.joker.Message.UserBookmarkDeleteRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserBookmarkDeleteResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUserBookmarkDeleteMethod(), responseObserver);
    }

    /**
     * Override to serve UserProfileView; reached for id 20.
     */
    public void userProfileView(api.v1.joker.Message.UserProfileViewRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserProfileViewResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUserProfileViewMethod(), responseObserver);
    }

    /**
     * Override to serve UserProfileUpdate; reached for id 21.
     */
    public void userProfileUpdate(api.v1.joker.Message.UserProfileUpdateRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserProfileUpdateResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUserProfileUpdateMethod(), responseObserver);
    }

    /**
     * Override to serve UserProfilePicture; reached for id 22.
     */
    public void userProfilePicture(api.v1.joker.Message.UserProfilePictureRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserProfilePictureResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUserProfilePictureMethod(), responseObserver);
    }

    /**
     * Override to serve UserReferralView; reached for id 23.
     */
    public void userReferralView(api.v1.joker.Message.UserReferralViewRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserReferralViewResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUserReferralViewMethod(), responseObserver);
    }

    /**
     * Override to serve UserReferralValidate; reached for id 24.
     */
    public void userReferralValidate(api.v1.joker.Message.UserReferralValidateRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserReferralValidateResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUserReferralValidateMethod(), responseObserver);
    }

    /**
     * Override to serve UserReferralApply; reached for id 25.
     */
    public void userReferralApply(api.v1.joker.Message.UserReferralApplyRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserReferralApplyResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUserReferralApplyMethod(), responseObserver);
    }

    /**
     * Override to serve UserModelStatus; reached for id 26, the last case in invoke.
     */
    public void userModelStatus(api.v1.joker.Message.UserModelStatusRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserModelStatusResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUserModelStatusMethod(), responseObserver);
    }

    /**
     * Builds the server's table: for each of the 27 calls it pairs the descriptor with a unary
     * handler wrapping this instance and the call's METHODID, so gRPC's routing by full name ends
     * in MethodHandlers.invoke. Being final, subclasses cannot drop or rewire entries. Descriptor
     * and id must belong to the same call: pairing getUserLoginBasicMethod() with
     * METHODID_USER_LOGIN_GUEST would pass a UserLoginBasicRequest to the UserLoginGuestRequest
     * cast in invoke and throw ClassCastException.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // Starting from getServiceDescriptor() gives the builder the service name and method list,
      // and build() checks the bound methods against that list, so a call added here must also be
      // listed there.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getUserRegisterInitiateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                api.v1.joker.Message.UserRegisterInitiateRequest,
                api.v1.joker.Message.UserRegisterInitiateResponse>(
                  this, METHODID_USER_REGISTER_INITIATE)))
          .addMethod(
            getUserRegisterResendMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                api.v1.joker.Message.UserRegisterResendRequest,
                api.v1.joker.Message.UserRegisterResendResponse>(
                  this, METHODID_USER_REGISTER_RESEND)))
          .addMethod(
            getUserRegisterVerifyMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                api.v1.joker.Message.UserRegisterVerifyRequest,
                api.v1.joker.Message.UserRegisterVerifyResponse>(
                  this, METHODID_USER_REGISTER_VERIFY)))
          .addMethod(
            getUserLoginGuestMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                api.v1.joker.Message.UserLoginGuestRequest,
                api.v1.joker.Message.UserLoginGuestResponse>(
                  this, METHODID_USER_LOGIN_GUEST)))
          .addMethod(
            getUserLoginBasicMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                api.v1.joker.Message.UserLoginBasicRequest,
                api.v1.joker.Message.UserLoginBasicResponse>(
                  this, METHODID_USER_LOGIN_BASIC)))
          .addMethod(
            getUserLoginOAuthMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                api.v1.joker.Message.UserLoginOAuthRequest,
                api.v1.joker.Message.UserLoginOAuthResponse>(
                  this, METHODID_USER_LOGIN_OAUTH)))
          .addMethod(
            getUserSessionRefreshMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                api.v1.joker.Message.UserSessionRefreshRequest,
                api.v1.joker.Message.UserSessionRefreshResponse>(
                  this, METHODID_USER_SESSION_REFRESH)))
          .addMethod(
            getUserSessionTerminateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                api.v1.joker.Message.UserSessionTerminateRequest,
                api.v1.joker.Message.UserSessionTerminateResponse>(
                  this, METHODID_USER_SESSION_TERMINATE)))
          .addMethod(
            getUserRecoverInitiateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                api.v1.joker.Message.UserRecoverInitiateRequest,
                api.v1.joker.Message.UserRecoverInitiateResponse>(
                  this, METHODID_USER_RECOVER_INITIATE)))
          .addMethod(
            getUserRecoverVerifyMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                api.v1.joker.Message.UserRecoverVerifyRequest,
                api.v1.joker.Message.UserRecoverVerifyResponse>(
                  this, METHODID_USER_RECOVER_VERIFY)))
          .addMethod(
            getUserRecoverUpdateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                api.v1.joker.Message.UserRecoverUpdateRequest,
                api.v1.joker.Message.UserRecoverUpdateResponse>(
                  this, METHODID_USER_RECOVER_UPDATE)))
          .addMethod(
            getUserUpdateGenderMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                api.v1.joker.Message.UserUpdateGenderRequest,
                api.v1.joker.Message.UserUpdateGenderResponse>(
                  this, METHODID_USER_UPDATE_GENDER)))
          .addMethod(
            getUserUpdatePasswordMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                api.v1.joker.Message.UserUpdatePasswordRequest,
                api.v1.joker.Message.UserUpdatePasswordResponse>(
                  this, METHODID_USER_UPDATE_PASSWORD)))
          .addMethod(
            getUserDeleteResourceMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                api.v1.joker.Message.UserDeleteResourceRequest,
                api.v1.joker.Message.UserDeleteResourceResponse>(
                  this, METHODID_USER_DELETE_RESOURCE)))
          .addMethod(
            getTemplateViewListMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                api.v1.joker.Message.TemplateViewListRequest,
                api.v1.joker.Message.TemplateViewListResponse>(
                  this, METHODID_TEMPLATE_VIEW_LIST)))
          .addMethod(
            getTemplateViewDetailMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                api.v1.joker.Message.TemplateViewDetailRequest,
                api.v1.joker.Message.TemplateViewDetailResponse>(
                  this, METHODID_TEMPLATE_VIEW_DETAIL)))
          .addMethod(
            getTemplateViewSubmitMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                api.v1.joker.Message.TemplateViewSubmitRequest,
                api.v1.joker.Message.TemplateViewSubmitResponse>(
                  this, METHODID_TEMPLATE_VIEW_SUBMIT)))
          .addMethod(
            getUserBookmarkViewMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                api.v1.joker.Message.UserBookmarkViewRequest,
                api.v1.joker.Message.UserBookmarkViewResponse>(
                  this, METHODID_USER_BOOKMARK_VIEW)))
          .addMethod(
            getUserBookmarkCreateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                api.v1.joker.Message.UserBookmarkCreateRequest,
                api.v1.joker.Message.UserBookmarkCreateResponse>(
                  this, METHODID_USER_BOOKMARK_CREATE)))
          .addMethod(
            getUserBookmarkDeleteMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                api.v1.joker.Message.UserBookmarkDeleteRequest,
                api.v1.joker.Message.UserBookmarkDeleteResponse>(
                  this, METHODID_USER_BOOKMARK_DELETE)))
          .addMethod(
            getUserProfileViewMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                api.v1.joker.Message.UserProfileViewRequest,
                api.v1.joker.Message.UserProfileViewResponse>(
                  this, METHODID_USER_PROFILE_VIEW)))
          .addMethod(
            getUserProfileUpdateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                api.v1.joker.Message.UserProfileUpdateRequest,
                api.v1.joker.Message.UserProfileUpdateResponse>(
                  this, METHODID_USER_PROFILE_UPDATE)))
          .addMethod(
            getUserProfilePictureMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                api.v1.joker.Message.UserProfilePictureRequest,
                api.v1.joker.Message.UserProfilePictureResponse>(
                  this, METHODID_USER_PROFILE_PICTURE)))
          .addMethod(
            getUserReferralViewMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                api.v1.joker.Message.UserReferralViewRequest,
                api.v1.joker.Message.UserReferralViewResponse>(
                  this, METHODID_USER_REFERRAL_VIEW)))
          .addMethod(
            getUserReferralValidateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                api.v1.joker.Message.UserReferralValidateRequest,
                api.v1.joker.Message.UserReferralValidateResponse>(
                  this, METHODID_USER_REFERRAL_VALIDATE)))
          .addMethod(
            getUserReferralApplyMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                api.v1.joker.Message.UserReferralApplyRequest,
                api.v1.joker.Message.UserReferralApplyResponse>(
                  this, METHODID_USER_REFERRAL_APPLY)))
          .addMethod(
            getUserModelStatusMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                api.v1.joker.Message.UserModelStatusRequest,
                api.v1.joker.Message.UserModelStatusResponse>(
                  this, METHODID_USER_MODEL_STATUS)))
          .build();
    }
  }

  /**
   * Callback-style client: each call method returns at once and later delivers the single
   * response, or the failure, to the given StreamObserver on a gRPC thread. A stub never changes
   * after construction; settings such as a deadline come from AbstractStub's with* methods, which
   * return a new stub made through build.
   */
  public static final class ServiceStub extends io.grpc.stub.AbstractAsyncStub<ServiceStub> {
    /**
     * Private so stubs come only from newStub or build, both of which supply a channel and call
     * options.
     */
    private ServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the inherited with* methods to copy this stub with changed CallOptions; it must
     * return this concrete type or the copy would lose the service's call methods.
     */
    @java.lang.Override
    public ServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ServiceStub(channel, callOptions);
    }

    /**
     * Starts UserRegisterInitiate: newCall creates a ClientCall from the descriptor and this
     * stub's options, and asyncUnaryCall sends request, half-closes the call and routes the reply
     * to onNext then onCompleted, or a failure to onError.
     */
    public void userRegisterInitiate(api.v1.joker.Message.UserRegisterInitiateRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserRegisterInitiateResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUserRegisterInitiateMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts UserRegisterResend without waiting; an exception from the server surfaces only
     * through responseObserver.onError, never as a throw from this method.
     */
    public void userRegisterResend(api.v1.joker.Message.UserRegisterResendRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserRegisterResendResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUserRegisterResendMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts UserRegisterVerify on a new ClientCall; each invocation is a separate call, so two
     * invocations may complete in either order.
     */
    public void userRegisterVerify(api.v1.joker.Message.UserRegisterVerifyRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserRegisterVerifyResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUserRegisterVerifyMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts UserLoginGuest; the channel is shared, so many calls can be in flight on one stub at
     * once.
     */
    public void userLoginGuest(api.v1.joker.Message.UserLoginGuestRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserLoginGuestResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUserLoginGuestMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts UserLoginBasic with this stub's call options, including any deadline set through
     * withDeadlineAfter.
     */
    public void userLoginBasic(api.v1.joker.Message.UserLoginBasicRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserLoginBasicResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUserLoginBasicMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts UserLoginOAuth and returns immediately; responseObserver receives exactly one
     * terminal event, onCompleted or onError.
     */
    public void userLoginOAuth(api.v1.joker.Message.UserLoginOAuthRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserLoginOAuthResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUserLoginOAuthMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts UserSessionRefresh on a fresh ClientCall built from getUserSessionRefreshMethod().
     */
    public void userSessionRefresh(api.v1.joker.Message.UserSessionRefreshRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserSessionRefreshResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUserSessionRefreshMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts UserSessionTerminate; the response type reaching onNext is
     * UserSessionTerminateResponse.
     */
    public void userSessionTerminate(api.v1.joker.Message.UserSessionTerminateRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserSessionTerminateResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUserSessionTerminateMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts UserRecoverInitiate asynchronously.
     */
    public void userRecoverInitiate(api.v1.joker.Message.UserRecoverInitiateRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserRecoverInitiateResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUserRecoverInitiateMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts UserRecoverVerify asynchronously.
     */
    public void userRecoverVerify(api.v1.joker.Message.UserRecoverVerifyRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserRecoverVerifyResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUserRecoverVerifyMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts UserRecoverUpdate asynchronously.
     */
    public void userRecoverUpdate(api.v1.joker.Message.UserRecoverUpdateRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserRecoverUpdateResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUserRecoverUpdateMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts UserUpdateGender asynchronously.
     */
    public void userUpdateGender(api.v1.joker.Message.UserUpdateGenderRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserUpdateGenderResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUserUpdateGenderMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts UserUpdatePassword asynchronously.
     */
    public void userUpdatePassword(api.v1.joker.Message.UserUpdatePasswordRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserUpdatePasswordResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUserUpdatePasswordMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts UserDeleteResource asynchronously.
     */
    public void userDeleteResource(api.v1.joker.Message.UserDeleteResourceRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserDeleteResourceResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUserDeleteResourceMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts TemplateViewList asynchronously.
     */
    public void templateViewList(api.v1.joker.Message.TemplateViewListRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.TemplateViewListResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getTemplateViewListMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts TemplateViewDetail asynchronously.
     */
    public void templateViewDetail(api.v1.joker.Message.TemplateViewDetailRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.TemplateViewDetailResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getTemplateViewDetailMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts TemplateViewSubmit asynchronously.
     */
    public void templateViewSubmit(api.v1.joker.Message.TemplateViewSubmitRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.TemplateViewSubmitResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getTemplateViewSubmitMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts UserBookmarkView asynchronously.
     */
    public void userBookmarkView(api.v1.joker.Message.UserBookmarkViewRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserBookmarkViewResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUserBookmarkViewMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts UserBookmarkCreate asynchronously.
     */
    public void userBookmarkCreate(api.v1.joker.Message.UserBookmarkCreateRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserBookmarkCreateResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUserBookmarkCreateMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts UserBookmarkDelete asynchronously.
     */
    public void userBookmarkDelete(api.v1.joker.Message.UserBookmarkDeleteRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserBookmarkDeleteResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUserBookmarkDeleteMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts UserProfileView asynchronously.
     */
    public void userProfileView(api.v1.joker.Message.UserProfileViewRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserProfileViewResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUserProfileViewMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts UserProfileUpdate asynchronously.
     */
    public void userProfileUpdate(api.v1.joker.Message.UserProfileUpdateRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserProfileUpdateResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUserProfileUpdateMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts UserProfilePicture asynchronously.
     */
    public void userProfilePicture(api.v1.joker.Message.UserProfilePictureRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserProfilePictureResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUserProfilePictureMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts UserReferralView asynchronously.
     */
    public void userReferralView(api.v1.joker.Message.UserReferralViewRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserReferralViewResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUserReferralViewMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts UserReferralValidate asynchronously.
     */
    public void userReferralValidate(api.v1.joker.Message.UserReferralValidateRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserReferralValidateResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUserReferralValidateMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts UserReferralApply asynchronously.
     */
    public void userReferralApply(api.v1.joker.Message.UserReferralApplyRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserReferralApplyResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUserReferralApplyMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts UserModelStatus asynchronously; like the others it sends one request and expects one
     * response.
     */
    public void userModelStatus(api.v1.joker.Message.UserModelStatusRequest request,
        io.grpc.stub.StreamObserver<api.v1.joker.Message.UserModelStatusResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUserModelStatusMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Synchronous client: each call holds the calling thread until the server replies, then returns
   * the response, or throws StatusRuntimeException when the call fails or its deadline passes.
   * Calling it from a thread that gRPC itself needs to deliver the reply can stall that reply.
   */
  public static final class ServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<ServiceBlockingStub> {
    /**
     * Private so instances come only from newBlockingStub or build.
     */
    private ServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by the with* methods to produce a copy that keeps the blocking call methods below.
     */
    @java.lang.Override
    public ServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ServiceBlockingStub(channel, callOptions);
    }

    /**
     * blockingUnaryCall creates the call on the channel with this stub's options, sends request
     * and waits; the wait ends on the reply, on a failure, or at the deadline in the call options
     * if one was set.
     */
    public api.v1.joker.Message.UserRegisterInitiateResponse userRegisterInitiate(api.v1.joker.Message.UserRegisterInitiateRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUserRegisterInitiateMethod(), getCallOptions(), request);
    }

    /**
     * Waits for the UserRegisterResend reply; a non-OK status from the server arrives as a thrown
     * StatusRuntimeException carrying that status.
     */
    public api.v1.joker.Message.UserRegisterResendResponse userRegisterResend(api.v1.joker.Message.UserRegisterResendRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUserRegisterResendMethod(), getCallOptions(), request);
    }

    /**
     * Waits for the UserRegisterVerify reply and returns it.
     */
    public api.v1.joker.Message.UserRegisterVerifyResponse userRegisterVerify(api.v1.joker.Message.UserRegisterVerifyRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUserRegisterVerifyMethod(), getCallOptions(), request);
    }

    /**
     * Waits for the UserLoginGuest reply; interrupting the waiting thread cancels the call.
     */
    public api.v1.joker.Message.UserLoginGuestResponse userLoginGuest(api.v1.joker.Message.UserLoginGuestRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUserLoginGuestMethod(), getCallOptions(), request);
    }

    /**
     * Waits for the UserLoginBasic reply and returns it.
     */
    public api.v1.joker.Message.UserLoginBasicResponse userLoginBasic(api.v1.joker.Message.UserLoginBasicRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUserLoginBasicMethod(), getCallOptions(), request);
    }

    /**
     * Waits for the UserLoginOAuth reply and returns it.
     */
    public api.v1.joker.Message.UserLoginOAuthResponse userLoginOAuth(api.v1.joker.Message.UserLoginOAuthRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUserLoginOAuthMethod(), getCallOptions(), request);
    }

    /**
     * Waits for the UserSessionRefresh reply and returns it.
     */
    public api.v1.joker.Message.UserSessionRefreshResponse userSessionRefresh(api.v1.joker.Message.UserSessionRefreshRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUserSessionRefreshMethod(), getCallOptions(), request);
    }

    /**
     * Waits for the UserSessionTerminate reply and returns it.
     */
    public api.v1.joker.Message.UserSessionTerminateResponse userSessionTerminate(api.v1.joker.Message.UserSessionTerminateRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUserSessionTerminateMethod(), getCallOptions(), request);
    }

    /**
     * Waits for the UserRecoverInitiate reply and returns it.
     */
    public api.v1.joker.Message.UserRecoverInitiateResponse userRecoverInitiate(api.v1.joker.Message.UserRecoverInitiateRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUserRecoverInitiateMethod(), getCallOptions(), request);
    }

    /**
     * Waits for the UserRecoverVerify reply and returns it.
     */
    public api.v1.joker.Message.UserRecoverVerifyResponse userRecoverVerify(api.v1.joker.Message.UserRecoverVerifyRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUserRecoverVerifyMethod(), getCallOptions(), request);
    }

    /**
     * Waits for the UserRecoverUpdate reply and returns it.
     */
    public api.v1.joker.Message.UserRecoverUpdateResponse userRecoverUpdate(api.v1.joker.Message.UserRecoverUpdateRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUserRecoverUpdateMethod(), getCallOptions(), request);
    }

    /**
     * Waits for the UserUpdateGender reply and returns it.
     */
    public api.v1.joker.Message.UserUpdateGenderResponse userUpdateGender(api.v1.joker.Message.UserUpdateGenderRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUserUpdateGenderMethod(), getCallOptions(), request);
    }

    /**
     * Waits for the UserUpdatePassword reply and returns it.
     */
    public api.v1.joker.Message.UserUpdatePasswordResponse userUpdatePassword(api.v1.joker.Message.UserUpdatePasswordRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUserUpdatePasswordMethod(), getCallOptions(), request);
    }

    /**
     * Waits for the UserDeleteResource reply and returns it.
     */
    public api.v1.joker.Message.UserDeleteResourceResponse userDeleteResource(api.v1.joker.Message.UserDeleteResourceRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUserDeleteResourceMethod(), getCallOptions(), request);
    }

    /**
     * Waits for the TemplateViewList reply and returns it.
     */
    public api.v1.joker.Message.TemplateViewListResponse templateViewList(api.v1.joker.Message.TemplateViewListRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getTemplateViewListMethod(), getCallOptions(), request);
    }

    /**
     * Waits for the TemplateViewDetail reply and returns it.
     */
    public api.v1.joker.Message.TemplateViewDetailResponse templateViewDetail(api.v1.joker.Message.TemplateViewDetailRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getTemplateViewDetailMethod(), getCallOptions(), request);
    }

    /**
     * Waits for the TemplateViewSubmit reply and returns it.
     */
    public api.v1.joker.Message.TemplateViewSubmitResponse templateViewSubmit(api.v1.joker.Message.TemplateViewSubmitRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getTemplateViewSubmitMethod(), getCallOptions(), request);
    }

    /**
     * Waits for the UserBookmarkView reply and returns it.
     */
    public api.v1.joker.Message.UserBookmarkViewResponse userBookmarkView(api.v1.joker.Message.UserBookmarkViewRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUserBookmarkViewMethod(), getCallOptions(), request);
    }

    /**
     * Waits for the UserBookmarkCreate reply and returns it.
     */
    public api.v1.joker.Message.UserBookmarkCreateResponse userBookmarkCreate(api.v1.joker.Message.UserBookmarkCreateRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUserBookmarkCreateMethod(), getCallOptions(), request);
    }

    /**
     * Waits for the UserBookmarkDelete reply and returns it.
     */
    public api.v1.joker.Message.UserBookmarkDeleteResponse userBookmarkDelete(api.v1.joker.Message.UserBookmarkDeleteRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUserBookmarkDeleteMethod(), getCallOptions(), request);
    }

    /**
     * Waits for the UserProfileView reply and returns it.
     */
    public api.v1.joker.Message.UserProfileViewResponse userProfileView(api.v1.joker.Message.UserProfileViewRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUserProfileViewMethod(), getCallOptions(), request);
    }

    /**
     * Waits for the UserProfileUpdate reply and returns it.
     */
    public api.v1.joker.Message.UserProfileUpdateResponse userProfileUpdate(api.v1.joker.Message.UserProfileUpdateRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUserProfileUpdateMethod(), getCallOptions(), request);
    }

    /**
     * Waits for the UserProfilePicture reply and returns it.
     */
    public api.v1.joker.Message.UserProfilePictureResponse userProfilePicture(api.v1.joker.Message.UserProfilePictureRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUserProfilePictureMethod(), getCallOptions(), request);
    }

    /**
     * Waits for the UserReferralView reply and returns it.
     */
    public api.v1.joker.Message.UserReferralViewResponse userReferralView(api.v1.joker.Message.UserReferralViewRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUserReferralViewMethod(), getCallOptions(), request);
    }

    /**
     * Waits for the UserReferralValidate reply and returns it.
     */
    public api.v1.joker.Message.UserReferralValidateResponse userReferralValidate(api.v1.joker.Message.UserReferralValidateRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUserReferralValidateMethod(), getCallOptions(), request);
    }

    /**
     * Waits for the UserReferralApply reply and returns it.
     */
    public api.v1.joker.Message.UserReferralApplyResponse userReferralApply(api.v1.joker.Message.UserReferralApplyRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUserReferralApplyMethod(), getCallOptions(), request);
    }

    /**
     * Waits for the UserModelStatus reply and returns it; like every method here, it never returns
     * null on success.
     */
    public api.v1.joker.Message.UserModelStatusResponse userModelStatus(api.v1.joker.Message.UserModelStatusRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUserModelStatusMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future-style client: each call returns a ListenableFuture at once, which completes with the
   * response or fails with StatusRuntimeException; cancelling the future cancels the underlying
   * call.
   */
  public static final class ServiceFutureStub extends io.grpc.stub.AbstractFutureStub<ServiceFutureStub> {
    /**
     * Private so instances come only from newFutureStub or build.
     */
    private ServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by the with* methods to copy this stub, keeping the future-returning call methods.
     */
    @java.lang.Override
    public ServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ServiceFutureStub(channel, callOptions);
    }

    /**
     * futureUnaryCall sends request on a new ClientCall and returns a future tied to it; listeners
     * added to the future run when the reply or the failure arrives.
     */
    public com.google.common.util.concurrent.ListenableFuture<api.v1.joker.Message.UserRegisterInitiateResponse> userRegisterInitiate(
        api.v1.joker.Message.UserRegisterInitiateRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUserRegisterInitiateMethod(), getCallOptions()), request);
    }

    /**
     * Returns a future for the UserRegisterResend reply; get() on it blocks like the blocking
     * stub, but callers can instead attach a callback.
     */
    public com.google.common.util.concurrent.ListenableFuture<api.v1.joker.Message.UserRegisterResendResponse> userRegisterResend(
        api.v1.joker.Message.UserRegisterResendRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUserRegisterResendMethod(), getCallOptions()), request);
    }

    /**
     * Returns a future for the UserRegisterVerify reply.
     */
    public com.google.common.util.concurrent.ListenableFuture<api.v1.joker.Message.UserRegisterVerifyResponse> userRegisterVerify(
        api.v1.joker.Message.UserRegisterVerifyRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUserRegisterVerifyMethod(), getCallOptions()), request);
    }

    /**
     * Returns a future for the UserLoginGuest reply.
     */
    public com.google.common.util.concurrent.ListenableFuture<api.v1.joker.Message.UserLoginGuestResponse> userLoginGuest(
        api.v1.joker.Message.UserLoginGuestRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUserLoginGuestMethod(), getCallOptions()), request);
    }

    /**
     * Returns a future for the UserLoginBasic reply.
     */
    public com.google.common.util.concurrent.ListenableFuture<api.v1.joker.Message.UserLoginBasicResponse> userLoginBasic(
        api.v1.joker.Message.UserLoginBasicRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUserLoginBasicMethod(), getCallOptions()), request);
    }

    /**
     * Returns a future for the UserLoginOAuth reply.
     */
    public com.google.common.util.concurrent.ListenableFuture<api.v1.joker.Message.UserLoginOAuthResponse> userLoginOAuth(
        api.v1.joker.Message.UserLoginOAuthRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUserLoginOAuthMethod(), getCallOptions()), request);
    }

    /**
     * Returns a future for the UserSessionRefresh reply.
     */
    public com.google.common.util.concurrent.ListenableFuture<api.v1.joker.Message.UserSessionRefreshResponse> userSessionRefresh(
        api.v1.joker.Message.UserSessionRefreshRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUserSessionRefreshMethod(), getCallOptions()), request);
    }

    /**
     * Returns a future for the UserSessionTerminate reply.
     */
    public com.google.common.util.concurrent.ListenableFuture<api.v1.joker.Message.UserSessionTerminateResponse> userSessionTerminate(
        api.v1.joker.Message.UserSessionTerminateRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUserSessionTerminateMethod(), getCallOptions()), request);
    }

    /**
     * Returns a future for the UserRecoverInitiate reply.
     */
    public com.google.common.util.concurrent.ListenableFuture<api.v1.joker.Message.UserRecoverInitiateResponse> userRecoverInitiate(
        api.v1.joker.Message.UserRecoverInitiateRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUserRecoverInitiateMethod(), getCallOptions()), request);
    }

    /**
     * Returns a future for the UserRecoverVerify reply.
     */
    public com.google.common.util.concurrent.ListenableFuture<api.v1.joker.Message.UserRecoverVerifyResponse> userRecoverVerify(
        api.v1.joker.Message.UserRecoverVerifyRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUserRecoverVerifyMethod(), getCallOptions()), request);
    }

    /**
     * Returns a future for the UserRecoverUpdate reply.
     */
    public com.google.common.util.concurrent.ListenableFuture<api.v1.joker.Message.UserRecoverUpdateResponse> userRecoverUpdate(
        api.v1.joker.Message.UserRecoverUpdateRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUserRecoverUpdateMethod(), getCallOptions()), request);
    }

    /**
     * Returns a future for the UserUpdateGender reply.
     */
    public com.google.common.util.concurrent.ListenableFuture<api.v1.joker.Message.UserUpdateGenderResponse> userUpdateGender(
        api.v1.joker.Message.UserUpdateGenderRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUserUpdateGenderMethod(), getCallOptions()), request);
    }

    /**
     * Returns a future for the UserUpdatePassword reply.
     */
    public com.google.common.util.concurrent.ListenableFuture<api.v1.joker.Message.UserUpdatePasswordResponse> userUpdatePassword(
        api.v1.joker.Message.UserUpdatePasswordRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUserUpdatePasswordMethod(), getCallOptions()), request);
    }

    /**
     * Returns a future for the UserDeleteResource reply.
     */
    public com.google.common.util.concurrent.ListenableFuture<api.v1.joker.Message.UserDeleteResourceResponse> userDeleteResource(
        api.v1.joker.Message.UserDeleteResourceRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUserDeleteResourceMethod(), getCallOptions()), request);
    }

    /**
     * Returns a future for the TemplateViewList reply.
     */
    public com.google.common.util.concurrent.ListenableFuture<api.v1.joker.Message.TemplateViewListResponse> templateViewList(
        api.v1.joker.Message.TemplateViewListRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getTemplateViewListMethod(), getCallOptions()), request);
    }

    /**
     * Returns a future for the TemplateViewDetail reply.
     */
    public com.google.common.util.concurrent.ListenableFuture<api.v1.joker.Message.TemplateViewDetailResponse> templateViewDetail(
        api.v1.joker.Message.TemplateViewDetailRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getTemplateViewDetailMethod(), getCallOptions()), request);
    }

    /**
     * Returns a future for the TemplateViewSubmit reply.
     */
    public com.google.common.util.concurrent.ListenableFuture<api.v1.joker.Message.TemplateViewSubmitResponse> templateViewSubmit(
        api.v1.joker.Message.TemplateViewSubmitRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getTemplateViewSubmitMethod(), getCallOptions()), request);
    }

    /**
     * Returns a future for the UserBookmarkView reply.
     */
    public com.google.common.util.concurrent.ListenableFuture<api.v1.joker.Message.UserBookmarkViewResponse> userBookmarkView(
        api.v1.joker.Message.UserBookmarkViewRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUserBookmarkViewMethod(), getCallOptions()), request);
    }

    /**
     * Returns a future for the UserBookmarkCreate reply.
     */
    public com.google.common.util.concurrent.ListenableFuture<api.v1.joker.Message.UserBookmarkCreateResponse> userBookmarkCreate(
        api.v1.joker.Message.UserBookmarkCreateRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUserBookmarkCreateMethod(), getCallOptions()), request);
    }

    /**
     * Returns a future for the UserBookmarkDelete reply.
     */
    public com.google.common.util.concurrent.ListenableFuture<api.v1.joker.Message.UserBookmarkDeleteResponse> userBookmarkDelete(
        api.v1.joker.Message.UserBookmarkDeleteRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUserBookmarkDeleteMethod(), getCallOptions()), request);
    }

    /**
     * Returns a future for the UserProfileView reply.
     */
    public com.google.common.util.concurrent.ListenableFuture<api.v1.joker.Message.UserProfileViewResponse> userProfileView(
        api.v1.joker.Message.UserProfileViewRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUserProfileViewMethod(), getCallOptions()), request);
    }

    /**
     * Returns a future for the UserProfileUpdate reply.
     */
    public com.google.common.util.concurrent.ListenableFuture<api.v1.joker.Message.UserProfileUpdateResponse> userProfileUpdate(
        api.v1.joker.Message.UserProfileUpdateRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUserProfileUpdateMethod(), getCallOptions()), request);
    }

    /**
     * Returns a future for the UserProfilePicture reply.
     */
    public com.google.common.util.concurrent.ListenableFuture<api.v1.joker.Message.UserProfilePictureResponse> userProfilePicture(
        api.v1.joker.Message.UserProfilePictureRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUserProfilePictureMethod(), getCallOptions()), request);
    }

    /**
     * Returns a future for the UserReferralView reply.
     */
    public com.google.common.util.concurrent.ListenableFuture<api.v1.joker.Message.UserReferralViewResponse> userReferralView(
        api.v1.joker.Message.UserReferralViewRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUserReferralViewMethod(), getCallOptions()), request);
    }

    /**
     * Returns a future for the UserReferralValidate reply.
     */
    public com.google.common.util.concurrent.ListenableFuture<api.v1.joker.Message.UserReferralValidateResponse> userReferralValidate(
        api.v1.joker.Message.UserReferralValidateRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUserReferralValidateMethod(), getCallOptions()), request);
    }

    /**
     * Returns a future for the UserReferralApply reply.
     */
    public com.google.common.util.concurrent.ListenableFuture<api.v1.joker.Message.UserReferralApplyResponse> userReferralApply(
        api.v1.joker.Message.UserReferralApplyRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUserReferralApplyMethod(), getCallOptions()), request);
    }

    /**
     * Returns a future for the UserModelStatus reply; failures show up as an ExecutionException
     * from get() whose cause is the StatusRuntimeException.
     */
    public com.google.common.util.concurrent.ListenableFuture<api.v1.joker.Message.UserModelStatusResponse> userModelStatus(
        api.v1.joker.Message.UserModelStatusRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUserModelStatusMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dispatch ids, consecutive from 0 to 26, one per call. bindService gives each one to a
   * MethodHandlers and invoke switches on it. They stay inside this process and are never sent to
   * peers, but each must be distinct and paired with its own descriptor.
   */
  private static final int METHODID_USER_REGISTER_INITIATE = 0;
  private static final int METHODID_USER_REGISTER_RESEND = 1;
  private static final int METHODID_USER_REGISTER_VERIFY = 2;
  private static final int METHODID_USER_LOGIN_GUEST = 3;
  private static final int METHODID_USER_LOGIN_BASIC = 4;
  /**
   * Id 5 selects userLoginOAuth in invoke; bindService pairs it with getUserLoginOAuthMethod().
   */
  private static final int METHODID_USER_LOGIN_OAUTH = 5;
  private static final int METHODID_USER_SESSION_REFRESH = 6;
  private static final int METHODID_USER_SESSION_TERMINATE = 7;
  private static final int METHODID_USER_RECOVER_INITIATE = 8;
  private static final int METHODID_USER_RECOVER_VERIFY = 9;
  private static final int METHODID_USER_RECOVER_UPDATE = 10;
  private static final int METHODID_USER_UPDATE_GENDER = 11;
  private static final int METHODID_USER_UPDATE_PASSWORD = 12;
  private static final int METHODID_USER_DELETE_RESOURCE = 13;
  /**
   * Id 14 opens the Template calls, 14 to 16, which sit between the account calls and the bookmark
   * calls.
   */
  private static final int METHODID_TEMPLATE_VIEW_LIST = 14;
  private static final int METHODID_TEMPLATE_VIEW_DETAIL = 15;
  private static final int METHODID_TEMPLATE_VIEW_SUBMIT = 16;
  private static final int METHODID_USER_BOOKMARK_VIEW = 17;
  private static final int METHODID_USER_BOOKMARK_CREATE = 18;
  /**
   * Id 19 selects userBookmarkDelete, the last of the bookmark calls 17 to 19.
   */
  private static final int METHODID_USER_BOOKMARK_DELETE = 19;
  private static final int METHODID_USER_PROFILE_VIEW = 20;
  private static final int METHODID_USER_PROFILE_UPDATE = 21;
  private static final int METHODID_USER_PROFILE_PICTURE = 22;
  private static final int METHODID_USER_REFERRAL_VIEW = 23;
  private static final int METHODID_USER_REFERRAL_VALIDATE = 24;
  private static final int METHODID_USER_REFERRAL_APPLY = 25;
  /**
   * Highest id, 26. A new call would take 27 and needs a case in invoke, an entry in bindService
   * and one in getServiceDescriptor, besides its descriptor getter.
   */
  private static final int METHODID_USER_MODEL_STATUS = 26;

  /**
   * Adapter between gRPC's server call helpers and ServiceImplBase: one instance per call, holding
   * the implementation and the call's id. It implements the unary, server-streaming,
   * client-streaming and bidi interfaces so one class can back any call shape, though only the
   * unary dispatch has cases here.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation passed to bindService; every dispatched call goes to a method of this
     * object.
     */
    private final ServiceImplBase serviceImpl;
    /**
     * One of the METHODID constants, fixed at construction and used to pick the switch case.
     */
    private final int methodId;

    /**
     * Public, yet the only ids invoke accepts are the private METHODID values 0 to 26; any other
     * id makes invoke throw AssertionError when a call arrives.
     */
    public MethodHandlers(ServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary and server-streaming entry point: gRPC calls it once per incoming request with the
     * decoded message and the reply observer, and it forwards both to the matching ServiceImplBase
     * method.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The casts are unchecked; they hold only because bindService pairs each id with the
      // descriptor of the same request and response types.
      switch (methodId) {
        case METHODID_USER_REGISTER_INITIATE:
          // Id 0: the request was decoded by the UserRegisterInitiateRequest marshaller, so the
          // cast matches.
          serviceImpl.userRegisterInitiate((api.v1.joker.Message.UserRegisterInitiateRequest) request,
              (io.grpc.stub.StreamObserver<api.v1.joker.Message.UserRegisterInitiateResponse>) responseObserver);
          break;
        case METHODID_USER_REGISTER_RESEND:
          // Id 1 forwards to userRegisterResend; the break keeps one request from running a second
          // handler.
          serviceImpl.userRegisterResend((api.v1.joker.Message.UserRegisterResendRequest) request,
              (io.grpc.stub.StreamObserver<api.v1.joker.Message.UserRegisterResendResponse>) responseObserver);
          break;
        case METHODID_USER_REGISTER_VERIFY:
          serviceImpl.userRegisterVerify((api.v1.joker.Message.UserRegisterVerifyRequest) request,
              (io.grpc.stub.StreamObserver<api.v1.joker.Message.UserRegisterVerifyResponse>) responseObserver);
          break;
        case METHODID_USER_LOGIN_GUEST:
          serviceImpl.userLoginGuest((api.v1.joker.Message.UserLoginGuestRequest) request,
              (io.grpc.stub.StreamObserver<api.v1.joker.Message.UserLoginGuestResponse>) responseObserver);
          break;
        case METHODID_USER_LOGIN_BASIC:
          // Id 4 forwards to userLoginBasic with the observer typed for UserLoginBasicResponse.
          serviceImpl.userLoginBasic((api.v1.joker.Message.UserLoginBasicRequest) request,
              (io.grpc.stub.StreamObserver<api.v1.joker.Message.UserLoginBasicResponse>) responseObserver);
          break;
        case METHODID_USER_LOGIN_OAUTH:
          serviceImpl.userLoginOAuth((api.v1.joker.Message.UserLoginOAuthRequest) request,
              (io.grpc.stub.StreamObserver<api.v1.joker.Message.UserLoginOAuthResponse>) responseObserver);
          break;
        case METHODID_USER_SESSION_REFRESH:
          serviceImpl.userSessionRefresh((api.v1.joker.Message.UserSessionRefreshRequest) request,
              (io.grpc.stub.StreamObserver<api.v1.joker.Message.UserSessionRefreshResponse>) responseObserver);
          break;
        case METHODID_USER_SESSION_TERMINATE:
          serviceImpl.userSessionTerminate((api.v1.joker.Message.UserSessionTerminateRequest) request,
              (io.grpc.stub.StreamObserver<api.v1.joker.Message.UserSessionTerminateResponse>) responseObserver);
          break;
        case METHODID_USER_RECOVER_INITIATE:
          serviceImpl.userRecoverInitiate((api.v1.joker.Message.UserRecoverInitiateRequest) request,
              (io.grpc.stub.StreamObserver<api.v1.joker.Message.UserRecoverInitiateResponse>) responseObserver);
          break;
        case METHODID_USER_RECOVER_VERIFY:
          serviceImpl.userRecoverVerify((api.v1.joker.Message.UserRecoverVerifyRequest) request,
              (io.grpc.stub.StreamObserver<api.v1.joker.Message.UserRecoverVerifyResponse>) responseObserver);
          break;
        case METHODID_USER_RECOVER_UPDATE:
          serviceImpl.userRecoverUpdate((api.v1.joker.Message.UserRecoverUpdateRequest) request,
              (io.grpc.stub.StreamObserver<api.v1.joker.Message.UserRecoverUpdateResponse>) responseObserver);
          break;
        case METHODID_USER_UPDATE_GENDER:
          serviceImpl.userUpdateGender((api.v1.joker.Message.UserUpdateGenderRequest) request,
              (io.grpc.stub.StreamObserver<api.v1.joker.Message.UserUpdateGenderResponse>) responseObserver);
          break;
        case METHODID_USER_UPDATE_PASSWORD:
          serviceImpl.userUpdatePassword((api.v1.joker.Message.UserUpdatePasswordRequest) request,
              (io.grpc.stub.StreamObserver<api.v1.joker.Message.UserUpdatePasswordResponse>) responseObserver);
          break;
        case METHODID_USER_DELETE_RESOURCE:
          serviceImpl.userDeleteResource((api.v1.joker.Message.UserDeleteResourceRequest) request,
              (io.grpc.stub.StreamObserver<api.v1.joker.Message.UserDeleteResourceResponse>) responseObserver);
          break;
        case METHODID_TEMPLATE_VIEW_LIST:
          // Id 14 forwards to templateViewList.
          serviceImpl.templateViewList((api.v1.joker.Message.TemplateViewListRequest) request,
              (io.grpc.stub.StreamObserver<api.v1.joker.Message.TemplateViewListResponse>) responseObserver);
          break;
        case METHODID_TEMPLATE_VIEW_DETAIL:
          serviceImpl.templateViewDetail((api.v1.joker.Message.TemplateViewDetailRequest) request,
              (io.grpc.stub.StreamObserver<api.v1.joker.Message.TemplateViewDetailResponse>) responseObserver);
          break;
        case METHODID_TEMPLATE_VIEW_SUBMIT:
          serviceImpl.templateViewSubmit((api.v1.joker.Message.TemplateViewSubmitRequest) request,
              (io.grpc.stub.StreamObserver<api.v1.joker.Message.TemplateViewSubmitResponse>) responseObserver);
          break;
        case METHODID_USER_BOOKMARK_VIEW:
          serviceImpl.userBookmarkView((api.v1.joker.Message.UserBookmarkViewRequest) request,
              (io.grpc.stub.StreamObserver<api.v1.joker.Message.UserBookmarkViewResponse>) responseObserver);
          break;
        case METHODID_USER_BOOKMARK_CREATE:
          serviceImpl.userBookmarkCreate((api.v1.joker.Message.UserBookmarkCreateRequest) request,
              (io.grpc.stub.StreamObserver<api.v1.joker.Message.UserBookmarkCreateResponse>) responseObserver);
          break;
        case METHODID_USER_BOOKMARK_DELETE:
          serviceImpl.userBookmarkDelete((api.v1.joker.Message.UserBookmarkDeleteRequest) request,
              (io.grpc.stub.StreamObserver<api.v1.joker.Message.UserBookmarkDeleteResponse>) responseObserver);
          break;
        case METHODID_USER_PROFILE_VIEW:
          serviceImpl.userProfileView((api.v1.joker.Message.UserProfileViewRequest) request,
              (io.grpc.stub.StreamObserver<api.v1.joker.Message.UserProfileViewResponse>) responseObserver);
          break;
        case METHODID_USER_PROFILE_UPDATE:
          serviceImpl.userProfileUpdate((api.v1.joker.Message.UserProfileUpdateRequest) request,
              (io.grpc.stub.StreamObserver<api.v1.joker.Message.UserProfileUpdateResponse>) responseObserver);
          break;
        case METHODID_USER_PROFILE_PICTURE:
          // Id 22 forwards to userProfilePicture.
          serviceImpl.userProfilePicture((api.v1.joker.Message.UserProfilePictureRequest) request,
              (io.grpc.stub.StreamObserver<api.v1.joker.Message.UserProfilePictureResponse>) responseObserver);
          break;
        case METHODID_USER_REFERRAL_VIEW:
          serviceImpl.userReferralView((api.v1.joker.Message.UserReferralViewRequest) request,
              (io.grpc.stub.StreamObserver<api.v1.joker.Message.UserReferralViewResponse>) responseObserver);
          break;
        case METHODID_USER_REFERRAL_VALIDATE:
          serviceImpl.userReferralValidate((api.v1.joker.Message.UserReferralValidateRequest) request,
              (io.grpc.stub.StreamObserver<api.v1.joker.Message.UserReferralValidateResponse>) responseObserver);
          break;
        case METHODID_USER_REFERRAL_APPLY:
          serviceImpl.userReferralApply((api.v1.joker.Message.UserReferralApplyRequest) request,
              (io.grpc.stub.StreamObserver<api.v1.joker.Message.UserReferralApplyResponse>) responseObserver);
          break;
        case METHODID_USER_MODEL_STATUS:
          // Id 26, the last case, forwards to userModelStatus.
          serviceImpl.userModelStatus((api.v1.joker.Message.UserModelStatusRequest) request,
              (io.grpc.stub.StreamObserver<api.v1.joker.Message.UserModelStatusResponse>) responseObserver);
          break;
        // Reached only for an id outside 0 to 26, which no handler built by bindService carries.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Client-streaming and bidi entry point, which returns the observer for incoming requests; no
     * call in this service streams, so no id has a case.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Every id falls through to the default, so reaching this method means a handler was bound
      // to a streaming call type.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cache for the descriptor of the whole service; null until getServiceDescriptor first runs.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns the ServiceDescriptor naming api.v1.joker.Service and its 27 calls, built once under
   * the class lock like the method descriptors. Inside the lock it calls every method getter, each
   * of which takes the same lock again; Java monitors are reentrant, so the nesting cannot
   * deadlock, and the call forces every method descriptor into existence.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Reads the volatile field once; a non-null value is returned without locking.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ServiceGrpc.class) {
        // Re-read under the lock so a thread that waited here reuses the descriptor another thread
        // just built.
        result = serviceDescriptor;
        if (result == null) {
          // The builder checks that each method belongs to SERVICE_NAME and that no full name
          // appears twice; server routing uses full names, not positions in this list.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getUserRegisterInitiateMethod())
              .addMethod(getUserRegisterResendMethod())
              .addMethod(getUserRegisterVerifyMethod())
              .addMethod(getUserLoginGuestMethod())
              .addMethod(getUserLoginBasicMethod())
              .addMethod(getUserLoginOAuthMethod())
              .addMethod(getUserSessionRefreshMethod())
              .addMethod(getUserSessionTerminateMethod())
              .addMethod(getUserRecoverInitiateMethod())
              .addMethod(getUserRecoverVerifyMethod())
              .addMethod(getUserRecoverUpdateMethod())
              .addMethod(getUserUpdateGenderMethod())
              .addMethod(getUserUpdatePasswordMethod())
              .addMethod(getUserDeleteResourceMethod())
              .addMethod(getTemplateViewListMethod())
              .addMethod(getTemplateViewDetailMethod())
              .addMethod(getTemplateViewSubmitMethod())
              .addMethod(getUserBookmarkViewMethod())
              .addMethod(getUserBookmarkCreateMethod())
              .addMethod(getUserBookmarkDeleteMethod())
              .addMethod(getUserProfileViewMethod())
              .addMethod(getUserProfileUpdateMethod())
              .addMethod(getUserProfilePictureMethod())
              .addMethod(getUserReferralViewMethod())
              .addMethod(getUserReferralValidateMethod())
              .addMethod(getUserReferralApplyMethod())
              .addMethod(getUserModelStatusMethod())
              .build();
        }
      }
    }
    // Never null here: either the cached descriptor or the one just built.
    return result;
  }
}
