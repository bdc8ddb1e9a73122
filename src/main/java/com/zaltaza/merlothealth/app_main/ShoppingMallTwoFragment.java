/*
 * A shop tab fragment that shows a pull-to-refresh list with three header views above it: a banner
 * plus a 5-column category grid, a second header, and a flash-sale banner with a countdown. It
 * also shows a cart badge and a coupon popup. The presenter delivers results through the view
 * callbacks (getClassRoomData, getCartNum, getAddressData, successYHQ, clearList), and EventBus
 * events trigger a cart refetch or the coupon popup. The countdown lives in static fields:
 * initData(long) splits a number of seconds into units, and a Timer ticks once a second. Each tick
 * posts run to mHandler, and run calls startCount to update the header text. onDestroy cancels the
 * timer, drops pending posts and unregisters the EventBus registration made in initLayout.
 */
package com.zaltaza.merlothealth.app_main;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_fenxiao.FenXiaoActivity;
import com.zaltaza.merlothealth.activity_shopping_jifen.JiFenShoppingActivity;
import com.zaltaza.merlothealth.activity_shopping_mall.AddAddressActivity;
import com.zaltaza.merlothealth.activity_shopping_mall.ClassifyActivity;
import com.zaltaza.merlothealth.activity_shopping_mall.CommodityDetailsActivity;
import com.zaltaza.merlothealth.activity_shopping_mall.CommoditySearchActivity;
import com.zaltaza.merlothealth.activity_shopping_mall.ShoppingCarActivity;
import com.zaltaza.merlothealth.activity_shopping_mall.adapter.HeadJXAdapter;
import com.zaltaza.merlothealth.activity_shopping_mall.doman.NotifyCartDoman;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.MyMap;
import com.zaltaza.merlothealth.activityforgetpw.InnerWebActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;
import com.zaltaza.merlothealth.app_main.presenter.ShoppingMallFragmentPresenter;
import com.zaltaza.merlothealth.app_main.view.ShoppingMallFragmentView;
import com.zaltaza.merlothealth.app_ui.main.MainSelectUtils;
import com.zaltaza.merlothealth.cache_home.ACache;
import com.zaltaza.merlothealth.home.home_adapter.ShoppingMallOutsideTwoAdapter;
import com.zaltaza.merlothealth.home.home_adapter.ShoppingYHQAdapter;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;
import com.sivin.Banner;
import com.sivin.BannerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Tab3 商城
 */

public class ShoppingMallTwoFragment extends MvpFragment<ShoppingMallFragmentView, ShoppingMallFragmentPresenter> implements ShoppingMallFragmentView, View.OnClickListener {


    @BindView(R.id.shopping_mall_list_spring_view)
    SpringView mSpringView;
    @BindView(R.id.shopping_mall_list_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.shopping_mall_lin_error)
    LinearLayout mErrorLayout;
    @BindView(R.id.shopping_mall_iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.shopping_mall_tv_error_info)
    TextView mTvErrorInfo;
    @BindView(R.id.spm_h_image_cart)
    ImageView spm_h_image_cart;
    @BindView(R.id.spm_h_text)
    TextView spm_h_text;
    @BindView(R.id.shopping_mall_edit)
    TextView shopping_mall_edit;

    private Banner mBanner;
    private ShoppingMallOutsideTwoAdapter mAdapter;
    private ACache mCache;
    public boolean enableImage = true;
    /**
     * Rows for the outer adapter; initLayout fills it with ten references to the single map object
     * below before any server data arrives.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    Map<String, String> map = new HashMap<>();
    private View mHeaderView;
    private View mHeaderView1;
    private View mHeaderViewTwo;
    public RecyclerView head_shopping_list_recycler_view;
    public HeadJXAdapter headJXAdapter;
    /**
     * mDatas, mDatasPage and mDatasPid are parallel lists: index i of each belongs to banner entry
     * i, so they must be appended and cleared together.
     */
    private List<String> mDatas = new ArrayList<String>();//图片集合(轮播)
    private List<String> mDatasPage = new ArrayList<String>();//Page集合
    private List<String> mDatasPid = new ArrayList<String>();//跳转 商品 详情 的要带的pid;

