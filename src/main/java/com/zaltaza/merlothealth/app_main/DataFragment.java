/*
 * Shows the user's latest weighing record and weather data, as the view side of an MVP pair in
 * which DataFragmentPresenter fetches data and calls back into the DataFragmentView methods here.
 * initEvent asks the presenter for the home record and the weather using the registration token.
 * geDataFragmentView and getWeightBodyMap fill the score, BMI and body-shape views and store
 * weight, id and weightDiff in fields, which onResume shows again through UIUtils. Config holds
 * shared state: a cookie of "yes" makes onResume refetch the record, and onPause and
 * geDataFragmentView set it back to "false". A posted MainSelectUtils event also triggers a
 * refetch; the EventBus registration made in initData is undone in onDestroy.
 */
package com.zaltaza.merlothealth.app_main;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activitydata.BodyFatAnalysisActivity;
import com.zaltaza.merlothealth.activityenter.EnterActivity;
import com.zaltaza.merlothealth.activityweight.KitActivity;
import com.zaltaza.merlothealth.activityweight.WeightActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;
import com.zaltaza.merlothealth.app_main.presenter.DataFragmentPresenter;
import com.zaltaza.merlothealth.app_main.utils.ReboundScrollView;
import com.zaltaza.merlothealth.app_main.view.DataFragmentView;
import com.zaltaza.merlothealth.app_ui.main.MainSelectUtils;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页页面
 */
public class DataFragment extends MvpFragment<DataFragmentView, DataFragmentPresenter> implements DataFragmentView {

    @BindView(R.id.data_fragment_but_record)
    public ImageButton data_fragment_but_record;

    @BindView(R.id.data_fragment_text_mub)
    public TextView data_fragment_text_mub;

    @BindView(R.id.data_text_name)
    public TextView data_text_name;

    @BindView(R.id.data_text_wd)
    public TextView data_text_wd;

    @BindView(R.id.data_text_weather)
    public TextView data_text_weather;

    @BindView(R.id.data_text_city)
    public TextView data_text_city;

    @BindView(R.id.data_weight_home_text)
    public TextView data_weight_home_text;

    @BindView(R.id.data_weight_home_text1)
    public TextView data_weight_home_text1;

    @BindView(R.id.sc)
    public ReboundScrollView sc;

    @BindView(R.id.dataf_text_sfpf)
    public TextView dataf_text_sfpf;

    @BindView(R.id.dataf_text_sfpf_z)
    public TextView dataf_text_sfpf_z;

    @BindView(R.id.dataf_text_sfpf_bim)
    public TextView dataf_text_sfpf_bim;

    @BindView(R.id.dataf_text_sfpf_bim_duan)
    public TextView dataf_text_sfpf_bim_duan;

    @BindView(R.id.dataf_text_tx)
    public TextView dataf_text_tx;

    @BindView(R.id.dataf_image_tx)
    public ImageView dataf_image_tx;

    @BindView(R.id.start_weight_data)
    TextView start_weight_data;

    @BindView(R.id.start_weight_data_one)
    TextView start_weight_data_one;

    @BindView(R.id.data_unit)
    public TextView data_unit;

    @BindView(R.id.datafragment_cb)
    public CheckBox datafragment_cb;

    boolean fun = true;
    public View contentView1;
    public PopupWindow popupWindow1;
    public TextView pop_kit;

    /**
     * Id of the record on screen, taken from the home record's "id" or from Config.getInsertId()
     * after a new weighing; while it is null or empty, scrolling to the bottom shows a toast
     * instead of opening the analysis screen.
     */
    public String id;
    /**
     * 当前体重
     */
    public double weight;
    /**
     * 体重差
     */
    double weightDiff;

    public String meilenid = "YOUR_MEILEN_ID";
    //体脂分析分数总
    public double score;

    /**
     * BMI value, BMI band index into R.array.select_bmi, and body-shape index into the image
     * arrays below, all parsed from the record maps.
     */
    public double mBim;
    public int mBimDuan;
    public int mTx;

