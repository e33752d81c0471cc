/*
 * Abstract holder for the fragment_click_selfie_guideline layout's icon, two recycler views, two
 * buttons and title, fixed once by the constructor. It also holds a selected index and a
 * ListModel. The static inflate builds the holder from that layout, and the two setters only store
 * values in the public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

import handler.ListModel;
import com.evroria.R;

public abstract class ListBaseBinding extends PlainBinding {


    public final androidx.appcompat.widget.AppCompatImageView mIcon;
    public final androidx.recyclerview.widget.RecyclerView mList;
    public final androidx.appcompat.widget.AppCompatButton mButton;
    public final androidx.recyclerview.widget.RecyclerView mGrid;
    public final androidx.appcompat.widget.AppCompatTextView mTitleView;
    public final androidx.appcompat.widget.AppCompatButton mActionButton;


    public ListBaseBinding(View view, AppCompatImageView icon, RecyclerView list, AppCompatButton button, RecyclerView grid, AppCompatTextView titleView, AppCompatButton actionButton) {
        super(null, view, 0);
        mIcon = icon;
        mList = list;
        mButton = button;
        mGrid = grid;
        mTitleView = titleView;
        mActionButton = actionButton;
    }
    public static final int sFlagNone = 0;
    /**
     * A boxed Integer, so it can hold null, which is also its starting value; setSelectedIndex
     * accepts null too.
     */
    public java.lang.Integer mSelectedIndex;
    public ListModel mViewModel;

    /** Inflates fragment_click_selfie_guideline through the app's binding mapper, as the fragment's binding inflater asks. */
    public static ListBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to ListBaseBinding at this return. If the layout is bound to
        // an unrelated class, a ClassCastException is thrown here.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_click_selfie_guideline, root, attachToRoot);
    }

    /** setSelectedIndex and setViewModel set mSelectedIndex and mViewModel. */
    public void setSelectedIndex(java.lang.Integer selectedIndex) { mSelectedIndex = selectedIndex; }
    public void setViewModel(ListModel viewModel) { mViewModel = viewModel; }
}
