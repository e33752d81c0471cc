/*
 * The constructor parses pipe-separated "tool.", "package." and "banner." properties whose keys
 * end in an id, visiting them in ascending id order, and fills tools and packages before banners
 * so a banner's PACKAGE or TOOL reference can be looked up by id; every template listed in a
 * package is also indexed on its own. Per-user data lives in User objects next to sessions,
 * refresh tokens and a path-keyed byte map that holds uploaded and generated files. Progress is
 * derived from the clock rather than stored: an order, an edit or a profile model counts as done
 * once workMillis (20 seconds unless backend.orderSeconds is set) has passed since its start. The
 * first time a done order is turned into its proto, that call writes generated images and videos
 * into the files map, and later calls find them already there and skip the work. One counter
 * supplies ids, and page returns lists newest first in slices of PAGE, or whole when the page is
 * negative.
 */
package stubs.backend;

import com.google.protobuf.Timestamp;
import io.grpc.Status;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import javax.imageio.ImageIO;
import java.util.function.Predicate;
import pb.PaymentsEnum;
import pb.RpcRecordPayment;

/** In-memory state of the backend stand-in: the catalogue it loads, and users with their data. */
final class Store {
  static final int PAGE = 10;

  final String toolsTitle, toolsTag, extraPack;
  final List<String> plans;
  final double discount;
  final List<Long> freePackages = new ArrayList<>();
  final long dailyPackages;
  final Map<Long, RpcRecordPayment.Tool> tools = new LinkedHashMap<>();
  final Map<Long, RpcRecordPayment.TemplatePackage> packages = new LinkedHashMap<>();
  final Map<Long, String> categories = new HashMap<>();
  final Map<Long, RpcRecordPayment.Template> templates = new HashMap<>();
  final List<RpcRecordPayment.Banner> banners = new ArrayList<>();

  final Map<Long, User> users = new HashMap<>();
  final Map<String, Session> sessions = new HashMap<>();
  final Map<String, Long> refreshTokens = new HashMap<>();
  final Map<String, byte[]> files = new HashMap<>();
  private long nextId = 1;

  record Session(long userId, long expiresAtMillis) {}

  static final class User {
    final long id;
    String deviceId, did, fcm;
    final List<Profile> profiles = new ArrayList<>();
    RpcRecordPayment.UserPackage custom;
    final List<Order> orders = new ArrayList<>();
    final List<Edit> edits = new ArrayList<>();
    final Map<String, String> payments = new LinkedHashMap<>();
    PaymentsEnum.UserSubscription subscription;
    int extraPacks;
    boolean popUpShown;
    final List<Long> freeUsed = new ArrayList<>();

    User(long id) {
      this.id = id;
    }
  }

  static final class Profile {
    final long id;
    String name, training = "absent";
    boolean selfie;
    long trainedAt;

    Profile(long id, String name) {
      this.id = id;
      this.name = name;
    }
  }

  static final class Order {
    final long id, pkgId, profileId, createdAt = now();
    final boolean custom, free, ad;
    final List<RpcRecordPayment.Template> templates;
    String name;

    Order(long id, long pkgId, long profileId, String name, boolean custom, boolean free,
        boolean ad, List<RpcRecordPayment.Template> templates) {
      this.id = id;
      this.pkgId = pkgId;
      this.profileId = profileId;
      this.name = name;
      this.custom = custom;
      this.free = free;
      this.ad = ad;
      this.templates = templates;
    }
  }

  record Edit(long id, long toolId, String uuid, long createdAt) {}

  Store(Properties p) {
    toolsTitle = p.getProperty("tools.title", "");
    toolsTag = p.getProperty("tools.tag", "");
    extraPack = p.getProperty("extra.pack", "");
    plans = List.of(p.getProperty("plans", "").split(","));
    discount = Double.parseDouble(p.getProperty("discount.percent", "0"));
    dailyPackages = Long.parseLong(p.getProperty("daily.packages", "1"));
    for (String id : p.getProperty("free.packages", "").split(",")) {
      if (!id.isBlank()) freePackages.add(Long.parseLong(id.trim()));
    }
    entries(p, "tool.").forEach((id, f) -> tools.put(id, RpcRecordPayment.Tool.newBuilder()
        .setToolId(id).setToolName(f[0]).setToolDescription(f[1]).setToolThumbnail(f[2])
        .setInputImagesCount(Long.parseLong(f[3])).build()));
    entries(p, "package.").forEach((id, f) -> {
      RpcRecordPayment.TemplatePackage.Builder b = RpcRecordPayment.TemplatePackage.newBuilder()
          .setPkgId(id).setPkgName(f[0]).setPkgDesc(f[1])
          .setPkgGender(PaymentsEnum.PACKAGE_GENDER.valueOf(f[2])).setCategoryType(f[4])
          .setRankInCategory(Long.parseLong(f[5])).setFeaturedRank(Long.parseLong(f[6]));
      for (String t : f[7].split(",")) {
        long tid = Long.parseLong(t.trim());
        RpcRecordPayment.Template template = RpcRecordPayment.Template.newBuilder()
            .setTemplateId(tid).setTemplateThumbnail("template_" + tid).build();
        templates.put(tid, template);
        b.addTemplates(template);
      }
      packages.put(id, b.build());
      categories.put(id, f[3]);
    });
    entries(p, "banner.").forEach((id, f) -> {
      RpcRecordPayment.Banner.Builder b = RpcRecordPayment.Banner.newBuilder()
          .setBannerId(id).setBannerType(f[0]).setBannerSubtype(f[1]);
      switch (f[0]) {
        case "PACKAGE" -> b.setTemplatePackage(packages.get(Long.parseLong(f[2])));
        case "TOOL" -> b.setTool(tools.get(Long.parseLong(f[2])));
        default -> b.setSubscription(RpcRecordPayment.Subscription.newBuilder()
            .addAllPlanIds(plans).setSubscriptionThumbnail(f[2]));
      }
      banners.add(b.build());
    });
  }

