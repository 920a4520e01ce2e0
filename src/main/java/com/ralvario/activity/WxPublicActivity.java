/*
 * Promotes a subject's official account. It picks a share id from the subject code, loads that
 * share's text code and image URL through the presenter, and shows both. The copy button puts the
 * code on the clipboard and passes it to presenter.signSZ. A long press on the image area offers
 * to save the image: with write permission granted, a download listener is registered for the URL,
 * the download service fetches it into the cache directory, and the file goes to
 * FileUtils.insertImageMedia. codeStr and imgStr are set only by a successful load, and they gate
 * both actions.
 */
package com.ralvario.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baseframework.download.DownloadCallListener;
import com.baseframework.download.RetrofitDownLoad;
import com.baseframework.tools.FileUtils;
import com.baseframework.tools.GlideTools;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.WxShareInfo;
import com.ralvario.interfaces.OnPermissionListener;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.service.InitIntentService;
import com.ralvario.tools.PermissionUtil;

import java.io.File;

/**
 * 公众号
 */
public class WxPublicActivity extends BaseActivity {
    /**
     * Fetched in init before either listener can use it.
     */
    private ClipboardManager clipboardManager;
    /**
     * Chosen in init from the subject code and used only for the loadWxShare request.
     */
    private int shareId ;
    @BindView(R.id.img_ll)
    View img_ll;
    /**
     * Both stay null until loadWxShare succeeds; copying or saving is skipped until then.
     */
    private String imgStr,codeStr;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.copy)
    View copy;

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_wxpublic;
    }

    @Override
    public void init() {
        title.setText("关注“" + Constant.SUBJECT_NAME + "”公众号\n获取更多的学习资料");
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        img_ll.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (imgStr == null) {
                    return false;
                }
                // Saving runs only after the user confirms; the cancel button has no listener and
                // just closes the dialog.
                new TitleDialog(activity).setMessage("是否保存到相册").setNegativeButton("取消", null).setPositiveButton("保存", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        saveIcon();
                    }
                }).show();
                return false;
            }
        });

        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (codeStr == null) {
                    return;
                }
                // The label "WxPublic" is only clip metadata; the clip text is the loaded code.
                ClipData clipData = ClipData.newPlainText("WxPublic", codeStr);
                clipboardManager.setPrimaryClip(clipData);
                toast("复制成功");

                // signSZ gets the copied code with a null callback, so its outcome is ignored
                // here, and it runs only after the clipboard write.
                presenter.signSZ(codeStr, null);
            }
        });

        /**
         * 根据subjectCode获取公众号信息
         */
        shareId = 379;
        // The first matching prefix wins, and 379 stays when none match. No prefix tested here
        // begins another, so reordering branches changes nothing, but a new shorter prefix
        // covering a longer one would have to come after it. For example, a code starting 10091029
        // matches the 10091028-or-10091029 branch and gives 350.
        if (Constant.SUBJECT_CODE.startsWith("10131038")) {
            shareId = 360;
        } else if (Constant.SUBJECT_CODE.startsWith("10041010")) {
            shareId = 367;
        } else if (Constant.SUBJECT_CODE.startsWith("10041009")) {
            shareId = 369;
        } else if (Constant.SUBJECT_CODE.startsWith("10131044") || Constant.SUBJECT_CODE.startsWith("10131045")) {
            shareId = 363;
        } else if (Constant.SUBJECT_CODE.startsWith("10141045")) {
            shareId = 365;
        } else if (Constant.SUBJECT_CODE.startsWith("10141044")) {
            // This branch yields the same id as the default.
            shareId = 379;
        } else if (Constant.SUBJECT_CODE.startsWith("10131042")) {
            shareId = 364;
        } else if (Constant.SUBJECT_CODE.startsWith("10131039")) {
            shareId = 361;
        } else if (Constant.SUBJECT_CODE.startsWith("10131041")) {
            shareId = 368;
        } else if (Constant.SUBJECT_CODE.startsWith("10101035")) {
            shareId = 374;
        } else if (Constant.SUBJECT_CODE.startsWith("10091030")) {
            shareId = 373;
        } else if (Constant.SUBJECT_CODE.startsWith("10251001")) {
            shareId = 273;
        } else if (Constant.SUBJECT_CODE.startsWith("10091028") || Constant.SUBJECT_CODE.startsWith("10091029")) {
            shareId = 350;
        } else if (Constant.SUBJECT_CODE.startsWith("10091031") || Constant.SUBJECT_CODE.startsWith("10091033")) {
            shareId = 265;
        } else if (Constant.SUBJECT_CODE.startsWith("10101031")) {
            shareId = 378;
        } else if (Constant.SUBJECT_CODE.startsWith("1007")) {
            shareId = 359;
        } else if (Constant.SUBJECT_CODE.startsWith("1006")) {
            shareId = 358;
        } else if (Constant.SUBJECT_CODE.startsWith("1048")) {
            shareId = 370;
        } else if (Constant.SUBJECT_CODE.startsWith("1027")) {
            shareId = 371;
        } else if (Constant.SUBJECT_CODE.startsWith("1050")) {
            shareId = 372;
        } else if (Constant.SUBJECT_CODE.startsWith("1054")) {
            shareId = 347;
        } else if (Constant.SUBJECT_CODE.startsWith("1001")) {
            shareId = 257;
        } else if (Constant.SUBJECT_CODE.startsWith("1056")) {
            shareId = 362;
        } else if (Constant.SUBJECT_CODE.startsWith("1002")) {
            shareId = 376;
        } else if (Constant.SUBJECT_CODE.startsWith("1008")) {
            shareId = 375;
        } else if (Constant.SUBJECT_CODE.startsWith("1003")) {
            shareId = 248;
        } else if (Constant.SUBJECT_CODE.startsWith("1005")) {
            shareId = 262;
        }
        // For FaShuo or MBA subjects the id is 379, whatever prefix matched above.
        if (Constant.isFaShuo() || Constant.isMBA()) {
            shareId = 379;
        }

        // On error a toast is shown: the code text and image stay empty and codeStr stays null.
        presenter.loadWxShare(shareId, new DataCallBack<WxShareInfo>() {
            @Override
            public void onSuccess(WxShareInfo data) {
                // Either value can still be null if the response lacks it, which keeps the
                // matching action skipped.
                codeStr = data.getContent();
                imgStr = data.getImgUrl();

                code.setText(codeStr);
                GlideTools.downloadImage(activity, imgStr, img);
            }

            @Override
            public void onError(String code, String content) {
                toast(content);
            }
        });
    }

    /**
     * Reached only from the save dialog, which opens only once imgStr is non-null.
     */
    private void saveIcon() {
        PermissionUtil.setWritePermission("权限提醒", "“" + getResources().getString(R.string.app_name) + "”请求使用SD卡读写权限，来帮您实现图片下载保存", this, new OnPermissionListener() {
            @Override
            public void success() {
                // Both download callbacks hide this loading indicator again.
                showLoading();
                // The listener is registered under the image URL before the service starts, so it
                // is already in place when the download reports back.
                RetrofitDownLoad.getInstance().addDownloadCallListener(imgStr, new DownloadCallListener() {
                    @Override
                    public void success(String filepath) {
                        FileUtils.insertImageMedia(activity,filepath);
                        hideLoading();
                    }

                    @Override
                    public void fail(String msg) {
                        toast("保存失败,ERROR:" + msg);
                        hideLoading();
                    }
                });
                String stringCacheDir = FileUtils.getStringCacheDir(activity, true);
                // The file goes into the cache directory under the name FileUtils.getFileName
                // takes from imgStr, the same URL the listener is keyed on.
                InitIntentService.startFileDown(activity, stringCacheDir + File.separator + FileUtils.getFileName(imgStr), imgStr);

            }

            @Override
            public void fail() {

            }
        });
    }

}
