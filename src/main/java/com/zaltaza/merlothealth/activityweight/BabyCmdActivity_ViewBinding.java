/*
 * Looks up the views of BabyCmdActivity's layout by resource id and stores them in the activity's
 * fields, then clears those fields again on unbind. The one-argument constructor searches the
 * activity's whole window and hands off to the two-argument constructor, which does all of the
 * lookups. unbind nulls each field the constructor filled and drops the stored activity. Because
 * of that, a binding can be cleared only once, and the fields are usable only between construction
 * and unbind.
 */
package com.zaltaza.merlothealth.activityweight;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;

public class BabyCmdActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards marks the binding as already cleared.
     */
    private BabyCmdActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set, or the required lookups fail.
     */
    public BabyCmdActivity_ViewBinding(BabyCmdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing under source or the view has a different type; the
     * quoted field name is only used in that error message.
     */
    public BabyCmdActivity_ViewBinding(BabyCmdActivity target, View source) {
        this.target = target;

        target.baby_cmd_drawerlayout = Utils.findRequiredViewAsType(source, R.id.baby_cmd_drawerlayout, "field 'baby_cmd_drawerlayout'", DrawerLayout.class);
        target.share_imagebutton_baby = Utils.findRequiredViewAsType(source, R.id.share_imagebutton_baby, "field 'share_imagebutton_baby'", ImageButton.class);
        // The field name and the id differ here, as they also do for spring_view, lin_error,
        // mIvErrorImg and mTvErrorInfo, so renaming either side means updating this line.
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.baby_cmd_recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.spring_view = Utils.findRequiredViewAsType(source, R.id.baby_cmd_list_spring_view, "field 'spring_view'", SpringView.class);
        target.lin_error = Utils.findRequiredViewAsType(source, R.id.lin_error_baby, "field 'lin_error'", LinearLayout.class);
        target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.iv_error_img_baby, "field 'mIvErrorImg'", ImageView.class);
        target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.tv_error_info_baby, "field 'mTvErrorInfo'", TextView.class);
        target.AL_image_break = Utils.findRequiredViewAsType(source, R.id.AL_image_break, "field 'AL_image_break'", ImageView.class);
        target.badycmd_text_jl = Utils.findRequiredViewAsType(source, R.id.badycmd_text_jl, "field 'badycmd_text_jl'", TextView.class);
        target.AL_image_title = Utils.findRequiredViewAsType(source, R.id.AL_image_title, "field 'AL_image_title'", ImageView.class);
        target.AL_text_name = Utils.findRequiredViewAsType(source, R.id.AL_text_name, "field 'AL_text_name'", TextView.class);
        target.AL_text_birth = Utils.findRequiredViewAsType(source, R.id.AL_text_birth, "field 'AL_text_birth'", TextView.class);
        target.AL_relative_vb = Utils.findRequiredViewAsType(source, R.id.AL_relative_vb, "field 'AL_relative_vb'", RelativeLayout.class);
        target.AL_relat_db = Utils.findRequiredViewAsType(source, R.id.AL_relat_db, "field 'AL_relat_db'", RelativeLayout.class);
        target.Al_text_bottom = Utils.findRequiredViewAsType(source, R.id.Al_text_bottom, "field 'Al_text_bottom'", TextView.class);
        target.AL_time = Utils.findRequiredViewAsType(source, R.id.AL_time, "field 'AL_time'", TextView.class);
        target.AL_time_baby = Utils.findRequiredViewAsType(source, R.id.AL_time_baby, "field 'AL_time_baby'", TextView.class);
        target.AL_baby_text1 = Utils.findRequiredViewAsType(source, R.id.AL_baby_text1, "field 'AL_baby_text1'", TextView.class);
        target.AL_baby_text2 = Utils.findRequiredViewAsType(source, R.id.AL_baby_text2, "field 'AL_baby_text2'", TextView.class);
        target.AL_baby_text3 = Utils.findRequiredViewAsType(source, R.id.AL_baby_text3, "field 'AL_baby_text3'", TextView.class);
        target.AL_baby_duibi_time = Utils.findRequiredViewAsType(source, R.id.AL_baby_duibi_time, "field 'AL_baby_duibi_time'", TextView.class);
        target.babycmd_text1 = Utils.findRequiredViewAsType(source, R.id.babycmd_text1, "field 'babycmd_text1'", TextView.class);
        target.babycmd_text2 = Utils.findRequiredViewAsType(source, R.id.babycmd_text2, "field 'babycmd_text2'", TextView.class);
        target.babycmd_text3 = Utils.findRequiredViewAsType(source, R.id.babycmd_text3, "field 'babycmd_text3'", TextView.class);
        target.Al_text_bottom1 = Utils.findRequiredViewAsType(source, R.id.Al_text_bottom1, "field 'Al_text_bottom1'", TextView.class);
        target.kit_text_gl = Utils.findRequiredViewAsType(source, R.id.kit_text_gl, "field 'kit_text_gl'", TextView.class);
        // AL_relat1 is read as a LinearLayout, so the layout element with this id must be a
        // LinearLayout or a subclass of it, or binding fails.
        target.AL_relat1 = Utils.findRequiredViewAsType(source, R.id.AL_relat1, "field 'AL_relat1'", LinearLayout.class);
        target.AL_babycmd = Utils.findRequiredViewAsType(source, R.id.AL_babycmd, "field 'AL_babycmd'", RelativeLayout.class);
        target.Al_text_num = Utils.findRequiredViewAsType(source, R.id.Al_text_num, "field 'Al_text_num'", TextView.class);
        target.Al_text_select = Utils.findRequiredViewAsType(source, R.id.Al_text_select, "field 'Al_text_select'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and this.target is nulled before the fields are reset,
        // so a second unbind call throws instead of clearing again.
        BabyCmdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these resets the activity no longer holds the views, and any later use of these
        // fields sees null.
        target.baby_cmd_drawerlayout = null;
        target.share_imagebutton_baby = null;
        target.recycler_view = null;
        target.spring_view = null;
        target.lin_error = null;
        target.mIvErrorImg = null;
        target.mTvErrorInfo = null;
        target.AL_image_break = null;
        target.badycmd_text_jl = null;
        target.AL_image_title = null;
        target.AL_text_name = null;
        target.AL_text_birth = null;
        target.AL_relative_vb = null;
        target.AL_relat_db = null;
        target.Al_text_bottom = null;
        target.AL_time = null;
        target.AL_time_baby = null;
        target.AL_baby_text1 = null;
        target.AL_baby_text2 = null;
        target.AL_baby_text3 = null;
        target.AL_baby_duibi_time = null;
        target.babycmd_text1 = null;
        target.babycmd_text2 = null;
        target.babycmd_text3 = null;
        target.Al_text_bottom1 = null;
        target.kit_text_gl = null;
        target.AL_relat1 = null;
        target.AL_babycmd = null;
        target.Al_text_num = null;
        target.Al_text_select = null;
    }
}
