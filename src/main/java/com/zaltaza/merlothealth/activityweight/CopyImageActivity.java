/*
 * Builds a shareable weight report image from JSON passed in the launching intent, and lets the
 * user save it or send it to a WeChat chat. initLayout registers with EventBus and the WeChat API
 * and fills the views from the "last" and "duibi" extras. The save and share clicks both call
 * putBit, which hides the back button and bottom bar, shows copy_image_sy, snapshots the window
 * and hands the snapshot to WaterMask. WaterMask draws the watermark over the snapshot and undoes
 * those visibility changes. The WeChat reply arrives later as a WeiXin event, and a successful
 * share makes the presenter call getFXJF with the registration token.
 */
package com.zaltaza.merlothealth.activityweight;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.WXutils.Constant;
import com.zaltaza.merlothealth.WXutils.WeiXin;
import com.zaltaza.merlothealth.activityweight.presenter.CopyImageActivityPresenter;
import com.zaltaza.merlothealth.activityweight.view.CopyImageActivityView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.DonwloadSaveImg;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.ScreenUtils;
import com.zaltaza.merlothealth.utils.StatusBarCompat;
import com.zaltaza.merlothealth.utils.UIUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as its own MVP view and permission callback. The presenter comes from initPresenter, and
 * mPresenter is used only after a successful share.
 */
