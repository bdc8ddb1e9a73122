/*
 * Lets a user either add a new user profile or edit the current one, chosen by the "select" intent
 * extra: "1" means add, and any other value means edit with fields prefilled from Config.
 * Nickname, sex, height, weight and birthday are chosen in popups and written into paired
 * TextViews. A raw value goes into one view of each pair and is read back when saving; a formatted
 * label goes into the other. The avatar comes from the camera or gallery, is scaled,
 * Base64-encoded and sent with presenter.putImageBase, and the presenter answers through
 * getImageUrl. The save button validates the fields, converts the weight when the unit flag is
 * off, and calls putChangeUserInfo; the presenter answers through putUserInfo, which may cache the
 * result in Config and then shows a dialog that posts an AddDataP event and closes the screen.
 * Every popup dims the window and restores it when dismissed.
 */
package com.zaltaza.merlothealth.activity_mulyiuser;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_mulyiuser.presenter.MultiUserAddActivityPresenter;
import com.zaltaza.merlothealth.activity_mulyiuser.utils.AddDataP;
import com.zaltaza.merlothealth.activity_mulyiuser.view.MulitUserAddActivityView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.FileProvider7;
import com.zaltaza.merlothealth.utils.FileStorage;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.ImageZoomUtils;
import com.zaltaza.merlothealth.utils.PictureSelectUtil;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;
import com.weigan.loopview.LoopView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the MVP view the presenter calls back (loading, errors, image URL, saved user info), and
 * as the listener for clicks, EasyPermissions results and NumberPickerView events.
 */
