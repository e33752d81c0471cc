/*
 * Answers the RecordPaymentApi calls from the shared in-memory Store, with no outside payment,
 * billing or storage service involved. Every RPC runs through answer(), which applies its body
 * under the store lock to the user named in the call context by the auth interceptor, and turns a
 * thrown StatusRuntimeException into the call's error instead of a reply. Orders and edits are
 * only recorded when they are placed, and their later state is read back through Store. A payment
 * id is not checked against any store: if the id was already recorded, the user is left unchanged
 * and the reply only says so.
 */
package stubs.backend;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;
import pb.PaymentsEnum;
import pb.RecordPaymentApiGrpc;
import pb.RpcRecordPayment;

/** The pb.RecordPaymentApi RPCs the app calls, for the user whose bearer token came along. */
final class PaymentService extends RecordPaymentApiGrpc.RecordPaymentApiImplBase {
  private static final long DAY = 24L * 3600 * 1000;
  private final Backend backend;
  private final Store store;

  PaymentService(Backend backend) {
    this.backend = backend;
    this.store = backend.store;
  }

  /** Runs one answer under the store lock for the calling user; a thrown status is the reply. */
  private <T> void answer(StreamObserver<T> out, Function<Store.User, T> f) {
    T response;
    try {
      synchronized (store) {
        response = f.apply(store.users.get(Backend.USER.get()));
      }
    } catch (StatusRuntimeException e) {
      out.onError(e);
      return;
    }
    out.onNext(response);
    out.onCompleted();
  }

  @Override
  public void userSessionRefresh(RpcRecordPayment.UserSessionRefreshRequest req,
      StreamObserver<RpcRecordPayment.UserSessionRefreshResponse> out) {
    answer(out, ignored -> {
      Long id = store.refreshTokens.get(req.getTokenRefresh());
      if (id == null) throw Store.error(Status.UNKNOWN, Backend.INVALID);
      return RpcRecordPayment.UserSessionRefreshResponse.newBuilder()
          .setTokenAccess(backend.accessToken(store.users.get(id))).build();
    });
  }

  @Override
  public void updateFCMToken(RpcRecordPayment.UpdateFCMTokenRequest req,
      StreamObserver<RpcRecordPayment.UpdateFCMTokenResponse> out) {
    answer(out, u -> {
      u.fcm = req.getTokenFcm();
      u.did = req.getTokenDid();
      System.out.println("Backend stand-in: user " + u.id + " FCM token " + u.fcm);
      return RpcRecordPayment.UpdateFCMTokenResponse.getDefaultInstance();
    });
  }

  @Override
  public void getHomeScreenData(RpcRecordPayment.GetHomeScreenDataRequest req,
      StreamObserver<RpcRecordPayment.GetHomeScreenDataResponse> out) {
    answer(out, u -> {
      RpcRecordPayment.GetHomeScreenDataResponse.Builder b = RpcRecordPayment
          .GetHomeScreenDataResponse.newBuilder().addAllTools(store.tools.values())
          .setToolsTitle(store.toolsTitle).setToolsTag(store.toolsTag);
      List<RpcRecordPayment.TemplatePackage> shown = store.packages.values().stream()
          .filter(p -> fitsGender(p, req.getPkgGender()))
          .filter(p -> req.getCategoryType().isEmpty() || req.getCategoryType().equals(p.getCategoryType()))
          .filter(p -> req.getCategoryName().isEmpty()
              || req.getCategoryName().equals(store.categories.get(p.getPkgId())))
          .toList();
      shown.stream().collect(Collectors.groupingBy(p -> store.categories.get(p.getPkgId()),
          LinkedHashMap::new, Collectors.toList())).forEach((name, list) -> b
          .addCategorywiseTemplatePackages(RpcRecordPayment.CategoryWiseTemplatePackages.newBuilder()
              .setCategoryName(name).addAllTemplatePackages(list)));
      store.banners.stream().filter(x -> !x.hasTemplatePackage()
          || fitsGender(x.getTemplatePackage(), req.getPkgGender())).forEach(b::addBanners);
      return b.build();
    });
  }

