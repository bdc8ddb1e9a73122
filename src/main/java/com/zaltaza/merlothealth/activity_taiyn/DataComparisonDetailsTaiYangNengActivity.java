/*
 * Shows two body-measurement records, passed in the launching Intent, side by side. The record
 * with the smaller numeric "id" (mapTwo when the ids are equal) goes in the first column, and the
 * header views show the day gap, weight change and fat-mass change. initLayout fills mapX and
 * mapD, which the list adapter and the long-picture drawer both read. The share button starts a
 * storage-permission check with the presenter that ends in mPermissionsSuccess, which draws a long
 * picture and sends it to WeChat as an image. loadImageSimpleTarget feeds target, which sends a
 * mini-program card carrying both ids, and WeChat results arrive through EventBus.
 */
package com.zaltaza.merlothealth.activity_taiyn;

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

import androidx.annotation.NonNull;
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
import com.zaltaza.merlothealth.activity_taiyn.adapter.DataComparisonDetailsTaiYangNengAdapter;
import com.zaltaza.merlothealth.activityhistory.DataComparisonDetailsPresenter;
import com.zaltaza.merlothealth.activityhistory.DataComparisonDetailsView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.dialog.MineDialogs;
import com.zaltaza.merlothealth.longimageutils.data.Info;
import com.zaltaza.merlothealth.longimageutils.util.DrawLongPictureUtilDataComXL_DB;
import com.zaltaza.merlothealth.longimageutils.util.Util;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.FileProvider7;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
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

//数据对比
public class DataComparisonDetailsTaiYangNengActivity extends MvpActivity<DataComparisonDetailsView, DataComparisonDetailsPresenter> implements DataComparisonDetailsView, EasyPermissions.PermissionCallbacks,View.OnClickListener {
    @BindView(R.id.title_image_dcd)
    ImageView title_image_dcd;
    @BindView(R.id.title_iv_back_dcd)
    ImageView title_iv_back_dcd;
    String sing;
    @BindView(R.id.shicaiku_list_recycler_view)
    RecyclerView mRecyclerView;
    private DataComparisonDetailsTaiYangNengAdapter mAdapter;
    @BindView(R.id.dcd_text_day)
    TextView dcd_text_day;
    @BindView(R.id.dcd_text_select)
    TextView dcd_text_select;//增重

    @BindView(R.id.dcd_text_select_zf)
    TextView dcd_text_select_zf;//增脂
    @BindView(R.id.dcd_text2_zz)
    TextView dcd_text2_zz;
    @BindView(R.id.dcd_text3_jz)
    TextView dcd_text3_jz;

    @BindView(R.id.dcd_text_time1)
    TextView dcd_text_time1;
    @BindView(R.id.dcd_text_time2)
    TextView dcd_text_time2;
    /**
     * Filled by initData with 18 references to the same mapOne object, then handed both to the
     * adapter and to the long-picture drawer.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();
    Map<String, String> mapOne = new HashMap<>();
    Map<String, String> mapTwo = new HashMap<>();
    //将较大的存起来 和较小的存起来
    Map<String, String> mapX = new HashMap<>();
    /**
     * mapX receives the record with the smaller id and mapD the other, each through putAll, so
     * they hold their own entries rather than sharing the Intent maps.
     */
    Map<String, String> mapD = new HashMap<>();
    String nickname;

