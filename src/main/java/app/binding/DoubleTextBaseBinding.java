/*
 * Abstract holder for a layout with one button, an icon, and title and subtitle text views, each
 * fixed once by the constructor. It carries no model field or setter.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class DoubleTextBaseBinding extends PlainBinding {


    public final androidx.appcompat.widget.AppCompatButton mButton;
    public final androidx.appcompat.widget.AppCompatImageView mIcon;
    public final androidx.appcompat.widget.AppCompatTextView mTitleView;
    public final androidx.appcompat.widget.AppCompatTextView mSubtitleView;


    public DoubleTextBaseBinding(View view, AppCompatButton button, AppCompatImageView icon, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(null, view, 0);
        mButton = button;
        mIcon = icon;
        mTitleView = titleView;
        mSubtitleView = subtitleView;
    }
}
