/*
 * Stores the WebView with id fenxiao_web from the fragment's root view into
 * FenXiaoCenterFragment.fenxiao_web and sets it back to null on unbind. Binding has to happen
 * before the fragment touches the field.
 */
package com.zaltaza.merlothealth.activity_fenxiao.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

/**
 * 分销中心fragment注解绑定
 */

public class FenXiaoCenterFragment_ViewBinding implements Unbinder {

    private FenXiaoCenterFragment target;

    public FenXiaoCenterFragment_ViewBinding(FenXiaoCenterFragment target, View source) {
        this.target = target;

        // This is a required lookup, so a layout without fenxiao_web, or with a non-WebView under
        // that id, fails here rather than later.
        target.fenxiao_web = Utils.findRequiredViewAsType(source, R.id.fenxiao_web, "field 'fenxiao_web'", WebView.class);

    }


    @Override
    public void unbind() {
        FenXiaoCenterFragment target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fenxiao_web = null;
    }


}
