package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import handler.ListViewModel;

/**
 * Base for a layout with a header icon, two lists and a footer button. No abstract setter is
 * declared for mViewModel.
 */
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
}
