/*
 * Login screen that checks phone and password input, requires the terms checkbox, and hands phone
 * login or WeChat authorization to EnterActivityPresenter, which answers through getLogin_Utils or
 * getLoginWeiXin. initLayout must run before any click, because it creates wxAPI, wires every
 * listener and registers with EventBus; onDestroy undoes that registration. The WeChat path starts
 * in login(), which sends an auth request, and continues only when a WeiXin event of type 1
 * arrives; its code then goes to the presenter. On a successful reply the user's profile is
 * written into Config and MainActivity replaces this screen, while a "307" WeChat reply opens
 * registration instead.
 */
package com.zaltaza.merlothealth.activityenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.ansen.http.net.HTTPCaller;
import com.ansen.http.net.RequestDataCallback;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.WXutils.Constant;
import com.zaltaza.merlothealth.WXutils.WeiXin;
import com.zaltaza.merlothealth.WXutils.WeiXinInfo;
import com.zaltaza.merlothealth.WXutils.WeiXinToken;
import com.zaltaza.merlothealth.activityforgetpw.ForgetPwActivity;
import com.zaltaza.merlothealth.activityforgetpw.InnerWebActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.app_ui.main.MainActivity;
import com.zaltaza.merlothealth.app_ui.main.MainSelectUtils;
import com.zaltaza.merlothealth.utils.ALog;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CommunalUtils;
import com.zaltaza.merlothealth.utils.StatusBarCompat;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;
import com.zaltaza.merlothealth.widget.ClearEditText;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description: java类作用描述：进入页面
 */
