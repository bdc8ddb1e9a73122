/*
 * Shows a body-fat analysis list and lets the user repost or share the record. initLayout reads
 * the record id from the intent and asks the presenter for the data, registers for EventBus and
 * the WeChat API, and builds an adapter over 22 false flags. When the presenter delivers the
 * parsed map, getUserInformationView fills 22 rows with it and attaches the adapter. The share
 * button opens a bottom popup: one option opens ReleaseActivity with the id and ctime, and the
 * other loads a random image from three parsed image/title pairs through Glide, whose callback
 * sends a WeChat mini-program card. WeChat share results come back as WeiXin events and are only
 * logged.
 */
package com.zaltaza.merlothealth.activitydata;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.StatusBarCompat;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BodyFatAnalysisTwoActivity extends MvpActivity<BodyFatAnalysisView, BodyFatAnalysisPresenter> implements BodyFatAnalysisView, View.OnClickListener {

    BodyFatTwoAdapter mAdapter;
    @BindView(R.id.body_two_recycler_view)
    RecyclerView body_two_recycler_view;

    /**
     * Holds 22 references to the same response map, one for each list row.
     */
    List<Map<String,String>> listData=new ArrayList<>();
    /**
     * Holds 22 flags, all false, given to the adapter; the count matches the 22 rows added to
     * listData.
     */
    List<Boolean> listBoolen=new ArrayList<>();
    public String idBody,toX,did;
    public String nickname;

    //    微信分享
    Bitmap bitmap = null;
    private IWXAPI wxAPI;
    /**
     * Glide calls this once the image has loaded: it stores the bitmap for getThumbData and then
     * shares using the userId set by loadImageSimpleTarget.
     */
    private SimpleTarget target = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            ApinLog.e("bitmap",resource+"-------"+bitmap);
            bitmap=resource;
            share(false,userId);
        }
    };
    public static final int IMAGE_SIZE = 32 * 1024;//微信分享图片内存的大小

    public View contentView1;
    public PopupWindow popupWindow1;
    public TextView pop_bodyfat_text1,pop_bodyfat_text2;

    /**
     * Stays null until the record arrives; the repost option checks it so a post is not started
     * before the data has loaded.
     */
    public String ctime;
    /**
     * all1 holds image URLs and all2 holds titles at matching indexes, three of each, filled by
     * mStringImage.
     */
    String[] all1;
    String[] all2;
    String userId;

    @Override
    protected BodyFatAnalysisPresenter initPresenter() {
        return new BodyFatAnalysisPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_body_two;
    }

    @Override
    protected void initData() {

    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    protected void initSystemConfig() {
        StatusBarCompat.compat(this,0);

    }

    @Override
    protected void initLayout() {
        // Parsing happens before anything else, so all1 and all2 are filled before a share click
        // can read them.
        mStringImage();
        Intent intent=getIntent();
        idBody=intent.getStringExtra("id");
        toX=intent.getStringExtra("toX");
        did=intent.getStringExtra("did");
        nickname=intent.getStringExtra("nickname");
        // The response comes back through getUserInformationView, or through errorHandling on
        // failure.
        mPresenter.ggpRecharge(idBody, Config.getRegToken(),did);
        // This registration is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        // registerApp must come before sendReq in share.
        wxAPI= WXAPIFactory.createWXAPI(BodyFatAnalysisTwoActivity.this,Constant.WECHAT_APPID,true);
        wxAPI.registerApp(Constant.WECHAT_APPID);

        for(int i=0;i<22;i++){
            listBoolen.add(false);
        }

        LinearLayoutManager layoutManager2=new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        body_two_recycler_view.setLayoutManager(layoutManager2);
        // The adapter is created here but attached only when data arrives in
        // getUserInformationView.
        mAdapter =new BodyFatTwoAdapter(this,listBoolen);
        body_two_recycler_view.setItemAnimator(new DefaultItemAnimator());

    }

    @Override
    protected void initEvent() {
        fitsSystemWindows(false);

    }
    @Override
    public void showLoading(String loadingMessage) {
        showSimpleLoadingDialog(loadingMessage);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int code, String errMessage) {
        ToastUtils.showErrorToast(errMessage);

    }

    @Override
    public void getUserInformationView(Map<String, String> map,String warnMsg) {

        ctime = map.get("ctime");

        // listData is never cleared, so a second delivery would append another 22 rows.
        for(int i=0;i<22;i++){
            listData.add(map);
        }

        ApinLog.e("getUserInformationView",listData.size()+"-----"+listData.get(0).get("weight"));

        // The adapter is attached before the rows are added, so the list first appears once the
        // data is ready.
        body_two_recycler_view.setAdapter(mAdapter);
        mAdapter.add(listData);

    }

//    切割字符串
    public String[] mShuzuUtils(String str){
        // For example, "a,b" becomes {"a","b"}; each piece is also printed to standard output,
        // separated by tabs.
        String[] time=str.split(",");
        for(int i=0;i<time.length;i++)
        {
            System.out.print(time[i]+"\t");
        }
        return time;
    }

//    时间戳转换
    public String mTimeUtils(String mTime){
        // Three zeros turn seconds into milliseconds, e.g. "1600000000" becomes 1600000000000. The
        // HH pattern is the 24-hour field.
        mTime=mTime+"000";
        Date d=new Date(Long.valueOf(mTime));
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return sdf.format(d);
    }

    public int mStringToInt(String str){
        // Throws NumberFormatException when str is not a decimal integer, for example "" or "1.5".
        return Integer.parseInt(str);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen; returning false leaves the event unconsumed.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        BodyFatAnalysisTwoActivity.this.finish();
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bodyfat_ada_share:
                // A new popup is built on every click and then shown along the bottom edge.
                showPopwindow1();
                popupWindow1.showAtLocation(contentView1, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.pop_bodyfat_text1:
                // An empty ctime means the record has not loaded yet, so the user is asked to
                // reload the page.
                if (!TextUtils.isEmpty(ctime)) {
                    Intent intent=new Intent(BodyFatAnalysisTwoActivity.this, ReleaseActivity.class);
                    intent.putExtra("select","body");
                    intent.putExtra("idbody",idBody);
                    intent.putExtra("ctime",ctime);
                    startActivity(intent);
                    popupWindow1.dismiss();
                }else {
                    ToastUtils.showErrorToast("请重新加载页面");
                }
                break;
            case R.id.pop_bodyfat_text2:
//                            分享
                loadImageSimpleTarget(idBody);
                popupWindow1.dismiss();
                break;
        }
    }

    public void share(boolean isTimelineCb,String idShare) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "MINI_PROGRAM_ORIGINAL_ID";     // 小程序原始id
        // The mini-program path carries the record id, the current user id and a title built from
        // the nickname.
        miniProgramObj.path = "/pages/chengzhong/chengzhong?comefrom=appshare&id="+idShare+"&uid="+Config.getUserId()+"&title="+"来自"+Config.getRegNickName()+"分享的"+"体质报告";
        miniProgramObj.withShareTicket=false;

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        // randomT is the index chosen in loadImageSimpleTarget, so the title matches the image
        // that was loaded; an empty title falls back to one built from the nickname.
        if (TextUtils.isEmpty(all2[randomT])){
            msg.title ="来自"+Config.getRegNickName()+"分享的"+"体质报告";
        }else {
            msg.title =all2[randomT];
        }
        msg.description = "点击查看";
        // The thumbnail comes from the bitmap that the Glide target just stored.
        msg.thumbData = getThumbData();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // WXSceneSession sends the card to a chat.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxAPI.sendReq(req);
    }

    private byte[] getThumbData() {
        // The compressed JPEG stream is copied into a byte array in 1 KB chunks; if an exception
        // occurs before the copy finishes, an empty array is returned.
        ByteArrayInputStream isBm = compressImage(bitmap);
        byte[] buffer = new byte[1024];
        byte[] thumbData = new byte[0];
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            int n;
            while ((n = isBm.read(buffer)) != -1) {
                output.write(buffer, 0, n);
            }
            thumbData = output.toByteArray();
            output.close();
            isBm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return thumbData;
    }

    /**
     * Lowers JPEG quality by 10 per pass until the result is at most 100 KB, or quality 0 has
     * been tried. The integer division means 102,399 bytes counts as 99 KB and passes.
     */
    private ByteArrayInputStream compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;
        int size=100;
        // The first pass encodes at quality 100 again, then the quality steps down to 90, 80 and
        // so on; after quality 0 has been tried, options becomes -10 and the loop ends.
        while ( baos.toByteArray().length / 1024>size && options >= 0) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中

        return isBm;
    }

    public int randomT=0;
    private void loadImageSimpleTarget(String userIds) {

        // Math.random() is in [0,1), so the result is 0, 1 or 2, one of the three image/title
        // pairs.
        randomT = (int) (Math.random()*3);
        ApinLog.e("loadImageSimpleTarget",all1[randomT]+"--------");
        // Stored for the Glide target, which passes it to share once the bitmap is ready.
        userId=userIds;
        Glide.with(this).asBitmap()
                .load(all1[randomT])
                .into(target);

    }

    @Subscribe
    public void onEventMainThread(WeiXin event) {
        Log.i("ansen","收到eventbus请求 type:"+event.getType());
        // Only type 2, a share result, is handled; denied, success and cancel are logged, and
        // other codes and types are ignored.
        switch (event.getType()) {
            case 2: // 分享消息到微信的结果
                switch (event.getErrCode()) {
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        Log.i("ansen", "微信分享被拒绝.....");
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        Log.i("ansen", "微信分享成功.....");
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        Log.i("ansen", "微信分享取消.....");
                        break;

                }
                break;
            default:
                break;
        }
    }

    /**
     * Config.getStringImage is split on "α" into entries of the form image, "β", title; for
     * example "uβt" gives image "u" and title "t".
     */
    public void mStringImage() {
        String str= Config.getStringImage();

        String [] split = str.split("α");
        // These arrays hold only three entries; a fourth "α" entry would throw
        // ArrayIndexOutOfBoundsException.
        all1=new String[3];
        all2=new String[3];

        for (int i = 0; i < split.length; i++) {
            // An entry with no "β" makes indexOf return -1, and substring then throws
            // StringIndexOutOfBoundsException.
            String substring = split[i].substring(0, split[i].indexOf("β"));
            String picture = substring.replace("β", "");

            // Skipping picture.length() + 1 characters also skips the "β" separator, so the title
            // is everything after it.
            String text = split[i].substring(picture.length() + 1, split[i].length());
            all1[i]=picture;
            all2[i]=text;
            ApinLog.e("initEvent", picture.replace("β","")+"---------"+all2[i]+"-------"+all1[i]);
        }
    }


    /**
     * Being focusable and touchable outside lets a touch outside the popup dismiss it; the window
     * is dimmed to half opacity here and restored by popupDismissListener.
     */
    private void showPopwindow1(){
        contentView1 = LayoutInflater.from(BodyFatAnalysisTwoActivity.this).inflate(R.layout.pop_bodyfat_fx, null);

        popupWindow1=new PopupWindow(contentView1, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow1.setFocusable(true);//设置PopupWindow可获得焦点
        ColorDrawable dw=new ColorDrawable(getResources().getColor(R.color.bottom_bar_normal));
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        backgroundAlpha(0.5f);
        popupWindow1.setOnDismissListener(new BodyFatAnalysisTwoActivity.popupDismissListener());
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setTouchable(true);
        //设置popwindow弹出窗体动画
        popupWindow1.setAnimationStyle(R.style.BottomDialog_text);

        pop_bodyfat_text1 = (TextView) contentView1.findViewById(R.id.pop_bodyfat_text1);
        pop_bodyfat_text2 = (TextView) contentView1.findViewById(R.id.pop_bodyfat_text2);

        // Both options route back to this activity's onClick, which tells them apart by view id.
        pop_bodyfat_text1.setOnClickListener(this);
        pop_bodyfat_text2.setOnClickListener(this);
    }

    public void backgroundAlpha(float bgAlpha){
        // Changing the window alpha dims the whole activity behind the popup.
        WindowManager.LayoutParams lp=getWindow().getAttributes();
        lp.alpha=bgAlpha;
        getWindow().setAttributes(lp);
    }


    /**
     * Restores full window opacity whenever the popup closes, by any means.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This unregisters the activity that initLayout registered, so EventBus stops delivering
        // WeiXin events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
