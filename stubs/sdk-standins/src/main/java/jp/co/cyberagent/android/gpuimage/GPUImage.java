package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Stand-in for GPUImage's entry point (the served gpuimage 2.1.0 renders its filters with OpenGL
 * ES 2.0, which Robolectric lacks: its constructor throws "OpenGL ES 2.0 is not supported"). It
 * keeps the image and the filter the app sets and hands back a copy of the bitmap it was given, the
 * filter unrendered; the served filter classes are used as they are. It stands before the served
 * class on the app's class path (app/pom.xml lists sdk-standins first).
 */
public class GPUImage {
    private Bitmap image;
    private GPUImageFilter filter = new GPUImageFilter();

    public GPUImage(Context context) {
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public GPUImageFilter getFilter() {
        return filter;
    }

    public void deleteImage() {
        image = null;
    }

    public Bitmap getBitmapWithFilterApplied() {
        return getBitmapWithFilterApplied(image);
    }

    public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        return bitmap == null ? null : bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, true);
    }

    public Bitmap getBitmapWithFilterApplied(Bitmap bitmap, boolean recycle) {
        return getBitmapWithFilterApplied(bitmap);
    }
}
