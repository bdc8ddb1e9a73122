/*
 * Shows one member's summary and editable note, relation, phone, description and goal weight, and
 * implements the MemberShipView callbacks mChange, mDelete and errorHandling. initLayout fills the
 * views from extras and parses the mGuanXi JSON into two lists: liatGx1 fills the first column of
 * the relation popup, and the entry of liatGx2 at the same index fills its second column. The
 * display checkbox and a relation picked in the popup are posted at once. mSingUtils compares the
 * other fields, and goal weight is halved when Config.getBooleUnitText() is false, both for
 * comparing and for sending. Deleting asks for confirmation before calling putDeleteTeam.
 */
package com.zaltaza.merlothealth.activity_news_member;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_chazhaochengyuan.DeleteChengYuan;
import com.zaltaza.merlothealth.activity_news_member.presenter.MemberShipPresenter;
import com.zaltaza.merlothealth.activity_news_member.view.MemberShipView;
import com.zaltaza.merlothealth.activityweighingcurve.TiZhiChengCurveAndTimeActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.CommunalUtils;
import com.zaltaza.merlothealth.utils.GlideCacheUtil;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for viewing and editing one member. Values come from the intent extras. Edits are sent
 * through the presenter when leaving the screen or before opening the scale screen, and only if
 * something differs from the extras or from the values last saved.
 */
