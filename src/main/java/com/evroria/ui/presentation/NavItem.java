/*
 * Base for navigation entries, each holding a final text label and a drawable resource id.
 */
package com.evroria.ui.presentation;

public abstract class NavItem {
    public final String label;
    public final int iconRes;

    public NavItem(String label, int iconRes) {
        this.label = label;
        this.iconRes = iconRes;
    }
}
