// Build helper run by the Maven build itself (exec-maven-plugin: `java tools/AarTool.java ...`,
// JDK 11+ single-file source launch, so nothing to compile or install first).
//
//   classes <aarDir> <outDir>   merge classes.jar + libs/*.jar of every *.aar into outDir
//   res     <aarDir> <outDir>   unpack res/, AndroidManifest.xml, R.txt of every *.aar into
//                               outDir/<aar-name>/, make values XML digestible for Debian's aapt 1
//                               (drop android:lStar lines, <id name=..> -> <item type="id" ..>,
//                               <macro>s substituted where used, no format on android: attrs,
//                               no -v30+ folders, @+id where a layout names a later id, fraction
//                               dimens as items), and
//                               write outDir/packages.txt (':'-joined manifest packages of the AARs
//                               that have resources, for --extra-packages)
//   aapt    <aapt> <frameworkApk> <manifest> <appRes> <aarResDir> <genDir> <resApk> [min] [target]
//                               run aapt: R.java for the app + every AAR package, and the
//                               resource apk that Robolectric's binary resource mode loads
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarTool {
  public static void main(String[] a) throws Exception {
    switch (a[0]) {
      case "classes" -> classes(Path.of(a[1]), Path.of(a[2]));
      case "res" -> res(Path.of(a[1]), Path.of(a[2]));
      case "aapt" -> aapt(a);
      default -> throw new IllegalArgumentException(a[0]);
    }
  }

  static List<Path> aars(Path dir) throws IOException {
    try (Stream<Path> s = Files.list(dir)) {
      return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
  }

  static String name(Path aar) {
    return aar.getFileName().toString().replaceFirst("\\.aar$", "");
  }

  static void wipe(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }

  // ---- classes -------------------------------------------------------------------------
  static void classes(Path aarDir, Path out) throws IOException {
    wipe(out); // a bundle module has no sources of its own: drop classes of AARs removed from the list
    Map<String, String> owner = new HashMap<>();
    int n = 0;
    for (Path aar : aars(aarDir)) {
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String en = e.getName();
          if (!(en.equals("classes.jar") || (en.startsWith("libs/") && en.endsWith(".jar")))) continue;
          try (ZipInputStream jar = new ZipInputStream(z.getInputStream(e))) {
            for (ZipEntry je; (je = jar.getNextEntry()) != null; ) {
              String jn = je.getName();
              if (je.isDirectory() || jn.equals("META-INF/MANIFEST.MF") || jn.endsWith("module-info.class")) continue;
              String prev = owner.put(jn, name(aar));
              if (prev != null && !prev.equals(name(aar)))
                System.out.println("[AarTool] WARNING duplicate " + jn + " in " + prev + " and " + name(aar));
              Path t = out.resolve(jn);
              Files.createDirectories(t.getParent());
              Files.copy(jar, t, StandardCopyOption.REPLACE_EXISTING);
              n++;
            }
          }
        }
      }
    }
    System.out.println("[AarTool] merged " + n + " entries from " + aars(aarDir).size() + " AARs into " + out);
  }

  // ---- res -----------------------------------------------------------------------------
  // aapt 1 from Debian (Android 10, framework-res API 29) does not know attributes added later.
  static final Pattern UNKNOWN_ATTRS = Pattern.compile("android:lStar");
  // aapt2 accepts <id name="x"/>; aapt 1 only knows <item type="id" name="x"/>
  static final Pattern ID_SHORTHAND = Pattern.compile("<id ");
  // aapt2 substitutes <macro name="m">value</macro> wherever @macro/m stands; aapt 1 knows no macros
  static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
  // aapt 1 rejects a format on a framework attr that a styleable names again
  // resources for API 30+ that aapt 1 (API 29) can't read; below that API the other folders serve
  static final Pattern NEWER_API_DIR = Pattern.compile("^res/[^/]*-v3[0-9][^/]*/");
  // aapt 1 takes a fraction dimen only as <item type="dimen">
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>");
  static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("(<attr) format=\"[^\"]*\"( name=\"android:)");

  static void res(Path aarDir, Path out) throws IOException {
    wipe(out);
    List<String> pkgs = new ArrayList<>();
    Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
    for (Path aar : aars(aarDir)) {
      Path dst = out.resolve(name(aar));
      Map<String, String> macros = new HashMap<>();
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String en = e.getName();
          if (e.isDirectory()) continue;
          if (!(en.startsWith("res/") || en.equals("AndroidManifest.xml") || en.equals("R.txt"))) continue;
          if (NEWER_API_DIR.matcher(en).find()) continue;
          Path t = dst.resolve(en);
          Files.createDirectories(t.getParent());
          try (InputStream in = z.getInputStream(e)) {
            if (en.startsWith("res/values") && en.endsWith(".xml")) {
              List<String> in0 = new String(in.readAllBytes(), StandardCharsets.UTF_8).lines().collect(Collectors.toList());
              List<String> out0 = new ArrayList<>();
              int dropped = 0, ids = 0;
              for (String l : in0) {
                if (UNKNOWN_ATTRS.matcher(l).find()) { dropped++; continue; }
                Matcher mm = MACRO.matcher(l);
                if (mm.find()) { macros.put(mm.group(1), mm.group(2)); continue; }
                String r = ID_SHORTHAND.matcher(l).replaceAll("<item type=\"id\" ");
                r = ANDROID_ATTR_FORMAT.matcher(r).replaceAll("$1$2");
                r = FRACTION_DIMEN.matcher(r).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
                if (!r.equals(l)) ids++;
                out0.add(r);
              }
              if (dropped + ids > 0)
                System.out.println("[AarTool] " + name(aar) + "/" + en + ": dropped " + dropped
                    + " android:lStar line(s), rewrote " + ids + " <id> tag(s)");
              Files.write(t, out0, StandardCharsets.UTF_8);
            } else if (en.startsWith("res/layout") && en.endsWith(".xml")) {
              // aapt2 lets a layout name an id that a later view declares; aapt 1 wants @+id
              Files.writeString(t, new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("\"@id/", "\"@+id/"));
            } else {
              Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
            }
          }
        }
      }
      if (!macros.isEmpty()) {
        try (Stream<Path> files = Files.walk(dst.resolve("res"))) {
          for (Path f : files.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
            String x = Files.readString(f);
            if (!x.contains("@macro/")) continue;
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_]+)").matcher(x);
            Files.writeString(f, m.replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group()))));
          }
        }
      }
      Path mf = dst.resolve("AndroidManifest.xml");
      Path rtxt = dst.resolve("R.txt");
      // an AAR whose R.txt is empty has no resources, so its code references no R class:
      // skip its package (halves the R.java files javac has to compile)
      boolean needsR = !Files.exists(rtxt) || Files.size(rtxt) > 0;
      if (needsR && Files.exists(mf)) {
        Matcher m = pkg.matcher(Files.readString(mf));
        if (m.find()) pkgs.add(m.group(1));
      }
    }
    Files.createDirectories(out);
    Files.writeString(out.resolve("packages.txt"), String.join(":", pkgs));
    System.out.println("[AarTool] unpacked res of " + aars(aarDir).size() + " AARs, packages: " + pkgs.size());
  }

  // ---- aapt ----------------------------------------------------------------------------
  static void aapt(String[] a) throws Exception {
    String aapt = a[1], framework = a[2], manifest = a[3];
    Path appRes = Path.of(a[4]), aarRes = Path.of(a[5]), gen = Path.of(a[6]), apk = Path.of(a[7]);
    String min = a.length > 8 ? a[8] : null, target = a.length > 9 ? a[9] : null;
    if (!Files.isExecutable(Path.of(aapt)))
      throw new IllegalStateException(aapt + " missing: apt-get install -y aapt android-framework-res");
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest, "-I", framework, "-J", gen.toString(), "-F", apk.toString()));
    if (min != null) cmd.addAll(List.of("--min-sdk-version", min));
    if (target != null) cmd.addAll(List.of("--target-sdk-version", target));
    // first -S wins: app resources, then the libraries
    if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
    try (Stream<Path> s = Files.list(aarRes)) {
      for (Path d : s.sorted().collect(Collectors.toList()))
        if (Files.isDirectory(d.resolve("res"))) cmd.addAll(List.of("-S", d.resolve("res").toString()));
    }
    String pk = Files.readString(aarRes.resolve("packages.txt")).trim();
    if (!pk.isEmpty()) cmd.addAll(List.of("--extra-packages", pk));
    Files.createDirectories(gen);
    Files.createDirectories(apk.getParent());
    System.out.println("[AarTool] " + String.join(" ", cmd));
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) throw new IllegalStateException("aapt failed with exit code " + rc);
  }
}
