/*
 * Collects a baby profile (nickname, avatar, relationship, birthday and sex), optionally prefilled
 * from intent extras, and submits it through the presenter's putBabyDataSure. An avatar comes from
 * the camera or the gallery: either path produces a Bitmap that is Base64-encoded and sent with
 * putImageBase. The presenter then calls back getImageUrl, which sets mImageUrl and mSingImage,
 * and those two fields decide which avatar URL the next submit uses. After a save, getAddBaby
 * computes an age string from the birthday text, posts a BabyDataDoman on EventBus and finishes.
 * The sex, birthday and custom-relationship popups are rebuilt each time they open. Each one dims
 * the window, and the shared dismiss listener restores it.
 */
package com.zaltaza.merlothealth.activityweight;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.os.EnvironmentCompat;

import butterknife.BindView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityweight.presenter.BabyDataAcPresenter;
import com.zaltaza.merlothealth.activityweight.utils.BabyDataDoman;
import com.zaltaza.merlothealth.activityweight.view.BabyDataAcView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.FileProvider7;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.ImageZoomUtils;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;
import com.zaltaza.merlothealth.widget.ClearEditText;
import com.weigan.loopview.LoopView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the view interface the presenter calls back, plus the click, EasyPermissions and
 * NumberPickerView listener interfaces, so this one instance is registered as the listener on
 * every clickable view and on every picker.
 */
