/*
 * Shows one product that can be bought with points, lets the user pick a spec and a quantity in a
 * popup, then opens the order confirmation screen. initLayout requests the product details. When
 * getCommodityData receives them, it fills the image carousel, title, points and sold count, and
 * keeps the product map, image list and id in fields. The spec popup opens when commF_text6 is
 * tapped or a sticky JiFenDoman event arrives. It is rebuilt from those fields each time, so it
 * only reflects details delivered before it opens. copyMapLJGM gathers the single order entry
 * across these steps.
 */
package com.zaltaza.merlothealth.activity_shopping_jifen.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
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
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_jifen.JiFenConfirmOrderActivity;
import com.zaltaza.merlothealth.activity_shopping_jifen.present.JiFenCommodityFragmentPresenter;
import com.zaltaza.merlothealth.activity_shopping_jifen.utils_doman.JiFenDoman;
import com.zaltaza.merlothealth.activity_shopping_jifen.view.JiFenCommodityFragmentView;
import com.zaltaza.merlothealth.activity_shopping_mall.adapter.CommF_Popdapter;
import com.zaltaza.merlothealth.activity_shopping_mall.doman.ScrollViewEnd;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.CustomScrollView;
import com.zaltaza.merlothealth.app.Config;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JiFenCommodityFragment extends MvpFragment<JiFenCommodityFragmentView, JiFenCommodityFragmentPresenter> implements JiFenCommodityFragmentView,View.OnClickListener {

    @BindView(R.id.commF_scrollview)
    public CustomScrollView commF_scrollview;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    /**
     * Picture URLs of the product, in the order of the parsed zhutu array.
     */
    private ArrayList<String> list = new ArrayList<>();

    @BindView(R.id.commF_textNum)
    TextView commF_textNum;
    @BindView(R.id.commodityF_text_title)
    TextView commodityF_text_title;
    @BindView(R.id.commF_text1)
    TextView commF_text1;
    @BindView(R.id.commF_text3)
    TextView commF_text3;
    @BindView(R.id.commF_text6)
    TextView commF_text6;
    @BindView(R.id.commF_but_jflh)
    Button commF_but_jflh;


    //-------------------弹出框-----------------
    public TextView pop_commF_text1;
    public TextView pop_commF_text3;
    public View contentViewWeight;
    public PopupWindow popupWindowWeight;
    public ImageView pop_commF_image;
    public ImageView pop_commF_image1;
    public RecyclerView pop_commF_recycler_view_s;
    public CommF_Popdapter commF_popdapter;
    public TextView pop_commF_text5;
    public TextView pop_commF_text6;
    public TextView pop_commF_text7;
    public Button pop_commF_but;

    List<Map<String, String>> listPic = new ArrayList<>();//商品的全部主图

    List<Map<String, String>> listPicPop = new ArrayList<>();//带规格的主图
    /**
     * Copy of the latest details map; the popup reads the points value from it.
     */
    Map<String, String> mapProduct = new HashMap<>();
    /**
     * Product id from the details map, sent as the order entry's id on exchange.
     */
    String id;
    /**
     * One flag per spec row in listPicPop, passed to CommF_Popdapter: "2" for the chosen row and
     * "1" for every other row.
     */
    List<String> listBg = new ArrayList<>();
    /**
     * Position of the spec row last tapped in the popup, written by the adapter callback and used
     * to set its flag in listBg.
     */
    final int[] positionMark = new int[1];
    /**
     * The order entry, filled in steps: title and jifen when details arrive, pic when a spec is
     * shown or tapped, then id, num and attr when exchange is pressed.
     */
    Map<String, String> copyMapLJGM = new HashMap<>();
    /**
     * Holds copyMapLJGM as its only element and is passed whole to the confirm screen.
     */
    List<Map<String, String>> copyListMapLJGM = new ArrayList<>();

    @Override
    protected JiFenCommodityFragmentPresenter initPresenter() {
        return new JiFenCommodityFragmentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jifen_commodity;
    }


    /**
     * Sticky subscriber: a JiFenDoman posted as sticky before this fragment registers in
     * initLayout is still delivered on registration. Each event builds a new spec popup and shows
     * it at the bottom.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(JiFenDoman mall) {

        showPopwindowWeight();
        popupWindowWeight.showAtLocation(contentViewWeight, Gravity.BOTTOM, 0, 0);

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * Fills the fields the popup reads later, so a popup opened before this runs has no images or
     * specs to show.
     */
    @Override
    public void getCommodityData(Map<String, String> map, String jifen) {

        listPic.clear();
        // Replaces listPic with a new list parsed from the zhutu JSON text; its maps are read for
        // pic here and for attr in the popup.
        listPic = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(map.get("zhutu"));

        // Cleared before refilling so keys from an earlier product do not survive.
        mapProduct.clear();
        mapProduct.putAll(map);
        id =map.get("id");

        // list is cleared and refilled here. It feeds the carousel and the page counter.
        list.clear();
        for (int i = 0; i < listPic.size(); i++) {
            ApinLog.e("listPic",listPic.size()+"-----"+listPic.get(i).get("pic"));
            list.add(listPic.get(i).get("pic"));
        }

        initDots();
        // A fresh adapter replaces any pages built for an earlier image list. With no images the
        // pager has no pages and the counter below reads 1/0.
        viewPager.setAdapter(new MyPagerAdapter());
        commF_textNum.setText("1/" + list.size());
        commodityF_text_title.setText(map.get("title"));
        // Plain string concatenation, so a missing jifen key shows as null积分.
        commF_text1.setText(map.get("jifen") + "积分");
        commF_text3.setText("已兑 " + map.get("sale"));



        // Title and points are kept for the order entry built when exchange is pressed.
        copyMapLJGM.put("title",map.get("title"));
        copyMapLJGM.put("jifen",map.get("jifen"));
    }

    @Override
    public void showLoading(String message) {
        showSimpleLoadingDialog(message);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int errorCode, String errorInfo) {
        ToastUtils.showErrorToast(errorInfo);
    }

    @Override
    protected void initLayout() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        isContentLayoutVisible(true);
//积分商品详情接口
        if (!TextUtils.isEmpty(Config.getJiFenShoppingID())) {
            // Requests details only when Config holds a points product id; with none, nothing here
            // leads to getCommodityData.
            mPresenter.getJiFenShoppingDetails(Config.getRegToken(), Config.getJiFenShoppingID());
        }


        commF_scrollview.setOnScrollChangeListener(new CustomScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollToEnd() {
                ApinLog.e("onScrollToEnd","--------------");
                // Tells other subscribers that the details scroll view reached its end; the 1 is
                // passed as is.
                EventBus.getDefault().post(new ScrollViewEnd(1));
            }

            @Override
            public void onScrollToStart() {
            }
        });

        //------------
        commF_text6.setOnClickListener(this);
        // Both views get this listener, but onClick acts only on commF_text6.
        commF_but_jflh.setOnClickListener(this);
        //------------
    }

    @Override
    protected void initData() {
        // Added once. It reads list when a page is selected, so it follows the images from the
        // latest details.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                ApinLog.i("onPageSelected", "-----222---" + i);
            }

            @Override
            public void onPageSelected(int i) {
                ApinLog.i("onPageSelected", "-----111---" + i);
                // Maps the page to a 1-based image number. With 3 images, page 7 gives 7 % 3 + 1 =
                // 2, shown as 2/3.
                commF_textNum.setText(i % list.size() + 1 + "/" + list.size());

            }

            @Override
            public void onPageScrollStateChanged(int i) {
                ApinLog.e("onPageSelected", "-----333---" + i);

            }
        });
    }


    /**
     * Builds one 8 by 8 pixel layout per image, with a 5 pixel left margin on every image after
     * the first.
     */
    private void initDots() {
        for (int i = 0; i < list.size(); i++) {
            View view = new View(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(8, 8);
            if (i != 0) {
                layoutParams.leftMargin = 5;
            }
            view.setLayoutParams(layoutParams);
        }


    }


    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.commF_text6){

            showPopwindowWeight();
            popupWindowWeight.showAtLocation(contentViewWeight, Gravity.BOTTOM, 0, 0);

        }
    }


    /**
     * Inflates a new popup on every call and overwrites the popup fields, so each opening starts
     * with the layout's initial quantity and the first spec selected.
     */
    private void showPopwindowWeight() {

        contentViewWeight = LayoutInflater.from(JiFenCommodityFragment.this.getContext()).inflate(R.layout.pop_jifen_commf, null);
        popupWindowWeight = new PopupWindow(contentViewWeight, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowWeight.setFocusable(true); // 设置PopupWindow可获得焦点
        // A background drawable, together with focusable and outside-touchable, lets a tap outside
        // the popup or the back key close it. Closing runs the dismiss listener that undoes the
        // dimming.
        popupWindowWeight.setBackgroundDrawable(new BitmapDrawable()); // 设置 PopupWindow 弹出窗体的背景
        // Dims the host window to half opacity while the popup is open; popupDismissListener sets
        // it back to 1.
        backgroundAlpha(0.5f);
        popupWindowWeight.setOnDismissListener(new popupDismissListener());

        popupWindowWeight.setOutsideTouchable(true);
        popupWindowWeight.setTouchable(true);
        popupWindowWeight.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        pop_commF_image = contentViewWeight.findViewById(R.id.pop_commF_image);//默认展示该商品第一张图片
        pop_commF_image1 = contentViewWeight.findViewById(R.id.pop_commF_image1);//关闭弹窗
        pop_commF_text1 = contentViewWeight.findViewById(R.id.pop_commF_text1);//商品的积分
        pop_commF_text3 = contentViewWeight.findViewById(R.id.pop_commF_text3);//商品的规格名字
        pop_commF_recycler_view_s = contentViewWeight.findViewById(R.id.pop_commF_recycler_view_s);//商品的规格列表
        pop_commF_text5 = contentViewWeight.findViewById(R.id.pop_commF_text5);//-
        pop_commF_text6 = contentViewWeight.findViewById(R.id.pop_commF_text6);//的数量
        pop_commF_text7 = contentViewWeight.findViewById(R.id.pop_commF_text7);//+
        pop_commF_but = contentViewWeight.findViewById(R.id.pop_commF_but);//兑换


        LinearLayoutManager layoutManager = new LinearLayoutManager(JiFenCommodityFragment.this.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pop_commF_recycler_view_s.setLayoutManager(layoutManager);

        commF_popdapter = new CommF_Popdapter(JiFenCommodityFragment.this.getContext(),listBg);
        pop_commF_recycler_view_s.setAdapter(commF_popdapter);
        pop_commF_recycler_view_s.setItemAnimator(new DefaultItemAnimator());

        ApinLog.e("commF_popdapter",listPic.size()+"-----"+listPic.toString());
        // Both lists are fields reused across openings, so they are emptied before being refilled.
        listPicPop.clear();
        listBg.clear();
        // With no images, only the exchange and close buttons get listeners; the spec list, points
        // text and quantity buttons stay unset.
        if (listPic.size() > 0) {

            for (int i = 0; i <listPic.size() ; i++) {
                // Only images with a non-empty attr become spec rows. For example, zhutu entries
                // with attr A, empty and B give two rows, A and B.
                if (!TextUtils.isEmpty(listPic.get(i).get("attr"))){
                    ApinLog.e("attr","------111-----"+i);
                    listPicPop.add(listPic.get(i));
                }
            }

            // The first spec starts selected: for two rows, listBg becomes [2, 1].
            for (int i = 0; i <listPicPop.size() ; i++) {
                if (i==0){
                    listBg.add("2");
                }else {
                    listBg.add("1");
                }

            }
            ApinLog.e("commF_popdapter",listPicPop.size()+"---111--"+listPicPop.toString()+"---"+listBg.toString());
            commF_popdapter.add(listPicPop);

            ApinLog.e("toCheckBg",positionMark[0]+"-------");
            commF_popdapter.setOnGiftCouponActionTodo(new CommF_Popdapter.OnGiftCouponActionTodo() {

                @Override
                public void toCheckBg(int position, CheckBox checkBox) {
                    // Resets every flag to 1, marks the tapped row 2, redraws the list, then shows
                    // that spec's name and picture. With three rows and a tap on position 2,
                    // listBg ends as [1, 1, 2].
                    positionMark[0] =position;
                    ApinLog.e("toCheckBg",positionMark[0]+"---------"+checkBox.isChecked());

                    listBg.clear();
                    for (int i = 0; i <listPicPop.size() ; i++) {
                        listBg.add("1");
                    }

                    checkBox.setChecked(true);//选中的

                    listBg.set(positionMark[0],"2");

                    commF_popdapter.notifyDataSetChanged();

                    pop_commF_text3.setText(listPicPop.get(position).get("attr"));//商品的规格名字
                    GlideUtils.displayRounds(UIUtils.getContext(), listPicPop.get(position).get("pic"), pop_commF_image);//图片显示
                    // The tapped spec's picture replaces any earlier pic in the order entry.
                    copyMapLJGM.put("pic",listPicPop.get(position).get("pic"));

                }
            });

            pop_commF_text1.setText(mapProduct.get("jifen")+"积分");//商品的积分

            // Shows the first spec by default, so the order entry gets a pic and an attr even if
            // no row is tapped. With no specs the spec name is blank and attr is sent empty.
            if (!listPicPop.isEmpty() && !TextUtils.isEmpty(listPicPop.get(0).get("attr"))){
                pop_commF_text3.setText(listPicPop.get(0).get("attr"));//商品的规格名字
                GlideUtils.displayRounds(UIUtils.getContext(), listPicPop.get(0).get("pic"), pop_commF_image);//图片显示
                copyMapLJGM.put("pic",listPicPop.get(0).get("pic"));
            }else {
                pop_commF_text3.setText("");
            }

            // Minus only decreases while the count is above 1, so the count never drops below 1
            // here.
            pop_commF_text5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int number = Integer.parseInt(pop_commF_text6.getText().toString());

                    if (number > 1) {
                        --number;
                        if (number == 0) {
                            ToastUtils.showAlertToast("请选择兑换数量");
                        }
                        pop_commF_text6.setText(number + "");
                    }

                }
            });

            // Plus adds one with no upper limit in this code.
            pop_commF_text7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int number = Integer.parseInt(pop_commF_text6.getText().toString());
                    ++number;
                    pop_commF_text6.setText(number + "");
                }
            });
        }

        pop_commF_but.setOnClickListener(new View.OnClickListener() {//兑换
            @Override
            public void onClick(View view) {

                // Reads the count back from the text view, so it must hold a plain integer or
                // parseInt throws NumberFormatException.
                int number = Integer.parseInt(pop_commF_text6.getText().toString());
                // Cleared and then given the same map, so the list holds exactly one entry per
                // press.
                copyListMapLJGM.clear();

                copyMapLJGM.put("id",id);
                copyMapLJGM.put("num",number+"");
                copyMapLJGM.put("attr",pop_commF_text3.getText().toString());

                copyListMapLJGM.add(copyMapLJGM);
                ApinLog.e("copyListMapLJGM",copyListMapLJGM.toString()+"------");
                Intent intent = new Intent(JiFenCommodityFragment.this.getContext(), JiFenConfirmOrderActivity.class);

                // Sent as a Serializable extra; the cast works because ArrayList and HashMap are
                // both Serializable.
                intent.putExtra("copyListMapLJGM", (Serializable) copyListMapLJGM);
                // markSelect 1 goes to the confirm screen as is.
                intent.putExtra("markSelect", "1");

                startActivity(intent);
            }
        });



        // The close button dismisses the popup, and dismissal also restores the window alpha.
        pop_commF_image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowWeight.dismiss();
            }
        });
    }


    /**
     * Changes alpha on the host activity's whole window, so the fragment must be attached. It is
     * called with 0.5 while the popup shows and with 1 to restore.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = JiFenCommodityFragment.this.getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        JiFenCommodityFragment.this.getActivity().getWindow().setAttributes(lp);
    }

    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            JiFenCommodityFragment.this.backgroundAlpha(1f);
        }
    }


    //----------------
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initLayout, so a destroyed fragment gets no more JiFenDoman
        // events.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Bottom check driven by touch. On each move, if the scroll offset plus the visible height
     * equals the child's measured height, it posts the same ScrollViewEnd(1) as the scroll
     * listener. For example, offset 1200 plus height 800 against content 2000 counts as the
     * bottom.
     */
    private class TouchListenerImpl implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                //当前页面滑动到的y轴
                int scrollY = v.getScrollY();
                //当前页面的可见高度
                int scrollViewHeight = v.getHeight();
                //当前页面的内容总高度
                int scrollViewMeasuredHeight = commF_scrollview.getChildAt(0).getMeasuredHeight();
                if (scrollY == 0) {
                    ApinLog.e("commF_scrollview", "滑动到了顶端 view.getScrollY()=" + scrollY);
                }
                if ((scrollY + scrollViewHeight) == scrollViewMeasuredHeight) {
                    ApinLog.e("commF_scrollview", "滑动到了底部 scrollY=" + scrollY);
                    ApinLog.e("commF_scrollview", "滑动到了底部 height=" + scrollViewHeight);
                    ApinLog.e("commF_scrollview", "滑动到了底部 scrollViewMeasuredHeight=" + scrollViewMeasuredHeight);
                    EventBus.getDefault().post(new ScrollViewEnd(1));
                }
            }
            // Returns false so the touch still reaches the view's own scrolling.
            return false;
        }
    }

    //----轮播
    class MyPagerAdapter extends PagerAdapter {

        /**
         * 轮播的页数
         */
        @Override
        public int getCount() {
            // A fixed 100 pages so swiping cycles through the images, or none without images.
            // With 3 images, page 99 shows image 99 % 3 = 0.
            return list.isEmpty() ? 0 : 100;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so an identity check is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Each page inflates its own view, which destroyItem removes when the pager drops that
            // page.
            View view = View.inflate(getContext(), R.layout.adapter_ad, null);
            ImageView image = (ImageView) view.findViewById(R.id.image);

            // Maps a page to an image. An empty list makes no pages, so this is not reached then.
            GlideUtils.displayRoundVideo(UIUtils.getContext(), list.get(position % list.size()), image);
            ApinLog.e("instantiateItem",(position % list.size())+"------"+list.size());
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }


}