    public RelativeLayout layout_header_shopping_two_relat;
    public ImageView header_header_shopping_two_image;
    TextView header_header_shopping_two_text1, header_header_shopping_two_text2, header_header_shopping_two_text3;
    /**
     * Reassigned for each flash-sale load because a cancelled Timer cannot schedule new tasks.
     */
    public Timer timer = new Timer();
    public View contentViewYHQ;
    public PopupWindow popupWindowYHQ;
    /**
     * Coupons from the latest data load; listSuccessYHQ holds a matching "0"/"1" claimed flag per
     * entry.
     */
    public List<Map<String, String>> listYHQ_POP = new ArrayList<>();
    public RelativeLayout pop_yhq_relat_bg;
    public RecyclerView pop_xinrenyouhuiquan;
    public TextView pop_yhq_sc_num;
    public ImageView yhq_pop_cls;
    public ShoppingYHQAdapter mXinRenYHQ_Adapter;

    /**
     * Any cart event refetches the cart count; the event type is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//主线程执行
    public void onTestEventTime(NotifyCartDoman notifyCartDoman) {//购物车操作
        ApinLog.e("notifyCartDoman", "" + notifyCartDoman.getType() + "------");
        mPresenter.getShoppingCart(Config.getRegToken());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//主线程执行
    public void onTestEventTime(MainSelectUtils mainSelectUtils) {
        // 4 is also posted by a login: the cart count is this account's
        if (mainSelectUtils.getType() == 4) mPresenter.getShoppingCart(Config.getRegToken());
        // Type 3 opens the coupon popup only when coupons are loaded and both Config flags read
        // "true". The first flag is then set to "false", so the popup does not reopen on later
        // type-3 events until something resets it.
        if (mainSelectUtils.getType() == 3) {
            if (listYHQ_POP.size() > 0 && Config.getSplashSelectYHQ_olde().equals("true") && Config.getRegInfoToken().equals("true")) {
                for (int i = 0; i < listYHQ_POP.size(); i++) {
                    // A "lingqu" of "0" is recorded as unclaimed and any other value as claimed;
                    // an entry without "lingqu" throws. The flags are appended here, after
                    // getClassRoomData has cleared the list.
                    if (listYHQ_POP.get(i).get("lingqu").equals("0")) {
                        listSuccessYHQ.add("0");
                    } else {
                        listSuccessYHQ.add("1");
                    }
                }
                // showPopwindowYHQ builds a new popup and content view on each call, so the popup
                // shown next is always freshly built.
                showPopwindowYHQ(listYHQ_POP);
                popupWindowYHQ.showAtLocation(contentViewYHQ, Gravity.CENTER, 0, 0);
                Config.setSplashSelectYHQ_olde("false");
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so the
     * countdown's view updates run there instead of on the Timer thread.
     */
    private Handler mHandler = new Handler();
    private Runnable run = new Runnable() {
        public void run() {
            startCount();
        }
    };


    /**
     * 子类需要实现，返回presenter
     */
    @Override
    protected ShoppingMallFragmentPresenter initPresenter() {
        return new ShoppingMallFragmentPresenter();
    }

