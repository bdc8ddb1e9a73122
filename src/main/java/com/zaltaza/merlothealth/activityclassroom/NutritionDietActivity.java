/*
 * Builds a tabbed screen for one classroom topic whose title and id come from Config. initLayout
 * styles the tab bar and requests the tab titles. putJSSX_TitleMapList then adds one
 * NutritionDietFragment per title, attaches the adapter to the ViewPager and the tab bar, and
 * replaces the tab listener. Selecting a tab stores that tab's id through Config.setTitleID and
 * posts a KeTangBen carrying the index on the default EventBus.
 */
package com.zaltaza.merlothealth.activityclassroom;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityclassroom.fragment.NutritionDietFragment;
import com.zaltaza.merlothealth.activityclassroom.present.NutritionDietPresenter;
import com.zaltaza.merlothealth.activityclassroom.tablayoututiles.CustomFragmentPagerAdapter;
import com.zaltaza.merlothealth.activityclassroom.tablayoututiles.ModifyTabLayout;
import com.zaltaza.merlothealth.activityclassroom.utils.KeTangBen;
import com.zaltaza.merlothealth.activityclassroom.view.NutritionDietView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NutritionDietActivity extends MvpActivity<NutritionDietView, NutritionDietPresenter> implements NutritionDietView {

    @BindView(R.id.modiftTabLayout)
    ModifyTabLayout modiftTabLayout;
    @BindView(R.id.invest_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.nutrition_title)
    TextView nutrition_title;

    String id;
    /**
     * Created in initLayout but given to mViewPager only after the titles arrive.
     */
    CustomFragmentPagerAdapter adapter;

    /**
     * 显示loading
     */
    @Override
    public void showLoading(String content) {
        showSimpleLoadingDialog(content);
    }

    /**
     * 消失loading
     */
    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int code, String msg) {
        ToastUtils.showErrorToast(msg);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected NutritionDietPresenter initPresenter() {
        return new NutritionDietPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nutrition_diet;
    }

    @Override
    protected void initLayout() {
        nutrition_title.setText(Config.getKTTitle());
        id = Config.getKTID();
        // Requests the tab titles for this topic id; they arrive in putJSSX_TitleMapList.
        mPresenter.getJSSX("1", id, "");

        // All sizes go through dp2px so they scale with screen density.
        modiftTabLayout.setViewHeight(dp2px(35));
        modiftTabLayout.setBottomLineWidth(dp2px(25));
        modiftTabLayout.setBottomLineHeight(dp2px(3));
        modiftTabLayout.setBottomLineHeightBgResId(R.color.white);
        modiftTabLayout.setItemInnerPaddingLeft(dp2px(6));
        modiftTabLayout.setItemInnerPaddingRight(dp2px(6));

        // Both states use the same white, so text color does not mark the selected tab.
        modiftTabLayout.setmTextColorSelect(ContextCompat.getColor(NutritionDietActivity.this, R.color.white));
        modiftTabLayout.setmTextColorUnSelect(ContextCompat.getColor(NutritionDietActivity.this, R.color.white));
        modiftTabLayout.setTextSize(15);
        adapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());
        // This listener only toasts the index. It is replaced in putJSSX_TitleMapList once the
        // tabs exist.
        modiftTabLayout.setOnTabLayoutItemSelectListener(new ModifyTabLayout.OnTabLayoutItemSelectListener() {
            @Override
            public void onTabLayoutItemSelect(int index) {
                ToastUtils.showAlertToast(index + "");
            }
        });
    }

    /**
     * Rounds to the nearest pixel. At density 2.0, 35dp gives 35 × 2 + 0.5 = 70.5, which truncates
     * to 70. At density 1.5, 25dp gives 38.0, which becomes 38.
     */
    public int dp2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void putJSSX_TitleMapList(final List<Map<String, String>> mListMap) {
        for (int i = 0; i < mListMap.size(); i++) {
            // Each pass stores the first entry's id, so after the loop the shared title id is that
            // of the first tab, the page shown first. An empty list stores nothing and adds no
            // fragments.
            Config.setTitleID(mListMap.get(0).get("id"));
            // Each tab gets a new fragment with no arguments, titled from the "title" key in list
            // order.
            adapter.addFrag(new NutritionDietFragment(), mListMap.get(i).get("title"));
        }

        // The offscreen limit below equals the page count, so every fragment stays alive once
        // created rather than being dropped when far from the current page.
        mViewPager.setAdapter(adapter);
        /**
         * 应该显示的页面数量
         */
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        modiftTabLayout.setupWithViewPager(mViewPager);

        modiftTabLayout.setOnTabLayoutItemSelectListener(new ModifyTabLayout.OnTabLayoutItemSelectListener() {
            @Override
            public void onTabLayoutItemSelect(int index) {
                ApinLog.e("onTabLayoutItemSelect", mListMap.get(index).get("id") + "----------" + mListMap.toString());
                // The body runs only when i equals index, so it acts once for an index within the
                // list. The id is stored before the event is posted, so any handler of the event
                // sees the new id.
                for (int i = 0; i < mListMap.size(); i++) {
                    if (i == index) {
                        Config.setTitleID(mListMap.get(index).get("id"));
                        EventBus.getDefault().post(new KeTangBen(index));
                        ApinLog.e("onTabLayoutItemSelect", mListMap.get(index).get("id") + "----------");
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
