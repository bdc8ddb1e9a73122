package com.zaltaza.merlothealth.activity_taiyn;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_taiyn.present.TaiYangNengAnalysisActivityPresenter;
import com.zaltaza.merlothealth.activity_taiyn.view.TaiYangNengAnalysisActivityView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 太阳能解析界面
 */
public class TaiYangNengAnalysisActivity extends MvpActivity<TaiYangNengAnalysisActivityView, TaiYangNengAnalysisActivityPresenter> implements TaiYangNengAnalysisActivityView, View.OnClickListener {
    public TextView pop_tifx_jx;
    /*倒计时*/
    public CountDownTimer timer;
    /*截取图片字符串*/
    String[] all1, all2;
    /*PopupwindowDown*/
    public PopupWindow popupWindowDown;
    public View contentViewDown;


    /**
     * 拆分图片字符串
     */
    public void mStringImage() {
        String substring1 = Config.getStringImage();
        // String.split drops trailing empty pieces, so a trailing α adds no entry.
        String[] split = substring1.split("α");
        // Both arrays hold three entries, so the stored string must split into at most three
        // α-separated pieces. Any unfilled slot stays null.
        all1 = new String[3];
        all2 = new String[3];
        for (int i = 0; i < split.length; i++) {
            // 截取位置取自整个字符串中第一个β的位置
            String digui12 = split[i].substring(0, substring1.indexOf("β")).replace("β", "");
            // The +1 skips the single β that follows the key part, so the rest of the piece
            // becomes the value.
            String digui22 = split[i].substring(digui12.length() + 1, split[i].length());
            //进行赋值
            all1[i] = digui12;
            all2[i] = digui22;
            ApinLog.e("initEvent", digui12.replace("β", "") + "---------" + all2[i] + "-------" + all1[i]);
        }
    }

    /**
     * 设置窗口背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //0.0-1.0
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
    /**
     * popupWindow消失监听方法
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Undoes any dimming set through backgroundAlpha, so the window is fully opaque again
            // after every dismissal.
            backgroundAlpha(1f);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        // Cancelling the timer keeps its callbacks from running after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        // Dismissing first avoids a leaked window when the activity is destroyed while the popup
        // is visible.
        if ((popupWindowDown != null) && (popupWindowDown.isShowing())) {
            popupWindowDown.dismiss();
        }
    }

    public RelativeLayout pop_tz_jx_rela;

    /**
     * @param flag     决定弹窗背景
     * @param position 决定弹窗显示的文字
     */
    private void showPopwindowDown(int flag, final int position) {
        // Each call inflates a fresh view and replaces popupWindowDown, so onDestroy only ever
        // dismisses the most recent popup.
        contentViewDown = LayoutInflater.from(this).inflate(R.layout.popwindown_tz_jx, null);
        popupWindowDown = new PopupWindow(contentViewDown,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置焦点
        popupWindowDown.setFocusable(false);
        // A non-null background is what lets outside touches dismiss the window on older Android
        // versions. Dismissing also triggers the listener that restores alpha.
        popupWindowDown.setBackgroundDrawable(new BitmapDrawable());
        popupWindowDown.setOnDismissListener(new popupDismissListener());
        //设置PopupWindow之外的地方是否可以点击
        popupWindowDown.setOutsideTouchable(true);
        //设置PopupWindow可触摸
        popupWindowDown.setTouchable(true);

        pop_tifx_jx = (TextView) contentViewDown.findViewById(R.id.pop_tifx_jx);
        pop_tz_jx_rela = (RelativeLayout) contentViewDown.findViewById(R.id.pop_tz_jx_rela);


        // Only flags 2 to 5 set a background. Any other value keeps the one from the layout.
        switch (flag) {
            case 2:
                pop_tz_jx_rela.setBackground(getResources().getDrawable(R.mipmap.bg_tzbg_zhushi));
                break;
            case 3:
                pop_tz_jx_rela.setBackground(getResources().getDrawable(R.mipmap.bg_tzbg_zhushi_3));
                break;
            case 4:
                pop_tz_jx_rela.setBackground(getResources().getDrawable(R.mipmap.bg_tzbg_zhushi_4));
                break;
            case 5:
                pop_tz_jx_rela.setBackground(getResources().getDrawable(R.mipmap.bg_tzbg_zhushi_5));
                break;
        }

        // Only positions 1 to 24 set text. Any other value leaves the layout's default text.
        switch (position) {
            case 1:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_xl));
                break;
            case 2:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_tz));
                break;
            case 3:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_tx));
                break;
            case 4:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_bmi));
                break;
            case 5:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_tzl));
                break;
            case 6:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_qztz));
                break;
            case 7:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_sfl));
                break;
            case 8:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_ghl));
                break;
            case 9:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_jrzl));
                break;
            case 10:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_ggjzl));
                break;
            case 11:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_dbzlv));
                break;
            case 12:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_lxtz));
                break;
            case 13:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_nzzfdj));
                break;
            case 14:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_jcdxl));
                break;
            case 15:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_fpd));
                break;
            case 16:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_tzkzl));
                break;
            case 17:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_zfkzl));
                break;
            case 18:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_jrkzl));
                break;
            case 19:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_yyzt));
                break;
            case 20:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_zfzl));
                break;
            case 21:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_dbzl));
                break;
            case 22:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_sfzl));
                break;
            case 23:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_jrl));
                break;
            case 24:
                pop_tifx_jx.setText(UIUtils.getString(R.string.tz_jx_stnl));
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the popup is showing, the activity takes no touches at all, so views underneath
        // cannot react. Touches only reach the popup, where an outside tap dismisses it.
        if ((popupWindowDown != null) && popupWindowDown.isShowing()) {
            return false;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_taiyangneng_analysis;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }
}
