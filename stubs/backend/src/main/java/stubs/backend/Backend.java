/*
 * Stand-in for the app's real backend, which can't be had: a small gRPC server for the RPCs the
 * app calls (api.v1.joker.Service and pb.RecordPaymentApi), keeping everything in memory and
 * computing each answer from the requests, plus a plain HTTP endpoint for the signed uploads.
 *
 * Start: java -jar stubs/backend/target/backend-stub.jar [grpcPort [httpPort]]
 * System properties: backend.host (127.0.0.1), backend.grpcPort (50051), backend.httpPort (50052),
 * backend.tokenTtlSeconds (3600), backend.orderSeconds (20), backend.catalogue (bundled file).
 */
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import io.grpc.Context;
import io.grpc.Contexts;
import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.Status;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HexFormat;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Backend implements AutoCloseable {
  static final Context.Key<Long> USER = Context.key("user");
  static final Context.Key<String> TOKEN = Context.key("token");
  static final Metadata.Key<String> AUTHORIZATION =
      Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER);
  static final String EXPIRED = "Expired token passed; see refresh";
  static final String INVALID = "Invalid or empty token passed; see register/login";

  private final byte[] key = new byte[32];
  final Store store;
  final String host;
  private final Server grpc;
  private final HttpServer http;

  private Backend(String host, int grpcPort, int httpPort) throws IOException {
    new SecureRandom().nextBytes(key);
    this.host = host;
    store = Store.load();
    store.files.put(MODEL, faceModel());
    http = HttpServer.create(new InetSocketAddress(host, httpPort), 0);
    http.createContext("/files/", this::file);
    http.start();
    grpc = NettyServerBuilder.forAddress(new InetSocketAddress(host, grpcPort))
        .addService(ServerInterceptors.intercept(new JokerService(this), this.auth()))
        .addService(ServerInterceptors.intercept(new PaymentService(this), this.auth()))
        .build().start();
  }

  /** Starts both servers; port 0 picks a free one (see grpcPort() and httpPort()). */
  public static Backend start(String host, int grpcPort, int httpPort) throws IOException {
    return new Backend(host, grpcPort, httpPort);
  }

  public int grpcPort() {
    return grpc.getPort();
  }

  public int httpPort() {
    return http.getAddress().getPort();
  }

  @Override
  public void close() {
    grpc.shutdownNow();
    http.stop(0);
  }

  public static void main(String[] args) throws Exception {
    String host = System.getProperty("backend.host", "127.0.0.1");
    int grpcPort = Integer.parseInt(args.length > 0 ? args[0]
        : System.getProperty("backend.grpcPort", "50051"));
    int httpPort = Integer.parseInt(args.length > 1 ? args[1]
        : System.getProperty("backend.httpPort", "50052"));
    Backend backend = start(host, grpcPort, httpPort);
    System.out.println("Backend stand-in listening: gRPC " + host + ":" + backend.grpcPort()
        + ", HTTP http://" + host + ":" + backend.httpPort() + "/files/");
    backend.grpc.awaitTermination();
  }

  /** Issues a JWT-like access token whose body is the JSON the app reads into LoggedInUser. */
  String accessToken(Store.User user) {
    long now = Store.now();
    long exp = now + 1000 * Long.getLong("backend.tokenTtlSeconds", 3600);
    String body = "{\"uid\":" + user.id + ",\"gid\":\"guest\",\"iat\":" + now / 1000
        + ",\"exp\":" + exp / 1000 + "}";
    String unsigned = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}") + "." + b64(body);
    String token = unsigned + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(mac(unsigned));
    store.sessions.put(token, new Store.Session(user.id, exp));
    return token;
  }

  String refreshToken(Store.User user) {
    byte[] r = new byte[24];
    new SecureRandom().nextBytes(r);
    String token = HexFormat.of().formatHex(r);
    store.refreshTokens.put(token, user.id);
    return token;
  }

  private static String b64(String s) {
    return Base64.getUrlEncoder().withoutPadding().encodeToString(s.getBytes(StandardCharsets.UTF_8));
  }

  private byte[] mac(String s) {
    try {
      Mac m = Mac.getInstance("HmacSHA256");
      m.init(new SecretKeySpec(key, "HmacSHA256"));
      return m.doFinal(s.getBytes(StandardCharsets.UTF_8));
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  /** A signed upload URL for one file of the HTTP endpoint. */
  String uploadUrl(String path) {
    return fileBase() + path + "?sig=" + HexFormat.of().formatHex(mac(path));
  }

  /** The HTTP endpoint's base address, under which the files are served (GET). */
  public String fileBase() {
    return "http://" + host + ":" + httpPort() + "/files/";
  }

  /** The paths of the files held (uploads and served files). */
  public java.util.Set<String> storedFiles() {
    synchronized (store) {
      return new java.util.TreeSet<>(store.files.keySet());
    }
  }

  /** The bytes held under path, or null. */
  public byte[] storedFile(String path) {
    synchronized (store) {
      return store.files.get(path);
    }
  }

  /** Where the face-embedding model is served: the app names it at .../app/facenet.tflite. */
  static final String MODEL = "app/facenet.tflite";

  /**
   * The face-embedding model this stand-in serves: a header only, the "TFL3" file identifier at
   * offset 4, then the embedding length (128) and the input image's side (160) as little-endian
   * ints, which the TensorFlow Lite stand-in (stubs/sdk-standins) reads.
   */
  private static byte[] faceModel() {
    return java.nio.ByteBuffer.allocate(16).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        .putInt(16).put(new byte[] {'T', 'F', 'L', '3'}).putInt(128).putInt(160).array();
  }

  /**
   * Lets every call through only with a live bearer token, except the refresh and the guest
   * sign-in.
   */
  private ServerInterceptor auth() {
    return new ServerInterceptor() {
      @Override
      public <Q, A> ServerCall.Listener<Q> interceptCall(ServerCall<Q, A> call, Metadata headers,
          ServerCallHandler<Q, A> next) {
        String method = call.getMethodDescriptor().getFullMethodName();
        if (method.endsWith("/UserSessionRefresh") || method.endsWith("/UserLoginGuest")) {
          return next.startCall(call, headers);
        }
        String value = headers.get(AUTHORIZATION);
        String token = value != null && value.startsWith("Bearer ") ? value.substring(7).trim() : "";
        Store.Session session;
        synchronized (store) {
          session = store.sessions.get(token);
        }
        String error = session == null ? INVALID
            : session.expiresAtMillis() <= Store.now() ? EXPIRED : null;
        if (error != null) {
          call.close(Status.UNKNOWN.withDescription(error), new Metadata());
          return new ServerCall.Listener<>() {};
        }
        return Contexts.interceptCall(Context.current().withValue(USER, session.userId())
            .withValue(TOKEN, token), call, headers, next);
      }
    };
  }

  /** PUT with the signature from uploadUrl stores the bytes; GET returns them. */
  private void file(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath().substring("/files/".length());
    byte[] body;
    try (InputStream in = ex.getRequestBody()) {
      body = in.readAllBytes();
    }
    byte[] answer = new byte[0];
    int code = 404;
    synchronized (store) {
      if (ex.getRequestMethod().equals("PUT")) {
        String sig = "sig=" + HexFormat.of().formatHex(mac(path));
        code = sig.equals(ex.getRequestURI().getQuery()) ? 200 : 403;
        if (code == 200) store.files.put(path, body);
      } else if (ex.getRequestMethod().equals("GET") && store.files.containsKey(path)) {
        answer = store.files.get(path);
        code = 200;
      }
    }
    ex.sendResponseHeaders(code, answer.length == 0 ? -1 : answer.length);
    if (answer.length > 0) ex.getResponseBody().write(answer);
    ex.close();
  }
}
