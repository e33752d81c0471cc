/*
 * Abstract holder for a rating prompt's icon and rate button, fixed once by the constructor, plus
 * a RateModel that subclasses store through setRateModel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.dialog.RateModel;

public abstract class RateAppBaseBinding extends PlainBinding {


    public final androidx.appcompat.widget.AppCompatImageView mIcon;
    public final androidx.appcompat.widget.AppCompatButton mRateButton;


    /**
     * The icon comes before the button, and RateAppBinding passes slots 1 and 2 in that order.
     */
    public RateAppBaseBinding(View view, AppCompatImageView icon, AppCompatButton rateButton) {
        super(null, view, 0);
        mIcon = icon;
        mRateButton = rateButton;
    }
    public static final int sFlagNone = 0;
    public RateModel mRateModel;

    public abstract void setRateModel(RateModel model);
}
