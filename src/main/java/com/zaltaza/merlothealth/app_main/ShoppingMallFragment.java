/*
 * Shows the shop home screen: a pull-to-refresh list whose header holds an image banner and a
 * four-column category grid, plus a search entry and a cart icon with an item count. initLayout
 * builds the views and adapters, and initEvent wires refresh and load-more to the presenter.
 * onResume asks the presenter for the page and the cart only while no banner images are held. The
 * presenter answers through the view callbacks: getClassRoomData fills the banner's three parallel
 * lists and both adapters, getCartNum sets the badge, and getAddressData opens the cart or the
 * add-address screen. EventBus is registered in initLayout and unregistered in onDestroy.
 */
package com.zaltaza.merlothealth.app_main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zaltaza.merlothealth.home.home_adapter.ShoppingMallOutsideAdapter;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingMallFragment extends MvpFragment<ShoppingMallFragmentView, ShoppingMallFragmentPresenter>
        implements ShoppingMallFragmentView, View.OnClickListener {

    @BindView(R.id.shopping_mall_edit)
    TextView shopping_mall_edit;
    @BindView(R.id.spm_h_image_cart)
    ImageView spm_h_image_cart;
    @BindView(R.id.spm_h_text)
    TextView spm_h_text;

    @BindView(R.id.shopping_mall_list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.shopping_mall_list_spring_view)
    SpringView mSpringView;
    @BindView(R.id.shopping_mall_lin_error)
    LinearLayout mErrorLayout;
    @BindView(R.id.shopping_mall_iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.shopping_mall_tv_error_info)
    TextView mTvErrorInfo;

    private Banner mBanner;


    public HeadJXAdapter headJXAdapter;
    public RecyclerView head_shopping_list_recycler_view;

    /**
     * Backing list handed straight to the outer adapter; initLayout fills it with ten references
     * to the one-key map below, so the adapter has ten entries before any server data arrives.
     */
    public List<Map<String ,String>> mapList = new ArrayList<>();
    Map<String ,String> map = new HashMap<>();

    private ShoppingMallOutsideAdapter mAdapter;
    private View mHeaderView;

    /**
     * Banner image URLs, link pages and product ids are kept as parallel lists: index i in each
     * belongs to banner i, and a banner click reads all three at the same position.
     */
    private List<String> mDatas = new ArrayList<>();
    private List<String> mDatasPage = new ArrayList<>();
    private List<String> mDatasPid = new ArrayList<>();
    private View mHeaderView1;
    private ACache mCache;
    Map<String, String> copyMap = new HashMap<>();
    List<Map<String, String>> copyListMap = new ArrayList<>();
    /**
     * Holds the default address picked in getAddressData; it is cleared and refilled on each call
     * that has addresses.
     */
    public Map<String,String> mapAddress = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_mall;
    }

    /**
     * Delivered on the main thread when a NotifyCartDoman event is posted; it re-requests the cart
     * so the badge set by getCartNum stays current.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void onTestEventTime(NotifyCartDoman notifyCartDoman){
        ApinLog.e("notifyCartDoman",notifyCartDoman.getType()+"------");

        mPresenter.getShoppingCart(Config.getRegToken());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void onTestEventTime( MainSelectUtils mainSelectUtils){
        int type = mainSelectUtils.getType();
    }

    @Override
    protected ShoppingMallFragmentPresenter initPresenter() {
        return new ShoppingMallFragmentPresenter();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initLayout() {
        //初始化evnetbus
        EventBus.getDefault().register(this);
        isContentLayoutVisible(true);

        map.put("1","1");
        for (int i = 0; i < 10; i++) {
            mapList.add(map);
        }

        // Disk cache handed to the presenter on every page load, refresh and load-more call.
        mCache = ACache.get(getContext());
        // 头部轮播条
        mHeaderView = LayoutInflater.from(mActivity)
                .inflate(R.layout.layout_header_shopping, null);
        // The header is inflated with no parent and later given to the outer adapter as its
        // header, so the banner and the category grid scroll with the list.
        mBanner = obtainView(mHeaderView, R.id.id_banner);
        head_shopping_list_recycler_view = obtainView(mHeaderView, R.id.head_shopping_list_recycler_view);


        mSpringView.setVisibility(View.VISIBLE);
        mSpringView.setType(SpringView.Type.FOLLOW);
        // BOTH turns on pull-down refresh and pull-up load-more; the listener set in initEvent
        // handles each.
        mSpringView.setGive(SpringView.Give.BOTH);
        mSpringView.setHeader(new DefaultHeader(
                mActivity, R.drawable.loading_progress_normal,
                R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(mActivity,
                R.mipmap.ic_load_more));


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // mapList is passed in directly, so the adapter starts out showing its ten seed entries.
        mAdapter = new ShoppingMallOutsideAdapter(getContext(),mapList);
        mAdapter.adjustSpanSize(mRecyclerView);
        mAdapter.addHeader(mActivity, mHeaderView);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());


        // Four columns for the category entries shown in the header.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getContext(), 4);
        gridLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        head_shopping_list_recycler_view.setLayoutManager(gridLayoutManager1);
        headJXAdapter = new HeadJXAdapter(getContext());

        head_shopping_list_recycler_view.setAdapter(headJXAdapter);
        head_shopping_list_recycler_view.setItemAnimator(new DefaultItemAnimator());

        headJXAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<Map<String, String>> datas) {
                // Entries whose title contains 积分 open the points shop; any other entry opens its
                // category, passing kid and title as extras. Every entry needs a title, or
                // contains() throws.
                if (!datas.get(position).get("title").contains("积分")) {
                    Intent intent = new Intent(getContext(), ClassifyActivity.class);
                    intent.putExtra("kid", datas.get(position).get("kid"));
                    intent.putExtra("title", datas.get(position).get("title"));
                    startActivity(intent);
                } else {
                    startActivity(JiFenShoppingActivity.class);
                }
            }
        });

        // The adapter reads mDatas, the same list getClassRoomData fills, so new data only needs
        // mBanner.notifyDataHasChanged(). Tips are set to empty text, so banners show no caption.
        BannerAdapter adapter = new BannerAdapter<String>(mDatas) {

            @Override
            protected void bindTips(TextView tv, String bean) {
                tv.setText("");
            }

            @Override
            public void bindImage(ImageView iv, String bean, int pos) {
                GlideUtils.displayRounds(UIUtils.getContext(), mDatas.get(pos), iv);
            }
        };
        mBanner.setBannerAdapter(adapter);

        mBanner.setOnBannerItemClickListener(new Banner.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ApinLog.e("onItemClick",mDatasPage.get(position)+"------"+position);

                // A banner with neither a product id nor a page only shows a toast. A missing key
                // was stored as null, which TextUtils.isEmpty also treats as empty.
                if (TextUtils.isEmpty(mDatasPage.get(position)) && TextUtils.isEmpty(mDatasPid.get(position))){

                    ToastUtils.showAlertToast("敬请期待");

                }else {

                    // When both are set, the product id wins and the page is ignored. The id goes
                    // through Config rather than the intent, so it is set before the details
                    // screen starts.
                    if (!TextUtils.isEmpty(mDatasPid.get(position))){

                        Config.setShoppingID(mDatasPid.get(position));

                        startActivity(CommodityDetailsActivity.class);

                        ApinLog.e("mDatasPid",mDatasPid.toString()+"------");

                    }else {

                        // Only a page link is set, so it opens in InnerWebActivity under the "URL"
                        // key.
                        Bundle bundle = new Bundle();
                        bundle.putString("URL",mDatasPage.get(position));
                        startActivity(InnerWebActivity.class,bundle);

                        ApinLog.e("mDatasPid",mDatasPid.toString()+"---111---");
                    }
                }
            }
        });




        // Both views route to onClick, which tells them apart by view id.
        spm_h_image_cart.setOnClickListener(this);
        shopping_mall_edit.setOnClickListener(this);

    }


    @Override
    protected void initEvent() {
        // A refresh reloads the page and the cart count; load-more asks only for more page data.
        // refreshComplete is what stops the spinner for either one.
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.pullToRefresh(mCache);
                mPresenter.getShoppingCart(Config.getRegToken());
            }

            @Override
            public void onLoadmore() {
                mPresenter.loadMore(mCache);
            }
        });

        // Category taps from inside the outer list open ClassifyActivity the same way as the
        // header grid, with X as the "kid" extra and zhuti as the "title" extra.
        mAdapter.setOnGiftCouponActionTodo(new ShoppingMallOutsideAdapter.OnGiftCouponActionTodo() {
            @Override
            public void toFenLei(String X, String zhuti) {
                Intent intent = new Intent(getContext(), ClassifyActivity.class);
                intent.putExtra("kid", X);
                intent.putExtra("title", zhuti);
                startActivity(intent);
            }
        });


    }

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
    public void errorHandling(int code, String msg) {
        ToastUtils.showErrorToast(msg);
    }

    @Override
    public void getClassRoomData(List<Map<String, String>> mapListBanner, List<Map<String, String>> mapList_top, List<Map<String, String>> mapList_mr, Map<String, String> stringss, List<Map<String, String>> mapList) {

        // Rows are appended, not replaced; only clearList empties the adapters and the banner
        // lists.
        mAdapter.add(mapList_mr);

        headJXAdapter.add(mapList_top);

        // Each banner map adds one entry to all three lists, keeping them the same length. For
        // example, two banners give each list two items, and a click at position 1 reads the
        // second item of each.
        for (int i = 0; i < mapListBanner.size(); i++) {
            mDatas.add(mapListBanner.get(i).get("pic"));
            mDatasPage.add(mapListBanner.get(i).get("page"));
            // This checks the text of the whole banner list, so either a pid value is added for
            // every banner or an empty pid is added for each.
            if (mapListBanner.toString().contains("pid")){
                mDatasPid.add(mapListBanner.get(i).get("pid"));
            } else {
                mDatasPid.add("");
            }

        }


        // Redraws the banner from mDatas once all three lists are filled.
        mBanner.notifyDataHasChanged();

    }

    @Override
    public void successYHQ(int position) {

    }

    @Override
    public void onResume() {
        super.onResume();

        // The fetch runs only while no banner images are held, so coming back to the screen after
        // a successful load does not reload it; pull-to-refresh does that.
        if (mDatas.size() == 0 ){
            ApinLog.e("onResume","-------onResume---------");


            mPresenter.getShoppingMall(mCache,Config.getRegToken());
            mPresenter.getShoppingCart(Config.getRegToken());
        }

    }

    @Override
    public void showContentLayout() {
        mSpringView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshComplete() {
        // Ends both the refresh and the load-more state of the spring view.
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void clearList() {
        mDatas.clear();
        mDatasPage.clear();
        mDatasPid.clear();
        headJXAdapter.clear();
        mAdapter.clear();
    }

    @Override
    public void getCartNum(List<Map<String, String>> mapList) {

        // The badge shows how many entries the cart list has; for example, three maps show "3". An
        // empty list hides the badge and stores "0", which onClick checks before opening the cart.
        if (mapList.size() > 0) {
            spm_h_text.setVisibility(View.VISIBLE);
            spm_h_text.setText(mapList.size() + "");
        } else {
            spm_h_text.setVisibility(View.GONE);
            spm_h_text.setText("0");

        }

    }

    /* 获取地址 */
    @Override
    public void getAddressData(List<Map<String, String>> mapList) {
        // With any address on file the cart opens with the default one; with none, the add-address
        // screen opens instead.
        if (mapList.size() > 0) {

            mapAddress.clear();
            for (int i = 0; i < mapList.size(); i++) {
                // Every entry needs a "default" value, or equals() throws. mapAddress is cleared
                // first, so only keys from this call's default entry are passed on.
                if (mapList.get(i).get("default").equals("1")) {
                    mapAddress.putAll(mapList.get(i));
                }
            }

            // MyMap wraps the address so it can go into the bundle as a Serializable under "map";
            // if no entry is the default, an empty map is sent. markSelect "2" is the same extra
            // the cart icon sends.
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shopping_mall_edit:

                startActivity(CommoditySearchActivity.class);

                break;
            case R.id.spm_h_image_cart://购物车

                // The badge text is the only cart state read here: any text other than "0" opens
                // the cart.
                if (!spm_h_text.getText().equals("0")) {
                    Intent intent = new Intent(mActivity, ShoppingCarActivity.class);
                    intent.putExtra("markSelect", "2");
                    startActivity(intent);

                } else {
                    ToastUtils.showAlertToast("购物车为空");
                }
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the register call in initLayout, so events stop reaching this fragment once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
