/*
 * Binds the views of the XinLvTimeFragment layout to the fragment's fields: a title bar, a
 * RecyclerView list and an error panel with image and text. It clears them again on unbind. The
 * constructor is the only place these fields are set, and unbind succeeds once.
 */
package com.zaltaza.merlothealth.activity_xinlv.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class XinLvTimeFragment_ViewBinding implements Unbinder {
    private XinLvTimeFragment target;

    public XinLvTimeFragment_ViewBinding(XinLvTimeFragment target, View source) {
        this.target = target;

        target.dc_relat_title = Utils.findRequiredViewAsType(source, R.id.dc_relat_title, "field 'dc_relat_title'", RelativeLayout.class);
        // The field title_iv_back_kithistory is read from id title_iv_back_dchistory, and
        // mRecyclerView comes from dc_list_recycler_view. A renamed layout id must be updated here
        // even though the field name stays the same.
        target.title_iv_back_kithistory = Utils.findRequiredViewAsType(source, R.id.title_iv_back_dchistory, "field 'title_iv_back_kithistory'", ImageView.class);
        target.title_text_dchistory = Utils.findRequiredViewAsType(source, R.id.title_text_dchistory, "field 'title_text_dchistory'", TextView.class);
        target.cancle_duibi = Utils.findRequiredViewAsType(source, R.id.cancle_duibi, "field 'cancle_duibi'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dc_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.lin_error = Utils.findRequiredViewAsType(source, R.id.lin_error, "field 'lin_error'", LinearLayout.class);
        target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.iv_error_img, "field 'mIvErrorImg'", ImageView.class);
        target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mTvErrorInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        // Clearing this.target first makes a repeated unbind throw IllegalStateException rather
        // than null out the fields of a fragment that was already released.
        XinLvTimeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dc_relat_title = null;
        target.title_iv_back_kithistory = null;
        target.title_text_dchistory = null;
        target.cancle_duibi = null;
        target.mRecyclerView = null;
        target.lin_error = null;
        target.mIvErrorImg = null;
        target.mTvErrorInfo = null;
    }
}
