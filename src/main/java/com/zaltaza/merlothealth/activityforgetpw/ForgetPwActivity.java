/*
 * Screen for registration, forgotten password and password change, with the mode chosen by the
 * "sing" intent extra and the work done by ForgetPwAcPresenter. Clicks send the code request or
 * submit the form. The presenter reads the fields back through the ForgetPwAcView getters and
 * answers through showLoading, errorHandling and the three result callbacks. Those callbacks save
 * the returned token and profile into Config, start MainActivity and close this screen. As
 * AlarmClockInterface it receives the resend countdown ticks, and onDestroy detaches the presenter
 * to stop them.
 */
package com.zaltaza.merlothealth.activityforgetpw;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.AlarmClockInterface;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.app_ui.main.MainActivity;
import com.zaltaza.merlothealth.app_ui.main.MainSelectUtils;
import com.zaltaza.merlothealth.listener.FormatPhoneEditTextListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CommunalUtils;
import com.zaltaza.merlothealth.utils.StringUtils;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.widget.ClearEditText;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ForgetPwActivity extends MvpActivity<ForgetPwAcView, ForgetPwAcPresenter> implements ForgetPwAcView, View.OnClickListener, AlarmClockInterface {

    /**
     * Mode from the intent: "1" register, "2" forgotten password, anything else change password.
     * It is read in initLayout and again on each click.
     */
    public String sing;
    @BindView(R.id.forget_linear_login1)
    public LinearLayout forget_linear_login1;
    @BindView(R.id.forget_image_return)
    public ImageView forget_image_return;
    @BindView(R.id.forget_image_code)
    public ImageView forget_image_code;
    @BindView(R.id.forget_text_code)
    public TextView forget_text_code;
    @BindView(R.id.foorget_but_sure)
    public Button foorget_but_sure;
    @BindView(R.id.edit_imagecode_1)
    public ClearEditText edit_imagecode_1;
    @BindView(R.id.edit_code_acth)
    public EditText edit_code_acth;
    @BindView(R.id.forget_zcorwjmm_text)
    public TextView forget_zcorwjmm_text;
    @BindView(R.id.edit_phone)
    public ClearEditText edit_phone;
    /**
     * Raw phone text as typed, set by mPhone; spaces are removed before it is sent.
     */
    public String phoneString;

    @BindView(R.id.edit_pw_1)
    public ClearEditText edit_pw_1;
    @BindView(R.id.iv_eye)
    public ImageView iv_eye;
    /**
     * Visibility state of the first password field, toggled by CommunalUtils.lightAndShade on each
     * eye click and stored back here.
     */
    private boolean isPwd = false;
    @BindView(R.id.edit_pw_2)
    public ClearEditText edit_pw_2;
    @BindView(R.id.iv_sure_eye)
    public ImageView iv_sure_eye;
    private boolean isSurePwd = false;
    @BindView(R.id.register_lin_tk)
    public LinearLayout register_lin_tk;
    @BindView(R.id.register_check)
    public CheckBox register_check;
    @BindView(R.id.forget_text_ch)
    public TextView forget_text_ch;
    @BindView(R.id.register_text_tk)
    public TextView register_text_tk;
    @BindView(R.id.register_text_privacy)
    public TextView register_text_privacy;
    @BindView(R.id.password_forget_lin2)
    LinearLayout password_forget_lin2;
    @BindView(R.id.password_forget_lin1)
    LinearLayout password_forget_lin1;

    /**
     * Mirrors register_check through its change listener; only registration mode requires it
     * before submitting.
     */
    public boolean mCheck = false;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pw;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

        ApinLog.e("ForgetPwActivity", Config.getRegImage() + "-------" +Config.getRegNickName());
        // The formatter may leave spaces in the text; getPhone and the code request both strip
        // them before use.
        edit_phone.addClearEditTextWatcher(new FormatPhoneEditTextListener(edit_phone));
    }

    @Override
    public void showLoading(String msg) {
        showSimpleLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    /**
     * Failures only toast the message; the code is ignored.
     */
    @Override
    public void errorHandling(int code, String msg) {
        ToastUtils.showAlertToast(msg);
    }

    @Override
    protected ForgetPwAcPresenter initPresenter() {
        return new ForgetPwAcPresenter(this);
    }

    @Override
    protected void initLayout() {
        // The caller must pass the "sing" extra, since each branch below and every click compare
        // against it.
        sing = getIntent().getStringExtra("sing");
        ApinLog.e("sing",sing+"--------------");
        // In registration with a stored WX phone both password rows are hidden, matching
        // verifyAllInput, which skips the password checks in that case.
        if (sing.equals("1")) {
            foorget_but_sure.setText("立即注册");
            register_lin_tk.setVisibility(View.VISIBLE);
            forget_zcorwjmm_text.setText("注册");
            if (!TextUtils.isEmpty(Config.getWXphone())){
                password_forget_lin2.setVisibility(View.GONE);
                password_forget_lin1.setVisibility(View.GONE);
            }else{
                password_forget_lin2.setVisibility(View.VISIBLE);
                password_forget_lin1.setVisibility(View.VISIBLE);
            }

        } else if (sing.equals("2")) {
            foorget_but_sure.setText("确定修改");
            register_lin_tk.setVisibility(View.GONE);
            forget_zcorwjmm_text.setText("忘记密码");
            password_forget_lin2.setVisibility(View.VISIBLE);
            password_forget_lin1.setVisibility(View.VISIBLE);
        } else {
            foorget_but_sure.setText("确定修改");
            register_lin_tk.setVisibility(View.GONE);
            forget_zcorwjmm_text.setText("修改密码");
            password_forget_lin2.setVisibility(View.VISIBLE);
            password_forget_lin1.setVisibility(View.VISIBLE);
        }
        forget_linear_login1.setOnClickListener(this);
        forget_image_return.setOnClickListener(this);
        forget_image_code.setOnClickListener(this);
        forget_text_code.setOnClickListener(this);
        foorget_but_sure.setOnClickListener(this);
        iv_eye.setOnClickListener(this);
        iv_sure_eye.setOnClickListener(this);
        register_text_tk.setOnClickListener(this);
        register_text_privacy.setOnClickListener(this);
        // Tapping the label toggles the checkbox, and the change listener below then updates
        // mCheck, so both paths keep it in step.
        forget_text_ch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (register_check.isChecked()) {
                    register_check.setChecked(false);
                } else {
                    register_check.setChecked(true);
                }

            }
        });
        register_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ApinLog.e("checkbox",isChecked+"--111111--");
                if (isChecked){
                    mCheck=true;
                }else{
                    mCheck=false;
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forget_linear_login1:
            case R.id.forget_image_return:
                finish();
                break;
            // 手机图像验证
            case R.id.forget_image_code:
                break;
            // 手机验证码
            case R.id.forget_text_code:
                // Only emptiness is checked here; the code is requested without the 11-digit
                // pattern test that submitting applies.
                if (mPhone()) {
                    String mStringPhone = phoneString.replaceAll(" ", "");

                    if (sing.equals("1")) {
                        mPresenter.getPhoneCode(mStringPhone, "1");
                        ApinLog.e("phoneT", mStringPhone + "--------" + phoneString+"---111111----"+sing);
                    } else {
                        mPresenter.getPhoneCode(mStringPhone, "2");
                        ApinLog.e("phoneT", mStringPhone + "--------" + phoneString+"---2222222----"+sing);
                    }

                }

                break;
            //确定修改
            case R.id.foorget_but_sure:
                // Registration is blocked until the terms checkbox is ticked; the other modes
                // submit straight away.
                if (sing.equals("1")) {
                    ApinLog.e("checkboxfoorget_but_sure",mCheck+"-------"+sing);

                    if (mCheck){
                        ApinLog.e("checkboxfoorget_but_sure",mCheck+"-------");
                        mPresenter.toForget(sing);
                    }else{
                        ApinLog.e("checkboxfoorget_but_sure",mCheck+"-------22222222");
                        ToastUtils.showAlertToast("请同意条款");
                    }
                } else {
                    mPresenter.toForget(sing);
                }

                break;
            case R.id.iv_eye:
                isPwd = CommunalUtils.lightAndShade(isPwd, edit_pw_1, iv_eye, 2);
                break;
            case R.id.iv_sure_eye:
                isSurePwd = CommunalUtils.lightAndShade(isSurePwd, edit_pw_2, iv_sure_eye, 2);
                break;
            case R.id.register_text_tk:
            case R.id.register_text_privacy:
                // The terms and privacy links both open the same page in the in-app web view.
                Bundle mBundle = new Bundle();
                mBundle.putString("URL", "https://api.example/Login/readme");
                startActivity(InnerWebActivity.class, mBundle);

                break;

        }
    }

    /**
     * Stores the raw text in phoneString for the click handler and returns false with a toast when
     * it is empty.
     */
    public boolean mPhone() {

        phoneString = edit_phone.getText().toString();
        if (TextUtils.isEmpty(phoneString)) {
            ToastUtils.showAlertToast("请输入手机号码");
            return false;
        } else {

            return true;
        }
    }

    @Override
    public void inTheCountDown(String count) {
        // Called by the countdown started after a code is sent. The button stays disabled and
        // shows the remaining seconds until countDownFinish enables it again.
        forget_text_code.setEnabled(false);
        forget_text_code.setText("重新发送" + count + "s");
    }

    @Override
    public void countDownFinish() {
        forget_text_code.setEnabled(true);
        forget_text_code.setText("发送验证码");
    }

    @Override
    public String getPhone() {

        // Trims and removes all spaces so the presenter's length and pattern checks see bare
        // digits.
        return edit_phone.getText().toString().trim().replace(" ", "");
    }

    @Override
    public void requestPhoneEditFocus() {
        edit_phone.requestFocus();
        // Puts the cursor at the length of the formatted number, which is longer than the
        // bare-digit length whenever the formatter adds spaces.
        edit_phone.setSelection(StringUtils.formatPhone(getPhone()).length());
    }

    @Override
    public String getCode() {
        return edit_code_acth.getText().toString().trim();
    }

    @Override
    public void requestCodeEditFocus() {
        edit_code_acth.requestFocus();
        edit_code_acth.setSelection(getCode().length());
    }

    @Override
    public String getNewPwd() {
        return edit_pw_1.getText().toString().trim();
    }


    @Override
    public void requestNewPwdEditFocus() {
        edit_pw_1.requestFocus();
        edit_pw_1.setSelection(getNewPwd().length());
    }

    @Override
    public String getSurePwd() {
        return edit_pw_2.getText().toString().trim();
    }

    @Override
    public void requestSurePwdEditFocus() {
        edit_pw_2.requestFocus();
        edit_pw_2.setSelection(getSurePwd().length());
    }

    /**
     * Nothing happens while hasuserinfo is empty. "false" stores what a new account has (phone,
     * nickname, avatar) and goes to the main screen. Any other value stores the profile, with the
     * birth date joined as year-mon-day.
     */
    @Override
    public void getPhoneCodeView(Map<String, String> map) {
            // an open main screen comes back (singleTask): its 我的 tab reloads for this account, on its main user, as after a login
            EventBus.getDefault().post(new MainSelectUtils(4));
            Config.setZiId("0");
            // hasuserinfo was stored by the presenter from this same response just before this
            // call.
            if (!TextUtils.isEmpty(Config.getRegInfoToken())) {
                if (Config.getRegInfoToken().equals("false")) {
                    Config.setCookie("yes");
                    Config.setRegPhone(map.get("phone"));
                    Config.setRegImage(map.get("avatarurl"));
                    Config.setRegNickName(map.get("nickname"));
                    startActivity(MainActivity.class);
                    // The first-enter flag is set only on success; the presenter's failure path
                    // sets it back to false.
                    Config.setFirstEnter(true);
                    finish();
                } else {
                    Config.setCookie("yes");
                    Config.setRegShengR(map.get("year") + "-" + map.get("mon") + "-" + map.get("day"));
                    Config.setRegheight(map.get("height"));
                    Config.setRegWeight(map.get("weight"));
                    Config.setReggender(map.get("gender"));
                    Config.setRegPhone(map.get("phone"));
                    Config.setRegImage(map.get("avatarurl"));
                    Config.setRegNickName(map.get("nickname"));
                    startActivity(MainActivity.class);
                    Config.setFirstEnter(true);
                    finish();
                }

            }


    }

    @Override
    public void getLoginPW_Utils(Map<String, String> map) {
                EventBus.getDefault().post(new MainSelectUtils(4));
                Config.setZiId("0");
                Config.setCookie("yes");
                Config.setFirstEnter(true);
                // The birth date is joined as year-mon-day, the form the profile screen parses.
                Config.setRegShengR(map.get("year") + "-" + map.get("mon") + "-" + map.get("day"));
                Config.setRegheight(map.get("height"));
                Config.setRegWeight(map.get("weight"));
                Config.setReggender(map.get("gender"));
                Config.setRegPhone(map.get("phone"));
                Config.setRegImage(map.get("avatarurl"));
                Config.setRegNickName(map.get("nickname"));
                // Unlike the registration path, this one also stores age, goal weight and user id;
                // each key must match a field of the server's user object.
                Config.setRegAge(map.get("age"));
                Config.setIdealWeight(map.get("goal_weight"));
                Config.setUserId(map.get("id"));
                startActivity(MainActivity.class);
                finish();
    }

    @Override
    public void getLoginView() {
        // Continues a successful reset by having the presenter send the second request; its result
        // comes back through getLoginPW_Utils.
        mPresenter.postLoginUtilsForget();
    }
    @Override
    protected void onDestroy() {
        // Detaching first cancels the pending code request and stops the countdown, so no callback
        // reaches this activity's views after it is destroyed.
        mPresenter.detachView();
        super.onDestroy();
    }

}
