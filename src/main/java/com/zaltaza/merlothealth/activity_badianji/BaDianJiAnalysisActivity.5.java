package com.zaltaza.merlothealth.activity_badianji;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.WXutils.WeiXin;
import com.zaltaza.merlothealth.activity_badianji.present.FragmentShuJuZZ_Present;
import com.zaltaza.merlothealth.activity_badianji.view.FragmentShuJuZZ_View;
import com.zaltaza.merlothealth.activity_select_picture.ReleaseActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.longimageutils.util.Util;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.MyScrollView;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import org.greenrobot.eventbus.Subscribe;

public class BaDianJiAnalysisActivity extends MvpActivity<FragmentShuJuZZ_View, FragmentShuJuZZ_Present> implements FragmentShuJuZZ_View, View.OnClickListener {

    private IWXAPI wxAPI;
    /**
     * WXSceneSession sends the share to a chat session.
     */
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;

    /**
     * The ScrollView's own height is only the visible viewport, so the bitmap height is summed
     * from its children to capture the whole content. For example, a width of 1080 px and content
     * 5000 px tall gives an ARGB_8888 bitmap of 1080 × 5000 × 4 bytes, about 21.6 MB.
     */
    public Bitmap getScrollViewBitmap(ScrollView scrollView) {
        //获取ScrollView实际高度
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        ApinLog.e("body_fat_lin_image_erweima",h+"---------1----"+scrollView.getChildCount());


        //创建对应大小的Bitmap
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
        ApinLog.e("body_fat_lin_image_erweima",bitmap.toString()+"---------2----"+h);

        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);


