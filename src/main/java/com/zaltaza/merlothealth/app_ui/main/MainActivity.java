/*
 * Hosts five fragments behind a bottom tab bar and announces each tab switch to other screens as
 * an EventBus MainSelectUtils post. It also carries the storage and Bluetooth-scan permission
 * requests between the presenter and the user. initLayout registers the push receiver and
 * EventBus, asks the presenter to check the version, builds the tabs and fragments in matching
 * order, then checks storage permission. The flags PermissionSelect, PermissionSelectUtils and
 * dissFindFragmentImage are rewritten on tab changes and in onResume, and dissFindFragmentImage
 * decides where the back key goes. A sticky StartMainDoman event stores selectType, which onResume
 * uses once and resets; onDestroy undoes both registrations made in initLayout.
 */
package com.zaltaza.merlothealth.app_ui.main;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_badianji.BaDianJiChengActivity;
import com.zaltaza.merlothealth.activity_shopping_jifen.utils_doman.StartMainDoman;
import com.zaltaza.merlothealth.activity_xinlv.XinLvActivity;
import com.zaltaza.merlothealth.activityprofil.ProfilActivity;
import com.zaltaza.merlothealth.activityweight.BabyCmdActivity;
import com.zaltaza.merlothealth.activityweight.KitActivity;
import com.zaltaza.merlothealth.activityweight.WeightActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.app_main.ClassRoomThFragment;
import com.zaltaza.merlothealth.app_main.CommunityFragment;
import com.zaltaza.merlothealth.app_main.NewSelectChengFragment;
import com.zaltaza.merlothealth.app_main.ShoppingMallTwoFragment;
import com.zaltaza.merlothealth.app_main.UserFragment;
import com.zaltaza.merlothealth.dialog.MineDialogs;
import com.zaltaza.merlothealth.entity.TabEntity;
import com.zaltaza.merlothealth.jpush.ExampleUtil;
import com.zaltaza.merlothealth.jpush.LocalBroadcastManager;
import com.zaltaza.merlothealth.listener.OnBackKeyListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.AppUtils;
import com.zaltaza.merlothealth.utils.CommunalUtils;
import com.zaltaza.merlothealth.utils.StatusBarCompat;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;
import com.zzhoujay.richtext.RichText;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 主页
 */
public class MainActivity extends MvpActivity<MainActivityTextView, MainActivityPresenter> implements MainActivityTextView, EasyPermissions.PermissionCallbacks {

    /**
     * Log tag, used here only by onPermissionsGranted.
     */
    private String TAG = MainActivity.class.getName();

    /**
     * Each of the five fragment fields is created once in initLayout and added to fragments in the
     * order classroom, community, novice, mall, user. That order must match the icon arrays and
     * the bottom_bar_item_texts string array, since all three are indexed by the same tab
     * position.
     */
    private ShoppingMallTwoFragment mHomeFragment; //商城
    private ClassRoomThFragment mClassRoomFragment; //课堂
    private NewSelectChengFragment mNoviceFragment; //新手
    private CommunityFragment communityFragment;//社区
    private UserFragment mUserFragment; //我的

    @BindView(R.id.main_tab_layout)
    CommonTabLayout mTabLayout;

    /**
     * Filled in initLayout by pairing each tab title with the icons at the same index. The loop
     * reads both icon arrays by that index, so the string array must not hold more than five items
     * or the lookup throws ArrayIndexOutOfBoundsException.
     */
    private ArrayList<CustomTabEntity> entities = new ArrayList<>();

    //未选中的tab图标
    private int[] mIconUnSelectedIds = {R.mipmap.ic_tab_kt, R.mipmap.ic_tab_sq/*社区*/, R.mipmap.ic_tab_home, R.mipmap.ic_tab_shangc, R.mipmap.ic_tab_wode};
    //选中的tab图标 按顺序添加数据
    private int[] mIconSelectedIds = {R.mipmap.ic_tab_kt_td, R.mipmap.ic_tab_sq_td/*社区*/, R.mipmap.ic_tab_home, R.mipmap.ic_tab_shangc_td, R.mipmap.ic_tab_wode_td};