  private static boolean fitsGender(RpcRecordPayment.TemplatePackage p, PaymentsEnum.PACKAGE_GENDER g) {
    return g == PaymentsEnum.PACKAGE_GENDER.GENDER_UNAVAILABLE || p.getPkgGender() == g
        || p.getPkgGender() == PaymentsEnum.PACKAGE_GENDER.GENDER_UNAVAILABLE;
  }

  @Override
  public void getUserProfile(RpcRecordPayment.GetUserProfileRequest req,
      StreamObserver<RpcRecordPayment.GetUserProfileResponse> out) {
    answer(out, u -> RpcRecordPayment.GetUserProfileResponse.newBuilder()
        .addAllUserProfiles(store.profiles(u)).build());
  }

  /** Renames the profile with that id, or adds a new one. */
  @Override
  public void addUserProfile(RpcRecordPayment.AddUserProfileRequest req,
      StreamObserver<RpcRecordPayment.AddUserProfileResponse> out) {
    answer(out, u -> {
      long id = Store.parseId(req.getProfileId());
      Store.Profile p = u.profiles.stream().filter(x -> x.id == id).findFirst().orElse(null);
      String name = req.getProfileName().isBlank() ? "Profile " + (u.profiles.size() + 1)
          : req.getProfileName().trim();
      if (p == null) {
        p = new Store.Profile(store.newId(), name);
        u.profiles.add(p);
      } else {
        p.name = name;
      }
      return RpcRecordPayment.AddUserProfileResponse.newBuilder()
          .addAllUserProfiles(store.profiles(u)).setUpdatedProfile(store.proto(p)).build();
    });
  }

  @Override
  public void deleteUserProfile(RpcRecordPayment.DeleteUserProfileRequest req,
      StreamObserver<RpcRecordPayment.DeleteUserProfileResponse> out) {
    answer(out, u -> {
      u.profiles.remove(store.profile(u, Store.parseId(req.getProfileId())));
      return RpcRecordPayment.DeleteUserProfileResponse.newBuilder()
          .addAllUserProfiles(store.profiles(u)).build();
    });
  }

  /** Upload URLs for a profile's selfie (where the app reads it) and training photos on the HTTP endpoint. */
  @Override
  public void getSignedS3UrlsV2(RpcRecordPayment.GetSignedS3UrlsV2Request req,
      StreamObserver<RpcRecordPayment.GetSignedS3UrlsV2Response> out) {
    answer(out, u -> {
      long profile = Store.parseId(req.getProfileId());
      String dir = "u" + u.id + "/p" + profile + "/";
      return RpcRecordPayment.GetSignedS3UrlsV2Response.newBuilder()
          .setResemblanceImagesUri(backend.uploadUrl(Store.selfie(u.id, profile)))
          .setTrainingImagesUri(backend.uploadUrl(dir + "trainingImages.zip")).build();
    });
  }

  @Override
  public void updateModelTrainingStatusV2(RpcRecordPayment.UpdateModelTrainingStatusV2Request req,
      StreamObserver<RpcRecordPayment.UpdateModelTrainingStatusV2Response> out) {
    answer(out, u -> RpcRecordPayment.UpdateModelTrainingStatusV2Response.newBuilder()
        .setUpdatedProfile(train(u, req.getProfileId(), req.getStatus(), req.getSelfieStatus()))
        .build());
  }

  @Override
  public void updateModelTrainingStatus(RpcRecordPayment.UpdateModelTrainingStatusRequest req,
      StreamObserver<RpcRecordPayment.UpdateModelTrainingStatusResponse> out) {
    answer(out, u -> RpcRecordPayment.UpdateModelTrainingStatusResponse.newBuilder()
        .setUpdatedProfile(train(u, req.getProfileId(), req.getStatus(), null)).build());
  }

  /**
   * Records the training data state; a model counts as processed orderSeconds later. An empty status (the selfie's
   * report) leaves the state as it was.
   */
  private RpcRecordPayment.UserProfile train(Store.User u, String profileId, String status,
      Boolean selfie) {
    Store.Profile p = store.profile(u, Store.parseId(profileId));
    if (!status.isEmpty()) {
      p.training = status;
      p.trainedAt = Store.now();
    }
    if (selfie != null) p.selfie = selfie;
    return store.proto(p);
  }

