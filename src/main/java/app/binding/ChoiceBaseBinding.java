/*
 * Abstract holder for a choice layout's positive button, negative button and icon, fixed once by
 * the constructor. It also has an ActionPresenter field that subclasses fill through
 * setChoiceModel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.dialog.ActionPresenter;

public abstract class ChoiceBaseBinding extends PlainBinding {


    public final androidx.appcompat.widget.AppCompatButton mPositiveButton;
    public final androidx.appcompat.widget.AppCompatImageView mIcon;
    public final androidx.appcompat.widget.AppCompatButton mNegativeButton;


    /**
     * The parameter order is positive, negative, icon. ChoiceDialogBinding relies on this order
     * when it casts slots 3, 2 and 1.
     */
    public ChoiceBaseBinding(View view, AppCompatButton positiveButton, AppCompatButton negativeButton, AppCompatImageView icon) {
        super(null, view, 0);
        mPositiveButton = positiveButton;
        mIcon = icon;
        mNegativeButton = negativeButton;
    }
    public static final int sFlagNone = 0;
    public ActionPresenter mChoiceModel;

    public abstract void setChoiceModel(ActionPresenter choiceModel);
}