public class MultiUserAddActivity extends MvpActivity<MulitUserAddActivityView,
        MultiUserAddActivityPresenter> implements MulitUserAddActivityView,
        View.OnClickListener, EasyPermissions.PermissionCallbacks,
        NumberPickerView.OnScrollListener,
        NumberPickerView.OnValueChangeListener,
        NumberPickerView.OnValueChangeListenerInScrolling {


    /**
     * The single-column picker popup used for sex, height and weight; showPopwindow1 rebuilds it
     * and contentView1 on every open, so both must be created before showAtLocation is called.
     */
    public PopupWindow popupWindow1;
    public View contentView1;
    public TextView mime_pop_sure1;
    public LoopView loopView_day;
    @BindView(R.id.multi_text_desc)
    TextView multi_text_desc;
    public TextView mime_pop_quxiao1;
    /**
     * The three-column birthday popup, rebuilt by showPopwindow on every open.
     */
    public PopupWindow popupWindow;
    public View contentView;
    public TextView mime_pop_sure;
    public LoopView loopView_sex;
    public LoopView loopView_year;
    public LoopView loopView_yue;
    public TextView mime_pop_quxiao;
    @BindView(R.id.profit_image_log)
    public ImageView profit_image_log;
    @BindView(R.id.profil_lin1_people)
    public LinearLayout profil_lin1_people;
    @BindView(R.id.profil_lin2_time)
    public LinearLayout profil_lin2_time;
    @BindView(R.id.profil_lin3_cm)
    public LinearLayout profil_lin3_cm;
    @BindView(R.id.profil_text_sr)
    public TextView profil_text_sr;
    @BindView(R.id.profil_lin4_kg)
    public LinearLayout profil_lin4_kg;
    @BindView(R.id.profit_text_nickname)
    public EditText profit_text_nickname;
    @BindView(R.id.profil_text_sex)
    public TextView profil_text_sex;
    @BindView(R.id.profil_text_cm)
    public TextView profil_text_cm;
    @BindView(R.id.profil_text_kg)
    public TextView profil_text_kg;
    @BindView(R.id.profil_text_bc)
    public TextView profil_text_bc;
    /**
     * The nickname popup, rebuilt by showPopwindow12 on every open.
     */
    public PopupWindow popupWindow2;
    public View contentView2;
    public EditText pop_ed_name;
    public TextView pop_text_name;
    /**
     * Request code handed to EasyPermissions by requestPermissions and echoed back in the grant
     * and deny callbacks.
     */
    private static final int PERMISSION_CAMERA_REQUEST_CODE = 18; // 拍照
    private static final int REQUEST_CAPTURE = 23;
    private static final int REQUEST_LOCATION_PERM = 200;
    private static final int REQUEST_PICTURE_CUT = 3;
    /**
     * Mode taken from the "select" extra: "1" adds a user, any other value edits. initLayout calls
     * equals on it, so the launching intent must supply it; putUserInfo caches returned data only
     * for "2".
     */
    String select;
    @BindView(R.id.profil_text_sr_new)
    public TextView profil_text_sr_new;
    @BindView(R.id.profil_text_sex_new)
    public TextView profil_text_sex_new;
    @BindView(R.id.profil_text_cm_new)
    public TextView profil_text_cm_new;
    @BindView(R.id.profil_text_kg_new)
    public TextView profil_text_kg_new;

    /**
     * Year labels from 1945 through the current year, each suffixed 年; the first label is 1945年.
     */
    private ArrayList<String> Textlist = new ArrayList<>();
    /**
     * Month labels 1月 to 12月.
     */
    private ArrayList<String> TextlistTwo = new ArrayList<>();
    /**
     * Day labels 1日 to 31日, the same list for every month.
     */
    public ArrayList<String> listDay = new ArrayList<>();
    public ArrayList<String> listSex = new ArrayList<>();
    /**
     * Heights 110 to 250 as plain numbers; the "cm" suffix is added only to the display label.
     */
    public ArrayList<String> listCm = new ArrayList<>();
    public ArrayList<String> listKg = new ArrayList<>();
    public NumberPickerView mNumberPickerView1;
    public NumberPickerView mNumberPickerView2;
    /**
     * The picker inside popupWindow1, reassigned each time showPopwindow1 runs, so it always
     * belongs to the popup that is currently shown.
     */
    private NumberPickerView mNumberPickerView;
    public NumberPickerView mNumberPickerView3;
    /**
     * yyyy, mm and dd hold the picked birthday labels; sex1, shengri1, mCm1, mKg1 and nickName are
     * filled by getViewValueT just before each save.
     */
    public String yyyy, mm, dd, sex1, shengri1, mCm1, mKg1, nickName;
    public PopupWindow popupWindowPhoto;
    /**
     * True once the presenter has returned an uploaded avatar URL; the save path then sends
     * mImageUrl instead of the default or stored image.
     */
    public boolean mSingImage = false;
    public String mImageUrl;
    /**
     * File Uri the camera writes to, set in openCamera and read when the camera result arrives and
     * when cropping.
     */
    private Uri mOutPutFileUri;
    /**
     * Base64 text of the last image scaled in setPic.
     */
    private String voucher = "";
    private String mPicPath;
    /**
     * Request code of the gallery result handled in onActivityResult.
     */
    public final int SelectCODE_ = 6;
    /**
     * Request code of the camera result handled in onActivityResult; that branch reads
     * mOutPutFileUri.
     */
    final int RequestCodetTakePhone = 2;
    private byte[] mContent;
    private Bitmap bitmap;
    private Context mContext;
    private boolean isClickCamera;
    /**
     * Set only when the weight picker is confirmed. It tells the edit-mode save path whether the
     * weight text is a freshly picked value, which is halved when the unit flag is off, or the
     * stored value from Config, which is sent unchanged.
     */
    private boolean mKgPicked;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_multi_user_add;
    }


    @Override
    protected void initLayout() {
        // Kept for the permission checks and the PictureSelectUtil callbacks, which need a Context
        // outside of this.
        mContext = this;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            select = extras.getString("select");
        }

        setTitleVisible(true);
        isCanGoBack(true);
        // Add mode shows the description and a default avatar; edit mode fills both views of each
        // pair from Config, with gender "1" shown as 男 and any other value as 女.
        if (select.equals("1")) {
            setTitleText("添加使用者");
            multi_text_desc.setVisibility(View.VISIBLE);
            profit_image_log.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_yerc_bbtx));

        } else {
            setTitleText("个人资料");
            multi_text_desc.setVisibility(View.GONE);
            profit_text_nickname.setText(Config.getZiNickName());
            profil_text_sex_new.setText(Config.getZiGender().equals("1") ? "男" : "女");
            profil_text_sex.setText(Config.getZiGender().equals("1") ? "男" : "女");
            profil_text_sr_new.setText(Config.getZiShengR());
            profil_text_sr.setText(Config.getZiShengR());
            // The raw height (without suffix) goes to profil_text_cm because getViewValueT sends
            // that view's text; the "_new" view only shows it with "cm".
            profil_text_cm_new.setText(Config.getZiHeight() + "cm");
            profil_text_cm.setText(Config.getZiHeight());
            profil_text_kg.setText(Config.getZiIdealWeight());
            // Weight follows the same split: the raw value goes to profil_text_kg and the
            // unit-formatted label is built by UIUtils into profil_text_kg_new.
            UIUtils.mUnitProfilText(Config.getZiIdealWeight(), profil_text_kg_new);
            GlideUtils.displayRound(this, Config.getZiImage(), profit_image_log);
        }

        // If either weight flag is missing, both are initialised, so the weight picker's toggle
        // always finds a value to compare.
        if (TextUtils.isEmpty(Config.getProfilWeight()) || TextUtils.isEmpty(Config.getProfilWeightText())) {
            Config.setProfilWeight("true");
            Config.setProfilWeightText("false");
        }

        profit_image_log.setOnClickListener(this);
        profil_lin1_people.setOnClickListener(this);
        profil_lin2_time.setOnClickListener(this);
        profil_lin3_cm.setOnClickListener(this);
        profil_lin4_kg.setOnClickListener(this);
        profil_text_bc.setOnClickListener(this);


        /*
         * 初始化访数据
         * */

        Calendar C = Calendar.getInstance();
        int yearNow = C.get(Calendar.YEAR);
        // Built up to the current year so the year picker never offers a future year.
        for (int i = 1945; i <= yearNow; i++) {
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

        for (int i = 110; i < 251; i++) {
            listCm.add("" + i);
        }

        // Weight labels come from UIUtils; the save path treats them as numeric text when it
        // halves them.
        listKg.addAll(UIUtils.mUnitProfil());
        ApinLog.e("listKgsss",listKg.toString()+"------------listKg");


        // 动态设置相机相册的的布局
        View mViewMenu = View.inflate(this, R.layout.pop_head, null);
        TextView pop_head_photograph_text = (TextView) mViewMenu.findViewById(R.id.pop_head_photograph_text);
        TextView pop_head_photo_album = (TextView) mViewMenu.findViewById(R.id.pop_head_photo_album);
        TextView pop_head_call = (TextView) mViewMenu.findViewById(R.id.pop_head_call);
        pop_head_photograph_text.setOnClickListener(this);
        pop_head_photo_album.setOnClickListener(this);
        pop_head_call.setOnClickListener(this);
        // Created non-focusable but made focusable just below, so the focus setting that applies
        // is true.
        popupWindowPhoto = new PopupWindow(mViewMenu, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindowPhoto.setOutsideTouchable(true);  // 设置点击屏幕其它位置关闭pop
        popupWindowPhoto.setAnimationStyle(R.style.BottomDialog_text);
        popupWindowPhoto.setBackgroundDrawable(new BitmapDrawable());
        popupWindowPhoto.setFocusable(true);
        popupWindowPhoto.setOnDismissListener(new popupDismissListener());
        // Any touch inside the menu restores full window alpha; returning false lets the touch
        // still reach the menu's buttons.
        popupWindowPhoto.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f; // 0.0 - 1.0
                getWindow().setAttributes(lp);
                return false;
            }
        });


    }


    /**
     * All setup runs in initLayout, so nothing is loaded here.
     */
    @Override
    protected void initData() {


    }

    @Override
    protected void initEvent() {


    }


    @Override
    public void showLoading(String title) {
        // 展示加载dialog
        showSimpleLoadingDialog(title);
    }

    @Override
    public void hideLoading() {
        // 影藏加载dialog
        hideSimpleLoadingDialog();
    }

    /**
     * The error code is ignored; only the message is shown.
     */
    @Override
    public void errorHandling(int code, String msg) {
        ToastUtils.showErrorToast(msg);
    }

    @Override
    protected MultiUserAddActivityPresenter initPresenter() {
        return new MultiUserAddActivityPresenter();
    }

    /*
    * 打开动画相机
    * */

    public void SelectCarmsUtils() {
        // Toggles the photo menu: if it is hidden, dims the window to 0.7 and shows it at the
        // bottom; otherwise dismisses it, and the dismiss listener restores alpha to 1.
        if (!popupWindowPhoto.isShowing()) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.7f; // 0.0 - 1.0
            getWindow().setAttributes(lp);
            popupWindowPhoto.showAtLocation(profit_image_log, Gravity.BOTTOM, 0, 0);
        } else if (popupWindowPhoto.isShowing()) {
            popupWindowPhoto.dismiss();
        }
    }

    //*设置相机相册的点击事件和动画
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            /* ***********************************************底部弹出框**************************************************/
            // 拍照
            case R.id.pop_head_photograph_text:
                // The menu is dismissed before the camera starts so the dismiss listener restores
                // the window's alpha first.
                if (popupWindowPhoto.isShowing()) {
                    popupWindowPhoto.dismiss();
                }
                checkPermissionAndCamera();
                isClickCamera = true;
                break;
            case R.id.pop_head_photo_album:// 从相册选取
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
            case R.id.profil_lin1_people:
                // Code 1 tells showPopwindow1 to write the choice into the sex views; 2 is height
                // and 3 is weight.
                showPopwindow1(listSex, 1);
                popupWindow1.showAtLocation(contentView1, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.profil_lin2_time:
                // showPopwindow must run first because it creates popupWindow and contentView.
                showPopwindow();
                popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.profil_lin3_cm:
                showPopwindow1(listCm, 2);
                popupWindow1.showAtLocation(contentView1, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.profil_lin4_kg:
                showPopwindow1(listKg, 3);
                popupWindow1.showAtLocation(contentView1, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.profil_text_bc:
                // getViewValueT both validates and fills the fields sent below; nothing is sent if
                // any field is empty.
                if (getViewValueT()) {
                    if (mSingImage) {
                        // When the unit flag is on, the weight text is sent as is and the same
                        // string is passed to mUnitProfilText4.
                        if ( Config.getBooleUnitText()) {
                            mPresenter.putChangeUserInfo(mImageUrl, sex1, shengri1, mCm1, mKg1,
                                    nickName, select);
                            UIUtils.mUnitProfilText4(mKg1);
                        } else {
                            // When the unit flag is false, a weight picked in 斤 is halved before
                            // it is sent and cached, so a picked "120" goes out as "60.0"; an
                            // unpicked edit-mode weight is already the stored kg value.
                            // Double.parseDouble needs mKg1 to be numeric text, which the
                            // validation above does not check.
                            String kg = mKgPicked ? String.valueOf(Double.parseDouble(mKg1) / 2) : mKg1;
                            mPresenter.putChangeUserInfo(mImageUrl, sex1, shengri1, mCm1, kg, nickName, select);
                            UIUtils.mUnitProfilText4(kg);
                        }

                    } else {
                        // Without an uploaded avatar, add mode sends a fixed default image
                        // address, and edit mode resends the stored Config image.
                        if (select.equals("1")) {
                            if (Config.getBooleUnitText()) {
                                mPresenter.putChangeUserInfo("http://pic.example/wx_5dc3c39f990ae.png", sex1, shengri1, mCm1, mKg1,
                                        nickName, select);
                                UIUtils.mUnitProfilText4(mKg1);
                            } else {
                                // Here the weight is halved without checking mKgPicked, so a value
                                // of "130" is sent and cached as "65.0".
                                mPresenter.putChangeUserInfo("http://pic.example/wx_5dc3c39f990ae.png", sex1, shengri1, mCm1, String.valueOf(Double.parseDouble(mKg1) / 2), nickName, select);
                                UIUtils.mUnitProfilText4(String.valueOf(Double.parseDouble(mKg1) / 2));
                            }

                        } else {
                            if (Config.getBooleUnitText()) {
                                mPresenter.putChangeUserInfo(Config.getZiImage(), sex1, shengri1, mCm1, mKg1, nickName, select);
                                UIUtils.mUnitProfilText4(mKg1);
                            } else {
                                String kg = mKgPicked ? String.valueOf(Double.parseDouble(mKg1) / 2) : mKg1;
                                mPresenter.putChangeUserInfo(Config.getZiImage(), sex1, shengri1, mCm1, kg, nickName, select);
                                UIUtils.mUnitProfilText4(kg);
                            }

                        }
                    }
                }
                break;

            case R.id.profit_image_log:
                // Opens the photo menu only with the SDK-specific permissions; otherwise it asks
                // for them, and onPermissionsGranted opens the menu.
                if (hasPermission()) {
                    SelectCarmsUtils();
                } else {
                    requestPermissions();
                }


                break;
            case R.id.profit_text_nickname:
                showPopwindow12();
                popupWindow2.showAtLocation(contentView2, Gravity.CENTER, 0, 0);
                break;
            default:
                break;
        }
    }


    public boolean getViewValueT() {
        // Fields are checked in this order and the first empty one stops with a toast. Only
        // emptiness is checked, not format or range.
        nickName = profit_text_nickname.getText().toString();
        if (TextUtils.isEmpty(nickName)) {
            ToastUtils.showAlertToast("昵称为空");
            return false;
        }
        sex1 = profil_text_sex_new.getText().toString();
        if (TextUtils.isEmpty(sex1)) {
            ToastUtils.showAlertToast("请选择性别");
            return false;
        }
        // The birthday, height and weight are read from the raw views, not the "_new" display
        // labels, so the height has no "cm" suffix.
        shengri1 = profil_text_sr.getText().toString();
        if (TextUtils.isEmpty(shengri1)) {
            ToastUtils.showAlertToast("请选择生日");
            return false;
        }
        mCm1 = profil_text_cm.getText().toString();
        if (TextUtils.isEmpty(mCm1)) {
            ToastUtils.showAlertToast("请选择身高");
            return false;
        }

        mKg1 = profil_text_kg.getText().toString();
        if (TextUtils.isEmpty(mKg1)) {
            ToastUtils.showAlertToast("请选择体重");
            return false;
        }
        return true;
    }


    /**
     * 修改昵称弹出的动画
     */
    private void showPopwindow12() {
        // 加载popupWindow的布局文件
        contentView2 = LayoutInflater.from(this).inflate(R.layout.popwindown_min_name, null);
        // A fresh popup is built for each open; confirming copies non-empty text into the nickname
        // field and closes it, while empty text shows a toast and keeps it open.
        popupWindow2 = new PopupWindow(contentView2, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow2.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.bottom_bar_normal));
        popupWindow2.setBackgroundDrawable(new BitmapDrawable());      // 点击外界popupwindow消失
        // Dimmed before the popup is shown; popupDismissListener sets it back to 1 however the
        // popup closes.
        backgroundAlpha(0.5f);     //设置屏幕透明度
        popupWindow2.setOnDismissListener(new popupDismissListener());       //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        popupWindow2.setOutsideTouchable(true);
        popupWindow2.setTouchable(true);
        popupWindow2.setAnimationStyle(R.style.BottomDialog_text);

        pop_ed_name = (EditText) contentView2.findViewById(R.id.pop_ed_name);
        pop_text_name = (TextView) contentView2.findViewById(R.id.pop_text_name);
        pop_text_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = pop_ed_name.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    profit_text_nickname.setText(s);
                    popupWindow2.dismiss();
                } else {
                    ToastUtils.showAlertToast("请输入昵称");
                }
            }
        });

    }


    /**
     * 动态设置性别、身高、体重的弹出animation
     */
    public int positionSex = 0;

    private void showPopwindow1(ArrayList<String> list, int sing) {
        // Reset on every open; the picker starts at its default position, not at the current
        // value.
        positionSex = 0;
        contentView1 = LayoutInflater.from(this).inflate(R.layout.popwindown_mine_sex, null);
        popupWindow1 = new PopupWindow(contentView1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow1.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.bottom_bar_normal));
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());      // 点击外界popupwindow消失
        backgroundAlpha(0.5f);     //设置屏幕透明度
        popupWindow1.setOnDismissListener(new popupDismissListener());       //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setTouchable(true);
        popupWindow1.setAnimationStyle(R.style.BottomDialog_text);

        mime_pop_sure1 = (TextView) contentView1.findViewById(R.id.mime_pop_sure1);
        mime_pop_sure1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected label is displayedValues[value - minValue]; with a minimum of 0 and
                // a value of 3 on the height list, that is "113".
                String[] displayedValues = mNumberPickerView.getDisplayedValues();
                if (displayedValues != null) {
                    switch (sing) {
                        /*选择性别*/
                        case 1:
                            // Both sex views get the same label, so getViewValueT can read either
                            // one.
                            profil_text_sex.setText(displayedValues[mNumberPickerView.getValue() - mNumberPickerView.getMinValue()]);
                            profil_text_sex_new.setText(displayedValues[mNumberPickerView.getValue() - mNumberPickerView.getMinValue()]);
                            break;
                        case 2:
                            profil_text_cm.setText(displayedValues[mNumberPickerView.getValue() - mNumberPickerView.getMinValue()]);
                            profil_text_cm_new.setText(displayedValues[mNumberPickerView.getValue() - mNumberPickerView.getMinValue()]+"cm");
                            break;
                        case 3:
                            profil_text_kg.setText(displayedValues[mNumberPickerView.getValue() - mNumberPickerView.getMinValue()]);
                            // Marks the weight as picked so the save path halves it when the unit
                            // flag is off.
                            mKgPicked = true;

                            UIUtils.mUnitProfilText2(displayedValues[mNumberPickerView.getValue() - mNumberPickerView.getMinValue()], profil_text_kg_new);
                            // When ProfilWeight is "false", both flags become "true"; otherwise
                            // only ProfilWeightText becomes "false". initLayout sets ProfilWeight
                            // to "true" when it is missing, so the first branch needs it set to
                            // "false" elsewhere.
                            if (Config.getProfilWeight().equals("false")) {
                                Config.setProfilWeight("true");
                                Config.setProfilWeightText("true");
                            } else {
                                Config.setProfilWeightText("false");

                            }
                            break;
                    }
                    // The popup closes only when the picker has labels; otherwise it stays open.
                    popupWindow1.dismiss();
                }


            }
        });

        mime_pop_quxiao1 = (TextView) contentView1.findViewById(R.id.mime_pop_quxiao1);
        mime_pop_quxiao1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow1.dismiss();
            }
        });

        /*加载界面数据*/

        mNumberPickerView = contentView1.findViewById(R.id.picker);
        // The activity receives every picker event, but the choice is read only when confirmed, so
        // the callbacks below only log or do nothing.
        mNumberPickerView.setOnScrollListener(this);
        mNumberPickerView.setOnValueChangedListener(this);
        mNumberPickerView.setOnValueChangeListenerInScrolling(this);
        String[] StringListEntity = list.toArray(new String[list.size()]);
        mNumberPickerView.refreshByNewDisplayedValues(StringListEntity);
    }

    @Override
    public void onScrollStateChange(NumberPickerView view, int scrollState) {
        ApinLog.e("onScrollStateChange", "onScrollStateChange : " + scrollState);
    }

    @Override
    public void onValueChangeInScrolling(NumberPickerView view, int oldVal, int newVal) {
        ApinLog.e("onValueChangeInScrolling", "onValueChangeInScrolling oldVal : " + oldVal + " newVal : " + newVal);
    }

    /**
     * Nothing to do: the sure buttons read the picker value directly.
     */
    @Override
    public void onValueChange(NumberPickerView view, int oldVal, int newVal) {

    }

    /**
     * showPopwindow resets these on every open; position1 is the initial value given to the year
     * picker.
     */
    public int position1 = 45, position2 = 0, position3 = 0;

    /**
     * 生日选择弹窗
     */
    private void showPopwindow() {
        position3 = 0;
        position2 = 0;
        position1 = 45;
        contentView = LayoutInflater.from(this).inflate(R.layout.popwindown_time, null);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.bottom_bar_normal));
        popupWindow.setBackgroundDrawable(new BitmapDrawable());      // 点击外界popupwindow消失
        backgroundAlpha(0.5f);     //设置屏幕透明度
        popupWindow.setOnDismissListener(new popupDismissListener());       //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_text);

        mime_pop_sure = (TextView) contentView.findViewById(R.id.mime_pop_sure);
        mime_pop_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each column's label is found as displayedValues[value - minValue], the same way
                // as in the single picker.
                String[] displayedValues = mNumberPickerView1.getDisplayedValues();
                if (displayedValues != null) {
                    yyyy = displayedValues[mNumberPickerView1.getValue() - mNumberPickerView1.getMinValue()];
                }

                String[] displayedValues2 = mNumberPickerView2.getDisplayedValues();
                if (displayedValues2 != null) {
                    mm = displayedValues2[mNumberPickerView2.getValue() - mNumberPickerView2.getMinValue()];
                }

                String[] displayedValues3 = mNumberPickerView3.getDisplayedValues();
                if (displayedValues3 != null) {
                    dd = displayedValues3[mNumberPickerView3.getValue() - mNumberPickerView3.getMinValue()];
                }

                // Formats only when all three labels are present; otherwise the popup stays open.
                if(!TextUtils.isEmpty(yyyy)&&!TextUtils.isEmpty(mm)&&!TextUtils.isEmpty(dd)){
                    // The suffixes 年 and 月 become "-" and 日 is dropped, without zero padding, so a
                    // month of 5月 and a day of 3日 end in "-5-3".
                    String sss = yyyy + mm + dd;
                    String replace1 = sss.replace("年", "-");
                    String replace2 = replace1.replace("月", "-");
                    String replace3 = replace2.replace("日", "");
                    // The raw view feeds getViewValueT, so this string is the birthday that is
                    // sent.
                    profil_text_sr.setText(replace3);
                    profil_text_sr_new.setText(replace3);
                    popupWindow.dismiss();
                }

            }
        });

        mime_pop_quxiao = (TextView) contentView.findViewById(R.id.mime_pop_quxiao);
        mime_pop_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        /*加载界面数据*/

        mNumberPickerView1 = contentView.findViewById(R.id.picker1);
        mNumberPickerView1.setOnScrollListener(this);
        mNumberPickerView1.setOnValueChangedListener(this);
        mNumberPickerView1.setOnValueChangeListenerInScrolling(this);
        String[] yearValues = Textlist.toArray(new String[Textlist.size()]);
        mNumberPickerView1.refreshByNewDisplayedValues(yearValues);
            // Only the year column gets a starting value; the month and day pickers keep their
            // defaults.
            mNumberPickerView1.setValue(position1);


        mNumberPickerView2 = contentView.findViewById(R.id.picker2);
        mNumberPickerView2.setOnScrollListener(this);
        mNumberPickerView2.setOnValueChangedListener(this);
        mNumberPickerView2.setOnValueChangeListenerInScrolling(this);
        String[] yearValues2 = TextlistTwo.toArray(new String[TextlistTwo.size()]);
        mNumberPickerView2.refreshByNewDisplayedValues(yearValues2);

        mNumberPickerView3 = contentView.findViewById(R.id.picker3);
        mNumberPickerView3.setOnScrollListener(this);
        mNumberPickerView3.setOnValueChangedListener(this);
        mNumberPickerView3.setOnValueChangeListenerInScrolling(this);
        String[] yearValues3 = listDay.toArray(new String[listDay.size()]);
        mNumberPickerView3.refreshByNewDisplayedValues(yearValues3);

    }


    @Override
    public void getImageUrl(String imageUrl) {
        // Called by the presenter after putImageBase succeeds. Until it arrives, a save uses the
        // default or stored avatar instead of the new one.
        ApinLog.e("getImageUrl", imageUrl + "----11111---");
        mImageUrl = imageUrl;
        mSingImage = true;
    }

    @Override
    public void putUserInfo(Map<String, String> stringStringMap) {
        // Only mode "2" copies the saved profile into Config. The birthday is rebuilt as
        // year-mon-day, and a missing key appears as the text "null" through string concatenation.
        if (select.equals("2")) {
            Config.setZiId(stringStringMap.get("id"));
            Config.setZiNickName(stringStringMap.get("nickname"));
            Config.setZiImage(stringStringMap.get("avatarurl"));
            Config.setZiAge(stringStringMap.get("age"));
            Config.setZiShengR(stringStringMap.get("year") + "-" + stringStringMap.get("mon") + "-" + stringStringMap.get("day"));
            Config.setZiHeight(stringStringMap.get("height"));
            Config.setZiGender(stringStringMap.get("gender"));
            Config.setZiIdealWeight(stringStringMap.get("goal_weight"));
        }


        // The title depends on the mode; confirming posts AddDataP with the mode so subscribers
        // can refresh, then closes the screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle(select.equals("1") ? "添加用户成功" : "修改资料成功");
        builder.setMessage("欢迎使用轻琳");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                EventBus.getDefault().post(new AddDataP(select));
                finish();
            }
        });
        builder.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the uploaded-image flag as the activity is destroyed.
        mSingImage = false;
    }


    /**
     * Shared by every popup on this screen; it undoes the dimming applied when the popup opened.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    //设置屏幕透明度
    public void backgroundAlpha(float bgAlpha) {
        // The 0.0–1.0 alpha of the whole window: 0.5 behind the picker popups and 0.7 behind the
        // photo menu.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0 - 1.0
        getWindow().setAttributes(lp);
    }

    // 将Base64字符串转化为图片
    public Bitmap stringtoBitmap(String string) {
        // Decodes Base64 and then the image bytes; a decoding exception is caught and printed, so
        // bad input returns null.
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApinLog.e("===", "stringtoBitmap将Sting转化为图片");
        return bitmap;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen; false is returned for every key, including back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }


    // 压缩照片尺寸命令
    private Bitmap compressImageFromFile(String srcPath) {
        // The first pass reads only the image size and returns no bitmap; the second pass decodes
        // with the computed sample size.
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;//只读边,不读内容
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);

        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 800f;
        float ww = 480f;
        int be = 1;
        // Landscape images wider than 480 are sampled by width/480 and portrait images taller than
        // 800 by height/800, truncated. For example, 1920x1080 gives 4 (about 480x270) and
        // 3000x4000 gives 5 (600x800). Square images keep a sample size of 1.
        if (w > h && w > ww) {
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {
            be = (int) (newOpts.outHeight / hh);
        }
        // Guards against a zero result when the size could not be read.
        if (be <= 0) be = 1;
        newOpts.inSampleSize = be;//设置采样率

        newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;//该模式是默认的,可不设
        newOpts.inPurgeable = true;// 同时设置才会有效
        newOpts.inInputShareable = true;//当系统内存不够时候图片自动被回收

        bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        return bitmap;
    }

    //**********************************相机和相册的的选择startActivityForResult*************************************// ****//
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ApinLog.e("返回值", "==requestCode=" + requestCode + "==resultCode=" + resultCode);

        switch (requestCode) {
            // The gallery result goes to setlectPicture; a cancelled pick is only logged.
            case SelectCODE_:

                if (resultCode == RESULT_OK) {
                    ApinLog.e("====", "选择照片进行中，resultCode：" + resultCode);
                    setlectPicture(data);
                } else {
                    ApinLog.e("====", "选择照片中止操作，resultCode：" + resultCode);
                }
                break;
            // The camera result reads mOutPutFileUri, which openCamera must have set before
            // launching.
            case RequestCodetTakePhone:


                if (resultCode == RESULT_OK) {
                    ApinLog.e("====", "getPath===mOutPutFileUri.getPath()" + mOutPutFileUri.getPath());
                    returnDetaOftakePicture();  //直接拍照得到photo

                } else {
                    ApinLog.e("===", "===拍照中止操作+requestCode" + requestCode);
                }
                break;

        }
    }

    /*打开相机（有权限时直接拍照，否则申请权限）*/
    private void checkPermissionAndCamera() {
        // Opens the cropping camera flow when the SDK-specific permissions are held; otherwise it
        // asks for them first.
        if (hasPermission()) {
            openCameras();
        } else {
            requestPermissions();
        }
    }

    /*  Description 打开相机（回调监听）
     */
    public void openCameras() {
        // Camera plus crop through PictureSelectUtil. The callback resolves a file path, asks the
        // media scanner to index it, shows it round, shrinks it with compressImageFromFile,
        // Base64-encodes it and uploads it; the presenter then calls getImageUrl.
        PictureSelectUtil.with(this)
                .camera()
                .crop()
                .setCallback(new PictureSelectUtil.OnCallback() {
                    @Override
                    public void onCallback(Uri uri) {
                        String realFilePath = PictureSelectUtil.getFileFromMediaUri(mContext, uri);//转换uri
                        //更新相册
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.fromFile(new File(realFilePath))));
                        ApinLog.i("CAMERA_REQUEST_CODE", realFilePath);
                        //设置图片
                        GlideUtils.displayRound(MultiUserAddActivity.this, realFilePath, profit_image_log);
                        Uri parse = Uri.parse(realFilePath);
                        Bitmap bitmap = compressImageFromFile(realFilePath);
                        // 上传图片
                        String imgStr = Bitmap2StrByBase64(bitmap);
                        mPresenter.putImageBase(imgStr);

                    }
                }).select();
    }

    // 按质量压缩图片，直到不超过100KB
    private Bitmap compressImage(Bitmap image) {
        // The first loop pass compresses again at quality 100 before stepping down by 10, so the
        // quality sequence is 100, 100, 90, 80 and so on. Integer division means anything under
        // 101 KiB, such as 102,399 bytes, already passes.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        while (baos.toByteArray().length / 1024 > 100) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        return BitmapFactory.decodeStream(isBm, null, null);
    }

    /**
     * 返回拍照的结果
     */
    public void returnDetaOftakePicture() {


        // Uses the path of the Uri set in openCamera.
        setPic(mOutPutFileUri.getPath());

    }

    private void setPic(String voucherPath) {

        ApinLog.e("returnDetaOftakePicture", voucherPath + "--------" + voucher);
        // Scaled with ImageZoomUtils for the upload, while the avatar below shows the full file
        // decoded without scaling.
        Bitmap bitmap = ImageZoomUtils.imgZoom(voucherPath,200,300);
        voucher = Bitmap2StrByBase64(bitmap);
        ApinLog.e("returnDetaOftakePicture", voucherPath + "--------" + voucher);
        Bitmap bt = BitmapFactory.decodeFile(voucherPath);//优化后的

        profit_image_log.setImageBitmap(bt);
        // Starts the upload whose URL comes back through getImageUrl.
        mPresenter.putImageBase(voucher);

    }

    private static byte[] readStream(InputStream input) throws Exception {
        byte[] buffer = new byte[1024];
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Copies in 1024-byte chunks until read returns -1, then closes both streams.
        for (int len = 0; (len = input.read(buffer)) != -1; ) {
            output.write(buffer, 0, len);
        }
        byte[] byte_obj = output.toByteArray();

        output.close();
        input.close();
        return byte_obj;
    }

    private void setlectPicture(Intent data) {

        try {
            // Resolves the picked image to a file path through the MediaStore DATA column. A null
            // intent, missing Uri or empty cursor throws inside the try, which is caught and
            // printed, so nothing is shown or uploaded.
            Uri uri_photo = data.getData();
            Uri uri = geturi(data);
            String[] kk = new String[]{MediaStore.Images.Media.DATA};
            // 获取游标
            Cursor cursor = managedQuery(uri, kk, null, null, null);
            // 按我个人理解 这个是获得用户选择的图片的index值
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // 将光标移至开头
            cursor.moveToFirst();
            // 最后根据索引值获取图片路径
            mPicPath = cursor.getString(column_index);

            // 上传服务器，同时显示在这里
            setPic(mPicPath);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*  Description 打开相册（回调监听）
     */
    public void selectImgFrom() {
        // Gallery plus crop; the steps match openCameras except that the image is scaled with
        // ImageZoomUtils instead of compressImageFromFile.
        PictureSelectUtil.with(this)
                .gallery()
                .crop()   //可直接调用裁剪（非必填，默认false）
                .setCallback(new PictureSelectUtil.OnCallback() {
                    @Override
                    public void onCallback(Uri uri) {
                        String realFilePath = PictureSelectUtil.getFileFromMediaUri(mContext, uri);//转换uri
                        //更新相册
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.fromFile(new File(realFilePath))));
                        ApinLog.i("CAMERA_REQUEST_CODE", realFilePath);
                        //设置图片
                        GlideUtils.displayRound(MultiUserAddActivity.this, realFilePath, profit_image_log);
                        Uri parse = Uri.parse(realFilePath);
                        Bitmap bitmap = ImageZoomUtils.imgZoom(realFilePath,200,300);
                        // 上传图片
                        String imgStr = Bitmap2StrByBase64(bitmap);
                        mPresenter.putImageBase(imgStr);

                    }
                }).select();
    }


    //将图片转化为String类型字符串用于post上传
    public String Bitmap2StrByBase64(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // JPEG at quality 100; Base64.DEFAULT inserts line breaks into the encoded text.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);//参数100表示不压缩
        byte[] bytes = bos.toByteArray();
        try {
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ApinLog.e("===", "Bitmap2StrByBase64==将图片转化为String" + Base64.encodeToString(bytes, Base64.DEFAULT));
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }


    public Uri geturi(android.content.Intent intent) {
        // Only file-scheme image Uris are rewritten: the path is looked up in MediaStore and
        // replaced by the media content Uri for its _ID. With no matching row the id stays 0 and
        // the Uri is returned unchanged, as it is for every other scheme.
        Uri uri = intent.getData();
        String type = intent.getType();
        if (uri.getScheme().equals("file") && (type.contains("image/"))) {
            String path = uri.getEncodedPath();
            if (path != null) {
                path = Uri.decode(path);
                ContentResolver cr = this.getContentResolver();
                StringBuffer buff = new StringBuffer();
                buff.append("(").append(MediaStore.Images.ImageColumns.DATA).append("=").append("?").append(")");
                Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.ImageColumns._ID},
                        buff.toString(), new String[]{path}, null);
                int index = 0;
                // If several rows match, the loop keeps the last row's id.
                for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                    index = cur.getColumnIndex(MediaStore.Images.ImageColumns._ID);
                    // set _id value
                    index = cur.getInt(index);
                }
                if (index != 0) {
                    Uri uri_temp = Uri.parse("content://media/external/images/media/" + index);
                    if (uri_temp != null) {
                        uri = uri_temp;
                    }
                }
            }
        }
        return uri;
    }

    /*权限设置*/
    private static final String[] STORAGE_PERMISSION = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private static final String[] READ_EXTERNAL_STORAGE_PERMISSION = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private static final String[] MEDIA_IMAGES_PERMISSION = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA};
    /**
     * Set when the settings screen is opened from showExceptionDialog with applyLoad true.
     */
    private boolean applyLoadImage = false;

    /**
     * 调起相机拍照
     */
    private void openCamera() {
        // Creates a "voucher" folder on external storage and a file named by the current
        // millisecond time, then exposes it through FileProvider7 as the camera's output target.
        String filepathString = Environment.getExternalStorageDirectory().toString() + "/" + "voucher";
        File file = new File(filepathString);
        if (!file.exists()) {
            file.mkdirs();
        }
        ApinLog.e("filepathString", filepathString + "----------filepathString--");
        File newFile = new File(file, System.currentTimeMillis() + ".jpg");
        ApinLog.e("filepathString", file + "----------path--" + newFile);
        // Logged before the assignment below, so it prints the previous Uri.
        ApinLog.e("filepathString", mOutPutFileUri + "----------mOutPutFileUri--");
        mOutPutFileUri = FileProvider7.getUriForFile(this, newFile);

        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setAction("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutPutFileUri);
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    /**
     * 调起系统的图片裁剪功能
     */
    private void cropPhoto() {
        // Asks the system cropper for a 1:1 crop of the camera file, written to a new crop file
        // instead of being returned in the result intent.
        Uri outputUri = Uri.fromFile(new FileStorage().createCropFile());// 缩放后图片的输出路径
        Intent cropIntent = new Intent("com.android.camera.action.CROP");//activity com.android.camera.CropImage
        cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        cropIntent.setDataAndType(mOutPutFileUri, "image/*");
        cropIntent.putExtra("crop", "true");
        cropIntent.putExtra("aspectX", 1);
        cropIntent.putExtra("aspectY", 1);
        cropIntent.putExtra("scale", true);
        cropIntent.putExtra("return-data", false);
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        cropIntent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(cropIntent, REQUEST_PICTURE_CUT);
    }

    /***
     * 打开相机和相册的权限配置以下是覆写权限方法
     ***/
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted and/or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode,permissions,grantResults,this);
    }


    private void showExceptionDialog(final boolean applyLoad) {
        // Not cancelable: cancelling finishes the whole activity, and confirming opens this app's
        // settings page.
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage("该相册需要赋予访问存储和拍照的权限，请到“设置”>“应用”>“权限”中配置权限。")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.cancel();
                        finish();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.cancel();
                        startAppSettings();
                        if (applyLoad) {
                            applyLoadImage = true;
                        }
                    }
                }).show();
    }

    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }


    private boolean hasPermission() {
        // Checks the same SDK-specific permission set that requestPermissions asks for.
        if (Build.VERSION.SDK_INT >= 33) {
            return EasyPermissions.hasPermissions(mContext, MEDIA_IMAGES_PERMISSION);
        } else if (Build.VERSION.SDK_INT >= 29) {
            return EasyPermissions.hasPermissions(mContext, READ_EXTERNAL_STORAGE_PERMISSION);
        } else {
            return EasyPermissions.hasPermissions(mContext, STORAGE_PERMISSION);
        }
    }

    private void requestPermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            EasyPermissions.requestPermissions(this, "需要赋予访问存储和拍照的权限", PERMISSION_CAMERA_REQUEST_CODE, MEDIA_IMAGES_PERMISSION);
        } else if (Build.VERSION.SDK_INT >= 29) {
            EasyPermissions.requestPermissions(this, "需要赋予访问存储和拍照的权限", PERMISSION_CAMERA_REQUEST_CODE, READ_EXTERNAL_STORAGE_PERMISSION);
        } else {
            EasyPermissions.requestPermissions(this, "需要赋予访问存储和拍照的权限", PERMISSION_CAMERA_REQUEST_CODE, STORAGE_PERMISSION);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        ApinLog.e("onPermissionsGranted:", requestCode + ":" + perms.size());
        // EasyPermissions calls this for any granted subset, so after a partial grant the photo
        // menu opens and the denial dialog also appears.
        SelectCarmsUtils();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        ApinLog.e("onPermissionsDenied:", requestCode + ":" + perms.size());
        // Any denial shows the settings dialog with applyLoad false, so applyLoadImage stays
        // unchanged.
        showExceptionDialog(false);
    }

}
