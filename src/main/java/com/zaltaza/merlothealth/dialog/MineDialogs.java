/*
 * Builds the app's prompt dialogs on top of NormalDialog: each static method styles a fresh
 * dialog, shows it, and then attaches its button listeners. Each button listener first dismisses
 * its dialog and then, if the caller passed a non-null callback, calls OnDialogSure or
 * OnDialogCancel, so callers may pass null to have a button just close the dialog. Listeners are
 * passed in the same order as the button labels, and that order is how each label is paired with
 * its callback. All methods but showAlertDialog also install OnBackKeyListener and turn off
 * closing by an outside touch.
 */
package com.zaltaza.merlothealth.dialog;

import android.content.Context;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.listener.OnBackKeyListener;
import com.zaltaza.merlothealth.utils.UIUtils;

public class MineDialogs {


	/**
	 * 强制升级对话框，只有“升级”一个按钮，返回键和点击外部都无法关闭
	 */
	public static void showMustUpgradeDialog(Context context, final OnDialogSure sure) {
		final NormalDialog dialog = new NormalDialog(context);

		dialog.style(NormalDialog.STYLE_TWO)
				.titleTextSize(18)
				.titleTextColor(UIUtils.getColor(R.color.app_blue))
				.content(Config.getGengXin())
				.contentTextSize(15)
				.contentTextColor(UIUtils.getColor(R.color.black_text))
				.btnNum(1)
				.btnText("升级")
				.btnTextColor(UIUtils.getColor(R.color.orange_text))
				.show();
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnKeyListener(new OnBackKeyListener());
		// The one button has only the sure callback, so a null sure makes the button do nothing
		// but close the dialog.
		dialog.setOnBtnClickL(
				new OnBtnClickL() {
					@Override
					public void onBtnClick() {
						// Dismissing before the callback means that a callback which opens another
						// dialog or screen does not stack it on top of this one.
						dialog.dismiss();
						if (sure != null) {
							sure.onSure();
						}
					}
				}
		);
	}

	/**
	 * 弹出一个对话框，提示app需要升级
	 *
	 * @param sure OnDialogSure 监听，点击“立即升级”时回调
	 * @param cancel OnDialogCancel 监听，点击“暂不升级”时回调
	 */
	public static void showNeedUpgradeDialog(Context context, final OnDialogSure sure, final OnDialogCancel cancel) {
		final NormalDialog dialog = new NormalDialog(context);

		// This dialog uses the same content and styling as the forced-upgrade dialog but has two
		// buttons: the first label "暂不升级" pairs with the first listener (cancel), and "立即升级" pairs
		// with the second (sure).
		dialog.style(NormalDialog.STYLE_TWO)
				.titleTextSize(18)
				.titleTextColor(UIUtils.getColor(R.color.app_blue))
				.content(Config.getGengXin())
				.contentTextSize(15)
				.contentTextColor(UIUtils.getColor(R.color.black_text))
				.btnTextColor(UIUtils.getColor(R.color.orange_text), UIUtils.getColor(R.color.orange_text))
				.btnText("暂不升级", "立即升级")
				.show();
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnKeyListener(new OnBackKeyListener());
		// The first listener goes with the first label, so reordering either list swaps which
		// callback each button fires.
		dialog.setOnBtnClickL(new OnBtnClickL() {
					@Override
					public void onBtnClick() {
						dialog.dismiss();
						if (cancel != null) {
							cancel.onCancel();
						}
					}
				},
				new OnBtnClickL() {
					@Override
					public void onBtnClick() {
						dialog.dismiss();
						if (sure != null) {
							sure.onSure();
						}
					}
				}
		);
	}

	/**
	 * 申请存储权限
	 */
	public static void showApplayForSDCardPermissionHintDialog(Context context, final OnDialogSure sure, final OnDialogCancel cancel){
		// The text comes from the requires_storage_permission string; the first label "放弃" leads
		// to cancel and the second, "授予", leads to sure.
		final NormalDialog dialog = new NormalDialog(context);
		dialog.style(NormalDialog.STYLE_TWO)
				.titleTextSize(18)
				.titleTextColor(UIUtils.getColor(R.color.app_blue))
				.content(context.getString(R.string.requires_storage_permission))
				.contentTextSize(15)
				.contentTextColor(UIUtils.getColor(R.color.black_text))
				.btnText("放弃", "授予")
				.btnTextColor(UIUtils.getColor(R.color.orange_text), UIUtils.getColor(R.color.orange_text))
				.show();
		dialog.setOnKeyListener(new OnBackKeyListener());
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnBtnClickL(new OnBtnClickL() {
					@Override
					public void onBtnClick() {
						dialog.dismiss();
						if (cancel != null) {
							cancel.onCancel();
						}
					}
				},
				new OnBtnClickL() {
					@Override
					public void onBtnClick() {
						dialog.dismiss();
						if (sure != null) {
							sure.onSure();
						}
					}
				}
		);
	}