    /**
     * Set together with PermissionSelectUtils: selecting tab 2, or the weight branch of onResume,
     * gives false/true; the other tabs handled here give true/false.
     */
    public boolean PermissionSelect = true;
    public boolean PermissionSelectUtils = true;

    /**
     * Set to true in onResume when the splash weight flag reads "true"; this class never sets it
     * back to false.
     */
    public boolean YesOrNo = false;

    /**
     * Passed to setTabData with the main_content container, so its index order is the tab order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public int sing = 0;
    //为false时返回键交给社区页处理
    public boolean dissFindFragmentImage = true;

    /**
     * -1 means no pending tab request. A sticky StartMainDoman sets it, and onResume applies it
     * and then resets it to -1.
     */
    int selectType = -1;

    /**
     * Index of the tab last picked through onTabSelect.
     */
    public int positionBLE = 0;

    /**
     * Main-thread handler; onResume posts heartBeatRunnablesText through it on every resume.
     */
    public Handler mHandler = new Handler();

    /**
     * 注册信息未完善时弹出提示，点击后跳转到个人资料
     */
    private Runnable heartBeatRunnablesText = new Runnable() {
        @Override
        public void run() {
            // TextUtils.isEmpty covers both null and "", so the equals calls below only run on a
            // real value.
            if (!TextUtils.isEmpty(Config.getRegInfoToken())) {
                ApinLog.e("selectBoo", Config.getRegInfoToken().equals("false") + "---------" + Config.getRegInfoToken());
                // The popup appears only when the stored token is exactly the string "false"; any
                // other value shows nothing.
                if (Config.getRegInfoToken().equals("false")) {
                    //显示弹框
                    CommunalUtils.succeedOrDerFailureWindow(MainActivity.this, R.layout.pop_succeed_or_failure_hint);
                    // Tapping the popup stores a registration image value, opens the profile
                    // screen and closes the popup.
                    new CommunalUtils().setListeners(new CommunalUtils.onListeners() {
                        @Override
                        public void OnListeners(PopupWindow popupWindow, View view) {
                            Config.setRegImage("http://images.example/wx_5dc3c39f990ae.png");
                            MainActivity.this.startActivity(ProfilActivity.class);
                            popupWindow.dismiss();
                        }
                    });
                }
            }
        }
    };


    /**
     * 上次按返回键的时间
     */
    long lastTime = 0;

    private boolean applyLoadImage = false;


