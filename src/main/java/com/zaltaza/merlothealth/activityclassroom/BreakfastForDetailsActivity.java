/*
 * Builds a detail screen out of a header view, a list of rows and a footer WebView, all held in
 * one RecyclerView that sits inside a SpringView for pull-down and pull-up gestures. initLayout
 * fills the row list with repeated in-memory maps, attaches the header and footer to the adapter,
 * and loads fixed HTML into the footer. A scroll listener adds up vertical movement in
 * overallYScroll and uses that total to show the search bar and fade its background in. Most
 * presenter callbacks do nothing here, so the rows do not come from the presenter.
 */
package com.zaltaza.merlothealth.activityclassroom;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityclassroom.adapter.BreakFastForDetailsAdapter;
import com.zaltaza.merlothealth.activityclassroom.present.BreakFastForDetailsPresenter;
import com.zaltaza.merlothealth.activityclassroom.view.BreakFastForDetailsView;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.StatusBarCompat;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class BreakfastForDetailsActivity extends MvpActivity<BreakFastForDetailsView, BreakFastForDetailsPresenter> implements BreakFastForDetailsView {

    @BindView(R.id.breakfast2_lin_error)
    LinearLayout mErrorLayout;
    @BindView(R.id.breakfast2_iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.breakfast2_tv_error_info)
    TextView mTvErrorInfo;
    @BindView(R.id.breakfast2_list_spring_view)     //Spring 上下拉刷新的控件
    SpringView mSpringView;
    @BindView(R.id.breakfast2_list_recycler_view)
    RecyclerView mRecyclerView;
    private BreakFastForDetailsAdapter mAdapter;
    /**
     * Backing list handed to the adapter; after initLayout it holds 20 entries, all the same map
     * object.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    /**
     * Its only key is "1", so repeated puts overwrite one entry instead of growing the map.
     */
    Map<String, String> map = new HashMap<>();//存入map 用于测试 使用
    private View mHeaderView;//头部视图
    private View mFooterView;//尾部视图
    private ImageButton item_courses_imagebut;//头部返回按钮
    @BindView(R.id.breakfast2_imagebut)//首部返回按钮
    public ImageButton courses_imagebut;
    @BindView(R.id.breakfast2_ll_search)
    public LinearLayout ll_search;//头部搜索模糊条
    private WebView breakfaster2_footer_text;
    /**
     * Running sum of the dy values from onScrolled; it is never read from the RecyclerView itself,
     * so it can drift if the list changes without scroll events.
     */
    private int overallYScroll = 0;
    /**
     * Pixel distance over which the search bar's alpha rises from 0 to 255; scrolling past it
     * switches to the solid colour branch.
     */
    private int height = 400;//标题栏颜色渐变的滚动距离
    @Override
    protected void initSystemConfig() {
        // A transparent status bar lets the header draw under it; the search bar then acts as the
        // visible title once the user scrolls.
        StatusBarCompat.compat(this, Color.TRANSPARENT);
    }

    @Override
    protected void initEvent() {
        //设置对于系统窗口的适配标识
        fitsSystemWindows(false);
    }

    @Override
    public void showLoading(String title) {
        showSimpleLoadingDialog(title);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void showContentLayout() {

    }

    @Override
    public void refreshComplete() {

    }

    @Override
    public void errorHandling(int code, String message) {
        // Only the message is shown; the code argument is not used.
        ToastUtils.showErrorToast(message);
    }

    @Override
    protected BreakFastForDetailsPresenter initPresenter() {
        // Called by MvpActivity to create the presenter bound to this view.
        return new BreakFastForDetailsPresenter();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_breakfast_for_details;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initLayout() {
        // Must run before any RichText rendering so the library has a cache folder to use.
        RichText.initCacheDir(this);//初始化RichText缓存目录
        //设置对于系统窗口的适配标识
        fitsSystemWindows(false);
        // The search bar starts hidden because overallYScroll starts at 0, the same state the
        // scroll listener keeps at the top.
        ll_search.setVisibility(View.GONE);
        //模拟数据填充集合数据
        for (int i = 0; i < 10; i++)
            map.put("1", "1");
        // Adds the same map reference 20 times, so changing one row's map would change every row.
        for (int i = 0; i < 20; i++)
            mapList.add(map);
        //设置头部视图
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.layout_head_breakfast2_view, null);
        // The header's own back button, found inside the inflated header rather than the activity
        // layout.
        item_courses_imagebut = obtainView(mHeaderView, R.id.item_courses_imagebut);
        //设置尾部视图
        mFooterView = LayoutInflater.from(this).inflate(R.layout.layout_footer_breakfast2_view, null);
        // The footer WebView must exist before initWebView is called further down.
        breakfaster2_footer_text = obtainView(mFooterView, R.id.breakfaster2_footer_text);
        //初始化布局  显示内容布局
        mSpringView.setVisibility(View.VISIBLE);
        mSpringView.setType(SpringView.Type.FOLLOW);//设置滑动样式
        mSpringView.setGive(SpringView.Give.BOTH);//设置上下都可以出现动画
        mSpringView.setHeader(new DefaultHeader(this, R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));//设置 刷新头
        mSpringView.setFooter(new DefaultFooter(this, R.mipmap.ic_load_more));//设置 加载更多

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);//线性排版管理者
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置布局为垂直显示 默认也是垂直的
        mRecyclerView.setLayoutManager(linearLayoutManager);//recycler加入排版控制器
        // The adapter receives mapList at construction; header and footer are added before
        // setAdapter so the first layout pass already includes them.
        mAdapter = new BreakFastForDetailsAdapter(this, mapList);
        mAdapter.addHeader(this, mHeaderView);
        mAdapter.addFooter(this, mFooterView);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Passes the same list the adapter was built with; what this does to the row count depends
        // on the adapter's add method.
        mAdapter.add(mapList);

        // The footer HTML is rewritten by getNewContent before loading, so images fit the footer
        // width.
        initWebView(TEST_CONTENT,breakfaster2_footer_text);//尾部的网页视图

        //根据滚动距离改变标题栏的显示和透明度
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {//recycleView的Y轴的滚动形式
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {//监听垂直滚动 dy代表着Y轴的位移
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when content moves up (scrolling toward the end) and negative
                // going back, so the sum returns to 0 near the top.
                overallYScroll += dy;//每次滑动的总距离 ； 上滑 或者下滑的距离
                ApinLog.e("overallXScroll",overallYScroll+"--------"+dy);
                //>0 头部视图 显示 反之 恢复透明
                if (overallYScroll <= 0) {   //设置标题的背景颜色
                    // At or above the top (sum zero or negative) the bar is hidden and fully
                    // transparent, matching its starting state.
                    ll_search.setVisibility(View.GONE);
                    ll_search.setBackgroundColor(Color.argb(0, 0, 0, 0));
                } else if ((overallYScroll > 0) && (overallYScroll <= height)) {
                    // Between 1 and 400 the bar is visible and its green tint grows with scroll
                    // distance.
                    ll_search.setVisibility(View.VISIBLE);
                    // Maps scroll progress onto alpha 0–255. With height 400 and overallYScroll
                    // 100, scale is 0.25 and alpha is 63.75, which the int cast turns into 63. At
                    // 400, alpha reaches 255.
                    float scale = (float) overallYScroll / height;
                    float alpha = (255 * scale);
                    ll_search.setBackgroundColor(Color.argb((int) alpha, 155, 224, 57));
                } else {
                    // Past 400 the bar uses a fixed opaque green, slightly darker than the
                    // 155,224,57 tint used at exactly 400, so the colour changes a little when
                    // crossing that point.
                    ll_search.setVisibility(View.VISIBLE);
                    ll_search.setBackgroundColor(Color.argb(255, 136, 201, 55));
                }
            }
        });

        //头部返回按钮
        courses_imagebut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both back buttons close the activity the same way; the header one scrolls off
                // with the list, the other stays in the top bar.
                finish();
            }
        });
        //item的返回按钮
        item_courses_imagebut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void clearList() {

    }

    @Override
    public void putHistoryMapList(List<Map<String, String>> list) {

    }

    @Override
    public void getShiPuXQ(Map<String, String> maps) {

    }

    @Override
    public void getShiPuXQTwo(Map<String, String> maps) {

    }

    @Override
    public void putSelectSC(int data_type) {

    }
    /**
     * Fixed HTML fragment shown in the footer WebView; its images use absolute http addresses,
     * which matter for the base URL and mixed-content settings in initWebView.
     */
    private static final String TEST_CONTENT = "<div class=\"content\" data-a-686478ee>" +
            "<div data-click=\"{&quot;page&quot;:&quot;news&quot;}\" class=\"wa-news-content-container c-response-content c-response-margin-top20\" data-a-03c92b82 data-a-686478ee>" +
            "<div class=\"wa-news-content-container-text c-line-bottom c-response-content-left\" data-a-03c92b82>" +
            "<div class=\"wa-news-content-title\" data-a-03c92b82>\n" +
            "            临阵换帅对上抠门足协,西班牙与葡萄牙一战,场外因素更吸睛\n" +
            "        </div> " +
            "<div class=\"wa-news-content-baijiahao\" data-a-03c92b82>" +
            "<div class=\"avatar\" style=\"background:url(http://timg01.bdimg.com/timg?pacompress&imgtype=0&sec=1439619614&di=8a54bb99aef8b192debf0b251be173be&quality=90&size=b870_10000&src=http%3A%2F%2Fbos.nj.bpc.baidu.com%2Fv1%2Fmediaspot%2Fb767998c68ac1c9aec747491b0f5e1c5.jpeg) center / cover no-repeat;border-radius:50%;\" data-a-03c92b82></div> " +
            "<div class=\"info\" data-a-03c92b82>" +
            "<div class=\"title\" data-a-03c92b82>篮球快报</div> " +
            "<div class=\"msg\" data-a-03c92b82><span class=\"seperator\" data-a-03c92b82><span data-a-03c92b82>百家号</span></span><span style=\"margin-left:.08rem;\" data-a-03c92b82>06-15 15:01</span></div>" +
            "</div>" +
            "</div> " +
            "<div class=\"wa-news-content-body\" data-a-03c92b82>" +
            "<div data-a-03c92b82><div class=\"wa-news-content-body-text c-font-big\" data-a-03c92b82>\n" +
            "                    如果问世界杯小组赛期间最劲爆的对决是哪一组？估计十之八九的中立球迷在期待着西班牙与葡萄牙之间的双牙之争。这两支夺冠的热门球队，都是出自伊比利亚半岛，真可谓是同根同源。两支球队也各有特色，西班牙群星云集，而葡萄牙则拥有“绝代双骄”之一的C罗。\n" +
            "                </div></div>" +
            "<div data-a-03c92b82><div class=\"wa-news-content-body-img\" style=\"margin-top:-.08rem;\" data-a-03c92b82><img src=\"http://pic.rmb.bdstatic.com/0bc44ea0566f66f5c269b116f6b3300c.jpeg@wm_2,t_55m+5a625Y+3L+evrueQg+W/q+aKpQ==,fc_ffffff,ff_U2ltSGVp,sz_13,x_9,y_9\" width=\"100%\" data-a-03c92b82></div></div>" +
            "<div data-a-03c92b82><div class=\"wa-news-content-body-text c-font-big\" data-a-03c92b82>\n" +
            "                    西班牙的阵容堪称豪华：德赫亚一夫当关；卡尔哈尔、阿尔巴双翼齐飞；皮克看穿一切；拉莫斯固若金汤；伊涅斯塔老骥伏枥；布斯克斯左右逢源；大卫席尔瓦人球合一；迭戈科斯塔宛如战兽……还有伊斯科、阿森西奥等年轻俊杰，随时能为球队提供活力。\n" +
            "                </div></div>" +
            "<div data-a-03c92b82><div class=\"wa-news-content-body-text c-font-big\" data-a-03c92b82>\n" +
            "                    而葡萄牙则是C罗一个人的球队。C罗身为当世最好的两位超巨之一，无论何时何地，他都有着摧毁对手防线的魔力。只要给他一点点的机会或者是空隙，他都有办法杀死比赛的悬念。\n" +
            "                </div></div>" +
            "<div data-a-03c92b82><div class=\"wa-news-content-body-img\" style=\"margin-top:-.08rem;\" data-a-03c92b82><img src=\"http://pic.rmb.bdstatic.com/3a334c1a7f9f715ffcf6e5488e0195ac.jpeg@wm_2,t_55m+5a625Y+3L+evrueQg+W/q+aKpQ==,fc_ffffff,ff_U2ltSGVp,sz_14,x_9,y_9\" width=\"100%\" data-a-03c92b82></div></div>" +
            "<div data-a-03c92b82><div class=\"wa-news-content-body-text c-font-big\" data-a-03c92b82>\n" +
            "                    最佳球队对阵最佳球员，这种比赛放在任何时代都是焦点中的焦点。不过，就是这样的一场堪称火星撞地球的较量，却被双方的场外因素给吸了睛。";
    /**
     * Configures the given WebView and loads the content as an in-memory HTML string; it needs no
     * network for the markup itself, only for the images it references.
     */
    private void initWebView(String mContent, WebView webView) {
        WebSettings webSettings = webView.getSettings();
        // Turns on JavaScript for whatever the HTML contains; the fixed content here has no
        // scripts.
        webSettings.setJavaScriptEnabled(true);
        //支持缩放，但不显示缩放按钮
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // The scroll bars overlay the content, so they take no width from the images sized to
        // 100%.
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //设置默认编码
        webSettings.setDefaultTextEncodingName("UTF-8");
        //允许加载网络图片
        webSettings.setBlockNetworkImage(false);
        // Lets http resources load even if the page origin is treated as secure, so the http image
        // links are not blocked.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // With a null base URL, relative links in the content would not resolve; the absolute
        // image URLs in the content still load. The same UTF-8 is given here as in the default
        // encoding setting.
        webView.loadDataWithBaseURL(null, getNewContent(mContent), "text/html", "UTF-8", null);
    }
    /**
     * 将图片的大小改为适应屏幕的大小
     */

    private String getNewContent(String content) {
        // Jsoup wraps the fragment in html, head and body tags, so the returned string is a full
        // document and not the original fragment.
        Document doc = Jsoup.parse(content);
        // Every img tag is rewritten, whether or not it already had a width; an existing
        // width="100%" is simply set again.
        for (Element element : doc.getElementsByTag("img")) {
            // A height of auto keeps each image's aspect ratio once its width is stretched to the
            // view.
            element.attr("width", "100%").attr("height", "auto");
        }
        // The serialized document, with its added wrapper tags, is what loadDataWithBaseURL
        // receives.
        return doc.toString();
    }
}
