/*
 * Shows one comment's detail screen: a header view with the parent comment and a pull-to-refresh
 * list of its replies, filled by PingLunXQActivityPresenter through the PingLunXQActivityView
 * callbacks. initLayout reads the intent extras, asks the presenter for page "1", then inflates
 * the header and builds the adapter; initData dereferences that adapter, so initLayout's work must
 * already be done. Four fields hold the current reply target, and the send button posts the input
 * text to it. Likes change the label only after the server confirms them, and on back the like
 * state and count are posted on EventBus.
 */
package com.zaltaza.merlothealth.activity_select_pinglunxiangqing;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_news_member.HomePageActivity;
import com.zaltaza.merlothealth.activityclassroom.utils.KeTangBenCheck;
import com.zaltaza.merlothealth.activityclassroom.view.TextEditTextView;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CommunalUtils;
import com.zaltaza.merlothealth.utils.DateUtils;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;
import com.zaltaza.merlothealth.view.ExpandTextView;
import com.zaltaza.merlothealth.view.UrlUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PingLunXQActivity extends MvpActivity<PingLunXQActivityView, PingLunXQActivityPresenter> implements PingLunXQActivityView, View.OnClickListener {
    @BindView(R.id.pinglun_bid_list_spring_view)
    SpringView mSpringView;
    @BindView(R.id.pinglun_bid_list_recycler_view)
    RecyclerView mRecyclerView;
    private PinglunXQAdapter mAdapter;
    @BindView(R.id.circleEt)
    TextEditTextView circleEt;
    @BindView(R.id.sendIv)
    ImageView sendIv;
    @BindView(R.id.editTextBodyLl)
    LinearLayout editTextBodyLl;
    /**
     * markSize is kept at the index of the last row in mListMapTwo (size minus one) and reset to 0
     * by clearList; makSing counts replies added from this screen since the last clear.
     */
    int markSize = 0;
    int makSing = 0;
    /**
     * mListMapTwo and stringMap are handed to the adapter's constructor; stringMap receives the
     * parent comment's fields in getPositionZeroMap and is emptied by clearList.
     */
    List<Map<String, String>> mListMapTwo = new ArrayList<>();
    Map<String, String> stringMap = new HashMap<>();
    /**
     * Like state as the string "true" or "false", set from the server's "dianzan" value and after
     * each confirmed like action; it stays null if the header never loads.
     */
    private String mCheckselect;
    int numZan = 0;
    /**
     * id and unid come from the intent and are sent first in every reply post; npidIntent and
     * npuidIntent identify the comment for paging and for liking it.
     */
    private String id;
    private String unid;
    String npidIntent;
    String npuidIntent;
    //解析recyclerview头布局
    private View mHeaderView;
    private TextView pinglun_item_name_text1;
    private ImageView pinglun_item_image1;
    private TextView item_plxq_textTime1;
    private CheckBox item_check_pinglunxq1;
    private ImageView item_img_pinglun1;
    private ExpandTextView item_pinglun_contentTv1;
    /**
     * Current reply target passed to putImageDTXQ_PL: set to the parent comment by
     * getPositionZeroMap, and overwritten when the user taps a reply row or the adapter's reply
     * action.
     */
    String npids;
    String npuids;
    String oldnicknames;
    String oldavatarurs;
    //跳指定位置
    private int mToPosition;
    private boolean mShouldScroll;
    /**
     * Position string from the intent, returned unchanged in the EventBus event on back.
     */
    String positionSelect;

    @Override
    protected void initData() {
    // The keyboard-hide callback only logs the key code and device id.
    circleEt.setOnKeyBoardHideListener(new TextEditTextView.OnKeyBoardHideListener() {
        @Override
        public void onKeyHide(int keyCode, KeyEvent event) {
           ApinLog.e("setListenerFotEditText", keyCode+"----222222222----"+event.getDeviceId());
        }
    });
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh and load-more both reuse the ids captured from the intent in initLayout;
                // the presenter keeps the page number.
                mPresenter.pullToRefresh(npidIntent, npuidIntent);
            }

            @Override
            public void onLoadmore() {
                mPresenter.loadMore(npidIntent, npuidIntent);
            }
        });
        // Tapping a reply row makes that row's author and ids the reply target, then opens the
        // input bar with focus and the soft keyboard.
        mAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<Map<String, String>> data) {
                npids = data.get(position).get("npid");
                npuids = data.get(position).get("npuid");
                oldnicknames = data.get(position).get("nickname");
                oldavatarurs = data.get(position).get("avatarurl");
                editTextBodyLl.setVisibility(View.VISIBLE);
                //显示软键盘
                circleEt.setFocusable(true);//设置输入框可聚集
                circleEt.setFocusableInTouchMode(true);//设置触摸聚焦
                circleEt.requestFocus();//请求焦点
                CommunalUtils.showSoftInput(circleEt.getContext(), circleEt);
            }
        });

        // Same target switch as a row tap, but with the values the adapter passes to its reply
        // action.
        mAdapter.setOnGiftCouponActionTodo(new PinglunXQAdapter.OnGiftCouponActionTodo() {
            @Override
            public void toPingLunTwo(int position, String npid, String npuid, String oldnickname, String oldavatarurl) {
                npids = npid;
                npuids = npuid;
                oldnicknames = oldnickname;
                oldavatarurs = oldavatarurl;
                editTextBodyLl.setVisibility(View.VISIBLE);
                //显示软键盘
                circleEt.setFocusable(true);//设置输入框可聚集
                circleEt.setFocusableInTouchMode(true);//设置触摸聚焦
                circleEt.requestFocus();//请求焦点
                CommunalUtils.showSoftInput(circleEt.getContext(), circleEt);
            }
            @Override
            public void toHomePageAc(String uid, String focusid) {
                // The user page opens only when both uid and focusid are non-empty; otherwise the
                // tap does nothing.
                if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(focusid)){
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", uid);
                    bundle.putString("focusid", focusid);
                    ApinLog.e("focusid", uid+"----1111--"+focusid);
                    startActivity(HomePageActivity.class, bundle);
                }
            }
        });


    }

    @Override
    protected void initEvent() {
        sendIv.setOnClickListener(this);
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
    public void errorHandling(int errorCode, String errorMsg) {
        ToastUtils.showErrorToast(errorMsg);
    }

    @Override
    protected PingLunXQActivityPresenter initPresenter() {
        return new PingLunXQActivityPresenter();
    }

    @Override
    protected void initLayout() {
        setTitleVisible(true);
        isCanGoBack(true);
        setTitleText("评论详情");
        // getStringExtra returns null for any missing extra, and those nulls are passed on as they
        // are to the presenter.
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        unid = intent.getStringExtra("unid");
        String npid = intent.getStringExtra("npid");
        npidIntent = npid;
        String npuid = intent.getStringExtra("npuid");
        npuidIntent = npuid;
        positionSelect = intent.getStringExtra("position");
        // The presenter's sing flag starts true, so this first request replaces the list and fills
        // the header.
        mPresenter.getPingLunXQ(npid, npuid, "1");
        //载入头布局
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.head_plxq, null);
        pinglun_item_name_text1 = obtainView(mHeaderView, R.id.pinglun_item_name_text1);
        pinglun_item_image1 = obtainView(mHeaderView, R.id.pinglun_item_image1);
        item_plxq_textTime1 = obtainView(mHeaderView, R.id.item_plxq_textTime1);
        item_check_pinglunxq1 = obtainView(mHeaderView, R.id.item_check_pinglunxq1);
        item_img_pinglun1 = obtainView(mHeaderView, R.id.item_img_pinglun1);
        item_pinglun_contentTv1 = obtainView(mHeaderView, R.id.item_pinglun_contentTv1);


        // FOLLOW with BOTH lets the user pull down to refresh and pull up to load more; both
        // gestures are handled in initData.
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setGive(SpringView.Give.BOTH);
        mSpringView.setHeader(new DefaultHeader(this, R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(this, R.mipmap.ic_load_more));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new PinglunXQAdapter(this, mListMapTwo, stringMap);
        mAdapter.addHeader(this, mHeaderView);
        mRecyclerView.setAdapter(mAdapter);
        //监听事件
        item_img_pinglun1.setOnClickListener(this);
        // The CheckBox has already toggled when onClick runs, so isChecked is the new state:
        // checked sends type "1" (like), unchecked sends "0". The count label changes only after
        // the server replies, in getSelectZanCheckStart.
        item_check_pinglunxq1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item_check_pinglunxq1.isChecked()) {
                    item_check_pinglunxq1.setChecked(true);
                    mPresenter.putSelectZanStart(npuidIntent, npidIntent, "1", "1");
                } else {
                    item_check_pinglunxq1.setChecked(false);
                    mPresenter.putSelectZanStart(npuidIntent, npidIntent, "1", "0");
                }
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ping_lun_xq;
    }

    @Override
    public void putHistoryMapList(List<Map<String, String>> mListMap) {
        // mListMap.get(0) throws on an empty list; the presenter calls this only when the reply
        // array text is not "[]".
        ApinLog.e("pinglunxiangqing", mListMap.size() + "---------" + mListMap.get(0).toString());

        mListMapTwo.addAll(mListMap);
        mAdapter.add(mListMap);
        //长度设置
        markSize = mListMapTwo.size() - 1;

    }

    @Override
    public void showContentLayout() {
        mSpringView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshComplete() {
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void clearList() {
        mListMapTwo.clear();
        // Because stringMap is emptied here, the presenter calls getPositionZeroMap after
        // clearList so the header data is refilled.
        stringMap.clear();
        markSize = 0;
        makSing = 0;
        mAdapter.clear();
    }

    @Override
    public void getPositionZeroMap(Map<String, String> stringMap) {
        // The parameter shadows the field: the field receives a copy of the entries, while the
        // header views and the avatar click listener below read the parameter.
        this.stringMap.putAll(stringMap);
        pinglun_item_name_text1.setText(stringMap.get("nickname"));
        GlideUtils.displayRound(UIUtils.getContext(),stringMap.get("avatarurl"),pinglun_item_image1);
        pinglun_item_image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(stringMap.get("uid")) && !TextUtils.isEmpty(stringMap.get("focusid"))){
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", stringMap.get("uid"));
                    bundle.putString("focusid", stringMap.get("focusid"));
                    ApinLog.e("focusid", stringMap.get("uid")+"----1111--"+stringMap.get("focusid"));
                    startActivity(HomePageActivity.class, bundle);
                }
            }
        });
        // ctime is taken as seconds; mTimeUtils formats it to minute precision, getDate parses
        // that text back, and showTimeText builds the label. A ParseException leaves the previous
        // time text in place.
        try {
            //秒
            Date date = DateUtils.getDate(mTimeUtils(stringMap.get("ctime")), "yyyy-MM-dd HH:mm");
            item_plxq_textTime1.setText(DateUtils.showTimeText(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A count of "0" shows the "点赞" label instead of a number. mCheckselect is set from
        // "dianzan" below, and from the user's like action later.
        if (stringMap.get("zan").toString().equals("0")) {
            item_check_pinglunxq1.setText("点赞");
        } else {
            item_check_pinglunxq1.setText(stringMap.get("zan"));
        }
        ApinLog.e("item_check_pinglunxq1", stringMap.get("zan") + "-------------");
        // parseInt throws NumberFormatException if "zan" is missing or not a number; the same
        // holds for "dianzan" below.
        numZan = Integer.parseInt(stringMap.get("zan"));
        item_pinglun_contentTv1.setText(UrlUtils.formatUrlString(stringMap.get("ping")));
        // Each header load resets the reply target to the parent comment, so a send without
        // tapping a reply answers the parent.
        npids = stringMap.get("id");
        npuids = stringMap.get("uid");
        oldnicknames = stringMap.get("nickname");
        oldavatarurs = stringMap.get("avatarurl");
        //状态设置
        if (Integer.parseInt(stringMap.get("dianzan")) == 0) {
            mCheckselect = "false";
            item_check_pinglunxq1.setChecked(false);
        } else {
            mCheckselect = "true";
            item_check_pinglunxq1.setChecked(true);
        }


    }

    @Override
    public void getAddTwoPLData(Map<String, String> addMap) {
        // Called after a reply is posted; the new map is appended to mListMapTwo but inserted at
        // adapter index 0, so it shows first, then the input bar and keyboard are hidden.
        circleEt.setText("");
        mListMapTwo.add(addMap);
        ApinLog.e("pinglunxiangqing", addMap.size() + "-----ssss----" + addMap.toString());
        markSize = markSize + 1;
        makSing++;
        mAdapter.addData(0,addMap);
        editTextBodyLl.setVisibility(View.GONE);
        CommunalUtils.hideSoftInput(circleEt.getContext(), circleEt, editTextBodyLl);
    }

    @Override
    public void getSelectZanCheckStart(String select) {
        // Like: from a label of "点赞" or "0" the label becomes "1"; otherwise numZan 4 gives a
        // label of "5". numZan grows by one in both cases.
        if (select.equals("1")) {
            mCheckselect = "true";
            if (item_check_pinglunxq1.getText().toString().equals("点赞") || item_check_pinglunxq1.getText().toString().equals("0")) {
                item_check_pinglunxq1.setText("1");
                numZan++;
            } else {
                item_check_pinglunxq1.setText((numZan + 1) + "");
                numZan++;
            }
        } else {
            mCheckselect = "false";
            // Unlike: numZan 3 gives a label of "2"; numZan 1 gives "点赞" and a count of 0; at 0 or
            // below neither branch runs, so label and count stay as they are.
            if (numZan - 1 > 0) {
                item_check_pinglunxq1.setText((numZan - 1) + "");
                numZan--;
            } else if (numZan - 1 == 0) {
                item_check_pinglunxq1.setText("点赞");
                numZan--;
            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sendIv:
                // Sends the input text as typed with kind "1", the intent ids and the current
                // reply target; the result arrives in getAddTwoPLData.
                mPresenter.putImageDTXQ_PL(circleEt.getText().toString(), "1", id, unid, npids, npuids, oldnicknames, oldavatarurs);
                break;
            // The header's reply icon opens the input without changing the reply target, which
            // keeps whatever the last header load or row tap set.
            case R.id.item_img_pinglun1:
                editTextBodyLl.setVisibility(View.VISIBLE);
                //显示软键盘
                circleEt.setFocusable(true);//设置输入框可聚集
                circleEt.setFocusableInTouchMode(true);//设置触摸聚焦
                circleEt.requestFocus();//请求焦点
                CommunalUtils.showSoftInput(circleEt.getContext(), circleEt);
                break;
            default:
                break;
        }
    }

    /**
     * 滚动到指定位置
     *
     * @param mRecyclerView
     * @param position
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // Three cases by layout position: above the first visible child it scrolls to the
        // position; within the visible children it scrolls by that child's top so it lands at the
        // top (first 3, target 5: child 2's top); below the last it scrolls there and records
        // mToPosition and mShouldScroll.
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }

    }

    public String mTimeUtils(String ctime) {
        // Turns seconds into milliseconds by appending "000" to the text; Long.valueOf throws
        // NumberFormatException for null ("null000") or non-digits. The format uses the default
        // time zone.
        String yuan = ctime + "000";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long times = Long.valueOf(yuan).longValue();
        return sdf.format(new Date(times));
    }

    @Override
    public void onBackPressed() {
        // Posted before super.onBackPressed, carrying the intent's position, the like state string
        // (null if the header never loaded) and numZan.
        EventBus.getDefault().post(new KeTangBenCheck(positionSelect, mCheckselect, numZan));
        super.onBackPressed();
    }
}
