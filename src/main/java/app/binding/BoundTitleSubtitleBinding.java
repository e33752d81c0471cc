/*
 * Copies the title and subtitle strings into their text views through
 * TextBindingAdapters.bindText, but only when matching dirty bits are set.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextBindingAdapters;
import com.evroria.R;

public final class BoundTitleSubtitleBinding extends TitleSubtitleBinding {
    public long dirtyFlags = -1L;

    public BoundTitleSubtitleBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private BoundTitleSubtitleBinding(View root, Object[] args) {
        // Slot 2 becomes titleText and slot 1 becomes subtitleText. No id map is passed, so both
        // are located by their binding tags.
        super(root, (AppCompatTextView) args[2], (AppCompatTextView) args[1]);
        ((ConstraintLayout) args[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 16L;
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
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        String subtitle = this.subtitle;
        String title = this.title;
        // Bit 16, set in the constructor, is in both masks. With flags 16, both 16 & 24 and 16 &
        // 18 are non-zero, so the first pass writes both texts. Bit 8 alone rewrites only the
        // title, and bit 2 alone only the subtitle.
        boolean hasTitle = (flags & 18L) != 0L;

        if ((flags & 24L) != 0L) {
            TextBindingAdapters.bindText(this.titleText, title);
        }
        if (hasTitle) {
            TextBindingAdapters.bindText(this.subtitleText, subtitle);
        }
    }
}
