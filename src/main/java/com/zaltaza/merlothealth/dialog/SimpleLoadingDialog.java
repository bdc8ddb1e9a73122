/*
 * Wraps one Android Dialog, built once in the constructor from dialog_simple_loading, that shows a
 * progress bar and an optional message. showLoading updates the message and shows the dialog only
 * when it is hidden, and hideLoading dismisses it only when it is showing, so either can be called
 * repeatedly.
 */
package com.zaltaza.merlothealth.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zaltaza.merlothealth.R;

public class SimpleLoadingDialog {
	/**
	 * Created in the constructor and kept for the object's life; the same dialog is shown and
	 * hidden again rather than rebuilt.
	 */
	private Dialog mDialog;
	private TextView tv_message;
	private ProgressBar pb_progress;

	public SimpleLoadingDialog(Context context) {
		initDialog(context);
	}

	private void initDialog(Context context) {
		View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_simple_loading, null);
		pb_progress = (ProgressBar) contentView.findViewById(R.id.loading_pb_progress);
		tv_message = (TextView) contentView.findViewById(R.id.loading_tv_message);
		mDialog = new Dialog(context, R.style.simple_loading_dialog_style);
		mDialog.setContentView(contentView);
		Window dialogWindow = mDialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.alpha = 0.8f;  //设置背景透明度
		mDialog.setCanceledOnTouchOutside(false);  //点击对话框外部不消失
		dialogWindow.setGravity(Gravity.CENTER);  //明确设置对话框居中
		//设置对话框长宽
		dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
	}

	public boolean isShowing() {
		return mDialog.isShowing();
	}

	public void setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
		if (mDialog != null) {
			mDialog.setOnKeyListener(onKeyListener);
		}
	}

	public void showLoading(String message) {
		// A null or empty message hides the text view and leaves only the progress bar; any other
		// message replaces the text.
		if (TextUtils.isEmpty(message)) {
			tv_message.setVisibility(View.GONE);
		} else {
			tv_message.setVisibility(View.VISIBLE);
			tv_message.setText(message);
		}

		// A call made while the dialog is showing only changes the text: showLoading("a") followed
		// by showLoading("b") leaves a single dialog reading "b".
		if (mDialog != null && !mDialog.isShowing()) {
			mDialog.show();
		}
	}

	public void hideLoading() {
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
		}
	}
}
