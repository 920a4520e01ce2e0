/*
 * Keeps process-wide state for the app: the one logged-in user and its token, a stack of open
 * activities, a lazily created WeChat API handle, and cleanup of update downloads. The user is
 * read from the greenDAO StorageUser table and the token from PreferenceUtils, and each is cached
 * in a field on first read. logInToken and then logInUser store them, while clean and logOut drop
 * both. Lifecycle callbacks keep activityList ordered with the most recently created or resumed
 * activity last, so getTop and termilate can act on it. onCreate may run more than once, so its
 * one-time registrations sit behind isCreate, and otherInit is guarded by isOtherInit in the same
 * way.
 */
package com.ralvario;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.baseframework.tools.FileUtils;
import com.baseframework.tools.PreferenceUtils;
import com.baseframework.tools.ToastUtil;
import com.ralvario.base.greendao.GreenDaoManager;
import com.ralvario.constant.Constant;
import com.ralvario.green.StorageUserDao;
import com.ralvario.helper.AppDownInfoHelper;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.StorageUser;
import com.ralvario.service.InitIntentService;
import com.ralvario.tools.NetWorkCallbackImpl;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口（清单里的 Application）
 * 登录状态：用户存在 greenDAO 的 StorageUser 表（只存一个），token 存在 PreferenceUtils，网络层通过 getToken() 取。
 * 同意协议前只做本地准备（偏好、环境、界面栈），同意后 otherInit() 启动初始化服务。
 */
public class MyApplication extends Application {

    /**
     * 文件共享的 authority，与清单中的 provider 一致
     */
    public static final String FILE_PROVIDER = "com.valvivio.zhuanshengben.file_provider";
    /**
     * 微信开放平台 appId（占位）
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * Preference key shared by getToken, logInToken and clean; changing it makes tokens saved
     * under the old key unreadable.
     */
    private static final String TOKEN_KEY = "token";

    /**
     * Set at the start of onCreate; getInstance returns null before the first onCreate has run.
     */
    private static MyApplication instance;

