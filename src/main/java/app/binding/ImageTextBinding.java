/*
 * Holds the views of the fragment_upload_selfi_image layout, three images and five text views,
 * plus the image Uri and ImageStateListener it binds. Callers create it through the static
 * inflate, and concrete subclasses implement setImageUri. The getters at the bottom expose the
 * same fields under the names the upload screens use.
 */
package app.binding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.handlers.ImageStateListener;
import com.evroria.R;

public abstract class ImageTextBinding extends PlainBinding {
    public static final int NO_VALUE = 0;

    public final AppCompatImageView leadingImage;
    public final AppCompatImageView trailingImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView captionText;
    public final AppCompatImageView badgeImage;
    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;

    public Uri imageUri;
    public ImageStateListener viewModel;

    public ImageTextBinding(View root,
                            AppCompatImageView leadingImage,
                            AppCompatImageView trailingImage,
                            AppCompatTextView titleText,
                            AppCompatTextView subtitleText,
                            AppCompatTextView captionText,
                            AppCompatImageView badgeImage,
                            AppCompatTextView labelText,
                            AppCompatTextView valueText) {
        super(null, root, 0);
        this.leadingImage = leadingImage;
        this.trailingImage = trailingImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.badgeImage = badgeImage;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public abstract void setImageUri(Uri value);

    /** Inflates fragment_upload_selfi_image through the app's binding mapper, as the fragment's binding inflater asks. */
    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to ImageTextBinding by type inference, so the layout's
        // generated binding must extend this class or the call throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_upload_selfi_image, root, attachToRoot);
    }

    /** The upload screens' names for the views and the handler variable. */
    public final AppCompatImageView getImage() { return trailingImage; }
    /**
     * getReuploadImage and getText both return captionText, and getImageResource3 and getUseImage
     * both return valueText. Changes made through either name therefore reach the same view.
     * leadingImage has no alias.
     */
    public final AppCompatTextView getImageResource3() { return valueText; }
    public final AppCompatTextView getImageError() { return titleText; }
    public final AppCompatTextView getImageErrorWelcome() { return subtitleText; }
    public final AppCompatTextView getReuploadImage() { return captionText; }
    public final AppCompatImageView getSampleImage() { return badgeImage; }
    public final AppCompatTextView getSubtitle() { return labelText; }
    public final AppCompatTextView getText() { return captionText; }
    public final AppCompatTextView getUseImage() { return valueText; }
    public final ImageStateListener getHandler() { return viewModel; }
    /**
     * setHandler only assigns viewModel. It neither sets a dirty bit nor requests a rebind.
     */
    public final void setHandler(ImageStateListener handler) { viewModel = handler; }
}
