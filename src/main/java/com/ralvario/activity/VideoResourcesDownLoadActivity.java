/*
 * Lets the user pick videos from a course catalog and queue them for download. The catalog list
 * arrives through the launching intent and is shown in a tree adapter. "Select all" marks every
 * entry, and the download button collects the selected video entries. Once storage permission is
 * granted and the network is accepted, the activity writes one download record per video plus a
 * course record, then starts the download service and opens the downloads screen. The list field
 * downloads is shared between the click handler and the asynchronous permission and network
 * callbacks, so it is filled just before those callbacks run.
 */
package com.ralvario.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.tools.NetUtil;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.adapter.ResourcesDownLoadAdapter;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.helper.ResourcesCouresInfoHelper;
import com.ralvario.helper.ResourcesDownLoadInfoHelper;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ProductCatalogChildrenInfo;
import com.ralvario.info.ResourcesCouresInfo;
import com.ralvario.info.ResourcesDownLoadInfo;
import com.ralvario.interfaces.NetWorkListener;
import com.ralvario.interfaces.OnPermissionListener;
import com.ralvario.service.InitIntentService;
import com.ralvario.tools.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoResourcesDownLoadActivity extends BaseActivity {
    /**
     * Toggle for select all; its selected state is the single source of the current all-on/all-off
     * choice.
     */
    @BindView(R.id.all)
    View all;

    ResourcesDownLoadAdapter downLoadAdapter;
    /**
     * Full catalog from the intent, which may be null; it is also saved into the course record
     * when a download starts.
     */
    ArrayList<ProductCatalogChildrenInfo> catalogs;
    /**
     * Selected video entries gathered on each download click and read later by the network
     * callback.
     */
    ArrayList<ProductCatalogChildrenInfo> downloads;

    /**
     * Course id, sku id and display name from the intent; a missing id or skuId becomes 0.
     */
    int id;
    int skuId;
    String name;
    /**
     * Last network prompt shown, kept so a new prompt can dismiss an open one.
     */
    private TitleDialog dialog;

    @Override
    public int getContentView() {
        return R.layout.activity_video_resources_download;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);
        skuId = intent.getIntExtra("skuId", 0);
        name = intent.getStringExtra("name");
        catalogs = intent.getParcelableArrayListExtra("catalogs");
        downloads = new ArrayList<>();
        getBaseToolBar().setTitle(name);
        // A null catalog becomes an empty list, so the adapter never receives null here.
        downLoadAdapter = new ResourcesDownLoadAdapter(catalogs == null ? new ArrayList<BaseNode>() : new ArrayList<BaseNode>(catalogs));
        recycler.setAdapter(downLoadAdapter);
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }

    /**
     * Every node in list must be a ProductCatalogChildrenInfo, or the cast throws; video and
     * non-video entries alike get the same flag.
     */
    private void allSelect(List<BaseNode> list, boolean isSelect) {
        for (int i = 0; i < list.size(); i++) {
            ProductCatalogChildrenInfo info = (ProductCatalogChildrenInfo) list.get(i);
            info.setSelect(isSelect);
        }
    }

    /**
     * Only video entries count: a selected video is added and an unselected one removed. For
     * example, with entries [chapter, video A selected, video B unselected], only A ends up in
     * downloads.
     */
    private void getDownLoad(List<BaseNode> list) {

        for (int i = 0; i < list.size(); i++) {
            ProductCatalogChildrenInfo info = (ProductCatalogChildrenInfo) list.get(i);
            if (info.isVideo()) {
                if (info.isSelect())
                    downloads.add(info);
                else
                    downloads.remove(info);
            }
        }
    }

    @OnClick({R.id.all, R.id.download})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.all:
                // Flips the toggle first, so the new state is what gets applied to every entry.
                all.setSelected(!all.isSelected());
                allSelect(downLoadAdapter.getData(), all.isSelected());
                // The list is reset from catalogs so the adapter redraws with the updated
                // selection flags.
                downLoadAdapter.setList(catalogs);
                break;
            case R.id.download:
                // Starting from empty means entries deselected since the last click are not
                // carried over.
                downloads.clear();
                getDownLoad(downLoadAdapter.getData());
                if (downloads.size() == 0) {
                    // Nothing is requested when no video is selected; the toast asks the user to
                    // choose videos to download.
                    toast("请选择要下载的视频");
                    return;
                }
                // The download work runs only from success; if permission is denied, fail does
                // nothing and no records are written.
                PermissionUtil.setWritePermission("权限提醒", "“" + getResources().getString(R.string.app_name) + "”" + "请求使用SD卡读写权限，来帮您实现视频下载保存", this, new OnPermissionListener() {
                    @Override
                    public void success() {
                        changeNetWork(new NetWorkListener() {
                            @Override
                            public void play() {
                                ArrayList<ResourcesDownLoadInfo> downLoadInfos = new ArrayList<>();
                                for (int i = 0; i < downloads.size(); i++) {
                                    ProductCatalogChildrenInfo info = downloads.get(i);
                                    // An existing record is looked up by course id and item id so
                                    // that the same video is not queued twice.
                                    ResourcesDownLoadInfo downLoadInfo = ResourcesDownLoadInfoHelper.getInstance().queryFromCourseIdAndcourseItemId(info.getCourseId(), info.getId());
                                    if (downLoadInfo == null) {
                                        downLoadInfo = new ResourcesDownLoadInfo();
                                        downLoadInfo.setCourseId(info.getCourseId());
                                        downLoadInfo.setCourseItemId(info.getId());
                                        downLoadInfo.setTitle(info.getTitle());
                                        downLoadInfo.setSoure(Constant.VIDEO_SOURE.VIDEO_RESOURCES_SOURE);
                                    } else if (downLoadInfo.isComplete()) {
                                        continue;
                                    }else{
                                        downLoadInfo.setTitle(info.getTitle());
                                        downLoadInfo.setSoure(Constant.VIDEO_SOURE.VIDEO_RESOURCES_SOURE);
                                    }
                                    downLoadInfos.add(downLoadInfo);
                                }
                                // All collected records are written in one transaction; an empty
                                // list is possible if every selection was already complete.
                                ResourcesDownLoadInfoHelper.getInstance().insertOrReplaceInTx(downLoadInfos);
                                ResourcesCouresInfo resourcesCouresInfo = ResourcesCouresInfoHelper.getInstance().query(id);
                                if (resourcesCouresInfo == null) {
                                    resourcesCouresInfo = new ResourcesCouresInfo();
                                }
                                // The course record is created if absent and refreshed with the
                                // current ids, name and full catalog, then tagged with the current
                                // user id.
                                resourcesCouresInfo.initData(id, skuId, name, catalogs);
                                resourcesCouresInfo.setUidStr(MyApplication.getInstance().getUserId_2());
                                ResourcesCouresInfoHelper.getInstance().insertOrReplace(resourcesCouresInfo);
                                // Starts the download service, then notifies other screens through
                                // the event bus before moving to the downloads screen.
                                InitIntentService.startResourcesDownLoad(activity, true, true);
                                busPost("download_start");
                                Jump.jumpMyNewDownloadActivity(activity, id, skuId, name, true);
                            }

                            @Override
                            public void stop() {

                            }
                        });
                    }

                    @Override
                    public void fail() {

                    }
                });

                break;
        }
    }

    private void changeNetWork(final NetWorkListener linstener) {
        // Any open prompt is closed first, so repeated taps never stack dialogs.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        // On WIFI the download proceeds without asking.
        if (NetUtil.GetNetworkType(activity).equals("WIFI")) {
            linstener.play();
        } else if (NetUtil.GetNetworkType(activity).equals("未连接")) {
            dialog = new TitleDialog(activity)
                    .setMessage("暂无网络。。")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            linstener.stop();
                        }
                    });
            dialog.show();
        } else {
            // On any other connection type the user must confirm before the download starts over
            // mobile data.
            dialog = new TitleDialog(activity)
                    .setMessage("正在使用非WIFI下载视频，是否继续")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            linstener.stop();
                        }
                    })
                    .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            linstener.play();
                        }
                    });
            dialog.show();
        }
    }
}
