/*
 * Shows a titled screen whose ViewPager holds four fragments under a custom tab strip, and routes
 * its two clickable views. initView does all the setup in order: it reads the optional "nickname"
 * extra into the title, registers this activity as click listener, styles the tab strip, then
 * fills the pager before linking the strip to it. onClick either closes the screen or opens
 * TiZhiChengCurveAndTimeActivity. initData and initEvent are left empty, so no data is loaded
 * here.
 */
package com.zaltaza.merlothealth.activityweight;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityclassroom.tablayoututiles.CustomFragmentPagerAdapter;
import com.zaltaza.merlothealth.activityclassroom.tablayoututiles.ModifyTabLayout;
import com.zaltaza.merlothealth.activityweighingcurve.TiZhiChengCurveAndTimeActivity;
import com.zaltaza.merlothealth.activityweight.fragment.BabyHistoryFourFragment;
import com.zaltaza.merlothealth.activityweight.fragment.BabyHistoryOneFragment;
import com.zaltaza.merlothealth.activityweight.fragment.BabyHistoryThFragment;
import com.zaltaza.merlothealth.activityweight.fragment.BabyHistoryTwoFragment;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.ui_base.BaseActivity;
import com.zaltaza.merlothealth.utils.ApinLog;

public class NewBabyHistoryActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.image_back)
    ImageView image_back;

    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.text_history)
    TextView text_history;

    @BindView(R.id.shape_view_pager)
    ViewPager mViewPager;

    CustomFragmentPagerAdapter adapter;//ViewPager适配器

    @BindView(R.id.shape_modiftTabLayout)
    ModifyTabLayout modiftTabLayout;

    String nickname;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_baby_history;
    }

    @Override
    protected void initView() {

        // Extras are null when the activity is started without a bundle; nickname then stays null
        // and the title is set from it as it is.
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {

            nickname=arguments.getString("nickname");
        }
        // Only image_back and text_history get this listener, and they match the two cases handled
        // in onClick.
        image_back.setOnClickListener(this);
        text_title.setText(nickname);
        text_history.setOnClickListener(this);

        // Sizes given in dp go through dp2px first, so the tab strip receives pixel values scaled
        // by screen density.
        modiftTabLayout.setViewHeight(dp2px(30));
       modiftTabLayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.black));
        modiftTabLayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.black));
        modiftTabLayout.setTextSize(15);
        //设置下划线宽度
        modiftTabLayout.setBottomLineWidth(dp2px(39));
        //设置下划线高度
        modiftTabLayout.setBottomLineHeight(dp2px(10));

        modiftTabLayout.setBottomLineHeightBgResId(R.color.new_cmdbaby_line);
        //设置Item内对应的左右间距
        modiftTabLayout.setItemInnerPaddingLeft(dp2px(6f));
        modiftTabLayout.setItemInnerPaddingRight(dp2px(6f));

        adapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());
        final CustomFragmentPagerAdapter adapter1 = new CustomFragmentPagerAdapter(getSupportFragmentManager());
        // Pages are added in this order, so tab positions 0 to 3 are these four titles in
        // sequence.
        adapter1.addFrag(new BabyHistoryOneFragment(),"记录");
        adapter1.addFrag(new BabyHistoryTwoFragment(), "体重");
        adapter1.addFrag(new BabyHistoryThFragment(),"身长");
        adapter1.addFrag(new BabyHistoryFourFragment(),"头围");
        mViewPager.setAdapter(adapter1);
        // The offscreen limit equals the page count of 4, so every fragment stays created while
        // the user swipes between tabs.
        mViewPager.setOffscreenPageLimit(adapter1.getCount());
        //将ViewPager和ModifyTabLayout关联起来
        modiftTabLayout.setupWithViewPager(mViewPager);

        modiftTabLayout.setOnTabLayoutItemSelectListener(new ModifyTabLayout.OnTabLayoutItemSelectListener() {
            @Override
            public void onTabLayoutItemSelect(int position) {
                // A tab selection is only logged with its position; it changes no state.
                ApinLog.e("setOnTabLayoutItemSelectListener",position+"---------");
            }
        });
    }
    /**
     * Converts dp to whole pixels by adding 0.5 before the int cast, which rounds positive values
     * to the nearest pixel; at density 2.75, 6 dp gives 16.5 + 0.5 = 17.
     */
    public int dp2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }



    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.image_back:
                finish();
                break;
            case R.id.text_history:
                Bundle bundle=new Bundle();
                // The next screen receives mark "2" and the nickname from Config, not the
                // "nickname" extra shown in this screen's title.
                bundle.putString("mark","2");
                bundle.putString("nickname", Config.getRegNickName());
                startActivity(TiZhiChengCurveAndTimeActivity.class,bundle);
                break;
        }
    }
}