    /**
     * 子类需要实现，返回layout的id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_mall_two;
    }

    /**
     * 子类需要实现完成Layout方法，进一步加载布局
     */
    @Override
    protected void initLayout() {
        // Registration is paired with the unregister call in onDestroy; each subscriber method
        // must stay public with @Subscribe.
        EventBus.getDefault().register(this);
        isContentLayoutVisible(true);
        map.put("1", "1");
        for (int i = 0; i < 10; i++) {
            mapList.add(map);
        }
        mCache = ACache.get(getContext());
        // The banner and the category grid are looked up inside mHeaderView. No views are looked
        // up in mHeaderView1.
        mHeaderView = LayoutInflater.from(mActivity).inflate(R.layout.layout_header_shopping, null);
        mHeaderView1 = LayoutInflater.from(mActivity).inflate(R.layout.layout_header_shopping1, null);
        mBanner = (Banner) obtainView(mHeaderView, R.id.id_banner);
        head_shopping_list_recycler_view = (RecyclerView) obtainView(mHeaderView, R.id.head_shopping_list_recycler_view);


        // The flash-sale header: its container is shown or hidden in getClassRoomData, and the
        // three text views receive hours, minutes and seconds from startCount.
        mHeaderViewTwo = LayoutInflater.from(mActivity).inflate(R.layout.layout_header_shopping_two, null);
        layout_header_shopping_two_relat = (RelativeLayout) obtainView(mHeaderViewTwo, R.id.layout_header_shopping_two_relat);
        header_header_shopping_two_image = (ImageView) obtainView(mHeaderViewTwo, R.id.header_header_shopping_two_image);
        header_header_shopping_two_text1 = (TextView) obtainView(mHeaderViewTwo, R.id.header_header_shopping_two_text1);
        header_header_shopping_two_text2 = (TextView) obtainView(mHeaderViewTwo, R.id.header_header_shopping_two_text2);
        header_header_shopping_two_text3 = (TextView) obtainView(mHeaderViewTwo, R.id.header_header_shopping_two_text3);


        mSpringView.setVisibility(View.VISIBLE);
        mSpringView.setType(SpringView.Type.FOLLOW);
        // BOTH gives the spring view a header and a footer, driving onRefresh and onLoadmore in
        // the listener set in initEvent.
        mSpringView.setGive(SpringView.Give.BOTH);
        mSpringView.setHeader(new DefaultHeader(mActivity, R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(mActivity, R.mipmap.ic_load_more));

        LinearLayoutManager linManager = new LinearLayoutManager(mActivity);
        linManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linManager);
        mAdapter = new ShoppingMallOutsideTwoAdapter(getContext(), mapList);
        // Headers are added in this order, before the adapter is attached to the list.
        mAdapter.addHeader(mActivity, mHeaderView);
        mAdapter.addHeader(mActivity, mHeaderView1);
        mAdapter.addHeader(mActivity, mHeaderViewTwo);/*商品促销*/
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());


        // The category grid lays out five items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        head_shopping_list_recycler_view.setLayoutManager(gridLayoutManager);
        headJXAdapter = new HeadJXAdapter(getContext());
        head_shopping_list_recycler_view.setAdapter(headJXAdapter);
        head_shopping_list_recycler_view.setItemAnimator(new DefaultItemAnimator());//动画

        headJXAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, List<Map<String, String>> data) {
                // The "kid" value picks the target: "-1" opens JiFenShoppingActivity, "-2" opens
                // FenXiaoActivity, and anything else, e.g. "12", opens ClassifyActivity with that
                // kid and the item's title. An item without "kid" throws.
                if (data.get(postion).get("kid").equals("-1")) {
                    startActivity(JiFenShoppingActivity.class);
                } else if (data.get(postion).get("kid").equals("-2")) {
                    startActivity(FenXiaoActivity.class);/*分销广场*/
                } else {
                    Intent intent = new Intent(getContext(), ClassifyActivity.class);
                    intent.putExtra("kid", data.get(postion).get("kid"));
                    intent.putExtra("title", data.get(postion).get("title"));
                    startActivity(intent);
                }
            }
        });

        // Binds over mDatas; bindImage reads mDatas at the position rather than the passed obj, so
        // mDatas must stay in step with the banner's data.
        BannerAdapter adapter = new BannerAdapter<String>(mDatas) {

            /**
             * @param tips      最底部TIPS 显示的字符 一般传String
             */
            @Override
            protected void bindTips(TextView tips, String obj) {
                // Tips are always blanked, so no caption shows under the banner.
                tips.setText("");
            }

            /**
             * @param imageView 需要显示的ImageView
             * @param obj       被显示的内容 一般为String ,String 是图片的URL
             * @param position  ImageView在Viewpager里的索引  这个索引跟当前控件在ViewPager里的索引保持一致
             */
            @Override
            public void bindImage(ImageView imageView, String obj, int position) {
                GlideUtils.displayRounds(UIUtils.getContext(), mDatas.get(position), imageView);
            }
        };
        mBanner.setBannerAdapter(adapter);
        //item点击事件
        mBanner.setOnBannerItemClickListener(new Banner.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ApinLog.e("onItemClick", "" + mDatasPage.get(position) + "------" + position);
                // A non-empty pid takes priority over a page URL. For example, page "" with pid
                // "88" opens product details, while page set and pid empty opens the URL in
                // InnerWebActivity. TextUtils.isEmpty treats null as empty, so null pids from
                // getClassRoomData fall through to the page check.
                if (TextUtils.isEmpty(mDatasPage.get(position)) && TextUtils.isEmpty(mDatasPid.get(position))) {
                    ToastUtils.showAlertToast("敬请期待");
                } else if (!TextUtils.isEmpty(mDatasPid.get(position))) {
                    // The product id reaches CommodityDetailsActivity through Config, not the
                    // intent, so it must be set before starting.
                    Config.setShoppingID(mDatasPid.get(position));
                    startActivity(CommodityDetailsActivity.class);
                    ApinLog.e("mDatasPid", mDatasPid.toString() + "------");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("URL", mDatasPage.get(position));
                    startActivity(InnerWebActivity.class, bundle);
                    ApinLog.e("mDatasPid", mDatasPid.toString() + "---111---");
                }
            }
        });


        // Both clicks are routed to onClick, which switches on the view id.
        spm_h_image_cart.setOnClickListener(this);
        shopping_mall_edit.setOnClickListener(this);
    }

    /**
     * 子类需要实现完成事件
     */
    @Override
    protected void initEvent() {

        /**
         * 刷新监听
         */
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down reloads the shop data and the cart count; pull-up only asks the
                // presenter for more shop data.
                mPresenter.pullToRefresh(mCache);
                mPresenter.getShoppingCart(Config.getRegToken());
            }

            @Override
            public void onLoadmore() {
                mPresenter.loadMore(mCache);
            }
        });

        // Category taps from rows of the outer adapter open ClassifyActivity the same way as the
        // grid does.
        mAdapter.setOnGiftCouponActionTodo(new ShoppingMallOutsideTwoAdapter.OnGiftCouponActionTodo() {
            @Override
            public void toFenLei(String kid, String title) {
                Intent intent = new Intent(getContext(), ClassifyActivity.class);
                intent.putExtra("kid", kid);
                intent.putExtra("title", title);
                startActivity(intent);
            }
        });
    }

    /**
     * 子类需要实现完成Data方法，加载数据
     */
    @Override
    protected void initData() {

    }

    /**
     * 子类实现懒加载网络请求等
     */
    @Override
    protected void lazyLoad() {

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
    public void errorHandling(int errCode, String msg) {
        ToastUtils.showErrorToast(msg);
        return;
    }

    @Override
    public void getClassRoomData(List<Map<String, String>> mapListBanner, List<Map<String, String>> mapListFenLei, List<Map<String, String>> mapListTuiJian, Map<String, String> mapMiaoSha, List<Map<String, String>> listYouHuiQuan) {
        // The coupon flags are cleared here but only refilled when a type-3 event opens the popup.
        // Until then, successYHQ has no index to set.
        listSuccessYHQ.clear();
        listYHQ_POP.clear();
        listYHQ_POP.addAll(listYouHuiQuan);
        mAdapter.add(mapListTuiJian);
        headJXAdapter.add(mapListFenLei);

        // Banner entries are appended, not replaced, so a reload relies on clearList having
        // emptied the three lists first.
        for (int i = 0; i < mapListBanner.size(); i++) {
            mDatas.add(mapListBanner.get(i).get("pic"));
            mDatasPage.add(mapListBanner.get(i).get("page"));
            // Tests the text of the whole banner list, not the current entry. Pids are collected
            // for every entry only when some entry contains "pid", and entries without one add
            // null. Otherwise every entry adds an empty pid.
            if (mapListBanner.toString().contains("pid")) {
                mDatasPid.add(mapListBanner.get(i).get("pid"));
            } else {
                mDatasPid.add("");
            }
        }
        // Tells the banner to rebuild after all three parallel lists are filled.
        mBanner.notifyDataHasChanged();


        /**-----------------秒杀-------------------**/
        if (!TextUtils.isEmpty(mapMiaoSha.get("prodect_id"))) {
            if (!mapMiaoSha.get("prodect_id").equals("0")) {
                layout_header_shopping_two_relat.setVisibility(View.VISIBLE);
                GlideUtils.displayRoundsTOP(UIUtils.getContext(), mapMiaoSha.get("banner"), header_header_shopping_two_image);
                header_header_shopping_two_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // enableImage stops a second tap from opening details twice before the
                        // fragment resumes; onResume sets it back to true.
                        if (enableImage) {
                            Config.setShoppingID(mapMiaoSha.get("prodect_id"));
                            Intent intent = new Intent(getContext(), CommodityDetailsActivity.class);
                            intent.putExtra("miaosha", "1");
                            startActivity(intent);
                            enableImage = false;
                        }
                    }
                });

                // endtime is parsed as whole seconds, and a non-numeric value throws. For example,
                // "90061" gives 1 day, 1 hour, 1 minute and 1 second in initData, and startCount
                // then shows 25, 1 and 1.
                if (Integer.parseInt(mapMiaoSha.get("endtime")) > 0) {
                    initData(Math.abs(Integer.parseInt(mapMiaoSha.get("endtime"))));
                    // The old timer is cancelled first so two tasks never tick the shared static
                    // counters at once.
                    timer.cancel();
                    timer = new Timer();
                    // The task runs on the Timer thread every 1000 ms from now and only posts run
                    // for the view work. Once startCount clears secondNotAlready, the next tick
                    // drops pending posts and stops both the task and the timer.
                    timer.schedule(new TimerTask() {//传一个 TimerTask （定时要做的事情任务），和一个时间间隔
                        @Override
                        public void run() {
                            if (secondNotAlready) {
                                mHandler.post(run);
                            } else {
                                mHandler.removeCallbacksAndMessages(null);
                                cancel();
                                timer.cancel();
                            }
                        }
                    }, 0, 1000);
                }
            } else {
                layout_header_shopping_two_relat.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        enableImage = true;

        // The first load happens here only while the Config flag is "true" and no banner data is
        // held, so a resume after data has arrived does not refetch.
        if (Config.getSplashSelectYHQ_olde().equals("true") && mDatas.size() == 0) {
            ApinLog.e("onResume", "-------onResume---------");
            mPresenter.getShoppingMall(mCache, Config.getRegToken());
            mPresenter.getShoppingCart(Config.getRegToken());
        }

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
        // Clears all three banner lists together to keep their indexes aligned, along with both
        // adapters.
        mDatas.clear();
        mDatasPage.clear();
        mDatasPid.clear();
        headJXAdapter.clear();
        mAdapter.clear();
    }

    @Override
    public void getCartNum(List<Map<String, String>> listCart) {
        // The badge shows the number of cart entries, not item quantities. An empty cart hides it
        // and stores "0", which onClick checks before opening the cart.
        if (listCart.size() > 0) {
            spm_h_text.setVisibility(View.VISIBLE);
            spm_h_text.setText("" + listCart.size());
        } else {
            spm_h_text.setVisibility(View.GONE);
            spm_h_text.setText("0");
        }
    }

    public Map<String, String> mapAddress = new HashMap<>();

    /**
     * Any addresses open the cart with the default address wrapped in MyMap and markSelect "2". If
     * none is marked default, mapAddress stays empty but the cart still opens. An empty list opens
     * AddAddressActivity instead.
     */
    @Override
    public void getAddressData(List<Map<String, String>> data) {
        if (data.size() > 0) {
            mapAddress.clear();
            for (int i = 0; i < data.size(); i++) {
                // Every entry whose default is "1" is merged into mapAddress, which is cleared
                // first, so nothing from earlier calls stays. With several defaults, the last one
                // wins for shared keys. An entry without "default" throws.
                if (data.get(i).get("default").equals("1")) {
                    mapAddress.putAll(data.get(i));
                }
            }
            MyMap myMap = new MyMap();
            myMap.setMap(mapAddress);
            Bundle bundle = new Bundle();
            Intent intent = new Intent(mActivity, ShoppingCarActivity.class);
            bundle.putSerializable("map", myMap);
            intent.putExtras(bundle);
            intent.putExtra("markSelect", "2");
            startActivity(intent);
        } else {
            startActivity(AddAddressActivity.class);
        }

    }

    /**
     * Sets the host window's alpha: 0.5 dims it while the coupon popup is open, and 1 restores it
     * on dismiss.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    //自定义PopupWindow关闭监听
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    Map<String, String> copyMap = new HashMap<>();
    List<Map<String, String>> copyListMap = new ArrayList<>();

    /**
     * Claimed flags parallel to listYHQ_POP, "1" meaning claimed; the popup adapter is built over
     * this list.
     */
    public List<String> listSuccessYHQ = new ArrayList<>();

    @Override
    public void successYHQ(int position) {
        // The position comes back from the claim request made in LingQuYHQ and must lie within
        // listSuccessYHQ.
        listSuccessYHQ.set(position, "1");
        mXinRenYHQ_Adapter.notifyDataSetChanged();
    }

    private void showPopwindowYHQ(List<Map<String, String>> listYHQ_POP) {
        // 一个自定义的布局，作为显示的内容
        contentViewYHQ = LayoutInflater.from(getContext()).inflate(R.layout.pop_yhq_sc, null);
        // Full width and content height; focusable plus a background drawable lets outside touches
        // dismiss it.
        popupWindowYHQ = new PopupWindow(contentViewYHQ, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //取得焦点
        popupWindowYHQ.setFocusable(true);
        //注意 要是点击外部空白处弹框消息 那么必须给弹框设置一个背景色 不然是不起作用的
        popupWindowYHQ.setBackgroundDrawable(new BitmapDrawable());
        //背景色的透明度设置
        backgroundAlpha(0.5f);
        //popuwindow隐藏的时候恢复1f透明度
        popupWindowYHQ.setOnDismissListener(new popupDismissListener());
        //点击外部消失
        popupWindowYHQ.setOutsideTouchable(true);
        //设置可以触屏
        popupWindowYHQ.setTouchable(true);

        pop_yhq_relat_bg = (RelativeLayout) contentViewYHQ.findViewById(R.id.pop_yhq_relat_bg);

        pop_xinrenyouhuiquan = (RecyclerView) contentViewYHQ.findViewById(R.id.pop_xinrenyouhuiquan);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pop_xinrenyouhuiquan.setLayoutManager(linearLayoutManager);
        mXinRenYHQ_Adapter = new ShoppingYHQAdapter(getContext(), listSuccessYHQ);
        pop_xinrenyouhuiquan.setAdapter(mXinRenYHQ_Adapter);
        mXinRenYHQ_Adapter.add(listYHQ_POP);
        mXinRenYHQ_Adapter.setOnGiftCouponActionTodo(new ShoppingYHQAdapter.OnGiftCouponActionTodo() {
            @Override
            public void LingQuYHQ(int position, String youhuiquanid) {
                // The row position travels with the claim request so successYHQ can flag that row
                // when it succeeds.
                mPresenter.postLingQuYHQ(Config.getRegToken(), youhuiquanid, position);
            }
        });
        yhq_pop_cls = (ImageView) contentViewYHQ.findViewById(R.id.yhq_pop_cls);
        yhq_pop_cls.setOnClickListener(new View.OnClickListener() {//关闭弹框
            @Override
            public void onClick(View v) {
                popupWindowYHQ.dismiss();
            }
        });
        pop_yhq_sc_num = (TextView) contentViewYHQ.findViewById(R.id.pop_yhq_sc_num);
        // Shows how many coupons the popup lists.
        pop_yhq_sc_num.setText(listYHQ_POP.size() + "");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.spm_h_image_cart:
                // "0" is the text getCartNum stores for an empty cart.
                if (spm_h_text.getText().equals("0")) {
                    ToastUtils.showAlertToast("购物车为空");
                } else {
                    Intent intent = new Intent(mActivity, ShoppingCarActivity.class);
                    intent.putExtra("markSelect", "2");
                    startActivity(intent);
                }
                break;
            case R.id.shopping_mall_edit:
                startActivity(CommoditySearchActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops ticking and drops queued posts so startCount no longer updates the header's views
        // after the fragment is destroyed.
        timer.cancel();
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }


    /*数据*/
    //天
    private static long day = 0;
    //小时
    private static long hour = 0;
    //分钟
    private static long minute = 0;
    //秒
    private static long second = 0;
    //天
    private static boolean dayNotAlready = false;
    //小时
    private static boolean hourNotAlready = false;
    //分钟
    private static boolean minuteNotAlready = false;
    //秒
    private static boolean secondNotAlready = false;

    /**
     * Splits a count of seconds into units, carrying only while a unit overflows, and marks each
     * unit in use with its flag. Days split off only when hours exceed 24, so exactly 86400
     * seconds stays 24 hours. For example, 3725 gives 1 hour, 2 minutes and 5 seconds.
     */
    private static void initData(long time) {
        //先清空
        resetData();
        if (time > 0) {
            secondNotAlready = true;
            second = time;
            //second > 60
            if (second >= 60) {
                minuteNotAlready = true;
                minute = second / 60;
                second = second % 60;
                //minute > 60
                if (minute >= 60) {
                    hourNotAlready = true;
                    hour = minute / 60;
                    minute = minute % 60;
                    //hour>24
                    if (hour > 24) {
                        dayNotAlready = true;
                        day = hour / 24;
                        hour = hour % 24;
                    }
                }
            }
            System.out.println("初始格式化后——>" + day + "天" + hour + "小时" + minute + "分钟" + second + "秒------" + time);
        }
    }

    /**
     * Zeroes every unit and flag so values from an earlier countdown never carry into a new one.
     */
    private static void resetData() {
        day = 0;
        hour = 0;
        minute = 0;
        second = 0;
        dayNotAlready = false;
        hourNotAlready = false;
        minuteNotAlready = false;
        secondNotAlready = false;
    }

    /**
     * Removes one second per call, borrowing from the next larger unit when the smaller one is
     * zero. A unit's flag clears once it reaches zero with no larger unit left. For example, 1m0s
     * becomes 0m59s, then counts down to 0s, where clearing secondNotAlready stops the timer. The
     * same text that is printed is returned.
     */
    public String startCount() {
        if (secondNotAlready) {
            if (second > 0) {
                second--;
                // Ends the countdown only when no minutes are left to borrow from.
                if (second == 0 && !minuteNotAlready) {
                    secondNotAlready = false;
                }
            } else {
                if (minuteNotAlready) {
                    if (minute > 0) {
                        minute--;
                        second = 59;
                        if (minute == 0 && !hourNotAlready) {
                            minuteNotAlready = false;
                        }
                    } else {
                        if (hourNotAlready) {
                            if (hour > 0) {
                                hour--;
                                minute = 59;
                                second = 59;
                                if (hour == 0 && !dayNotAlready) {
                                    hourNotAlready = false;
                                }
                            } else {
                                if (dayNotAlready) {
                                    // Borrowing a day refills the hours to 23, the minutes to 59
                                    // and the seconds to 59.
                                    day--;
                                    hour = 23;
                                    minute = 59;
                                    second = 59;
                                    if (day == 0) {
                                        dayNotAlready = false;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The header has hours, minutes and seconds only, so the days are shown as 24 hours each.
        header_header_shopping_two_text1.setText( "" + (day * 24 + hour));
        // Values are shown without zero padding, so 5 seconds appears as "5".
        header_header_shopping_two_text2.setText(  "" + minute);
        header_header_shopping_two_text3.setText(  "" + second);
        System.out.println("距离截止日期还有——>" + day + "天" + hour + "小时" + minute + "分钟" + second + "秒");
        return "距离截止日期还有——>" + day + "天" + hour + "小时" + minute + "分钟" + second + "秒";
    }
}
