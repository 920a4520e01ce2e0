/*
 * Runs the settings screen, which shows the cache size, the version and the about label, and
 * handles the auto-download, test, logout, update and clear-cache actions. init fills the labels,
 * restores both switches from preferences and then attaches their listeners, builds the
 * UpdateEngine and calls getSize. The cache_size text is shared state: getSize writes it, delete
 * calls getSize again after removing files, and showComfirmDialog reads it to decide whether
 * clearing is worth offering. The test switch wipes local data, stores the new flag and ends the
 * process. updateEngine is created in init and released in onDestroy, so init must run first.
 */
package com.ralvario.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.tools.FileUtils;
import com.baseframework.tools.PreferenceUtils;
import com.bumptech.glide.Glide;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.base.greendao.GreenDaoManager;
import com.ralvario.constant.Constant;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.helper.PolyvDownInfoHelper;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.PolyvDownloadInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.network.RetrofitClient;
import com.ralvario.service.InitIntentService;
import com.ralvario.update.UpdateEngine;

import java.io.File;
import java.util.List;

public class SettingActivity extends BaseActivity{

    @BindView(R.id.cache_size)
    TextView cache_size;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.about_name)
    TextView about_name;
    @BindView(R.id.logOut)
    TextView logOut;
    @BindView(R.id.download_switch)
    SwitchCompat download_switch;
    @BindView(R.id.test_view)
    View test_view;
    @BindView(R.id.test_switch)
    SwitchCompat test_switch;
    /**
     * Created in init and released in onDestroy; onDestroy dereferences it without a null check.
     */
    private UpdateEngine updateEngine;
    /**
     * Built on the first clear-cache tap that has something to clear, then reused on later taps.
     */
    private TitleDialog clearComfirmDialog;
    @Override
    public int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    public void init() {
        // The version label is a fixed string and is not read from the installed package.
        version.setText("1.0.0");
        about_name.setText("关于" + getResources().getString(R.string.app_name));
        // The logout entry is shown only when logged in; a successful logout in onClick hides it
        // again.
        if(isLogin())
            logOut.setVisibility(View.VISIBLE);
        else
            logOut.setVisibility(View.GONE);

        // The test panel shows in test builds; otherwise it stays hidden until toolCentre has been
        // tapped ten times.
        if(Constant.IS_TEST)
            test_view.setVisibility(View.VISIBLE);
        else
            test_view.setVisibility(View.GONE);

        // Defaults to true when no preference has been stored yet.
        download_switch.setChecked((Boolean)PreferenceUtils.getInstance().get("automateDownLoad",true));
        // The listener is attached after setChecked, so restoring the saved state does not restart
        // the download services.
        download_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                PreferenceUtils.getInstance().put("automateDownLoad",b);
                // Both services get the new state, so turning the switch off is passed on as well
                // as turning it on.
                InitIntentService.startVideoDownLoad(activity,b);
                InitIntentService.startResourcesDownLoad(activity,b);
            }
        });

        // Same order as the download switch: restore first, then listen, so opening the screen
        // does not trigger the wipe.
        test_switch.setChecked((Boolean)PreferenceUtils.getInstance().get("test_key",false));
        test_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Switching test mode wipes local state in a fixed order: log out, delete
                // downloaded videos, clear caches, clear preferences and the DAO session, store
                // the new flag, then end the process.
                showLoading();
                MyApplication.getInstance().logOut();
                List<PolyvDownloadInfo> infoList = PolyvDownInfoHelper.getInstance().loadAll();
                for (int i = 0; i < infoList.size(); i++) {
                    PolyvDownloadInfo downloadInfo = infoList.get(i);
                    // Each stored download record is removed by its vid and bitrate.
                    PolyvDownloaderManager.clearPolyvDownload(downloadInfo.getVid(), downloadInfo.getBitrate()).delete();
                }

                // Uses the same cache removal as the clear-cache dialog.
                delete();

                //清除SharedPreferences配置
                PreferenceUtils.getInstance().clear();

                //清除数据库会话缓存
                GreenDaoManager.getInstance().getDaoSession().clear();
                // Written after PreferenceUtils.clear(), otherwise the clear would erase the new
                // flag before the process exits.
                PreferenceUtils.getInstance().put("test_key",b);
                RetrofitClient.clean();
                hideLoading();
                MyApplication.getInstance().termilate();
                // The process exits right after, so the next start reads the new test_key.
                System.exit(0);
            }
        });
        updateEngine = new UpdateEngine(SettingActivity.this, presenter);
        // newest is the only callback set here; it tells the user that no newer version exists.
        updateEngine.setUpdateListener(new UpdateEngine.UpdateListener() {
            @Override
            public void newest() {
                new TitleDialog(activity)
                        .setTitle("温馨提示")
                        .setMessage("已经是最新版本")
                        .show();
            }
        });
        // Fills the cache size label when the screen opens.
        getSize();
    }

    /**
     * Counts taps on the toolbar centre and is never reset; taps 1 to 9 do nothing, and from the
     * tenth on the test panel is shown.
     */
    int num = 0;
    @Override
    public void toolCentre() {
        num ++;
        if(num>=10){
            test_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo msg) {

    }

    /**
     * One handler serves seven clickable views and branches on the view id.
     */
    @OnClick({R.id.version_update, R.id.clear_cache, R.id.about, R.id.user, R.id.privacy, R.id.feedback,R.id.logOut})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clear_cache:
                showComfirmDialog();
                break;
            case R.id.version_update:
                updateEngine.start(false);
                break;
            case R.id.about:
                Jump.to(this, AboutActivity.class);
                break;
            case R.id.user:
                Jump.jumpUserAgreementWeb(this);
                break;
            case R.id.privacy:
                Jump.jumpUserPrivacyWeb(this);
                break;
            case R.id.feedback:
                Jump.to(this, FeedbackActivity.class);
                break;
            case R.id.logOut:
                TitleDialog dialog = new TitleDialog(this)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The server logout runs first; only on success is the local
                                // session cleared and the entry hidden, while an error shows its
                                // message and leaves the user logged in.
                                presenter.doLogout(new DataCallBack() {
                                    @Override
                                    public void onSuccess(Object data) {
                                        MyApplication.getInstance().logOut();
                                        logOut.setVisibility(View.GONE);
                                        toast("退出成功");
                                    }

                                    @Override
                                    public void onError(String code, String error) {
                                        toast(error);
                                    }
                                });
                            }
                        })
                        .setNegativeButton("取消", null)
                        .setTitle("退出登录")
                        .setMessage("你确定退出登录？");
                dialog.show();
                break;
        }
    }

    private void showComfirmDialog() {
        // No dialog opens when the shown size reads exactly "0.00 B", so this depends on getSize
        // having set the label.
        if (!"0.00 B".equals(cache_size.getText().toString())) {
            if (clearComfirmDialog == null) {
                clearComfirmDialog = new TitleDialog(this)
                        .setTitle("提示")
                        .setMessage("确认清除缓存")
                        .setPositiveButton("暂不清除", null)
                        .setNegativeButton("立即清除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                delete();
                            }
                        });
            }
            clearComfirmDialog.show();
        }
    }

    /**
     * Removes the string cache dir, the app's update data and Glide's photo cache, then recomputes
     * the label.
     */
    private void delete() {
        String cachePath = FileUtils.getStringCacheDir(this, true);
        // An empty cache path is skipped rather than turned into a File.
        if(!TextUtils.isEmpty(cachePath)){
            FileUtils.deleteDir(new File(cachePath));
        }
        MyApplication.getInstance().clearUpdateData();
        FileUtils.deleteDir(Glide.getPhotoCacheDir(this));
        // Refreshes cache_size so it shows the size after deletion.
        getSize();
    }

    /**
     * 获取各个目录所占空间总和
     */
    private void getSize() {
        // Sums three sources: the string cache dir, the update APK path under the files dir and
        // Glide's photo cache.
        String cachePath = FileUtils.getStringCacheDir(this, true);
        // The path is files dir, then "update", then the app name plus ".apk".
        String downLoadPath = FileUtils.getStringFileDir(this) + File.separator + "update" + File.separator +getResources().getString(R.string.app_name)+".apk";
        Long size = 0L;
        if(!TextUtils.isEmpty(cachePath)){
            File file = new File(cachePath);
            Long cSize = FileUtils.getDirSize(file);
            size = size + cSize;
        }

        if(!TextUtils.isEmpty(downLoadPath)){
            File file = new File(downLoadPath);
            Long downSize = FileUtils.getDirSize(file);
            size = size + downSize;
        }

        // The photo cache is added without an emptiness check because Glide returns the directory
        // itself.
        Long picSize = FileUtils.getDirSize(Glide.getPhotoCacheDir(this));

        Long total = size + picSize;
        // formatFileSize turns the byte total into a readable label; for example 1024 + 0 + 2048
        // gives 3072 bytes, shown as a kilobyte value.
        String totalSize = Formatter.formatFileSize(this,total);
        cache_size.setText(totalSize);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the engine after the base teardown and drops the reference.
        updateEngine.onDestroy();
        updateEngine = null;
    }
}
