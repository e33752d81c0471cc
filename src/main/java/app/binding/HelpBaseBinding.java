/*
 * Abstract base for the help sheet layout. It stores the four ConstraintLayout views and the image
 * view that the subclass maps, plus the HelpHandler variable that click handling reads, and it
 * leaves setting that variable to the subclass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.dialog.HelpHandler;

public abstract class HelpBaseBinding extends PlainBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout emailContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout helpContainer;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout shareContainer;
    // variables
    public app.dialog.HelpHandler viewModel;
    /**
     * The argument order differs from the field order: rl becomes rootLayout, image becomes
     * iconImage, then helpC, emailC and shareC fill the three containers; the base gets a null
     * component and zero local fields.
     */
    public HelpBaseBinding(View root, androidx.constraintlayout.widget.ConstraintLayout rl, androidx.appcompat.widget.AppCompatImageView image, androidx.constraintlayout.widget.ConstraintLayout helpC, androidx.constraintlayout.widget.ConstraintLayout emailC,
                              androidx.constraintlayout.widget.ConstraintLayout shareC) {
        super(null, root, 0);
        this.rootLayout  = rl;
        this.iconImage = image;
        this.helpContainer = helpC;
        this.emailContainer = emailC;
        this.shareContainer = shareC;
    }
    /**
     * HelpBinding's version stores the handler, sets bit 0x1 and requests a rebind.
     */
    public abstract void setViewModel(app.dialog.HelpHandler value);
}
