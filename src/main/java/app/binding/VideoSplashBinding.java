/*
 * Binds a layout holding a video view, a logo, a fragment container and a progress layout, with no
 * values to set. The constructor casts slots 1 to 4 into the base fields and tags the root. It
 * sets bit 0x1, so b0 reports exactly one pending pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evroria.R;

public final class VideoSplashBinding extends VideoSplashBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // All views the constructor reads (slots 1 to 4) appear in this map, and the count 7
        // covers indices 0 through 6.
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.splash_logo, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
        sViewsWithIds.put(R.id.statusProgress, 4);
        sViewsWithIds.put(R.id.center_horizontal, 5);
        sViewsWithIds.put(R.id.circle_animation, 6);
    }
    public long mDirtyFlags = -1L;

    public VideoSplashBinding(View root) {
        this(root, androidx.databinding.g.e0(root, 7, sViewsWithIds));
    }

    private VideoSplashBinding(View root, Object[] bindings) {
        // Slot 3 is the container, slot 2 the logo, slot 4 the progress layout and slot 1 the
        // video view.
        super(root, (FrameLayout) bindings[3],
            (AppCompatImageView) bindings[2],
            (ConstraintLayout) bindings[4],
            (VideoView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Bit 0x1 only makes b0 true; a0 tests no bit.
        synchronized(this) {
            // initialize mDirtyFlags
            mDirtyFlags = 0x1L;
        }
        f0();
    }

    @Override
    public final boolean b0() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * This pass binds nothing and only clears the flags. Nothing in this class sets a flag again,
     * so hasPendingBindings is true only until the first pass.
     */
    @Override
    public final void a0() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
