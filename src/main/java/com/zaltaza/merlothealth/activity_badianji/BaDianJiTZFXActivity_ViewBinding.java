/*
 * Looks up the measurement result screen's views by id, stores them in a BaDianJiTZFXActivity's
 * @BindView fields, and clears them on unbind. The one-argument constructor searches the
 * activity's window decor view. The two-argument constructor fills all ten fields, and unbind
 * nulls the same ten and may be called only once.
 */
package com.zaltaza.merlothealth.activity_badianji;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltaza.merlothealth.R;

public class BaDianJiTZFXActivity_ViewBinding implements Unbinder {
    private BaDianJiTZFXActivity target;

    @UiThread
    public BaDianJiTZFXActivity_ViewBinding(BaDianJiTZFXActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaDianJiTZFXActivity_ViewBinding(BaDianJiTZFXActivity target, View source) {
        // Each call below throws an IllegalStateException naming the field if its id is missing
        // under source or belongs to another view type, so the activity's layout must contain all
        // ten ids.
        this.target = target;

        target.badianji_tz_image = Utils.findRequiredViewAsType(source, R.id.badianji_tz_image, "field 'badianji_tz_image'", ImageView.class);
        target.badianji_tz_nickname = Utils.findRequiredViewAsType(source, R.id.badianji_tz_nickname, "field 'badianji_tz_nickname'", TextView.class);
        target.badianji_tz_time = Utils.findRequiredViewAsType(source, R.id.badianji_tz_time, "field 'badianji_tz_time'", TextView.class);
        target.badianji_ct_back = Utils.findRequiredViewAsType(source, R.id.badianji_ct_back, "field 'badianji_ct_back'", ImageView.class);
        target.xinlv_ct_text_duibi = Utils.findRequiredViewAsType(source, R.id.xinlv_ct_text_duibi, "field 'xinlv_ct_text_duibi'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.invest_view_pager, "field 'mViewPager'", ViewPager.class);
        target.badianji_radiogroup = Utils.findRequiredViewAsType(source, R.id.badianji_radiogroup, "field 'badianji_radiogroup'", RadioGroup.class);
        target.radiobutton_one = Utils.findRequiredViewAsType(source, R.id.radiobutton_one, "field 'radiobutton_one'", RadioButton.class);
        target.radiobutton_two = Utils.findRequiredViewAsType(source, R.id.radiobutton_two, "field 'radiobutton_two'", RadioButton.class);
        target.badianji_ada_share = Utils.findRequiredViewAsType(source, R.id.badianji_ada_share, "field 'badianji_ada_share'", ImageView.class);
    }

    @Override
    public void unbind() {
        BaDianJiTZFXActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, a listener set in initLayout that still fires and reads one of these fields,
        // such as the radio buttons, gets null.
        target.badianji_tz_image = null;
        target.badianji_tz_nickname = null;
        target.badianji_tz_time = null;
        target.badianji_ct_back = null;
        target.xinlv_ct_text_duibi = null;
        target.mViewPager = null;
        target.badianji_radiogroup = null;
        target.radiobutton_one = null;
        target.radiobutton_two = null;
        target.badianji_ada_share = null;
    }
}
