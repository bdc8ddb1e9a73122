/*
 * Drives a profile screen: the presenter fills counters, badges and coupon text through setTextMe,
 * and fills an overlay list of entries through setMultiData or putHistoryMapList. The flag
 * selectZJ picks the list's mode: when it is true, a tap copies the entry into Config and narrows
 * the page with mZiZhangHu; when it is false, a tap opens MemberShipActivity. listSelect holds the
 * "0"/"1" marks given to the adapter, and each refill or removal posts runnableAdd to re-pin the
 * add row. The delete and phone-entry popups dim the host window through backgroundAlpha, and the
 * EventBus registration made in initEvent is undone in onDestroy.
 */
package com.zaltaza.merlothealth.app_main;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.flyco.tablayout.widget.MsgView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_badianji.BaDianJiCurveAndTimeActivity;
import com.zaltaza.merlothealth.activity_chazhaochengyuan.ChaZaoChengYuanActivity;
import com.zaltaza.merlothealth.activity_helpe.HelpeActivity;
import com.zaltaza.merlothealth.activity_mulyiuser.MuliriUserAdapter;
import com.zaltaza.merlothealth.activity_mulyiuser.MultiUserAddActivity;
import com.zaltaza.merlothealth.activity_mulyiuser.utils.AddDataP;
import com.zaltaza.merlothealth.activity_myshebei.MySheBeiActivity;
import com.zaltaza.merlothealth.activity_news_member.FansActivity;
import com.zaltaza.merlothealth.activity_news_member.HomePageActivity;
import com.zaltaza.merlothealth.activity_news_member.MemberShipActivity;
import com.zaltaza.merlothealth.activity_news_member.NewsActivity;
import com.zaltaza.merlothealth.activity_pianhaoshezhi.PreferencesActivity;
import com.zaltaza.merlothealth.activity_select_sc.CollectNewActivity;
import com.zaltaza.merlothealth.activity_shopping_jifen.JiFenShoppingActivity;
import com.zaltaza.merlothealth.activity_shopping_mall.MyOrderActivity;
import com.zaltaza.merlothealth.activity_xinlv.NewXinLvCurveAndTimeActivity;
import com.zaltaza.merlothealth.activity_youhuiquan.YouHuiQuanActivity;
import com.zaltaza.merlothealth.activityenter.EnterActivity;
import com.zaltaza.merlothealth.activityprofil.ProfilActivity;
import com.zaltaza.merlothealth.activityweighingcurve.NewHistorySheBei;
import com.zaltaza.merlothealth.activityweighingcurve.TiZhiChengCurveAndTimeActivity;
import com.zaltaza.merlothealth.activityweighingcurve.WeighingCurveActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;
import com.zaltaza.merlothealth.app_main.presenter.UserPresenter;
import com.zaltaza.merlothealth.app_main.view.UserView;
import com.zaltaza.merlothealth.app_ui.main.MainSelectUtils;
import com.zaltaza.merlothealth.listener.FormatPhoneEditTextListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.CommunalUtils;
import com.zaltaza.merlothealth.utils.GlideCacheUtil;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.StringUtils;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;
import com.zaltaza.merlothealth.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the UserView for its UserPresenter and as the one click listener for every view wired
 * in initEvent and in the device popup, choosing the action by view id in onClick.
 */
public class UserFragment extends MvpFragment<UserView, UserPresenter> implements UserView, View.OnClickListener {

    @BindView(R.id.user_relat_head)
    RelativeLayout user_relat_head;
    // 个人信息界面
    @BindView(R.id.user_msg_view)
    public MsgView msg_view;
    @BindView(R.id.user_text_gz)
    public TextView user_text_gz;
    @BindView(R.id.user_linear_guanzhu)
    public LinearLayout user_linear_guanzhu;
    @BindView(R.id.user_linear_fensi)
    public LinearLayout user_linear_fensi;
    @BindView(R.id.user_text_dt)
    public TextView user_text_dt;
    @BindView(R.id.user_linear_dt)
    public LinearLayout user_linear_dt;
    @BindView(R.id.user_text_bz)
    public TextView user_text_bz;
    @BindView(R.id.user_frag_lin_bianji)
    public LinearLayout user_frag_lin_bianji;
    @BindView(R.id.user_text_cygl)
    public TextView user_text_cygl;
    @BindView(R.id.user_iv_message)
    public ImageView iv_message;

    @BindView(R.id.user_czqx_text)
    public TextView user_czqx_text;
    @BindView(R.id.user_lin_qxcz)
    public LinearLayout user_lin_qxcz;
    @BindView(R.id.user_my_text)
    public TextView user_my_text;
    @BindView(R.id.user_lin_xg)
    public LinearLayout user_lin_xg;
    @BindView(R.id.user_lsjl_text)
    public TextView user_lsjl_text;
    @BindView(R.id.user_lin_lsjl)
    public LinearLayout user_lin_lsjl;
    @BindView(R.id.user_cxdl_text)
    public TextView user_cxdl_text;
    @BindView(R.id.user_lin_cxdl)
    public LinearLayout user_lin_cxdl;
    @BindView(R.id.user_sc_text)
    public TextView user_sc_text;
    @BindView(R.id.user_lin_sc)
    public LinearLayout user_lin_sc;
    @BindView(R.id.user_dingdan_text)
    public TextView user_dingdan_text;
    @BindView(R.id.user_lin_dingdan)
    public LinearLayout user_lin_dingdan;
    @BindView(R.id.user_phsz_text)
    public TextView user_phsz_text;
    @BindView(R.id.user_lin_cygl)
    public LinearLayout user_lin_cygl;
    @BindView(R.id.user_lin_cygl1)
    public LinearLayout user_lin_cygl1;
    @BindView(R.id.user_image_head)
    public ImageView user_image_head;
    @BindView(R.id.user_text_name)
    public TextView user_text_name;


