/*
 * Shows one comment and its replies: a header view holds the top comment, and a pull-to-refresh
 * list below holds the replies. The presenter is asked for the details at start-up and answers
 * through the view callbacks. getPositionZeroMap fills the header, putHistoryMapList appends reply
 * rows, getAddTwoPLData inserts a newly posted reply, and getSelectZanCheckStart updates the like
 * count. Tapping the header reply icon or a reply row opens the input bar and stores the reply
 * target fields that the send button later hands to the presenter. On back, the header's like
 * state and count are posted on EventBus together with the list position that came in the intent.
 */
package com.zaltaza.merlothealth.activityclassroom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.zaltaza.merlothealth.activityclassroom.adapter.CourseVideoPinglunXQAdapter;
import com.zaltaza.merlothealth.activityclassroom.present.CourseVideoPingLunXQActivityPresenter;
import com.zaltaza.merlothealth.activityclassroom.utils.KeTangBenCheck;
import com.zaltaza.merlothealth.activityclassroom.view.CourseVideoPingLunXQActivityView;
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

public class CouesrDetailsVideoPLXQActivity extends MvpActivity<CourseVideoPingLunXQActivityView, CourseVideoPingLunXQActivityPresenter> implements CourseVideoPingLunXQActivityView, View.OnClickListener {

    @BindView(R.id.pinglun_bid_list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.pinglun_bid_list_spring_view)
    SpringView mSpringView;

    private CourseVideoPinglunXQAdapter mAdapter;

    private View mHeaderView;
    //标签
    private TextView pinglun_item_name_text1;
    private ImageView pinglun_item_image1;
    private TextView item_plxq_textTime1;
    private CheckBox item_check_pinglunxq1;
    private ImageView item_img_pinglun1;
    private ExpandTextView item_pinglun_contentTv1;
    /**
     * Extras read in initLayout; every presenter request for this screen's data is keyed by
     * npidIntent and npuidIntent.
     */
    String npidIntent;
    String npuidIntent;
    String positionSelect;
    /**
     * markSize tracks the last index of mListMapTwo (size minus one) and grows with each posted
     * reply; clearList resets both counters to 0.
     */
    int markSize = 0, makSing = 0;
    /**
     * 1 means the reply targets the header comment and is sent with an empty nickname and avatar;
     * 2 is set by row taps; any other value takes the same send branch as 2.
     */
    int mark;
    private String unid;
    /**
     * Both collections are handed to the adapter at construction and are only changed in place
     * (addAll, add, putAll, clear), never replaced, so the instances given to the adapter stay the
     * ones in use.
     */
    List<Map<String, String>> mListMapTwo = new ArrayList<>();
    Map<String, String> stringMap = new HashMap<>();


    private boolean mShouldScroll;
    private int mToPosition;
    /**
     * Reply target sent by the send button; these fields are filled from the first row in
     * putHistoryMapList and overwritten by each row tap.
     */
    String ptype, kid, nid, jctype, oldpid, olduid, oldnickname, oldavatarurl;
    String npids, npuids, oldnicknames, oldavatarurs;
    @BindView(R.id.circleEt)
    EditText circleEt;
    @BindView(R.id.sendIv)
    ImageView sendIv;
    @BindView(R.id.editTextBodyLl)
    LinearLayout editTextBodyLl;
    /**
     * Holds "true" or "false" as text, not a boolean, and stays null until getPositionZeroMap
     * runs; it is posted as-is on back.
     */
    private String mCheckselect;
    /**
     * Like count of the header comment, parsed from "zan" and moved up or down by one in
     * getSelectZanCheckStart.
     */
    int numZan = 0;
    private String id;

    @Override
    protected CourseVideoPingLunXQActivityPresenter initPresenter() {
        return new CourseVideoPingLunXQActivityPresenter();
    }


    @Override
    protected void initLayout() {
        setTitleVisible(true);
        isCanGoBack(true);
        setTitleText("评论详情");

        Intent intent = getIntent();
        // A missing extra gives null here; the null is passed on to the presenter unchanged.
        npidIntent = intent.getStringExtra("npid");
        npuidIntent = intent.getStringExtra("npuid");
        positionSelect = intent.getStringExtra("position");
        ApinLog.e("getPingLunXQ", npidIntent + "------" + npuidIntent + "-------" + positionSelect);

        //获取详情评论
        mPresenter.getPingLunXQ(npidIntent, npuidIntent,"1");


        // Inflated without a parent because the adapter adds it as a header, so it scrolls
        // together with the replies.
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.head_plxq, null);

