package com.zaltaza.merlothealth.activitydata;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.WXutils.WeiXin;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.UIUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BodyFatAnalysisActivity extends MvpActivity<BodyFatAnalysisView, BodyFatAnalysisPresenter> implements BodyFatAnalysisView, View.OnClickListener {

    public boolean txVorG=false;
    private IWXAPI wxAPI;// 微信API
    String[] all1;// 图片url集合
    String[] all2;// 分享标题集合
    public CountDownTimer timer;
    String userId;

    /**
     * With a null type, the result is only the current time in milliseconds.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    Bitmap bitmap=null;

    /**
     * 分享
     *
     * @param type 类型
     */
    public void share(boolean type ,String userId) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = "/pages/chengzhong/chengzhong?comefrom=appshare&id="+userId+"&uid="+ Config.getUserId()+"&title=来自"+Config.getRegNickName()+"分享的体质报告";        //小程序页面路径
        miniProgramObj.withShareTicket=false;//使用带shareTicket的分享才可以获取群id
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        //设置分享的标题
        if(TextUtils.isEmpty(all2[randomT])) {
            msg.title = "来自" + Config.getRegNickName() + "分享的体质报告";
        }else {
            msg.title=all2[randomT];
        }
        //分享的文字内容
        msg.description = "点击查看";
        msg.thumbData = getThumbData();
        // 构建一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //发送的数据对象
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;// 发送到微信会话即微信好友
        // 调用api接口发送数据到微信
        wxAPI.sendReq(req);
    }

    private byte[] getThumbData() {
        // bitmap must already be set before share() is called.
        ByteArrayInputStream is = compressImage(bitmap);
        // 将ByteArrayOutputStream转换为byte[]
        byte[] data = new byte[0];
        try {
            byte[] buffer = new byte[1024];
            int len;
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            while ((len = is.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
            data = outStream.toByteArray();
            outStream.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns an empty array if reading fails, so the message is sent with no thumbnail.
        return data;
    }

    /**
     * image must not be null. In this class it is always the bitmap field.
     */
    private ByteArrayInputStream compressImage(Bitmap image) {
        // 将Bitmap转换为ByteArrayOutputStream
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // 将ByteArrayOutputStream转换为ByteArrayInputStream
        while (baos.toByteArray().length / 1024 > 100) {    //循环判断如果压缩后图片是否大于100kb,大于继续压缩,,循环内-10
            baos.reset();//重置baos清空baos
            // The first pass re-encodes at quality 100 again. Later passes step down to 90, 80 and
            // so on.
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;
        }
        return new ByteArrayInputStream(baos.toByteArray());
    }

    /**
     * 加载网络图片以便生成分享微信小程序预览图
     */
        int randomT=0;
        private void loadImageSimpleTarget(String userId){
            // randomT is 0, 1 or 2. share() reads all2[randomT] with the same index, so this must
            // run first to keep the image and title paired.
            randomT=(int) (Math.random() * 3);
            ApinLog.e("loadImageSimpleTarget",all1[randomT]+"--------");
            Glide.with(this).
                    asBitmap().
                    load(all1[randomT]).into(target);
            this.userId=userId;
        }

    /**
     * With no thread mode given, EventBus runs this on the posting thread, whatever the method
     * name says.
     */
    @Subscribe()
    public void onEventMainThread(WeiXin event) {
        ApinLog.e("ansen", "收到eventbus请求 type:" + event.getType());
        // 2 分享
        switch (event.getType()) {
            case 2:// 微信分享
                switch (event.getErrCode()) {
                    // Only a successful share (code 0) calls the presenter. Cancel and deny are
                    // only logged, and any other code is ignored.
                    case 0:
                        // 微信分享成功，
                        mPresenter.getFXJF(Config.getRegToken());
                        ApinLog.e("ansen","微信分享成功.....");
                        break;
                    case -2:// 用户取消分享
                        ApinLog.e("ansen","微信分享取消.....");
                        break;
                    case -4:// 用户拒绝分享
                        ApinLog.e("ansen","微信分享被拒绝.....");
                        break;
                }
                break;
        }
    }

    /**
     * 获取图片分享的的图片与标题
     */
    public void mStringImage(){
        String imageString=Config.getStringImage();
        // Expects at most three entries separated by "α", each an image URL, then "β", then a
        // title. For example "u1βt1αu2βt2" gives all1 = {u1, u2, null} and all2 = {t1, t2, null}.
        String[] strArray=imageString.split("α");
        // The size is fixed at 3 because randomT only picks an index from 0 to 2.
        all1=new String[3];
        all2=new String[3];
        for (int i = 0; i < strArray.length; i++) {
            String image=strArray[i].substring(0,strArray[i].indexOf("β")).replace("β","");
            // The title starts just past the first "β", so it may itself contain further "β"
            // characters.
            String title=strArray[i].substring(image.length()+"β".length(),strArray[i].length());
            all1[i]=image;
            all2[i]=title;
            ApinLog.e("initEvent",image.replace("β","")+"---------"+all2[i]+"-------"+all1[i]);
        }
    }

    /**
     * 提高体质分享
     */
    public PopupWindow popupWindow1;
    public View contentView1;
    public TextView pop_bodyfat_text1;
    public TextView pop_bodyfat_text2;
    /**
     * This only builds the popup and dims the window. Showing it is left to the caller, and the
     * dismiss listener undoes the dimming.
     */
    private void showPopwindow1() {
        contentView1 = LayoutInflater.from(this).inflate(R.layout.pop_bodyfat_fx, null);
        popupWindow1 = new PopupWindow(contentView1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow1.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.bottom_bar_normal));
        // A background drawable must be set for outside touches to dismiss the popup.
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        //设置PopupWindow弹出窗体的背景
        backgroundAlpha(0.5f);
        popupWindow1.setOnDismissListener(new popupDismissListener());
        //setOutsideTouchable(true)，点击外面关闭，不加无法关闭
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setTouchable(true);
        popupWindow1.setAnimationStyle(R.style.BottomDialog_text);
        pop_bodyfat_text1= contentView1.findViewById(R.id.pop_bodyfat_text1);
        pop_bodyfat_text2= contentView1.findViewById(R.id.pop_bodyfat_text2);
        pop_bodyfat_text1.setOnClickListener(this);
        pop_bodyfat_text2.setOnClickListener(this);
    }

    /**
     * Restores full opacity whichever popup is dismissed, even one that never dimmed the window.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
    /**
     * Dims the whole activity window (0.5 is half-transparent) while a popup is open; 1f restores
     * it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops WeiXin events from reaching the destroyed activity.
        EventBus.getDefault().unregister(this);
        if(timer!=null){
            timer.cancel();
        }
        // Dismissing here keeps the popup window from outliving the activity it is attached to.
        if(popupWindowDown!=null&&popupWindowDown.isShowing()){
            popupWindowDown.dismiss();
        }
    }

    /**
     * 调整体质分析弹窗
     * 底部点击弹窗
     */
    public View contentViewDown;
    public PopupWindow popupWindowDown;
    public TextView pop_tifx_jx;//内容显示
    public RelativeLayout pop_tz_jx_rela;
    private void showPopwindowDown(int zhushi,int type) {
        // 一个自定义的布局，作为显示的内容
        contentViewDown = LayoutInflater.from(this).inflate(R.layout.popwindown_tz_jx, null);
        popupWindowDown = new PopupWindow(contentViewDown, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup is not focusable, so key events still go to the activity.
        popupWindowDown.setFocusable(false);
        popupWindowDown.setBackgroundDrawable(new BitmapDrawable());
        popupWindowDown.setOnDismissListener(new popupDismissListener());
        //setOutsideTouchable(true)，点击外面关闭，不加无法关闭
        popupWindowDown.setOutsideTouchable(true);
        popupWindowDown.setTouchable(true);
        pop_tifx_jx= (TextView) contentViewDown.findViewById(R.id.pop_tifx_jx);
        pop_tz_jx_rela= contentViewDown.findViewById(R.id.pop_tz_jx_rela);
        // Only values 2 to 5 change the background. Any other value keeps the layout's own
        // background.
        switch (zhushi) {
            case 2:
                pop_tz_jx_rela.setBackground(getResources().getDrawable(R.mipmap.bg_tzbg_zhushi));
                break;
            case 3:
                pop_tz_jx_rela.setBackground(getResources().getDrawable(R.mipmap.bg_tzbg_zhushi_3));
                break;
            case 4:
                pop_tz_jx_rela.setBackground(getResources().getDrawable(R.mipmap.bg_tzbg_zhushi_4));
                break;
            case 5:
                pop_tz_jx_rela.setBackground(getResources().getDrawable(R.mipmap.bg_tzbg_zhushi_5));
                break;
        }
        // type selects an explanation from 1 to 22. Other values leave the layout's default text.
        switch (type) {
            case 1:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_tz));
                break;
            case 2:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_yyzt));
                break;
            case 3:
                // Case 3 alone has two texts, chosen by txVorG.
                if(txVorG){
                    pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_tx_two));
                }else {
                    pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_tx));
                }
                break;
            case 4:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_bmi));
                break;
            case 5:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_tzl));
                break;
            case 6:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_jrzl));
                break;
            case 7:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_nzzfdj));
                break;
            case 8:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_sfl));
                break;
            case 9:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_ghl));
                break;
            case 10:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_jcdxl));
                break;
            case 11:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_zfzl));
                break;
            case 12:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_jrl));
                break;
            case 13:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_ggjzl));
                break;
            case 14:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_sfzl));
                break;
            case 15:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_dbzl));
                break;
            case 16:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_lxtz));
                break;
            case 17:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_tzkzl));
                break;
            case 18:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_zfkzl));
                break;
            case 19:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_jrkzl));
                break;
            case 20:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_stnl));
                break;
            case 21:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_dbzlv));
                break;
            case 22:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_qztz));
                break;
        }
    }
    public void scrollViewUtils(TextView scrollView){
        // popupWindowDown must already exist. The focus toggling only happens while it is showing.
        if(popupWindowDown.isShowing()){
            scrollView.setFocusable(true);
            scrollView.setFocusableInTouchMode(true);
            scrollView.requestFocus();
            scrollView.setFocusable(false);
            scrollView.setFocusableInTouchMode(false);
            scrollView.requestFocus();
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the bottom popup is showing, every touch on the activity window is dropped. The
        // popup is a separate window and still gets its own touches.
        if(popupWindowDown!=null&&popupWindowDown.isShowing()){
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_body_fat_analysis;
    }
}
