/*
 * Drives the paged invest list for HomeView. pullToRefresh resets mCurrentPage to 1 and loadMore
 * advances it, and each calls loadInvestBidListInfo with a mode, 1 for refresh and 2 for more,
 * that the callback uses to decide what to clear before appending the parsed page to mMapListAdd.
 * The whole accumulated mMapListAdd goes to the view together with that mode. detachView asks the
 * api to cancel two requests by their endpoint addresses before the base class detaches.
 */
package com.zaltaza.merlothealth.app_main.presenter;

import android.os.Bundle;

import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.app_main.model.MainApi;
import com.zaltaza.merlothealth.app_main.model.MainApiImpl;
import com.zaltaza.merlothealth.app_main.view.HomeView;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.widget.BannerEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomePresenter extends BasePresenter<HomeView> {

    private MainApi mApi;
    private List<BannerEntity> list = new ArrayList<>();
    private List<Map<String, String>> mMapList = new ArrayList<>();
    /**
     * Every row since the last refresh; this is the list the view receives.
     */
    private List<Map<String, String>> mMapListAdd = new ArrayList<>();
    private int mCurrentPage = 1;

    public HomePresenter() {
        mApi = MainApiImpl.getInstance();
    }



    public void jumpToWebActivity(int bannerPosition) {
        // bannerPosition must be below list.size(), or get throws IndexOutOfBoundsException.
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



    public void loadInvestBidListInfo(final int sing) {


        // mCurrentPage is read when the request is sent, so it carries the page set by
        // pullToRefresh or loadMore just before; 15 is the page size.
        mApi.getInvestBidListInfo(mCurrentPage, 15, 1, new OnResultListener<String>() {
            @Override
            public void onSucceed(String result) {

                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();

                    if (sing == 1) {
                        // On a refresh the accumulated rows are dropped so the new first page
                        // starts the list again; with nothing accumulated there is nothing to
                        // clear.
                        if (mMapListAdd.size()>0){
                            ApinLog.e("loadInvestBidListInfo", mMapListAdd.size() + "---------111");
                            mMapListAdd.clear();
                            ApinLog.e("loadInvestBidListInfo", mMapListAdd.size() + "---------111");
                        }

                    }else if (sing==2){
                        mMapList.clear();
                        ApinLog.e("loadInvestBidListInfo", mMapListAdd.size() + "---------222");

                    }
                    ApinLog.e("loadInvestBidListInfo", result + "---------");
                    // The parser returns a fresh list that replaces mMapList and is then appended
                    // to mMapListAdd; e.g. a refresh of 15 rows plus one further page of 15 leaves
                    // 30 rows.
                    mMapList = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(result);
                    mMapListAdd.addAll(mMapList);

                    ApinLog.e("loadInvestBidListInfo", mMapList.toString() + "---------"+ (mMapList.isEmpty() ? null : mMapList.get(0).get("repay_time")));
                    mView.setInvestBidList(mMapListAdd, sing);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed further page steps the counter back, never below 1, so the next
                // loadMore asks for the same page again.
                if (sing == 2 && mCurrentPage > 1) {
                    mCurrentPage = mCurrentPage - 1;
                }
                if (isAttachView()) {
                    mView.refreshComplete();
                    mView.hideLoading();
                    // With the list already showing, a failure only toasts; otherwise the view
                    // gets errorHandling.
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
