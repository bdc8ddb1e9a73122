/*
 * Lets the user view and edit their profile (nickname, gender, birthday, height, weight and
 * avatar) and delete their account. initLayout fills the fields from Config. Each row opens a
 * bottom popup whose confirm button writes only to the on-screen labels. The save button reads
 * those labels back through getViewValueT and sends them to the presenter, and the putUserInfo
 * callback copies them into Config. An avatar is picked or shot through PictureSelectUtil, shrunk,
 * Base64-encoded and uploaded; getImageUrl receives the resulting URL and sets mSingImage, so the
 * next save sends that URL instead of the stored one.
 */
package com.zaltaza.merlothealth.activityprofil;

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

import androidx.annotation.NonNull;
import androidx.core.os.EnvironmentCompat;

import butterknife.BindView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityenter.EnterActivity;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the view of its presenter and as the click listener for every bound row and every
 * avatar-popup button. It also receives EasyPermissions results and events from all four
 * NumberPickerViews; the picker callbacks only log or do nothing.
 */
public class ProfilActivity extends MvpActivity<ProfitActivityView,
        ProfilActivityPresenter> implements ProfitActivityView, View.OnClickListener, EasyPermissions.PermissionCallbacks, NumberPickerView.OnScrollListener, NumberPickerView.OnValueChangeListener, NumberPickerView.OnValueChangeListenerInScrolling {
    private static final int REQUEST_LOCATION_PERM = 200; //申请权限
    /**
     * Request code passed to every EasyPermissions request here; onPermissionsGranted and
     * onPermissionsDenied do not check it.
     */
    private static final int PERMISSION_CAMERA_REQUEST_CODE = 18; //进入相机权限
    /**
     * Request code that openCamera starts the capture intent with.
     */
    private static final int REQUEST_CAPTURE = 23;//拍照请求
    /**
     * Root view of the birthday popup, inflated anew on each showPopwindow call and used as the
     * anchor for showAtLocation.
     */
    public View contentView;
    /**
     * Root view of the single-column picker popup shared by gender, height and weight;
     * showPopwindow1 rebuilds it on every open.
     */
    public View contentView1;
    /**
     * Root view of the nickname popup, rebuilt by showPopwindow12 on every open.
     */
    public View contentView2;
    @BindView(R.id.profil_text_phone)
    public TextView profil_text_phone;
    @BindView(R.id.profit_image_log)
    public ImageView profit_image_log;
    @BindView(R.id.profit_text_nickname)
    public EditText profit_text_nickname;
    @BindView(R.id.profil_text_sr)
    public TextView profil_text_sr;
    @BindView(R.id.profil_lin1_people)
    public LinearLayout profil_lin1_people;
    @BindView(R.id.profil_text_sr_new)
    public TextView profil_text_sr_new;
    @BindView(R.id.profil_text_sex_new)
    public TextView profil_text_sex_new;
    @BindView(R.id.profil_text_sex)
    public TextView profil_text_sex;
    @BindView(R.id.profil_lin2_time)
    public LinearLayout profil_lin2_time;
    @BindView(R.id.profil_lin3_cm)
    public LinearLayout profil_lin3_cm;
    @BindView(R.id.profil_text_cm_new)
    public TextView profil_text_cm_new;
    @BindView(R.id.profil_text_cm)
    public TextView profil_text_cm;
    @BindView(R.id.profil_lin4_kg)
    public LinearLayout profil_lin4_kg;
    @BindView(R.id.profil_lin5_xg)
    public LinearLayout profil_lin5_xg;
    @BindView(R.id.profil_text_kg)
    public TextView profil_text_kg;

    @BindView(R.id.profil_text_kg_new)
    public TextView profil_text_kg_new;

    /**
     * Save button; onClick validates the fields and sends them to the presenter.
     */
    @BindView(R.id.profil_text_bc)
    public TextView profil_text_bc;
    /**
     * Opens the account-deletion confirmation dialog.
     */
    @BindView(R.id.tvAccountLogout)
    public TextView tvAccountLogout;
    /**
     * Year labels ("1945年" up to the current year) and month labels ("1月" to "12月") for the
     * birthday popup; initLayout fills them once.
     */
    private ArrayList<String> Textlist = new ArrayList<String>();
    private ArrayList<String> TextlistTwo = new ArrayList<String>();
    /**
     * Day labels "1日" to "31日", used for every month, so any month and day pair can be confirmed.
     */
    public ArrayList<String> listDay = new ArrayList<String>();
    public ArrayList<String> listSex = new ArrayList<String>();
    public ArrayList<String> listCm = new ArrayList<String>();
    /**
     * Weight labels supplied by UIUtils.mUnitProfil; the selected label is stored as is in
     * profil_text_kg.
     */
    public ArrayList<String> listKg = new ArrayList<String>();
    private Context mContext; //上下文
    /**
     * Values captured by getViewValueT just before a save; putUserInfo and the save branch read
     * mKg1, which is in the displayed unit.
     */
    public String nickName;
    public String sex1;
    public String shengri1;
    public String mCm1;
    public String mKg1;

    /**
     * URL of an avatar uploaded during this screen's lifetime, delivered by getImageUrl.
     */
    public String mImageUrl;
    /**
     * True once an upload URL has arrived; the save and putUserInfo then use mImageUrl instead of
     * Config's stored image. onDestroy resets it.
     */
    public boolean mSingImage = false;
    /**
     * Last labels picked in the birthday popup, for example "3日", "1990年" and "5月"; being fields,
     * a pick survives when a later confirm cannot read a picker.
     */
    public String dd;
    public String yyyy;
    public String mm;
    public TextView mime_pop_sure;
    public TextView mime_pop_quxiao;
    public TextView mime_pop_sure1;
    public TextView mime_pop_quxiao1;
    public LoopView loopView_sex;
    public EditText pop_ed_name;
    public TextView pop_text_name;

    /**
     * One PopupWindow per editor: single-column picker, birthday, nickname and avatar source. Only
     * the avatar popup is built once; the others are replaced on each open.
     */
    public PopupWindow popupWindow1;
    public PopupWindow popupWindow;
    public PopupWindow popupWindow2;
    public PopupWindow popupWindowPhoto;//选择拍照、相册
    private Bitmap bitmap;// 头像Bitmap
    /**
     * voucher holds the last Base64 string built by setPic, mPhotoPath is read by the
     * CAMERA_REQUEST_CODE result branch, and mPicPath is the gallery file path resolved by
     * setlectPicture.
     */
    private String voucher = "", mPhotoPath, mPicPath;
    private byte[] mContent;// 图片字节数组
    /**
     * Request codes matched in onActivityResult: gallery selection and system-camera capture.
     */
    public final int SelectCODE_ = 0x06;//相册选择图片
    final int RequestCodetTakePhone = 0x02;//拍照
    /**
     * FileProvider URI that openCamera hands to the capture intent; returnDetaOftakePicture and
     * cropPhoto read the picture from it afterwards.
     */
    private Uri mOutPutFileUri;
    private static final int CAMERA_REQUEST_CODE = 0x10;
    /**
     * Picker of the single-column popup; it is reassigned whenever showPopwindow1 inflates a new
     * layout.
     */
    private NumberPickerView mNumberPickerView;
    public NumberPickerView mNumberPickerView1;
    public NumberPickerView mNumberPickerView2;
    public NumberPickerView mNumberPickerView3;
    private static final int REQUEST_PICTURE_CUT = 3;
    /**
     * Permission sets chosen by API level: READ_MEDIA_IMAGES with CAMERA on API 33 and later,
     * READ_EXTERNAL_STORAGE with CAMERA on API 29 to 32, and the read and write storage
     * permissions with CAMERA below that.
     */
    private static final String[] STORAGE_PERMISSION = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private static final String[] READ_EXTERNAL_STORAGE_PERMISSION = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private static final String[] MEDIA_IMAGES_PERMISSION = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA};
    /**
     * True after the camera button was tapped, false after the album button.
     */
    private boolean isClickCamera;

    /**
     * Called by MvpActivity to create the presenter that mPresenter refers to.
     */
    @Override
    protected ProfilActivityPresenter initPresenter() {
        return new ProfilActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profil;
    }

    /**
     * Runs once when the screen is built: loads every profile value from Config into its labels,
     * wires the click listeners, fills the picker lists and builds the reusable avatar-source
     * popup.
     */
    @Override
    protected void initLayout() {
        // Kept for the EasyPermissions checks and the PictureSelectUtil callbacks, where this
        // would mean the anonymous class.
        mContext = this;
        setTitleVisible(true);//设置标题栏可见
        isCanGoBack(true);//是否可以返回
        setTitleText("个人资料");//设置标题文本
        // When either weight flag is empty, both are seeded: ProfilWeight "true" and
        // ProfilWeightText "false". The weight picker's confirm toggles them later.
        if (TextUtils.isEmpty(Config.getProfilWeight())
                || TextUtils.isEmpty(Config.getProfilWeightText())) {
            Config.setProfilWeight("true");
            Config.setProfilWeightText("false");
        }
        // Stored gender "1" shows 男; any other non-empty value shows 女. putUserInfo writes "1" or
        // "2" back accordingly.
        if (!TextUtils.isEmpty(Config.getReggender())) {
            if (Config.getReggender().equals("1")) {
                profil_text_sex.setText("男");
                profil_text_sex_new.setText("男");
            } else {
                profil_text_sex.setText("女");
                profil_text_sex_new.setText("女");
            }
        }
        profit_image_log.setOnClickListener(this);
        // Shows the stored avatar URL as a round image through Glide, or the launcher icon when no
        // avatar is stored.
        if (!TextUtils.isEmpty(Config.getRegImage())) {
            GlideUtils.displayRound(this,
                    Config.getRegImage(),
                    profit_image_log);
            ApinLog.e("initLayout", Config.getRegImage() +
                    "--------");
        } else {
            profit_image_log.setImageDrawable(getResources().getDrawable(R.mipmap.ic_launcher));
        }
        // The nickname is set even when Config has none stored, so an empty name leaves the field
        // empty and the save stops at the nickname check.
        profit_text_nickname.setText(Config.getRegNickName());
        ApinLog.e("profil_text_sr", TextUtils.isEmpty(Config.getRegShengR()) + "-------------" + Config.getRegShengR());
        // The birthday text has the form the birthday popup produces, such as "1990-5-3", because
        // putUserInfo stores profil_text_sr verbatim.
        if (!TextUtils.isEmpty(Config.getRegShengR())) {
            profil_text_sr.setText(Config.getRegShengR());
            profil_text_sr_new.setText(Config.getRegShengR());
        }
        // The height is stored as a bare number; only the second label gets the "cm" suffix, so
        // the save reads the number alone.
        if (!TextUtils.isEmpty(Config.getRegheight())) {
            profil_text_cm.setText(Config.getRegheight());
            profil_text_cm_new.setText(Config.getRegheight() + "cm");
        }
        // When the unit flag is false the stored weight is doubled for display, so "60" becomes
        // "120.0"; the save and putUserInfo halve it back to "60.0". With no stored weight the
        // field stays empty and the save stops at the weight check.
        if (!TextUtils.isEmpty(Config.getIdealWeight())) {
            // profil_text_kg holds the weight in the unit shown, as the weight picker sets it and the save reads it
            profil_text_kg.setText(Config.getBooleUnitText() ? Config.getIdealWeight() : "" + Double.parseDouble(Config.getIdealWeight()) * 2);
            // The second weight label is formatted by UIUtils from the stored value, not from the
            // doubled text above.
            UIUtils.mUnitProfilText(Config.getIdealWeight(), profil_text_kg_new);
        }
        profil_text_phone.setText(Config.getRegPhone());
        // All rows share onClick, which switches on the view id.
        profil_lin1_people.setOnClickListener(this);
        profil_lin2_time.setOnClickListener(this);
        profil_lin3_cm.setOnClickListener(this);
        profil_lin4_kg.setOnClickListener(this);
        profil_lin5_xg.setOnClickListener(this);
        profil_text_bc.setOnClickListener(this);
        tvAccountLogout.setOnClickListener(this);
        //获取当前时间
        Calendar calendar = Calendar.getInstance();
        // Years run from 1945 through the current year, so index 45 is "1990年", the preset used by
        // showPopwindow.
        int year = calendar.get(Calendar.YEAR);
        for (int i = 1945; i <= year; i++) {
            Textlist.add(i + "年");
        }
        // Months 1 to 12.
        for (int i = 1; i < 13; i++) {
            TextlistTwo.add(i + "月");
        }
        // Days 1 to 31 for every month.
        for (int i = 1; i < 32; i++) {
            listDay.add(i + "日");
        }
        listSex.add("男");
        listSex.add("女");
        // Heights from 110 to 250 cm, 141 entries, so index 60 is "170".
        for (int i = 110; i < 251; i++) {
            listCm.add(i + "");
        }
        // Weight labels come from UIUtils in whatever unit it currently uses; this list is filled
        // once per screen.
        listKg.addAll(UIUtils.mUnitProfil());
        ApinLog.e("listKgsss", listKg.toString() + "------------listKg");

        // The avatar-source popup is built once here and then only shown or dismissed by
        // SelectCarmsUtils and the button handlers in onClick.
        View view = View.inflate(this, R.layout.pop_head, null);
        TextView popTv = view.findViewById(R.id.pop_head_photograph_text);
        popTv.setOnClickListener(this);
        TextView popPh = view.findViewById(R.id.pop_head_photo_album);
        popPh.setOnClickListener(this);
        TextView popCa = view.findViewById(R.id.pop_head_call);
        popCa.setOnClickListener(this);
        // Created non-focusable, then made focusable and outside-touchable below so that a tap
        // outside the popup or the back key dismisses it.
        popupWindowPhoto = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindowPhoto.setOutsideTouchable(true);
        popupWindowPhoto.setAnimationStyle(R.style.BottomDialog_text);
        popupWindowPhoto.setBackgroundDrawable(new BitmapDrawable());
        popupWindowPhoto.setFocusable(true);
        popupWindowPhoto.setOnDismissListener(new popupDismissListener());
        // Any touch on the avatar popup restores full window opacity. Returning false lets the
        // touch still reach the popup's buttons.
        popupWindowPhoto.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
                return false;
            }
        });
    }


    @Override
    public void showLoading(String title) {
        showSimpleLoadingDialog(title);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    /**
     * The error code is ignored; only the message is shown.
     */
    @Override
    public void errorHandling(int code, String message) {
        ToastUtils.showErrorToast(message);
    }


    /**
     * Toggles the avatar-source popup: dims the window to 0.7 and shows it at the bottom, or
     * dismisses it, after which popupDismissListener restores opacity.
     */
    public void SelectCarmsUtils() {
        if (!popupWindowPhoto.isShowing()) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.7f;
            getWindow().setAttributes(lp);
            popupWindowPhoto.showAtLocation(profit_image_log, Gravity.BOTTOM, 0, 0);
        } else if (popupWindowPhoto.isShowing()) {
            popupWindowPhoto.dismiss();
        }
    }

    /**
     * True only when every permission of the set chosen for the running API level is granted.
     */
    private boolean hasPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return EasyPermissions.hasPermissions(mContext, MEDIA_IMAGES_PERMISSION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return EasyPermissions.hasPermissions(mContext, READ_EXTERNAL_STORAGE_PERMISSION);
        }
        return EasyPermissions.hasPermissions(mContext, STORAGE_PERMISSION);
    }

    /**
     * Requests the same API-dependent set that hasPermission checks; the outcome arrives in
     * onPermissionsGranted or onPermissionsDenied through onRequestPermissionsResult.
     */
    private void requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            EasyPermissions.requestPermissions(this, "需要赋予访问存储和拍照的权限",
                    PERMISSION_CAMERA_REQUEST_CODE, MEDIA_IMAGES_PERMISSION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            EasyPermissions.requestPermissions(this, "需要赋予访问存储和拍照的权限",
                    PERMISSION_CAMERA_REQUEST_CODE, READ_EXTERNAL_STORAGE_PERMISSION);
        } else {
            EasyPermissions.requestPermissions(this, "需要赋予访问存储和拍照的权限",
                    PERMISSION_CAMERA_REQUEST_CODE, STORAGE_PERMISSION);
        }
    }

    /**
     * Single dispatcher for the profile rows, the save and delete buttons, and the three
     * avatar-popup buttons.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.profit_text_nickname://昵称
                // showPopwindow12 must run first because it creates contentView2 and popupWindow2
                // anew; showAtLocation then anchors on that new view.
                showPopwindow12();
                popupWindow2.showAtLocation(contentView2,
                        Gravity.CENTER,
                        0, 0);
                break;
            // Mode 1 (gender), 2 (height) and 3 (weight) tell showPopwindow1's confirm button
            // which labels to fill from the picked entry.
            case R.id.profil_lin1_people://选择性别
                showPopwindow1(listSex, 1);
                popupWindow1.showAtLocation(contentView1,
                        Gravity.BOTTOM,
                        0, 0);
                break;
            case R.id.profil_lin2_time://选择生日

                // Rebuilds the three-column birthday popup before showing it, with the year preset
                // to 1990.
                showPopwindow();
                popupWindow.showAtLocation(contentView,
                        Gravity.BOTTOM,
                        0, 0);
                break;
            case R.id.profil_lin3_cm://选择身高
                showPopwindow1(listCm, 2);
                popupWindow1.showAtLocation(contentView1,
                        Gravity.BOTTOM,
                        0, 0);
                break;
            case R.id.profil_lin4_kg://选择体重
                showPopwindow1(listKg, 3);
                popupWindow1.showAtLocation(contentView1,
                        Gravity.BOTTOM,
                        0, 0);

                break;
            case R.id.profit_image_log://选择头像
                // With the permissions granted the source popup opens directly; otherwise a
                // request is made, and onPermissionsGranted opens the popup once they are granted.
                if (hasPermission()) {
                    SelectCarmsUtils();
                } else {
                    requestPermissions();
                }
                break;
            case R.id.pop_head_photograph_text://拍照
                // The source popup is closed before the camera opens, so its dismiss listener
                // restores window opacity.
                if (popupWindowPhoto.isShowing()) {
                    popupWindowPhoto.dismiss();
                }
                // Opens the camera only when permissions are already held; otherwise it requests
                // them, and a grant reopens the source popup rather than the camera.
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
            case R.id.pop_head_call://取消
                if (popupWindowPhoto.isShowing()) {
                    popupWindowPhoto.dismiss();
                }
                break;
            case R.id.profil_text_bc:
                // getViewValueT both validates and copies the five labels into the fields used
                // below; on any empty label nothing is sent.
                if (getViewValueT()) {
                    // Picks the avatar URL: mImageUrl when an upload finished on this screen,
                    // otherwise the stored Config image, and with neither a toast stops the save.
                    if (mSingImage) {
                        //有修改头像的操作
                        if (Config.getBooleUnitText()) {
                            // When the unit flag is true the displayed weight is already the
                            // stored unit and is sent as is.
                            mPresenter.putChangeUserInfo(mImageUrl, sex1, shengri1, mCm1, mKg1, nickName);
                            UIUtils.mUnitProfilText3(mKg1);
                        } else {
                            // Halves the displayed weight back to the stored unit, for example
                            // "120.0" gives "60.0". UIUtils.mUnitProfilText3 receives the same
                            // value right after the request is issued, without waiting for the
                            // response.
                            mPresenter.putChangeUserInfo(mImageUrl, sex1, shengri1, mCm1, "" + Double.parseDouble(mKg1) / 2, nickName);
                            UIUtils.mUnitProfilText3("" + Double.parseDouble(mKg1) / 2);
                        }
                    } else {
                        //没有头像的修改
                        if (TextUtils.isEmpty(Config.getRegImage())) {
                            // Without an uploaded or stored avatar, nothing is sent to the
                            // presenter.
                            ToastUtils.showAlertToast("请设置头像");
                        } else {
                            // Same weight conversion as the branch above, but sending the stored
                            // avatar URL.
                            if (Config.getBooleUnitText()) {
                                mPresenter.putChangeUserInfo(Config.getRegImage(), sex1, shengri1, mCm1, mKg1, nickName);
                                UIUtils.mUnitProfilText3(mKg1);
                            } else {
                                mPresenter.putChangeUserInfo(Config.getRegImage(), sex1, shengri1, mCm1, "" + Double.parseDouble(mKg1) / 2, nickName);
                                UIUtils.mUnitProfilText3("" + Double.parseDouble(mKg1) / 2);
                            }
                        }

                    }
                }
                break;
            case R.id.tvAccountLogout://注销账号
                showAccountLogout();
                break;
            default:
                break;
        }
    }

    /**
     * Reads nickname, gender, birthday, height and weight in that order and returns false at the
     * first empty one after a toast, so later fields keep their previous values.
     */
    public boolean getViewValueT() {//验证数据
        nickName = profit_text_nickname.getText().toString();
        if (TextUtils.isEmpty(nickName)) {
            ToastUtils.showAlertToast("昵称为空");
            return false;
        }
        sex1 = profil_text_sex.getText().toString();
        if (TextUtils.isEmpty(sex1)) {
            ToastUtils.showAlertToast("请选择性别");
            return false;
        }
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
        // The avatar is not checked here; the save branch in onClick handles it.
        return true;
    }

    /**
     * Builds a new nickname popup each time. Its confirm button copies non-empty text into the
     * nickname field only; nothing is stored until the profile is saved.
     */
    private void showPopwindow12() {
        contentView2 = LayoutInflater.from(this).inflate(R.layout.popwindown_min_name, null);
        popupWindow2 = new PopupWindow(contentView2,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow2.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.bottom_bar_normal));

        popupWindow2.setBackgroundDrawable(new BitmapDrawable()); // 设置背景图片
        // Dims the window while the popup is open; popupDismissListener restores it to 1 on any
        // dismissal.
        backgroundAlpha(0.5f);//透明度
        popupWindow2.setOnDismissListener(new popupDismissListener());
        popupWindow2.setOutsideTouchable(true);
        popupWindow2.setTouchable(true);
        popupWindow2.setAnimationStyle(R.style.BottomDialog_text);
        pop_ed_name = (EditText) contentView2.findViewById(R.id.pop_ed_name);
        pop_text_name = (TextView) contentView2.findViewById(R.id.pop_text_name);
        // An empty entry keeps the popup open and shows a toast.
        pop_text_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = pop_ed_name.getText().toString();
                if (!TextUtils.isEmpty(str)) {
                    profit_text_nickname.setText(str);
                    popupWindow2.dismiss();
                } else {
                    ToastUtils.showAlertToast("请输入昵称");
                }
            }
        });
    }

    /**
     * Builds a fresh single-column picker popup over the given list. Mode i selects which labels
     * the confirm button fills: 1 gender, 2 height, 3 weight.
     */
    private void showPopwindow1(ArrayList<String> list, int i) {
        // Reset on each open.
        positionSex = 0;
        contentView1 = LayoutInflater.from(this).inflate(R.layout.popwindown_mine_sex, null);
        popupWindow1 = new PopupWindow(contentView1,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow1.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.bottom_bar_normal));

        popupWindow1.setBackgroundDrawable(new BitmapDrawable()); // 设置背景图片
        backgroundAlpha(0.5f);//透明度
        popupWindow1.setOnDismissListener(new popupDismissListener());
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setTouchable(true);
        popupWindow1.setAnimationStyle(R.style.BottomDialog_text);
        mime_pop_sure1 = (TextView) contentView1.findViewById(R.id.mime_pop_sure1);
        mime_pop_sure1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected label is displayedValues[getValue() - getMinValue()]; for the
                // height list a value 60 above the minimum picks "170".
                String[] displayedValues = mNumberPickerView.getDisplayedValues();
                // When the picker has no displayed values nothing is written and the popup stays
                // open.
                if (displayedValues != null) {
                    switch (i) {
                        case 1:
                            // Both gender labels get the same text; getViewValueT reads the first.
                            profil_text_sex.setText(displayedValues[mNumberPickerView.getValue() - mNumberPickerView.getMinValue()]);
                            profil_text_sex_new.setText(displayedValues[mNumberPickerView.getValue() - mNumberPickerView.getMinValue()]);
                            break;
                        case 2:
                            profil_text_cm.setText(displayedValues[mNumberPickerView.getValue()
                                    - mNumberPickerView.getMinValue()]);
                            profil_text_cm_new.setText(displayedValues[mNumberPickerView.getValue()
                                    - mNumberPickerView.getMinValue()] + "cm");
                            break;
                        // profil_text_kg takes the raw label, in the unit the list was built with;
                        // the save converts it if the unit flag is false.
                        case 3:

                            profil_text_kg.setText(displayedValues[mNumberPickerView.getValue()
                                    - mNumberPickerView.getMinValue()]);
                            UIUtils.mUnitProfilText2(
                                    displayedValues[mNumberPickerView.getValue()
                                            - mNumberPickerView.getMinValue()], profil_text_kg_new);

                            // Weight-flag toggle: if ProfilWeight is "false", both flags become
                            // "true"; otherwise only ProfilWeightText is set to "false".
                            if (Config.getProfilWeight().equals("false")) {

                                Config.setProfilWeight("true");
                                Config.setProfilWeightText("true");
                            } else {
                                Config.setProfilWeightText("false");
                            }
                            break;
                        default:
                            break;
                    }
                    // Dismissal runs popupDismissListener, which restores window opacity.
                    popupWindow1.dismiss();
                }
            }
        });
        // Cancel just dismisses; the labels keep their previous values.
        mime_pop_quxiao1 = (TextView) contentView1.findViewById(R.id.mime_pop_quxiao1);
        mime_pop_quxiao1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow1.dismiss();
            }
        });
        // The picker is looked up in the newly inflated layout, so mNumberPickerView always points
        // at the popup now shown.
        mNumberPickerView = (NumberPickerView) contentView1.findViewById(R.id.picker);
        // 绑定监听器
        mNumberPickerView.setOnScrollListener(this);
        mNumberPickerView.setOnValueChangedListener(this);
        mNumberPickerView.setOnValueChangeListenerInScrolling(this);
        // The picker is refreshed with the whole list; its starting position is not set to the
        // current field value.
        String[] stockArry = list.toArray(new String[list.size()]);

        //刷新数据并把新数据直接显示出来
        mNumberPickerView.refreshByNewDisplayedValues(stockArry);
    }

    /**
     * Picker scroll callbacks only log.
     */
    @Override
    public void onScrollStateChange(NumberPickerView view, int scrollState) {
        ApinLog.e("onScrollStateChange", "onScrollStateChange : " + scrollState);
    }

    @Override
    public void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal) {
        ApinLog.e("onValueChangeInScrolling", "onValueChangeInScrolling" +
                " oldVal : " + oldVal + " newVal : " + newVal);
    }

    /**
     * These positions are reset on each popup open; position1's 45 matches the year picker's
     * preset index.
     */
    public int positionSex = 0;
    public int position1 = 45;
    public int position2 = 0;
    public int position3 = 0;

    /**
     * Builds a fresh birthday popup with year, month and day pickers. The year starts at index 45
     * ("1990年"), and the confirm button writes a "y-m-d" string to both birthday labels.
     */
    private void showPopwindow() {
        position3 = 0;
        position2 = 0;
        position1 = 45;
        // A new layout means new picker instances, so earlier picks are not carried over visually.
        contentView = LayoutInflater.from(this).inflate(R.layout.popwindown_time, null);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.bottom_bar_normal));

        popupWindow.setBackgroundDrawable(new BitmapDrawable()); // 设置背景图片
        backgroundAlpha(0.5f);//透明度
        popupWindow.setOnDismissListener(new popupDismissListener());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_text);
        // Confirm reads all three pickers and closes only when year, month and day labels are all
        // available.
        mime_pop_sure = (TextView) contentView.findViewById(R.id.mime_pop_sure);
        mime_pop_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] displayedValues = mNumberPickerView1.getDisplayedValues();
                if (displayedValues != null) {
                    // Same index rule as the single-column picker: value minus minimum indexes the
                    // label array.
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
                // yyyy, mm and dd are fields, so a label left from an earlier confirm can satisfy
                // this check when a picker returns no values.
                if (!TextUtils.isEmpty(yyyy) && !TextUtils.isEmpty(mm) && !TextUtils.isEmpty(dd)) {
                    // "1990年"+"5月"+"3日" becomes "1990年5月3日"; replacing 年 and 月 with "-" and
                    // dropping 日 gives "1990-5-3".
                    String sr = (yyyy + mm + dd).replace("年", "-").replace("月", "-").replace("日", "");
                    profil_text_sr.setText(sr);
                    profil_text_sr_new.setText(sr);
                    popupWindow.dismiss();
                }
            }
        });
        mime_pop_quxiao = (TextView) contentView.findViewById(R.id.mime_pop_quxiao);
        mime_pop_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        mNumberPickerView1 = (NumberPickerView) contentView.findViewById(R.id.picker1);
        // 绑定监听器
        mNumberPickerView1.setOnScrollListener(this);
        mNumberPickerView1.setOnValueChangedListener(this);
        mNumberPickerView1.setOnValueChangeListenerInScrolling(this);
        String[] stockArry = Textlist.toArray(new String[Textlist.size()]);
        //刷新数据并把新数据直接显示出来
        mNumberPickerView1.refreshByNewDisplayedValues(stockArry);
        // Preselects index 45 of Textlist, which is 1990.
        mNumberPickerView1.setValue(45);
        mNumberPickerView2 = (NumberPickerView) contentView.findViewById(R.id.picker2);
        // 绑定监听器
        mNumberPickerView2.setOnScrollListener(this);
        mNumberPickerView2.setOnValueChangedListener(this);
        mNumberPickerView2.setOnValueChangeListenerInScrolling(this);
        String[] stockArry2 = TextlistTwo.toArray(new String[TextlistTwo.size()]);
        //刷新数据并把新数据直接显示出来
        mNumberPickerView2.refreshByNewDisplayedValues(stockArry2);

        // The month picker starts wherever the refresh leaves it, as does the day picker below.
        mNumberPickerView3 = (NumberPickerView) contentView.findViewById(R.id.picker3);
        // 绑定监听器
        mNumberPickerView3.setOnScrollListener(this);
        mNumberPickerView3.setOnValueChangedListener(this);
        mNumberPickerView3.setOnValueChangeListenerInScrolling(this);
        String[] stockArry3 = listDay.toArray(new String[listDay.size()]);
        //刷新数据并把新数据直接显示出来
        mNumberPickerView3.refreshByNewDisplayedValues(stockArry3);
    }


    //弹窗关闭时恢复背景透明度
    class popupDismissListener implements PopupWindow.OnDismissListener {

        /**
         * Shared by every popup on this screen: whenever one closes, the window returns to full
         * opacity.
         */
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

    /**
     * Receives the URL of an uploaded avatar; the next save sends it instead of the stored image.
     */
    @Override
    public void getImageUrl(String data) {
        ApinLog.e("getImageUrl", data + "----11111---");
        mImageUrl = data;
        mSingImage = true;
    }

    /**
     * Called after the presenter reports a successful profile update: copies the on-screen values
     * into Config, then shows a dialog whose confirm closes the screen.
     */
    @Override
    public void putUserInfo() {
        // Birthday, nickname and height are stored exactly as shown in their labels.
        Config.setRegShengR(profil_text_sr.getText().toString());
        Config.setRegNickName(profit_text_nickname.getText().toString());
        Config.setRegheight(profil_text_cm.getText().toString());
        // Stores the weight in the stored unit: mKg1 unchanged when the unit flag is true,
        // otherwise the displayed text halved, for example "120.0" gives "60.0".
        if (Config.getBooleUnitText()) {
            UIUtils.mUnitProfilText3(mKg1);
        } else {
            UIUtils.mUnitProfilText3("" + Double.parseDouble(profil_text_kg.getText().toString()) / 2);
        }
        ApinLog.e("mUnitProfilText3", profil_text_kg.getText().toString() + "------");
        // Gender is stored as "1" for 男 and "2" for anything else, matching the mapping in
        // initLayout.
        if (profil_text_sex.getText().toString().equals("男")) {
            Config.setReggender("1");
        } else {
            Config.setReggender("2");
        }

        // With a new upload its URL replaces the stored avatar; otherwise the stored value is
        // written back unchanged.
        if (mSingImage) {
            Config.setRegImage(mImageUrl);
        } else {
            Config.setRegImage(Config.getRegImage());
        }
        ApinLog.e("mSingImage", Config.getRegImage() + "----22222----");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle("修改资料成功");
        builder.setMessage("欢迎使用轻琳");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The confirm button sets the cookie flag to "false" and the token flag to "true"
                // before closing the screen.
                Config.setCookie("false");
                Config.setRegInfoToken("true");
                finish();
            }
        });
        builder.show();
    }

    /**
     * Called after the presenter reports a successful deletion. CLEAR_TASK with NEW_TASK starts
     * EnterActivity in a cleared task, so this screen and everything under it is removed.
     */
    @Override
    public void putAccountLogout() {
        ToastUtils.showAlertToast("注销成功");
        Intent intent = new Intent(mContext, EnterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 注销账号
     */
    private void showAccountLogout() {
        // The positive button sends the deletion request with this activity; the negative button
        // only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle("您确定要注销账号吗?");
        builder.setMessage("注销账号后, 您的所有数据将被删除, 请注意选择");
        builder.setPositiveButton("注销账号", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                mPresenter.postAccountLogout(ProfilActivity.this);
            }
        });
        builder.setNegativeButton("点错了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.show();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Clears the upload flag when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSingImage = false;
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 0.5 behind picker popups, 0.7 behind the
        // avatar popup and 1 to restore.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {

    }

    /**
     * Decodes a Base64 string into a Bitmap, returning null when decoding fails, since the
     * exception is caught and only printed.
     */
    public Bitmap stringtoBitmap(String string) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            try {
                byte[] bitmapArray;
                bitmapArray = Base64.decode(string, Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0,
                        bitmapArray.length);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
        }
        ApinLog.e("===", "stringtoBitmap将Sting转化为图片");
        return bitmap;
    }

    /**
     * Back closes the screen. The method returns false for every key, so the event is reported as
     * not handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK)
            finish();
        return false;
    }


    /**
     * 按照一定的宽高比例压缩图片
     *
     * @param pathName 图片路径
     * @return
     */
    private Bitmap compressImageFromFile(String pathName) {
        // Two-pass decode: the first pass reads only the dimensions, the second decodes with a
        // sample size chosen from them.
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;//只读边,不读内容
        Bitmap bitmap = BitmapFactory.decodeFile(pathName, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        // Target box of 480 by 800. A landscape image wider than 480 is sampled by width / 480 and
        // a portrait image taller than 800 by height / 800; square images are decoded at full
        // size.
        float hh = 800f;
        float ww = 480f;
        int be = 1;
        // Example: a 4000 by 3000 photo gives (int)(4000 / 480) = 8, so it decodes at about 500 by
        // 375.
        if (w > h && w > ww) {
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {
            be = (int) (newOpts.outHeight / hh);
        }
        // Guards against a zero factor from integer truncation; be is at least 1 here.
        if (be <= 0)
            be = 1;
        newOpts.inSampleSize = be;//设置采样率

        newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;//设置颜色模式
        newOpts.inPurgeable = true;// 同时设置才会有效
        newOpts.inInputShareable = true;//当系统内存不够时候图片自动被回收
        bitmap = BitmapFactory.decodeFile(pathName, newOpts);
        return bitmap;
    }

    /**
     * Handles results for the camera capture with mPhotoPath, the system capture with
     * mOutPutFileUri, and the gallery pick with its result intent. Any other request code is
     * ignored here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ApinLog.e("返回值", "==requestCode=" + requestCode + "==resultCode=" + resultCode);
        switch (requestCode) {
            case CAMERA_REQUEST_CODE://
                // On success the photo is media-scanned, shown round, reduced to the 480 by 800
                // box, Base64-encoded and uploaded; the URL then arrives in getImageUrl.
                if (resultCode == RESULT_OK) {
                    //通过手机服务重新扫描系统文件夹中的图片并显示到界面中，这样就能看到刚才拍照的照片
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(mPhotoPath))));

                    ArrayList<String> files = new ArrayList<>();
                    files.add(mPhotoPath);

                    Log.e("CAMERA_REQUEST_CODE", mPhotoPath + "__________" + new File(mPhotoPath));

                    GlideUtils.displayRound(this,
                            mPhotoPath,
                            profit_image_log);
                    Uri imageUri = Uri.parse(mPhotoPath);
                    Bitmap bitmap = compressImageFromFile(mPhotoPath);
                    String returnDetaOftakePicture = Bitmap2StrByBase64(bitmap);
                    ApinLog.e("returnDetaOftakePicture", "--------" + returnDetaOftakePicture);
                    mPresenter.putImageBase(returnDetaOftakePicture);
                }
                break;
            // A cancelled capture is only logged.
            case RequestCodetTakePhone://拍照
                if (resultCode == RESULT_OK) {
                    ApinLog.e("====", "getPath===mOutPutFileUri.getPath()" + mOutPutFileUri.getPath());
                    returnDetaOftakePicture();
                } else {
                    ApinLog.e("===", "===拍照中止操作+requestCode" + requestCode);
                }
                break;
            // A cancelled gallery pick is only logged.
            case SelectCODE_://相册
                if (resultCode == RESULT_OK) {
                    ApinLog.e("====", "选择照片进行中，resultCode：" + resultCode);
                    setlectPicture(data);
                } else {
                    ApinLog.e("====", "选择照片中止操作，resultCode：" + resultCode);
                }
                break;
            default:
                break;
        }
    }


    /**
     * 检测权限或打开相机
     */
    private void checkPermissionAndCamera() {
        // The camera opens only when every permission of the current API level's set is held.
        if (hasPermission()) {
            openCameras();
        } else {
            requestPermissions();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        ApinLog.e("onPermissionsGranted:", requestCode + ":" + perms.size());
        // Any grant, whatever the request code, reopens the avatar-source popup.
        SelectCarmsUtils();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        ApinLog.e("onPermissionsDenied:", requestCode + ":" + perms.size());
        // A denial shows the settings dialog, whose cancel button closes the whole screen.
        showExceptionDialog(false);
    }


    /**
     * Set only when showExceptionDialog is called with true and the user chooses to open settings.
     */
    private boolean applyLoadImage = false;

    /**
     * 权限设置提示
     *
     * @param applyLoad
     */
    private void showExceptionDialog(boolean applyLoad) {
        // Non-cancelable dialog: 取消 closes the screen, 确定 opens the app settings page.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage("该相册需要赋予访问存储和拍照的权限，请到“设置”>“应用”>“权限”中配置权限。")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                        finish();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The flag is set after settings open and only when the caller passed
                        // true.
                        dialogInterface.cancel();
                        startAppSettings();
                        if (applyLoad)
                            applyLoadImage = true;
                    }
                })
                .show();
    }

    /**
     * 打开权限设置界面
     */
    private void startAppSettings() {
        // Opens this app's details page in system settings through a "package:" URI.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * 打开相机
     */
    public void openCameras() {
        // Camera capture then crop through PictureSelectUtil. The callback resolves the result URI
        // to a file path, media-scans it, shows it round, reduces it with compressImageFromFile
        // and uploads the Base64 JPEG.
        PictureSelectUtil.with(this)
                .camera()
                .crop()
                .setCallback(new PictureSelectUtil.OnCallback() {
                    @Override
                    public void onCallback(Uri uri) {
                        // The upload works on a file path, so the content URI is converted first.
                        String path = PictureSelectUtil.getFileFromMediaUri(mContext, uri);
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
                        ApinLog.i("CAMERA_REQUEST_CODE", path);
                        GlideUtils.displayRound(ProfilActivity.this,
                                path,
                                profit_image_log);
                        Uri imageUri = Uri.parse(path);
                        Bitmap bitmap = compressImageFromFile(path);
                        String returnDetaOftakePicture = Bitmap2StrByBase64(bitmap);
                        mPresenter.putImageBase(returnDetaOftakePicture);
                    }
                })
                .select();
    }

    /**
     * Names the file "JPEG_" plus a yyyyMMdd_HHmmss timestamp in the public Pictures directory.
     * Returns null when the storage holding the file is not mounted; the file itself is not
     * created.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        String imageFileName = String.format("JPEG_%s.jpg", timeStamp);
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdir creates only the last directory level.
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
        File tempFile = new File(storageDir, imageFileName);

        String state = EnvironmentCompat.getStorageState(tempFile);
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            return null;
        }
        return tempFile;
    }

    /**
     * Re-encodes the bitmap as JPEG at falling quality until the output is at most 100 KB by
     * integer division, then decodes the result back into a Bitmap.
     */
    private Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;
        // The condition is true while length / 1024 > 100, that is while the output is 103424
        // bytes or more.
        while (baos.toByteArray().length / 1024 > 100) {
            //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();
            // 这里压缩options%，把压缩后的数据存放到baos中
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            // Passes run at quality 100, 100, 90, 80 and so on, because the first pass uses the
            // starting value before it is lowered.
            options -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos
                .toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        //把ByteArrayInputStream数据生成图片
        return bitmap;
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        // Photos go into a "voucher" folder at the top of external storage, created with any
        // missing parents.
        String filepathString = Environment.getExternalStorageDirectory().toString() + "/" + "voucher";
        File outpath = new File(filepathString);
        if (!outpath.exists()) {
            outpath.mkdirs();
        }
        ApinLog.e("filepathString", filepathString + "----------filepathString--");
        // The current time in milliseconds names the file, so each capture gets a new file.
        File path = new File(outpath, System.currentTimeMillis() + ".jpg");
        ApinLog.e("filepathString", outpath + "----------path--" + path);
        ApinLog.e("filepathString", mOutPutFileUri + "----------mOutPutFileUri--");
        // The FileProvider URI is kept in a field because the result arrives later in
        // onActivityResult without it.
        mOutPutFileUri = FileProvider7.getUriForFile(this, path);
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutPutFileUri);
        // The capture app writes the full-size photo to mOutPutFileUri.
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    /**
     * 裁剪图片
     * 注意：如果是拍照以后需要裁剪，调用此方法前，应预先获取拍照返回到Uri
     */
    private void cropPhoto() {
        FileStorage fileStorage = new FileStorage();
        File file = fileStorage.createCropFile();
        Uri outputUri = Uri.fromFile(file);// 裁剪图片的绝对路径
        // Crops the image at mOutPutFileUri to a square; the result is written to the file rather
        // than returned as a bitmap.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(mOutPutFileUri, "image/*"); //需要进行裁剪的图片路径
        //下面这个crop=true是设置在开启的Intent中设置显示VIEW可裁剪
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1); //裁剪的宽高的比例 1:1
        intent.putExtra("aspectY", 1);
        intent.putExtra("scale", true); //是否保留比例,如果为false则会自动填满多余的地方
        intent.putExtra("return-data", false); //不在Bitmap中返回数据，根据输出路径读取
        intent.putExtra(MediaStore.EXTRA_OUTPUT,//将裁剪好的图输出到所建文件中
                outputUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection头像识别
        startActivityForResult(intent, REQUEST_PICTURE_CUT);//设置裁剪参数显示图片至ImageView
    }


    /**
     * 将拍摄的照片显示出来
     */
    public void returnDetaOftakePicture() {
        // Only the path part of the capture URI is passed on to setPic.
        String imgPath = mOutPutFileUri.getPath();// 获取拍照时的图片路径
        setPic(imgPath);
    }

    /**
     * 根据文件路径显示图片、压缩图片并上传
     *
     * @param path
     */
    private void setPic(String path) {
        // Uploads a copy scaled through ImageZoomUtils to 200 by 300 and shows a separate full
        // decode of the same file.
        ApinLog.e("returnDetaOftakePicture", path + "--------" + voucher);
        Bitmap bitmapzoom = ImageZoomUtils.imgZoom(path,
                200, 300);
        voucher = Bitmap2StrByBase64(bitmapzoom);
        ApinLog.e("returnDetaOftakePicture", path + "--------" + voucher);
        // Full-resolution decode used only for display.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        profit_image_log.setImageBitmap(bitmap);
        // The upload result arrives in getImageUrl.
        mPresenter.putImageBase(voucher);
    }

    /**
     * 读取照片流
     *
     * @param inStream 输入流
     * @return
     * @throws Exception 异常
     */
    private static byte[] readStream(InputStream inStream) throws Exception {
        // Copies the stream in 1 KB chunks until read returns -1, then closes both streams.
        byte[] buffer = new byte[1024];
        int len = -1;
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        byte[] data = outStream.toByteArray();
        outStream.close();
        inStream.close();
        return data;
    }

    /**
     * 显示相册图片
     */
    private void setlectPicture(Intent data) {
        // Resolves the gallery result to a file path through the DATA column of the first row and
        // passes it to setPic. Any failure, such as a missing row or null data, is caught and
        // printed, so nothing is uploaded.
        try {
            data.getData();
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = managedQuery(geturi(data), proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            mPicPath = cursor.getString(column_index);
            setPic(mPicPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 选择图片来源
     */
    public void selectImgFrom() {
        // Gallery pick then crop through PictureSelectUtil. Same steps as openCameras, except the
        // upload copy is scaled to 200 by 300 through ImageZoomUtils instead of the 480 by 800
        // box.
        PictureSelectUtil.with(this)
                .gallery()
                .crop()
                .setCallback(new PictureSelectUtil.OnCallback() {
                    @Override
                    public void onCallback(Uri uri) {
                        String path = PictureSelectUtil.getFileFromMediaUri(mContext, uri);
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
                        ApinLog.i("CAMERA_REQUEST_CODE", path);
                        GlideUtils.displayRound(ProfilActivity.this,
                                path,
                                profit_image_log);
                        Uri imageUri = Uri.parse(path);
                        Bitmap bitmapzoom = ImageZoomUtils.imgZoom(path,
                                200, 300);
                        String returnDetaOftakePicture = Bitmap2StrByBase64(bitmapzoom);
                        mPresenter.putImageBase(returnDetaOftakePicture);
                    }
                })
                .select();
    }

    /**
     * Bitmap转换为String By Base64
     *
     * @param bit 要转换的Bitmap
     * @return Base64字符串
     */
    public String Bitmap2StrByBase64(Bitmap bit) {
        // Encodes the bitmap as quality-100 JPEG and returns it in Base64.DEFAULT form, which
        // breaks lines every 76 characters; the string is built twice, once for the log and once
        // for the return.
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
     * 将file类型的图片uri换成媒体库的content uri
     *
     * @param data
     * @return
     */
    public Uri geturi(android.content.Intent data) {
        // Non-file URIs, and file URIs whose type does not contain "image/", are returned
        // unchanged.
        Uri uri = data.getData();
        String type = data.getType();

        if (uri.getScheme().equals("file") && (type.contains("image/"))) {
            String path = uri.getEncodedPath();
            if (path != null) {
                // The encoded path may contain %-escapes; it is decoded so it matches the DATA
                // column's plain file path.
                path = Uri.decode(path);
                ContentResolver cr = this.getContentResolver();
                StringBuffer buff = new StringBuffer();
                // Selection "(_data=?)" with the decoded path as its argument.
                buff.append("(").append(MediaStore.Images.ImageColumns.DATA).append("=?")
                        .append(")");
                Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID}, buff.toString(), new String[]{path}, null);
                int index = 0;
                int dataIdx = 0;
                cur.moveToFirst();
                // When several rows match, the last row's _ID wins.
                while (!cur.isAfterLast()) {
                    dataIdx = cur.getColumnIndex(MediaStore.Images.ImageColumns._ID);
                    index = cur.getInt(dataIdx);
                    cur.moveToNext();
                }
                // index stays 0 when no row matched, and the original file URI is then returned.
                if (index == 0) {
                    //do nothing
                } else {
                    Uri uri_temp = Uri.parse("content://media/external/images/media/"
                            + index);
                    if (uri_temp != null) {
                        uri = uri_temp;
                    }
                }
            }
        }
        return uri;
    }
}
