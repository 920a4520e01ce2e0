/*
 * Shows a dialog that cannot be cancelled, asking the user to join a group or add a contact, with
 * its content filled from a GroupInfo. show(info) picks the WX or QQ layout by group type, and
 * that choice also sets the type field that onClick reads for all three buttons. Copy puts the id
 * on the clipboard. Join either saves the code image or opens the group. Complete asks for
 * confirmation, calls the presenter, and dismisses only when the reply is "Y".
 */
package com.ralvario.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.base.BaseDialog;
import com.baseframework.download.DownloadCallListener;
import com.baseframework.download.RetrofitDownLoad;
import com.baseframework.tools.AppUtils;
import com.baseframework.tools.FileUtils;
import com.baseframework.tools.GlideTools;
import com.baseframework.tools.ToastUtil;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.GroupInfo;
import com.ralvario.interfaces.OnPermissionListener;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;
import com.ralvario.service.InitIntentService;
import com.ralvario.tools.PermissionUtil;

import java.io.File;

public class GroupDialog extends BaseDialog {
    @BindView(R.id.content)
    TextView content;

    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.copy)
    TextView copy;

    @BindView(R.id.join)
    TextView join;

    @BindView(R.id.complete)
    TextView complete;

    @BindView(R.id.content_ll)
    View content_ll;

    @BindView(R.id.tv)
    TextView tv;

    private ClipboardManager clipboardManager;

    private GroupInfo info;
    /**
     * 0 means the WX layout and 1 the QQ layout; initWx or initQQ sets it, and every click branch
     * reads it, so show(info) must run before any click.
     */
    private int type = 0;
    MainPresenter presenter;

    /**
     * The context must be a BaseActivity because saveIcon casts it back to one for the permission
     * request.
     */
    public GroupDialog(BaseActivity context, MainPresenter presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        // Back presses and outside touches cannot close it, so within this class only a confirmed
        // "Y" reply dismisses the dialog.
        setCancelable(false);
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * getGroupType must not be null; "CTWX" and "WX" get the WX layout and every other value gets
     * the QQ layout. Returns this so callers can chain.
     */
    public GroupDialog show(GroupInfo info) {
        this.info = info;
        if (info.getGroupType().equals("CTWX") || info.getGroupType().equals("WX")) {
            initWx();
        } else {
            initQQ();
        }
        // Views are filled before super.show(), so the dialog opens already populated for the
        // chosen type.
        super.show();
        return this;
    }

    @OnClick({R.id.join, R.id.copy, R.id.complete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.complete:
                // Type 0 confirms the WX friend request; type 1 confirms the QQ group join.
                if (type == 0) {
                    hasAddWx();
                } else {
                    hasAdd();
                }
                break;
            case R.id.copy:
                // Copies the WX id on type 0 and the QQ number otherwise; the clip label is the
                // same for both.
                ClipData clipData = ClipData.newPlainText("studentQQ", type == 0 ? info.getWx() : info.getQq());
                clipboardManager.setPrimaryClip(clipData);
                ToastUtil.toast(context, "复制成功");
                break;
            case R.id.join:
                if (type == 0) {
                    // On type 0 this downloads and saves the WX code image; on type 1 it opens the
                    // group using the Android add key instead.
                    saveIcon(type == 0 ? info.getWxCode() : info.getQqCode());
                } else {
                    AppUtils.joinQQGroup(getContext(), info.getAndroidAdd());
                }
                break;
        }
    }

    /**
     * Sets type 1. The number row hides when the QQ number is empty and the image hides when the
     * QQ code is empty, but the join button stays visible because joining uses the add key, not
     * the image.
     */
    public void initQQ() {
        type = 1;
        if (TextUtils.isEmpty(info.getQq())) {
            content_ll.setVisibility(View.GONE);
        } else {
            content_ll.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(info.getQqCode())) {
            img.setVisibility(View.GONE);
        } else {
            img.setVisibility(View.VISIBLE);
            GlideTools.downloadImage(context, info.getQqCode(), img);
        }
        tv.setText("QQ加群通知");
        title.setText("请务必加入示例学员群！");
        content.setText(String.format("学员QQ群群号：%1$s", info.getQq()));
        copy.setText("复制群号");
        join.setText("一键加群");
        complete.setText("我已入群");
    }


    /**
     * Sets type 0. Unlike the QQ layout, an empty WX code also hides the join button, since join
     * here would save that code image.
     */
    public void initWx() {
        type = 0;
        if (TextUtils.isEmpty(info.getWx())) {
            content_ll.setVisibility(View.GONE);
        } else {
            content_ll.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(info.getWxCode())) {
            img.setVisibility(View.GONE);
            join.setVisibility(View.GONE);
        } else {
            img.setVisibility(View.VISIBLE);
            join.setVisibility(View.VISIBLE);
            GlideTools.downloadImage(context, info.getWxCode(), img);
        }
        tv.setText("班主任服务通知");
        title.setText("请务必添加班主任微信号！");
        content.setText(String.format("微信号：%1$s", info.getWx()));
        copy.setText("复制微信号");
        join.setText("保存二维码");
        complete.setText("我已申请");
    }

    //是否添加了申请微信
    private void hasAddWx() {
        // A confirm dialog guards the server call. Only a reply of exactly "Y" dismisses the group
        // dialog; an empty or any other reply shows a retry toast and leaves it open.
        new TitleDialog(context).setMessage("确认已申请添加微信好友？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.hasAddWx(info.getId(), new DataCallBack<String>() {
                            @Override
                            public void onSuccess(String response) {
                                if (TextUtils.isEmpty(response) || !response.equals("Y")) {
                                    ToastUtil.toast(context, "确认失败，请重试");
                                } else {
                                    dismiss();
                                }
                            }

                            @Override
                            public void onError(String code, String error) {
                                // Errors show the server's message and keep the dialog open so the
                                // user can try again.
                                ToastUtil.toast(context,error);
                            }
                        });
                    }
                })
                .setNegativeButton("取消", null).show();
    }


    //是否添加了qq群
    private void hasAdd() {
        // Same confirm-then-check flow as hasAddWx, but it goes through presenter.hasAdd for the
        // QQ group.
        new TitleDialog(context).setMessage("确认已经加入学员qq群").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.hasAdd(info.getId(), new DataCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        if (TextUtils.isEmpty(response) || !response.equals("Y")) {
                            ToastUtil.toast(context, "确认失败，请重试");
                        } else {
                            dismiss();
                        }
                    }

                    @Override
                    public void onError(String code, String error) {
                        ToastUtil.toast(context,error);
                    }
                });
            }
        })
                .setNegativeButton("取消", null).show();
    }


    /**
     * After write permission is granted, a download listener is registered under the url before
     * the download service starts, so it is in place when the file finishes. On success the saved
     * file is added to the media store; on failure a toast shows the error text.
     */
    private void saveIcon(final String url) {
        PermissionUtil.setWritePermission("权限提醒",
                "“" + context.getResources().getString(R.string.app_name) + "”请求使用SD卡读写权限，来帮您实现图片下载保存",
                (BaseActivity) context, new OnPermissionListener() {
                    @Override
                    public void success() {
                        RetrofitDownLoad.getInstance().addDownloadCallListener(url, new DownloadCallListener() {
                            @Override
                            public void success(String s) {
                                FileUtils.insertImageMedia(context, s);
                            }

                            @Override
                            public void fail(String s) {
                                ToastUtil.toast(context, "保存失败,ERROR:" + s);
                            }
                        });
                        // The target path is the SD cache directory joined with the file name
                        // taken from the url.
                        String sdCachePath = FileUtils.getStringCacheDir(context, true);
                        InitIntentService.startFileDown(getContext(), sdCachePath + File.separator + FileUtils.getFileName(url), url);
                    }

                    // A denied permission ends silently, with no toast and no download.
                    @Override
                    public void fail() {

                    }
                });
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_group;
    }
}
