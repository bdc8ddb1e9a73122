/*
 * A fixed holder that gives the Flyco tab layout a tab's title and its two icon resource ids
 * through the CustomTabEntity getters.
 */
package com.zaltaza.merlothealth.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 标签栏的一项：标题，选中与未选中的图标（只有标题时为 0）。
 */
public class TabEntity implements CustomTabEntity {

    private final String title;
    private final int selectedIcon;
    private final int unSelectedIcon;

    public TabEntity(String title) {
        this(title, 0, 0);
    }

    /**
     * The icons are drawable resource ids; nothing here checks them.
     */
    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