  @Override
  public void getUserPackage(RpcRecordPayment.GetUserPackageRequest req,
      StreamObserver<RpcRecordPayment.GetUserPackageResponse> out) {
    answer(out, u -> RpcRecordPayment.GetUserPackageResponse.newBuilder().setUserPackage(
        u.custom != null ? u.custom : RpcRecordPayment.UserPackage.getDefaultInstance()).build());
  }

  /** Builds the user's custom package from catalogue templates, keeping its id when given. */
  @Override
  public void createUserPackage(RpcRecordPayment.CreateUserPackageRequest req,
      StreamObserver<RpcRecordPayment.CreateUserPackageResponse> out) {
    answer(out, u -> {
      if (req.getTemplateIdsCount() == 0) throw Store.error(Status.INVALID_ARGUMENT, "No templates");
      long id = u.custom != null && req.getPkgId() == u.custom.getPkgId() ? req.getPkgId()
          : store.newId();
      RpcRecordPayment.UserPackage.Builder b = RpcRecordPayment.UserPackage.newBuilder().setPkgId(id);
      req.getTemplateIdsList().forEach(t -> b.addTemplates(store.template(t)));
      u.custom = b.build();
      return RpcRecordPayment.CreateUserPackageResponse.newBuilder().setUserPackage(u.custom).build();
    });
  }

  @Override
  public void deleteUserPackage(RpcRecordPayment.DeleteUserPackageRequest req,
      StreamObserver<RpcRecordPayment.DeleteUserPackageResponse> out) {
    answer(out, u -> {
      if (u.custom == null || req.getPkgId() != 0 && req.getPkgId() != u.custom.getPkgId()) {
        throw Store.error(Status.NOT_FOUND, "Unknown package " + req.getPkgId());
      }
      u.custom = null;
      return RpcRecordPayment.DeleteUserPackageResponse.getDefaultInstance();
    });
  }

  /**
   * A catalogue free package once per user, else one of the subscription's daily packages, else a
   * bought extra pack; without any of them the order is refused. The package is looked up first:
   * an order refused for it takes nothing.
   */
  @Override
  public void placePackageOrder(RpcRecordPayment.PlacePackageOrderRequest req,
      StreamObserver<RpcRecordPayment.PlacePackageOrderResponse> out) {
    answer(out, u -> {
      boolean free = !req.getIsCustomPkg() && store.freePackages.contains(req.getPkgId())
          && !u.freeUsed.contains(req.getPkgId());
      Store.Order o = order(u, req.getProfileId(), req.getIsCustomPkg(), req.getPkgId(), free, false);
      if (free) {
        u.freeUsed.add(req.getPkgId());
      } else if (store.activeSubscription(u) && u.subscription.getDailyPackagesLeft() > 0) {
        u.subscription = u.subscription.toBuilder()
            .setDailyPackagesLeft(u.subscription.getDailyPackagesLeft() - 1).build();
      } else if (u.extraPacks > 0) {
        u.extraPacks--;
      } else {
        throw Store.error(Status.FAILED_PRECONDITION, "No package left; subscribe or buy an extra pack");
      }
      return RpcRecordPayment.PlacePackageOrderResponse.newBuilder()
          .setOrderId(place(u, o)).build();
    });
  }

  /** An order paid for by watching an ad. */
  @Override
  public void placeAdPackageOrder(RpcRecordPayment.PlaceAdPackageOrderRequest req,
      StreamObserver<RpcRecordPayment.PlaceAdPackageOrderResponse> out) {
    answer(out, u -> RpcRecordPayment.PlaceAdPackageOrderResponse.newBuilder()
        .setOrderId(place(u, order(u, req.getProfileId(), req.getIsCustomPkg(), req.getPkgId(), true, true)))
        .build());
  }

  /** The order for the package asked (the user's custom one, else the catalogue's), not yet placed. */
  private Store.Order order(Store.User u, String profileId, boolean custom, long pkgId, boolean free,
      boolean ad) {
    Store.Order o;
    if (custom) {
      if (u.custom == null) throw Store.error(Status.FAILED_PRECONDITION, "No custom package");
      o = new Store.Order(store.newId(), u.custom.getPkgId(), Store.parseId(profileId),
          "Custom Pack", true, free, ad, u.custom.getTemplatesList());
    } else {
      RpcRecordPayment.TemplatePackage p = store.packages.get(pkgId);
      if (p == null) throw Store.error(Status.NOT_FOUND, "Unknown package " + pkgId);
      o = new Store.Order(store.newId(), pkgId, Store.parseId(profileId), p.getPkgName(), false,
          free, ad, p.getTemplatesList());
    }
    return o;
  }

