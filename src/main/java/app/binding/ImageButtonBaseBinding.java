/*
 * Abstract holder for an image view and a button, fixed once by the constructor. It also holds a
 * ButtonModel that subclasses such as DialogActionBinding store through setModel and read when
 * handling clicks.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.dialog.ButtonModel;

public abstract class ImageButtonBaseBinding extends PlainBinding {


    public final androidx.appcompat.widget.AppCompatImageView mImage;
    public final androidx.appcompat.widget.AppCompatButton mButton;


    public ImageButtonBaseBinding(View view, AppCompatImageView image, AppCompatButton button) {
        super(null, view, 0);
        mImage = image;
        mButton = button;
    }
    public static final int sFlagNone = 0;
    public ButtonModel mModel;

    public abstract void setModel(ButtonModel model);
}
