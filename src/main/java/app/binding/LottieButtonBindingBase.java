/*
 * Holds a LottieAnimationView, a button and an image view, together with the AnimationViewModel
 * behind them. Subclasses implement setViewModel, and the viewModel field is public as well.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;

import app.dialog.AnimationViewModel;

public abstract class LottieButtonBindingBase extends PlainBinding {

    public static final int includeIndex = 0;
    public final LottieAnimationView animationView;
    public final AppCompatButton button;
    public final AppCompatImageView imageView;
    public AnimationViewModel viewModel;

    /**
     * The parameter order (image, animation, button) differs from the field order, so callers must
     * follow the constructor's order.
     */
    public LottieButtonBindingBase(View root, AppCompatImageView imageView, LottieAnimationView lottieAnimationView, AppCompatButton appCompatButton) {
        super(null, root, 0);
        this.imageView = imageView;
        this.animationView = lottieAnimationView;
        this.button = appCompatButton;
    }

    public abstract void setViewModel(AnimationViewModel animationViewModel);
}
