/*
 * Shows a teacher's WeChat card with avatar, nickname, WeChat number, title and description, and
 * copies the number to the clipboard each time the card is filled. show(MainPresenter) loads the
 * teacher through the presenter, fills default text, then lets the first banner replace it before
 * showing the dialog. setData fills the card from data already at hand and does not show it. The
 * optional DialogInterface listener is called with which 0 when the dialog is closed, when the add
 * is confirmed, or when no teacher could be loaded.
 */
package com.ralvario.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.base.BaseDialog;
import com.baseframework.customview.CircleImageView;
import com.baseframework.download.DownloadCallListener;
import com.baseframework.download.RetrofitDownLoad;
import com.baseframework.tools.FileUtils;
import com.baseframework.tools.GlideTools;
import com.baseframework.tools.PreferenceUtils;
import com.baseframework.tools.ToastUtil;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.BannerInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.WxGroupInfo;
import com.ralvario.interfaces.OnPermissionListener;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;
import com.ralvario.service.InitIntentService;
import com.ralvario.tools.PermissionUtil;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 加老师微信弹窗
 */
public class TeacherWxDialog extends BaseDialog {

    @BindView(R.id.head)
    CircleImageView head;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.desc)
    TextView desc;

    @BindView(R.id.code)
    TextView code;

    @BindView(R.id.content)
    View content;

    /**
     * Set by show(MainPresenter) or setData. The confirm step of the complete button calls it, so
     * one of those must run first.
     */
    MainPresenter presenter;

    /**
     * Null when the one-argument constructor is used; every call site checks it before use.
     */
    private DialogInterface.OnClickListener listener;

    /**
     * Source of every card field. setContent reads it, so it must be set before setContent runs.
     */
    private WxGroupInfo groupBean;
    private ClipboardManager clipboardManager;

    public TeacherWxDialog(Context context, DialogInterface.OnClickListener listener) {
        super(context);
        this.listener = listener;
    }

    public TeacherWxDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // setContent writes to this clipboard, so setContent must run after initView.
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Back presses and outside taps cannot dismiss the dialog; only the close button and the
        // success paths do.
        setCancelable(false);
    }

    @OnClick({R.id.add, R.id.complete, R.id.close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                // Close tells the listener which 0 before dismissing.
                if (listener != null) {
                    listener.onClick(this, 0);
                }
                dismiss();
                break;
            case R.id.complete:
                // A user who is not logged in goes to the login screen and sees no confirmation.
                if (MyApplication.getInstance().isLogin()) {
                    new TitleDialog(context)
                            .setMessage("确认已申请添加微信好友？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    presenter.hasAddTeacherWx(new DataCallBack<Object>() {
                                        @Override
                                        public void onSuccess(Object data) {
                                            // Stores the current time in milliseconds under the
                                            // user id plus "wx", posts the teacher_wx_add event,
                                            // then tells the listener and closes.
                                            PreferenceUtils.getInstance().put(MyApplication.getInstance().getUserId_2() + "wx", Long.valueOf(System.currentTimeMillis()));
                                            EventBus.getDefault().post(new EvenBusInfo("teacher_wx_add"));
                                            if (listener != null) {
                                                listener.onClick(TeacherWxDialog.this, 0);
                                            }
                                            dismiss();
                                        }

                                        @Override
                                        public void onError(String errorCode, String msg) {
                                            ToastUtil.toast(context, msg);
                                        }
                                    });
                                }
                            }).setNegativeButton("取消", null).show();
                } else {
                    Jump.jumpLoginActivity(context);
                }
                break;
            case R.id.add:
                // Only opens the WeChat app; setContent has already put the WeChat number on the
                // clipboard.
                if (MyApplication.getInstance().getWXApi().isWXAppInstalled()) {
                    if (!MyApplication.getInstance().getWXApi().openWXApp()) {
                        ToastUtil.toast(getContext(), "打开微信失败，请重试...");
                    }
                } else {
                    ToastUtil.toast(getContext(), "请安装微信...");
                }
                break;
        }
    }

    public void show(MainPresenter presenter) {
        // Returns without showing anything when the user is logged out, and the listener is not
        // called in that case.
        if (!MyApplication.getInstance().isLogin()) {
            return;
        }
        this.presenter = presenter;
        // Hides the card and shows a waiting label while the teacher loads.
        content.setVisibility(View.INVISIBLE);
        name.setText("请等待...");
        presenter.loadWxTeacher(false, new DataCallBack<WxGroupInfo>() {
            @Override
            public void onSuccess(WxGroupInfo bean) {
                // A teacher without a WeChat number counts as none: the dialog is not shown and
                // the listener receives which 0.
                if (bean != null && !TextUtils.isEmpty(bean.getWxNo())) {
                    TeacherWxDialog.this.groupBean = bean;
                    // Fills default text first, so the card is complete even if the banner request
                    // fails.
                    setContent("学习规划师", "干货资料领取 报考咨询");
                    presenter.loadBanner(183, "1", "", "1", new DataCallBack<ArrayList<BannerInfo>>() {
                        @Override
                        public void onSuccess(ArrayList<BannerInfo> bean) {
                            // Only the first banner is used, and its two titles replace the
                            // defaults; the dialog shows whether or not the banner request
                            // succeeds.
                            if (bean.size() > 0) {
                                BannerInfo info = bean.get(0);
                                setContent(info.getTitle(), info.getTitle2());
                            }
                            show();
                        }

                        @Override
                        public void onError(String errorCode, String msg) {
                            show();
                        }
                    });
                } else {
                    if (listener != null) {
                        listener.onClick(TeacherWxDialog.this, 0);
                    }
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                if (listener != null) {
                    listener.onClick(TeacherWxDialog.this, 0);
                }
            }
        });
    }

    @Override
    public void show() {
        // Shows only when the context is an Activity. It posts to that Activity's UI thread, so
        // presenter callbacks can call it from another thread.
        if (!(context instanceof Activity)) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TeacherWxDialog.super.show();
            }
        });
    }

    public void setData(MainPresenter presenter, WxGroupInfo groupBean, String title, String desc) {
        // Ignored when there is no WeChat number; presenter and groupBean then stay unchanged.
        if (groupBean == null || TextUtils.isEmpty(groupBean.getWxNo())) return;
        this.presenter = presenter;
        this.groupBean = groupBean;

        // A null or empty title or desc falls back to the same defaults that show(MainPresenter)
        // uses.
        title = TextUtils.isEmpty(title) ? "学习规划师" : title;
        desc = TextUtils.isEmpty(desc) ? "干货资料领取 报考咨询" : desc;

        setContent(title, desc);
    }

    /**
     * 设置数据
     */
    private void setContent(String title, String desc) {
        /** 说明 */
        this.title.setText(title);
        /** 详情 */
        this.desc.setText(desc);
        // Makes the card visible again after show(MainPresenter) hid it.
        content.setVisibility(View.VISIBLE);
        /** 头像 */
        GlideTools.downloadImage(context, groupBean.getHeadImg(), head, R.drawable.wode_head);
        name.setText(groupBean.getNickName());
        code.setText(groupBean.getWxNo());

        // 将微信号复制到粘贴板
        ClipData textCd = ClipData.newPlainText("teacherWx", groupBean.getWxNo());
        // 添加数据到粘贴板
        clipboardManager.setPrimaryClip(textCd);
    }

    /**
     * 保存图片
     */
    private void saveIcon() {
        // Asks for storage write permission. When it is granted, registers a listener that adds
        // the saved image to the media store, then downloads the wxCode URL into the cache
        // directory, named after the WeChat number. If permission is refused, nothing happens.
        PermissionUtil.setWritePermission("权限提醒",
                "“" + context.getResources().getString(R.string.app_name) + "”请求使用SD卡读写权限，来帮您实现图片下载保存",
                (BaseActivity) context,
                new OnPermissionListener() {
                    @Override
                    public void success() {
                        // The listener is keyed by the same URL that startFileDown receives below,
                        // so it gets that download's result.
                        RetrofitDownLoad.getInstance().addDownloadCallListener(groupBean.getWxCode(), new DownloadCallListener() {
                            @Override
                            public void success(String path) {
                                //保存图片到相册
                                FileUtils.insertImageMedia(context, path);
                            }

                            @Override
                            public void fail(String error) {
                                ToastUtil.toast(context, "保存失败,ERROR:" + error);
                            }
                        });
                        String cacheFileDir = FileUtils.getStringCacheDir(context, true);
                        InitIntentService.startFileDown(getContext(), cacheFileDir + File.separator + groupBean.getWxNo(), groupBean.getWxCode());
                    }

                    @Override
                    public void fail() {
                    }
                });
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_teacher_wx;
    }
}
