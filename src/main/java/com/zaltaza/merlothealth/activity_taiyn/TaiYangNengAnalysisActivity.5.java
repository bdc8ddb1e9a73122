package com.zaltaza.merlothealth.activity_taiyn;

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
import com.zaltaza.merlothealth.activity_taiyn.present.TaiYangNengAnalysisActivityPresenter;
import com.zaltaza.merlothealth.activity_taiyn.view.TaiYangNengAnalysisActivityView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.longimageutils.util.Util;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import org.greenrobot.eventbus.Subscribe;

/**
 * Shows the analysis report with one help popup per metric row. The report can be shared to WeChat
 * as one long screenshot or as a mini-program card, and the share result event is used to claim a
 * reward.
 */
public class TaiYangNengAnalysisActivity extends MvpActivity<TaiYangNengAnalysisActivityView, TaiYangNengAnalysisActivityPresenter> implements TaiYangNengAnalysisActivityView, View.OnClickListener {

    @BindView(R.id.bdj_text_why_bmi)
    TextView bdj_text_why_bmi;

    @BindView(R.id.bdj_text_why_dbzl)
    TextView bdj_text_why_dbzl;

    @BindView(R.id.bdj_text_why_fpd)
    TextView bdj_text_why_fpd;

    @BindView(R.id.bdj_text_why_ggjzl)
    TextView bdj_text_why_ggjzl;

    @BindView(R.id.bdj_text_why_guhanliang)
    TextView bdj_text_why_guhanliang;

    @BindView(R.id.bdj_text_why_jcdxl)
    TextView bdj_text_why_jcdxl;

    @BindView(R.id.bdj_text_why_jrkzl)
    TextView bdj_text_why_jrkzl;

    @BindView(R.id.bdj_text_why_jrzl)
    TextView bdj_text_why_jrzl;

    @BindView(R.id.bdj_text_why_lxtz)
    TextView bdj_text_why_lxtz;

    @BindView(R.id.bdj_text_why_nzzfdj)
    TextView bdj_text_why_nzzfdj;

    @BindView(R.id.bdj_text_why_quzhitizhong)
    TextView bdj_text_why_quzhitizhong;

    @BindView(R.id.bdj_text_why_shuifenlv)
    TextView bdj_text_why_shuifenlv;

    @BindView(R.id.bdj_text_why_stnl)
    TextView bdj_text_why_stnl;

    @BindView(R.id.bdj_text_why_tixing)
    TextView bdj_text_why_tixing;

    @BindView(R.id.bdj_text_why_tizhilv)
    TextView bdj_text_why_tizhilv;


    @BindView(R.id.bdj_text_why_tzkzl)
    TextView bdj_text_why_tzkzl;

    @BindView(R.id.bdj_text_why_zfkzl)
    TextView bdj_text_why_zfkzl;

    @BindView(R.id.body_dbzzl_title)
    TextView body_dbzzl_title;


    @BindView(R.id.body_fat_scrollview)
    CustomScrollView body_fat_scrollview;

    @BindView(R.id.body_jrl_title)
    TextView body_jrl_title;


    @BindView(R.id.body_sfzl_title)
    TextView body_sfzl_title;

    @BindView(R.id.body_yyzt_title)
    TextView body_yyzt_title;

    @BindView(R.id.body_zfzl_title)
    TextView body_zfzl_title;




    @BindView(R.id.bdj_text_why_tz)
    public TextView bdj_text_why_tz;







    @BindView(R.id.bdj_text_why_xinlv)
    public TextView bdj_text_why_xinlv;




    @BindView(R.id.xinlv_ada_share)
    ImageView xinlv_ada_share;

    @BindView(R.id.xinlv_image_break)
    ImageView xinlv_image_break;


    @BindView(R.id.xinlv_lin_image_erweima)
    LinearLayout xinlv_lin_image_erweima;

    public PopupWindow popupWindow1;
    public View contentView1;
    public TextView pop_bodyfat_text1;
    public TextView pop_bodyfat_text2;
    private IWXAPI wxAPI;
    public PopupWindow popupWindowDown;

    /**
     * Shares go to a single chat session unless this field is changed.
     */
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;

    Bitmap bitmap = null;
    // 随机数
    public int randomT = 0;
    String [] all1;
    String [] all2;
    String ctime;
    String userId;
    String insert_id;


