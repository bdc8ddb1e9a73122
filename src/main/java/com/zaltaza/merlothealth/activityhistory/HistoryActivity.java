/*
 * Shows a paged history of body reports in a pull-to-refresh list and lets the user open, delete,
 * post or share each entry. The activity reads the device id and mark from its intent and asks the
 * presenter for page 1. Pages come back through the view callbacks, which fill mapList and the
 * adapter together. Item actions from the adapter either drop a row locally before the presenter's
 * delete request, or open a bottom popup whose two choices start a post screen or a WeChat
 * mini-program share. Sharing runs in order: pick a random index, load that cover image with
 * Glide, then build and send the message with the matching title.
 */
package com.zaltaza.merlothealth.activityhistory;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.WXutils.Constant;
import com.zaltaza.merlothealth.WXutils.WeiXin;
import com.zaltaza.merlothealth.activity_select_picture.ReleaseActivity;
import com.zaltaza.merlothealth.activitydata.BodyFatAnalysisActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.home.home_adapter.InvestBidListAdapter;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HistoryActivity extends MvpActivity<HistoryActivityView, HistoryActivityPresenter> implements HistoryActivityView, View.OnClickListener {

    @BindView(R.id.title_iv_back_history)
    ImageView title_iv_back_history;
    @BindView(R.id.title_text_history)
    TextView title_text_history;
    @BindView(R.id.title_text_duibi_history)
    TextView title_text_duibi_history;

    /**
     * Empty-state panel; errorHandling shows it only for status 306 with no rows loaded, and
     * tapping it requests page 1 again.
     */
    @BindView(R.id.lin_error)
    public LinearLayout lin_error;

    @BindView(R.id.iv_error_img)
    ImageView mIvErrorImg;
    @BindView(R.id.tv_error_info)
    TextView mTvErrorInfo;

    /**
     * Rows shown in the list, kept in step with the adapter: each page is appended to both, and
     * clearList and deletion change both.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    @BindView(R.id.invest_bid_list_recycler_view)
    RecyclerView recycler_view;
    private InvestBidListAdapter mAdapter;
    @BindView(R.id.invest_bid_list_spring_view)
    SpringView mSpringView;
    /**
     * Created and registered with the app id in initLayout, and used by share to send the message.
     */
    private IWXAPI wxAPI;
    public static final int IMAGE_SIZE = 32 * 1024;

    Map<String, String> list = new HashMap<>();
    public  PopupWindow popupWindow1;
    public  View contentView1;
    public  TextView pop_bodyfat_text1;
    public  TextView pop_bodyfat_text2;

    /**
     * Body report id and time of the entry whose share popup was opened last; both popup actions
     * read them.
     */
    public String mBoDyId;
    public String mCtime;
    /**
     * Index into all1 and all2: Math.random() is below 1, so casting random*3 gives 0, 1 or 2, and
     * it is rolled again before each share.
     */
    public int randomT=0;
    @Override
    protected  void initData(){
        randomT=(int)(Math.random()*(3));
    }

    @Override
    protected void initEvent() {
        // Pull-down reloads page 1 and pull-up asks for the next page; both go through the
        // presenter with the device id read in initLayout.
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.pullToRefresh(did);
            }

            @Override
            public void onLoadmore() {
                mPresenter.loadMore(did);
            }
        });

        // Before opening the analysis screen the whole list is saved to Config as JSON, and only
        // the tapped row's id goes in the intent; mark "2" sends toX "2" with no device id, while
        // any other mark sends toX "7" plus did. The loading dialog shown here is closed in
        // onPause.
        mAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, List<Map<String, String>> lists) {
                showSimpleLoadingDialog("加载中");
                Config.setHistory(new Gson().toJson(mapList));
                Intent intent = new Intent(HistoryActivity.this, BodyFatAnalysisActivity.class);
                intent.putExtra("id", mapList.get(postion).get("id"));
                if(mark.equals("2")){
                    intent.putExtra("toX","2");
                }else {
                    intent.putExtra("toX","7");
                    intent.putExtra("did",did);
                }
                startActivity(intent);
            }
        });
        mAdapter.setOnGiftCouponActionTodo(new InvestBidListAdapter.OnGiftCouponActionTodo() {
            @Override
            public void useNow(int postion, String id) {
                // The row is removed from the list and the adapter refilled from it before the
                // delete request is sent; the screen does not wait for the server's answer.
                mapList.remove(postion);
                mAdapter.clear();
                mAdapter.add(mapList);
                ApinLog.e("setOnGiftCouponActionTodo",postion+"---------"+mapList.size());
                mAdapter.notifyItemRemoved(postion);
                mPresenter.putDeleatTz(id);
            }

            @Override
            public void toWXshare(String id, String time) {
                mBoDyId=id;
                mCtime=time;
                // The popup is inflated anew on each share tap, then shown at the bottom of the
                // window.
                showPopwindow1();
                popupWindow1.showAtLocation(contentView1, Gravity.BOTTOM, 0, 0);
            }
        });

    }

    @Override
    public void showLoading(String detail) {
        showSimpleLoadingDialog(detail);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    /**
     * The error toast shows on every failure, but the empty-state panel appears only when no rows
     * are loaded and status is 306; every other case hides it. Example: status 306 with 5 rows
     * loaded only toasts and hides the panel.
     */
    @Override
    public void errorHandling(int status, String error) {
        ToastUtils.showErrorToast(error);
        if (mapList.size() == 0) {
            if (status == 306) {
                lin_error.setVisibility(View.VISIBLE);
                mTvErrorInfo.setText("暂无数据");
                mIvErrorImg.setVisibility(View.VISIBLE);
                return;
            }
        }
        lin_error.setVisibility(View.GONE);
    }

    /**
     * Appends one page; a refresh replaces the rows only because the presenter calls clearList
     * before this.
     */
    @Override
    public void putHistoryMapList(List<Map<String, String>> mListMap) {
        mapList.addAll(mListMap);
        mAdapter.add(mListMap);
        ApinLog.e("putHistoryMapList", mapList.size() + "------mapList-----222222----");
    }

    @Override
    protected HistoryActivityPresenter initPresenter() {
        return new HistoryActivityPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the dialog an item tap opened just before leaving for the analysis screen.
        hideSimpleLoadingDialog();
    }

    /**
     * Device id from the intent extras; null when the activity was started without extras.
     */
    String did;
    @Override
    protected void initLayout() {
        title_iv_back_history.setOnClickListener(this);
        title_text_history.setText("历史记录");
        title_text_duibi_history.setOnClickListener(this);

        // Parses the share images and titles first, so all1 and all2 are filled before any share.
        mStringImage();
        // mark must be read before the adapter below is built, because the adapter takes it.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            mark = bundle.getString("mark");
           did = bundle.getString("did");
            ApinLog.e("initWebViewData", did+"---333----"+mark);
        }

        // First load asks for page 1; the presenter's replace flag starts true, so this response
        // replaces the list.
        mPresenter.getHistoryData(Config.getRegToken(), "1", did);


        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setGive(SpringView.Give.BOTH);
        mSpringView.setHeader(new DefaultHeader(this, R.drawable.loading_progress_normal, R.mipmap.ic_refresh_arrow));
        mSpringView.setFooter(new DefaultFooter(this, R.mipmap.ic_load_more));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        mAdapter = new InvestBidListAdapter(this, mapList, mark);
        ApinLog.e("MyAdapter", mapList.toString() + "------mapList----11111-----");
        recycler_view.setAdapter(mAdapter);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        // Receives WeChat share results posted through EventBus; onDestroy unregisters.
        EventBus.getDefault().register(this);
        wxAPI = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APPID, true);
        wxAPI.registerApp(Constant.WECHAT_APPID);

        lin_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.getHistoryData(Config.getRegToken(), "1", did);
            }
        });
    }

    /**
     * Empties both the adapter and mapList, so a refreshed page is not appended to old rows.
     */
    @Override
    public void clearList() {
        mAdapter.clear();
        mapList.clear();
    }

    @Override
    public void showContentLayout() {
        mSpringView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshComplete() {
        // Ends both the pull-down and the pull-up animations, whichever was running.
        mSpringView.onFinishFreshAndLoad();
    }

    /**
     * Mode from the intent extras; "2" changes the extras sent on item tap, and it is also passed
     * to the adapter and to the comparison screen.
     */
    String mark;

    /**
     * 以小程序卡片形式分享体质报告到微信
     */
    public void share(boolean usePlugin, String mBoDyId) {
        // Builds a mini-program card whose page path carries the body report id, the user id and a
        // title with the user's nickname.
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();

        miniProgramObject.webpageUrl ="http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObject.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObject.userName = "gh_placeholder";     // 小程序原始id
        miniProgramObject.path = "/pages/chengzhong/chengzhong?comefrom=appshare&id="+mBoDyId+"&uid="+Config.getUserId()+"&title=来自"+Config.getRegNickName()+"分享的体质报告";
        //小程序页面路径
        miniProgramObject.withShareTicket=false;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);

        // Uses the title parsed at the same randomT index as the cover image; an empty or null
        // entry falls back to the nickname title.
        if (TextUtils.isEmpty(all2[randomT])){
            msg.title = "来自"+Config.getRegNickName()+"分享的体质报告";    // 小程序消息title
        }else {
            msg.title = all2[randomT];    // 小程序消息title
        }
        msg.description = "点击查看";

        msg.thumbData = getThumbData();  // 小程序消息封面图片，小于128k
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // Scene 0 in the WeChat SDK sends to a chat session.
        req.scene = 0;
        wxAPI.sendReq(req);

    }

    Bitmap bitmap = null;
    /**
     * all1 holds the cover image sources loaded by Glide and all2 the matching titles, both filled
     * by mStringImage at the same index.
     */
    String[] all1 = new String[3], all2 = new String[3];

    /**
     * Copies the compressed JPEG stream into a byte array 1 KB at a time; if any step throws, the
     * empty array is returned instead.
     */
    private byte[] getThumbData() {

        ByteArrayInputStream inputStream = compressImage(bitmap);
        byte[] bytes = new byte[0];
        try {
            byte[] buffer = new byte[1024];
            int len = -1;
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            while ((len = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, len);
            }
            bytes = output.toByteArray();
            output.close();
            inputStream.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }
    /**
     * 模拟小程序分享小图的压缩，分享小图小于128k
     */
    private ByteArrayInputStream compressImage(Bitmap image) {
        // Starts from a full-quality encoding; the loop below lowers quality only while the result
        // stays too large.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // The size check uses integer KB, so output below 101*1024 = 103,424 bytes passes. For
        // example, 103,423/1024 = 100 stops the loop, while 103,424/1024 = 101 re-encodes. The
        // first loop pass repeats quality 100, then 90, 80 and so on down to 0.
        while (baos.toByteArray().length / 1024 > 100 && options >= 0) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        // If even quality 0 is still too large, the loop ends with options at -10 and that last
        // encoding is returned.
        ByteArrayInputStream inputStream = new ByteArrayInputStream(baos.toByteArray());
        return inputStream;
    }

    //图片下载回调到SimpleTarget
    private SimpleTarget target = new SimpleTarget<Bitmap>() {
        // Runs when Glide delivers the cover bitmap: it is kept in the bitmap field for
        // getThumbData, and the share starts at once with the id stored by loadImageSimpleTarget.
        @Override

        public void onResourceReady(Bitmap loadedImage, Transition<? super Bitmap> transition) {
            ApinLog.e("bitmap", loadedImage+"-------"+bitmap);
            bitmap = loadedImage;
            share(false, userId);
        }

    };

    //load方法触发图片下载
    private void loadImageSimpleTarget(String id) {
        // Rolls a fresh index before loading, so the cover image and the title used in share come
        // from the same pair; userId is set before the load because the target's callback reads
        // it.
        randomT=(int)(Math.random()*(3));
        ApinLog.e("loadImageSimpleTarget", all1[randomT]+"--------");
        userId=id;
        Glide.with(this)
                .asBitmap()
                .load(all1[randomT])
                .into(target);
    }


    String userId;

    /**
     * Only type 2, a share result, is handled: codes 0 for success, -2 for cancelled and -4 for
     * denied are logged, and other types and codes are ignored.
     */
    @Subscribe
    public void onEventMainThread(WeiXin event) {
        Log.i("ansen", "收到eventbus请求 type:" + event.getType());
        switch (event.getType()) {
            //微信分享回调
            case 2:
                switch (event.getErrCode()) {
                    case 0:
                        ApinLog.i("ansen", "微信分享成功.....");
                        break;
                    case -2:
                        ApinLog.i("ansen", "微信分享取消.....");
                        break;
                    case -4:
                        ApinLog.i("ansen", "微信分享被拒绝.....");
                        break;
                }
                break;
        }
    }
    public void mStringImage(){
        // Splits the stored string on α into parts of the form picture β text; the arrays hold
        // three entries, so at most three parts are expected, and each must contain β. Example: a
        // part "pβt" gives picture "p" and text "t", because the text substring starts one past
        // the picture's length and so skips β. An empty setting leaves the arrays as they were.
        String stringImage= Config.getStringImage();
        if (!TextUtils.isEmpty(stringImage)){
            String[] parts= stringImage.split("α");
            all1=new String[3];
            all2=new String[3];
            for (int i = 0; i<parts.length;i++){
                String s =parts[i].substring(0, parts[i].indexOf("β"));
                String picture = s.replace("β","");
                String text =parts[i].substring(picture.length()+1, parts[i].length());
                all1[i]=picture;
                all2[i]=text;
                ApinLog.e("initEvent",picture.replace("β","")+"---------"+all2[i]+"-------"+all1[i]);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Handles both title buttons and the two popup rows, since showPopwindow1 sets this
        // activity as their listener.
        switch (view.getId()) {
            case R.id.title_iv_back_history:
                finish();
                break;
            case R.id.title_text_duibi_history:
                Bundle bundles = new Bundle();
                bundles.putString("did",did);
                bundles.putString("mark",mark);
                ApinLog.i("initWebViewData", did+"---222----"+mark);
                Intent intent = new Intent(HistoryActivity.this, DataComparisonActivity.class);
                intent.putExtra("did", did);
                intent.putExtra("mark", mark);
                startActivity(intent);
                break;
            // Posting needs the time stored by toWXshare; if it is empty the user is asked to
            // reload, and the popup stays open.
            case R.id.pop_bodyfat_text1:
                if (!TextUtils.isEmpty(mCtime)){
                    Intent intent0=new Intent(this, ReleaseActivity.class);
                    intent0.putExtra("select","body");
                    intent0.putExtra("idbody",mBoDyId);
                    intent0.putExtra("ctime",mCtime);
                    startActivity(intent0);
                    popupWindow1.dismiss();
                }else {
                    ToastUtils.showErrorToast("请重新加载页面");
                }
                break;
            // Only starts the image load; the share itself is sent later from the Glide callback.
            case R.id.pop_bodyfat_text2:
                loadImageSimpleTarget(mBoDyId);
                popupWindow1.dismiss();
                break;
        }
    }
    /**
     * Builds a new full-width popup on each call and dims the activity window to half alpha; the
     * dismiss listener restores full alpha.
     */
    private void showPopwindow1() {
        contentView1 = LayoutInflater.from(this).inflate(R.layout.pop_bodyfat_fx, null);
        popupWindow1 = new PopupWindow(contentView1, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow1.setFocusable(true); // 设置PopupWindow可获得焦点
        ColorDrawable cd = new ColorDrawable(getResources().getColor(R.color.bottom_bar_normal));
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        backgroundAlpha(0.5f);
        popupWindow1.setOnDismissListener(new popupDismissListener());
        popupWindow1.setOutsideTouchable(true); // 设置popupwindow外部可点击
        popupWindow1.setTouchable(true);     // 设置popupwindow内部可点击
        popupWindow1.setAnimationStyle(R.style.BottomDialog_text);
        pop_bodyfat_text1 = contentView1.findViewById(R.id.pop_bodyfat_text1);
        pop_bodyfat_text2 = contentView1.findViewById(R.id.pop_bodyfat_text2);
        pop_bodyfat_text1.setOnClickListener(this);
        pop_bodyfat_text2.setOnClickListener(this);
    }
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
    /**
     * Changes the alpha of the whole activity window, which dims everything behind the popup.
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initLayout.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history;
    }

}
