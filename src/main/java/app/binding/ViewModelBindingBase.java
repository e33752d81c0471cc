/*
 * Holds an icon and a title text, together with the ActionPresenter that AccountDeleteBinding
 * casts to BottomSheetFragment on click. The field is public, and assigning it triggers no rebind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.ActionPresenter;

public abstract class ViewModelBindingBase extends PlainBinding {
    public static final int includeIndex = 0;
    public final AppCompatImageView rowIcon;
    public final AppCompatTextView titleText;
    public ActionPresenter viewModel;

    public ViewModelBindingBase(View root, AppCompatImageView imageView, AppCompatTextView appCompatTextView) {
        super(null, root, 0);
        this.rowIcon = imageView;
        this.titleText = appCompatTextView;
    }
}
