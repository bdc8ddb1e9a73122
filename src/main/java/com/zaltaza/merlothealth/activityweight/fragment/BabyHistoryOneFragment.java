/*
 * Shows a scrolling list of records, each a string map, loaded through BabyHistoryAcPresenter, and
 * lets the user delete a record after confirming in a popup. initLayout stores "1" through
 * Config.setBabyHistory, requests data with the saved token, and builds the list inside its
 * pull-to-refresh container. initEvent wires the adapter's delete callback and the refresh and
 * load-more gestures to the presenter, and it relies on the mAdapter that initLayout creates, so
 * it must run after initLayout. The presenter reports back through the BabyHistoryAcView methods,
 * and mapList and the adapter are changed together each time.
 */
package com.zaltaza.merlothealth.activityweight.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityweight.presenter.BabyHistoryAcPresenter;
import com.zaltaza.merlothealth.activityweight.utils.NewBabyHistoryAcAdapter;
import com.zaltaza.merlothealth.activityweight.view.BabyHistoryAcView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BabyHistoryOneFragment  extends MvpFragment<BabyHistoryAcView, BabyHistoryAcPresenter> implements BabyHistoryAcView, View.OnClickListener {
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
    public View contentView1;
    public TextView pop_kit;
    public PopupWindow popupWindow1;
    /**
     * These are the rows the fragment holds itself. putHistoryMapList appends to it and getSuccess
     * removes from it by position, so its indexes must stay in line with the adapter's rows.
     */
    public List<Map<String,String>> mapList=new ArrayList<>();
    Map<String,String>list=new HashMap<>();
    private NewBabyHistoryAcAdapter mAdapter;
    public String mark="1";
    /**
     * These fields hold the row picked in the delete callback until the popup's confirm button
     * sends them to the presenter.
     */
    String ids,ctimes;
    int positions;
    @Override
    protected void initLayout() {
        isContentLayoutVisible(true);
        Config.setBabyHistory("1");
        mPresenter.getHistoryData(Config.getRegToken(),"1");
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setGive(SpringView.Give.BOTH);
        mSpringView.setVisibility(View.VISIBLE);
        mSpringView.setHeader(new DefaultHeader(requireContext(), R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(requireContext(), R.mipmap.ic_load_more));
        LinearLayoutManager manager= new LinearLayoutManager(getContext());
        manager.setOrientation(OrientationHelper.VERTICAL);
        recycler_view.setLayoutManager(manager);
        // The adapter receives this same mapList instance along with the mark value "1".
        mAdapter = new NewBabyHistoryAcAdapter(getContext(), mapList, mark);
        ApinLog.e("MyAdapter",mapList.toString() +"------mapList----11111-----");
        recycler_view.setAdapter(mAdapter);
        recycler_view.setItemAnimator(new DefaultItemAnimator());

    }
@Override
protected void initEvent() {
    mAdapter.setOnGiftCouponActionTodo(new NewBabyHistoryAcAdapter.OnGiftCouponActionTodo() {

        @Override
        public void deleteDataBoBy(int position, String id, String ctime, ImageButton button) {
            // remember the item and ask for confirmation before deleting
            ids=id;
            ctimes=ctime;
            positions=position;
            // showPopwindow1 builds a new popup on every call, so popupWindow1 is set before
            // showAsDropDown anchors it under the tapped button.
            showPopwindow1();
            popupWindow1.showAsDropDown(button);
        }
    });

    // Pull-down and pull-up both hand off to the presenter. The spring view stays in its loading
    // state until refreshComplete calls onFinishFreshAndLoad.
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
    protected void initData() {

    }

    @Override
    public void putHistoryMapList(List<Map<String, String>> mapList) {
        ApinLog.e("lazyLoad",mapList.size()+"--------"+mapList.toString());
        // The incoming page is appended both to mapList and to the adapter, so successive
        // load-more results add up. Only clearList empties both.
        this.mapList.addAll(mapList);
        mAdapter.add(mapList);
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
        mAdapter.clear();
        mapList.clear();
    }

    @Override
    public void getSuccess(int index) {

        // Removes the row at the index the presenter passes back, refills the adapter from
        // mapList, and closes the confirm popup. For example, deleting index 2 of 5 rows leaves
        // mapList with 4 rows, and the adapter is refilled from those 4.
        mapList.remove(index);
        mAdapter.clear();
        mAdapter.add(mapList);
        mAdapter.notifyItemRemoved(index);
        popupWindow1.dismiss();
    }

    @Override
    public void showLoading(String loadingTip) {
        showSimpleLoadingDialog(loadingTip);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int error, String errorMessage) {
        ToastUtils.showErrorToast(errorMessage);
        // The empty-state panel appears only when no rows are loaded and the error code is 306.
        // Any other code, or any error while rows are shown, hides the panel and leaves only the
        // toast. For example, error 306 with 0 rows shows the panel, while error 306 with 3 rows
        // hides it.
        if (mapList.size()==0&&error==306) {
            lin_error.setVisibility(View.VISIBLE);
            mTvErrorInfo.setText("暂无数据");
            mIvErrorImg.setVisibility(View.VISIBLE);
        }else{
            lin_error.setVisibility(View.GONE);
        }
    }

    @Override
    protected BabyHistoryAcPresenter initPresenter() {
        return new BabyHistoryAcPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newbaby_hoister;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onClick(View view) {
        view.getId();
    }
    private void showPopwindow1() {
        contentView1 = LayoutInflater.from(getContext()).inflate(
                R.layout.popwindown_data_select, null);
        popupWindow1 = new PopupWindow(contentView1, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focus, outside touch and a background drawable let a tap outside the popup close it, and
        // every close runs popupDismissListener.
        popupWindow1.setFocusable(true);
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        // The window dims to half opacity while the popup is open, and popupDismissListener
        // restores it to full opacity on dismiss.
        backgroundAlpha(0.5f);
        popupWindow1.setOnDismissListener(new popupDismissListener());
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setTouchable(true);
        popupWindow1.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        pop_kit = (TextView) contentView1.findViewById(R.id.pop_kit);
        pop_kit.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Confirm sends the saved id, ctime and position. The popup stays open until
                // getSuccess dismisses it.
                mPresenter.getDeleteBabyDataCmd(Config.getRegToken(), ids,ctimes,positions);

            }
        });
    }
    /**
     * Changes the alpha of the host activity's whole window, not just this fragment's view. It
     * needs the fragment to be attached, because getActivity is dereferenced.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}