	/**
	 * This is the storage prompt again, with the ble_scan_permissions text and the same cancel and
	 * sure pairing.
	 */
	public static void showBlePermissionHintDialogBoole(Context context, final OnDialogSure sure, final OnDialogCancel cancel){
		final NormalDialog dialog = new NormalDialog(context);
		dialog.style(NormalDialog.STYLE_TWO)
				.titleTextSize(18)
				.titleTextColor(UIUtils.getColor(R.color.app_blue))
				.content(context.getString(R.string.ble_scan_permissions))
				.contentTextSize(15)
				.contentTextColor(UIUtils.getColor(R.color.black_text))
				.btnText("放弃", "授予")
				.btnTextColor(UIUtils.getColor(R.color.orange_text), UIUtils.getColor(R.color.orange_text))
				.show();
		dialog.setOnKeyListener(new OnBackKeyListener());
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnBtnClickL(new OnBtnClickL() {
					@Override
					public void onBtnClick() {
						dialog.dismiss();
						if (cancel != null) {
							cancel.onCancel();
						}
					}
				},
				new OnBtnClickL() {
					@Override
					public void onBtnClick() {
						dialog.dismiss();
						if (sure != null) {
							sure.onSure();
						}
					}
				}
		);
	}

	/**
	 * 升级失败：无法获取存储卡权限
	 */
	public static void showUpgradeFailedDialog(Context context, final OnDialogSure sure){
		// This is the only dialog here with a title and the app_red colour, and its message is
		// fixed in code rather than read from resources.
		final NormalDialog dialog = new NormalDialog(context);
		dialog.style(NormalDialog.STYLE_TWO)
				.title("升级失败")
				.titleTextSize(18)
				.titleTextColor(UIUtils.getColor(R.color.app_red))
				.content("无法获取存储卡权限!")
				.contentTextSize(15)
				.contentTextColor(UIUtils.getColor(R.color.black_text))
				.btnNum(1)
				.btnText("确定")
				.btnTextColor(UIUtils.getColor(R.color.orange_text))
				.show();
		dialog.setOnKeyListener(new OnBackKeyListener());
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnBtnClickL(new OnBtnClickL() {
					@Override
					public void onBtnClick() {
						dialog.dismiss();
						if (sure != null) {
							sure.onSure();
						}
					}
				}
		);
	}


	/**
	 * 弹出一个标准的对话框，有确定，有取消
	 *
	 * @param content	显示的内容
	 * @param sure		点击确定时对应的方法
	 * @param cancel    点击取消时对应的方法
	 */
	public static void showAlertDialog(Context context, String content, final OnDialogSure sure, final OnDialogCancel cancel) {
		// The back key and outside touch are left at the dialog's defaults, and a close that way
		// runs neither callback, because only the button listeners call them. The first label here
		// is "确定", so the first listener is sure; in the permission prompts, sure is second.
		final NormalDialog dialog = new NormalDialog(context);
		dialog.style(NormalDialog.STYLE_TWO)
				.content(content)
				.titleTextColor(UIUtils.getColor(R.color.app_blue))
				.titleTextSize(18)
				.contentTextSize(15)
				.btnNum(2)
				.btnText("确定", "取消")
				.btnTextColor(UIUtils.getColor(R.color.orange_text), UIUtils.getColor(R.color.orange_text))
				.show();
		dialog.setOnBtnClickL(
				new OnBtnClickL() {
					@Override
					public void onBtnClick() {
						dialog.dismiss();
						if (sure != null) {
							sure.onSure();
						}
					}
				},
				new OnBtnClickL() {
					@Override
					public void onBtnClick() {
						dialog.dismiss();
						if (cancel != null) {
							cancel.onCancel();
						}
					}
				}
		);
	}


	/**
	 * 点击确定时的回调
	 */
	public interface OnDialogSure{
		/**
		 * Runs from the button listener after the dialog is already dismissed.
		 */
		void onSure();
	}

	/**
	 * 点击取消时的回调
	 */
	public interface OnDialogCancel{
		/**
		 * Runs from the button listener after the dialog is already dismissed.
		 */
		void onCancel();
	}



	/**
	 * Builds the same dialog as showApplayForSDCardPermissionHintDialog, with the same text,
	 * labels and callback pairing.
	 */
	public static void showApplayForSDCardPermissionHintDialogDrawLong(Context context, final OnDialogSure sure, final OnDialogCancel cancel) {
		final NormalDialog dialog = new NormalDialog(context);
		dialog.style(NormalDialog.STYLE_TWO)
				.titleTextSize(18)
				.titleTextColor(UIUtils.getColor(R.color.app_blue))
				.content(context.getString(R.string.requires_storage_permission))
				.contentTextSize(15)
				.contentTextColor(UIUtils.getColor(R.color.black_text))
				.btnText("放弃", "授予")
				.btnTextColor(UIUtils.getColor(R.color.orange_text), UIUtils.getColor(R.color.orange_text))
				.show();
		dialog.setOnKeyListener(new OnBackKeyListener());
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnBtnClickL(new OnBtnClickL() {
					@Override
					public void onBtnClick() {
						dialog.dismiss();
						if (cancel != null) {
							cancel.onCancel();
						}
					}
				},
				new OnBtnClickL() {
					@Override
					public void onBtnClick() {
						dialog.dismiss();
						if (sure != null) {
							sure.onSure();
						}
					}
				}
		);
	}

}