    /**
     * Index into imageUrls and titles; Math.random() * 3 truncated to int is 0, 1 or 2, matching
     * the length-3 arrays built by mStringImage.
     */
    public int randomT = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_comparison_details;
    }

    /**
     * Takes a Unix time in seconds as a decimal string and appends "000" instead of multiplying,
     * e.g. "1500" becomes 1500000 ms. The pattern puts the date on one line and a 12-hour time
     * with no AM/PM marker on the next. A non-numeric string makes Long.valueOf throw
     * NumberFormatException.
     */
    public String mTimeUtils(String ctime) {
        String millis = ctime + "000";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/M/dd \nh:mm");
        long lt = Long.valueOf(millis);
        Date date = new Date(lt);
        return sdf.format(date);
    }

    /**
     * Same seconds-to-milliseconds step, formatted to day precision only; this text is what
     * UIUtils.differentDays receives, so the time of day is not passed to the day count.
     */
    public String mTimeUtilText(String ctime) {
        String millis = ctime + "000";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd");
        long lt = Long.valueOf(millis);
        Date date = new Date(lt);
        return sdf.format(date);
    }


    public static final int IMAGE_SIZE = 32768; // 32Kb

    private IWXAPI wxAPI;

    @Override
    protected DataComparisonDetailsPresenter initPresenter() {
        return new DataComparisonDetailsPresenter();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the subscriber registered in initLayout, so EventBus drops its reference to
        // this activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initLayout() {
        sing = getIntent().getStringExtra("sing");
        ApinLog.e("ggpRecharge", Config.getTZid() + "--------");
        // Must run before any share, because share and loadImageSimpleTarget index titles and
        // imageUrls.
        mStringImage();
        EventBus.getDefault().register(this);
        // Created and registered once here; both share paths send through this object.
        wxAPI = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APPID, true);
        wxAPI.registerApp(Constant.WECHAT_APPID);
        randomT = (int) (Math.random() * 3);
        // Replaces the fields' initial empty maps with the Intent's maps; a missing extra yields
        // null, and the id parsing below then throws.
        mapOne = (Map<String, String>) getIntent().getSerializableExtra("oneid");
        mapTwo = (Map<String, String>) getIntent().getSerializableExtra("twoid");
        nickname = getIntent().getStringExtra("nickname");
        ApinLog.e("nickname", nickname + "------");

        // Both ids must be integer strings; they alone decide which record counts as the earlier
        // one.
        int one_id = Integer.parseInt(mapOne.get("id"));//根据id比较位置
        int two_id = Integer.parseInt(mapTwo.get("id"));//根据id比较位置

        // The share button is visible only when Config.getZiId() is "0"; otherwise it is GONE and
        // cannot be tapped.
        if (Config.getZiId().equals("0")){
            title_image_dcd.setVisibility(View.VISIBLE);
        }else {
            title_image_dcd.setVisibility(View.GONE);
        }



        ApinLog.e("mapOne", one_id + "-------" + two_id);
        ApinLog.e("initView", mapOne.get("id") + "------" + mapOne.toString());
        // The smaller id fills mapX and the left time label; equal ids take the else branch,
        // putting mapTwo first.
        if (one_id < two_id) {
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

        //计算时间差
        int day = UIUtils.differentDays(mTimeUtilText(mapX.get("ctime")), mTimeUtilText(mapD.get("ctime")));
        // The number stays full size while Html.fromHtml renders the green day unit two steps
        // smaller.
        String riqi = "" + day + "<font color = \"#7DCC95\"><small><small>天</small></small></font>";
        dcd_text_day.setText(Html.fromHtml(riqi));

        //体重增重
        numUtilsOne(mapX.get("weight"), mapD.get("weight"), dcd_text2_zz);
        // Old values come from mapX and new ones from mapD; both fat and weight of each record are
        // needed because fat is turned into a mass before comparing.
        textUtils(mapX.get("fat"), mapX.get("weight"), mapD.get("fat"), mapD.get("weight"), dcd_text3_jz);

        title_iv_back_dcd.setOnClickListener(this);
        title_image_dcd.setOnClickListener(this);

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // Adds 18 references to the one mapOne object, not 18 distinct records.
        for (int i = 0; i < 18; i++) {
            mapList.add(mapOne);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Relies on mapX and mapD having been filled in initLayout, since the adapter receives
        // them here.
        mAdapter = new DataComparisonDetailsTaiYangNengAdapter(this, mapX, mapD);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter.add(mapList);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_image_dcd:
                //分享
                if (mapD.size()>1&&mapX.size()>1) {
                    // Only asks the presenter to check storage permission when both maps hold more
                    // than one entry. The view callbacks below (hasThesePermissions,
                    // requestAppPermissions, getStartAppPermissions, mPermissionsSuccess) are this
                    // class's side of that check.
                    mPresenter.checkStorePermissions();
                }
                break;

            case R.id.title_iv_back_dcd:
                finish();
                break;
        }

    }


    //数字增减
    public void numUtilsTwo(String oldFat, String oldWeight, String newFat, String newWeight, TextView view) {
        //旧脂肪量
        double oldG = Double.parseDouble(oldFat) * Double.parseDouble(oldWeight) / 100;
        //新脂肪量
        double newG = Double.parseDouble(newFat) * Double.parseDouble(newWeight) / 100;
        // Fat values are percentages of body weight, so fat mass is percent × weight / 100. For
        // example, old 20 at 70 kg gives 14, new 18 at 72 kg gives 12.96, and the difference is
        // -1.04.
        double difference = newG - oldG;


        ApinLog.e("numUtils", "" + oldG + "------" + newG + "-------" + difference);
        BigDecimal bd = new BigDecimal(difference);
        // new BigDecimal(double) keeps the exact binary value, so half-up rounding acts on that
        // value. The sign is dropped and the label carries the direction, so -1.04 shows 1.04 with
        // the decrease label.
        double numTwo = bd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        if (newG > oldG) {
            mUnitText1("" + Math.abs(numTwo), view);
            dcd_text_select_zf.setText("增脂");
        } else if (newG < oldG) {
            mUnitText1("" + Math.abs(numTwo), view);
            dcd_text_select_zf.setText("减脂");
        } else if (newG == oldG) {
            mUnitText1("" + Math.abs(numTwo), view);
            dcd_text_select_zf.setText("减脂");
        }
    }

    /**
     * The result is newWeight minus oldWeight, rounded half-up to two decimals and shown without its sign. The
     * label carries the direction. For example, 70.25 to 69.8 shows 0.45 with "减重". An unchanged
     * weight also shows "减重".
     */
    public void numUtilsOne(String oldWeight, String newWeight, TextView view) {
        // Both strings must parse as doubles; null or non-numeric text throws before any view is
        // updated.
        double numOne = Double.parseDouble(oldWeight);
        double numTwo = Double.parseDouble(newWeight);
        double difference = numTwo - numOne;
        ApinLog.e("numUtils", numOne + "------" + numTwo + "-------" + difference);
        BigDecimal bd = new BigDecimal(difference);
        double rounded = bd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        if (numTwo > numOne) {
            mUnitText1("" + Math.abs(rounded), view);
            dcd_text_select.setText("增重");
        } else if (numTwo < numOne) {
            mUnitText1("" + Math.abs(rounded), view);
            dcd_text_select.setText("减重");
        } else if (numTwo == numOne) {
            mUnitText1("" + Math.abs(rounded), view);
            dcd_text_select.setText("减重");
        }
    }


    /**
     * Appends a small green kg unit as HTML; s is inserted as-is, so callers pass plain number
     * text like "1.04".
     */
    public void mUnitText1(String s, TextView view) {
        String html = s + "<font color = \"#7DCC95\"><small><small>kg</small></small></font>";
        view.setText(Html.fromHtml(html));
    }


    //判断是否有脂肪量
    public void textUtils(String oldFat, String oldWeight, String newFat, String newWeight, TextView view) {
        double numThree = Double.parseDouble(oldFat); //旧脂肪量
        double numFour = Double.parseDouble(newFat); //新脂肪量
        // -1 marks a record without a fat reading. Either side missing gives "- -", and
        // dcd_text_select_zf keeps its previous text, because only numUtilsTwo sets it.
        if (numThree != -1.0 && numFour != -1.0) {
            numUtilsTwo(oldFat, oldWeight, newFat, newWeight, view);
        } else {
            view.setText("- -");
        }
    }

    public void share(boolean flag, String one, String two) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        // tid1 is the first argument; target passes mapX's id there, so tid1 is the smaller id.
        // The nickname goes through enCode so it fits in the query string.
        miniProgramObj.path = "/pages/chengzhong/chengzhong?comefrom=duibi&tid1=" + one + "&tid2=" + two + "&nickname=" + enCode(nickname);            //小程序页面路径
        miniProgramObj.withShareTicket = false;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        // An empty title slot falls back to a title built from nickname; randomT is the same index
        // that picked the image in loadImageSimpleTarget.
        if (TextUtils.isEmpty(titles[randomT])) {
            msg.title = "来自" + nickname + "分享的数据对比";                    // 小程序消息title
        } else {
            msg.title = titles[randomT];
        }
        msg.description = "点击查看";               // 小程序消息desc
        // Uses the bitmap that target stores just before calling share, so share expects bitmap to
        // be non-null.
        msg.thumbData = getThumbData();                      // 小程序消息封面图片
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // WXSceneSession sends the card to a single chat.
        req.scene = SendMessageToWX.Req.WXSceneSession;//设置分享到会话
        wxAPI.sendReq(req);
    }


    /**
     * Copies the compressed JPEG stream into a byte array in 1 KB reads; if anything throws, the
     * empty array set at the start is returned.
     */
    private byte[] getThumbData() {
        ByteArrayInputStream localFile = compressImage(bitmap);
        byte[] b = new byte[0];
        try {
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            while (true) {
                int n = localFile.read(buffer);
                if (n == -1) break;
                baos.write(buffer, 0, n);
            }
            b = baos.toByteArray();
            baos.close();
            localFile.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return b;
    }

    /**
     * Encodes at JPEG quality 100, then loops while the size in whole KB exceeds 100. Integer
     * division lets up to 100 KB + 1023 bytes pass. Inside the loop the first pass re-encodes at
     * 100 again, then at 90, 80 and so on.
     */
    private ByteArrayInputStream compressImage(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        int options = 100;
        while (baos.toByteArray().length / 1024 > 100) {
            baos.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }

        return new ByteArrayInputStream(baos.toByteArray());
    }

    Map<String, String> mapShare = new HashMap<>();
    /**
     * Set only by target; stays null until Glide delivers a bitmap.
     */
    Bitmap bitmap = null;
    /**
     * imageUrls and titles are built by mStringImage with length 3 and stay null when the config
     * string is empty.
     */
    String[] imageUrls;
    String[] titles;


    /**
     * Glide calls onResourceReady on the main thread once the bitmap is decoded. Storing it and
     * then sharing means each completed load sends one card.
     */
    private SimpleTarget target = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
            ApinLog.e("bitmap", resource + "-------" + bitmap);
            bitmap = resource;
            share(false, mapX.get("id"), mapD.get("id"));
        }
    };

    private void loadImageSimpleTarget() {
        // Picks a new index before loading, so the image and the title used in share come from the
        // same entry.
        randomT = (int) (Math.random() * 3);
        ApinLog.e("loadImageSimpleTarget", imageUrls[randomT] + "--------");
        Glide.with(this)
                .asBitmap()
                .load(imageUrls[randomT])
                .into(target);
    }


    /**
     * No threadMode is given, so EventBus calls this on the posting thread. Only type 2 events are
     * handled, and each result code is just logged.
     */
    @Subscribe
    public void onEventMainThread(WeiXin event) {
        ApinLog.e("wxshare", "收到eventbus请求 type:" + event.getType());
        if (event.getType() == 2) {
            switch (event.getErrCode()) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ApinLog.e("wxshare", "微信分享被拒绝.....");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ApinLog.e("wxshare", "微信分享取消.....");
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    ApinLog.e("wxshare", "微信分享成功.....");
                    break;
            }
        }
    }


    public void mStringImage() {
        String stringImage = Config.getStringImage();
        // The string holds entries separated by "α", each a url, then "β", then a title. For
        // example "aβx" + "α" + "bβy" gives imageUrls {a, b} and titles {x, y}, leaving slot 2
        // null.
        if (!TextUtils.isEmpty(stringImage)) {
            String[] split = stringImage.split("α");
            imageUrls = new String[3];
            titles = new String[3];
            for (int i = 0; i < split.length; i++) {
                // The substring up to the first β already excludes it, so replace finds nothing to
                // remove. The title is everything after that first β.
                String imageUrl = split[i].substring(0, split[i].indexOf("β")).replace("β", "");
                String title = split[i].substring(imageUrl.length() + 1, split[i].length());
                imageUrls[i] = imageUrl;
                titles[i] = title;
                ApinLog.e("initEvent", imageUrl.replace("β", "") + "---------" + titles[i] + "-------" + imageUrls[i]);
            }
        }
    }

    /**
     * URLEncoder applies form encoding, which turns spaces into "+". Swapping "+" for "%20" turns
     * "a b" into "a%20b". A literal "+" in the input is already "%2B", so it is not changed.
     * Returns null if encoding throws.
     */
    public String enCode(String str) {
        String encode = null;
        try {
            encode = URLEncoder.encode(str, "UTF-8")
                    .replaceAll("\\+", "%20")
                    .replaceAll("\\!", "%21")
                    .replaceAll("\\'", "%27")
                    .replaceAll("\\(", "%28")
                    .replaceAll("\\)", "%29")
                    .replaceAll("\\~", "%7E");
            ApinLog.e("encodeData", encode + "------");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encode;
    }

    @Override
    public void showLoading(String text) {
        showSimpleLoadingDialog(text);
    }
    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }
    @Override
    public void errorHandling(int code, String msg) {
        ToastUtils.showErrorToast(msg);
    }
    /**
     * Filled by getUserInformationView through putAll, so entries from repeated calls accumulate
     * and later keys overwrite earlier ones.
     */
    Map<String, String> mapTXData = new HashMap<>();
    @Override
    public void getUserInformationView(Map<String, String> map) {
        mapTXData.putAll(map);
    }



    //==============================================================
    @Override
    public boolean hasThesePermissions(String... perms) {
        return EasyPermissions.hasPermissions(this, perms);
    }

    @Override
    public void requestAppPermissions(final String... perms) {
        // Shows an explanation dialog first. Only on confirm does EasyPermissions ask the system,
        // with request code 100; cancel shows a toast and nothing else follows.
        MineDialogs.showApplayForSDCardPermissionHintDialogDrawLong(this, new MineDialogs.OnDialogSure() {
            @Override
            public void onSure() {
                EasyPermissions.requestPermissions(DataComparisonDetailsTaiYangNengActivity.this, getString(R.string.requires_storage_permission), 100, perms);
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
        // Whatever the requestCode, shows the dialog that can open this app's system settings
        // page.
        showExceptionDialog();
    }

    @Override
    public void mPermissionsSuccess() {
        // The loading dialog opened here is hidden by mkPictures' listener in both the success and
        // the failure case.
        showSimpleLoadingDialog("正在生成图片...");
        mkPictures();
    }
    private DrawLongPictureUtilDataComXL_DB drawLongPictureUtil;
    private String resultPath;//截图后图片存储路径
    private int mTargetScene = 0;

    private void mkPictures() {
        // Makes a new drawer on each call, fed with mapX, mapD and mapList; the listener is set
        // before startDraw so its result is not missed.
        drawLongPictureUtil = new DrawLongPictureUtilDataComXL_DB(this, mapX, mapD, mapList);
        drawLongPictureUtil.setListener(new DrawLongPictureUtilDataComXL_DB.Listener() {
            @Override
            public void onSuccess(String path) {
                // Hiding is posted to the UI thread; the rest of onSuccess runs on whichever
                // thread the drawer calls from.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideSimpleLoadingDialog();
                    }
                });
                resultPath = path;
                // An empty path stops after the dialog is hidden; nothing is sent.
                if (TextUtils.isEmpty(resultPath)){
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri imageUri = FileProvider7.getUriForFile(DataComparisonDetailsTaiYangNengActivity.this, new File(resultPath));
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(resultPath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                Bitmap bmp = BitmapFactory.decodeStream(fis);
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The image object and the 150×150 thumbnail are both made from bmp before
                // bmp.recycle(); recycling earlier would hand them a recycled bitmap.
                WXImageObject imgObj = new WXImageObject(bmp);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;
                //设置缩略图
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                bmp.recycle();
                msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction is "img" plus the current millis, e.g. "img12345", so each
                // request gets a distinct tag.
                req.transaction = buildTransaction("img");
                req.message = msg;
                // mTargetScene is 0, the same value as WXSceneSession used in share.
                req.scene = mTargetScene;
                wxAPI.sendReq(req);
            }
            @Override
            public void onFail() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideSimpleLoadingDialog();
                    }
                });
            }
        });
        // Info gets empty content and the empty mCurrentSelectedPath list; setData must come
        // before startDraw.
        Info info = new Info();
        info.setContent("");
        info.setImageList(mCurrentSelectedPath);
        drawLongPictureUtil.setData(info);
        drawLongPictureUtil.startDraw();
    }
    private List<String> mCurrentSelectedPath = new ArrayList<>();
    private String buildTransaction(final String type) {
        // A null type yields only the millis digits; otherwise the type is prefixed.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 打开设置界面（用户禁止了我们需要的权限）
     */
    private void showExceptionDialog() {
        // Not cancelable by back or outside taps; the positive button closes it and then opens the
        // settings page.
        new AlertDialog.Builder(DataComparisonDetailsTaiYangNengActivity.this)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage("该更新需要赋予访问存储的权限，请到“设置”>“应用”>“权限”中配置权限。")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        startAppSettings();
                    }
                })
                .show();
    }

    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI points the settings screen at this app's own details.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Reports 1 to the presenter for granted and 0 for denied, whatever the request code.
        mPresenter.requestStorePermissionResult(1);
    }
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        mPresenter.requestStorePermissionResult(0);
    }

}