public class CopyImageActivity extends MvpActivity<CopyImageActivityView, CopyImageActivityPresenter>
        implements CopyImageActivityView , EasyPermissions.PermissionCallbacks {


    /**
     * Back button. putBit hides it before the snapshot and WaterMask shows it again, so it never
     * appears in the saved image.
     */
    @BindView(R.id.copy_image_break)
    ImageView copy_image_break;
    @BindView(R.id.copy_text_sd)
    TextView copy_text_sd;
    @BindView(R.id.copy_text_share_wx)
    TextView copy_text_share_wx;
    @BindView(R.id.copy_text1)
    TextView copy_text1;
    @BindView(R.id.copy_text2)
    TextView copy_text2;
    @BindView(R.id.copy_head_image)
    ImageView copy_head_image;
    /**
     * Both click handlers read this field's text. Nothing is captured while it still reads
     * "1999/10/15".
     */
    @BindView(R.id.AL_time)
    TextView AL_time;//宝宝基础信息舌日期
    @BindView(R.id.AL_time_baby)
    TextView AL_time_baby;//宝宝基础信息啊得天与
    @BindView(R.id.AL_baby_text1)
    TextView AL_baby_text1;//宝宝建议体重
    @BindView(R.id.AL_baby_text2)
    TextView AL_baby_text2;//宝宝身高
    @BindView(R.id.AL_baby_text3)
    TextView AL_baby_text3;//头围
    @BindView(R.id.AL_baby_duibi_time)
    TextView AL_baby_duibi_time;//对比日期
    @BindView(R.id.babycmd_text1)
    TextView babycmd_text1;//体重
    @BindView(R.id.babycmd_text2)
    TextView babycmd_text2;//身高
    @BindView(R.id.babycmd_text3)
    TextView babycmd_text3;//头围
    @BindView(R.id.Al_text_bottom1)
    TextView Al_text_bottom1;
    /**
     * Visible only while a snapshot is taken: putBit shows it and WaterMask hides it again.
     */
    @BindView(R.id.copy_image_sy)
    ImageView copy_image_sy;//截屏生成的图片
    /**
     * Action bar. It is hidden for the same span as the back button, so the buttons are left out
     * of the exported image.
     */
    @BindView(R.id.copy_babycmd_linBottom)
    LinearLayout copy_babycmd_linBottom;



    /**
     * Filled from the "last" extra. The keys read are ctime, birthday, weight, height, head,
     * weightidx and heightidx.
     */
    Map<String, String> last_tizhiMap = new HashMap<>();
    /**
     * Stays empty unless the "duibi" extra is something other than the literal "{}".
     */
    Map<String, String> duibiMap = new HashMap<>();

    String nickname;
    String birthday;
    String avatarurl;

    /**
     * Replaced on every save or share click with the latest watermarked snapshot. It is null until
     * the first click.
     */
    Bitmap bitmap;//截图

    @Override
    protected int getLayoutId() {
        return R.layout.activity_copy_image;
    }

    @Override
    protected void initSystemConfig() {
        StatusBarCompat.compat(this, 0);
    }

    @Override
    protected void initLayout() {
        // Paired with the unregister in onDestroy. Events reach onEventMainThread only between
        // these two calls.
        EventBus.getDefault().register(this);
        fitsSystemWindows(false);
        // shareWX calls sendReq on this instance, so it must be created and registered before
        // either click handler can run.
        wxAPI = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APPID,true);
        wxAPI.registerApp(Constant.WECHAT_APPID);

        // The caller must pass "duibi"; equals is called on it directly below.
        String last_tizhi = getIntent().getStringExtra("last");
        String duibi = getIntent().getStringExtra("duibi");
        last_tizhiMap = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(last_tizhi);
        nickname = getIntent().getStringExtra("nickname");
        birthday = getIntent().getStringExtra("birthday");
        avatarurl = getIntent().getStringExtra("avatarurl");
        copy_text1.setText(nickname+"体重报告");
        copy_text2.setText(birthday);
        GlideUtils.displayRound(UIUtils.getContext(), avatarurl, copy_head_image);
        AL_time.setText(UIUtils.mTimeUtilsBabyTwo(last_tizhiMap.get("ctime")));//宝宝基础信息舌日期

        // Age text comes from the profile birthday and the record's ctime. Both are converted by
        // mTimeUtilsBaby before birthdayBaby compares them.
        AL_time_baby.setText("宝宝"+UIUtils.birthdayBaby(UIUtils.mTimeUtilsBaby(last_tizhiMap.get("birthday"))
        ,UIUtils.mTimeUtilsBaby(last_tizhiMap.get("ctime"))));//宝宝基础信息啊得天与
        AL_baby_text1.setText(last_tizhiMap.get("weight"));//宝宝建议体重
        AL_baby_text2.setText(last_tizhiMap.get("height"));//宝宝身高
        AL_baby_text3.setText(last_tizhiMap.get("head"));//头围

        ApinLog.e("duibiMap",duibi+"-------");
        // When the JSON is exactly "{}", the comparison date and the three comparison values keep
        // whatever text the layout gives them.
        if (!duibi.equals("{}")) {
            duibiMap = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(duibi);
            AL_baby_duibi_time.setText(UIUtils.mTimeUtilsBabyTh(duibiMap.get("ctime")));//对比日期
            babycmd_text1.setText(duibiMap.get("weight"));//宝宝建议体重
            babycmd_text2.setText(duibiMap.get("height"));//宝宝身高
            babycmd_text3.setText(duibiMap.get("head"));//头围
        }
        // weightidx and heightidx must both be present in the "last" JSON, because setBabyText
        // calls equals on each one.
        setBabyText(last_tizhiMap.get("weightidx"), last_tizhiMap.get("heightidx"), Al_text_bottom1);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected CopyImageActivityPresenter initPresenter() {
        return new CopyImageActivityPresenter();
    }

    @Override
    protected void initData() {
        ApinLog.e("putBit", bitmap + "--------");
        copy_image_break.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        copy_text_sd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The save and share handlers share this guard. A click does nothing while AL_time
                // still shows the literal date.
                if (!AL_time.getText().toString().equals("1999/10/15")) {
                    ApinLog.e("CopyImageActivity", AL_time.getText().toString().equals("1999/10/15") + "-------");
                    bitmap = putBit();
                    ApinLog.e("putBit", bitmap + "----11111----");
                    DonwloadSaveImg.copyImg(bitmap);
                }
            }
        });
        copy_text_share_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AL_time.getText().toString().equals("1999/10/15")) {
                    bitmap = putBit();
                    ApinLog.e("shareWX", bitmap+ "-------");
                    shareWX(bitmap);
                }
            }
        });
    }

    /**
     * Hides the controls and shows the overlay, forces a fresh layout, copies the drawing cache,
     * then passes the copy and the decoded watermark to WaterMask. The controls stay hidden until
     * WaterMask returns.
     */
    public Bitmap putBit(){
        copy_image_break.setVisibility(View.GONE);
        copy_babycmd_linBottom.setVisibility(View.GONE);
        copy_image_sy.setVisibility(View.VISIBLE);
        Bitmap bitmap = Bitmap.createBitmap(getWindow().getDecorView().getRootView().getWidth()
                , getWindow().getDecorView().getRootView().getHeight()
                , Bitmap.Config.ARGB_8888);
        View rootView = getWindow().getDecorView().getRootView();
        // Measuring and laying out at the current exact size applies the visibility changes at
        // once. Without this, the drawing cache could still show the old layout.
        rootView.measure(View.MeasureSpec.makeMeasureSpec(rootView.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rootView.getHeight(), View.MeasureSpec.EXACTLY));
        rootView.layout(rootView.getLeft(), rootView.getTop(), rootView.getRight(), rootView.getBottom());
        rootView.setDrawingCacheEnabled(true);
        rootView.buildDrawingCache();
        // The cache bitmap belongs to the view and is released by destroyDrawingCache. The copy is
        // what survives.
        bitmap = rootView.getDrawingCache().copy(Bitmap.Config.ARGB_8888, false);
        rootView.destroyDrawingCache();
        rootView.setDrawingCacheEnabled(false);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        // The watermark is decoded at full size, because inJustDecodeBounds is false.
        Bitmap mBitmap = decodeResource(getResources(), R.mipmap.bg_muyingc_02, options);
        return WaterMask(bitmap, mBitmap);
    }


    /**
     * Picks the colour and message from the weightidx/heightidx pair, where "0" goes with 达标 and
     * "1" with 未达标. For example, "1","0" gives the new_baby_select colour and "体重未达标 身高达标". Any
     * other pair, such as "2" or "", leaves the view unchanged.
     */
    public void setBabyText(String weightidx, String heightidx, TextView alTextBottom1) {
        if (weightidx.equals("0") && heightidx.equals("0")) {
            alTextBottom1.setTextColor(getResources().getColor(R.color.new_baby_select_one));
            alTextBottom1.setText("宝宝发育正常  体重达标 身高达标");
        } else if (weightidx.equals("1") && heightidx.equals("0")) {
            //体重不达标,身高达标,
            alTextBottom1.setTextColor(getResources().getColor(R.color.new_baby_select));
            alTextBottom1.setText("宝宝发育不平衡  体重未达标 身高达标");
        } else if (weightidx.equals("0") && heightidx.equals("1")) {
            //体重达标,  身高不达标,
            alTextBottom1.setTextColor(getResources().getColor(R.color.new_baby_select));
            alTextBottom1.setText("宝宝发育不平衡  体重达标 身高未达标");
        } else if (weightidx.equals("1") && heightidx.equals("1")) {
            alTextBottom1.setTextColor(getResources().getColor(R.color.new_baby_select));
            alTextBottom1.setText("宝宝发育不平衡  体重未达标 身高未达标");
        }
    }


    /**
     * Only type 2 (share result) is handled. Only ERR_OK reaches the presenter; cancel and denial
     * are just logged, and other codes and types are ignored.
     */
    @Subscribe
    public void onEventMainThread(WeiXin event) {
        ApinLog.e("ansen", "收到eventbus请求 type:" + event.getType());
        switch (event.getType()) {
            case 2://分享结果
                switch (event.getErrCode()) {
                    case BaseResp.ErrCode.ERR_OK:
                        mPresenter.getFXJF(Config.getRegToken());
                        ApinLog.e("ansen", "微信分享成功.....");
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        ApinLog.e("ansen", "微信分享取消.....");
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        ApinLog.e("ansen", "微信分享被拒绝.....");
                        break;
                }
                break;
        }
    }

    /**
     * Set in initLayout and used only by shareWX.
     */
    private IWXAPI wxAPI;

    /**
     * Sends the full bitmap as the image and a PNG thumbnail of it as thumbData, addressed to a
     * single chat. The result comes back later through onEventMainThread.
     */
    public void shareWX(Bitmap bitmap){
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        //压缩图片
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
        // The thumbnail is not recycled here; needRecycle is false.
        msg.thumbData = bmpToByteArray(thumbBmp, false);
        //构建Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // For example, "img" followed by the current milliseconds, such as "img123456".
        req.transaction = buildTransaction("img");//transaction字段用于唯一标识一个请求。
        req.message = msg;
        //分享场景
        req.scene = SendMessageToWX.Req.WXSceneSession;//聊天界面
        wxAPI.sendReq(req);//请求分享
    }

    /**
     * 将bitmap转成byte[]
     * @param bmp
     * @param needRecycle 是否需要在转换过程中将bmp recycle
     * @return
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * A null type yields just the millisecond count; otherwise the type is prefixed to it.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }




    /**
     * 添加水印
     * @param src
     * @param watermark
     * @return
     */
    public Bitmap WaterMask(Bitmap src, Bitmap watermark) {
        int w = src.getWidth();
        int h = src.getHeight();
        Log.i("WaterMask", "原图宽: " + w);
        Log.i("WaterMask", "原图高: " + h);
        //首先获取缩放到正确尺寸的背景图片。这里的缩放只是为了不改变背景图片的水印位置。
        float targetW = ScreenUtils.getScreenWidth(this);
        // scaleH is always equal to scaleW, so the aspect ratio is kept. For a 1080x1920 snapshot
        // on a 1440-wide screen, both are 1.333 and the result is 1440x2560.
        float scaleW = targetW/w;
        float targetH = h*scaleW;
        float scaleH = targetH/h;
        Matrix mMatrix = new Matrix();
        mMatrix.postScale(scaleW, scaleH);
        Bitmap src2 = Bitmap.createBitmap(src, 0, 0, w, h, mMatrix, true);

        int w_scale = w/1;//缩放资源的宽
        //正式开始处理缩放
        int ww = watermark.getWidth();
        int wh = watermark.getHeight();
        Matrix m = new Matrix();
        m.postScale(1.0F, 1.0F);//长和宽放大缩小的比例
        // A scale of 1.0 gives a copy of the same size, so ww2 and wh2 equal ww and wh.
        Bitmap watermark2 = Bitmap.createBitmap(watermark, 0, 0, ww, wh, m, true);

        int ww2 = watermark2.getWidth();
        int wh2 = watermark2.getHeight();


        Bitmap newb = Bitmap.createBitmap(src2.getWidth(), src2.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newb);
        //draw src into
        cv.drawBitmap(src2, 0, 0, null);//在 0，0坐标开始画入src
        //draw watermark into
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics includes the system bars, so the position below is based on the full
        // display size rather than on src2.
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        // 获取分辨率宽度
        int wid = dm.widthPixels;
        // 获取分辨率高度
        int high = dm.heightPixels;
        int widthpp = wid/2;
        int highpp = high/2;
        // Example: on a 1080x2340 display with a 400-pixel-wide watermark, x = 540-200 = 340 and y
        // = 1170+500 = 1670. If the watermark extends past the bitmap's bottom edge, that part is
        // clipped.
        cv.drawBitmap(watermark2, widthpp-ww2/2, highpp+500, null);//水印水平居中，画在屏幕中线下方500像素处
        ApinLog.i("watermark",ww2+"--------"+widthpp+"------"+(src2.getWidth() - ww2-20)+"------"+(src2.getHeight() - wh2-20));
        //save all clip
        cv.save();//保存
        cv.restore();//存储
        // Restores what putBit hid.
        copy_image_break.setVisibility(View.VISIBLE);
        copy_babycmd_linBottom.setVisibility(View.VISIBLE);
        copy_image_sy.setVisibility(View.GONE);
        return newb;
    }


    /**
     * Opens the raw resource together with its TypedValue so that decodeResourceStream can scale
     * for the resource density. Any exception is swallowed and null is returned. The stream is
     * closed in finally. The only exception thrown is when decoding failed while opts asked to
     * reuse an existing bitmap.
     */
    public Bitmap decodeResource(Resources resources, int id, BitmapFactory.Options opts) {
        Bitmap bm = null;
        InputStream stream = null;
        try {
            TypedValue value = new TypedValue();
            stream = resources.openRawResource(id, value);
            bm = BitmapFactory.decodeResourceStream(resources, value,
                    stream, null, opts);
        } catch (Exception e) {
        } finally {
            try {
                if (stream != null)
                    stream.close();
            } catch (IOException e) {
            }
        }

        if (bm == null && opts != null && opts.inBitmap != null) {
            throw new IllegalArgumentException("Problem decoding into existing bitmap");
        }

        return bm;
    }

    /**
     * Copies the stream from compressImage into a byte array in 1024-byte chunks. If an exception
     * occurs, it returns an empty array.
     */
    private byte[] getThumbData(Bitmap bitmap) {
        ByteArrayInputStream is = compressImage(bitmap);
        byte[] thumbData = new byte[0];
        try {
            byte[] buffer = new byte[1024];
            int len;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            while ((len = is.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            thumbData = out.toByteArray();
            out.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return thumbData;
    }

    /**
     * Encodes to JPEG at quality 100, then re-encodes until the size in whole KB is 100 or less.
     * The quality starts again at 100 and drops by 10 on each pass. Because of integer division,
     * for example, 103,423 bytes counts as 100 KB and is accepted.
     */
    private ByteArrayInputStream compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        while ((baos.toByteArray().length / 1024) > 100) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        return new ByteArrayInputStream(baos.toByteArray());
    }


    /**
     * @param errorCode 错误码
     * @param eroorMsg  错误内容
     */
    @Override
    public void errorHandling(int errorCode, String eroorMsg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initLayout, so no further WeiXin events reach this activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

}
