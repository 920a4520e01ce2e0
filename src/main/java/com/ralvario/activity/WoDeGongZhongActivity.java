/*
 * Shows whether the user has linked a WeChat official account and guides them through linking it.
 * init asks the presenter for the linked state and setView chooses a layout: if linked, view2 is
 * shown; if not, the numbered instructions get coloured spans, the QR image URL is fetched and
 * loaded into img, and then view1 is shown. The save button asks for storage permission and
 * downloads the QR image at imgUrl. The close button asks for confirmation, then asks the
 * presenter to cancel the link and closes the screen if that call succeeds.
 */
package com.ralvario.activity;

import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.download.DownloadCallListener;
import com.baseframework.download.RetrofitDownLoad;
import com.baseframework.tools.FileUtils;
import com.baseframework.tools.GlideTools;
import com.baseframework.tools.ToastUtil;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.interfaces.OnPermissionListener;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.service.InitIntentService;
import com.ralvario.tools.PermissionUtil;

import java.io.File;

public class WoDeGongZhongActivity extends BaseActivity {

    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.view2)
    View view2;

    boolean isBind = false;  //是否绑定微信公众号了
    /**
     * Set only in setView's success callback and read by saveIcon as the download source and the
     * listener key.
     */
    String imgUrl = "";

    @Override
    public int getContentView() {
        return R.layout.activity_wode_gongzhong;
    }

    @Override
    public void init() {
        // Both paths end in setView, so the screen always settles on a layout; an error counts as
        // not linked.
        presenter.hasBindGongZhong(new DataCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // Only the exact string "Y" counts as linked; for example "N" or "y" both give
                // false.
                isBind = data.equals("Y");
                setView();
            }

            @Override
            public void onError(String code, String message) {
                isBind = false;
                setView();
            }
        });
    }

    @OnClick({R.id.close, R.id.save})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.save:
                saveIcon();
                break;
            case R.id.close:
                // The negative button gets no listener; only the positive button leads to the
                // cancel request.
                new TitleDialog(activity).setTitle("确认关闭微信通知？").setMessage("关闭后，您将不能继续在微信公众号中接收上课提醒和其他课程相关通知").setNegativeButton("不了", null).setPositiveButton("确认关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.cancelBindGongZhong(new DataCallBack<Boolean>() {
                            @Override
                            public void onSuccess(Boolean data) {
                                // finish runs on any successful reply, even when the flag is
                                // false; on error the toast shows and the screen stays open.
                                toast(data ? "关闭成功" : "关闭失败");
                                finish();
                            }

                            @Override
                            public void onError(String code, String message) {
                                toast(message);
                            }
                        });
                    }
                }).show();
                break;
        }
    }

    void setView() {
        // The linked layout switches at once, but the unlinked layout switches only after the
        // image URL arrives, so on an error there the layout's initial visibility stays.
        if (isBind) {
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
        } else {
            // Span offsets are UTF-16 indices into this exact text, with the end excluded, so any
            // change to the wording means recounting them; for example 7 to 12 covers the five
            // characters inside the first pair of quotes.
            SpannableString spannableString = new SpannableString("1、点击下方“保存二维码”按钮，系统自动保存二维码到相册\n2、打开微信进入“扫一扫”，点击右上角相册，选取二维码后进行识别\n3、识别成功后，关注示例官网服务号，即可开通微信通知服务");
            //文字颜色
            //点击下方“保存二维码”按钮，系统自动保存二维码到相册
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main)), 7, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //打开微信进入“扫一扫”，点击右上角相册，选取二维码后进行识别
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main)), 38, 41, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Same line as the span above: 48 to 50 covers the two characters for the album, just
            // before the comma.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main)), 48, 50, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //识别成功后，关注示例官网服务号，即可开通微信通知
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main)), 70, 72, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            title.setText(spannableString);
            presenter.loadGongZhongImg(new DataCallBack<String>() {
                @Override
                public void onSuccess(String data) {
                    imgUrl = data;
                    // view1 is shown only after the image load has been started, so the QR code
                    // never appears before its URL is known.
                    GlideTools.downloadImage(activity, imgUrl, img);
                    view1.setVisibility(View.VISIBLE);
                    view2.setVisibility(View.GONE);
                }

                @Override
                public void onError(String code, String message) {
                    toast(message);
                }
            });
        }
    }

    private void saveIcon() {
        // When permission is denied the fail callback does nothing, so no download starts and no
        // message is shown.
        PermissionUtil.setWritePermission("权限提醒", "“" + getResources().getString(R.string.app_name) + "”请求使用SD卡读写权限，来帮您实现图片下载保存", this, new OnPermissionListener() {
            @Override
            public void success() {
                showLoading();
                //下载
                RetrofitDownLoad.getInstance().addDownloadCallListener(imgUrl, new DownloadCallListener() {
                    @Override
                    public void success(String path) {
                        // After the file is added to the media store, WeChat is opened if it is
                        // installed, so the user can scan the saved image from the album.
                        FileUtils.insertImageMedia(activity, path, true);
                        if (MyApplication.getInstance().getWXApi().isWXAppInstalled()) {
                            MyApplication.getInstance().getWXApi().openWXApp();
                        }
                        hideLoading();
                    }

                    @Override
                    public void fail(String message) {
                        ToastUtil.toast(activity, "保存失败,ERROR:" + message);
                        hideLoading();
                    }
                });
                //保存
                String dir = FileUtils.getStringCacheDir(activity, true);
                // The file name is fixed, so every save writes to the same path in the cache
                // directory.
                String path = dir + File.separator + "GONGZHONGHAO.png";
                InitIntentService.startFileDown(activity, path, imgUrl);
            }

            @Override
            public void fail() {

            }
        });

    }

    /**
     * This screen handles no event bus messages.
     */
    @Override
    public void onEventBusMain(EvenBusInfo event) {

    }
}
