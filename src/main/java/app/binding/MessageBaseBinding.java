/*
 * Abstract holder for a message layout's title, subtitle and action button, fixed once by the
 * constructor. It also holds title, subtitle, body and action-label strings and an
 * ActionPresenter, which subclasses store through the five abstract setters.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.ActionPresenter;

public abstract class MessageBaseBinding extends PlainBinding {


    public final androidx.appcompat.widget.AppCompatTextView mTitleView;
    public final androidx.appcompat.widget.AppCompatTextView mSubtitleView;
    public final androidx.appcompat.widget.AppCompatButton mActionButton;


    public MessageBaseBinding(View view, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatButton actionButton) {
        super(null, view, 0);
        mTitleView = titleView;
        mSubtitleView = subtitleView;
        mActionButton = actionButton;
    }
    public static final int sFlagNone = 0;
    /**
     * All five model fields are public and start null, so they can be read before any setter runs.
     */
    public java.lang.String mTitle;
    public java.lang.String mSubtitle;
    public java.lang.String mBody;
    public ActionPresenter mDialogModel;
    public java.lang.String mActionLabel;

    public abstract void setTitle(java.lang.String title);
    public abstract void setDialogModel(ActionPresenter model);
    public abstract void setSubtitle(java.lang.String subtitle);
    public abstract void setBody(java.lang.String body);
    public abstract void setActionLabel(java.lang.String action_label);
}