public class BabyDataActivity extends MvpActivity<BabyDataAcView, BabyDataAcPresenter>
        implements BabyDataAcView, View.OnClickListener, EasyPermissions.PermissionCallbacks,
        NumberPickerView.OnScrollListener, NumberPickerView.OnValueChangeListener,NumberPickerView.OnValueChangeListenerInScrolling {

    /**
     * Custom-relationship popup, replaced by a new instance each time showPopwindow1 runs.
     */
    public PopupWindow popupWindow1;
    /**
     * Birthday popup, replaced by a new instance each time showPopwindow runs; contentView is its
     * root and also its showAtLocation anchor.
     */
    public PopupWindow popupWindow;
    public View contentView;
    /**
     * Root of the custom-relationship popup, assigned in showPopwindow1; initData declares a local
     * with the same name, which does not touch this field.
     */
    public  View contentView1;
    /**
     * Sex popup and its root, both recreated by showPopwindowOne before every showAtLocation call.
     */
    public PopupWindow popupWindowTwo;
    public View contentViewTwo;
    /**
     * Photo-source popup with camera, gallery and cancel options, built once in initData and
     * toggled by SelectCarmsUtils.
     */
    public PopupWindow popupWindowPhoto;
    @BindView(R.id.profil_lin2_time)
    LinearLayout profil_lin2_time;
    @BindView(R.id.profil_text_bc)
    TextView profil_text_bc;
    @BindView(R.id.radio_guanxi1)
    RadioButton radio_guanxi1;
    @BindView(R.id.radio_guanxi2)
    RadioButton radio_guanxi2;
    @BindView(R.id.radio_guanxi3)
    RadioButton radio_guanxi3;
    @BindView(R.id.radio_guanxi4)
    RadioButton radio_guanxi4;
    @BindView(R.id.profil_text_sex_new)
    TextView profil_text_sex_new;

    public TextView mime_pop_sure1;
    public TextView mime_pop_quxiao1;
    public TextView mime_pop_sure;
    public TextView mime_pop_quxiao;
    @BindView(R.id.profil_lin1_people)
    LinearLayout profil_lin1_people;
    @BindView(R.id.profil_text_sr_new)
    TextView profil_text_sr_new;
    /**
     * Picker labels read on confirm of the date popup, such as a year label ending in 年; they keep
     * their values between openings of the popup.
     */
    public String yyyy;
    public String mm;
    public String dd;
    /**
     * Birthday text read from profil_text_sr_new by getViewValueT, in the yyyy-M-d form the date
     * popup writes.
     */
    public String babyTime;
    public ArrayList<String> listSex=new ArrayList<>();
    public  String mImageUrl;
    public String nickname;
    public Button pop_members_cancle_but;
    public Button pop_members_ok_but;
    public EditText pop_members_edit;
    /**
     * Values from the launching intent; a nonempty nickname and avatarurl together put the screen
     * into prefilled edit mode, and selectUrl and bid are passed through unchanged to the
     * presenter.
     */
    String nicknameS;
    String avatarurl;
    String birthday;
    String gender;
    String guanxi;
    String selectUrl;
    String bid;

    /**
     * Set to true only by getImageUrl, after an upload result has arrived; on submit it selects
     * mImageUrl over the intent's avatarurl.
     */
    public  boolean mSingImage=false;
    /**
     * Holds the Base64 string produced by the most recent setPic call.
     */
    private String voucher="";
    /**
     * Request codes are distinct so that onActivityResult can tell the gallery result from the two
     * camera results.
     */
    public final int SelectCODE_ = 6; //调用系统相册
    final int RequestCodetTakePhone = 2; //调用系统相机
    private Uri mOutPutFileUri;
    private static final int CAMERA_REQUEST_CODE = 16;//访问相机的请求码
    /**
     * Absolute path of the file the camera app writes to, set by openCameras before launch and
     * read back under CAMERA_REQUEST_CODE.
     */
    private String mPhotoPath;
    @BindView(R.id.profit_image_log)
    ImageView profit_image_log;
    private static final int PERMISSION_CAMERA_REQUEST_CODE = 18;//相机权限请求码
    /**
     * Becomes true only when showExceptionDialog is given true and the user confirms; both calls
     * shown pass false.
     */
    private boolean applyLoadImage = false;

    public LoopView loopView_year;
    public LoopView loopView_yue;
    public LoopView loopView_day;
    public LoopView loopView_sex;
    public String sex;
    public int positionSex = 0;
    @BindView(R.id.profit_text_nickname)
    public ClearEditText profit_text_nickname;
    /**
     * Year and month labels for the date pickers, filled in initLayout; the picker index maps
     * directly to a list position.
     */
    private ArrayList<String> Textlist = new ArrayList<>();
    private ArrayList<String> TextlistTwo = new ArrayList<>();
    public ArrayList<String> listDay=new ArrayList<>();
    private NumberPickerView mNumberPickerView;
    public NumberPickerView mNumberPickerView1;
    public NumberPickerView mNumberPickerView2;
    public NumberPickerView mNumberPickerView3;
    private static final int REQUEST_PICTURE_CUT = 3;
    private byte[] mContent;
    private String mPicPath;

    private static final int REQUEST_CAPTURE = 23;


    /**
     * Supplies the presenter that the base MvpActivity binds; this class reaches it as mPresenter
     * for the image upload and the profile save.
     */
    @Override
    protected BabyDataAcPresenter initPresenter() {
        return new BabyDataAcPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baby_data;
    }

    /**
     * Reads the intent extras, prefills the form in edit mode, builds the label lists for the
     * pickers and registers this activity as the click listener for the avatar, the
     * custom-relationship radio, the sex row, the birthday row and the save text.
     */
    @Override
    protected void initLayout() {
        nicknameS = getIntent().getStringExtra("nickname");
        avatarurl=getIntent().getStringExtra("avatarurl");
        birthday=getIntent().getStringExtra("birthday");
        gender=getIntent().getStringExtra("gender");
        guanxi=getIntent().getStringExtra("guanxi");
        selectUrl=getIntent().getStringExtra("selectUrl");
        bid=getIntent().getStringExtra("bid");
        ApinLog.e("avatarurl",avatarurl+"------");
        setTitleVisible(true);
        isCanGoBack(true);
        setTitleText("完善宝宝资料");
        // Prefill happens only when both nickname and avatarurl are nonempty; in that branch
        // guanxi is compared without a null check, so edit mode expects the guanxi extra as well.
        if (!TextUtils.isEmpty(nicknameS)&&!TextUtils.isEmpty(avatarurl)){
            profit_text_nickname.setText(nicknameS);
            profil_text_sr_new.setText(birthday);
            profil_text_sex_new.setText(gender);
            GlideUtils.displayRound(UIUtils.getContext(),avatarurl,profit_image_log);
            // Three fixed labels select their own radio buttons; any other value is shown on
            // radio_guanxi3, which is then revealed and checked, the same slot the
            // custom-relationship popup fills.
            if (guanxi.equals("爸爸")){
                radio_guanxi1.setChecked(true);
            }else if(guanxi.equals("妈妈")){
                radio_guanxi2.setChecked(true);
            }else if(guanxi.equals("其他")){
                radio_guanxi4.setChecked(true);
            }else {
                radio_guanxi3.setVisibility(View.VISIBLE);
                radio_guanxi3.setChecked(true);
                radio_guanxi3.setText(guanxi);
            }
        }

        // Order matters: the sex picker shows these entries in list order, and the confirm handler
        // writes back the label at the picked index.
        listSex.add("男");
        listSex.add("女");
        // Years run from 2010 through the current calendar year inclusive, so the list holds
        // (current year - 2009) entries, each with the 年 suffix.
        Calendar cal = Calendar.getInstance();
        int cuxrentYear = cal.get(Calendar.YEAR);
        for (int i=2010;i<=cuxrentYear;i++ ){
            Textlist.add(i+"年");
        }
        for (int j=1;j<13;j++ ){
            TextlistTwo.add(j+"月");
        }
        // Days always run 1 to 31 whatever the month, so the picker can produce something like
        // 2-31; SimpleDateFormat parses leniently by default, so such text later rolls into the
        // following month when it is parsed.
        for (int k=1;k<32;k++ ){
            listDay.add(k+"日");
        }
        profit_image_log.setOnClickListener(this);
        radio_guanxi4.setOnClickListener(this);
        profil_lin1_people.setOnClickListener(this);
        profil_lin2_time.setOnClickListener(this);
        profil_text_bc.setOnClickListener(this);

    }

    /**
     * Builds the photo-source popup once, wiring its three option views to onClick. The touch
     * interceptor resets the window alpha to 1 on any touch the popup receives, undoing the 0.7
     * dim set by SelectCarmsUtils.
     */
    @Override
    protected void initData() {
        View contentView1 = View.inflate(this, R.layout.pop_head, null);
        TextView mimeTv1 = (TextView) contentView1.findViewById(R.id.pop_head_photograph_text);
        TextView mimeTv2 = (TextView) contentView1.findViewById(R.id.pop_head_photo_album);
        TextView mimeTv3 = (TextView) contentView1.findViewById(R.id.pop_head_call);
        mimeTv1.setOnClickListener(this);
        mimeTv2.setOnClickListener(this);
        mimeTv3.setOnClickListener(this);
        popupWindowPhoto = new PopupWindow(contentView1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindowPhoto.setOutsideTouchable(true);
        popupWindowPhoto.setAnimationStyle(R.style.BottomDialog_text);
        popupWindowPhoto.setBackgroundDrawable(new BitmapDrawable());
        popupWindowPhoto.setFocusable(true);
        // Returning false lets the popup go on handling the touch normally; this popup has no
        // dismiss listener, so this interceptor is where the dim is cleared.
        popupWindowPhoto.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
                return false;
            }
        });
    }
    @Override
    protected void initEvent() {

    }

    /**
     * The loading callbacks from the view interface do nothing, so no progress indicator appears
     * during presenter requests.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Dispatches on view id. The three photo-popup options dismiss the popup before acting, and
     * the avatar, sex, birthday and relationship rows each open their own popup.
     */
    @Override
    public void onClick(View view) {
            switch (view.getId()) {
                case R.id.pop_head_photograph_text://拍照
                    if (popupWindowPhoto.isShowing()) {
                        popupWindowPhoto.dismiss();
                    }
                    checkPermissionAndCamera();
                    break;
                case R.id.pop_head_photo_album://从相册取

                    if (popupWindowPhoto.isShowing()) {
                        popupWindowPhoto.dismiss();
                    }
                    selectImgFrom();
                    break;
                case R.id.pop_head_call://取消
                    if (popupWindowPhoto.isShowing()) {
                        popupWindowPhoto.dismiss();
                    }
                    break;
                case R.id.profit_image_log:
                    // Storage permission gates the photo popup; when missing, EasyPermissions
                    // requests it with REQUEST_LOCATION_PERM, and the grant comes back through
                    // onPermissionsGranted or onRequestPermissionsResult, both of which call
                    // SelectCarmsUtils.
                    if(EasyPermissions.hasPermissions(BabyDataActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                        SelectCarmsUtils();
                    }else{
                        EasyPermissions.requestPermissions(BabyDataActivity.this,"修改头像需要读取权限",
                                REQUEST_LOCATION_PERM,Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                    break;
                case R.id.profil_lin1_people:
                    ApinLog.e("profil_lin1_people","------");
                    // showPopwindowOne has to run first because it creates popupWindowTwo and
                    // contentViewTwo; the popup then uses its own content view as the anchor.
                    showPopwindowOne(listSex,1);
                    popupWindowTwo.showAtLocation(contentViewTwo, Gravity.BOTTOM, 0, 0);
                    break;
                case R.id.profil_lin2_time:
                    // showPopwindow creates popupWindow and contentView, so it must precede
                    // showAtLocation here as well.
                    showPopwindow();
                    popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

                    break;
                case R.id.radio_guanxi4:
                    showPopwindow1(1);
                    popupWindow1.showAtLocation(contentView1, Gravity.CENTER, 0, 0);
                    break;
                case R.id.profil_text_bc:
                    // Save flow: selectMark reads the relationship, then getViewValueT validates
                    // and fills nickname, babyTime and sex. When no relationship radio is checked,
                    // nothing is sent and no message appears.
                    String mark="";
                    //关系（可以自定义群）
                    mark = selectMark();
                     if(getViewValueT()){//判断必填字段是否填写
                         // This local shadows the birthday field from the intent. The text becomes
                         // epoch seconds at local midnight, or "0" if dateToTimestamp cannot parse
                         // it.
                         String birthday = dateToTimestamp(babyTime) +"";
                         ApinLog.e("profil_text_bc",mark+"----------------"+birthday);
                         // Avatar priority: the uploaded mImageUrl once getImageUrl has run,
                         // otherwise the intent's avatarurl, otherwise the fixed URL literal
                         // below.
                         if (mSingImage){
                             if(!TextUtils.isEmpty(mark)){
                                 mPresenter.putBabyDataSure(
                                         Config.getRegToken(),
                                         nickname,
                                         mImageUrl,
                                         mark+"",
                                         sex,
                                         birthday,
                                         selectUrl,
                                         bid);
                             }
                         }else {
                             if(!TextUtils.isEmpty(mark)){
                                 if (!TextUtils.isEmpty(avatarurl)){
                                     ApinLog.e("avatarurl",avatarurl+"----1111--");
                                     mPresenter.putBabyDataSure(
                                             Config.getRegToken(),
                                             nickname,
                                             avatarurl,
                                             mark+"",
                                             sex,
                                             birthday,
                                             selectUrl,
                                             bid);
                                 }else {
                                     ApinLog.e("avatarurl",avatarurl+"---2222---");
                                     mPresenter.putBabyDataSure(
                                             Config.getRegToken(),
                                             nickname,
                                             "http://pic.example/wx_5dc3c39f990ae.png",
                                             mark+"",
                                             sex,
                                             birthday,selectUrl,
                                             bid);
                                 }

                             }
                         }
                     }

                    break;
                default:
                    break;
            }
    }

    /**
     * Checks nickname, birthday and sex in that order and stops with a toast at the first one
     * missing. The birthday and sex checks compare against the exact placeholder texts "年 月 日" and
     * "男/女", so the layout's initial texts must match them. It stores nickname, babyTime and sex
     * as a side effect for the caller.
     */
    public boolean getViewValueT() {
         nickname = profit_text_nickname.getText().toString();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.showAlertToast("请输入昵称");
            return false;
        }
        babyTime=profil_text_sr_new.getText().toString();
        if(babyTime.equals("年 月 日")){
            ToastUtils.showAlertToast("请选择生日");
            return false;
        }
        sex = profil_text_sex_new.getText().toString();
        if(sex.equals("男/女")){
            ToastUtils.showAlertToast("请选择性别");
            return false;
        }
        return true;
    }

    /**
     *  自定义关系群
     * */
    public String  selectMark() {
        // Returns the text of the first checked button in order 1 to 4, or an empty string if none
        // is checked. A custom relationship lives on radio_guanxi3; radio_guanxi4 always yields
        // its own fixed label.
        String mark="";
        if(radio_guanxi1.isChecked()){
             mark = radio_guanxi1.getText().toString();
        }else if(radio_guanxi2.isChecked()){
            mark = radio_guanxi2.getText().toString();
        }else if(radio_guanxi3.isChecked()){
            mark = radio_guanxi3.getText().toString();
        }else if(radio_guanxi4.isChecked()){
            mark = radio_guanxi4.getText().toString();
        }
        return mark;
    }

    /**
     *  时间转化为秒级时间戳
     * */
    public static long dateToTimestamp(String times) {
        // Parses yyyy-MM-dd in the default time zone, so the result is local midnight.
        // Single-digit fields such as 2015-3-5 parse as well, because numeric fields accept fewer
        // digits. A ParseException yields 0; otherwise milliseconds are divided by 1000, so
        // 86400000 becomes 86400.
        long millis=0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            millis = sdf.parse(times).getTime();
        } catch (ParseException e) {
            return 0L;
        }
        return millis/1000;
    }

    /**
     * Only code 303 with the message 修改失败 is handled, by showing a toast and closing the screen;
     * every other error is ignored here.
     */
    @Override
    public void errorHandling(int Code, String msg) {
        if (Code==303){
            if (msg.equals("修改失败")){
                ToastUtils.showErrorToast("未修改，保留之前资料");
                finish();
            }
        }
    }
    /**
     * Presenter callback after putImageBase succeeds; storing the URL and the flag makes the next
     * save send this uploaded avatar.
     */
    @Override
    public void getImageUrl(String path) {
        ApinLog.e("getImageUrl",path+"----11111---");
        mImageUrl=path;
        mSingImage=true;
    }

    /**
     * Called after a successful save. It reparses the birthday text and splits it into year, month
     * and day through a GregorianCalendar, so lenient overflow such as 2-31 is normalised, feeds
     * those to birthdayBaby for the age text and posts the result before finishing.
     */
    @Override
    public void getAddBaby(String selectUrl,String bid) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date currentTime = null;
        try {
            currentTime = format.parse(profil_text_sr_new.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        GregorianCalendar gregory = new GregorianCalendar();
        gregory.setTime(currentTime);
        ApinLog.e("GregorianCalendar",""+gregory.get(Calendar.YEAR)
                +"-"+(gregory.get(Calendar.MONTH)+1)+"-"+gregory.get(Calendar.DATE));
        String sex_new=""+gregory.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, hence +1 here; birthdayBaby subtracts 1 again.
        String yue_new=""+(gregory.get(Calendar.MONTH)+1);
        String day_new=""+gregory.get(Calendar.DATE);
        StringBuffer output=birthdayBaby(sex_new,yue_new,day_new);
        String month_Baby = String.valueOf(output);
        ApinLog.e("getAddBaby",month_Baby);
        // Without an uploaded image, the event carries the selectUrl parameter of this callback,
        // which shadows the field of the same name.
        if (!TextUtils.isEmpty(mImageUrl)) {
                EventBus.getDefault().post(new BabyDataDoman(mImageUrl,
                        nickname,
                        month_Baby,
                        profil_text_sr_new.getText().toString(),
                        profil_text_sex_new.getText().toString(),
                        selectMark(),bid));
        } else {
            EventBus.getDefault().post(new BabyDataDoman(selectUrl,
                    nickname,
                    month_Baby, profil_text_sr_new.getText().toString(),
                    profil_text_sex_new.getText().toString(),
                    selectMark(),bid));
        }
        // Posting happens before finish, so subscribers get the event while this activity is still
        // closing.
        finish();
    }
    /**
     * Toggles the photo-source popup: when hidden it dims the window to 0.7 and shows the popup at
     * the bottom of the screen, anchored on the avatar view; when showing, it dismisses it.
     */
    public void SelectCarmsUtils() {
            if (!popupWindowPhoto.isShowing()) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.7f;
            getWindow().setAttributes(params);
            popupWindowPhoto.showAtLocation(profit_image_log, Gravity.BOTTOM, 0, 0);
        } else if (popupWindowPhoto.isShowing()) {
            popupWindowPhoto.dismiss();
        }
    }

    /**
     *   只可编辑关系
     * */
    private void showPopwindow1(int i) {
         // Builds a fresh custom-relationship popup each time. OK with non-blank trimmed text
         // reveals, labels and checks radio_guanxi3 and closes the popup; blank text shows a toast
         // and leaves it open. Cancel just dismisses.
         contentView1 = LayoutInflater.from(this).inflate(R.layout.popwindown_babydata, null);
        popupWindow1 = new PopupWindow(contentView1, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        popupWindow1.setFocusable(true);
        // 点击外部消失
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        // The window is dimmed before the popup is shown; popupDismissListener restores full
        // opacity however the popup closes.
        backgroundAlpha(0.5f);
        popupWindow1.setOnDismissListener(new popupDismissListener());
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setTouchable(true);
        popupWindow1.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        pop_members_edit=(EditText)contentView1.findViewById(R.id.pop_members_edit);
        pop_members_ok_but = (Button) contentView1.findViewById(R.id.pop_members_ok_but);
        pop_members_ok_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(pop_members_edit.getText().toString().trim())){
                    ToastUtils.showAlertToast("请输入关系");

                }else {
                    radio_guanxi3.setVisibility(View.VISIBLE);
                    radio_guanxi3.setText(pop_members_edit.getText().toString().trim());
                    radio_guanxi3.setChecked(true);
                    popupWindow1.dismiss();
                }

            }
        });
        pop_members_cancle_but = (Button) contentView1.findViewById(R.id.pop_members_cancle_but);
        pop_members_cancle_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow1.dismiss();
            }
        });
         }

        /**
         * 设置添加屏幕的背景透明度
         *
         */
    public void backgroundAlpha(float bgAlpha) {
            // Sets the alpha of the activity window's attributes; 1f restores the normal look,
            // smaller values dim the whole screen behind a popup.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = bgAlpha; //0.0-1.0
            getWindow().setAttributes(lp);
        }

        // popupwindow关闭事件监听器
    class popupDismissListener implements PopupWindow.OnDismissListener {
            /**
             * Shared by the relationship, sex and date popups so that every way of closing them
             * clears the 0.5 dim.
             */
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        }

        // 监听手机的返回键，按下即结束Activity
        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            // Back finishes the activity directly. The method returns false for every key and does
            // not call the superclass.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
            }
            return false;
        }

    /**
     * Two-pass decode: the first pass, with inJustDecodeBounds, reads only the size; the second
     * decodes with a sample size aimed at a 480-pixel width for landscape or an 800-pixel height
     * for portrait. For example, 4000x3000 gives 4000/480 = 8.33, truncated to 8, so about
     * 500x375. A square image keeps a factor of 1.
     */
    private Bitmap compressImageFromFile(String srcPath) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 800f;
        float ww = 480f;
        int be = 1;
        if (w > h && w > ww) {
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0)
            be = 1;
        newOpts.inSampleSize = be;
        newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        newOpts.inPurgeable = true;
        newOpts.inInputShareable = true;
        bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        return bitmap;
    }

    /**
     * Routes each result by request code. A gallery pick goes to setlectPicture,
     * RequestCodetTakePhone goes to returnDetaOftakePicture, REQUEST_PICTURE_CUT is ignored, and
     * CAMERA_REQUEST_CODE previews, compresses, encodes and uploads the captured file. Canceled
     * results are only logged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ApinLog.e("返回值","==requestCode="+requestCode+"==resultCode="+resultCode);
        switch (requestCode) {
            case SelectCODE_:
                if (resultCode == RESULT_OK) {// 如果返回码是可以用的
                    ApinLog.e("====","选择照片进行中，resultCode："+resultCode);
                    setlectPicture(data);
                }else {
                    ApinLog.e("====","选择照片中止操作，resultCode："+resultCode);
                }
                break;
            case RequestCodetTakePhone://拍照
                if (resultCode == RESULT_OK) {
                    ApinLog.e("====","getPath===mOutPutFileUri.getPath()"+mOutPutFileUri.getPath());
                    returnDetaOftakePicture();
                } else {
                    ApinLog.e("===","===拍照中止操作+requestCode"+requestCode);
                }
                break;
            case REQUEST_PICTURE_CUT:
                break;
            case CAMERA_REQUEST_CODE:
                // The media-scanner broadcast makes the new file at mPhotoPath visible to the
                // gallery.
                if (resultCode == RESULT_OK) {
                    // 通知系统扫描新拍摄的图片
                    sendBroadcast(new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(new File(mPhotoPath))));
                    ArrayList<String> path = new ArrayList<>();
                    path.add(mPhotoPath);
                    Log.e("CAMERA_REQUEST_CODE",mPhotoPath+"__________"+new File(mPhotoPath));

                    // The preview is shown from the file before the upload, so it appears whether
                    // or not putImageBase later succeeds.
                    GlideUtils.displayRound(this,mPhotoPath,profit_image_log);
                    Uri uri=Uri.parse(mPhotoPath);
                     // Uses the sampled bitmap from compressImageFromFile, not the full-size
                     // photo, to keep the Base64 payload smaller; the upload result arrives
                     // through getImageUrl.
                     Bitmap newBM = compressImageFromFile(mPhotoPath);
                    String babase=Bitmap2StrByBase64(newBM);
                        ApinLog.e("returnDetaOftakePicture", "--------" + babase);

                    mPresenter.putImageBase(babase);
                }
                break;

            default:
                break;
        }
    }

    /**
     * If camera permission is already granted, the camera opens at once; otherwise the answer
     * arrives in onRequestPermissionsResult under PERMISSION_CAMERA_REQUEST_CODE.
     */
    private void checkPermissionAndCamera() {
        int hasCameraPermission = ContextCompat.checkSelfPermission(getApplication(),
                Manifest.permission.CAMERA);
        if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) {
            //有调起相机拍照。
            openCameras();
        } else {
            //没有权限，申请权限。
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    PERMISSION_CAMERA_REQUEST_CODE);
        }
    }

    /**
     * Handles both the camera code and the storage code REQUEST_LOCATION_PERM. Since each request
     * asks for one permission, only the first grant result is checked. A denial in either case
     * shows the settings dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_CAMERA_REQUEST_CODE:
                //有权限处理
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //打开相机
                    openCameras();
                } else {//没权限处理
                    showExceptionDialog(false);
                }
                break;
                default:
                    break;
        }
        ApinLog.e("onPermissionsDenied",requestCode+"--------"+grantResults.length+"------"
                +(grantResults.length > 0 ? String.valueOf(grantResults[0]) : ""));
        if (requestCode==REQUEST_LOCATION_PERM){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //显示相册页面
                SelectCarmsUtils();
            } else {//没权限处理
                showExceptionDialog(false);
            }
        }
    }

    /**
     * The dialog cannot be canceled by touching outside it. Cancel closes the whole activity; OK
     * opens this app's system settings page and sets applyLoadImage only when applyLoad is true.
     */
    private void showExceptionDialog(final boolean applyLoad) {
        new AlertDialog.Builder(BabyDataActivity.this)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage("该相册需要赋予访问存储和拍照的权限，请到“设置”>“应用”>“权限”中配置权限。")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        finish();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        //引导用户到设置中去进行设置
                        startAppSettings();
                        if (applyLoad) {
                            applyLoadImage = true;
                        }
                    }
                })
                .show();
    }
    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        // The package: URI with this app's package name makes the settings screen open on this
        // app's details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * Does nothing when no app handles ACTION_IMAGE_CAPTURE or when no file could be created.
     * mPhotoPath is recorded before launch because the result intent does not carry the path. The
     * FileProvider7 URI plus the write-grant flag let the camera app write into the file.
     */
    public void openCameras() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File imageFile = null;
            try {
                imageFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (imageFile != null) {
                mPhotoPath = imageFile.getAbsolutePath();
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProvider7.getUriForFile(this, imageFile));
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE);
            }
        }
    }

    /**
     * Names the file JPEG_ plus a yyyyMMdd_HHmmss timestamp, so two captures in the same second
     * get the same name. The public Pictures directory is created with mkdir if absent. Returns
     * null when the storage holding the file is not mounted.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        String imageFileName = String.format("JPEG_%s.jpg", timeStamp);
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
        File tempFile = new File(storageDir, imageFileName);
        if (!Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(tempFile))) {

            return null;
        }
        return tempFile;
    }

    /**
     * 拍照后拿到图片
     */
    public void returnDetaOftakePicture() {
        // Builds the preview and upload from mOutPutFileUri's path via setPic.
        setPic(mOutPutFileUri.getPath());
    }
    // 压缩图片、显示并上传
    private void setPic(String photoPath) {
        // Shared by the gallery and RequestCodetTakePhone paths: it encodes an
        // ImageZoomUtils-scaled bitmap as Base64 into voucher, shows the file decoded at full size
        // as the preview, then uploads voucher.
        ApinLog.e("returnDetaOftakePicture", photoPath + "--------"+voucher);
        Bitmap srcBitmap = ImageZoomUtils.imgZoom(photoPath, 800,
                800);
        voucher = Bitmap2StrByBase64(srcBitmap);
        ApinLog.e("returnDetaOftakePicture", photoPath + "--------"+voucher);
        Bitmap photo = BitmapFactory.decodeFile(photoPath);
        profit_image_log.setImageBitmap(photo);
        mPresenter.putImageBase(voucher);

    }

    //从相册进来
    private void setlectPicture(Intent data) {
        // Converts the picked URI with geturi, queries its DATA column for a file path and passes
        // that to setPic. Any exception is caught and printed, so a failed lookup leaves the
        // avatar unchanged and nothing is uploaded.
        String URi_Paths;
        Uri uri;
        try {
            uri = data.getData();
            Cursor cursor = managedQuery(geturi(data), new String[]{MediaStore.Images.Media.DATA},
                    null, null, null);
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            URi_Paths = cursor.getString(columnIndex);
            mPicPath = URi_Paths;
            setPic(mPicPath);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    //照片选择
    public void selectImgFrom() {
        // Opens the system picker on external images; the choice comes back to onActivityResult
        // under SelectCODE_.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");//向图片内容提供商请求（ContentProvideResolver），返回的是字节流(input_stream)
        startActivityForResult(intent, SelectCODE_);
    }

    /**
     * 将图片转化为字符串
     */
    public String Bitmap2StrByBase64(Bitmap bit) {
        // Compresses to JPEG at quality 100 into memory and returns the Base64 text; the encoding
        // is computed once for the log line and again for the return value.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] bytes = byteArrayOutputStream.toByteArray();
        try {
            byteArrayOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ApinLog.e("===","Bitmap2StrByBase64==将图片转化为String"+Base64.encodeToString(bytes, Base64.DEFAULT));
        // Base64.DEFAULT breaks the output into lines. The encoded string is what
        // putImageBase receives.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * 返回地址
     */
    public Uri geturi(Intent data) {
        //  从intent中获取图像数据，并转化为uri对象
        Uri uri = data.getData();
        // 从Intent对象中获取图像数据所属的MIME类型
        String mimeType = data.getType();
        // Only a file: URI with an image MIME type is rewritten; any other URI is returned
        // unchanged. The decoded path is matched against the MediaStore DATA column, and the _ID
        // of the last matching row builds a content URI. An imageId of 0 means no row matched, and
        // the file URI is kept.
        if ((uri.getScheme().equals("file")) && (mimeType.contains("image/"))) {
            String encodedPath = uri.getEncodedPath();
            // 获取文件路径
            if (encodedPath != null) {
                String path = Uri.decode(encodedPath);
                ContentResolver cr = getContentResolver();
                StringBuffer buff = new StringBuffer();
                buff.append("(").append(MediaStore.Images.ImageColumns.DATA).append("=?)");
                Cursor cur2 = cr.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID},
                        buff.toString(), new String[]{path}, null);
                cur2.moveToFirst();
                int imageId = 0;
                while (!cur2.isAfterLast()) {
                    imageId = cur2.getInt(cur2.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                    cur2.moveToNext();
                }
                if (imageId != 0) {
                    Uri contentUri = Uri.parse("content://media/external/images/media/" + imageId);
                    if (contentUri != null) {
                        uri = contentUri;
                    }
                }
            }
        }
        return uri;
    }
    /**
     * Shared by the EasyPermissions storage request and the check in onRequestPermissionsResult,
     * so both paths recognise the same request.
     */
    private static final int REQUEST_LOCATION_PERM=200;

    /**
     * EasyPermissions grant callback; it opens the photo popup whatever the request code.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        ApinLog.e("onPermissionsGranted:",requestCode + ":" + perms.size());
        SelectCarmsUtils();
    }
    /**
     * Denial is only logged here; the settings dialog comes from onRequestPermissionsResult.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // 拒绝授权回调
        ApinLog.e("onPermissionsDenied:",requestCode + ":" + perms.size());
    }


    /**
     * 性别
     * */
    private void showPopwindowOne(ArrayList<String> Text,int state) {
        // Builds a fresh sex popup each time and loads the given labels into its picker. Confirm
        // reads the label at getValue() - getMinValue(), which is the index into the displayed
        // values; with state 1, the only value passed, it writes that label to the sex field. When
        // the picker has no displayed values, the popup stays open.
        positionSex = 0;
        contentViewTwo = LayoutInflater.from(this).inflate(R.layout.popwindown_mine_sex, null);
        popupWindowTwo = new PopupWindow(contentViewTwo, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowTwo.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.bottom_bar_normal));
        //背景色
        popupWindowTwo.setBackgroundDrawable(new BitmapDrawable());
        backgroundAlpha(0.5f);
        popupWindowTwo.setOnDismissListener(new BabyDataActivity.popupDismissListener());
        // 点击外部消失
        popupWindowTwo.setOutsideTouchable(true);
        //设置可以点击
        popupWindowTwo.setTouchable(true);
        popupWindowTwo.setAnimationStyle(R.style.BottomDialog_text);
        mime_pop_sure1 = (TextView) contentViewTwo.findViewById(R.id.mime_pop_sure1);
        mime_pop_sure1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] displayedValues = mNumberPickerView.getDisplayedValues();
                if (null!=displayedValues){
                    if(state==1){
                        profil_text_sex_new.setText(displayedValues[mNumberPickerView.getValue()-mNumberPickerView.getMinValue()]);
                    }
                    popupWindowTwo.dismiss();
                }
            }
        });
        mime_pop_quxiao1 = (TextView) contentViewTwo.findViewById(R.id.mime_pop_quxiao1);
        mime_pop_quxiao1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowTwo.dismiss();
            }
        });
        mNumberPickerView = (NumberPickerView) contentViewTwo.findViewById(R.id.picker);
        mNumberPickerView.setOnScrollListener(this);
        mNumberPickerView.setOnValueChangedListener(this);
        mNumberPickerView.setOnValueChangeListenerInScrolling(this);
        // toArray fills the presized array and returns it, giving the picker one entry per list
        // item.
        String displayedValues[] = new String[Text.size()];
        displayedValues = Text.toArray(displayedValues);
        mNumberPickerView .refreshByNewDisplayedValues(displayedValues);

    }

    /**
     * The picker callbacks only log or do nothing; selections are read directly from the pickers
     * when a confirm button is pressed.
     */
    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {

    }

    @Override
    public void onScrollStateChange(NumberPickerView view, int scrollState) {
        ApinLog.e("onScrollStateChange","onScrollStateChange : "+scrollState);
    }
    @Override
    public void onValueChangeInScrolling(NumberPickerView view, int oldVal, int newVal) {
        ApinLog.e("onValueChangeInScrolling","onValueChangeInScrolling oldVal : "+oldVal+" newVal : "+newVal);
    }

    public int position1=0;
    public int position2 =0;
    public int position3 = 0;
    /**
     * 选择年月日
     */
    private void showPopwindow() {
        // Builds a fresh birthday popup with three pickers fed from the year, month and day lists.
        // Confirm joins the three labels and turns the unit characters into dashes, so 2015年 + 3月
        // + 5日 becomes 2015-3-5, the format dateToTimestamp and getAddBaby parse.
        position3 = 0;
        position2 =0;
        position1 = 45;
        contentView = LayoutInflater.from(this).inflate(R.layout.popwindown_time, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.bottom_bar_normal));
        // 点击外部消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new BabyDataActivity.popupDismissListener());
        //设置可以点击
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        //动画效果
        popupWindow.setAnimationStyle(R.style.BottomDialog_text);
        mime_pop_sure = (TextView) contentView.findViewById(R.id.mime_pop_sure);
        mime_pop_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] displayedValues = mNumberPickerView1.getDisplayedValues();
                if (null!=displayedValues){
                    yyyy=displayedValues[mNumberPickerView1.getValue()-mNumberPickerView1.getMinValue()];
                }
                String[] displayedValues1 = mNumberPickerView2.getDisplayedValues();
                if(null!=displayedValues1){
                    mm=displayedValues1[mNumberPickerView2.getValue()-mNumberPickerView2.getMinValue()];
                }
                String[] displayedValues2 = mNumberPickerView3.getDisplayedValues();
                if(null!=displayedValues2){
                    dd=displayedValues2[mNumberPickerView3.getValue()-mNumberPickerView3.getMinValue()];
                }
                if(!TextUtils.isEmpty(yyyy)&&!TextUtils.isEmpty(mm)&&!TextUtils.isEmpty(dd)){
                    // 年 and 月 become dashes and 日 is dropped, giving a year-month-day text with no
                    // zero padding.
                    String yyyyTime=(yyyy+mm+dd).replace("年","-").replace("月","-").replace("日","");
                    profil_text_sr_new.setText(yyyyTime);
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
        mNumberPickerView1 = (NumberPickerView)contentView.findViewById(R.id.picker1);
        mNumberPickerView1.setOnScrollListener(this);
        mNumberPickerView1.setOnValueChangedListener(this);
        mNumberPickerView1.setOnValueChangeListenerInScrolling(this);
        String displayedValues1[] = new String[Textlist.size()];
        displayedValues1 =Textlist.toArray(displayedValues1);
        mNumberPickerView1.refreshByNewDisplayedValues(displayedValues1);
        mNumberPickerView2 = (NumberPickerView) contentView.findViewById(R.id.picker2);
        mNumberPickerView2.setOnScrollListener(this);
        mNumberPickerView2.setOnValueChangedListener(this);
        mNumberPickerView2.setOnValueChangeListenerInScrolling(this);
        String displayedValues2[] = new String[TextlistTwo.size()];
        displayedValues2 =TextlistTwo.toArray(displayedValues2);
        mNumberPickerView2.refreshByNewDisplayedValues(displayedValues2);
        mNumberPickerView3 = (NumberPickerView)contentView.findViewById(R.id.picker3);
        mNumberPickerView3.setOnScrollListener(this);
        mNumberPickerView3.setOnValueChangedListener(this);
        mNumberPickerView3.setOnValueChangeListenerInScrolling(this);
        String displayedValues3[] = new String[listDay.size()];
        displayedValues3 =listDay.toArray(displayedValues3);
        mNumberPickerView3.refreshByNewDisplayedValues(displayedValues3);
    }

    /**
     * 生日
     * */
    public StringBuffer birthdayBaby(String year,String mm,String dd){
        // Both calendars are set to midnight so only the date parts differ. The code takes field
        // differences, borrows a month for negative days and a year for negative months, then
        // appends only the nonzero parts. Birth on 20 November and today 10 March a year later,
        // with a 28-day February, gives days -10 + 28 = 18 and months 2 - 10 - 1 = -9, then 3,
        // giving 3个月18天. An exact anniversary gives just the year part; the same day gives an
        // empty string.
        Calendar cal = Calendar.getInstance();
        // mm is 1-based and GregorianCalendar takes a 0-based month, hence mm - 1. Example:
        // birthday 2023-1-25, today 2024-3-10 gives gc = Jan 25 2023 and current = Mar 10 2024.
        Calendar gc = new GregorianCalendar(Integer.parseInt(year), Integer.parseInt(mm) - 1, Integer.parseInt(dd), 0, 0, 0);
        Calendar current = new GregorianCalendar(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        //判断Day和Month
        int dayC = current.get(Calendar.DATE) - gc.get(Calendar.DATE);
        int monthC = current.get(Calendar.MONTH) - gc.get(Calendar.MONTH);
        int yearC = current.get(Calendar.YEAR) - gc.get(Calendar.YEAR);
        // Borrows a month when the day difference is negative: the length of the month before
        // today's, or the birth day when that month is shorter (a month from the 31st ends on its
        // last day). In the example, -15 days becomes 14 (February 2024 has 29 days) and monthC
        // drops from 2 to 1, giving "1年1个月14天".
        if (dayC < 0) {
            monthC--;
            current.add(Calendar.MONTH, -1);
            dayC = dayC + Math.max(current.getActualMaximum(Calendar.DAY_OF_MONTH), gc.get(Calendar.DATE));
        }
        // monthC can fall as low as -12 after the day borrow; adding 12 and taking mod 12 maps
        // that to 0 while the year count still drops by one.
        if (monthC < 0) {
            monthC = ((monthC + 12) % 12);
            yearC--;
        }
        StringBuffer region = new StringBuffer();
        // Zero or negative components are left out, so the text never shows a 0 or a negative
        // part.
        if (yearC>0){
            region.append(yearC).append("年");
        }
        if (monthC>0){
            region.append(monthC).append("个月");
        }
        if (dayC>0){
            region.append(dayC).append("天");
        }
        return region;
    }
}