  /** Loads the catalogue from the file named by backend.catalogue, else the bundled one. */
  static Store load() throws IOException {
    Properties p = new Properties();
    String file = System.getProperty("backend.catalogue");
    try (InputStream in = file != null ? Files.newInputStream(Path.of(file))
        : Store.class.getResourceAsStream("catalogue.properties")) {
      p.load(in);
    }
    return new Store(p);
  }

  private static Map<Long, String[]> entries(Properties p, String prefix) {
    Map<Long, String[]> m = new TreeMap<>();
    for (String k : p.stringPropertyNames()) {
      if (k.startsWith(prefix)) {
        m.put(Long.parseLong(k.substring(prefix.length())), p.getProperty(k).split("\\|"));
      }
    }
    return m;
  }

  long newId() {
    return nextId++;
  }

  static long now() {
    return System.currentTimeMillis();
  }

  /** Seconds an order, an edit or a model training takes before it counts as done. */
  static long workMillis() {
    return 1000 * Long.getLong("backend.orderSeconds", 20);
  }

  static Timestamp time(long millis) {
    return Timestamp.newBuilder().setSeconds(millis / 1000).build();
  }

  /** A profile's selfie, where the app reads it (bucket_users/userId/profileId/resemblance_images/...). */
  static String selfie(long user, long profile) {
    return user + "/" + profile + "/resemblance_images/resemblanceimage.png";
  }

