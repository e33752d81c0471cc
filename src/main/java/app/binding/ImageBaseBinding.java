/*
 * Abstract holder for one image view, fixed at construction, plus an ImageModel that subclasses
 * store through setModel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import handler.ImageModel;

public abstract class ImageBaseBinding extends PlainBinding {


    public final androidx.appcompat.widget.AppCompatImageView mImage;


    public ImageBaseBinding(View view, AppCompatImageView image) {
        super(null, view, 0);
        mImage = image;
    }
    public static final int sFlagNone = 0;
    public ImageModel mModel;

    public abstract void setModel(ImageModel model);
}
