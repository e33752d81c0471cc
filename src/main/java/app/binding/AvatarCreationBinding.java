/*
 * Binds a layout with a timer image and its border, a title, two subtext views and a go-to-home
 * button, none of which take bound values. The constructor finds the views, registers itself on
 * the root view, marks itself dirty and requests a rebind. executeBindings then has nothing to
 * write and only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evroria.R;

public final class AvatarCreationBinding extends SimpleBinding {
    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray map = new SparseIntArray();
        viewIdMap = map;

        map.put(R.id.creating_avatars_timer_image, 1);
        map.put(R.id.creating_avatars_timer_image_border, 2);
        map.put(R.id.title, 3);
        map.put(R.id.creating_avatars_subtext, 4);
        map.put(R.id.creating_avatars_subtext2, 5);
        map.put(R.id.got_to_home_button, 6);
    }

    /**
     * The initializer -1 sets every bit, and the constructor lowers it to 1. Any non-zero value
     * makes hasPendingBindings report true until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public AvatarCreationBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, viewIdMap));
    }

    private AvatarCreationBinding(View root, Object[] args) {
        super(root, 0);
        // The casts only check the view types; the base binding keeps none of these views.
        AppCompatTextView subtext = (AppCompatTextView) args[4];
        AppCompatTextView subtext2 = (AppCompatTextView) args[5];
        AppCompatImageView timerImage = (AppCompatImageView) args[1];
        AppCompatImageView timerImageBorder = (AppCompatImageView) args[2];
        AppCompatButton goToHomeButton = (AppCompatButton) args[6];
        AppCompatTextView titleView = (AppCompatTextView) args[3];
        ((ConstraintLayout) args[0]).setTag(null);
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding find this binding
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
