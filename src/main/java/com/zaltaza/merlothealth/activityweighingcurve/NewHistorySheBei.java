/*
 * Shows a list of history entries in a three-column grid and sends each tap to a curve screen
 * chosen by the entry's "sid". initLayout asks NewHistorySheBeiPresenter for the list using the
 * registration token. The presenter calls back getMySheBei, which removes the "2" and "3" entries,
 * chooses between the grid and lin_error, and hands the rest to HistorySheBeiAdapter. The
 * presenter also calls showLoading, hideLoading and errorHandling, which forward to the base
 * class's loading dialog and to an error toast.
 */
package com.zaltaza.merlothealth.activityweighingcurve;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_badianji.BaDianJiCurveAndTimeActivity;
import com.zaltaza.merlothealth.activity_taiyn.TaiYangNengCurveAndTimeActivity;
import com.zaltaza.merlothealth.activity_xinlv.NewXinLvCurveAndTimeActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.util.List;
import java.util.Map;

public class NewHistorySheBei extends MvpActivity<NewHistorySheBeiView, NewHistorySheBeiPresenter> implements NewHistorySheBeiView {

    @BindView(R.id.shebei_history_image1)
    ImageView shebei_history_image1;
    @BindView(R.id.shebei_history_image2)
    ImageView shebei_history_image2;
    @BindView(R.id.shebei_history_image3)
    ImageView shebei_history_image3;
    @BindView(R.id.shebei_text_title)
    TextView shebei_text_title;
    @BindView(R.id.shebei_text_title2)
    TextView shebei_text_title2;
    @BindView(R.id.shebei_text_title3)
    TextView shebei_text_title3;
    @BindView(R.id.shebei_history_lin1)
    LinearLayout shebei_history_lin1;
    @BindView(R.id.shebei_history_lin2)
    LinearLayout shebei_history_lin2;
    @BindView(R.id.shebei_history_lin3)
    LinearLayout shebei_history_lin3;
    @BindView(R.id.shebei_lin)
    LinearLayout shebei_lin;
    @BindView(R.id.lin_error)
    LinearLayout lin_error;
    @BindView(R.id.myshebei_recycler)
    RecyclerView myshebei_recycler;

    /**
     * Created in initLayout and filled only by getMySheBei through add.
     */
    HistorySheBeiAdapter mAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_history_she_bei;
    }

    @Override
    protected void initLayout() {
        setTitleVisible(true);
        isCanGoBack(true);
        setTitleText("历史记录");


        // The result arrives later through getMySheBei, or through errorHandling on failure.
        mPresenter.getSheBeiLieBiao(Config.getRegToken());
        //布局管理器
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        //设置布局的方向
        manager.setOrientation(GridLayoutManager.VERTICAL);
        //为RecyclerView设置布局
        myshebei_recycler.setLayoutManager(manager);
        mAdapter = new HistorySheBeiAdapter(this);
        myshebei_recycler.setAdapter(mAdapter);
        //设置为默认的动画效果
        myshebei_recycler.setItemAnimator(new DefaultItemAnimator());

        // Reads the tapped row's "sid" from the adapter's list. "1", "4", "5" and "6" each open
        // their own activity, and any other value does nothing. The checks are separate ifs, but
        // one string can equal only one of the values, so at most one screen starts.
        mAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<Map<String, String>> mList) {


                if(mList.get(position).get("sid").equals("1")){
                    Bundle bundle=new Bundle();
                    // TiZhiChengCurveAndTimeActivity reads "mark" and "nickname" from these extras
                    // and passes them on to its time fragment. No "did" is put here, so its did
                    // stays null.
                    bundle.putString("mark","2");
                    bundle.putString("nickname",Config.getRegNickName());
                    startActivity(TiZhiChengCurveAndTimeActivity.class,bundle);
                }
                if(mList.get(position).get("sid").equals("4")){
                    startActivity(NewXinLvCurveAndTimeActivity.class);
                }

                if(mList.get(position).get("sid").equals("5")){
                    startActivity(BaDianJiCurveAndTimeActivity.class);
                }

                if(mList.get(position).get("sid").equals("6")){
                    startActivity(TaiYangNengCurveAndTimeActivity.class);
                }

            }
        });


    }



    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected NewHistorySheBeiPresenter initPresenter() {
        return new NewHistorySheBeiPresenter();
    }

    @Override
    public void getMySheBei(List<Map<String, String>> data) {


        // Removes every entry whose sid is "2". The i-- after each removal makes the loop look
        // again at the entry that shifted into slot i. For example, [2,2,4] becomes [4]. If the
        // entry being removed is the last one left, the grid is hidden and lin_error shown first,
        // because the list becomes empty and the later checks will not run.
        for (int i=0;i<data.size();i++){
            if(data.get(i).get("sid").equals("2")){
                if(data.size()==1){
                    myshebei_recycler.setVisibility(View.GONE);
                    lin_error.setVisibility(View.VISIBLE);
                    data.remove(i);
                }else {
                    data.remove(i);
                }
                i--;
            }
            ApinLog.e("getMySheBei",data.size()+"----22---getMySheBei---------"+data.toString());
        }
        // Does the same for sid "3" on what the first pass left. For example, [2,3] becomes [3] in
        // the first pass. This pass then sees a list of size 1, shows lin_error and leaves the
        // list empty.
        for (int i=0;i<data.size();i++){
            if(data.get(i).get("sid").equals("3")){
                if(data.size()==1){
                    myshebei_recycler.setVisibility(View.GONE);
                    lin_error.setVisibility(View.VISIBLE);
                    data.remove(i);
                }else {
                    data.remove(i);
                }
                i--;
            }
            ApinLog.e("getMySheBei",data.size()+"-----111--getMySheBei---------"+data.toString());
        }

        // A first guess that any surviving entry means the grid is shown; the loop below can
        // reverse it.
        if(data.size()>0){
            myshebei_recycler.setVisibility(View.VISIBLE);
            lin_error.setVisibility(View.GONE);
        }


        // The first entry with sid 1, 4, 5 or 6 shows the list and ends the pass; if there is none,
        // lin_error wins. An empty list leaves visibility as the earlier steps set it.
        for (int i=0;i<data.size();i++){
            if(data.get(i).get("sid").equals("1")||data.get(i).get("sid").equals("4")||data.get(i).get("sid").equals("5")||data.get(i).get("sid").equals("6")){
                myshebei_recycler.setVisibility(View.VISIBLE);
                lin_error.setVisibility(View.GONE);
                break;
            }else {
                myshebei_recycler.setVisibility(View.GONE);
                lin_error.setVisibility(View.VISIBLE);
            }
        }


        // The adapter gets the filtered list even when lin_error is the visible view.
        mAdapter.add(data);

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
        // Only the message is shown; the code is not used.
        ToastUtils.showErrorToast(msg);
    }


}
