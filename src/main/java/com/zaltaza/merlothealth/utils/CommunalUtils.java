/*
 * Collects UI helpers: dp and pixel scaling, keyboard show and hide, a shared 30-second countdown,
 * a password-visibility toggle, and several full-screen PopupWindows. Each popup builder inflates
 * its layout and wires its buttons in a private helper. It then shows the popup at the bottom of a
 * view inflated from layoutResId and returns a button, except the scanner builder, which returns
 * nothing. Button clicks go to public static listener fields that instance setters assign, so one
 * listener per kind is shared by every popup and the last one set wins. popupColose and
 * popupColoseTX likewise keep only the latest weight popup and consent popup.
 */
package com.zaltaza.merlothealth.utils;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.AlarmClockInterface;

public class CommunalUtils {
    /**
     * Divides dp by the screen density and rounds to the nearest integer by adding 0.5 before
     * truncating. At density 2.0, 31 gives 15.5 + 0.5 = 16.0, which is returned as 16.
     */
    public static int ConvertUtils(Context context, float dp) {
        final float SCALE = context.getResources().getDisplayMetrics().density;
        return (int) (dp / SCALE + 0.5f);
    }

    public static int px2dip(Context context, int pxValue) {
        // applyDimension with COMPLEX_UNIT_DIP multiplies by the density, so 10 at density 3.0
        // returns 30. The cast truncates any fraction.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pxValue, dm);
    }


