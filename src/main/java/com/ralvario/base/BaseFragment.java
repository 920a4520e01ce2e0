/*
 * Base fragment that inflates the subclass layout, binds views with ButterKnife, creates a
 * MainPresenter and subscribes to EventBus. lazyLoad runs at most once per view life: only after
 * the view exists, the activity is created and the page is marked visible, in whichever order
 * those arrive. Permission requests go through BaseFragmentPermissionsDispatcher, which calls back
 * into the request* methods. Those callbacks record a flag in preferences and notify the single
 * stored listener. Subclasses supply the layout id, the setup hook, lazyLoad and event handling.
 */
package com.ralvario.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baseframework.customview.EmptyView;
import com.baseframework.customview.NewSwipeRefresh;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.tools.PreferenceUtils;
import com.baseframework.tools.ToastUtil;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.constant.Constant;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.interfaces.JsInterface;
import com.ralvario.interfaces.OnPermissionListener;
import com.ralvario.mvp.interfaces.BaseView;
import com.ralvario.mvp.presenter.MainPresenter;
import com.ralvario.tools.PermissionUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment implements BaseView {
    /**
     * Assigned in onActivityCreated, so it is null until then.
     */
    protected BaseFragment fragment;
    private boolean activityCreate = false;//是否在onActivityCreated执行完后
    private boolean visibleView = false;//当前页卡是否可见
    /**
     * Becomes true once lazyLoad has run. A subclass can set it back to false so the next
     * visibility change or activity creation loads again.
     */
    protected boolean isLazyLoad = false;
    private boolean viewCreate = false;
    protected View rootView;
    protected MainPresenter presenter;
    private Unbinder unbinder;
    /**
     * Only one listener is kept. A newer camera, write or camera-and-read request replaces it, so
     * the result of an earlier request is reported to the newer listener.
     */
    private OnPermissionListener permissionListener;

    @BindView(R.id.webView)
    protected BaseWebView webView;
    @BindView(R.id.swipe_refresh)
    protected NewSwipeRefresh swipe_refresh;
    @BindView(R.id.empty)
    protected EmptyView empty;
    @BindView(R.id.recycler)
    protected BaseRecyclerView recycler;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getContentView();
        // A layout id of 0 means the subclass gave no layout, and the fragment fails fast.
        if (layoutId == 0) {
            throw new RuntimeException("布局文件未提供");
        }
        rootView = inflater.inflate(layoutId, container, false);
        presenter = new MainPresenter(this);
        // The generated binding looks views up as optional. Any of webView, swipe_refresh, empty
        // or recycler may therefore be null, which is why later code checks them.
        unbinder = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreate = true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragment = this;
        activityCreate = true;
        // The page script gets a JsInterface under the name "app". This only happens when the
        // layout contains a webView.
        if (webView != null) webView.addJavascriptInterface(new JsInterface(getActivity(), presenter), "app");
        // The subclass setup hook runs before the lazy-load check, so lazyLoad can rely on
        // whatever it prepared.
        onActivityCreated();
        toLazyLoad();
    }

    public boolean isLogin() {
        return MyApplication.getInstance().isLogin();
    }

    public void toLogin() {
        PermissionUtil.toLogin(getContext());
    }

    public void isLoginAndIsFree(String subjectCode, PermissionUtil.OnIsListener isListener) {
        PermissionUtil.isLoginAndIsFree(getContext(), presenter, subjectCode, isListener);
    }

    public void isLoginAndStudent(PermissionUtil.OnIsListener isListener) {
        PermissionUtil.isLoginAndStudent(getContext(), presenter, Constant.SUBJECT_CODE,isListener);
    }

    public void isLoginAndStudent(String subjectCode, PermissionUtil.OnIsListener isListener) {
        PermissionUtil.isLoginAndStudent(getContext(), presenter, subjectCode,isListener);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: in a pager, the hint may become true before the view exists. Then viewCreate is
        // false and nothing loads, and the later onActivityCreated call to toLazyLoad performs the
        // load.
        visibleView = isVisibleToUser;
        toLazyLoad();
    }

    // Loads once, when the activity and view exist and the page is visible
    private void toLazyLoad() {
        if (activityCreate && visibleView && viewCreate && !isLazyLoad) {
            isLazyLoad = true;
            lazyLoad();
        }
    }


    public void busPost(String tag, Object object) {
        EventBus.getDefault().post(new EvenBusInfo(tag, object));
    }

    public void busPost(String tag) {
        EventBus.getDefault().post(new EvenBusInfo(tag, null));
    }

    //定义处理接收的方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EvenBusInfo eventBus) {
        //登录成功重新刷新页面
        if (eventBus.isTag("login_success")) {
            // After a login_success event, the current page is reloaded from its own URL so it
            // reflects the new login state.
            if (webView != null) {
                String url = webView.getUrl();
                webView.loadUrl(url);
            }
        }
        // Every event is also passed to the subclass, including login_success.
        onEventBusMain(eventBus);
    }

    public abstract void onEventBusMain(EvenBusInfo evenBusInfo);

    public abstract int getContentView();

    public abstract void onActivityCreated();

    public abstract void lazyLoad();

    @Override
    public void onDetach() {
        super.onDetach();
        // All four lazy-load flags are reset, so a fragment that is attached again goes through
        // the full load sequence.
        activityCreate = false;
        visibleView = false;
        viewCreate = false;
        isLazyLoad = false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activityCreate = false;
        visibleView = false;
        viewCreate = false;
        isLazyLoad = false;
        if (webView != null) webView.destroy();
        // This nulls the bound view fields. Nothing after this point may use webView, recycler and
        // the others without a null check.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        if (presenter != null) presenter.detachView();
    }

    @Override
    public void onDestroy() {
        activityCreate = false;
        visibleView = false;
        viewCreate = false;
        isLazyLoad = false;
        unbinder = null;
        if (presenter != null) presenter.detachView();
        EventBus.getDefault().unregister(this);
        if (webView != null) webView.destroy();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        ((BaseActivity) getActivity()).showLoading();
    }

    @Override
    public void hideLoading() {
        ((BaseActivity) getActivity()).hideLoading();
    }

    protected void toast(final String msg) {
        // The toast is shown only while the fragment is attached and its activity is neither
        // finishing nor destroyed. It is posted to the UI thread, so callers may use it from
        // background threads.
        if (isAdded() && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.toast(getContext(), msg);
                }
            });
        }
    }

    public void requestCallPhonePermission(String phone) {
        BaseFragmentPermissionsDispatcher.requestCallPhoneWithPermissionCheck(BaseFragment.this, phone);
    }

    /**
     * ACTION_CALL dials at once and needs CALL_PHONE. For example, phone "123" becomes the URI
     * "tel:123". The dispatcher reaches this method only after the permission check.
     */
    public void requestCallPhone(String phone) {
        Intent cellIntent = new Intent();
        cellIntent.setAction(Intent.ACTION_CALL);
        cellIntent.setData(Uri.parse("tel:" + phone));
        startActivity(cellIntent);
    }

    public void requestCallPhonePermissionFail() {
        toast("请前往设置->应用管理->" + getString(R.string.app_name) + "->权限管理允许电话权限");
    }

    public void requestCameraPermission(OnPermissionListener permissionListener) {
        this.permissionListener = permissionListener;
        // The listener is stored first because the dispatcher may call requestCamera immediately
        // when the permission is already held.
        BaseFragmentPermissionsDispatcher.requestCameraWithPermissionCheck(this);
    }

    public void requestWritePermission(OnPermissionListener permissionListener) {
        this.permissionListener = permissionListener;
        BaseFragmentPermissionsDispatcher.requestWriteWithPermissionCheck(BaseFragment.this);
    }

    public void requestCameraAndRead(OnPermissionListener permissionListener) {
        this.permissionListener = permissionListener;
        BaseFragmentPermissionsDispatcher.requestCameraAndReadWithPermissionCheck(BaseFragment.this);
    }

    public void requestWrite() {
        // Records in preferences that write access was granted, then reports success to the stored
        // listener, if there is one.
        PreferenceUtils.getInstance().put("isWrite", true);
        if (permissionListener != null) permissionListener.success();
    }

    public void requestCamera() {
        PreferenceUtils.getInstance().put("isCamera", true);
        if (permissionListener != null) permissionListener.success();
    }

    public void requestCameraAndRead() {
        PreferenceUtils.getInstance().put("isCamera", true);
        PreferenceUtils.getInstance().put("isRead", true);
        if (permissionListener != null) permissionListener.success();
    }

    public void requestCameraPermissionFail() {
        if (permissionListener != null) permissionListener.fail();
    }

    public void requestWritePermissionFail() {
        if (permissionListener != null) permissionListener.fail();
    }

    public void requestCameraAndReadFail() {
        if (permissionListener != null) permissionListener.fail();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only codes 4 to 7 are handled by the dispatcher; any other code is ignored there.
        BaseFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
