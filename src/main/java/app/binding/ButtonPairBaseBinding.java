/*
 * Abstract holder for a layout with two buttons and an icon. The constructor fixes the views once,
 * and a subclass must store a ButtonPairModel through setModel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.dialog.ButtonPairModel;

public abstract class ButtonPairBaseBinding extends PlainBinding {


    public final androidx.appcompat.widget.AppCompatButton mButtonOne;
    public final androidx.appcompat.widget.AppCompatImageView mIcon;
    public final androidx.appcompat.widget.AppCompatButton mButtonTwo;


    /**
     * The parameter order is one, two, icon, but the fields are assigned icon before two.
     * Subclasses must pass views in the parameter order.
     */
    public ButtonPairBaseBinding(View view, AppCompatButton buttonOne, AppCompatButton buttonTwo, AppCompatImageView icon) {
        super(null, view, 0);
        mButtonOne = buttonOne;
        mIcon = icon;
        mButtonTwo = buttonTwo;
    }
    public static final int sFlagNone = 0;
    public ButtonPairModel mModel;

    public abstract void setModel(ButtonPairModel modal);
}
