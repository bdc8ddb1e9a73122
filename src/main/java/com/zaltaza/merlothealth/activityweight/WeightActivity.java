/*
 * Runs the weighing screen: it asks for Bluetooth permissions, scans Bluetooth Low Energy
 * advertisements, reads a weight out of the hex text of each advertisement and shows it, and on a
 * final reading may speak it, compares it with Config's ideal weight and posts it through
 * WeightActivityPresenter. Every advertisement reaches the scan callback oldBtsc, which routes it
 * by device name and marker substrings either to its own inline parser or to mWeiChuang,
 * mShenGaoWeight and mOkWeight. Those parsers share the flags mark, markWeiChuang and markShenGao,
 * which choose between a live display and a final result. newStartWeight, the remeasure button and
 * the presenter callbacks re-arm those flags. A broadcast receiver follows the adapter's power
 * state and restarts the scan. A rotating animator and a MediaPlayer give visual and spoken
 * feedback, and popups cover manual weight entry and a multi-user list whose selection is stored
 * in Config.
 */
package com.zaltaza.merlothealth.activityweight;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_helpe.HelpeActivity;
import com.zaltaza.merlothealth.activity_mulyiuser.MuliriUserAdapter;
import com.zaltaza.merlothealth.activity_mulyiuser.MultiUserAddActivity;
import com.zaltaza.merlothealth.activity_mulyiuser.utils.AddDataP;
import com.zaltaza.merlothealth.activitydata.BodyFatAnalysisActivity;
import com.zaltaza.merlothealth.activityweight.presenter.WeightActivityPresenter;
import com.zaltaza.merlothealth.activityweight.view.WeightActivityView;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.dialog.SimpleLoadingDialog;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CommunalUtils;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.LanYaUtils;
import com.zaltaza.merlothealth.utils.StatusBarCompat;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as its own MVP view: WeightActivityPresenter reports back through setMultiData, getSuccess,
 * getWeightBodyMap, erroWeightBody, getWeightJLTZ and the loading and error methods. Clicks, the
 * Bluetooth scan and the permission results drive the presenter the other way.
 */
