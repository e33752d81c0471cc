/*
 * Holds two views, a FrameLayout container and a ConstraintLayout, for subclasses such as
 * ContainerBinding that locate them and pass them in.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends PlainBinding {
    public final FrameLayout container;
    public final ConstraintLayout contentLayout;

    public FrameContainerBinding(View root,
                                 FrameLayout container,
                                 ConstraintLayout contentLayout) {
        super(null, root, 0);
        this.container = container;
        this.contentLayout = contentLayout;
    }
}
