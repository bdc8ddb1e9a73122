/*
 * Shows one day's measurement records in a list, lets the user put two of them side by side for
 * comparison, and shares a single record to WeChat as a drawn long picture. The presenter fetches
 * a day's records and a month's day markers, and the results arrive in getDataComparisonView and
 * getDatTime, which refill mapList, mCheckList and mapDaySelect. Two global Config flags steer the
 * row callbacks: DataVB "true" means browse mode, where a row tap opens a detail screen, and
 * DataItembg "true" means both comparison slots, mDataMapOne and mDataMapTwo, are full and
 * selection is locked. Sharing runs from the bottom sheet through the storage permission check, a
 * Glide load of the profile image, long picture drawing, and a WeChat image request.
 */
package com.zaltaza.merlothealth.activity_badianji;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.WXutils.Constant;
import com.zaltaza.merlothealth.WXutils.WeiXin;
import com.zaltaza.merlothealth.activity_badianji.adapter.DataComparisonBaDianJiAdapter;
import com.zaltaza.merlothealth.activity_badianji.present.DataBDJDuiBiPresenter;
import com.zaltaza.merlothealth.activity_badianji.view.DataBDJDuiBiView;
import com.zaltaza.merlothealth.activity_select_picture.ReleaseActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.dialog.MineDialogs;
import com.zaltaza.merlothealth.dialog.SimpleLoadingDialog;
import com.zaltaza.merlothealth.longimageutils.data.Info;
import com.zaltaza.merlothealth.longimageutils.util.DrawLongPictureUtilDataComBaDianJi;
import com.zaltaza.merlothealth.longimageutils.util.Util;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.FileProvider7;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.utils.CalendarUtil;
import com.othershe.calendarview.weiget.CalendarView;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the presenter's view, as the click listener for the title, the header cards and the
 * share sheet, and as the EasyPermissions callback for the storage permission that drawing the
 * long picture needs.
 */
