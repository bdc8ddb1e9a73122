/*
 * Changes only the page key, so this page loads events whose position is "1".
 */
package com.zaltaza.merlothealth.activity_fenxiao.fragment;

/**
 * 分销中心第二页（见 FenXiaoCenterFragment）。
 */
public class FenXiaoCenterTwoFragment extends FenXiaoCenterFragment {

    @Override
    protected String position() {
        return "1";
    }
}
