/*
 * Abstract holder for a layout with a header icon, two recycler views and a footer button, fixed
 * once by the constructor, plus a ListViewModel field. The static inflate builds it from
 * try_now_guidline_for_image_upload. There is no setter here, so mViewModel is filled only by
 * direct assignment.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evroria.R;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import handler.ListViewModel;

public abstract class RecyclerBaseBinding extends PlainBinding {


    public final androidx.appcompat.widget.AppCompatImageView mHeaderIcon;
    public final androidx.recyclerview.widget.RecyclerView mFirstList;
    public final androidx.recyclerview.widget.RecyclerView mSecondList;
    public final androidx.appcompat.widget.AppCompatButton mFooterButton;


    public RecyclerBaseBinding(View view, AppCompatImageView headerIcon, RecyclerView firstList, RecyclerView secondList, AppCompatButton footerButton) {
        super(null, view, 0);
        mHeaderIcon = headerIcon;
        mFirstList = firstList;
        mSecondList = secondList;
        mFooterButton = footerButton;
    }
    public static final int sFlagNone = 0;
    public ListViewModel mViewModel;

    /** Inflates try_now_guidline_for_image_upload through the app's binding mapper, as the guideline fragment's binding inflater asks. */
    public static RecyclerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to RecyclerBaseBinding at this return, so the layout must map
        // to a subclass of it or a ClassCastException follows.
        return DataBindingUtil.inflate(inflater, R.layout.try_now_guidline_for_image_upload, root, attachToRoot);
    }
}