public class BaDianJiHistoryDuiBiActivity extends MvpActivity<DataBDJDuiBiView, DataBDJDuiBiPresenter>
        implements DataBDJDuiBiView, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.title_iv_back_dchistory)
    ImageView title_iv_back_kithistory;
    @BindView(R.id.title_text_dchistory)
    TextView title_text_dchistory;
    @BindView(R.id.dc_relat_title)
    public RelativeLayout dc_relat_title;
    @BindView(R.id.dc_list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.cancle_duibi)
    TextView cancle_duibi;
    /**
     * Header cards for comparison slots one and two. Each card is shown when a record is put in
     * its slot and hidden again when that slot is cleared.
     */
    @BindView(R.id.dc_relative1_head)
    RelativeLayout dc_relative1_head;
    @BindView(R.id.dc_relative2_head)
    RelativeLayout dc_relative2_head;
    /**
     * The dc_text views with no suffix show slot one's time, weight and BMI, and the ones ending
     * in 1 show slot two's.
     */
    @BindView(R.id.dc_text_time)
    TextView dc_text_time;
    @BindView(R.id.dc_text_kg)
    TextView dc_text_kg;
    @BindView(R.id.dc_text_bmi_num)
    TextView dc_text_bmi_num;
    @BindView(R.id.dc_text_time1)
    TextView dc_text_time1;
    @BindView(R.id.dc_text_kg1)
    TextView dc_text_kg1;
    @BindView(R.id.dc_text_bmi_num1)
    TextView dc_text_bmi_num1;
    @BindView(R.id.dc_text_tz_num)
    TextView dc_text_tz_num;
    @BindView(R.id.dc_imagebut)
    ImageView dc_imagebut;
    @BindView(R.id.dc_text_tz_num1)
    TextView dc_text_tz_num1;
    @BindView(R.id.dc_imagebut1)
    ImageView dc_imagebut1;
    /**
     * Start button. Its label counts filled slots as (0/0), (1/2) or (2/2), and its background
     * switches to the active drawable only at (2/2).
     */
    @BindView(R.id.dc_but)
    Button dc_but;
    /**
     * Calendar inside the date popup. It is null until showPopwindow first runs and is replaced on
     * every later run.
     */
    CalendarView popwindown_calendar;
    /**
     * Today's date, read as year, month and day at indexes 0, 1 and 2. It sets the first title and
     * the day the calendar first opens on.
     */
    private int[] cDate = CalendarUtil.getCurrentDate();
    /**
     * Index into all1 and all2. Math.random() times 3, truncated to int, gives only 0, 1 or 2.
     */
    public int randomT = 0;
    public TextView pop_bodyfat_text1;
    public TextView pop_bodyfat_text2;
    /**
     * Rows for the chosen day, each a map read below by the keys id, ctime, weight, bmi and sb.
     * The same list is handed to the adapter.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    /**
     * Parallel to mapList: entry i is 2 when row i sits in a comparison slot and 1 otherwise.
     * Every insert or removal in mapList must be matched here at the same index, or later marks
     * land on the wrong rows.
     */
    public List<Integer> mCheckList = new ArrayList<>();
    /**
     * Date popup. A new one is built by showPopwindow on each title tap.
     */
    public PopupWindow popupWindow;
    public View contentView;
    @BindView(R.id.lin_error)
    public LinearLayout lin_error;
    @BindView(R.id.iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.tv_error_info)
    TextView mTvErrorInfo;
    String mTimeListOne;
    String mTimeListTwo;
    int mIntListOne;
    int mIntListTwo;
    /**
     * Image sources and share titles that mStringImage splits out of Config.getStringImage().
     * Index i of all1 pairs with index i of all2.
     */
    String[] all1;
    String[] all2;
    /**
     * Id and ctime of the row whose share sheet was opened last. The release screen opens only
     * while mCtime is non-empty.
     */
    public String mBoDyId;
    public String mCtime;
    //记录第一组对比数据
    Map<String, String> mDataMapOne = new HashMap<>();
    //记录第二组对比数据
    Map<String, String> mDataMapTwo = new HashMap<>();
    /**
     * Root view of the share sheet. It also serves as the parent for showAtLocation.
     */
    public View contentView1;
    private DataComparisonBaDianJiAdapter mAdapter;
    public View view_pop_time;
    String did;
    String mark;
    String nickname;
    String userId;
    /**
     * A new drawer is created each time the profile image finishes loading.
     */
    private DrawLongPictureUtilDataComBaDianJi drawLongPictureUtil;
    public PopupWindow popupWindow1;
    /**
     * Path of the last long picture, as reported by the drawer.
     */
    private String resultPath;
    /**
     * Created and registered with the app id in initLayout, before any request is sent.
     */
    private IWXAPI wxAPI;
    /**
     * Scene for the long picture request. It is private and never reassigned in this class, so it
     * stays 0.
     */
    private int mTargetScene = 0;
    /**
     * Entries of the record chosen for sharing. toWXshare merges the row into this map, and the
     * long picture drawer reads it.
     */
    Map<String, String> mapShare = new HashMap<>();
    /**
     * Handler on the thread that creates the activity, used to post runnablePop. onDestroy drops
     * anything still queued.
     */
    Handler handlerPop = new Handler();
    /**
     * Builds a new date popup and drops it below the title bar if it is not already showing. It
     * then re-enables the title, which the click handler disabled to block repeated taps.
     */
    Runnable runnablePop = new Runnable() {
        @Override
        public void run() {
            showPopwindow();
            if (popupWindow != null && !popupWindow.isShowing()) {
                popupWindow.showAsDropDown(dc_relat_title);
                title_text_dchistory.setEnabled(true);
            }
        }
    };
    /**
     * Loading dialog handed over by the adapter when a row opens a detail screen. onStop hides it.
     */
    SimpleLoadingDialog mSimpleLoadingDialogText = null;

    //日历数据
    HashMap<String, String> mapDaySelect = new HashMap<>();
    /**
     * Number of day-marker responses getDatTime has handled. The calendar is redrawn only from the
     * second response onward.
     */
    int dayADD = 0;
    /**
     * False until the user pages the calendar or picks a day. After that the popup opens on the
     * title's date instead of today.
     */
    boolean dataMark = false;
    /**
     * Thumbnail source for the mini program card. target sets it just before calling share.
     */
    Bitmap bitmap = null;
    //500ms倒计时
    CountDownTimer timer;
    /**
     * Left at its default false and passed to the adapter.
     */
    boolean singVB;
    /**
     * 32 KB, that is 1024 × 32 = 32768 bytes.
     */
    public static final int IMAGE_SIZE = 1024 * 32;

    @Override
    protected DataBDJDuiBiPresenter initPresenter() {
        return new DataBDJDuiBiPresenter();
    }

    /**
     * Setup runs in this order: EventBus registration, browse mode with no lock, WeChat
     * registration, intent extras, today's title, the first two requests, then the list and
     * listeners. The requests read the title text, so the title has to be set before them.
     */
    @Override
    protected void initLayout() {
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        // Starts in browse mode with selection unlocked. Both flags are global Config values, so
        // they are reset here rather than carried over from an earlier visit.
        Config.setDataVB("true");
        Config.setDataItembg("false");
        //注册到微信
        wxAPI = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APPID, true);
        wxAPI.registerApp(Constant.WECHAT_APPID);
        // If there are no extras, did, mark and nickname stay null, and did is sent to the
        // presenter as null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            did = extras.getString("did");
            mark = extras.getString("mark");
            nickname = extras.getString("nickname");
        }
        ApinLog.e("initWebViewData", did + "---111----" + mark + "-----" + nickname);
        // The title takes the form Y年M月D日. dateToTimestamp, getDatTime and the calendar code all
        // parse it back from this form.
        title_text_dchistory.setText(cDate[0] + "年" + cDate[1] + "月" + cDate[2] + "日");
        title_text_dchistory.setOnClickListener(this);
        title_iv_back_kithistory.setOnClickListener(this);
        cancle_duibi.setOnClickListener(this);
        //首次进入界面刷新一次数据
        if (title_text_dchistory.getText().toString().contains("年")) {
            String title_str = title_text_dchistory.getText() + "";
            String timestampto_s = dateToTimestamp(title_str) + "";
            ApinLog.e("title_text_kithistory", title_text_dchistory.getText() + "---------" + timestampto_s);
            mPresenter.getDC(Config.getRegToken(), timestampto_s, did);
            //日历打点
            mPresenter.getddcDay(Config.getRegToken(), timestampto_s, did);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter receives mapList and mCheckList. This class edits both lists and then
        // notifies the adapter.
        mAdapter = new DataComparisonBaDianJiAdapter(this, mapList, mark, singVB, mCheckList);
        mRecyclerView.setAdapter(mAdapter);
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(defaultItemAnimator);
        dc_imagebut.setOnClickListener(this);
        dc_imagebut1.setOnClickListener(this);
        dc_but.setOnClickListener(this);
    }

    /**
     * One handler for the title, back, compare toggle, start button, both header remove buttons
     * and the two share sheet items. Some of these views are built later in popups and registered
     * there.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.pop_bodyfat_text2:
                //分享
                mPresenter.checkStorePermissions();
                break;
            case R.id.pop_bodyfat_text1:
                // toWXshare sets mCtime. Without it, the user is asked to reload instead of being
                // sent to the release screen with an empty time.
                if (!TextUtils.isEmpty(mCtime)) {
                    Intent tupian_personnal = new Intent(this, ReleaseActivity.class);
                    tupian_personnal.putExtra("select", "body");
                    tupian_personnal.putExtra("idbody", "");
                    tupian_personnal.putExtra("ctime", mCtime);
                    tupian_personnal.putExtra("bid", mBoDyId);
                    startActivity(tupian_personnal);
                    popupWindow1.dismiss();
                } else {
                    ToastUtils.showErrorToast("请重新加载页面");
                }

                break;
            case R.id.title_iv_back_dchistory:
                finish();
                break;
            case R.id.title_text_dchistory:
                // The loading dialog covers the popup build. The title is disabled here and only
                // re-enabled by runnablePop once the popup shows.
                showSimpleLoadingDialog("加载中...");
                title_text_dchistory.setEnabled(false);
                ApinLog.e("CountDownTimer", "-------");
                handlerPop.post(runnablePop);
                // The tick interval equals the total, so this acts as a single 500 ms delay whose
                // only effect is hiding the dialog in onFinish.
                timer = new CountDownTimer(500,
                        500) {
                    @Override
                    public void onTick(long l) {
                    }

                    @Override
                    public void onFinish() {
                        //取消对话框
                        hideSimpleLoadingDialog();
                    }
                };
                timer.start();
                break;
            case R.id.cancle_duibi:
                // The mode is read from the button's own label rather than a field, so the label
                // text must match the compared strings exactly.
                if (cancle_duibi.getText().toString().equals("对比")) {
                    //标示要点击" 对比"字眼
                    cancle_duibi.setText("取消对比");
                    // Compare mode: row taps now select records instead of opening details.
                    Config.setDataVB("false");
                } else {
                    // Back to browse mode. Each row held in a slot is marked 1 again, both slots
                    // and headers are cleared, the button returns to (0/0), and the lock is
                    // lifted.
                    cancle_duibi.setText("对比");
                    Config.setDataVB("true");
                    //数据恢复----------
                    if (mDataMapOne.size() > 0) {
                        for (int i = 0; i < mapList.size(); i++) {
                            if (mapList.get(i).get("id").equals(mDataMapOne.get("id"))) {
                                mCheckList.set(i, new Integer(1));
                            }
                        }
                    }
                    if (mDataMapTwo.size() > 0) {
                        for (int i = 0; i < mapList.size(); i++) {
                            if (mapList.get(i).get("id").equals(mDataMapTwo.get("id"))) {
                                mCheckList.set(i, new Integer(1));
                            }
                        }
                    }
                    mDataMapOne.clear();
                    mDataMapTwo.clear();
                    dc_relative1_head.setVisibility(View.GONE);
                    dc_relative2_head.setVisibility(View.GONE);
                    dc_but.setText("开始对比(0/0)");
                    dc_but.setBackground(getResources().getDrawable(R.drawable.vp_dc_text_gray));
                    Config.setDataItembg("false");
                    //数据恢复----------
                }
                ApinLog.e("DataComparisonAdapter", singVB + "----111-----");
                // Rows redraw from the updated mCheckList and flags.
                mAdapter.notifyDataSetChanged();
                break;
            // Opens the comparison only when both slots hold a record. The slot maps go along as
            // Serializable extras, which works because HashMap implements Serializable, together
            // with the nickname and sing "2".
            case R.id.dc_but:
                if (mDataMapOne.size() > 0 && mDataMapTwo.size() > 0) {
                    Intent intent = new Intent(BaDianJiHistoryDuiBiActivity.this, DataComparisonDetailsBaDianJiActivity.class);
                    intent.putExtra("oneid", (Serializable) mDataMapOne);
                    intent.putExtra("twoid", (Serializable) mDataMapTwo);
                    intent.putExtra("nickname", nickname);
                    intent.putExtra("sing", "2");
                    ApinLog.e("dataduibi", mDataMapOne.toString() + "--------" + mDataMapTwo.toString());
                    startActivity(intent);
                }
                break;
            // Empties slot one. Its row goes back to 1, the slot is cleared, and the lock is
            // lifted. The label reads (1/2) if slot two still holds a record, else (0/0).
            case R.id.dc_imagebut:
                for (int i = 0; i < mapList.size(); i++) {
                    if (mapList.get(i).get("id").equals(mDataMapOne.get("id"))) {
                        mCheckList.set(i, new Integer(1));
                    }
                }
                mDataMapOne.clear();
                Config.setDataItembg("false");
                if (mDataMapTwo.size() > 0) {
                    dc_but.setText("开始对比(1/2)");
                } else {
                    dc_but.setText("开始对比(0/0)");
                }
                dc_but.setBackground(getResources().getDrawable(R.drawable.vp_dc_text_gray));
                dc_relative1_head.setVisibility(View.GONE);
                mAdapter.notifyDataSetChanged();
                break;
            // Empties slot two, following the same rules as the slot one remove button with the
            // roles swapped.
            case R.id.dc_imagebut1:
                for (int i = 0; i < mapList.size(); i++) {
                    if (mapList.get(i).get("id").equals(mDataMapTwo.get("id"))) {
                        mCheckList.set(i, new Integer(1));
                    }
                }
                mDataMapTwo.clear();
                Config.setDataItembg("false");
                dc_relative2_head.setVisibility(View.GONE);
                if (mDataMapOne.size() > 0) {
                    dc_but.setText("开始对比(1/2)");
                } else {
                    dc_but.setText("开始对比(0/0)");
                }
                dc_but.setBackground(getResources().getDrawable(R.drawable.vp_dc_text_gray));
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Splits the cached image and title list, then picks the random index used for the share card.
     */
    @Override
    protected void initData() {
        mStringImage();
        randomT = (int) (Math.random() * 3);
    }

    /**
     * Wires the adapter's four row callbacks. mAdapter is created in initLayout, so that has to
     * run first.
     */
    @Override
    protected void initEvent() {
        mAdapter.setOnGiftCouponActionTodo(new DataComparisonBaDianJiAdapter.OnGiftCouponActionTodo() {
            // A row's delete action. The row is removed locally at once and the server delete is
            // requested afterwards.
            @Override
            public void useNow(int position, String id) {
                // Both lists drop the same index to stay parallel, then the adapter is refilled
                // from mapList.
                mapList.remove(position);
                mCheckList.remove(position);
                mAdapter.clear();
                mAdapter.add(mapList);
                ApinLog.e("setOnGiftCouponActionTodo", position + "---------" + mapList.size());
                mAdapter.notifyItemRemoved(position);
                // If the deleted record sat in a slot, the header remove handler runs so the
                // header, label and lock reset the same way. The row is already gone, so that
                // handler's loop only touches the remaining rows.
                if (mDataMapOne.size() > 0 && TextUtils.equals(id, mDataMapOne.get("id"))) {
                    onClick(dc_imagebut);
                }
                if (mDataMapTwo.size() > 0 && TextUtils.equals(id, mDataMapTwo.get("id"))) {
                    onClick(dc_imagebut1);
                }
                //调用删除接口
                mPresenter.putDeleatTz(id);
            }

            @Override
            public void toWXshare(String id, String mCtime) {
                // Copies the row with the matching id into mapShare using putAll, which overwrites
                // keys shared with earlier entries.
                for (int i = 0; i < mapList.size(); i++) {
                    if (id.equals(mapList.get(i).get("id"))) {
                        mapShare.putAll(mapList.get(i));
                    }
                }
                // Kept for the release screen, which the first share sheet item opens.
                BaDianJiHistoryDuiBiActivity.this.mCtime = mCtime;
                mBoDyId = id;
                showPopwindow1();
                popupWindow1.showAtLocation(contentView1, Gravity.BOTTOM, 0, 0);
            }

            // A row tap. In browse mode it opens a detail screen. Otherwise, while the slots are
            // not both full, it moves this row into or out of a slot. With both slots full, the
            // tap does nothing until a header remove button or the compare toggle frees a slot.
            @Override
            public void childActivity(CheckBox checkBox, int position, SimpleLoadingDialog mSimpleLoadingDialogText) {
                if (Config.getDataVB().equals("true")) {
                    // Kept so onStop can hide the dialog once the detail screen covers this one.
                    BaDianJiHistoryDuiBiActivity.this.mSimpleLoadingDialogText = mSimpleLoadingDialogText;
                    // sb "1" opens the analysis screen with toX "1", and any other value opens
                    // BaDianJiXinLvActivity. Both screens get sfdata "2", the row's ctime, and its
                    // id as insert_id.
                    if (mapList.get(position).get("sb").equals("1")) {
                        Intent dataduibiIntent = new Intent(BaDianJiHistoryDuiBiActivity.this, BaDianJiAnalysisActivity.class);
                        dataduibiIntent.putExtra("sfdata", "2");
                        dataduibiIntent.putExtra("ctime", mapList.get(position).get("ctime"));
                        dataduibiIntent.putExtra("insert_id", mapList.get(position).get("id"));
                        dataduibiIntent.putExtra("toX", "1");
                        startActivity(dataduibiIntent);
                    } else {
                        Intent dataduibiIntent = new Intent(BaDianJiHistoryDuiBiActivity.this, BaDianJiXinLvActivity.class);
                        dataduibiIntent.putExtra("sfdata", "2");
                        dataduibiIntent.putExtra("ctime", mapList.get(position).get("ctime"));
                        dataduibiIntent.putExtra("insert_id", mapList.get(position).get("id"));
                        startActivity(dataduibiIntent);
                    }
                } else if (Config.getDataItembg().equals("false")) {
                    // Counts rows marked 2. The count is only logged.
                    int mCickCount = 0;
                    for (int i = 0; i < mCheckList.size(); i++) {
                        if (mCheckList.get(i).intValue() == 2) {
                            mCickCount += 1;
                        }
                    }
                    // The checkbox has not toggled yet at this point, so an unchecked box means
                    // the row is being added, and the code sets the new state itself.
                    if (!checkBox.isChecked()) {
                        checkBox.setChecked(true);
                        // Slot one fills first. Example: with both slots empty, tapping row A puts
                        // A in slot one and the label reads (1/2). Tapping row B then finds slot
                        // one taken and slot two empty, so B goes to slot two, the label reads
                        // (2/2), and DataItembg becomes "true".
                        if (mDataMapOne.size() == 0) {
                            // Slot one was freed while slot two stayed filled, so filling it
                            // completes the pair and locks selection.
                            if (mDataMapOne.size() == 0 && mDataMapTwo.size() > 0) {
                                dc_text_time.setText(mTimeUtils(mapList.get(position).get("ctime")));
                                UIUtils.mUnitText1(mapList.get(position).get("weight"), dc_text_tz_num);
                                UIUtils.mUnitPop(dc_text_kg);
                                dc_text_bmi_num.setText(mapList.get(position).get("bmi"));
                                mDataMapOne.clear();
                                mDataMapOne.putAll(mapList.get(position));
                                mCheckList.set(position, new Integer(2));
                                dc_relative1_head.setVisibility(View.VISIBLE);
                                dc_but.setText("开始对比(2/2)");
                                dc_but.setBackground(getResources().getDrawable(R.drawable.vp_pay_login_bg));
                                Config.setDataItembg("true");
                                mAdapter.notifyDataSetChanged();
                            } else {
                                dc_text_time.setText(mTimeUtils(mapList.get(position).get("ctime")));
                                UIUtils.mUnitText1(mapList.get(position).get("weight"), dc_text_tz_num);
                                UIUtils.mUnitPop(dc_text_kg);
                                dc_text_bmi_num.setText(mapList.get(position).get("bmi"));
                                mDataMapOne.clear();
                                mDataMapOne.putAll(mapList.get(position));
                                mCheckList.set(position, new Integer(2));
                                dc_relative1_head.setVisibility(View.VISIBLE);
                                dc_but.setText("开始对比(1/2)");
                                dc_but.setBackground(getResources().getDrawable(R.drawable.vp_dc_text_gray));
                                ApinLog.e("mDataMapTwo", mDataMapTwo.toString() + "--------222" + mDataMapOne.size());
                            }
                        } else if (mDataMapOne.size() > 1 && mDataMapTwo.size() == 0) {
                            // Slot one is filled and slot two is empty, so this row goes to slot
                            // two, the button turns active, and selection locks.
                            dc_text_time1.setText(mTimeUtils(mapList.get(position).get("ctime")));
                            UIUtils.mUnitText1(mapList.get(position).get("weight"), dc_text_tz_num1);
                            UIUtils.mUnitPop(dc_text_kg1);
                            dc_text_bmi_num1.setText(mapList.get(position).get("bmi"));
                            mDataMapTwo.clear();
                            mDataMapTwo.putAll(mapList.get(position));
                            mCheckList.set(position, new Integer(2));
                            ApinLog.e("mDataMapTwo", mDataMapTwo.toString() + "--------111");
                            dc_relative2_head.setVisibility(View.VISIBLE);
                            dc_but.setText("开始对比(2/2)");
                            dc_but.setBackground(getResources().getDrawable(R.drawable.vp_pay_login_bg));
                            Config.setDataItembg("true");
                            mAdapter.notifyDataSetChanged();
                        }
                        ApinLog.e("mCheckList", mCickCount + "---111---" + mCheckList.toString() + mDataMapOne.toString());
                        ApinLog.e("mCheckLists", mCheckList.toString());

                    } else {
                        // Removing a row: whichever slot holds this id is cleared and its header
                        // hidden. The lock is already off in this branch, so only the label needs
                        // updating.
                        checkBox.setChecked(false);
                        if (mapList.get(position).get("id").equals(mDataMapOne.get("id"))) {
                            mDataMapOne.clear();
                            mCheckList.set(position, new Integer(1));
                            dc_relative1_head.setVisibility(View.GONE);
                        }
                        if (mapList.get(position).get("id").equals(mDataMapTwo.get("id"))) {
                            dc_relative2_head.setVisibility(View.GONE);
                            mDataMapTwo.clear();
                            mCheckList.set(position, new Integer(1));
                        }
                        // Any slot still filled after the removal gives (1/2).
                        dc_but.setText(mDataMapOne.size() > 0 || mDataMapTwo.size() > 0 ? "开始对比(1/2)" : "开始对比(0/0)");
                    }
                }
            }

            // Checkbox tap in compare mode. Unlike childActivity, the box has already toggled
            // here, so checked means the row is being added. The slot filling and removal rules
            // are the same.
            @Override
            public void selectCheck(CheckBox checkBox, int position) {
                // While both slots are full, taps on checkboxes are ignored here too.
                if (Config.getDataItembg().equals("false")) {
                    ApinLog.e("selectCheck", "------" + position);
                    int mCickCount = 0;
                    for (int i = 0; i < mCheckList.size(); i++) {
                        if (mCheckList.get(i).intValue() == 2) {
                            mCickCount += 1;
                        }
                    }
                    if (checkBox.isChecked()) {
                        checkBox.setChecked(true);
                        if (mDataMapOne.size() == 0) {
                            if (mDataMapOne.size() == 0 && mDataMapTwo.size() > 0) {
                                dc_text_time.setText(mTimeUtils(mapList.get(position).get("ctime")));
                                UIUtils.mUnitText1(mapList.get(position).get("weight"), dc_text_tz_num);
                                UIUtils.mUnitPop(dc_text_kg);
                                dc_text_bmi_num.setText(mapList.get(position).get("bmi"));
                                mDataMapOne.clear();
                                mDataMapOne.putAll(mapList.get(position));
                                mCheckList.set(position, new Integer(2));
                                dc_relative1_head.setVisibility(View.VISIBLE);
                                dc_but.setText("开始对比(2/2)");
                                dc_but.setBackground(getResources().getDrawable(R.drawable.vp_pay_login_bg));
                                Config.setDataItembg("true");
                                mAdapter.notifyDataSetChanged();
                            } else {
                                dc_text_time.setText(mTimeUtils(mapList.get(position).get("ctime")));
                                UIUtils.mUnitText1(mapList.get(position).get("weight"), dc_text_tz_num);
                                UIUtils.mUnitPop(dc_text_kg);
                                dc_text_bmi_num.setText(mapList.get(position).get("bmi"));
                                mDataMapOne.clear();
                                mDataMapOne.putAll(mapList.get(position));
                                mCheckList.set(position, new Integer(2));
                                dc_relative1_head.setVisibility(View.VISIBLE);
                                dc_but.setText("开始对比(1/2)");
                                dc_but.setBackground(getResources().getDrawable(R.drawable.vp_dc_text_gray));
                                ApinLog.e("mDataMapTwo", mDataMapTwo.toString() + "--------222" + mDataMapOne.size());
                            }
                        } else if (mDataMapOne.size() > 1 && mDataMapTwo.size() == 0) {
                            dc_text_time1.setText(mTimeUtils(mapList.get(position).get("ctime")));
                            UIUtils.mUnitText1(mapList.get(position).get("weight"), dc_text_tz_num1);
                            UIUtils.mUnitPop(dc_text_kg1);
                            dc_text_bmi_num1.setText(mapList.get(position).get("bmi"));
                            mDataMapTwo.clear();
                            mDataMapTwo.putAll(mapList.get(position));
                            mCheckList.set(position, new Integer(2));
                            dc_relative2_head.setVisibility(View.VISIBLE);
                            ApinLog.e("mDataMapTwo", mDataMapTwo.toString() + "--------111");
                            dc_but.setText("开始对比(2/2)");
                            dc_but.setBackground(getResources().getDrawable(R.drawable.vp_pay_login_bg));
                            Config.setDataItembg("true");
                            mAdapter.notifyDataSetChanged();
                        }
                        ApinLog.e("mCheckList", mCickCount + "---111---" + mCheckList.toString() + mDataMapOne.toString());
                        ApinLog.e("mCheckLists", mCheckList.toString());

                    } else {
                        // Unchecked after the toggle means removal. A row held in neither slot
                        // changes nothing except the label.
                        checkBox.setChecked(false);
                        if (mapList.get(position).get("id").equals(mDataMapOne.get("id"))) {
                            mDataMapOne.clear();
                            mCheckList.set(position, new Integer(1));
                            dc_relative1_head.setVisibility(View.GONE);
                        }
                        if (mapList.get(position).get("id").equals(mDataMapTwo.get("id"))) {
                            dc_relative2_head.setVisibility(View.GONE);
                            mDataMapTwo.clear();
                            mCheckList.set(position, new Integer(1));
                        }
                        dc_but.setText(mDataMapOne.size() > 0 || mDataMapTwo.size() > 0 ? "开始对比(1/2)" : "开始对比(0/0)");
                    }
                }
            }
        });
    }

    /**
     * Hides the dialog the adapter handed over, so it does not remain after a detail screen opens.
     */
    @Override
    public void onStop() {
        super.onStop();
        ApinLog.e("siftfragment", "onStop=---------");
        if (mSimpleLoadingDialogText != null) {
            mSimpleLoadingDialogText.hideLoading();
        }
    }

    @Override
    public void showLoading(String msg) {
        showSimpleLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    /**
     * Code 306 switches to the empty state and clears the adapter. Any other code keeps the list
     * visible and leaves its contents as they are.
     */
    @Override
    public void errorHandling(int error_code, String errorMsg) {
        if (error_code == 306) {
            lin_error.setVisibility(View.VISIBLE);
            mTvErrorInfo.setText("暂无数据");
            mIvErrorImg.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mAdapter.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            lin_error.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives the records for the chosen day.
     */
    @Override
    public void getDataComparisonView(List<Map<String, String>> list) {
        if (list.size() >= 1) {
            // A non-empty result follows a day choice, so the date popup closes here.
            if (popupWindow != null) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
            lin_error.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // mapList, mCheckList and the adapter are all reset before refilling, so their lengths
            // stay equal.
            mapList.clear();
            mapList.clear();
            mCheckList.clear();
            mAdapter.clear();
            mapList.addAll(list);
            // Rows already held in a slot keep mark 2 across day changes. Example: slot one holds
            // id 7 and the new list has id 7 at index 3, so mCheckList gets 2 at index 3 and 1 at
            // every other index.
            for (int i = 0; i < list.size(); i++) {
                if (mDataMapOne.size() < 1 && mDataMapTwo.size() < 1) {
                    mCheckList.add(new Integer(1));
                } else if ((list.get(i).get("id").equals(mDataMapOne.get("id")))
                        || (list.get(i).get("id").equals(mDataMapTwo.get("id")))) {
                    mCheckList.add(new Integer(2));
                } else {
                    mCheckList.add(new Integer(1));
                }
                ApinLog.e("getDataComparisonView", list.get(i).get("id") + "-------" + mDataMapOne.get("id") + "-----" + mCheckList.toString());
            }
            ApinLog.e("getDataComparisonView", mDataMapOne.toString() + "-------" + mDataMapTwo.toString());
            mAdapter.add(list);
        } else {
            // An empty list shows the same empty state as error code 306.
            lin_error.setVisibility(View.VISIBLE);
            mTvErrorInfo.setText("暂无数据");
            mIvErrorImg.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mAdapter.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Turns one month's day flags into calendar markers. days_str is split on commas, one entry
     * per day of the month, and brackets are stripped from each entry before it is compared with
     * "1".
     */
    @Override
    public void getDatTime(String days_str) {
        mapDaySelect.clear();
        // Counts responses so the calendar redraw below can skip the first one.
        dayADD = dayADD + 1;
        String[] daylist = days_str.split(",");
        List<String> mlist = new ArrayList<>(Arrays.asList(daylist));
        // Parsing reads only the leading year and month of the title and ignores the day part. The
        // resulting date gives the number of days to scan.
        SimpleDateFormat formatymd = new SimpleDateFormat("yyyy年MM月");
        String title_str = title_text_dchistory.getText().toString();
        ApinLog.e("getDatTime", days_str.toString() + "--------" + title_str);
        // For a title Y年M月D日, year is the text before 年 and mouth is the text between 年 and 月, so
        // the keys read Y.M.day.
        String year = title_str.substring(0, title_str.indexOf("年"));
        String mouth = title_str.substring(year.length() + 1, title_str.indexOf("月"));
        Date date;
        int days = 0;
        try {
            date = formatymd.parse(title_str);
            days = getDaysOfMonth(date);
        } catch (ParseException e) {
            // A parse failure leaves days at 0, so no day is marked.
            e.printStackTrace();
            days = 0;
        }
        // mlist must hold at least as many entries as the month has days, or get throws
        // IndexOutOfBoundsException. Example: in a 30-day month, an entry "1" at index 4 adds key
        // Y.M.5, because days count from 1.
        for (int i = 0; i < days; i++) {
            ApinLog.e("list", mlist.get(i) + "----" + daylist[0]);
            if ((mlist.get(i).replace("[","").replace("]","")).equals("1")) {
                mapDaySelect.put(year + "." + mouth + "." + (i + 1), " ");
            }
        }
        // The first response follows the request made in initLayout, possibly before the calendar
        // is built. Later responses follow page changes, when the calendar exists, so it is
        // redrawn from the refilled map.
        if (dayADD > 1) {
            popwindown_calendar.notiyData();
        }
    }

    /**
     * Parses a Y年M月D日 title as local midnight in the default time zone and returns epoch seconds.
     * It returns 0 when the text does not match the pattern.
     */
    public static long dateToTimestamp(String dateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            return sdf.parse(dateStr).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Builds a new date popup on each call: a focusable window that closes on outside touch and
     * holds the calendar, with day markers taken from mapDaySelect. Paging the calendar fetches
     * markers for the new month, and choosing a day fetches that day's records.
     */
    private void showPopwindow() {
        //设置contentView
        contentView = LayoutInflater.from(this).inflate(R.layout.popwindown_kithistory_rili, null);
        popupWindow = new PopupWindow(contentView,
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置各个控件的点击响应
        popupWindow.setOnDismissListener(new popupDismissListener());//监听器
        popupWindow.setOutsideTouchable(true); //设置同意在外点击消失
        popupWindow.setTouchable(true); //设置PopupWindow可触摸
        popwindown_calendar = contentView.findViewById(R.id.popwindown_calendar);
        view_pop_time = contentView.findViewById(R.id.view_pop_time);
        view_pop_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        //刚进入日历的时候
        if (!dataMark) {
            // Before any calendar interaction, the calendar opens on today's month and day.
            popwindown_calendar
                    .setSpecifyMap(mapDaySelect)
                    .setStartEndDate("2018.1", "2038.12")
                    .setDisableStartEndDate("2018.10.10", "2038.10.10")
                    .setInitDate(cDate[0] + "." + cDate[1])
                    .setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2])
                    .init();
        } else {
            // After an interaction, the calendar opens on the title's month with the title's day
            // selected. The day string is made by turning 年, 月 and 日 into dots.
            String title_str = title_text_dchistory.getText().toString();
            String year = title_str.substring(0, title_str.indexOf("年"));
            String mouth = title_str.substring(year.length() + 1, title_str.indexOf("月"));
            popwindown_calendar
                    .setSpecifyMap(mapDaySelect)
                    .setStartEndDate("2018.1", "2038.12")
                    .setDisableStartEndDate("2018.10.10", "2038.10.10")
                    .setInitDate(year + "." + mouth)
                    .setSingleDate(title_text_dchistory.getText().toString()
                            .replace("年", ".").replace("月", ".").replace("日", "."))
                    .init();
        }

        ApinLog.e("mapDaySelect", mapDaySelect.toString() + "-----");
        //切换到其他月份时触发
        popwindown_calendar.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                // The title moves to day 1 of the shown month, so the marker request below uses
                // that month's first day.
                title_text_dchistory.setText(date[0] + "年" + date[1] + "月" + "1日");
                String timestampto_s = dateToTimestamp(title_text_dchistory.getText() + "") + "";
                ApinLog.e("setOnPagerChangeListener", title_text_dchistory.getText() + "---------" + timestampto_s);
                String title_str = title_text_dchistory.getText().toString();
                String year = title_str.substring(0, title_str.indexOf("年"));
                String mouth = title_str.substring(year.length() + 1, title_str.indexOf("月"));
                ApinLog.e("title_text_kithistory", title_text_dchistory.getText() + "---------" + timestampto_s);
                dataMark = true;
                // Only the markers are fetched here. The record list changes only when a day is
                // chosen.
                mPresenter.getddcDay(Config.getRegToken(), timestampto_s, did);
            }
        });
        //切换到其他日期时触发
        popwindown_calendar.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean date) {
                // The popup closes once getDataComparisonView receives a non-empty list for this
                // day.
                dataMark = true;
                title_text_dchistory.setText(date.getSolar()[0] + "年" + date.getSolar()[1] + "月" + date.getSolar()[2] + "日");
                String timestampto_s = dateToTimestamp(title_text_dchistory.getText() + "") + "";
                ApinLog.e("title_text_kithistory", title_text_dchistory.getText() + "---------" + timestampto_s);
                mPresenter.getDC(Config.getRegToken(), timestampto_s, did);
            }
        });
    }


    /**
     * Sends a WeChat mini program card to a chat session. The page path carries the userId
     * argument, the logged-in user id and a title. The card title is all2[randomT] when that entry
     * is set, otherwise a default built from the nickname. The thumbnail comes from the bitmap
     * field, so target must have set it first.
     */
    public void share(boolean isTimelineCb, String userId) {
        //微信分享主要数据配置
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com";//低于微信版本的朋友圈显示
        miniProgramObj.miniprogramType = 0;// 0-正式版，1-开发版，2-体验版
        miniProgramObj.userName = "YOUR_MINIPROGRAM_ID";// 小程序原始id
        // The parameters are joined straight into the path as given, with no encoding.
        miniProgramObj.path = "/pages/chengzhong/chengzhong?comefrom=appshare" + "&id=" + userId + "&uid=" + Config.getUserId() + "&title=" + "来自" + Config.getRegNickName() + "分享的体质报告";//小程序页面路径
        miniProgramObj.withShareTicket = false;//小程序装发送文件的设置-设为false即可
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        // all2 is only filled when mStringImage found a cached string.
        if (TextUtils.isEmpty(all2[randomT])) {
            msg.title = "来自" + Config.getRegNickName() + "分享的体质报告";// 小程序消息title
        } else {
            msg.title = all2[randomT];
        }
        msg.description = "点击查看";// 小程序消息desc
        msg.thumbData = getThumbData();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // The card always goes to a chat session, regardless of mTargetScene.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxAPI.sendReq(req);
    }

    /**
     * Glide target for the card thumbnail. It stores the loaded bitmap and then shares using the
     * userId field.
     */
    private SimpleTarget target = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap bitmaps, Transition<? super Bitmap> transition) {
            ApinLog.e("bitmap", bitmaps + "-------" + bitmap);
            bitmap = bitmaps;
            share(false, userId);
        }
    };


    /**
     * Copies the compressed JPEG stream into a byte array in 1024-byte chunks. If an exception
     * occurs, the result is an empty array.
     */
    private byte[] getThumbData() {
        ByteArrayInputStream is = compressImage(bitmap);
        byte[] thumbData = new byte[0];
        try {
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            while (true) {
                int len;
                len = is.read(buffer);
                if (len == -1) {
                    break;
                }
                os.write(buffer, 0, len);
            }
            thumbData = os.toByteArray();
            os.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return thumbData;
    }

    /**
     * Re-encodes as JPEG until the size in whole KB is at most 100, i.e. under 103424 bytes, or
     * quality 0 has been tried. The first pass in the loop repeats quality 100; each later pass is
     * 10 lower. For example, 150000 bytes is 146 KB, so it goes around again.
     */
    private ByteArrayInputStream compressImage(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩
        int tempQuality = 100;
        while (baos.toByteArray().length / 1024 > 100 && tempQuality >= 0) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, tempQuality, baos);
            tempQuality -= 10;
        }
        return new ByteArrayInputStream(baos.toByteArray());
    }

    /**
     * Picks a new random index, loads the matching all1 image as a bitmap into target, and stores
     * the userId that target later passes to share.
     */
    private void loadImageSimpleTarget(String userId) {
        randomT = (int) (Math.random() * 3);
        ApinLog.e("loadImageSimpleTarget", all1[randomT] + "--------");
        Glide.with(this)
                .asBitmap()
                .load(all1[randomT])
                .into(target);
        this.userId = userId;
    }

    /**
     * Only WeiXin events of type 2 are examined. Success, cancel and denial codes are logged, and
     * any other code is ignored.
     */
    @Subscribe
    public void onEventMainThread(WeiXin event) {
        ApinLog.e("ansen", "收到eventbus请求 type:" + event.getType());
        if (event.getType() == 2) {
            switch (event.getErrCode()) {
                case BaseResp.ErrCode.ERR_OK://发送成功
                    ApinLog.e("ansen", "微信分享成功.....");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL://取消分享
                    ApinLog.e("ansen", "微信分享取消.....");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED://微信不让
                    ApinLog.e("ansen", "微信分享被拒绝.....");
                    break;
            }
        }
    }

    //图片链接组转换成数组 string->string[]
    public void mStringImage() {
        // The cached string holds entries separated by α, each made of an image source, then β,
        // then a title. At most three entries fit the arrays. An empty string leaves all1 and all2
        // unset.
        String stringImage = Config.getStringImage();
        if (!TextUtils.isEmpty(stringImage)) {
            String[] stringImageListLocal = stringImage.split("α");
            String stringAB1;
            String stringAB2;
            String[] all1_s1 = new String[3];
            all1 = all1_s1;
            String[] all2_s2 = new String[3];
            all2 = all2_s2;
            for (int i = 0; i < stringImageListLocal.length; i++) {
                // The title starts one character past the first β. Example: entry xβy has β at
                // index 1, giving all1 "x" and all2 from index 2, which is "y".
                stringAB1 = stringImageListLocal[i].substring(0, stringImageListLocal[i].indexOf("β")).replace("β", "");
                stringAB2 = stringImageListLocal[i].substring(stringAB1.length() + 1, stringImageListLocal[i].length());
                all1[i] = stringAB1;
                all2[i] = stringAB2;
                ApinLog.e("initEvent", stringAB1.replace("β", "") + "---------" + all2[i] + "-------" + all1[i]);
            }
        }
    }

    /**
     * Builds the bottom share sheet and dims the window to half opacity until dismissal restores
     * it. Both sheet items are routed to onClick.
     */
    private void showPopwindow1() {
        //设置contentView
        contentView1 = LayoutInflater.from(this).inflate(R.layout.pop_bodyfat_fx, null);
        popupWindow1 = new PopupWindow(contentView1,
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        popupWindow1.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.bottom_bar_normal));
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        // popupDismissListener undoes this dimming when the sheet closes.
        backgroundAlpha(0.5f);
        //设置各个控件的点击响应
        popupWindow1.setOnDismissListener(new popupDismissListener());//监听器
        popupWindow1.setOutsideTouchable(true); //设置同意在外点击消失
        popupWindow1.setTouchable(true); //设置PopupWindow可触摸
        popupWindow1.setAnimationStyle(R.style.BottomDialog_text);//动画
        pop_bodyfat_text1 = contentView1.findViewById(R.id.pop_bodyfat_text1);
        pop_bodyfat_text2 = contentView1.findViewById(R.id.pop_bodyfat_text2);
        pop_bodyfat_text1.setOnClickListener(this);
        pop_bodyfat_text2.setOnClickListener(this);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Applies the alpha to the whole activity window, so 0.5 dims everything behind the sheet
        // and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /* 时间戳转换成字符窜 */
    public String mTimeUtils(String cn_time) {
        // ctime is epoch seconds as text, and appending 000 multiplies it by 1000 for Date.
        // Example: "1500" becomes 1500000 ms. The output puts the date, some spaces and a line
        // break before the time. Text that is not a number throws NumberFormatException.
        String cn_time_s = cn_time + "000";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd    \nHH:mm");
        long lcc_time = Long.valueOf(cn_time_s);
        return sdf.format(new Date(lcc_time));
    }

    /**
     * Shared by both popups. It restores full opacity after the share sheet's dimming, and setting
     * it again after the date popup changes nothing.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Unregisters from EventBus to match initLayout, and drops any runnablePop still queued so it
     * cannot build a popup after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handlerPop.removeCallbacksAndMessages(null);
    }

    //某年某月天数
    public static int getDaysOfMonth(Date date) {
        // Days in the month of the given date, taken from the calendar's actual maximum. For
        // example, a February in a leap year gives 29.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Tag for a WeChat request: the type followed by the current milliseconds, or only the
     * milliseconds when type is null.
     */
    private String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * True only when every listed permission is already granted.
     */
    @Override
    public boolean hasThesePermissions(String... perms) {
        return EasyPermissions.hasPermissions(this, perms);
    }

    /**
     * Explains the need first. Confirming requests the permissions with code 100, and the answer
     * comes back through onRequestPermissionsResult. Cancelling only shows a toast and requests
     * nothing.
     */
    @Override
    public void requestAppPermissions(@NonNull String... permissions) {
        MineDialogs.showApplayForSDCardPermissionHintDialogDrawLong(this, new MineDialogs.OnDialogSure() {
                    @Override
                    public void onSure() {
                        EasyPermissions.requestPermissions(BaDianJiHistoryDuiBiActivity.this, getString(R.string.requires_storage_permission), 100,
                                permissions);
                    }
                }, new MineDialogs.OnDialogCancel() {
                    @Override
                    public void onCancel() {
                        ToastUtils.showErrorToast("没有存储权限，无法生成长图分享");
                    }
                }
        );

    }

    /**
     * Ignores the request code and sends the user toward the app settings.
     */
    @Override
    public void getStartAppPermissions(int requestCode) {
        showExceptionDialog();
    }

    /**
     * With storage granted, this shows the progress dialog and loads the profile image into
     * targetLong, which draws and shares the long picture.
     */
    @Override
    public void mPermissionsSuccess() {
        showSimpleLoadingDialog("正在生成图片...");
        Glide.with(this).asBitmap()
                .load(Config.getRegImage())
                .into(targetLong);
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. Confirming closes it and opens this
     * app's settings page.
     */
    private void showExceptionDialog() {
        new AlertDialog.Builder(this).setCancelable(false)
                .setTitle("提示")
                .setMessage("该更新需要赋予访问存储的权限，请到“设置”>“应用”>“权限”中配置权限。")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        startAppSettings();
                    }
                }).show();

    }

    /**
     * Opens the system details screen for this package, where its permissions can be changed.
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * EasyPermissions turns the raw result into a call to onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Passes 1 for granted back to the presenter.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        mPresenter.requestStorePermissionResult(1);
    }

    /**
     * Passes 0 for denied back to the presenter.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        mPresenter.requestStorePermissionResult(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ba_dian_ji_or_sdj;
    }

    //长图
    private SimpleTarget targetLong = new SimpleTarget<Bitmap>() {
        // Without the profile image no picture is drawn, so only the progress dialog is closed.
        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            hideSimpleLoadingDialog();
        }
        // Draws the long picture from mapShare and the profile image, then shares it. The listener
        // is set before startDraw so no result is missed.
        @Override
        public void onResourceReady(Bitmap resources, Transition<? super Bitmap> transition) {
            drawLongPictureUtil = new DrawLongPictureUtilDataComBaDianJi(BaDianJiHistoryDuiBiActivity.this, mapShare, resources);
            drawLongPictureUtil.setListener(new DrawLongPictureUtilDataComBaDianJi.Listener() {
                @Override
                public void onSuccess(String resultPath) {
                    // Posted to the UI thread because the dialog is a view and the listener's
                    // thread is not fixed here.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideSimpleLoadingDialog();
                        }
                    });
                    BaDianJiHistoryDuiBiActivity.this.resultPath = resultPath;
                    // An empty path ends the share without sending anything.
                    if (TextUtils.isEmpty(BaDianJiHistoryDuiBiActivity.this.resultPath)) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    FileProvider7.getUriForFile(BaDianJiHistoryDuiBiActivity.this, BaDianJiHistoryDuiBiActivity.this.resultPath);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    FileInputStream fis = null;
                    // If the file cannot be opened, fis stays null.
                    try {
                        fis = new FileInputStream(BaDianJiHistoryDuiBiActivity.this.resultPath);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    Bitmap bitmap = BitmapFactory.decodeStream(fis);
                    if (fis != null) {
                        try {
                            fis.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    WXImageObject imgObj = new WXImageObject(bitmap);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;
                    // The 150 × 150 thumbnail is made before recycle, which frees the full-size
                    // bitmap's pixels.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                    bitmap.recycle();
                    msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("img");
                    req.message = msg;
                    // mTargetScene is still 0 here.
                    req.scene = mTargetScene;
                    wxAPI.sendReq(req);


                }

                @Override
                public void onFail() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideSimpleLoadingDialog();
                        }
                    });
                }
            });
            // The drawer gets empty text and mCurrentSelectedPath as its image list.
            Info info = new Info();
            info.setContent("");
            info.setImageList(mCurrentSelectedPath);
            drawLongPictureUtil.setData(info);
            drawLongPictureUtil.startDraw();
            // The share sheet closes once drawing has started.
            popupWindow1.dismiss();
        }
    };
    /**
     * Declared after targetLong but read only when that callback runs, by which time all field
     * initializers have run.
     */
    private List<String> mCurrentSelectedPath = new ArrayList<String>();
}
