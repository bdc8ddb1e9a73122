/*
 * Registers with EventBus in initLayout and unregisters in onDestroyView; between the two, each
 * ShoppingFenXiao whose position equals position() is loaded into the WebView as HTML. Subclasses
 * override only position(). The presenter is created, but the loading, error and data hooks are
 * empty.
 */
package com.zaltaza.merlothealth.activity_fenxiao.fragment;

import android.webkit.WebView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_fenxiao.ShoppingFenXiao;
import com.zaltaza.merlothealth.activity_fenxiao.ShoppingFenXiaoFragmentPresenter;
import com.zaltaza.merlothealth.activity_fenxiao.ShoppingFenXiaoFragmentView;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分销中心第一页：FenXiaoActivity 选中该页时经 ShoppingFenXiao 事件交来的文章（HTML），显示在 WebView 中。
 * 第二到第四页（Two/Th/Four）只是页码不同。
 */
public class FenXiaoCenterFragment extends MvpFragment<ShoppingFenXiaoFragmentView, ShoppingFenXiaoFragmentPresenter> implements ShoppingFenXiaoFragmentView {

    WebView fenxiao_web;

    /** The page this fragment shows, as the event carries it. */
    protected String position() {
        return "0";
    }

    /** Sticky: the first page's article may be posted before the pager creates this page. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(ShoppingFenXiao fenXiao) {
        // Positions are compared as strings with equals; an event that arrives while fenxiao_web
        // is null is dropped.
        if (position().equals(fenXiao.getPosition()) && fenxiao_web != null) {
            // A null base URL with a text/html, UTF-8 type loads the string itself as the page,
            // not a remote address.
            fenxiao_web.loadDataWithBaseURL(null, fenXiao.getContent(), "text/html", "UTF-8", null);
        }
    }

    @Override
    protected ShoppingFenXiaoFragmentPresenter initPresenter() {
        return new ShoppingFenXiaoFragmentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fen_xiao_center;
    }

    @Override
    protected void initLayout() {
        isContentLayoutVisible(true);
        // The sticky event is delivered during this call, so fenxiao_web has to be set by then or
        // the article is dropped.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register in initLayout; EventBus rejects registering the same subscriber
        // twice, so a recreated view needs this unregister first.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void showLoading(String loadingMsg) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void errorHandling(int errorCode, String errorMsg) {
    }
}
