/*
 * Loads the banner carousel and the paged invest list for InvestBidListView. loadBannerInfo turns
 * each BannerBean into a BannerEntity kept in list, which jumpToWebActivity later reads by
 * position to build the Bundle for the web page. The list side pages like the home list:
 * pullToRefresh and loadMore set mCurrentPage and call loadInvestBidListInfo with mode 1 or 2, and
 * each page is appended to mMapListAdd. Here a refresh also clears the view's list, and rows reach
 * the view only while fewer than 46 have accumulated.
 */
package com.zaltaza.merlothealth.app_main.presenter;

import android.os.Bundle;

import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.app_main.model.MainApi;
import com.zaltaza.merlothealth.app_main.model.MainApiImpl;
import com.zaltaza.merlothealth.app_main.model.bean.BannerBean;
import com.zaltaza.merlothealth.app_main.view.InvestBidListView;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.widget.BannerEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InvestBidListPresenter extends BasePresenter<InvestBidListView> {

    private MainApi mApi;
    /**
     * Filled only by loadBannerInfo; jumpToWebActivity reads it by index, so it stays empty until
     * the first banner response arrives.
     */
    private List<BannerEntity> list = new ArrayList<>();
    private List<Map<String, String>> mMapList = new ArrayList<>();
    private List<Map<String, String>> mMapListAdd = new ArrayList<>();
    private int mCurrentPage = 1;

    public InvestBidListPresenter() {
        mApi = MainApiImpl.getInstance();
    }



    public void jumpToWebActivity(int bannerPosition) {
        // bannerPosition must be below list.size(); before any banner load every position throws
        // IndexOutOfBoundsException.
        BannerEntity banner = list.get(bannerPosition);

        Bundle bundle = new Bundle();
        bundle.putString("TITLE", banner.bannerTitle);
        bundle.putString("URL", banner.linkUrl);
        bundle.putBoolean("IS_BANNER", true);
        bundle.putString("IMAGE_URL", banner.imageUrl);
        mView.jumpToWebActivity(bundle);
    }

    @Override
    protected void detachView() {
        mApi.cancelRequest("http://service.example:8092/api-cgi/v3/default/indexBanner");
        mApi.cancelRequest("http://service.example:8092/api-cgi/v3/deal/dealList");
        super.detachView();
    }

    public void pullToRefresh() {
        // 请求第一页
        mCurrentPage = 1;
        mView.showLoading(null);
        loadInvestBidListInfo(1);
    }

    public void loadMore() {
        mCurrentPage = mCurrentPage + 1;
        loadInvestBidListInfo(2);
    }

    public void loadBannerInfo() {
        mApi.getBannerInfo(new OnResultListener<List<BannerBean>>() {
            @Override
            public void onSucceed(List<BannerBean> list2) {
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.showContentLayout();
                    mView.hideErrorLayout();

                    // Cleared before refilling, so a repeated load replaces the banners instead of
                    // adding them twice.
                    list.clear();
                    for (BannerBean banner : list2) {
                        // status goes through Integer.parseInt, so a null or non-numeric status
                        // throws NumberFormatException, which stops the loop before setBannerInfo.
                        list.add(new BannerEntity(banner.ad_url, banner.ad_title, banner.ad_link, Integer.parseInt(banner.status)));
                        ApinLog.w("getBannerInfo", banner.ad_url+"----------");
                    }

                    mView.setBannerInfo(list);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isAttachView()) {
                    // A failed banner load only ends the refresh indicator; list and any shown
                    // banners stay as they were.
                    mView.refreshComplete();
                }
            }
        });
    }

    public void loadInvestBidListInfo(final int sing) {


        mApi.getInvestBidListInfo(mCurrentPage, 15, 1, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {

                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    if (sing == 1) {
                        if (mMapListAdd.size()>0){
                            ApinLog.e("loadInvestBidListInfo", mMapListAdd.size() + "---------111");
                            mMapListAdd.clear();

                            // The view's list is cleared only when rows had accumulated, together
                            // with mMapListAdd.
                            mView.clearList();
                            ApinLog.e("loadInvestBidListInfo", mMapListAdd.size() + "---------111");
                        }

                    }else if (sing==2){
                        mMapList.clear();
                        ApinLog.e("loadInvestBidListInfo", mMapListAdd.size() + "---------222");

                    }
                    ApinLog.e("loadInvestBidListInfo", result + "---------");
                    mMapList=CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(result);
                    mMapListAdd .addAll(mMapList);

                    // get(0) needs at least one row, so an empty page skips this log.
                    if (!mMapList.isEmpty()) {
                        ApinLog.e("loadInvestBidListInfo", mMapList.toString() + "---------"+ mMapList.get(0).get("repay_time"));
                    }

                    // If each page returns 15 rows, three loads make 45 and are shown; a fourth
                    // makes 60, so setInvestBidList is skipped though rows keep accumulating in
                    // mMapListAdd.
                    if(mMapListAdd.size()<46)
                    mView.setInvestBidList(mMapListAdd, sing);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (sing == 2 && mCurrentPage > 1) {
                    // A failed further page steps the counter back, never below 1, so the next
                    // loadMore retries that page.
                    mCurrentPage = mCurrentPage - 1;
                }
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    if (mView.isContentLayoutVisible()) {
                        ToastUtils.showErrorToast(msg);
                    } else {
                        mView.errorHandling(code, msg);
                    }
                }
            }
        });
    }
}
