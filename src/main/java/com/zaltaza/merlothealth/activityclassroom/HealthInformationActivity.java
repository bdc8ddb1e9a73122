/*
 * Health-information screen: a titled tab strip over a ViewPager whose pages are all
 * HealthInformationFragment. initLayout styles ModifyTabLayout with sizes converted from dp to
 * pixels and fills the pager with four fixed tabs. putJSSX_TitleMapList, a presenter callback,
 * adds one page per title map to the adapter field and rebinds the pager and tabs. On tab
 * selection it stores that title's "id" in Config and posts a KeTangBen event with the tab index.
 */
package com.zaltaza.merlothealth.activityclassroom;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityclassroom.fragment.HealthInformationFragment;
import com.zaltaza.merlothealth.activityclassroom.present.HealthInformactionPresenter;
import com.zaltaza.merlothealth.activityclassroom.tablayoututiles.CustomFragmentPagerAdapter;
import com.zaltaza.merlothealth.activityclassroom.tablayoututiles.ModifyTabLayout;
import com.zaltaza.merlothealth.activityclassroom.utils.KeTangBen;
import com.zaltaza.merlothealth.activityclassroom.view.HealthInformactionView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//健康资讯
public class HealthInformationActivity extends MvpActivity<HealthInformactionView, HealthInformactionPresenter> implements HealthInformactionView {
    /**
     * Receives the pages built in putJSSX_TitleMapList; the four fixed tabs from initLayout are
     * not in it.
     */
    CustomFragmentPagerAdapter adapter;
    @BindView(R.id.shape_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.shape_modiftTabLayout)
    ModifyTabLayout modiftTabLayout;
    @BindView(R.id.shape_title_text)
    TextView shape_title_text;

    @Override
    protected void initData() {

    }

    @Override
    public void showLoading(String message) {
        showSimpleLoadingDialog(message);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    /**
     * Shows the error text as a toast; the code is not used.
     */
    @Override
    public void errorHandling(int code, String error) {
        ToastUtils.showErrorToast(error);
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_healthinformation;
    }

    @Override
    protected HealthInformactionPresenter initPresenter() {
        return new HealthInformactionPresenter();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initLayout() {

        shape_title_text.setText("健康资讯");
        // Sizes go through dp2px so the tab strip keeps the same physical size across screen
        // densities.
        modiftTabLayout.setViewHeight(dp2px(35));
        modiftTabLayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.black));
        modiftTabLayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.black));
        modiftTabLayout.setTextSize(15);
        modiftTabLayout.setBottomLineWidth(dp2px(40));
        modiftTabLayout.setBottomLineHeight(dp2px(10));
        modiftTabLayout.setBottomLineHeightBgResId(R.color.new_cmdbaby_line);
        modiftTabLayout.setItemInnerPaddingLeft(dp2px(6));
        modiftTabLayout.setItemInnerPaddingRight(dp2px(6));
        adapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());
        // The four fixed tabs go into this local adapter, which is the one the pager shows; the
        // adapter field created on the line above stays empty until putJSSX_TitleMapList adds to
        // it.
        CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new HealthInformationFragment(), "记录");
        adapter.addFrag(new HealthInformationFragment(), "体重");
        adapter.addFrag(new HealthInformationFragment(), "身长");
        adapter.addFrag(new HealthInformationFragment(), "头围");

        mViewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every page alive when it goes off screen.
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        modiftTabLayout.setupWithViewPager(mViewPager);
        modiftTabLayout.setOnTabLayoutItemSelectListener(new ModifyTabLayout.OnTabLayoutItemSelectListener() {
            @Override
            public void onTabLayoutItemSelect(int index) {
            }
        });
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. Example: 35 dp at density 1.5
     * gives 52.5 + 0.5 = 53.0, so 53 px.
     */
    public int dp2px(float dp) {
        float v = getResources().getDisplayMetrics().density;
        return (int) (dp * v + 0.5f);
    }

    @Override
    public void putJSSX_TitleMapList(final List<Map<String, String>> mListMap) {
        for (int i = 0; i < mListMap.size(); i++) {
            // Each pass stores the first title's id, so after the loop Config holds item 0's id;
            // an empty list leaves it unchanged.
            Config.setTitleID(mListMap.get(0).get("id"));
            adapter.addFrag(new HealthInformationFragment(), mListMap.get(i).get("title"));
        }

        // Rebinding the pager and tab strip makes them pick up the pages just added to the adapter
        // field.
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        modiftTabLayout.setupWithViewPager(mViewPager);
        modiftTabLayout.setOnTabLayoutItemSelectListener(new ModifyTabLayout.OnTabLayoutItemSelectListener() {
            @Override
            public void onTabLayoutItemSelect(int index) {
                // Only the entry whose position equals the selected index is used; an index
                // outside the list stores nothing and posts no event.
                for (int i = 0; i < mListMap.size(); i++) {
                    if (i == index) {
                        Config.setTitleID(mListMap.get(index).get("id"));
                        EventBus.getDefault().post(new KeTangBen(index));
                    }
                }
            }
        });


    }
}
