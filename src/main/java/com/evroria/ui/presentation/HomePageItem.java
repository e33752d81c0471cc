/*
 * Shared navigation entry for the home page, with label "HomePage_1" and the home drawable.
 */
package com.evroria.ui.presentation;

import com.evroria.R;

public final class HomePageItem extends NavItem {
    public static final HomePageItem homePage = new HomePageItem();

    public HomePageItem() {
        super("HomePage_1", R.drawable.ic_home_icon);
    }
}
