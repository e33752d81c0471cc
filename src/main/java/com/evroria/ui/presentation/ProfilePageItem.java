/*
 * Shared navigation entry for the profile page, with label "Profile_1" and the profile drawable.
 */
package com.evroria.ui.presentation;

import com.evroria.R;

public final class ProfilePageItem extends NavItem {
    public static final ProfilePageItem profilePage = new ProfilePageItem();

    public ProfilePageItem() {
        super("Profile_1", R.drawable.ic_profile_icon);
    }
}
