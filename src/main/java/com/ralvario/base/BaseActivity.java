/*
 * Base screen that subclasses extend with a layout id, an init step and an event hook. onCreate
 * sets the layout, binds views, creates the presenter and registers with EventBus, then calls init
 * last. Each onResume runs three server-driven prompts: an unsigned-agreement or group-joining
 * chain, a mock-exam prompt limited to once per day, and a contact-way popup. The class also owns
 * the loading dialog, the toolbar callbacks, code scanning and runtime permission requests. The
 * requests all share one listener slot, and the group dialog chain shares one position counter.
 */
package com.ralvario.base;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baseframework.base.BaseDialog;
import com.baseframework.customview.EmptyView;
import com.baseframework.customview.NewSwipeRefresh;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.tools.DateUtil;
import com.baseframework.tools.PreferenceUtils;
import com.baseframework.tools.TimerUtil;
import com.baseframework.tools.ToastUtil;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.lorrovia.activity.PMP_SubJectActivity;
import com.umeng.socialize.UMShareAPI;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.FaShuoSubJectActivity;
import com.ralvario.activity.IssueInvoiceActivity;
import com.ralvario.activity.PhoneLoginActivity;
import com.ralvario.activity.ReceiverAddressActivity;
import com.ralvario.activity.SchoolCardActivity;
import com.ralvario.activity.ServiceAgreementActivity;
import com.ralvario.activity.SubJectActivity;
import com.ralvario.activity.YijizaojiaSubjectActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.constant.Constant;
import com.ralvario.dialog.ContactWayDialog;
import com.ralvario.dialog.GroupDialog;
import com.ralvario.dialog.LoadingDialog;
import com.ralvario.dialog.TeacherWxDialog;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.info.AgreementInfo;
import com.ralvario.info.ContactWayInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.GroupInfo;
import com.ralvario.info.MkFloat;
import com.ralvario.interfaces.AgreeListener;
import com.ralvario.interfaces.JsInterface;
import com.ralvario.interfaces.OnPermissionListener;
import com.ralvario.mvp.interfaces.BaseView;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.interfaces.DataCallBacks;
import com.ralvario.mvp.presenter.MainPresenter;
import com.ralvario.tools.PermissionUtil;
import com.ralvario.tools.PushUtils;
import com.ralvario.tools.ScreenUtils;
import com.ralvario.tools.SubjectTools;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * PermissionsDispatcher generates BaseActivityPermissionsDispatcher from this annotation. Its
 * WithPermissionCheck methods call the matching NeedsPermission method once access is granted, and
 * the OnPermissionDenied method when access is refused.
 */