    //请开启键盘
    public static void showSoftInput(final Context context, final View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This requests the input method for view, so calling it while the keyboard is already
        // shown keeps it shown. A view in a popup that is not shown yet is not served, so the
        // keyboard is then toggled open as before.
        if (!imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //隐藏键盘
    public static void hideSoftInput(final Context context, final View view, final View hidden) {
        // The true branch hides the keyboard for view's window. The false branch hides the hidden
        // view instead and leaves the keyboard alone.
        if (setListenerFotEditText(view)) {//显示
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } else {
            hidden.setVisibility(View.GONE);
        }

    }

    private static boolean setListenerFotEditText(View rootLayout) {
        // Each call registers a new keyboard listener on rootLayout, and nothing here removes it.
        SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(rootLayout);
        // A one-element array lets the anonymous listener write to a local value. The method
        // returns whatever the array holds when addSoftKeyboardStateListener returns, starting at
        // true. Callbacks that fire later change only the array.
        final boolean[] b = {true};
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                //软键盘打开
                b[0] = true;
                ApinLog.e("setListenerFotEditText", b[0] + "-----11111---");
            }

            @Override
            public void onSoftKeyboardClosed() {
                //软键盘关闭
                b[0] = false;
                ApinLog.e("setListenerFotEditText", b[0] + "----222222222----");
            }
        });
        return b[0];
    }

    /**
     * 开始读秒
     */
    private static CountDownTimer mTimer;

    /**
     * The first call creates the timer (30000 ms total, ticking every 1000 ms) bound to that
     * call's mView. Later calls reuse and restart the same timer, which keeps reporting to the
     * first view until stopCountDown clears it.
     */
    public static void startCountDown(AlarmClockInterface mView) {
        if (mTimer == null) {
            mTimer = new CountDownTimer(30000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Whole seconds left, zero-padded to two digits: 9500 ms gives "09" and 25000
                    // ms gives "25".
                    int second = (int) (millisUntilFinished / 1000L);
                    String str = second < 10 ? "0" + second : second + "";
                    mView.inTheCountDown(str);
                }

                @Override
                public void onFinish() {
                    mView.countDownFinish();
                }
            };
        }
        mTimer.start();
    }

    //stop
    public static void stopCountDown() {
        // Nulling the field makes the next startCountDown build a fresh timer bound to the new
        // view.
        if (mTimer != null) {
            mTimer.stop();
            mTimer = null;
        }
    }

    /**
     * When nishi is true, the text is masked, the hidden-password icon is shown and the method
     * returns false. When it is false, the text is revealed with the shown-password icon and the
     * method returns true. Callers can store the result and pass it back in to toggle.
     */
    public static boolean lightAndShade(boolean nishi, EditText editText, ImageView img, int qq_wx) {
        if (nishi) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            shadeImage(img, qq_wx);
            return false;
        } else {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            lightImage(img, qq_wx);
            return true;
        }
    }

    private static void lightImage(ImageView img, int qq_wx) {
        if (qq_wx == 1) {
            img.setImageResource(R.mipmap.ic_dl_xianshimima);
        } else {
            img.setImageResource(R.mipmap.ic_dl_xianshimima);
        }
    }

    //隐藏图标
    private static void shadeImage(ImageView img, int qq_wx) {
        if (qq_wx == 1) {
            img.setImageResource(R.mipmap.ic_dl_yincangmima);
        } else {
            img.setImageResource(R.mipmap.ic_dl_yincangmima);
        }
    }

    //操作成功
    //异常弹出
    public static View succeedOrDerFailureWindow(Context context, int layoutResId) {
        View popFailureView = LayoutInflater.from(context).inflate(R.layout.pop_succeed_or_failure_hint, null, false);
        // setFocusable(false) overrides the constructor's focusable flag before the window is
        // shown. Every popup below repeats this pattern.
        PopupWindow popupWindow = new PopupWindow(popFailureView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(false);
        View view = succeedOrDerFailureInitView(popFailureView, popupWindow);
        // The popup is anchored at the bottom of a view freshly inflated from layoutResId, and the
        // confirm button is returned.
        popupWindow.showAtLocation(LayoutInflater.from(context).inflate(layoutResId, null), Gravity.BOTTOM, 0, 0);
        return view;
    }

    private static View succeedOrDerFailureInitView(View popFailureView, PopupWindow popupWindow) {
        Button button = (Button) popFailureView.findViewById(R.id.pop_success_sure_but);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reads the static listeners field at click time, so a listener set
                // after the popup opened still receives it. Nothing happens while the field is
                // null.
                if (listeners != null) listeners.OnListeners(popupWindow, button);
            }
        });
        return button;
    }


    public interface onListeners {
        void OnListeners(PopupWindow pop, View v);
    }

    /**
     * Static but assigned by an instance setter, so any CommunalUtils instance replaces the
     * listener for all result popups.
     */
    public static onListeners listeners;

    public void setListeners(onListeners listeners) {
        this.listeners = listeners;
    }

    //体重输入框
    public static View putRecordWindow(Context context, int layoutResId) {
        // Inflates the clear_glide layout and looks up the pop_record_* ids inside it.
        View popFailureView = LayoutInflater.from(context).inflate(R.layout.clear_glide, null, false);
        PopupWindow popupWindow = new PopupWindow(popFailureView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(false);
        View view = putRecordWindownView(popFailureView, popupWindow);
        popupWindow.showAtLocation(LayoutInflater.from(context).inflate(layoutResId, null), Gravity.BOTTOM, 0, 0);
        return view;
    }

    private static View putRecordWindownView(View popFailureView, PopupWindow popupWindow) {
        Button pop_but_ok = (Button) popFailureView.findViewById(R.id.pop_record_ok_but);
        Button pop_but_no = (Button) popFailureView.findViewById(R.id.pop_record_cancle_but);
        EditText pop_record_edit = (EditText) popFailureView.findViewById(R.id.pop_record_edit);
        pop_but_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        pop_but_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows a toast and leaves the popup open. Otherwise the trimmed text
                // goes to recordListener together with the popup, which stays open unless the
                // listener dismisses it.
                if (TextUtils.isEmpty(pop_record_edit.getText())) {
                    ToastUtils.showAlertToast("请输入体重");
                } else {
                    if (recordListener != null)
                        recordListener.OnListeners(popupWindow, pop_but_ok, pop_record_edit.getText().toString().trim());
                }
            }
        });
        return pop_but_ok;
    }

    /**
     * Receives the popup, the confirm button and the trimmed weight text, which is passed as
     * title.
     */
    public interface onRecordListener {
        void OnListeners(PopupWindow pop, View v, String title);
    }

    public static onRecordListener recordListener;

    public void setRecordListeners(onRecordListener recordListener) {
        this.recordListener = recordListener;
    }

    public static View succeedClearGlideWindow(Context context, int layoutResId, String value) {
        View popFailureView = LayoutInflater.from(context).inflate(R.layout.clear_glide, null, false);
        PopupWindow popupWindow = new PopupWindow(popFailureView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(false);
        View view = succeedClearGlideView(popFailureView, popupWindow, value);
        popupWindow.showAtLocation(LayoutInflater.from(context).inflate(layoutResId, null), Gravity.BOTTOM, 0, 0);
        return view;
    }

    private static View succeedClearGlideView(View popFailureView, PopupWindow popupWindow, String value) {
        Button pop_but_ok = (Button) popFailureView.findViewById(R.id.pop_clear_ok);
        TextView pop_text = (TextView) popFailureView.findViewById(R.id.pop_texttitle);
        // The value string becomes the popup's title text.
        pop_text.setText(value);
        Button pop_but_no = (Button) popFailureView.findViewById(R.id.pop_clear_no);
        pop_but_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm only forwards to listenersClear and does not dismiss. Cancel dismisses
                // the popup directly.
                if (listenersClear != null) {
                    listenersClear.OnListenersClear(popupWindow, pop_but_ok);

                }
            }
        });
        pop_but_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        return pop_but_ok;
    }


    public interface onListenersClear {
        void OnListenersClear(PopupWindow popupClear, View pop_but_ok);
    }

    public static CommunalUtils.onListenersClear listenersClear;

    public void setListenersClear(CommunalUtils.onListenersClear listenersClear) {
        this.listenersClear = listenersClear;
    }

    //体重
    public static View succeedWeightWindow(Context context, int layoutResId, String value) {
        View popFailureView = LayoutInflater.from(context).inflate(R.layout.weight_windown_badianji, null, false);
        PopupWindow popupWindow = new PopupWindow(popFailureView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(false);
        View view = succeedWeightView(popFailureView, popupWindow, value);
        popupWindow.showAtLocation(LayoutInflater.from(context).inflate(layoutResId, null), Gravity.BOTTOM, 0, 0);
        return view;
    }

    private static View succeedWeightView(View popFailureView, PopupWindow popupWindow, String value) {
        Button pop_clear_ok_badianji = (Button) popFailureView.findViewById(R.id.pop_clear_ok_badianji);
        TextView pop_text = (TextView) popFailureView.findViewById(R.id.pop_texttitle_weight);
        TextView pop_text1 = (TextView) popFailureView.findViewById(R.id.pop_texttitle_weight1);
        TextView xinlv_unit = (TextView) popFailureView.findViewById(R.id.xinlv_include_one_text_unit);
        // Config.getBooleUnitText chooses kg or 斤, and the 斤 branch shows value doubled. Both
        // branches split the number at its first '.' into a whole part and a fraction that keeps
        // the dot. For example, "62.5" in kg shows "62" and ".5"; in 斤 it becomes 125.0, shown as
        // "125" and ".0". In the kg branch value must contain '.', or substring receives -1 and
        // throws. In the 斤 branch a non-numeric value makes parseDouble throw.
        if (Config.getBooleUnitText()) {
            String weightText = value + "";
            String whole = weightText.substring(0, weightText.indexOf("."));
            String fraction = weightText.substring(weightText.indexOf("."), weightText.length());
            pop_text.setText(whole + "");
            pop_text1.setText(fraction + "");
            xinlv_unit.setText("kg");
        } else {
            String weightText = Double.parseDouble(value) * 2 + "";
            String whole = weightText.substring(0, weightText.indexOf("."));
            String fraction = weightText.substring(weightText.indexOf("."), weightText.length());
            pop_text.setText(whole + "");
            pop_text1.setText(fraction + "");
            xinlv_unit.setText("斤");
        }
        Button pop_clear_colose_badianji = (Button) popFailureView.findViewById(R.id.pop_clear_colose_badianji);
        // Stored so that colosePOPWINDOWN can dismiss this popup later. A newer weight popup
        // replaces it.
        popupColose = popupWindow;
        pop_clear_ok_badianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenersClearWeight != null) {
                    listenersClearWeight.OnListenersClearWeight(popupWindow, pop_clear_ok_badianji);

                }
            }
        });
        // Close does not dismiss here. The click goes to listenersClearWeightColose, which can
        // dismiss the given popup or call colosePOPWINDOWN.
        pop_clear_colose_badianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭弹窗
                if (listenersClearWeightColose != null) {
                    listenersClearWeightColose.OnListenersClearWeightColose(popupWindow, pop_clear_colose_badianji);

                }
            }
        });
        return pop_clear_ok_badianji;
    }


    public interface onListenersClearWeight {
        void OnListenersClearWeight(PopupWindow popupClear, View pop_but_ok);
    }

    public static CommunalUtils.onListenersClearWeight listenersClearWeight;

    public void setListenersClearWeight(CommunalUtils.onListenersClearWeight listenersClear) {
        this.listenersClearWeight = listenersClear;
    }

    public interface onListenersClearWeightColose {
        void OnListenersClearWeightColose(PopupWindow popupClear, View pop_clear_colose_badianji);
    }

    public static CommunalUtils.onListenersClearWeightColose listenersClearWeightColose;

    public void setListenersClearWeightColose(CommunalUtils.onListenersClearWeightColose listenersClearWeightColose) {
        this.listenersClearWeightColose = listenersClearWeightColose;
    }

    public static PopupWindow popupColose;

    /**
     * Throws a NullPointerException if no weight popup has been shown yet, because popupColose
     * starts out null.
     */
    public void colosePOPWINDOWN() {
        popupColose.dismiss();
    }

    //隐私政策
    public static View succeedTengXunWindow(Context context, int layoutResId, String value) {
        View popFailureView = LayoutInflater.from(context).inflate(R.layout.pop_yinsixieyi, null, false);
        PopupWindow popupWindow = new PopupWindow(popFailureView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(false);
        View view = succeedTengXunView(popFailureView, popupWindow, value);
        popupWindow.showAtLocation(LayoutInflater.from(context).inflate(layoutResId, null), Gravity.BOTTOM, 0, 0);
        return view;
    }

    private static View succeedTengXunView(View popFailureView, PopupWindow popupWindow, String value) {
        TextView pop_text_yszc = (TextView) popFailureView.findViewById(R.id.pop_text_yszc);
        TextView pop_text_yhxy = (TextView) popFailureView.findViewById(R.id.pop_text_yhxy);
        Button pop_but_ok = (Button) popFailureView.findViewById(R.id.pop_record_sure_but);
        Button pop_but_no = (Button) popFailureView.findViewById(R.id.pop_record_diss_but);

        // The privacy-policy text goes to listenersClearTengXun and the user-agreement text goes
        // to listenersClearTengXunColose. Both leave the popup open.
        pop_text_yszc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐私政策
                if (listenersClearTengXun != null) {
                    listenersClearTengXun.OnListenersClearTengXun(popupWindow, pop_text_yszc);
                }
            }
        });
        pop_text_yhxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //用户协议
                if (listenersClearTengXunColose != null) {
                    listenersClearTengXunColose.OnListenersClearTengXunColose(popupWindow, pop_text_yhxy);

                }
            }
        });
        // Kept in popupColoseTX and replaced by each newer consent popup.
        popupColoseTX = popupWindow;
        pop_but_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the choice through Config as the string "true" (or "false" for the other
                // button). It then dismisses before calling onAgreePrivacy or onDisagreePrivacy,
                // so the callback runs with the popup already closed.
                Config.setQXSM("true");
                popupWindow.dismiss();
                if (listenersClearTengXun != null) {
                    listenersClearTengXun.onAgreePrivacy();
                }
            }
        });
        pop_but_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Config.setQXSM("false");
                popupWindow.dismiss();
                if (listenersClearTengXun != null) {
                    listenersClearTengXun.onDisagreePrivacy();
                }
            }
        });
        return pop_but_ok;
    }


    public interface onListenersClearTengXun {
        void OnListenersClearTengXun(PopupWindow popupClear, View pop_but_ok);

        /**
         * Empty defaults let implementers that only handle the link clicks skip the consent
         * callbacks.
         */
        default void onDisagreePrivacy(){};
        default void onAgreePrivacy(){};
    }

    public static CommunalUtils.onListenersClearTengXun listenersClearTengXun;

    public void setListenersClearTengXun(CommunalUtils.onListenersClearTengXun listenersClear) {
        this.listenersClearTengXun = listenersClear;
    }

    public interface onListenersClearTengXunColose {
        void OnListenersClearTengXunColose(PopupWindow popupClear, View pop_but_ok);
    }

    public static CommunalUtils.onListenersClearTengXunColose listenersClearTengXunColose;

    public void setListenersClearTengXunColose(CommunalUtils.onListenersClearTengXunColose listenersClearTengXunColose) {
        this.listenersClearTengXunColose = listenersClearTengXunColose;
    }

    public static PopupWindow popupColoseTX;


    /**
     * Shows the scanner popup and hands its time TextView, the popup, value and class1 to
     * UIUtils.mScanTime. It returns nothing, unlike the other builders.
     */
    public static void succeedScanerWindow(Context context, int layoutResId, Long value, Class<?> class1) {
        View popFailureView = LayoutInflater.from(context).inflate(R.layout.scanner_windown_ble, null, false);
        PopupWindow popupWindow = new PopupWindow(popFailureView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(false);
        succeedScanerView(popFailureView, popupWindow, value, class1, context);
        popupWindow.showAtLocation(LayoutInflater.from(context).inflate(layoutResId, null), Gravity.BOTTOM, 0, 0);

    }

    private static void succeedScanerView(View popFailureView, PopupWindow popupWindow, Long value, Class<?> class1, Context context) {
        TextView pop_time_scanner = (TextView) popFailureView.findViewById(R.id.pop_time_scanner);
        UIUtils.mScanTime(value, class1, pop_time_scanner, popupWindow, context);

    }
}
