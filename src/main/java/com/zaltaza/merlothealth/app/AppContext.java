/*
 * Sets up the process when it starts. onCreate stores the application context, initializes the
 * networking, push, analytics, customer-service chat, Bluetooth and logging/crash libraries, and
 * registers activity lifecycle callbacks. Those callbacks maintain the static activity list, the
 * current activity, a started-activity counter and a background timestamp, which appIsForeground,
 * appIsExit, finishActivity and finishAllActivity read. A handler created on the main thread
 * appends push text to a shared buffer; getPushMsg reads it and clearPushMsg empties it. The
 * static helpers depend on onCreate having run, because mContext and mMainHandler stay null until
 * then.
 */
package com.zaltaza.merlothealth.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.net.zalvotia.pabulumlibrary.PabulumSDK;

import com.ansen.http.entity.HttpConfig;
import com.ansen.http.net.HTTPCaller;
import com.baidu.mobstat.StatService;
import com.inuker.bluetooth.library.BluetoothContext;
import com.meiqia.core.MQManager;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityenter.EnterActivity;
import com.zaltaza.merlothealth.net.ConnectManager;
import com.zaltaza.merlothealth.utils.ALog;
import com.pingwang.bluetoothlib.AILinkSDK;

import java.util.ArrayList;

/**
 * 应用入口
 */
public class AppContext extends Application
{
	/**
	 * Points at the most recently created or resumed activity;
	 * finishActivity finishes that one.
	 */
	public static Activity mActivity; // 当前的activity

	/**
	 * Filled in onActivityCreated and shrunk in onActivityDestroyed, so its size is the number of
	 * live activities; zero makes appIsExit return true.
	 */
	private static ArrayList<Activity> mActivityList = new ArrayList<>(); // activity集合  使用activity的 生命周期来维护集合
	public static Context mContext; // 上下文
	private static boolean is_update_money = false;
	public static int mCurrentTab; // 当前tab位置
	/**
	 * Grows with each handled message whose what is 1; only clearPushMsg empties it.
	 */
	private static StringBuilder mPushMsg = new StringBuilder(); // 推送消息
	private static AppMainHandler mMainHandler; // 主线程handler
	/**
	 * Count of started, not yet stopped activities: +1 in onActivityStarted, -1 in
	 * onActivityStopped. appIsForeground is true while it is above 0.
	 */
	private static int isForeground = 0;    // app前后台标志
	/**
	 * Zero means no background period is being timed; it is set when the last started activity
	 * stops and cleared by any resume.
	 */
	public static long backgroundStamp = 0; // app进入后台的时间戳

	@Override
	public void onCreate () {
		super.onCreate();
		// Stored statically so that getContext and StartAc work from code that has no activity.
		mContext = getApplicationContext(); // 上下文

		// 网络管理类
		ConnectManager.getConnect().init(mContext);

		registerActivityLife(); // 注册activity生命周期监听

		if (mMainHandler == null) {
			mMainHandler = new AppMainHandler();
		}

		// 网络配置
		HttpConfig config = new HttpConfig();
		config.setAgent(true);
		config.setDebug(true); // 是否开启debug模式
		config.setTagName("ansen");
		config.addCommonField("pf", "android"); // 通用参数
		config.addCommonField("version_code", "1");

		HTTPCaller.getInstance().setHttpConfig(config);


		// 美洽客服 初始化
		initMeiqiaSDK();
		MQManager.setDebugMode(true); // 开启日志
		// 百度统计初始化
		StatService.autoTrace(mContext);

		// 极光推送
		JPushInterface.setDebugMode(true); 	// 设置开启日志,发布时请关闭日志
		JPushInterface.init(this);
		
		// 蓝牙连接
		BluetoothContext.set(this);
		
			// 初始化配置
		setDebug(true); // debug 设置模式

		AILinkSDK.getInstance().init(this);

		PabulumSDK.getInstance().init(this);
	}

	  public static void StartAc(){

		  // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application
		  // context rather than from an activity.
		  Intent i = new Intent(getContext(), EnterActivity.class);
		  i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		  getContext().startActivity(i);
	  }