    /**
     * The views from here to text_jly form the overlay list: user_pop_lin is its container, which
     * the code opens and closes by changing its visibility, and text_zzh and text_jly are the two
     * mode buttons that set selectZJ.
     */
    @BindView(R.id.user_pop_lin)
    LinearLayout user_pop_lin;
    @BindView(R.id.multiuser_recycler_view)
    RecyclerView multiuser_recycler_view;
    @BindView(R.id.multiuser_image_colose)
    ImageView multiuser_image_colose;
    @BindView(R.id.multiuser_relat_add)
    RelativeLayout multiuser_relat_add;
    @BindView(R.id.pop_duoyonghu_relat)
    RelativeLayout pop_duoyonghu_relat;
    @BindView(R.id.user_pop_image)
    ImageView user_pop_image;
    @BindView(R.id.use_pop_add_text)
    TextView use_pop_add_text;
    @BindView(R.id.use_pop_select_image)
    ImageView use_pop_select_image;
    @BindView(R.id.use_pop_select_text)
    TextView use_pop_select_text;
    @BindView(R.id.user_cjwt_text)
    TextView user_cjwt_text;
    @BindView(R.id.user_pop_text_tran)
    TextView user_pop_text_tran;
    @BindView(R.id.text_add_zj)
    TextView text_add_zj;
    @BindView(R.id.user_shebei_text)
    TextView user_shebei_text;
    @BindView(R.id.user_lin_shebei)
    LinearLayout user_lin_shebei;
    @BindView(R.id.user_jf_text)
    TextView user_jf_text;

    @BindView(R.id.jiaolianyuan_lin)
    LinearLayout jiaolianyuan_lin;
    @BindView(R.id.user_rela1)
    RelativeLayout user_rela1;
    @BindView(R.id.user_youhuiquan)
    LinearLayout user_youhuiquan;
    @BindView(R.id.user_wodeshouc)
    LinearLayout user_wodeshouc;
    @BindView(R.id.user_wodedingdan)
    LinearLayout user_wodedingdan;
    @BindView(R.id.user_chengyuanguanli)
    LinearLayout user_chengyuanguanli;
    @BindView(R.id.user_zzh_vg)
    LinearLayout user_zzh_vg;
    @BindView(R.id.use_relat_msg)
    RelativeLayout use_relat_msg;
    @BindView(R.id.user_yhq_text)
    TextView user_yhq_text;
    @BindView(R.id.user_lin_cjwt)
    LinearLayout user_lin_cjwt;


    @BindView(R.id.text_zzh)
    RadioButton text_zzh;
    @BindView(R.id.text_jly)
    RadioButton text_jly;

    @BindView(R.id.jiaolianyuan_sousuo_image)
    ImageView jiaolianyuan_sousuo_image;

    @BindView(R.id.jiaolianyuan_sousuo_text)
    TextView jiaolianyuan_sousuo_text;

    /**
     * Holds one "0" or "1" mark per entry and is passed to the adapter's constructor; the code
     * edits it in place and then calls notifyDataSetChanged rather than handing over a new list.
     */
    List<String> listSelect = new ArrayList<>();
    /**
     * Created in initData; setMultiData, putHistoryMapList, getSuccess and mDelete refill or
     * shrink it and then post runnableAdd.
     */
    public MuliriUserAdapter mAdapter;

    /**
     * Each show method rebuilds its popup on every call, and the anonymous handlers read these
     * fields when they fire, so they act on the most recently built window.
     */
    public PopupWindow popupWindow1;
    public View contentView1;
    public Button pop_members_ok_but;
    public ClearEditText pop_members_edit;
    public Button pop_members_cancle_but;

    public PopupWindow popupWindowDown;
    public View contentViewDown;
    public TextView pop_delete;

    public PopupWindow popupWindowDelet;
    public View contentViewDelet;
    public Button pop_clear_no_baby;
    public Button pop_clear_ok_baby;

    public PopupWindow popupWindowSheBei;
    public View contentViewSheBei;
    public RelativeLayout pop_rela_shebei1;
    public RelativeLayout pop_rela_shebei2;
    public RelativeLayout pop_rela_shebei3;


    /**
     * setTextMe stores both ids, and user_linear_dt needs both to be non-empty before it opens
     * HomePageActivity.
     */
    String uids;
    String focusids;
    /**
     * Set from the dshow argument of putHistoryMapList and passed on unchanged under "mGuanXi"
     * when a member row is opened.
     */
    String mGuanXi;
    /**
     * Starts true; text_zzh and the overlay openers set it to true, and text_jly sets it to false.
     * It decides what an item tap, a long press, the add row and pop_duoyonghu_relat do.
     */
    boolean selectZJ = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Sets up the recycler with a vertical layout, the adapter over listSelect and both item
     * listeners; each listener reads selectZJ when the gesture happens, not at setup time.
     */
    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        //设置RecyclerView 布局
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        multiuser_recycler_view.setLayoutManager(layoutManager);
        mAdapter = new MuliriUserAdapter(getContext(), listSelect);
        //设置Adapter
        multiuser_recycler_view.setAdapter(mAdapter);
        //设置增加或删除条目的动画
        multiuser_recycler_view.setItemAnimator(new DefaultItemAnimator());