public class EnterActivity extends MvpActivity<EnterActivityView, EnterActivityPresenter> implements EnterActivityView, View.OnClickListener {
    /**
     * Created and registered in initLayout with the app id; login() sends its auth request through
     * this handle.
     */
    private IWXAPI wxAPI;
    @BindView(R.id.enter_edit_phone)
    public ClearEditText enter_edit_phone;
    @BindView(R.id.enter_edit_sure_password)
    public ClearEditText enter_edit_sure_password;
    @BindView(R.id.enter_but_register)
    public Button enter_but_register;
    @BindView(R.id.enter_but_forgetpw)
    public Button enter_but_forgetpw;
    @BindView(R.id.enter_logon_but)
    public Button enter_logon_but;
    @BindView(R.id.enter_wx_image)
    public ImageView enter_wx_image;
    @BindView(R.id.register_check)
    public CheckBox register_check;
    @BindView(R.id.register_text_tk)
    public TextView register_text_tk;
    @BindView(R.id.register_text_privacy)
    public TextView register_text_privacy;
    @BindView(R.id.forget_text_ch)
    public TextView forget_text_ch;
    private Message message;
    /**
     * 手机号
     */
    public String phoneText;
    /**
     * 密码
     */
    public String passwordText;
    /**
     * 定义CheckBox的Boolean类型
     */
    public boolean mCheck = false;
    /**
     * Replaced with a new instance each time the privacy popup is shown, and the two popup
     * listeners are set on it right after the static call that builds the window.
     */
    CommunalUtils communalUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enter;
    }

    @Override
    protected void initData() {

    }

    /**
     * 判断用户输入
     *
     * @return
     */
    public boolean nullUtils() {
        // Trims each field and stores it in phoneText and passwordText, which onClick then passes
        // to the presenter. The phone is checked first, so if both are empty only the phone toast
        // appears and passwordText keeps its previous value.
        phoneText = enter_edit_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneText)) {
            ToastUtils.showAlertToast("请输入手机号码!");
            return false;
        }
        passwordText = enter_edit_sure_password.getText().toString().trim();
        if (TextUtils.isEmpty(passwordText)) {
            ToastUtils.showAlertToast("请输入密码!");
            return false;
        }
        return true;
    }

    @Override
    protected void initSystemConfig() {
        StatusBarCompat.compat(this, 0);
    }

    @Override
    protected void initEvent() {
        fitsSystemWindows(false);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void showLoading(String msg) {
        // Called by the presenter before each login request; hideLoading closes the dialog on both
        // success and failure.
        showSimpleLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int errCode, String errMsg) {
        // Only the message is shown; errCode is not used here.
        ToastUtils.showErrorToast(errMsg);
    }

    @Override
    protected EnterActivityPresenter initPresenter() {
        return new EnterActivityPresenter();
    }

    @Override
    protected void initLayout() {
        // Registered here and unregistered in onDestroy, so WeiXin events reach onEventMainThread
        // only while this screen is alive.
        EventBus.getDefault().register(this);
        // The same app id is used to create the handle and to register it before login() can send
        // through it.
        wxAPI = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APPID, true);
        wxAPI.registerApp(Constant.WECHAT_APPID);
        enter_but_register.setOnClickListener(this);
        enter_but_forgetpw.setOnClickListener(this);
        enter_logon_but.setOnClickListener(this);
        enter_wx_image.setOnClickListener(this);
        register_text_tk.setOnClickListener(this);
        register_text_privacy.setOnClickListener(this);
        // Tapping the text beside the checkbox toggles it, and the change listener below then
        // updates mCheck, so the text and the box stay in step.
        forget_text_ch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (register_check.isChecked()) {
                    register_check.setChecked(false);
                } else {
                    register_check.setChecked(true);
                }
            }
        });
        // mCheck mirrors the checkbox; onClick reads it to block both phone and WeChat login until
        // the terms are accepted.
        register_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ApinLog.e("checkbox", isChecked + "--111111--");
                if (isChecked) {
                    mCheck = true;
                } else {
                    mCheck = false;
                }
            }
        });
    }

    /**
     * Handler 启动执行
     */
    public Handler mHandler = new Handler();
    /**
     * 腾讯渠道下弹出隐私协议窗口
     */
    private Runnable heartBeatRunnablesText = new Runnable() {
        @Override
        public void run() {
            // Only the channel "tengxun" gets the popup, and the stored QXSM flag decides the
            // rest: if it is unset, it is stored as "false" and the popup shows; a stored value
            // other than "true" shows it again; "true" shows nothing.
            String channelName = UIUtils.getChannelName(EnterActivity.this);
            // The "others" fallback applies only to this log text; the comparison below uses the
            // raw channel name.
            ALog.e("渠道名称：" + (TextUtils.isEmpty(channelName) ? "others" : channelName));
            if (channelName.equals("tengxun")) {
                if (!TextUtils.isEmpty(Config.getQXSM())) {
                    if (!Config.getQXSM().equals("true")) {
                        // Posting through a view delays the popup until the view is attached and
                        // runs it on the UI thread, so the window has a parent to show over.
                        enter_edit_phone.post(new Runnable() {
                            @Override
                            public void run() {
                                CommunalUtils.succeedTengXunWindow(EnterActivity.this, R.layout.pop_yinsixieyi, "888.88");
                                communalUtils = new CommunalUtils();
                                // Both popup listeners open the same terms page in
                                // InnerWebActivity, whichever button fires them.
                                communalUtils.setListenersClearTengXun(new CommunalUtils.onListenersClearTengXun() {
                                    @Override
                                    public void OnListenersClearTengXun(PopupWindow window, View view) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("URL", "https://wx.healthapp.example/Login/readme");
                                        startActivity(InnerWebActivity.class, bundle);
                                    }
                                });
                                communalUtils.setListenersClearTengXunColose(new CommunalUtils.onListenersClearTengXunColose() {
                                    @Override
                                    public void OnListenersClearTengXunColose(PopupWindow window, View view) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("URL", "https://wx.healthapp.example/Login/readme");
                                        startActivity(InnerWebActivity.class, bundle);
                                    }
                                });
                            }
                        });
                    }
                } else {
                    // On first run the flag is stored as "false", so later runs take the branch
                    // above and keep showing the popup until QXSM holds "true".
                    Config.setQXSM("false");
                    enter_edit_phone.post(new Runnable() {
                        @Override
                        public void run() {
                            CommunalUtils.succeedTengXunWindow(EnterActivity.this, R.layout.pop_yinsixieyi, "888.88");
                            communalUtils = new CommunalUtils();
                            communalUtils.setListenersClearTengXun(new CommunalUtils.onListenersClearTengXun() {
                                @Override
                                public void OnListenersClearTengXun(PopupWindow window, View view) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("URL", "https://wx.healthapp.example/Login/readme");
                                    startActivity(InnerWebActivity.class, bundle);
                                }
                            });
                            communalUtils.setListenersClearTengXunColose(new CommunalUtils.onListenersClearTengXunColose() {
                                @Override
                                public void OnListenersClearTengXunColose(PopupWindow window, View view) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("URL", "https://wx.healthapp.example/Login/readme");
                                    startActivity(InnerWebActivity.class, bundle);
                                }
                            });
                        }
                    });
                }
                ApinLog.e("渠道名称", "true-------");
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the registration in initLayout, and hiding the dialog
        // stops a loading dialog from outliving the activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        hideSimpleLoadingDialog();
    }

    @Subscribe
    public void onEventMainThread(WeiXin event) {
        Log.i("wechat", "收到eventbus请求 type:" + event.getType());
        // Only type 1 events are handled; their code goes to the presenter, whose reply comes back
        // through getLoginWeiXin.
        if (event.getType() == 1) {
            ApinLog.e("ssssssss", event.getCode() + "--------");

            EnterActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showSimpleLoadingDialog("登录中...");
                }
            });
            mPresenter.putWeiXinCode(event.getCode());
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //注册
            case R.id.enter_but_register:
                // Registration and password reset share ForgetPwActivity, which tells them apart
                // by the "sing" extra: "1" means register and "2" means reset.
                Intent intent = new Intent(this, ForgetPwActivity.class);
                intent.putExtra("sing", "1");
                startActivity(intent);
                break;
            //忘记密码
            case R.id.enter_but_forgetpw:
                Intent intent1 = new Intent(this, ForgetPwActivity.class);
                intent1.putExtra("sing", "2");
                startActivity(intent1);
                break;
            //登录
            case R.id.enter_logon_but:
                // Both login paths return here while the terms checkbox is unchecked, before any
                // input is read.
                if (!mCheck) {
                    ToastUtils.showAlertToast("请同意条款");
                    return;
                }
                // nullUtils both validates the input and fills phoneText and passwordText, so it
                // has to run before the presenter call.
                if (nullUtils()) {
                    mPresenter.mStartToLogin(phoneText, passwordText);

                }
                break;
            //微信
            case R.id.enter_wx_image:
                if (!mCheck) {
                    ToastUtils.showAlertToast("请同意条款");
                    return;
                }
                login();
                break;
            // The terms link and the privacy link both open the same page in InnerWebActivity.
            case R.id.register_text_tk:
            case R.id.register_text_privacy:
                Bundle bundle = new Bundle();
                bundle.putString("URL", "https://wx.healthapp.example/Login/readme");
                startActivity(InnerWebActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void getLogin_Utils(Map<String, String> map1111) {
        // Called from the presenter's success callback after phone login; this event is posted
        // before any of the Config writes below.
        EventBus.getDefault().post(new MainSelectUtils(4));
        Config.setCookie("yes");
        Config.setFirstEnter(true);
        // A missing key still produces text: with no "mon" entry the birthday becomes year +
        // "-null-" + day, because Java string concatenation turns null into "null".
        Config.setRegShengR(map1111.get("year") + "-" + map1111.get("mon") + "-" + map1111.get("day"));
        Config.setRegheight(map1111.get("height"));
        Config.setReggender(map1111.get("gender"));
        Config.setRegPhone(map1111.get("phone"));
        Config.setRegImage(map1111.get("avatarurl"));
        Config.setRegNickName(map1111.get("nickname"));
        Config.setRegAge(map1111.get("age"));
        Config.setIdealWeight(map1111.get("goal_weight"));
        Config.setUserId(map1111.get("id"));
        // These three values are set the same way on every login, as in the WeChat "200" branch.
        Config.setZiId("0");
        Config.setSplashSelectYHQ("true");
        Config.setSplashSelectYHQ_olde("true");
        // finish() removes this screen from the back stack, so pressing Back in MainActivity does
        // not return to login.
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void getLoginWeiXin(Map<String, String> map1111, String code) {
        // The cookie and first-enter flags are set for every reply code, including codes that
        // neither branch below handles; for such codes the screen stays open.
        Config.setCookie("yes");
        Config.setFirstEnter(true);
        // Code "200" is a full login: the same profile fields as in getLogin_Utils are stored and
        // MainActivity opens, and WXmessage records which of the two branches ran.
        if (code.equals("200")) {
            Config.setWXmessage("true");
            Config.setRegShengR(map1111.get("year") + "-" + map1111.get("mon") + "-" + map1111.get("day"));
            Config.setRegheight(map1111.get("height"));
            Config.setReggender(map1111.get("gender"));
            Config.setRegPhone(map1111.get("phone"));
            Config.setRegImage(map1111.get("avatarurl"));
            Config.setRegNickName(map1111.get("nickname"));
            Config.setRegAge(map1111.get("age"));
            Config.setIdealWeight(map1111.get("goal_weight"));
            Config.setUserId(map1111.get("id"));
            Config.setZiId("0");
            Config.setSplashSelectYHQ("true");
            Config.setSplashSelectYHQ_olde("true");
            EnterActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideSimpleLoadingDialog();
                }
            });
            startActivity(MainActivity.class);
            finish();
        } else if (code.equals("307")) {
            Config.setWXmessage("false");
            Config.setRegNickName(map1111.get("nickname"));
            Config.setRegImage(map1111.get("avatarurl"));
            ApinLog.e("ForgetPwActivity", Config.getRegImage() + "-------" + Config.getRegNickName() + "-----" + map1111.toString());
            Intent intent11 = new Intent(this, ForgetPwActivity.class);
            intent11.putExtra("sing", "1");
            startActivity(intent11);
            finish();
        }
    }

    public void login() {
        // Asks for the user-info scope, and the state carries the current time in milliseconds.
        // Nothing is returned here; this screen continues only when a WeiXin event of type 1
        // arrives.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = String.valueOf(System.currentTimeMillis());
        wxAPI.sendReq(req);
    }

    public void getAccessToken(String code) {
        String getAccessTokenUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + Constant.WECHAT_APPID
                + "&secret=" + Constant.WECHAT_SECRET
                + "&code=" + code
                + "&grant_type=authorization_code";
        // The reply is parsed into WeiXinToken. With errcode 0 the chain continues in
        // getWeiXinUserInfo, which only logs the avatar URL; any other value shows errmsg and
        // stops the chain.
        HTTPCaller.getInstance().get(WeiXinToken.class,getAccessTokenUrl,null,new RequestDataCallback<WeiXinToken>(){

            @Override
            public void dataCallback(WeiXinToken weiXinToken) {
                if(weiXinToken.getErrcode() == 0){
                    getWeiXinUserInfo(weiXinToken);
                }else{
                    ToastUtils.showErrorToast(weiXinToken.getErrmsg());
                }
            }
        });

    }

    public void getWeiXinUserInfo(WeiXinToken token){
        String getWeiXinUrl = "https://api.weixin.qq.com/sns/userinfo?access_token="+token.getAccess_token()+"&openid="+token.getOpenid();
        HTTPCaller.getInstance().get(WeiXinInfo.class, getWeiXinUrl, null, new RequestDataCallback<WeiXinInfo>() {
            @Override
            public void dataCallback(WeiXinInfo weiXinInfo) {
                Log.i("wechat","头像地址:"+weiXinInfo.getHeadimgurl());
            }
        });
    }
}
