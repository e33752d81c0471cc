/*
 * Holds four views of the activity_a_i_face_swap layout: a FrameLayout container, a title text
 * view, and top and bottom ConstraintLayouts. Its static inflate creates the binding, and
 * LoadingOverlayBinding is a subclass that maps these views and binds the title.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evroria.R;

public abstract class FragmentContainerBinding extends PlainBinding {
    public static final int NO_VALUE = 0;

    public final FrameLayout container;
    public final AppCompatTextView titleText;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;

    public FragmentContainerBinding(View root,
                                    FrameLayout container,
                                    AppCompatTextView titleText,
                                    ConstraintLayout topLayout,
                                    ConstraintLayout bottomLayout) {
        super(null, root, 0);
        this.container = container;
        this.titleText = titleText;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
    }

    /** Inflates activity_a_i_face_swap through the app's binding mapper, as AIGalbeRioActivity asks. */
    public static FragmentContainerBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is left unattached, so the caller
        // must add binding.getRoot() to a window or view itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_a_i_face_swap, null, false);
    }
}