        // After the capture, the block that is meant only for the shared image is collapsed to
        // height 0 again. Callers expand it before calling this.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) body_fat_lin_image_erweima.getLayoutParams();
        layoutParams.height = 0;
        body_fat_lin_image_erweima.setLayoutParams(layoutParams);
        return bitmap;
    }

    /**
     * Gives WeChat a request id built from the prefix and the current millis, for example "img"
     * with 123456 gives "img123456". A null type gives just the millis.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ba_dian_ji_analysis;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @BindView(R.id.badianji_ada_share)
    ImageView badianji_ada_share;


    @BindView(R.id.body_fat_lin_image_erweima)
    LinearLayout body_fat_lin_image_erweima;



    public PopupWindow popupWindow1;
    public View contentView1;
    public TextView pop_bodyfat_text1,pop_bodyfat_text2;



    private void showPopwindow1() {
        // 利用layoutInflater获得View
        contentView1 = LayoutInflater.from(this).inflate(R.layout.pop_bodyfat_fx, null);
        popupWindow1 = new PopupWindow(contentView1,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // 设置PopupWindow可获得焦点
        popupWindow1.setFocusable(true);

        ColorDrawable cd = new ColorDrawable(getResources().getColor(R.color.bottom_bar_normal));
        // A background drawable is set so that outside touches can dismiss the popup on older
        // Android versions.
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        //popupWindow背景半透明
        backgroundAlpha(0.5f);
        popupWindow1.setOnDismissListener(new popupDismissListener());
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setTouchable(true);
        // 进入退出的动画
        popupWindow1.setAnimationStyle(R.style.BottomDialog_text);

        pop_bodyfat_text1 = (TextView) contentView1.findViewById(R.id.pop_bodyfat_text1);
        pop_bodyfat_text2 = (TextView) contentView1.findViewById(R.id.pop_bodyfat_text2);

        pop_bodyfat_text1.setOnClickListener(this);
        pop_bodyfat_text2.setOnClickListener(this);
    }

    //背景颜色透明度
    public void backgroundAlpha(float v) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = v;
        getWindow().setAttributes(params);
    }

    /**
     * Both popups use this listener. For popupWindowDown the window was never dimmed, so setting
     * alpha to 1 has no visible effect.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    @Subscribe
    public void onEventMainThread(WeiXin message) {
        ApinLog.e("ansen", "收到eventbus请求 type:" + message.getType());
        if (message.getType() == 2 ){//微信分享
            switch (message.getErrCode()) {
                case 0://发送成功
                    mPresenter.getFXJF(Config.getRegToken());
                    ApinLog.e("ansen", "微信分享成功.....");
                    break;
                case -2://发送取消
                    ApinLog.e("ansen", "微信分享取消.....");
                    break;
                case -4://发送被拒绝
                    ApinLog.e("ansen", "微信分享被拒绝.....");
                    break;
            }
        }
    }

    @BindView(R.id.bdj_text_why_tz)
    public TextView bdj_text_why_tz;
    @BindView(R.id.bdj_text_why_tixing)
    TextView bdj_text_why_tixing;
    @BindView(R.id.bdj_text_why_stxt)
    public TextView bdj_text_why_stxt;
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
    @BindView(R.id.bdj_text_why_ytb)
    TextView bdj_text_why_ytb;
    @BindView(R.id.bdj_text_why_szggj)
    TextView bdj_text_why_szggj;
    @BindView(R.id.bdj_text_why_tzkzl)
    TextView bdj_text_why_tzkzl;
    @BindView(R.id.bdj_text_why_zfkzl)
    TextView bdj_text_why_zfkzl;
    @BindView(R.id.bdj_text_why_jrkzl)
    TextView bdj_text_why_jrkzl;
    @BindView(R.id.bdj_text_why_stnl)
    TextView bdj_text_why_stnl;

    /**
     * bgType 2 to 5 picks a background, and any other value keeps the layout's own. tipType 1 to
     * 21 picks the text, and any other value keeps the layout's text. The popup is not focusable,
     * so the activity window keeps focus while it is shown.
     */
    private void showPopwindowDown( int bgType,int tipType) {
        // 利用layoutInflater获得View
        contentViewDown = LayoutInflater.from(this).inflate(R.layout.popwindown_tz_jx, null);
        popupWindowDown = new PopupWindow(contentViewDown,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindowDown.setFocusable(false);

        popupWindowDown.setBackgroundDrawable(new BitmapDrawable());
        popupWindowDown.setOnDismissListener(new popupDismissListener());
        popupWindowDown.setOutsideTouchable(true);
        popupWindowDown.setTouchable(true);
        pop_tifx_jx = (TextView) contentViewDown.findViewById(R.id.pop_tifx_jx);
        pop_tz_jx_rela = (RelativeLayout) contentViewDown.findViewById(R.id.pop_tz_jx_rela);

        switch (bgType) {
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
            default:
                break;
        }

        switch (tipType) {
            case 1:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_tz));
                break;
            case 2:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_tx));
                break;
            case 3:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_stxt));
                break;
            case 4:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_bmi));
                break;
            case 5:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_tzl));
                break;
            case 6:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_qztz));
                break;
            case 7:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_sfl));
                break;
            case 8:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_ghl));
                break;
            case 9:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_jrzl));
                break;
            case 10:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_ggjzl));
                break;
            case 11:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_dbzlv));
                break;
            case 12:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_lxtz));
                break;
            case 13:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_nzzfdj));
                break;
            case 14:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_jcdxl));
                break;
            case 15:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_fpd));
                break;
            case 16:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_ytb));
                break;
            case 17:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_szggj));
                break;
            case 18:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_tzkzl));
                break;
            case 19:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_zfkzl));
                break;
            case 20:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_jrkzl));
                break;
            case 21:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_stnl));
                break;
            default:
                break;
        }

    }

    public PopupWindow popupWindowDown;
    public View contentViewDown;
    public TextView pop_tifx_jx;
    public RelativeLayout pop_tz_jx_rela;

    /**
     * While the tip popup is open, every touch on the activity is swallowed, so the page cannot
     * scroll or take clicks underneath. The popup is outside-touchable, so that same tap closes
     * it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (popupWindowDown != null && popupWindowDown.isShowing()) {

            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The page is scrolled to the top before sharing. A new share popup is built on every
            // tap.
            case R.id.badianji_ada_share:
                badianji_analysis_scrollview.fullScroll(ScrollView.FOCUS_UP);
                showPopwindow1();
                popupWindow1.showAtLocation(contentView1, Gravity.BOTTOM, 0, 0);
                break;
            // Each tip opens below its own label, then the following label is scrolled into view.
            // The tipType numbers pick strings and do not follow screen order; for example,
            // guhanliang uses 8 and shuifenlv uses 7.
            case R.id.bdj_text_why_tz:
                showPopwindowDown(2, 1);
                popupWindowDown.showAsDropDown(bdj_text_why_tz);
                scrollViewUtils(bdj_text_why_tixing);
                break;
            case R.id.bdj_text_why_tixing:
                showPopwindowDown(2, 2);
                popupWindowDown.showAsDropDown(bdj_text_why_tixing);
                scrollViewUtils(bdj_text_why_stxt);
                break;

            case R.id.bdj_text_why_stxt:
                showPopwindowDown(4, 3);
                popupWindowDown.showAsDropDown(bdj_text_why_stxt);
                scrollViewUtils(bdj_text_why_bmi);
                break;
            case R.id.bdj_text_why_bmi:
                showPopwindowDown(2, 4);
                popupWindowDown.showAsDropDown(bdj_text_why_bmi);
                scrollViewUtils(bdj_text_why_tizhilv);
                break;

            case R.id.bdj_text_why_tizhilv:
                showPopwindowDown(3, 5);
                popupWindowDown.showAsDropDown(bdj_text_why_tizhilv);
                scrollViewUtils(bdj_text_why_quzhitizhong);
                break;
            case R.id.bdj_text_why_quzhitizhong:
                showPopwindowDown(4, 6);
                popupWindowDown.showAsDropDown(bdj_text_why_quzhitizhong);
                scrollViewUtils(bdj_text_why_guhanliang);
                break;

            case R.id.bdj_text_why_guhanliang:
                showPopwindowDown(3, 8);
                popupWindowDown.showAsDropDown(bdj_text_why_guhanliang);
                scrollViewUtils(bdj_text_why_jrzl);
                break;
            case R.id.bdj_text_why_shuifenlv:
                showPopwindowDown(3, 7);
                popupWindowDown.showAsDropDown(bdj_text_why_shuifenlv);
                scrollViewUtils(bdj_text_why_jrzl);
                break;
            case R.id.bdj_text_why_jrzl:
                showPopwindowDown(4, 9);
                popupWindowDown.showAsDropDown(bdj_text_why_jrzl);
                scrollViewUtils(bdj_text_why_ggjzl);
                break;
            case R.id.bdj_text_why_ggjzl:
                showPopwindowDown(5, 10);
                popupWindowDown.showAsDropDown(bdj_text_why_ggjzl);
                scrollViewUtils(bdj_text_why_dbzl);
                break;
            case R.id.bdj_text_why_dbzl:
                showPopwindowDown(4, 11);
                popupWindowDown.showAsDropDown(bdj_text_why_dbzl);
                scrollViewUtils(bdj_text_why_nzzfdj);
                break;

            case R.id.bdj_text_why_nzzfdj:
                showPopwindowDown(5, 13);
                popupWindowDown.showAsDropDown(bdj_text_why_nzzfdj);
                scrollViewUtils(bdj_text_why_fpd);
                break;
            case R.id.bdj_text_why_lxtz:
                showPopwindowDown(4, 12);
                popupWindowDown.showAsDropDown(bdj_text_why_lxtz);
                scrollViewUtils(bdj_text_why_nzzfdj);
                break;

            case R.id.bdj_text_why_jcdxl:
                showPopwindowDown(5, 14);
                popupWindowDown.showAsDropDown(bdj_text_why_jcdxl);
                scrollViewUtils(bdj_text_why_ytb);
                break;
            case R.id.bdj_text_why_ytb:
                showPopwindowDown(3, 16);
                popupWindowDown.showAsDropDown(bdj_text_why_ytb);
                scrollViewUtils(bdj_text_why_szggj);
                break;
            case R.id.bdj_text_why_fpd:
                showPopwindowDown(3, 15);
                popupWindowDown.showAsDropDown(bdj_text_why_fpd);
                scrollViewUtils(bdj_text_why_ytb);
                break;
            case R.id.bdj_text_why_zfkzl:
                showPopwindowDown(5, 19);
                popupWindowDown.showAsDropDown(bdj_text_why_zfkzl);
                scrollViewUtils(bdj_text_why_jrkzl);
                break;
            case R.id.bdj_text_why_tzkzl:
                showPopwindowDown(4, 18);
                popupWindowDown.showAsDropDown(bdj_text_why_tzkzl);
                scrollViewUtils(bdj_text_why_zfkzl);
                break;
            case R.id.bdj_text_why_szggj:
                showPopwindowDown(5, 17);
                popupWindowDown.showAsDropDown(bdj_text_why_szggj);
                scrollViewUtils(bdj_text_why_tzkzl);
                break;

            // This is the last label, so there is no next label to focus; the view is scrolled to
            // the bottom instead.
            case R.id.bdj_text_why_stnl:
                badianji_analysis_scrollview.fullScroll(ScrollView.FOCUS_DOWN);
                showPopwindowDown(4, 21);
                popupWindowDown.showAsDropDown(bdj_text_why_stnl);
                break;
            case R.id.bdj_text_why_jrkzl:
                showPopwindowDown(5, 20);
                popupWindowDown.showAsDropDown(bdj_text_why_jrkzl);
                scrollViewUtils(bdj_text_why_stnl);
                break;


            case R.id.pop_bodyfat_text1:

                // ctime stays null or empty until it is set, and publishing needs it, so the user
                // is asked to reload instead.
                if (!TextUtils.isEmpty(ctime)){
                    Intent intent = new Intent(this,ReleaseActivity.class);
                    intent.putExtra("select","body");
                    intent.putExtra("idbody","");
                    intent.putExtra("ctime",ctime);
                    intent.putExtra("bid",insert_id);
                    startActivity(intent);
                }else {

                    ToastUtils.showErrorToast("请重新加载页面");
                }

                break;
            case R.id.pop_bodyfat_text2:

                showSimpleLoadingDialog("正在生成图片...");
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) body_fat_lin_image_erweima.getLayoutParams();
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                body_fat_lin_image_erweima.setLayoutParams(layoutParams);
                // The block is only expanded here, and its height is read after 500 ms so a layout
                // pass can run first; reading it in the same call would still see height 0.
                // CountDownTimer(500, 500) fires onFinish once after the delay, on this thread.
                new CountDownTimer(500, 500) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        // If the block still has no height, no image is built or sent, and the
                        // loading dialog and share popup stay as they are.
                        if (body_fat_lin_image_erweima.getHeight()>0){
                            Bitmap bm = getScrollViewBitmap(badianji_analysis_scrollview);
                            WXImageObject imgObj = new WXImageObject(bm);

                            WXMediaMessage msg = new WXMediaMessage();
                            msg.mediaObject = imgObj;

                            // The thumbnail must be scaled from bm before bm is recycled. After
                            // recycle(), neither bm nor anything else may read its pixels.
                            Bitmap thumbBmp = Bitmap.createScaledBitmap(bm, 150, 150, true);
                            bm.recycle();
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
        }
    }

    /**
     * Giving the next label focus for a moment makes the ScrollView scroll it into view.
     * Focusability is switched off again afterwards. A view left focusable in touch mode would
     * spend its next tap taking focus instead of firing onClick. popupWindowDown must already have
     * been created.
     */
    public void scrollViewUtils(TextView textView) {

        if (popupWindowDown.isShowing()) {
            textView.setFocusable(true);

            textView.setFocusableInTouchMode(true);

            textView.requestFocus();

            textView.setFocusable(false);

            textView.setFocusableInTouchMode(false);
            textView.requestFocus();
        }
    }

    @BindView(R.id.badianji_analysis_scrollview)
    public MyScrollView badianji_analysis_scrollview;

    String ctime,insert_id;

}