    /**
     * Called by the MVP base to build the presenter that mPresenter refers to.
     */
    @Override
    protected MainActivityPresenter initPresenter() {
        return new MainActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {

    }

    /**
     * Runs the main setup. The push receiver and EventBus must be registered here before any
     * sticky event or local broadcast can reach this activity.
     */
    @Override
    protected void initLayout() {

        //极光推送
        registerMessageReceiver();

        // Clears the stored WX phone value every time this screen is set up.
        Config.setWXphone("");
        //注册eventBus
        EventBus.getDefault().register(this);
        //检查更新
        mPresenter.toCheckVersion();

        //初始化Fragment

        String[] stringArray = UIUtils.getStringArray(R.array.bottom_bar_item_texts);

        // Example: with i = 2 the title is paired with ic_tab_home as both the selected and the
        // unselected icon, so the middle tab keeps the same icon in both states.
        for (int i = 0; i < stringArray.length; i++) {
            entities.add(new TabEntity(
                    stringArray[i], mIconSelectedIds[i], mIconUnSelectedIds[i]));
        }

        //课堂
        if (mClassRoomFragment == null) {
            mClassRoomFragment = new ClassRoomThFragment();
        }
        fragments.add(mClassRoomFragment);
        //社区
        if (communityFragment == null) {
            communityFragment = new CommunityFragment();
        }
        fragments.add(communityFragment);
        if (mNoviceFragment == null) {
            mNoviceFragment = new NewSelectChengFragment();
        }
        fragments.add(mNoviceFragment);
        //商城
        if (mHomeFragment == null) {
            mHomeFragment = new ShoppingMallTwoFragment();
        }
        fragments.add(mHomeFragment);
        //我的
        if (mUserFragment == null) {
            mUserFragment = new UserFragment();
        }
        fragments.add(mUserFragment);
        //初始化tab切换
        mTabLayout.setTabData(entities, this, R.id.main_content, fragments);
        // Every branch posts MainSelectUtils with the new position and rewrites the three flags,
        // so leaving a tab always resets the state that tab set.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // 这里添加切换tab事件
                positionBLE = position;
                ApinLog.e("mainIndext", position + "-=----11111-");
                // Tabs 0, 3 and 4 are handled the same way and differ only in the position they
                // post.
                if (position == 0) {
                    EventBus.getDefault().post(new MainSelectUtils(position));
                    PermissionSelect = true;
                    PermissionSelectUtils = false;
                    dissFindFragmentImage = true;
                }
                // The community tab also posts NewMainSelectUtils and sets dissFindFragmentImage
                // to false, so back presses go to the community page instead of the exit check.
                if (position == 1) {
                    EventBus.getDefault().post(new MainSelectUtils(position));
                    EventBus.getDefault().post(new NewMainSelectUtils(position));
                    PermissionSelect = true;
                    PermissionSelectUtils = false;
                    dissFindFragmentImage = false;
                }

                // The middle weighing tab is the only one that asks the presenter to check the
                // weight permissions and that flips the two permission flags to false/true.
                if (position == 2) {
                    EventBus.getDefault().post(new MainSelectUtils(position));
                    mPresenter.checkStorePermissionsWeight();
                    PermissionSelect = false;
                    PermissionSelectUtils = true;
                    dissFindFragmentImage = true;
                }
                if (position == 3) {
                    EventBus.getDefault().post(new MainSelectUtils(position));
                    PermissionSelect = true;
                    PermissionSelectUtils = false;
                    dissFindFragmentImage = true;
                }

                if (position == 4) {
                    EventBus.getDefault().post(new MainSelectUtils(position));
                    PermissionSelect = true;
                    PermissionSelectUtils = false;
                    dissFindFragmentImage = true;
                }
            }

            @Override
            public void onTabReselect(int position) {
                ApinLog.e("mainIndext", position + "-=---22222222222--");
            }
        });
        // Logs the current tab once setup has finished.
        ApinLog.e("mainIndext", mTabLayout.getCurrentTab() + "-=-----");
        //检查是否存在存储权限
        mPresenter.checkStorePermissions();
    }

    /**
     * Turns off fitsSystemWindows so the content is drawn under the transparent status bar that
     * initSystemConfig sets up.
     */
    @Override
    protected void initEvent() {
        /**
         * 加入标题栏不占位  状态栏问题
         */
        fitsSystemWindows(false);
    }

    /**
     * 系统配置
     */
    @Override
    protected void initSystemConfig() {

        /**
         * 状态栏设置透明
         */
        StatusBarCompat.compat(this, 0);
    }


    /**
     * When the community tab has taken over back presses, a MainSelectUtils(1) event is posted for
     * other subscribers. The subscriber in this class acts only on types 2 and 3, so it ignores
     * this event.
     */
    @Override
    public void onBackPressed() {
        if (!dissFindFragmentImage) {
            EventBus.getDefault().post(new MainSelectUtils(1));
        } else {
            mFinishUtils();
        }
    }

    /**
     * Press twice to exit. Example: lastTime 10000 and a press at 10800 gives 800 < 1500, so the
     * app exits; a press at 12000 gives 2000 >= 1500, so the toast shows and lastTime becomes
     * 12000. The first press after launch always shows the toast, because lastTime starts at 0.
     */
    public void mFinishUtils() {
        //按一次退出
        if (System.currentTimeMillis() - lastTime >= 1500) {
            ToastUtils.showToast("再按一次返回键退出应用");
            lastTime = System.currentTimeMillis();
        } else {
            Config.exitApp();
            RichText.recycle();
        }
    }

    @Override
    public void needToUpgrade(String forceUpgrade, String upgradeAvailable) {
        // The arguments are compared as strings. Force "true" with available "true" shows the
        // mandatory dialog, force "false" with available "true" shows the optional one, and any
        // other pair shows nothing. Confirming either dialog runs the storage permission check.
        if ("true".equals(forceUpgrade) && upgradeAvailable.equals("true")) {
            MineDialogs.showMustUpgradeDialog(this, new MineDialogs.OnDialogSure() {
                @Override
                public void onSure() {
                    mPresenter.checkStorePermissions();
                }
            });
        } else if ("false".equals(forceUpgrade) && upgradeAvailable.equals("true")) {
            MineDialogs.showNeedUpgradeDialog(this, new MineDialogs.OnDialogSure() {
                @Override
                public void onSure() {
                    mPresenter.checkStorePermissions();
                }
            }, null);
        }
    }

    /**
     * Permission check that the presenter uses before the storage flow.
     */
    @Override
    public boolean hasThesePermissions(String... permissions) {
        //检查是否具有权限
        return EasyPermissions.hasPermissions(this, permissions);
    }

    /**
     * Shows a hint dialog first and requests only after the user confirms. It uses request code
     * 100, and onPermissionsGranted treats every code other than 200 as the storage case.
     */
    @Override
    public void requestAppPermissions(final String... permissions) {
        //申请权限的时候给走这里
        MineDialogs.showApplayForSDCardPermissionHintDialog(this, new MineDialogs.OnDialogSure() {
            @Override
            public void onSure() {
                //申请权限
                EasyPermissions.requestPermissions(MainActivity.this, getString(R.string.requires_storage_permission), 100, permissions);
            }
        }, new MineDialogs.OnDialogCancel() {
            @Override
            public void onCancel() {
                ToastUtils.showErrorToast("没有存储权限，无法下载apk");
            }
        });
    }

    /**
     * Sends the user toward the settings dialog with applyLoad false. permissionType 1 picks the
     * storage wording and any other value picks the weighing wording.
     */
    @Override
    public void getStartAppPermissions(int permissionType) {
        showExceptionDialog(false, permissionType);
    }

    @Override
    public boolean hasThesePermissionsWeight(String... permissions) {
        //检查是否具有权限
        return EasyPermissions.hasPermissions(this, permissions);
    }

    /**
     * The Bluetooth-scan request uses code 200, which the grant and deny callbacks use to route
     * the result to the weight methods of the presenter.
     */
    @Override
    public void requestAppPermissionsWeight(final String... permissions) {
        //申请权限的时候给走这里
        MineDialogs.showBlePermissionHintDialogBoole(this, new MineDialogs.OnDialogSure() {
            @Override
            public void onSure() {
                //申请权限
                EasyPermissions.requestPermissions(MainActivity.this, getString(R.string.ble_scan_permissions), 200, permissions);
            }
        }, new MineDialogs.OnDialogCancel() {
            @Override
            public void onCancel() {
                ToastUtils.showErrorToast("没有蓝牙扫描权限，无法称重");
            }
        });
    }

    /**
     * The MainSelectUtils subscriber at the end of this class switches the tab bar to tab 2 when
     * it receives type 2.
     */
    @Override
    public void putStartBool() {
        EventBus.getDefault().post(new MainSelectUtils(2));
    }

    /**
     * 权限被拒绝后提示到设置页开启权限
     */
    private void showExceptionDialog(boolean applyLoad, int permissionType) {
        // Message text chosen from permissionType: 1 means storage and every other value means
        // weighing.
        String in = "";
        if (permissionType == 1) {//存储
            in = "该更新需要赋予访问存储的权限，请到“设置”>“应用”>“权限”中配置权限。";
        } else {
            in = "该称重需要称重的权限，请到“设置”>“应用”>“权限”中配置权限。";
        }
        // The dialog cannot be dismissed by touching outside or pressing back. Cancel only closes
        // it, while confirm opens this app's settings page and sets applyLoadImage when applyLoad
        // is true.
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage(in)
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
                        if (applyLoad) {

                            applyLoadImage = true;
                        }
                    }
                }).show();
    }

    // 启动应用的设置
    private void startAppSettings() {
        // Opens the system application-details page for this package through a "package:" URI.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * Horizontal progress dialog that is shown before it is returned. This method neither updates
     * nor dismisses it; whoever receives it does.
     */
    @Override
    public ProgressDialog showUpgradeDialog() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在下载更新...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnKeyListener(new OnBackKeyListener());
        progressDialog.show();
        return progressDialog;
    }

    @Override
    public void installNewApk(File file) {
        AppUtils.installApp(this, file);
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void errorHandling(int errorCode, String msg) {

    }

    /**
     * Applies a pending tab request. 0, 1 and 3 select those tabs; any other value, such as 2 or
     * 4, changes nothing and is only reset. dissFindFragmentImage = selectType != 1 gives false
     * only for the community tab, as in onTabSelect.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (selectType != -1) {
            if (selectType == 0) {//课堂
                mTabLayout.setCurrentTab(0);
            } else if (selectType == 1) {
                mTabLayout.setCurrentTab(1);
            } else if (selectType == 3) {//商城
                mTabLayout.setCurrentTab(3);
            }
            if (selectType == 0 || selectType == 1 || selectType == 3) {
                PermissionSelect = true;
                PermissionSelectUtils = false;
                dissFindFragmentImage = selectType != 1;
            }

            selectType = -1;
        }
        // Both branches do the same work: switch to tab 2, ask for the weight permissions, set the
        // flags and clear the three Config values. The splash weight request is therefore handled
        // only once, and only the log text shows which branch ran.
        if (Config.getSplashSelectWeight().equals("true")) {
            YesOrNo = true;
            if (!TextUtils.isEmpty(Config.getSelectChengBack())) {
                EventBus.getDefault().post(new MainSelectUtils(2));
                mPresenter.checkStorePermissionsWeight();
                PermissionSelect = false;
                PermissionSelectUtils = true;
                dissFindFragmentImage = true;
                mTabLayout.setCurrentTab(2);
                Config.setSplashSelectWeight("false");
                Config.setSelectChengBack("");
                Config.setSelectCheng("");
                ApinLog.e("setSelectChengBack", "=========");
            } else {
                ApinLog.e("setSelectChengBack", "+++++++++++++");
                EventBus.getDefault().post(new MainSelectUtils(2));
                mPresenter.checkStorePermissionsWeight();
                PermissionSelect = false;
                PermissionSelectUtils = true;
                dissFindFragmentImage = true;
                mTabLayout.setCurrentTab(2);
                Config.setSplashSelectWeight("false");
                Config.setSelectChengBack("");
                Config.setSelectCheng("");
            }
        }
        //头部弹窗
        mHandler.post(heartBeatRunnablesText);
    }

    /**
     * Opens a device screen chosen by the stored string "0" to "4". Any other value, including an
     * empty one, opens nothing.
     */
    public void selectCheng() {
        if (Config.getSelectCheng().equals("0")) {
            startActivity(WeightActivity.class);
        } else if (Config.getSelectCheng().equals("1")) {
            startActivity(BaDianJiChengActivity.class);
        } else if (Config.getSelectCheng().equals("2")) {
            startActivity(KitActivity.class);
        } else if (Config.getSelectCheng().equals("3")) {
            startActivity(BabyCmdActivity.class);
        } else if (Config.getSelectCheng().equals("4")) {
            startActivity(XinLvActivity.class);
        }
    }

    /**
     * Clears SelectChengBack. Only a value written after this pause and before the next resume
     * reaches the onResume check.
     */
    @Override
    public void onPause() {
        super.onPause();
        Config.setSelectChengBack("");
    }

    /**
     * EasyPermissions reads the result and then calls onPermissionsGranted or onPermissionsDenied
     * below.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //交给EasyPermissions处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Code 200 sends the weight result with 1050 to the presenter; every other code, such as
     * storage's 100, sends 1 to the storage result method.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        ApinLog.i(TAG, "权限申请成功:" + requestCode);
        //权限通过后的回调
        if (requestCode == 200) {
            mPresenter.requestStorePermissionResultWeight(1050);
        } else {
            mPresenter.requestStorePermissionResult(1);
        }
    }

    /**
     * A denial reports 0 to the presenter method that matches the request code, using the same
     * split as the grant callback.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == 200) {
            mPresenter.requestStorePermissionResultWeight(0);
        } else {
            mPresenter.requestStorePermissionResult(0);
        }
    }

    // 极光推送
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    /**
     * Only local broadcasts with this action get past the action check in MessageReceiver and
     * reach showUtils.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    private MessageReceiver mMessageReceiver;

    //极光推送
    public class MessageReceiver extends BroadcastReceiver {
        /**
         * Reads the message and extras from the intent. Only the message text is passed on to
         * showUtils.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                    }
                    showUtils(messge);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 启动极光推送
     */
    public void registerMessageReceiver() {
        // Notification channels exist only on API 26 and above, so they are created only there.
        // showUtils posts to the "chat" channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 如果是Android O，即8.0
            createNotificationChannel("chat", "聊天消息",
                    NotificationManager.IMPORTANCE_HIGH);
            createNotificationChannel("subscribe", "订阅消息",
                    NotificationManager.IMPORTANCE_DEFAULT);
        }
        // 初始化极光推送
        JPushInterface.init(getApplicationContext());

        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        // Registered with the local broadcast manager; onDestroy unregisters the same receiver
        // instance.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
        ApinLog.e("mMessageReceiverToken", Config.getXGToken() + "---------");
    }

    /**
     * Uses API 26 classes, so it must only be called behind the SDK check in
     * registerMessageReceiver.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel(String ID, String
            name, int importance) {
        NotificationChannel channelA = new NotificationChannel(ID, name,
                importance);
        NotificationManager manager = (NotificationManager) getSystemService(
                Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channelA);
    }

    /**
     * 显示极光推送通知
     */
    public void showUtils(String strr) {
        // Tapping the notification reopens MainActivity. FLAG_UPDATE_CURRENT reuses request code
        // 0, so the pending intent is updated rather than a new one added.
        Intent intent = new Intent(this, MainActivity.class);
        PendingIntent contentIntent = PendingIntent.getActivity(this,
                0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager manager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new NotificationCompat.Builder(this, "chat")
                .setContentTitle("示例应用")
                .setContentText(strr)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
        // A fixed notification id of 1 means each new message replaces the previous notification
        // instead of adding another.
        manager.notify(1, notification);
    }

    /**
     * Undoes the EventBus and local-broadcast registrations made in initLayout.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }

    /**
     * Because the subscription is sticky, a StartMainDoman posted before initLayout registers is
     * still delivered. The event is removed so it is handled once, and its type is kept in
     * selectType for onResume.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StartMainDoman doman) {
        ApinLog.i("getSplashSelectWeight", "--222---------");
        EventBus.getDefault().removeStickyEvent(doman);
        selectType = doman.getType();
    }

    /**
     * Only types 2 and 3 change the tab here. Types 0, 1 and 4, which the tab listener and back
     * handling also post, are ignored by this subscriber.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainSelectUtils doman) {
        ApinLog.i("getSplashSelectWeight", "--222---------");
        if (doman.getType() == 2) {
            mTabLayout.setCurrentTab(2);
        }
        if (doman.getType() == 3) {
            mTabLayout.setCurrentTab(3);
        }

    }
}
