/*
 * Shows one product's detail page and turns the shopper's choices into cart entries or order
 * requests. initLayout registers for EventBus events, asks the presenter for details and loads the
 * cached cart. The presenter answers through getCommodityData, which fills the image pager, the
 * prices and the recommended list, and for a flash sale starts a once-per-second countdown. The
 * buttons and sticky ShoppingDetailsDo events open an option popup and set typeDiss, which decides
 * what its confirm button does: save the cart through putCartSave and getCartSave, or look up
 * addresses through get_address and getAddressData, which opens the order screen. The countdown
 * lives in static fields, so all instances of this class share it.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_mall.AddAddressActivity;
import com.zaltaza.merlothealth.activity_shopping_mall.ConfirmOrderActivity;
import com.zaltaza.merlothealth.activity_shopping_mall.KeFuActivity;
import com.zaltaza.merlothealth.activity_shopping_mall.ManageAddressActivity;
import com.zaltaza.merlothealth.activity_shopping_mall.ShoppingCarActivity;
import com.zaltaza.merlothealth.activity_shopping_mall.adapter.CommF_Popdapter;
import com.zaltaza.merlothealth.activity_shopping_mall.adapter.CommodityFragmentAdapter;
import com.zaltaza.merlothealth.activity_shopping_mall.doman.CommodityAcDoman;
import com.zaltaza.merlothealth.activity_shopping_mall.doman.NotifyCartDoman;
import com.zaltaza.merlothealth.activity_shopping_mall.doman.ScrollViewEnd;
import com.zaltaza.merlothealth.activity_shopping_mall.doman.ShoppingDetailsDo;
import com.zaltaza.merlothealth.activity_shopping_mall.doman.StartAcDoman;
import com.zaltaza.merlothealth.activity_shopping_mall.present.CommodityFragmentPresenter;
import com.zaltaza.merlothealth.activity_shopping_mall.shopping_view.CommodityFragmentView;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.CustomScrollView;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.MyMap;
import com.zaltaza.merlothealth.activity_youhuiquan.YouHuiQuanActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.io.Serializable;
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
 * Acts as the MVP view for CommodityFragmentPresenter, so the presenter's results arrive through
 * the overridden callbacks below, and handles clicks on the buttons bound here.
 */
public class CommodityFragment extends MvpFragment<CommodityFragmentView, CommodityFragmentPresenter> implements CommodityFragmentView, View.OnClickListener {

