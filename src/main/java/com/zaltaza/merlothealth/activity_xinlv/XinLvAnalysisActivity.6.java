package com.zaltaza.merlothealth.activity_xinlv;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_xinlv.present.XinLvAnalysisActivityPresenter;
import com.zaltaza.merlothealth.activity_xinlv.view.XinLvAnalysisActivityView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

public class XinLvAnalysisActivity extends MvpActivity<XinLvAnalysisActivityView, XinLvAnalysisActivityPresenter> implements XinLvAnalysisActivityView, View.OnClickListener {

    public TextView pop_tifx_jx;
    public PopupWindow popupWindowDown;
    public View contentViewDown;
    public RelativeLayout pop_tz_jx_rela;
    public CountDownTimer timer;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_xin_lv_analysis;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {

    }



    String[] all1;
    String[] all2;
    /**
     * 字符串转数组
     */
    public void mStringImage() {

        String str = Config.getStringImage();
        String delims = "α";
        // The source string is split on α into pieces, and each piece is then cut at a β offset
        // into a prefix (kept in all1) and a suffix (kept in all2).
        String[] all = str.split(delims);

        // Both arrays are rebuilt with three slots on every call, so values from an earlier call
        // are dropped.
        all1 = new String[3];
        all2 = new String[3];

        for (int i = 0; i < all.length; i++) {
            delims = "β";
            int i1 = str.indexOf(delims);
            String prefix = all[i].substring(0, i1);
            prefix=prefix.replace("β","");
            String suffix = all[i].substring(prefix.length() + 1, all[i].length());
            all1[i] = prefix;
            all2[i] = suffix;
            ApinLog.e("initEvent", prefix.replace("β", "") + "---------" + all2[i]+"-------"+all1[i]);
        }
    }


    /**
     * Sets the alpha of the whole activity window, where 1f is fully opaque.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Restores full window opacity on every dismissal, whether it comes from an outside
            // touch or from onDestroy.
            backgroundAlpha(1f);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the countdown so it cannot tick after the activity is destroyed.
        if (timer!=null){
            timer.cancel();
        }

        // Dismisses the popup before the activity goes away so its window does not outlive the
        // activity.
        if (popupWindowDown!=null&&popupWindowDown.isShowing()){
            popupWindowDown.dismiss();
        }
    }

    /**
     * 弹窗
     */
    private void showPopwindowDown(int countTi, int mTizhong) {
        // 一个自定义的布局，作为显示的内容
        contentViewDown = LayoutInflater.from(this).inflate(R.layout.popwindown_tz_jx, null);

//创建popWindow
        popupWindowDown = new PopupWindow(contentViewDown, RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The popup does not take focus, so key events such as back still go to the activity.
        popupWindowDown.setFocusable(false);
        // A background drawable is needed for outside touches to dismiss the popup on older
        // Android versions. Without it, setOutsideTouchable has no effect there.
        popupWindowDown.setBackgroundDrawable(new BitmapDrawable());
        popupWindowDown.setOnDismissListener(new popupDismissListener());
        popupWindowDown.setOutsideTouchable(true);
        popupWindowDown.setTouchable(true);

        pop_tifx_jx = contentViewDown.findViewById(R.id.pop_tifx_jx);
        pop_tz_jx_rela = contentViewDown.findViewById(R.id.pop_tz_jx_rela);

        // Only countTi values 2 to 5 choose a background. Any other value keeps the background set
        // in the layout.
        switch (countTi) {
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
            default:
                break;
        }

        // Only mTizhong values 1 to 24 choose an explanation text. Any other value leaves the
        // layout's own text.
        switch (mTizhong) {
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
            default:
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // While the popup is showing, every touch on the activity window is dropped before it
        // reaches any view. The popup is a separate window, so it still gets its own touches.
        if (popupWindowDown!=null&&popupWindowDown.isShowing()){
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

}
