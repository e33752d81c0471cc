package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.photopicker.ChoiceModel;
import app.photopicker.UploadPhotoItem;

public abstract class ThreeImageBindingBase extends PlainBinding {

    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final View divider;
    public UploadPhotoItem mSelectionState;
    public ChoiceModel mViewModel;

    /**
     * The parameters are the three images in order, then the divider, which is a plain View.
     * mSelectionState and mViewModel are public and start null.
     */
    public ThreeImageBindingBase(View root, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, View view2) {
        super(null, root, 0);
        this.firstImage = appCompatImageView;
        this.secondImage = appCompatImageView2;
        this.thirdImage = appCompatImageView3;
        this.divider = view2;
    }

    /** The upload item's names for the views: add is firstImage, deleteImage secondImage, image thirdImage, overLay divider. */
    public final AppCompatImageView getAdd() { return firstImage; }
    public final AppCompatImageView getDeleteImage() { return secondImage; }
    public final AppCompatImageView getImage() { return thirdImage; }
    public final View getOverLay() { return divider; }
}
