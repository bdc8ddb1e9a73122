/*
 * Changes only the page key, so this page loads events whose position is "2".
 */
package com.zaltaza.merlothealth.activity_fenxiao.fragment;

/**
 * 分销中心第三页（见 FenXiaoCenterFragment）。
 */
public class FenXiaoCenterThFragment extends FenXiaoCenterFragment {

    @Override
    protected String position() {
        return "2";
    }
}
