/*
 * Shows a tabbed classroom screen. initLayout sets the title from Config, asks the presenter for
 * data using the classroom id from Config, styles the tab layout and attaches an adapter to the
 * view pager. When putJSSX_TitleMapList receives a list of maps, it adds one CookBookFragment per
 * entry, titled by its "title" value, and rebuilds the pager and tabs. Selecting a tab stores that
 * entry's "id" in Config and posts a KeTangBen event with the tab index over EventBus. Loading and
 * error callbacks show a loading dialog or an error toast.
 */
package com.zaltaza.merlothealth.activityclassroom;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityclassroom.fragment.CookBookFragment;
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

public class CookBookActivity extends MvpActivity<ShapeView, ShapePresenter> implements ShapeView{
    @BindView(R.id.shape_modiftTabLayout)
    ModifyTabLayout modiftTabLayout;
    @BindView(R.id.shape_view_pager)
    ViewPager mViewPager;
    CustomFragmentPagerAdapter adapter;
    @BindView(R.id.cookbook_title_text)
    TextView cookbook_title_text;
    /**
     * Classroom id read from Config in initLayout and passed as the second argument of the
     * presenter request.
     */
    String id;
    @Override
    public void showLoading(String message) {
        showSimpleLoadingDialog(message);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int code, String message) {
        ToastUtils.showErrorToast(message);
    }

    @Override
    protected ShapePresenter initPresenter() {
        return new ShapePresenter();
    }

    @Override
    protected void initLayout() {
        cookbook_title_text.setText(Config.getKTTitle());
         id = Config.getKTID();
        mPresenter.getJSSX("1",id,"");
        // All tab sizes go through dp2px so they scale with screen density.
        modiftTabLayout.setViewHeight(dp2px(35));//控件高度
        modiftTabLayout.setBottomLineWidth(dp2px(25));//指示器宽度
        modiftTabLayout.setBottomLineHeight(dp2px(3));//指示器高度
        modiftTabLayout.setBottomLineHeightBgResId(R.color.white);//指示器背景色
        modiftTabLayout.setItemInnerPaddingLeft(dp2px(6));//item文字两侧间距
        modiftTabLayout.setItemInnerPaddingRight(dp2px(6));
        modiftTabLayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.white));//文字选中颜色
        modiftTabLayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.white));//文字未选中颜色
        modiftTabLayout.setTextSize(15);//设置文字大小
        adapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(adapter.getCount());//预加载数量，缓存到内存当中
        //关联tab和viewpager
        modiftTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void initEvent() {

    }
    /**
     * 界面信息初始化
     */
    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cookbook;
    }
    /**
     * dp转像素
     */
    public int dp2px(float dpValue) {
        float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 35 dp at density 1.5
        // gives 52.5 + 0.5 = 53.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void putJSSX_TitleMapList(final List<Map<String, String>> mListMap) {
        for (int i=0;i<mListMap.size();i++){
            Config.setTitleID(mListMap.get(0).get("id"));
            adapter.addFrag(new CookBookFragment(),mListMap.get(i).get("title"));
            }
        // Set again after the fragments are added so the pager, its offscreen limit and the tab
        // links are rebuilt from the filled adapter.
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(adapter.getCount());//预加载数量，缓存到内存当中
        //关联tab和viewpager
        modiftTabLayout.setupWithViewPager(mViewPager);
        modiftTabLayout.setOnTabLayoutItemSelectListener(new ModifyTabLayout.OnTabLayoutItemSelectListener() {
            @Override
            public void onTabLayoutItemSelect(int i) {
                // Only the entry whose index equals the selected tab i is handled; an index
                // outside the list does nothing.
                for (int j=0;j<mListMap.size();j++){
                    if(j==i){
                        Config.setTitleID(mListMap.get(i).get("id"));
                        // Subscribers receive the selected index, and Config already holds that
                        // tab's id when the event is posted.
                        EventBus.getDefault().post(new KeTangBen(i));
                    }
                }
            }
        });
    }
}