public class WeightActivity extends MvpActivity<WeightActivityView, WeightActivityPresenter> implements WeightActivityView, View.OnClickListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.weightfragment_cb)
    public CheckBox weightfragment_cb;
    @BindView(R.id.include_weight_lin2)
    public LinearLayout include_weight_lin2;
    @BindView(R.id.stop_unit_check)
    public CheckBox stop_unit_check;
    @BindView(R.id.stop_voice_check)
    public CheckBox stop_voice_check;
    @BindView(R.id.fragment_weight_lin_strt)
    public LinearLayout fragment_weight_lin_strt;
    /**
     * Hint popup, built anew by showPopwindow1 on every call; callers show it right after, so it
     * cannot be shown before that method has run.
     */
    public PopupWindow popupWindow1;
    /**
     * Manual-entry popup, rebuilt by showPopwindowWeight each time the record button is tapped.
     */
    public PopupWindow popupWindowWeight;
    @BindView(R.id.weight_text1)
    public TextView weight_text1;
    @BindView(R.id.in_line_imag_sf)
    public LinearLayout in_line_imag_sf;
    @BindView(R.id.in_layout_image_xz)
    public LinearLayout in_layout_image_xz;
    @BindView(R.id.weight_text2)
    public TextView weight_text2;
    @BindView(R.id.fragment_weight_lin_selectGV)
    public LinearLayout fragment_weight_lin_selectGV;
    /**
     * Hex text of the most recent advertisement. Every scan result overwrites it before the length
     * check, so it can also hold short packets that the parsers ignore.
     */
    public String batString;
    @BindView(R.id.incl_text_baogao)
    public Button incl_text_baogao;
    @BindView(R.id.inc_image_xz_clo)
    public Button inc_image_xz_clo;
    /**
     * Shared by the voice checkbox, mVoiceMedia and the lifecycle methods. A null player is how
     * the code marks voice as off: mVoiceMedia does nothing while it is null.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Created on a report tap and hidden in onStop, so the loading dialog does not stay up once
     * the analysis page has covered this screen.
     */
    public SimpleLoadingDialog mSimpleLoadingDialog;

    @BindView(R.id.weight_image_sf)
    public ImageView weight_image_sf;
    @BindView(R.id.weight_image_clo)
    public ImageView weight_image_clo;
    @BindView(R.id.include_weight_lin1)
    public LinearLayout include_weight_lin1;
    @BindView(R.id.weight_new_text)
    public TextView weight_new_text;
    @BindView(R.id.weight_new_text1)
    public TextView weight_new_text1;
    public View contentViewWeight;
    public EditText pop_record_edit;
    public TextView data_pop_unit;
    public Button pop_record_ok_but;
    public Button pop_record_cancle_but;
    @BindView(R.id.fragment_weight_text_unit)
    public TextView fragment_weight_text_unit;
    @BindView(R.id.text_unit_weight)
    public TextView text_unit_weight;
    @BindView(R.id.use_pop_select_image)
    ImageView use_pop_select_image;
    /**
     * One flag per row of the multi-user list: "1" for the selected sub-user and "0" for the rest.
     * getSuccess removes entries by position in step with the adapter.
     */
    List<String> listSelect = new ArrayList<>();
    @BindView(R.id.weight_fragment_text_mub)
    public TextView weight_fragment_text_mub;
    @BindView(R.id.weight_fragment_but_record)
    public TextView weight_fragment_but_record;
    /**
     * Collects the hex text of each final reading in the callback's inline format. It is created
     * in initLayout and created again in onPermissionsGranted, which drops what was collected
     * before.
     */
    public ArrayList<String> data = null;
    /**
     * Assigned only in scanBle, so it stays null until scanBle has run. The scan callback uses it;
     * onClick and the receiver check it first.
     */
    public BluetoothAdapter bta = null;
    /**
     * Looked up again on every scanBle call; scanBle returns early when the service is
     * unavailable.
     */
    public BluetoothManager btm = null;
    /**
     * Created on the main thread along with the activity, so runnables posted here, such as the
     * delayed enable request in scanBle, run on the main thread.
     */
    public Handler handler = new Handler();

    // 启动蓝牙
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The result of enable() is stored in sing.
            sing = bta != null && bta.enable();
        }
    };
    /**
     * Set true once an advertisement from a device named ADV has been handed to mWeiChuang;
     * nothing in this class sets it back to false.
     */
    public boolean weichuang = false;
    /**
     * Last result of a Bluetooth enable request, written by runnable and by the receiver's
     * STATE_OFF case.
     */
    boolean sing;
    /**
     * Weight in the callback's inline format with one implied decimal: the raw value divided by
     * 10.
     */
    public Double danJ;
    /**
     * The same raw value divided by 100, shown when the packet's scale digit is 2.
     */
    public Double shuangJ;
    /**
     * Becomes true after a final reading has stopped the scan; newStartWeight reads it to decide
     * whether scanBle must run again.
     */
    public boolean coloseBLE = false;

    /**
     * Receives every advertisement while the scan runs and dispatches it by device name and by
     * marker substrings in its hex text. Packets from a device named ADV go to mWeiChuang, packets
     * containing 10FFC0 go to mShenGaoWeight and mOkWeight, and the rest of the body parses a
     * third format in place. The checks are independent, so one packet can pass through more than
     * one of them.
     */
    private BluetoothAdapter.LeScanCallback oldBtsc = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            // Any named device sets mark back to true. The !mark branch below is therefore reached
            // only by unnamed packets that arrive after erroWeightBody cleared the flag and before
            // anything sets it again.
            if (!TextUtils.isEmpty(device.getName())) {
                mark = true;
                if (device.getName().equals("ADV")) {
                    ApinLog.e("LeScanCallback", device.getName() + "--------" + LanYaUtils.bytesToHex(scanRecord));
                    mWeiChuang(LanYaUtils.bytesToHex(scanRecord));
                    weichuang = true;
                }
            }
            String text = LanYaUtils.bytesToHex(scanRecord);
            // mShenGaoWeight needs both markers. mOkWeight is called for every packet with 10FFC0
            // and applies its own 0A11/0A01 filter, so a packet carrying 0A07 goes through both.
            // Each of them looks only at the first 34 characters.
            if (text.contains("10FFC0") && text.contains("0A07")) {
                mShenGaoWeight(text);
            }
            if (text.contains("10FFC0")){
                mOkWeight(text);
            }
            batString = text;
            // Packets shorter than 48 characters stop here, after batString was stored, because
            // the substrings below read up to index 48.
            if (text.length() < 48) {
                return;
            }
            ApinLog.e("SSSS", text + "-------" + device.getAddress());
            ApinLog.e("jisuan", (text.length()) + "-----" + text.substring(46, 48));
            // Characters 36–38 act as a status pair: A0 or B0 re-arms mark in the live branch, and
            // a pair containing AA or BB makes the reading final.
            String statusByte = text.substring(36, 38);

            // This format needs the long marker and at least 52 characters, which covers both the
            // weight and the extra field read in the final branch.
            if (text.contains("02010616FFFFFF3003030733") && text.length() >= 52) {
                // A single hex digit at index 39 selects the scale. 1 shows the raw value divided
                // by 10, 2 shows it divided by 100, and any other digit leaves the labels as they
                // were.
                String xiao = text.substring(39, 40);
                int mZK = Integer.parseInt(xiao, 16);
                ApinLog.e("divide", mZK + "-------xiaoshu--" + text);
                // Both branches switch to the result panel and parse the same eight characters;
                // only the mark branch can finish a measurement.
                if (!mark) {
                    ApinLog.e("02010616FFFFFF3003030733", text + "----1111---" + text.contains("FFFFF"));
                    stopSfUtilsTe();
                    startXzUtile();
                    mGone();
                    // Eight hex characters from index 40 form the raw value. Example: 000002D0 is
                    // 720, so danJ becomes 72.0 and shuangJ 7.2.
                    String mStrs = text.substring(40, 48);
                    BigInteger bi = new BigInteger(mStrs, 16);
                    double weihtm = Double.parseDouble(bi + "") / 10;
                    danJ = weihtm;
                    double mZongHe = Double.parseDouble(bi + "") / 100;
                    shuangJ = mZongHe;
                    if (mZK == 1) {
                        if (Config.getBooleUnitText()) {
                            String mAllis = danJ.toString();
                            // The decimal text is split at its point: 72.0 puts 72 in weight_text1
                            // and .0 in weight_text2. Double.toString of a finite value always
                            // contains a point, so indexOf cannot return -1 here.
                            String mInt = mAllis.substring(0, mAllis.indexOf("."));
                            String mPoint = mAllis.substring(mAllis.indexOf("."), mAllis.length());
                            weight_text1.setText(mInt + "");
                            weight_text2.setText(mPoint + "");
                            text_unit_weight.setText("kg");
                        } else {
                            // The other unit shows twice the kilogram value under the label 斤:
                            // 72.0 becomes 144.0, split into 144 and .0.
                            String mAlls = (danJ * 2) + "";
                            String mInt = mAlls.substring(0, mAlls.indexOf("."));

                            String mPoint = mAlls.substring(mAlls.indexOf("."), mAlls.length());
                            weight_text1.setText(mInt + "");
                            weight_text2.setText(mPoint + "");
                            text_unit_weight.setText("斤");
                        }
                    } else if (mZK == 2) {
                        if (Config.getBooleUnitText()) {
                            String mAlls = shuangJ.toString() + "";
                            String mInt = mAlls.substring(0, mAlls.indexOf("."));
                            String mPoint = mAlls.substring(mAlls.indexOf("."), mAlls.length());
                            ApinLog.e("divide", shuangJ + "---------" + mInt);
                            weight_text1.setText(mInt + "");
                            weight_text2.setText(mPoint + "");
                            text_unit_weight.setText("kg");
                        } else {
                            String mAlls = (shuangJ * 2) + "";
                            String mInt = mAlls.substring(0, mAlls.indexOf("."));
                            String mPoint = mAlls.substring(mAlls.indexOf("."), mAlls.length());
                            ApinLog.e("divide", shuangJ + "---------" + mInt);
                            weight_text1.setText(mInt + "");
                            weight_text2.setText(mPoint + "");
                            text_unit_weight.setText("斤");
                        }
                    }
                    // A0 or B0 in the status pair sets mark, so later packets of this format take
                    // the branch below, which can finish a measurement.
                    if (statusByte.equals("A0") || statusByte.equals("B0")) {
                        ApinLog.e("02010616FFFFFF3003030733", text + "----3333---" + text.contains("FFFFF"));
                        mark = true;
                    }
                } else {
                    ApinLog.e("02010616FFFFFF3003030733", text + "----22222---" + text.contains("FFFFF"));
                    stopSfUtilsTe();
                    startXzUtile();
                    mGone();
                    String mStrs = text.substring(40, 48);
                    // Characters 48–52 are parsed into mZKValue and sent to the presenter along
                    // with the weight; the length check of 52 above keeps this substring in range.
                    String mStrsZK = text.substring(48, 52);
                    BigInteger amount = new BigInteger(mStrs, 16);
                    BigInteger mZKValue = new BigInteger(mStrsZK, 16);
                    ApinLog.e("mZK", (mStrsZK + "----amount---" + amount + "-------" + mZKValue + "----" + mStrs));
                    double weihtm = Double.parseDouble(amount + "") / 10;
                    danJ = weihtm;
                    double mZongHe = Double.parseDouble(amount + "") / 100;
                    shuangJ = mZongHe;
                    // mBii stays empty unless the scale digit is 1 or 2. An empty mBii on a final
                    // packet leads to the retry toast and finish instead of a result.
                    String mBii = "";
                    String mInt = null;
                    String mPoint = null;
                    if (mZK == 1) {
                        if (Config.getBooleUnitText()) {
                            mBii = danJ + "";
                            String mAllis = danJ.toString();
                            mInt = mAllis.substring(0, mAllis.indexOf("."));
                            mPoint = mAllis.substring(mAllis.indexOf("."), mAllis.length());
                            weight_text1.setText(mInt + "");
                            weight_text2.setText(mPoint + "");
                            text_unit_weight.setText("kg");
                        } else {
                            mBii = danJ + "";
                            String mAlls = (danJ * 2) + "";
                            mInt = mAlls.substring(0, mAlls.indexOf("."));
                            mPoint = mAlls.substring(mAlls.indexOf("."), mAlls.length());
                            weight_text1.setText(mInt + "");
                            weight_text2.setText(mPoint + "");
                            text_unit_weight.setText("斤");
                        }
                    } else if (mZK == 2) {
                        if (Config.getBooleUnitText()) {
                            mBii = shuangJ + "";
                            String mAllis = shuangJ.toString();
                            mInt = mAllis.substring(0, mAllis.indexOf("."));
                            mPoint = mAllis.substring(mAllis.indexOf("."), mAllis.length());
                            ApinLog.e("divide", shuangJ + "---------" + mInt);
                            weight_text1.setText(mInt + "");
                            weight_text2.setText(mPoint + "");
                            text_unit_weight.setText("kg");
                        } else {
                            mBii = shuangJ + "";
                            String mAlls = (shuangJ * 2) + "";
                            mInt = mAlls.substring(0, mAlls.indexOf("."));
                            mPoint = mAlls.substring(mAlls.indexOf("."), mAlls.length());
                            ApinLog.e("divide", shuangJ + "---------" + mInt);
                            weight_text1.setText(mInt + "");
                            weight_text2.setText(mPoint + "");
                            text_unit_weight.setText("斤");
                        }
                    }

                    // A status pair containing AA or BB marks the final reading: the record is
                    // kept, the scan stops, and the result is spoken, compared and posted.
                    if (statusByte.contains("AA") || statusByte.contains("BB")) {
                        // The record is stored before the scan stops, so data gains one entry per
                        // final reading of this format.
                        data.add(LanYaUtils.bytesToHex(scanRecord) + "");
                        // Stopping the scan and setting coloseBLE together tell newStartWeight
                        // that it has to call scanBle again.
                        bta.stopLeScan(oldBtsc);
                        coloseBLE = true;
                        if (!TextUtils.isEmpty(mBii)) {
                            //播放称重结束
                            if (Config.getBooleUnitText()) {
                                // Unit code "1" goes with kilograms and "2" with 斤. Step 2 makes
                                // mVoiceMedia stream a remote prompt for this weight instead of a
                                // bundled asset.
                                mVoiceMedia(mBii + "", Config.getReggender(), "1", 2, false);
                            } else {
                                mVoiceMedia(mBii + "", Config.getReggender(), "2", 2, false);
                            }
                            if (Config.getBooleUnitText()) {
                                fragment_weight_text_unit.setText("kg");
                                // Distance to Config's ideal weight, rounded half-up to two
                                // places. Example: ideal 60 and reading 72.5 give 12.5, and an
                                // exact 0.125 would become 0.13. Both unit branches compute it
                                // from mBii; only the unit label differs.
                                double distance = Math.abs(Double.parseDouble(Config.getIdealWeight()) - Double.parseDouble(mBii + ""));
                                BigDecimal de = new BigDecimal(distance);
                                double roundedDistance = de.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//保留位2小数
                                UIUtils.mUnitText(roundedDistance, weight_fragment_text_mub);
                            } else {
                                fragment_weight_text_unit.setText("斤");
                                double distance = Math.abs(Double.parseDouble(Config.getIdealWeight()) - Double.parseDouble(mBii + ""));
                                BigDecimal de = new BigDecimal(distance);
                                double roundedDistance = de.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//保留位2小数
                                UIUtils.mUnitText(roundedDistance, weight_fragment_text_mub);
                            }
                            // The summary labels reuse the integer and fraction parts already
                            // shown in the big display, so they follow the selected unit.
                            weight_new_text.setText(mInt + "");
                            weight_new_text1.setText(mPoint + "");

                            ApinLog.e("getIdealWeight", Config.getIdealWeight() + "-------");
                            // The checkbox is cleared while the reading is below the ideal weight
                            // and checked once it meets or exceeds it. Example: ideal 60 and
                            // reading 72.5 give -12.5, so it is checked.
                            if ((Double.parseDouble(Config.getIdealWeight()) - Double.parseDouble(mBii + "")) > 0) {
                                weightfragment_cb.setChecked(false);
                            } else {
                                weightfragment_cb.setChecked(true);
                            }
                            // mBii is the undoubled value, the same one shown in kg mode, and
                            // mZKValue is the extra four-character field.
                            mPresenter.postBodyFat(mBii + "", mZKValue + "");
                        } else {
                            // Without a usable scale digit there is no weight to report, so the
                            // screen closes after the toast.
                            ToastUtils.showErrorToast("请重新称重");
                            finish();
                        }
                    }

                }
                ApinLog.e("text", device.getAddress() + "-----" + rssi + "------" + LanYaUtils.bytesToHex(scanRecord));
            }
        }
    };
    /**
     * Starts true. Only erroWeightBody clears it, and every named advertisement sets it again.
     */
    public boolean mark = true;
    /**
     * Holds STATE_PLAYING, STATE_PAUSE or STATE_STOP. playMusic reads it to decide whether to
     * start, resume or pause mAnimator.
     */
    public int mState;//播放状态
    public static final int STATE_PLAYING = 1;//播放中
    public static final int STATE_PAUSE = 2;//播放暂停
    public static final int STATE_STOP = 3;//播放停止
    /**
     * Rotation animator on image, created by initAnimator from scanBle; playMusic ignores calls
     * until it exists.
     */
    private ObjectAnimator mAnimator;

    /**
     * Plays the bundled open prompt, and runnableTh below plays the step prompt; both go through
     * step 1 of mVoiceMedia.
     */
    Runnable runnableTwo = new Runnable() {
        @Override
        public void run() {
            mVoiceMedia("", "", "", 1, false);
        }
    };
    Runnable runnableTh = new Runnable() {
        @Override
        public void run() {
            mVoiceMedia("", "", "", 1, true);
        }
    };

    /**
     * Plays one voice prompt. Step 1 loads a bundled mp3 chosen by voice and Config.getManOrW();
     * any other step streams a remote prompt built from mNumWeight and the unit code danW.
     * Playback starts only after asynchronous preparation finishes. Nothing happens while
     * mediaPlayer is null or Config.getBoole() is false.
     */
    public void mVoiceMedia(String mNumWeight, String gender, String danW, int step, boolean voice) {
        try {
            if (mediaPlayer != null && Config.getBoole()) {
                //设置文件路径
                if (step == 1) {
                    AssetFileDescriptor file;
                    // voice false picks the open prompt and true the step prompt, each in one of
                    // two versions chosen by Config.getManOrW().
                    if (!voice) {
                        ApinLog.e("SelectCheng", voice + "---------");
                        if (Config.getManOrW()) {
                            file = getAssets().openFd("open-2.mp3");
                        } else {
                            file = getAssets().openFd("opennv.mp3");
                        }
                    } else {
                        if (Config.getManOrW()) {
                            file = getAssets().openFd("step-2.mp3");
                        } else {
                            file = getAssets().openFd("stepnv.mp3");
                        }
                    }
                    // reset returns the player to its idle state, which setDataSource requires
                    // when an earlier prompt is still loaded or playing.
                    if (mediaPlayer != null) {
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                    }
                    // The descriptor is closed once the player holds its source. If openFd fails,
                    // it throws before this line and the call ends in the catch.
                    file.close();
                } else {
                    if (mediaPlayer != null) {
                        mediaPlayer.reset();
                    }
                    //设置音频地址
                    if (Config.getManOrW()) {
                        // Config.getManOrW() fixes the gender value in the query; the weight text
                        // and unit code go in as given.
                        mediaPlayer.setDataSource("https://voice-api.example/Login/playvoice?weight=" + mNumWeight + "&gender=2&danwei=" + danW);
                    } else {
                        mediaPlayer.setDataSource("https://voice-api.example/Login/playvoice?weight=" + mNumWeight + "&gender=1&danwei=" + danW);
                    }
                }
                //异步准备完毕的监听
                if (mediaPlayer != null) {
                    // prepareAsync returns at once, and preparation continues in the background.
                    mediaPlayer.prepareAsync();
                }
                // Playback begins in onPrepared. The null check there covers the voice checkbox
                // releasing and nulling the player in the meantime.
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer player) {
                        //判断音频播放器是否为空
                        if (mediaPlayer != null) {
                            //调用音频播放
                            mediaPlayer.start();
                        }
                    }
                });
            }
        } catch (IOException e) {
            // A missing asset or a failed source resets the player so later prompts can reuse it.
            e.printStackTrace();
            if (mediaPlayer != null) {
                //释放资源
                mediaPlayer.reset();
            }
        }
    }

    /**
     * 多用户
     */
    public MuliriUserAdapter mAdapter;
    @BindView(R.id.multiuser_image_colose)
    ImageView multiuser_image_colose;
    @BindView(R.id.multiuser_recycler_view)
    RecyclerView multiuser_recycler_view;
    @BindView(R.id.multiuser_relat_add)
    RelativeLayout multiuser_relat_add;

    @BindView(R.id.user_pop_lin)
    LinearLayout user_pop_lin;//主账户布局
    @BindView(R.id.user_pop_image)
    ImageView user_pop_image;//主账户头像
    @BindView(R.id.user_pop_text_tran)
    TextView user_pop_text_tran;//主账户整体
    @BindView(R.id.use_pop_add_text)
    TextView use_pop_add_text;//主账户昵称
    @BindView(R.id.pop_duoyonghu_relat)
    RelativeLayout pop_duoyonghu_relat;//主账户点击

    /**
     * Wires the manual-record button and the multi-user list. The adapter receives listSelect at
     * construction; the click handlers below change that list and then call notifyDataSetChanged.
     */
    @Override
    protected void initData() {


        weight_fragment_but_record.setOnClickListener(this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        multiuser_recycler_view.setLayoutManager(mLinearLayoutManager);

        // listSelect is still empty here and is filled by setMultiData when the list arrives from
        // the presenter.
        mAdapter = new MuliriUserAdapter(this, listSelect);
        multiuser_recycler_view.setAdapter(mAdapter);
        multiuser_recycler_view.setItemAnimator(new DefaultItemAnimator());
        mAdapter.setOnItemLongClickListener(new RecyclerViewAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(View itemView, int position, List<Map<String, String>> mDatum) {
                ImageView baby_muliti_image = (ImageView) itemView.findViewById(R.id.baby_muliti_image);
                ApinLog.e("mDatum", mDatum.get(position).get("id") + "----------");
                // The sub-user currently saved in Config cannot be deleted. With no saved id, any
                // row can be.
                if (!TextUtils.isEmpty(Config.getZiId())) {
                    if (!mDatum.get(position).get("id").equals(Config.getZiId())) {
                        showPopwindowDown(mDatum.get(position).get("id"), position);
                        // showPopwindowDown must run first because it creates popupWindowDown; the
                        // menu drops down from the long-pressed row's avatar.
                        popupWindowDown.showAsDropDown(baby_muliti_image);
                    } else {
                        ToastUtils.showAlertToast("当前选中用户不允许删除！！！");
                    }
                } else {
                    showPopwindowDown(mDatum.get(position).get("id"), position);
                    popupWindowDown.showAsDropDown(baby_muliti_image);
                }
                return true;
            }
        });
        //点击事件
        mAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final View itemView, final int position, List<Map<String, String>> mDatum) {
                // Single selection: the tapped row's flag becomes "1" and every other flag "0".
                for (int i = 0; i < listSelect.size(); i++) {
                    if (i == position) {
                        listSelect.set(position, "1");
                    } else {
                        listSelect.set(i, "0");
                    }
                }
                user_pop_lin.setVisibility(View.GONE);
                mAdapter.notifyDataSetChanged();
                // The chosen sub-user's profile is copied into Config field by field.
                Config.setZiId(mDatum.get(position).get("id"));
                Config.setZiNickName(mDatum.get(position).get("nickname"));
                Config.setZiImage(mDatum.get(position).get("avatarurl"));
                Config.setZiAge(mDatum.get(position).get("age"));
                // The birthday is stored as year, month and day joined by hyphens: 1990, 5 and 3
                // give 1990-5-3.
                Config.setZiShengR(mDatum.get(position).get("year") + "-" + mDatum.get(position).get("mon") + "-" + mDatum.get(position).get("day"));
                Config.setZiHeight(mDatum.get(position).get("height"));
                Config.setZiGender(mDatum.get(position).get("gender"));
                Config.setZiIdealWeight(mDatum.get(position).get("goal_weight"));
                // The header is refreshed before newStartWeight resets the screen for the newly
                // chosen person.
                mZiZhangHu();
                newStartWeight();
            }
        });

    }


    //重新开始称重
    public void newStartWeight() {
        // Resets the screen to the measuring state and re-arms all three packet flags. The scan
        // restarts only if a final reading stopped it. playMusic does nothing until scanBle has
        // created mAnimator.
        startSfUtilsTe();
        stopXzUtile();
        mGone();
        if (coloseBLE) {
            scanBle(2);
        }
        mState = STATE_PAUSE;//设置为暂停状态
        playMusic();//播放
        mark = true;
        markWeiChuang = true;
        markShenGao = true;
    }

    @BindView(R.id.weight_image_break)
    ImageView weight_image_break;
    @BindView(R.id.weight_image_head)
    ImageView weight_image_head;
    @BindView(R.id.weight_text_nickname)
    public TextView weight_text_nickname;
    @BindView(R.id.weight_app_helpe)
    TextView weight_app_helpe;

    /**
     * Shows the selected sub-user in the header: the saved avatar through GlideUtils or the
     * default picture, and the nickname only when one is saved; otherwise the old text stays.
     */
    public void mZiZhangHu() {
        if (!TextUtils.isEmpty(Config.getZiImage())) {
            GlideUtils.displayRound(UIUtils.getContext(), Config.getZiImage(), weight_image_head);
        } else {
            weight_image_head.setImageDrawable(getResources().getDrawable(R.mipmap.ic_yerc_bbtx));
        }
        if (!TextUtils.isEmpty(Config.getZiNickName())) {
            weight_text_nickname.setText(Config.getZiNickName());
        }
    }

    @Override
    protected void initEvent() {
        // Registered here and unregistered in onDestroy, so onEventMainThread receives AddDataP
        // events while the screen exists.
        EventBus.getDefault().register(this);
        startSfUtilsTe();
        stopXzUtile();
        //选择子账户Id
        if (!TextUtils.isEmpty(Config.getZiId())) {
            // A saved id of "0" stands for the main account, whose name and avatar are shown. Any
            // other saved id shows that sub-user. With nothing saved, the id is set to "0" and the
            // header is left unchanged.
            if (Config.getZiId().equals("0")) {
                weight_text_nickname.setText(Config.getRegNickName());
                if (!TextUtils.isEmpty(Config.getRegImage())) {
                    GlideUtils.displayRound(this, Config.getRegImage(), weight_image_head);
                } else {
                    weight_image_head.setImageDrawable(getResources().getDrawable(R.mipmap.ic_yerc_bbtx));
                }
            } else {
                weight_text_nickname.setText(Config.getZiNickName());
                if (!TextUtils.isEmpty(Config.getZiImage())) {
                    GlideUtils.displayRound(this, Config.getZiImage(), weight_image_head);
                } else {
                    weight_image_head.setImageDrawable(getResources().getDrawable(R.mipmap.ic_yerc_bbtx));
                }
            }
        } else {
            Config.setZiId("0");
        }
        // Checking creates a fresh player. Unchecking pauses and releases it and drops the reference, which
        // mVoiceMedia reads as voice off. setChecked in onStart fires this listener only when the
        // state actually changes.
        stop_voice_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ApinLog.e("onCheckedChanged", isChecked + "---------" + Config.getBoole());
                if (isChecked) {
                    Config.setBoole(true);
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    mediaPlayer = new MediaPlayer();
                } else {
                    if (mediaPlayer != null) {
                        Config.setBoole(false);
                        mediaPlayer.pause();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                }
            }
        });

        // The initial state is applied before the listener is attached, so this setChecked does
        // not write Config again.
        if (Config.getBooleUnitText()) {
            stop_unit_check.setChecked(true);
        } else {
            stop_unit_check.setChecked(false);
        }
        // Each toggle writes the unit choice to two Config keys: a boolean, and the same choice as
        // the string "true" or "false". Readings already on screen keep their unit until the next
        // packet.
        stop_unit_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Config.setBooleUnitText(true);
                    Config.setProfilWeight("true");
                } else {
                    Config.setBooleUnitText(false);
                    Config.setProfilWeight("false");
                }
            }
        });

        weight_image_clo.setOnClickListener(this);
        // The pulsing animation on the measuring image runs until the pause button clears it.
        scaleAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(this,
                R.anim.sc_scale);
        weight_image_sf.startAnimation(scaleAnimation);
        incl_text_baogao.setOnClickListener(this);
        inc_image_xz_clo.setOnClickListener(this);
        weight_image_break.setOnClickListener(this);
        weight_image_head.setOnClickListener(this);
        user_pop_text_tran.setOnClickListener(this);
        pop_duoyonghu_relat.setOnClickListener(this);
        multiuser_image_colose.setOnClickListener(this);
        multiuser_relat_add.setOnClickListener(this);
        weight_app_helpe.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Pause: stops the pulse and the scan and unregisters the Bluetooth receiver. Setting
            // myReceiver to null keeps onDestroy from unregistering it a second time.
            case R.id.weight_image_clo:
                //暂停
                weight_image_sf.clearAnimation();//停止播放
                if (bta != null) {
                    bta.stopLeScan(oldBtsc);
                }
                if (myReceiver != null) {
                    unregisterReceiver(myReceiver);
                    myReceiver = null;
                }
                break;
            // Remeasure: the same reset as newStartWeight, except that the scan is always
            // restarted, not only after coloseBLE was set.
            case R.id.inc_image_xz_clo:
                //重新测量
                startSfUtilsTe();
                stopXzUtile();
                mGone();
                scanBle(2);
                mState = STATE_PAUSE;//设置为暂停状态
                playMusic();//播放
                mark = true;
                markWeiChuang = true;
                markShenGao = true;
                break;
            // When Config.getInsertId() is "false", the hint popup is shown. Otherwise the
            // analysis page opens with that id and toX set to "1".
            case R.id.incl_text_baogao:
                //体脂报告
                if (Config.getInsertId().equals("false")) {
                    showPopwindow1();
                    popupWindow1.showAtLocation(contentView1, Gravity.CENTER, 0, 0);
                } else {
                    // The loading dialog is shown before the analysis page starts and stays up
                    // until onStop hides it.
                    mSimpleLoadingDialog = new SimpleLoadingDialog(this);
                    mSimpleLoadingDialog.showLoading("加载中......");
                    if (mSimpleLoadingDialog.isShowing()) {
                        Intent intent = new Intent(this, BodyFatAnalysisActivity.class);
                        intent.putExtra("id", Config.getInsertId());
                        intent.putExtra("toX", "1");
                        startActivity(intent);
                    }
                }
                break;

            // Leaving through the back icon also sets the SelectChengBack flag to "0", as
            // onBackPressed does.
            case R.id.weight_image_break:
                finish();
                Config.setSelectChengBack("0");
                break;
            case R.id.weight_app_helpe:
                startActivity(HelpeActivity.class);
                break;
            // Opens the manual-entry popup. showPopwindowWeight must run first because it creates
            // popupWindowWeight and contentViewWeight.
            case R.id.weight_fragment_but_record:
                showPopwindowWeight();
                popupWindowWeight.showAtLocation(contentViewWeight, Gravity.CENTER, 0, 0);
                break;
            // Both the overlay text and the close icon just hide the multi-user panel.
            case R.id.user_pop_text_tran:
            case R.id.multiuser_image_colose:
                user_pop_lin.setVisibility(View.GONE);
                break;
            // An avatar tap requests the multi-user list with "1", which setMultiData takes as the
            // signal to reveal the panel.
            case R.id.weight_image_head:
                mPresenter.getMultiData(Config.getRegToken(), "1");
                break;
            // Main account row: hides the list, clears every sub-user flag, shows the main avatar
            // and name, stores "0" as the selected id and restarts weighing.
            case R.id.pop_duoyonghu_relat:
                user_pop_lin.setVisibility(View.GONE);
                use_pop_select_image.setVisibility(View.VISIBLE);
                for (int i = 0; i < listSelect.size(); i++) {
                    listSelect.set(i, "0");
                }
                mAdapter.notifyDataSetChanged();
                if (!TextUtils.isEmpty(Config.getRegImage())) {
                    GlideUtils.displayRound(UIUtils.getContext(), Config.getRegImage(), weight_image_head);
                } else {
                    weight_image_head.setImageDrawable(getResources().getDrawable(R.mipmap.ic_yerc_bbtx));
                }
                if (!TextUtils.isEmpty(Config.getRegNickName())) {
                    weight_text_nickname.setText(Config.getRegNickName());
                }
                Config.setZiId("0");
                newStartWeight();
                break;
            case R.id.multiuser_relat_add:
                Bundle bundle = new Bundle();
                bundle.putString("select", "1");
                startActivity(MultiUserAddActivity.class, bundle);
                break;
        }
    }

    /**
     * Fills the multi-user panel from the presenter's list. The main account row shows its check
     * mark only when the saved id is "0". listSelect is rebuilt with one flag per entry, "1" where
     * the id matches the saved one, but only when a saved id exists. posti "1" makes the panel
     * visible; other values refresh it without showing it.
     */
    @Override
    public void setMultiData(List<Map<String, String>> mMaps, String posti) {


        GlideUtils.displayRound(UIUtils.getContext(), Config.getRegImage(), user_pop_image);
        use_pop_add_text.setText(Config.getRegNickName());
        if (Config.getZiId().equals("0")) {
            use_pop_select_image.setVisibility(View.VISIBLE);
        } else {
            use_pop_select_image.setVisibility(View.GONE);
        }
        listSelect.clear();
        for (int i = 0; i < mMaps.size(); i++) {
            if (!TextUtils.isEmpty(Config.getZiId())) {
                if (Config.getZiId().equals(mMaps.get(i).get("id"))) {
                    listSelect.add("1");
                } else {
                    listSelect.add("0");
                }
            }
        }
        ApinLog.e("setMultiData", (mMaps.toString() + "-----" + mMaps.size()));
        mTextUtilsAdd(mMaps.size());
        if (posti.equals("1")) {
            user_pop_lin.setVisibility(View.VISIBLE);
        }
        // The adapter's data is replaced as a whole and then redrawn.
        mAdapter.clear();
        mAdapter.add(mMaps);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Called after a deletion succeeded. The adapter row and its listSelect flag are removed at
     * the same position so the two lists stay aligned, then the add-button placement is recomputed
     * for the new count.
     */
    @Override
    public void getSuccess(int positio) {
        mAdapter.removeData(positio);
        listSelect.remove(positio);
        mTextUtilsAdd(mAdapter.getItemCount());
    }

    /**
     * Places the add button. With more than four users it is pinned to the bottom and the list
     * ends above it; with four or fewer it sits directly below the list. Example: 5 users pin the
     * button, while 4 place it under the list. Each branch removes the other branch's rules before
     * adding its own, so the two layouts never mix.
     */
    public void mTextUtilsAdd(int mCount) {
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) multiuser_relat_add.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) multiuser_recycler_view.getLayoutParams();
        if (mCount > 4) {
            layoutParams1.removeRule(RelativeLayout.BELOW);
            layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.multiuser_relat_add);
            multiuser_relat_add.setLayoutParams(layoutParams1);
            multiuser_recycler_view.setLayoutParams(layoutParams);
        } else {
            layoutParams1.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams1.addRule(RelativeLayout.BELOW, R.id.multiuser_recycler_view);
            layoutParams.removeRule(RelativeLayout.ABOVE);
            multiuser_relat_add.setLayoutParams(layoutParams1);
            multiuser_recycler_view.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void showLoading(String showMsg) {
        showSimpleLoadingDialog(showMsg);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int code, String errorMsg) {
        ToastUtils.showErrorToast(errorMsg);
    }

    @Override
    protected WeightActivityPresenter initPresenter() {
        return new WeightActivityPresenter();
    }

    @Override
    protected void initSystemConfig() {
        StatusBarCompat.compat(this, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weight;
    }

    /**
     * Creates the player, registers the receiver for adapter state changes, shows the measuring
     * panel with the result panel collapsed, and creates the data list.
     */
    @Override
    protected void initLayout() {
        fitsSystemWindows(false);
        mediaPlayer = new MediaPlayer();
        myReceiver = new MyReceiver();
        //注册广播，注册蓝牙状态相关的广播action
        IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Unregistered by the pause button or by onDestroy, whichever runs first.
        registerReceiver(myReceiver, intentFilter);
        startSfUtilsTe();
        stopXzUtile();
        data = new ArrayList<String>();
        ApinLog.e("setTemper", Config.getTemper() + "-----22222-----");
    }

    /**
     * Hides the measuring panel and shrinks its image row to one pixel instead of GONE;
     * startSfUtilsTe reverses this by restoring WRAP_CONTENT.
     */
    public void stopSfUtilsTe() {
        ApinLog.e("stopSfUtilsTe", "--------");
        include_weight_lin1.setVisibility(View.INVISIBLE);
        LinearLayout.LayoutParams linl = (LinearLayout.LayoutParams) in_line_imag_sf.getLayoutParams();
        linl.height = 1;
        in_line_imag_sf.setLayoutParams(linl);
    }

    /**
     * Shows the measuring panel and restores its image row to WRAP_CONTENT, hiding the strt and
     * selectGV panels at the same time.
     */
    public void startSfUtilsTe() {
        fragment_weight_lin_strt.setVisibility(View.GONE);
        fragment_weight_lin_selectGV.setVisibility(View.INVISIBLE);
        include_weight_lin1.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams linl = (LinearLayout.LayoutParams) in_line_imag_sf.getLayoutParams();
        linl.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        in_line_imag_sf.setLayoutParams(linl);
    }

    /**
     * Collapses the result panel in the same way and removes its top margin.
     */
    public void stopXzUtile() {
        include_weight_lin2.setVisibility(View.INVISIBLE);
        LinearLayout.LayoutParams linl = (LinearLayout.LayoutParams) in_layout_image_xz.getLayoutParams();
        linl.setMargins(0, 0, 0, 0);
        linl.height = 1;
        in_layout_image_xz.setLayoutParams(linl);
    }

    /**
     * Shows the result panel with a 200-pixel top margin (setMargins takes pixels) and hides the
     * selectGV panel.
     */
    public void startXzUtile() {
        fragment_weight_lin_selectGV.setVisibility(View.GONE);
        include_weight_lin2.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams linl = (LinearLayout.LayoutParams) in_layout_image_xz.getLayoutParams();
        linl.setMargins(0, 200, 0, 0);
        linl.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        in_layout_image_xz.setLayoutParams(linl);
    }

    /**
     * Final layout after the presenter accepts a reading: both panels collapsed and the selectGV
     * and strt panels shown.
     */
    public void mVisibleUtils() {
        stopSfUtilsTe();
        stopXzUtile();
        fragment_weight_lin_selectGV.setVisibility(View.VISIBLE);
        fragment_weight_lin_strt.setVisibility(View.VISIBLE);
    }

    /**
     * Hides only the strt panel; it is called whenever a reading starts to show in the result
     * panel.
     */
    public void mGone() {
        fragment_weight_lin_strt.setVisibility(View.GONE);
    }

    /**
     * 循环播放动画
     */
    public ScaleAnimation scaleAnimation;

    /**
     * Chooses the branch in mWeiChuang. true takes the result panel and can finish; false shows a
     * live value and sets the flag back to true. Only erroWeightBody clears it.
     */
    public boolean markWeiChuang = true;

    // 解析名为 ADV 的设备广播中的体重数据
    private void mWeiChuang(String mWeiChuangData) {
        // Packets shorter than 62 characters are skipped, since the slice below runs to index 62.
        if (mWeiChuangData == null || mWeiChuangData.length() < 62) {
            return;
        }
        // The slice starts at index 20, so its offsets 16–18 and 20–24 are 36–38 and 40–44 of the
        // whole text.
        String mSubStrings = mWeiChuangData.substring(20, 62);
        String mStrAV = mSubStrings.substring(16, 18);
        BigInteger mBii = new BigInteger(mStrAV, 16);
        String mAV = String.valueOf(mBii);
        // Only the parity of that byte matters. An odd value such as 01 gives 1 and finishes the
        // measurement; an even value such as 02 gives 0 and keeps it live.
        int mZK = Integer.parseInt(mAV) % 2;
        String mSubStringsWeight = mSubStrings.substring(20, 24);
        BigInteger bi = new BigInteger(mSubStringsWeight, 16);
        // Four hex characters with two implied decimals: 1C52 is 7250, so the weight is 72.5.
        Double weihtm = Double.parseDouble(bi + "") / 100;
        ApinLog.e("mWeiChuang", mZK + "-----" + mStrAV + "------" + mSubStringsWeight + "_________" + weihtm + "---" + mAV);
        // Live branch: keeps the measuring panel and shows the value, then sets the flag so the
        // next packet takes the result branch.
        if (!markWeiChuang) {
            startSfUtilsTe();
            stopXzUtile();
            if (Config.getBooleUnitText()) {
                String mAlls = weihtm.toString();
                String mInt = mAlls.substring(0, mAlls.indexOf("."));
                String mPoint = mAlls.substring(mAlls.indexOf("."), mAlls.length());
                ApinLog.e("divide", weihtm + "---------" + mInt);
                weight_text1.setText(mInt + "");
                weight_text2.setText(mPoint + "");
                text_unit_weight.setText("kg");
            } else {
                String mAlls = (weihtm * 2) + "";
                String mInt = mAlls.substring(0, mAlls.indexOf("."));
                String mPoint = mAlls.substring(mAlls.indexOf("."), mAlls.length());
                ApinLog.e("divide", weihtm + "---------" + mInt);
                weight_text1.setText(mInt + "");
                weight_text2.setText(mPoint + "");
                text_unit_weight.setText("斤");
            }
            markWeiChuang = true;

            if (mZK == 0) {
                markWeiChuang = true;
            }
        } else {
            // Result branch: the result panel is shown and the value written in the chosen unit.
            // mInt and mPoint are kept for the summary labels in case this packet is the final
            // one.
            stopSfUtilsTe();
            startXzUtile();
            mGone();
            String mInt = null;
            String mPoint = null;
            if (Config.getBooleUnitText()) {
                String mAlls = weihtm.toString();
                mInt = mAlls.substring(0, mAlls.indexOf("."));
                mPoint = mAlls.substring(mAlls.indexOf("."), mAlls.length());
                ApinLog.e("divide", weihtm + "---------" + mInt);
                weight_text1.setText(mInt + "");
                weight_text2.setText(mPoint + "");
                text_unit_weight.setText("kg");
            } else {
                String mAlls = (weihtm * 2) + "";
                mInt = mAlls.substring(0, mAlls.indexOf("."));
                mPoint = mAlls.substring(mAlls.indexOf("."), mAlls.length());
                ApinLog.e("divide", weihtm + "---------" + mInt);
                weight_text1.setText(mInt + "");
                weight_text2.setText(mPoint + "");
                text_unit_weight.setText("斤");
            }
            // An odd status byte makes this the final reading: the scan stops, the result is
            // spoken, the distance and checkbox are updated, and the weight is posted.
            if (mZK != 0) {
                bta.stopLeScan(oldBtsc);
                coloseBLE = true;
                //播放称重结束
                if (Config.getBooleUnitText()) {
                    mVoiceMedia(weihtm + "", Config.getReggender(), "1", 2, false);
                } else {
                    mVoiceMedia(weihtm + "", Config.getReggender(), "2", 2, false);
                }

                if (Config.getBooleUnitText()) {
                    fragment_weight_text_unit.setText("kg");
                    // Both unit branches measure the distance from the kilogram value: ideal 60
                    // and 72.5 give 12.5, shown with a kg suffix.
                    double distance = Math.abs(Double.parseDouble(Config.getIdealWeight()) - Double.parseDouble(weihtm + ""));
                    BigDecimal de = new BigDecimal(distance);
                    double roundedDistance = de.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//保留位2小数
                    weight_fragment_text_mub.setText("距离目标还有" + roundedDistance + "kg");
                } else {
                    fragment_weight_text_unit.setText("斤");
                    double distance = Math.abs(Double.parseDouble(Config.getIdealWeight()) - Double.parseDouble(weihtm + ""));
                    BigDecimal de = new BigDecimal(distance);
                    double roundedDistance = de.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//保留位2小数
                    weight_fragment_text_mub.setText("距离目标还有" + roundedDistance + "kg");
                }
                weight_new_text.setText(mInt + "");
                weight_new_text1.setText(mPoint + "");

                ApinLog.e("getIdealWeight", Config.getIdealWeight() + "-------");
                // Same rule as in the other parsers: checked once the reading reaches the ideal
                // weight.
                if ((Double.parseDouble(Config.getIdealWeight()) - Double.parseDouble(weihtm + "")) > 0) {
                    weightfragment_cb.setChecked(false);

                } else {
                    weightfragment_cb.setChecked(true);
                }
                // The second argument here is the fixed text "6000", where the callback's inline
                // format passes a scanned field.
                mPresenter.postBodyFat(weihtm + "", "6000");
            }
        }
    }

    /**
     * Serves mShenGaoWeight and mOkWeight the way markWeiChuang serves mWeiChuang. newStartWeight
     * and the remeasure button set it; getWeightBodyMap, getWeightJLTZ and erroWeightBody leave it
     * as it is.
     */
    public boolean markShenGao = true;

    // 解析含 10FFC0 与 0A07 的广播中的体重数据
    private void mShenGaoWeight(String mShenGaoData) {
        // Needs 34 characters, because everything below reads only that prefix.
        if (mShenGaoData == null || mShenGaoData.length() < 34) {
            return;
        }
        String mSubStrings = mShenGaoData.substring(0, 34);
        // The markers are checked again within the prefix, so a packet whose markers appear only
        // further along the text is ignored here.
        if (mSubStrings.contains("10FFC0") && mSubStrings.contains("0A07")) {
            ApinLog.e("mShenGaoWeight", mSubStrings);
            // Characters 20–22 supply the parity byte, and characters 8–12 the weight with two
            // decimals: 1C52 gives 72.5.
            String mStrAV = mSubStrings.substring(20, 22);
            BigInteger mBii = new BigInteger(mStrAV, 16);
            String mAV = String.valueOf(mBii);
            int mZK = Integer.parseInt(mAV) % 2;
            String mSubStringsWeight = mSubStrings.substring(8, 12);
            BigInteger bi = new BigInteger(mSubStringsWeight, 16);
            Double weihtm = Double.parseDouble(bi + "") / 100;
            ApinLog.e("mWeiChuang", mZK + "-----" + mStrAV + "------" + mSubStringsWeight + "_________" + weihtm + "---" + mAV);
            // Same two branches as mWeiChuang: a live display when the flag is false, and the
            // result panel with an optional finish when it is true.
            if (!markShenGao) {
                startSfUtilsTe();
                stopXzUtile();
                if (Config.getBooleUnitText()) {
                    String mAlls = weihtm.toString();
                    String mInt = mAlls.substring(0, mAlls.indexOf("."));
                    String mPoint = mAlls.substring(mAlls.indexOf("."), mAlls.length());
                    ApinLog.e("divide", weihtm + "---------" + mInt);
                    weight_text1.setText(mInt + "");
                    weight_text2.setText(mPoint + "");
                    text_unit_weight.setText("kg");
                } else {
                    String mAlls = (weihtm * 2) + "";
                    String mInt = mAlls.substring(0, mAlls.indexOf("."));
                    String mPoint = mAlls.substring(mAlls.indexOf("."), mAlls.length());
                    ApinLog.e("divide", weihtm + "---------" + mInt);
                    weight_text1.setText(mInt + "");
                    weight_text2.setText(mPoint + "");
                    text_unit_weight.setText("斤");
                }
                markShenGao = true;

                if (mZK == 0) {
                    markShenGao = true;
                }
            } else {
                // Mirrors the result branch of mWeiChuang, using this format's offsets.
                stopSfUtilsTe();
                startXzUtile();
                mGone();
                String mInt = null;
                String mPoint = null;
                if (Config.getBooleUnitText()) {
                    String mAlls = weihtm.toString();
                    mInt = mAlls.substring(0, mAlls.indexOf("."));
                    mPoint = mAlls.substring(mAlls.indexOf("."), mAlls.length());
                    ApinLog.e("divide", weihtm + "---------" + mInt);
                    weight_text1.setText(mInt + "");
                    weight_text2.setText(mPoint + "");
                    text_unit_weight.setText("kg");
                } else {
                    String mAlls = (weihtm * 2) + "";
                    mInt = mAlls.substring(0, mAlls.indexOf("."));
                    mPoint = mAlls.substring(mAlls.indexOf("."), mAlls.length());
                    ApinLog.e("divide", weihtm + "---------" + mInt);
                    weight_text1.setText(mInt + "");
                    weight_text2.setText(mPoint + "");
                    text_unit_weight.setText("斤");
                }
                // Odd parity ends the measurement, as in mWeiChuang.
                if (mZK != 0) {
                    bta.stopLeScan(oldBtsc);
                    coloseBLE = true;
                    //播放称重结束
                    if (Config.getBooleUnitText()) {
                        mVoiceMedia(weihtm + "", Config.getReggender(), "1", 2, false);
                    } else {
                        mVoiceMedia(weihtm + "", Config.getReggender(), "2", 2, false);
                    }

                    if (Config.getBooleUnitText()) {
                        fragment_weight_text_unit.setText("kg");
                        double distance = Math.abs(Double.parseDouble(Config.getIdealWeight()) - Double.parseDouble(weihtm + ""));
                        BigDecimal de = new BigDecimal(distance);
                        double roundedDistance = de.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//保留位2小数
                        weight_fragment_text_mub.setText("距离目标还有" + roundedDistance + "kg");
                    } else {
                        fragment_weight_text_unit.setText("斤");
                        double distance = Math.abs(Double.parseDouble(Config.getIdealWeight()) - Double.parseDouble(weihtm + ""));
                        BigDecimal de = new BigDecimal(distance);
                        double roundedDistance = de.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//保留位2小数
                        weight_fragment_text_mub.setText("距离目标还有" + roundedDistance + "kg");
                    }
                    weight_new_text.setText(mInt + "");
                    weight_new_text1.setText(mPoint + "");
                    ApinLog.e("getIdealWeight", Config.getIdealWeight() + "-------");
                    if ((Double.parseDouble(Config.getIdealWeight()) - Double.parseDouble(weihtm + "")) > 0) {
                        weightfragment_cb.setChecked(false);
                    } else {
                        weightfragment_cb.setChecked(true);
                    }
                    // Passes the fixed text "5000" as the second argument.
                    mPresenter.postBodyFat(weihtm + "", "5000");
                }
            }
        }
    }


    // 解析含 10FFC0 与 0A11 或 0A01 的广播中的体重数据
    private void mOkWeight(String mShenGaoData) {
        if (mShenGaoData == null || mShenGaoData.length() < 34) {
            return;
        }
        String mSubStrings = mShenGaoData.substring(0, 34);
        // && binds tighter than ||, so this reads as 10FFC0 with 0A11, or 10FFC0 with 0A01, all
        // within the 34-character prefix.
        if (mSubStrings.contains("10FFC0") && mSubStrings.contains("0A11") || mSubStrings.contains("10FFC0") && mSubStrings.contains("0A01")) {
            ApinLog.e("mShenGaoWeight", mSubStrings);
            String mStrAV = mSubStrings.substring(20, 22);
            BigInteger mBii = new BigInteger(mStrAV, 16);
            String mAV = String.valueOf(mBii);
            int mZK = Integer.parseInt(mAV) % 2;
            String mSubStringsWeight = mSubStrings.substring(8, 12);
            BigInteger bi = new BigInteger(mSubStringsWeight, 16);
            Double weihtm = Double.parseDouble(bi + "") / 100;
            ApinLog.e("mWeiChuang", mZK + "-----" + mStrAV + "------" + mSubStringsWeight + "_________" + weihtm + "---" + mAV);
            // Shares the flag with mShenGaoWeight, so a live packet in either format re-arms both.
            if (!markShenGao) {
                startSfUtilsTe();
                stopXzUtile();
                if (Config.getBooleUnitText()) {
                    String mAlls = weihtm.toString();
                    String mInt = mAlls.substring(0, mAlls.indexOf("."));
                    String mPoint = mAlls.substring(mAlls.indexOf("."), mAlls.length());
                    ApinLog.e("divide", weihtm + "---------" + mInt);
                    weight_text1.setText(mInt + "");
                    weight_text2.setText(mPoint + "");
                    text_unit_weight.setText("kg");
                } else {
                    String mAlls = (weihtm * 2) + "";
                    String mInt = mAlls.substring(0, mAlls.indexOf("."));
                    String mPoint = mAlls.substring(mAlls.indexOf("."), mAlls.length());
                    ApinLog.e("divide", weihtm + "---------" + mInt);
                    weight_text1.setText(mInt + "");
                    weight_text2.setText(mPoint + "");
                    text_unit_weight.setText("斤");
                }
                markShenGao = true;

                if (mZK == 0) {
                    markShenGao = true;
                }
            } else {
                stopSfUtilsTe();
                startXzUtile();
                mGone();
                String mInt = null;
                String mPoint = null;
                if (Config.getBooleUnitText()) {
                    String mAlls = weihtm.toString();
                    mInt = mAlls.substring(0, mAlls.indexOf("."));
                    mPoint = mAlls.substring(mAlls.indexOf("."), mAlls.length());
                    ApinLog.e("divide", weihtm + "---------" + mInt);
                    weight_text1.setText(mInt + "");
                    weight_text2.setText(mPoint + "");
                    text_unit_weight.setText("kg");
                } else {
                    String mAlls = (weihtm * 2) + "";
                    mInt = mAlls.substring(0, mAlls.indexOf("."));
                    mPoint = mAlls.substring(mAlls.indexOf("."), mAlls.length());
                    ApinLog.e("divide", weihtm + "---------" + mInt);
                    weight_text1.setText(mInt + "");
                    weight_text2.setText(mPoint + "");
                    text_unit_weight.setText("斤");
                }
                if (mZK != 0) {
                    bta.stopLeScan(oldBtsc);
                    coloseBLE = true;
                    //播放称重结束
                    if (Config.getBooleUnitText()) {
                        mVoiceMedia(weihtm + "", Config.getReggender(), "1", 2, false);
                    } else {
                        mVoiceMedia(weihtm + "", Config.getReggender(), "2", 2, false);
                    }

                    if (Config.getBooleUnitText()) {
                        fragment_weight_text_unit.setText("kg");
                        double distance = Math.abs(Double.parseDouble(Config.getIdealWeight()) - Double.parseDouble(weihtm + ""));
                        BigDecimal de = new BigDecimal(distance);
                        double roundedDistance = de.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//保留位2小数
                        weight_fragment_text_mub.setText("距离目标还有" + roundedDistance + "kg");
                    } else {
                        fragment_weight_text_unit.setText("斤");
                        double distance = Math.abs(Double.parseDouble(Config.getIdealWeight()) - Double.parseDouble(weihtm + ""));
                        BigDecimal de = new BigDecimal(distance);
                        double roundedDistance = de.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//保留位2小数
                        weight_fragment_text_mub.setText("距离目标还有" + roundedDistance + "kg");
                    }
                    weight_new_text.setText(mInt + "");
                    weight_new_text1.setText(mPoint + "");
                    ApinLog.e("getIdealWeight", Config.getIdealWeight() + "-------");
                    if ((Double.parseDouble(Config.getIdealWeight()) - Double.parseDouble(weihtm + "")) > 0) {
                        weightfragment_cb.setChecked(false);
                    } else {
                        weightfragment_cb.setChecked(true);
                    }
                    // Passes the fixed text "5999" as the second argument.
                    mPresenter.postBodyFat(weihtm + "", "5999");
                }
            }
        }
    }


    //注意如果没有开启蓝牙，则先启动开启蓝牙 。
    private void scanBle(int init) {
        // Each call refreshes btm and bta. An enabled adapter starts the scan at once. A disabled
        // one gets the open prompt and an enable request 300 ms later, and the receiver's STATE_ON
        // case then comes back here with init 1.
        btm = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if (btm == null) {
            return;
        }
        bta = btm.getAdapter();
        if (null != bta && bta.isEnabled()) {
            // init 1, used after permissions or power-on, also plays the step prompt. Both paths
            // rebuild the animator, whose fresh STATE_STOP makes playMusic start it.
            if (init == 1) {
                ApinLog.e("SelectCheng", init + "-------selectVioce--");
                mVoiceMedia("", "", "", 1, true);
                initAnimator();
                playMusic();//播放
                bta.startLeScan(oldBtsc);
            } else {
                initAnimator();
                playMusic();//播放
                bta.startLeScan(oldBtsc);
            }
        } else {
            mVoiceMedia("", "", "", 1, false);
            // Enabling is asynchronous. The STATE_ON broadcast, not this call, restarts the scan.
            handler.postDelayed(runnable, 300);
        }
    }

    /**
     * Follows adapter power changes while registered. STATE_ON resumes scanning, turning off plays
     * the open prompt, and STATE_OFF asks for the adapter to be enabled again when bta is known.
     */
    public class MyReceiver extends BroadcastReceiver {
        private static final String TAG = "MyReceiver";
        /**
         * Default passed to getIntExtra. 1000 matches none of the adapter states, so a missing
         * extra ends in the default log branch.
         */
        public int DEFAULT_VALUE_BULUETOOTH = 1000;

        public MyReceiver() {
            super();
            Log.e(TAG, "MyReceiver");
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            ApinLog.e(TAG, "onReceive");
            ApinLog.e("BlueToothValueReceiver", "走了这个方法");
            if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(intent.getAction())) {
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, DEFAULT_VALUE_BULUETOOTH);
                switch (blueState) {
                    case BluetoothAdapter.STATE_TURNING_ON:
                        ApinLog.e("BlueToothValueReceiver", "正在打开蓝牙");
                        break;
                    case BluetoothAdapter.STATE_ON:
                        mVoiceMedia("", "", "", 1, true);
                        ApinLog.e("BlueToothValueReceiver", "蓝牙已打开");
                        ToastUtils.showSuccessToast("蓝牙已经打开");
                        //启动
                        scanBle(1);
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        ApinLog.e("BlueToothValueReceiver", "正在关闭蓝牙");
                        mVoiceMedia("", "", "", 1, false);
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        ApinLog.e("BlueToothValueReceiver", "蓝牙已关闭");
                        ToastUtils.showErrorToast("蓝牙已经关闭");
                        // Acts only when scanBle has set bta and the adapter is still off.
                        if (bta != null && !bta.isEnabled()) {
                            sing = bta.enable();
                            ApinLog.e("BlueToothValueReceiver", sing + "---------");
                        }
                        break;
                    default:
                        ApinLog.e("BlueToothValueReceiver", "未知状态");
                        break;
                }
            }
        }
    }

    /**
     * Animator切换播放暂停
     */
    public void playMusic() {
        // Callers set mState first to choose the effect: STATE_PAUSE resumes the rotation and
        // STATE_PLAYING pauses it. Nothing happens until initAnimator has created mAnimator.
        if (mAnimator == null) {
            return;
        }
        // STATE_STOP, which only initAnimator sets, starts the animator from the beginning.
        if (mState == STATE_STOP) {
            mAnimator.start();
            mState = STATE_PLAYING;
        } else if (mState == STATE_PAUSE) {//继续播放
            mAnimator.resume();
            mState = STATE_PLAYING;
        } else if (mState == STATE_PLAYING) {//暂停播放
            mAnimator.pause();
            mState = STATE_PAUSE;
        }
    }

    /**
     * Cancels any existing animator and builds a new one in STATE_STOP, so the next playMusic call
     * starts it from 0 degrees.
     */
    private void initAnimator() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mState = STATE_STOP;
        // One full counter-clockwise turn of image every 1000 ms, repeated without end (-1 is
        // ValueAnimator.INFINITE) at constant speed.
        mAnimator = ObjectAnimator.ofFloat(image, "rotation", 0, -360);
        mAnimator.setDuration(1000);
        mAnimator.setRepeatCount(-1);
        mAnimator.setRepeatMode(ValueAnimator.RESTART);
        mAnimator.setInterpolator(new LinearInterpolator());
    }

    @BindView(R.id.image)
    public ImageView image;

    @Override
    public void onResume() {
        super.onResume();
        ApinLog.e("onPause", "---------onResume");
    }

    /**
     * Runs on each return to the screen: the checkboxes are synced from Config and permissions are
     * requested again, which leads to scanBle(1) when the first one is granted.
     */
    @Override
    protected void onStart() {
        super.onStart();

        if (Config.getBoole()) {
            stop_voice_check.setChecked(true);
        } else {
            stop_voice_check.setChecked(false);
        }

        if (Config.getBooleUnitText()) {
            stop_unit_check.setChecked(true);
        } else {
            stop_unit_check.setChecked(false);
        }

        initPermissions();
    }

    /**
     * Stops the scan whenever the screen is hidden; it resumes through the permission request in
     * onStart.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (bta != null) {
            bta.stopLeScan(oldBtsc);
        }
        if (mSimpleLoadingDialog != null) {
            mSimpleLoadingDialog.hideLoading();
        }
        ApinLog.e("onPause", "---------onStop");
    }

    /**
     * 称重记录
     */
    @Override
    public void getWeightBodyMap(Map<String, String> data) {
        // The presenter accepted the reading: the final layout is shown, the animator is paused
        // through STATE_PLAYING, mark and markWeiChuang are re-armed, and the hint popup appears
        // when Config.getInsertId() is "false".
        ApinLog.e("getWeightBodyMap", data.get("weightcontrol") + "------------");
        mVisibleUtils();

        mState = STATE_PLAYING;//设置为播放状态，随后暂停动画
        playMusic();
        mark = true;
        markWeiChuang = true;
        ApinLog.e("getWeightBodyMap", data.toString() + "-------");
        if (Config.getInsertId().equals("false")) {
            showPopwindow1();
            popupWindow1.showAtLocation(contentView1, Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void erroWeightBody() {
        // The presenter rejected the reading: the screen goes back to measuring and the scan
        // restarts. Clearing mark and markWeiChuang sends the next packets of those formats to
        // their live branches.
        ApinLog.e("getWeightBodyMap", "----7777777777---");
        startSfUtilsTe();
        stopXzUtile();
        mGone();
        scanBle(2);
        mState = STATE_PAUSE;//设置为暂停状态
        playMusic();//播放
        mark = false;
        markWeiChuang = false;
    }

    @Override
    public void onDestroy() {
        // Releases what this screen started: the scan, the receiver if it is still registered, the
        // player and the animator, and finally the EventBus registration from initEvent.
        super.onDestroy();
        if (bta != null) {
            bta.stopLeScan(oldBtsc);
        }
        if (myReceiver != null) {
            unregisterReceiver(myReceiver);
            myReceiver = null;
        }
        if (mediaPlayer != null) {
            //释放媒体资源
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    public MyReceiver myReceiver;
    /**
     * Permission list chosen by initPermissions; onRequestPermissionsResult reads its first entry
     * for the rationale check.
     */
    private String[] perms;

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Creates a new player and a new receiver, starts the scan with init 1, shows the
        // measuring panel and starts a new data list.
        mediaPlayer = new MediaPlayer();
        scanBle(1);
        myReceiver = new MyReceiver();
        //注册广播，注册蓝牙状态相关的广播action
        IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(myReceiver, intentFilter);
        startSfUtilsTe();
        data = new ArrayList<String>();
        ApinLog.e("setTemper", Config.getTemper() + "-----22222-----");
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    /**
     * Non-cancelable dialog whose confirm button opens this app's settings page; godToSetting true
     * also sets applyLoadImage.
     */
    private void showExceptionDialog(boolean godToSetting) {
        new AlertDialog.Builder(this)
                .setCancelable(false) //设置不能通过点击返回按钮来取消对话框显示。
                .setTitle("提示")
                .setMessage("该称重需要赋予访问扫描蓝牙的权限，请到“设置”>“应用”>“权限”中配置权限。")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        startAppSettings();
                        if (godToSetting) {
                            applyLoadImage = true;
                        }
                    }
                })
                .show();
    }

    /**
     * Set by showExceptionDialog when its confirm button is pressed with godToSetting true.
     */
    private boolean applyLoadImage = false;

    private void startAppSettings() {
        // Opens this app's system details page, identified by "package:" followed by the package
        // name.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Dims the whole window: 0.5 while a popup is open, and back to 1 through
        // popupDismissListener.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Attached to every popup in this class, so dismissing any of them restores full brightness.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override

        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    public Button pop_weight_dis;
    public View contentView1;

    /**
     * Builds the hint popup without showing it; callers call showAtLocation with contentView1
     * right after. The window is dimmed while the popup is built, so the dismiss listener is what
     * undoes the dimming.
     */
    private void showPopwindow1() {
        //加载布局
        contentView1 = LayoutInflater.from(this).inflate(R.layout.pop_weight_hint, null);
        popupWindow1 = new PopupWindow(contentView1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //指定焦点
        popupWindow1.setFocusable(true);
        //指定背景
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        //添加屏幕灰色部分
        backgroundAlpha(0.5f);
        popupWindow1.setOnDismissListener(new popupDismissListener());
        //指定点击外面消失
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setTouchable(true);
        //设置动画
        popupWindow1.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        pop_weight_dis = contentView1.findViewById(R.id.pop_weight_dis);
        pop_weight_dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow1.dismiss();
            }
        });
    }

    /**
     * Builds the manual-entry popup, focuses the field and opens the keyboard. Values in 斤 are
     * halved before posting, so in both units the presenter receives a kilogram figure.
     */
    private void showPopwindowWeight() {
        //加载布局
        contentViewWeight = LayoutInflater.from(this).inflate(R.layout.pop_record, null);
        popupWindowWeight = new PopupWindow(contentViewWeight, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //指定焦点
        popupWindowWeight.setFocusable(true);
        //指定背景
        popupWindowWeight.setBackgroundDrawable(new BitmapDrawable());
        //添加屏幕灰色部分
        backgroundAlpha(0.5f);
        popupWindowWeight.setOnDismissListener(new popupDismissListener());
        //指定点击外面消失
        popupWindowWeight.setOutsideTouchable(true);
        popupWindowWeight.setTouchable(true);
        //设置动画
        popupWindowWeight.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        pop_record_edit = contentViewWeight.findViewById(R.id.pop_record_edit);

        pop_record_edit.setFocusable(true);
        pop_record_edit.setFocusableInTouchMode(true);
        pop_record_edit.requestFocus();

        // The keyboard opens right away, so the user can type without tapping the field first.
        CommunalUtils.showSoftInput(pop_record_edit.getContext(), pop_record_edit);

        data_pop_unit = contentViewWeight.findViewById(R.id.data_pop_unit);
        UIUtils.mUnitPop(data_pop_unit);
        pop_record_ok_but = contentViewWeight.findViewById(R.id.pop_record_ok_but);
        pop_record_ok_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or spaces-only input is rejected before any parsing.
                if (TextUtils.isEmpty(pop_record_edit.getText().toString().trim())) {
                    ToastUtils.showAlertToast("请输入体重");
                } else {
                    try {
                        if (Config.getBooleUnitText()) {
                            // Kilogram input must lie in 25–150 inclusive. An in-range value is
                            // posted as typed, with "0" as the second argument.
                            if (Double.parseDouble(pop_record_edit.getText().toString()) <= 150.0 && Double.parseDouble(pop_record_edit.getText().toString()) >= 25) {
                                mPresenter.postDataWeight(pop_record_edit.getText().toString(), "0");
                                popupWindowWeight.dismiss();
                                // Whole numbers get a literal .0 fraction; other text goes through
                                // UIUtils.mUnit for the split display.
                                if (!isInteger(pop_record_edit.getText().toString())) {
                                    ApinLog.e("pop_record_edit", (isInteger(pop_record_edit.getText()
                                            .toString()) + "----"));

                                    UIUtils.mUnit(pop_record_edit.getText().toString(), fragment_weight_text_unit, weight_new_text, weight_new_text1);
                                } else {
                                    ApinLog.e("pop_record_edit", (isInteger(pop_record_edit.getText()
                                            .toString()) + "--111--" + pop_record_edit.getText().toString()));
                                    weight_new_text.setText(pop_record_edit.getText());
                                    weight_new_text1.setText(".0");
                                }
                                weight_fragment_text_mub.setText("请进行称重");
                            } else {
                                ToastUtils.showAlertToast("体重范围25--150 KG");
                            }
                        } else {
                            // 斤 input must lie in 50–300 inclusive and is halved before posting:
                            // 130 becomes 65.0.
                            if (Double.parseDouble(pop_record_edit.getText().toString()) <= 300.0 && Double.parseDouble(pop_record_edit.getText().toString()) >= 50) {
                                mPresenter.postDataWeight(Double.parseDouble(pop_record_edit.getText().toString()) / 2 + "", "0");
                                popupWindowWeight.dismiss();
                                UIUtils.mUnit(Double.parseDouble(pop_record_edit.getText().toString()) / 2 + "", fragment_weight_text_unit, weight_new_text, weight_new_text1);
                                weight_fragment_text_mub.setText("请进行称重");
                            } else {
                                ToastUtils.showAlertToast("体重范围50--300 斤");
                            }
                        }

                    } catch (Exception e) {
                        ToastUtils.showAlertToast("请输入正确体重！！！");
                    }
                }
            }
        });
        pop_record_cancle_but = contentViewWeight.findViewById(R.id.pop_record_cancle_but);
        pop_record_cancle_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowWeight.dismiss();
            }
        });
    }

    /**
     * Matches an optional leading sign followed only by digits: "72" and "-3" match, "72.5" does
     * not.
     */
    public static boolean isInteger(String str) {
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }


    /**
     * 称重记录
     */
    @Override
    public void getWeightJLTZ(Map<String, String> data) {
        // Same flow as getWeightBodyMap without pausing the animator; it also stores "yes" through
        // Config.setCookie.
        Config.setCookie("yes");
        ApinLog.e("getWeightBodyMap", data.get("weightcontrol") + "------------");
        mVisibleUtils();
        mark = true;
        markWeiChuang = true;
        ApinLog.e("getWeightBodyMap", data.toString() + "-------");
        if (Config.getInsertId().equals("false")) {
            showPopwindow1();
            popupWindow1.showAtLocation(contentView1, Gravity.CENTER, 0, 0);
        }
    }

    private void initPermissions() {
        // From API 31 the three Bluetooth runtime permissions are requested; earlier versions ask
        // for fine location for scanning. Request code 1 is matched in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 31) {
            perms = permissionsWeight31;
        } else {
            perms = permissionsWeight;
        }
        ActivityCompat.requestPermissions(this,
                perms,
                1);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Same exit as the back icon.
     */
    @Override
    public void onBackPressed() {
        finish();
        Config.setSelectChengBack("0");
    }

    private static final String[] permissionsWeight = {
            Manifest.permission.ACCESS_FINE_LOCATION,};

    private static final String[] permissionsWeight31 = {
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.BLUETOOTH_CONNECT
    };

    // 处理蓝牙相关权限的申请结果
    @Override
    public void onRequestPermissionsResult(int Code, String[] permissions, int[] grantResults) {
        // Only the first result decides. If it was granted, the scan starts with init 1; otherwise
        // a dialog offers the app settings page. Both branches of the rationale check show the
        // same dialog.
        super.onRequestPermissionsResult(Code, permissions, grantResults);
        switch (Code) {
            case 1:    //1 为申请权限码
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ApinLog.e("onScanning", "-------------");
                    scanBle(1);
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, perms[0])) {
                        new AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage("请求使用定位权限搜索蓝牙设备")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                        Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (dialog != null) {
                                    dialog.cancel();
                                }
                            }
                        }).show();
                    } else {
                        new AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage("请求使用定位权限搜索蓝牙设备")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                        Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (dialog != null) {
                                    dialog.cancel();
                                }
                            }
                        }).show();
                    }
                }
                break;
        }
    }


    /**
     * Delete flow: popupWindowDown offers a delete entry, and popupWindowDelet asks for
     * confirmation.
     */
    public PopupWindow popupWindowDown, popupWindowDelet;
    public View contentViewDown, contentViewDelet;
    public TextView pop_delete;
    public Button pop_clear_no_baby, pop_clear_ok_baby;

    /**
     * 长按删除
     */
    private void showPopwindowDown(final String bid, final int postin) {
        //加载布局
        contentViewDown = LayoutInflater.from(this).inflate(R.layout.popwindown_user_detele_down, null);
        // Builds the long-press menu for user bid at list position postin; its delete entry passes
        // the same two values on to the confirmation popup.
        popupWindowDown = new PopupWindow(contentViewDown, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //指定焦点
        popupWindowDown.setFocusable(true);
        //指定背景
        popupWindowDown.setBackgroundDrawable(new BitmapDrawable());
        //添加屏幕灰色部分
        backgroundAlpha(0.5f);
        popupWindowDown.setOnDismissListener(new popupDismissListener());
        //指定点击外面消失
        popupWindowDown.setOutsideTouchable(true);
        popupWindowDown.setTouchable(true);
        //设置动画
        popupWindowDown.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        pop_delete = contentViewDown.findViewById(R.id.pop_delete);

        // The menu is dismissed first. The confirmation popup is then built and shown, because
        // showPopwindowDelet creates popupWindowDelet and contentViewDelet.
        pop_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowDown.dismiss();
                //弹出删除popwindow
                showPopwindowDelet(bid, postin);
                popupWindowDelet.showAtLocation(contentViewDelet, Gravity.CENTER, 0, 0);
            }
        });
    }

    /**
     * Confirmation popup. Its confirm button sends the token, bid and postin to the presenter and
     * closes only when bid is not empty.
     */
    private void showPopwindowDelet(final String bid, final int postin) {
        //加载布局
        contentViewDelet = LayoutInflater.from(this).inflate(R.layout.popwindown_babycmd_delete, null);
        popupWindowDelet = new PopupWindow(contentViewDelet, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //指定焦点
        popupWindowDelet.setFocusable(true);
        //指定背景
        popupWindowDelet.setBackgroundDrawable(new BitmapDrawable());
        //添加屏幕灰色部分
        backgroundAlpha(0.5f);
        popupWindowDelet.setOnDismissListener(new popupDismissListener());
        //指定点击外面消失
        popupWindowDelet.setOutsideTouchable(true);
        popupWindowDelet.setTouchable(true);
        //设置动画
        popupWindowDelet.setAnimationStyle(R.style.ActionSheetDialogAnimation);


        pop_clear_no_baby = contentViewDelet.findViewById(R.id.pop_clear_no_baby);
        pop_clear_ok_baby = contentViewDelet.findViewById(R.id.pop_clear_ok_baby);

        pop_clear_no_baby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowDelet.dismiss();
            }
        });
        pop_clear_ok_baby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty id does nothing, and the confirmation stays open.
                if (!TextUtils.isEmpty(bid)) {
                    mPresenter.getPopDeleteMultiUser(Config.getRegToken(), bid, postin);
                    popupWindowDelet.dismiss();
                }
            }
        });
    }

    /**
     * Sticky, so an AddDataP event posted before registration is still delivered. The list is
     * fetched again with the event's type as posti, and only "1" opens the panel.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddDataP addDataP) {
        mPresenter.getMultiData(Config.getRegToken(), addDataP.getType());
    }
}
