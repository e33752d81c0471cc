/*
 * Holds the splash layout's container, logo, progress layout and VideoView, and inflates that
 * layout on request. inflate uses the default component with no parent and no attaching, and
 * returns the binding typed as this base class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.evroria.R;

public abstract class VideoSplashBindingBase extends PlainBinding {

    public static final int includeIndex = 0;
    public final FrameLayout fragmentContainer;
    public final AppCompatImageView splashLogo;
    public final ConstraintLayout statusProgressLayout;
    public final VideoView videoView;

    /**
     * Parameter order: container, logo, progress layout, video view.
     */
    public VideoSplashBindingBase(View root, FrameLayout frameLayout, AppCompatImageView imageView, ConstraintLayout constraintLayout, VideoView videoView) {
        super(null, root, 0);
        this.fragmentContainer = frameLayout;
        this.splashLogo = imageView;
        this.statusProgressLayout = constraintLayout;
        this.videoView = videoView;
    }

    public static VideoSplashBindingBase inflate(LayoutInflater inflater) {
        // The null parent and false leave the inflated root unattached to any view.
        return inflateInternal(inflater, R.layout.activity_splash, null, false, DataBindingUtil.getDefaultComponent());
    }

    /** statusProgress is statusProgressLayout. */
    public final ConstraintLayout getStatusProgress() { return statusProgressLayout; }
}
