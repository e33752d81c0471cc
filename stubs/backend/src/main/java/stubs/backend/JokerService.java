package stubs.backend;

import api.v1.joker.Enum;
import api.v1.joker.Message;
import api.v1.joker.ServiceGrpc;
import io.grpc.stub.StreamObserver;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;
import pb.PaymentsEnum;
import pb.RpcRecordPayment;

/**
 * The api.v1.joker.Service RPCs the app calls: sign-in and template pages go without a bearer
 * token, the logout and the account's deletion with one.
 */
final class JokerService extends ServiceGrpc.ServiceImplBase {
  private final Backend backend;
  private final Store store;

  JokerService(Backend backend) {
    this.backend = backend;
    this.store = backend.store;
  }

  /** A guest login finds the user of this device (or makes one) and issues both tokens. */
  @Override
  public void userLoginGuest(Message.UserLoginGuestRequest request,
      StreamObserver<Message.UserLoginGuestResponse> out) {
    Message.UserAuthExtras extras = request.getUserAuthExtras();
    Message.UserLoginGuestResponse response;
    synchronized (store) {
      Store.User user = extras.getTokenMid().isEmpty() ? null : store.users.values().stream()
          .filter(u -> extras.getTokenMid().equals(u.deviceId)).findFirst().orElse(null);
      if (user == null) {
        user = new Store.User(store.newId());
        user.deviceId = extras.getTokenMid();
        store.users.put(user.id, user);
        System.out.println("Backend stand-in: new guest user " + user.id + " (device " + user.deviceId + ")");
      }
      user.did = extras.getTokenDid();
      user.fcm = extras.getTokenFcm();
      response = Message.UserLoginGuestResponse.newBuilder()
          .setTokenAccess(backend.accessToken(user)).setTokenRefresh(backend.refreshToken(user))
          .build();
    }
    out.onNext(response);
    out.onCompleted();
  }

  /** One page of the catalogue's templates for a gender: featured, trending or all packages. */
  @Override
  public void templateViewList(Message.TemplateViewListRequest request,
      StreamObserver<Message.TemplateViewListResponse> out) {
    int gender = request.getUserGenderValue();
    Stream<RpcRecordPayment.TemplatePackage> packages = store.packages.values().stream()
        .filter(p -> gender != Enum.USER_GENDER.GENDER_MALE_VALUE
            && gender != Enum.USER_GENDER.GENDER_FEMALE_VALUE
            || p.getPkgGenderValue() == gender
            || p.getPkgGender() == PaymentsEnum.PACKAGE_GENDER.GENDER_UNAVAILABLE);
    packages = switch (request.getViewFilterValue()) {
      case Enum.TEMPLATE_VIEW_FILTER.TEMPLATE_TYPE_FEATURED_VALUE -> packages
          .filter(p -> p.getFeaturedRank() > 0)
          .sorted(Comparator.comparingLong(RpcRecordPayment.TemplatePackage::getFeaturedRank));
      case Enum.TEMPLATE_VIEW_FILTER.TEMPLATE_TYPE_TRENDING_VALUE -> packages
          .sorted(Comparator.comparingLong(RpcRecordPayment.TemplatePackage::getRankInCategory));
      default -> packages;
    };
    Set<Long> ids = new LinkedHashSet<>();
    packages.forEach(p -> p.getTemplatesList().forEach(t -> ids.add(t.getTemplateId())));
    int count = request.getViewCount() > 0 ? request.getViewCount() : 20;
    // Pages count from 1, as the app asks for its first page
    List<Message.Template> page = ids.stream().skip((long) Math.max(request.getViewPage() - 1, 0) * count)
        .limit(count).map(id -> Message.Template.newBuilder().setTemplateId(id)
            .setTemplateThumbnail(store.templates.get(id).getTemplateThumbnail()).build())
        .toList();
    out.onNext(Message.TemplateViewListResponse.newBuilder().addAllTemplates(page).build());
    out.onCompleted();
  }

  /** Ends the caller's session: its access token and the user's refresh tokens stop working. */
  @Override
  public void userSessionTerminate(Message.UserSessionTerminateRequest request,
      StreamObserver<Message.UserSessionTerminateResponse> out) {
    Long user = Backend.USER.get();
    synchronized (store) {
      store.sessions.remove(Backend.TOKEN.get());
      store.refreshTokens.values().removeIf(user::equals);
    }
    out.onNext(Message.UserSessionTerminateResponse.getDefaultInstance());
    out.onCompleted();
  }

  /** Deletes the caller's account: the user with its data and files, and every token it holds. */
  @Override
  public void userDeleteResource(Message.UserDeleteResourceRequest request,
      StreamObserver<Message.UserDeleteResourceResponse> out) {
    Long user = Backend.USER.get();
    synchronized (store) {
      store.users.remove(user);
      store.sessions.values().removeIf(s -> s.userId() == user);
      store.refreshTokens.values().removeIf(user::equals);
      store.files.keySet().removeIf(f -> f.startsWith(user + "/") || f.startsWith("u" + user + "/"));
    }
    System.out.println("Backend stand-in: user " + user + " deleted");
    out.onNext(Message.UserDeleteResourceResponse.getDefaultInstance());
    out.onCompleted();
  }
}