  private long place(Store.User u, Store.Order o) {
    if (o.custom) u.custom = null; // ordered, the custom package leaves the user's cart
    u.orders.add(o);
    return o.id;
  }

  /** The user's orders, newest first, ten a page; PENDING turns SUCCESS after orderSeconds. */
  @Override
  public void getOrdersV2(RpcRecordPayment.GetOrdersV2Request req,
      StreamObserver<RpcRecordPayment.GetOrdersV2Response> out) {
    long profile = Store.parseId(req.getProfileId());
    answer(out, u -> RpcRecordPayment.GetOrdersV2Response.newBuilder().addAllOrders(store.orders(
        u, o -> profile == 0 || o.profileId == profile, req.getPageNumber(), backend.fileBase()))
        .build());
  }

  @Override
  public void renameOrder(RpcRecordPayment.RenameOrderRequest req,
      StreamObserver<RpcRecordPayment.RenameOrderResponse> out) {
    answer(out, u -> {
      Store.Order o = u.orders.stream().filter(x -> x.id == req.getOrderId()).findFirst()
          .orElseThrow(() -> Store.error(Status.NOT_FOUND, "Unknown order " + req.getOrderId()));
      if (req.getOrderName().isBlank()) throw Store.error(Status.INVALID_ARGUMENT, "Empty name");
      o.name = req.getOrderName().trim();
      return RpcRecordPayment.RenameOrderResponse.newBuilder()
          .addAllOrders(store.orders(u, x -> true, -1, backend.fileBase())).build();
    });
  }

  /**
   * Upload URLs for an AI tool's one or two input photos, in the user's edit folder as the app
   * names it: {@code <user>/user_edits/<tool>/user_images/<uuid>.png} and {@code <uuid>_2.png}.
   */
  @Override
  public void getSignedS3UrlsForAITools(RpcRecordPayment.GetSignedS3UrlsForAIToolsRequest req,
      StreamObserver<RpcRecordPayment.GetSignedS3UrlsForAIToolsResponse> out) {
    answer(out, u -> {
      tool(req.getToolId());
      String name = Store.editImages(u.id, req.getToolId()) + UUID.randomUUID();
      return RpcRecordPayment.GetSignedS3UrlsForAIToolsResponse.newBuilder()
          .setFirstImageUri(backend.uploadUrl(name + ".png"))
          .setSecondImageUri(backend.uploadUrl(name + "_2.png")).build();
    });
  }

  private void tool(long id) {
    if (!store.tools.containsKey(id)) throw Store.error(Status.INVALID_ARGUMENT, "Unknown tool " + id);
  }

  /**
   * An edit of uploaded photos: the image URL names the upload's uuid (the name the app cut out of
   * its signed URL). An edit whose photos were never uploaded fails once it is due (Store).
   */
  @Override
  public void placeUserEditOrder(RpcRecordPayment.PlaceUserEditOrderRequest req,
      StreamObserver<RpcRecordPayment.PlaceUserEditOrderResponse> out) {
    answer(out, u -> {
      tool(req.getToolId());
      String uuid = req.getImageUrl().replaceAll("^.*user_images/", "").replaceAll("(_2)?\\.png.*$", "");
      Store.Edit e = new Store.Edit(store.newId(), req.getToolId(), uuid, Store.now());
      u.edits.add(e);
      return RpcRecordPayment.PlaceUserEditOrderResponse.newBuilder().setOrderId(e.id()).build();
    });
  }

  @Override
  public void getUserEdits(RpcRecordPayment.GetUserEditsRequest req,
      StreamObserver<RpcRecordPayment.GetUserEditsResponse> out) {
    answer(out, u -> RpcRecordPayment.GetUserEditsResponse.newBuilder().addAllUserEdits(
        Store.page(u.edits, req.getPageNumber()).stream().map(e -> store.proto(u, e)).toList()).build());
  }