    /**
     * Image carousel for the product; getCommodityData gives it a new MyPagerAdapter each time
     * details arrive.
     */
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.commF_textNum)
    TextView commF_textNum;
    @BindView(R.id.commodityF_text_title)
    TextView commodityF_text_title;
    @BindView(R.id.commF_text1)
    TextView commF_text1;
    @BindView(R.id.commF_text2)
    TextView commF_text2;
    @BindView(R.id.commF_text3)
    TextView commF_text3;
    @BindView(R.id.commF_but_gwc)
    public Button commF_but_gwc;
    @BindView(R.id.commF_but_ljgm)
    public Button commF_but_ljgm;
    @BindView(R.id.commF_text6)
    TextView commF_text6;
    @BindView(R.id.commF_kefu_image)
    TextView commF_kefu_image;
    @BindView(R.id.commF_image)
    TextView commF_image;
    @BindView(R.id.commF_scrollview)
    public CustomScrollView commF_scrollview;
    /**
     * Horizontal list of recommended products; a tap stores the tapped id in Config and posts
     * StartAcDoman.
     */
    @BindView(R.id.commF_recycler_view_s)
    public RecyclerView mRecyclerView;
    /**
     * Created in initLayout; initEvent attaches its click listener, so initLayout has to run
     * before initEvent.
     */
    public CommodityFragmentAdapter mAdapter;
    /**
     * Picture URLs for the carousel, rebuilt from listPic on each load; the pager and the page
     * counter index it modulo its size.
     */
    private ArrayList<String> list = new ArrayList<String>();
    /**
     * initLayout fills it with ten references to the same one-entry map.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    Map<String, String> map = new HashMap<>();
    /**
     * Entries parsed from the product's "zhutu" JSON; each has a "pic" and may have an "attr"
     * option label.
     */
    List<Map<String, String>> listPic = new ArrayList<>();
    /**
     * The listPic entries whose "attr" is non-empty, which the popup offers as selectable options.
     */
    List<Map<String, String>> listPicPop = new ArrayList<>();
    @BindView(R.id.commF_text_hd)
    TextView commF_text_hd;
    /**
     * Copy of the most recent product map, read later by the popup for price, miaosha and freight.
     */
    Map<String, String> mapProduct = new HashMap<>();
    /**
     * openms equal to "1" marks a flash-sale product; id is the product id written into cart and
     * order lines.
     */
    String kefuphoneText, openms, id, base_freight;
    @BindView(R.id.f_commodit_text_money_ms)
    TextView f_commodit_text_money_ms;
    @BindView(R.id.f_commodit_text_money_ms_yj)
    TextView f_commodit_text_money_ms_yj;
    @BindView(R.id.Lin_new_commodity_f_two)
    LinearLayout Lin_new_commodity_f_two;
    @BindView(R.id.header_header_shopping_two_text1)
    TextView header_header_shopping_two_text1;
    @BindView(R.id.header_header_shopping_two_text2)
    TextView header_header_shopping_two_text2;
    @BindView(R.id.header_header_shopping_two_text3)
    TextView header_header_shopping_two_text3;
    @BindView(R.id.relative_new_commodity_f)
    RelativeLayout relative_new_commodity_f;
    /**
     * Timer ticks run on the timer's own thread, so they post run here rather than touching the
     * views directly.
     */
    private Handler mHandler = new Handler();
    private Runnable run = new Runnable() {
        public void run() {
            //开始执行
            startCount();
        }
    };
    /**
     * Countdown state; each flag stays true while its unit still has time left to count down, and
     * the Timer task stops once secondNotAlready turns false.
     */
    private static boolean hourNotAlready = false;    //是否开始时分秒
    private static boolean dayNotAlready = false;    //是否开始时分秒
    private static boolean minuteNotAlready = false;    //是否开始时分秒
    private static boolean secondNotAlready = false;    //是否开始时分秒
    private static long day;    //天
    private static long hour;    //小时
    private static long minute;    //分钟  
    private static long second;    //秒
    @BindView(R.id.comm_yhq_text)
    TextView comm_yhq_text;
    @BindView(R.id.comm_rela_yhq)
    RelativeLayout comm_rela_yhq;
    //适配器
    public CommF_Popdapter commF_popdapter;
    //弹框
    public PopupWindow popupWindowWeight;
    public View contentViewWeight;
    Map<String, String> mapAddress = new HashMap<>();
    /**
     * typeDiss records the last action: 1 add to cart, 2 buy now, 3 open the cart page. The
     * confirm button and getAddressData branch on it.
     */
    int markStart = 0, typeDiss = 0;
    /**
     * One flag per listPicPop entry, "2" for the selected option and "1" for the rest, read by
     * CommF_Popdapter.
     */
    List<String> listBg = new ArrayList<>();
    /**
     * A one-element final array, so the anonymous option callback can store the last selected
     * position.
     */
    final int[] positionMark = new int[1];
    /**
     * Cart lines, each holding pid, num and attr; loaded from the cached JSON in initLayout and
     * written back after each add.
     */
    Map<String, String> copyMap = new HashMap<>();
    List<Map<String, String>> copyListMap = new ArrayList<>();
    /**
     * The single order line for buy-now and flash-sale purchases; the list is cleared and given
     * the same map again each time, so keys such as title and pic set earlier stay in it.
     */
    Map<String, String> copyMapLJGM = new HashMap<>();
    List<Map<String, String>> copyListMapLJGM = new ArrayList<>();
    //弹窗上控件
    public ImageView pop_commF_image, pop_commF_image1;
    public TextView pop_commF_text1, pop_commF_text3, pop_commF_text5, pop_commF_text6, pop_commF_text7;
    public Button pop_commF_but;
    public RecyclerView pop_commF_recycler_view_s;
    /**
     * Replaced each time a countdown starts.
     */
    public Timer timer = new Timer();

    /**
     * Sticky, so a ShoppingDetailsDo posted before this fragment registers is still delivered once
     * initLayout registers it; EventBus keeps a sticky event until it is removed, so each new
     * registration gets the last one again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShoppingDetailsDo sdd) {
        ApinLog.e("onItemClick", sdd.getPid() + "---111---");
        // "gwc" opens the cart page only when the cached cart has lines, "ljgm" and "tjgwc" open
        // the popup for buy-now and add-to-cart, and "kefu" opens the service screen only once a
        // phone number has been loaded.
        if (sdd.getPid().equals("gwc")) {
            typeDiss = 3;
            if (copyListMap.size() > 0) {
                Intent intent = new Intent(mActivity, ShoppingCarActivity.class).putExtra("markSelect", "2");
                startActivity(intent);
            } else {
                ToastUtils.showAlertToast("购物车为空");
            }
        } else if (sdd.getPid().equals("ljgm")) {
            // typeDiss is set after the popup opens; that still works, because the confirm handler
            // reads it only when tapped.
            showPopwindowWeight();
            popupWindowWeight.showAtLocation(contentViewWeight, Gravity.BOTTOM, 0, 0);
            typeDiss = 2;
        } else if (sdd.getPid().equals("tjgwc")) {
            showPopwindowWeight();
            popupWindowWeight.showAtLocation(contentViewWeight, Gravity.BOTTOM, 0, 0);
            typeDiss = 1;
        } else if (sdd.getPid().equals("kefu")) {
            ApinLog.i("commF_kefuAC_image", "-----111---");
            if (!TextUtils.isEmpty(kefuphoneText)) {
                ApinLog.i("commF_kefuAC_image", "---222-----");
                Intent intent = new Intent(mActivity, KeFuActivity.class).putExtra("selectStart", "1");
                intent.putExtra("title", "联系客服");
                startActivity(intent);
            }
        }
    }

    @Override
    public void getCartNum(List<Map<String, String>> list) {
    }

    /**
     * Acts only on code "200": it closes the popup and sends the number of cart lines (distinct
     * product and option pairs, not total quantity) to the badge and to listeners.
     */
    @Override
    public void getCartSave(String code) {
        if (code.equals("200")) {
            popupWindowWeight.dismiss();
            EventBus.getDefault().post(new NotifyCartDoman(copyListMap.size()));
            commF_text_hd.setVisibility(View.VISIBLE);
            commF_text_hd.setText(copyListMap.size() + "");
            EventBus.getDefault().post(new CommodityAcDoman(copyListMap.size()));
            // For buy-now, saving the cart is followed by the address check that leads to the
            // order screen.
            if (typeDiss == 1) {
                popupWindowWeight.dismiss();
            } else if (typeDiss == 2) {
                popupWindowWeight.dismiss();
                mPresenter.get_address(Config.getRegToken());
            }
        }
    }

    /**
     * Called with the product map, its recommended items, the base freight, the service phone and
     * the coupon count; it refreshes every part of the page and chooses between the flash-sale and
     * the regular layout.
     */
    @Override
    public void getCommodityData(Map<String, String> map, List<Map<String, String>> tuijianList, String base_freight, String kefuphoneText, String yhqCount) {
        this.base_freight = base_freight;
        this.kefuphoneText = kefuphoneText;
        ApinLog.e("kefuphoneText", this.kefuphoneText + "++++++++++");
        listPic.clear();
        // listPic is replaced by a newly parsed list, so the clear above only empties the previous
        // one.
        listPic = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(map.get("zhutu"));
        mapProduct.clear();
        mapProduct.putAll(map);
        id = map.get("id");
        this.list.clear();
        for (int i = 0; i < listPic.size(); i++) {
            ApinLog.e("listPic", listPic.size() + "-----" + listPic.get(i).get("pic"));
            this.list.add(listPic.get(i).get("pic"));//添加图片
        }
        initDots();
        // A new adapter puts the pager back at page 0, which matches the counter text set next.
        viewPager.setAdapter(new MyPagerAdapter());
        // The counter starts at the first image; the total is the number of images.
        commF_textNum.setText("1/" + this.list.size());
        commodityF_text_title.setText(map.get("title"));
        commF_text1.setText("￥" + map.get("price"));
        commF_text2.setText("￥" + map.get("price2"));
        // OR-ing in the strike-through flag keeps the paint's other flags, such as anti-aliasing.
        commF_text2.getPaint().setFlags(commF_text2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        commF_text3.setText("已售" + map.get("sale"));
        // The adapter gets the recommended items in tuijianList, not the carousel images.
        mAdapter.clear();
        if (tuijianList.size() > 0) {
            mAdapter.add(tuijianList);
        }
        // The title goes into the order line now, so later buy-now lines carry it.
        copyMapLJGM.put("title", map.get("title"));
        openms = map.get("openms");
        // equals is called on the stored value, so the map must contain openms; "1" hides the
        // regular price and coupon rows and shows the countdown block.
        if (map.get("openms").equals("1")) {//秒杀
            relative_new_commodity_f.setVisibility(View.GONE);
            comm_rela_yhq.setVisibility(View.GONE);
            Lin_new_commodity_f_two.setVisibility(View.VISIBLE);
            f_commodit_text_money_ms.setText("￥" + map.get("miaosha"));
            f_commodit_text_money_ms_yj.setText("￥" + map.get("price2"));
            f_commodit_text_money_ms_yj.getPaint().setFlags(f_commodit_text_money_ms_yj.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // endtime is taken as whole seconds, and only a positive value starts a countdown; for
            // 3725, initData gives 1 hour, 2 minutes, 5 seconds.
            if (Integer.parseInt(map.get("endtime")) > 0) {
                //开始计时--------------
                initData(Math.abs(Integer.parseInt(map.get("endtime"))));
                // Cancelling the old timer first leaves a single task ticking, so the seconds are
                // not decremented twice per tick.
                timer.cancel();
                timer = new Timer();//已取消的Timer不能再调度，这里需要重新new一个
                // Runs at once and then every 1000 ms; each tick posts one startCount while time
                // remains.
                timer.schedule(new TimerTask() {
                    public void run() {
                        if (secondNotAlready) {
                            mHandler.post(run);
                        } else {
                            mHandler.removeCallbacksAndMessages(null);// 停止倒计时，取消执行的任务队列
                            cancel();
                            timer.cancel();
                            // When time runs out, the details are requested again, so the page
                            // shows the product's state after the sale ends.
                            mPresenter.getShoppingDetails(Config.getRegToken(), Config.getShoppingID());
                        }
                    }
                }, 0, 1000);
            }
        } else {
            relative_new_commodity_f.setVisibility(View.VISIBLE);
            comm_rela_yhq.setVisibility(View.VISIBLE);
            Lin_new_commodity_f_two.setVisibility(View.GONE);
            // Regular products show the coupon count instead of the countdown.
            comm_yhq_text.setText(yhqCount + "张可用");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // openms is empty until the first details have loaded; after that, a flash-sale product is
        // fetched again on resume, and getCommodityData restarts the countdown that onPause
        // stopped.
        if (!TextUtils.isEmpty(openms)) {
            if (openms.equals("1")) {
                mPresenter.getShoppingDetails(Config.getRegToken(), Config.getShoppingID());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops ticks and any queued startCount calls; the static countdown values stay as they
        // were until the next initData resets them.
        mHandler.removeCallbacksAndMessages(null);// 停止倒计时，取消执行的任务队列
        timer.cancel();
    }

    /**
     * Handles the address list after a buy-now or flash-sale confirm: no addresses leads to adding
     * one, no default leads to the address manager, and a default opens the order or cart screen.
     */
    @Override
    public void getAddressData(List<Map<String, String>> list) {
        if (list.size() > 0) {
            // Copies every entry marked default "1"; if several are marked, later ones overwrite
            // earlier keys. Each entry must have a "default" key.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).get("default").equals("1")) {
                    mapAddress.putAll(list.get(i));
                }
            }
            // mapAddress is a field, so it also still holds what earlier calls put in it.
            if (mapAddress.size() > 0) {
                // Flash-sale purchases, whether started from add-to-cart or buy-now, go to the
                // order screen with markSelect "3".
                if (openms.equals("1")) {
                    MyMap myMap = new MyMap();
                    myMap.setMap(mapAddress);
                    Intent intent2 = new Intent(mActivity, ConfirmOrderActivity.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("map", myMap);// 要传的值
                    intent2.putExtras(bundle2);
                    intent2.putExtra("markSelect", "3");
                    intent2.putExtra("id", id);
                    // The quantity is read from the popup, so this path needs showPopwindowWeight
                    // to have run.
                    intent2.putExtra("num", pop_commF_text6.getText());
                    intent2.putExtra("copyListMapLJGM", (Serializable) copyListMapLJGM);
                    startActivity(intent2);
                } else {
                    // Regular buy-now uses markSelect "1"; typeDiss 3 sends the address to the
                    // cart page with markSelect "2".
                    if (typeDiss == 2) {
                        MyMap myMap = new MyMap();
                        myMap.setMap(mapAddress);
                        Intent intent2 = new Intent(mActivity, ConfirmOrderActivity.class);
                        Bundle bundle2 = new Bundle();
                        bundle2.putSerializable("map", myMap);// 要传的值
                        intent2.putExtras(bundle2);
                        intent2.putExtra("markSelect", "1");
                        intent2.putExtra("id", id);
                        intent2.putExtra("num", pop_commF_text6.getText());
                        intent2.putExtra("copyListMapLJGM", (Serializable) copyListMapLJGM);
                        startActivity(intent2);
                    } else if (typeDiss == 3) {
                        MyMap myMap = new MyMap();
                        myMap.setMap(mapAddress);
                        Intent intent2 = new Intent(mActivity, ShoppingCarActivity.class);
                        Bundle bundle2 = new Bundle();
                        bundle2.putSerializable("map", myMap);// 要传的值
                        intent2.putExtras(bundle2);
                        intent2.putExtra("markSelect", "2");
                        startActivity(intent2);
                    }
                }
                // Dismissed after every branch that has a default address, including the ones that
                // start no screen.
                popupWindowWeight.dismiss();
            } else {
                ToastUtils.showAlertToast("设置默认地址");
                startActivity(ManageAddressActivity.class);
            }
        } else {
            startActivity(AddAddressActivity.class);
        }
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
    public void errorHandling(int code, String msg) {
        ToastUtils.showErrorToast(msg);
    }

    @Override
    protected CommodityFragmentPresenter initPresenter() {
        return new CommodityFragmentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_commodity;
    }

    /**
     * Left empty; loading starts in initLayout.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initLayout, so no events arrive after the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initLayout() {
        EventBus.getDefault().register(this);
        isContentLayoutVisible(true);
        // Details are requested only when a product id has been stored in Config.
        if (!TextUtils.isEmpty(Config.getShoppingID())) {
            mPresenter.getShoppingDetails(Config.getRegToken(), Config.getShoppingID());
        }
        // Restores the cart saved on the device, so the badge shows the line count before any
        // server call.
        copyListMap = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(Config.getShoppingCartData());
        ApinLog.e("CircleUtilsParseJsonDataToMap", copyListMap.size() + "------");
        if (copyListMap.size() > 0) {
            commF_text_hd.setVisibility(View.VISIBLE);
            commF_text_hd.setText(copyListMap.size() + "");
            // Tells listeners how many cart lines there are; with an empty cart no event is posted
            // and the badge is hidden.
            EventBus.getDefault().post(new CommodityAcDoman(copyListMap.size()));
        } else {
            commF_text_hd.setVisibility(View.GONE);
        }
        map.put("1", "1");
        for (int i = 0; i < 10; i++) {
            mapList.add(map);
        }
        //RecyclerView横向Item排列
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(UIUtils.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new CommodityFragmentAdapter(UIUtils.getContext());
        mRecyclerView.setAdapter(mAdapter);
        //设置item增加、移除动画
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Both scroll callbacks only log.
        commF_scrollview.setOnScrollChangeListener(new CustomScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollToStart() {
            }

            @Override
            public void onScrollToEnd() {
                ApinLog.e("onScrollToEnd", "--------------");
            }
        });
        commF_but_gwc.setOnClickListener(this);
        commF_but_ljgm.setOnClickListener(this);
        commF_text6.setOnClickListener(this);
        commF_image.setOnClickListener(this);
        commF_kefu_image.setOnClickListener(this);
        comm_rela_yhq.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
                //这里的页码不用减一
                ApinLog.i("onPageSelected", "-----111---" + arg0);
                // Turns the looping page number into an image number: with 3 images, page 4 gives
                // 4 % 3 + 1 = 2, so "2/3".
                commF_textNum.setText((arg0 % list.size()) + 1 + "/" + list.size());

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                ApinLog.i("onPageSelected", "-----222---" + arg0);

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
                ApinLog.e("onPageSelected", "-----333---" + arg0);
            }
        });

    }

    @Override
    protected void initEvent() {
        //设置item监听
        mAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<Map<String, String>> list) {
                // Only stores the tapped product's id and posts StartAcDoman(1); this method does
                // not load the product.
                Config.setShoppingID(list.get(position).get("id"));
                EventBus.getDefault().post(new StartAcDoman(1));
                ApinLog.e("commF", "------" + list.get(position).get("id"));
            }
        });
    }

    /**
     * Builds one 8×8 view per picture; only the first gets no left margin, so the 5-pixel gap
     * falls between views.
     */
    private void initDots() {
        for (int i = 0; i < list.size(); i++) {
            View view = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(8, 8);
            if (i != 0) {
                params.leftMargin = 5;
            }
            view.setLayoutParams(params);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commF_but_gwc:
                ApinLog.e("commF_but_gwc", commF_but_gwc.isClickable() + "--------");
                //添加购物车
                showPopwindowWeight();
                popupWindowWeight.showAtLocation(contentViewWeight, Gravity.BOTTOM, 0, 0);
                typeDiss = 1;
                break;
            case R.id.commF_but_ljgm:
                //立即购买
                showPopwindowWeight();
                popupWindowWeight.showAtLocation(contentViewWeight, Gravity.BOTTOM, 0, 0);
                typeDiss = 2;
                break;
            case R.id.comm_rela_yhq:
                //优惠券
                Bundle bundle = new Bundle();
                bundle.putString("sing_comm", "comm");
                startActivity(YouHuiQuanActivity.class, bundle);
                break;
            // Opens the same add-to-cart popup as commF_but_gwc.
            case R.id.commF_text6:
                showPopwindowWeight();
                popupWindowWeight.showAtLocation(contentViewWeight, Gravity.BOTTOM, 0, 0);
                typeDiss = 1;
                break;
            case R.id.commF_image:
                typeDiss = 3;
                if (copyListMap.size() > 0) {
                    Intent intent = new Intent(mActivity, ShoppingCarActivity.class).putExtra("markSelect", "2");
                    startActivity(intent);
                } else {
                    ToastUtils.showAlertToast("购物车为空");
                }
                break;
            case R.id.commF_kefu_image:
                // 直接拨号
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + kefuphoneText)));
                break;
            default:
                break;
        }
    }

    /**
     * Inflates and sets up a new popup on each call, replacing the popup and view fields, so other
     * handlers always act on the one last shown.
     */
    private void showPopwindowWeight() {
        contentViewWeight = LayoutInflater.from(getContext()).inflate(
                R.layout.pop_commf, null);

        popupWindowWeight = new PopupWindow(contentViewWeight,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可获取焦点
        popupWindowWeight.setFocusable(true);
        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it.
        popupWindowWeight.setBackgroundDrawable(new BitmapDrawable());
        // Dims the screen behind the popup; popupDismissListener restores full opacity on any
        // dismissal.
        backgroundAlpha(0.5f);
        popupWindowWeight.setOnDismissListener(new popupDismissListener());
        popupWindowWeight.setOutsideTouchable(true);
        popupWindowWeight.setTouchable(true);
        popupWindowWeight.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        pop_commF_image = contentViewWeight.findViewById(R.id.pop_commF_image);// 图片
        pop_commF_image1 = contentViewWeight.findViewById(R.id.pop_commF_image1);// 关闭
        pop_commF_text1 = contentViewWeight.findViewById(R.id.pop_commF_text1);// 价格
        pop_commF_text3 = contentViewWeight.findViewById(R.id.pop_commF_text3);// 选中的label
        pop_commF_recycler_view_s = contentViewWeight.findViewById(R.id.pop_commF_recycler_view_s);// recyclerview
        pop_commF_text5 = contentViewWeight.findViewById(R.id.pop_commF_text5);//减
        pop_commF_text6 = contentViewWeight.findViewById(R.id.pop_commF_text6);// 数量
        pop_commF_text7 = contentViewWeight.findViewById(R.id.pop_commF_text7);// 加
        pop_commF_but = contentViewWeight.findViewById(R.id.pop_commF_but);// 确定

        //RecyclerView纵向Item排列
        LinearLayoutManager linearLayoutmanager = new LinearLayoutManager(getContext());
        linearLayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        pop_commF_recycler_view_s.setLayoutManager(linearLayoutmanager);
        // The adapter gets listBg itself; toCheckBg later rebuilds that list in place and then
        // calls notifyDataSetChanged.
        commF_popdapter = new CommF_Popdapter(getContext(), listBg);
        pop_commF_recycler_view_s.setAdapter(commF_popdapter);
        //设置item增加、移除动画
        pop_commF_recycler_view_s.setItemAnimator(new DefaultItemAnimator());
        ApinLog.e("commF_popdapter", listPic.size() + "-----" + listPic.toString());
        listPicPop.clear();
        listBg.clear();
        // Options, price and the minus and plus buttons are set up only when the product has
        // pictures; without them the quantity buttons get no listeners.
        if (listPic.size() > 0) {
            for (int i = 0; i < listPic.size(); i++) {
                if (!TextUtils.isEmpty(listPic.get(i).get("attr"))) {
                    ApinLog.e("attr", "------111-----" + i);
                    listPicPop.add(listPic.get(i));
                }
            }
            // The first option starts selected: three options give ["2","1","1"], which matches
            // the label and picture shown from entry 0 below.
            for (int i = 0; i < listPicPop.size(); i++) {
                if (i == 0) {
                    listBg.add("2");
                } else {
                    listBg.add("1");
                }
            }
            ApinLog.e("commF_popdapter", listPicPop.size() + "---111--" + listPicPop.toString() + "---" + listBg.toString());
            commF_popdapter.add(listPicPop);
            ApinLog.e("toCheckBg", positionMark[0] + "-------");
            commF_popdapter.setOnGiftCouponActionTodo(new CommF_Popdapter.OnGiftCouponActionTodo() {

                @Override
                public void toCheckBg(int position, CheckBox checkBox) {
                    positionMark[0] = position;
                    ApinLog.e("toCheckBg", positionMark[0] + "---------" + checkBox.isChecked());

                    listBg.clear();
                    for (int i = 0; i < listPicPop.size(); i++) {
                        listBg.add("1");
                    }
                    checkBox.setChecked(true);
                    listBg.set(position, "2");
                    commF_popdapter.notifyDataSetChanged();
                    pop_commF_text3.setText(listPicPop.get(position).get("attr"));
                    //头像
                    GlideUtils.displayRounds(UIUtils.getContext(), listPicPop.get(position).get("pic"), pop_commF_image);
                    // The order line takes the picture of the option chosen last.
                    copyMapLJGM.put("pic", listPicPop.get(position).get("pic"));
                }
            });
            // 价格 选择状态
            if (openms.equals("1")) {
                pop_commF_text1.setText(mapProduct.get("miaosha"));
            } else {
                pop_commF_text1.setText(mapProduct.get("price"));
            }
            // listPicPop holds only entries with an attr, so this holds whenever any option
            // exists; with no options the label stays empty, and a regular add-to-cart is then
            // refused below.
            if (!listPicPop.isEmpty() && !TextUtils.isEmpty(listPicPop.get(0).get("attr"))) {
                pop_commF_text3.setText(listPicPop.get(0).get("attr"));
                //头像
                GlideUtils.displayRounds(UIUtils.getContext(), listPicPop.get(0).get("pic"), pop_commF_image);
                copyMapLJGM.put("pic", listPicPop.get(0).get("pic"));
            } else {
                pop_commF_text3.setText("");
            }
            pop_commF_text5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stops at 1: "3" becomes "2", while "1" stays "1".
                    int num = Integer.parseInt(pop_commF_text6.getText().toString());
                    if (num > 1) {
                        num--;
                        if (num == 0) {
                            ToastUtils.showAlertToast("请选择购买数量");
                        }
                        pop_commF_text6.setText(num + "");
                    }
                }
            });
            pop_commF_text7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No upper limit is applied to the quantity.
                    int num = Integer.parseInt(pop_commF_text6.getText().toString());
                    num++;
                    pop_commF_text6.setText(num + "");
                }
            });
        }
        pop_commF_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity text must parse as an integer, or parseInt throws.
                int num = Integer.parseInt(pop_commF_text6.getText().toString());
                if (typeDiss == 1) {
                    // For a flash sale, adding to the cart is handled like buy-now: it builds one
                    // order line and checks the address.
                    if (openms.equals("1")) {
                        copyListMapLJGM.clear();
                        copyMapLJGM.put("id", id);
                        copyMapLJGM.put("num", num + "");
                        copyMapLJGM.put("attr", pop_commF_text3.getText().toString());
                        if (openms.equals("1")) {
                            copyMapLJGM.put("price", mapProduct.get("miaosha"));
                        } else {
                            copyMapLJGM.put("price", mapProduct.get("price"));
                        }
                        copyMapLJGM.put("freight", mapProduct.get("freight"));
                        copyMapLJGM.put("base_freight", base_freight);
                        copyListMapLJGM.add(copyMapLJGM);
                        ApinLog.e("0000000000", mapProduct.toString() + "----------");
                        ApinLog.e("copyListMapLJGM", "----------" + copyListMapLJGM.toString());
                        mPresenter.get_address(Config.getRegToken());// 先查看是否有默认地址
                    } else {
                        // A cart line needs a positive quantity, a product id and a chosen option
                        // label; otherwise a failure toast is shown.
                        if (num > 0 && !TextUtils.isEmpty(id) && !TextUtils.isEmpty(pop_commF_text3.getText().toString())) {
                            int singId = -1;
                            // A new map each time, since the line added last stays in the list.
                            copyMap = new HashMap<>();
                            ApinLog.e("pop_commF_text6", Config.getShoppingCartData() + "------999-----" + copyListMap.toString());
                            // Finds an existing line with the same product and option; if several
                            // match, the last one wins.
                            for (int i = 0; i < copyListMap.size(); i++) {
                                if (copyListMap.get(i).get("pid").equals(id) && copyListMap.get(i).get("attr").equals(pop_commF_text3.getText().toString())) {
                                    ApinLog.e("pop_commF_text6", "------1111-----" + i);
                                    singId = i;
                                    ApinLog.e("singId", copyListMap.get(i).get("pid") + "-----" + id + "------" + copyListMap.get(i).get("attr"));
                                }
                            }
                            if (singId != -1) {
                                ApinLog.e("pop_commF_text6", "------2222-----" + singId);
                                copyMap.put("pid", id);
                                // Adds to the existing quantity: a line with num "2" plus a new
                                // choice of 3 becomes "5".
                                int shuliang = Integer.parseInt(copyListMap.get(singId).get("num"));//数量
                                shuliang = shuliang + num;
                                copyMap.put("num", shuliang + "");
                                copyMap.put("attr", pop_commF_text3.getText().toString());
                                // The replacement map holds only pid, num and attr.
                                copyListMap.set(singId, copyMap);
                            } else {
                                ApinLog.e("pop_commF_text6", "------3333-----" + singId);
                                copyMap.put("pid", id);
                                copyMap.put("num", num + "");
                                copyMap.put("attr", pop_commF_text3.getText().toString());
                                copyListMap.add(copyMap);
                            }
                            ApinLog.e("pop_commF_text6", singId + "-----" + copyListMap.size() + "------" + copyListMap.toString());
                            if (copyListMap.size() == 0) {
                                ApinLog.e("pop_commF_text6", "------4444-----" + singId);
                                copyMap.put("pid", id);
                                copyMap.put("num", num + "");
                                copyMap.put("attr", pop_commF_text3.getText().toString());
                                copyListMap.add(copyMap);
                            }
                            // The local cache is updated before the server answers, so it holds
                            // the change whatever code getCartSave receives.
                            Config.setShoppingCartData(new Gson().toJson(copyListMap));
                            mPresenter.putCartSave(Config.getRegToken(), copyListMap);
                        } else {
                            ToastUtils.showAlertToast("添加失败");
                        }
                    }
                    ApinLog.e("copyListMap", copyListMap.size() + "-----" + copyListMap.toString());
                } else if (typeDiss == 2) {
                    // Buy-now keeps the cart as it is and builds one order line, priced by miaosha
                    // for a flash sale and by price otherwise.
                    copyListMapLJGM.clear();
                    copyMapLJGM.put("id", id);
                    copyMapLJGM.put("num", num + "");
                    copyMapLJGM.put("attr", pop_commF_text3.getText().toString());
                    if (openms.equals("1")) {
                        copyMapLJGM.put("price", mapProduct.get("miaosha"));
                    } else {
                        copyMapLJGM.put("price", mapProduct.get("price"));
                    }
                    copyMapLJGM.put("freight", mapProduct.get("freight"));
                    copyMapLJGM.put("base_freight", base_freight);
                    copyListMapLJGM.add(copyMapLJGM);
                    ApinLog.e("0000000000", mapProduct.toString() + "----------");
                    ApinLog.e("copyListMapLJGM", "----------" + copyListMapLJGM.toString());
                    // getAddressData carries on from here once the presenter returns the
                    // addresses.
                    mPresenter.get_address(Config.getRegToken());// 先查看是否有默认地址
                }
            }
        });
        pop_commF_image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindowWeight.dismiss();
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, so the fragment has to be attached when
        // this is called.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Runs on every dismissal, including outside taps and the back key, so the dimming from
     * showPopwindowWeight is always undone.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1);
        }

    }

    /**
     * On each move event, checks whether the scroll view has reached its bottom and posts
     * ScrollViewEnd(1) if so.
     */
    private class TouchListenerImpl implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                int scrollY = v.getScrollY();
                int height = v.getHeight();
                // Bottom means scrollY plus visible height equals the content height: content of
                // 2000 and a height of 800 need scrollY to be exactly 1200.
                int scrollViewMeasuredHeight = commF_scrollview.getChildAt(0).getMeasuredHeight();
                if (scrollY == 0) {
                    ApinLog.e("commF_scrollview", "滑动到了顶端" + " view.getScrollY()=" + scrollY);
                }
                if ((scrollY + height) == scrollViewMeasuredHeight) {
                    ApinLog.e("commF_scrollview", "滑动到了底部" + " scrollY=" + scrollY);
                    ApinLog.e("commF_scrollview", "滑动到了底部" + " height=" + height);
                    ApinLog.e("commF_scrollview", "滑动到了底部" + " scrollViewMeasuredHeight=" + scrollViewMeasuredHeight);
                    EventBus.getDefault().post(new ScrollViewEnd(1));
                }
            }
            // Returning false lets the scroll view still handle the touch itself.
            return false;
        }
    }

    /**
     * pager适配器
     */
    class MyPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // The pager reports 100 pages so it can loop, or none without images; each page shows
            // image position % list.size(). With 3 images, page 4 shows image 1. Swiping stops
            // after page 99 and never goes left of page 0.
            return list.isEmpty() ? 0 : 100;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so comparing identity is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View adViewItem = View.inflate(getContext(), R.layout.adapter_ad, null);
            ImageView imageView = (ImageView) adViewItem.findViewById(R.id.image);
            //头像
            GlideUtils.displayRoundVideo(UIUtils.getContext(), list.get(position % list.size()), imageView);
            ApinLog.e("instantiateItem", position % list.size() + "------" + list.size());
            container.addView(adViewItem);
            return adViewItem;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the view that instantiateItem added for this page.
            container.removeView((View) object);
        }
    }

    /**
     * 将秒数格式化为天、小时、分钟、秒
     */
    private static void initData(long second1) {
        // Splits a number of seconds into the static day, hour, minute and second fields and sets
        // a flag for each unit reached. Example: 90061 gives minute 1501 and second 1, then hour
        // 25 and minute 1, then day 1 and hour 1. Because the test is hour > 24, exactly 24 hours
        // stays as hour 24 with no day.
        resetData();
        if (second1 > 0) {
            secondNotAlready = true;
            second = second1;
            if (second >= 60) {
                minuteNotAlready = true;
                minute = second / 60;
                second = second % 60;
                if (minute >= 60) {
                    hourNotAlready = true;
                    hour = minute / 60;
                    minute = minute % 60;
                    if (hour > 24) {
                        dayNotAlready = true;
                        day = hour / 24;
                        hour = hour % 24;
                    }
                }
            }
            System.out.println("初始格式化后——>" + day + "天" + hour + "小时" + minute + "分钟" + second + "秒" + "------" + second1);
        }
    }

    /**
     * 重置倒计时数据
     */
    private static void resetData() {
        // Zeroes every unit and flag, so a new countdown never inherits the old one's values.
        day = hour = minute = second = 0;
        dayNotAlready = false;
        hourNotAlready = false;
        minuteNotAlready = false;
        secondNotAlready = false;
    }

    /**
     * 对秒自减，再格式化并显示
     */
    public String startCount() {
        if (secondNotAlready) {
            if (second > 0) {
                second--;
                if (second == 0) {
                    if (!minuteNotAlready) {
                        secondNotAlready = false;
                    }
                }
            } else {
                if (minuteNotAlready) {//判断分钟是否仍然大于0
                    if (minute > 0) {
                        minute--;
                        second = 59;
                        if (minute == 0) {//此时.判断分钟是否为0
                            if (!hourNotAlready) {//如果仍为0.则判断小时是否大于0
                                minuteNotAlready = false;
                            }
                        }
                    } else {
                        if (hourNotAlready) {
                            if (hour > 0) {
                                hour--;
                                minute = 59;
                                second = 59;
                                if (hour == 0) {
                                    if (!dayNotAlready) {
                                        hourNotAlready = false;
                                    }
                                }
                            } else {
                                if (dayNotAlready) {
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

        ApinLog.e("距离截止日期还有", day + "天" + hour + "小时" + minute + "分钟" + second + "秒");
        // Days are folded into the hour display, so 1 day 1 hour shows as 25.
        header_header_shopping_two_text1.setText(day * 24 + hour + "");
        header_header_shopping_two_text2.setText(minute + "");
        header_header_shopping_two_text3.setText(second + "");
        System.out.println("距离截止日期还有——>" + day + "天" + hour + "小时" + minute + "分钟" + second + "秒");
        // The timer's Runnable ignores the returned text; only the view updates above are used.
        return "距离截止日期还有——>" + day + "天" + hour + "小时" + minute + "分钟" + second + "秒";
    }
}
