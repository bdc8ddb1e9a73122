/*
 * Copies references to the fragment's inflated child views into its fields and later clears them.
 * The constructor looks up each view by resource id in the given root and assigns it to the
 * matching field of the target, and unbind reverses that by setting the same fields to null. The
 * target reference doubles as the bound state: the constructor sets it and the first unbind clears
 * it, so the binding can be undone once. Every field the constructor assigns is cleared in unbind,
 * in the same order, so a view added to one list must also be added to the other.
 */
package com.zaltaza.merlothealth.activity_badianji.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class ShenTiCPFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call; unbind reads it as the only record of
   * whether the views are still bound.
   */
  private ShenTiCPFragment target;

  /**
   * source must be the root that contains every listed id. Each lookup throws an
   * IllegalStateException naming the field from the quoted description when the id is absent or
   * the view is not of the requested class, so a layout lacking any one of these views fails here
   * rather than later in the fragment. Lookups run in order and stop at the first failure, which
   * leaves the earlier fields already set.
   */
  public ShenTiCPFragment_ViewBinding(ShenTiCPFragment target, View source) {
    this.target = target;

    // Ten TextViews in num/select pairs. In every lookup the field name and the id are the same
    // string, so renaming one means renaming it in the layout, here and in unbind.
    target.jieduanzhifang_text_left_num =
        Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_left_num, "field 'jieduanzhifang_text_left_num'", TextView.class);
    target.jieduanzhifang_text_left_select =
        Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_left_select, "field 'jieduanzhifang_text_left_select'", TextView.class);
    target.jieduanzhifang_text_right_num =
        Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_right_num, "field 'jieduanzhifang_text_right_num'", TextView.class);
    target.jieduanzhifang_text_right_select =
        Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_right_select, "field 'jieduanzhifang_text_right_select'", TextView.class);
    target.jieduanzhifang_text_qugan_num =
        Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_qugan_num, "field 'jieduanzhifang_text_qugan_num'", TextView.class);
    target.jieduanzhifang_text_qugan_select =
        Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_qugan_select, "field 'jieduanzhifang_text_qugan_select'", TextView.class);
    target.jieduanzhifang_text_yzuoxiazhi_num =
        Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_yzuoxiazhi_num, "field 'jieduanzhifang_text_yzuoxiazhi_num'", TextView.class);
    target.jieduanzhifang_text_zuoxiazhi_select =
        Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_zuoxiazhi_select, "field 'jieduanzhifang_text_zuoxiazhi_select'", TextView.class);
    target.jieduanzhifang_text_youxiazhi_num =
        Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_youxiazhi_num, "field 'jieduanzhifang_text_youxiazhi_num'", TextView.class);
    target.jieduanzhifang_text_youxiazhi_select =
        Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_youxiazhi_select, "field 'jieduanzhifang_text_youxiazhi_select'", TextView.class);
    // The same ten num/select views again, told apart by the _two suffix on both the id and the
    // field.
    target.jieduanzhifang_text_left_num_two =
        Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_left_num_two, "field 'jieduanzhifang_text_left_num_two'", TextView.class);
    target.jieduanzhifang_text_left_select_two =
        Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_left_select_two, "field 'jieduanzhifang_text_left_select_two'", TextView.class);
    target.jieduanzhifang_text_right_num_two =
        Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_right_num_two, "field 'jieduanzhifang_text_right_num_two'", TextView.class);
    target.jieduanzhifang_text_right_select_two =
        Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_right_select_two, "field 'jieduanzhifang_text_right_select_two'", TextView.class);
    target.jieduanzhifang_text_qugan_num_two =
        Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_qugan_num_two, "field 'jieduanzhifang_text_qugan_num_two'", TextView.class);
    target.jieduanzhifang_text_qugan_select_two =
        Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_qugan_select_two, "field 'jieduanzhifang_text_qugan_select_two'", TextView.class);
    target.jieduanzhifang_text_yzuoxiazhi_num_two =
        Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_yzuoxiazhi_num_two, "field 'jieduanzhifang_text_yzuoxiazhi_num_two'", TextView.class);
    target.jieduanzhifang_text_zuoxiazhi_select_two =
        Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_zuoxiazhi_select_two, "field 'jieduanzhifang_text_zuoxiazhi_select_two'", TextView.class);
    target.jieduanzhifang_text_youxiazhi_num_two =
        Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_youxiazhi_num_two, "field 'jieduanzhifang_text_youxiazhi_num_two'", TextView.class);
    target.jieduanzhifang_text_youxiazhi_select_two =
        Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_text_youxiazhi_select_two, "field 'jieduanzhifang_text_youxiazhi_select_two'", TextView.class);
    // One more TextView, followed by ten ImageViews: five with the zf prefix and five without it.
    target.jieduanzhifang_shengming_text =
        Utils.findRequiredViewAsType(source, R.id.jieduanzhifang_shengming_text, "field 'jieduanzhifang_shengming_text'", TextView.class);
    // These request ImageView.class, so an id that resolves to a view of any other class fails the
    // lookup.
    target.image_stcf_zf1 =
        Utils.findRequiredViewAsType(source, R.id.image_stcf_zf1, "field 'image_stcf_zf1'", ImageView.class);
    target.image_stcf_zf2 =
        Utils.findRequiredViewAsType(source, R.id.image_stcf_zf2, "field 'image_stcf_zf2'", ImageView.class);
    target.image_stcf_zf3 =
        Utils.findRequiredViewAsType(source, R.id.image_stcf_zf3, "field 'image_stcf_zf3'", ImageView.class);
    target.image_stcf_zf4 =
        Utils.findRequiredViewAsType(source, R.id.image_stcf_zf4, "field 'image_stcf_zf4'", ImageView.class);
    target.image_stcf_zf5 =
        Utils.findRequiredViewAsType(source, R.id.image_stcf_zf5, "field 'image_stcf_zf5'", ImageView.class);
    target.image_stcf1 =
        Utils.findRequiredViewAsType(source, R.id.image_stcf1, "field 'image_stcf1'", ImageView.class);
    target.image_stcf2 =
        Utils.findRequiredViewAsType(source, R.id.image_stcf2, "field 'image_stcf2'", ImageView.class);
    target.image_stcf3 =
        Utils.findRequiredViewAsType(source, R.id.image_stcf3, "field 'image_stcf3'", ImageView.class);
    target.image_stcf4 =
        Utils.findRequiredViewAsType(source, R.id.image_stcf4, "field 'image_stcf4'", ImageView.class);
    target.image_stcf5 =
        Utils.findRequiredViewAsType(source, R.id.image_stcf5, "field 'image_stcf5'", ImageView.class);
    // Last binding; it is also the last field cleared in unbind.
    target.shentichengfen_text_unit =
        Utils.findRequiredViewAsType(source, R.id.shentichengfen_text_unit, "field 'shentichengfen_text_unit'", TextView.class);
  }

  /**
   * A second call throws rather than doing nothing, so a duplicate unbind shows up as an
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    ShenTiCPFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so once this method has started any repeated call
    // takes the throwing branch above. The local copy keeps the fragment reachable for the
    // assignments below.
    this.target = null;

    // Drops all 32 view references so the fragment no longer holds the views. From here on the
    // fields are null, and fragment code that runs later must not dereference them.
    target.jieduanzhifang_text_left_num = null;
    target.jieduanzhifang_text_left_select = null;
    target.jieduanzhifang_text_right_num = null;
    target.jieduanzhifang_text_right_select = null;
    target.jieduanzhifang_text_qugan_num = null;
    target.jieduanzhifang_text_qugan_select = null;
    target.jieduanzhifang_text_yzuoxiazhi_num = null;
    target.jieduanzhifang_text_zuoxiazhi_select = null;
    target.jieduanzhifang_text_youxiazhi_num = null;
    target.jieduanzhifang_text_youxiazhi_select = null;
    target.jieduanzhifang_text_left_num_two = null;
    target.jieduanzhifang_text_left_select_two = null;
    target.jieduanzhifang_text_right_num_two = null;
    target.jieduanzhifang_text_right_select_two = null;
    target.jieduanzhifang_text_qugan_num_two = null;
    target.jieduanzhifang_text_qugan_select_two = null;
    target.jieduanzhifang_text_yzuoxiazhi_num_two = null;
    target.jieduanzhifang_text_zuoxiazhi_select_two = null;
    target.jieduanzhifang_text_youxiazhi_num_two = null;
    target.jieduanzhifang_text_youxiazhi_select_two = null;
    target.jieduanzhifang_shengming_text = null;
    target.image_stcf_zf1 = null;
    target.image_stcf_zf2 = null;
    target.image_stcf_zf3 = null;
    target.image_stcf_zf4 = null;
    target.image_stcf_zf5 = null;
    target.image_stcf1 = null;
    target.image_stcf2 = null;
    target.image_stcf3 = null;
    target.image_stcf4 = null;
    target.image_stcf5 = null;
    target.shentichengfen_text_unit = null;
  }
}
