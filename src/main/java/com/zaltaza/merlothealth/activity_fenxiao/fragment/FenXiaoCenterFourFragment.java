/*
 * Changes only the page key, so this page loads events whose position is "3".
 */
package com.zaltaza.merlothealth.activity_fenxiao.fragment;

/**
 * 分销中心第四页（见 FenXiaoCenterFragment）。
 */
public class FenXiaoCenterFourFragment extends FenXiaoCenterFragment {

    @Override
    protected String position() {
        return "3";
    }
}
