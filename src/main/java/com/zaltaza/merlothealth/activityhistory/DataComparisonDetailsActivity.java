/*
 * Shows a comparison of two records passed in the launching Intent, each with weight and fat2
 * values. It can also share that comparison to WeChat as a long image or as a mini-program card.
 * initLayout orders the two records into mapX and mapD by their numeric id and fills the header
 * with the day gap and the two differences. initData then hands both maps to the list adapter.
 * Tapping the share icon starts a storage-permission check run through the presenter, and the
 * granted path draws a long picture and sends it as a WeChat image. WeChat share results come back
 * through EventBus, which is registered in initLayout and unregistered in onDestroy.
 */
package com.zaltaza.merlothealth.activityhistory;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.dialog.MineDialogs;
import com.zaltaza.merlothealth.longimageutils.data.Info;
import com.zaltaza.merlothealth.longimageutils.util.DrawLongPictureUtilDataComTZC_DB;
import com.zaltaza.merlothealth.longimageutils.util.Util;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.FileProvider7;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;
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
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

public class DataComparisonDetailsActivity extends MvpActivity<DataComparisonDetailsView, DataComparisonDetailsPresenter>
        implements DataComparisonDetailsView, EasyPermissions.PermissionCallbacks, View.OnClickListener {
    /**
     * Filled in initData with 19 references to the same mapOne object, then passed both to the
     * adapter and to the long-picture drawer.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    Map<String, String> mapOne = new HashMap<String, String>();
    Map<String, String> mapTwo = new HashMap<String, String>();
    /**
     * Copies of the earlier and later record, filled with putAll in initLayout; they stay empty
     * until then, which the size check in onClick relies on.
     */
    Map<String, String> mapX = new HashMap<String, String>();
    Map<String, String> mapD = new HashMap<String, String>();
    @BindView(R.id.dcd_text_day)
    TextView dcd_text_day;
    @BindView(R.id.dcd_text_time1)
    TextView dcd_text_time1;
    @BindView(R.id.dcd_text_time2)
    TextView dcd_text_time2;
    @BindView(R.id.dcd_text2_zz)
    TextView dcd_text2_zz;
    @BindView(R.id.dcd_text_select)
    TextView dcd_text_select;
    @BindView(R.id.dcd_text3_jz)
    TextView dcd_text3_jz;
    @BindView(R.id.dcd_text_select_zf)
    TextView dcd_text_select_zf;
    @BindView(R.id.title_iv_back_dcd)
    ImageView title_iv_back_dcd;
    @BindView(R.id.title_image_dcd)
    ImageView title_image_dcd;
    private DataComparisonDetailsAdapter mAdapter;
    @BindView(R.id.shicaiku_list_recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Index 0, 1 or 2 into all1 and all2: Math.random() times 3, truncated, so 0.7 gives 2.1 and
     * then 2.
     */
    public int randomT = 0;
    private DrawLongPictureUtilDataComTZC_DB drawLongPictureUtil;
    private String resultPath;
    public static final int IMAGE_SIZE = 32768;
    private IWXAPI wxAPI;
    String nickname;
    /**
     * Passed as the scene of the long-image request; nothing in this class changes it from 0.
     */
    private int mTargetScene = 0;
    Map<String, String> mapShare = new HashMap<>();

    /**
     * Builds a WeChat transaction id from the type followed by the current millisecond count, or
     * from the count alone when type is null.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Turns a Unix-seconds string into milliseconds by appending three zeros, then formats it in
     * the device's default time zone with the date and the time on separate lines. Non-numeric
     * input, including null (which becomes "null000"), makes the Long parse throw
     * NumberFormatException.
     */
    public String mTimeUtils(String name) {
        String millis = name + "000";
        //格式化时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/M/dd \nHH:mm");
        long lt = new Long(millis);
        Date date = new Date(lt);
        return simpleDateFormat.format(date);
    }

    /**
     * Same seconds-to-milliseconds step as mTimeUtils, but keeps only the day part, which feeds
     * the day-difference calculation.
     */
    public String mTimeUtilText(String name) {
        String millis = name + "000";
        //格式化时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd");
        long lt = new Long(millis);
        Date date = new Date(lt);
        return simpleDateFormat.format(date);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_comparison_details;
    }

    @Override
    protected DataComparisonDetailsPresenter initPresenter() {
        return new DataComparisonDetailsPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initLayout, so the bus stops delivering WeChat results
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initLayout() {
        // mStringImage runs first here because all1 and all2 are only set there, and the share
        // path indexes them.
        ApinLog.e("ggpRecharge", Config.getTZid() + "--------");
        //解析分享图片和文案
        mStringImage();
        EventBus.getDefault().register(this);
        //注册微信
        wxAPI = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APPID, true);
        wxAPI.registerApp(Constant.WECHAT_APPID);
        // Picks a random index now; loadImageSimpleTarget picks again before it shares.
        randomT = (int) (Math.random() * ((2 - 0) + 1)) + 0;
        // Both extras must be present and hold a numeric "id", otherwise the map access or
        // parseInt below throws.
        mapOne = (Map<String, String>) getIntent().getSerializableExtra("oneid");
        mapTwo = (Map<String, String>) getIntent().getSerializableExtra("twoid");
        nickname = getIntent().getStringExtra("nickname");
        ApinLog.e("nickname", nickname + "------");
        int id1 = Integer.parseInt(mapOne.get("id"));
        int id2 = Integer.parseInt(mapTwo.get("id"));
        // The share icon's visibility is only changed when a value is stored; with none, the
        // layout's own setting stays.
        if (!TextUtils.isEmpty(Config.getZiId())) {
            if (Config.getZiId().equals("0")) {
                title_image_dcd.setVisibility(View.VISIBLE);
            } else {
                title_image_dcd.setVisibility(View.GONE);
            }
        }
        ApinLog.e("mapOne", id1 + "-------" + id2);
        ApinLog.e("initView", mapOne.get("id") + "------" + mapOne.toString());
        // mapX 为较早的记录，mapD 为较晚的记录
        if (id1 < id2) {
            // Reached only when mapOne's id is smaller; equal ids go to the else branch, so mapTwo
            // is then treated as the earlier record.
            mapX.putAll(mapOne);
            mapD.putAll(mapTwo);
            dcd_text_time1.setText(mTimeUtils(mapOne.get("ctime")));
            dcd_text_time2.setText(mTimeUtils(mapTwo.get("ctime")));
        } else {
            dcd_text_time1.setText(mTimeUtils(mapTwo.get("ctime")));
            dcd_text_time2.setText(mTimeUtils(mapOne.get("ctime")));
            mapX.putAll(mapTwo);
            mapD.putAll(mapOne);
        }
        ApinLog.e("differentDays", mTimeUtilText(mapX.get("ctime")) + "--------" + mTimeUtilText(mapD.get("ctime")));
        // The day count comes from UIUtils.differentDays on the two day-only strings. A small
        // green day unit is appended as HTML and rendered by Html.fromHtml.
        String differentDays = UIUtils.differentDays(mTimeUtilText(mapX.get("ctime")), mTimeUtilText(mapD.get("ctime"))) + "<font color = \"#7DCC95\"><small><small>天</small></small></font>";
        dcd_text_day.setText(Html.fromHtml(differentDays));
        // The earlier value is passed first, so a positive difference means an increase; weight
        // and fat2 go to different labels.
        numUtilsOne(mapX.get("weight"), mapD.get("weight"), dcd_text2_zz);
        textUtils(mapX.get("fat2"), mapD.get("fat2"), dcd_text3_jz);
        title_iv_back_dcd.setOnClickListener(this);
        title_image_dcd.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // All 19 entries are the same mapOne reference. This method relies on initLayout having
        // already filled mapX and mapD, which the adapter receives separately.
        for (int i = 0; i < 19; i++) {
            mapList.add(mapOne);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new DataComparisonDetailsAdapter(this, mapX, mapD);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter.add(mapList);
    }

    @Override
    protected void initEvent() {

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
    public void errorHandling(int code, String error) {
        ToastUtils.showErrorToast(error);
    }

    Map<String, String> mapTXData = new HashMap<>();

    @Override
    public void getUserInformationView(Map<String, String> mapTXData) {
        // The parameter shadows the field, so this. is needed. putAll merges, so keys from earlier
        // calls that the new map lacks are kept.
        this.mapTXData.putAll(mapTXData);
    }

    @Override
    public boolean hasThesePermissions(String... permissions) {
        return EasyPermissions.hasPermissions(this, permissions);
    }

    @Override
    public void requestAppPermissions(String... permissions) {
        // Shows an explanation dialog first. Only its confirm button triggers the system request,
        // with request code 100; cancel just shows a toast and requests nothing.
        MineDialogs.showApplayForSDCardPermissionHintDialogDrawLong(this, new MineDialogs.OnDialogSure() {
            @Override
            public void onSure() {
                EasyPermissions.requestPermissions(DataComparisonDetailsActivity.this,
                        getString(R.string.requires_storage_permission), 100, permissions);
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
        // Responds by offering a dialog that can open this app's settings page.
        showExceptionDialog();
    }

    /**
     * Draws the comparison as a long image and sends it to WeChat as an image message. The
     * listener is attached before startDraw, so the drawer has somewhere to report to.
     */
    @Override
    public void mPermissionsSuccess() {
        showSimpleLoadingDialog("正在生成图片..." );
        drawLongPictureUtil = new DrawLongPictureUtilDataComTZC_DB(this, mapX, mapD, mapList);
        drawLongPictureUtil.setListener(new DrawLongPictureUtilDataComTZC_DB.Listener() {
            @Override
            public void onSuccess(String path) {
                // The dialog is hidden through runOnUiThread, so the callback's thread is not
                // assumed to be the main one. It is hidden before the empty-path check, so the
                // spinner also goes away on that early return.
                runOnUiThread(new Runnable() {
                    public void run() {
                        hideSimpleLoadingDialog();
                    }
                });
                resultPath = path;
                if (TextUtils.isEmpty(resultPath)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = FileProvider7.getUriForFile(DataComparisonDetailsActivity.this, new File(resultPath));
                FileInputStream is = null;
                try {
                    is = new FileInputStream(resultPath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // Decodes the whole drawn file into memory; the stream is closed right after,
                // since the Bitmap no longer needs it.
                Bitmap bmp = BitmapFactory.decodeStream(is);
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // 初始化 WXImageObject 和 WXMediaMessage 对象
                WXImageObject imgObj = new WXImageObject(bmp);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;
                // 设置缩略图
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                // Recycled only after createScaledBitmap above has read it, since a recycled
                // Bitmap can no longer be read; the thumbnail is a separate Bitmap.
                bmp.recycle();
                msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msg;
                // mTargetScene is 0, the same value share uses for a chat session.
                req.scene = mTargetScene;
                wxAPI.sendReq(req);
            }

            @Override
            public void onFail() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        hideSimpleLoadingDialog();

                    }
                });
            }
        });
        // The drawer gets empty text and the image-path list. setData is called before startDraw
        // so the drawing has its input.
        Info info = new Info();
        info.setContent("");
        info.setImageList(mCurrentSelectedPath);
        drawLongPictureUtil.setData(info);
        drawLongPictureUtil.startDraw();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_back_dcd:
                finish();
                break;
            case R.id.title_image_dcd:
                // Both maps are filled in initLayout from the intent records; requiring more than
                // one entry in each keeps the long image from starting on empty data.
                if (mapD.size() > 1 && mapX.size() > 1) {
                    //申请生成长图是否有SDCard存储权限
                    mPresenter.checkStorePermissions();
                }
                break;
            default:
                break;
        }
    }

    private void showExceptionDialog() {
        // Back presses and outside taps cannot dismiss this dialog, so the user must pick a
        // button; confirm opens this app's settings page.
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setCancelable(false);
        alertDialog.setTitle("提示");
        alertDialog.setMessage("该更新需要赋予访问存储的权限，请到“设置”>“应用”>“权限”中配置权限。");
        alertDialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        alertDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        startAppSettings();
                    }
                });
        alertDialog.show();
    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        // The package: URI with this app's package name opens the settings screen on this app's
        // details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The super call keeps the framework's handling. EasyPermissions then maps the result to
        // onPermissionsGranted or onPermissionsDenied below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //将结果转发给EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The presenter receives 1 for granted and 0 for denied, and it decides what follows.
        mPresenter.requestStorePermissionResult(1);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        mPresenter.requestStorePermissionResult(0);
    }


    private List<String> mCurrentSelectedPath = new ArrayList<>();

    /**
     * Same steps as numUtilsOne, but labels the result in dcd_text_select_zf with 增脂 or 减脂. It is
     * reached only through textUtils, after the -1 check.
     */
    public void numUtilsTwo(String earlierText, String laterText, TextView differenceView) {
        //转化
        double earlier = Double.parseDouble(earlierText);
        double later = Double.parseDouble(laterText);
        double difference = later - earlier;
        ApinLog.e("numUtils", earlier + "------" + later + "-------" + difference);
        // new BigDecimal(double) keeps the exact binary value, and HALF_UP to two places then
        // removes float noise. A difference like 0.19999999 becomes 0.2, while −2.25 stays −2.25.
        BigDecimal bg = new BigDecimal(difference);
        double rounded = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // Only the absolute value is shown and the label carries the direction. Equal values show
        // 0.0 and get the decrease label.
        if (later > earlier) {
            //显示差值的绝对值，并标注增脂/减脂
            mUnitText1(Math.abs(rounded) + "", differenceView);
            dcd_text_select_zf.setText("增脂");
        } else if (later < earlier) {
            mUnitText1(Math.abs(rounded) + "", differenceView);
            dcd_text_select_zf.setText("减脂");
        } else if (later == earlier) {
            mUnitText1(Math.abs(rounded) + "", differenceView);
            dcd_text_select_zf.setText("减脂");
        }
    }

    /**
     * Shows the weight change as a non-negative number with a unit and labels it 增重 or 减重 in
     * dcd_text_select. Both strings must parse as doubles, otherwise parseDouble throws. For
     * example, earlier "60.5" and later "58.25" give −2.25, which is shown as 2.25 with 减重.
     */
    public void numUtilsOne(String earlierText, String laterText, TextView differenceView) {
        //转化
        double earlier = Double.parseDouble(earlierText);
        double later = Double.parseDouble(laterText);
        double difference = later - earlier;
        ApinLog.e("numUtils", earlier + "------" + later + "-------" + difference);
        BigDecimal bg = new BigDecimal(difference);
        double rounded = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        if (later > earlier) {
            //显示差值的绝对值，并标注增重/减重
            mUnitText1(Math.abs(rounded) + "", differenceView);
            dcd_text_select.setText("增重");
        } else if (later < earlier) {
            mUnitText1(Math.abs(rounded) + "", differenceView);
            dcd_text_select.setText("减重");
        } else if (later == earlier) {
            mUnitText1(Math.abs(rounded) + "", differenceView);
            dcd_text_select.setText("减重");
        }
    }

    /**
     * Puts the kg number into the display unit. When the flag is true it appends a small green kg
     * tag; otherwise it doubles the number for 斤, so "2.25" becomes 4.5. The doubled value is not
     * rounded again.
     */
    public void mUnitText1(String disnace, TextView tex) {
        if (Config.getBooleUnitText()) {
            String differentDays1 = disnace + String.format("<font color = \"#7DCC95\"><small><small>kg</small></small></font>");
            tex.setText(Html.fromHtml(differentDays1));
        } else {
            double ff = Double.parseDouble(disnace);
            double ffUnit = ff * 2;
            String differentDays2 = ffUnit + String.format("<font color = \"#7DCC95\"><small><small>斤</small></small></font>");
            tex.setText(Html.fromHtml(differentDays2));
        }
    }

    /**
     * -1 in either record marks a missing value and shows a placeholder instead of a difference.
     * Both strings are parsed before the check, so non-numeric input still throws.
     */
    public void textUtils(String earlierText, String laterText, TextView differenceView) {
        //转化
        double earlier = Double.parseDouble(earlierText);
        double later = Double.parseDouble(laterText);
        if (!(earlier == -1 || later == -1)) {
            numUtilsTwo(earlierText, laterText, differenceView);
        } else {
            differenceView.setText("- -");
        }
    }

    //随机数 小程序
    public void share(boolean isTimelineCb, String id1, String id2) {
        /***********************小程序*****************************/

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        // The two ids and the URL-encoded nickname go into the mini-program path as query
        // parameters; enCode encodes spaces as %20 rather than +.
        miniProgramObj.path = "/pages/chengzhong/chengzhong?comefrom=duibi" + "&tid1=" + id1 + "&tid2=" + id2 + "&nickname=" + enCode(nickname);
        // 小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"

        miniProgramObj.withShareTicket = false;

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);

        // all2 must already be filled by mStringImage. An empty entry falls back to a title built
        // from the nickname.
        if (TextUtils.isEmpty(all2[randomT])) {
            msg.title = "来自" + nickname + "分享的数据对比";
        } else {
            msg.title = all2[randomT];          // 小程序消息title
        }
        msg.description = "点击查看";               // 小程序消息desc
        // Built from the bitmap field, which the Glide target sets just before calling share.
        msg.thumbData = getThumbData();     // 小程序消息封面图片，小于128k

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = 0;// 会话
        wxAPI.sendReq(req);
    }

    /**
     * Copies the compressed JPEG stream into a byte array in 1024-byte chunks. data is only
     * assigned after the full copy, so an exception while reading returns the initial empty array.
     */
    private byte[] getThumbData() {
        //把Bitmap转成流
        ByteArrayInputStream isBm = compressImage(bitmap);
        byte[] data = {};
        try {
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int len = 0;
            while (-1 != (len = isBm.read(buffer))) {
                bos.write(buffer, 0, len);
            }

            data = bos.toByteArray();
            bos.close();
            isBm.close();

            return data;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * @param bmp 获取的bimmap数据
     */
    private ByteArrayInputStream compressImage(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // Integer division means the loop stops once length / 1024 reaches 100. For example,
        // 103,423 bytes gives 100 and passes, so the result can be up to just under 101 KB. The
        // first pass inside the loop repeats quality 100, then drops to 90, 80 and so on down to 0.
        while (baos.toByteArray().length / 1024 > 100 && options >= 0) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
        }
        // If even quality 0 stays above the limit, that last output is still returned, because the
        // loop ends once options drops below 0.
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中

        return bais;
    }

    Bitmap bitmap = null;
    /**
     * Glide delivers the loaded image here. bitmap is stored first because share reads it through
     * getThumbData, and the ids are passed earlier record first, then later.
     */
    private SimpleTarget target = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            ApinLog.e("bitmap", resource + "-------" + bitmap);
            bitmap = resource;
            share(false, mapX.get("id"), mapD.get("id"));
        }
    };

    private void loadImageSimpleTarget() {
        // Re-rolls the index so the cover image from all1 and the title from all2 come from the
        // same slot.
        randomT = (int) (Math.random() * ((2 - 0) + 1)) + 0;
        ApinLog.e("loadImageSimpleTarget", all1[randomT] + "--------");
        Glide.with(this)
                .asBitmap()
                .load(all1[randomT])
                .into(target);
    }

    /**
     * With no threadMode set, EventBus uses its default POSTING mode, so this runs on the thread
     * that posted the event.
     */
    @Subscribe
    public void onEventMainThread(WeiXin weiXin) {
        ApinLog.e("ansen", "收到eventbus请求" + " type:" + weiXin.getType());

        // Only type 2 events are handled. Error codes other than 0, -4 and -2 match no case and
        // are not logged.
        if (weiXin.getType() == 2) {
            //{0:分享成功.-4:被拒绝/.-2:取消}
            switch (weiXin.getErrCode()) {
                case 0:
                    ApinLog.e("ansen", "微信分享成功.....");
                    break;
                case -4:
                    ApinLog.e("ansen", "微信分享被拒绝.....");
                    break;
                case -2:
                    ApinLog.e("ansen", "微信分享取消.....");
                    break;
            }
        }
    }

    String[] all1;
    String[] all2;

    /**
     * Parses the stored share config into parts separated by α. Each part holds an image value
     * before its first β and a title after it, so "pβt" gives picture "p" and text "t". The arrays
     * have three slots to match randomT's 0–2 range, and every part must contain β or substring
     * throws. With an empty config both arrays stay null.
     */
    public void mStringImage() {
        //初始化
        String stringImage = Config.getStringImage();
        if (!TextUtils.isEmpty(stringImage)) {
            String[] split = stringImage.split("α");

            all1 = new String[3];
            all2 = new String[3];
            for (int i = 0; i < split.length; i++) {
                //图
                String s = split[i].substring(0, split[i].indexOf("β"));
                String picture = s.replace("β", "");
                //文
                String text = split[i].substring(picture.length() + 1, split[i].length());
                all1[i] = picture;
                all2[i] = text;
                ApinLog.e("initEvent", s.replace("β", "") + "---------" + all2[i] + "-------" + all1[i]);
            }
        }

    }

    /**
     * 功能描述：编码
     *
     * @param data
     * @return
     */
    public String enCode(String data) {
        // URLEncoder does form encoding and turns a space into +; the first replacement changes
        // that to %20, so "a b" becomes "a+b" and then "a%20b". A literal + was already encoded as
        // %2B and is left alone. The null result could only remain if UTF-8 were unsupported, and
        // every Java platform must support it.
        String data_new = null;
        try {
            data_new = URLEncoder.encode(data, "UTF-8").replaceAll("\\+", "%20").
                    replaceAll("\\!", "%21").replaceAll("\\'", "%27").
                    replaceAll("\\(", "%28").replaceAll("\\)", "%29").
                    replaceAll("\\~", "%7E");
            ApinLog.e("encodeData", data_new + "------");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return data_new;
    }
}
