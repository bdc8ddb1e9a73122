/*
 * Runs a Bluetooth LE weighing session on one screen: it scans advertisements, pulls a weight out
 * of the hex text of each matching record, shows it in kg or in 斤 (kg times two) according to
 * Config, speaks prompts and the result, and hands the final reading to the presenter. A session
 * starts on a SelectCheng event of type 0 or on granted permissions, which start the scan,
 * register an adapter-state receiver and reset the panels. The flags mark and markWeiChuang are
 * shared by the scan callback, mWeiChuang and the presenter callbacks, and they choose whether a
 * record only refreshes the display or ends the scan and uploads. getWeightBodyMap and
 * getWeightJLTZ return the screen to its idle layout, while erroWeightBody rescans with both flags
 * cleared. mState drives the rotating image through playMusic. The scan and receiver are released
 * on a SelectCheng event of another type, on the weight_image_clo click and in onDestroy, and the
 * player on the first and last of these.
 */
package com.zaltaza.merlothealth.app_main;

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
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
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
import android.widget.TextView;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_kitchen.doman.WeightJTZ;
import com.zaltaza.merlothealth.activitydata.BodyFatAnalysisActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpFragment;
import com.zaltaza.merlothealth.app_main.model.bean.SelectCheng;
import com.zaltaza.merlothealth.app_main.presenter.WeighFragmentPresenter;
import com.zaltaza.merlothealth.app_main.view.WeighFragmentView;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CommunalUtils;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.LanYaUtils;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the presenter's view (the result callbacks near the end), as the click listener for four
 * views and as the permission callback target, so the presenter, the buttons and the permission
 * flow all report back to this same object and its shared flags.
 */
