/*
 * Shows one day's weighing records in a list, with a calendar popup for picking the day, a
 * two-slot comparison mode, and sharing to WeChat. initData sets the title to today's date, turns
 * it into a timestamp and asks the presenter for that day's records and for the month's days with
 * data; the results arrive through getDataComparisonView and getDatTime. Tapping the title builds
 * and shows the calendar popup, and paging or picking a day rewrites the title and fetches again.
 * Comparison state is shared across the callbacks: mapList rows, the parallel mCheckList flags (1
 * unchecked, 2 checked), the slot maps mDataMapOne and mDataMapTwo, and two global Config flags.
 * Sharing opens a bottom popup, and the storage-permission path draws a long image and sends it
 * through wxAPI.
 */
package com.zaltaza.merlothealth.activityweighingcurve.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.zaltaza.merlothealth.activity_select_picture.ReleaseActivity;
import com.zaltaza.merlothealth.activitydata.BodyFatAnalysisActivity;
import com.zaltaza.merlothealth.activityhistory.DataComparisonAdapter;
import com.zaltaza.merlothealth.activityhistory.DataComparisonDetailsActivity;
import com.zaltaza.merlothealth.activityhistory.DataComparisonPresenter;
import com.zaltaza.merlothealth.activityhistory.DataComparisonView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;
import com.zaltaza.merlothealth.dialog.MineDialogs;
import com.zaltaza.merlothealth.dialog.SimpleLoadingDialog;
import com.zaltaza.merlothealth.longimageutils.data.Info;
import com.zaltaza.merlothealth.longimageutils.util.DrawLongPictureUtilDataCom;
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
import java.io.File;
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
 * 体质称页
 */