	/**
	 * 注册activity生命周期监听
	 */
	private void registerActivityLife () {
		registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
			@Override
			public void onActivityCreated (Activity activity, Bundle savedInstanceState) {
				mActivityList.add(activity);
				mActivity = activity;
				Log.w("mActivity",mActivity+"------");
			}

			@Override
			public void onActivityStarted (Activity activity){
				isForeground++;

				// 分钟数
				long MM = 0;
				// Only the first start after a recorded background stamp logs the time away;
				// integer division truncates, so 450000 ms away logs 7 minutes.
				if (isForeground == 1 && backgroundStamp != 0){
					ALog.i(activity.getClass().getName());
					MM = (System.currentTimeMillis() - backgroundStamp) / (60 * 1000);
					ALog.i("处于后台" + MM + "分钟");

				}
			}

			@Override
			public void onActivityResumed (Activity activity) {
				backgroundStamp = 0;
				mActivity = activity;
			};
			@Override
			public void onActivityPaused (Activity activity) {
			}

			@Override
			public void onActivityStopped (Activity activity) {
				isForeground--;
				// When the counter reaches zero while activities still exist, the app has moved to
				// the background: the two config flags are copied and the time is stamped.
				if (isForeground == 0 && mActivityList.size() > 0) {
					// APP进入后台
					ALog.i("进入后台");
					// Each check copies a config value of "1" into its _app counterpart; an empty
					// or different value leaves the counterpart unchanged.
					if(!TextUtils.isEmpty(Config.getBADIANJI())&&Config.getBADIANJI().equals("1")){
						Config.setBADIANJI_app("1");
					}

					if(!TextUtils.isEmpty(Config.getXINLV_AC())&&Config.getXINLV_AC().equals("1")){
						Config.setXL_app("1");
					}


					backgroundStamp = System.currentTimeMillis();
				}else{
					// A stop that leaves another activity started is not a move to the background,
					// so no period is timed.
					backgroundStamp = 0;
				}
			}

			@Override
			public void onActivitySaveInstanceState (Activity activity, Bundle outState) { }

			@Override
			public void onActivityDestroyed (Activity activity) {
				mActivityList.remove(activity);
				if (mActivityList.size() == 0) ALog.i("退出APP");
			}
		});
	}

	/** 主线程 Handler */
	private static class AppMainHandler extends android.os.Handler {
		@Override
		public void handleMessage (Message msg) { // 处理消息
			super.handleMessage(msg);
			// Only what 1 is handled and other messages are ignored; msg.obj must be non-null
			// because toString is called on it.
			if (msg.what == 1) { // 推送消息
				mPushMsg.append(msg.obj.toString());
			}
		}
	}

	/** 发送消息 */
	public static void sendMessage (Message msg) {
		// Throws NullPointerException if called before onCreate has created the handler; the
		// message is handled on the main thread.
		mMainHandler.sendMessage(msg);
	}


	/** 关闭当前所有打开的Activity */
	public static void finishAllActivity () {
		// finish does not destroy an activity at once, so the later onActivityDestroyed calls find
		// the list already cleared.
		for (int i = 0; i < mActivityList.size(); i++) {
			mActivityList.get(i).finish();
		}
		mActivityList.clear();
	}

	/** 关闭当前的Activity */
	public static void finishActivity () {
		// mActivity stays null until the first activity is created, so calling this earlier
		// throws.
		mActivity.finish();
	}

	/** debug 设置模式 */
	private void setDebug (boolean debug) {
		// ALog is initialized before the crash handler in both branches; the flag only decides
		// whether the global tag is set.
		ALog.init(this);
		if (debug) {
			ALog.getConfig().setGlobalTag("zczx"); // 设置全局标签
			CrashHandler.getInstance().init(getApplicationContext(), AppContext.this);
		} else {
			CrashHandler.getInstance().init(getApplicationContext(), AppContext.this);
		}
	}

	/** 美洽客服 SDK 初始化 */
	private void initMeiqiaSDK () {
		MQManager.setDebugMode(true); // 设置开启日志
				MQConfig.init(this, "YOUR_MEIQIA_APP_KEY", new OnInitCallback() {
					/** 初始化成功回调 */
					@Override
					public void onSuccess (String clientId) {
						// 不用处理
					}
					/** 初始化失败回调 */
					@Override
					public void onFailure (int code, String message) {
					}
				});

		// 美洽用户界面定制
		customMeiqiaSDK();
	}

	/** 美洽用户界面定制 */
	private void customMeiqiaSDK () {
		MQConfig.ui.titleGravity = MQConfig.ui.MQTitleGravity.LEFT;
		MQConfig.ui.backArrowIconResId = R.mipmap.ic_chevron;
	}

	/** 获取 context */
	public static Context getContext () {
		return mContext;
	}

	/**
	 * 设置 是否更新了金额
	 */
	public static void isUpdateMoney (boolean is_update_new) {
		is_update_money = is_update_new;
	}

	/**
	 * 获取 是否更新了金额
	 */
	public static boolean isUpdateMoney () {
		return is_update_money;
	}
	/**  获取 */
		public static String getPushMsg () {
		return mPushMsg.toString();
	}
		/**  清空 */
	public static void clearPushMsg () {
		// Empties the buffer in place, so the same StringBuilder goes on collecting later
		// messages.
		mPushMsg.delete(0, mPushMsg.length());
	}
	/**
	 * 判断app是否处于前台位置
	 * @return
	 */
	public static boolean appIsForeground ()
	{
		return isForeground > 0;
	}

	/**
	 * 判断app是否已退出
	 * @return
	 */
	public static boolean appIsExit ()
	{
		return mActivityList.size() == 0;
	}
}
