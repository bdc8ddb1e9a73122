/*
 * Shows the device entries returned by the presenter and opens the screen for the entry the user
 * taps, after an on-screen countdown. Loading happens on each resume and whenever a sticky
 * ListChengEvent arrives, and setSheBei_List renders the result. That result also fills listADD,
 * which is handed to ScanBroadActivity, and it can trigger a coupon popup. Claiming a coupon goes
 * to the presenter, which reports back through successYHQ. The countdown popup and the coupon
 * popup each dim or cover the host window. Their shared state is kept in fields: mTimer,
 * listSuccessYHQ and popupWindowYHQ.
 */
package com.zaltaza.merlothealth.app_main;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_badianji.BaDianJiChengActivity;
import com.zaltaza.merlothealth.activity_taiyangneng.TaiYangNengsActivity;
import com.zaltaza.merlothealth.activity_xinlv.XinLvActivity;
import com.zaltaza.merlothealth.activityweight.BabyCmdActivity;
import com.zaltaza.merlothealth.activityweight.KitActivity;
import com.zaltaza.merlothealth.activityweight.WeightActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;
import com.zaltaza.merlothealth.app_main.model.bean.ListChengEvent;
import com.zaltaza.merlothealth.app_main.presenter.NewSelectChengPresenter;
import com.zaltaza.merlothealth.app_main.view.NewSelectChengView;
import com.zaltaza.merlothealth.home.home_adapter.NewSelectChengAdapter;
import com.zaltaza.merlothealth.home.home_adapter.XinRenLingQuYHQAdapter;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CountDownTimer;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewSelectChengFragment extends MvpFragment<NewSelectChengView, NewSelectChengPresenter> implements NewSelectChengView {
    @BindView(R.id.select_cheng_list_recycler_view)
    RecyclerView mRecyclerView;
    private NewSelectChengAdapter mAdapter;
    @BindView(R.id.select_cheng_title_image)
    public ImageView select_cheng_title_image;
    @BindView(R.id.select_cheng_relative_vg)
    RelativeLayout select_cheng_relative_vg;
    @BindView(R.id.select_cheng_button_vg)
    Button select_cheng_button_vg;
    public RecyclerView pop_xinrenyouhuiquan;
    public PopupWindow popupWindowYHQ;
    public XinRenLingQuYHQAdapter mXinRenYHQ_Adapter;
    /**
     * Not read by any code shown here.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    public ImageView yhq_pop_cls;
    public TextView yhq_one_money, yhq_one_desc, yhq_one_time;
    public Button yhq_one_ljlq;
    public RelativeLayout pop_yhq_relat_bg;
    public View contentViewYHQ;

    /**
     * Set only by errorHandling on status 301, and cleared by the next successful list load.
     */
    public boolean mTimeOvew = false;

    /**
     * Product IDs from the latest load, sent to ScanBroadActivity. The list is empty until the
     * first load completes, and it is cast to Serializable because ArrayList implements it.
     */
    List<String> listADD = new ArrayList<String>();
    /**
     * Non-null only while a countdown is running. onFinish sets it back to null.
     */
    CountDownTimer mTimer;

    @Override
    protected NewSelectChengPresenter initPresenter() {
        return new NewSelectChengPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_cheng;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initLayout() {
        // Resets the stored scan count to "0" every time the layout is built.
        Config.setScanNum("0");
        isContentLayoutVisible(true);
        LinearLayoutManager linearlayout = new LinearLayoutManager(mActivity);
        // DividerItemDecoration.VERTICAL has the same value as LinearLayoutManager.VERTICAL, so
        // the list scrolls vertically.
        linearlayout.setOrientation(DividerItemDecoration.VERTICAL);
        mRecyclerView.setLayoutManager(linearlayout);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The title image and the empty-state button both do the same thing: they open
        // ScanBroadActivity with the current listADD.
        select_cheng_title_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ScanBroadActivity.class);
                intent.putExtra("select_scan", (Serializable) listADD);
                startActivity(intent);
            }
        });
        select_cheng_button_vg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ScanBroadActivity.class);
                intent.putExtra("select_scan", (Serializable) listADD);
                startActivity(intent);
            }
        });
    }

    /**
     * Because the subscription is sticky, EventBus also delivers the last posted ListChengEvent at
     * the moment initEvent registers. Delivery is on the main thread, and each event triggers a
     * fresh device-list request.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ListChengEvent event) {
        mPresenter.postScanSelectBLE(Config.getRegToken(), "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEvent. Without it, EventBus would keep delivering
        // events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
        UIUtils.stopScanTime();
        // Closes the coupon popup if it is still on screen, so it does not outlive the fragment.
        if (popupWindowYHQ != null && popupWindowYHQ.isShowing()) {
            popupWindowYHQ.dismiss();
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initEvent() {
        EventBus.getDefault().register(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        ApinLog.e("errorHandling", "-----");
        // Requests the list again every time the fragment resumes, so the screen reloads after the
        // user returns from an opened activity.
        mPresenter.postScanSelectBLE(Config.getRegToken(), "");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void showLoading(String msg) {
        showSimpleLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int loginStatuBean, String msg) {
        ToastUtils.showErrorToast(msg);
        // A 301 status raises mTimeOvew; the message is shown as a toast either way.
        if (loginStatuBean == 301) {
            mTimeOvew = true;
        }
    }

    /**
     * Claim state for each coupon, kept in the same order as the coupon list. The coupon adapter
     * holds this same list instance.
     */
    public List<String> listSuccessYHQ = new ArrayList<String>();

    /**
     * 获取设备列表
     */
    @Override
    public void setSheBei_List(List<String> listProductID, List<Map<String, String>> xinRenLingList) {

        // The popup needs at least one coupon and both Config flags equal to "true".
        if (xinRenLingList.size() > 0 && Config.getSplashSelectYHQ().equals("true") && Config.getRegInfoToken().equals("true")) {
            // One entry per coupon of this load: "0" if its "lingqu" value is "0", otherwise "1"
            // (the flags of an account signed in before are dropped). A coupon map without
            // "lingqu" throws NullPointerException.
            listSuccessYHQ.clear();
            for (int i = 0; i < xinRenLingList.size(); i++) {
                if (xinRenLingList.get(i).get("lingqu").equals("0")) {
                    listSuccessYHQ.add("0");
                } else {
                    listSuccessYHQ.add("1");
                }
            }
            // Must run before the next line, because it creates popupWindowYHQ and contentViewYHQ.
            showPopwindowYHQ(xinRenLingList);
            popupWindowYHQ.showAtLocation(contentViewYHQ, Gravity.CENTER, 0, 0);
            // Setting the flag to "false" keeps later loads from showing the popup again while the
            // flag stays false.
            Config.setSplashSelectYHQ("false");
        }
        // Replaces the contents of listADD but keeps the same instance, so clicks wired earlier
        // send the new IDs.
        listADD.clear();
        listADD.addAll(listProductID);
        final List<String> shebeiList = listProductID;
        mTimeOvew = false;

        if (shebeiList.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            select_cheng_relative_vg.setVisibility(View.GONE);
            // A new adapter and click listener are built on every load.
            mAdapter = new NewSelectChengAdapter(shebeiList, getContext());
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new NewSelectChengAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Each known ID from "1" to "6" maps to its own activity and its own stored
                    // selection value, and the two do not match one-to-one. For example, "5" opens
                    // BaDianJiChengActivity but stores "1", while "1" opens WeightActivity and
                    // stores "0". Any other ID does nothing.
                    switch (shebeiList.get(position)) {
                        case "1":
                            // If mScanNum returns 0 or less, no countdown appears and no activity
                            // opens, but the selection below is still stored.
                            long bodyDetectionTime = UIUtils.mScanNum(WeightActivity.class, getContext());
                            if (bodyDetectionTime > 0) {
                                ApinLog.e("mScanTimeCountDownTimer", bodyDetectionTime + "------");
                                succeedScanerWindow(getContext(), R.layout.scanner_windown_ble, bodyDetectionTime, WeightActivity.class);
                            }
                            Config.setSelectCheng("0");
                            break;
                        case "2":
                            long bmiTime = UIUtils.mScanNum(KitActivity.class, getContext());
                            if (bmiTime > 0) {
                                ApinLog.e("mScanTimeCountDownTimer", bmiTime + "------");
                                succeedScanerWindow(getContext(), R.layout.scanner_windown_ble, bmiTime, KitActivity.class);
                            }
                            Config.setSelectCheng("2");
                            break;
                        case "3":
                            long babyCmdTime = UIUtils.mScanNum(BabyCmdActivity.class, getContext());
                            if (babyCmdTime > 0) {
                                ApinLog.e("mScanTimeCountDownTimer", babyCmdTime + "------");
                                succeedScanerWindow(getContext(), R.layout.scanner_windown_ble, babyCmdTime, BabyCmdActivity.class);
                            }
                            Config.setSelectCheng("3");
                            break;
                        case "4":
                            long xinLvTime = UIUtils.mScanNum(XinLvActivity.class, getContext());
                            if (xinLvTime > 0) {
                                ApinLog.e("mScanTimeCountDownTimer", xinLvTime + "------");
                                succeedScanerWindow(getContext(), R.layout.scanner_windown_ble, xinLvTime, XinLvActivity.class);
                            }
                            Config.setSelectCheng("4");
                            break;
                        case "5":
                            long badianjiTime = UIUtils.mScanNum(BaDianJiChengActivity.class, getContext());
                            if (badianjiTime > 0) {
                                ApinLog.e("mScanTimeCountDownTimer", badianjiTime + "------");
                                succeedScanerWindow(getContext(), R.layout.scanner_windown_ble, badianjiTime, BaDianJiChengActivity.class);
                            }
                            Config.setSelectCheng("1");
                            break;
                        case "6":
                            long tynTime = UIUtils.mScanNum(TaiYangNengsActivity.class, getContext());
                            if (tynTime > 0) {
                                ApinLog.e("mScanTimeCountDownTimer", tynTime + "------");
                                succeedScanerWindow(getContext(), R.layout.scanner_windown_ble, tynTime, TaiYangNengsActivity.class);
                            }
                            Config.setSelectCheng("6");
                            break;
                    }

                }
            });
            ApinLog.e("setSheBei_List", shebeiList.size() + "---------" + shebeiList.toString() + "------" + mAdapter.getItemCount());
        } else {
            select_cheng_relative_vg.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 领取优惠券成功
     */
    @Override
    public void successYHQ(int data) {
        // data is used as an index into listSuccessYHQ. If it is outside the list's range, set
        // throws IndexOutOfBoundsException. Because the adapter shares this list,
        // notifyDataSetChanged redraws that coupon as claimed.
        listSuccessYHQ.set(data, "1");
        mXinRenYHQ_Adapter.notifyDataSetChanged();
    }

    /**
     * 显示扫描倒计时弹窗
     */
    public void succeedScanerWindow(final Context mcontext, int mResId, Long mTime, final Class mClass) {
        // 加载布局
        View popupView = LayoutInflater.from(mcontext).inflate(R.layout.scanner_windown_ble, null, false);
        // The popup fills the screen so it covers the list while the countdown runs.
        // setFocusable(false) below overrides the true passed here.
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                true);
        popupWindow.setFocusable(false);
        succeedScanerView(popupView, popupWindow, mTime, mClass, mcontext);
        LayoutInflater inflater = LayoutInflater.from(mcontext);
        // The view inflated from mResId serves only as the anchor passed to showAtLocation.
        View view = inflater.inflate(mResId, null);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private void succeedScanerView(View v, final PopupWindow popup, final Long mTime, final Class mClass, final Context mcontext) {
        final TextView pop_time_scanner = (TextView) v.findViewById(R.id.pop_time_scanner);
        // pop_time_scanner is the text inside the countdown layout that shows the remaining
        // seconds.
        mScanTime(mTime, mClass, pop_time_scanner, popup, mcontext);
    }

    /**
     * 倒计时结束后关闭弹窗并打开对应页面
     */
    public void mScanTime(final Long mTime, final Class mClass, final TextView pop_time_scanner, final PopupWindow popup, final Context mcontext) {
        // If a tap arrives while a timer already exists, no new timer is built. The existing timer
        // is started again, and its callbacks still use the class, text view and popup captured by
        // the first tap.
        if (mTimer == null) {
            mTimer = new CountDownTimer(mTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    ApinLog.e("CountDownTimer", millisUntilFinished + "--------");
                    // Whole seconds are shown with integer division. For example, 2500 ms left
                    // displays "2" and 999 ms displays "0".
                    pop_time_scanner.setText((millisUntilFinished / 1000) + "");
                }

                @Override
                public void onFinish() {
                    // The current fragment context is used, not mcontext. If the fragment is
                    // detached, getContext is null, so no activity opens, but the popup is still
                    // closed.
                    Context ctx = getContext();
                    if (ctx != null) {
                        Intent intent = new Intent(ctx, mClass);
                        ctx.startActivity(intent);
                    }
                    popup.dismiss();
                    // Clearing the field lets the next tap build a timer with its own class and
                    // popup.
                    mTimer = null;
                }
            };
        }

        mTimer.start();
    }

    /**
     * 新人优惠券弹窗
     */
    private void showPopwindowYHQ(List<Map<String, String>> xinRenLingList) {
        // 加载popupWindow的布局文件
        contentViewYHQ = LayoutInflater.from(getContext()).inflate(R.layout.pop_yhq, null);
        popupWindowYHQ = new PopupWindow(contentViewYHQ, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowYHQ.setFocusable(true);// 取得焦点
        // A background drawable is set so that touches outside the popup can dismiss it on older
        // Android versions.
        popupWindowYHQ.setBackgroundDrawable(new BitmapDrawable());
        //设置屏幕透明度
        backgroundAlpha(0.5f);
        //添加关闭事件
        popupWindowYHQ.setOnDismissListener(new popupDismissListener());

        //设置点击窗口外边窗口消失
        popupWindowYHQ.setOutsideTouchable(true);

        popupWindowYHQ.setTouchable(true);
        popupWindowYHQ.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        pop_yhq_relat_bg = (RelativeLayout) contentViewYHQ.findViewById(R.id.pop_yhq_relat_bg);
        pop_xinrenyouhuiquan = (RecyclerView) contentViewYHQ.findViewById(R.id.pop_xinrenyouhuiquan);
        LinearLayoutManager linearlayout = new LinearLayoutManager(mActivity);
        linearlayout.setOrientation(DividerItemDecoration.VERTICAL);
        pop_xinrenyouhuiquan.setLayoutManager(linearlayout);
        // The adapter receives the claim states and the coupon maps as separate lists. Index i in
        // one matches index i in the other, as setSheBei_List builds them.
        mXinRenYHQ_Adapter = new XinRenLingQuYHQAdapter(getContext(), listSuccessYHQ);
        pop_xinrenyouhuiquan.setAdapter(mXinRenYHQ_Adapter);
        mXinRenYHQ_Adapter.add(xinRenLingList);

        // A single coupon gets the dp_200 top margin, and two or more get dp_162.
        if (xinRenLingList.size() == 1) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, (int) getActivity().getResources().getDimension(R.dimen.dp_200), 0, 0);
            pop_xinrenyouhuiquan.setLayoutParams(lp);
        } else {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, (int) getActivity().getResources().getDimension(R.dimen.dp_162), 0, 0);
            pop_xinrenyouhuiquan.setLayoutParams(lp);
        }

        mXinRenYHQ_Adapter.setOnGiftCouponActionTodo(new XinRenLingQuYHQAdapter.OnGiftCouponActionTodo() {
            @Override
            public void LingQuYHQ(int position, String couponId) {
                // The position is passed through to the presenter so the later successYHQ call can
                // mark that coupon.
                mPresenter.postLingQuYHQ(Config.getRegToken(), couponId, position);
            }
        });
        yhq_pop_cls = (ImageView) contentViewYHQ.findViewById(R.id.yhq_pop_cls);
        yhq_pop_cls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowYHQ.dismiss();
            }
        });

    }


    //弹窗的关闭事件
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // Runs for every way the popup can close: the close icon, a touch outside it, or
            // onDestroy.
            backgroundAlpha(1f);
        }

    }

    /**
     * 设置屏幕透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the whole activity window, so it needs the fragment to be attached. Otherwise
        // getActivity returns null and this line throws.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

}
