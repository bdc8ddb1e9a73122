/*
 * Shows a side-by-side comparison of two weigh-in records passed in the launching Intent, and lets
 * the user share it to WeChat. initLayout orders the two records by numeric id into mapX (smaller
 * id) and mapD, then fills the time, day-gap, weight-change and fat-mass-change views. initData
 * hands the same ordered pair to the list adapter. The share icon starts a storage-permission
 * check in the presenter, and system permission results are forwarded back to it.
 * mPermissionsSuccess then draws a long picture from mapX, mapD and mapList and sends it to a
 * WeChat chat. EventBus is registered in initLayout and unregistered in onDestroy, so WeChat send
 * results reach onEventMainThread while the screen exists.
 */
package com.zaltaza.merlothealth.activity_xinlv;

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
import com.zaltaza.merlothealth.activity_xinlv.adapter.DataComparisonDetailsXinLvAdapter;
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
import java.io.InputStream;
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

/**
 * 数据对比详情
 */
public class DataComparisonDetailsXinLvActivity extends MvpActivity<DataComparisonDetailsView, DataComparisonDetailsPresenter>
        implements DataComparisonDetailsView, EasyPermissions.PermissionCallbacks, View.OnClickListener {
    @BindView(R.id.title_iv_back_dcd)
    ImageView title_iv_back_dcd;
    @BindView(R.id.title_image_dcd)
    ImageView title_image_dcd;

    @BindView(R.id.shicaiku_list_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.dcd_text_time1)
    TextView dcd_text_time1;
    @BindView(R.id.dcd_text_day)
    TextView dcd_text_day;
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

    /**
     * Filled in initData with 18 references to the one mapOne object, so every entry is the same
     * record; it goes to both the adapter and the long-picture drawer.
     */
    public List<Map<String, String>> mapList = new ArrayList<>();

    private DataComparisonDetailsXinLvAdapter mAdapter;

    /**
     * Replaced in initLayout by the Intent's "oneid" and "twoid" maps; these initial empty maps
     * are discarded.
     */
    Map<String, String> mapOne = new HashMap<>();
    Map<String, String> mapTwo = new HashMap<>();
    /**
     * Copies of the two records ordered by id: mapX gets the one with the smaller id and mapD the
     * other, with equal ids putting mapTwo into mapX. The share icon only acts when both hold more
     * than one entry.
     */
    Map<String, String> mapX = new HashMap<>();
    Map<String, String> mapD = new HashMap<>();
    String sing;
    /**
     * Index into all1/all2 kept in 0..2, because Math.random()*3.0 is below 3 and the cast
     * truncates; e.g. 0.95 * 3.0 = 2.85 becomes 2.
     */
    public int randomT = 0;
    private IWXAPI wxAPI;
    /**
     * Filled by mStringImage: all1 holds the part of each α-separated segment before β, which
     * Glide loads as the share picture, and all2 holds the text after β, used as the share title.
     * Both stay null when the configured string is empty.
     */
    String[] all1;
    String[] all2;

    String nickname;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_comparison_details;
    }

    //生命周期--------------
    @Override
    protected void initLayout() {
        sing = getIntent().getStringExtra("sing");
        ApinLog.e("ggpRecharge", Config.getTZid() + "--------");

        // Must run before share or loadImageSimpleTarget index all1/all2; if
        // Config.getStringImage() is empty, those arrays are never created.
        mStringImage();

        // Pairs with unregister in onDestroy; without this call onEventMainThread would receive no
        // WeChat results.
        EventBus.getDefault().register(this);
        wxAPI = WXAPIFactory.createWXAPI(DataComparisonDetailsXinLvActivity.this, Constant.WECHAT_APPID, true);
        // 将该app注册到微信
        wxAPI.registerApp(Constant.WECHAT_APPID);

        randomT = (int) (Math.random() * 3.0);

        // Both extras must be present and carry an "id" that parses as an int. A missing map or a
        // non-numeric id makes the parseInt lines below throw, and setup stops there.
        mapOne = (Map<String, String>) getIntent().getSerializableExtra("oneid");
        mapTwo = (Map<String, String>) getIntent().getSerializableExtra("twoid");
        nickname = getIntent().getStringExtra("nickname");
        ApinLog.e("nickname", nickname + "------");

        int one = Integer.parseInt(mapOne.get("id"));
        int two = Integer.parseInt(mapTwo.get("id"));

        // The share icon is shown only when Config.getZiId() is exactly "0"; otherwise it is GONE
        // and cannot be clicked.
        if (Config.getZiId().equals("0")) {
            title_image_dcd.setVisibility(View.VISIBLE);
        } else {
            title_image_dcd.setVisibility(View.GONE);
        }

        ApinLog.e("mapOne", one + "-------" + two);
        ApinLog.e("initView", mapOne.get("id") + "------" + mapOne.toString());

        // The smaller id goes left (mapX, time1) and the other right (mapD, time2), whatever order
        // the caller used; e.g. ids 42 and 17 put record 17 on the left.
        if (one < two) {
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

        // Both dates are reduced to yyyy年MM月dd, dropping the time of day, before
        // UIUtils.differentDays compares them. The result is followed by a small green 天 suffix
        // that Html.fromHtml renders.
        String days = UIUtils.differentDays(mTimeUtilText(mapX.get("ctime")), mTimeUtilText(mapD.get("ctime"))) + "<font color = \"#7DCC95\"><small><small>天</small></small></font>";
        dcd_text_day.setText(Html.fromHtml(days));

        /**
         * 增体重
         */
        numUtilsOne(mapX.get("weight"), mapD.get("weight"), dcd_text2_zz);

        /**
         * 减脂肪沾
         */
        textUtils(mapX.get("fat"), mapX.get("weight"), mapD.get("fat"), mapD.get("weight"), dcd_text3_jz);

        title_iv_back_dcd.setOnClickListener(this);
        title_image_dcd.setOnClickListener(this);
    }


    @Override
    protected void initData() {
        // Every add uses the same mapOne reference, so the list carries 18 identical rows of one
        // record rather than distinct data.
        for (int i = 0; i < 18; i++) {
            mapList.add(mapOne);
        }

        //  list回收利用
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter gets the ordered pair mapX/mapD directly, and mapList is added only after
        // the adapter is attached to the RecyclerView.
        mAdapter = new DataComparisonDetailsXinLvAdapter(this, mapX, mapD);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter.add(mapList);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected DataComparisonDetailsPresenter initPresenter() {
        return new DataComparisonDetailsPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_back_dcd:
                finish();
                break;
            case R.id.title_image_dcd:
                // Requires both ordered records to hold more than one field; with an empty or
                // single-field record the click does nothing.
                if (mapD.size() > 1 && mapX.size() > 1) {
                    mPresenter.checkStorePermissions();
                }
                break;
        }
    }

    /**
     * Turns a seconds timestamp string into a two-line label, date with unpadded month, then
     * HH:mm, in the device's default time zone. Appending "000" multiplies by 1000 as text, e.g.
     * "1700000000" becomes 1700000000000 ms. A null ctime becomes "null000" and Long.valueOf
     * throws.
     */
    public String mTimeUtils(String ctime) {
        // 秒级时间戳补成毫秒
        String unix = ctime + "000";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/M/dd \nHH:mm");
        Long timeLong = Long.valueOf(unix);
        return dateFormat.format(new Date(timeLong));
    }

    /**
     * Same seconds-to-milliseconds conversion, but produces a single-line yyyy年MM月dd date, used
     * only as input to UIUtils.differentDays.
     */
    public String mTimeUtilText(String ctime) {
        // 秒级时间戳补成毫秒
        String unix = ctime + "000";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd");
        Long timeLong = Long.valueOf(unix);
        return dateFormat.format(new Date(timeLong));
    }

    /**
     * 脂肪量差值 （两者的对比 增话 或者 减少）
     *
     * @param myfat1
     * @param weight1
     * @param myfat2
     * @param weight2
     */
    public void numUtilsTwo(String myfat1, String weight1, String myfat2, String weight2, TextView dcd_text3_jz) {
        double myfatD1 = Double.parseDouble(myfat1);
        double weightD1 = Double.parseDouble(weight1);
        double myfatD2 = Double.parseDouble(myfat2);
        double weightD2 = Double.parseDouble(weight2);

        // Fat mass in kg is fat percentage × weight / 100; e.g. 25 and 80 give 20.0.
        double danweiOne = (myfatD1 * weightD1) / 100;
        double danweiTwo = (myfatD2 * weightD2) / 100;

        // Positive when the right-hand record (mapD) has more fat mass than the left (mapX).
        double daweiD = danweiTwo - danweiOne;
        ApinLog.e("numUtils", danweiOne + "------" + danweiTwo + "-------" + daweiD);
        // new BigDecimal(double) keeps the exact binary value, and HALF_UP to 2 places then gives
        // e.g. -1.2345 → -1.23. Only the magnitude is shown, because the label beside it carries
        // the direction.
        BigDecimal b = new BigDecimal(daweiD);
        Double f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        if (danweiTwo > danweiOne) {//右侧数据比左侧数据大就是增加
            mUnitText1(Math.abs(f1) + "", dcd_text3_jz);
            dcd_text_select_zf.setText("增脂");
        } else if (danweiTwo < danweiOne) {
            mUnitText1(Math.abs(f1) + "", dcd_text3_jz);
            dcd_text_select_zf.setText("减脂");
        } else if (danweiTwo == danweiOne) {
            mUnitText1(Math.abs(f1) + "", dcd_text3_jz);
            dcd_text_select_zf.setText("减脂");
        }
    }

    /**
     * 体重差值
     *
     * @param weight1
     * @param weight2
     */
    public void numUtilsOne(String weight1, String weight2, TextView dcd_text2_zz) {
        double weightD1 = Double.parseDouble(weight1);
        double weightD2 = Double.parseDouble(weight2);

        // Right minus left; e.g. 70.5 then 68.25 gives -2.25, shown as 2.25 with 减重.
        double daweiD = weightD2 - weightD1;
        ApinLog.e("numUtils", weightD1 + "------" + weightD2 + "-------" + daweiD);
        BigDecimal b = new BigDecimal(daweiD);
        Double f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        if (weightD2 > weightD1) {//右侧数据比左侧数据大就是增加
            mUnitText1(Math.abs(f1) + "", dcd_text2_zz);
            dcd_text_select.setText("增重");
        } else if (weightD2 < weightD1) {
            mUnitText1(Math.abs(f1) + "", dcd_text2_zz);
            dcd_text_select.setText("减重");
        } else if (weightD2 == weightD1) {
            // Equal weights show 0.0 under the 减重 label.
            mUnitText1(Math.abs(f1) + "", dcd_text2_zz);
            dcd_text_select.setText("减重");
        }
    }

    /**
     * 脂肪量差值
     *
     * @param myfat1
     * @param weight1
     * @param myfat2
     * @param weight2
     */
    public void textUtils(String myfat1, String weight1, String myfat2, String weight2, TextView dcd_text3_jz) {
        double myfatD1 = Double.parseDouble(myfat1);
        double myfatD2 = Double.parseDouble(myfat2);
        // A fat value of exactly -1 on either side skips the calculation and shows "- -" instead
        // of a figure. Weights are parsed only in numUtilsTwo, so they are not read in this case.
        if (myfatD1 == -1 || myfatD2 == -1) {
            dcd_text3_jz.setText("- -");
        } else {
            numUtilsTwo(myfat1, weight1, myfat2, weight2, dcd_text3_jz);
        }
    }

    /**
     * Appends a small green kg unit to the number and renders the whole string through
     * Html.fromHtml into the given view.
     */
    public void mUnitText1(String data, TextView dcd_text2_zz) {
        String daweiD1 = data + "<font color = \"#7DCC95\"><small><small>kg</small></small></font>"; //千克
        dcd_text2_zz.setText(Html.fromHtml(daweiD1));
    }

    //微信分享--------
    public void share(boolean flag, String id1, String id2) {

        // Builds a WeChat mini-program card whose path carries both record ids and the nickname.
        // It is titled by all2[randomT], or a default built from the nickname when that entry is
        // empty. Its thumbnail comes from the bitmap field, and it is sent to a chat session.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        // 兼容低版本的网页链接
        miniProgramObj.webpageUrl = "http://www.qq.com";
        // 正式版:0，测试版:1，体验版:2
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        //正式版
        miniProgramObj.userName = "YOUR_MINIPROGRAM_ID";
        // The nickname is percent-encoded by enCode so spaces and reserved characters survive
        // inside the query string; a null nickname makes URLEncoder.encode throw.
        miniProgramObj.path = "/pages/chengzhong/chengzhong?comefrom=duibi&tid1=" + id1 + "&tid2=" + id2 + "&nickname=" + enCode(nickname);

        miniProgramObj.withShareTicket = false;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);

        // all2 exists only if mStringImage found a configured string. TextUtils.isEmpty covers
        // both a null and an empty entry at randomT.
        if (TextUtils.isEmpty(all2[randomT])) {
            msg.title = "来自" + nickname + "分享的数据对比";
        } else {
            msg.title = all2[randomT];
        }

        msg.description = "点击查看";

        // getThumbData compresses the bitmap field, which the Glide target assigns just before it
        // calls share.
        msg.thumbData = getThumbData();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;//req.message指向Message
        req.scene = SendMessageToWX.Req.WXSceneSession;//req.message.scene设置发送到 微信场景
        wxAPI.sendReq(req);
    }

    /**
     * 获取要分享的图片 byte[]
     *
     * @return
     */
    private byte[] getThumbData() {

        //压缩
        ByteArrayInputStream inputStream = compressImage(bitmap);

        // Drains the compressed stream into a byte array through a 1 KB buffer; if anything
        // throws, the empty array is returned instead.
        byte[] bytes = new byte[0];
        try {
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int len = 0;
            while ((len = inputStream.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            bytes = baos.toByteArray();
            baos.close();
            inputStream.close();
            return bytes;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * 压缩图片
     */
    private ByteArrayInputStream compressImage(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The first retry compresses again at 100 before options drops, so quality runs 100, 100,
        // 90, 80 and so on. The loop ends once the integer KB count is at most 100; e.g. 103,000
        // bytes / 1024 = 100 stops it.
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);        //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        while (baos.toByteArray().length / 1024 > 100) {        //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
        }
        return new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
    }


    /**
     * Picks a fresh random index, loads all1[randomT] as a Bitmap through Glide, and leaves the
     * target below to store it and trigger share.
     */
    private void loadImageSimpleTarget() {
        randomT = (int) (Math.random() * 3.0);
        ApinLog.e("loadImageSimpleTarget", all1[randomT] + "--------");
        Glide.with(DataComparisonDetailsXinLvActivity.this)
                .asBitmap()
                .load(all1[randomT])
                .into(target);
    }

    /**
     * Assigned only by the Glide target; getThumbData compresses it, so share needs it set first.
     */
    Bitmap bitmap = null;
    /**
     * On delivery it stores the bitmap before calling share, so that getThumbData finds it; the
     * shared ids are those of the ordered pair, left then right.
     */
    private SimpleTarget target = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            ApinLog.e("bitmap", resource + "-------" + bitmap);
            bitmap = resource;
            share(false, mapX.get("id"), mapD.get("id"));
        }
    };

    /**
     * 发送到微信的回调
     *
     * @param weixin
     */
    @Subscribe
    public void onEventMainThread(WeiXin weixin) {
        ApinLog.e("ansen", "收到eventbus请求 type:" + weixin.getType());
        // Only type 2 events are examined; error codes other than the three listed pass without
        // any further log.
        if (weixin.getType() == 2)//发送消息到微信回调
        {
            switch (weixin.getErrCode()) {
                case BaseResp.ErrCode.ERR_OK:
                    ApinLog.e("ansen", "微信分享成功.....");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ApinLog.e("ansen", "微信分享取消.....");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ApinLog.e("ansen", "微信分享被拒绝.....");
                    break;
            }
        }
    }


    /**
     * Splits Config.getStringImage() on α into segments, and splits each at its first β into an
     * image part (all1) and a text part (all2). It expects at most three segments, each containing
     * β, to fit the 3-slot arrays.
     */
    public void mStringImage() {
        String StringImage = Config.getStringImage();

        if (!TextUtils.isEmpty(StringImage)) {
            String[] temp = (StringImage).split("α");
            all1 = new String[3];
            all2 = new String[3];
            for (int i = 0; i < temp.length; i++) {
                int t = temp[i].indexOf("β");
                String image1 = temp[i].substring(0, t).replace("β", "");
                // The text starts one character after the image part, skipping the β; e.g. "aβb"
                // gives "a" and "b".
                String strMessage = temp[i].substring(image1.length() + 1, temp[i].length());
                all1[i] = image1;
                all2[i] = strMessage;
                ApinLog.e("initEvent", image1.replace("β", "") + "---------" + all2[i] + "-------" + all1[i]);
            }
        }
    }


    /**
     * 将字符串进行UTF-8编码，编码结果支持支付宝和微信
     *
     * @param toEncode
     * @return
     */
    public String enCode(String toEncode) {
        // Percent-encodes as UTF-8, then rewrites + (URLEncoder's form of a space) as %20; e.g. "a
        // b" becomes "a%20b". It returns null only if the UTF-8 encoding is reported unsupported.
        String toReturn = null;
        try {
            toReturn = URLEncoder.encode(toEncode, "UTF-8").replaceAll("\\+", "%20").replaceAll("\\!", "%21")
                    .replaceAll("\\'", "%27").replaceAll("\\(", "%28").replaceAll("\\)", "%29").replaceAll("\\~", "%7E");
            ApinLog.e("encodeData", toReturn + "------");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return toReturn;
    }


    @Override
    public void showLoading(String message) {
        showSimpleLoadingDialog(message);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int errorCode, String message) {
        ToastUtils.showErrorToast(message);
    }

    Map<String, String> mapTXData = new HashMap<>();

    @Override
    public void getUserInformationView(Map<String, String> mTXdata) {
        // Merges each delivered map into mapTXData, so a later call overwrites keys that are
        // already present.
        mapTXData.putAll(mTXdata);
    }


    @Override
    public boolean hasThesePermissions(String... perms) {
        return EasyPermissions.hasPermissions(this, perms);
    }

    @Override
    public void requestAppPermissions(String... perms) {
        // Shows an explanation dialog first. Only confirming it launches the system request with
        // code 100; cancelling shows a toast and requests nothing.
        MineDialogs.showApplayForSDCardPermissionHintDialogDrawLong(this, new MineDialogs.OnDialogSure() {
            @Override
            public void onSure() {
                EasyPermissions.requestPermissions(DataComparisonDetailsXinLvActivity.this, getString(R.string.requires_storage_permission), 100, perms);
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
        // The request code is ignored; this always opens the dialog that can send the user to this
        // app's system settings page.
        showExceptionDialog();
    }

    @Override
    public void mPermissionsSuccess() {
        // Shows a loading dialog, then draws the long picture from the ordered pair and mapList.
        // Both listener paths hide the dialog via runOnUiThread, so they work on whichever thread
        // the drawer calls back.
        showSimpleLoadingDialog("正在生成图片...");

        drawLongPictureUtil = new DrawLongPictureUtilDataComXL_DB(DataComparisonDetailsXinLvActivity.this, mapX, mapD, mapList);
        drawLongPictureUtil.setListener(new DrawLongPictureUtilDataComXL_DB.Listener() {
            @Override
            public void onSuccess(String uri) {
                //成功
                //关闭弹出
                DataComparisonDetailsXinLvActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 主线程中执行
                        hideSimpleLoadingDialog();
                    }

                });
                resultPath = uri;
                // An empty path returns after the dialog is hidden, so nothing is shared.
                if (TextUtils.isEmpty(resultPath)) {
                    return;
                }

                Intent intent = new Intent(Intent.ACTION_VIEW);
                File file = new File(resultPath);
                FileProvider7.getUriForFile(DataComparisonDetailsXinLvActivity.this, file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                InputStream in = null;
                try {
                    in = new FileInputStream(resultPath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                Bitmap bmp = BitmapFactory.decodeStream(in);
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // 初始化 WXImageObject 和 WXMediaMessage 对象
                WXImageObject imgObj = new WXImageObject(bmp);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;

                // 设置缩略图
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                bmp.recycle();
                msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

                // 构造一个Req
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction id is "img" followed by the current time in milliseconds.
                req.transaction = buildTransaction("img");
                req.message = msg;
                // mTargetScene is fixed to a chat session, the same scene that share uses.
                req.scene = mTargetScene;

                // 调用api接口发送数据到微信
                wxAPI.sendReq(req);
            }

            @Override
            public void onFail() {
                DataComparisonDetailsXinLvActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 主线程中执行
                        hideSimpleLoadingDialog();
                    }

                });
            }
        });
        // setListener and setData run before startDraw, so the callbacks and data are in place
        // when drawing begins; the footer text is empty and the image list is
        // mCurrentSelectedPath.
        Info info = new Info();
        /**
         * 添加对应的底部文字
         */
        info.setContent("");
        info.setImageList(mCurrentSelectedPath);
        drawLongPictureUtil.setData(info);
        drawLongPictureUtil.startDraw();
    }

    private DrawLongPictureUtilDataComXL_DB drawLongPictureUtil;

    private void showExceptionDialog() {
        // Non-cancelable, so the user must pick cancel or confirm; confirm opens this app's
        // details page in system settings.
        new android.app.AlertDialog.Builder(this)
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
                }).show();
    }

    private void startAppSettings() {
        Intent intent = new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions, which reports back through
        // onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Passes 1 to the presenter on grant and 0 on denial, whatever request code or permission
        // list arrived.
        mPresenter.requestStorePermissionResult(1);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        mPresenter.requestStorePermissionResult(0);
    }

    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;
    /**
     * 待处理的List
     */
    private List<String> mCurrentSelectedPath = new ArrayList<>();


    public static final int IMAGE_SIZE = 32 * 1024;
    private String resultPath;

}
