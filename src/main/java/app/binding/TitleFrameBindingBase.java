/*
 * Holds a frame container, a title text and two ConstraintLayouts for one layout, and offers a
 * static inflate for that layout. inflate passes no parent and false for attaching, and it uses
 * the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.evroria.R;

public abstract class TitleFrameBindingBase extends PlainBinding {

    public static final int includeIndex = 0;
    public final FrameLayout container;
    public final AppCompatTextView titleText;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;

    /**
     * Parameters come in field order: container, title, content layout, footer layout.
     */
    public TitleFrameBindingBase(View root, FrameLayout frameLayout, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        super(null, root, 0);
        this.container = frameLayout;
        this.titleText = appCompatTextView;
        this.contentLayout = constraintLayout;
        this.footerLayout = constraintLayout2;
    }

    /** The try-now flow activity's layout (StatusProgressBinding). */
    public static TitleFrameBindingBase inflate(LayoutInflater inflater) {
        // The null parent and false leave the inflated root unattached to any view.
        return inflateInternal(inflater, R.layout.activity_try_now_flow_actity, null, false, DataBindingUtil.getDefaultComponent());
    }
}
