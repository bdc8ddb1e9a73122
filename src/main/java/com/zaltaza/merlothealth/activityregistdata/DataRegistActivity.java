/*
 * Collects a new user's profile (nickname, sex, birth date, height, weight and avatar) through
 * popups and wheel pickers, then submits it through the presenter. Each picker writes its choice
 * into a TextView on the screen, and those TextViews are the only store of the picked values until
 * save. On save, nullTextUtils reads them back into fields and mPresenter.putChangeUserInfoData
 * sends them together with the image URL held in Config. The putUserInfoData callback copies the
 * values into Config and moves on to MainActivity. An avatar from the camera or the gallery is
 * turned into a Base64 JPEG and uploaded with mPresenter.putImageBaseData, and the URL returned
 * through getImageUrls is what the later save sends. Every popup dims the window with
 * backgroundAlpha, and popupDismissListener restores it when the popup closes.
 */
package com.zaltaza.merlothealth.activityregistdata;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.core.os.EnvironmentCompat;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.app_ui.main.MainActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.FileProvider7;
import com.zaltaza.merlothealth.utils.FileStorage;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.ImageZoomUtils;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 资料注册
 */
public class DataRegistActivity extends MvpActivity<DataRegistView, DataRegisterPresenter> implements DataRegistView, View.OnClickListener {

    /**
     * ButterKnife fills these views from R.layout.activity_data_regist. The value TextViews below
     * also hold the user's picks, because nullTextUtils reads them back when the user saves.
     */
    @BindView(R.id.dataregist_text_nickname)
    public TextView dataregist_text_nickname;
    @BindView(R.id.dataregist_lin1_people)
    public LinearLayout dataregist_lin1_people;
    @BindView(R.id.dataregist_lin2_time)
    public LinearLayout dataregist_lin2_time;
    @BindView(R.id.dataregist_lin3_cm)
    public LinearLayout dataregist_lin3_cm;
    @BindView(R.id.dataregist_lin4_kg)
    public LinearLayout dataregist_lin4_kg;
    @BindView(R.id.dataregister_image)
    public ImageView dataregister_image;
    @BindView(R.id.dataregist_lin_name)
    public LinearLayout dataregist_lin_name;//昵称
    @BindView(R.id.dataregist_text_bc)
    public TextView dataregist_text_bc;//保存
    @BindView(R.id.dataregist_text_sex)
    public TextView dataregist_text_sex;//性别
    @BindView(R.id.dataregist_text_sr)
    public TextView dataregist_text_sr;
    @BindView(R.id.dataregist_text_cm)
    public TextView dataregist_text_cm;
    @BindView(R.id.dataregist_text_kg)
    public TextView dataregist_text_kg;
    @BindView(R.id.dataregist_text_phone)
    public TextView dataregist_text_phone;
    //弹出框

    //名字弹出框
    public View contentView2;
    /**
     * Nickname dialog; showPopwindow12 builds a new one with an empty EditText each time the
     * nickname row is tapped.
     */
    public PopupWindow popupWindow2;
    public EditText pop_ed_name;
    public TextView pop_text_name;

    /**
     * Birth-date popup with three wheels; showPopwindow replaces all of these fields on each open.
     */
    public View contentView;
    public PopupWindow popupWindow;
    public TextView mime_pop_sure;
    public TextView mime_pop_quxiao;
    public LoopView loopView_year;
    public LoopView loopView_yue;
    public LoopView loopView_day;

    /**
     * Single-column picker shared by sex, height and weight; showPopwindow1 rebuilds it on each
     * open, so earlier listeners and selections are discarded.
     */
    public LoopView loopView_sex;
    public PopupWindow popupWindow1;
    public View contentView1;
    public TextView mime_pop_sure1;
    public TextView mime_pop_quxiao1;

    /**
     * Year labels "1944年" to "2019年" (76 entries), filled in initLayout; position1 indexes into
     * this list.
     */
    private ArrayList<String> Textlist = new ArrayList<>();
    /**
     * Month labels "1月" to "12月"; position2 indexes into this list.
     */
    private ArrayList<String> TextlistTwo = new ArrayList<>();
    /**
     * Day labels "1日" to "31日" for every month; an impossible date is caught only when the user
     * confirms.
     */
    public ArrayList<String> listDay = new ArrayList<>();

