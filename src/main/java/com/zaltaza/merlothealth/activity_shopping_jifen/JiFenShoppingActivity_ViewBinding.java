/*
 * Looks up the ten required views of the list activity by id under a root view and assigns them to
 * its fields, then clears those fields on unbind. The lookups fail at once if an id is missing
 * from the layout or names a view of another type, so the layout and the field types must stay in
 * step.
 */
package com.zaltaza.merlothealth.activity_shopping_jifen;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;

public class JiFenShoppingActivity_ViewBinding implements Unbinder {
    private JiFenShoppingActivity target;

    public JiFenShoppingActivity_ViewBinding(JiFenShoppingActivity target) {
        // Without an explicit root, the window's decor view is searched, which needs the content
        // view already set.
        this(target, target.getWindow().getDecorView());
    }

    public JiFenShoppingActivity_ViewBinding(JiFenShoppingActivity target, View source) {
        this.target = target;

        // Each description string names the field and appears in the exception ButterKnife throws
        // when that view cannot be found or cast.
        target.body_image_break = Utils.findRequiredViewAsType(source, R.id.body_image_break, "field 'body_image_break'", ImageButton.class);
        target.body_image_gz = Utils.findRequiredViewAsType(source, R.id.body_image_gz, "field 'body_image_gz'", ImageButton.class);
        target.jifen_text1 = Utils.findRequiredViewAsType(source, R.id.jifen_text1, "field 'jifen_text1'", TextView.class);
        target.jifen_text3 = Utils.findRequiredViewAsType(source, R.id.jifen_text3, "field 'jifen_text3'", TextView.class);
        target.jifen_text2 = Utils.findRequiredViewAsType(source, R.id.jifen_text2, "field 'jifen_text2'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.shopping_jifen_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSpringView = Utils.findRequiredViewAsType(source, R.id.shopping_jifen_list_spring_view, "field 'mSpringView'", SpringView.class);
        target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.shopping_jifen_lin_error, "field 'mErrorLayout'", LinearLayout.class);
        target.mIvErrorImg = Utils.findRequiredViewAsType(source, R.id.shopping_jifen_iv_error_img, "field 'mIvErrorImg'", ImageView.class);
        target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.shopping_jifen_tv_error_info, "field 'mTvErrorInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        JiFenShoppingActivity target = this.target;
        // A binding that has already been cleared rejects a second unbind with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so the activity keeps no view
        // references after unbind.
        target.body_image_break = null;
        target.body_image_gz = null;
        target.jifen_text1 = null;
        target.jifen_text3 = null;
        target.jifen_text2 = null;
        target.mRecyclerView = null;
        target.mSpringView = null;
        target.mErrorLayout = null;
        target.mIvErrorImg = null;
        target.mTvErrorInfo = null;
    }
}