  static long parseId(String s) {
    try {
      return Long.parseLong(s.trim());
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  /** Newest first, PAGE items of page number page (from 0); all of them for a negative page. */
  static <T> List<T> page(List<T> newestLast, int page) {
    List<T> all = new ArrayList<>(newestLast);
    Collections.reverse(all);
    int from = page * PAGE;
    return page < 0 ? all : all.subList(Math.min(from, all.size()), Math.min(all.size(), from + PAGE));
  }

  static RuntimeException error(Status status, String text) {
    return status.withDescription(text).asRuntimeException();
  }

  boolean activeSubscription(User u) {
    return u.subscription != null && u.subscription.getExpiresOn().getSeconds() * 1000 > now();
  }

  RpcRecordPayment.Template template(long id) {
    RpcRecordPayment.Template t = templates.get(id);
    if (t == null) throw error(Status.INVALID_ARGUMENT, "Unknown template " + id);
    return t;
  }

  Profile profile(User u, long id) {
    return u.profiles.stream().filter(p -> p.id == id).findFirst()
        .orElseThrow(() -> error(Status.NOT_FOUND, "Unknown profile " + id));
  }

  RpcRecordPayment.UserProfile proto(Profile p) {
    boolean present = p.training.equals("present");
    String model = !present ? "unavailable"
        : now() - p.trainedAt >= workMillis() ? "processed" : "processing";
    return RpcRecordPayment.UserProfile.newBuilder().setProfileId(p.id).setProfileName(p.name)
        .setProfileStatus(1).setTrainingStatus(p.training).setModelStatus(model)
        .setSelfieStatus(p.selfie).build();
  }

  List<RpcRecordPayment.UserProfile> profiles(User u) {
    return u.profiles.stream().map(this::proto).toList();
  }

  PaymentsEnum.OrderV2 proto(User u, Order o, String fileBase) {
    boolean done = now() - o.createdAt >= workMillis();
    PaymentsEnum.OrderV2.Builder b = PaymentsEnum.OrderV2.newBuilder().setOrderId(o.id)
        .setClientOrderId("order-" + o.id).setNoOfImages(o.templates.size())
        .setOrderStatus(done ? "SUCCESS" : "PENDING").setOrderName(o.name)
        .setIsCustom(o.custom).setProfileId(o.profileId).setCreatedAt(time(o.createdAt))
        .setPkgId(o.pkgId).setIsFreePkg(o.free).setAdGenerated(o.ad)
        .setProcessingTime(time(o.createdAt + workMillis()));
    if (done) {
      for (int i = 0; i < o.templates.size(); i++) {
        RpcRecordPayment.Template t = o.templates.get(i);
        String inference = "c" + (o.id * 1000 + i);
        generate(u, o, t, inference);
        b.addUserCreations(PaymentsEnum.UserCreation.newBuilder()
            .setCreationId(o.id * 1000 + i).setTemplateId(t.getTemplateId())
            .setTemplateThumbnail(t.getTemplateThumbnail())
            .setInferencedUrl(inference)
            .setResemblanceScore(0.7f + (t.getTemplateId() * 31 + o.profileId) % 30 / 100f)
            .setShowBlur(o.free && !activeSubscription(u)));
      }
      video(u, o);
    }
    return b.build();
  }

  /**
   * A done order's video, made from its images (OrderVideo), at the paths the app plays it from:
   * userId/profileId/video/orderId.mp4, a free pack's welcome/video/, and an ad pack's (its images
   * watermarked) video/orderId_watermarked.mp4.
   */
  private void video(User u, Order o) {
    String dir = u.id + "/" + o.profileId + "/";
    if (files.containsKey(dir + "video/" + o.id + ".mp4")) return;
    for (String kind : List.of("", "_watermarked")) {
      List<byte[]> frames = new ArrayList<>();
      for (int i = 0; i < o.templates.size(); i++) {
        frames.add(files.get(dir + "inference_result" + kind + "/c" + (o.id * 1000 + i) + ".jpg"));
      }
      files.put(dir + "video/" + o.id + kind + ".mp4", OrderVideo.of(frames, 256, 256));
    }
    files.put(dir + "welcome/video/" + o.id + ".mp4", files.get(dir + "video/" + o.id + ".mp4"));
  }

  /**
   * A done order's generated image for one template, served at the paths the app builds from the
   * inference id (userId/profileId/inference_result[_512|_watermarked]/id.jpg, a free pack's welcome/id.jpg): the profile's
   * uploaded selfie, else a plain picture, toned by the template; the watermarked copy is marked.
   */
  private void generate(User u, Order o, RpcRecordPayment.Template t, String inference) {
    String dir = u.id + "/" + o.profileId + "/";
    if (files.containsKey(dir + "inference_result/" + inference + ".jpg")) return;
    BufferedImage image = new BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    byte[] selfie = files.get(selfie(u.id, o.profileId));
    BufferedImage source = null;
    try {
      source = selfie == null ? null : ImageIO.read(new ByteArrayInputStream(selfie));
    } catch (IOException e) {
      source = null;
    }
    if (source != null) {
      g.drawImage(source, 0, 0, 256, 256, null);
    } else {
      g.setColor(new Color(90, 110, 140));
      g.fillRect(0, 0, 256, 256);
    }
    long tone = t.getTemplateId() * 2654435761L;
    g.setColor(new Color((int) (tone & 0xff), (int) (tone >> 8 & 0xff), (int) (tone >> 16 & 0xff), 96));
    g.fillRect(0, 0, 256, 256);
    files.put(dir + "inference_result/" + inference + ".jpg", EditImages.jpeg(image));
    files.put(dir + "inference_result_512/" + inference + ".jpg", EditImages.jpeg(image));
    files.put(dir + "welcome/" + inference + ".jpg", EditImages.jpeg(image));
    g.setColor(Color.WHITE);
    g.drawString("EvroRia", 96, 240);
    g.dispose();
    files.put(dir + "inference_result_watermarked/" + inference + ".jpg", EditImages.jpeg(image));
  }

  List<PaymentsEnum.OrderV2> orders(User u, Predicate<Order> keep, int page, String fileBase) {
    return page(u.orders.stream().filter(keep).toList(), page).stream()
        .map(o -> proto(u, o, fileBase)).toList();
  }

  /** The folder of a user's uploads for one AI tool, as the app names it. */
  static String editImages(long user, long tool) {
    return user + "/user_edits/" + tool + "/user_images/";
  }

  /**
   * An edit is done orderSeconds after it was ordered: SUCCESS with its result images made from the
   * tool's uploaded photos (EditImages), FAILED when they were not uploaded.
   */
  PaymentsEnum.UserEdit proto(User u, Edit e) {
    boolean done = now() - e.createdAt() >= workMillis();
    boolean made = done && EditImages.finish(files, u.id, e, tools.get(e.toolId()).getInputImagesCount() > 1);
    PaymentsEnum.UserEdit.Builder b = PaymentsEnum.UserEdit.newBuilder().setOrderId(e.id())
        .setToolId(e.toolId()).setUserImageUuid(e.uuid())
        .setStatus(!done ? "PENDING" : made ? "SUCCESS" : "FAILED");
    if (done && !made) b.setFailedMessage("No uploaded image for " + e.uuid());
    return b.build();
  }
}