    /**
     * Requesting focus on a view inside the scroll view makes the scroll view bring that view on
     * screen; focusability is then switched off again so the row does not keep focus. Nothing
     * happens unless the drop-down popup is already showing.
     */
    public void scrollViewUtils(TextView ivId) {
        if (popupWindowDown.isShowing()){
            ivId.setFocusable(true);
            ivId.setFocusableInTouchMode(true);
            ivId.requestFocus();
            ivId.setFocusable(false);
            ivId.setFocusableInTouchMode(false);
            ivId.requestFocus();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bdj_text_why_bmi:
                showPopwindowDown(2,4);
                // Every row follows one order: build the popup, show it under the tapped row, then
                // scroll to a row further down. The scroll step must come last, because it does
                // nothing while the popup is hidden.
                popupWindowDown.showAsDropDown(bdj_text_why_bmi);
                scrollViewUtils(bdj_text_why_tizhilv);
                break;

            case R.id.bdj_text_why_dbzl:
                showPopwindowDown(4,11);
                popupWindowDown.showAsDropDown(bdj_text_why_dbzl);
                scrollViewUtils(bdj_text_why_nzzfdj);
                break;

            case R.id.bdj_text_why_fpd:
                showPopwindowDown(3,15);
                popupWindowDown.showAsDropDown(bdj_text_why_fpd);
                scrollViewUtils(bdj_text_why_tzkzl);
                break;

            case R.id.bdj_text_why_ggjzl:
                showPopwindowDown(5,10);
                popupWindowDown.showAsDropDown(bdj_text_why_ggjzl);
                scrollViewUtils(bdj_text_why_dbzl);
                break;

            case R.id.bdj_text_why_guhanliang:
                showPopwindowDown(3,8);
                popupWindowDown.showAsDropDown(bdj_text_why_guhanliang);
                scrollViewUtils(bdj_text_why_jrzl);
                break;

            case R.id.bdj_text_why_jcdxl:
                showPopwindowDown(5,14);
                popupWindowDown.showAsDropDown(bdj_text_why_jcdxl);
                scrollViewUtils(bdj_text_why_tzkzl);
                break;

            case R.id.bdj_text_why_jrkzl:
                showPopwindowDown(5,18);
                popupWindowDown.showAsDropDown(bdj_text_why_jrkzl);
                scrollViewUtils(bdj_text_why_stnl);
                break;

            case R.id.bdj_text_why_jrzl:
                showPopwindowDown(4,9);
                popupWindowDown.showAsDropDown(bdj_text_why_jrzl);
                scrollViewUtils(bdj_text_why_ggjzl);
                break;

            case R.id.bdj_text_why_lxtz:
                showPopwindowDown(4,12);
                popupWindowDown.showAsDropDown(bdj_text_why_lxtz);
                scrollViewUtils(bdj_text_why_nzzfdj);
                break;

            case R.id.bdj_text_why_nzzfdj:
                showPopwindowDown(5,13);
                popupWindowDown.showAsDropDown(bdj_text_why_nzzfdj);
                scrollViewUtils(bdj_text_why_fpd);
                break;

            case R.id.bdj_text_why_quzhitizhong:
                // 去脂体重
                showPopwindowDown(4,6);
                popupWindowDown.showAsDropDown(bdj_text_why_quzhitizhong);
                scrollViewUtils(bdj_text_why_guhanliang);
                break;

            case R.id.bdj_text_why_shuifenlv:
                // 水分率
                showPopwindowDown(3,7);
                popupWindowDown.showAsDropDown(bdj_text_why_shuifenlv);
                scrollViewUtils(bdj_text_why_jrzl);
                break;

            case R.id.bdj_text_why_stnl:
                // 身体年龄
                body_fat_scrollview.fullScroll(View.FOCUS_DOWN);
                showPopwindowDown(4,24);
                popupWindowDown.showAsDropDown(bdj_text_why_stnl);
                break;

            case R.id.bdj_text_why_tixing:
                //体型
                showPopwindowDown(2,3);
                popupWindowDown.showAsDropDown(bdj_text_why_tixing);
                scrollViewUtils(bdj_text_why_bmi);
                break;

            case R.id.bdj_text_why_tizhilv:
                //体脂率
                showPopwindowDown(3,5);
                popupWindowDown.showAsDropDown(bdj_text_why_tizhilv);
                scrollViewUtils(bdj_text_why_quzhitizhong);
                break;

            case R.id.bdj_text_why_tz:
                //体重
                showPopwindowDown(2,2);
                popupWindowDown.showAsDropDown(bdj_text_why_tz);
                scrollViewUtils(bdj_text_why_tixing);
                break;

            case R.id.bdj_text_why_tzkzl:
                showPopwindowDown(4,16);
                popupWindowDown.showAsDropDown(bdj_text_why_tzkzl);
                scrollViewUtils(bdj_text_why_zfkzl);
                break;

            case R.id.bdj_text_why_xinlv:
                //心率
                showPopwindowDown(2,1);
                popupWindowDown.showAsDropDown(bdj_text_why_xinlv);
                scrollViewUtils(bdj_text_why_tz);
                break;

            case R.id.bdj_text_why_zfkzl:
                showPopwindowDown(5,17);
                popupWindowDown.showAsDropDown(bdj_text_why_zfkzl);
                scrollViewUtils(bdj_text_why_jrkzl);
                break;

            case R.id.body_dbzzl_title:
                showPopwindowDown(5,21);
                popupWindowDown.showAsDropDown(body_dbzzl_title);
                scrollViewUtils(body_sfzl_title);
                break;


            case R.id.body_jrl_title:
                showPopwindowDown(3,23);
                popupWindowDown.showAsDropDown(body_jrl_title);
                scrollViewUtils(bdj_text_why_stnl);
                break;

            case R.id.body_sfzl_title:
                showPopwindowDown(4,22);
                popupWindowDown.showAsDropDown(body_sfzl_title);
                scrollViewUtils(body_jrl_title);
                break;


            case R.id.body_yyzt_title:
                showPopwindowDown(4,19);
                popupWindowDown.showAsDropDown(body_yyzt_title);
                scrollViewUtils(body_zfzl_title);
                break;

            case R.id.body_zfzl_title:
                showPopwindowDown(4,20);
                popupWindowDown.showAsDropDown(body_zfzl_title);
                scrollViewUtils(body_dbzzl_title);
                break;





            case R.id.xinlv_ada_share:
                showPopwindow1();
                popupWindow1.showAtLocation(contentView1, Gravity.BOTTOM,0,0);
                break;

            case R.id.xinlv_image_break:
                finish();
                break;

            case R.id.pop_bodyfat_text1:
                // The release screen is opened only once ctime has been set. Otherwise the user is
                // asked to reload the page.
                if (!TextUtils.isEmpty(ctime)){
                    Intent intent = new Intent(this, ReleaseActivity.class);
                    intent.putExtra("select","body");
                    intent.putExtra("idbody","");
                    intent.putExtra("ctime",ctime);
                    intent.putExtra("xid",insert_id);

                    startActivity(intent);
                    popupWindow1.dismiss();
                }else {
                    ToastUtils.showErrorToast("请重新加载页面");
                }

                break;

            case R.id.pop_bodyfat_text2:

              showSimpleLoadingDialog("正在生成图片...");
                // The block is given its natural height so it appears in the capture; the capture
                // method sets it back to 0 afterwards.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)xinlv_lin_image_erweima.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                xinlv_lin_image_erweima.setLayoutParams(params);
                // 等待布局完成后再截取长图并分享到微信
                new CountDownTimer(500, 500) {
                    public void onTick(long millisUntilFinished) {
                    }
                    public void onFinish() {
                        // The image is sent only if the block has been measured with a nonzero
                        // height; otherwise this pass sends nothing.
                        if (xinlv_lin_image_erweima.getHeight()>0){
                            Bitmap bitmap = getScrollViewBitmap(body_fat_scrollview);
                            WXImageObject imageObj = new WXImageObject(bitmap);
                            WXMediaMessage msg = new WXMediaMessage();
                            msg.mediaObject = imageObj;
                            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                            ApinLog.e("thumbBmp",thumbBmp.getRowBytes()*thumbBmp.getHeight()+"--------------");
                            // The full bitmap is recycled only after the image object and the
                            // 150x150 thumbnail have both been built from it.
                            bitmap.recycle();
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
            default:
                break;
        }

    }

    /**
     * The transaction id is the type followed by the current time in milliseconds, for example
     * "img" plus the millisecond count. A null type gives just the time.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * The height is the sum of the children's heights, not the visible height, so the bitmap holds
     * the whole scrolled content. With ARGB_8888 at 4 bytes per pixel, a 1080 x 5000 capture takes
     * about 21.6 MB.
     */
    public Bitmap getScrollViewBitmap(ScrollView scrollView) {
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        ApinLog.e("body_fat_lin_image_erweima",h+"---------1----"+scrollView.getChildCount());
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                Bitmap.Config.ARGB_8888);
        ApinLog.e("body_fat_lin_image_erweima",bitmap.toString()+"---------2----"+h);
        Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        // This collapses the block that the share handler expanded, so each call to this method
        // has to come after that expansion.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) xinlv_lin_image_erweima.getLayoutParams();
        params.height = 0;
        xinlv_lin_image_erweima.setLayoutParams(params);

        return bitmap;
    }

    public void share(boolean type,String all){
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "gh_xxxxxxxxxxxx";     // 小程序原始id
        miniProgramObj.path = "/pages/chengzhong/chengzhong?comefrom=appshare&id="+all+"&uid="+Config.getUserId()+"&title=来自"+Config.getRegNickName()+"分享的体质报告";                                // 小程序页面路径
        miniProgramObj.withShareTicket = false;   // 设置成true以启用分享到群功能。

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        // This relies on loadImageSimpleTarget having set randomT. An empty entry falls back to a
        // title built from the nickname.
        if(TextUtils.isEmpty(all2[randomT])){
            msg.title  = "来自"+Config.getRegNickName()+"分享的体质报告";
        }else {
            msg.title  = all2[randomT];
        }
        msg.description = "点击查看";
        msg.thumbData   = getThumbData();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // 0 is the value of WXSceneSession, the same chat scene used for the image share.
        req.scene = 0;
        wxAPI.sendReq(req);
    }

    /**
     * The field bitmap has to be set before this runs, because it is passed straight to
     * compressImage. If reading the stream fails, an empty array is returned.
     */
    private byte[] getThumbData() {
        ByteArrayInputStream bais = compressImage(bitmap);
        byte[] buffer = new byte[0];
        try {
            byte[] b=new byte[1024];
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            while(true)
            {
                int n = bais.read(b);
                if (n==-1)
                    break;
                output.write(b,0,n);
            }
            buffer=output.toByteArray();
            output.close();
            bais.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return buffer;
    }

    /**
     * The image is JPEG-encoded at quality 100, and the loop keeps re-encoding while the result is
     * over 100 KB. Because of the integer division, anything up to 103,423 bytes is accepted
     * (103,423 / 1024 = 100).
     */
    private ByteArrayInputStream compressImage(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);  //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;
        while ( baos.toByteArray().length / 1024>100) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            //第一个参数 ：图片压缩格式，JPEG是有损压缩，PNG是无损压缩
            //第二个参数 ： 压缩率，表示压缩后的图片质量，范围0-100;压缩后的数据存放到baos中
            //第三个参数：就是承载我们压缩后数据的容器
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            // Each pass re-encodes the original bitmap with options at its current value and then
            // lowers options by 10.
            options -= 10;//每次都减少10

        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        return isBm;
    }

    private void loadImageSimpleTarget(String userId) {
        // randomT is in 0..2, so all1 and all2 each need at least three entries. The same index
        // picks the share title in share(), which keeps each image paired with its title.
        randomT = (int) (Math.random() * 3);
        ApinLog.e("loadImageSimpleTarget", all1[randomT] + "--------");
        Glide.with(this)
                .asBitmap()
                .load(all1[randomT])
                .into(target);

        this.userId = userId;
    }

    @Subscribe
    public void onEventMainThread(WeiXin modelPay) {
        ApinLog.e("ansen", "收到eventbus请求 type:" + modelPay.getType());
        // Only events of type 2 are handled here. An error code of 0 means success, and only
        // success requests the share reward via getFXJF. -2 means the user cancelled and -4 means
        // the request was denied. Any other code is ignored.
        if(modelPay.getType()==2){
            switch (modelPay.getErrCode()) {
                case 0:
                    mPresenter.getFXJF(Config.getRegToken());
                    ApinLog.e("ansen", "微信分享成功.....");
                    break;
                case -2:
                    ApinLog.e("ansen", "微信分享取消.....");
                    break;
                case -4:
                    ApinLog.e("ansen", "微信分享被拒绝.....");
                    break;
            }
        }
    }
}