        pinglun_item_name_text1 = obtainView(mHeaderView, R.id.pinglun_item_name_text1);
        pinglun_item_image1 = obtainView(mHeaderView, R.id.pinglun_item_image1);
        item_plxq_textTime1 = obtainView(mHeaderView, R.id.item_plxq_textTime1);
        item_check_pinglunxq1 = obtainView(mHeaderView, R.id.item_check_pinglunxq1);
        item_img_pinglun1 = obtainView(mHeaderView, R.id.item_img_pinglun1);
        item_pinglun_contentTv1 = obtainView(mHeaderView, R.id.item_pinglun_contentTv1);

        mSpringView.setType(SpringView.Type.FOLLOW);
        // FOLLOW with BOTH enables pull-down refresh and pull-up load more; initData routes both
        // to the presenter.
        mSpringView.setGive(SpringView.Give.BOTH);
        mSpringView.setHeader(new DefaultHeader(this, R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(this, R.mipmap.ic_load_more));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        mAdapter = new CourseVideoPinglunXQAdapter(this, mListMapTwo, stringMap);
        //添加头部
        mAdapter.addHeader(this, mHeaderView);

        mRecyclerView.setAdapter(mAdapter);
        item_img_pinglun1.setOnClickListener(this);

        item_check_pinglunxq1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs the CheckBox has already toggled, so isChecked is the
                // new state: checked sends "1" as the last argument, unchecked sends "0".
                if (item_check_pinglunxq1.isChecked()) {
                    item_check_pinglunxq1.setChecked(true);
                    mPresenter.putZanVideoTwo(kid, npuidIntent, jctype, "1", "1");
                } else {
                    item_check_pinglunxq1.setChecked(false);
                    mPresenter.putZanVideoTwo(kid, npuidIntent, jctype, "1", "0");
                }

            }
        });
    }

    @Override
    protected void initData() {
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                //刷新,回复默认
                mPresenter.pullToRefresh(npidIntent, npuidIntent);
            }

            @Override
            public void onLoadmore() {
                mPresenter.loadMore(npidIntent, npuidIntent);
            }
        });


        mAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<Map<String, String>> dataSetLists) {
                // A row tap takes the reply target from that row's "id" and "uid" keys, whereas
                // putHistoryMapList reads "oldpid" and "olduid".
                npids = dataSetLists.get(position).get("npid");
                npuids = dataSetLists.get(position).get("npuid");
                oldnicknames = dataSetLists.get(position).get("nickname");
                oldavatarurs = dataSetLists.get(position).get("avatarurl");
                mark = 2;

                ptype = dataSetLists.get(position).get("ptype");
                kid = dataSetLists.get(position).get("kid");
                nid = dataSetLists.get(position).get("nid");
                jctype = dataSetLists.get(position).get("jctype");
                oldpid = dataSetLists.get(position).get("id");
                olduid = dataSetLists.get(position).get("uid");
                oldnickname = dataSetLists.get(position).get("nickname");
                oldavatarurl = dataSetLists.get(position).get("avatarurl");

                editTextBodyLl.setVisibility(View.VISIBLE);
                circleEt.setFocusable(true);
                circleEt.setFocusableInTouchMode(true);
                circleEt.requestFocus();
                CommunalUtils.showSoftInput(circleEt.getContext(), circleEt);


            }
        });

        mAdapter.setOnGiftCouponActionTodo(new CourseVideoPinglunXQAdapter.OnGiftCouponActionTodo() {


            @Override
            public void toPingLunTwo(int position, String ptype, String kid, String nid, String jctype, String oldpid, String olduid, String oldnickname, String oldavatarurl) {
                mark = 2;
                CouesrDetailsVideoPLXQActivity.this.ptype = ptype;
                CouesrDetailsVideoPLXQActivity.this.kid = kid;
                CouesrDetailsVideoPLXQActivity.this.nid = nid;
                CouesrDetailsVideoPLXQActivity.this.jctype = jctype;
                CouesrDetailsVideoPLXQActivity.this.oldpid = oldpid;
                CouesrDetailsVideoPLXQActivity.this.olduid = olduid;
                CouesrDetailsVideoPLXQActivity.this.oldnickname = oldnickname;
                CouesrDetailsVideoPLXQActivity.this.oldavatarurl = oldavatarurl;

                editTextBodyLl.setVisibility(View.VISIBLE);
                circleEt.setFocusable(true);
                circleEt.setFocusableInTouchMode(true);
                circleEt.requestFocus();
                CommunalUtils.showSoftInput(circleEt.getContext(), circleEt);


            }

            @Override
            public void toHomePageAc(String uid, String focusid) {
                // Navigation happens only when both ids are non-empty; otherwise the tap is
                // ignored.
                if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(focusid)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", uid);
                    bundle.putString("focusid", focusid);
                    ApinLog.e("focusid", uid + "----1111--" + focusid);
                    startActivity(HomePageActivity.class, bundle);
                }
            }


        });

    }

    @Override
    protected void initEvent() {
        //发送评论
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
    public void errorHandling(int errorCode, String msg) {
        ToastUtils.showErrorToast(msg);
    }

    //评论钟内容
    @Override
    public void putHistoryMapList(List<Map<String, String>> mapList) {
        // Expects at least one row, since both this log call and the lines below read index 0,
        // which throws on an empty list.
        ApinLog.e("pinglunxiangqing", mapList.size() + "---------" + mapList.get(0).toString());

        mListMapTwo.addAll(mapList);
        mAdapter.add(mapList);

        //得到第一块信息
        markSize = mListMapTwo.size() - 1;
        // The first row of each batch sets the default reply target; for example, after 10 rows
        // markSize is 9.
        ptype = mapList.get(0).get("ptype");
        kid = mapList.get(0).get("kid");
        nid = mapList.get(0).get("nid");
        jctype = mapList.get(0).get("jctype");
        oldpid = mapList.get(0).get("oldpid");
        olduid = mapList.get(0).get("olduid");
        oldnickname = mapList.get(0).get("oldnickname");
        oldavatarurl = mapList.get(0).get("oldavatarurl");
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
        // Counters are reset together with the lists so that markSize again matches an empty list.
        mListMapTwo.clear();
        stringMap.clear();
        markSize = 0;
        makSing = 0;
        mAdapter.clear();
    }

    //标签内容
    @Override
    public void getPositionZeroMap(final Map<String, String> map) {
        // putAll fills the map shared with the adapter instead of replacing it.
        stringMap.putAll(map);

        //名字
        pinglun_item_name_text1.setText(map.get("nickname"));
        //修饰头像
        GlideUtils.displayRound(UIUtils.getContext(), map.get("avatarurl"), pinglun_item_image1);

        pinglun_item_image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(map.get("uid")) && !TextUtils.isEmpty(map.get("focusid"))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", map.get("uid"));
                    bundle.putString("focusid", map.get("focusid"));
                    ApinLog.e("focusid", map.get("uid") + "----1111--" + map.get("focusid"));
                    startActivity(HomePageActivity.class, bundle);
                }
            }
        });

        // ctime holds seconds; mTimeUtils formats it as text, and DateUtils parses it back with
        // the same minute-level pattern, so seconds are dropped; a ParseException is only printed
        // and the time text is left as it was.
        try {
            //时间
            Date date = DateUtils.getDate(mTimeUtils(map.get("ctime")), "yyyy-MM-dd HH:mm");
            item_plxq_textTime1.setText(DateUtils.showTimeText(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // mCheckselect is set again below from "dianzan".
        if (map.get("zan").toString().equals("0")) {
            // A count of "0" shows the like label instead of a number; any other count is shown as
            // is.
            mCheckselect = "false";
            item_check_pinglunxq1.setText("点赞");
        } else {
            mCheckselect = "true";
            item_check_pinglunxq1.setText(map.get("zan"));
        }

        ApinLog.e("item_check_pinglunxq1", map.get("zan") + "-------------");

        // A non-numeric "zan" throws NumberFormatException here.
        numZan = Integer.parseInt(map.get("zan"));

        //子标题评论内容
        item_pinglun_contentTv1.setText(UrlUtils.formatUrlString(map.get("ping")));

        npids = map.get("id");
        npuids = map.get("uid");
        oldnicknames = map.get("nickname");
        oldavatarurs = map.get("avatarurl");


        //判断当前点赞的状态
        if (Integer.parseInt(map.get("dianzan")) == 0) {
            item_check_pinglunxq1.setChecked(false);
            mCheckselect = "false";

        } else {
            item_check_pinglunxq1.setChecked(true);
            mCheckselect = "true";
        }

    }

    //添加评论
    @Override
    public void getAddTwoPLData(Map<String, String> stringMapThree) {
        // The reply is appended to the local list but inserted at adapter position 0, so it
        // appears at the top; the input bar and keyboard are then hidden.
        mListMapTwo.add(stringMapThree);
        ApinLog.e("pinglunxiangqing", stringMapThree.size() + "-----ssss----" + stringMapThree.toString());
        markSize++;
        makSing++;
        mAdapter.addData(0, stringMapThree);
        editTextBodyLl.setVisibility(View.GONE);
        //隐藏软键盘
        CommunalUtils.hideSoftInput(circleEt.getContext(), circleEt, editTextBodyLl);
    }

    @Override
    public void getSelectZanCheckStart(String mSelectZanCheck) {
        // Example: numZan 3 and "1" gives text "4" and numZan 4; if the label shows the like text
        // or "0", the text becomes "1" and numZan is incremented.
        if (mSelectZanCheck.equals("1")) {
            //选中点赞
            mCheckselect = "true";
            if (item_check_pinglunxq1.getText().toString().equals("点赞") || (item_check_pinglunxq1.getText().toString().equals("0"))) {
                item_check_pinglunxq1.setText("1");
                numZan++;
            } else {
                item_check_pinglunxq1.setText((numZan + 1) + "");
                numZan++;
            }
        } else {
            mCheckselect = "false";
            //解除点赞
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
        //发布评论
        switch (v.getId()) {
            // The header reply icon sets mark 1 but leaves the stored target fields as they were,
            // so the last stored ptype, kid, nid, jctype, oldpid and olduid are used.
            case R.id.item_img_pinglun1:
                //给一级添加
                mark = 1;

                editTextBodyLl.setVisibility(View.VISIBLE);
                circleEt.setFocusable(true);
                circleEt.setFocusableInTouchMode(true);
                circleEt.requestFocus();
                CommunalUtils.showSoftInput(circleEt.getContext(), circleEt);
                break;

            case R.id.sendIv:
                //发布评论
                if (mIsNotEmpty()) {
                    // Only mark 1 blanks nickname and avatar; any other mark, including the
                    // initial 0, sends the stored oldnickname and oldavatarurl.
                    if (mark == 1) {
                        mPresenter.putImageDTXQ_PL(ptype, kid, nid, jctype, circleEt.getText().toString(), oldpid, olduid, "", "");
                    } else {
                        mPresenter.putImageDTXQ_PL(ptype, kid, nid, jctype, circleEt.getText().toString(), oldpid, olduid, oldnickname, oldavatarurl);
                    }

                }

                break;
        }
    }

    /**
     * Scrolls so that the given adapter position ends up at the top of the list, using the first
     * and last children that are laid out.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // Example: first visible 5, last 9, target 7 gives child index 2, and scrolling by
            // that child's top brings it to the top edge.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            // smoothScrollToPosition only brings the item into view at the bottom, so the target
            // is stored in mToPosition and mShouldScroll is set.
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    //时间戳转格式
    public String mTimeUtils(String time) {
        // Appending "000" turns a seconds string into milliseconds, e.g. "1500000000" becomes
        // 1500000000000; non-numeric or null input makes Long.valueOf throw.
        time = time + "000";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long l = Long.valueOf(time);
        return sdf.format(new Date(l));
    }

    //判断输入框内容是否为空
    public boolean mIsNotEmpty() {
        // Only an empty string is rejected; whitespace-only input passes and is sent.
        if (TextUtils.isEmpty(circleEt.getText().toString())) {
            ToastUtils.showAlertToast("请输入评论!");
            return false;
        }

        return true;
    }

    /**
     * Posts the position from the intent with the header's like state and count, then finishes;
     * mCheckselect is null if the header never loaded.
     */
    @Override
    public void onBackPressed() {
        //发送对象
        EventBus.getDefault().post(new KeTangBenCheck(positionSelect, mCheckselect, numZan));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        // Layout that must contain the five ids bound in the ViewBinding class.
        return R.layout.activity_ping_lun_xq;
    }
}
