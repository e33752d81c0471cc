package stubs.backend;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * The work of an AI tool edit, done on the uploaded photos once the edit is finished, under the
 * names the app loads: the input's previews ({@code <uuid>_1_512.jpg}, {@code <uuid>_512.jpg}) and
 * the result ({@code edits/<order>_1.jpg} at most 512 across, {@code edits/<order>_2.jpg} full size,
 * and the HD download's {@code user_images/<order>.png}).
 * A two-photo tool (the face swap) puts the middle of the second photo, the face, into the middle
 * of the first; the others stretch each colour channel to its full range (auto levels).
 */
final class EditImages {
  private EditImages() {}

  /** Makes the edit's images once; whether it has them (false: its photos were never uploaded). */
  static boolean finish(Map<String, byte[]> files, long user, Store.Edit e, boolean twoPhotos) {
    String dir = Store.editImages(user, e.toolId());
    String result = user + "/user_edits/" + e.toolId() + "/edits/" + e.id();
    if (files.containsKey(result + "_2.jpg")) return true;
    byte[] first = files.getOrDefault(dir + e.uuid() + ".png", files.get(dir + e.uuid() + "_2.png"));
    BufferedImage input = read(first);
    if (input == null || twoPhotos && !files.containsKey(dir + e.uuid() + "_2.png")) return false;
    BufferedImage edited = twoPhotos ? swap(input, read(files.get(dir + e.uuid() + "_2.png"))) : levels(input);
    files.put(dir + e.uuid() + "_1_512.jpg", jpeg(scaled(input, 512)));
    files.put(dir + e.uuid() + "_512.jpg", jpeg(scaled(input, 512)));
    files.put(result + "_1.jpg", jpeg(scaled(edited, 512)));
    files.put(result + "_2.jpg", jpeg(edited));
    files.put(dir + e.id() + ".png", encoded(edited, "png"));
    return true;
  }

  private static BufferedImage read(byte[] bytes) {
    try {
      return bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
    } catch (IOException ex) {
      return null;
    }
  }

  private static BufferedImage levels(BufferedImage in) {
    int w = in.getWidth(), h = in.getHeight();
    int[] lo = {255, 255, 255}, hi = {0, 0, 0};
    for (int y = 0; y < h; y++) {
      for (int x = 0; x < w; x++) {
        int rgb = in.getRGB(x, y);
        for (int c = 0; c < 3; c++) {
          int v = rgb >> (16 - 8 * c) & 255;
          lo[c] = Math.min(lo[c], v);
          hi[c] = Math.max(hi[c], v);
        }
      }
    }
    BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
    for (int y = 0; y < h; y++) {
      for (int x = 0; x < w; x++) {
        int rgb = in.getRGB(x, y), px = 0;
        for (int c = 0; c < 3; c++) {
          int v = rgb >> (16 - 8 * c) & 255;
          px = px << 8 | (hi[c] > lo[c] ? (v - lo[c]) * 255 / (hi[c] - lo[c]) : v);
        }
        out.setRGB(x, y, px);
      }
    }
    return out;
  }

  private static BufferedImage swap(BufferedImage base, BufferedImage face) {
    BufferedImage out = copy(base);
    if (face == null) return out;
    int w = out.getWidth(), h = out.getHeight();
    Graphics2D g = out.createGraphics();
    g.setClip(new Ellipse2D.Double(w * 0.3, h * 0.25, w * 0.4, h * 0.4));
    g.drawImage(face, (int) (w * 0.3), (int) (h * 0.25), (int) (w * 0.7), (int) (h * 0.65),
        (int) (face.getWidth() * 0.3), (int) (face.getHeight() * 0.25),
        (int) (face.getWidth() * 0.7), (int) (face.getHeight() * 0.65), null);
    g.dispose();
    return out;
  }

  private static BufferedImage scaled(BufferedImage in, int max) {
    double f = Math.min(1.0, (double) max / Math.max(in.getWidth(), in.getHeight()));
    BufferedImage out = new BufferedImage(Math.max(1, (int) (in.getWidth() * f)),
        Math.max(1, (int) (in.getHeight() * f)), BufferedImage.TYPE_INT_RGB);
    Graphics2D g = out.createGraphics();
    g.drawImage(in, 0, 0, out.getWidth(), out.getHeight(), null);
    g.dispose();
    return out;
  }

  private static BufferedImage copy(BufferedImage in) {
    return scaled(in, Math.max(in.getWidth(), in.getHeight()));
  }

  static byte[] jpeg(BufferedImage img) {
    return encoded(img, "jpg");
  }

  private static byte[] encoded(BufferedImage img, String format) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      ImageIO.write(img, format, out);
    } catch (IOException ex) {
      throw new IllegalStateException(ex);
    }
    return out.toByteArray();
  }
}
