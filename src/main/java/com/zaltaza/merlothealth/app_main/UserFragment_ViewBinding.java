/*
 * Connects a UserFragment's view fields to the widgets of an inflated layout, and later
 * disconnects them. The constructor takes the fragment and a root View, looks up each widget by
 * its resource id under that root and writes it into the matching fragment field. unbind() then
 * sets each of those fields back to null and drops the held fragment. The held target is the only
 * shared state: it is non-null from construction until the first unbind(), so the calls must run
 * in the order construct once, then unbind once.
 */
package com.zaltaza.merlothealth.app_main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.widget.MsgView;
import com.zaltaza.merlothealth.R;

/**
 * Implements ButterKnife's Unbinder, so the fragment calls unbind() on this object to release the
 * views; one instance serves one fragment and one view tree.
 */
public class UserFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields were filled; it also acts as the bound flag, since unbind() nulls
     * it and rejects any call made once it is already null.
     */
    private UserFragment target;

    /**
     * Runs every lookup eagerly in declaration order, so all fields are set before the constructor
     * returns; source must be a root that contains each listed id.
     */
    public UserFragment_ViewBinding(UserFragment target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType finds the view with this id under source and casts it to
        // the given class. If the id is absent, or the view is of an incompatible type, it throws
        // an IllegalStateException whose message uses the quoted field description. A failure part
        // way through leaves earlier fields assigned and later ones untouched. The class argument
        // must fit both the widget in the layout and the field's declared type, so changing a
        // widget's type in the layout without changing it here fails at runtime.
        target.text_zzh = Utils.findRequiredViewAsType(source, R.id.text_zzh, "field 'text_zzh'", RadioButton.class);
        target.text_jly = Utils.findRequiredViewAsType(source, R.id.text_jly, "field 'text_jly'", RadioButton.class);
        target.text_add_zj = Utils.findRequiredViewAsType(source, R.id.text_add_zj, "field 'text_add_zj'", TextView.class);
        target.use_pop_select_text = Utils.findRequiredViewAsType(source, R.id.use_pop_select_text, "field 'use_pop_select_text'", TextView.class);
        target.jiaolianyuan_lin = Utils.findRequiredViewAsType(source, R.id.jiaolianyuan_lin, "field 'jiaolianyuan_lin'", LinearLayout.class);
        target.jiaolianyuan_sousuo_image = Utils.findRequiredViewAsType(source, R.id.jiaolianyuan_sousuo_image, "field 'jiaolianyuan_sousuo_image'", ImageView.class);
        target.jiaolianyuan_sousuo_text = Utils.findRequiredViewAsType(source, R.id.jiaolianyuan_sousuo_text, "field 'jiaolianyuan_sousuo_text'", TextView.class);
        target.use_relat_msg = Utils.findRequiredViewAsType(source, R.id.use_relat_msg, "field 'use_relat_msg'", RelativeLayout.class);
        target.user_rela1 = Utils.findRequiredViewAsType(source, R.id.user_rela1, "field 'user_rela1'", RelativeLayout.class);
        target.user_lin_cygl1 = Utils.findRequiredViewAsType(source, R.id.user_lin_cygl1, "field 'user_lin_cygl1'", LinearLayout.class);
        target.user_text_cygl = Utils.findRequiredViewAsType(source, R.id.user_text_cygl, "field 'user_text_cygl'", TextView.class);
        // The field name and the resource id differ here (iv_message reads user_iv_message), so
        // renaming either one means editing the id argument and the quoted description separately;
        // the description only appears in error text.
        target.iv_message = Utils.findRequiredViewAsType(source, R.id.user_iv_message, "field 'iv_message'", ImageView.class);
        // Same mismatch as above: msg_view reads user_msg_view. The view is cast to the tab-layout
        // library's MsgView, so the layout must declare that class or a subclass at this id.
        target.msg_view = Utils.findRequiredViewAsType(source, R.id.user_msg_view, "field 'msg_view'", MsgView.class);
        target.user_lin_xg = Utils.findRequiredViewAsType(source, R.id.user_lin_xg, "field 'user_lin_xg'", LinearLayout.class);
        target.user_my_text = Utils.findRequiredViewAsType(source, R.id.user_my_text, "field 'user_my_text'", TextView.class);
        target.user_lin_qxcz = Utils.findRequiredViewAsType(source, R.id.user_lin_qxcz, "field 'user_lin_qxcz'", LinearLayout.class);
        target.user_czqx_text = Utils.findRequiredViewAsType(source, R.id.user_czqx_text, "field 'user_czqx_text'", TextView.class);
        target.user_lin_lsjl = Utils.findRequiredViewAsType(source, R.id.user_lin_lsjl, "field 'user_lin_lsjl'", LinearLayout.class);
        target.user_lsjl_text = Utils.findRequiredViewAsType(source, R.id.user_lsjl_text, "field 'user_lsjl_text'", TextView.class);
        target.user_lin_sc = Utils.findRequiredViewAsType(source, R.id.user_lin_sc, "field 'user_lin_sc'", LinearLayout.class);
        target.user_sc_text = Utils.findRequiredViewAsType(source, R.id.user_sc_text, "field 'user_sc_text'", TextView.class);
        target.user_lin_dingdan = Utils.findRequiredViewAsType(source, R.id.user_lin_dingdan, "field 'user_lin_dingdan'", LinearLayout.class);
        target.user_dingdan_text = Utils.findRequiredViewAsType(source, R.id.user_dingdan_text, "field 'user_dingdan_text'", TextView.class);
        target.user_lin_cygl = Utils.findRequiredViewAsType(source, R.id.user_lin_cygl, "field 'user_lin_cygl'", LinearLayout.class);
        target.user_phsz_text = Utils.findRequiredViewAsType(source, R.id.user_phsz_text, "field 'user_phsz_text'", TextView.class);
        target.user_lin_cxdl = Utils.findRequiredViewAsType(source, R.id.user_lin_cxdl, "field 'user_lin_cxdl'", LinearLayout.class);
        target.user_cxdl_text = Utils.findRequiredViewAsType(source, R.id.user_cxdl_text, "field 'user_cxdl_text'", TextView.class);
        target.user_image_head = Utils.findRequiredViewAsType(source, R.id.user_image_head, "field 'user_image_head'", ImageView.class);
        target.user_text_name = Utils.findRequiredViewAsType(source, R.id.user_text_name, "field 'user_text_name'", TextView.class);
        target.user_text_dt = Utils.findRequiredViewAsType(source, R.id.user_text_dt, "field 'user_text_dt'", TextView.class);
        target.user_text_bz = Utils.findRequiredViewAsType(source, R.id.user_text_bz, "field 'user_text_bz'", TextView.class);
        target.user_text_gz = Utils.findRequiredViewAsType(source, R.id.user_text_gz, "field 'user_text_gz'", TextView.class);
        target.user_linear_dt = Utils.findRequiredViewAsType(source, R.id.user_linear_dt, "field 'user_linear_dt'", LinearLayout.class);
        target.user_linear_fensi = Utils.findRequiredViewAsType(source, R.id.user_linear_fensi, "field 'user_linear_fensi'", LinearLayout.class);
        target.user_linear_guanzhu = Utils.findRequiredViewAsType(source, R.id.user_linear_guanzhu, "field 'user_linear_guanzhu'", LinearLayout.class);
        target.user_frag_lin_bianji = Utils.findRequiredViewAsType(source, R.id.user_frag_lin_bianji, "field 'user_frag_lin_bianji'", LinearLayout.class);
        target.user_relat_head = Utils.findRequiredViewAsType(source, R.id.user_relat_head, "field 'user_relat_head'", RelativeLayout.class);
        target.user_pop_lin = Utils.findRequiredViewAsType(source, R.id.user_pop_lin, "field 'user_pop_lin'", LinearLayout.class);
        target.user_pop_image = Utils.findRequiredViewAsType(source, R.id.user_pop_image, "field 'user_pop_image'", ImageView.class);
        target.use_pop_add_text = Utils.findRequiredViewAsType(source, R.id.use_pop_add_text, "field 'use_pop_add_text'", TextView.class);
        target.use_pop_select_image = Utils.findRequiredViewAsType(source, R.id.use_pop_select_image, "field 'use_pop_select_image'", ImageView.class);
        target.pop_duoyonghu_relat = Utils.findRequiredViewAsType(source, R.id.pop_duoyonghu_relat, "field 'pop_duoyonghu_relat'", RelativeLayout.class);
        target.multiuser_relat_add = Utils.findRequiredViewAsType(source, R.id.multiuser_relat_add, "field 'multiuser_relat_add'", RelativeLayout.class);
        // Only the RecyclerView reference is stored here; no adapter or layout manager is set, so
        // the fragment has to configure it after binding.
        target.multiuser_recycler_view = Utils.findRequiredViewAsType(source, R.id.multiuser_recycler_view, "field 'multiuser_recycler_view'", RecyclerView.class);
        target.multiuser_image_colose = Utils.findRequiredViewAsType(source, R.id.multiuser_image_colose, "field 'multiuser_image_colose'", ImageView.class);
        target.user_pop_text_tran = Utils.findRequiredViewAsType(source, R.id.user_pop_text_tran, "field 'user_pop_text_tran'", TextView.class);
        target.user_zzh_vg = Utils.findRequiredViewAsType(source, R.id.user_zzh_vg, "field 'user_zzh_vg'", LinearLayout.class);
        target.user_youhuiquan = Utils.findRequiredViewAsType(source, R.id.user_youhuiquan, "field 'user_youhuiquan'", LinearLayout.class);
        target.user_wodeshouc = Utils.findRequiredViewAsType(source, R.id.user_wodeshouc, "field 'user_wodeshouc'", LinearLayout.class);
        target.user_wodedingdan = Utils.findRequiredViewAsType(source, R.id.user_wodedingdan, "field 'user_wodedingdan'", LinearLayout.class);
        target.user_chengyuanguanli = Utils.findRequiredViewAsType(source, R.id.user_chengyuanguanli, "field 'user_chengyuanguanli'", LinearLayout.class);
        target.user_shebei_text = Utils.findRequiredViewAsType(source, R.id.user_shebei_text, "field 'user_shebei_text'", TextView.class);
        target.user_lin_shebei = Utils.findRequiredViewAsType(source, R.id.user_lin_shebei, "field 'user_lin_shebei'", LinearLayout.class);
        target.user_jf_text = Utils.findRequiredViewAsType(source, R.id.user_jf_text, "field 'user_jf_text'", TextView.class);
        target.user_yhq_text = Utils.findRequiredViewAsType(source, R.id.user_yhq_text, "field 'user_yhq_text'", TextView.class);
        target.user_cjwt_text = Utils.findRequiredViewAsType(source, R.id.user_cjwt_text, "field 'user_cjwt_text'", TextView.class);
        target.user_lin_cjwt = Utils.findRequiredViewAsType(source, R.id.user_lin_cjwt, "field 'user_lin_cjwt'", LinearLayout.class);
    }

    /**
     * Setting every bound field to null lets the discarded view tree be collected even while the
     * fragment object stays alive.
     */
    @Override
    public void unbind() {
        UserFragment target = this.target;
        // A second call fails fast with an exception instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared on entry, so this instance can never unbind again; the fragment reference
        // survives only in the local used for the nulling below.
        this.target = null;

        // Each field set in the constructor must be nulled here too. A binding added above without
        // a matching line here keeps that view referenced after unbind(), and fragment code that
        // reads these fields after this point sees null.
        target.text_zzh = null;
        target.text_jly = null;
        target.text_add_zj = null;
        target.use_pop_select_text = null;
        target.jiaolianyuan_lin = null;
        target.jiaolianyuan_sousuo_image = null;
        target.jiaolianyuan_sousuo_text = null;
        target.use_relat_msg = null;
        target.user_rela1 = null;
        target.user_lin_cygl1 = null;
        target.user_text_cygl = null;
        target.iv_message = null;
        target.msg_view = null;
        target.user_lin_xg = null;
        target.user_my_text = null;
        target.user_lin_qxcz = null;
        target.user_czqx_text = null;
        target.user_lin_lsjl = null;
        target.user_lsjl_text = null;
        target.user_lin_sc = null;
        target.user_sc_text = null;
        target.user_lin_dingdan = null;
        target.user_dingdan_text = null;
        target.user_lin_cygl = null;
        target.user_phsz_text = null;
        target.user_lin_cxdl = null;
        target.user_cxdl_text = null;
        target.user_image_head = null;
        target.user_text_name = null;
        target.user_text_dt = null;
        target.user_text_bz = null;
        target.user_text_gz = null;
        target.user_linear_dt = null;
        target.user_linear_fensi = null;
        target.user_linear_guanzhu = null;
        target.user_frag_lin_bianji = null;
        target.user_relat_head = null;
        target.user_pop_lin = null;
        target.user_pop_image = null;
        target.use_pop_add_text = null;
        target.use_pop_select_image = null;
        target.pop_duoyonghu_relat = null;
        target.multiuser_relat_add = null;
        target.multiuser_recycler_view = null;
        target.multiuser_image_colose = null;
        target.user_pop_text_tran = null;
        target.user_zzh_vg = null;
        target.user_youhuiquan = null;
        target.user_wodeshouc = null;
        target.user_wodedingdan = null;
        target.user_chengyuanguanli = null;
        target.user_shebei_text = null;
        target.user_lin_shebei = null;
        target.user_jf_text = null;
        target.user_yhq_text = null;
        target.user_cjwt_text = null;
        target.user_lin_cjwt = null;
    }
}
