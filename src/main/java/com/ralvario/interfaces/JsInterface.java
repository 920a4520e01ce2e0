/*
 * Bridges JavaScript in a WebView page to the hosting Activity; each @JavascriptInterface method
 * answers one page event. Payment calls publish a pay_status EventBus event and usually close the
 * Activity, while paySuccess first reloads the order through MainPresenter and routes by its type.
 * A download is recorded in DownLoadInfoHelper, a listener keyed by its URL updates that record,
 * and InitIntentService then starts the transfer. Bridge methods run on a background thread, so
 * toasts and dialogs are posted with runOnUiThread.
 */
package com.ralvario.interfaces;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.baseframework.download.DownloadCallListener;
import com.baseframework.download.RetrofitDownLoad;
import com.baseframework.tools.FileUtils;
import com.baseframework.tools.ToastUtil;
import com.ralvario.activity.PayAddressActivity;
import com.ralvario.activity.ServiceAgreementActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.constant.Constant;
import com.ralvario.dialog.PreviewDialog;
import com.ralvario.helper.DownLoadInfoHelper;
import com.ralvario.info.AgreementInfo;
import com.ralvario.info.DownLoadInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.OrderInfo;
import com.ralvario.info.OrderMainInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;
import com.ralvario.service.InitIntentService;
import com.ralvario.tools.FileReaderUtil;
import com.ralvario.tools.PermissionUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class JsInterface {
    Activity activity;
    MainPresenter presenter;
    /**
     * Built in the constructor from the same Activity; downloadFile uses it to open a file that is
     * already on disk.
     */
    FileReaderUtil fileReaderUtil;


    public JsInterface(Activity activity, MainPresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
        fileReaderUtil = new FileReaderUtil(activity);
    }

    private void finish() {
        activity.finish();
    }

    /**
     * Posts the toast to the UI thread because bridge calls arrive on a background thread.
     */
    private void toast(final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.toast(activity, msg);
            }
        });

    }

    /**
     * Wraps the tag and optional payload in an EvenBusInfo on the default EventBus; subscribers
     * tell events apart by tag, such as pay_status.
     */
    private void post(String tag, Object obj) {
        EventBus.getDefault().post(new EvenBusInfo(tag, obj));
    }

    private void post(String tag) {
        EventBus.getDefault().post(new EvenBusInfo(tag));
    }

    /**
     * Publishes pay_status false, then closes the hosting Activity.
     */
    @JavascriptInterface
    public void payError() {
        post("pay_status", false);
        finish();
    }

    /**
     * Ignores a null or empty order code. Otherwise it loads the order, and only a main order with
     * status "Payed" publishes pay_status true and is routed by ordType: "Pkg" opens
     * PayAddressActivity, "Sign" looks for an agreement to sign, and any other type just finishes.
     * Any other status shows a toast and leaves the Activity open.
     */
    @JavascriptInterface
    public void paySuccess(String orderCode) {


        if (TextUtils.isEmpty(orderCode))
            return;

        presenter.loadOrderDetailByOldTradeNo(orderCode, new DataCallBack<OrderInfo>() {
            @Override
            public void onSuccess(OrderInfo Order) {
                final OrderMainInfo orderMainInfo = Order.getMainOrder();
                String ordType = orderMainInfo.getOrdType();
                final String showTradeNo = orderMainInfo.getShowTradeNo();
                if (orderMainInfo.getStatus().equals("Payed")) {
                    post("pay_status", true);
                    if (ordType.equals("Pkg")) {
                        //课程商品购买进入填写地址页面
                        Intent intent = new Intent();
                        intent.putExtra("showTradeNo", showTradeNo);
                        intent.setClass(activity, PayAddressActivity.class);
                        activity.startActivity(intent);
                        activity.finish();
                    } else if (ordType.equals("Sign")) { //协议商品
                        Intent intent = new Intent();
                        intent.putExtra("showTradeNo", showTradeNo);
                        // Constant.isNewVersion chooses between two agreement lookups. Each ends
                        // by finishing, and it opens ServiceAgreementActivity only when the
                        // agreement found reports isNoSign.
                        if (Constant.isNewVersion()) {
                            presenter.isSignProductAgreeOrder(Order.getMainOrder().getId(), showTradeNo, new DataCallBack<ArrayList<AgreementInfo>>() {
                                @Override
                                public void onSuccess(ArrayList<AgreementInfo> obj) {
                                    // Only the first agreement is checked; a null or empty list
                                    // just finishes.
                                    if (obj != null && obj.size() > 0) {
                                        AgreementInfo info = obj.get(0);
                                        if (info.isNoSign()) {
                                            ServiceAgreementActivity.toIntent(activity, intent, info);
                                        }
                                    }
                                    finish();
                                }

                                @Override
                                public void onError(String code, String msg) {
                                    // A failed agreement lookup still finishes the Activity and
                                    // shows no message.
                                    finish();
                                }
                            });
                        } else {
                            ServiceAgreementActivity.getOrderNoAgree(presenter, showTradeNo, new AgreeListener() {
                                @Override
                                public void noexist() {
                                    finish();
                                }

                                @Override
                                public void exist(AgreementInfo info) {
                                    if (info.isNoSign()) {
                                        ServiceAgreementActivity.toIntent(activity, intent, info);
                                    }
                                    finish();
                                }
                            });
                        }


                    } else {
                        finish();
                    }

                } else {
                    toast("暂未支付");
                }
            }

            @Override
            public void onError(String code, String msg) {
                // The order-loading error message is shown, and the Activity stays open.
                toast(msg);
            }
        });
    }

    @JavascriptInterface
    public void appLogin() {
        PermissionUtil.toLogin(activity);
    }

    @JavascriptInterface
    public void payOrder(String orderCode) {
        Jump.jumpOrderPayActivity(activity,orderCode);
    }

    /**
     * 资料下载
     *
     * @param name
     * @param url
     */
    @JavascriptInterface
    public void downloadFile(String name, final String url) {
        // The target is the app file directory plus FreeData plus the name
        // FileUtils.getUrlFileName takes from the URL; an empty URL does nothing.
        String url_ = url;
        String dir = FileUtils.getStringFileDir(activity) + File.separator + "FreeData";
        String path = dir + File.separator + FileUtils.getUrlFileName(url_);
        if (!TextUtils.isEmpty(url_)) {
            // Stops when the resolved path lands outside FreeData, as a name with ../ segments
            // could make it.
            if (!isInsideDir(new File(dir), new File(path))) {
                return;
            }
            // A URL seen before reuses its stored record. A new URL gets a record with progress 0
            // and status 0.
            DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(url_);
            if (downLoadInfo == null) {
                downLoadInfo = new DownLoadInfo(name, url_, path, 2);
                downLoadInfo.setProgress(0);
                downLoadInfo.setStatus(0);
                DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo);
            } else {
                // Only a record with status 2 whose file still exists is opened directly.
                // Otherwise the record is reset to progress 0 and status 0 and downloaded again.
                if(new File(downLoadInfo.getPath()).exists() && downLoadInfo.getStatus() == 2){ //下载完成直接打开
                    fileReaderUtil.openFileReader(downLoadInfo.getPath());
                    return;
                } else {
                    downLoadInfo.setProgress(0);
                    downLoadInfo.setStatus(0);
                    DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo);
                }
            }
            // Registered under the URL before the service is started. Each callback re-reads the
            // record by URL and stores status 1 with the reported state on progress, status 2 with
            // progress 100 on success, or status 3 with progress 0 on failure.
            RetrofitDownLoad.getInstance().addDownloadCallListener(downLoadInfo.getUrl(), new DownloadCallListener() {
                @Override
                public void download(long total, long current, int state) {
                    // The total and current counts go unused; only state is handed to the helper.
                    DownLoadInfo info = DownLoadInfoHelper.getInstance().query(url);
                    info.setStatus(1);
                    DownLoadInfoHelper.getInstance().instarOrupdate(info, state);
                }

                @Override
                public void success(String path) {
                    DownLoadInfo info = DownLoadInfoHelper.getInstance().query(url);
                    info.setProgress(100);
                    info.setStatus(2);
                    DownLoadInfoHelper.getInstance().instarOrupdate(info);
                }

                @Override
                public void fail(String msg) {
                    DownLoadInfo info = DownLoadInfoHelper.getInstance().query(url);
                    info.setProgress(0);
                    info.setStatus(3);
                    DownLoadInfoHelper.getInstance().instarOrupdate(info);
                }
            });

            InitIntentService.startFileDown(activity, path, url_);
        }
    }

    /**
     * Compares canonical paths, so .. segments and links are resolved first. The trailing
     * separator stops a sibling matching: with dir /x/FreeData the base is "/x/FreeData/", which
     * does not prefix /x/FreeData2/a. A resolution IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Builds and shows a PreviewDialog for the gallery URL on the UI thread.
     */
    @JavascriptInterface
    public void openImage(final String gallery) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new PreviewDialog(activity).setImgUrl(gallery).show();
            }
        });
    }

}
