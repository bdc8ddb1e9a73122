/*
 * Stand-in for FlycoTabLayout's CommonTabLayout (com.flyco.tablayout, not served): tabs with a
 * title and icons. The four-argument setTabData also shows the fragment of the current tab in a
 * container of the activity and hides the others.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class CommonTabLayout extends TabRow {
    private FragmentManager fragmentManager;
    private ArrayList<Fragment> fragments;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabs) {
        String[] titles = new String[tabs.size()];
        int[] selected = new int[tabs.size()], normal = new int[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            titles[i] = tabs.get(i).getTabTitle();
            selected[i] = tabs.get(i).getTabSelectedIcon();
            normal[i] = tabs.get(i).getTabUnselectedIcon();
        }
        buildTabs(titles, selected, normal);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabs, FragmentActivity activity,
                           int containerViewId, ArrayList<Fragment> fragments) {
        setTabData(tabs);
        this.fragmentManager = activity.getSupportFragmentManager();
        this.fragments = fragments;
        FragmentTransaction add = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            add.add(containerViewId, fragments.get(i));
        }
        add.commit();
        // hidden in a transaction of their own: a fragment hidden in the transaction that adds it keeps its view shown
        setCurrentTab(getCurrentTab());
    }

    @Override
    public void setCurrentTab(int position) {
        super.setCurrentTab(position);
        if (fragments != null) {
            FragmentTransaction show = fragmentManager.beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                if (i == position) {
                    show.show(fragments.get(i));
                } else {
                    show.hide(fragments.get(i));
                }
            }
            show.commitAllowingStateLoss();
        }
    }
}