    /**
     * Two entries; putUserInfoData maps the first to gender "1" and any other text to "2".
     */
    public ArrayList<String> listSex = new ArrayList<>();
    /**
     * Heights "50" to "248" (199 entries), so index i means i + 50 cm.
     */
    public ArrayList<String> listCm = new ArrayList<>();
    /**
     * Weights "25" to "148" (124 entries), so index i means i + 25 kg.
     */
    public ArrayList<String> listKg = new ArrayList<>();

    /**
     * Wheel index in whichever list the open single-column picker shows. It is reset to 0 on each
     * open to match the wheel's initial position.
     */
    public int positionSex = 0;//性别
    /**
     * Year, month and day wheel indexes, reset to 0 on each date-popup open; confirming without
     * scrolling yields "1944-1-1".
     */
    public int position1 = 0;//日期
    public int position2 = 0;//日期
    public int position3 = 0;//日期

    /**
     * Set only by getImageUrls, and only when the response contains "http".
     */
    public String mImageUrl;//用户头像地址
    /**
     * These five are filled by nullTextUtils just before save; sex1 is read again by
     * putUserInfoData.
     */
    public String nickName;//用户昵称
    public String sex1;//性别
    public String shengri1;//出生日
    public String mCm1;//身高cm
    public String mKg1;//体重kg

    /**
     * Avatar source menu, built once in initLayout and reused for every tap on the avatar.
     */
    public PopupWindow popupWindowPhoto;
    private boolean isClickCamera;//判断是否是拍照

    private Bitmap bitmap;
    private byte[] mContent;
    /**
     * Base64 text of the last image that setPic prepared; it starts as an empty string.
     */
    private String voucher = "";


    @Override
    public void showLoading(String msg) {
        showSimpleLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int code, String msg) {
        ToastUtils.showErrorToast(msg);
    }

    @Override
    protected DataRegisterPresenter initPresenter() {
        return new DataRegisterPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_regist;
    }

