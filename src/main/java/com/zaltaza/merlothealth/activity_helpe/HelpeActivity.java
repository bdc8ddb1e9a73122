/*
 * Screen that shows the list of frequent questions. initLayout asks HelpePresenter to load them
 * with the registration token. The presenter reports back through the HelpeView callbacks, and
 * listHelp hands the parsed rows to HelpeAdapter inside the RecyclerView. The loading callbacks
 * map to the base class's simple dialog, and failures map to an error toast.
 */
package com.zaltaza.merlothealth.activity_helpe;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.List;
import java.util.Map;

//常见问题
public class HelpeActivity extends MvpActivity<HelpeView, HelpePresenter>
        implements HelpeView {

    @BindView(R.id.helpe_recycler_view)
    RecyclerView mRecyclerView;

    HelpeAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_helpe;
    }

    @Override
    protected void initLayout() {
        // The request is asynchronous. Its result arrives later in listHelp on success or in
        // errorHandling on failure.
        mPresenter.AppHelpe(Config.getRegToken());
    }


    @Override
    protected void initData() {
        setTitleVisible(true);
        isCanGoBack(true);
        setTitleText("常见问题");

        // Vertical list with the default item animator. The adapter is created once here and then
        // filled by listHelp.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new HelpeAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void initEvent() {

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
    public void errorHandling(int code, String msg) {
        // Only the message is shown; the code is not used.
        ToastUtils.showErrorToast(msg);
    }

    @Override
    protected HelpePresenter initPresenter() {
        return new HelpePresenter();
    }

    /**
     * mAdapter from initData must exist by the time the response arrives. Each map is one row,
     * which HelpeAdapter reads through the keys ask and answer.
     */
    @Override
    public void listHelp(List<Map<String, String>> mapList) {
        ApinLog.e("AppHelpe",mapList.toString()+"---------999");
        mAdapter.add(mapList);
    }
}
