/*
 * Shows an in-app update prompt and drives the download and install of a newer APK from an
 * UpdateInfo. showUpdate decides whether to show at all (version threshold, forced flag,
 * once-a-day limit) and then either resumes from a stored AppDownloadInfo record or offers a fresh
 * download. Both download paths save status changes through AppDownInfoHelper and redraw through
 * showProgress, which maps the record's status to message, buttons and cancelability. The forced
 * flag set in showUpdate is read later by showProgress, so showUpdate must run first; a successful
 * download goes straight to install through configIntent.
 */
package com.ralvario.update;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.baseframework.base.BaseDialog;
import com.baseframework.download.DownloadCallListener;
import com.baseframework.download.RetrofitDownLoad;
import com.baseframework.tools.DateUtil;
import com.baseframework.tools.FileUtils;
import com.baseframework.tools.PreferenceUtils;
import com.baseframework.tools.ToastUtil;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.helper.AppDownInfoHelper;
import com.ralvario.info.AppDownloadInfo;
import com.ralvario.info.UpdateInfo;
import com.ralvario.service.InitIntentService;

import java.io.File;

public class UpdateDialog extends BaseDialog {
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.progress)
    ProgressBar progress_bar;
    @BindView(R.id.progress_tv)
    TextView progress_tv;
    @BindView(R.id.retry)
    TextView retry;
    @BindView(R.id.btn_negative)
    TextView negative;
    @BindView(R.id.btn_positive)
    TextView positive;
    @BindView(R.id.dividr)
    View dividr;

    /**
     * Set on each showUpdate call and read again by showProgress; when true the dialog cannot be
     * cancelled and has no dismiss button.
     */
    private boolean coerce;//是否强制更新

    /**
     * Either the server's name or one built from the version code; every message appends it in
     * brackets when it is not empty.
     */
    String newVersionName;//最新版本名称

    public UpdateDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_update_progress;
    }

    @Override
    public void initView() {
        String currentVersionName = "1.0.0";
        version.setText("当前版本（" + currentVersionName + "）");
    }

    /**
     * 显示弹窗
     *
     * @param updateInfo
     * @param isToday    是否每天通知一次
     */
    public void showUpdate(UpdateInfo updateInfo, boolean isToday) {
        int newVersionCode = updateInfo.getVersion();
        newVersionName = updateInfo.getName();

        // With no server name, dots are put into the code's digits: 123 becomes "12.3" then
        // "1.2.3", and 1050 becomes "10.5.0"; codes of one or two digits leave the name empty.
        if (TextUtils.isEmpty(newVersionName)) {
            StringBuilder sb = new StringBuilder();
            sb.append(newVersionCode);
            if (sb.length() >= 3) {
                sb.insert(sb.length() - 1, ".");
                sb.insert(sb.length() - 3, ".");
                newVersionName = sb.toString();
            }

        }
        String url = updateInfo.getDownloadUrl();

        int updateVersion = updateInfo.getUpdateVersion();
        // Forced when isUpdate() is true or updateVersion is above 100, e.g. isUpdate false with
        // updateVersion 101 still forces, while false with 100 does not.
        coerce = !(!updateInfo.isUpdate() && 100 >= updateVersion);

        // A code of 100 or less counts as no newer version, so an open dialog is closed and
        // nothing is shown.
        if (100 >= newVersionCode) {
            if (isShowing()) {
                dismiss();
            }
            return;
        } else if (!coerce && isToday) {
            String key = "update_" + newVersionCode;
            String lastDate = (String) PreferenceUtils.getInstance().get(key, "");
            String nowDate = DateUtil.LongToString(System.currentTimeMillis(), "yyyy-MM-dd");
            if (lastDate.equals(nowDate)) {
                return;
            } else {
                PreferenceUtils.getInstance().put(key, nowDate);
            }
        }

        // An existing record for this version code means a download was already started, so its
        // stored state is shown instead of a fresh offer.
        AppDownloadInfo info = AppDownInfoHelper.getInstance().query(newVersionCode);

        if (info != null) {
            //已有下载记录，下载中则继续监听下载
            if (info.getStatus() == 1) {
                download(info);
            }

            showProgress(info);

        } else {
            if (100 >= newVersionCode) {
                return;
            } else {
                // Forced prompt: only the positive button shows, the dialog cannot be cancelled,
                // and closing it ends the app.
                if (coerce) {
                    msg.setText(TextUtils.isEmpty(newVersionName) ? "有重大更新，请更新最新版" : "有重大更新，请更新最新版（" + newVersionName + "）");
                    setVisibility(View.GONE, View.VISIBLE);
                    setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            MyApplication.getInstance().termilate();
                        }
                    });
                    setCancelable(false);
                } else {
                    msg.setText(TextUtils.isEmpty(newVersionName) ? "有新版本更新，请更新最新版" : "有新版本更新，请更新最新版（" + newVersionName + "）");
                    setVisibility(View.VISIBLE, View.VISIBLE);
                    negative.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dismiss();
                        }
                    });
                    // The dialog instance can be shown again, so a dismiss listener left by an
                    // earlier forced prompt is cleared here, otherwise an optional close would end
                    // the app.
                    setOnDismissListener(null);
                    setCancelable(true);
                }

                positive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        download(newVersionCode, url);
                    }
                });

                // A fresh offer starts from zero, since the bar may still hold progress from an
                // earlier record.
                progress_bar.setProgress(0);
                progress_tv.setText("0%");
            }
        }

        //弹窗状态
        if (!isShowing()) {
            show();
        }
    }

    /**
     * 下载状态显示
     *
     * @param info
     */
    private void showProgress(AppDownloadInfo info) {

        // Status 2 (set on success) offers install plus a retry link, status 3 (set on failure)
        // offers a new download, and any other status, including 0 for a new record, shows only
        // the progress with no buttons.
        progress_bar.setProgress(info.getProgress());
        progress_tv.setText(info.getProgress() + "%");
        retry.setVisibility(View.GONE);

        if (info.getStatus() == 2) {
            if (coerce) {
                msg.setText(TextUtils.isEmpty(newVersionName) ? "版本过低，请安装最新版" : "版本过低，请安装最新版（" + newVersionName + "）");
                setVisibility(View.GONE, View.VISIBLE);
                setCancelable(false);
            } else {
                msg.setText(TextUtils.isEmpty(newVersionName) ? "下载完成，请安最新版" : "下载完成，请安装最新版（" + newVersionName + "）");
                setVisibility(View.VISIBLE, View.VISIBLE);
                negative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });
                setCancelable(true);
            }
            // Retry starts a fresh download of the same version and URL, replacing the finished
            // file's record.
            retry.setVisibility(View.VISIBLE);
            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    download(info.getVersion(), info.getUrl());
                }
            });
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    install(info.getVersion());
                }
            });
        } else if (info.getStatus() == 3) {
            msg.setText(TextUtils.isEmpty(newVersionName) ? "下载错误，请重新下载最新版" : "下载错误，请重新下载最新版（" + newVersionName + "）");
            if (coerce) {
                // On failure the progress bar and text are hidden; forced mode also hides the
                // dismiss button so only re-downloading remains.
                setVisibility(View.GONE, View.GONE, View.VISIBLE);
                setCancelable(false);
            } else {
                setVisibility(View.GONE, View.VISIBLE, View.VISIBLE);
                negative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });
                setCancelable(true);
            }
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    download(info.getVersion(), info.getUrl());
                }
            });
        } else {
            msg.setText(TextUtils.isEmpty(newVersionName) ? "正在更新，请稍等" : "正在更新，请稍等（" + newVersionName + "）");
            setVisibility(View.GONE, View.GONE);
            if (coerce) {
                setCancelable(false);
            } else {
                setCancelable(true);
            }
        }

        //弹窗状态
        if (!isShowing()) {
            show();
        }
    }

    /**
     * Looks up the APK at the same path download() writes to; if the file is gone, stored update
     * data is cleared so the next check offers a new download.
     */
    public void install(int version) {

        ToastUtil.toast(context, "开始安装...");
        File apkFile = new File(FileUtils.getStringFileDir(context) + File.separator + "update" + File.separator + context.getResources().getString(R.string.app_name) + ".apk");
        if (apkFile.exists()) {
            //7.0升级适配
            Intent intent = configIntent(apkFile);
            context.startActivity(intent);
        } else {
            ToastUtil.toast(context, "文件不存在，请重新下载");
            MyApplication.getInstance().clearUpdateData();
        }
    }

    /**
     * Used after a successful download with the path reported by the download callback.
     */
    public void install(File apkFile) {

        ToastUtil.toast(context, "开始安装...");
        if (apkFile.exists()) {
            //7.0升级适配
            Intent intent = configIntent(apkFile);
            context.startActivity(intent);
        } else {
            ToastUtil.toast(context, "文件不存在，请重新下载");
            MyApplication.getInstance().clearUpdateData();
        }
    }

    public Intent configIntent(File file) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);

        Uri contentUri = null;
        // The file is exposed through the application's content URI helper on every SDK level;
        // only the flags differ between branches.
        contentUri = MyApplication.getInstance().getFileProviderUri(context, file);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N the installer needs an explicit read grant on the content URI to open
            // the APK.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        }

        return intent;
    }

    private void download(int version, String url) {

        // Earlier update data is cleared before a new record is written, so only one download
        // record stays in use.
        MyApplication.getInstance().clearUpdateData();
        String path = FileUtils.getStringFileDir(context) + File.separator + "update" + File.separator + context.getResources().getString(R.string.app_name) + ".apk";

        final AppDownloadInfo info = new AppDownloadInfo();
        info.setVersion(version);
        info.setUrl(url);
        info.setPath(path);
        info.setStatus(0);
        // The record is saved with status 0 before any bytes arrive, so showUpdate finds it even
        // if the app restarts mid-download.
        AppDownInfoHelper.getInstance().instarOrupdate(info);

        showProgress(info);

        // The listener is keyed by URL and registered before the download service starts.
        RetrofitDownLoad.getInstance().addDownloadCallListener(info.getUrl(), new DownloadCallListener() {
            @Override
            public void download(long bytesRead, long contentLength, int progress) {
                // Progress is saved and redrawn only when the percentage changes, not on every
                // chunk read.
                if (info.getProgress() != progress) {
                    info.setStatus(1);
                    AppDownInfoHelper.getInstance().instarOrupdate(info, progress);
                    showProgress(info);
                }
            }

            @Override
            public void success(String file) {
                info.setStatus(2);
                // Success stores progress 100 with status 2 and then opens the installer at once.
                AppDownInfoHelper.getInstance().instarOrupdate(info, 100);
                showProgress(info);
                install(new File(file));
            }

            @Override
            public void fail(String file) {
                info.setStatus(3);
                AppDownInfoHelper.getInstance().instarOrupdate(info);
                showProgress(info);
            }
        });

        //开启子线程下载网络apk
        InitIntentService.startFileDown(context, info.getPath(), info.getUrl());
        ToastUtil.toast(context, "开始下载...");

    }

    /**
     * Resumes an existing record: reattaches the same callbacks to it and starts the download
     * service again with the stored path and URL.
     */
    private void download(AppDownloadInfo info) {

        RetrofitDownLoad.getInstance().addDownloadCallListener(info.getUrl(), new DownloadCallListener() {
            @Override
            public void download(long bytesRead, long contentLength, int progress) {
                if (info.getProgress() != progress) {
                    info.setStatus(1);
                    AppDownInfoHelper.getInstance().instarOrupdate(info, progress);
                    showProgress(info);
                }
            }

            @Override
            public void success(String file) {
                info.setStatus(2);
                AppDownInfoHelper.getInstance().instarOrupdate(info, 100);
                showProgress(info);
                install(new File(file));
            }

            @Override
            public void fail(String file) {
                info.setStatus(3);
                AppDownInfoHelper.getInstance().instarOrupdate(info);
                showProgress(info);
            }
        });

        //开启子线程下载网络apk
        InitIntentService.startFileDown(context, info.getPath(), info.getUrl());
        ToastUtil.toast(context, "开始下载...");

    }

    /**
     * Two-argument form keeps the progress bar and text visible.
     */
    private void setVisibility(int neg, int pos) {
        setVisibility(View.VISIBLE, neg, pos);
    }

    private void setVisibility(int pro, int neg, int pos) {

        progress_bar.setVisibility(pro);
        progress_tv.setVisibility(pro);
        // The divider between the buttons is hidden only when neither button is visible.
        if (neg != View.VISIBLE && pos != View.VISIBLE) {
            dividr.setVisibility(View.GONE);
        } else {
            dividr.setVisibility(View.VISIBLE);
        }
        negative.setVisibility(neg);
        positive.setVisibility(pos);
    }
}