    /**
     * Body-shape images for gender "1", indexed by mTx; index 8 is also used when bodyshape is -1.
     * With ten entries, mTx must be in 0..9 or the lookup throws ArrayIndexOutOfBoundsException.
     */
    public int[] selectImage = {
            R.mipmap.ic_tzfx_nan_yinxingpang_td,
            R.mipmap.ic_tzfx_nan_yinxingpang_td,
            R.mipmap.ic_tzfx_nan_pianpangxing_td,
            R.mipmap.ic_tzfx_nan_yundonxingpianpang_td,
            R.mipmap.ic_tzfx_nan_quefaduanlianxing_td,
            R.mipmap.ic_tzfx_nan_biaozhunxing_td,
            R.mipmap.ic_tzfx_nan_biaozhunyundonxing_td,
            R.mipmap.ic_tzfx_nan_pianshouxing_td,
            R.mipmap.ic_tzfx_nan_pianshouyundongxing_td,
            R.mipmap.ic_tzfx_nan_yundonxingpianpang_td
    };
    /**
     * Same indexing as selectImage, used for any gender value other than "1".
     */
    public int[] selectImageNv = {
            R.mipmap.ic_tzfx_nv_yinxingpang_td,
            R.mipmap.ic_tzfx_nv_yinxingpang_td,
            R.mipmap.ic_tzfx_nv_pianpangxing_td,
            R.mipmap.ic_tzfx_nv_yundonxingpianpang_td,
            R.mipmap.ic_tzfx_nv_quefaduanlianxing_td,
            R.mipmap.ic_tzfx_nv_biaozhunxing_td,
            R.mipmap.ic_tzfx_nv_biaozhunyundonxing_td,
            R.mipmap.ic_tzfx_nv_pianshouxing_td,
            R.mipmap.ic_tzfx_nv_pianshouyundongxing_td,
            R.mipmap.ic_tzfx_nv_yundonxingpianpang_td
    };


    //----------天气-----------------
    public Map<String, String> mapWeather = new HashMap<String, String>();

    @Override
    protected DataFragmentPresenter initPresenter() {
        return new DataFragmentPresenter();
    }

    @Override
    protected void initLayout() {
        isContentLayoutVisible(true);//控制内容布局显示状态
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_data;
    }