public class MemberShipActivity extends MvpActivity<MemberShipView, MemberShipPresenter> implements MemberShipView,
        View.OnClickListener, NumberPickerView.OnScrollListener, NumberPickerView.OnValueChangeListener,
        NumberPickerView.OnValueChangeListenerInScrolling{
    @BindView(R.id.cyxx_text_nickname)
    EditText cyxx_text_nickname;
    @BindView(R.id.cyxx_phone_edit)
    EditText cyxx_phone_edit;
    @BindView(R.id.cyxx_weight_edit)
    TextView cyxx_weight_edit;
    @BindView(R.id.cyxx_edit_miaoshu)
    EditText cyxx_edit_miaoshu;
    @BindView(R.id.delete_text)
    public TextView delete_text;
    @BindView(R.id.title_iv_back_members_ship)
    public ImageView title_iv_back_members_ship;
    @BindView(R.id.membership_item_image)
    public ImageView membership_item_image;
    @BindView(R.id.membership_item_name_text)
    public TextView membership_item_name_text;
    @BindView(R.id.membership_item_time)
    public TextView membership_item_time;
    @BindView(R.id.membership_gx_edit)
    public EditText membership_gx_edit;
    @BindView(R.id.membership_members_check)
    public CheckBox membership_members_check;
    @BindView(R.id.membership_but)
    public Button  membership_but;
    public LoopView loopView_sex;
    public LoopView loopView_year;
    public LoopView  loopView_yue;
    public TextView mime_pop_sure,mime_pop_quxiao,mime_pop_sure1,mime_pop_quxiao1;
    /**
     * String copies of the intent extras. beizhu, guanxi, phone, miaoshu and goal_weight are the
     * baseline that mSingUtils compares against, and mChange overwrites them after a type 2 save.
     * ushow holds the display flag, where "0" means the checkbox is ticked.
     */
    String did,guanxi,ushow,nickname,avatarurl,age,gender,height,mGuanXi,beizhu,phone,miaoshu,goal_weight;
    /**
     * Weight labels for the picker popup, filled once in initLayout from UIUtils.mUnitProfil().
     */
    public ArrayList<String> listKg = new ArrayList<>();
    private NumberPickerView     mNumberPickerView;
    /**
     * Parsed from the mGuanXi extra. Its gx1 and gx2 entries become liatGx1 and liatGx2.
     */
    Map<String, String> mapGuanXi = new HashMap<>();
    public View contentView,contentView1;
    public PopupWindow popupWindow,popupWindow1;
    /**
     * When true, leaving with unsaved edits closes the screen without sending changeUrl.
     */
    public boolean singUrl=false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_ship;
    }

    @Override
    protected MemberShipPresenter initPresenter() {
        return new MemberShipPresenter();
    }

    @Override
    protected void initLayout() {
        // When there are no extras, every string field stays null.
        Bundle extras = getIntent().getExtras();
        if (extras!=null){
            did = extras.getString("did");
            guanxi = extras.getString("guanxi");
            ushow = extras.getString("ushow");
            nickname = extras.getString("nickname");
            avatarurl = extras.getString("avatarurl");
            age = extras.getString("age");
            gender = extras.getString("gender");
            height = extras.getString("height");
            mGuanXi = extras.getString("mGuanXi");
            beizhu = extras.getString("beizhu");
            phone = extras.getString("phone");
            miaoshu = extras.getString("miaoshu");
            goal_weight = extras.getString("goal_weight");
        }
        // liatGx2 holds, at each index of liatGx1, a JSON list string of that entry's
        // second-column choices.
        mapGuanXi=CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(mGuanXi);
        liatGx1 = CircleUtilsParseJsonDataToMap.getListStringFromOrgJson(mapGuanXi.get("gx1"));
        liatGx2 = CircleUtilsParseJsonDataToMap.getListStringFromOrgJson(mapGuanXi.get("gx2"));
        GlideUtils.displayRound(this,avatarurl,membership_item_image);
        this.membership_item_name_text.setText(nickname);
        // Builds the summary line. For example, age "30", gender "1" and height "175" give
        // "30岁/男/175cm". Any gender other than "1" shows 女.
        if (gender.equals("1")){
            String  sex="男";
            this.membership_item_time.setText(age+"岁/"+sex+"/"+height+"cm");
        }else {
            String  sex="女";
            this.membership_item_time.setText(age+"岁/"+sex+"/"+height+"cm");
        }

        this.membership_gx_edit.setText(guanxi);
        // ushow "0" ticks the checkbox, and any other value leaves it unticked.
        if (ushow.equals("0")){
            this.membership_members_check.setChecked(true);
        }else {
            this.membership_members_check.setChecked(false);
        }
        cyxx_text_nickname.setText(beizhu);
        cyxx_phone_edit.setText(phone);
        // The goal weight text is written through UIUtils.mUnitTextDCD. Later code strips letters
        // and CJK characters from it to get the number back.
        UIUtils.mUnitTextDCD(goal_weight,cyxx_weight_edit);
        cyxx_edit_miaoshu.setText(miaoshu);
        this.membership_members_check.setOnClickListener(this);
        this.delete_text.setOnClickListener(this);
        this.title_iv_back_members_ship.setOnClickListener(this);
        this.membership_gx_edit.setOnClickListener(this);
        this.membership_but.setOnClickListener(this);
        listKg.addAll(UIUtils.mUnitProfil());
        cyxx_weight_edit.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void showLoading(final String msg) {
        showSimpleLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void getDataInvite() {

    }

    @Override
    public void errorHandling(int code, String msg) {
        ToastUtils.showErrorToast(msg);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.membership_but://开始体质称

                // Unchanged details go straight to startBut without a save.
                if (!mSingUtils()){
                    // Strips Latin letters and CJK characters to leave the number, so "60.5kg"
                    // becomes "60.5". What remains must parse as a double.
                    String  weight = cyxx_weight_edit.getText().toString().replaceAll("[a-zA-Z]", "").replaceAll("[\\u4e00-\\u9fa5]", "");//目标体重
                    // Under the other unit setting the shown value is halved: "120" is sent as
                    // "60.0".
                    if (!Config.getBooleUnitText()){
                        double mkg=Double.parseDouble(weight)/2;
                        weight =mkg+"";
                    }
                    // The final 2 makes mChange record the saved values and open the scale screen
                    // instead of finishing.
                    mPresenter.changeUrl(Config.getRegToken(),did,ushow,
                            membership_gx_edit.getText().toString(),cyxx_phone_edit.getText().toString(),
                            cyxx_text_nickname.getText().toString(),
                            cyxx_edit_miaoshu.getText().toString(),  weight+"",2);
                }else {
                    startBut();
                }
                break;
            case R.id.delete_text:
                // Shows a confirmation popup. Only the confirm listener registered below clears
                // the Glide disk image cache, closes the popup and requests deletion.
                CommunalUtils.succeedClearGlideWindow(MemberShipActivity.this,R.layout.clear_glide,"是否删除成员");
                new CommunalUtils().setListenersClear(new CommunalUtils.onListenersClear() {
                    @Override
                    public void OnListenersClear(PopupWindow popupWindow1, View view) {
                        new GlideCacheUtil().clearImageDiskCache(MemberShipActivity.this);
                        popupWindow1.dismiss();
                        mPresenter.putDeleteTeam(Config.getRegToken(),did);
                    }
                });
                break;
            case R.id.title_iv_back_members_ship:
                // Uses the same save logic as onBackPressed, but calls finish() instead of the
                // default back handling.
                if (!mSingUtils()){
                    String  weight = cyxx_weight_edit.getText().toString().replaceAll("[a-zA-Z]", "").replaceAll("[\\u4e00-\\u9fa5]", "");//目标体重
                    if (!Config.getBooleUnitText()){
                        double mkg=Double.parseDouble(weight)/2;
                        weight =mkg+"";
                    }
                    // A type 2 save records the saved values, so leaving afterwards sends only
                    // later edits.
                    if (singUrl==false){
                        mPresenter.changeUrl(Config.getRegToken(),did,ushow,
                                membership_gx_edit.getText().toString(),cyxx_phone_edit.getText().toString(),
                                cyxx_text_nickname.getText().toString(),
                                cyxx_edit_miaoshu.getText().toString(),  weight+"", 1);
                    }else {
                        finish();
                    }
                }else {
                    finish();
                }
                break;
            case R.id.membership_members_check:
                // The display flag is posted immediately, together with the current relation text,
                // and kept in ushow, which the exit save sends again.
                ushow = membership_members_check.isChecked() ? "0" : "1";
                if (membership_members_check.isChecked()){
                    mPresenter.postMemberShip(Config.getRegToken(),did,"0",
                            membership_gx_edit.getText().toString());
                }else {
                    mPresenter.postMemberShip(Config.getRegToken(),did,"1",
                            membership_gx_edit.getText().toString());
                }

                break;

            case R.id.membership_gx_edit:
                // Opened from the member search, mGuanXi is the relation itself: nothing to pick.
                if (liatGx2.isEmpty()) {
                    break;
                }
                // showPopwindow builds a fresh popup and resets position1 on every open.
                showPopwindow();
                popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
                break;

            // Passing 3 as sing makes the confirm button write the chosen weight into
            // cyxx_weight_edit.
            case R.id.cyxx_weight_edit:
                showPopwindow1(listKg,3);
                popupWindow1.showAtLocation(contentView1, Gravity.BOTTOM, 0, 0);
                break;
        }
    }
    /**
     * Opens TiZhiChengCurveAndTimeActivity with mark "1", the member id and the nickname.
     */
    public void startBut(){
        Bundle bundle  = new Bundle();
        bundle.putString("mark","1");
        bundle.putString("did",did);
        bundle.putString("nickname",nickname);
        startActivity(TiZhiChengCurveAndTimeActivity.class,bundle);
    }
    /**
     * 信息是否未更改
     * @return
     */
    public boolean mSingUtils(){
        // Returns false at the first field that differs, checked in this order: note, relation,
        // phone, goal weight, description. A true result means nothing changed. ushow is not
        // compared, because the checkbox posts its own change immediately.
        if (!cyxx_text_nickname.getText().toString().equals(beizhu)){
            ApinLog.e("mSingUtils","--nickname---"+!cyxx_text_nickname.getText().toString().equals(beizhu));
            return false;
        }else if (!membership_gx_edit.getText().toString().equals(guanxi)){
            ApinLog.e("mSingUtils","--guanxi---"+!membership_gx_edit.getText().toString().equals(guanxi));
            return false;
        }else if (!cyxx_phone_edit.getText().toString().equals(phone)){
            ApinLog.e("mSingUtils","-----"+!cyxx_phone_edit.getText().toString().equals(phone));
            return false;
        }else if (Config.getBooleUnitText()){
            if ( Double.parseDouble(cyxx_weight_edit.getText().toString().replaceAll("[a-zA-Z]", "").replaceAll("[\\u4e00-\\u9fa5]", ""))!=Double.parseDouble(goal_weight)){
                ApinLog.e("mSingUtils","--goal_weight---");
                return false;
            }
        }else if (!Config.getBooleUnitText()){
            if (Double.parseDouble(cyxx_weight_edit.getText().toString().replaceAll("[a-zA-Z]", "").replaceAll("[\\u4e00-\\u9fa5]", ""))/2!=Double.parseDouble(goal_weight)){
                ApinLog.e("mSingUtils","--goal_weight---");
                return false;
            }
        }
        // Reached only when every earlier field matched.
        if (!cyxx_edit_miaoshu.getText().toString().equals(miaoshu)){
            ApinLog.e("mSingUtils","---miaoshu--"+!cyxx_edit_miaoshu.getText().toString().equals(miaoshu));
            return false;
        }
        return true;
    }

    @Override
    public void mDelete() {
        // Notifies EventBus subscribers with a DeleteChengYuan(0) event before closing.
        EventBus.getDefault().post(new DeleteChengYuan(0));
        finish();
    }

    @Override
    public void mChange(int type) {
        // Both save types post the same DeleteChengYuan(0) event. Type 1 then closes. Any other
        // type records the saved texts as the new baseline, so mSingUtils reports no change, and
        // then opens the scale screen.
        ToastUtils.showSuccessJF("修改成功");
        EventBus.getDefault().post(new DeleteChengYuan(0));
        if (type==1){
            finish();
        }else {
            beizhu = cyxx_text_nickname.getText().toString();
            guanxi = membership_gx_edit.getText().toString();
            phone = cyxx_phone_edit.getText().toString();
            miaoshu = cyxx_edit_miaoshu.getText().toString();
            // goal_weight is stored in the same form changeUrl was sent, halved under the other
            // unit setting, to match how mSingUtils compares.
            String  weight = cyxx_weight_edit.getText().toString().replaceAll("[a-zA-Z]", "").replaceAll("[\\u4e00-\\u9fa5]", "");
            goal_weight = Config.getBooleUnitText() ? weight : (Double.parseDouble(weight)/2)+"";
            startBut();
        }
    }
    /**
     * liatGx is the second-column list currently shown. It is replaced whenever a first-column
     * item is selected.
     */
    List<String> liatGx1 = new ArrayList<>();
    List<String> liatGx2 = new ArrayList<>();
    List<String> liatGx  = new ArrayList<>();

    private void showPopwindow() {
        // Reset so that confirming without scrolling picks the first second-column entry.
        position1=0;
        contentView = LayoutInflater.from(this).inflate(R.layout.popwindown_invite,null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.bottom_bar_normal));
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Dims the activity window to half opacity. popupDismissListener restores full opacity on
        // any dismissal.
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new popupDismissListener());
        popupWindow.setOutsideTouchable(true);//如果为True点击外边区域消失
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_text);
        mime_pop_sure = (TextView) contentView.findViewById(R.id.mime_pop_sure);
        mime_pop_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty entry is ignored and the popup stays open. A valid pick is shown and
                // posted at once with the current display flag. guanxi is not updated here, so
                // unless the pick equals it, mSingUtils still reports a change and leaving also
                // sends changeUrl.
                if (!TextUtils.isEmpty(liatGx.get(position1))){
                    ApinLog.e("mime_pop_sure",yyyy+"-----------"+mm+"------"+dd);
                    membership_gx_edit.setText(liatGx.get(position1));
                    popupWindow.dismiss();
                    if (membership_members_check.isChecked()){
                        mPresenter.postMemberShip(Config.getRegToken(),did,"0",
                                membership_gx_edit.getText().toString());
                    }else {
                        mPresenter.postMemberShip(Config.getRegToken(),did,"1",
                                membership_gx_edit.getText().toString());
                    }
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
        loopView_year = (LoopView) contentView.findViewById(R.id.loopView_year);
        loopView_yue = (LoopView) contentView.findViewById(R.id.loopView_yue);
        loopView_year.setItems(liatGx1);
        loopView_year.setInitPosition(0);
        loopView_year.setNotLoop();
        loopView_year.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Selecting first-column item index loads liatGx2 at the same index, so liatGx2
                // needs an entry for every liatGx1 index. The new listener replaces the previous
                // one, and position1 restarts at 0.
                if (!TextUtils.isEmpty(liatGx1.get(index))){
                    position1=0;
                    liatGx = CircleUtilsParseJsonDataToMap.getListStringFromOrgJson(liatGx2.get(index));
                    loopView_yue.setItems(liatGx);
                    loopView_yue.setInitPosition(0);
                    loopView_yue.setListener(new OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int index) {
                            if (!TextUtils.isEmpty(liatGx.get(index))){
                                position1=index;
                            }
                        }
                    });
                }
            }
        });
        // The second column starts with the choices of category 0. The liatGx2.isEmpty check in
        // onClick keeps index 0 valid.
        liatGx = CircleUtilsParseJsonDataToMap.getListStringFromOrgJson(liatGx2.get(0));
        loopView_yue.setItems(liatGx);
        loopView_yue.setInitPosition(0);
        loopView_yue.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (!TextUtils.isEmpty(liatGx.get(index))){
                    position1=index;
                }
            }
        });
        loopView_yue.setNotLoop();
    }

    public  String  yyyy,mm,dd;
    /**
     * position1 is the chosen index into liatGx, and only the relation popup's confirm reads it.
     */
    public int position1=0,positionSex=0;
    /**
     * Builds the single-column picker popup from mUnitProfil. sing selects what the confirm button
     * does, and only 3 is handled.
     */
    private void showPopwindow1(final ArrayList<String> mUnitProfil, final  int sing) {
        positionSex=0;
        contentView1 = LayoutInflater.from(this).inflate(R.layout.popwindown_mine_sex,null);
        popupWindow1 = new PopupWindow(contentView1, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow1.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.bottom_bar_normal));
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        backgroundAlpha(0.5f);
        popupWindow1.setOnDismissListener(new popupDismissListener());
        popupWindow1.setOutsideTouchable(true);//如果为True点击外边区域消失
        popupWindow1.setTouchable(true);
        popupWindow1.setAnimationStyle(R.style.BottomDialog_text);
        mime_pop_sure1 = (TextView) contentView1.findViewById(R.id.mime_pop_sure1);
        mime_pop_sure1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Maps the picker value back to its label with index = getValue() - getMinValue().
                // For example, value 5 with minimum 0 picks displayedValues[5]. With no displayed
                // values the confirm does nothing and the popup stays open.
                String[] displayedValues = mNumberPickerView.getDisplayedValues();
                if (displayedValues!=null){
                    if (sing ==3){
                        String pData = displayedValues[mNumberPickerView.getValue()-mNumberPickerView.getMinValue()];
                        UIUtils.mUnitProfilText2(pData,cyxx_weight_edit);
                        // The first confirm while ProfilWeight is "false" sets both ProfilWeight
                        // and ProfilWeightText to "true". Later confirms set ProfilWeightText to
                        // "false".
                        if ( Config.getProfilWeight().equals("false")){
                            Config.setProfilWeight("true");
                            Config.setProfilWeightText("true");
                        }else {
                            Config.setProfilWeightText("false");
                        }
                    }
                    popupWindow1.dismiss();
                }
            }
        });
        mime_pop_quxiao1 = (TextView) contentView1.findViewById(R.id.mime_pop_quxiao1);
        mime_pop_quxiao1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow1.dismiss();
            }
        });
        mNumberPickerView = (NumberPickerView) contentView1.findViewById(R.id.picker);
        mNumberPickerView.setOnScrollListener(this);
        mNumberPickerView.setOnValueChangedListener(this);
        mNumberPickerView.setOnValueChangeListenerInScrolling(this);
        // Converted to an array for refreshByNewDisplayedValues, which replaces the picker's
        // labels.
        String[] strings = mUnitProfil.toArray(new String[mUnitProfil.size()]);
        mNumberPickerView.refreshByNewDisplayedValues(strings);
    }

    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {

    }

    @Override
    public void onScrollStateChange(NumberPickerView view, int scrollState) {
        ApinLog.e("onScrollStateChange","onScrollStateChange : " + scrollState);
    }

    @Override
    public void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal) {
        ApinLog.e("onValueChangeInScrolling","onValueChangeInScrolling oldVal : " + oldVal + " newVal : " + newVal);
    }
    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole activity window: 0.5 dims it behind a popup and 1 restores
        // it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
    /**
     * Shared by both popups, so every dismissal, by button or by outside tap, undoes the dimming.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
    @Override
    public void onBackPressed() {
        // Mirrors the back icon. Unchanged details, or singUrl being true, fall through to the
        // default back action. Otherwise a type 1 save runs, and mChange closes the screen on
        // success.
        if (!mSingUtils()){
            String  weight = cyxx_weight_edit.getText().toString().replaceAll("[a-zA-Z]", "").replaceAll("[\\u4e00-\\u9fa5]", "");//目标体重
            if (!Config.getBooleUnitText()){
                double mkg=Double.parseDouble(weight)/2;
                weight =mkg+"";
            }
            if (singUrl==false){
                mPresenter.changeUrl(Config.getRegToken(),did,ushow,
                        membership_gx_edit.getText().toString(),cyxx_phone_edit.getText().toString(),
                        cyxx_text_nickname.getText().toString(),
                        cyxx_edit_miaoshu.getText().toString(),  weight+"", 1);
            }else {
                super.onBackPressed();
            }
        }else {
            super.onBackPressed();
        }

    }


}
