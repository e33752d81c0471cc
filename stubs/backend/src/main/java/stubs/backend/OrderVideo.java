/*
 * Builds an MP4 in memory whose single video track shows the given JPEG frames one per second,
 * each frame drawn at the one width and height passed in. of() assembles the ftyp, mdat and moov
 * boxes bottom up through box() and full(). The chunk offset written into stco assumes that mdat,
 * with its 8-byte header, comes straight after ftyp, so the three writes at the end must stay in
 * that order.
 */
package stubs.backend;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * A done order's video, made from its generated images: an MP4 file (ISO base media) holding one
 * video track whose frames are the images (Motion JPEG, one a second), in the order's order.
 */
final class OrderVideo {
  private OrderVideo() {}

  static byte[] of(List<byte[]> jpegFrames, int width, int height) {
    int count = jpegFrames.size();
    int duration = 1000 * count;
    byte[] ftyp = box("ftyp", out -> {
      out.writeBytes("isom");
      out.writeInt(512);
      out.writeBytes("isommp41");
    });
    ByteArrayOutputStream frames = new ByteArrayOutputStream();
    jpegFrames.forEach(frames::writeBytes);
    byte[] mdat = box("mdat", out -> out.write(frames.toByteArray()));
    byte[] sampleEntry = box("jpeg", out -> {
      out.write(new byte[6]);
      out.writeShort(1); // data reference
      out.write(new byte[16]);
      out.writeShort(width);
      out.writeShort(height);
      out.writeInt(0x00480000); // 72 dpi
      out.writeInt(0x00480000);
      out.writeInt(0);
      out.writeShort(1); // frames per sample
      out.write(new byte[32]);
      out.writeShort(24); // depth
      out.writeShort(-1);
    });
    byte[] stbl = box("stbl", out -> {
      out.write(full("stsd", 0, o -> {
        o.writeInt(1);
        o.write(sampleEntry);
      }));
      out.write(full("stts", 0, o -> {
        o.writeInt(1);
        o.writeInt(count);
        o.writeInt(1000);
      }));
      out.write(full("stsc", 0, o -> {
        o.writeInt(1);
        o.writeInt(1);
        o.writeInt(count);
        o.writeInt(1);
      }));
      out.write(full("stsz", 0, o -> {
        o.writeInt(0);
        o.writeInt(count);
        for (byte[] frame : jpegFrames) o.writeInt(frame.length);
      }));
      out.write(full("stco", 0, o -> {
        o.writeInt(1);
        o.writeInt(ftyp.length + 8); // the frames start right after mdat's header
      }));
    });
    byte[] minf = box("minf", out -> {
      out.write(full("vmhd", 1, o -> o.write(new byte[8])));
      out.write(box("dinf", o -> o.write(full("dref", 0, d -> {
        d.writeInt(1);
        d.write(full("url ", 1, u -> {}));
      }))));
      out.write(stbl);
    });
    byte[] mdia = box("mdia", out -> {
      out.write(full("mdhd", 0, o -> {
        o.write(new byte[8]);
        o.writeInt(1000);
        o.writeInt(duration);
        o.writeShort(0x55c4); // "und"
        o.writeShort(0);
      }));
      out.write(full("hdlr", 0, o -> {
        o.writeInt(0);
        o.writeBytes("vide");
        o.write(new byte[12]);
        o.writeBytes("VideoHandler\0");
      }));
      out.write(minf);
    });
    byte[] moov = box("moov", out -> {
      out.write(full("mvhd", 0, o -> {
        o.write(new byte[8]);
        o.writeInt(1000);
        o.writeInt(duration);
        o.writeInt(0x00010000); // rate 1.0
        o.writeShort(0x0100); // volume 1.0
        o.write(new byte[10]);
        matrix(o);
        o.write(new byte[24]);
        o.writeInt(2); // next track id
      }));
      out.write(box("trak", t -> {
        t.write(full("tkhd", 3, o -> {
          o.write(new byte[8]);
          o.writeInt(1); // track id
          o.writeInt(0);
          o.writeInt(duration);
          o.write(new byte[16]);
          matrix(o);
          o.writeInt(width << 16);
          o.writeInt(height << 16);
        }));
        t.write(mdia);
      }));
    });
    ByteArrayOutputStream file = new ByteArrayOutputStream();
    file.writeBytes(ftyp);
    file.writeBytes(mdat);
    file.writeBytes(moov);
    return file.toByteArray();
  }

  private interface Body {
    void write(DataOutputStream out) throws IOException;
  }

  /** A box: its size, its type, then [body]. */
  private static byte[] box(String type, Body body) {
    try {
      ByteArrayOutputStream content = new ByteArrayOutputStream();
      body.write(new DataOutputStream(content));
      ByteArrayOutputStream box = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(box);
      out.writeInt(8 + content.size());
      out.writeBytes(type);
      content.writeTo(out);
      return box.toByteArray();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /** A full box: version 0 and [flags] before [body]. */
  private static byte[] full(String type, int flags, Body body) {
    return box(type, out -> {
      out.writeInt(flags);
      body.write(out);
    });
  }

  /** The identity transform. */
  private static void matrix(DataOutputStream out) throws IOException {
    for (int v : new int[] {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000}) out.writeInt(v);
  }
}
