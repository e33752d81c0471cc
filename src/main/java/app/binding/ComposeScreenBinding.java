/*
 * Holds the views of a screen that mixes a ComposeView with classic views, plus the
 * ComposeScreenCallbacks they report to. The views are title and subtitle text, an icon, two
 * Lottie animations, an overlay view, a constraint Group and a RecyclerView. It declares no
 * variables or setters of its own, and the views are passed in once and kept in final fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.ComposeScreenCallbacks;
import com.airbnb.lottie.LottieAnimationView;

public abstract class ComposeScreenBinding extends PlainBinding {
    public static final int NO_VALUE = 0;

    public final AppCompatTextView titleText;
    public final AppCompatImageView iconView;
    public final LottieAnimationView checkMyPhotoProgress;
    public final ComposeView composeContent;
    public final AppCompatTextView subtitleText;
    public final View overLay;
    public final Group progressItemGroup;
    public final RecyclerView itemList;
    public final LottieAnimationView uploadAssetsProgress;

    public ComposeScreenCallbacks viewModel;

    public ComposeScreenBinding(View root,
                                AppCompatTextView titleText,
                                AppCompatImageView iconView,
                                LottieAnimationView topAnimation,
                                ComposeView composeContent,
                                AppCompatTextView subtitleText,
                                View divider,
                                Group group,
                                RecyclerView itemList,
                                LottieAnimationView bottomAnimation) {
        super(null, root, 0);
        this.titleText = titleText;
        this.iconView = iconView;
        // Some parameters are stored under different names: divider is kept as overLay and group
        // as progressItemGroup. Callers must pass views in parameter order, which differs from the
        // field order.
        this.checkMyPhotoProgress = topAnimation;
        this.composeContent = composeContent;
        this.subtitleText = subtitleText;
        this.overLay = divider;
        this.progressItemGroup = group;
        this.itemList = itemList;
        this.uploadAssetsProgress = bottomAnimation;
    }

    /** topAnimation is checkMyPhotoProgress, bottomAnimation is uploadAssetsProgress. */
    public final LottieAnimationView getBottomAnimation() { return uploadAssetsProgress; }
    public final LottieAnimationView getTopAnimation() { return checkMyPhotoProgress; }
}
