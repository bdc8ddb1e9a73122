/*
 * Screen for joining a member health circle. It loads a user's nickname, avatar, uid and did,
 * along with two relationship lists, from the presenter. The user picks a relationship in a
 * two-wheel bottom popup and submits the join with that text. The first wheel shows the gx1
 * entries; each gx2 entry is a JSON string of second-wheel choices for the first-wheel item at the
 * same index. Data is requested in initLayout and again on every sticky ChengYuanUtils event of
 * type 3; EventBus is registered in initData and unregistered in onDestroy.
 */
package com.zaltaza.merlothealth.activity_news_member;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_news_member.presenter.InviteMembersPresenter;
import com.zaltaza.merlothealth.activity_news_member.view.InviteMembersView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.app_ui.main.ChengYuanUtils;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InviteMembersActivity extends MvpActivity<InviteMembersView, InviteMembersPresenter> implements InviteMembersView {

    @BindView(R.id.invite_members_image1)
    public ImageView invite_members_image1;
    @BindView(R.id.invite_members_text)
    public TextView invite_members_text;
    @BindView(R.id.invite_linear_select)
    public LinearLayout invite_linear_select;
    @BindView(R.id.invite_gx_text)
    public TextView invite_gx_text;
    @BindView(R.id.invite_members_but)
    public Button invite_members_but;

    @BindView(R.id.invite_members_check)
    public  CheckBox invite_members_check;

    Map<String, String> mapGx1 = new HashMap<>();
    /**
     * First-wheel labels, parsed from the "gx1" value.
     */
    List<String> liatGx1 = new ArrayList<>();
    List<Map<String, String>> mapGx2 = new ArrayList<>();
    /**
     * One JSON string per first-wheel item. Parsing entry i gives the second-wheel list for item
     * i.
     */
    List<String> liatGx2 = new ArrayList<>();
    /**
     * Second-wheel labels currently shown; position1 indexes into this list.
     */
    List<String> liatGx = new ArrayList<>();
    /**
     * Selected index in liatGx. It is reset to 0 each time the second wheel is refilled.
     */
    public int position1 =0;

    public LoopView loopView_year,loopView_yue;
    public TextView mime_pop_sure, mime_pop_quxiao;
    public String yyyy, mm, dd;
    public View contentView;
    public PopupWindow popupWindow;
    /**
     * Taken from the last getDataInvite and sent with the join request; null until data arrives.
     */
    String uid,did;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_members;
    }

    /**
     * Because delivery is sticky, an event posted before registration in initData is still handed
     * over. Type 3 repeats the same request as initLayout; other types are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChengYuanUtils user) {//回调方法，
        ApinLog.i("getSplashSelectWeight", "--222---------");
        if(user.getType()==3){
            mPresenter.getYQXX(Config.getRegToken(), Config.getChengYuanID());
        }

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected InviteMembersPresenter initPresenter() {
        return new InviteMembersPresenter();
    }


    @Override
    protected void initLayout() {
        setTitleVisible(true);
        isCanGoBack(true);
        setTitleText("加入成员健康圈");
        mPresenter.getYQXX(Config.getRegToken(), Config.getChengYuanID());
        invite_linear_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap does nothing until getDataInvite has filled liatGx2.
                if (liatGx2.isEmpty()) {
                    return;
                }
                // A new popup with new wheels is built on every tap, so the earlier wheel
                // positions are not kept.
                showPopwindow();
                popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
            }
        });
        invite_members_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked sends "0" and unchecked sends "1". The relationship text sent is
                // whatever is shown, which is the last choice confirmed in the popup.
                if(invite_members_check.isChecked()){
                    mPresenter.putLJJR(Config.getRegToken(),Config.getChengYuanID(),uid,did,"0",invite_gx_text.getText().toString());
                    ApinLog.e("invite_members_but",invite_members_check.isChecked()+"--------11");
                }else {
                    mPresenter.putLJJR(Config.getRegToken(),Config.getChengYuanID(),uid,did,"1",invite_gx_text.getText().toString());
                    ApinLog.e("invite_members_but",invite_members_check.isChecked()+"--------222");
                }

            }
        });
    }

    @Override
    public void getDataInvite(Map<String, String> userInfo, Map<String, String> ygxJport) {
        invite_members_text.setText(userInfo.get("nickname"));
        uid=userInfo.get("uid");
        did=userInfo.get("did");
        GlideUtils.displayRoundVideo(this,userInfo.get("avatarurl"),invite_members_image1);
        // Both values are parsed into string lists, and the popup reads them by the same index.
        liatGx1 = CircleUtilsParseJsonDataToMap.getListStringFromOrgJson(ygxJport.get("gx1"));
        liatGx2 = CircleUtilsParseJsonDataToMap.getListStringFromOrgJson(ygxJport.get("gx2"));

        ApinLog.e("getDataInvite",liatGx1.toString()+"-------"+liatGx2.toString()+"-------"+liatGx2.get(0)+"-----"+liatGx1.get(0));
    }

    @Override
    public void errorHandling(int code, String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void finshInvite() {

    }


    private void showPopwindow() {
        position1 = 0;
        contentView = LayoutInflater.from(this).inflate(
                R.layout.popwindown_invite,
                null);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the popup is full width and as tall as its
        // content.
        popupWindow = new PopupWindow(contentView,
                -1,
                -2);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.bottom_bar_normal));
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Dims the window to half opacity. popupDismissListener sets it back to 1 on dismiss, so
        // closing by confirm, cancel or an outside tap all undim it.
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new popupDismissListener());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_text);

        mime_pop_sure = (TextView) contentView.findViewById(R.id.mime_pop_sure);
        mime_pop_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirms only a non-empty label. The chosen text goes into invite_gx_text, which
                // the join button sends later.
                if (!TextUtils.isEmpty(liatGx.get(position1))) {
                    ApinLog.e("mime_pop_sure", yyyy + "-----------" + mm + "------" + dd);
                    invite_gx_text.setText(liatGx.get(position1));
                    popupWindow.dismiss();
                }
            }
        });
        mime_pop_quxiao = (TextView) contentView.findViewById(R.id.mime_pop_quxiao);
        mime_pop_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        loopView_year = (LoopView) contentView.findViewById(R.id.loopView_year);
        loopView_yue = (LoopView) contentView.findViewById(R.id.loopView_yue);

        //设置是否循环播放
        loopView_year.setItems(liatGx1);
        loopView_year.setInitPosition(0);
        loopView_year.setNotLoop();
        //滚动监听
        loopView_year.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Choosing first-wheel item i parses liatGx2[i] into a new second-wheel list and
                // resets position1 to 0. For example, picking index 2 shows the choices from the
                // third gx2 entry, with the first choice preselected.
                if (!TextUtils.isEmpty(liatGx1.get(index))) {
                    position1 = 0;
                    liatGx = CircleUtilsParseJsonDataToMap.getListStringFromOrgJson(liatGx2.get(index));
                    loopView_yue.setItems(liatGx);
                    loopView_yue.setInitPosition(0);
                    // The listener is attached again after each refill and records the index only
                    // for non-empty labels.
                    loopView_yue.setListener(new OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position) {
                            if (!TextUtils.isEmpty(liatGx.get(position))){
                                position1=position;
                            }
                        }
                    });
                }
            }
        });

        //设置是否循环播放
        liatGx = CircleUtilsParseJsonDataToMap.getListStringFromOrgJson(liatGx2.get(0));
        // This initial fill matches choosing index 0 on the first wheel, so the popup opens in
        // line with that wheel's starting position.
        loopView_yue.setItems(liatGx);
        loopView_yue.setInitPosition(0);
        loopView_yue.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (!TextUtils.isEmpty(liatGx.get(index))){
                    position1=index;
                }
            }
        });
        loopView_yue.setNotLoop();
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets alpha, between 0.0 and 1.0, on the attributes of the whole activity window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    //popWin关闭的事件，将背景透明度改回来
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, matching the register call in initData.
        EventBus.getDefault().unregister(this);
    }

}
