/*
 * Shows a side-by-side comparison of two body-measurement records passed in the launching Intent,
 * and shares that comparison through WeChat. initLayout orders the two records by numeric id into
 * mapX (smaller id) and mapD (larger id), then fills the time, day-count, weight and fat views.
 * initData hands both maps to the list adapter. Tapping the share icon asks the presenter to check
 * storage permission, and the presenter's results lead to mPermissionsSuccess, which draws a long
 * picture and sends it as a WeChat image. WeChat results arrive through EventBus, which is
 * registered in initLayout and unregistered in onDestroy.
 */
package com.zaltaza.merlothealth.activity_badianji;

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
import com.zaltaza.merlothealth.activity_badianji.adapter.DataComparisonDetailsBaDianJiAdapter;
import com.zaltaza.merlothealth.activity_badianji.present.DataComparisonDetailsBaDianJiPresenter;
import com.zaltaza.merlothealth.activity_badianji.view.DataComparisonDetailsBaDianJiView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.dialog.MineDialogs;
import com.zaltaza.merlothealth.longimageutils.data.Info;
import com.zaltaza.merlothealth.longimageutils.util.DrawLongPictureUtilDataComBDJ_DB;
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

public class DataComparisonDetailsBaDianJiActivity extends MvpActivity<DataComparisonDetailsBaDianJiView, DataComparisonDetailsBaDianJiPresenter> implements DataComparisonDetailsBaDianJiView,
        EasyPermissions.PermissionCallbacks{

    @BindView(R.id.title_image_dcd)
    ImageView title_image_dcd;
    @BindView(R.id.title_iv_back_dcd)
    ImageView title_iv_back_dcd;
    @BindView(R.id.dcd_text_time1)
    TextView dcd_text_time1;
    @BindView(R.id.dcd_text_time2)
    TextView dcd_text_time2;
    @BindView(R.id.dcd_text_day)
    TextView dcd_text_day;
    @BindView(R.id.dcd_text_select_zf)
    TextView dcd_text_select_zf;
    @BindView(R.id.dcd_text_select)
    TextView dcd_text_select;

    @BindView(R.id.dcd_text2_zz)
    TextView dcd_text2_zz;

    @BindView(R.id.dcd_text3_jz)
    TextView dcd_text3_jz;

    @BindView(R.id.shicaiku_list_recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Built in initData from mapX and mapD, so both must already be filled by initLayout.
     */
    private DataComparisonDetailsBaDianJiAdapter mAdapter;
    /**
     * Row source for the adapter and the long-picture drawer; initData adds 19 entries, each the
     * same mapOne reference.
     */
    public List<Map<String, String>> mapList = new ArrayList<Map<String, String>>();

    /**
     * These empty maps are replaced in initLayout by the Intent extras "oneid" and "twoid".
     */
    Map<String, String> mapOne = new HashMap<String, String>();
    Map<String, String> mapTwo = new HashMap<String, String>();

    /**
     * putAll copies entries, so mapX and mapD are separate map objects from the extras; mapX holds
     * the smaller-id record and mapD the larger one.
     */
    Map<String, String> mapX = new HashMap<String, String>();
    Map<String, String> mapD = new HashMap<String, String>();
    private String resultPath;

    private DrawLongPictureUtilDataComBDJ_DB drawLongPictureUtil;
    /**
     * Stays empty here; it is passed as the image list of the Info handed to the long-picture
     * drawer.
     */
    private List<String> mCurrentSelectedPath = new ArrayList<>();
    /**
     * Scene value used for the long-picture image share.
     */
    private int mTargetScene = 0;
    private IWXAPI wxAPI;
    /**
     * Filled by mStringImage and indexed by randomT (0 to 2): all1 holds image addresses and all2
     * holds titles. Both stay null when the cached string is empty.
     */
    String[] all1;
    String[] all2;
    /**
     * Read from the Intent; used in the share title and, URL-encoded, in the mini-program path.
     */
    String nickname;
    String sing;
    Map<String, String> mapShare = new HashMap<String, String>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_comparison_details_ba_dian_ji;
    }

    /**
     * Makes a request id from the current epoch millis, prefixed by type when given: "img" yields
     * "img" followed by the millis digits.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    protected void initLayout() {
        sing=getIntent().getStringExtra("sing");
        ApinLog.e("ggpRecharge",Config.getTZid()+"--------");
        // Must run before anything indexes all1 or all2.
        mStringImage();
        EventBus.getDefault().register(this);
        // The API is created and registered here, before any sendReq call in this class.
        wxAPI = WXAPIFactory.createWXAPI(DataComparisonDetailsBaDianJiActivity.this,
                Constant.WECHAT_APPID, true);
        wxAPI.registerApp(Constant.WECHAT_APPID);
        // Math.random() is below 1, so the result is 0, 1 or 2; for example 0.99 * 3 = 2.97
        // truncates to 2.
        randomT = (int)(Math.random()*3);
        mapOne=(Map<String, String>) getIntent().getSerializableExtra("oneid");
        mapTwo=(Map<String, String>) getIntent().getSerializableExtra("twoid");
        nickname= getIntent().getStringExtra("nickname");
        ApinLog.e("nickname",nickname+"------");
        // parseInt throws NumberFormatException if an "id" value is missing or not numeric.
        int idOne=Integer.parseInt(mapOne.get("id"));
        int idTwo=Integer.parseInt(mapTwo.get("id"));
        // The share icon is shown only when Config.getZiId() equals "0".
        if (Config.getZiId().equals("0")){
            title_image_dcd.setVisibility(View.VISIBLE);
        }else {
            title_image_dcd.setVisibility(View.GONE);
        }
        ApinLog.e("mapOne",idOne+"-------"+idTwo);
        ApinLog.e("initView",mapOne.get("id")+"------"+mapOne.toString());
        //比较id大小（内容赋值）
        if (idOne<idTwo){
            mapX.putAll(mapOne);
            mapD.putAll(mapTwo);
            dcd_text_time1.setText(mTimeUtils(mapOne.get("ctime")));
            dcd_text_time2.setText(mTimeUtils(mapTwo.get("ctime")));
        }else {
            dcd_text_time1.setText(mTimeUtils(mapTwo.get("ctime")));
            dcd_text_time2.setText(mTimeUtils(mapOne.get("ctime")));
            mapX.putAll(mapTwo);
            mapD.putAll(mapOne);

        }
        ApinLog.e("differentDays",mTimeUtilText(mapX.get("ctime"))+"--------"+mTimeUtilText(mapD.get("ctime")));
        // The day count is computed from the formatted date strings of both records; the unit
        // follows in a smaller green font.
        String day= UIUtils.differentDays(mTimeUtilText(mapX.get("ctime")),mTimeUtilText(mapD.get("ctime")))+"<font color = \"#7DCC95\"><small><small>"+"天"+"</small></small>"+"</font>";
        dcd_text_day.setText(Html.fromHtml(day));
        //增减
        numUtilsOne(mapX.get("weight"),mapD.get("weight"),dcd_text2_zz);
        //减少
        textUtils(mapX.get("bfr"),mapX.get("weight"),mapD.get("bfr"),mapD.get("weight"),dcd_text3_jz);
        title_iv_back_dcd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title_image_dcd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing starts only when both ordered maps hold more than one entry.
                if (mapD.size()>1&&mapX.size()>1){
                    mPresenter.checkStorePermissions();
                }

            }
        });

    }



    @Override
    protected void initEvent() {

    }

    @Override
    protected DataComparisonDetailsBaDianJiPresenter initPresenter() {
        return new DataComparisonDetailsBaDianJiPresenter();
    }

    @Override
    protected void initData() {
        // The adapter constructor also receives mapX and mapD directly, apart from these 19 list
        // entries.
        for (int i=0;i<19;i++){
            mapList.add(mapOne);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // 设置布局管理器
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // 设置adapter
        mAdapter = new DataComparisonDetailsBaDianJiAdapter(DataComparisonDetailsBaDianJiActivity.this, mapX, mapD);
        mRecyclerView.setAdapter(mAdapter);
        // 设置Item增加、移除动画
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter.add(mapList);


    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void errorHandling(int errorType, String errorMessage) {

    }
    /**
     * mTime is a count of seconds; appending "000" turns it into milliseconds as text, e.g. "1"
     * becomes "1000" ms. A null input becomes "null000", and Long.valueOf rejects it.
     */
    public String mTimeUtils(String mTime){
        String millis = mTime+"000";
        // The format puts a line break between date and time. Because it uses "HH", this is
        // 24-hour time.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy/M/dd \nHH:mm");
        long lcc = Long.valueOf(millis);
        Date date = new Date(lcc);
        return sdf.format(date);
    }
    /**
     * Produces year-month-day text with Chinese unit characters; this is the input format that
     * initLayout passes to UIUtils.differentDays.
     */
    public String mTimeUtilText(String mTime){
        String millis = mTime+"000";
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy年MM月dd");
        long lcc = Long.valueOf(millis);
        Date date = new Date(lcc);
        return sdf.format(date);
    }
    //脂肪用
    public void numUtilsTwo(String xbfr, String xweight, String dbfr, String dweight, TextView textView){
        double xfat = Double.parseDouble(xbfr)*Double.parseDouble(xweight)/100;
        double dfat = Double.parseDouble(dbfr)*Double.parseDouble(dweight)/100;
        double differ =dfat-xfat;
        ApinLog.e("numUtilsTwo",xfat+"------"+dfat+"-------"+differ);
        // new BigDecimal(double) takes the exact binary value, then HALF_UP rounds it to two
        // decimals.
        Double num = new BigDecimal(differ).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        if (dfat>xfat){
            mUnitText1(""+Math.abs(num), textView);
            dcd_text_select_zf.setText("增脂");
        }else if (dfat<xfat){
            mUnitText1(""+Math.abs(num), textView);
            dcd_text_select_zf.setText("减脂");
        }else if (dfat==xfat){
            mUnitText1(""+Math.abs(num), textView);
            dcd_text_select_zf.setText("减脂");
        }

    }
    /**
     * The sign of D minus X picks the label, and the view shows the absolute value. Example: 60 to
     * 61.5 gives differ 1.5, so the view shows 1.5 and the label is 增重; equal weights show 0.0
     * with 减重.
     */
    public void numUtilsOne(String x,String d,TextView textView){
        double X = Double.parseDouble(x);
        double D = Double.parseDouble(d);
        double differ =D-X;
        ApinLog.e("numUtils",X+"------"+D+"-------"+differ);
        Double num = new BigDecimal(differ).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        if (D>X){
            mUnitText1(""+Math.abs(num), textView);
            dcd_text_select.setText("增重");
        }else if (D<X){
            mUnitText1(""+Math.abs(num), textView);
            dcd_text_select.setText("减重");
        }else if (D==X){
            mUnitText1(""+Math.abs(num), textView);
            dcd_text_select.setText("减重");
        }

    }
    /**
     * The text is used unchanged when the unit flag is true. Otherwise it is parsed and doubled
     * with no further rounding, so "1.5" is shown as 3.0 followed by the 斤 unit.
     */
    public void mUnitText1(String x,TextView textView) {
        if (Config.getBooleUnitText()){
            String text2 = "kg";
            textView.setText(Html.fromHtml(x+"<font color = \"#7DCC95\"><small><small>" + text2 + "</small></small>" + "</font>"));

        }else
            textView.setText(Html.fromHtml(Double.parseDouble(x)*2+"<font color = \"#7DCC95\"><small><small>" +"斤"+   "</small></small>" + "</font>"));

    }

    /**
     * A body-fat value of -1.0 in either record shows "- -" in place of a difference; only bfr is
     * checked here, and the weights are parsed later in numUtilsTwo.
     */
    public void textUtils(String xbfr,String xweight, String dbfr,String dweight, TextView textView){
        double X = Double.parseDouble(xbfr);
        double D = Double.parseDouble(dbfr);
        if(X==-1.0||D==-1.0){
                textView.setText("- -");
        }else {
            //脂肪差值算法
            numUtilsTwo(xbfr,xweight,dbfr,dweight,textView);
        }
    }
    /**
     * Cover image for the mini-program share; set by target before target calls share, and read by
     * getThumbData.
     */
    Bitmap bitmap=null;
    /**
     * The path carries both record ids and the encoded nickname. The title comes from all2 at the
     * same randomT index used to load the cover image, and falls back to a nickname-based text
     * when that entry is empty or null.
     */
    public void share(boolean share,String x,String d){
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "MINIPROGRAM_ORIGINAL_ID";     // 小程序原始id
        miniProgramObj.path = "/pages/chengzhong/chengzhong?comefrom=duibi&tid1="+x+"&tid2="+d+"&nickname="+enCode(nickname);            //小程序页面路径

        miniProgramObj.withShareTicket = false;

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        if (TextUtils.isEmpty(all2[randomT])){
            msg.title = "来自"+nickname+"分享的数据对比"; // 小程序消息title
        }else {
            msg.title = all2[randomT]; // 小程序消息title
        }
        msg.description = "点击查看"; // 小程序消息desc
        msg.thumbData = getThumbData();  // 小程序消息封面图片，小于128k
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
         req.scene = 0;

        wxAPI.sendReq(req);
    }
    /**
     * Copies the compressed stream into a byte array in 1024-byte chunks. If an exception is
     * thrown before toByteArray, the empty array is returned.
     */
    private byte[] getThumbData() {
        ByteArrayInputStream is = compressImage(bitmap);
        byte[] result = new byte[0];
        try {
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            byte[] tempBytes = new byte[1024];
            int length = 0;
            while ((length = is.read(tempBytes)) != -1) {
                outStream.write(tempBytes, 0, length);
            }
            result = outStream.toByteArray();
            outStream.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The first compression at quality 100 sets the starting size. Because the size is
     * integer-divided by 1024, any length under 103424 bytes passes: 103423 / 1024 = 100, which is
     * not above 100.
     */
    private ByteArrayInputStream compressImage(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // Quality steps down by 10 until the JPEG is 100 KB or less, or quality 0 has been tried.
        // The first pass inside the loop repeats quality 100, so quality 90 is tried on the
        // second pass.
        while (baos.toByteArray().length / 1024 > 100 && options >= 0) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }

        return new ByteArrayInputStream(baos.toByteArray());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initLayout, so this activity gets no events after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
    /**
     * One shared index keeps the cover image from all1 and the title from all2 matched.
     */
    public int randomT = 0;
    private void loadImageSimpleTarget() {
         // A new index is chosen before loading, and share then reads all2 with that same index.
         randomT = (int)(Math.random()*3);
        ApinLog.e("loadImageSimpleTarget",all1[randomT]+"--------");
        Glide.with(this).asBitmap().load(all1[randomT]).into(target);
    }
    /**
     * The bitmap is stored before share is called, because getThumbData compresses that field.
     */
    private SimpleTarget target = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            ApinLog.e("bitmap",resource+"-------"+bitmap);
            bitmap = resource;
            share(false,mapX.get("id"),mapD.get("id"));

        }
    };

    @Subscribe
    public void onEventMainThread(WeiXin event) {
        ApinLog.e("ansen", "收到eventbus请求 type:" + event.getType());
        // Only type 2 events are handled; error codes 0, -2 and -4 are logged, and any other code
        // is ignored.
        if (event.getType() == 2) {
            switch (event.getErrCode()) {
                case 0:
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


    /**
     * 1024 shifted left by 5 is 32768.
     */
    public static final int IMAGE_SIZE = 1024 << 5;
    /**
     * Splits the cached string on α into entries. Each entry holds an image address before its
     * first β and a title after it, so "aβb" yields all1 "a" and all2 "b". The arrays hold three
     * entries: a fourth throws ArrayIndexOutOfBoundsException, and an entry without β makes
     * substring throw.
     */
    public void mStringImage(){

        String stringImage = Config.getStringImage();

        if (!TextUtils.isEmpty(stringImage)){
            String[] split = stringImage.split("α");
            all1 = new String[3];
            all2 = new String[3];
            for (int i =0;i<split.length;i++){

                String substring = split[i].substring(0,split[i].indexOf("β"));
                String replace = substring.replace("β", "");
                // Skipping length + 1 characters drops the address and the β that follows it.
                String    substringText= split[i].substring(replace.length()+1,split[i].length());
                all1[i]=replace;
                all2[i]=substringText;
                ApinLog.e("initEvent",replace.replace("β","")+"---------"+all2[i]+"-------"+all1[i]);
            }
        }
    }
    /**
     * Form-encodes with UTF-8, then rewrites + as %20 and percent-escapes ! ' ( ) and ~, so "a b"
     * becomes "a%20b". The result is null if the encoding exception is caught.
     */
    public String enCode(String str){
        String encodeData = null;
        try {
            encodeData = URLEncoder.encode(str, "UTF-8").replaceAll("\\+","%20").replaceAll("\\!", "%21").replaceAll("\\'","%27")
                    .replaceAll("\\(", "%28").replaceAll("\\)", "%29").replaceAll("\\~", "%7E");
            ApinLog.e("encodeData",encodeData+"------");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
       return encodeData;
    }
    @Override
    public boolean hasThesePermissions(String... permissions) {
        return EasyPermissions.hasPermissions(this, permissions);
    }

    @Override
    public void requestAppPermissions(final String... permissions) {

        MineDialogs.showApplayForSDCardPermissionHintDialogDrawLong(DataComparisonDetailsBaDianJiActivity.this,
                new MineDialogs.OnDialogSure() {
                    @Override
                    public void onSure() {
                        EasyPermissions.requestPermissions(DataComparisonDetailsBaDianJiActivity.this, getString(R.string.requires_storage_permission), 100, permissions);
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
        // 没有存储权限
        showExceptionDialog();
    }

    /**
     * Shows a loading dialog, then draws the long picture from both ordered records and mapList.
     * Both callbacks hide the dialog through runOnUiThread, so the dialog is touched on the main
     * thread whichever thread calls back.
     */
    @Override
    public void mPermissionsSuccess() {
        showSimpleLoadingDialog("正在生成图片...");
        drawLongPictureUtil = new DrawLongPictureUtilDataComBDJ_DB(this,mapX,mapD,mapList);
        drawLongPictureUtil.setListener(new DrawLongPictureUtilDataComBDJ_DB.Listener() {
            @Override
            public void onSuccess(String path) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideSimpleLoadingDialog();
                    }
                });
                resultPath = path;
                // An empty path ends the callback without sharing.
                if (TextUtils.isEmpty(resultPath)){
                    return;
                }

                final Intent intent = new Intent(Intent.ACTION_VIEW);

                File file = new File(resultPath);

                FileProvider7.getUriForFile(DataComparisonDetailsBaDianJiActivity.this, file);

                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(resultPath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // The saved picture is decoded into a full bitmap, which becomes the image object
                // of the message.
                Bitmap bitmap = BitmapFactory.decodeStream(fis);
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                WXImageObject imageObject = new WXImageObject(bitmap);

                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imageObject;

                // The 150x150 thumbnail is made before recycle frees the source bitmap's pixels.
                Bitmap bmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                bitmap.recycle();
                msg.thumbData = Util.bmpToByteArray(bmp, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msg;
                req.scene = mTargetScene;
                wxAPI.sendReq(req);
                return;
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
        // The listener is attached before startDraw; the Info carries empty content and the empty
        // path list.
        Info info = new Info();
        info.setContent("");
        info.setImageList(mCurrentSelectedPath);
        drawLongPictureUtil.setData(info);
        drawLongPictureUtil.startDraw();
    }


    /**
     * Not cancelable, so the user must pick a button; the positive button opens the app settings
     * page.
     */
    private void showExceptionDialog() {
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage("该更新需要赋予访问存储的权限，请到“设置”>“应用”>“权限”中配置权限。")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        return;
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        startAppSettings();
                        return;
                    }
                }).show();
    }

    /**
     * 启动当前应用设置页面
     */
    private void startAppSettings() {
        // The "package:" URI points the settings screen at this app's details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    // EasyPermissions 要加的两个方法
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions reads these results and then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Reports 1 to the presenter for granted; onPermissionsDenied reports 0.
        mPresenter.requestStorePermissionResult(1);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        mPresenter.requestStorePermissionResult(0);
    }
}
