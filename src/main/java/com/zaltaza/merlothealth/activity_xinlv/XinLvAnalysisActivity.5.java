package com.zaltaza.merlothealth.activity_xinlv;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.WXutils.WeiXin;
import com.zaltaza.merlothealth.activity_select_picture.ReleaseActivity;
import com.zaltaza.merlothealth.activity_shopping_mall.utils.CustomScrollView;
import com.zaltaza.merlothealth.activity_xinlv.present.XinLvAnalysisActivityPresenter;
import com.zaltaza.merlothealth.activity_xinlv.view.XinLvAnalysisActivityView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.longimageutils.util.Util;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import org.greenrobot.eventbus.Subscribe;

/**
 * Screen that shows a heart-rate and body-composition report, opens a detail drop-down for each
 * metric, and shares the report to WeChat as a long image or as a mini-program card.
 */
public class XinLvAnalysisActivity extends MvpActivity<XinLvAnalysisActivityView, XinLvAnalysisActivityPresenter> implements XinLvAnalysisActivityView, View.OnClickListener {
    String[] all1;
    String[] all2;
    @BindView(R.id.xinlv_image_break)
    ImageView xinlv_image_break;
    @BindView(R.id.xinlv_ada_share)
    ImageView xinlv_ada_share;
    @BindView(R.id.bdj_text_why_xinlv)
    public TextView bdj_text_why_xinlv;
    @BindView(R.id.bdj_text_why_tz)
    public TextView bdj_text_why_tz;
    @BindView(R.id.bdj_text_why_tixing)
    TextView bdj_text_why_tixing;
    @BindView(R.id.bdj_text_why_bmi)
    TextView bdj_text_why_bmi;
    @BindView(R.id.bdj_text_why_tizhilv)
    TextView bdj_text_why_tizhilv;
    @BindView(R.id.bdj_text_why_quzhitizhong)
    TextView bdj_text_why_quzhitizhong;
    @BindView(R.id.bdj_text_why_guhanliang)
    TextView bdj_text_why_guhanliang;
    @BindView(R.id.bdj_text_why_shuifenlv)
    TextView bdj_text_why_shuifenlv;
    @BindView(R.id.bdj_text_why_jrzl)
    TextView bdj_text_why_jrzl;
    @BindView(R.id.bdj_text_why_ggjzl)
    TextView bdj_text_why_ggjzl;
    @BindView(R.id.bdj_text_why_dbzl)
    TextView bdj_text_why_dbzl;
    @BindView(R.id.bdj_text_why_lxtz)
    TextView bdj_text_why_lxtz;
    @BindView(R.id.bdj_text_why_nzzfdj)
    TextView bdj_text_why_nzzfdj;
    @BindView(R.id.bdj_text_why_jcdxl)
    TextView bdj_text_why_jcdxl;
    @BindView(R.id.bdj_text_why_fpd)
    TextView bdj_text_why_fpd;
    @BindView(R.id.bdj_text_why_tzkzl)
    TextView bdj_text_why_tzkzl;
    @BindView(R.id.bdj_text_why_zfkzl)
    TextView bdj_text_why_zfkzl;
    @BindView(R.id.bdj_text_why_jrkzl)
    TextView bdj_text_why_jrkzl;
    @BindView(R.id.body_fat_scrollview)
    CustomScrollView body_fat_scrollview;
    @BindView(R.id.bdj_text_why_stnl)
    TextView bdj_text_why_stnl;
    @BindView(R.id.body_zfzl_title)
    TextView body_zfzl_title;
    @BindView(R.id.body_yyzt_title)
    TextView body_yyzt_title;
    @BindView(R.id.body_dbzzl_title)
    TextView body_dbzzl_title;
    @BindView(R.id.body_sfzl_title)
    TextView body_sfzl_title;
    @BindView(R.id.body_jrl_title)
    TextView body_jrl_title;
    public PopupWindow popupWindow1;
    public PopupWindow popupWindowDown;
    public View contentView1;
    public TextView pop_bodyfat_text1;
    public TextView pop_bodyfat_text2;
    String ctime;
    String insert_id;
    String userId;
    @BindView(R.id.xinlv_lin_image_erweima)
    LinearLayout xinlv_lin_image_erweima;
    private IWXAPI wxAPI;
    /**
     * Image shares go to a single chat. share() sets the chat scene itself and does not use this
     * field.
     */
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;
    Bitmap bitmap = null;
    /**
     * Index into all1 and all2, set by loadImageSimpleTarget. It stays 0 until that runs.
     */
    public int randomT = 0;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.xinlv_image_break:
                finish();
                break;
            case R.id.bdj_text_why_tz://点击查看细节
                showPopwindowDown(2,2);//体重
                popupWindowDown.showAsDropDown(bdj_text_why_tz);
                // Each detail case shows the drop-down under the tapped label, then scrolls to a
                // label further down so the drop-down is brought on screen.
                scrollViewUtils(bdj_text_why_tixing);
                break;
            case R.id.xinlv_ada_share:
                //分享逻辑
                showPopwindow1();
                popupWindow1.showAtLocation(contentView1, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.pop_bodyfat_text2:
                showSimpleLoadingDialog("正在生成图片...");
                //微信好友分享图片
                final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) xinlv_lin_image_erweima.getLayoutParams();
                layoutParams.height =  ViewGroup.LayoutParams.WRAP_CONTENT;
                xinlv_lin_image_erweima.setLayoutParams(layoutParams);
                // The QR-code area was just set to wrap its content, but its new height only
                // exists after the next layout pass. The 500 ms timer waits for that pass before
                // capturing.
                new CountDownTimer(500,500) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }
                    @Override
                    public void onFinish() {
                        // If the QR area still has no height, nothing is captured or sent. The
                        // loading dialog and the share popup then stay open.
                        if(xinlv_lin_image_erweima.getHeight()>0) {
                            Bitmap bmp = getScrollViewBitmap(body_fat_scrollview);
                            // 初始化一个WXImageObject对象
                            WXImageObject imageObject = new WXImageObject(bmp);
                            // 用WXImageObject对象初始化一个WXMediaMessage对象
                            WXMediaMessage msg = new WXMediaMessage();
                            msg.mediaObject = imageObject;
                            // 设置缩略图
                            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                            ApinLog.e("thumbBmp",thumbBmp.getRowBytes()*thumbBmp.getHeight()+"--------------");
                            // The full-page bitmap is recycled only after the 150x150 thumbnail
                            // has been scaled from it. Moving this line earlier would make
                            // createScaledBitmap read a recycled bitmap.
                            bmp.recycle();
                            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = buildTransaction("img");
                            req.message = msg;
                            req.scene = mTargetScene;
                            wxAPI.sendReq(req);
                            hideSimpleLoadingDialog();
                            popupWindow1.dismiss();
                        }
                    }
                }.start();
                break;
            case R.id.pop_bodyfat_text1:
                // ctime must be set before posting; without it the release screen gets no report
                // time. On empty, only a toast is shown and the share popup stays open.
                if(TextUtils.isEmpty(ctime)){
                    ToastUtils.showErrorToast("请重新加载页面");
                    return;
                }
                //跳到发布界面
                Intent intent = new Intent(XinLvAnalysisActivity.this, ReleaseActivity.class);
                intent.putExtra("select","body");
                // idbody is always sent as an empty string. The report is identified by ctime and
                // xid (insert_id).
                intent.putExtra("idbody","");
                intent.putExtra("ctime",ctime);
                intent.putExtra("xid",insert_id);
                startActivity(intent);
                popupWindow1.dismiss();
                break;
            case R.id.body_zfzl_title:
                showPopwindowDown(4,20);
                popupWindowDown.showAsDropDown(body_zfzl_title);
                scrollViewUtils(body_dbzzl_title);
                break;
            case R.id.body_yyzt_title:
                showPopwindowDown(4,19);
                popupWindowDown.showAsDropDown(body_yyzt_title);
                scrollViewUtils(body_zfzl_title);
                break;
            case R.id.body_dbzzl_title:
                showPopwindowDown(5,21);
                popupWindowDown.showAsDropDown(body_dbzzl_title);
                scrollViewUtils(body_sfzl_title);
                break;
            case R.id.body_sfzl_title:
                showPopwindowDown(4,22);
                popupWindowDown.showAsDropDown(body_sfzl_title);
                scrollViewUtils(body_jrl_title);
                break;
            case R.id.body_jrl_title:
                showPopwindowDown(3,23);
                popupWindowDown.showAsDropDown(body_jrl_title);
                scrollViewUtils(bdj_text_why_stnl);
                break;
            case R.id.bdj_text_why_bmi://点击查看细节
                showPopwindowDown(2,4);//bmi
                popupWindowDown.showAsDropDown(bdj_text_why_bmi);
                scrollViewUtils(bdj_text_why_tizhilv);
                break;
            case R.id.bdj_text_why_tizhilv://点击查看细节
                showPopwindowDown(3,5);//体脂率
                popupWindowDown.showAsDropDown(bdj_text_why_tizhilv);
                scrollViewUtils(bdj_text_why_quzhitizhong);
                break;
            case R.id.bdj_text_why_tixing://点击查看细节
                showPopwindowDown(2,3);//体型
                popupWindowDown.showAsDropDown(bdj_text_why_tixing);
                scrollViewUtils(bdj_text_why_bmi);
                break;
            case R.id.bdj_text_why_xinlv://点击查看细节
                showPopwindowDown(2,1);//心率
                popupWindowDown.showAsDropDown(bdj_text_why_xinlv);
                scrollViewUtils(bdj_text_why_tz);
                break;
            case R.id.bdj_text_why_quzhitizhong://点击查看细节
                showPopwindowDown(4,6);//去脂体重
                popupWindowDown.showAsDropDown(bdj_text_why_quzhitizhong);
                scrollViewUtils(bdj_text_why_guhanliang);
                break;
            case R.id.bdj_text_why_guhanliang://点击查看细节
                showPopwindowDown(3,8);//骨含量
                popupWindowDown.showAsDropDown(bdj_text_why_guhanliang);
                scrollViewUtils(bdj_text_why_jrzl);
                break;
            case R.id.bdj_text_why_shuifenlv://点击查看细节
                showPopwindowDown(3,7);//水分率
                popupWindowDown.showAsDropDown(bdj_text_why_shuifenlv);
                scrollViewUtils(bdj_text_why_jrzl);
                break;
            case R.id.bdj_text_why_lxtz://点击查看细节
                showPopwindowDown(4,12);
                popupWindowDown.showAsDropDown(bdj_text_why_lxtz);
                scrollViewUtils(bdj_text_why_nzzfdj);
                break;
            case R.id.bdj_text_why_nzzfdj://点击查看细节
                showPopwindowDown(5,13);
                popupWindowDown.showAsDropDown(bdj_text_why_nzzfdj);
                scrollViewUtils(bdj_text_why_fpd);
                break;
            case R.id.bdj_text_why_jrzl://点击查看细节
                showPopwindowDown(4,9);
                popupWindowDown.showAsDropDown(bdj_text_why_jrzl);
                scrollViewUtils(bdj_text_why_ggjzl);
                break;
            case R.id.bdj_text_why_ggjzl://点击查看细节
                showPopwindowDown(5,10);
                popupWindowDown.showAsDropDown(bdj_text_why_ggjzl);
                scrollViewUtils(bdj_text_why_dbzl);
                break;
            case R.id.bdj_text_why_dbzl://点击查看细节
                showPopwindowDown(4,11);
                popupWindowDown.showAsDropDown(bdj_text_why_dbzl);
                scrollViewUtils(bdj_text_why_nzzfdj);
                break;
            case R.id.bdj_text_why_fpd://点击查看细节
                showPopwindowDown(3,15);//肥胖度
                popupWindowDown.showAsDropDown(bdj_text_why_fpd);
                scrollViewUtils(bdj_text_why_tzkzl);
                break;
            case R.id.bdj_text_why_jcdxl://点击查看细节
                showPopwindowDown(5,14);//基础代谢率
                popupWindowDown.showAsDropDown(bdj_text_why_jcdxl);
                scrollViewUtils(bdj_text_why_tzkzl);
                break;
            case R.id.bdj_text_why_tzkzl://点击查看细节
                showPopwindowDown(4,16);//体重控制量
                popupWindowDown.showAsDropDown(bdj_text_why_tzkzl);
                scrollViewUtils(bdj_text_why_zfkzl);
                break;
            case R.id.bdj_text_why_zfkzl://点击查看细节
                showPopwindowDown(5,17);//脂肪控制量
                popupWindowDown.showAsDropDown(bdj_text_why_zfkzl);
                scrollViewUtils(bdj_text_why_jrkzl);
                break;
            case R.id.bdj_text_why_jrkzl://点击查看细节
                showPopwindowDown(5,18);//肌肉控制量
                popupWindowDown.showAsDropDown(bdj_text_why_jrkzl);
                scrollViewUtils(bdj_text_why_stnl);
                break;
            case R.id.bdj_text_why_stnl://点击查看细节
                // The last item has no label below it, so the view scrolls to the bottom instead.
                body_fat_scrollview.fullScroll(ScrollView.FOCUS_DOWN);
                showPopwindowDown(4,24);//身体年龄
                popupWindowDown.showAsDropDown(bdj_text_why_stnl);
                break;
            default:

                break;
        }

    }

    public void scrollViewUtils(TextView bdj_text_why){
        // Moving focus is used only to make the ScrollView scroll the given view into sight.
        // Focusability is switched off again right away, so the label does not keep focus. Nothing
        // happens unless the drop-down is showing.
        if(popupWindowDown.isShowing()){
            bdj_text_why.setFocusable(true);
            bdj_text_why.setFocusableInTouchMode(true);
            bdj_text_why.requestFocus();
            bdj_text_why.setFocusable(false);
            bdj_text_why.setFocusableInTouchMode(false);
            bdj_text_why.requestFocus();
        }
    }

    private String buildTransaction(final String type) {
        // The transaction id is the type plus the current time in milliseconds, for example "img"
        // followed by the millis. A null type gives the millis alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
    /**
     * scrollView生成Bitmap，之后把二维码区域的高度重新设为0
     */
    public Bitmap getScrollViewBitmap(ScrollView scrollView) {
        int h = 0;
        // The bitmap height is the sum of the children's measured heights, so it covers the whole
        // scrollable content, not only the visible part. If that sum is 0, Bitmap.createBitmap
        // throws.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        ApinLog.e("body_fat_lin_image_erweima",h+"---------1----"+scrollView.getChildCount());
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
        ApinLog.e("body_fat_lin_image_erweima",bitmap.toString()+"---------2----"+h);
        Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        // After drawing, the QR-code area is collapsed back to height 0. It therefore appears only
        // in the shared image and never on screen. Callers must take the capture before this runs.
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) xinlv_lin_image_erweima.getLayoutParams();
        layoutParams.height =  0;
        xinlv_lin_image_erweima.setLayoutParams(layoutParams);
        return bitmap;
    }

    /*
     * 分享小程序
     */
    public void share(boolean isWX, String path) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();

        miniProgramObj.webpageUrl = "http://www.qq.com";
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "MINIPROGRAM_ORIGINAL_ID";     // 小程序原始id
        miniProgramObj.path = "/pages/chengzhong/chengzhong?comefrom=appshare&id="+path +"&uid="+ Config.getUserId()+"&title="+"来自"+Config.getRegNickName()+"分享的体质报告";            //小程序页面路径
        miniProgramObj.withShareTicket = false;

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);

        // If the title chosen at randomT is empty, the title falls back to a text naming the
        // user's nickname.
        if (TextUtils.isEmpty(all2[randomT])) {
            msg.title = "来自" + Config.getRegNickName() + "分享的体质报告";              // 小程序消息title
        } else {
            msg.title = all2[randomT];              // 小程序消息title
        }

        msg.description = "点击查看";         // 小程序消息desc

        // The cover comes from the bitmap field, compressed to about 100 KB or less.
        msg.thumbData = getThumbData();           // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;// 目前支持会话
        wxAPI.sendReq(req);
    }

    /**
     * 获取bitmap的 byte[] 数组
     */
    private byte[] getThumbData() {
        //在这里压缩一下图片
        ByteArrayInputStream inputStream = compressImage(bitmap);
        //微信需要把图片以 byte[] 数组的形式传递
        byte[] buffer = new byte[0];
        // On any read failure the empty array set above is returned, so the card is sent without a
        // cover image.
        try {
            /**
             * 将图片的二进制流写入byte[]字节组中
             */
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buff = new byte[1024];
            int read;
            while ((read = inputStream.read(buff)) != -1) {
                output.write(buff, 0, read);
            }
            buffer = output.toByteArray();
            output.close();
            inputStream.close();
            return buffer;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return buffer;
    }

    /**
     * 将图片进行质量压缩并生成字节流
     */
    private ByteArrayInputStream compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;
        // Integer division lets anything under 101 KB pass. For example, 102399 bytes gives 99 and
        // stops the loop, while 102400 gives 100 and also stops.
        while (baos.toByteArray().length / 1024 > 100) { //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            // The first pass re-encodes at quality 100, the same as above. After that the quality
            // falls 90, 80, and so on, one step of 10 per pass, until the output fits.
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
        }
        ByteArrayInputStream inputStream = new ByteArrayInputStream(baos.toByteArray());
        return inputStream;
    }


    private void loadImageSimpleTarget(String userId) {
        // Picks 0, 1 or 2. all1 and all2 must each hold at least three entries, because the same
        // index picks the cover image here and the card title in share().
        randomT = (int) (Math.random() * 3);
        ApinLog.e("loadImageSimpleTarget",all1[randomT]+"--------");
        Glide.with(XinLvAnalysisActivity.this)
                .asBitmap()
                .load(all1[randomT])
                .into(target);
        // userId is stored only after the image load has been started.
        this.userId = userId;
    }

    @Subscribe
    public void onEventMainThread(WeiXin event) {
        ApinLog.e("lorin", "收到eventbus请求 type:" + event.getType());
        // Other event types are ignored, so this screen reacts only to share results.
        switch (event.getType()) {
            case 2://微信分享回调
                switch (event.getErrCode()) {
                    // Only a successful share asks the presenter for points, using the stored
                    // login token. Cancel and denial are only logged.
                    case BaseResp.ErrCode.ERR_OK: {
                            //分享成功,获取积分
                            mPresenter.getFXJF(Config.getRegToken());
                            ApinLog.e("lorin", "微信分享成功.....");
                            break;
                        }
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        //分享取消
                        ApinLog.e("lorin", "微信分享取消.....");
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        //分享被拒绝
                        ApinLog.e("lorin", "微信分享被拒绝.....");
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;

        }
    }
}