    /**
     * Sets up the title, the click routing and the picker lists, and builds the avatar menu once.
     * The pickers themselves are built lazily on each tap.
     */
    @Override
    protected void initLayout() {
        setTitleVisible(true);
        isCanGoBack(true);
        setTitleText("个人资料");
        dataregister_image.setOnClickListener(this);
        // Pre-fills the nickname from Config, so saving can succeed without opening the nickname
        // dialog.
        dataregist_text_nickname.setText(Config.getRegNickName());
        // A stored avatar URL is drawn rounded through GlideUtils; without one the launcher icon
        // is shown.
        if (!TextUtils.isEmpty(Config.getRegImage())) {
            GlideUtils.displayRound(this, Config.getRegImage(), dataregister_image);
        } else {
            dataregister_image.setImageDrawable(getResources().getDrawable(R.mipmap.ic_launcher));
        }
        dataregist_lin_name.setOnClickListener(this);
        dataregist_lin1_people.setOnClickListener(this);
        dataregist_lin2_time.setOnClickListener(this);
        dataregist_lin3_cm.setOnClickListener(this);
        dataregist_lin4_kg.setOnClickListener(this);
        dataregist_text_bc.setOnClickListener(this);
        dataregist_text_phone.setText("");
        // Upper bounds are exclusive: the years run 1944 to 2019, the months 1 to 12 and the days
        // 1 to 31.
        for (int i = 1944; i < 2020; i++) {
            Textlist.add(i + "年");
        }
        for (int i = 1; i < 13; i++) {
            TextlistTwo.add(i + "月");
        }
        for (int i = 1; i < 32; i++) {
            listDay.add(i + "日");
        }
        listSex.add("男");
        listSex.add("女");
        // Upper bounds are exclusive: heights run 50 to 248 and weights 25 to 148.
        for (int i = 50; i < 249; i++) {
            listCm.add(i + "");
        }
        for (int i = 25; i < 149; i++) {
            listKg.add(i + "");
        }
        // This local contentView hides the contentView field here, so the date popup's field is
        // not touched.
        View contentView = View.inflate(this, R.layout.pop_head, null);
        TextView photographText = contentView.findViewById(R.id.pop_head_photograph_text);//拍照
        TextView photograph = contentView.findViewById(R.id.pop_head_photo_album);//从相册选取
        TextView pop_head_call = contentView.findViewById(R.id.pop_head_call);//取消

        photographText.setOnClickListener(this);
        photograph.setOnClickListener(this);
        pop_head_call.setOnClickListener(this);
        //设置宽度
        popupWindowPhoto = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindowPhoto.setOutsideTouchable(true);
        popupWindowPhoto.setAnimationStyle(R.style.BottomDialog_text);
        popupWindowPhoto.setBackgroundDrawable(new BitmapDrawable());
        popupWindowPhoto.setFocusable(true);
        popupWindowPhoto.setOnDismissListener(new popupDismissListener());
        // Touches inside the photo menu also restore full opacity.
        // Returning false lets the touch still reach the popup.
        popupWindowPhoto.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                //取消弹出框，背景恢复正常
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
                return false;
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {

    }

    /**
     * A single handler serves the profile rows, the save button, the avatar and the three
     * avatar-menu items, all of which initLayout registers with this activity.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dataregist_text_bc://保存
                //判断空
                if (nullTextUtils()) {
                    mPresenter.putChangeUserInfoData(Config.getRegImage(), sex1, shengri1, mCm1, mKg1, nickName);
                }
                break;
            case R.id.dataregister_image:
                // Works as a toggle: the first tap dims the window to 0.7 and shows the menu at
                // the bottom, and a second tap dismisses it.
                if (!popupWindowPhoto.isShowing()) {
                    //设置背景
                    WindowManager.LayoutParams attributes = getWindow().getAttributes();
                    attributes.alpha = 0.7f;
                    getWindow().setAttributes(attributes);
                    popupWindowPhoto.showAtLocation(dataregister_image, Gravity.BOTTOM, 0, 0);
                } else {
                    if (popupWindowPhoto.isShowing()) {
                        popupWindowPhoto.dismiss();
                    }
                }
                break;
            case R.id.pop_head_photograph_text://拍照
                // The menu is closed before the camera flow starts, which also brings the window
                // alpha back to 1 through its dismiss listener.
                if (popupWindowPhoto.isShowing()) {
                    popupWindowPhoto.dismiss();
                }
                checkPermissionAndCamera();
                isClickCamera = true;
                break;
            case R.id.pop_head_photo_album://相册
                if (popupWindowPhoto.isShowing()) {
                    popupWindowPhoto.dismiss();
                }
                selectImgFrom();
                isClickCamera = false;
                break;
            case R.id.pop_head_call:
                if (popupWindowPhoto.isShowing()) {
                    popupWindowPhoto.dismiss();
                }
                break;
            case R.id.dataregist_lin1_people://性别
                // The code 1, 2 or 3 passed to showPopwindow1 decides whether the confirmed value
                // goes to the sex, height or weight TextView.
                showPopwindow1(listSex, 1);
                //添加弹窗监听
                popupWindow1.showAtLocation(contentView1, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.dataregist_lin_name://昵称
                showPopwindow12();
                //添加弹窗监听
                popupWindow2.showAtLocation(contentView2, Gravity.CENTER, 0, 0);
                break;
            case R.id.dataregist_lin2_time://时间
                showPopwindow();
                //添加弹窗监听
                popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
                break;
            case  R.id.dataregist_lin3_cm://厘米
                showPopwindow1(listCm, 2);
                //添加弹窗监听
                popupWindow1.showAtLocation(contentView1, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.dataregist_lin4_kg://公斤
                showPopwindow1(listKg, 3);
                //添加弹窗监听
                popupWindow1.showAtLocation(contentView1, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    //单列选择弹出框：性别、身高、体重
    private void showPopwindow1(ArrayList<String> listSex, int sing) {
        positionSex = 0;
        contentView1 = LayoutInflater.from(this).inflate(R.layout.popwindown_mine_sex, null);// 布局
        popupWindow1 = new PopupWindow(contentView1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow1.setFocusable(true);// 取得焦点
        ColorDrawable dw = new ColorDrawable(this.getResources().getColor(R.color.bottom_bar_normal));
        popupWindow1.setBackgroundDrawable(new BitmapDrawable()); //设置拒绝触摸

        //设置屏幕区域变暗
        backgroundAlpha(0.5f);
        //添加消失事件
        popupWindow1.setOnDismissListener(new popupDismissListener());
        //点击外部消失
        popupWindow1.setOutsideTouchable(true);
        //设置可以点击

        popupWindow1.setTouchable(true);
        //进入退出的动画，指定刚才定义的style条目
        popupWindow1.setAnimationStyle(R.style.BottomDialog_text);

        mime_pop_sure1 = (TextView) contentView1.findViewById(R.id.mime_pop_sure1);
        mime_pop_sure1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every entry built in initLayout is non-empty, so for those lists this check
                // passes and confirm always writes a value and closes the popup.
                if (!TextUtils.isEmpty(listSex.get(positionSex))) {
                    switch (sing) {
                        case 1://性别
                            dataregist_text_sex.setText(listSex.get(positionSex));
                            break;
                        case 2://身高
                            dataregist_text_cm.setText(listSex.get(positionSex));
                            break;
                        case 3://体重
                            dataregist_text_kg.setText(listSex.get(positionSex));
                            break;
                    }
                    popupWindow1.dismiss();
                }
            }
        });
        //点击左一
        mime_pop_quxiao1 = (TextView) contentView1.findViewById(R.id.mime_pop_quxiao1);
        mime_pop_quxiao1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow1.dismiss();
            }
        });
        loopView_sex = (LoopView) contentView1.findViewById(R.id.loopView_sex);

        // Each selection updates positionSex and shows a toast; confirm reads whatever index was
        // last reported.
        loopView_sex.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (!TextUtils.isEmpty(listSex.get(index))) {
                    Toast.makeText(DataRegistActivity.this, "选择了" + listSex.get(index), Toast.LENGTH_SHORT).show();
                    positionSex = index;
                }
            }
        });
        //设置原始数据
        loopView_sex.setItems(listSex);
        // All three picker types start at index 0, which matches the reset of positionSex at the
        // top of this method.
        if (sing == 1) {
            loopView_sex.setInitPosition(0);
        } else if (sing == 2) {
            loopView_sex.setInitPosition(0);
        } else if (sing == 3) {
            loopView_sex.setInitPosition(0);
        }

        //不循环
        loopView_sex.setNotLoop();
    }

    //输入名字
    private void showPopwindow12() {
        // Builds the centered nickname dialog. Confirm copies the EditText text into the nickname
        // view only when it is non-empty; otherwise it shows a toast and leaves the dialog open.
        contentView2 = LayoutInflater.from(this).inflate(R.layout.popwindown_min_name, null);// 布局
        popupWindow2 = new PopupWindow(contentView2, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow2.setFocusable(true);// 取得焦点
        ColorDrawable dw = new ColorDrawable(this.getResources().getColor(R.color.bottom_bar_normal));
        popupWindow2.setBackgroundDrawable(new BitmapDrawable()); //设置拒绝触摸

        //设置屏幕区域变暗
        backgroundAlpha(0.5f);
        //添加消失事件
        popupWindow2.setOnDismissListener(new popupDismissListener());
        //点击外部消失
        popupWindow2.setOutsideTouchable(true);
        //设置可以点击

        popupWindow2.setTouchable(true);
        //进入退出的动画，指定刚才定义的style条目
        popupWindow2.setAnimationStyle(R.style.BottomDialog_text);

        pop_ed_name = (EditText) contentView2.findViewById(R.id.pop_ed_name);
        pop_text_name = (TextView) contentView2.findViewById(R.id.pop_text_name);
        pop_text_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pop_ed_name1 = pop_ed_name.getText().toString();
                if (!TextUtils.isEmpty(pop_ed_name1)) {
                    dataregist_text_nickname.setText(pop_ed_name1);
                    popupWindow2.dismiss();
                } else {
                    ToastUtils.showAlertToast("请输入昵称");
                }
            }
        });
    }

    /**
     * Builds the birth-date popup with year, month and day wheels. Each wheel's listener stores
     * its index in position1, position2 or position3, and confirm turns the three labels into the
     * "yyyy-M-d" text shown in dataregist_text_sr.
     */
    private void showPopwindow() {
        position1 = 0;
        position2 = 0;
        position3 = 0;
        contentView = LayoutInflater.from(this).inflate(R.layout.popwindown_mine_day, null);// 布局
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);// 取得焦点
        ColorDrawable dw = new ColorDrawable(this.getResources().getColor(R.color.bottom_bar_normal));
        popupWindow.setBackgroundDrawable(new BitmapDrawable()); //设置拒绝触摸

        //设置屏幕区域变暗
        backgroundAlpha(0.5f);
        //添加消失事件
        popupWindow.setOnDismissListener(new popupDismissListener());
        //点击外部消失
        popupWindow.setOutsideTouchable(true);
        //设置可以点击

        popupWindow.setTouchable(true);
        //进入退出的动画，指定刚才定义的style条目
        popupWindow.setAnimationStyle(R.style.BottomDialog_text);

        mime_pop_sure = (TextView) contentView.findViewById(R.id.mime_pop_sure);
        mime_pop_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(Textlist.get(position1))) {
                    // Builds e.g. "1990年" + "5月" + "12日" and turns it into "1990-5-12". Month and
                    // day are never zero-padded. Day 1 to 31 is offered for any month; a day that
                    // does not exist in the chosen month is rejected.
                    String replaceBefore = Textlist.get(position1) + TextlistTwo.get(position2) + listDay.get(position3);
                    String s1 = replaceBefore.replace("年", "-");
                    String s2 = s1.replace("月", "-");
                    String replace = s2.replace("日", "");
                    // With lenient parsing off, out-of-range fields throw instead of rolling over.
                    // For example, month index 1 with day index 29 gives "1944-2-30", which fails,
                    // so the toast shows and the popup stays open; "1944-2-29" passes because 1944
                    // is a leap year.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-M-d", Locale.US);
                    dateFormat.setLenient(false);
                    try {
                        dateFormat.parse(replace);
                    } catch (ParseException e) {
                        ToastUtils.showAlertToast("请选择正确的日期");
                        return;
                    }
                    // This text later becomes shengri1 for the upload and the birth date stored by
                    // putUserInfoData.
                    dataregist_text_sr.setText(replace);
                    popupWindow.dismiss();
                }
            }
        });
        //点击左一
        mime_pop_quxiao = (TextView) contentView.findViewById(R.id.mime_pop_quxiao);
        mime_pop_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        loopView_year = (LoopView) contentView.findViewById(R.id.loopView_year);
        loopView_yue = (LoopView) contentView.findViewById(R.id.loopView_yue);
        loopView_day = (LoopView) contentView.findViewById(R.id.loopView_day);
        // Each wheel writes only its own index, so the three positions change independently and
        // confirm combines their latest values.
        loopView_year.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (!TextUtils.isEmpty(Textlist.get(index))) {
                    Toast.makeText(DataRegistActivity.this, "选择了" + Textlist.get(index), Toast.LENGTH_SHORT).show();
                    position1 = index;
                }
            }
        });
        //设置原始数据
        loopView_year.setItems(Textlist);
        loopView_year.setInitPosition(0);
        loopView_yue.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (!TextUtils.isEmpty(TextlistTwo.get(index))) {
                    Toast.makeText(DataRegistActivity.this, "选择了" + TextlistTwo.get(index), Toast.LENGTH_SHORT).show();
                    position2 = index;
                }
            }
        });
        //设置原始数据
        loopView_yue.setItems(TextlistTwo);
        loopView_yue.setInitPosition(0);

        loopView_day.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (!TextUtils.isEmpty(listDay.get(index))) {
                    Toast.makeText(DataRegistActivity.this, "选择了" + listDay.get(index), Toast.LENGTH_SHORT).show();
                    position3 = index;
                }
            }
        });
        //设置原始数据
        loopView_day.setItems(listDay);
        loopView_day.setInitPosition(0);
    }

    /*弹出框关闭的事件，将背景透明度改回来*/
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    /**
     * Checks the values in a fixed order (nickname, sex, birth date, height, weight), stops at the
     * first empty one with a toast, and returns true only when all five are filled. Fields read
     * before the failing one keep their new values.
     */
    public boolean nullTextUtils() {
        nickName = dataregist_text_nickname.getText().toString();
        if (TextUtils.isEmpty(nickName)) {
            ToastUtils.showAlertToast("请设置昵称");
            return false;
        }
        sex1 = dataregist_text_sex.getText().toString();
        if (TextUtils.isEmpty(sex1)) {
            ToastUtils.showAlertToast("请设置性别");
            return false;
        }
        shengri1 = dataregist_text_sr.getText().toString();
        if (TextUtils.isEmpty(shengri1)) {
            ToastUtils.showAlertToast("请选择生日");
            return false;
        }
        mCm1 = dataregist_text_cm.getText().toString();
        if (TextUtils.isEmpty(mCm1)) {
            ToastUtils.showAlertToast("请选择身高");
            return false;
        }
        mKg1 = dataregist_text_kg.getText().toString();
        if (TextUtils.isEmpty(mKg1)) {
            ToastUtils.showAlertToast("请选择体重");
            return false;
        }
        return true;
    }

    @Override
    public void getImageUrls(String objectIds) {
        if (objectIds.contains("http")) {
            mImageUrl = objectIds;
            Config.setRegImage(mImageUrl);
        }
    }

    @Override
    public void putUserInfoData() {
        Config.setCookie("yes");
        Config.setFirstEnter(true);
        Config.setRegShengR(dataregist_text_sr.getText().toString());// 出生日期
        Config.setRegheight(dataregist_text_cm.getText().toString());// 身高
        // The weight picked here is stored through setIdealWeight.
        Config.setIdealWeight(dataregist_text_kg.getText().toString());//目标体重
        if (sex1.equals("男")) {
            Config.setReggender("1");
        } else {
            Config.setReggender("2");
        }
        Config.setRegNickName(dataregist_text_nickname.getText().toString());
        startActivity(MainActivity.class);
        finish();
    }

    /**
     * base 64 转为 bitmap
     *
     * @param string base64编码
     */
    public Bitmap stringtoBitmap(String string) {
        //将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray,
                    0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApinLog.e("===", "stringtoBitmap将Sting转化为图片");
        return bitmap;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == event.KEYCODE_BACK) {
            finish();
        }
        return false;
    }


    /**
     * Request code for the gallery pick started by selectImgFrom; onActivityResult routes on it,
     * so it must stay distinct from 2 and 16.
     */
    public final int SelectCODE_ = 6;// 选择相册，回调code

    /**
     * 按尺寸采样压缩图片文件
     */
    private Bitmap compressImageFromFile(String srcPath) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;//只读边,不读内容
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;

        float hh = 800f;//
        float ww = 480f;//
        int be = 1;
        if (w > h && w > ww) {
            // The float-to-int cast truncates, so 1000 px wide gives 1000 / 480 = 2.08, which
            // becomes 2.
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0) {
            be = 1;
        }
        newOpts.inSampleSize = be;//设置采样率
        newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;//该模式是默认的,可不设
        newOpts.inPurgeable = true;// 同时设置才会有效
        newOpts.inInputShareable = true;//当系统内存不够时候图片自动被回收
        bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        return bitmap;
    }

    /**
     * Request code whose result branch builds the avatar from mOutPutFileUri.
     */
    final int RequestCodetTakePhone = 2;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ApinLog.e("返回值", "==requestCode=" + requestCode + "==resultCode=" + resultCode);
        switch (requestCode) {
            case CAMERA_REQUEST_CODE://修改用户头像的拍照回调
                if (resultCode == RESULT_OK) {
                    // Tells the media scanner about the new file so other apps can see the photo.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(mPhotoPath))));
                    List<String> filePaths = new ArrayList<>();
                    filePaths.add(mPhotoPath);
                    Log.e("CAMERA_REQUEST_CODE", mPhotoPath + "__________" + new File(mPhotoPath));
                    // The full-size file is shown first; only the sampled decode below is encoded
                    // and uploaded.
                    GlideUtils.displayRound(DataRegistActivity.this, mPhotoPath, dataregister_image);
                    Uri imgUri = Uri.parse(mPhotoPath);
                    Bitmap bitmap = compressImageFromFile(mPhotoPath);
                    String encode = Bitmap2StrByBase64(bitmap);
                    ApinLog.e("returnDetaOftakePicture", "--------" + encode);
                    mPresenter.putImageBaseData(encode);
                }
                break;
            case SelectCODE_:// 从相册选照片后获取图片返回值
                if (resultCode == RESULT_OK) {
                    ApinLog.e("====", "选择照片进行中，resultCode：" + resultCode);
                    setlectPicture(data);
                } else {
                    ApinLog.e("====", "选择照片中止操作，resultCode：" + resultCode);
                }
                break;
            case RequestCodetTakePhone:// 拍照后获取图片返回值
                if (resultCode == RESULT_OK) {
                    ApinLog.e("====", "getPath===mOutPutFileUri.getPath()" + mOutPutFileUri.getPath());
                    returnDetaOftakePicture();
                } else {
                    ApinLog.e("===", "===拍照中止操作+requestCode" + requestCode);
                }
                break;

        }
    }

    private boolean applyLoadImage = false;

    /**
     * Must match the request code that openCameras passes to startActivityForResult, since
     * onActivityResult only reads mPhotoPath in this branch.
     */
    private static final int CAMERA_REQUEST_CODE = 16;//修改用户头像的拍照回调code
    /**
     * Set by openCameras before the camera is launched and read when the camera result arrives.
     */
    private String mPhotoPath;


    /**
     * If CAMERA is already granted the camera opens at once. Otherwise the system asks the user,
     * and the answer arrives in onRequestPermissionsResult under code 18.
     */
    private void checkPermissionAndCamera() {
        int hasCameraPermission = ContextCompat.checkSelfPermission(getApplication(),
                Manifest.permission.CAMERA);
        if (hasCameraPermission == PermissionChecker.PERMISSION_GRANTED) {
            openCameras();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    PERMISSION_CAMERA_REQUEST_CODE);
        }
    }


    private static final int PERMISSION_CAMERA_REQUEST_CODE = 18;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_CAMERA_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCameras();
            } else {
                showExceptionDialog(false);
            }
        }
    }

    /**
     * The dialog cannot be dismissed by an outside tap. Cancel also finishes this activity,
     * leaving registration; OK opens this app's system settings page.
     */
    private void showExceptionDialog(boolean applyLoad) {
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage("该相册需要赋予访问存储和拍照的权限，请到“设置”>“应用”>“权限”中配置权限。")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        DataRegistActivity.this.finish();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        startAppSettings();
                        if (applyLoad) {
                            applyLoadImage = true;
                        }
                    }
                })
                .show();
    }

    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * Does nothing unless some app handles ACTION_IMAGE_CAPTURE. If createImageFile throws or
     * returns null, the camera is not started and the user is not told. Otherwise the camera gets
     * a writable URI for the target file and its result comes back under code 16.
     */
    public void openCameras() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(this.getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (photoFile != null) {
                mPhotoPath = photoFile.getAbsolutePath();
                Uri photoURI = FileProvider7.getUriForFile(this, photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE);
            }
        }
    }

    /**
     * Builds a path in the public Pictures directory named from the time to the second, so two
     * photos in the same second get the same name. The file itself is not created here; null is
     * returned when that storage is not mounted.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = String.format("JPEG_%s.jpg", timeStamp);
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        //判断是否存在此路径，若不存在，新建文件夹
        if (!storageDir.exists()) {
            // mkdir creates only the last directory level and fails if a parent is missing.
            storageDir.mkdir();
        }
        File tempFile = new File(storageDir, imageFileName);
        //判断获取的文件状态。
        if (!Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(tempFile))) {
            return null;
        }
        return tempFile;
    }

    /**
     * 用来对拍照后的图片进行压缩。
     *
     * @param image 原图
     * @return 压缩后的图片
     */
    private Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();//内存输出流
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos);

        while (baos.toByteArray().length / 1024 > 100) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);//质量压缩方法，把压缩后的数据baos存放到ByteArrayInputStream中
            quality -= 10;//每次都减少10
        }

        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把ByteArrayInputStream数据生成图片
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap;
    }

    private static final int REQUEST_PICTURE_CUT = 3;
    private static final int REQUEST_CAPTURE = 23;
    /**
     * Set by openCamera and read by the result for code 2 and by cropPhoto.
     */
    private Uri mOutPutFileUri;

    /**
     * Targets a "voucher" folder under the external storage root (mkdirs creates any missing
     * parents) and a file named after the current milliseconds. The camera result comes back under
     * REQUEST_CAPTURE.
     */
    private void openCamera() {
        String imageDir = Environment.getExternalStorageDirectory().toString();
        String filepathString = imageDir + "/voucher";
        File filepath = new File(filepathString);
        if (!filepath.exists()) {
            filepath.mkdirs();
        }
        ApinLog.e("filepathString", filepathString + "----------filepathString--");
        File path = new File(filepath, System.currentTimeMillis() + ".jpg");
        ApinLog.e("filepathString", filepath + "----------path--" + path);
        // Runs before the assignment below, so it logs the URI left by any earlier call, or null.
        ApinLog.e("filepathString", mOutPutFileUri + "----------mOutPutFileUri--");
        mOutPutFileUri = FileProvider7.getUriForFile(this, path);
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutPutFileUri);
        startActivityForResult(intent,REQUEST_CAPTURE );

    }


    /**
     * Starts a square (1:1) crop of mOutPutFileUri. With return-data false, the cropped image is
     * written to the URI from FileStorage.createCropFile rather than returned in the Intent, and
     * the result arrives under REQUEST_PICTURE_CUT.
     */
    private void cropPhoto() {
        FileStorage fileStorage = new FileStorage();
        Uri imageUri = Uri.fromFile(fileStorage.createCropFile());
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(mOutPutFileUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, REQUEST_PICTURE_CUT);
    }

    /**
     * @Description 当相机拍取完成时，将相片显示到头像中。
     */
    public void returnDetaOftakePicture() {
        // Passes only the path part of mOutPutFileUri to setPic.
        setPic(mOutPutFileUri.getPath());
    }

    /**
     * Converts the image at path into Base64, keeps it in voucher, shows a sampled preview and
     * uploads the Base64 text. getImageUrls later receives the result of the upload.
     */
    private void setPic(String path) {
        ApinLog.e("returnDetaOftakePicture", path + "--------" + voucher);
        // The uploaded image is first zoomed through ImageZoomUtils with 200 and 300. The preview
        // is decoded from the file with size sampling.
        voucher = Bitmap2StrByBase64(ImageZoomUtils.imgZoom(path,200, 300));
        ApinLog.e("returnDetaOftakePicture", path + "--------" + voucher);
        Bitmap bitmap = compressImageFromFile(path);
        dataregister_image.setImageBitmap(bitmap);
        mPresenter.putImageBaseData(voucher);
    }

    /**
     * 获取存在于InputStream 中的字节数组
     *
     * @param inStream 输入流
     * @return 字节数组
     * @throws Exception 读取失败
     */
    private static byte[] readStream(InputStream inStream) throws Exception {
        byte[] buffer = new byte[1024]; //缓存大小
        int len = -1;
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        byte[] data = outStream.toByteArray();
        outStream.close(); //ByteArrayOutputStream 流关闭
        inStream.close();   //InputStream 流关闭
        return data;
    }

    private String mPicPath;//通过mediastore得到的图片地址

    /**
     * Finds the file path of the picked image through a managed query on the DATA column and
     * passes it to setPic. Any failure, such as a null Intent, an empty cursor or a missing
     * column, is caught and printed, and the avatar stays unchanged.
     */
    private void setlectPicture(Intent data) {// 从相册选照片后获取图片返回值

        try {
            data.getData();
            Uri imgUri = geturi(data);
            Cursor cursor = managedQuery(imgUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            int index1 = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            mPicPath = cursor.getString(index1);

            setPic(mPicPath);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void selectImgFrom() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, SelectCODE_);
    }

    /**
     * 将图片转换成Base64编码的字符串
     * 返回base64
     */
    public String Bitmap2StrByBase64(Bitmap bit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 100, bos);//参数100表示不压缩
        byte[] bytes = bos.toByteArray();
        try {
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ApinLog.e("===", "Bitmap2StrByBase64==将图片转化为String" + Base64.encodeToString(bytes, Base64.DEFAULT));
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * 将file类型的图片Uri转换为媒体库的content Uri
     *
     * @param intent 相册返回的数据
     * @return 图片Uri
     */

    public Uri geturi(android.content.Intent intent) {

        Uri uri = intent.getData();

        String type = intent.getType();

        if (uri.getScheme().equals("file") && (type.contains("image/"))) {

            String path = uri.getEncodedPath();

            if (path != null) {

                path = Uri.decode(path);

                ContentResolver cr = this.getContentResolver();

                StringBuffer buff = new StringBuffer();

                buff.append("(").append(MediaStore.Images.ImageColumns.DATA).append("=?").append(")");

                Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.ImageColumns._ID}, buff.toString(), new String[]{path}, null);

                int index = 0;

                for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {

                    index = cur.getColumnIndex(MediaStore.Images.ImageColumns._ID);

                    index = cur.getInt(index);

                }

                cur.close();

                if (index != 0) {

                    Uri u = Uri.parse("content://media/external/images/media/" + index);

                    if (u != null) {

                        return u;

                    }

                }

            }

        }

        return uri;
    }

}
