/*
 * Settings screen. initLayout fills in the version text and image cache size, sets two switches
 * and two radio pairs from saved Config values, shows or hides the agreement row by build channel,
 * and routes the other clickable views to one onClick. onClick writes each switch or radio choice
 * straight back to Config, opens the password, address, login and filing screens, and runs the
 * cache-clear popup. The loading and error callbacks do nothing.
 */
package com.zaltaza.merlothealth.activity_pianhaoshezhi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.github.iielse.switchbutton.SwitchView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_mall.ManageAddressActivity;
import com.zaltaza.merlothealth.activityenter.EnterActivity;
import com.zaltaza.merlothealth.activityforgetpw.ForgetPwActivity;
import com.zaltaza.merlothealth.activityforgetpw.InnerWebActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.AppUtils;
import com.zaltaza.merlothealth.utils.CommunalUtils;
import com.zaltaza.merlothealth.utils.GlideCacheUtil;
import com.zaltaza.merlothealth.utils.UIUtils;

/**
 * Serves as its own MVP view and its own click listener; all setup lives in initLayout, since
 * initEvent and initData are empty.
 */
public class PreferencesActivity extends MvpActivity<PreferencesActivityView, PreferencesActivityPresenter>
        implements PreferencesActivityView, View.OnClickListener {
    @BindView(R.id.preferences_sv_wift)
    public SwitchView preferences_sv_wift;
    @BindView(R.id.preferences_sv_music)
    public SwitchView preferences_sv_music;
    @BindView(R.id.radio_time_man)
    public RadioButton radio_time_man;
    @BindView(R.id.radio_time_woman)
    public RadioButton radio_time_woman;
    @BindView(R.id.radio_phsz_jin)
    public RadioButton radio_phsz_jin;
    @BindView(R.id.radio_phsz_kg)
    public RadioButton radio_phsz_kg;
    @BindView(R.id.prefer_xgmima_lin)
    public LinearLayout prefer_xgmima_lin;
    @BindView(R.id.phsz_text)
    public TextView phsz_text;
    @BindView(R.id.preferene_colose)
    public Button preferene_colose;
    @BindView(R.id.prefer_qchc_lin)
    public LinearLayout prefer_qchc_lin;
    @BindView(R.id.banben_text)
    public TextView banben_text;
    @BindView(R.id.prefer_glshdz_lin)
    public LinearLayout prefer_glshdz_lin;
    @BindView(R.id.tvIcp)
    TextView tvIcp;
    @BindView(R.id.pop_text_yhxy)
    TextView pop_text_yhxy;
    @BindView(R.id.pop_text_yszc)
    TextView pop_text_yszc;
    @BindView(R.id.preferene_yonghuxieyi_yszc)
    LinearLayout preferene_yonghuxieyi_yszc;


    //      抽出来全局的变量
//        应用的版本名
    String versionName = AppUtils.getAppVersionName(UIUtils.getContext());
    //    内部版本号
    int versionCode = AppUtils.getAppVersionCode(UIUtils.getContext());

    @Override
    protected void initLayout() {
        setTitleVisible(true);
        isCanGoBack(true);
        setTitleText("个性设置");
        // versionName and versionCode were read when this activity object was built; the cache
        // size text is computed only here and again after a clear.
        banben_text.setText("版本为: " + versionName + "     当前版本号: " + versionCode);
//        计算大小
        phsz_text.setText(new GlideCacheUtil().getCacheSize(this));
        // Debug log of the saved flags only; it changes no state.
        ApinLog.e("isFirstEnter", Config.isFirstEnter() + "------------" + Config.getBoole() + "--------" + Config.getManOrW() + "-----------" + Config.getManOrW() + "-------" + Config.getWIFISS());
//        按已保存的设置初始化开关和选项
        if (Config.getWIFISS()) {
            // A true getWIFISS opens the WiFi switch, and onClick saves isOpened() back through
            // setWIFISS, so the same boolean round-trips.
            preferences_sv_wift.toggleSwitch(true);
        } else {
            preferences_sv_wift.toggleSwitch(false);
        }
        if (Config.getBoole()) {
            // getBoole drives the sound switch, which is saved back through setBoole.
            preferences_sv_music.toggleSwitch(true);
        } else {
            preferences_sv_music.toggleSwitch(false);
        }
        // true checks the man button; both buttons are set explicitly so that exactly one shows as
        // checked.
        if (Config.getManOrW()) {
            radio_time_man.setChecked(true);
            radio_time_woman.setChecked(false);
        } else {
            radio_time_man.setChecked(false);
            radio_time_woman.setChecked(true);
        }
        // true means kilograms, matching onClick, where kg saves true and jin saves false.
        if (Config.getBooleUnitText()) {
            radio_phsz_kg.setChecked(true);
            radio_phsz_jin.setChecked(false);
        } else {
            radio_phsz_kg.setChecked(false);
            radio_phsz_jin.setChecked(true);

        }
        // Only the channel named by this literal shows the agreement row. Both of its links open
        // the same page in InnerWebActivity, passed under key URL; other channels hide the row and
        // register no link listeners.
        if (UIUtils.getChannelName(this).equals("tengxun")) {
            preferene_yonghuxieyi_yszc.setVisibility(View.VISIBLE);
            pop_text_yhxy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("URL", "https://www.app-host.example/Login/readme");
                    startActivity(InnerWebActivity.class, bundle);
                }
            });
            pop_text_yszc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("URL", "https://www.app-host.example/Login/readme");
                    startActivity(InnerWebActivity.class, bundle);
                }
            });
        } else {
            preferene_yonghuxieyi_yszc.setVisibility(View.GONE);
        }
        // Registered after the initial state is set. The agreement texts keep their own listeners
        // above and are not routed here.
        preferences_sv_wift.setOnClickListener(this);
        preferences_sv_music.setOnClickListener(this);
        radio_time_man.setOnClickListener(this);
        radio_time_woman.setOnClickListener(this);
        radio_phsz_jin.setOnClickListener(this);
        radio_phsz_kg.setOnClickListener(this);
        prefer_xgmima_lin.setOnClickListener(this);
        preferene_colose.setOnClickListener(this);
        prefer_qchc_lin.setOnClickListener(this);
        prefer_glshdz_lin.setOnClickListener(this);
        tvIcp.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preferences;
    }

    /**
     * Empty because all events are wired in initLayout.
     */
    @Override
    protected void initEvent() {

    }

    /**
     * Empty because the screen fetches nothing; its values come from Config.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected PreferencesActivityPresenter initPresenter() {
        return new PreferencesActivityPresenter();
    }

    /**
     * Loading and error callbacks are no-ops because nothing on this screen calls the presenter.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void errorHandling(int code, String errorMsg) {

    }

    /**
     * Dispatches on view id. Each setting branch saves at once, so there is no separate save step
     * and leaving the screen keeps the latest choice.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
//                WiFi
            case R.id.preferences_sv_wift:
                // Saves whatever isOpened() reports at the moment the click is delivered.
                if (preferences_sv_wift.isOpened()) {
                    Config.setWIFISS(true);
                } else {
                    Config.setWIFISS(false);
                }
                break;
//                声音
            case R.id.preferences_sv_music:
                if (preferences_sv_music.isOpened()) {
                    Config.setBoole(true);
                } else {
                    Config.setBoole(false);
                }
                break;
//                男的
            case R.id.radio_time_man:
                // Each radio saves only its own side; clicking an already checked button saves the
                // same value again.
                Config.setManOrW(true);
                break;
//                女的
            case R.id.radio_time_woman:
                Config.setManOrW(false);
                break;
//                斤
            case R.id.radio_phsz_jin:
                // The weight unit is stored twice, as a boolean and as the string "false" or
                // "true". Both must change together, and initLayout reads only the boolean.
                Config.setBooleUnitText(false);
                Config.setProfilWeight("false");
                break;
//                千克
            case R.id.radio_phsz_kg:
                Config.setBooleUnitText(true);
                Config.setProfilWeight("true");

                break;
//                修改密码
            case R.id.prefer_xgmima_lin:
                // Opens ForgetPwActivity with the extra sing set to "3".
                Intent intents = new Intent(this, ForgetPwActivity.class);
                intents.putExtra("sing", "3");
                startActivity(intents);
                break;
//                清除缓存弹出对话框
            case R.id.prefer_qchc_lin:
                // The popup is shown first, then the confirm listener is set on a new
                // CommunalUtils instance. On confirm the code clears the Glide disk cache,
                // dismisses the popup, then reads the size again, so the new text is taken after
                // the clear was requested.
                CommunalUtils.succeedClearGlideWindow(this,
                        R.layout.clear_glide, "是否清除缓存");
                new CommunalUtils().setListenersClear(new CommunalUtils.onListenersClear() {
                    @Override
                    public void OnListenersClear(PopupWindow pop, View v) {
                        new GlideCacheUtil().clearImageDiskCache(PreferencesActivity.this);
                        pop.dismiss();
                        phsz_text.setText(new GlideCacheUtil().getCacheSize(PreferencesActivity.this));
                    }
                });
                break;
            case R.id.preferene_colose:
//                注销登录
                startActivity(EnterActivity.class);
                break;
//                管理收货地址
            case R.id.prefer_glshdz_lin:
                startActivity(ManageAddressActivity.class);
                break;
            case R.id.tvIcp:
                // Opens the filing site through an ACTION_VIEW intent; if no app can handle it,
                // startActivity throws ActivityNotFoundException.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("https://beian.miit.gov.cn/");
                intent.setData(content_url);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

}
