/*
 * Shows a classroom item's title, with one tab and one page for each entry returned for that item.
 * initLayout reads the title and id from Config, requests the entries, styles the ModifyTabLayout
 * and attaches an empty CustomFragmentPagerAdapter. putJSSX_TitleMapList then adds a
 * ShapeTwoFragment for each entry and re-attaches the adapter so the pager and tab strip see the
 * new pages. It also listens for tab clicks. A click stores that entry's id through
 * Config.setTitleID and posts a KeTangBen carrying the tab index on the default EventBus.
 */
package com.zaltaza.merlothealth.activityclassroom;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityclassroom.fragment.ShapeTwoFragment;
import com.zaltaza.merlothealth.activityclassroom.present.ShapePresenter;
import com.zaltaza.merlothealth.activityclassroom.tablayoututiles.CustomFragmentPagerAdapter;
import com.zaltaza.merlothealth.activityclassroom.tablayoututiles.ModifyTabLayout;
import com.zaltaza.merlothealth.activityclassroom.utils.KeTangBen;
import com.zaltaza.merlothealth.activityclassroom.view.ShapeView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShapeActivity extends MvpActivity<ShapeView, ShapePresenter> implements ShapeView {
    CustomFragmentPagerAdapter adapter;//  为一个 ViewPager 提供页面 Fragment

    @BindView(R.id.shape_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.shape_modiftTabLayout)
    ModifyTabLayout modiftTabLayout;
    @BindView(R.id.shape_title_text)
    TextView shape_title_text;

    @Override
    public void showLoading(String msg) {
        showSimpleLoadingDialog(msg);
    }
    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }
    @Override
    public void errorHandling(int errorTpye, String msg) {
        ToastUtils.showErrorToast(msg);   //错误提示
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shape;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected ShapePresenter initPresenter() {
        return new ShapePresenter();
    }

    String id;
    @Override
    protected void initLayout() {
        shape_title_text.setText(Config.getKTTitle());  //  课堂上获取的title
        id = Config.getKTID();
        // Uses the fixed first argument "1", the stored id and an empty third argument; pages are
        // only added later, in putJSSX_TitleMapList.
        mPresenter.getJSSX("1", id, "");

        modiftTabLayout.setViewHeight(dp2px(35));          // 设置 item 所在的 TabLayout 的高度
        modiftTabLayout.setBottomLineWidth(dp2px(25));  // 设置 item 底部的条的宽度
        modiftTabLayout.setBottomLineHeight(dp2px(3));   // 设置 item 底部的条的高度
        modiftTabLayout.setBottomLineHeightBgResId(R.color.white);// 设置 item 底部的条的高度使用的背景色的资源Id
        modiftTabLayout.setItemInnerPaddingLeft(dp2px(6)); //  设置每一个 item 的 左边间隔
        modiftTabLayout.setItemInnerPaddingRight(dp2px(6));  //  设置每一个 item 的 右边间隔

        modiftTabLayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.white));  //设置 item 被选中的字体的颜色
        modiftTabLayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.white));//设置 item 未被选中的字体的颜色
        modiftTabLayout.setTextSize(15);       // 设置 item 的字体大小
        /**
         * 设置adapter
         */
        adapter =new CustomFragmentPagerAdapter(getSupportFragmentManager());    //  获取 适配器
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        /***
         * 为 ModifyTabLayout 设置ViewPager
         */
        modiftTabLayout.setupWithViewPager(mViewPager);
    }

    public int dp2px(float dp){      //   dp 转 px
        // Multiplies by screen density and adds 0.5 before truncating, which rounds: 25 dp at
        // density 2.75 gives 68.75 + 0.5 = 69.25, so 69 px.
        return (int) (dp*getResources().getDisplayMetrics().density+0.5f);
    }

    @Override
    public void putJSSX_TitleMapList(List<Map<String, String>> mListMap) {

        for (int i = 0; i <mListMap.size(); i++) {
            // Each pass stores entry 0's id, so until a tab is clicked the saved title id is the
            // first entry's.
            Config.setTitleID(mListMap.get(0).get("id"));   //  Titleid   获取到title的id
            adapter.addFrag(new ShapeTwoFragment(), mListMap.get(i).get("title"));
        }
        // The adapter is set again and setupWithViewPager is run again so that the pager and tab
        // strip pick up the pages just added; the offscreen limit then follows the new page count.
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        modiftTabLayout.setupWithViewPager(mViewPager);

        modiftTabLayout.setOnTabLayoutItemSelectListener(new ModifyTabLayout.OnTabLayoutItemSelectListener() {  //条目被点击回调监听器
            @Override
            public void onTabLayoutItemSelect(int i) {
                // Acts only when i is a valid index into mListMap; an out-of-range index changes
                // nothing.
                for (int j = 0; j <mListMap.size(); j++) {
                    if (j == i){
                        Config.setTitleID(mListMap.get(i).get("id"));
                        // The id is stored before the event is posted, so anything reacting to
                        // KeTangBen can already read it from Config.
                        EventBus.getDefault().post(new KeTangBen(i));
                    }
                }
            }
        });
    }


    @Override
    protected void initData() {

    }

}