    /**
     * Cache of the first StorageUser row; null means not loaded yet or no user, so while no user
     * exists every getStorageUser call queries the table again.
     */
    private StorageUser storageUser;
    /**
     * Null means not yet read from preferences; an empty string means logged out and is not
     * re-read.
     */
    private String token;
    private IWXAPI wxApi;
    /**
     * 打开着的界面，最后一个在最上面
     */
    private final List<Activity> activityList = new ArrayList<>();
    /**
     * Guards the lifecycle and network callback registration, so a second onCreate call does not
     * register them twice.
     */
    private boolean isCreate;
    private boolean isOtherInit;

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * 同意协议后 AgreementPolicyDialog 会再调一次，只注册一次
     */
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Must run before the IS_TEST read below and before any getToken call, both of which go
        // through PreferenceUtils.getInstance().
        PreferenceUtils.init(this);
        // 与 BaseActivity 一致，启动页的请求也按保存的环境发
        Constant.IS_TEST = (boolean) PreferenceUtils.getInstance().get(Constant.IS_TEST_KEY, false);
        if (!isCreate) {
            isCreate = true;
            registerActivityLifecycleCallbacks(new ActivityCallbacks());
            // 网络变化发 NetWork_* 事件（播放器、离线学习记录的上传等着它）
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            // registerDefaultNetworkCallback exists only from API 24; older versions listen to any
            // network that matches an empty request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cm.registerDefaultNetworkCallback(new NetWorkCallbackImpl());
            } else {
                cm.registerNetworkCallback(new NetworkRequest.Builder().build(), new NetWorkCallbackImpl());
            }
        }
    }

    /**
     * 同意协议后调用，每个进程一次：启动初始化服务（Gensee 日志、友盟渠道、下载修复和自动下载）
     * 皮肤、保利威、Gensee 的替身无需初始化；微信在第一次用到时注册（getWXApi）
     */
    public void otherInit() {
        // Second and later calls return here, so the init service is started at most once per
        // process.
        if (isOtherInit) {
            return;
        }
        isOtherInit = true;
        InitIntentService.startInit(this);
    }

    /**
     * 第一次调用时创建并注册
     */
    public IWXAPI getWXApi() {
        if (wxApi == null) {
            // Created only on the first call and then reused, so registerApp also runs only once.
            wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
            wxApi.registerApp(WX_APP_ID);
        }
        return wxApi;
    }

    /*********************************** 登录 ***********************************/

    /**
     * 有用户且有 token 才算登录
     */
    public boolean isLogin() {
        // A stored user with an empty token still counts as logged out, and so does a token with
        // no stored user.
        return getStorageUser() != null && !TextUtils.isEmpty(getToken());
    }

    /**
     * 没有登录用户时返回 null
     */
    public StorageUser getStorageUser() {
        if (storageUser == null) {
            List<StorageUser> list = getUserDao().loadAll();
            // Only the first row is used; logInUser keeps the table to a single row by deleting
            // all rows before it inserts.
            storageUser = list.size() > 0 ? list.get(0) : null;
        }
        return storageUser;
    }

    /**
     * 没有登录用户时为 0
     */
    public long getUserId_2() {
        StorageUser user = getStorageUser();
        // 0 is returned as the no-user value.
        return user == null ? 0 : user.getId();
    }

    public String getToken() {
        if (token == null) {
            // A missing key yields the empty-string default, so after the first read token is
            // never null and preferences are not read again.
            token = (String) PreferenceUtils.getInstance().get(TOKEN_KEY, "");
        }
        return token;
    }

    /**
     * 登录第一步：保存 token，之后的请求（如 loadUserInfo）带上它
     */
    public void logInToken(String token) {
        // Null is stored as an empty string, so isLogin treats it as logged out and getToken does
        // not go back to preferences.
        this.token = token == null ? "" : token;
        PreferenceUtils.getInstance().put(TOKEN_KEY, this.token);
    }

    /**
     * 登录第二步：保存用户（替换旧用户），通知各界面 login_success
     */
    public void logInUser(StorageUser user) {
        StorageUserDao dao = getUserDao();
        // Deleting first keeps at most one user row; clearing _id makes the insert store the user
        // as a new row instead of reusing an old key.
        dao.deleteAll();
        user.set_id(null);
        dao.insert(user);
        // The cache is updated after the insert, so getStorageUser returns this same object
        // without reloading.
        storageUser = user;
        EventBus.getDefault().post(new EvenBusInfo("login_success"));
    }

    /**
     * 修改资料成功后，把内存里改过的用户写回数据库
     */
    public void refreshUser() {
        StorageUser user = getStorageUser();
        if (user != null) {
            // Writes the cached object, so profile edits must be made on the instance that
            // getStorageUser returns.
            getUserDao().insertOrReplace(user);
        }
    }

    /**
     * 退出登录，通知各界面按未登录刷新（它们在 login_success 时按登录状态刷新）
     */
    public void logOut() {
        clean();
        // Reuses the login tag so that listeners refresh by reading isLogin, which is now false.
        EventBus.getDefault().post(new EvenBusInfo("login_success"));
    }

    /**
     * 清除本地登录信息（token 和用户）
     */
    public void clean() {
        // Set to an empty string rather than null, so getToken does not reload the removed key and
        // isLogin returns false.
        token = "";
        PreferenceUtils.getInstance().removeKey(TOKEN_KEY);
        storageUser = null;
        getUserDao().deleteAll();
    }

    /**
     * 账号在别处登录或 token 失效（NOT_LOGON，BaseActivity 收到 ResetAccount）：清除本地登录并提示，
     * 需要登录的操作会再进登录页。每个打开的界面都会收到，只处理第一次
     */
    public void AccpuntReset(Activity activity) {
        // After the first call clears the login, isLogin is false, so the other open activities
        // receiving the same reset return here and only one toast is shown.
        if (!isLogin()) {
            return;
        }
        clean();
        ToastUtil.toast(activity, "登录已失效，请重新登录");
    }

    private StorageUserDao getUserDao() {
        // Fetched from GreenDaoManager on each call rather than being cached.
        return GreenDaoManager.getInstance().getDaoSession().getStorageUserDao();
    }

    /*********************************** 界面 ***********************************/

    /**
     * 最上面的界面，没有时为 null
     */
    public Activity getTop() {
        // The last element is the most recently created or resumed activity.
        return activityList.isEmpty() ? null : activityList.get(activityList.size() - 1);
    }

    /**
     * 关闭所有界面
     */
    public void termilate() {
        // Iterates over a copy, because finishing activities may lead to onActivityDestroyed
        // removing entries from activityList.
        List<Activity> list = new ArrayList<>(activityList);
        for (Activity activity : list) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    private class ActivityCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activityList.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // 回到前台的界面移到最上面
            activityList.remove(activity);
            // Removing first keeps each activity in the list only once while moving it to the end.
            activityList.add(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activityList.remove(activity);
        }
    }

    /*********************************** 更新 ***********************************/

    /**
     * 安装包的 Uri：7.0 起用 FileProvider
     */
    public Uri getFileProviderUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, FILE_PROVIDER, file);
        }
        return Uri.fromFile(file);
    }

    /**
     * 清除更新下载记录和已下载的安装包（保留 update 目录）
     */
    public void clearUpdateData() {
        AppDownInfoHelper.getInstance().deleteAll();
        // Only entries directly inside the update directory are deleted; the directory stays, and
        // when it does not exist listFiles returns null, which is skipped.
        File[] files = new File(FileUtils.getStringFileDir(this) + File.separator + "update").listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
