package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ML Kit's FaceDetector (the face-detection SDK and its model are not served here).
 * It does what it can from the bitmap alone: it samples the image on a coarse grid, marks cells
 * whose colour falls in a common skin-tone range, and reports each connected region of such cells
 * at least {@code minFaceSize} of the image's width across as one face, with that region's
 * bounding box. It finds skin-coloured blobs, not faces: a real detector's answers differ.
 */
public class FaceDetector implements Closeable {
    private static final int GRID = 64;

    private final FaceDetectorOptions options;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<Face>> process(InputImage image) {
        return Tasks.forResult(detect(image.getBitmapInternal()));
    }

    private List<Face> detect(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int cell = Math.max(1, Math.max(w, h) / GRID);
        int cols = (w + cell - 1) / cell;
        int rows = (h + cell - 1) / cell;
        boolean[] skin = new boolean[cols * rows];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                int px = bitmap.getPixel(Math.min(w - 1, c * cell + cell / 2), Math.min(h - 1, r * cell + cell / 2));
                skin[r * cols + c] = isSkin((px >> 16) & 0xff, (px >> 8) & 0xff, px & 0xff);
            }
        }
        List<Face> faces = new ArrayList<>();
        boolean[] seen = new boolean[skin.length];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int start = 0; start < skin.length; start++) {
            if (!skin[start] || seen[start]) continue;
            int minC = cols, minR = rows, maxC = -1, maxR = -1;
            seen[start] = true;
            queue.add(start);
            while (!queue.isEmpty()) {
                int i = queue.poll();
                int r = i / cols, c = i % cols;
                minC = Math.min(minC, c); maxC = Math.max(maxC, c);
                minR = Math.min(minR, r); maxR = Math.max(maxR, r);
                int[] next = {c > 0 ? i - 1 : -1, c < cols - 1 ? i + 1 : -1, r > 0 ? i - cols : -1, r < rows - 1 ? i + cols : -1};
                for (int n : next) {
                    if (n >= 0 && skin[n] && !seen[n]) {
                        seen[n] = true;
                        queue.add(n);
                    }
                }
            }
            Rect box = new Rect(minC * cell, minR * cell, Math.min(w, (maxC + 1) * cell), Math.min(h, (maxR + 1) * cell));
            if (box.width() >= options.minFaceSize * w && box.height() >= options.minFaceSize * w) {
                faces.add(new Face(box));
            }
        }
        return faces;
    }

    /** A widely used RGB rule for skin tones under daylight. */
    private static boolean isSkin(int r, int g, int b) {
        int max = Math.max(r, Math.max(g, b));
        int min = Math.min(r, Math.min(g, b));
        return r > 95 && g > 40 && b > 20 && max - min > 15 && Math.abs(r - g) > 15 && r > g && r > b;
    }

    @Override
    public void close() {
    }
}
