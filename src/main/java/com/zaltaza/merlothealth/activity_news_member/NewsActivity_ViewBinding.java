/*
 * Binds the views of NewsActivity's layout into its fields and releases them again. A constructor
 * looks up each required view by id under a root view and assigns it, cast to the field's type,
 * straight onto the activity; unbind nulls the same eight fields. The activity's content must be
 * inflated before construction, and unbind may run once per instance.
 */
package com.zaltaza.merlothealth.activity_news_member;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.widget.MsgView;
import com.zaltaza.merlothealth.R;

public class NewsActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the activity; it becomes null in unbind, which is how a second
     * call is detected.
     */
    private NewsActivity target;

    public NewsActivity_ViewBinding(NewsActivity target) {
        // Uses the window's decor view as the search root, so every id below must exist somewhere
        // in the activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    public NewsActivity_ViewBinding(NewsActivity target, View source) {
        this.target = target;

        target.text_news_yijian = Utils.findRequiredViewAsType(source, R.id.text_news_yijian, "field 'text_news_yijian'", TextView.class);
        target.msgview_news1 = Utils.findRequiredViewAsType(source, R.id.msgview_news1, "field 'msgview_news1'", MsgView.class);
        target.msgview_news2 = Utils.findRequiredViewAsType(source, R.id.msgview_news2, "field 'msgview_news2'", MsgView.class);
        target.msgview_news3 = Utils.findRequiredViewAsType(source, R.id.msgview_news3, "field 'msgview_news3'", MsgView.class);
        target.msgview_news4 = Utils.findRequiredViewAsType(source, R.id.msgview_news4, "field 'msgview_news4'", MsgView.class);
        // The field name and the id differ: title_iv_back is filled from title_iv_back_news.
        target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back_news, "field 'title_iv_back'", ImageView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.news_tab_layout,"field 'mTabLayout'",CommonTabLayout.class);

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.news_view_pager,"field 'mViewPager'",ViewPager.class);
    }

    @Override
    public void unbind() {
        NewsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text_news_yijian = null;
        target.msgview_news1 = null;
        target.msgview_news2 = null;
        target.msgview_news3 = null;
        target.msgview_news4 = null;
        target.title_iv_back = null;
        target.mTabLayout = null;
        target.mViewPager = null;

    }
}