        // In selectZJ mode a long press opens the delete sheet below the row's baby_muliti_image,
        // except for the entry whose id equals Config.getZiId, which gets an alert toast instead;
        // an empty Config.getZiId lets every entry through. In the other mode it asks for
        // confirmation through CommunalUtils and deletes by the row's did.
        mAdapter.setOnItemLongClickListener(new RecyclerViewAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(final View view, final int position, final List<Map<String, String>> mDatum) {

                if (selectZJ) {
                    ImageView delete = view.findViewById(R.id.baby_muliti_image);
                    ApinLog.e("mDatum", mDatum.get(position).get("id") + "----------");
                    if (!TextUtils.isEmpty(Config.getZiId())) {
                        if (!mDatum.get(position).get("id").equals(Config.getZiId())) {
                            showPopwindowDown(mDatum.get(position).get("id"), position);
                            // showPopwindowDown must run first because it builds the
                            // popupWindowDown that this line shows.
                            popupWindowDown.showAsDropDown(delete);
                        } else {
                            ToastUtils.showAlertToast("当前选中用户不允许删除！！！");
                        }

                    } else {
                        showPopwindowDown(mDatum.get(position).get("id"), position);
                        popupWindowDown.showAsDropDown(delete);
                    }

                } else {
                    CommunalUtils.succeedClearGlideWindow(getContext(), R.layout.clear_glide, "是否删除成员");
                    // On confirm, clears the Glide disk image cache, closes the confirm window and
                    // passes the row's did and list position to putDeleteTeam.
                    new CommunalUtils().setListenersClear(new CommunalUtils.onListenersClear() {
                        @Override
                        public void OnListenersClear(PopupWindow popWindow_clear_glide, View ll_clear_glide) {
                            new GlideCacheUtil().clearImageDiskCache(getContext());
                            popWindow_clear_glide.dismiss();

                            mPresenter.putDeleteTeam(Config.getRegToken(), mDatum.get(position).get("did"), position);

                        }
                    });
                }
                // Returns true so the long press is reported as handled.
                return true;
            }
        });

        mAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position, List<Map<String, String>> mDatum) {

                if (selectZJ) {
                    // Rewrites every mark in place so that only the tapped index holds "1"; for
                    // example, three rows with position 1 become 0, 1, 0.
                    for (int i = 0; i < listSelect.size(); i++) {
                        if (i == position) {
                            listSelect.set(position, "1");
                        } else {
                            listSelect.set(i, "0");
                        }
                    }
                    use_pop_select_image.setVisibility(View.GONE);

                    mAdapter.notifyDataSetChanged();
                    // Copies the tapped entry into Config, where mZiZhangHu and onResume read it
                    // back. The birthday is joined as year-mon-day, so year "1990", mon "5" and
                    // day "3" give "1990-5-3" with no zero padding.
                    Config.setZiId(mDatum.get(position).get("id"));
                    Config.setZiNickName(mDatum.get(position).get("nickname"));
                    Config.setZiImage(mDatum.get(position).get("avatarurl"));

                    Config.setZiAge(mDatum.get(position).get("age"));
                    String shengri = mDatum.get(position).get("year") + "-" + mDatum.get(position).get("mon") + "-" + mDatum.get(position).get("day");
                    Config.setZiShengR(shengri);
                    Config.setZiHeight(mDatum.get(position).get("height"));
                    Config.setZiGender(mDatum.get(position).get("gender"));
                    Config.setZiIdealWeight(mDatum.get(position).get("goal_weight"));

                    // Runs after the Config writes because it redraws the header from
                    // Config.getZiImage and Config.getZiNickName.
                    mZiZhangHu();
                } else {
                    // Member mode: only an entry whose dshow is exactly "0" opens; any other value
                    // shows an alert toast. The entry must carry a dshow value, because equals is
                    // called on what get returns.
                    if (mDatum.get(position).get("dshow").equals("0")) {

                        // Passes the entry's fields under their map keys, plus the fragment-level
                        // mGuanXi kept from the last putHistoryMapList.
                        Bundle bundle = new Bundle();
                        bundle.putString("did", mDatum.get(position).get("did"));
                        bundle.putString("guanxi", mDatum.get(position).get("guanxi"));
                        bundle.putString("ushow", mDatum.get(position).get("ushow"));
                        bundle.putString("nickname", mDatum.get(position).get("nickname"));
                        bundle.putString("avatarurl", mDatum.get(position).get("avatarurl"));
                        bundle.putString("age", mDatum.get(position).get("age"));
                        bundle.putString("gender", mDatum.get(position).get("gender"));
                        bundle.putString("height", mDatum.get(position).get("height"));

                        bundle.putString("mGuanXi", mGuanXi);

                        bundle.putString("beizhu", mDatum.get(position).get("beizhu"));
                        bundle.putString("phone", mDatum.get(position).get("phone"));
                        bundle.putString("miaoshu", mDatum.get(position).get("miaoshu"));
                        bundle.putString("goal_weight", mDatum.get(position).get("goal_weight"));
                        startActivity(MemberShipActivity.class, bundle);
                    } else {
                        ToastUtils.showAlertToast("对方不允许你查看数据");
                    }

                }
            }
        });

    }

    /**
     * Re-pins the add row from the adapter's current count. Callers post it instead of calling
     * mTextUtilsAdd directly, so when they run on the handler's thread it executes after the
     * adapter changes that follow the post. For example, setMultiData posts before clear and add,
     * yet the run sees the new count.
     */
    Handler handlerAdd = new Handler();
    Runnable runnableAdd = new Runnable() {
        @Override
        public void run() {
            mTextUtilsAdd(mAdapter.getItemCount());
        }
    };


    /**
     * Fills the counters and stores uids and focusids for user_linear_dt. A message of "1" shows
     * the badge; any other value hides it. The coupon line parses jifenquan_dqsoonsum: "2" shows 2
     * expiring with the warning background and money color, while "0" shows jifen_sum available
     * with the normal style. A non-numeric value makes Integer.parseInt throw
     * NumberFormatException before either branch runs.
     */
    @Override
    public void setTextMe(String uids,String focusids,String dtSize, String bzSize, String gzSize,String message,String points,String jifen_sum,String jifenquan_dqsoonsum) {
        this.uids = uids;
        this.focusids = focusids;
        user_text_dt.setText(dtSize);
        user_text_bz.setText(bzSize);
        user_text_gz.setText(gzSize);
        if (message.equals("1")){
            msg_view.setVisibility(View.VISIBLE);
        }else {
            msg_view.setVisibility(View.GONE);
        }

        user_jf_text.setText("积分"+points);

        //优惠券临近过期数量
        if (Integer.parseInt(jifenquan_dqsoonsum)>=1){
            user_yhq_text.setText(jifenquan_dqsoonsum+"张即将失效");
            user_yhq_text.setBackground(getContext().getResources().getDrawable(R.drawable.vp_but_userjf_guoqi));
            user_yhq_text.setTextColor(getContext().getResources().getColor(R.color.money));
        }else {
            user_yhq_text.setText(jifen_sum+"张可用");
            user_yhq_text.setBackground(getContext().getResources().getDrawable(R.drawable.vp_but_userjf));
            user_yhq_text.setTextColor(getContext().getResources().getColor(R.color.bottom_bar_selected));
        }

    }

    /**
     * Rebuilds the marks from multiData, giving "1" to each entry whose id equals Config.getZiId.
     * When Config.getZiId is empty, no marks are added, so listSelect stays empty while the
     * adapter still receives every entry.
     */
    @Override
    public void setMultiData(List<Map<String, String>> multiData, String select) {
        listSelect.clear();

        for (int i = 0; i < multiData.size(); i++) {
            if (!TextUtils.isEmpty(Config.getZiId())) {
                if (Config.getZiId().equals(multiData.get(i).get("id"))) {
                    listSelect.add("1");
                } else {
                    listSelect.add("0");
                }

            }
        }
        ApinLog.e("setMultiData", listSelect.toString() + "-----");
        // The select image shows only when no entry is marked; because marks are only "0" or "1",
        // finding "1" in the list's text means some entry is marked.
        if (listSelect.toString().contains("1")) {
            use_pop_select_image.setVisibility(View.GONE);
        } else {
            use_pop_select_image.setVisibility(View.VISIBLE);
        }
        handlerAdd.post(runnableAdd);
        // A select of "1" opens the overlay; any other value leaves its visibility as it was.
        if (select.equals("1")) {
            user_pop_lin.setVisibility(View.VISIBLE);
        }
        mAdapter.clear();
        mAdapter.add(multiData);
    }

    // 列表超过4项时把添加按钮固定在底部，否则紧跟在列表下方
    public void mTextUtilsAdd(int count) {
        // Edits the existing RelativeLayout params in place and sets them back, which makes the
        // views lay out again; both views must sit in a RelativeLayout for these casts to hold.
        // Each branch removes the rule the other branch added, so the list and the add row never
        // point at each other both ways, which RelativeLayout rejects as a circular dependency.
        RelativeLayout.LayoutParams layoutParamsAdd = (RelativeLayout.LayoutParams) multiuser_relat_add.getLayoutParams();
        RelativeLayout.LayoutParams layoutParamsMulti = (RelativeLayout.LayoutParams) multiuser_recycler_view.getLayoutParams();


        // With 5 entries the add row gets ALIGN_PARENT_BOTTOM and the list is placed ABOVE it,
        // capping the list's height; with 4 or fewer the row goes BELOW the list and the list's
        // ABOVE rule is removed.
        if (count > 4) {
            layoutParamsAdd.removeRule(RelativeLayout.BELOW);
            layoutParamsAdd.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParamsMulti.addRule(RelativeLayout.ABOVE, R.id.multiuser_relat_add);
            multiuser_relat_add.setLayoutParams(layoutParamsAdd);
            multiuser_recycler_view.setLayoutParams(layoutParamsMulti);

        } else {
            layoutParamsAdd.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParamsAdd.addRule(RelativeLayout.BELOW, R.id.multiuser_recycler_view);

            layoutParamsMulti.removeRule(RelativeLayout.ABOVE);

            multiuser_relat_add.setLayoutParams(layoutParamsAdd);
            multiuser_recycler_view.setLayoutParams(layoutParamsMulti);
        }
    }

    /**
     * Removes index postion from both the adapter and listSelect, so marks that were aligned with
     * the rows stay aligned, then re-pins the add row.
     */
    @Override
    public void getSuccess(int postion) {
        mAdapter.removeData(postion);
        listSelect.remove(postion);
        handlerAdd.post(runnableAdd);
    }

    @Override
    public void setMultiQieHuan(String select) {

    }

    /**
     * Fills the overlay in member mode: the marks are cleared rather than rebuilt, so listSelect
     * is empty while the adapter holds multiData, and dshow is kept in mGuanXi for later
     * MemberShipActivity launches.
     */
    @Override
    public void putHistoryMapList(List<Map<String, String>> multiData, String dshow) {
        mGuanXi = dshow;
        listSelect.clear();
        ApinLog.e("setMultiData", listSelect.toString() + "-----");
        handlerAdd.post(runnableAdd);
        mAdapter.clear();
        mAdapter.notifyDataSetChanged();
        mAdapter.add(multiData);

    }

    @Override
    public void closePop() {
        // popupWindow1 exists only after showPopwindow1 has built it, so this callback expects the
        // phone window to have been opened.
        popupWindow1.dismiss();
    }

    @Override
    public void mDelete(int position) {
        // Removes the row from the adapter only; unlike getSuccess, it leaves listSelect as it
        // was.
        mAdapter.removeData(position);
        handlerAdd.post(runnableAdd);
    }

    @Override
    public void errorHandling(int data, String msg) {

    }


    /**
     * The subscription is sticky, so an event posted before the registration in initEvent is still
     * delivered when registering. Type 4 reloads the profile through getMyData; every other type
     * closes the overlay.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainSelectUtils mainSelectUtils) {
        if (mainSelectUtils.getType() == 4) {
            mPresenter.getMyData(Config.getRegToken());
        } else {
            user_pop_lin.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads the overlay list whenever an AddDataP arrives, passing its type in the slot the
     * overlay openers fill with "1"; because it is sticky, the last posted event is also delivered
     * at registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddDataP addDataP) {
        mPresenter.getMultiData(Config.getRegToken(), addDataP.getType());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration from initEvent, stopping both sticky subscriptions for this
        // instance.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initEvent() {
        // EventBus throws if the same subscriber is registered twice, so this must run only once
        // for each instance before onDestroy unregisters it.
        EventBus.getDefault().register(this);

        mPresenter.getMyData(Config.getRegToken());

        // Each row and its label are wired to the same onClick, and most such pairs lead to the
        // same case action.
        user_lin_xg.setOnClickListener(this);
        user_my_text.setOnClickListener(this);

        user_lin_qxcz.setOnClickListener(this);
        user_czqx_text.setOnClickListener(this);

        user_lin_lsjl.setOnClickListener(this);
        user_lsjl_text.setOnClickListener(this);

        user_lin_cxdl.setOnClickListener(this);
        user_cxdl_text.setOnClickListener(this);

        user_lin_sc.setOnClickListener(this);
        user_sc_text.setOnClickListener(this);

        user_dingdan_text.setOnClickListener(this);
        user_lin_dingdan.setOnClickListener(this);

        user_lin_cygl.setOnClickListener(this);
        user_phsz_text.setOnClickListener(this);

        iv_message.setOnClickListener(this);

        user_lin_cygl1.setOnClickListener(this);
        user_text_cygl.setOnClickListener(this);
        user_image_head.setOnClickListener(this);
        user_linear_dt.setOnClickListener(this);
        user_linear_fensi.setOnClickListener(this);
        user_linear_guanzhu.setOnClickListener(this);
        user_frag_lin_bianji.setOnClickListener(this);
        user_relat_head.setOnClickListener(this);

        multiuser_image_colose.setOnClickListener(this);
        multiuser_relat_add.setOnClickListener(this);
        user_pop_text_tran.setOnClickListener(this);
        pop_duoyonghu_relat.setOnClickListener(this);

        user_shebei_text.setOnClickListener(this);
        user_lin_shebei.setOnClickListener(this);
        user_jf_text.setOnClickListener(this);

        text_zzh.setOnClickListener(this);
        text_jly.setOnClickListener(this);

        user_cjwt_text.setOnClickListener(this);
        user_lin_cjwt.setOnClickListener(this);

        jiaolianyuan_sousuo_text.setOnClickListener(this);
        jiaolianyuan_sousuo_image.setOnClickListener(this);
    }

    @Override
    protected UserPresenter initPresenter() {
        return new UserPresenter();
    }

    @Override
    protected void initLayout() {

        // UIUtils.mZiIdNull runs before anything here reads Config.getZiId; onResume repeats the
        // call before it compares the id with "0".
        UIUtils.mZiIdNull();
        ApinLog.e("mZiIdNull", Config.getZiId() + "----------");
        isContentLayoutVisible(true);
    }

    @Override
    public void showLoading(String string) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Narrowed view: closes the overlay and hides use_relat_msg, user_zzh_vg, user_youhuiquan,
     * user_wodeshouc, user_wodedingdan, user_chengyuanguanli and the points label, then draws the
     * header from Config's Zi values. An empty Zi image falls back to the default avatar, while an
     * empty Zi nickname leaves the previous name on screen.
     */
    public void mZiZhangHu() {

        user_pop_lin.setVisibility(View.GONE);
        use_relat_msg.setVisibility(View.GONE);
        user_zzh_vg.setVisibility(View.GONE);

        user_youhuiquan.setVisibility(View.GONE);
        user_wodeshouc.setVisibility(View.GONE);
        user_wodedingdan.setVisibility(View.GONE);
        user_chengyuanguanli.setVisibility(View.GONE);
        user_jf_text.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(Config.getZiImage())) {
            GlideUtils.displayRound(UIUtils.getContext(), Config.getZiImage(), user_image_head);
        } else {
            user_image_head.setImageDrawable(getResources().getDrawable(R.mipmap.ic_yerc_bbtx));
        }
        if (!TextUtils.isEmpty(Config.getZiNickName())) {
            user_text_name.setText(Config.getZiNickName());
        }

    }

    /**
     * The reverse of mZiZhangHu: shows the same views again and draws the header from the Reg
     * image and nickname with the same fallbacks. The pop_duoyonghu_relat click repeats these
     * steps inline and also sets Config's Zi id to "0".
     */
    public void mZhuZhangHu() {
        user_pop_lin.setVisibility(View.GONE);
        use_relat_msg.setVisibility(View.VISIBLE);
        user_zzh_vg.setVisibility(View.VISIBLE);

        user_youhuiquan.setVisibility(View.VISIBLE);
        user_wodeshouc.setVisibility(View.VISIBLE);
        user_wodedingdan.setVisibility(View.VISIBLE);
        user_chengyuanguanli.setVisibility(View.VISIBLE);
        user_jf_text.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(Config.getRegImage())) {
            GlideUtils.displayRound(UIUtils.getContext(), Config.getRegImage(), user_image_head);
        } else {
            user_image_head.setImageDrawable(getResources().getDrawable(R.mipmap.ic_yerc_bbtx));
        }
        if (!TextUtils.isEmpty(Config.getRegNickName())) {
            user_text_name.setText(Config.getRegNickName());
        }
    }

    /**
     * Rebuilds the header on every resume based on Config.getZiId: "0" restores the full view from
     * the Reg values and shows the select image, and any other id keeps the narrowed view. In both
     * branches the overlay's own header row, user_pop_image and use_pop_add_text, shows the Reg
     * values.
     */
    public void onResume() {
        super.onResume();

        UIUtils.mZiIdNull();
        if (Config.getZiId().equals("0")) {
            user_text_name.setText(Config.getRegNickName());
            if (!TextUtils.isEmpty(Config.getRegImage())) {
                GlideUtils.displayRound(UIUtils.getContext(), Config.getRegImage(), user_image_head);
                GlideUtils.displayRound(UIUtils.getContext(), Config.getRegImage(), user_pop_image);
            } else {
                user_image_head.setImageDrawable(getResources().getDrawable(R.mipmap.ic_yerc_bbtx));
                user_pop_image.setImageDrawable(getResources().getDrawable(R.mipmap.ic_yerc_bbtx));
            }
            if (!TextUtils.isEmpty(Config.getRegNickName())) {
                use_pop_add_text.setText(Config.getRegNickName());
            }
            use_pop_select_image.setVisibility(View.VISIBLE);
            mZhuZhangHu();

        } else {
            // In this branch the header image is set here from the Zi image, and then mZiZhangHu
            // sets it again from the Zi values.
            if (!TextUtils.isEmpty(Config.getRegImage())) {
                GlideUtils.displayRound(UIUtils.getContext(), Config.getZiImage(), user_image_head);
                GlideUtils.displayRound(UIUtils.getContext(), Config.getRegImage(), user_pop_image);
            } else {
                user_image_head.setImageDrawable(getResources().getDrawable(R.mipmap.ic_yerc_bbtx));
                user_pop_image.setImageDrawable(getResources().getDrawable(R.mipmap.ic_yerc_bbtx));
            }
            if (!TextUtils.isEmpty(Config.getRegNickName())) {
                use_pop_add_text.setText(Config.getRegNickName());
            }
            mZiZhangHu();
            use_pop_select_image.setVisibility(View.GONE);
        }
    }

    public void onPause() {
        super.onPause();
        ApinLog.e("useonPause", "--------");
    }

    @Override
    public void onClick(View v) {
        // A fresh Bundle is made for each click, and only some cases fill it. Cases that start an
        // activity without extras ignore it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {

            // These three ids are rows inside the device popup and reach this handler because
            // showPopwindowSheBei wires them here; only pop_rela_shebei1 passes a bundle, with
            // mark "2" and the Reg nickname.
            case R.id.pop_rela_shebei1:
                bundle.putString("mark", "2");
                bundle.putString("nickname", Config.getRegNickName());
                startActivity(TiZhiChengCurveAndTimeActivity.class, bundle);

                break;
            case R.id.pop_rela_shebei2:
                startActivity(NewXinLvCurveAndTimeActivity.class);

                break;
            case R.id.pop_rela_shebei3:
                startActivity(BaDianJiCurveAndTimeActivity.class);

                break;

            case R.id.user_lin_qxcz:
                startActivity(WeighingCurveActivity.class);
                break;

            case R.id.user_czqx_text:

                startActivity(WeighingCurveActivity.class);

                break;


            case R.id.user_lin_lsjl:
                startActivity(NewHistorySheBei.class);
                break;

            case R.id.user_lsjl_text:
                startActivity(NewHistorySheBei.class);
                break;


            case R.id.user_lin_sc:
                startActivity(CollectNewActivity.class);

                break;

            case R.id.user_sc_text:
                startActivity(CollectNewActivity.class);

                break;


            case R.id.user_lin_cygl1:

                // Opens the overlay in selectZJ mode: the mode flag and both radio buttons are
                // reset before getMultiData asks for the list with "1", the same value that makes
                // setMultiData open the overlay. user_text_cygl and user_image_head repeat these
                // steps.
                selectZJ = true;
                text_zzh.setChecked(true);
                text_jly.setChecked(false);
                mPresenter.getMultiData(Config.getRegToken(), "1");

                use_pop_select_text.setVisibility(View.GONE);
                jiaolianyuan_lin.setVisibility(View.GONE);
                break;

            case R.id.user_text_cygl:

                selectZJ = true;
                text_zzh.setChecked(true);
                text_jly.setChecked(false);
                mPresenter.getMultiData(Config.getRegToken(), "1");
                use_pop_select_text.setVisibility(View.GONE);
                jiaolianyuan_lin.setVisibility(View.GONE);
                break;

            case R.id.user_lin_cygl:
                startActivity(PreferencesActivity.class);
                break;

            case R.id.user_phsz_text:
                startActivity(PreferencesActivity.class);
                break;

            case R.id.text_zzh:
                // Switches to selectZJ mode, retitles the add row and reloads the list; unlike the
                // overlay openers, it leaves the radio checks as the tap left them.
                selectZJ = true;
                text_add_zj.setText("添加使用者");
                use_pop_select_text.setVisibility(View.GONE);
                mPresenter.getMultiData(Config.getRegToken(), "1");
                jiaolianyuan_lin.setVisibility(View.GONE);
                break;

            case R.id.text_jly:
                // Member mode: hides the select image, shows the select text and the jiaolianyuan
                // search row, and requests the list through getMyMembersData instead of
                // getMultiData.
                selectZJ = false;
                text_add_zj.setText("邀请成员");
                use_pop_select_image.setVisibility(View.GONE);
                use_pop_select_text.setVisibility(View.VISIBLE);
                mPresenter.getMyMembersData(Config.getRegToken());
                jiaolianyuan_lin.setVisibility(View.VISIBLE);


                break;

            case R.id.user_relat_head:
                ApinLog.e("user_relat_head","user_relat_head---------");

                break;
            case R.id.user_frag_lin_bianji:

                // Chooses the edit screen from the current Config.getZiId: "0" opens
                // ProfilActivity, any other non-empty id opens MultiUserAddActivity with select
                // "2" (the add row uses "1"), and an empty id does nothing.
                if (!TextUtils.isEmpty(Config.getZiId())) {
                    if (Config.getZiId().equals("0")) {
                        startActivity(ProfilActivity.class);
                    } else {
                        bundle.putString("select", "2");
                        startActivity(MultiUserAddActivity.class, bundle);
                    }
                }

                break;

            case R.id.user_iv_message:
                startActivity(NewsActivity.class);
                break;

            case R.id.user_image_head:

                selectZJ = true;
                text_zzh.setChecked(true);
                text_jly.setChecked(false);
                mPresenter.getMultiData(Config.getRegToken(), "1");
                use_pop_select_text.setVisibility(View.GONE);
                jiaolianyuan_lin.setVisibility(View.GONE);
                break;

            case R.id.user_linear_dt:
                // Opens HomePageActivity only after setTextMe has supplied both ids; otherwise the
                // tap is ignored.
                if (TextUtils.isEmpty(uids) || TextUtils.isEmpty(focusids)) {
                } else {
                    bundle.putString("uid", uids);

                    bundle.putString("focusid", focusids);
                    ApinLog.e("focusid", uids + "----1111--" + focusids);

                    startActivity(HomePageActivity.class, bundle);
                }


                break;
            case R.id.user_linear_fensi:
                // The fans and follow rows both open FansActivity and are told apart by ftype "0"
                // or "1".
                Intent intentFen = new Intent(getContext(),FansActivity.class);
                intentFen.putExtra("ftype", "0");
                startActivity(intentFen);
                break;
            case R.id.user_linear_guanzhu:
                Intent intentGuan = new Intent(getContext(),FansActivity.class);
                intentGuan.putExtra("ftype", "1");
                startActivity(intentGuan);
                break;
            case R.id.user_lin_cxdl:
                startActivity(EnterActivity.class);
                break;

            case R.id.user_cxdl_text:
                startActivity(EnterActivity.class);

                break;

            case R.id.user_lin_shebei:
                startActivity(MySheBeiActivity.class);
                break;

            case R.id.user_shebei_text:
                startActivity(MySheBeiActivity.class);
                break;

            case R.id.user_lin_dingdan:

                startActivity(MyOrderActivity.class);

                break;

            case R.id.user_dingdan_text:
                startActivity(MyOrderActivity.class);

                break;

            case R.id.user_jf_text:
                startActivity(JiFenShoppingActivity.class);

                break;

            case R.id.user_lin_cjwt:
                startActivity(HelpeActivity.class);

                break;

            case R.id.user_cjwt_text:
                startActivity(HelpeActivity.class);

                break;

            case R.id.multiuser_image_colose:
                user_pop_lin.setVisibility(View.GONE);
                break;

            case R.id.pop_duoyonghu_relat:
                // Acts only in selectZJ mode: clears every mark, shows the select image, restores
                // the sections mZiZhangHu hides and the Reg header, then stores "0" as Config's Zi
                // id, the value onResume checks to keep this view. In member mode the tap does
                // nothing.
                if (selectZJ) {
                    use_pop_select_image.setVisibility(View.VISIBLE);
                    for (int i = 0; i < listSelect.size(); i++) {
                        listSelect.set(i, "0");
                    }
                    mAdapter.notifyDataSetChanged();
                    user_pop_lin.setVisibility(View.GONE);
                    use_relat_msg.setVisibility(View.VISIBLE);
                    user_zzh_vg.setVisibility(View.VISIBLE);
                    user_youhuiquan.setVisibility(View.VISIBLE);
                    user_wodeshouc.setVisibility(View.VISIBLE);
                    user_wodedingdan.setVisibility(View.VISIBLE);
                    user_chengyuanguanli.setVisibility(View.VISIBLE);
                    user_jf_text.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(Config.getRegImage())) {
                        GlideUtils.displayRound(UIUtils.getContext(), Config.getRegImage(), user_image_head);
                    } else {
                        user_image_head.setImageDrawable(getResources().getDrawable(R.mipmap.ic_yerc_bbtx));
                    }
                    if (!TextUtils.isEmpty(Config.getRegNickName())) {
                        user_text_name.setText(Config.getRegNickName());
                    }
                    Config.setZiId("0");
                }
                break;

            case R.id.multiuser_relat_add:
                // In selectZJ mode this adds an entry through MultiUserAddActivity with select
                // "1"; in member mode it opens the phone window, which showPopwindow1 must build
                // before popupWindow1 can be shown.
                if (selectZJ) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("select", "1");
                    startActivity(MultiUserAddActivity.class, bundle1);

                } else {
                    showPopwindow1(1);
                    popupWindow1.showAtLocation(contentView1, Gravity.CENTER, 0, 0);
                }

                break;
            case R.id.user_pop_text_tran:

                user_pop_lin.setVisibility(View.GONE);

                break;

            case R.id.user_lin_xg:
                // The row passes sing_comm "user" to YouHuiQuanActivity, while its label opens the
                // same activity with no extras.
                bundle.putString("sing_comm", "user");
                startActivity(YouHuiQuanActivity.class, bundle);
                break;

            case R.id.user_my_text:
                startActivity(YouHuiQuanActivity.class);
                break;

            case R.id.jiaolianyuan_sousuo_text:
                startActivity(ChaZaoChengYuanActivity.class);

                break;


            case R.id.jiaolianyuan_sousuo_image:
                startActivity(ChaZaoChengYuanActivity.class);
                break;
        }
    }

    /**
     * Attached to every popup built below; whenever one closes, including on an outside tap, it
     * sets the window alpha back to 1, undoing the 0.5 dim.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
            backgroundAlpha(1f);
            ApinLog.e("popupDismissListenerTwo", "popupDismissListenerTwo------------1111111111----");
        }
    }


    /**
     * A popup closing with this listener sets the window alpha to 0.5, so the host stays dimmed
     * instead of being restored.
     */
    class popupDismissListenerTwo implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
            backgroundAlpha(0.5f);
            ApinLog.e("popupDismissListenerTwo", "popupDismissListenerTwo----------------");
        }
    }

    private void showPopwindowDown(final String bid, final int position) {

        // 一个自定义的布局，作为显示的内容
        contentViewDown = LayoutInflater.from(getContext()).inflate(
                R.layout.popwindown_user_detele_down, null);
        //宽度设置为屏幕宽
        popupWindowDown = new PopupWindow(contentViewDown, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focus, a background drawable and outside touch together let the sheet close on a tap
        // outside it, which then runs popupDismissListener.
        popupWindowDown.setFocusable(true);
        popupWindowDown.setBackgroundDrawable(new BitmapDrawable());
        // 设置好参数之后再show
        backgroundAlpha(0.5f);
        //监听
        popupWindowDown.setOnDismissListener(new UserFragment.popupDismissListener());
        popupWindowDown.setOutsideTouchable(true);
        popupWindowDown.setTouchable(true);
        popupWindowDown.setAnimationStyle(R.style.ActionSheetDialogAnimation);


        // Builds a full-width sheet with one delete action for entry bid at position; it dims the
        // window but does not show itself, so the caller calls showAsDropDown right after.
        pop_delete = (TextView) contentViewDown.findViewById(R.id.pop_delete);

        pop_delete.setOnClickListener(new View.OnClickListener() {

                                          @Override
                                          public void onClick(View v) {
                                              // Dismissing first lets popupDismissListener restore
                                              // full opacity before showPopwindowDelet dims again,
                                              // so the confirm window appears over a dimmed
                                              // screen.
                                              popupWindowDown.dismiss();
                                              showPopwindowDelet(bid, position);
                                              popupWindowDelet.showAtLocation(contentViewDelet, Gravity.CENTER, 0, 0);
                                          }
                                      }
        );


    }

    private void showPopwindowDelet(final String bid, final int position) {

        // 一个自定义的布局，作为显示的内容
        contentViewDelet = LayoutInflater.from(getContext()).inflate(
                R.layout.popwindown_babycmd_delete, null);
        //宽度设置为屏幕宽
        popupWindowDelet = new PopupWindow(contentViewDelet, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Builds the confirm window for deleting entry bid; the caller shows it centered, and
        // cancel only closes it.
        popupWindowDelet.setFocusable(true);
        popupWindowDelet.setBackgroundDrawable(new BitmapDrawable());
        // 设置好参数之后再show
        backgroundAlpha(0.5f);
        //监听
        popupWindowDelet.setOnDismissListener(new UserFragment.popupDismissListener());
        popupWindowDelet.setOutsideTouchable(true);
        popupWindowDelet.setTouchable(true);
        popupWindowDelet.setAnimationStyle(R.style.ActionSheetDialogAnimation);

        pop_clear_no_baby = (Button) contentViewDelet.findViewById(R.id.pop_clear_no_baby);
        pop_clear_ok_baby = (Button) contentViewDelet.findViewById(R.id.pop_clear_ok_baby);
        pop_clear_no_baby.setOnClickListener(new Button.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     popupWindowDelet.dismiss();
                                                 }
                                             }
        );
        pop_clear_ok_baby.setOnClickListener(new View.OnClickListener() {

                                                 @Override
                                                 public void onClick(View v) {
                                                     // Sends the deletion request with bid and position
                                                     // only when bid is non-empty and then closes the
                                                     // window; with an empty bid the tap does nothing and
                                                     // the window stays open.
                                                     if (!TextUtils.isEmpty(bid)) {
                                                         mPresenter.getPopDeleteMultiUser(Config.getRegToken(), bid, position);
                                                         popupWindowDelet.dismiss();
                                                     }
                                                 }
                                             }
        );


    }

    private void showPopwindowSheBei() {
        // Builds the device chooser from the list parsed out of Config.getSSheBei and wires its
        // three rows to this fragment's onClick; showing the window is left to the caller.
        String strSheBei = Config.getSSheBei();
        List<String> listString = CircleUtilsParseJsonDataToMap.getListStringFromOrgJson(strSheBei);

        // 一个自定义的布局，作为显示的内容
        contentViewSheBei = LayoutInflater.from(getContext()).inflate(
                R.layout.popwindown_user_shebei, null);
        //宽度设置为屏幕宽
        popupWindowSheBei = new PopupWindow(contentViewSheBei, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindowSheBei.setFocusable(true);
        popupWindowSheBei.setBackgroundDrawable(new BitmapDrawable());
        // 设置好参数之后再show
        backgroundAlpha(0.5f);
        //监听
        popupWindowSheBei.setOnDismissListener(new UserFragment.popupDismissListener());
        popupWindowSheBei.setOutsideTouchable(true);
        popupWindowSheBei.setTouchable(true);
        popupWindowSheBei.setAnimationStyle(R.style.ActionSheetDialogAnimation);

        pop_rela_shebei1 = (RelativeLayout) contentViewSheBei.findViewById(R.id.pop_rela_shebei1);
        pop_rela_shebei1.setOnClickListener(this);
        pop_rela_shebei2 = (RelativeLayout) contentViewSheBei.findViewById(R.id.pop_rela_shebei2);
        pop_rela_shebei2.setOnClickListener(this);
        pop_rela_shebei3 = (RelativeLayout) contentViewSheBei.findViewById(R.id.pop_rela_shebei3);
        pop_rela_shebei3.setOnClickListener(this);

        // Visibility comes from searching the list's text form, so a row shows when its digit
        // appears anywhere: ["1","3"] shows rows 1 and 3 and hides row 2, and a single "13" shows
        // the same two rows. An empty list only shows an alert toast and leaves all three rows as
        // inflated.
        if (listString.size() > 0) {


            if (listString.toString().contains("1")) {
                ApinLog.e("mapSheBei", listString.toString() + "------" + listString.get(0));
                pop_rela_shebei1.setVisibility(View.VISIBLE);

            } else {
                pop_rela_shebei1.setVisibility(View.GONE);
            }

            if (listString.toString().contains("2")) {
                pop_rela_shebei2.setVisibility(View.VISIBLE);
            } else {
                pop_rela_shebei2.setVisibility(View.GONE);
            }

            if (listString.toString().contains("3")) {
                pop_rela_shebei3.setVisibility(View.VISIBLE);
            } else {
                pop_rela_shebei3.setVisibility(View.GONE);
            }
        } else {
            ToastUtils.showAlertToast("请添加设备！！！");
        }

    }

    /**
     * 创建弹出窗口
     */
    private void showPopwindow1(final int type) {
        // 一个自定义的布局，作为显示的内容
        contentView1 = LayoutInflater.from(getContext()).inflate(
                R.layout.popwindown_members, null);
        //宽度设置为屏幕宽
        popupWindow1 = new PopupWindow(contentView1, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Builds the phone-entry window; each call inflates a fresh window that replaces
        // popupWindow1, so closePop and the cancel button reach only the latest one.
        popupWindow1.setFocusable(true);
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        // 设置好参数之后再show
        backgroundAlpha(0.5f);
        //监听
        popupWindow1.setOnDismissListener(new UserFragment.popupDismissListener());
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setTouchable(true);
        popupWindow1.setAnimationStyle(R.style.ActionSheetDialogAnimation);

        pop_members_edit = (ClearEditText) contentView1.findViewById(R.id.pop_members_edit);
        pop_members_edit.setFocusable(true);
        pop_members_edit.setFocusableInTouchMode(true);
        // Focuses the field and opens the soft keyboard at once; the watcher reformats the text as
        // it is typed, and the caret goes to the end of the formatted current text.
        pop_members_edit.requestFocus();
        CommunalUtils.showSoftInput(pop_members_edit.getContext(), pop_members_edit);
        pop_members_edit.addClearEditTextWatcher(new FormatPhoneEditTextListener(pop_members_edit));
        pop_members_edit.setSelection(StringUtils.formatPhone(pop_members_edit.getText().toString().trim().replace(" ", "")).length());

        pop_members_ok_but = (Button) contentView1.findViewById(R.id.pop_members_ok_but);

        pop_members_ok_but.setOnClickListener(new View.OnClickListener() {

                                                  @Override
                                                  public void onClick(View v) {
                                                      // The 11-character minimum is measured on the
                                                      // trimmed text with inner spaces removed, the
                                                      // same text that is sent in the request.
                                                      if (TextUtils.isEmpty(pop_members_edit.getText().toString().trim())) {
                                                          ToastUtils.showAlertToast("请输入对方手机号码");
                                                      } else if (pop_members_edit.getText().toString().trim().replace(" ", "").length() < 11) {
                                                          ToastUtils.showAlertToast("请输入正确手机号码");
                                                      } else {
                                                          // With input "123 4567 8901" the stripped text
                                                          // "12345678901" has 11 characters and is sent, while
                                                          // "123 4567 890" strips to 10 and is refused. The
                                                          // window stays open after sending until closePop or
                                                          // cancel closes it.
                                                          mPresenter.putPhoneAddTeam(Config.getRegToken(), pop_members_edit.getText().toString().trim().replace(" ", ""));

                                                      }

                                                  }
                                              }

        );

        pop_members_cancle_but = (Button) contentView1.findViewById(R.id.pop_members_cancle_but);

        pop_members_cancle_but.setOnClickListener(new View.OnClickListener() {

                                                      @Override
                                                      public void onClick(View v) {
                                                          popupWindow1.dismiss();
                                                      }
                                                  }
        );

    }

    /**
     * 设置屏幕透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // 0.0~1.0
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Writes the alpha into the host activity's window attributes and applies them again; 0.5
        // dims everything behind the popups and 1 restores it. getActivity must return an
        // activity, so this works only while the fragment is attached.
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }



}
