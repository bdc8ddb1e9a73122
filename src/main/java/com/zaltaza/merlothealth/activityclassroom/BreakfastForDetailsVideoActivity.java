/*
 * Shows the detail of one item. initLayout reads kctype and newkid from the launching intent and
 * asks the presenter for the detail. It then builds mRecyclerView with a header of text fields and
 * two footers, plus a second RecyclerView whose footer is a product card. The presenter answers
 * through the BreakFastForDetailsView callbacks: getShiPuXQ fills title, header fields, a video or
 * picture, an HTML body and the product cards, while getShiPuXQTwo fills only title, media, HTML
 * and the favourite state. The favourite checkbox sends its state with the kid taken from the
 * detail, and putSelectSC applies the presenter's answer; list pages arrive through
 * putHistoryMapList and clearList.
 */
package com.zaltaza.merlothealth.activityclassroom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_mall.CommodityDetailsActivity;
import com.zaltaza.merlothealth.activityclassroom.adapter.BreakFastForDetailsVideoAdapter;
import com.zaltaza.merlothealth.activityclassroom.adapter.WebViewAndSPAdapter;
import com.zaltaza.merlothealth.activityclassroom.present.BreakFastForDetailsPresenter;
import com.zaltaza.merlothealth.activityclassroom.view.BreakFastForDetailsView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.CommunalUtils;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.MyWebView;
import com.zaltaza.merlothealth.utils.ScreenAdapterUtil;
import com.zaltaza.merlothealth.utils.StatusBarCompat;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;
import com.squareup.picasso.Picasso;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class BreakfastForDetailsVideoActivity extends MvpActivity<BreakFastForDetailsView, BreakFastForDetailsPresenter> implements BreakFastForDetailsView {
  @BindView(R.id.breakfast_for_details_videoplayer)
  public JCVideoPlayerStandard breakfast_for_details_videoplayer;
  @BindView(R.id.breakfast_for_details_image)
  ImageView breakfast_for_details_image;
  @BindView(R.id.breakfast_lin1)
  LinearLayout breakfast_lin1;
  @BindView(R.id.check_coursefordetails)
  CheckBox check_coursefordetails;
  @BindView(R.id.breakfast2_list_recycler_view)
  RecyclerView mRecyclerView;
  @BindView(R.id.breakfast2_list_spring_view)
  SpringView mSpringView;
  @BindView(R.id.breakfast2_lin_error)
  LinearLayout mErrorLayout;
  @BindView(R.id.breakfast2_iv_error_img)
  ImageView mIvErrorImg;
  @BindView(R.id.breakfast2_tv_error_info)
  TextView mTvErrorInfo;
  @BindView(R.id.breakfastvideo_imagebut)
  public ImageButton breakfastvideo_imagebut;
  @BindView(R.id.liuhai_text)
  TextView liuhai_text;
  /**
   * These header views are not bound; they come from mHeaderView, which initLayout inflates, and
   * getShiPuXQ writes heat, tanshui, protein and fat into text3 to text6.
   */
  public TextView head_breakfast_text1;
  public TextView head_breakfast_text2;
  public TextView head_breakfast_text3;
  public TextView head_breakfast_text4;
  public TextView head_breakfast_text5;
  public TextView head_breakfast_text6;
  @BindView(R.id.breakfast_text1)
  TextView breakfast_text1;
  @BindView(R.id.breakfast_text2)
  TextView breakfast_text2;
  @BindView(R.id.new_head_breakfast_text1)
  TextView new_head_breakfast_text1;
  @BindView(R.id.new_head_breakfast_text2)
  TextView new_head_breakfast_text2;
  /**
   * WebView inside mFooterView; getShiPuXQ loads the detail content into it, while getShiPuXQTwo
   * loads into breakfaster2_web instead.
   */
  private WebView breakfaster2_footer_text;
  private BreakFastForDetailsVideoAdapter mAdapter;
  private View mFooterView;
  private View mHeaderView;
  //恬加数据
  public List<Map<String, String>> mapList = new ArrayList<>();
  /**
   * Set only from the detail's "id" in getShiPuXQ; while it is null or empty, a favourite click
   * only shows a toast.
   */
  String kid;
  /**
   * Both newkid and kctype come from the launching intent's extras in initLayout and are passed to
   * getSPXQ; kctype also decides which of the two layouts getShiPuXQ shows.
   */
  public String newkid;
  public String kctype;
  Map<String, String> map = new HashMap<>();

  @BindView(R.id.breakfaster2_web)
  MyWebView breakfaster2_web;
  @BindView(R.id.breakfast2_list_recycler_Webview)
  RecyclerView breakfast2_list_recycler_Webview;
  /**
   * Receives each detail's content in getShiPuXQ; webViewAndSPAdapter is constructed over this
   * list.
   */
  List<String> listWebView = new ArrayList<>();
  WebViewAndSPAdapter webViewAndSPAdapter;
  List<Map<String, String>> listSP = new ArrayList<>();
  /**
   * Footer of breakfast2_list_recycler_Webview that holds the first product card; the *_two views
   * below form the second card, which is a footer of mRecyclerView.
   */
  public View mFooterViewWeb;
  ImageView SPhome_image_item_webview;
  TextView SPhome_text_item1_webview, SPhome_text_item1_dec_webview, SPhome_text_num_webview;
  TextView SPhome_text_money_webview, SPhome_text_old_money_web;
  RelativeLayout footer_relat_webview;
  private View mFooterViewWB;
  ImageView SPhome_image_item_webview_two;
  TextView SPhome_text_item1_webview_two, SPhome_text_item1_dec_webview_two, SPhome_text_num_webview_two;
  TextView SPhome_text_money_webview_two, SPhome_text_old_money_web_two;
  RelativeLayout footer_relat_webview_two;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_breakfast_for_details_video;
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void initSystemConfig() {
    // Makes the status bar transparent; initEvent and initLayout each also call
    // fitsSystemWindows(false).
    StatusBarCompat.compatVideo(this, Color.TRANSPARENT);
  }

  @Override
  protected void initEvent() {
    fitsSystemWindows(false);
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
  public void errorHandling(int code, String message) {
    ToastUtils.showErrorToast(message);
  }

  @Override

  protected BreakFastForDetailsPresenter initPresenter() {
    return new BreakFastForDetailsPresenter();
  }

  public static int getStatusBarHeight(Context context) {
    int result = 0;
    // getIdentifier returns 0 when the platform defines no such dimen, so the height stays 0 in
    // that case.
    int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      result = context.getResources().getDimensionPixelSize(resourceId);
    }
    return result;
  }

  @Override
  protected void initLayout() {
    // The height is measured once. On a notch screen liuhai_text is stretched to full width (-1 is
    // MATCH_PARENT) and made as tall as the status bar; on other screens it is hidden.
    int height = getStatusBarHeight(this);
    if (ScreenAdapterUtil.hasNotchScreen(this)) {
      liuhai_text.setVisibility(View.VISIBLE);
      ViewGroup.LayoutParams layoutParams = liuhai_text.getLayoutParams();
      layoutParams.width = -1;
      layoutParams.height = height;
      liuhai_text.setLayoutParams(layoutParams);
      ApinLog.d("ScreenAdapterUtil", "你是刘海屏");
    } else {
      liuhai_text.setVisibility(View.GONE);
      ApinLog.d("ScreenAdapterUtil", "你是常规屏");
    }
    ApinLog.e("oppo", "------" + height + "------" + CommunalUtils.px2dip(this, height));
    // The detail request goes out before the header and footer views below are built, yet
    // getShiPuXQ writes into those views, so its callback must not run before initLayout returns.
    kctype = getIntent().getStringExtra("kctype");
    newkid = getIntent().getStringExtra("newkid");
    ApinLog.e("initLayout", newkid + "-------" + kctype + "------" + Config.getSelectJctype());
    mPresenter.getSPXQ(kctype, newkid);

    fitsSystemWindows(false);
    mHeaderView = LayoutInflater.from(this).inflate(R.layout.layout_head_breakfastvideo_view, null);
    head_breakfast_text1 = obtainView(mHeaderView, R.id.head_breakfast_text1);
    head_breakfast_text2 = obtainView(mHeaderView, R.id.head_breakfast_text2);
    head_breakfast_text3 = obtainView(mHeaderView, R.id.head_breakfast_text3);
    head_breakfast_text4 = obtainView(mHeaderView, R.id.head_breakfast_text4);
    head_breakfast_text5 = obtainView(mHeaderView, R.id.head_breakfast_text5);
    head_breakfast_text6 = obtainView(mHeaderView, R.id.head_breakfast_text6);
    mFooterView = LayoutInflater.from(this).inflate(R.layout.layout_footer_breakfast2_view, null);
    breakfaster2_footer_text = obtainView(mFooterView, R.id.breakfaster2_footer_text);
    mFooterViewWB = LayoutInflater.from(this).inflate(R.layout.layout_footer_webview_two, null);
    SPhome_image_item_webview_two = obtainView(mFooterViewWB, R.id.SPhome_image_item_webview_two);
    SPhome_text_item1_webview_two = obtainView(mFooterViewWB, R.id.SPhome_text_item1_webview_two);
    SPhome_text_item1_dec_webview_two = obtainView(mFooterViewWB, R.id.SPhome_text_item1_dec_webview_two);
    SPhome_text_num_webview_two = obtainView(mFooterViewWB, R.id.SPhome_text_num_webview_two);
    SPhome_text_money_webview_two = obtainView(mFooterViewWB, R.id.SPhome_text_money_webview_two);
    SPhome_text_old_money_web_two = obtainView(mFooterViewWB, R.id.SPhome_text_old_money_web_two);
    footer_relat_webview_two = obtainView(mFooterViewWB, R.id.footer_relat_webview_two);
    // Give.BOTH enables dragging at both the top and the bottom of the list, using the given
    // refresh and load-more icons.
    mSpringView.setType(SpringView.Type.FOLLOW);
    mSpringView.setGive(SpringView.Give.BOTH);
    mSpringView.setHeader(new DefaultHeader(this, R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
    mSpringView.setFooter(new DefaultFooter(this, R.mipmap.ic_load_more));
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    mRecyclerView.setLayoutManager(layoutManager);
    mAdapter = new BreakFastForDetailsVideoAdapter(this, mapList);
    mAdapter.addHeader(this, mHeaderView);
    mAdapter.addFooter(this, mFooterView);
    mAdapter.addFooter(this, mFooterViewWB);
    mRecyclerView.setAdapter(mAdapter);
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());

    // This footer is inflated separately and attached to breakfast2_list_recycler_Webview, not to
    // mRecyclerView.
    mFooterViewWeb = LayoutInflater.from(this).inflate(R.layout.layout_footer_webview, null);
    SPhome_image_item_webview = obtainView(mFooterViewWeb, R.id.SPhome_image_item_webview);
    SPhome_text_item1_webview = obtainView(mFooterViewWeb, R.id.SPhome_text_item1_webview);
    SPhome_text_item1_dec_webview = obtainView(mFooterViewWeb, R.id.SPhome_text_item1_dec_webview);
    SPhome_text_num_webview = obtainView(mFooterViewWeb, R.id.SPhome_text_num_webview);
    SPhome_text_money_webview = obtainView(mFooterViewWeb, R.id.SPhome_text_money_webview);
    SPhome_text_old_money_web = obtainView(mFooterViewWeb, R.id.SPhome_text_old_money_web);
    footer_relat_webview = obtainView(mFooterViewWeb, R.id.footer_relat_webview);
    LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
    layoutManager2.setOrientation(RecyclerView.VERTICAL);
    breakfast2_list_recycler_Webview.setLayoutManager(layoutManager2);
    webViewAndSPAdapter = new WebViewAndSPAdapter(this, listWebView);
    webViewAndSPAdapter.addFooter(this, mFooterViewWeb);
    breakfast2_list_recycler_Webview.setAdapter(webViewAndSPAdapter);

    // A CheckBox toggles itself before onClick runs, so isChecked() already holds the new state:
    // checked sends "1" and unchecked sends "0", along with kid and kctype.
    check_coursefordetails.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (mSelectNull()) {
          if (check_coursefordetails.isChecked()) {
            mPresenter.putSelectSc(kid, kctype, "1");
          } else {
            mPresenter.putSelectSc(kid, kctype, "0");
          }
        }
      }
    });

    // The back image button closes the screen directly, without consulting
    // JCVideoPlayer.backPress() as onBackPressed does.
    breakfastvideo_imagebut.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });

  }

  @Override
  public void onPause() {
    super.onPause();
    // Releases every player instance, so playback does not go on after the screen leaves the
    // foreground.
    JCVideoPlayer.releaseAllVideos();
  }

  @Override
  public void onBackPressed() {
    // When the player handled the press itself, backPress() returns true and the activity stays
    // open.
    if (JCVideoPlayer.backPress()) {
      return;
    }
    finish();
    super.onBackPressed();
  }

  /**
   * The new page is appended to mapList and also handed to mAdapter; clearList empties the two
   * together.
   */
  @Override
  public void putHistoryMapList(List<Map<String, String>> mapList) {
    this.mapList.addAll(mapList);
    mRecyclerView.setVisibility(View.VISIBLE);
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

  /**
   * Any kctype other than "3" shows breakfast_lin1 and hides the SpringView list.
   */
  @Override
  public void getShiPuXQ(Map<String, String> detailMap) {
    ApinLog.e("sptext", detailMap.get("tjpdid") + "==========" + detailMap.get("tjpd") + "=====" + detailMap.toString());
    if (!kctype.equals("3")) {
      mSpringView.setVisibility(View.GONE);
      breakfast_lin1.setVisibility(View.VISIBLE);
    } else {
      mSpringView.setVisibility(View.VISIBLE);
      breakfast_lin1.setVisibility(View.GONE);
    }
    // "0" hides both product cards. Any other value requires "tjpd" to hold product JSON; the
    // first entry of its "zhutu" array supplies the picture for both cards, an empty one none.
    if (detailMap.get("tjpdid").equals("0")) {
      footer_relat_webview.setVisibility(View.GONE);
      footer_relat_webview_two.setVisibility(View.GONE);
    } else {
      // tjpd is parsed as a JSON object, and its zhutu value as a JSON array of maps that carry a
      // pic key.
      Map<String, String> productMap = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(detailMap.get("tjpd"));
      List<Map<String, String>> mapZLList = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(productMap.get("zhutu"));
      // price and price2 must parse as numbers. price chooses its display format below, while
      // price2 is always cut to an int.
      double price = Double.parseDouble(productMap.get("price"));
      double price2 = Double.parseDouble(productMap.get("price2"));
      // The card click listeners below start CommodityDetailsActivity without extras; the product
      // id is recorded in Config here first.
      Config.setShoppingID(productMap.get("id"));
      //第一个样板
      footer_relat_webview.setVisibility(View.VISIBLE);
      if (!mapZLList.isEmpty()) {
        GlideUtils.displayRoundsTOP(UIUtils.getContext(), mapZLList.get(0).get("pic"), SPhome_image_item_webview);
      }
      SPhome_text_item1_webview.setText(productMap.get("title"));
      SPhome_text_item1_dec_webview.setText(productMap.get("dec"));
      SPhome_text_num_webview.setText("已售 " + productMap.get("sale"));
      // A whole price drops its decimals: "12.0" passes the test and shows as ￥12, while "12.5"
      // fails it and shows as ￥12.5.
      if (price % 1 == 0) {
        SPhome_text_money_webview.setText("￥" + (int) price);
      } else {
        SPhome_text_money_webview.setText("￥" + Double.parseDouble(productMap.get("price")));
      }
      // The old price is truncated, not rounded, so "19.9" shows as ￥19; the paint flag then draws
      // it struck through.
      SPhome_text_old_money_web.setText("￥" + (int) price2);
      SPhome_text_old_money_web.getPaint().setFlags(SPhome_text_old_money_web.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
      footer_relat_webview.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          Intent intent = new Intent(BreakfastForDetailsVideoActivity.this, CommodityDetailsActivity.class);
          startActivity(intent);
        }
      });
      //第2个样板
      footer_relat_webview_two.setVisibility(View.VISIBLE);
      if (!mapZLList.isEmpty()) {
        GlideUtils.displayRoundsTOP(UIUtils.getContext(), mapZLList.get(0).get("pic"), SPhome_image_item_webview_two);
      }
      // The second card repeats the first card's data in the views of mFooterViewWB.
      SPhome_text_item1_webview_two.setText(productMap.get("title"));
      SPhome_text_item1_dec_webview_two.setText(productMap.get("dec"));
      SPhome_text_num_webview_two.setText("已售 " + productMap.get("sale"));
      if (price % 1 == 0) {
        SPhome_text_money_webview_two.setText("￥" + (int) price);
      } else {
        SPhome_text_money_webview_two.setText("￥" + Double.parseDouble(productMap.get("price")));
      }
      SPhome_text_old_money_web_two.setText("￥" + (int) price2);
      SPhome_text_old_money_web_two.getPaint().setFlags(SPhome_text_old_money_web_two.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
      footer_relat_webview_two.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          Intent intent = new Intent(BreakfastForDetailsVideoActivity.this, CommodityDetailsActivity.class);
          startActivity(intent);
        }
      });
    }
    breakfast_text1.setText(detailMap.get("title"));
    breakfast_text2.setText(detailMap.get("dec"));
    // Each call appends content, so listWebView grows with each detail and the log shows its first
    // entry; the adapter receives a one-element list that wraps listWebView itself.
    listWebView.add(detailMap.get("content"));
    ApinLog.e("WebViewAndSPAdapter", listWebView.get(0) + "---------");
    webViewAndSPAdapter.add(Collections.singletonList(listWebView));
    // Assigning kid here is what lets the favourite checkbox click pass mSelectNull.
    kid = detailMap.get("id");
    new_head_breakfast_text1.setText(detailMap.get("title"));
    new_head_breakfast_text2.setText(detailMap.get("dec"));
    head_breakfast_text3.setText(detailMap.get("heat"));
    head_breakfast_text4.setText(detailMap.get("tanshui"));
    head_breakfast_text5.setText(detailMap.get("protein"));
    head_breakfast_text6.setText(detailMap.get("fat"));
    // The player is used only when both cover and video are non-empty: cover becomes the thumbnail
    // and playback starts at once. Otherwise the static image shows pic.
    if (!TextUtils.isEmpty(detailMap.get("cover")) && !TextUtils.isEmpty(detailMap.get("video"))) {
      breakfast_for_details_videoplayer.setUp(detailMap.get("video"), 0, "");
      Picasso.get().load(detailMap.get("cover")).into(breakfast_for_details_videoplayer.thumbImageView);
      breakfast_for_details_videoplayer.startVideo();
      breakfast_for_details_videoplayer.setVisibility(View.VISIBLE);
      breakfast_for_details_image.setVisibility(View.GONE);
    } else {
      breakfast_for_details_videoplayer.setVisibility(View.GONE);
      breakfast_for_details_image.setVisibility(View.VISIBLE);
      GlideUtils.displayRoundVideo(UIUtils.getContext(), detailMap.get("pic"), breakfast_for_details_image);
    }
    ApinLog.e("getShiPuXQ", detailMap.get("pic") + "---pic-----");
    ApinLog.e("getShiPuXQTwo", "11-----------" + detailMap.get("content"));
    initWebView(detailMap.get("content"), breakfaster2_footer_text);
    // "0" leaves the box unchecked; any other value checks it.
    if (detailMap.get("shoucang").equals("0")) {
      check_coursefordetails.setChecked(false);
    } else {
      check_coursefordetails.setChecked(true);
    }
  }

  /**
   * Lighter variant of getShiPuXQ: it leaves the header fields, product cards, listWebView and kid
   * untouched, and it loads content into breakfaster2_web.
   */
  @Override
  public void getShiPuXQTwo(Map<String, String> detailMap) {
    breakfast_text1.setText(detailMap.get("title"));
    breakfast_text2.setText(detailMap.get("dec"));
    ApinLog.e("getShiPuXQTwo", "2222222222-----------" + detailMap.get("content"));
    initWebView(detailMap.get("content"), breakfaster2_web);
    // Unlike getShiPuXQ, only video has to be non-empty here, and pic serves as the thumbnail.
    if (!TextUtils.isEmpty(detailMap.get("video"))) {
      breakfast_for_details_videoplayer.setUp(detailMap.get("video"), 0, "");
      Picasso.get().load(detailMap.get("pic")).into(breakfast_for_details_videoplayer.thumbImageView);
      breakfast_for_details_videoplayer.startVideo();
      breakfast_for_details_videoplayer.setVisibility(View.VISIBLE);
      breakfast_for_details_image.setVisibility(View.GONE);
    } else {
      breakfast_for_details_videoplayer.setVisibility(View.GONE);
      breakfast_for_details_image.setVisibility(View.VISIBLE);
      GlideUtils.displayRoundVideo(UIUtils.getContext(), detailMap.get("pic"), breakfast_for_details_image);
    }
    if (detailMap.get("shoucang").equals("0")) {
      check_coursefordetails.setChecked(false);
    } else {
      check_coursefordetails.setChecked(true);
    }
  }

  /**
   * Returns false and shows a toast while kid is null or empty, so the favourite request never
   * goes out without an id.
   */
  public boolean mSelectNull() {
    boolean flags = true;
    if (TextUtils.isEmpty(kid)) {
      flags = false;
      ToastUtils.showAlertToast("刷新页面");
    }
    return flags;

  }

  @Override
  public void putSelectSC(int selectZt) {
    // 1 checks the box and any other value unchecks it, so the presenter's result overrides the
    // toggle the click already made.
    if (selectZt == 1) {
      check_coursefordetails.setChecked(true);
    } else {
      check_coursefordetails.setChecked(false);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  /**
   * The settings are applied to whichever WebView is passed in, before each load, so the same
   * routine serves both the footer WebView and breakfaster2_web.
   */
  private void initWebView(String text, WebView web) {
    //设置支持js
    web.getSettings().setJavaScriptEnabled(true);
    web.getSettings().setBuiltInZoomControls(true);
    web.getSettings().setDisplayZoomControls(false);
    web.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);//滚动条风格，为0就是不给滚动条留空间，滚动条覆盖在网页上
    web.getSettings().setDefaultTextEncodingName("UTF-8");

    //主动加载图片
    web.getSettings().setBlockNetworkImage(false);
    //兼容https和http
    web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    // The rewritten HTML is loaded as UTF-8 text with no base URL.
    web.loadDataWithBaseURL(null, getNewContent(text), "text/html", "UTF-8", null);

  }

  /**
   * Jsoup wraps the fragment in a full html/head/body document, and every img gets width 100% and
   * height auto. For example, <img src="a.png"> comes back as <img src="a.png" width="100%"
   * height="auto">, so images scale to the WebView's width.
   */
  private String getNewContent(String htmltext) {
    Document doc = Jsoup.parse(htmltext);
    for (Element element : doc.getElementsByTag("img")) {
      element.attr("width", "100%").attr("height", "auto");
    }
    return doc.toString();
  }

}
