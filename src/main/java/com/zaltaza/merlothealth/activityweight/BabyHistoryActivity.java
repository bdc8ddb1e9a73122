/*
 * Shows a list of history records in a RecyclerView inside a SpringView that supports
 * pull-to-refresh and load-more, with the data coming from BabyHistoryAcPresenter through this
 * activity's view callbacks. mapList and the adapter hold the same rows: putHistoryMapList and
 * clearList change both, and getSuccess rebuilds the adapter from mapList. A title button switches
 * between 管理 and 取消, setting mark and the value stored by Config.setBabyHistory to "2" or "1" and
 * then redrawing the rows. An item action in the adapter opens a popup below the item's share
 * button and dims the window until the popup is dismissed.
 */
package com.zaltaza.merlothealth.activityweight;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityweight.presenter.BabyHistoryAcPresenter;
import com.zaltaza.merlothealth.activityweight.utils.BabyHistoryAcAdapter;
import com.zaltaza.merlothealth.activityweight.view.BabyHistoryAcView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BabyHistoryActivity extends MvpActivity<BabyHistoryAcView, BabyHistoryAcPresenter> implements BabyHistoryAcView, View.OnClickListener {

    @BindView(R.id.title_iv_back_babyhistory)
    ImageView title_iv_back_babyhistory;
    @BindView(R.id.title_text_babyhistory)
    TextView title_text_history;
    @BindView(R.id.title_text_duibi_babyhistory)
    TextView title_text_duibi_babyhistory;
    @BindView(R.id.lin_error_baby)
    public LinearLayout lin_error;
    @BindView(R.id.iv_error_img_baby)
    ImageView mIvErrorImg;
    @BindView(R.id.tv_error_info_baby)
    TextView mTvErrorInfo;
    @BindView(R.id.baby_list_recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.baby_list_spring_view)
    SpringView mSpringView;
    /**
     * Must stay in step with the adapter's contents, because getSuccess removes by position from
     * this list and then refills the adapter from it.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    private BabyHistoryAcAdapter mAdapter;
    Map<String, String> list = new HashMap<>();
    /**
     * "1" at start and after 取消, "2" after 管理; it changes together with the value passed to
     * Config.setBabyHistory.
     */
    public String mark = "1";
    public PopupWindow popupWindow1;
    public View contentView1;
    public TextView pop_kit;

    @Override
    protected void initLayout() {
        // Resets the stored mode so that it matches mark's initial "1" each time the screen opens.
        Config.setBabyHistory("1");
        mPresenter.getHistoryData(Config.getRegToken(), "1");
        mSpringView.setType(SpringView.Type.FOLLOW);
        // Give.BOTH enables both the header pull and the footer pull, which call onRefresh and
        // onLoadmore in initEvent.
        mSpringView.setGive(SpringView.Give.BOTH);
        mSpringView.setVisibility(View.VISIBLE);
        mSpringView.setHeader(new DefaultHeader(this, R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(this, R.mipmap.ic_load_more));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(manager);
        // The adapter receives mark's current value "1"; reassigning mark later does not change
        // what the adapter was given.
        mAdapter = new BabyHistoryAcAdapter(this, mapList, mark);
        ApinLog.e("MyAdapter", mapList + "------mapList----11111-----");
        recycler_view.setAdapter(mAdapter);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        title_iv_back_babyhistory.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        title_text_duibi_babyhistory.setOnClickListener(this);
    }

    @Override
    protected void initEvent() {
        // initEvent uses mAdapter, which is created in initLayout, so initLayout must run first.
        // Of the callback's arguments only the share button is used, as the popup's anchor.
        mAdapter.setOnGiftCouponActionTodo(new BabyHistoryAcAdapter.OnGiftCouponActionTodo() {
            @Override
            public void deleteDataBoBy(int deletePosition, String startTime, String endTime, ImageButton share) {
                // Builds a new popup each time, which must happen before showAsDropDown because
                // popupWindow1 is null until the first call.
                showPopwindow1();
                popupWindow1.showAsDropDown(share);
            }
        });
        // Both gestures are passed to the presenter; refreshComplete ends the spring animation
        // with onFinishFreshAndLoad.
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.pullToRefresh();
            }

            @Override
            public void onLoadmore() {
                mPresenter.loadMore();
            }
        });
    }

    @Override
    public void showLoading(String loadingText) {
        showSimpleLoadingDialog(loadingText);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int errorCode, String error) {
        ToastUtils.showErrorToast(error);
        // The empty-state panel appears only when no rows are loaded and the code is 306. For
        // example, error 306 with 0 rows shows "暂无数据", while 306 with 5 rows, or any other code,
        // hides the panel; the toast appears in every case.
        if (mapList.size() == 0 && errorCode == 306) {
            lin_error.setVisibility(View.VISIBLE);
            mTvErrorInfo.setText("暂无数据");
            mIvErrorImg.setVisibility(View.VISIBLE);
        } else {
            lin_error.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baby_hoister;
    }

    @Override
    protected BabyHistoryAcPresenter initPresenter() {
        return new BabyHistoryAcPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_back_babyhistory:
                this.finish();
                break;
            case R.id.title_text_duibi_babyhistory:
                // Toggles between modes: 管理 becomes 取消 with mark "2", and anything else returns to
                // 管理 with mark "1". The stored Config value is updated in both branches.
                if (title_text_duibi_babyhistory.getText().equals("管理")) {
                    title_text_duibi_babyhistory.setText("取消");
                    mark = "2";
                    Config.setBabyHistory("2");
                } else {
                    title_text_duibi_babyhistory.setText("管理");
                    mark = "1";
                    Config.setBabyHistory("1");
                }
                // Redraws every row so that the new mode is reflected in all visible items.
                mAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void putHistoryMapList(List<Map<String, String>> historyMapList) {
        // Appends to both mapList and the adapter, so the two lists stay the same length and
        // order.
        mapList.addAll(historyMapList);
        mAdapter.add(historyMapList);
    }

    @Override
    public void showContentLayout() {
        mSpringView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshComplete() {
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void clearList() {
        // Empties both lists together, keeping them in step before a fresh load is added.
        mAdapter.clear();
        mapList.clear();
    }

    @Override
    public void getSuccess(int position) {
        // position must be a valid mapList index, or remove throws IndexOutOfBoundsException. The
        // adapter is refilled from the shortened list before the removal is announced.
        mapList.remove(position);
        mAdapter.clear();
        mAdapter.add(mapList);
        mAdapter.notifyItemRemoved(position);
    }

    // 显示菜单选项
    private void showPopwindow1() {
        final LayoutInflater inflater = LayoutInflater.from(this);
        // The layout is inflated again on every call, so pop_kit and contentView1 always refer to
        // the most recent popup.
        contentView1 = inflater.inflate(R.layout.popwindown_data_select, null);
        // The popup spans the full width and is as tall as its content.
        popupWindow1 = new PopupWindow(contentView1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //获得焦点
        popupWindow1.setFocusable(true);
        //设置菜单背景
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        // Dims the window to half opacity while the popup is built; popupDismissListener sets it
        // back to 1 when the popup closes.
        backgroundAlpha(0.5f);
        popupWindow1.setOnDismissListener(new popupDismissListener());
        // 点击 popupWindow 外屏幕其它地方dismiss
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setTouchable(true);
        popupWindow1.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        pop_kit = (TextView) contentView1.findViewById(R.id.pop_kit);
        pop_kit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens KitActivity; the popup is not dismissed by this click.
                startActivity(KitActivity.class);
            }
        });
    }

    /**
     * 控制窗口背景的透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // lp.alpha applies to the whole window, from 0 (transparent) to 1 (opaque), and takes
        // effect only once setAttributes is called.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Undoes the dimming from showPopwindow1 by returning the window to full opacity.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}