public class WeighFragment extends MvpFragment<WeighFragmentView, WeighFragmentPresenter> implements WeighFragmentView, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.fragment_weight_lin_selectGV)
    public LinearLayout fragment_weight_lin_selectGV;
    @BindView(R.id.include_weight_lin1)
    public LinearLayout include_weight_lin1;
    @BindView(R.id.include_weight_lin2)
    public LinearLayout include_weight_lin2;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.in_layout_image_xz)
    public LinearLayout in_layout_image_xz;
    @BindView(R.id.in_line_imag_sf)
    public LinearLayout in_line_imag_sf;
    /**
     * weight_image_sf carries the looping scale animation started in initEvent and cleared by the
     * weight_image_clo click.
     */
    @BindView(R.id.weight_image_sf)
    public ImageView weight_image_sf;
    @BindView(R.id.weight_fragment_but_record)
    public TextView weight_fragment_but_record;
    @BindView(R.id.weight_image_clo)
    public ImageView weight_image_clo;
    /**
     * weight_text1 and weight_text2 show the integer and the fraction (with its leading '.') of
     * the reading as it arrives; weight_new_text and weight_new_text1 keep those of the last final
     * or manually entered reading.
     */
    @BindView(R.id.weight_text1)
    public TextView weight_text1;
    @BindView(R.id.weight_text2)
    public TextView weight_text2;
    @BindView(R.id.fragment_weight_text_unit)
    public TextView fragment_weight_text_unit;
    @BindView(R.id.weight_text_wd)
    public TextView weight_text_wd;
    @BindView(R.id.fragment_weight_lin_strt)
    public LinearLayout fragment_weight_lin_strt;
    @BindView(R.id.weight_text_city)
    public TextView weight_text_city;
    @BindView(R.id.incl_text_baogao)
    public Button incl_text_baogao;
    @BindView(R.id.inc_image_xz_clo)
    public Button inc_image_xz_clo;
    @BindView(R.id.weight_text_nickname)
    public TextView weight_text_nickname;
    @BindView(R.id.weight_text_name)
    public TextView weight_text_name;
    @BindView(R.id.weight_imghead)
    public ImageView weight_imghead;
    @BindView(R.id.weight_text_weather)
    public TextView weight_text_weather;
    @BindView(R.id.weightfragment_cb)
    public CheckBox weightfragment_cb;
    @BindView(R.id.stop_voice_check)
    public CheckBox stop_voice_check;
    @BindView(R.id.text_unit_weight)
    public TextView text_unit_weight;
    @BindView(R.id.stop_unit_check)
    public CheckBox stop_unit_check;
    @BindView(R.id.weight_fragment_text_mub)
    public TextView weight_fragment_text_mub;
    @BindView(R.id.weight_new_text)
    public TextView weight_new_text;
    @BindView(R.id.weight_new_text1)
    public TextView weight_new_text1;
    /**
     * Raw hex of each record that ends a reading is appended here; the list is created fresh when
     * a session starts, so it stays null until then.
     */
    public ArrayList<String> data = null;
    /**
     * Set by scanBle from the BluetoothManager; it is null until the first scan attempt, which is
     * why the teardown paths check it.
     */
    public BluetoothAdapter bta = null;
    public BluetoothManager btm = null;
    /**
     * Runs on the thread that created the fragment; scanBle uses it to delay enabling the adapter
     * by 300 ms.
     */
    public Handler handler = new Handler();
    /**
     * Holds the last result of bta.enable(), from the runnable or from the receiver's STATE_OFF
     * case; it is only logged.
     */
    boolean sing;
    public ScaleAnimation scaleAnimation;
    /**
     * Hex of the most recent advertisement from any device, overwritten on every scan callback
     * before the length check.
     */
    public String batString;
    /**
     * danJ and shuangJ hold the same raw weight divided by 10 and by 100; the digit at hex index
     * 39 decides which one is shown and uploaded.
     */
    public Double danJ;
    public Double shuangJ;
    /**
     * Both popups and their views are rebuilt each time showPopwindow1 or showPopwindowWeight
     * runs, so these fields refer to the most recently built window.
     */
    public PopupWindow popupWindowWeight;
    public PopupWindow popupWindow1;
    public TextView data_pop_unit;
    public View contentViewWeight, contentView1;
    public Button pop_record_ok_but, pop_record_cancle_but, pop_weight_dis;
    public EditText pop_record_edit;
    /**
     * Non-null only while registered; each unregister path sets it back to null so that a later
     * teardown does not unregister it a second time.
     */
    public MyReceiver myReceiver;
    /**
     * Turns the adapter on. Its return value is kept in sing.
     */
    Runnable runnable = new Runnable() {
        // Posted by scanBle when the adapter is missing or off; once the adapter reports STATE_ON,
        // the registered receiver restarts the scan.
        @Override
        public void run() {
            /**
             * 开启蓝牙
             */
            sing = bta != null && bta.enable();
        }
    };
    /**
     * Set to true after a record from a device named "ADV" has been passed to mWeiChuang.
     */
    public boolean weichuang = false;
    /**
     * Receives every advertisement during the scan; records from "ADV" go to mWeiChuang, and any
     * record of at least 48 hex chars that contains the fixed prefix below is decoded here as a
     * reading.
     */
    private BluetoothAdapter.LeScanCallback oldBtsc = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice bluetoothDevice, int i, byte[] bytes) {
            // Any device with a non-empty name sets mark back to true, so the display-only branch
            // below runs only while no named device has been seen since erroWeightBody cleared the
            // flag.
            if (!TextUtils.isEmpty(bluetoothDevice.getName())) {
                mark = true;
                if (bluetoothDevice.getName().equals("ADV")) {
                    ApinLog.e("LeScanCallback", bluetoothDevice.getName() + "--------" + LanYaUtils.bytesToHex(bytes));
                    mWeiChuang(LanYaUtils.bytesToHex(bytes));
                    weichuang = true;
                }
            }
            // The whole record as upper-case hex text, two characters per byte, so the hex index
            // ranges below are twice the byte offsets.
            String s = LanYaUtils.bytesToHex(bytes);
            batString = s;
            // The weight field ends at hex index 48, so a shorter record cannot be decoded and is
            // dropped here.
            if (s.length() < 48) {
                return;
            }
            ApinLog.e("SSSS", s + "-------" + s.contains("FFFFF"));
            ApinLog.e("jisuan", s.length() + "-----" + s.substring(46, 48));
            // The status byte at hex 36–38, for example "AA", decides below whether a reading ends
            // the scan.
            String status = s.substring(36, 38);
            // Only records containing this fixed hex prefix are treated as scale readings; all
            // others stop here after logging.
            if (s.contains("02010616FFFFFF3003030733")) {
                // The hex character at index 39 is read as a base-10 digit; 1 selects danJ and 2
                // selects shuangJ, while a letter gives -1 and matches neither branch, leaving the
                // texts as they were.
                int decimals = Character.digit(s.charAt(39), 10);
                ApinLog.e("divide", decimals + "-------xiaoshu--" + s);
                // With mark true a record may end the session and upload; with mark false (after
                // erroWeightBody) it only refreshes the display until a status of A0 or B0 sets
                // mark again.
                if (mark) {
                    // The extra 4 hex chars at 48–52 hold the second value sent with the upload,
                    // so this branch needs at least 52.
                    if (s.length() < 52) {
                        return;
                    }
                    ApinLog.e("02010616FFFFFF3003030733", s + "----22222---" + s.contains("FFFFF"));
                    // Collapses the live panel and shows the result panel before any text is
                    // written.
                    stopSfUtilsTe();
                    startXzUtile();
                    mGone();
                    // The weight is the 4-byte unsigned big-endian value at 40–48. For example
                    // "000002BC" is 700, giving danJ 70.0 and shuangJ 7.0. With decimals == 1 the
                    // text shows "70" and ".0".
                    String weightHex = s.substring(40, 48);
                    // Two bytes, read unsigned; for example "01F4" becomes 500, which is sent as
                    // text with the weight in postBodyFat.
                    String zukangHex = s.substring(48, 52);
                    BigInteger weightValue = new BigInteger(weightHex, 16);
                    BigInteger zukangValue = new BigInteger(zukangHex, 16);
                    danJ = Double.parseDouble("" + weightValue) / 10;
                    // Both scalings are always computed; decimals decides which one is used. For
                    // example "00001B58" is 7000, and with decimals == 2 that is shuangJ 70.0.
                    shuangJ = Double.parseDouble("" + weightValue) / 100;
                    // These stay null when decimals is neither 1 nor 2.
                    String fractionText = null;
                    String kgText = null;
                    String integerText = null;
                    // kgText always holds the kg value, even when 斤 is shown. The voice
                    // request, the target distance and the upload all use kg.
                    if (decimals == 1) {
                        // true means the user chose kg, false means 斤; the unit checkbox and
                        // onResume keep this value in sync.
                        if (Config.getBooleUnitText()) {
                            kgText = String.valueOf(danJ);
                            // Double.toString gives text such as "70.0", which is split at its
                            // first '.' into "70" and ".0".
                            String danBefor = danJ.toString();
                            String integerPart = danBefor.substring(0, danBefor.indexOf(".")); //返回第一个"."的位置
                            String fractionPart = danBefor.substring(danBefor.indexOf("."), danBefor.length());
                            integerText = integerPart;
                            fractionText = fractionPart;
                            weight_text1.setText("" + integerPart);
                            weight_text2.setText("" + fractionPart);
                            text_unit_weight.setText("kg");
                        } else {
                            kgText = String.valueOf(danJ);
                            // 斤 is shown as kg times two: danJ 70.0 becomes "140.0", shown as
                            // "140" and ".0".
                            String danBefortwo = String.valueOf(danJ * 2);
                            String integerPart = danBefortwo.substring(0, danBefortwo.indexOf("."));
                            String fractionPart = danBefortwo.substring(danBefortwo.indexOf("."), danBefortwo.length());
                            integerText = integerPart;
                            fractionText = fractionPart;
                            weight_text1.setText("" + integerPart);
                            weight_text2.setText("" + fractionPart);
                            text_unit_weight.setText("斤");
                        }
                    } else if (decimals == 2) {
                        // Same split as above using the hundredths scaling, so "00001B58" (7000)
                        // shows as "70" and ".0" in kg or "140" and ".0" in 斤.
                        if (Config.getBooleUnitText()) {
                            kgText = String.valueOf(shuangJ);
                            String danBefort1 = shuangJ.toString();
                            String integerPart = danBefort1.substring(0, danBefort1.indexOf("."));//返回第一个"."的位置
                            String fractionPart = danBefort1.substring(danBefort1.indexOf("."), danBefort1.length());
                            integerText = integerPart;
                            fractionText = fractionPart;
                            ApinLog.e("divide", shuangJ + "---------" + integerPart);
                            weight_text1.setText("" + integerPart);
                            weight_text2.setText("" + fractionPart);
                            text_unit_weight.setText("kg");
                        } else {
                            kgText = String.valueOf(shuangJ);
                            String danBeforetwo1 = String.valueOf(shuangJ * 2);
                            String integerPart = danBeforetwo1.substring(0, danBeforetwo1.indexOf("."));
                            String fractionPart = danBeforetwo1.substring(danBeforetwo1.indexOf("."), danBeforetwo1.length());
                            integerText = integerPart;
                            fractionText = fractionPart;
                            ApinLog.e("divide", shuangJ + "---------" + integerPart);
                            weight_text1.setText("" + integerPart);
                            weight_text2.setText("" + fractionPart);
                            text_unit_weight.setText("斤");
                        }
                    }
                    // Only status "AA" or "BB" ends the reading: the record is stored, the scan
                    // stops, the result is spoken and uploaded; any other status just leaves the
                    // live numbers on screen.
                    if (status.contains("AA") || status.contains("BB")) {
                        // data must already exist here, which means a session was started by a
                        // SelectCheng event of type 0 or by onPermissionsGranted.
                        data.add("" + LanYaUtils.bytesToHex(bytes));
                        /**
                         * 关闭扫描
                         */
                        bta.stopLeScan(oldBtsc);
                        // The spoken weight is always the kg value; the third argument tells the
                        // voice request which unit to speak, "1" for kg and "2" for 斤.
                        if (Config.getBooleUnitText()) {
                            mVoiceMedia("" + kgText, Config.getReggender(), "1", 2, false);
                        } else {
                            mVoiceMedia("" + kgText, Config.getReggender(), "2", 2, false);
                        }

                        // Both branches compute the same distance in kg and pass it to
                        // UIUtils.mUnitText; only the unit label differs.
                        if (Config.getBooleUnitText()) {
                            fragment_weight_text_unit.setText("kg");
                            // For example, an ideal weight of "65" and kgText "70.0" give |65 −
                            // 70.0| = 5.0, rounded half-up to 5.00 before it is formatted.
                            double distance = Math.abs((Double.parseDouble(Config.getIdealWeight()) - Double.parseDouble(String.valueOf(kgText))));
                            //保留两位小数
                            BigDecimal bigDecimal = new BigDecimal(distance).setScale(2, BigDecimal.ROUND_HALF_UP);
                            UIUtils.mUnitText(bigDecimal.doubleValue(), weight_fragment_text_mub);
                        } else {
                            //斤
                            fragment_weight_text_unit.setText("斤");
                            double distance = Math.abs((Double.parseDouble(Config.getIdealWeight()) - Double.parseDouble(String.valueOf(kgText))));
                            //保留两位小数
                            BigDecimal bigDecimal = new BigDecimal(distance).setScale(2, BigDecimal.ROUND_HALF_UP);
                            UIUtils.mUnitText(bigDecimal.doubleValue(), weight_fragment_text_mub);
                        }

                        // integerText and fractionText are in the shown unit, so in 斤 mode these
                        // show the doubled value.
                        weight_new_text.setText("" + integerText);
                        weight_new_text1.setText("" + fractionText);


                        ApinLog.e("getIdealWeight", Config.getIdealWeight() + "-------");
                        // Unchecked while the reading is below the ideal weight; at or above it
                        // the box is checked, for example 65 − 70.0 = −5.0 gives checked.
                        if ((Double.parseDouble(Config.getIdealWeight()) - Double.parseDouble(String.valueOf(kgText))) > 0) {
                            weightfragment_cb.setChecked(false);
                        } else {
                            weightfragment_cb.setChecked(true);
                        }

                        // Uploads the kg text and the decoded second value; afterwards
                        // getWeightBodyMap restores the idle screen, while erroWeightBody restarts
                        // the scan.
                        mPresenter.postBodyFat(kgText, "" + zukangValue);
                    }
                } else {
                    // Display-only path while mark is false: it shows the live value but neither
                    // stores, speaks nor uploads.
                    ApinLog.e("02010616FFFFFF3003030733", s + "----1111---" + s.contains("FFFFF"));
                    stopSfUtilsTe();
                    startXzUtile();
                    mGone();
                    // Same decoding as above, without the second field, so 48 hex chars are enough
                    // here.
                    String weightHex = s.substring(40, 48);
                    BigInteger weightValue = new BigInteger(weightHex, 16);
                    danJ = Double.parseDouble("" + weightValue) / 10;
                    shuangJ = Double.parseDouble("" + weightValue) / 100;

                    if (decimals == 1) {
                        if (Config.getBooleUnitText()) {
                            String danBefor = danJ.toString();
                            String integerPart = danBefor.substring(0, danBefor.indexOf(".")); //返回第一个"."的位置
                            String fractionPart = danBefor.substring(danBefor.indexOf("."), danBefor.length());
                            weight_text1.setText("" + integerPart);
                            weight_text2.setText("" + fractionPart);
                            text_unit_weight.setText("kg");
                        } else {
                            String danBefortwo = String.valueOf(danJ * 2);
                            String integerPart = danBefortwo.substring(0, danBefortwo.indexOf("."));
                            String fractionPart = danBefortwo.substring(danBefortwo.indexOf("."), danBefortwo.length());
                            weight_text1.setText("" + integerPart);
                            weight_text2.setText("" + fractionPart);
                            text_unit_weight.setText("斤");
                        }
                    } else if (decimals == 2) {
                        if (Config.getBooleUnitText()) {
                            String danBefort1 = shuangJ.toString();
                            String integerPart = danBefort1.substring(0, danBefort1.indexOf("."));//返回第一个"."的位置
                            String fractionPart = danBefort1.substring(danBefort1.indexOf("."), danBefort1.length());
                            ApinLog.e("divide", shuangJ + "---------" + integerPart);
                            weight_text1.setText("" + integerPart);
                            weight_text2.setText("" + fractionPart);
                            text_unit_weight.setText("kg");
                        } else {
                            String danBeforetwo1 = String.valueOf(shuangJ * 2);
                            String integerPart = danBeforetwo1.substring(0, danBeforetwo1.indexOf("."));
                            String fractionPart = danBeforetwo1.substring(danBeforetwo1.indexOf("."), danBeforetwo1.length());
                            ApinLog.e("divide", shuangJ + "---------" + integerPart);
                            weight_text1.setText("" + integerPart);
                            weight_text2.setText("" + fractionPart);
                            text_unit_weight.setText("斤");
                        }
                    }
                    // A status of A0 or B0 switches mark back on, so the next matching record
                    // takes the branch that can end the reading.
                    if (status.equals("A0") || status.equals("B0")) {
                        ApinLog.e("02010616FFFFFF3003030733", s + "----3333---" + s.contains("FFFFF"));
                        mark = true;
                    }
                }

                // Runs for every record containing the prefix, whichever branch handled it.
                ApinLog.e("text", bluetoothDevice.getAddress() + "-----" + i + "------" + LanYaUtils.bytesToHex(bytes));
            }

        }
    };
    /**
     * Chooses between the ending branch and the display-only branch in the scan callback; it
     * starts true and only erroWeightBody sets it false.
     */
    public boolean mark = true;
    /**
     * For mWeiChuang: true lets a record end the reading, false shows one live value and then
     * turns itself back to true.
     */
    public boolean markWeiChuang = true;

    /**
     * Decodes a record from a device named "ADV"; it needs at least 62 hex chars and then works on
     * the 42-char slice from index 20.
     */
    private void mWeiChuang(String s) {
        if (s == null || s.length() < 62) {
            return;
        }
        // Offsets below are inside this slice, so slice index 16 is hex index 36 and slice index
        // 20 is hex index 40 of the whole record.
        String substring = s.substring(20, 62);
        // One status byte, read as an unsigned number 0–255; only its parity is used.
        String status = substring.substring(16, 18);
        BigInteger statusValue = new BigInteger(status, 16);
        int statusCode = Integer.parseInt(String.valueOf(statusValue));
        // An odd status ends the reading below and an even one only refreshes it; for example 0x21
        // = 33 gives parity 1, and 0x20 = 32 gives 0.
        int parity = statusCode % 2;
        // Two bytes divided by 100; for example "1B58" is 7000, which gives 70.0 kg, or 140.0 when
        // shown in 斤.
        String weightHex = substring.substring(20, 24);
        BigInteger weightValue = new BigInteger(weightHex, 16);
        Double d = Double.parseDouble(String.valueOf(weightValue)) / 100;
        ApinLog.e("mWeiChuang", parity + "-----" + status + "------" + weightHex + "_________" + d + "---" + statusValue);
        // Only after erroWeightBody is markWeiChuang false; that record is shown live, and the
        // flag is set true whatever the parity, so the next record takes the ending branch.
        if (!markWeiChuang) {
            startSfUtilsTe();
            stopXzUtile();
            if (Config.getBooleUnitText()) {
                String danBefor = d.toString();
                String integerPart = danBefor.substring(0, danBefor.indexOf("."));
                String fractionPart = danBefor.substring(danBefor.indexOf("."), danBefor.length());
                ApinLog.e("divide", d + "---------" + integerPart);
                weight_text1.setText("" + integerPart);
                weight_text2.setText("" + fractionPart);
                text_unit_weight.setText("kg");
            } else {
                String danBefort = String.valueOf(d * 2);
                String integerPart = danBefort.substring(0, danBefort.indexOf("."));
                String fractionPart = danBefort.substring(danBefort.indexOf("."), danBefort.length());
                ApinLog.e("divide", d + "---------" + integerPart);
                weight_text1.setText("" + integerPart);
                weight_text2.setText("" + fractionPart);
                text_unit_weight.setText("斤");
            }
            markWeiChuang = true;
            if (parity == 0) {
                markWeiChuang = true;
            }
        } else {
            // Ending branch: it switches to the result panel and shows the value, and uploads only
            // when the status parity is odd.
            stopSfUtilsTe();
            startXzUtile();
            mGone();
            String fractionText = null;
            String integerText = null;
            if (Config.getBooleUnitText()) {
                String danBefore = d.toString();
                String integerPart = danBefore.substring(0, danBefore.indexOf("."));
                String fractionPart = danBefore.substring(danBefore.indexOf("."), danBefore.length());
                // Here integerText holds the integer part and fractionText the fraction, for
                // weight_new_text and weight_new_text1.
                integerText = integerPart;
                fractionText = fractionPart;
                ApinLog.e("divide", d + "---------" + integerPart);
                weight_text1.setText("" + integerPart);
                weight_text2.setText("" + fractionPart);
                text_unit_weight.setText("kg");
            } else {
                // 斤 shows d times two, split at the '.' as in the kg branch.
                String danBeforetwo1 = String.valueOf(d * 2);
                String integerPart = danBeforetwo1.substring(0, danBeforetwo1.indexOf("."));
                String fractionPart = danBeforetwo1.substring(danBeforetwo1.indexOf("."), danBeforetwo1.length());
                integerText = integerPart;
                fractionText = fractionPart;
                ApinLog.e("divide", d + "---------" + integerPart);
                weight_text1.setText("" + integerPart);
                weight_text2.setText("" + fractionPart);
                text_unit_weight.setText("斤");
            }
            // Even statuses stop here after updating the numbers; the scan keeps running.
            if (parity != 0) {
                // Stopping the scan keeps further records from overwriting the result while the
                // upload runs.
                bta.stopLeScan(oldBtsc);
                if (Config.getBooleUnitText()) {
                    // The spoken value is always kg; "1" or "2" selects the spoken unit.
                    mVoiceMedia("" + d, Config.getReggender(), "1", 2, false);
                } else {
                    mVoiceMedia("" + d, Config.getReggender(), "2", 2, false);
                }
                // In this path the distance text is built here rather than by UIUtils.mUnitText,
                // and it ends in "kg" in both branches.
                if (Config.getBooleUnitText()) {
                    fragment_weight_text_unit.setText("kg");
                    double distance = Math.abs((Double.parseDouble(Config.getIdealWeight()) - Double.parseDouble(String.valueOf(d))));
                    //保留两位小数
                    BigDecimal bigDecimal = new BigDecimal(distance).setScale(2, BigDecimal.ROUND_HALF_UP);
                    double doubles = bigDecimal.doubleValue();
                    weight_fragment_text_mub.setText("距离目标还有" + doubles + "kg");
                } else {
                    //斤
                    fragment_weight_text_unit.setText("斤");
                    double distance = Math.abs((Double.parseDouble(Config.getIdealWeight()) - Double.parseDouble(String.valueOf(d))));
                    //保留两位小数
                    BigDecimal bigDecimal = new BigDecimal(distance).setScale(2, BigDecimal.ROUND_HALF_UP);
                    double doubles = bigDecimal.doubleValue();
                    weight_fragment_text_mub.setText("距离目标还有" + doubles + "kg");
                }

                weight_new_text.setText("" + integerText);
                weight_new_text1.setText("" + fractionText);


                ApinLog.e("getIdealWeight", Config.getIdealWeight() + "-------");
                // Same rule as the other path: the box is checked when d is at or above the ideal
                // weight.
                if ((Double.parseDouble(Config.getIdealWeight()) - Double.parseDouble(String.valueOf(d))) > 0) {
                    weightfragment_cb.setChecked(false);
                } else {
                    weightfragment_cb.setChecked(true);
                }
                // This path sends the fixed value 6000 as the second argument, where the other
                // path sends the decoded zukangValue.
                mPresenter.postBodyFat("" + d, "" + 6000);
            }
        }
    }

    @Override
    protected WeighFragmentPresenter initPresenter() {
        return new WeighFragmentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_weigh;
    }

    /**
     * Plays the "open" asset prompt, the same call scanBle makes when the adapter is off.
     */
    Runnable runnableTwo = new Runnable() {
        @Override
        public void run() {
            mVoiceMedia("", "", "", 1, false);
        }
    };

    @Override
    protected void initLayout() {
        // Only the manual-record button gets its listener here; the remaining listeners are
        // attached in initEvent.
        isContentLayoutVisible(true);
        weight_fragment_but_record.setOnClickListener(this);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initData() {
        // Needed for both onTestEventTime handlers; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    /**
     * A WeightJTZ event opens the manual weight popup, the same as tapping
     * weight_fragment_but_record; showPopwindowWeight must run first because it creates the window
     * and view used here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestEventTime(WeightJTZ weightJTZ) {
        showPopwindowWeight();
        popupWindowWeight.showAtLocation(contentViewWeight, Gravity.CENTER, 0, 0);//设置layout在PopupWindow中显示的位置
    }

    /**
     * Type 0 starts a weighing session: it creates the player when none is held, scans, registers
     * for adapter state changes and resets the screen. Any other type stops the scan, unregisters
     * the receiver and releases the player.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTestEventTime(SelectCheng selectCheng) {
        ApinLog.e("SelectCheng", selectCheng.getType() + "---------");
        if (selectCheng.getType() == 0) {
            ApinLog.e("newweight", selectCheng.getType() + "-----222-");
            // The voice checkbox can release and null the player, so a new one is made here when
            // voice is needed again.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            // With the adapter on, this plays the "step" prompt, starts the spinner and starts
            // scanning; with it off, it plays the "open" prompt and enables the adapter after 300
            // ms.
            scanBle(1);

            /**
             * 动态注册广播接收者
             */
            myReceiver = new MyReceiver();
            // Only adapter state changes are received; a STATE_ON event restarts the scan through
            // scanBle(1).
            IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            //注册广播
            getContext().registerReceiver(myReceiver, filter);

            // Shows the live panel and collapses the result panel for the new session.
            startSfUtilsTe();
            stopXzUtile();
            // A fresh list for this session's final records; the scan callback relies on it being
            // non-null.
            data = new ArrayList<String>();
            // Nickname, temperature, city and weather are read from Config each time a session
            // starts.
            weight_text_nickname.setText(Config.getRegNickName());
            weight_text_wd.setText(Config.getTemper());
            weight_text_city.setText(Config.getCityDta());
            weight_text_weather.setText(Config.getWeather());
            ApinLog.e("setTemper", Config.getTemper() + "-----22222-----");
        } else {
            ApinLog.e("newweight", selectCheng.getType() + "-----333-");
            // bta is null if scanBle has never run or found no BluetoothManager.
            if (bta != null) {
                bta.stopLeScan(oldBtsc);
            }
            // Cleared after unregistering so onDestroy or the close button do not unregister it
            // again.
            if (myReceiver != null) {
                //解除注册广播接收者
                getContext().unregisterReceiver(myReceiver);
                myReceiver = null;
            }

            // Releasing the player and nulling it makes mVoiceMedia skip all prompts until a new
            // player is created.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }

    }

    @Override
    protected void initEvent() {
        // Start-up layout: live panel shown, result panel collapsed to one pixel.
        startSfUtilsTe();
        stopXzUtile();
        // Without a stored image URL the launcher icon is shown in the head view.
        if (!TextUtils.isEmpty(Config.getRegImage())) {
            GlideUtils.displayRound(getContext(), Config.getRegImage(), weight_imghead);
        } else {
            weight_imghead.setImageDrawable(getResources().getDrawable(R.mipmap.ic_launcher));
        }
        weight_text_name.setText(Config.getRegNickName());
        // Checking stores the voice choice in Config and replaces the player with a new one;
        // unchecking releases and nulls the player, so mVoiceMedia stays silent.
        stop_voice_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                ApinLog.e("onCheckedChanged", b + "---------" + Config.getBoole());
                if (b) {
                    Config.setBoole(true);
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    mediaPlayer = new MediaPlayer();
                } else {
                    if (mediaPlayer != null) {
                        Config.setBoole(false);
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                }
            }
        });
        // The box is set before its listener is attached below, so this initial state does not
        // write back into Config.
        if (Config.getBooleUnitText()) {
            stop_unit_check.setChecked(true);
        } else {
            stop_unit_check.setChecked(false);
        }
        // Checked means kg, unchecked means 斤; the choice is written to Config twice, as a boolean
        // and as the text "true" or "false".
        stop_unit_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    Config.setBooleUnitText(true);
                    Config.setProfilWeight("true");
                } else {
                    Config.setBooleUnitText(false);
                    Config.setProfilWeight("false");
                }
            }
        });

        weight_image_clo.setOnClickListener(this);
        // Loaded from R.anim.sc_scale and started on weight_image_sf; the weight_image_clo click
        // clears it.
        scaleAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(getContext(), R.anim.sc_scale);
        weight_image_sf.startAnimation(scaleAnimation);
        incl_text_baogao.setOnClickListener(this);
        inc_image_xz_clo.setOnClickListener(this);
    }

    /**
     * INVISIBLE alone would keep the panel's space, so the wrapper's height is also cut to 1 pixel
     * to collapse it.
     */
    public void stopSfUtilsTe() {
        include_weight_lin1.setVisibility(View.INVISIBLE);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) in_line_imag_sf.getLayoutParams();
        linearParams.height = 1;
        in_line_imag_sf.setLayoutParams(linearParams);
    }

    /**
     * Hides the selection and start views and restores the wrapper to WRAP_CONTENT, the reverse of
     * stopSfUtilsTe.
     */
    public void startSfUtilsTe() {
        fragment_weight_lin_strt.setVisibility(View.GONE);
        fragment_weight_lin_selectGV.setVisibility(View.INVISIBLE);
        include_weight_lin1.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) in_line_imag_sf.getLayoutParams();
        linearParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        in_line_imag_sf.setLayoutParams(linearParams);
    }

    /**
     * Zero margins plus a 1-pixel height collapse the result panel; startXzUtile undoes both.
     */
    public void stopXzUtile() {
        include_weight_lin2.setVisibility(View.INVISIBLE);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) in_layout_image_xz.getLayoutParams();
        linearParams.setMargins(0, 0, 0, 0);
        linearParams.height = 1;
        in_layout_image_xz.setLayoutParams(linearParams);
    }

    /**
     * Shows the result panel with a 200-pixel top margin (LayoutParams margins are in pixels) and
     * its natural height.
     */
    public void startXzUtile() {
        fragment_weight_lin_selectGV.setVisibility(View.GONE);
        include_weight_lin2.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) in_layout_image_xz.getLayoutParams();
        linearParams.setMargins(0, 200, 0, 0);
        linearParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        in_layout_image_xz.setLayoutParams(linearParams);
    }


    /**
     * Idle layout: both weighing panels collapsed and the selection and start views visible again.
     */
    public void mVisibleUtils() {
        stopSfUtilsTe();
        stopXzUtile();
        fragment_weight_lin_selectGV.setVisibility(View.VISIBLE);
        fragment_weight_lin_strt.setVisibility(View.VISIBLE);
    }

    /**
     * Hides only the start view; the panels are handled by the start and stop methods.
     */
    public void mGone() {
        fragment_weight_lin_strt.setVisibility(View.GONE);
    }

    /**
     * type 1 plays the "step" prompt before scanning, type 2 rescans silently; both reset the
     * animator first so playMusic starts the spinner from STATE_STOP.
     */
    private void scanBle(int type) {
        // When no BluetoothManager is available the method returns without scanning and without
        // enabling anything.
        btm = (BluetoothManager) getContext().getSystemService(Context.BLUETOOTH_SERVICE);
        if (null == btm) {
            return;
        }
        // bta is kept in the field so the callback, the receiver and the teardown paths use the
        // same adapter.
        bta = btm.getAdapter();
        if (null != bta && bta.isEnabled()) {
            if (type == 1) {
                ApinLog.e("SelectCheng", type + "-------selectVioce--");
                mVoiceMedia("", "", "", 1, true);
                initAnimator();
                playMusic();
                bta.startLeScan(oldBtsc);
            } else {
                initAnimator();
                playMusic();
                bta.startLeScan(oldBtsc);
            }
        } else {
            mVoiceMedia("", "", "", 1, false);
            // The adapter is enabled 300 ms later by runnable; scanning resumes only through the
            // receiver's STATE_ON case.
            handler.postDelayed(runnable, 300);
        }
    }

    /**
     * Created by initAnimator and replaced on every scanBle call; playMusic does nothing while it
     * is null.
     */
    private ObjectAnimator mAnimator;

    /**
     * Toggles the spinner: STOP starts it, PAUSE resumes it, PLAYING pauses it. Nothing happens
     * until initAnimator has created mAnimator. Callers set mState first to force the result:
     * STATE_PLAYING pauses and STATE_PAUSE resumes.
     */
    public void playMusic() {
        // Before the first scanBle call there is no animator, so forcing mState elsewhere has no
        // visible effect.
        if (mAnimator == null) {
            return;
        }
        if (mState == STATE_STOP) {
            mAnimator.start();
            mState = STATE_PLAYING;
        } else if (mState == STATE_PAUSE) {
            mAnimator.resume();
            mState = STATE_PLAYING;
        } else if (mState == STATE_PLAYING) {
            mAnimator.pause();
            mState = STATE_PAUSE;
        }
    }

    /**
     * Cancelling the old animator first keeps two rotations from running at once on the same view.
     */
    private void initAnimator() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // STATE_STOP makes the next playMusic call start the new animator rather than pause or
        // resume it.
        mState = STATE_STOP;
        // Spins image from 0 to −360 degrees, one counter-clockwise turn per 1000 ms; repeat count
        // -1 repeats without end and RESTART jumps back to 0 each turn.
        mAnimator = ObjectAnimator.ofFloat(image, "rotation", 0f, -360.0f);
        mAnimator.setDuration(1000);
        mAnimator.setRepeatCount(-1);
        mAnimator.setRepeatMode(ValueAnimator.RESTART);
        mAnimator.setInterpolator(new LinearInterpolator());
    }

    /**
     * Starts at 0, which matches none of the constants, so playMusic is a no-op until initAnimator
     * sets STATE_STOP.
     */
    public int mState;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSE = 2;
    public static final int STATE_STOP = 3;

    /**
     * Reloads both checkboxes from Config; if initEvent has already attached their listeners, a
     * changed state fires them, so a checked voice box creates a new player.
     */
    @Override
    public void onResume() {
        super.onResume();
        ApinLog.e("onPause", "---------onResume");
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
    }

    /**
     * Nothing is released here; the scan and receiver stay active until a SelectCheng event of
     * another type, the close button or onDestroy.
     */
    @Override
    public void onStop() {
        super.onStop();
        ApinLog.e("onPause", "---------onStop");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.incl_text_baogao:
                // When Config.getInsertId() returns the text "false", the hint popup is shown;
                // otherwise that id is passed to BodyFatAnalysisActivity along with toX "1".
                if (Config.getInsertId().equals("false")) {
                    showPopwindow1();
                    popupWindow1.showAtLocation(contentView1, Gravity.CENTER, 0, 0);//设置layout在PopupWindow中显示的位置
                } else {
                    ToastUtils.showSuccessToast("加载中！请稍后");
                    Intent intent = new Intent(getContext(), BodyFatAnalysisActivity.class);
                    intent.putExtra("id", Config.getInsertId());
                    intent.putExtra("toX", "1");
                    startActivity(intent);
                }
                break;
            // Builds the manual-entry popup first, because showAtLocation needs the newly created
            // window and content view.
            case R.id.weight_fragment_but_record:
                //手动录入
                showPopwindowWeight();
                popupWindowWeight.showAtLocation(contentViewWeight, Gravity.CENTER, 0, 0);//设置layout在PopupWindow中显示的位置
                break;
            // Weigh again: back to the live panel, a silent rescan, and both flags true so the
            // next settled record ends the reading.
            case R.id.inc_image_xz_clo:
                startSfUtilsTe();
                stopXzUtile();
                mGone();
                scanBle(2);
                // Forcing STATE_PAUSE makes playMusic resume, so the spinner keeps running whether
                // or not scanBle started it.
                mState = STATE_PAUSE;
                playMusic();
                mark = true;
                markWeiChuang = true;
                break;
            // Stops the scale animation, the scan and the receiver, but keeps the player, so voice
            // prompts still work if a session is started again.
            case R.id.weight_image_clo:
                weight_image_sf.clearAnimation();
                if (bta != null) {
                    bta.stopLeScan(oldBtsc);
                }
                if (myReceiver != null) {
                    //解除注册广播接收者
                    getContext().unregisterReceiver(myReceiver);
                    myReceiver = null;
                }
                break;

        }
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void errorHandling(int errCode, String errMsg) {

    }

    /**
     * Called with the result of a stored weighing: the screen returns to its idle layout, the
     * spinner pauses, both flags are reset to true, and the hint popup opens when the insert id is
     * the text "false".
     */
    @Override
    public void getWeightBodyMap(Map<String, String> map) {
        Config.setCookie("yes");
        ApinLog.e("getWeightBodyMap", map.get("weightcontrol") + "------------");
        mVisibleUtils();
        // STATE_PLAYING makes playMusic pause the spinner now that the result is stored.
        mState = STATE_PLAYING;
        playMusic();
        // Resetting both flags lets the next session end on its first settled record.
        mark = true;
        markWeiChuang = true;
        ApinLog.e("getWeightBodyMap", map.toString() + "-------");
        if (Config.getInsertId().equals("false")) {
            showPopwindow1();
            popupWindow1.showAtLocation(contentView1, Gravity.CENTER, 0, 0);//设置layout在PopupWindow中显示的位置
        }

    }

    /**
     * Restarts the scan silently and resumes the spinner, but clears both flags, so the following
     * records are only displayed until a status A0 or B0, a named device or one "ADV" record sets
     * them again.
     */
    @Override
    public void erroWeightBody() {
        ApinLog.e("getWeightBodyMap", "----7777777777---");
        startSfUtilsTe();
        stopXzUtile();
        mGone();
        scanBle(2);
        // As in the inc_image_xz_clo click, STATE_PAUSE makes playMusic resume the spinner.
        mState = STATE_PAUSE;
        playMusic();
        mark = false;
        markWeiChuang = false;
    }

    /**
     * Releases everything a session may hold; each step checks for null, so it works whether or
     * not a session ever started.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bta != null) {
            bta.stopLeScan(oldBtsc);
        }
        if (myReceiver != null) {
            //解除注册广播接收者
            getContext().unregisterReceiver(myReceiver);
            myReceiver = null;
        }

        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Unregistered last, after the scan and player are gone, so no handler runs against
        // released resources.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Null while voice is off or after teardown; mVoiceMedia checks it before each use.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Plays the "step" asset prompt, the same request scanBle(1) makes before scanning.
     */
    Runnable runnableTh = new Runnable() {
        @Override
        public void run() {
            mVoiceMedia("", "", "", 1, true);
        }
    };

    //addpar一个标志
    public void mVoiceMedia(String weight, String gender, String danweis, int type, boolean addPar) {
        // Does nothing unless voice is enabled in Config and a player exists. type 1 plays a
        // bundled asset, any other type streams a spoken weight from the voice service.
        try {
            if (Config.getBoole() && mediaPlayer != null) {
                if (type == 1) {
                    AssetFileDescriptor descriptor = null;
                    // addPar false selects the "open" prompt and true the "step" prompt;
                    // Config.getManOrW picks between the two voice variants of each.
                    if (!addPar) {
                        ApinLog.e("SelectCheng", addPar + "---------");
                        if (Config.getManOrW()) {
                            descriptor = getContext().getAssets().openFd("open-2.mp3");
                        } else {
                            descriptor = getContext().getAssets().openFd("opennv.mp3");
                        }
                    } else {
                        if (Config.getManOrW()) {
                            descriptor = getContext().getAssets().openFd("step-2.mp3");
                        } else {
                            descriptor = getContext().getAssets().openFd("stepnv.mp3");
                        }
                    }
                    // reset returns a used player to its idle state, which setDataSource requires.
                    if (mediaPlayer != null) {
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                    }
                    // Only the descriptor is closed here; the player already has its data source
                    // set from it.
                    descriptor.close();
                } else {
                    // The request's gender parameter comes from Config.getManOrW, 2 when it is
                    // true and 1 otherwise, and it carries the weight and unit text passed in.
                    mediaPlayer.reset();
                    if (Config.getManOrW()) {
                        mediaPlayer.setDataSource("https://voice-service.example/Login/playvoice?weight=" + weight + "&gender=2&danwei=" + danweis + "");
                    } else {
                        mediaPlayer.setDataSource("https://voice-service.example/Login/playvoice?weight=" + weight + "&gender=1&danwei=" + danweis + "");
                    }
                }
                //缓冲读取
                mediaPlayer.prepareAsync();
                //监听播放缓冲读取完成
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    // Playback starts when preparation finishes, and only if the player has not
                    // been released and nulled in the meantime.
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        //准备  开始
                        if (mediaPlayer != null) {
                            //播放
                            mediaPlayer.start();
                        }
                    }
                });
            }

        } catch (IOException e) {
            // After a failed asset open or data source, reset returns the player to idle so the
            // next call can set a new source.
            e.printStackTrace();
            //释放资源
            mediaPlayer.reset();
        }
    }

    /**
     * Inner receiver for adapter state changes; it is registered only while a session is running
     * and calls back into this fragment's scan and voice methods.
     */
    public class MyReceiver extends BroadcastReceiver {
        /**
         * Log tag for the constructor and onReceive.
         */
        private static final String TAG = "MyReceiver";
        /**
         * 定义默认的值
         */
        public int DEFAULT_VALUE_BULUETOOTH = 1000;

        /**
         * Only logs; registration is done by the session start paths.
         */
        public MyReceiver() {
            Log.e(TAG, TAG);
        }

        /**
         * The extra defaults to DEFAULT_VALUE_BULUETOOTH (1000), which matches no adapter state
         * and falls to the default case.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e(TAG, "onReceive");
            Log.e("BlueToothValueReceiver", "走了这个方法");

            //检查当前Action是否是关于蓝牙状态的广播
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {

                /**
                 * 通过取到的状态，来处理相应的方法
                 */
                switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, DEFAULT_VALUE_BULUETOOTH)) {
                    // Once the adapter is on, the step prompt is played and scanning restarts with
                    // type 1, which also starts the spinner.
                    case BluetoothAdapter.STATE_ON:
                        mVoiceMedia("", "", "", 1, true);
                        Log.e("BlueToothValueReceiver", "蓝牙已打开");
                        ToastUtils.showSuccessToast("蓝牙已经打开");
                        scanBle(1);
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        Log.e("BlueToothValueReceiver", "正在打开蓝牙");
                        break;
                    // When the adapter turns off during a session, it is asked to turn on again
                    // right away, and the result is stored in sing.
                    case BluetoothAdapter.STATE_OFF:
                        Log.e("BlueToothValueReceiver", "蓝牙已关闭");
                        ToastUtils.showErrorToast("蓝牙已经关闭");
                        if (!bta.isEnabled()) {
                            /**
                             * 开启蓝牙
                             */
                            sing = bta.enable();
                            Log.e("BlueToothValueReceiver", sing + "---------");
                        }
                        break;
                    // The "open" prompt is played while the adapter is turning off.
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        Log.e("BlueToothValueReceiver", "正在关闭蓝牙");
                        mVoiceMedia("", "", "", 1, false);
                        break;
                    default:
                        Log.e("BlueToothValueReceiver", "未知状态");
                        break;
                }
            }

        }
    }

    /**
     * Starts a session like the SelectCheng type 0 event, except that it always creates a new
     * player and does not collapse the result panel; requestCode and perms are not checked.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        mediaPlayer = new MediaPlayer();
        // With the adapter off, this plays the open prompt and enables it after 300 ms, and the
        // receiver registered below then restarts the scan.
        scanBle(1);

        /**
         * 动态注册广播接收者
         */
        myReceiver = new MyReceiver();
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        //注册广播
        getContext().registerReceiver(myReceiver, filter);

        startSfUtilsTe();
        // A new list for this session, needed before the scan callback stores any record.
        data = new ArrayList<String>();
        weight_text_nickname.setText(Config.getRegNickName());
        weight_text_wd.setText(Config.getTemper());
        weight_text_city.setText(Config.getCityDta());
        weight_text_weather.setText(Config.getWeather());
        ApinLog.e("setTemper", Config.getTemper() + "-----22222-----");
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    private static final int REQUEST_LOCATION_PERM = 200;

    /**
     * A dialog that cannot be cancelled by touch; its positive button opens this app's settings
     * page and, when applyLoad is true, sets applyLoadImage.
     */
    private void showExceptionDialog(final boolean applyLoad) {
        new AlertDialog.Builder(getContext())
                .setCancelable(false)
                .setTitle("提示")
                .setMessage("该称重需要赋予访问扫描蓝牙的权限，请到“设置”>“应用”>“权限”中配置权限。")
                .setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialogInterface.cancel();
                            }
                        })
                .setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.cancel();
                                startAppSettings();
                                // applyLoadImage is set only when the caller passed applyLoad
                                // true.
                                if (applyLoad) {
                                    applyLoadImage = true;
                                }
                            }
                        })
                .show();
    }

    /**
     * Set only by the positive button of showExceptionDialog.
     */
    private boolean applyLoadImage = false;

    /**
     * The "package:" URI with this app's package name opens its details page in system settings.
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getContext().getPackageName()));
        startActivity(intent);
    }

    //设置屏幕透明度
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 0.5 when a popup opens and back to 1
        // when popupDismissListener runs.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Creates a new hint popup on each call but does not show it; callers show it at the centre of
     * contentView1 right after.
     */
    private void showPopwindow1() {
        contentView1 = LayoutInflater.from(getContext()).inflate(R.layout.pop_weight_hint, null);
        popupWindow1 = new PopupWindow(contentView1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow1.setFocusable(true);
        // A background drawable together with focusable and outside-touchable lets a tap outside
        // dismiss the window, which then restores the alpha.
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        backgroundAlpha(0.5f);

        //添加pop窗口关闭事件
        popupWindow1.setOnDismissListener(new popupDismissListener());

        popupWindow1.setOutsideTouchable(true);//设置外部是否可点击
        popupWindow1.setTouchable(true); //设置touch是否可用

        popupWindow1.setAnimationStyle(R.style.ActionSheetDialogAnimation);//设置popupwindow使用的动画

        // The button inside the hint layout only dismisses the window, which also triggers the
        // alpha reset.
        pop_weight_dis = (Button) contentView1.findViewById(R.id.pop_weight_dis);
        pop_weight_dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow1.dismiss();
            }
        });
    }


    /**
     * Builds the manual weight popup each time; the caller shows it. The edit box gets focus and
     * the soft keyboard opens at once.
     */
    private void showPopwindowWeight() {
        contentViewWeight = LayoutInflater.from(getContext()).inflate(R.layout.pop_record, null);
        popupWindowWeight = new PopupWindow(contentViewWeight, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowWeight.setFocusable(true);
        popupWindowWeight.setBackgroundDrawable(new BitmapDrawable());
        backgroundAlpha(0.5f);

        //添加pop窗口关闭事件
        popupWindowWeight.setOnDismissListener(new popupDismissListener());

        popupWindowWeight.setOutsideTouchable(true);//设置外部是否可点击
        popupWindowWeight.setTouchable(true); //设置touch是否可用

        popupWindowWeight.setAnimationStyle(R.style.ActionSheetDialogAnimation);//设置popupwindow使用的动画

        pop_record_edit = contentViewWeight.findViewById(R.id.pop_record_edit);
        pop_record_edit.setFocusable(true);
        pop_record_edit.setFocusableInTouchMode(true);
        pop_record_edit.requestFocus();
        CommunalUtils.showSoftInput(pop_record_edit.getContext(), pop_record_edit);

        // UIUtils.mUnitPop sets the unit label next to the input.
        data_pop_unit = contentViewWeight.findViewById(R.id.data_pop_unit);
        UIUtils.mUnitPop(data_pop_unit);

        pop_record_ok_but = contentViewWeight.findViewById(R.id.pop_record_ok_but);
        pop_record_ok_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank or whitespace-only input shows an alert and keeps the popup open.
                if (TextUtils.isEmpty(pop_record_edit.getText().toString().trim())) {
                    ToastUtils.showAlertToast("请输入体重");
                } else {
                    // The allowed range depends on the unit chosen in Config: 25–150 for kg,
                    // 50–300 for 斤, both inclusive and in whole numbers.
                    if (Config.getBooleUnitText()) {
                        if ((Integer.parseInt(pop_record_edit.getText().toString().toLowerCase()) <= 150) && (Integer.parseInt(pop_record_edit.getText().toString().toLowerCase()) >= 25)) {
                            // kg input is sent exactly as typed, with "0" as the second argument.
                            mPresenter.postDataWeight(pop_record_edit.getText().toString(), "0");
                            popupWindowWeight.dismiss();
                            // The typed value is shown with a fixed ".0", and the distance text is
                            // replaced by a prompt to weigh.
                            weight_new_text.setText(pop_record_edit.getText());
                            weight_new_text1.setText(".0");
                            weight_fragment_text_mub.setText("请进行称重");
                        } else {
                            ToastUtils.showAlertToast("体重范围25--150 KG");
                        }
                    } else {
                        if ((Integer.parseInt(pop_record_edit.getText().toString().toLowerCase()) <= 300) && (Integer.parseInt(pop_record_edit.getText().toString().toLowerCase()) >= 50)) {
                            // 斤 input is converted to kg by integer division before upload; for
                            // example 141 斤 sends "70", dropping the half kilogram.
                            mPresenter.postDataWeight("" + Integer.parseInt(pop_record_edit.getText().toString()) / 2, "0");
                            popupWindowWeight.dismiss();
                            // The screen keeps the typed 斤 number, not the kg value that was sent.
                            weight_new_text.setText(pop_record_edit.getText());
                            weight_new_text1.setText(".0");
                            weight_fragment_text_mub.setText("请进行称重");

                        } else {
                            ToastUtils.showAlertToast("体重范围50--300 斤");
                        }
                    }


                }
            }
        });
        // Cancel only dismisses the window; the dismiss listener restores the window alpha.
        pop_record_cancle_but = contentViewWeight.findViewById(R.id.pop_record_cancle_but);
        pop_record_cancle_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindowWeight.dismiss();
            }
        });
    }


    //弹框销毁 恢复透明度
    class popupDismissListener implements PopupWindow.OnDismissListener {
        /**
         * Restores full window opacity after either popup closes, whether by a button or by an
         * outside tap.
         */
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Same reset as getWeightBodyMap, but the unit label of the distance text is refreshed first
     * through UIUtils.mUnitPop.
     */
    @Override
    public void getWeightJLTZ(Map<String, String> map) {
        UIUtils.mUnitPop(fragment_weight_text_unit);
        Config.setCookie("yes");
        ApinLog.e("getWeightBodyMap", map.get("weightcontrol") + "------------");
        mVisibleUtils();
        // STATE_PLAYING makes playMusic pause the spinner, as in getWeightBodyMap.
        mState = STATE_PLAYING;
        playMusic();
        mark = true;
        markWeiChuang = true;
        ApinLog.e("getWeightBodyMap", map.toString() + "-------");
        if (Config.getInsertId().equals("false")) {
            showPopwindow1();
            popupWindow1.showAtLocation(contentView1, Gravity.CENTER, 0, 0);//设置layout在PopupWindow中显示的位置
        }

    }
}