public class TiZhiChengTimeFragment extends MvpFragment<DataComparisonView, DataComparisonPresenter>
        implements DataComparisonView, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    public static final int IMAGE_SIZE = 32768;

    @Override
    protected void initLayout() {
        isContentLayoutVisible(true);
    }

    /**
     * Holds the selected date as text in the "yyyy年MM月dd日" form. getDatTime, showPopwindow and
     * every fetch read the year, month and timestamp back out of this text, so any text written
     * here must keep the 年/月/日 markers that dateToTimestamp and the substring parsing expect.
     */
    @BindView(R.id.title_text_dchistory)
    TextView title_text_dchistory;
    /**
     * Taken once when the fragment is constructed. Index 0 is used as the year, 1 as the month and
     * 2 as the day when they are joined into the title and calendar strings.
     */
    private int[] cDate = CalendarUtil.getCurrentDate();
    @BindView(R.id.iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.tv_error_info)
    TextView mTvErrorInfo;
    /**
     * Placeholder panel shown instead of the list when a fetch returns no rows or error code 306.
     */
    @BindView(R.id.lin_error)
    public LinearLayout lin_error;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.dc_list_recycler_view)
    RecyclerView mRecyclerView;
    private DataComparisonAdapter mAdapter;
    /**
     * Close icon on comparison slot one; onClick clears that slot and unchecks its row.
     */
    @BindView(R.id.dc_imagebut)
    ImageView dc_imagebut;
    @BindView(R.id.dc_imagebut1)
    ImageView dc_imagebut1;
    /**
     * Views without the trailing 1 show comparison slot one (mDataMapOne); the matching views
     * ending in 1 show slot two (mDataMapTwo).
     */
    @BindView(R.id.dc_text_tz_num)
    TextView dc_text_tz_num;
    @BindView(R.id.dc_text_tz_num1)
    TextView dc_text_tz_num1;
    @BindView(R.id.dc_text_kg)
    TextView dc_text_kg;
    @BindView(R.id.dc_text_kg1)
    TextView dc_text_kg1;
    @BindView(R.id.dc_text_bmi_num)
    TextView dc_text_bmi_num;
    @BindView(R.id.dc_text_bmi_num1)
    TextView dc_text_bmi_num1;
    @BindView(R.id.dc_text_time)
    TextView dc_text_time;
    @BindView(R.id.dc_text_time1)
    TextView dc_text_time1;
    /**
     * Start-comparison button. Its text carries the slot counter, and it opens the details screen
     * only when both slots hold a record.
     */
    @BindView(R.id.dc_but)
    Button dc_but;
    /**
     * Anchor for the calendar popup, which runnablePop shows as a drop-down below this bar.
     */
    @BindView(R.id.dc_relat_title)
    public RelativeLayout dc_relat_title;//标题栏
    /**
     * Mode toggle. Its label doubles as the mode state: onClick compares the text with "对比" to
     * decide whether to enter or leave comparison mode.
     */
    @BindView(R.id.cancle_duibi)
    TextView cancle_duibi;
    /**
     * Header of slot one; visible only while mDataMapOne holds a record. dc_relative2_head does
     * the same for slot two.
     */
    @BindView(R.id.dc_relative1_head)
    RelativeLayout dc_relative1_head;
    @BindView(R.id.dc_relative2_head)
    RelativeLayout dc_relative2_head;

    @Override
    protected DataComparisonPresenter initPresenter() {
        return new DataComparisonPresenter();
    }

    //加载
    @Override
    public void showLoading(String msg) {
        showSimpleLoadingDialog(msg);
    }

    //加载关闭
    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();

    }

    @Override
    public void errorHandling(int code, String errorMsg) {
        // Code 306 is handled as an empty result: placeholder shown, list hidden, adapter emptied.
        // Any other code only makes the list visible again and leaves its rows as they were.
        if (code == 306) {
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

    @Override
    public void getDatTime(String time) {
        // Rebuilds the set of marked calendar days from scratch. time is a comma list with one
        // flag per day of the title's month, and the first and last entries carry the brackets of
        // a printed list. For a 30-day month and "[0,0,1,...]", the third entry is "1", so the key
        // year + "." + month + ".3" is added.
        mapDaySelect.clear();
        // Counts deliveries. The calendar view only exists after showPopwindow has run, so the
        // first delivery just fills mapDaySelect for setSpecifyMap to read, and later ones refresh
        // the open calendar in place.
        dayADD ++;
        String[] split = time.split(",");
        List<String> strings = new ArrayList<>(Arrays.asList(split));
        // Only the "yyyy年MM月" prefix of the title is parsed. DateFormat.parse(String) does not
        // require the whole text to be consumed, so the trailing day part is ignored.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        String title = title_text_dchistory.getText().toString();
        ApinLog.e("getDatTime", time.toString() + "--------" + title);
        // Year is the text before 年 and month is the text between 年 and 月, kept unpadded as in the
        // title. This keeps the keys in the same form as the strings passed to setInitDate and
        // setSingleDate.
        String year = title.substring(0, title.indexOf("年"));
        String month = title.substring(year.length() + 1, title.indexOf("月"));
        // If parsing fails, daysOfMonth stays 0, the loop adds no key and every day stays
        // unmarked.
        int daysOfMonth = 0;
        try {
            daysOfMonth = getDaysOfMonth(sdf.parse(title));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < daysOfMonth; i++) {
            ApinLog.e("list", strings.get(i) + "----" + strings.get(0));
            // Strips the brackets so that the first and last flags compare like the others.
            if (strings.get(i).replace("[", "").replace("]", "").equals("1")) {
                mapDaySelect.put(year + "." + month + "." + (i + 1), " ");
            }
        }
        if (dayADD >1) {
            popwindown_calendar.notiyData();
        }
    }

    @Override
    public void getDataComparisonView(List<Map<String, String>> mMap) {
        // 1 is the unchecked flag value that gets written into mCheckList.
        Integer k = 1;
        if (mMap.size() >= 1) {
            // A non-empty result closes the calendar popup, so picking a day with records returns
            // straight to the list. An empty result leaves the popup open.
            if (popupWindow != null) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
            lin_error.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // mapList and mCheckList are rebuilt together so that index i of one always describes
            // row i of the other. The adapter and the click handlers depend on this alignment.
            mapList.clear();
            mapList.clear();
            mCheckList.clear();
            mAdapter.clear();
            mapList.addAll(mMap);
            for (int i = 0; i < mMap.size(); i++) {
                // With both slots empty every row is unchecked. Otherwise a row whose id equals a
                // slot's id is flagged 2, so selections survive when the user switches to another
                // day's list and back. An empty slot's get("id") is null, and equals(null) is
                // false, so it matches nothing.
                if (mDataMapOne.size() < 1 && mDataMapTwo.size() < 1) {
                    mCheckList.add(1);
                } else {
                    if (mMap.get(i).get("id").equals(mDataMapOne.get("id")) || mMap.get(i).get("id").equals(mDataMapTwo.get("id"))) {
                        mCheckList.add(2);
                    } else {
                        mCheckList.add(k);
                    }
                }
                ApinLog.e("getDataComparisonView", mMap.get(i).get("id") + "-------" + mDataMapOne.get("id") + "-----" + mCheckList.toString());
            }
            ApinLog.e("getDataComparisonView", mDataMapOne.toString() + "-------" + mDataMapTwo.toString());
            mAdapter.add(mMap);
        } else {
            lin_error.setVisibility(View.VISIBLE);
            mTvErrorInfo.setText("暂无数据");
            mIvErrorImg.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mAdapter.clear();
            mAdapter.notifyDataSetChanged();

        }
    }

    boolean singVB;
    /**
     * did, mark and nickname come from the fragment arguments in initData. mark "2" selects the
     * toX extra "2"; any other mark sends "7" together with did.
     */
    String did;
    String mark;
    String nickname;
    int mIntListOne;
    int mIntListTwo;
    String mTimeListOne;
    String mTimeListTwo;

    /**
     * Row data and per-row check flags. Both are passed to the adapter's constructor and are
     * updated in place instead of being replaced.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    public List<Integer> mCheckList = new ArrayList<>();
    /**
     * Copies of the two chosen rows, made with putAll. An empty map means the slot is free, and
     * the size checks throughout use that as the emptiness test.
     */
    Map<String, String> mDataMapOne = new HashMap<>();
    Map<String, String> mDataMapTwo = new HashMap<>();

    @Override
    protected void initData() {
        // Must run before any share, because share and loadImageSimpleTarget index into the arrays
        // it fills.
        mStringImage();
        // Math.random() is below 1, so the cast gives 0, 1 or 2: one index into the three-entry
        // image and title arrays.
        randomT = (int) (Math.random() * 3);
        // Paired with the unregister call in onDestroy; onEventMainThread receives the WeiXin
        // share results while the fragment is alive.
        EventBus.getDefault().register(this);
        // Resets the global flags on each creation. DataVB "true" is browse mode, where a row tap
        // opens the analysis screen; DataItembg "false" means the comparison slots are not both
        // filled, so row taps can still select.
        Config.setDataVB("true");
        Config.setDataItembg("false");
        // wxAPI is shared by share and mPermissionsSuccess to send messages.
        wxAPI = WXAPIFactory.createWXAPI(getContext(), Constant.WECHAT_APPID, true);  //true是打开日志，false是关闭日志
        wxAPI.registerApp(Constant.WECHAT_APPID);   //就是上面申请的appid
        // getArguments() must be non-null and should carry these keys. A missing mark would make
        // the mark.equals call in childActivity throw.
        did = getArguments().getString("did");
        mark = getArguments().getString("mark");
        nickname = getArguments().getString("nickname");
        ApinLog.e("initWebViewData", did + "---111----" + mark + "-----" + nickname);
        title_text_dchistory.setText(cDate[0] + "年" + cDate[1] + "月" + cDate[2] + "日");
        title_text_dchistory.setOnClickListener(this);
        cancle_duibi.setOnClickListener(this);
        if (title_text_dchistory.getText().toString().contains("年")) {
            // Seconds at local midnight of the title date. The same value drives both requests:
            // that day's records and the month's days with data.
            String s = dateToTimestamp(title_text_dchistory.getText().toString()) + "";
            ApinLog.e("title_text_kithistory", title_text_dchistory.getText() + "---------" + s);
            //获取体质称数据
            mPresenter.getDC(Config.getRegToken(), s, did);
            //获取体质称日期
            mPresenter.getddcDay(Config.getRegToken(), s, did);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        //设置为垂直布局，这也是默认的
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter receives the mark and the check list so it can render each row's checked
        // state from mCheckList.
        mAdapter = new DataComparisonAdapter(getContext(), mapList, mark, singVB, mCheckList);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        dc_imagebut.setOnClickListener(this);
        dc_imagebut1.setOnClickListener(this);
        dc_but.setOnClickListener(this);
    }

    @Override
    protected void initEvent() {
        // Callbacks the adapter fires for delete, share, row tap and checkbox tap.
        mAdapter.setOnGiftCouponActionTodo(new DataComparisonAdapter.OnGiftCouponActionTodo() {
            @Override
            public void useNow(int id, String dzID) {
                // id is a list position. The row is removed from both lists to keep them aligned
                // and the adapter is refilled, and only then is the server delete requested with
                // dzID. The shown code never restores the local row.
                mapList.remove(id);
                mCheckList.remove(id);
                mAdapter.clear();
                mAdapter.add(mapList);
                ApinLog.e("setOnGiftCouponActionTodo", id + "---------" + mapList.size());
                mAdapter.notifyItemRemoved(id);
                mPresenter.putDeleatTz(dzID);
            }

            @Override
            public void toWXshare(String floatVlues, String ctimeValues) {
                // Merges the tapped row's fields into mapShare, which mPermissionsSuccess later
                // hands to the long-image drawer.
                for (int i = 0; i < mapList.size(); i++) {
                    if (floatVlues.equals(mapList.get(i).get("id"))) {
                        mapShare.putAll(mapList.get(i));
                    }
                }
                // Kept for the first share option, which passes them to ReleaseActivity.
                mBoDyId = floatVlues;
                mCtime = ctimeValues;
                // showPopwindow1 builds a new popup on each call, so popupWindow1 always refers to
                // the latest one before it is shown.
                showPopwindow1();
                popupWindow1.showAtLocation(contentView1, Gravity.BOTTOM, 0, 0);
            }


            @Override
            public void childActivity(CheckBox holderCheckBox, int position, SimpleLoadingDialog simpleLoadingDialog1) {
                // In browse mode a row tap opens the analysis screen. The row's dialog is stored
                // so that onStop can hide it once that screen covers this one.
                if (Config.getDataVB().equals("true")) {
                    mSimpleLoadingDialogText = simpleLoadingDialog1;
                    Intent intent = new Intent(getContext(), BodyFatAnalysisActivity.class);
                    intent.putExtra("id", mapList.get(position).get("id"));
                    if (mark.equals("2")) {
                        intent.putExtra("toX", "2");
                    } else {
                        intent.putExtra("toX", "7");
                        intent.putExtra("did", did);
                    }
                    startActivity(intent);
                } else {
                    // In comparison mode taps only act while the slots are not both full. Once
                    // DataItembg is "true", rows can't be toggled here; the slots are freed
                    // through dc_imagebut or dc_imagebut1.
                    if (Config.getDataItembg().equals("false")) {
                        // k counts checked rows but is used only in the log line below.
                        int k = 0;
                        for (int i1 = 0; i1 < mCheckList.size(); i1++) {
                            if (mCheckList.get(i1) == 2) {
                                k++;
                            }
                        }
                        // Tapping an unchecked row checks it and fills a slot. Example: with both
                        // slots empty, row A goes to slot one with the text "(1/2)" and a grey
                        // button. Tapping row B then fills slot two, sets "(2/2)", swaps in the
                        // active background and sets DataItembg "true", which blocks further taps.
                        if (!holderCheckBox.isChecked()) {
                            holderCheckBox.setChecked(true);
                            if (mDataMapOne.size() == 0) {
                                // Slot two already holds a record, so filling slot one completes
                                // the pair. The text, the background and DataItembg switch to the
                                // full state.
                                if (mDataMapOne.size() == 0 && mDataMapTwo.size() > 0) {
                                    dc_text_time.setText(mTimeUtils(mapList.get(position).get("ctime")));
                                    UIUtils.mUnitText1(mapList.get(position).get("weight"), dc_text_tz_num);
                                    //判断单位
                                    UIUtils.mUnitPop(dc_text_kg);
                                    dc_text_bmi_num.setText(mapList.get(position).get("bmi"));
                                    mDataMapOne.clear();
                                    mDataMapOne.putAll(mapList.get(position));
                                    mCheckList.set(position, 2);
                                    dc_relative1_head.setVisibility(View.VISIBLE);
                                    dc_but.setText("开始对比(2/2)");
                                    dc_but.setBackground(getResources().getDrawable(R.drawable.vp_pay_login_bg));
                                    Config.setDataItembg("true");
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    dc_text_time.setText(mTimeUtils(mapList.get(position).get("ctime")));
                                    UIUtils.mUnitText1(mapList.get(position).get("weight"), dc_text_tz_num);
                                    //判断单位
                                    UIUtils.mUnitPop(dc_text_kg);
                                    dc_text_bmi_num.setText(mapList.get(position).get("bmi"));
                                    mDataMapOne.clear();
                                    mDataMapOne.putAll(mapList.get(position));
                                    mCheckList.set(position, 2);

                                    dc_relative1_head.setVisibility(View.VISIBLE);
                                    dc_but.setText("开始对比(1/2)");
                                    dc_but.setBackground(getResources().getDrawable(R.drawable.vp_dc_text_gray));
                                    ApinLog.e("mDataMapTwo", mDataMapTwo.toString() + "--------222" + mDataMapOne.size());
                                }

                            } else {
                                // Size above 1 means slot one holds a full row map; the second row
                                // then goes into slot two, which completes the pair.
                                if (mDataMapOne.size() > 1) {
                                    if (mDataMapTwo.size() == 0) {
                                        dc_text_time1.setText(mTimeUtils(mapList.get(position).get("ctime")));
                                        UIUtils.mUnitText1(mapList.get(position).get("weight"), dc_text_tz_num1);
                                        //判断单位
                                        UIUtils.mUnitPop(dc_text_kg1);
                                        dc_text_bmi_num1.setText(mapList.get(position).get("bmi"));
                                        mDataMapTwo.clear();
                                        mDataMapTwo.putAll(mapList.get(position));
                                        mCheckList.set(position, 2);
                                        ApinLog.e("mDataMapTwo", mDataMapTwo.toString() + "--------111");
                                        dc_relative2_head.setVisibility(View.VISIBLE);
                                        dc_but.setText("开始对比(2/2)");
                                        dc_but.setBackground(getResources().getDrawable(R.drawable.vp_pay_login_bg));
                                        Config.setDataItembg("true");
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                            ApinLog.e("mCheckList", k + "---111---" + mCheckList.toString() + mDataMapOne.toString());
                            ApinLog.e("mCheckLists", mCheckList.toString());
                        } else {
                            holderCheckBox.setChecked(false);
                            if (mapList.get(position).get("id").equals(mDataMapOne.get("id"))) {
                                mDataMapOne.clear();
                                mCheckList.set(position, 1);
                                dc_relative1_head.setVisibility(View.GONE);
                            }
                            if (mapList.get(position).get("id").equals(mDataMapTwo.get("id"))) {
                                dc_relative2_head.setVisibility(View.GONE);
                                mDataMapTwo.clear();
                                mCheckList.set(position, 1);
                            }
                        }
                    }
                }
            }

            @Override
            public void selectCheck(CheckBox holderCheckBox, int position) {
                // Same slot logic as childActivity's comparison branch, with two differences: it
                // does not look at the DataVB mode flag, and it branches on the box's current
                // checked state rather than on its opposite.
                if (Config.getDataItembg().equals("false")) {
                    ApinLog.e("selectCheck", "------" + position);
                    int k = 0;
                    for (int i1 = 0; i1 < mCheckList.size(); i1++) {
                        if (mCheckList.get(i1) == 2) {
                            k++;
                        }
                    }
                    if (holderCheckBox.isChecked()) {
                        holderCheckBox.setChecked(true);
                        if (mDataMapOne.size() == 0) {
                            if (mDataMapOne.size() == 0 && mDataMapTwo.size() > 0) {
                                dc_text_time.setText(mTimeUtils(mapList.get(position).get("ctime")));
                                UIUtils.mUnitText1(mapList.get(position).get("weight"), dc_text_tz_num);
                                //判断单位
                                UIUtils.mUnitPop(dc_text_kg);
                                dc_text_bmi_num.setText(mapList.get(position).get("bmi"));
                                mDataMapOne.clear();
                                mDataMapOne.putAll(mapList.get(position));
                                mCheckList.set(position, 2);
                                dc_relative1_head.setVisibility(View.VISIBLE);
                                dc_but.setText("开始对比(2/2)");
                                dc_but.setBackground(getResources().getDrawable(R.drawable.vp_pay_login_bg));
                                Config.setDataItembg("true");
                                mAdapter.notifyDataSetChanged();
                            } else {
                                dc_text_time.setText(mTimeUtils(mapList.get(position).get("ctime")));
                                UIUtils.mUnitText1(mapList.get(position).get("weight"), dc_text_tz_num);
                                //判断单位
                                UIUtils.mUnitPop(dc_text_kg);
                                dc_text_bmi_num.setText(mapList.get(position).get("bmi"));
                                mDataMapOne.clear();
                                mDataMapOne.putAll(mapList.get(position));
                                mCheckList.set(position, 2);

                                dc_relative1_head.setVisibility(View.VISIBLE);
                                dc_but.setText("开始对比(1/2)");
                                dc_but.setBackground(getResources().getDrawable(R.drawable.vp_dc_text_gray));
                                ApinLog.e("mDataMapTwo", mDataMapTwo.toString() + "--------222" + mDataMapOne.size());
                            }

                        } else {
                            if (mDataMapOne.size() > 1) {
                                if (mDataMapTwo.size() == 0) {
                                    dc_text_time1.setText(mTimeUtils(mapList.get(position).get("ctime")));
                                    UIUtils.mUnitText1(mapList.get(position).get("weight"), dc_text_tz_num1);
                                    //判断单位
                                    UIUtils.mUnitPop(dc_text_kg1);
                                    dc_text_bmi_num1.setText(mapList.get(position).get("bmi"));
                                    mDataMapTwo.clear();
                                    mDataMapTwo.putAll(mapList.get(position));
                                    mCheckList.set(position, 2);


                                    dc_relative2_head.setVisibility(View.VISIBLE);
                                    ApinLog.e("mDataMapTwo", mDataMapTwo.toString() + "--------111");
                                    dc_but.setText("开始对比(2/2)");
                                    dc_but.setBackground(getResources().getDrawable(R.drawable.vp_pay_login_bg));
                                    Config.setDataItembg("true");
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        ApinLog.e("mCheckList", k + "---111---" + mCheckList.toString() + mDataMapOne.toString());
                        ApinLog.e("mCheckLists", mCheckList.toString());
                    } else {
                        holderCheckBox.setChecked(false);
                        if (mapList.get(position).get("id").equals(mDataMapOne.get("id"))) {
                            mDataMapOne.clear();
                            mCheckList.set(position, 1);
                            dc_relative1_head.setVisibility(View.GONE);
                        }
                        if (mapList.get(position).get("id").equals(mDataMapTwo.get("id"))) {
                            dc_relative2_head.setVisibility(View.GONE);
                            mDataMapTwo.clear();
                            mCheckList.set(position, 1);
                        }
                    }
                }
            }
        });
    }

    /**
     * Loading dialog handed over by the adapter in childActivity; onStop hides it when another
     * screen covers this one.
     */
    SimpleLoadingDialog mSimpleLoadingDialogText = null;

    @Override
    public void onStop() {
        super.onStop();
        ApinLog.e("siftfragment", "onStop=---------");
        if (mSimpleLoadingDialogText != null) {
            mSimpleLoadingDialogText.hideLoading();
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Shows a loading dialog and disables the title so that repeated taps can't stack
            // popups. runnablePop re-enables the title once the popup is shown.
            case R.id.title_text_dchistory:
                showSimpleLoadingDialog("加载中...");
                title_text_dchistory.setEnabled(false);
                ApinLog.e("CountDownTimer", "-------");
                handlerPop.post(runnablePop);
                // The interval equals the total time, so onFinish hides the dialog about 500 ms
                // later whether or not the popup has appeared.
                timer = new CountDownTimer(500, 500) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        hideSimpleLoadingDialog();
                    }
                };
                timer.start();
                break;
            // Frees slot one: resets its row's flag and sets DataItembg "false" so that row taps
            // can select again. The counter falls back to "(1/2)" if slot two is still filled,
            // otherwise to "(0/0)".
            case R.id.dc_imagebut:
                for (int i = 0; i < mapList.size(); i++) {
                    if (mapList.get(i).get("id").equals(mDataMapOne.get("id"))) {
                        mCheckList.set(i, 1);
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
            // Mirror of dc_imagebut for slot two.
            case R.id.dc_imagebut1:
                for (int i = 0; i < mapList.size(); i++) {
                    if (mapList.get(i).get("id").equals(mDataMapTwo.get("id"))) {
                        mCheckList.set(i, 1);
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
            // Entering comparison mode only flips DataVB to "false". Leaving it resets every
            // selected row to 1, empties both slots, hides both headers and restores the button
            // and DataItembg.
            case R.id.cancle_duibi:
                if (cancle_duibi.getText().toString().equals("对比")) {
                    cancle_duibi.setText("取消对比");
                    Config.setDataVB("false");
                } else {
                    cancle_duibi.setText("对比");
                    Config.setDataVB("true");
                    Integer k = 1;
                    if (mDataMapOne.size() > 0) {
                        for (int i = 0; i < mapList.size(); i++) {
                            if (mapList.get(i).get("id").equals(mDataMapOne.get("id"))) {
                                mCheckList.set(i, k);
                            }
                        }
                    }
                    if (mDataMapTwo.size() > 0) {
                        for (int i = 0; i < mapList.size(); i++) {
                            if (mapList.get(i).get("id").equals(mDataMapTwo.get("id"))) {
                                mCheckList.set(i, k);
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
                }
                ApinLog.e("DataComparisonAdapter", singVB + "----111-----");
                mAdapter.notifyDataSetChanged();
                break;
            // Both slot maps go to the details screen as extras. The Serializable cast works
            // because they are HashMaps.
            case R.id.dc_but:
                //开始对比
                if (mDataMapOne.size() > 0 && mDataMapTwo.size() > 0) {
                    Intent intent = new Intent(getContext(), DataComparisonDetailsActivity.class);
                    intent.putExtra("oneid", (Serializable) mDataMapOne);
                    intent.putExtra("twoid", (Serializable) mDataMapTwo);
                    intent.putExtra("nickname", nickname);
                    startActivity(intent);
                }
                break;
            case R.id.pop_bodyfat_text1:
                // mCtime is filled only by toWXshare; when it is empty the user is asked to reload
                // instead of opening ReleaseActivity.
                if (!TextUtils.isEmpty(mCtime)) {
                    Intent to1 = new Intent(getContext(), ReleaseActivity.class);
                    to1.putExtra("select", "body");
                    to1.putExtra("idbody", mBoDyId);
                    to1.putExtra("ctime", mCtime);
                    startActivity(to1);
                    popupWindow1.dismiss();
                } else {
                    ToastUtils.showErrorToast("请重新加载页面");
                }
                break;
            case R.id.pop_bodyfat_text2:
                // Starts the storage-permission check in the presenter. The permission methods
                // further down are this view's side of that flow.
                mPresenter.checkStorePermissions();
                break;
            default:
                break;
        }
    }

    /**
     * The input is a seconds timestamp as text. Appending "000" turns it into milliseconds without
     * arithmetic, so "1" becomes "1000", one second after the epoch, formatted in the device time
     * zone. The pattern puts the date and the time on separate lines. Non-numeric input makes
     * Long.valueOf throw.
     */
    public String mTimeUtils(String timeStampString) {
        String millis = timeStampString + "000";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd" + "    \n" + "HH:mm");
        long lt1 = Long.valueOf(millis);
        Date date1 = new Date(lt1);
       return sdf.format(date1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops a pending runnablePop so that it cannot build a popup after the fragment is
        // destroyed.
        handlerPop.removeCallbacksAndMessages(null);
    }

    private IWXAPI wxAPI;

    private String buildTransaction(final String type) {
        // Transaction id for a WeChat request: the type followed by the current milliseconds, so
        // "img" plus the digits; a null type gives only the digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public View contentView; // 调用布局

    public PopupWindow popupWindow;

    /**
     * Null until showPopwindow first runs; getDatTime only calls notiyData on it from its second
     * delivery onward.
     */
    CalendarView popwindown_calendar;

    public View view_pop_time;

    /**
     * 日期选择
     */
    private void showPopwindow() {
        // A new popup and a new calendar view are inflated on every open, so the calendar always
        // starts from the current mapDaySelect and title.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.popwindown_kithistory_rili, null);
        // 创建弹出窗口
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // 设置窗口的背景，传入能处理点击事件的BitmapDrawable
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // 为窗口设置一个dismiss的监听器
        popupWindow.setOnDismissListener(new popupDismissListener());
        // 指定点击相应的地方，窗口消失，设置false表示点击的时候窗口不消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        if (!popupWindow.isShowing()) {

            popwindown_calendar = (CalendarView) contentView.findViewById(R.id.popwindown_calendar);
            view_pop_time = contentView.findViewById(R.id.view_pop_time);
            view_pop_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            // dataMark is false until the user pages or picks a day. Until then the calendar opens
            // on today. Afterwards it opens on the title's month and selects the title date, with
            // 年, 月 and 日 each replaced by a dot, so "Y年M月D日" becomes "Y.M.D.".
            if (!dataMark) {
                popwindown_calendar.setSpecifyMap(mapDaySelect).setStartEndDate("2018.1", "2038.12")
                        .setDisableStartEndDate("2018.10.10", "2038.10.10")
                        .setInitDate(cDate[0] + "." + cDate[1])
                        .setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2])
                        .init();
            } else {
                String titleText = title_text_dchistory.getText().toString();
                String year = titleText.substring(0, titleText.indexOf("年"));
                String month = titleText.substring(year.length() + 1, titleText.indexOf("月"));
                popwindown_calendar.setSpecifyMap(mapDaySelect).setStartEndDate("2018.1", "2038.12")
                        .setDisableStartEndDate("2018.10.10", "2038.10.10")
                        .setInitDate(year + "." + month)
                        .setSingleDate(title_text_dchistory.getText().toString()
                                .replace("年", ".").replace("月", ".").replace("日", "."))
                        .init();
            }
            ApinLog.e("mapDaySelect", mapDaySelect.toString() + "-----");
            // Paging moves the title to day 1 of the shown month and fetches only that month's
            // marked days; the record list is not reloaded here.
            popwindown_calendar.setOnPagerChangeListener(new OnPagerChangeListener() {
                @Override
                public void onPagerChanged(int[] date) {
                    // 翻页后刷新当月有数据的日期
                    title_text_dchistory.setText(date[0] + "年" + date[1] + "月" + 1 + "日");
                    String s = dateToTimestamp(title_text_dchistory.getText().toString()) + "";
                    ApinLog.e("setOnPagerChangeListener", title_text_dchistory.getText() + "---------" + s);
                    String title = title_text_dchistory.getText().toString();
                    String year = title.substring(0, title.indexOf("年"));
                    String month = title.substring(year.length() + 1, title.indexOf("月"));

                    ApinLog.e("title_text_kithistory", title_text_dchistory.getText() + "---------" + s);
                    // Makes the next opening start on this month instead of today.
                    dataMark = true;
                    mPresenter.getddcDay(Config.getRegToken(), s, did);
                }
            });
            // Picking a day rewrites the title and fetches that day's records.
            // getDataComparisonView then closes the popup if any rows come back.
            popwindown_calendar.setOnSingleChooseListener(new OnSingleChooseListener() {
                @Override
                public void onSingleChoose(View view, DateBean date) {
                    dataMark = true;
                    title_text_dchistory.setText(date.getSolar()[0] + "年" + date.getSolar()[1] + "月" + date.getSolar()[2] + "日");
                    String s = dateToTimestamp(title_text_dchistory.getText().toString()) + "";
                    ApinLog.e("title_text_kithistory", title_text_dchistory.getText() + "---------" + s);
                    mPresenter.getDC(Config.getRegToken(), s, did);
                }
            });
        }
    }

    // 日期——时间戳
    public static long dateToTimestamp(String time) {
        // Parses the whole "yyyy年MM月dd日" text in the default time zone and returns seconds since
        // the epoch, or 0 when the text does not parse. The unpadded month and day from the title
        // still parse, because for parsing the count of pattern letters only matters between
        // adjacent numeric fields.
        long timestamp = 0;
        SimpleDateFormat sd1 = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            timestamp = sd1.parse(time).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
        return timestamp;
    }

    public static int getDaysOfMonth(Date date) {
        // getActualMaximum returns 28 to 31 for the month of date; February of a leap year gives
        // 29.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

    }

    /**
     * Created at field initialisation; it posts runnablePop to the looper of the thread that
     * constructs the fragment.
     */
    Handler handlerPop = new Handler();
    public CountDownTimer timer;
    public int randomT = 0;

    /**
     * Builds the calendar popup, shows it below the title bar and re-enables the title tap.
     */
    Runnable runnablePop = new Runnable() {
        @Override
        public void run() {
            showPopwindow();
            if (popupWindow != null) {
                if (!popupWindow.isShowing()) {
                    popupWindow.showAsDropDown(dc_relat_title);
                    title_text_dchistory.setEnabled(true);
                }
            }
        }
    };
    private int REQUEST_CODE_CHOOSE = 17;
    /**
     * 平台，具体值请看{@link SendMessageToWX}
     */
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;
    public String mBoDyId;
    public String mCtime;
    /**
     * Row fields gathered by toWXshare as input for DrawLongPictureUtilDataCom.
     */
    Map<String, String> mapShare = new HashMap<>();

    public PopupWindow popupWindow1;
    public View contentView1;

    /***
     * 分享方式选择的弹窗
     */
    private void showPopwindow1() {
        // Builds the share-option popup. It dims the activity window to 0.5 while open, and
        // popupDismissListener restores full opacity when it closes.
        contentView1 = LayoutInflater.from(getContext()).inflate(R.layout.pop_bodyfat_fx, null);
        // 创建弹出窗口
        popupWindow1 = new PopupWindow(contentView1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow1.setFocusable(true);
        // 设置窗口的背景，传入能处理点击事件的BitmapDrawable
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.bottom_bar_normal));
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        // 弹出时调暗窗口背景
        backgroundAlpha(0.5f);

        // 为窗口设置一个dismiss的监听器
        popupWindow1.setOnDismissListener(new popupDismissListener());
        // 指定点击相应的地方，窗口消失，设置false表示点击的时候窗口不消失
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setTouchable(true);
        popupWindow1.setAnimationStyle(R.style.BottomDialog_text);

        // Both options route into this fragment's onClick switch through their view ids.
        pop_bodyfat_text1 = (TextView) contentView1.findViewById(R.id.pop_bodyfat_text1);
        pop_bodyfat_text2 = (TextView) contentView1.findViewById(R.id.pop_bodyfat_text2);

        pop_bodyfat_text1.setOnClickListener(this);
        pop_bodyfat_text2.setOnClickListener(this);
    }

    /**
     * 分享弹窗中的选项
     ***/
    public TextView pop_bodyfat_text1;
    public TextView pop_bodyfat_text2;

    //为弹出窗口实现监听类
    class popupDismissListener implements PopupWindow.OnDismissListener {

        /**
         * Used by both popups. Restoring alpha to 1 on dismiss undoes the dimming set in
         * showPopwindow1.
         */
        @Override
        public void onDismiss() {
            // 在dismiss中恢复透明度
            backgroundAlpha(1);
        }
    }


    /**
     * 设置窗口的透明度
     *
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window from 0.0 to 1.0. getActivity() must be
        // non-null, so the fragment must be attached.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    String userId;

    /**
     * Sends a mini-program card to a chat session. The page path carries jid, the user id and a
     * title built from the nickname. The card title is imageTitles[randomT], or the nickname title
     * when that entry is empty, so imageTitles must already be filled by mStringImage.
     */
    public void share(boolean isJOPENshare, String jid) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "gh_000000000000";     // 小程序原始id
        miniProgramObj.path = "/pages/chengzhong/chengzhong?comefrom=appshare&id=" + jid + "&uid=" + Config.getUserId() + "&title=来自" + Config.getRegNickName() + "分享的体质报告";            //小程序页面路径
        miniProgramObj.withShareTicket = false;   // 是否使用带 shareTicket 的分享

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        if (TextUtils.isEmpty(imageTitles[randomT])) {
            msg.title = "来自" + Config.getRegNickName() + "分享的体质报告";
        } else {
            msg.title = imageTitles[randomT];
        }
        msg.description = "点击查看";
        // The thumbnail comes from the bitmap that target stored before calling share.
        msg.thumbData = getThumbData();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxAPI.sendReq(req);
    }

    String[] imageUrls;
    String[] imageTitles;

    /**
     * Drains the compressed stream in 1024-byte reads into one array. On any exception the empty
     * array set up front, or whatever was assigned before the failure, is returned.
     */
    private byte[] getThumbData() {
        ByteArrayInputStream inputStream = compressImage(bitmap);
        int size = 0;
        byte[] chunk = new byte[0];
        try {
            byte[] longdata = new byte[1024];
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            while ((size = inputStream.read(longdata)) != -1) {
                outStream.write(longdata, 0, size);
            }
            chunk = outStream.toByteArray();
            outStream.close();
            inputStream.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return chunk;
    }

    /**
     * Re-encodes as JPEG until the size in whole kilobytes is at most 100; the integer division
     * lets 103,423 bytes (100 KB) pass, while 103,424 (101 KB) loops again. Each pass encodes at
     * the current quality and lowers it by 10 afterwards, so the first pass repeats quality 100
     * and the next ones use 90, 80 and so on.
     */
    private ByteArrayInputStream compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        while (baos.toByteArray().length / 1024 > 100) {    // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
            // 重置baos即清空baos
            baos.reset();
            // 按当前质量重新压缩，把压缩后的数据存放到baos中
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        return new ByteArrayInputStream(baos.toByteArray());
    }

    /**
     * Thumbnail source set by target when Glide delivers the image.
     */
    Bitmap bitmap = null;
    /**
     * Glide callback: stores the loaded bitmap and then sends the share using userId.
     */
    private SimpleTarget target = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            ApinLog.e("bitmap", resource + "-------" + bitmap);
            bitmap = resource;
            share(false, userId);
        }
    };

    /**
     * Draws a new random index, loads the matching image URL as a bitmap into target and remembers
     * jid for the share that target triggers.
     */
    private void loadImageSimpleTarget(String jid) {
        randomT = (int) (Math.random() * 3);
        ApinLog.e("loadImageSimpleTarget", imageUrls[randomT] + "--------");
        Glide.with(getContext())
                .asBitmap()
                .load(imageUrls[randomT])
                .into(target);
        userId = jid;
    }

    @Subscribe
    public void onEventMainThread(WeiXin event) {
        ApinLog.e("ansen", "收到eventbus请求 type:" + event.getType());
        // Type 2 is handled as a share result. Only ERR_OK reaches the presenter, through getFXJF
        // with the token; denial and cancel are only logged.
        if (event.getType() == 2) {
            //对分享的回调
            switch (event.getErrCode()) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED://用户拒绝授权
                    ApinLog.e("ansen", "微信分享被拒绝.....");
                    break;
                case BaseResp.ErrCode.ERR_OK:            //用户同意
                    mPresenter.getFXJF(Config.getRegToken());
                    ApinLog.e("ansen", "微信分享成功.....");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                    ApinLog.e("ansen", "微信分享取消.....");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The stored text holds entries separated by "α", each a URL and a title split by "β". For
     * "uβtαvβw", imageUrls becomes {u, v, null} and imageTitles {t, w, null}. When the stored text
     * is empty both arrays stay null.
     */
    public void mStringImage() {
        String stringImage = Config.getStringImage();
        if (!TextUtils.isEmpty(stringImage)) {
            String[] split1 = stringImage.split("α");
            imageUrls = new String[3];
            imageTitles = new String[3];
            for (int i = 0; i < split1.length; i++) {
                String ur = split1[i].substring(0, split1[i].indexOf("β"));
                //替换掉
                ur = ur.replace("β", "");
                // The title starts one character after the URL, which skips the β, and runs to the
                // end of the entry.
                String tit = split1[i].substring(ur.length() + 1, split1[i].length());
                imageUrls[i] = ur;
                imageTitles[i] = tit;

                ApinLog.e("initEvent", ur.replace("β", "") + "---------" + imageTitles[i] + "-------" + imageUrls[i]);

            }
        }

    }

    /**
     * Keys "year.month.day" of the shown month's days that have data. Passed to the calendar
     * through setSpecifyMap and cleared and refilled by each getDatTime call.
     */
    HashMap<String, String> mapDaySelect = new HashMap<>();
    //日历
    int dayADD = 0;
    /**
     * Set by the calendar listeners, so that reopening follows the title instead of today.
     */
    boolean dataMark = false;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the system result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tizhicheng_time;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public boolean hasThesePermissions(String... perms) {
        // requireContext() throws if the fragment is detached.
        return EasyPermissions.hasPermissions(requireContext(), perms);
    }

    @Override
    public void requestAppPermissions(final String... perms) {
        // Shows an explanation dialog first and asks the system, with request code 100, only after
        // the user confirms. Cancelling shows a toast and makes no request.
        MineDialogs.showApplayForSDCardPermissionHintDialogDrawLong(getContext(), new MineDialogs.OnDialogSure() {
            @Override
            public void onSure() {
                EasyPermissions.requestPermissions(TiZhiChengTimeFragment.this,
                        getString(R.string.requires_storage_permission),
                        100, perms);
            }
        }, new MineDialogs.OnDialogCancel() {
            @Override
            public void onCancel() {
                ToastUtils.showErrorToast("没有存储权限，无法生成长图分享");
            }
        });
    }

    @Override
    public void getStartAppPermissions(int requestCode) {
        // The request code is not used; the dialog offers the app's settings screen.
        showExceptionDialog();
    }

    @Override
    public void mPermissionsSuccess() {
        // Draws the long image from mapShare and sends it as a WeChat image message. The draw
        // starts after the listener is attached, and the share popup is dismissed right after the
        // draw starts.
        showSimpleLoadingDialog("正在生成图片...");
        drawLongPictureUtil = new DrawLongPictureUtilDataCom(getContext(), mapShare);
        drawLongPictureUtil.setListener(new DrawLongPictureUtilDataCom.Listener() {
            @Override
            public void onSuccess(String path) {
                // Hiding is posted to the UI thread, so it works whichever thread the drawer calls
                // back on.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideSimpleLoadingDialog();
                    }
                });
                resultPath = path;
                // With no path the method returns right after hiding the dialog, and nothing is
                // sent.
                if (TextUtils.isEmpty(resultPath)) {
                    return;
                }
                //发送图片
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uriForFile = FileProvider7.getUriForFile(getContext(), new File(resultPath));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                FileInputStream fs = null;
                try {
                    // If the file cannot be opened, fs stays null and the error is only printed.
                    fs = new FileInputStream(resultPath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                ApinLog.e("resultPath", resultPath + "---------" + uriForFile.getPath());
                    Bitmap bitmap = BitmapFactory.decodeStream(fs);
                    if (fs != null) {
                        try {
                            fs.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    WXImageObject imgObj = new WXImageObject(bitmap);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;

                    // A 150×150 scaled copy becomes the message thumbnail through
                    // Util.bmpToByteArray.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                    bitmap.recycle();

                    msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
//构造一个Req
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction id is "img" plus the current milliseconds; the scene comes from
                // mTargetScene.
                req.transaction = buildTransaction("img");
                req.message = msg;
                req.scene = mTargetScene;
//调用api接口发送数据到微信
                wxAPI.sendReq(req);
                ApinLog.e("resultPath", resultPath + "-----2222");
            }

            @Override
            public void onFail() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideSimpleLoadingDialog();
                    }
                });
            }
        });

        ApinLog.e("resultPath", resultPath + "-----1111");
        Info data = new Info();
        data.setContent("");
        data.setImageList(mCurrentSelectedPath);
        drawLongPictureUtil.setData(data);
        drawLongPictureUtil.startDraw();
        popupWindow1.dismiss();
    }


    private String resultPath;// 生成的长图路径
    private DrawLongPictureUtilDataCom drawLongPictureUtil;


    private void showExceptionDialog() {
        // The dialog can't be dismissed by tapping outside. Confirming opens the app's system
        // settings so that storage access can be granted there.
        new AlertDialog.Builder(getContext())
                .setCancelable(false)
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
     * 启动应用的设置
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI points the settings screen at this app's details page.
        intent.setData(Uri.parse("package:" + getContext().getPackageName()));
        startActivity(intent);
    }

    /**
     * Image list put into the Info that the long-picture drawer receives.
     */
    private List<String> mCurrentSelectedPath = new ArrayList<>();

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Reports the result to the presenter as 1 for granted; onPermissionsDenied reports 0.
        mPresenter.requestStorePermissionResult(1);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        mPresenter.requestStorePermissionResult(0);
    }
}