  @Override
  public void getSubscriptionPlanIds(RpcRecordPayment.GetSubscriptionPlanIdsRequest req,
      StreamObserver<RpcRecordPayment.GetSubscriptionPlanIdsResponse> out) {
    answer(out, u -> RpcRecordPayment.GetSubscriptionPlanIdsResponse.newBuilder()
        .addAllPlanIds(store.plans).setIncludeTrial(u.subscription == null)
        .setExtraPackId(store.extraPack).setDiscountPercent(store.discount)
        .addAllFreePackages(store.freePackages.stream().filter(p -> !u.freeUsed.contains(p)).toList())
        .setShowAd(!store.activeSubscription(u)).setFreePackPopUpStatus(!u.popUpShown).build());
  }

  @Override
  public void updateFreePacksPopUpStatus(RpcRecordPayment.UpdateFreePacksPopUpStatusRequest req,
      StreamObserver<RpcRecordPayment.UpdateFreePacksPopUpStatusResponse> out) {
    answer(out, u -> {
      u.popUpShown = true;
      return RpcRecordPayment.UpdateFreePacksPopUpStatusResponse.newBuilder()
          .setFreePackPopUpStatus(false).build();
    });
  }

  @Override
  public void getUserSubscription(RpcRecordPayment.GetUserSubscriptionRequest req,
      StreamObserver<RpcRecordPayment.GetUserSubscriptionResponse> out) {
    answer(out, u -> {
      // A user who never subscribed has none to answer with (the app reads that error as no subscription).
      if (u.subscription == null) {
        throw Store.error(Status.NOT_FOUND, "No subscription for user " + u.id);
      }
      return RpcRecordPayment.GetUserSubscriptionResponse.newBuilder().setSubscription(u.subscription.toBuilder()
          .setStatus(store.activeSubscription(u) ? "ACTIVE" : "EXPIRED")).build();
    });
  }

  /** Starts (or, on an upgrade, replaces) the subscription for a catalogue plan. */
  @Override
  public void recordSubscriptionPayment(RpcRecordPayment.RecordSubscriptionPaymentRequest req,
      StreamObserver<RpcRecordPayment.RecordSubscriptionPaymentResponse> out) {
    answer(out, u -> {
      if (!store.plans.contains(req.getPlanId())) {
        throw Store.error(Status.INVALID_ARGUMENT, "Unknown plan " + req.getPlanId());
      }
      String message = "Payment " + req.getPaymentId() + " already recorded";
      if (!u.payments.containsKey(req.getPaymentId())) {
        u.payments.put(req.getPaymentId(), req.getPlanId());
        String plan = req.getPlanId();
        long days = plan.contains("year") ? 365 : plan.contains("week") ? 7 : 30;
        long now = Store.now();
        u.subscription = PaymentsEnum.UserSubscription.newBuilder().setSubscriptionId(store.newId())
            .setPlanId(plan).setStatus("ACTIVE").setStartedOn(Store.time(now))
            .setExpiresOn(Store.time(now + days * DAY)).setTrialIncluded(req.getTrialIncluded())
            .setExtraPackagePurchased(u.extraPacks > 0).setDailyPackagesAllowed(store.dailyPackages)
            .setDailyPackagesLeft(store.dailyPackages).setPaymentId(req.getPaymentId()).build();
        message = (req.getIsUpdate() ? "Subscription updated to " : "Subscribed to ") + plan;
      }
      return RpcRecordPayment.RecordSubscriptionPaymentResponse.newBuilder()
          .setResponseMessage(message).build();
    });
  }

  @Override
  public void purchaseExtraPackAndroid(RpcRecordPayment.PurchaseExtraPackAndroidRequest req,
      StreamObserver<RpcRecordPayment.PurchaseExtraPackAndroidResponse> out) {
    answer(out, u -> {
      if (!store.extraPack.equals(req.getProductId())) {
        throw Store.error(Status.INVALID_ARGUMENT, "Unknown product " + req.getProductId());
      }
      String message = "Payment " + req.getPaymentId() + " already recorded";
      if (!u.payments.containsKey(req.getPaymentId())) {
        u.payments.put(req.getPaymentId(), req.getProductId());
        u.extraPacks++;
        if (u.subscription != null) {
          u.subscription = u.subscription.toBuilder().setExtraPackagePurchased(true).build();
        }
        message = "Extra packs available: " + u.extraPacks;
      }
      return RpcRecordPayment.PurchaseExtraPackAndroidResponse.newBuilder()
          .setResponseMessage(message).build();
    });
  }
}
