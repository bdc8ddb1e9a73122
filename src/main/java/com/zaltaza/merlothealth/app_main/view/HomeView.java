package com.zaltaza.merlothealth.app_main.view;

import android.os.Bundle;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;
import com.zaltaza.merlothealth.widget.BannerEntity;

import java.util.List;
import java.util.Map;

/**
 * The methods here match InvestBidListView one for one. A change to either interface usually
 * belongs in both.
 */
public interface HomeView extends BaseView {

    void clearList();

    /**
     * 控制内容视图可见
     */
    void showContentLayout();

    /**
     * 设置BannerItem
     *
     * @param data
     */
    void setBannerInfo(List<BannerEntity> data);

    /**
     * 跳转到投资详情界面
     *
     * @param bundle
     */
    void jumpToBidDetailInfoActivity(Bundle bundle);

    /**
     * 跳转到子WebActivity界面
     *
     * @param bundle
     */
    void jumpToWebActivity(Bundle bundle);

    /**
     * 判断内容视图是否可见
     *
     * @return
     */
    boolean isContentLayoutVisible();

    /**
     * 隐藏错误视图
     */
    void hideErrorLayout();

    void refreshComplete();

    void setTurnvoerContent(String resultNotice);

    /**
     * sing (1 refresh, 2 load more) travels with the results, so the view gets both in a single call.
     */
    void setInvestBidList(List<Map<String, String>> results, int sing);
}
