/*
 * Abstract base for the selfie capture and preview layout. It holds twelve views passed in by a
 * subclass, a CaptureListener and an image Uri. It offers a static inflate and getters under the
 * screen's own names. The getters and setHandler only read or assign fields; nothing here sets
 * dirty flags or requests a rebind.
 */
package app.binding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.model.CaptureListener;
import com.evroria.R;

public abstract class PreviewBinding extends PlainBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    public final androidx.appcompat.widget.AppCompatTextView captionText;
    public final androidx.cardview.widget.CardView cardContainer;
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    public final androidx.appcompat.widget.AppCompatTextView counterText;
    public final androidx.camera.view.PreviewView cameraPreview;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    public final androidx.appcompat.widget.AppCompatImageView thumbnailImage;
    public final androidx.appcompat.widget.AppCompatImageView toolbarIcon;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.cardview.widget.CardView previewCard;
    // variables
    public app.model.CaptureListener dataModel;
    public Uri imageUri;
    /**
     * The parameters arrive in this order: toolbar icon, close icon, card, title, subtitle,
     * thumbnail, caption, footer, counter, status text, camera preview, preview card. The base
     * gets a null component and zero local fields.
     */
    public PreviewBinding(View root, androidx.appcompat.widget.AppCompatImageView toolbarIcon, androidx.appcompat.widget.AppCompatImageView closeIcon, androidx.cardview.widget.CardView cd,
                             androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatImageView thumbImage, androidx.appcompat.widget.AppCompatTextView captionText, androidx.appcompat.widget.AppCompatTextView footerText, androidx.appcompat.widget.AppCompatTextView counterText, androidx.appcompat.widget.AppCompatTextView statText, androidx.camera.view.PreviewView pv, androidx.cardview.widget.CardView pc
    ) {
        super(null, root, 0);
        this.toolbarIcon   = toolbarIcon;
        this.closeIcon = closeIcon;
        this.cardContainer  = cd;
        this.titleText  = titleText;
        this.subtitleText  = subtitleText;
        this.thumbnailImage = thumbImage;
        this.captionText   = captionText;
        this.footerText  = footerText;
        this.counterText = counterText;
        this.statusText  = statText;
        this.cameraPreview  = pv;
        this.previewCard = pc;
    }

    /** Inflates fragment_click_selfy_image through the app's binding mapper, as the fragment's binding inflater asks. */
    public static PreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to PreviewBinding through type inference, so the layout's generated
        // binding must extend this class or the call throws ClassCastException; with attachToRoot
        // true, the inflated view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_click_selfy_image, root, attachToRoot);
    }

    /** The selfie screen's names for the views and the handler variable. */
    public final androidx.appcompat.widget.AppCompatImageView getClickImage() { return closeIcon; }
    public final androidx.cardview.widget.CardView getImage() { return cardContainer; }
    public final androidx.appcompat.widget.AppCompatTextView getImageError() { return titleText; }
    public final androidx.appcompat.widget.AppCompatTextView getImageErrorWelcome() { return subtitleText; }
    public final androidx.appcompat.widget.AppCompatImageView getInvalidSelfie() { return thumbnailImage; }
    /**
     * getRecaptureImage returns captionText, getSubtitle returns footerText, getTitle returns
     * counterText, getUseImage returns statusText and getViewFinderParent returns previewCard;
     * check this list before moving a view.
     */
    public final androidx.appcompat.widget.AppCompatTextView getRecaptureImage() { return captionText; }
    public final androidx.appcompat.widget.AppCompatTextView getSubtitle() { return footerText; }
    public final androidx.appcompat.widget.AppCompatTextView getTitle() { return counterText; }
    public final androidx.appcompat.widget.AppCompatTextView getUseImage() { return statusText; }
    public final androidx.cardview.widget.CardView getViewFinderParent() { return previewCard; }
    public final app.model.CaptureListener getHandler() { return dataModel; }
    /**
     * A plain assignment to dataModel; no dirty flag or rebind follows.
     */
    public final void setHandler(app.model.CaptureListener handler) { dataModel = handler; }
}