    @Override
    protected void initData() {
        // Enables delivery to onTestEventTime; EventBus throws if the same subscriber registers
        // twice, so this relies on onDestroy unregistering.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initEvent() {

        mPresenter.getHomeRecord(Config.getRegToken());//首页数据
        mPresenter.getHomeWeather(Config.getRegToken());//首页天气预报
        // Each tap builds a new popup before anchoring it below the button; showPopwindow1 must
        // run first because it assigns popupWindow1.
        data_fragment_but_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopwindow1();
                popupWindow1.showAsDropDown(data_fragment_but_record);

            }
        });

        sc.setOnReboundEndListener(new ReboundScrollView.OnReboundEndListener() {
            @Override
            public void onReboundTopComplete() {


            }

            @Override
            public void onReboundBottomComplete() {
                if (TextUtils.isEmpty(id)) {
                    ToastUtils.showAlertToast("暂无体脂分析请称重");
                } else {
                    Intent intent = new Intent(getContext(), BodyFatAnalysisActivity.class);
                    // The id is stored both in Config and in the intent extra, and toX is passed
                    // as the string "0", not a number.
                    Config.setTZid(id);
                    intent.putExtra("id", id);
                    intent.putExtra("toX", "0");
                    startActivity(intent);
                }
            }

            @Override
            public void onReboundBottomVBV() {

            }

            @Override
            public void onReboundBottomVBG() {

            }
        });


        // Opens the weighing screen through startActivity(Class).
        start_weight_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(WeightActivity.class);
            }
        });

    }


    @Override
    public void onPause() {
        super.onPause();
        hideSimpleLoadingDialog();
        Config.setCookie("false");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestEventTime(MainSelectUtils mainSelectUtils) {
        ApinLog.e("MainSelectUtils", mainSelectUtils.getType() + "---------");
        mPresenter.getHomeRecord(Config.getRegToken());
    }

    @Override
    public void onResume() {
        super.onResume();
        start_weight_data.setVisibility(View.VISIBLE);
        ApinLog.e("getCookie", Config.getCookie() + "-------dara----");

        // Redraws the cached weight and difference on every resume; before any record has arrived
        // both are 0.0, so zero values are shown.
        UIUtils.mUnit(weight + "", data_unit, data_weight_home_text, data_weight_home_text1);
        UIUtils.mUnitText(weightDiff, data_fragment_text_mub);
        // isEmpty guards against a null cookie before equals, and only the exact value "yes"
        // triggers a refetch.
        if (!TextUtils.isEmpty(Config.getCookie())) {
            if (Config.getCookie().equals("yes")) {
                mPresenter.getHomeRecord(Config.getRegToken());
            }
        }
        // Scrolls back to the top each time the fragment resumes.
        sc.smoothScrollTo(0, 0);

        fun = true;
        Log.e("ssss", fun + "----------11111111-");
    }

    @Override
    public void showLoading(String tag) {
        showSimpleLoadingDialog(tag);
    }

    @Override
    public void showPop() {

    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int workerId, String message) {
        ToastUtils.showErrorToast(message);
    }

    /**
     * Multiplies dp by the display density and adds 0.5 before truncating, which rounds half up
     * for positive values; e.g. 10dp at density 2.75 gives 27.5 + 0.5 = 28px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Inverse of dip2px; e.g. 28px at density 2.75 gives 10.18 + 0.5, truncated to 10dp.
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    @Override
    public void geDataFragmentView(Map<String, String> getHomeRecord) {
        id = getHomeRecord.get("id");
        weight = Double.parseDouble(getHomeRecord.get("weight"));
        UIUtils.mUnit(weight + "", data_unit, data_weight_home_text, data_weight_home_text1);
        score = Double.parseDouble(getHomeRecord.get("score"));
        dataf_text_sfpf_z.setText(score + "");
        // Score bands: 90 or more, 80 up to 90, and below 80; e.g. 85.5 takes the middle branch. A
        // NaN score matches no branch and keeps the old text.
        if (score >= 90) {
            dataf_text_sfpf.setText("优秀");
        } else if (score >= 80 && score < 90) {
            dataf_text_sfpf.setText("良好");
        } else if (score < 80) {
            dataf_text_sfpf.setText("加强锻炼");
        }
        mBim = Double.parseDouble(getHomeRecord.get("bmi"));
        mBimDuan = Integer.parseInt(getHomeRecord.get("bmiidx"));
        dataf_text_sfpf_bim.setText(mBim + "  ");
        String[] strings = UIUtils.getStringArray(R.array.select_bmi);
        // bmiidx indexes the string array directly, so it must lie within that array's bounds.
        dataf_text_sfpf_bim_duan.setText(strings[mBimDuan]);
        mTx = Integer.parseInt(getHomeRecord.get("bodyshape"));
        String[] stringsTx = UIUtils.getStringArray(R.array.select_yingyangzhuangtai);
        // The text index comes from stateofnutrition through mStringToInt, while bodyshape only
        // sets mTx here.
        dataf_text_tx.setText(stringsTx[mStringToInt(getHomeRecord.get("stateofnutrition"))]);

        // Absolute distance from Config's ideal weight, rounded half up to two decimals; e.g.
        // ideal 65 and weight 62.5 give 2.5. new BigDecimal(double) uses the exact binary value,
        // so a difference stored just under a .xx5 boundary rounds down.
        double weightDiff1 = Math.abs(Double.parseDouble(Config.getIdealWeight()) - Double.parseDouble(String.valueOf(weight)));
        weightDiff = new BigDecimal(weightDiff1).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        ApinLog.e("getIdealWeight", weightDiff1 + "----" + Config.getIdealWeight() + "-------" + weight);
        UIUtils.mUnitText(weightDiff, data_fragment_text_mub);

        // Unchecked when the weight is below the ideal and checked when it is at or above it, so
        // equal weights count as checked.
        if ((Double.parseDouble(Config.getIdealWeight()) - Double.parseDouble(String.valueOf(weight))) > 0 ){
            datafragment_cb.setChecked(false);
        }else {
            datafragment_cb.setChecked(true);
        }

        // Clearing the cookie stops onResume from refetching until it is set to "yes" again.
        Config.setCookie("false");


    }

    /**
     * Throws NumberFormatException for null or non-integer text.
     */
    public int mStringToInt(String ss) {

        return Integer.parseInt(ss);
    }

    @Override
    public void geDataFragmentWeatherView(Map<String, String> getHomeRecord) {
        mapWeather = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(getHomeRecord.get("weather"));
        data_text_name.setText(Config.getRegNickName());
        data_text_wd.setText(mapWeather.get("temperature"));

        Config.setTemper(mapWeather.get("temperature"));
        ApinLog.e("setTemper", Config.getTemper() + "----------");
        data_text_weather.setText(mapWeather.get("weather"));
        Config.setWeather(mapWeather.get("weather"));

        data_text_city.setText(mapWeather.get("city"));
        Config.setCityData(mapWeather.get("city"));

        Config.setStringImage(getHomeRecord.get("wxshare"));
        // Calling toString() on the value throws NullPointerException when the map has no
        // sq_bannber entry.
        Config.setDataToFind(getHomeRecord.get("sq_bannber").toString());

    }

    @Override
    public void getStartActivity() {
        startActivity(EnterActivity.class);
    }

    @Override
    public void erroWeightBody() {
    }

    @Override
    public void getWeightBodyMap(Map<String, String> weightBodyMap) {
        id = Config.getInsertId();
        ApinLog.e("getWeightBodyMap", weightBodyMap.toString() + "---------" + id);
        weight = Double.parseDouble(weightBodyMap.get("weight"));
        UIUtils.mUnit(weight + "", data_unit, data_weight_home_text, data_weight_home_text1);

        score = Double.parseDouble(weightBodyMap.get("score"));
        dataf_text_sfpf_z.setText(score + "");
        if (score >= 90) {
            dataf_text_sfpf.setText("优秀");
        } else if (score >= 80 && score < 90) {
            dataf_text_sfpf.setText("良好");
        } else if (score < 80) {
            dataf_text_sfpf.setText("加强锻炼");
        }
        mBim = Double.parseDouble(weightBodyMap.get("bmi"));
        mBimDuan = Integer.parseInt(weightBodyMap.get("bmiidx"));
        dataf_text_sfpf_bim.setText(mBim + "  ");

        String[] strings = UIUtils.getStringArray(R.array.select_bmi);
        dataf_text_sfpf_bim_duan.setText(strings[mBimDuan]);
        mTx = Integer.parseInt(weightBodyMap.get("bodyshape"));
        // A bodyshape of -1 shows a dash placeholder and image index 8. getReggender must not be
        // null, because equals is called on it.
        if (mTx == -1) {
            dataf_text_tx.setText("- -");
            if (Config.getReggender().equals("1")) {
                dataf_image_tx.setImageResource(selectImage[8]);
            } else {
                dataf_image_tx.setImageResource(selectImageNv[8]);
            }

        } else {
            String[] stringsTx = UIUtils.getStringArray(R.array.select_tx);
            dataf_text_tx.setText(stringsTx[mTx]);
            if (Config.getReggender().equals("1")) {
                dataf_image_tx.setImageResource(selectImage[mTx]);
            } else {
                dataf_image_tx.setImageResource(selectImageNv[mTx]);
            }
        }


        double weightDiff1 = Math.abs(Double.parseDouble(Config.getIdealWeight()) - Double.parseDouble(String.valueOf(weight)));

        weightDiff = new BigDecimal(weightDiff1).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        UIUtils.mUnitText(weightDiff, data_fragment_text_mub);

        if ((Double.parseDouble(Config.getIdealWeight()) - Double.parseDouble(String.valueOf(weight))) > 0) {
            datafragment_cb.setChecked(false);
        } else {
            datafragment_cb.setChecked(true);
        }

    }

    /**
     * Restores full window opacity when the popup closes, undoing the 0.5 dimming from
     * showPopwindow1.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Replaces contentView1, popupWindow1 and pop_kit with new objects on every call. The window
     * is dimmed before the popup is shown, and the dismiss listener undoes that. A background
     * drawable is set so that a touch outside the popup can dismiss it.
     */
    private void showPopwindow1() {
        contentView1 = LayoutInflater.from(getContext()).inflate(R.layout.popwindown_data_select, null);
        popupWindow1 = new PopupWindow(contentView1, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow1.setFocusable(true);
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        backgroundAlpha(0.5f);
        popupWindow1.setOnDismissListener(new popupDismissListener());
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setTouchable(true);
        popupWindow1.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        pop_kit = (TextView) contentView1.findViewById(R.id.pop_kit);

        pop_kit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(KitActivity.class);

            }
        });
    }

    /**
     * Changes the alpha of the whole host activity window, not only this fragment; getActivity()
     * must be non-null, so this works only while the fragment is attached.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void lazyLoad() {
    }

}
