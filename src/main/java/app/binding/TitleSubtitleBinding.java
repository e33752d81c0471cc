/*
 * Holds a title and a subtitle text view together with the title and subtitle strings meant for
 * them. BoundTitleSubtitleBinding reads these fields in its executeBindings.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends PlainBinding {
    public static final int NO_VALUE = 0;

    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public String title;
    public String subtitle;

    public TitleSubtitleBinding(View root,
                                AppCompatTextView titleText,
                                AppCompatTextView subtitleText) {
        super(null, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