@RuntimePermissions
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * Created in onCreate and handed to JsInterface, ContactWayDialog, the dialogs and every
     * PermissionUtil helper. It is detached in both finish and onDestroy.
     */
    protected MainPresenter presenter;
    /**
     * Self reference set in onCreate, so anonymous callbacks and dialogs can reach the activity.
     */
    protected BaseActivity activity;
    /**
     * This view is not marked Nullable, so ButterKnife.bind fails if the layout from
     * getContentView lacks basetool. The views below are optional.
     */
    @BindView(R.id.basetool)
    BaseToolBar baseToolBar;
    @Nullable
    @BindView(R.id.webView)
    protected BaseWebView webView;
    @Nullable
    @BindView(R.id.swipe_refresh)
    protected NewSwipeRefresh swipe_refresh;
    @Nullable
    @BindView(R.id.recycler)
    protected BaseRecyclerView recycler;
    @Nullable
    @BindView(R.id.empty)
    protected EmptyView empty;

    /**
     * Created lazily by loginTimer and destroyed in onDestroy.
     */
    private TimerUtil loginTimer;

    /**
     * Once set, further checks on this activity instance never show the lost-login dialog again.
     */
    private boolean loginLostShown = false;

    private boolean isPause = true;

    /**
     * Built lazily by showLoading and set back to null by hideLoading, so the next show builds a
     * new LoadingDialog.
     */
    private BaseDialog proDialog;

    /**
     * Runs on every resume. The dialog appears only when the server answers exactly "Y". The
     * callback arrives later, so it first checks that the activity is neither finishing nor
     * destroyed, because showing a dialog on a dead window throws.
     */
    private void popContactWay() {
        presenter.popContactWay(new DataCallBacks<String, ContactWayInfo>() {
            @Override
            public void onSuccess(String isPop, ContactWayInfo info) {
                if(isPop.equals("Y") && contactWayDialog != null){
                    if(!isDestroyed() && !isFinishing()){
                        contactWayDialog.show(info);
                    }
                }
            }

            // Errors are ignored, so no popup appears.
            @Override
            public void onError(String code, String msg) {

            }
        });
    }

    /**
     * Index into the current group list. getZhiBoQQ and the noexist branch reset it to 0 before
     * loading, and each dismissed dialog moves it forward by one.
     */
    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The test flag is read again on every onCreate and defaults to false when nothing is
        // stored.
        Constant.IS_TEST = (boolean) PreferenceUtils.getInstance().get("test_key", false);
        // The light status bar flag exists only from API 23 (M). It makes the status bar icons
        // dark.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The content must be set before ButterKnife.bind, or the binding finds no views.
        setContentView(getContentView());
        // The presenter must exist before JsInterface, ContactWayDialog and init, all of which use
        // it.
        presenter = new MainPresenter(this);
        ButterKnife.bind(this);
        // Unregistered at the start of onDestroy. EventBus requires at least one Subscribe method,
        // and onMessageEvent provides it.
        EventBus.getDefault().register(this);
        PushUtils.onAppStart(this);
        SubjectTools.initSubject();
        activity = this;
        if (baseToolBar != null) {
            // Forwards toolbar taps to the overridable toolBack, toolCentre and toolRight.
            baseToolBar.setListener(new BaseToolBar.OnClickListener() {
                @Override
                public void back() {
                    toolBack();
                }

                @Override
                public void centre() {
                    toolCentre();
                }

                @Override
                public void right() {
                    toolRight();
                }
            });
        }
        // Page JavaScript reaches JsInterface through the global name "app".
        if (webView != null) webView.addJavascriptInterface(new JsInterface(this, presenter), "app");

        // Built once here and reused by popContactWay on every resume. It is dismissed in
        // onDestroy.
        contactWayDialog = new ContactWayDialog(this,presenter);


        // Runs last, so subclasses see bound views, the presenter and the bus registration.
        init();
    }

    public boolean isLogin(){
        // Login state is read from the application singleton on every call.
        return MyApplication.getInstance().isLogin();
    }

    public void toLogin(){
        PermissionUtil.toLogin(this);
    }

    public void isLoginAndIsFree(String subjectCode, PermissionUtil.OnIsListener listener) {
        // This and the neighbouring helpers pass this activity and the presenter to
        // PermissionUtil, which reports the outcome through the listener.
        PermissionUtil.isLoginAndIsFree(this, presenter, subjectCode, listener);
    }

    public void checkIsFree(String subjectCode, PermissionUtil.OnIsListener listener) {
        PermissionUtil.checkIsFree(this, presenter, subjectCode, listener);
    }

    public void checkCbIsFree(int subjectCode, PermissionUtil.OnIsListener listener) {
        PermissionUtil.checkCbIsFree(this, presenter, subjectCode, listener);
    }

    public void isLoginAndStudent(PermissionUtil.OnIsListener listener) {
        PermissionUtil.isLoginAndStudent(this, presenter, listener);
    }

    public void isLoginAndStudent(String subjectCode, PermissionUtil.OnIsListener listener) {
        PermissionUtil.isLoginAndStudent(this, presenter, subjectCode, listener);
    }

    public void isPayStudentPackage(String subjectCode, PermissionUtil.OnIsListener listener) {
        PermissionUtil.isPayStudentPackage(this, presenter, subjectCode, listener);
    }

    public void isPayStudentPackage(String sharpCode, String subjectCode, PermissionUtil.OnIsListener listener) {
        PermissionUtil.isPayStudentPackage(this, presenter, sharpCode, subjectCode, listener);
    }

    /**
     * 登录状态计时器
     */
    public interface LoginTimerCall{
        void login(boolean login);
    }

    /**
     * Does nothing when logged out. Repeated calls reuse one TimerUtil, which ticks on the
     * computation scheduler. timerCall is invoked only when the server reports that the session is
     * lost, and at most once per activity.
     */
    public void loginTimer(final LoginTimerCall timerCall){
        if(!isLogin()) {
            return;
        }
        if(loginTimer == null)
            loginTimer = new TimerUtil();
        loginTimer.start(Schedulers.computation(), new TimerUtil.OnTimeElapseListener() {
            @Override
            public void onChanged(int hour, int min, int day, int s) {
                // The server is asked only when the seconds value is a multiple of 60. For
                // example, s=0, 60 and 120 trigger a check, while s=30 does not.
                if(s % 60 == 0) {
                    //检测是否在登录状态
                    presenter.hasLogon(new DataCallBack<Boolean>() {
                        @Override
                        public void onSuccess(Boolean b) {
                            if(!b && !loginLostShown) {
                                // The flag is set before the dialog is built, so checks that
                                // arrive before the user taps do not stack extra dialogs.
                                loginLostShown = true;
                                new TitleDialog(BaseActivity.this)
                                .setTitle("温馨提示")
                                .setMessage("您的账号在其他地方登录")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The dialog cannot be dismissed from outside, so the
                                        // button that finishes the activity is the only way out.
                                        BaseActivity.this.finish();
                                    }
                                })
                                .setCancelableOutside(false)
                                .show();
                                // b is always false at this point.
                                timerCall.login(b);
                            }
                        }

                        @Override
                        public void onError(String code, String msg) {

                        }
                    });
                }
            }

            @Override
            public void onEnd() {

            }
        });
    }

    /**
     * 联系方式弹框
     */
    private ContactWayDialog contactWayDialog;

    /**
     * 查看是否有未签订的辅导协议
     */
    protected void getSubjectCodeAgree(){
        // Skipped when isReturn holds. An existing agreement leads to a signing dialog. Otherwise
        // the group chain starts from the first entry.
        if(isReturn()){
            return;
        }

        ServiceAgreementActivity.getSubjectCodeAgree(presenter, new AgreeListener() {
            @Override
            public void exist(AgreementInfo data) {
                new TitleDialog(activity)
                    .setMessage("你有未签订的辅导协议，是否去签订")
                    .setPositiveButton("签订", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ServiceAgreementActivity.toIntent(activity, data);
                        }
                    })
                    .setCancelableOutside(false)
                    .show();
            }

            @Override
            public void noexist() {
                //与QQ联动
                if(isReturn()){
                    // Checked again because the answer is asynchronous, and login or the subject
                    // code may have changed meanwhile.
                    return;
                }

                position = 0;
                // The listener is null, so the end of this chain is not reported to anyone.
                presenter.loadByUser(new ZhiBoQQObserver(null));
            }
        });

    }

    private boolean isReturn(){
        // Returns true with no subject code, when logged out, or on any of the listed screens,
        // which suppresses the resume prompts there. instanceof also matches subclasses of those
        // screens.
        if(TextUtils.isEmpty(Constant.SUBJECT_CODE)
                || !isLogin()
                || this instanceof ReceiverAddressActivity
                || this instanceof IssueInvoiceActivity
                || this instanceof ServiceAgreementActivity
                || this instanceof SchoolCardActivity
                || this instanceof SubJectActivity
                || this instanceof PMP_SubJectActivity
                || this instanceof FaShuoSubJectActivity
                || this instanceof PhoneLoginActivity
                || this instanceof YijizaojiaSubjectActivity
        ){
            return true;

        }
        return  false;
    }

    /**
     * 检查是否报名模考
     */
    protected void loadmkfloatApp() {
        if(isReturn()){
            return;
        }

        //只在每日第一次打开应用的时候提示
        String date = (String) PreferenceUtils.getInstance().get("mock", "");
        // The stored "mock" date is compared with today in yyyy-MM-dd form. If "2024-05-01" is
        // stored and today formats the same, the request is skipped.
        String now_date = DateUtil.LongToString(System.currentTimeMillis(), "yyyy-MM-dd");

        if (date.equals(now_date)) { //今天提示一次
            return;
        }

        presenter.loadmkApp(new DataCallBack<MkFloat>() {
            @Override
            public void onSuccess(MkFloat response) {
                // A null response or an isCas of false shows nothing and stores no date, so the
                // check repeats on the next resume.
                if (response != null && response.isCas()) {
                    new TitleDialog(BaseActivity.this)
                            .setTitle(response.getTitle())
                            .setMessage(String.format("考试时间：%1$s", response.getTime()))
                            .setNegativeButton("稍后再说", null)
                            .setPositiveButton(false,"立即报名", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Jump.jumpMock(activity, response.getMkUrl());
                                }
                            })
                            .setNegativeTextColor(getResources().getColor(R.color.black))
                            .show();

                    // The date is saved only after the dialog has been shown, which limits the
                    // prompt to once per day.
                    PreferenceUtils.getInstance().put("mock",now_date);
                }
            }

            @Override
            public void onError(String code, String msg) {

            }
        });
    }

    /**
     * 进群流程结束监听
     */
    public interface OnZhiBoQQListener {
        void compele();
    }

    /**
     * 与服务器校验，是否加入直播班qq群
     */
    protected void getZhiBoQQ(String orderNo, OnZhiBoQQListener listener){
        // Restarts the chain at the first group. An empty or null orderNo loads groups by subject;
        // otherwise it loads them by order number.
        position = 0;
        if (TextUtils.isEmpty(orderNo)) {
            presenter.loadBySubject(new ZhiBoQQObserver(listener));
        } else {
            presenter.loadByOrderNo(orderNo,new ZhiBoQQObserver(listener));
        }
    }

    /**
     * Turns a group list reply into the dialog chain. On error it reports completion straight
     * away. The listener may be null.
     */
    private class ZhiBoQQObserver implements DataCallBack<ArrayList<GroupInfo>> {

        private OnZhiBoQQListener listener;

        public ZhiBoQQObserver(OnZhiBoQQListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess(ArrayList<GroupInfo> response) {
            showOrderEntryQQDialog(response, this.listener);
        }

        @Override
        public void onError(String code, String msg) {
            if (listener != null) listener.compele();
        }
    }

    /**
     * 显示进群弹框
     */
    private void showOrderEntryQQDialog(final ArrayList<GroupInfo> infos, final OnZhiBoQQListener listener) {

        // Ends the chain, calling the listener when present, on a null or empty list or once
        // position has passed the last entry.
        if(infos == null || infos.size() == 0 || position >= infos.size()){
            if (listener != null) listener.compele();
            return;
        }
        // Each dismissal moves position forward and recurses. With two groups: index 0 shows, then
        // index 1 shows, then position becomes 2, and 2 >= 2 calls compele.
        new GroupDialog(activity, presenter).show(infos.get(position)).setDismissListener(new BaseDialog.OnBaseDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (position >= infos.size()) {//没有需要加入的群
                    if (listener != null) listener.compele();
                } else {
                    position++;
                    showOrderEntryQQDialog(infos, listener);
                }
            }
        });
    }

    /**
     * Layout resource id passed to setContentView in onCreate.
     */
    public abstract int getContentView();

    /**
     * Subclass setup hook, called at the end of onCreate.
     */
    public abstract void init();


    public View getRootView() {
        // Returns the window's top view above the content frame.
        return findViewById(android.R.id.content).getRootView();
    }

    public void busPost(String tag, Object data) {
        // Every registered subscriber receives the event, including this activity and any other
        // live BaseActivity.
        EventBus.getDefault().post(new EvenBusInfo(tag, data));
    }

    public void busPost(String tag) {
        EventBus.getDefault().post(new EvenBusInfo(tag, null));
    }

    /**
     * MAIN mode delivers on the UI thread, so the dialogs and web reloads here touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EvenBusInfo info) {
        if (info.isTag("ResetAccount")) {//账号被重置啦
            MyApplication.getInstance().AccpuntReset(this);
        }else if(info.isTag("login_success")){
            //登录成功后重新加载当前网页
            if(webView != null) {
                String url = webView.getUrl();
                // Reloads only when a real page is loaded, skipping empty URLs and about:blank.
                if(!TextUtils.isEmpty(url) && !url.equals("about:blank")) {
                    webView.loadUrl(url);
                }
            }
        }else if(info.isTag("teacher_wx_show")){//老师微信显示

            if (presenter!=null){
                // The teacher dialog is shown only while the presenter is set.
                new TeacherWxDialog(activity).show(presenter);
            }
        }
        // Subclasses receive every event, including the three tags handled above.
        onEventBusMain(info);
    }

    /**
     * 接受通知
     */
    public abstract void onEventBusMain(EvenBusInfo info);


    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
        // All three checks run on each resume and each makes its own request. Only the mock prompt
        // is limited per day.
        getSubjectCodeAgree();
        loadmkfloatApp();
        popContactWay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isPause = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        isPause = false;
    }


    @Override
    protected void onDestroy() {
        // Unregistering first stops events from reaching an activity that is being torn down.
        EventBus.getDefault().unregister(this);
        hideLoading();
        if (webView != null){
            // The web view is stopped, emptied, hidden and destroyed, then set to null so
            // onBackPressed and the login reload skip it. An exception is printed rather than
            // thrown, so the rest of onDestroy still runs.
            try{
                webView.stopLoading();
                webView.removeAllViewsInLayout();
                webView.removeAllViews();
                webView.setVisibility(View.GONE);
                webView.destroy();
                webView = null;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // Detached here as well as in finish, which covers destruction without finish, such as a
        // configuration change.
        if(presenter != null) presenter.detachView();
        if(contactWayDialog != null) contactWayDialog.dismiss();
        // Stopping the timer ends its login checks.
        if(loginTimer != null) loginTimer.destroy();
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Detaches the presenter and closes the loading dialog before the superclass finishes the
        // activity.
        if(presenter != null) presenter.detachView();
        hideLoading();
        super.finish();
    }

    @Override
    public void showLoading() {
        // Ignored once the activity is finishing or destroyed. The work is posted to the UI
        // thread, so background callers may use it, and a dialog that is already showing is not
        // shown twice.
        if(isDestroyed() || isFinishing()){
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (proDialog == null){
                    proDialog = new LoadingDialog(activity);
                }
                if (proDialog != null && !proDialog.isShowing()){
                    proDialog.show();
                }
            }
        });

    }

    @Override
    public void hideLoading() {
        // Also called from finish and onDestroy. Dropping the dialog after dismissal makes the
        // next showLoading build a new one.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (proDialog != null && proDialog.isShowing()){
                    proDialog.dismiss();
                    proDialog = null;
                }
            }
        });
    }


    protected void toast(final String value) {
        // Posted to the UI thread so any thread may call it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.toast(activity, value);
            }
        });
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Subject data is initialised again after a restore, as it is in onCreate.
        SubjectTools.initSubject();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to UMShareAPI before this class handles its own.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with non-null data and the scan request code are handled. Everything else
        // falls through.
        switch (resultCode) {
            case RESULT_OK:

                if (data == null) {
                    break;
                }
                switch (requestCode) {
                    case REQUEST_CODE_SCAN_ONE:
                        // Reads the scan result stored under "SCAN_RESULT". A null result is
                        // skipped.
                        HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                        if (obj != null) {
                            Jump.jumpScanLoginActivity(this, obj);
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Links startScan to the branch in onActivityResult.
     */
    private final int REQUEST_CODE_SCAN_ONE = 100;

    /**
     * 开始扫码
     */
    public void startScan() {
        //   开始动态权限判断
        Boolean isCamera = (Boolean)PreferenceUtils.getInstance().get("isCamera",false);
        Boolean isRead = (Boolean)PreferenceUtils.getInstance().get("isRead",false);
        // Scans at once only if both stored flags are true. The permission grant methods below are
        // the only code that writes them.
        if(isCamera && isRead) {
            ScanUtil.startScan(this, REQUEST_CODE_SCAN_ONE, null);
        }else {
            //动态获取相机权限
            new TitleDialog(this).setTitle("权限提醒")
            .setMessage("“"+getResources().getString(R.string.app_name)+"”请求使用相机权限和文件读取权限，来帮您实现扫码登录功能")
            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).setPositiveButton("使用", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Once the user agrees, the app asks for camera and storage read access, and
                    // the scan starts only on success.
                    BaseActivity.this.requestCameraAndRead(new  OnPermissionListener(){

                        @Override
                        public void success() {
                            ScanUtil.startScan(activity, REQUEST_CODE_SCAN_ONE, null);
                        }

                        // A refusal closes the flow silently.
                        @Override
                        public void fail() {

                        }
                    });
                }
            }).setCancelableOutside(false).show();
        }

    }

    @Override
    public AppCompatDelegate getDelegate() {
        // Returns SkinAppCompatDelegateImpl in place of the default AppCompat delegate, which
        // AppCompat then uses for the activity's view handling.
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    @Override
    public void onBackPressed() {
        // Falls back to toolBack when there is no web view or its onBackPressed returns false.
        if (webView == null || !webView.onBackPressed()) {
            toolBack();

        }
    }

    public BaseToolBar getBaseToolBar() {
        return baseToolBar;
    }

    public void setBaseToolBarTitle(String content) {
        if (baseToolBar != null) baseToolBar.setTitle(content);
    }

    public void setBaseToolBarTitle(int id) {
        if (baseToolBar != null) baseToolBar.setTitle(id);
    }

    /**
     * title返回按钮
     */
    public void toolBack() {
        // Hides the soft keyboard before finishing.
        ScreenUtils.hideSoftKeyboard(activity);
        finish();
    }

    /**
     * title中间点击
     */
    public void toolCentre() {

    }

    /**
     * title右边按钮点击
     */
    public void toolRight() {

    }


    //动态权限处理
    private OnPermissionListener permissionListener;

    public void requestCallPhonePermission(String phone) {
        // Passes the phone number through the dispatcher to requestCallPhone. No listener is
        // involved.
        BaseActivityPermissionsDispatcher.requestCallPhoneWithPermissionCheck(BaseActivity.this, phone);
    }

    public void requestCameraPermission(OnPermissionListener listener) {
        // All three request methods share one listener slot. A new request before an earlier one
        // answers replaces the earlier callback.
        permissionListener = listener;
        BaseActivityPermissionsDispatcher.requestCameraWithPermissionCheck(BaseActivity.this);
    }

    public void requestWritePermission(OnPermissionListener listener) {
        permissionListener = listener;
        BaseActivityPermissionsDispatcher.requestWriteWithPermissionCheck(BaseActivity.this);
    }

    public void requestCameraAndRead(OnPermissionListener listener) {
        permissionListener = listener;
        BaseActivityPermissionsDispatcher.requestCameraAndReadWithPermissionCheck(BaseActivity.this);
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void requestWrite() {
        // Saves the grant as a flag, then reports success to the listener.
        PreferenceUtils.getInstance().put("isWrite", true);
        if (permissionListener != null) {
            permissionListener.success();
        }
    }

    @NeedsPermission(Manifest.permission.CALL_PHONE)
    public void requestCallPhone(String const_service_phone) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        // ACTION_CALL with a tel: URI places the call directly, which is why CALL_PHONE is needed.
        intent.setData(Uri.parse("tel:" + const_service_phone));
        startActivity(intent);
    }

    @OnPermissionDenied({Manifest.permission.CALL_PHONE})
    public void requestCallPhonePermissionFail() {
        // On refusal, a toast points the user to the app's permission settings.
        toast("请前往设置->应用管理->" + getString(R.string.app_name) + "->权限管理允许电话权限");
    }


    @NeedsPermission(Manifest.permission.CAMERA)
    public void requestCamera() {
        PreferenceUtils.getInstance().put("isCamera", true);
        if (permissionListener != null) {
            permissionListener.success();
        }
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void requestCameraAndRead() {
        // Sets both flags that startScan checks, so later scans skip the prompt.
        PreferenceUtils.getInstance().put("isCamera", true);
        PreferenceUtils.getInstance().put("isRead", true);
        if (permissionListener != null) {
            permissionListener.success();
        }
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    public void requestCameraPermissionFail() {
        // The denial methods report failure through the shared listener when one is set.
        if (permissionListener != null) {
            permissionListener.fail();
        }
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void requestWritePermissionFail() {
        if (permissionListener != null) {
            permissionListener.fail();
        }
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void requestCameraAndReadFail() {
        if (permissionListener != null) {
            permissionListener.fail();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the results to the dispatcher, which routes them to the granted or denied
        // methods. Without this call those methods would never run.
        BaseActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
