/*
 * Holds the single image view of its binding and the ActionPresenter that ImageAccountBinding
 * casts to BottomSheetFragment on click. Assigning viewModel marks nothing dirty.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.dialog.ActionPresenter;

public abstract class ImageBindingBase extends PlainBinding {

    public static final int includeIndex = 0;
    public final AppCompatImageView imageView;
    public ActionPresenter viewModel;

    public ImageBindingBase(View root, AppCompatImageView imageView) {
        super(null, root, 0);
        this.imageView = imageView;
    }
}
